/*
 * Callback that receives a component together with a touch event.
 */
package com.fentera.util.ui;

import com.fentera.GameEngine.MotionEvent;

public interface UITouchListener {
	public void onUITouchEvent(Component c, MotionEvent e);
}
