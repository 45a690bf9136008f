/*
 * Holds a fixed host and port and creates one shared instance the first time getInstance is
 * called.
 */
package com.net;

public class MySocket {
	public final static String url = "192.168.2.121";
	public final static int port = 8080;
	public static MySocket instance;

	public static MySocket getInstance() {
		if (instance == null) {
			instance = new MySocket();
		}
		return instance;
	}
}
