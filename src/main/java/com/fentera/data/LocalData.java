/*
 * Reads local data tables into maps. Each parser loads the bytes with SaveData.loadFile, reads one
 * string from them with CheckVersion.readString, parses it as JSON and builds one record for each
 * top-level child. A missing file or string gives null. Otherwise the result is a map, which may
 * be empty.
 */
package com.fentera.data;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.io.ByteArrayDataInputStream;
import com.fentera.net.CheckVersion;
import com.fentera.ui.UI_daily2;
import com.fentera.util.libgdx.SaveData;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class LocalData {
	/**
	 * 解析闯关数据
	 * @param path 路径
	 */
	public static HashMap<String,ChallengeData> parseChallenge(String path )
	{
		// Each field is read in its own try, so a missing key leaves only that field at its
		// default. Entries are keyed by id: a later duplicate replaces an earlier one, and an
		// entry with no id goes under the null key.
		HashMap<String,ChallengeData> challenge = new HashMap<String,ChallengeData>() ;
		
		byte [] jsonbt = SaveData.loadFile(path,true);
		if (jsonbt == null)
			return null;
		
		ByteArrayDataInputStream bais = new ByteArrayDataInputStream(jsonbt);
		DataInputStream dis = new DataInputStream(bais);
		String jsonstr = CheckVersion.readString(dis);
		if (jsonstr == null)
			return null;
		
		
		  JsonValue json = new JsonReader().parse(jsonstr);
		  JsonValue.JsonIterator k = json.iterator();
		  while(k.hasNext())
		  {
			  JsonValue v = k.next();
			  if(v == null) continue;
			  ChallengeData  chall = new ChallengeData();
			  try
			  {
				  chall.setId(v.getString("id"));
			  }
			  catch(Exception err){}
			  try
			  {
				  chall.setOpenday(v.getString("openDay"));
			  }
			  catch(Exception err){}
			  try
			  {
				  chall.setFightExp(v.getInt("fightExp"));
			  }
			  catch(Exception err){}
			  try
			  {
				  chall.setVegExp(v.getInt("vegExp"));
			  }
			  catch(Exception err){}
			  try
			  {
				  chall.setPlayNum(v.getInt("playNum"));
			  }
			  catch(Exception err){}
			  try
			  {
				  chall.setDrop(v.getString("drop"));
			  }
			  catch(Exception err){}
			  
				try {
					// Reads keys hard1_mt to hard6_mt, and a key that is missing leaves its slot
					// null.
					String[] mston = new String[6];
					for (int i = 0; i < mston.length; i++) {
						try {
							mston[i] = v.getString("hard"+(i+1)+"_mt");

						} catch (Exception e) {
						}
					}
					chall.setHard_mt(mston);
				} catch (Exception e) {
				}

				try {
					String[] mston = new String[6];
					for (int i = 0; i < mston.length; i++) {
						try {
							// Reads keys drop_1 to drop_6 into slots 0 to 5.
							mston[i] = v.getString("drop_"+(i+1));

						} catch (Exception e) {
						}
					}
					chall.setDroplv(mston);
				} catch (Exception e) {
				}	
			  challenge.put(chall.getId(), chall);
		  }
		
		
	return challenge;
	}
	
	/**
	 * 解析冒险数据
	 * @param path 路径
	 */
	public static HashMap<Integer,AdvenTureData> parseAdvenTure(String path )
	{
		HashMap<Integer,AdvenTureData> challenge = new HashMap<Integer,AdvenTureData>() ;
		byte [] jsonbt = SaveData.loadFile(path,true);
		if (jsonbt == null)
			return null;
		
		ByteArrayDataInputStream bais = new ByteArrayDataInputStream(jsonbt);
		DataInputStream dis = new DataInputStream(bais);
		String jsonstr = CheckVersion.readString(dis);
		if (jsonstr == null)
			return null;
		
		  JsonValue json = new JsonReader().parse(jsonstr);
		  JsonValue.JsonIterator k = json.iterator();
		  
		  while(k.hasNext())
		  {
			  JsonValue v = k.next();
			  if(v == null) continue;
			  AdvenTureData  chall = new AdvenTureData();
			  // Every field is read in one try, so an entry is dropped whole if any key is missing
			  // or a vegAddExp value is not a number. Later entries with the same id replace
			  // earlier ones.
			  try{
				  chall.id=v.getInt("id");
				  chall.drop1=v.getString("drop1");
				  chall.drop2=v.getString("drop2");
				  chall.type=v.getInt("type");
				  // These two values are read as strings and then parsed to ints.
				  chall.vegAddExp1=Integer.parseInt(v.getString("vegAddExp1"));
				  chall.vegAddExp2=Integer.parseInt(v.getString("vegAddExp2"));
				  chall.atkNum=v.getInt("atkNum");

				  challenge.put(chall.id,chall);
			  } 
			  catch(Exception err){
		      }
		  }
		  
	return challenge;
	}
	public static HashMap<Integer,PropData> parseProp()
	{
		String path = "data/localData/tbl_prop";
		HashMap<Integer,PropData> prop = new HashMap<Integer,PropData>() ;
	
		byte [] jsonbt = SaveData.loadFile(path,true);
		if (jsonbt == null)
			return null;
		
		ByteArrayDataInputStream bais = new ByteArrayDataInputStream(jsonbt);
		DataInputStream dis = new DataInputStream(bais);
		String jsonstr = CheckVersion.readString(dis);
		if (jsonstr == null)
			return null;
		
		  JsonValue json = new JsonReader().parse(jsonstr);
		  JsonValue.JsonIterator k = json.iterator();
		  
		  while(k.hasNext())
		  {
			  JsonValue v = k.next();
			  if(v == null) continue;
			 PropData Data  = new PropData();
			  try{
				  // A child named "version" ends the parse and returns the map as it stands, so
				  // entries after it are never read. A child with no name throws here, which is
				  // caught and printed, and the entry is skipped.
				  if(!v.name.equals("version"))
				  {
					  Data.id=v.getInt("id");
					  Data.meta=v.getString("meta");
					  /**
					   * 这里type不知道有什么用
					   */
					  Data.type=v.getInt("type");
					  Data.name=v.getString("name");
					  String buyinfo = v.getString("buy");
					  int[] buyarray = getbuyInof(buyinfo);
					  // If the buy string has no positive value, businessType and price keep their
					  // defaults.
					  if(buyarray!=null){
					  Data.businessType = buyarray[0];
					  Data.price = buyarray[1];
					  }
					  Data.damage = v.getInt("addValue");
					  Data.CD = v.getLong("CD");
					  prop.put(Data.id,Data);
				  }
				  else
				  {
						return prop;
				  }
			  }catch(Exception e){
				  e.printStackTrace();
			  }
		  }
		return prop;
	}
	
	/**
	 * Returns the first positive entry as {position + 1, value}. For example, [0, 50, 20] gives
	 * {2, 50}. Returns null when the list is empty or holds no positive value.
	 */
	private static int[] getbuyInof(String buyinfo) {
		   ArrayList<Integer> li=UI_daily2.loadDateFormStr(buyinfo);
		   
		   for(int i=0;i<li.size();i++){
			   if(li.get(i)>0){
				   int[] is ;	 
				   int type = i+1;  
				   int price = li.get(i).intValue();
				   is = new int[]{type,price};
				   return is; 
			   }
		   }
		   return null;
	}

}
