/*
 * Keeps the data in the localData folder current. At startup exportFromPackge unpacks the packaged
 * localData.zip when no saved version file exists or the packaged version is newer, and
 * initPublicIp looks up the public IP in the background. update then chains three CDN downloads
 * through one listener instance: config-ip.txt, localDataVersion.txt and localData.zip. callBack
 * starts each one only when the previous download succeeded and its check passed. Versions are
 * stored as length-prefixed char strings read by readString.
 */
package com.fentera.net.cdn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.net.io.ByteArrayDataInputStream;
import com.fentera.Config;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.util.libgdx.SaveData;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class DownLoadManager implements DownLoadListener{
	public static int stage_getIp = 0; 
	public static int stage_checkLocalDataVersion = 1;
	public static int stage_downLoadLocalData = 2; 
	public static int stage_success = 3; 
	
	public static String bigVer = "2";
	
	public static String pack = "danji-v4-"+ bigVer;
	/** The system properties soco.cdnUrl and soco.ipUrl point the CDN and the public-IP query at another server. */
	public static String cdn = System.getProperty("soco.cdnUrl", "http://file.cdn-host.example/");
	/**
	 * Rebuilt as cdn plus Config.netResDir by init and update when updating from the net is
	 * enabled.
	 */
	public static String cdnUrl= "http://file.cdn-host.example/";
	public static String ipServer= System.getProperty("soco.ipUrl", "http://social.cdn-host.example:8888/socialaccount/ip.jsp?cmd=ip");
	public static String RES_PATH = "data/";
	/**
	 * Stays null until the asynchronous lookup started by initPublicIp succeeds; until then
	 * checkIp accepts only lines containing ok.
	 */
	public static String publicIp = null;
	public static long lastUpdateTime = 0;
	/**
	 * Per-instance step in the update chain, starting at stage_getIp. It advances only on success,
	 * so a failed download or check leaves the chain stopped.
	 */
	private int stage = 0;
	
	public static void init(){
		exportFromPackge();
		if (Config.updateResFromNet) {
			cdnUrl = cdn + Config.netResDir;
			initPublicIp();
		}
		
	}
	public static void update(){
		if (Config.updateResFromNet) {
			cdnUrl = cdn + Config.netResDir;
			lastUpdateTime = System.currentTimeMillis();
			DownLoadManager listener = new DownLoadManager();
			downloadIpConfig(listener);
		}
		
	}
	@Override
	public void callBack(int state, String msg) {
		if(state == DownLoad.state_success){
			if(stage == stage_getIp) {
				if(checkIp()){
					stage = stage_checkLocalDataVersion;
					downloadLocalDataVersion(this);
				}
			}else if(stage == stage_checkLocalDataVersion) {
				if(needDownLoadLocalData(state)) {
					stage = stage_downLoadLocalData;
					downloadLocalData(this);
				}
			}else if(stage == stage_downLoadLocalData) {
				saveLocalData();
				stage = stage_success;
				// Empties Data_Load.JsonValueCache once the new files are written, so no entry
				// from the old data remains.
				Data_Load.JsonValueCache.clear();
			}
			
		}
		
	}

	
	/** 从安装包同步数据两个目的:
	 * 1.解压数据
	 * 2.更新数据
	 * */
	public static void exportFromPackge(){
		
		try {
			String versionFile = RES_PATH+"localData/localDataVersion.txt";
			byte[] buff = SaveData.loadFile(versionFile, false, false);
			if(null == buff) {
				//保存的数据被删除了，这里从代码包解压
				exportLocalDataFromCodePackage(versionFile);
			}else {
				DataInputStream dis = new DataInputStream(new ByteArrayDataInputStream(buff));
				// The saved file is only read here; the version compared is
				// GameNetData.localDataVersion.
				readString(dis);
				dis.close();
				DownLoadVersion saveVer = new DownLoadVersion(GameNetData.localDataVersion);
				
				FileHandle  source = Gdx.files.internal("localDataVersion.txt");
				dis = new DataInputStream(new ByteArrayDataInputStream(source.readBytes()));
				DownLoadVersion codeVer  = new DownLoadVersion(readString(dis));
				
				// True when the saved version is unparsable or lower by major, then minor, then
				// build; a saved 1.2.3 against a packaged 1.2.4 re-exports.
				if(saveVer.needUpdateFromLocal(codeVer)){//更新解压环境内的数据
					exportLocalDataFromCodePackage(versionFile);
				}
				dis.close();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	private static String exportLocalDataFromCodePackage(String versionFile) throws IOException {
		FileHandle  source = Gdx.files.internal("localData.zip");

		// Extracts the packaged zip into the localData folder, then reads the version from the
		// extracted version file and persists it through GameNetData.
		SaveData.exportZip(RES_PATH+"localData",source.readBytes());
		
		byte[] buff = SaveData.loadFile(versionFile, false, false);
		DataInputStream dis = new DataInputStream(new ByteArrayDataInputStream(buff));
		String ver = readString(dis);
		dis.close();
		
		GameNetData.localDataVersion = ver;
		GameNetData.getInstance().save();
		return ver;
	}
	
	/**从cdn下载 设置cdn目录的ip配置*/
	public static void downloadIpConfig(DownLoadListener listener){
		DownLoad d = new DownLoad();
		d.start(cdnUrl, "config-ip.txt", listener);
	}
	public static void initPublicIp(){
		try {
			
			DownLoad d = new DownLoad();
			d.setType(DownLoad.type_getIp);
			// An empty file name makes ipServer itself the URL.
			d.start(ipServer, "", new DownLoadListener() {
				
				@Override
				public void callBack(int state, String msg) {
					if (state == DownLoad.state_success && msg != null && msg.trim().length() > 0) {
						publicIp = msg.trim();
					}
					System.out.println("================publicIp=======================");
					System.out.println("================"+publicIp+"=======================");
					System.out.println("================publicIp=======================");
				}
			});
		} catch (Exception e) {
			
		}
		
	}
	
	/** 检查本机ip是否在服务器的ip配置内*/
	public static boolean checkIp() {
		
		boolean result = false;
		try {
			byte[] buff = SaveData.loadFile(RES_PATH+"download/config-ip.txt", false, false);
			BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayDataInputStream(buff), "utf-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				System.out.println("checkIp ="+line);
				// Any line containing the public IP or the text ok grants access; if reading the
				// downloaded file throws, the exception is caught and the result stays false.
				if ((publicIp != null && line.indexOf(publicIp) != -1) || line.indexOf("ok") != -1) {
					result= true;
				}
			}
			reader.close();
			
		} catch (Exception e) {
		}
		
		return result;
	}
	
	

	/** 服务器的版本号 的配置文件*/
	public static void downloadLocalDataVersion(DownLoadListener listener){
		DownLoad d = new DownLoad();
		d.start(cdnUrl, "localDataVersion.txt", listener);
	}
	/** 检查本地版本和服务器版本号*/
	public static boolean needDownLoadLocalData(int state) {
		boolean result = false;
		String versionFile = RES_PATH+"localData/localDataVersion.txt";
		if(state == DownLoad.state_success){
			try {
				byte[] buff = SaveData.loadFile(RES_PATH+"download/localDataVersion.txt", false, false);
				DataInputStream dis = new DataInputStream(new ByteArrayDataInputStream(buff));
				// Read from the just-downloaded copy under download, not the extracted one.
				DownLoadVersion netver = new DownLoadVersion(readString(dis));
				dis.close();
				DownLoadVersion saveVer = new DownLoadVersion(GameNetData.localDataVersion);
				// Differing majors never trigger a download; with a saved 1.2.3 and a server
				// 1.2.5, build 3 is below 5, so the download starts.
				if(saveVer.needUpdateFromNet(netver)){
					result = true;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}

		return result;
	}
	
	/** 下载服务器的数据包*/
	public static void downloadLocalData(DownLoadListener listener){
		DownLoad d = new DownLoad();
		d.start(cdnUrl, "localData.zip", listener);
	}
	/** 保存服务器数据*/
	public static void saveLocalData() {
		try {
			byte[] buff = SaveData.loadFile(RES_PATH+"download/localData.zip", false, false);
			// The zip is extracted before the version is recorded, and it is deleted only after
			// both steps succeed; localDataVersion.txt under download is kept.
			SaveData.exportZip(RES_PATH+"localData", buff);
			
			buff = SaveData.loadFile(RES_PATH+"download/localDataVersion.txt", false, false);
			DataInputStream dis = new DataInputStream(new ByteArrayDataInputStream(buff));
			String ver = readString(dis);
			dis.close();
			
			GameNetData.localDataVersion = ver;
			GameNetData.getInstance().save();

			SaveData.delete(RES_PATH+"download/localData.zip");
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Expects a four-byte length followed by that many two-byte chars; any read failure prints the
	 * trace and returns null.
	 */
	public static String readString(DataInputStream dis) {
		try {
			StringBuffer buf = new StringBuffer();
			int len = dis.readInt();
			
			for (int i = 0; i < len; i++) {
				buf.append(dis.readChar());
			}
			return buf.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
