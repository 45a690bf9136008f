/*
 * Holds the settings for one challenge map, filled by LocalData.parseChallenge: experience values,
 * play count, the normal drop string, and arrays for hard-mode drops and drops by level.
 */
package com.fentera.data;

public class ChallengeData 
{
    String id;//地图id
    String openday;
    int fightExp;
    int vegExp;
    int playNum;
    String drop;//普通产出

	String[] hard_mt; //困难精英产出
	String[] droplv; //产出等级
	
	

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getOpenday() {
		return openday;
	}
	public void setOpenday(String openday) {
		this.openday = openday;
	}
	public int getFightExp() {
		return fightExp;
	}
	public void setFightExp(int fightExp) {
		this.fightExp = fightExp;
	}
	public int getVegExp() {
		return vegExp;
	}
	public void setVegExp(int vegExp) {
		this.vegExp = vegExp;
	}
	public int getPlayNum() {
		return playNum;
	}
	public void setPlayNum(int playNum) {
		this.playNum = playNum;
	}
	public String getDrop() {
		return drop;
	}
	public void setDrop(String drop) {
		this.drop = drop;
	}
	/**
	 * index must fall inside the array that was set, which has six entries when filled by the
	 * parser.
	 */
	public String getHard_mt(int index) {
		return hard_mt[index];
	}
	public void setHard_mt(String[] hard_mt) {
		this.hard_mt = hard_mt;
	}
	/**
	 * lv is an array index, and the parser fills slots 0 to 5 from drop_1 to drop_6.
	 */
	public String getDroplv(int lv) {
		return droplv[lv];
	}
	public void setDroplv(String[] droplv) {
		this.droplv = droplv;
	}	
}
