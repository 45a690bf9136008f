package com.fentera.sdk;

/**
 * Called from the worker thread; message holds either the response body or an error text.
 */
public interface ConnectListener {
	/**
	 * @param success 是否成功连接
	 * @param message 服务器返回的数据
	 */
	void notify(boolean success, String message);
}
