/*
 * Holds a player unit's attack and movement configuration, filled by one of three init methods: a
 * binary stream, a JSON row, or a string array in fixed column order. The paths set different
 * fields. The stream leaves atktype, atkCount, attackEffectValue and attackEffectInterval unset,
 * and neither the stream nor the array sets attack, which then comes from setAttack or keeps its
 * default. Most getters return stored values, while levelAttack and attackEffectTime are scaled on
 * read. The setters let callers override loaded values.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.utils.JsonValue;
import com.fentera.util.libgdx.Log;

import java.io.DataInputStream;
import java.io.IOException;

public class PlayerData extends ActorData {

	public static final int PC_ATK_NORMAL = 0;//普通散射
	public static final int PC_ATK_Penetration =1 ;//穿透
	public static final int PC_ATK_BOOM =2 ;//爆炸的
	public static final int PC_ATK_LINKBOOM =3 ;//连锁扩散
	public static final int PC_ATK_REMAINBOOM =4 ;//碎屑爆炸
	public static final int PC_ATK_Rebound =5 ;//反弹
	public static final int PC_ATK_RANGFIRE =6 ;//范围火焰
	public static final int PC_ATK_FIRE =7 ;//扇形喷火
	public static final int PC_ATK_RANGEFROZEN =8;//范围减速
	public static final int PC_ATK_LAYZER =9;//激光
	public static final int PC_ATK_Vampire =10;//吸血
	public static final int PC_ATK_STUN=11;//晕眩

	public static final int PC_ATK_CHANRAO = 12;//缠绕
	public static final int PC_ATK_SANDAN = 13;//散弹
	public static final int PC_ATK_XIGUAI = 14;//吸怪
	public static final int PC_ATK_BIANMAO = 15;//蝙蝠
	public static final int PC_ATK_BOCAIJITUI = 16;//波菜鸡腿
	public static final int PC_ATK_YANCHIBOOM = 17;//大洋鸟炸




	private String spineName;
	private int playerType;
	private int attack;
	private int levelAttack;
	private int attackRect;
	private int attackEffect;
	private int attackEffectTime;
	private int attackEffectValue;
	private int atktype;
	private int atkCount;
	private long attackEffectInterval;
	private int moveType;
	private float cd;
	private long atkRemainTime;
	/**
	 * No init path reads this value; callers set it directly or through setEquipAtk.
	 */
	public int equipAtk;
	private float moveSpeed;

	@Override
	public void init(DataInputStream dis) throws IOException {
		// Base fields come first, then this class's fields in the order they were written;
		// atkRemainTime is read as an int and widened to long.
		super.init(dis);
		spineName = readString(dis);
		playerType = dis.readInt();
		// attack value in the stream is skipped
		dis.readInt();
		levelAttack = dis.readInt();
		attackRect = dis.readInt();
		attackEffect = dis.readInt();
		attackEffectTime = dis.readInt();
		cd = dis.readFloat();
		moveSpeed = dis.readFloat();
		moveType = dis.readInt();
		atkRemainTime = dis.readInt();
		}
	@Override
	public void init(JsonValue data) throws IOException {
		// One try covers every key. A missing or malformed key stops parsing there, so later
		// fields are not read and an IOException reaches the caller.
		try {
			// If this parse fails, the error message reports the id held before this call.
			id=Integer.parseInt(data.getString("id"));
			name = data.getString("INDEX_NAME");
			spineName = "spine/" + data.getString("INDEX_SPINENAME");
			playerType = Integer.parseInt(data.getString("INDEX_playerType"));
			attack = Integer.parseInt(data.getString("INDEX_attack"));
			Log.debug("index_attack = "+attack);
			levelAttack = Integer.parseInt(data.getString("INDEX_levelAttack"));
			atktype = Integer.parseInt(data.getString("INDEX_atktype"));
			atkCount = Integer.parseInt(data.getString("INDEX_atkCount"));
			attackRect = Integer.parseInt(data.getString("INDEX_attackRect"));
			attackEffect = Integer.parseInt(data.getString("INDEX_attackEffect"));
			attackEffectTime = Integer.parseInt(data.getString("INDEX_attackEffectTime"));
			attackEffectValue = Integer.parseInt(data.getString("INDEX_attackEffectValue"));
			// Unlike the other keys, these two have no INDEX_ prefix.
			attackEffectInterval = Integer.parseInt(data.getString("attackEffectInterval"));
			// Here cd and moveSpeed accept fractions and moveSpeed is not zoom-scaled, unlike
			// MonsterData's JSON path, which parses integers.
			cd =  Float.parseFloat(data.getString("INDEX_cd"));
			moveSpeed = Float.parseFloat(data.getString("INDEX_moveSpeed"));
			moveType = Integer.parseInt(data.getString("INDEX_moveType"));
			atkRemainTime = Integer.parseInt(data.getString("atkRemainTime"));
		} catch (Exception e) {
			System.out.println("erro id =  "+id);
			throw new IOException("erro id =  "+id, e);
		}
		}
	@Override
	public void init(String[] data) throws IOException {
		id = Integer.parseInt(data[0]);
		name = data[1];
		spineName = data[2];
		playerType = Integer.parseInt(data[3]);
		levelAttack = Integer.parseInt(data[5]);
		atktype = Integer.parseInt(data[6]);
		atkCount = Integer.parseInt(data[7]);
		attackRect = Integer.parseInt(data[8]);
		attackEffect = Integer.parseInt(data[9]);
		attackEffectTime = Integer.parseInt(data[10]);
		attackEffectValue = Integer.parseInt(data[11]);
		attackEffectInterval = Integer.parseInt(data[12]);
		cd = Float.parseFloat(data[13]);
		moveSpeed = Float.parseFloat(data[14]);
		moveType = Integer.parseInt(data[15]);
		atkRemainTime = Integer.parseInt(data[16]);
		}
	
	public int getEquipAtk() {
		return equipAtk;
	}
	public void setEquipAtk(int equipAtk) {
		this.equipAtk = equipAtk;
	}
	public long getAtkRemainTime() {
		return atkRemainTime;
	}
	public String getSpineName() {
		return spineName;
	}
	public int getPlayerType() {
		return playerType;
	}
	public int getAttack() {
		return attack;
	}
	public void setAttack(int attack){
		this.attack = attack;
	}
	/**
	 * Divides the stored integer by 100, so a stored 150 reads as 1.5.
	 */
	public float getLevelAttack() {
		return levelAttack/100f;
	}
	public int getAttackRect() {
		return attackRect;
	}
	public int getAttackEffect() {
		return attackEffect;
	}
	public int getAttackEffectTime() {
		// The value is scaled by 1000 on each read, while setAttackEffectTime stores the raw
		// value, so setting 3 reads back as 3000; stored values above 2147483 overflow int.
		return attackEffectTime*1000;
	}
	/**
	 * Unlike MonsterData.getCd, cd is returned unscaled.
	 */
	public float getCd() {
		return cd;
	}
	public float getMoveSpeed() {
		return moveSpeed;
	}
	public int getMoveType() {
		return moveType;
	}

	public int getAttackEffectValue() {
		return attackEffectValue;
	}
	public void setAttackEffectValue(int attackEffectValue) {
		this.attackEffectValue = attackEffectValue;
	}
	public long getAttackEffectInterval() {
		return attackEffectInterval;
	}
	public void setAttackEffectInterval(long attackEffectInterval) {
		this.attackEffectInterval = attackEffectInterval;
	}
	public int getAtktype() {
		return atktype;
	}
	public void setAtktype(int atktype) {
		this.atktype = atktype;
	}
	
	public int getAtkCount() {
		return atkCount;
	}
	public void setAtkCount(int atkCount) {
		this.atkCount = atkCount;
	}
	public void setSpineName(String spineName) {
		this.spineName = spineName;
	}
	public void setPlayerType(int playerType) {
		this.playerType = playerType;
	}
	public void setLevelAttack(int levelAttack) {
		this.levelAttack = levelAttack;
	}
	public void setAttackRect(int attackRect) {
		this.attackRect = attackRect;
	}
	public void setAttackEffect(int attackEffect) {
		this.attackEffect = attackEffect;
	}
	public void setAttackEffectTime(int attackEffectTime) {
		this.attackEffectTime = attackEffectTime;
	}
	public void setCd(float cd) {
		this.cd = cd;
	}
	public void setMoveSpeed(float moveSpeed) {
		this.moveSpeed = moveSpeed;
	}
	public void setMoveType(int moveType) {
		this.moveType = moveType;
	}
	
}
