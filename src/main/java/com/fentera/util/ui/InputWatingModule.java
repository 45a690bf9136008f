package com.fentera.util.ui;

import com.fentera.GameEngine.Module;

/**
 * 
 * 弹出输入窗的时候，改变当前模块，当输入窗退出时，模块恢复
 * 
 */
public class InputWatingModule extends Module {

}
