/*
 * send only records ui_index; the position array and clear() are unused.
 */
package com.fentera.util.ui;

public class handler {
	public static int UI_XUANGUAN_DA=0;
	int ui_index;

	public void send(int ui_index, int[][] iap_postion) {
		this.ui_index = ui_index;
	}

	public void clear() {
	}
}
