/*
 * Plain data holder for one earthId slot: its level, plant time, seedId and friendHelp value, plus
 * a seed name. Every field is read and written only through getters and setters, with no
 * validation.
 */
package com.fentera.net.danji.po;

public class Farm {
	private byte earthId;

	private byte lv;

	private long plantTime;

	private int seedId;

	/**
	 * Declared transient, so any serialization that honours the modifier drops seedName. The
	 * five-argument constructor also leaves it null, so it must be set separately with
	 * setSeedName.
	 */
	private transient String seedName;

	private int friendHelp;

	public Farm() {
	}

	/**
	 * Takes every field except seedName.
	 */
	public Farm(byte earthId, byte lv, long plantTime, int seedId, int friendHelp) {
		this.earthId = earthId;
		this.lv = lv;
		this.plantTime = plantTime;
		this.seedId = seedId;
		this.friendHelp = friendHelp;
	}

	public byte getEarthId() {
		return earthId;
	}

	public void setEarthId(byte earthId) {
		this.earthId = earthId;
	}

	public byte getLv() {
		return lv;
	}

	public void setLv(byte lv) {
		this.lv = lv;
	}

	public long getPlantTime() {
		return plantTime;
	}

	public void setPlantTime(long plantTime) {
		this.plantTime = plantTime;
	}

	public String getSeedName() {
		return seedName;
	}

	public int getSeedId() {
		return seedId;
	}

	public int getFriendHelp() {
		return friendHelp;
	}

	public void setFriendHelp(int friendHelp) {
		this.friendHelp = friendHelp;
	}

	public void setSeedId(int seedId) {
		this.seedId = seedId;
	}

	public void setSeedName(String seedName) {
		this.seedName = seedName;
	}

}
