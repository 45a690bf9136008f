/*
 * Sends a POST request on a new background thread and reports the outcome through a
 * ConnectListener callback. connect first checks the active network through isNetAvailable, writes
 * the optional body, then reads the status code and passes either the joined response lines with
 * true or a fixed message with false. One static debug flag, set by setDebug and shared by every
 * call, decides whether failure messages include the status code or exception text. The listener
 * is called on the worker thread, not the caller's.
 */
package com.fentera.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * HTTP连接
 */
public class HttpConnect {
	/**
	 * These fixed texts become the listener's message argument whenever success is false.
	 */
	private final static String CONNECT_ERROR = "网络连接失败，请检查网络";
	private final static String CONNECT_ERROR_503 = "服务器正在维护，请稍候再试";
	private final static String CONNECT_ERROR_0 = "请检查网络是否打开";
	
	/*是否输出Debug-Message*/
	private static boolean DEBUG_CONNECT_MESSAGE = true;
	/**
	 * 是否输出Debug-Message
	 * @param setDebug
	 */
	public static void setDebug(boolean setDebug){
		// Affects every later connect call, since all calls read this one static flag.
		DEBUG_CONNECT_MESSAGE = setDebug;
	}
	
	/**
	 * 网络连接
	 * @param activity 当前上下文
	 * @param connectURL URL地址
	 * @param data 要POST的数据
	 * @param connectListener 当前回调
	 */
	protected static void connect(final Activity activity, final String connectURL, final String data, final ConnectListener connectListener) {
		// Each call starts its own thread, so connect returns at once and results arrive only
		// through the listener.
		new Thread() {
			@Override
			public void run() {
				try {
					// Without an active network no request is made and CONNECT_ERROR_0 is
					// reported.
					if(!isNetAvailable(activity)){
						connectListener.notify(false, CONNECT_ERROR_0);
						return;
					}
					URL url = new URL(connectURL);
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					// Both limits are 20000 ms, that is 20 seconds; exceeding one throws and lands
					// in the generic catch below.
					connection.setReadTimeout(20000);//设置超时
					connection.setConnectTimeout(20000);
					connection.setDoInput(true);
					connection.setDoOutput(true);
					connection.setUseCaches(true);
					connection.setRequestMethod("POST");// 设置以POST方式
					
					// A null data sends no body, but the method stays POST; writeBytes keeps only
					// the low eight bits of each char, so data needs single-byte characters.
					if(data != null)
					{
						// 获取URLConnection对象对应的输出流
						OutputStream outStream = connection.getOutputStream();
						// 用数据输出流包装它
						DataOutputStream dataOutputStream = new DataOutputStream(outStream);
						// 写入请求的字符串
						dataOutputStream.writeBytes(data);
						dataOutputStream.flush();
						dataOutputStream.close();
					}

					// HttpURLConnection returns -1 when the reply isn't valid HTTP.
					int response = connection.getResponseCode();
					if (response == 200) {// 连接成功
						// 读取字符流
						BufferedReader inStream = new BufferedReader(new InputStreamReader(connection.getInputStream()));
						// Lines are joined without separators, so "a" and "b" arrive as "ab".
						String Lines = "";
						String line;// 用来保存每行读取的内容
						while ((line = inStream.readLine()) != null) {
							Lines += line;
						}
						connectListener.notify(true, Lines);
					} else if(response == 503){
						connectListener.notify(false, CONNECT_ERROR_503);
					}
					else if(response == -1){//有时会出现response为-1
						try{
							Thread.sleep(100);
						}
						catch(Exception e){}
						
						// The retry starts a fresh thread after a 100 ms pause and this one ends;
						// no counter limits how often a -1 reply repeats this.
						connect(activity, connectURL, data, connectListener);
					} else {
						if (DEBUG_CONNECT_MESSAGE) {
							connectListener.notify(false, CONNECT_ERROR + ": "+ "response: " + connection.getResponseCode());
						}
						else {
							connectListener.notify(false, CONNECT_ERROR);
						}
					}
				} catch (UnknownHostException e) {
					// An unresolvable host gets the same maintenance message as status 503.
					connectListener.notify(false, CONNECT_ERROR_503);//当连不上地址时，说明服务器正在维护中
				} catch (Exception e) {
					if (DEBUG_CONNECT_MESSAGE) {
						connectListener.notify(false, CONNECT_ERROR + ": " + e.toString());
					}
					else {
						connectListener.notify(false, CONNECT_ERROR);
					}
				}
			}
		}.start();
	}
	
	private static boolean isNetAvailable(Activity activity) {
		// Returns false when there is no active network, where getActiveNetworkInfo yields null.
		boolean netSataus = false;
		ConnectivityManager cwjManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = cwjManager.getActiveNetworkInfo();

		if (networkInfo != null) {
			netSataus = networkInfo.isAvailable();
		}
		return netSataus;
	}
}
