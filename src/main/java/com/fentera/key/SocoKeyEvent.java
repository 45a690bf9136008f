package com.fentera.key;

/**
 *自定义的按键信息
 */
public class SocoKeyEvent {
}
