/*
 * Fetches a URL into memory on its own thread and reports the result to a listener. start stores
 * the target and launches the thread. run connects, reads the whole body when the type is
 * type_downLoad, and sets state to success or error. It then closes the stream and connection and
 * calls back with the state, the shared progress text and the bytes, which stay null after an
 * error.
 */
package com.fentera.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载模块
 */
public class DownLoad implements Runnable {
	public static final int state_init = 0;
	public static final int state_success = 1;
	public static final int state_error = 2;

	public static final int type_downLoad = 0;

	private Thread t;
	private String url;
	private String fileName;
	private int state = state_init;
	private int type = type_downLoad;
	DownLoadListener listener;
	/**
	 * This field is static, so all downloads share it; while reading it holds the file name and
	 * bytes read over content length, and it is reset to empty afterwards.
	 */
	public static String downloadInfo = "";

	public void start(String url,String fileName,DownLoadListener listener) {
		this.url = url;
		this.fileName = fileName;
		this.listener = listener;
		t = new Thread(this);
		t.start();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * t is cleared before the interrupt, so a second call does nothing.
	 */
	public void close() {
		if (t != null) {
			Thread moribund = t;
			t = null;
			moribund.interrupt();
		}
	}

	public void run() {
		byte[] data = null;
		HttpURLConnection conn = null;
		InputStream is = null;
		try {
			System.out.println("开始下载。。。" + url);
			URL myFileUrl = new URL(url);
			conn = (HttpURLConnection) myFileUrl.openConnection();
			conn.connect();
			is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			if (type == type_downLoad) {
				data = downloadFile(conn, is, out);
			}
			is.close();
			out.flush();
			out.close();
			state = state_success;
			System.out.println("成功下载。。。" + url);
		} catch (Exception e) {
			e.printStackTrace();
			state = state_error;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
			close();
		}
		// The callback runs on the download thread, after all cleanup.
		listener.callBack(state,downloadInfo,data);
	}

	private byte[] downloadFile(HttpURLConnection conn, InputStream is, ByteArrayOutputStream out) throws IOException {
		int cur = 0;
		// HttpURLConnection gives -1 when the length is unknown, and that value then appears in
		// the progress text.
		int maxLen = conn.getContentLength();
		System.out.println(maxLen);
		byte[] bytes = new byte[1024];
		int length;
		while ((length = is.read(bytes)) != -1) {
			cur = cur + length;
			out.write(bytes, 0, length);
			downloadInfo = "资源名： " + fileName + ":" + cur + " / " + maxLen;
		}
		downloadInfo = "";
		byte[] data = out.toByteArray();
		return data;
	}
}
