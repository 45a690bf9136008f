package com.fentera.data;

/**
 * One fight item row of tbl_prop as parsed by LocalData.parseProp. businessType and price come
 * from the "buy" column, damage from "addValue".
 */
public class PropData {
	public int id;
	public String meta;
	public int type;
	public String name;
	public int businessType;
	public int price;
	public int damage;
	public long CD;

	public int getBusinessType() {
		return businessType;
	}

	public long getCD() {
		return CD;
	}

	public int getDamage() {
		return damage;
	}

	public int getPrice() {
		return price;
	}
}
