/*
 * Decides which data tables to download by comparing local versions with those in a server reply.
 * initVersion records local versions for entries of type 1 or 4. It queues each differing table
 * once in updateList, stores the server version in fileVersion, and then asks Netsender to
 * download every queued name. saveVersion writes fileVersion back to version.dat. All of this
 * state is static, so repeated calls add to the same map and lists.
 */
package com.fentera.net;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.io.ByteArrayDataInputStream;
import com.renvatec.response.ack.CheckVersionAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.util.libgdx.SaveData;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CheckVersion {
	public static final String PATH="data/localData/";
	public static final String FILENAME_NPC = "tbl_npc";
	public static final String FILENAME_FIGHT = "tbl_fight";
	public static HashMap<String,String> fileVersion = new HashMap<String, String>();
	public static ArrayList<String> updateList = new ArrayList<String>();
	/**
	 * hasUpdate becomes true once getList holds as many entries as updateList, provided
	 * initVersion has run.
	 */
	public static ArrayList<String> getList =new ArrayList<String>();
	public static JsonValue versionJson;
	public static boolean isUpdate=false;
	public static CheckVersionAck checkVersionAck;
	ArrayList<FileHandle> datafileList = new ArrayList<FileHandle>();
	
	public static void initVersion(NetDelegate del,CheckVersionAck check){
		checkVersionAck = check;
		//检查更新的文件列表
		String[] fileName = check.getTblNameArry();
		//获取服务器版本列表
		String[] netVersion = check.getVersionArry();
		//初始化通用文件数据
		Data_Load.setFileList(fileName);
		//检查本地文件列表
		for (int i = 0; i < fileName.length; i++) {
			// Only types 1 and 4 are version-checked, and the name, version and type arrays from
			// the reply are read at the same index.
			if (check.getTypeArry()[i]==1 || check.getTypeArry()[i]==4) {
				fileVersion.put(PATH+fileName[i],getVersion(PATH+fileName[i]));
			}
			
		}
		
		for (int i = 0; i < fileName.length; i++) {
			if (check.getTypeArry()[i]==1 || check.getTypeArry()[i]==4) {
				updateVersion(fileVersion.get(PATH+fileName[i]), netVersion[i],PATH+fileName[i]);
			}
		}
			
		for (int i = 0; i < updateList.size(); i++) {
			String name = updateList.get(i);
			// The flag is true for every request but the last; with three queued names it is true,
			// true, false.
			Netsender.getInstance().requestFileDownLoad(del, name, i < updateList.size()-1);
			System.out.println("donw load name = " + name);
		}
		
		isUpdate = true;
	}

	public static boolean hasUpdate(){
		return isUpdate&&(updateList.size()==getList.size());
	}
	
	private static void updateVersion(String local,String net,String fileName) {
		if (!local.equals(net)) {
			// Only the part after the last '/' is kept, so 'data/localData/tbl_npc' is queued as
			// 'tbl_npc'.
			String name = fileName.substring(fileName.lastIndexOf("/")+1,fileName.length());
			if (!updateList.contains(name)) {
				updateList.add(name);
				fileVersion.put(fileName, net);
			}
		}
	}
	
	/**
	 * version.dat is parsed only once and then cached in versionJson. A missing file, an
	 * unreadable string or an absent key gives '0.0.0', so that table differs from any server
	 * version other than '0.0.0'.
	 */
	public static String getVersion(String fileName){
		String versionFile = PATH+"version.dat";
		if (versionJson == null) {
			byte[] data = SaveData.loadFile(versionFile, false);
			if (data == null) {
				return "0.0.0";
			}
			ByteArrayDataInputStream bais = new ByteArrayDataInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			String json = readString(dis);
			if (json == null) {
				return "0.0.0";
			}
			versionJson = new JsonReader().parse(json);
		}
		JsonValue version = versionJson.get(fileName);
		
		if (version == null) {
			return "0.0.0";
		}
		
		return versionJson.getString(fileName);		
	}
	
	
	public static void saveVersion(){		
		String fileName = PATH+"version.dat";
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		String json = hashMapToJson(fileVersion);
		writeString(dos, json);
		SaveData.saveFile(fileName, baos.toByteArray(), false);		
	}

	/**
	 * Concatenates entries as key:value pairs without quotes and drops the final comma, so a
	 * single entry k to v gives '{k:v}' and an empty map gives '{}'.
	 */
	private static String hashMapToJson(HashMap<String, String> map) {
		String json = "{";
		Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> e = it.next();
			json += e.getKey()+":";
			json += e.getValue()+",";
		}
		if (json.lastIndexOf(",") > -1) {
			json = json.substring(0, json.lastIndexOf(","));
		}
		json += "}";
		return json;
	}
	
	public boolean needUpdate(){return false;} 
	 
	 /**
		 * 读字符串
		 * @param dis
		 * @return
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
	 
	 /**
		 * 写字符串
		 * @param dos
		 * @param str
		 */
		public static void writeString(DataOutputStream dos,String str) {
			try {
				dos.writeInt(str.length());
				dos.writeChars(str);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}
