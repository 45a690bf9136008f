/*
 * Slides a component horizontally between a hidden offset of minus the maximum and x 0, using four
 * states: closed, opening, open and closing. changeStatus flips the direction; from closed it also
 * makes the component visible and starts it fully off to the left. updateStatus, called once per
 * frame, moves the offset a tenth of the maximum per call, keeps the optional button beside the
 * component, and shows or hides the optional extra components.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.ui.Component;

/**
 * 控件移动到一个位置
 * 
 * 由component和btn组成
 */
public class Move {
	public static final int mm_close = 0;
	public static final int mm_opening = 1;
	public static final int mm_open = 2;
	public static final int mm_closing = 3;
	float mm_worldX;
	float mm_worldX_MAX;
	int mm_status;
	Component component;
	Component btn;
	Component[] comps;

	public Move(Component cmp, Component btnComponent, float mm_worldX_Max) {
		component = cmp;
		btn = btnComponent;
		mm_worldX_MAX = mm_worldX_Max;
	}
	
	public Move(Component cmp, float mm_worldX_Max) {
		component = cmp;
		mm_worldX_MAX = mm_worldX_Max;
	}

	public Move(Component cmp, Component[] cmps, float mm_worldX_Max) {
		component = cmp;
		comps = cmps;
		mm_worldX_MAX = mm_worldX_Max;
	}

	/**
	 * Reversing in mid-slide keeps the current offset, so the motion turns around from wherever it
	 * is.
	 */
	public void changeStatus() {
		switch (mm_status) {
		case mm_close:
			component.setVisible(true);
			mm_worldX = -mm_worldX_MAX;
			mm_status = mm_opening;
			break;

		case mm_opening:
			mm_status = mm_closing;
			break;

		case mm_open:
			mm_status = mm_closing;
			break;

		case mm_closing:
			mm_status = mm_opening;
			break;
		}
	}

	public void updateStatus() {
		switch (mm_status) {
		case mm_opening:
			// Ten steps cover the distance; e.g. with a maximum of 200 the offset runs -200, -180
			// and so on, and is clamped at 0 when the state becomes open.
			mm_worldX += mm_worldX_MAX / 10f;
			if (mm_worldX >= 0) {
				mm_worldX = 0;
				mm_status = mm_open;
			}
			component.setWorldXY(mm_worldX, 0);
			if (btn != null) {
				// Keeps the button at the component's right edge, so it moves from 0 to the
				// maximum while the component slides in.
				btn.setWorldXY(mm_worldX_MAX + mm_worldX, 0);
			}
			if(comps != null && comps.length > 0){
				for (int i = 0; i < comps.length; i++) {
					comps[i].setVisible(true);
				}
			}
			break;

		case mm_closing:
			mm_worldX -= mm_worldX_MAX / 10f;
			if (mm_worldX <= -mm_worldX_MAX) {
				mm_worldX = -mm_worldX_MAX;
				component.setVisible(false);
				mm_status = mm_close;
			}
			component.setWorldXY(mm_worldX, 0);
			if (btn != null) {
				btn.setWorldXY(mm_worldX_MAX + mm_worldX, 0);
			}
			if(comps != null && comps.length > 0){
				for (int i = 0; i < comps.length; i++) {
					comps[i].setVisible(false);
				}
			}
			break;
		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (mm_status != mm_close) {
		}
	}
}
