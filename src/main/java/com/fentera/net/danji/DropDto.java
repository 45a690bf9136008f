/*
 * Carries one dropped item as an id, a count and a category, where the category is one of the int
 * constants declared here; toString prints all three fields.
 */
package com.fentera.net.danji;

public class DropDto {
	/**钻石*/
	public static final int DIAMOND = 1;
	/**金币*/
	public static final int GOLD = 2;
	/**经验*/
	public static final int EXP = 3;
	/**装备*/
	public static final int EQUIP = 4;
	/**装备碎片*/
	public static final int EQUIPMT = 5;
	/**宝石碎片-装备*/
	public static final int JEWEL = 6;
	/**宝石碎片-蔬菜*/
	public static final int VEGMT = 7;
	/**蔬菜*/
	public static final int VEGTABLE = 8;
	/**消耗品*/
	public static final int CONSUME = 9;
	/**礼包*/
	public static final int PACKET = 10;
	/**道具*/
	public static final int PROP = 11;
	/**竞技场币*/
	public static final int ARENA = 12;
	/**欢乐指数*/
	public static final int HAPPY = 13;
	/**神力*/
	public static final int ENER = 14;
	/**VIP经验*/
	public static final int VIPEXP = 15;
	/**掉落物品的ID*/
	private int id;
	/**掉落物品的数量*/
	private int num;
	/**掉落物品的类型*/
	private int type;
	
	/**
	 * Leaves all three fields at 0 for filling through the setters.
	 */
	public DropDto(){
		
	}
	
	/**
	 * Arguments come in the order id, type, num, which differs from the field order, so callers
	 * pass the category second.
	 */
	public DropDto(int id, int type,int num) {
		this.id = id;
		this.type = type;
		this.num = num;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "DropDto [id=" + id + ", num=" + num + ", type=" + type + "]";
	}
	
}
