/*
 * Fetches one URL on its own thread and reports the outcome to a DownLoadListener. In download
 * mode the body is saved under RES_PATH's download folder, and the shared static downloadInfo
 * tracks progress; in IP mode the body is scanned for an ip= line. start must be called before
 * run, because start sets the URL, file name and listener.
 */
package com.fentera.net.cdn;

import com.fentera.util.libgdx.SaveData;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoad implements Runnable {

	private String url;
	private int state = 0;
	public static final int state_init = 0;
	public static final int state_success = 1;
	public static final int state_error = 2;
	DownLoadListener listener;
	private String fileName;

	/**
	 * The file name is appended to the base URL, so the base needs its trailing slash; each call
	 * starts a new thread.
	 */
	public void start(String url, String fileName, DownLoadListener listener) {
		this.url = url + fileName;
		this.fileName = fileName;
		this.listener = listener;
		t = new Thread(this);
		t.start();
	}
	
	/** 下载进度信息或获取到的ip*/
	public static String  downloadInfo = "";
	
	public static final int type_downLoad = 0;
	public static final int type_getIp = 1;
	private int type = type_downLoad;

	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	private Thread t;
	/**
	 * Clearing t before interrupting makes a repeated call do nothing; run calls this in its
	 * finally block.
	 */
	public void close() {
		if (t != null) {
			Thread moribund = t;
			t = null;
			moribund.interrupt();
		}
	}
	
	@Override
	public void run() {
		ByteArrayOutputStream out;
		HttpURLConnection conn = null;
		InputStream is = null;
		String ip = null;
		try {
			System.out.println("开始下载。。。"+url);
			URL myURL = new URL(url);
			conn = (HttpURLConnection) myURL
					.openConnection();
			conn.connect();
			is = conn.getInputStream();

			out = new ByteArrayOutputStream();
			if (type == type_downLoad) {
				downloadFile(conn, is, out);
			} else if(type == type_getIp){
				ip = getip(is);
				downloadInfo = ip;
				
			}
			
			
			is.close();
			out.flush();

			state = state_success;

			System.out.println("成功下载。。。"+url);
		} catch (Exception e) {
			e.printStackTrace();
			state = state_error;
		}finally{
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
			close();
		}
		
		// Runs on the download thread even after a failure. In download mode the message is
		// downloadInfo, which is empty after a completed save but may still hold progress text if
		// reading failed.
		listener.callBack(state, type == type_getIp ? ip : downloadInfo);
	}
	
	private String getip(InputStream is) throws UnsupportedEncodingException, IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
		String line;
		String ip = null;
		while ((line = reader.readLine()) != null) {
			// The last matching line wins, and the value is cut from index three, so a line "ip=X"
			// yields "X".
			if (line.indexOf("ip=") != -1) {
				ip = line.substring("ip=".length());
			}
		}
		return ip;
	}

	private void downloadFile(HttpURLConnection conn, InputStream is,
			ByteArrayOutputStream out) throws IOException {
		int len;
		byte[] bytes = new byte[1024];
		// getContentLength returns -1 when the server sends no length, so progress then reads cur
		// / -1.
		int maxLen=  conn.getContentLength();
		int cur = 0;
		System.out.println(maxLen);
		while ((len = is.read(bytes)) != -1) {
			cur += len;
			out.write(bytes, 0, len);
			downloadInfo = "资源名： "+fileName+":" + cur+" / "+maxLen;
		}
		byte[]	data = out.toByteArray();
		SaveData.saveFile(DownLoadManager.RES_PATH+"download/"+fileName, data, false, false);
		downloadInfo = "";
	}
}
