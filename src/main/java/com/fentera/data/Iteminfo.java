package com.fentera.data;

/**
 * One item count in GameNetData.itemList.
 */
public class Iteminfo {
	private int itemid;
	private int num;

	public void setItemid(int itemid) {
		this.itemid = itemid;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
