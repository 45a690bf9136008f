/*
 * Holds one monster's configuration, filled by one of three init methods: a binary stream, a JSON
 * row, or a string array in fixed column order. Each path sets a different set of fields, so which
 * getters give meaningful values depends on which init the loader called. Only the stream path
 * splits the gold and gem drop strings into diaobaolv and runs the skill-table lookup. Getters
 * return stored values, except cd, which is scaled on read, and the gold drop, which is parsed on
 * read.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.localData.Data_Load;

import java.io.DataInputStream;
import java.io.IOException;

public class MonsterData extends ActorData {

	private String spineName;
	private String spineAction;
	private int level;
	private int monsterType;
	private int Attack;
	private int hp;
	private int attackRect;
	private int spriteId;
	private int attackEffect;
	private int attackEffectTime;
	private float moveSpeed;
	private float cd;
	private int moveType;
	private String dropGold;
	private String dropGem;
	private String dropItem;
	private String dropItemHard;
	public int baseScore;
	public int upScore;
	/**
	 * Slots 0 to 2 hold the three "#"-separated numbers of dropGold and slots 3 to 5 those of
	 * dropGem; the JSON and array paths leave them at zero.
	 */
	private int [] diaobaolv = new int[6];
	public int getSpriteId() {
		return spriteId;
	}

	public void setSpriteId(int spriteId) {
		this.spriteId = spriteId;
	}
	private int [][] dropItems;
	private int [][] dropItemsHard;
	@Override
	public void init(DataInputStream dis) throws IOException {
		// Reads must follow the order the data was written; Attack and spriteId are not in the
		// stream, so they keep their defaults here.
		super.init(dis);
		spineName = readString(dis);
		spineAction = readString(dis);
		level = dis.readInt();
		monsterType = dis.readInt();
		hp = dis.readInt();
		attackRect = dis.readInt();
		attackEffect = dis.readInt();
		attackEffectTime = dis.readInt();
		cd = dis.readFloat();
		moveSpeed = dis.readFloat();
		moveType = dis.readInt();
		dropGold = readString(dis);
		dropGem = readString(dis);
		dropItem = readString(dis);
		dropItemHard =  readString(dis);
		
		// A value of "5#10#20" fills slots 5, 10 and 20; fewer than three parts throws
		// ArrayIndexOutOfBoundsException, ending init before initPerporty runs.
		if (!dropGold.equals("")&&!dropGold.equals("0")) {
			String[] spilt = dropGold.split("#");
			diaobaolv[0] = Integer.parseInt(spilt[0]);
			diaobaolv[1] = Integer.parseInt(spilt[1]);
			diaobaolv[2] = Integer.parseInt(spilt[2]);
		}
		if (!dropGem.equals("")&&!dropGem.equals("0")) {
			String[] spilt = dropGem.split("#");
			diaobaolv[3] = Integer.parseInt(spilt[0]);
			diaobaolv[4] = Integer.parseInt(spilt[1]);
			diaobaolv[5] = Integer.parseInt(spilt[2]);
		}
		initPerporty();
	}
	

	
	@Override
	public void init(JsonValue monsterdata) throws IOException {
		id=Integer.parseInt(monsterdata.getString("id"));
		name = monsterdata.getString("INDEX_NAME");
		spineName ="spine/"+ monsterdata.getString("INDEX_SPINENAME");
		spineAction = monsterdata.getString("INDEX_SPINEACTION");
		level = Integer.parseInt(monsterdata.getString("INDEX_LV"));
		monsterType = Integer.parseInt(monsterdata.getString("INDEX_monsterType"));
		Attack = Integer.parseInt(monsterdata.getString("INDEX_attack"));
		hp = Integer.parseInt(monsterdata.getString("INDEX_hp"));
		attackRect = Integer.parseInt(monsterdata.getString("INDEX_attackRect"));
		spriteId =Integer.parseInt(monsterdata.getString("sprite_ID"));
		attackEffect = Integer.parseInt(monsterdata.getString("INDEX_attackEffect"));
		attackEffectTime = Integer.parseInt(monsterdata.getString("INDEX_attackEffectTime"));
		cd = Integer.parseInt(monsterdata.getString("INDEX_cd"));
		// Speed is scaled by GameConfig.f_zoom on load, so a table value of 3 with a zoom of 2
		// stores 6.0.
		moveSpeed = Integer.parseInt(monsterdata.getString("INDEX_moveSpeed"))*GameConfig.f_zoom;
		moveType = Integer.parseInt(monsterdata.getString("INDEX_moveType"));
		dropGold = monsterdata.getString("INDEX_dropGold");
		dropGem = monsterdata.getString("INDEX_dropGem");
		// Drop items and scores are optional: a missing key leaves the field unchanged, and only a
		// missing dropItem prints a stack trace.
		try {
			dropItem =  monsterdata.getString("INDEX_dropItem");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			dropItemHard =  monsterdata.getString("INDEX_dropItemHard");
		} catch (Exception e) {
		}
		// Both scores share one try, so a missing Basescore also skips Upscore.
		try {
			baseScore =monsterdata.getInt("Basescore");
			upScore =monsterdata.getInt("Upscore");
		} catch (Exception e) {
		}
		
	}
	@Override
	public void init(String[] data) throws IOException {
		id = Integer.parseInt(data[0]);
		name = data[1];
		spineName = data[2];
		spineAction = data[3];
		level = Integer.parseInt(data[4]);
		monsterType = Integer.parseInt(data[5]);
		Attack = Integer.parseInt(data[6]);
		hp = Integer.parseInt(data[7]);
		attackRect = Integer.parseInt(data[8]);
		attackEffect = Integer.parseInt(data[9]);
		attackEffectTime = Integer.parseInt(data[10]);
		cd = Integer.parseInt(data[11]);
		moveSpeed = Integer.parseInt(data[12]);
		moveType = Integer.parseInt(data[13]);
		dropGold = data[14];
		dropGem = data[15];
		dropItem = data[16];
		dropItemHard =  data[17];
	}
	private void initPerporty() {
		Data_Load.readValue("data/localData/tbl_skill", String.valueOf(getId()));
	}
	public String getSpineName() {
		return spineName;
	}
	public String getSpineAction() {
		return spineAction;
	}
	@Override
	public int getLevel(){
		return level;
	}
	public int getMonsterType() {
		return monsterType;
	}
	public int getAttack(int level) {
		return Attack;
	}
	public int getHp(int level) {
		return hp;
	}
	public int getAttackRect() {
		return attackRect;
	}
	public int getAttackEffect() {
		return attackEffect;
	}
	public int getAttackEffectTime() {
		return attackEffectTime;
	}
	/**
	 * A stored cd of 2 is returned as 2000.
	 */
	public float getCd() {
		return cd * 1000;
	}
	public float getMoveSpeed() {
		return moveSpeed;
	}
	public int getMoveType() {
		return moveType;
	}
	/**
	 * Returns 0 when dropGold is not a single integer, so "5#10#20", which the stream path splits
	 * into diaobaolv, gives 0 here.
	 */
	public int getDropGold() {
		int i= 0 ;
		try {
		i = Integer.parseInt(dropGold);
		} catch (Exception e) {
		}
		return i;
	}
	
	public String getDropGem() {
		return dropGem;
	}
	
	public String getDropItem() {
		return dropItem;
	}

	public int[] getDiaobaolv() {
		return diaobaolv;
	}
	
	public int[][] getDropItems() {
		return dropItems;
	}

	public String getDropItemHard() {
		return dropItemHard;
	}

	public int[][] getDropItemsHard() {
		return dropItemsHard;
	}

	
}
