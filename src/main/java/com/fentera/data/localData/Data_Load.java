/*
 * Locates, loads, caches and queries JSON data tables. getFileName maps a TBL_ index to a path.
 * getJsonValue loads a file's bytes through SaveData, reads one string from them with
 * CheckVersion.readString, parses it and keeps the tree in JsonValueCache keyed by name. The
 * readValue methods look up an entry by key and then a field. Activity-list tables are filtered by
 * platform and time window and re-keyed by type before caching, and the cache is static, so every
 * caller shares it.
 */
package com.fentera.data.localData;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.io.ByteArrayDataInputStream;
import com.fentera.Config;
import com.fentera.net.CheckVersion;
import com.fentera.net.danji.util.CalendarUtil;
import com.fentera.util.libgdx.SaveData;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Data_Load {
	static int valueCount;// value数量
	public static HashMap<String, JsonValue> JsonValueCache = new HashMap<String, JsonValue>();// Json缓存
	
	/**
	 * Indexes into FILENAME, or into the list given to setFileList; the constants 0 to 16 match
	 * FILENAME's 17 entries in order.
	 */
	public static final int TBL_ADVENTURE= 0;
	public static final int TBL_CONSTANT= 1;
	public static final int TBL_CONSUME= 2;
	public static final int TBL_DATA_MONSTER= 3;
	public static final int TBL_DATA_PLAYER= 4;
	public static final int TBL_EQUIP_MATERIAL= 5;
	public static final int TBL_EQUIP= 6;
	public static final int TBL_FIGHLV_ADV= 7;
	public static final int TBL_FIGHT_EXP= 8;
	public static final int TBL_JEWEL= 9;
	public static final int TBL_NOTICE= 10;
	public static final int TBL_PACKET= 11;
	public static final int TBL_TBLVERSION= 12;
	public static final int TBL_VEG_EXP= 13;
	public static final int TBL_VEGETABLE_ADV= 14;
	public static final int TBL_VEGETABLE_EVO= 15;
	public static final int TBL_VEGETABLE_MATERIAL= 16;
	
	public static final String[] FILENAME={
		"tbl_adventure",
		"tbl_constant",
		"tbl_consume",
		"tbl_data_monster",
		"tbl_data_player",
		"tbl_equip_material",
		"tbl_equip",
		"tbl_fighlv_adv",
		"tbl_fight_exp",
		"tbl_jewel",
		"tbl_notice",
		"tbl_packet",
		"tbl_tblVersion",
		"tbl_veg_exp",
		"tbl_vegetable_advanced",
		"tbl_vegetable_evolution",
		"tbl_vegetable_material"
	};
	
	public static String[] filename;
	/**
	 * Replaces the default name list for all later getFileName calls. The new array must cover
	 * every TBL_ index that is used, or getFileName throws ArrayIndexOutOfBoundsException.
	 */
	public static void setFileList(String[] fileName) {
		filename = fileName;
	}
	public static String getFileName(int index) {
		// Falls back to FILENAME on first use; for example TBL_JEWEL gives
		// "data/localData/tbl_jewel", with no extension added.
		if( filename==null )
			filename=FILENAME;
		return "data/localData/" + filename[index];
	}
	
	/***
	 * 返回Json中条目数量减一, 文件不存在时返回-1
	 * @return
	 */
	public static int getValueCount(String jsonName){
	JsonValue entry = getJsonValue(jsonName);
	if(entry != null){
		JsonValue.JsonIterator iterator = entry.iterator();
		// valueCount is a static field reset here, so it only ever holds the most recent count.
		valueCount = 0;
		while(iterator.hasNext()){
			iterator.next();
			valueCount++;
		}
		return valueCount-1;
	}else {
		return -1;
	}
	}
	
	//读取JSONvalue对象, 若无, 则解析Json文件并Cache
		public static JsonValue getJsonValue(String jsonName) {
			JsonValue entry = JsonValueCache.get(jsonName);
			// Only a cache miss loads the file. A null file or null string is not cached, so the
			// next call tries the load again.
			if (entry == null) {
				byte[] data = SaveData.loadFile(jsonName, true);
				if (data == null) {
					return null;
				}
				ByteArrayDataInputStream bais = new ByteArrayDataInputStream(data);
				DataInputStream dis = new DataInputStream(bais);
				String json = CheckVersion.readString( dis);
				if (json == null) {
					entry = null;
				} else {
					entry = new JsonReader().parse(json);
					System.out.println(jsonName);
					// Matches any name that contains this text, whatever path surrounds it.
					if(jsonName.indexOf("tbl_activity_list") != -1){


						JsonValue temp = entry;
						// list: 待删除的活动, list1: 当前进行中的活动
						List<String> list = new ArrayList<String>();
						List<String> list1 = new ArrayList<String>();
						// First pass only sorts children and does not change the tree. "version"
						// is skipped and entries with endTime "0" are left alone. Entries for the
						// other platform ("1" on iOS, "2" elsewhere) are marked for removal, and
						// the rest are kept only while the current time is within
						// showTime..endTime inclusive.
						for(JsonValue son: temp){
							if(son.name.equals("version")){
								continue;
							}else{
								String showTime = son.getString("showTime");
								String endTime = son.getString("endTime");
								
				                if(!endTime.equals("0")){
				                	String platform =	son.getString("platform");
				                	if(Config.isIos()&&"1".equals(platform)){
				                		
				                		list.add(son.name);
				                		
				                	}else if(!Config.isIos()&&"2".equals(platform)){
				                		list.add(son.name);
				                	}else{
				                		long nowTime = CalendarUtil.currentTime();
				                		
				                		if(nowTime>=Long.parseLong(showTime)&&nowTime<=Long.parseLong(endTime)){
				                			list1.add(son.name);
				                		}else{
				                			list.add(son.name);
				                		}
				                	}

								}
							}
						}


						// Removal runs after iteration ends, so the tree is not changed while
						// being walked. A candidate named 22 or less survives unless some active
						// entry shares its type. For example, "5" of type "a" stays when no active
						// entry is type "a", but "30" is always removed. Candidate names must
						// parse as integers.
						for(String str :list){
							int id = Integer.parseInt(str);
                            boolean del = false;
							for(String str1 :list1){
		                         if(temp.get(str1).getString("type").equals(temp.get(str).getString("type"))){
		                        	 del = true;
		                         }
		                         
							}
							if(id<=22 &&!del){
								continue;
							}
							temp.remove(str);
						}

					
						// 以活动类型作为条目名
						for(JsonValue son: temp){
							if(son.name.equals("version")){
								continue;
							}else{
								// After renaming, lookups on this table use the type string as
								// key, so readValue(name, type) finds the entry; "version" keeps
								// its name.
								String type =	son.getString("type");
								son.name = type;
						}
						}
						// temp and entry refer to the same tree, so the cached tree and the
						// returned one are identical.
						JsonValueCache.put(jsonName, temp);
						return entry;
					}
					
					JsonValueCache.put(jsonName, entry);
				}
			}
			return entry;
		}
		
		/**
		 * 根据key-propName查找key2-value 的值
		 * 
		 * @param jsonName
		 * @param key
		 * @param name
		 * @return
		 */
		public static int readValueInt(String jsonName, String key, String name) {
			// Returns -1 when the key is absent. The table itself must load, because get is called
			// directly on getJsonValue's result.
			JsonValue entry = getJsonValue(jsonName).get(key);
			if(entry == null){
				return -1;
			}else {
			return getJsonValue(jsonName).get(key).getInt(name);
			}
		}
		/**
		 * Same lookup as readValueInt, with -1f for a missing key.
		 */
		public static float readValueFloat(String jsonName, String key, String name) {
			JsonValue entry = getJsonValue(jsonName).get(key);
			if(entry == null){
				return -1f;
			}else {
			return getJsonValue(jsonName).get(key).getFloat(name);
			}
		}
		
		/**
		 * Returns null when the key is absent.
		 */
		public static JsonValue readValue(String jsonName, String key) {
			JsonValue entry = getJsonValue(jsonName).get(key);
			return entry;
		}



			public static String readValueString(String jsonName, String key,
					String name) {
				JsonValue entry = getJsonValue(jsonName).get(key);
				if(entry == null){
					return null;
				}else {
					// Any exception from getString, such as a missing field, becomes null, so null
					// means either the key or the field is missing.
					try {
						return getJsonValue(jsonName).get(key).getString(name);
					} catch (Exception e){
						return null;
					}
				}
			}

}
