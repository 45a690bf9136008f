/*
 * Receives a finished download's state code and its result text.
 */
package com.fentera.net.cdn;

public interface DownLoadListener {
	public void callBack(int state, String msg);
}
