/*
 * Keeps one shared Http connection together with its handler and callback, and main logs in
 * through it. In Danji mode getHttp uses the Danji instance. Otherwise it reuses an open
 * connection or builds a SocoSocket for a positive port, or a login Http for any other port. It
 * then wires the new connection to the handler and starts the handler on a new thread.
 */
package com.main;

import com.NetCallBack;
import com.SocoNetCallBack;
import com.net.Danji;
import com.net.Http;
import com.net.SocoSocket;
import com.renvatec.request.UserLoginReq;

public class Start {
	public static Http http;
	public static ResponseHandler handler = new ResponseHandler();
	public static SocoNetCallBack callBack = new SocoNetCallBack();

	public static Http getHttp(String socoUrl, int port,ResponseHandler handler, NetCallBack callBack) {
		if (callBack.isDanji()) {
			Danji tempHttp = Danji.getInstance();
			tempHttp.init(socoUrl, port, handler, callBack);
			http = tempHttp;
		} else {
			// An empty URL returns the current connection, which may be null, without creating
			// one.
			if ("".equals(socoUrl)) {
				return http;
			}
			if (http == null || http.isClosed) {
				if (port > 0) {
					http = new SocoSocket(socoUrl, port, handler, callBack);
				} else {
					http = Http.getLoginHttp(socoUrl, handler, callBack);
				}
				handler.setHttp(http);
				Thread thread = new Thread(handler);
				thread.start();
			}
		}
		return http;
	}

	public static void closeHttp() {
		if (http != null && !http.isClosed) {
			http.close();
		}
	}
	
	public static void main(String[] args) throws Exception {
		int rand = 1000;
		String account = "test_account";
		String pass = "PASSWORD_PLACEHOLDER";
		String nickName = "TestNick";
		String security = MD5Util.getMD5Code(account + pass + rand
				+ "SALT_PLACEHOLDER");

		/* 通过网路连接登录 */
		UserLoginReq.request(getHttp(callBack.getLoginUrl(), 0, handler,
				callBack), account, pass, nickName, rand, security,
				(byte) callBack.getLang(), callBack.getVersion(), true);
	}

	public static String getTable(long uid) {
		String table = "user_";
		// Shifting by 20 puts uids into blocks of 1048576, so uid 3000000 gives user_2.
		table += uid >> 20;
		System.err.println(table);
		return table;
	}
}
