package com.fentera.net.danji.po;

/**
 * One skill slot of a vegetable, written "skillId*skillLv" in its skill string. Level 0 means
 * the slot is still locked.
 */
public class VegSkill {
	private int skillId;
	private int skillLv;

	public VegSkill(int skillId, int skillLv) {
		this.skillId = skillId;
		this.skillLv = skillLv;
	}

	public int getSkillId() {
		return skillId;
	}

	public int getSkillLv() {
		return skillLv;
	}

	public void setSkillLv(int skillLv) {
		this.skillLv = skillLv;
	}
}
