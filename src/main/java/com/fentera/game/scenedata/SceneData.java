/*
 * Builds and caches per-scene actor lists, grouped by kind, from binary scene files and stage
 * tables. getSceneData creates one instance per scene id on first request. init first fills the
 * static actor-definition table, then resetAllActor reads the scene file in the order of the types
 * array. For scenes that are not world maps, it also builds the monster list from stage data
 * chosen by the current fight's game type. loadAssetManager and release then walk those lists,
 * while the static maps are shared by every instance.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.data.localData.Data_Player;
import com.fentera.data.localData.Data_Stage;
import com.fentera.fight.GameFight;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SaveData;

import java.io.DataInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class SceneData {
	public static final int SCENCE_ICONTYPE_NOMARL = 1;
	public static final int SCENCE_ICONTYPE_BOSS = 2;

	/**
	 * TYPE_ALL is only a filter value for loadAssetManager and release and is not in types.
	 */
	public static final int TYPE_ALL = 0;
	public static final int TYPE_BG = 1;
	public static final int TYPE_SPRITE = 2;
	public static final int TYPE_PARTICAL = 3;
	public static final int TYPE_BLOCK = 4;
	public static final int TYPE_MONSTER = 5;
	public static final int TYPE_WORLDMAPICON = 6;
	public static final int TYPE_PLAYER = 7;
	public static final int TYPE_LEVELDATA = 8;

	public static String dataDir = "";
	public static String assetDir = "";
	/**
	 * This order fixes both the slot in allActorList, which must agree with getIndexByType
	 * (TYPE_MONSTER is 5 here and maps to slot 4), and the order of sections in the .bytes files.
	 */
	public static int[] types = {TYPE_BG, TYPE_SPRITE, TYPE_PARTICAL, TYPE_BLOCK, TYPE_MONSTER,
									TYPE_WORLDMAPICON,TYPE_PLAYER,TYPE_LEVELDATA};

	/**
	 * The outer key is the actor type and the inner key is the definition id; loadAllActorData
	 * fills it.
	 */
	public static HashMap<Integer, HashMap<Integer, ActorData>> actorData = new HashMap<Integer, HashMap<Integer, ActorData>>();

	public static HashMap<Integer, SceneData> scencedataMap = new HashMap<Integer, SceneData>();
	public static HashMap<Integer, Integer> unlockscencedata = new HashMap<Integer, Integer>();

	/**
	 * Nothing here removes cache entries, so later calls return the instance built under the fight
	 * state at the first call.
	 */
	public static SceneData getSceneData(int sceneId) {
		SceneData scenedata = null;
		if (scencedataMap.containsKey(sceneId)) {
			scenedata = scencedataMap.get(sceneId);
		} else {
			scenedata = new SceneData();
			scenedata.init(sceneId);
			scencedataMap.put(sceneId, scenedata);
		}
		return scenedata;
	}

	/**
	 * Slots stay null until resetAllActor assigns a built array.
	 */
	public ArrayList<Actor>[] allActorList = new ArrayList[types.length];

	private int sceneId;

	private int sceneLevel;
	
	private int maxWave;
	
	/**
	 * Entries are only ever added, so repeated resets accumulate waves.
	 */
	private HashSet<Integer> blockWaves = new HashSet<Integer>();

	/**
	 * Type -1 makes resetAllActor replace every list.
	 */
	public void init(int sceneId) {
		loadAllActorData();
		this.sceneId = sceneId;
		resetAllActor(sceneId, -1);
	}

	@SuppressWarnings("unused")
	public void resetAllActor(int sceneId, int type) {
		// Lists are built into a local array and assigned after the try, so a read that fails
		// midway still installs the partial lists.
		ArrayList<Actor>[] allActorList = new ArrayList[types.length];
		try {
			// Every slot gets a list, so player and level-data slots are empty lists rather than
			// null.
			for (int i = 0; i < types.length; i++) {
				if (allActorList[i] == null) {
					allActorList[i] = new ArrayList<Actor>();
				}
			}
			
			int adventure_type = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(sceneId), "type");
			int temp_id = sceneId;
			// When runMode accepts the adventure type, scene file 1008 is read instead of the
			// scene's own, for example 1008.bytes rather than 12.bytes.
			if(GameFight.runMode(adventure_type)){
				temp_id = 1008;
			}
			DataInputStream dis = new DataInputStream(SaveData.loadFile("data/localData/sceneData/" + temp_id + ".bytes").read());

			// File layout per type in array order, skipping player and level data: an int count,
			// then that many actor records, with the monster section preceded by an int maxWave.
			for (int i = 0; i < types.length; i++) {
				if (types[i] == TYPE_PLAYER || types[i] == TYPE_LEVELDATA)
					continue;
				if (types[i] == TYPE_MONSTER) {
					maxWave = dis.readInt();
				}
				int size = dis.readInt();
				for (int j = 0; j < size; j++) {
					Actor actor = getActor(types[i]);
					actor.init(dis);
					// Monster records are parsed only to advance the stream; the monster list
					// comes from stage data below.
					if (types[i] != TYPE_MONSTER) {
						allActorList[i].add(actor);
					}
					// The cast holds because getActor(TYPE_BLOCK) returns a BlockActor.
					if(types[i] == TYPE_BLOCK){
						BlockActor ba = (BlockActor) actor;
						this.blockWaves.add(ba.getWave());
					}
				}
			}
			dis.close();
		} catch (Exception e) {
			Log.error(e);
		}
		// Scenes above 10000 skip stage data and get no monsters; id 10000 itself takes the else
		// branch, although isWorldMap counts it as a world map.
		if(sceneId>10000){
			if(type == -1){
				this.allActorList = allActorList;
			}else{
				// Only the requested type's slot is replaced, and other slots keep their earlier
				// lists.
				this.allActorList[getIndexByType(type)] = allActorList[getIndexByType(type)];;
			}
		}else{
			// Game type 5 or adventure type 6 leaves the monster list empty.
			if (GameFight.getInstance().getGame_type() != 5
					&& GameFight.getInstance().getAdventure_type() != 6) {
				try {
					String[][][][] stageData = null;
					if (GameFight.getInstance().getGame_type() == 4) {
						stageData = getTiaozhanData(GameFight.getInstance());
						// The returned level value is not used.
						getTiaozhanLevel(GameFight.getInstance());
					}else{
						// hard mode stage ids are offset by 5000
						if(GameFight.getInstance().getGame_type() == 1 && GameNetData.isHardModel){
							// Only the local parameter shifts, for example 12 becomes 5012, while
							// the sceneId field keeps the unshifted id.
							sceneId+=5000;
						}
						if(GameFight.getInstance().getGame_type() == 6){
							stageData = getOuYuData();
						}else if(GameFight.getInstance().getGame_type() == 7){
							stageData = Data_Stage.STAGE_DATA_NianShou;
						}else{
							// Game type 2 leaves stageData null, so no monsters are added.
							if(GameFight.getInstance().getGame_type() != 2){
								stageData = Data_Stage.getDataStage(sceneId);
							}
						}
					}
					// Stage data is indexed [r][w][monster]; r and w pass 1-based, so
					// stageData[0][2][j] is initialised with 1 and 3.
					if (stageData != null) {
						int i = getIndexByType(TYPE_MONSTER);
						if (allActorList[i] == null) {
							allActorList[i] = new ArrayList<Actor>();
						}
						// This is always true because getIndexByType(TYPE_MONSTER) is 4 and
						// types[4] is TYPE_MONSTER.
						if (types[i] == TYPE_MONSTER) {
							for(int r=0;r<stageData.length;r++){
								for(int w=0;w<stageData[r].length;w++){
									for (int j = 0; j < stageData[r][w].length; j++) {
										Actor actor = getActor(types[i]);
										actor.init(stageData[r][w][j],r+1,w+1);
										allActorList[i].add(actor);
									}
								}
							}
						}
					}
				} catch (Exception e) {
					Log.error(e);
				}
			}
			if(type == -1){
				this.allActorList = allActorList;
			}else{
				this.allActorList[getIndexByType(type)] = allActorList[getIndexByType(type)];;
			}
		}
	}
	
	/**
	 * The table is deserialised from ouyu.dat at most while it is still null and useLocal is
	 * false. Both branches return the same static field. If reading fails, the stack trace is
	 * printed and null is returned, so no monsters are built.
	 */
	private String[][][][] getOuYuData(){
		if(!Data_Stage.useLocal){
			if(Data_Stage.STAGE_DATA_ouyu==null){
				FileHandle file = SaveData.loadFile("data/localData/stageData/ouyu.dat");
				try{
					ObjectInputStream ois = new ObjectInputStream(file.read());
					Data_Stage.STAGE_DATA_ouyu = (String[][][][]) ois.readObject();
					ois.close();
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
		if(Data_Stage.useLocal){
			return Data_Stage.STAGE_DATA_ouyu;
		}else{
			return Data_Stage.STAGE_DATA_ouyu;
		}
	}
	/**
	 * The file must hold the six-level table followed by the level table, read in that order. If
	 * the table is still null, indexing throws and resetAllActor's inner catch logs it.
	 */
	private String[][][][] getTiaozhanData(GameFight gameFight) {

		if(!Data_Stage.useLocal){
			if(Data_Stage.TIAOZHANDATA==null){
				FileHandle file = SaveData.loadFile("data/localData/stageData/tzs.dat");
				try{
					ObjectInputStream ois = new ObjectInputStream(file.read());
					Data_Stage.TIAOZHANDATA = (String[][][][][][]) ois.readObject();
					Data_Stage.TIAOZHANDATALEVEL = (int[][]) ois.readObject();
					ois.close();
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
		if(Data_Stage.useLocal){
			return Data_Stage.TIAOZHANDATA[gameFight.tiaozhanType][gameFight.tiaozhanLevel];
		}else{
			return Data_Stage.TIAOZHANDATA[gameFight.tiaozhanType][gameFight.tiaozhanLevel];
		}
	}

	/**
	 * This uses the same tiaozhanType and tiaozhanLevel pair as getTiaozhanData, applied to the
	 * level table.
	 */
	private int getTiaozhanLevel(GameFight gameFight) {
		return Data_Stage.TIAOZHANDATALEVEL[gameFight.tiaozhanType][gameFight.tiaozhanLevel];
	}

	/**
	 * Call this after resetAllActor; a null slot throws, which is logged and stops the remaining
	 * loads.
	 */
	public void loadAssetManager(int type) {
		try {
			for (int i = 0; i < types.length; i++) {
				if (types[i] == TYPE_PLAYER || types[i] == TYPE_LEVELDATA)
					continue;
				if (type == TYPE_ALL || types[i] == type) {
					for (int j = 0; j < allActorList[i].size(); j++) {
						Actor actor = allActorList[i].get(j);
						actor.loadAssetManager();
					}
				}
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	/**
	 * This mirrors loadAssetManager: it takes the same type filter and skips player and level
	 * data.
	 */
	public void release(int type) {
		try {
			for (int i = 0; i < types.length; i++) {
				if (types[i] == TYPE_PLAYER || types[i] == TYPE_LEVELDATA)
					continue;
				if (type == TYPE_ALL || types[i] == type) {
					for (int j = 0; j < allActorList[i].size(); j++) {						
						Actor actor = allActorList[i].get(j);
						actor.release();
					}
				}
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	private static long id = 100000000000000L;

	/**
	 * The first call returns 100000000000000, the next 100000000000001.
	 */
	public static Long genID() {
		return id++;
	}

	/**
	 * This returns null for types without an actor class (all, player, level data); resetAllActor
	 * never asks for those.
	 */
	public static Actor getActor(int type) {
		Actor actor = null;
		switch (type) {
		case TYPE_BG:
			actor = new BgActor();
			break;
		case TYPE_SPRITE:
			actor = new SpriteActor();
			break;
		case TYPE_PARTICAL:
			actor = new ParticalActor();
			break;
		case TYPE_MONSTER:
			actor = new MonsterActor();
			break;
		case TYPE_BLOCK:
			actor = new BlockActor();
			break;
		case TYPE_WORLDMAPICON:
			actor = new WorldmapiconActor();
			break;		
		}
		return actor;
	}

	/**
	 * Unknown values, including TYPE_ALL, fall to slot 0, the background list.
	 */
	public static int getIndexByType(int type) {
		int index = 0;
		switch (type) {
		case TYPE_BG:
			index = 0;
			break;
		case TYPE_SPRITE:
			index = 1;
			break;
		case TYPE_PARTICAL:
			index = 2;
			break;
		case TYPE_BLOCK:
			index = 3;
			break;
		case TYPE_MONSTER:
			index = 4;
			break;
		case TYPE_WORLDMAPICON:
			index = 5;
			break;
		case TYPE_PLAYER:
			index = 6;
			break;
		case TYPE_LEVELDATA:
			index = 7;
			break;
		}
		return index;
	}

	public static ActorData getActorData(int type) {
		ActorData data = null;
		switch (type) {
		case TYPE_BG:
			data = new BgData();
			break;
		case TYPE_SPRITE:
			data = new SpriteData();
			break;
		case TYPE_PARTICAL:
			data = new ParticalData();
			break;
		case TYPE_BLOCK:
			data = new BlockData();
			break;
		case TYPE_MONSTER:
			data = new MonsterData();
			break;
		case TYPE_WORLDMAPICON:
			data = new WorldmapiconData();
			break;
		case TYPE_PLAYER:
			data = new PlayerData();
			break;
		case TYPE_LEVELDATA:
			data = new LevelData();
			break;
		}
		return data;
	}

	/**
	 * actorData.bytes holds, for all eight types in array order, an int count and its records.
	 * Monster and player JSON rows are then added by id, overwriting binary entries with the same
	 * id. Finally, tbl_adventure fills the unlock map. A non-empty table skips everything,
	 * including the unlock map.
	 */
	private static void loadAllActorData() {
		if (actorData.size() > 0) {
			Log.debug("ActorData 已经加载了");
			return;
		} else {
			try {
				DataInputStream dis = new DataInputStream(
						SaveData.loadFile("data/localData/sceneData/actorData.bytes").read());
				for (int i = 0; i < types.length; i++) {
					int size = dis.readInt();
					HashMap<Integer, ActorData> datas = new HashMap<Integer, ActorData>();
					for (int j = 0; j < size; j++) {
						ActorData data = getActorData(types[i]);
						data.type = types[i];
						data.init(dis);
						datas.put(data.getId(), data);
					}
					if (types[i] == TYPE_MONSTER) {
						JsonValue monsterdata = Data_Load.getJsonValue("data/localData/tbl_data_monster");
						for (int j = 0; j < monsterdata.size; j++) {
							ActorData data = getActorData(types[i]);
							data.type = types[i];
							// A row that fails to init is logged and not stored.
							try {
								data.init(monsterdata.get(j));
								datas.put(data.getId(), data);
							} catch (Exception ex) {
								Log.error(ex);
							}
						}
					}
					
					if (types[i] == TYPE_PLAYER) {
						JsonValue playerdata = Data_Load.getJsonValue("data/localData/tbl_data_player");
						// In this branch the data is stored even when init threw.
						if (GameFight.istestVeg > -1) {
							for (int j = 0; j < Data_Player.DATA.length; j++) {
								ActorData data = getActorData(types[i]);
								data.type = types[i];
								
								try {
									data.init(Data_Player.DATA[j]);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
								datas.put(data.getId(), data);
							}
						}else{
							for (int j = 0; j < playerdata.size; j++) {
								ActorData data = getActorData(types[i]);
								data.type = types[i];
								
								try {
									data.init(playerdata.get(j));
									datas.put(data.getId(), data);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						}
						
					}
					actorData.put(types[i], datas);
				}
				
				JsonValue value = Data_Load.getJsonValue("data/localData/tbl_adventure");
				Log.debug("size = "+value.size);
				// The loop stops at size-1, so the last tbl_adventure row is not cached here;
				// getUnlockStage reads it on demand.
				for(int i=0;i<value.size-1;i++){
					JsonValue temp = value.get(i);
					int id = temp.getInt("id");
					int num = temp.getInt("unlock");
					unlockscencedata.put(id, num);
				}
				dis.close();
			} catch (Exception e) {
				Log.error(e);
			}
		}
	}
	
	/**
	 * Missing ids are read from tbl_adventure and cached. On failure, -1 is returned and nothing
	 * is cached.
	 */
	public static int getUnlockStage(int stageID){
		int num = 0;
		if(unlockscencedata==null){
			unlockscencedata=new HashMap<Integer,Integer>();
		}
		if(unlockscencedata.containsKey(stageID)){
			num = unlockscencedata.get(stageID);
		}else{
			try{
				num = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageID), "unlock");
				unlockscencedata.put(stageID, num);
			}catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
		}
		return num;
	}
	

	public int getSceneId() {
		return sceneId;
	}

	public int getMaxWave() {
		return maxWave;
	}

	public void setMaxWave(int maxWave) {
		this.maxWave = maxWave;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	/**
	 * Ids of 10000 and above count as world maps.
	 */
	public boolean isWorldMap() {
		return sceneId >= 10000;
	}

	public ArrayList<Actor> getAllActorListByType(int type) {
		return allActorList[getIndexByType(type)];
	}
	
	/**
	 * This throws if the type has no table and returns null for an unknown id.
	 */
	public static ActorData getActorData(int type, int id) {
		return actorData.get(type).get(id);
	}
}
