/*
 * Provides a Danji form of Http that stores its settings but opens nothing: run is empty,
 * sendMessage reports success without sending, and close only sets the closed flag.
 */
package com.net;

import com.NetCallBack;
import com.renvatec.ResponseListener;

public class Danji extends Http{
	private static Danji http = null;
	int port;
	/**
	 * Returns null until setInstance has been called.
	 */
	public static Danji getInstance() {
		return http;
	}
	public static void setInstance(Danji http) {
		Danji.http = http;
	}
	protected Danji(){
	}
	public void init(String url,int port,ResponseListener listener, NetCallBack callBack){
		this.callBack = callBack;
		this.listener = listener;
		this.url=url;
		this.port=port;
	}
	@Override
	public void close() {
		this.isClosed = true;
	}
	@Override
	public void run() {
	}
	@Override
	public synchronized boolean sendMessage(final Request request, boolean urlEncode,
			final boolean closeConnection) {
		return true;
	}
}
