/*
 * Holds one stage's progress: its id, the star rating and attack count for normal and for hard
 * mode, and whether hard mode is open. Until set, every value is zero or false.
 */
package com.fentera.data;

public class StageData {
	private int stageId;
	private int normalStar;//正常模式星级
	private int normalAtkNum;//正常模式攻打次数

	private int hardStar;//困难模式星级
	/**
	 * The hard-mode counterpart of normalAtkNum.
	 */
	private int hardAtkNum;
	
	private boolean ishard;//用来记录难易模式是否开放
	
	public boolean isIshard() {
		return ishard;
	}
	public void setIshard(boolean ishard) {
		this.ishard = ishard;
	}
	public int getStageId() {
		return stageId;
	}
	public void setStageId(int stageId) {
		this.stageId = stageId;
	}
	public int getNormalStar() {
		return normalStar;
	}
	public void setNormalStar(int normalStar) {
		this.normalStar = normalStar;
	}
	public int getNormalAtkNum() {
		return normalAtkNum;
	}
	public void setNormalAtkNum(int normalAtkNum) {
		this.normalAtkNum = normalAtkNum;
	}
	public int getHardStar() {
		return hardStar;
	}
	public void setHardStar(int hardStar) {
		this.hardStar = hardStar;
	}
	public int getHardAtkNum() {
		return hardAtkNum;
	}
	public void setHardAtkNum(int hardAtkNum) {
		this.hardAtkNum = hardAtkNum;
	}

	

	
}
