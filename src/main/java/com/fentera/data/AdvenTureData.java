package com.fentera.data;

/**
 * One adventure row of tbl_adventure as parsed by LocalData.parseAdvenTure. drop1 is the normal
 * drop expression and drop2 the hard one.
 */
public class AdvenTureData {
	public int id;
	public String drop1;
	public String drop2;
	public int type;
	public int vegAddExp1;
	public int vegAddExp2;
	public int atkNum;
}
