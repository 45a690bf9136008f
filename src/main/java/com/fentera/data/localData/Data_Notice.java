/*
 * load parses the notice table at jsonFile when ResourceManager returns a handle for it, and skips
 * parsing on null. The parsed tree and its entry "2" stay local to the method.
 */
package com.fentera.data.localData;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.util.libgdx.ResourceManager;

import java.util.ArrayList;

public class Data_Notice {
	public static String jsonFile = "localData/tbl_notice.json";
	public static  ArrayList<String[]> NoticeDate = new ArrayList<String[]>();
	
	
	public static void load(){
		FileHandle file = ResourceManager.getFile(jsonFile);
		if (file != null) {
			JsonReader json = new JsonReader();
			JsonValue jsonData = json.parse(file);
			JsonValue.JsonIterator iterator = jsonData.iterator();
			JsonValue entry = jsonData.get("2");
		}
	}
	
}
