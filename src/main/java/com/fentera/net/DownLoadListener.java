/*
 * Receives a download's final state, progress message and downloaded data.
 */
package com.fentera.net;

/**
 * 下载回调接口
 *
 */
public interface DownLoadListener {
	public void callBack(int state,String msg,Object data);
}
