package com;

import com.net.NetErrorListener;

/**
 * Default online callback: server urls, the client identity sent at login, and errors written to
 * the log. The system property soco.accountUrl points a run at another account server.
 */
public class SocoNetCallBack implements NetCallBack {
	public static String ACCOUNT_SERVER_URL = System.getProperty("soco.accountUrl", "http://social.cdn-host.example:8888/socialaccount/");
	public static String proxyUrl = "";

	public boolean isDanji() {
		return false;
	}

	public String getLoginUrl() {
		return ACCOUNT_SERVER_URL + "Start";
	}

	public void showErrorMsg(String msg, int type, NetErrorListener listener) {
		System.err.println("net error " + type + ": " + msg);
	}

	public void quitGame(String msg, int type, NetErrorListener listener) {
		System.err.println("quit game " + type + ": " + msg);
	}

	public String getQuitGameMsg() {
		return "网络错误";
	}

	public int getLang() {
		return 0;
	}

	public String getVersion() {
		return "1.0";
	}

	public String getChannelId() {
		return "0";
	}

	public int getServerId() {
		return 1;
	}
}
