/*
 * Holds one reward as a type code from the constants below, an item id and a quantity. The type
 * and quantity can be changed after construction, but the id is fixed.
 */
package com.fentera.ui;

public class Reward {
	public static final int TYPE_GEM = 1;
	public static final int TYPE_GOLD = 2;
	public static final int TYPE_EXP = 3;
	public static final int TYPE_EQUIP = 4;
	public static final int TYPE_EQUIP_MT = 5;
	public static final int TYPE_JEWEL = 6;
	public static final int TYPE_VEG_MT = 7;
	public static final int TYPE_VEG = 8;
	public static final int TYPE_CONSUME =9;
	public static final int TYPE_GIFT = 10;
	public static final int TYPE_PROP = 11;
	public static final int TYPE_JINGJI = 12;
	public static final int TYPE_KAIXIN = 13;
	public static final int TYPE_TILI = 14;
	/**
	 * The codes jump from 14 to 20 here.
	 */
	public static final int TYPE_GIFT_MONTH = 20;
	public static final int TYPE_GIFT_NEW = 21;
	public static final int TYPE_GIFT_HAOHUA = 22;
	public static final int TYPE_GIFT_CHANGWAN = 23;
	public static final int TYPE_GIFT_NEWTEAM = 24;
	
	int type;
	int id;
	int num;
	
	public Reward(int type,int id,int num){
		this.type = type;
		this.id = id;
		this.num = num;
	}
	/**
	 * Leaves id and num at 0 until setNum is called.
	 */
	public Reward(int type){
		this.type = type;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setNum(int n){
		this.num = n;
	}
}
