/*
 * Holds one vegetable's state entirely as strings, with its skills packed as id*level slots joined
 * by the pipe character. getSkillAttr fills an empty skill list from the vegetable config table on
 * first use and caches the result in the field. Both slot methods call it first, so reading or
 * writing a slot can trigger that lookup. setSkillAttr(pos, skill) replaces one slot and rebuilds
 * the string, and getSkillByPos parses one slot into a VegSkill.
 */
package com.fentera.net.danji.po;

import com.fentera.data.localData.Data_Load;

public class VegetablePo {

	private String vegId;
	private String lv;
	private String exp;
	private String grade;
	private String star;
	private String eqId;

	private String property;// 随机属性:格式例如:1*10|2*102|3*1003
							// (属性表示:1进攻2防御3生命)
	private String jewelId;// 格式如果为0代表没有宝石
	private String skillAttr;// 蔬菜的技能格式:技能id*等级|技能id*等级|技能id*等级

	public VegetablePo(String vegId, String lv, String exp, String grade,
			String star, String eqId, String property, String jewelId,
			String skillAttr) {
		super();
		this.vegId = vegId;
		this.lv = lv;
		this.exp = exp;
		this.grade = grade;
		this.star = star;
		this.eqId = eqId;
		this.property = property;
		this.jewelId = jewelId;
		this.skillAttr = skillAttr;
	}

	public VegetablePo() {
	}

	public String getEqId() {
		return eqId;
	}

	public void setEqId(String eqId) {
		this.eqId = eqId;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getJewelId() {
		return jewelId;
	}

	public void setJewelId(String jewelId) {
		this.jewelId = jewelId;
	}

	public String getVegId() {
		return vegId;
	}

	public void setVegId(String vegId) {
		this.vegId = vegId;
	}

	public String getLv() {
		return lv;
	}

	public void setLv(String lv) {
		this.lv = lv;
	}

	public String getExp() {
		return exp;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getStar() {
		return star;
	}

	public void setStar(String star) {
		this.star = star;
	}

	public String getSkillAttr() {
		// The lookup key is vegId followed by "_1", and the column is skillId. A null or empty
		// result leaves the field unloaded, so the lookup runs again on the next call.
		if (skillAttr == null || skillAttr.isEmpty()) {// 如果为空时读取当前列表配置表
			String skillStr = Data_Load
					.readValueString("data/localData/tbl_vegetable_advanced",
							vegId + "_1", "skillId");
			skillAttr = skillStr;
		}
		return skillAttr;
	}

	/**
	 * 直接返回技能字段，不读取配置表
	 * 
	 * @return
	 */
	public String getSkill() {
		// Returns null or empty until getSkillAttr or a setter has filled the field.
		return skillAttr;
	}

	public void setSkillAttr(String skillAttr) {
		this.skillAttr = skillAttr;
	}

	/**
	 * 根据第几个槽位设置值
	 * 
	 * @param pos
	 *            从0开始
	 * @param vegSkill
	 */
	public void setSkillAttr(byte pos, VegSkill vegSkill) {
		String skillStr = getSkillAttr();
		if (skillStr != null) {
			// Splits the field rather than skillStr; both hold the same value, because
			// getSkillAttr has just stored its result.
			String[] skills = skillAttr.split("\\|");
			if (skills != null && skills.length > 0) {
				// pos must name an existing slot. For "101*1|102*3" only 0 and 1 are valid, and
				// any other index throws ArrayIndexOutOfBoundsException, so this method cannot add
				// a new slot.
				skills[pos] = vegSkill.getSkillId() + "*"
						+ vegSkill.getSkillLv();
				StringBuilder sb2 = new StringBuilder();
				int i = 0;
				// Rejoins the slots with the pipe only between them. Setting skill 105 at level 2
				// into pos 1 turns "101*1|102*3" into "101*1|105*2".
				for (String skill : skills) {
					i++;
					if (i == skills.length) {
						sb2.append(skill);
					} else {
						sb2.append(skill);
						sb2.append("|");
					}
				}
				this.skillAttr = sb2.toString();
			}
		}

	}

	/**
	 * 获取每一个槽位的具体技能(注意的这个技能此时获得仅包括技能Id和技能等级)
	 * 
	 * @param pos
	 * @return
	 */
	public VegSkill getSkillByPos(byte pos) {
		String skillStr = getSkillAttr();
		if (skillStr != null) {
			String[] skills = skillStr.split("\\|");
			if (skills != null && skills.length > 0) {
				// For "101*1|102*3" and pos 1 this gives ["102","3"] and returns VegSkill(102, 3).
				// A slot with no * or with non-numeric parts throws an exception instead of
				// returning null, and so does an empty string.
				String[] skillAttu = skills[pos].split("\\*");
				int skillId = Integer.parseInt(skillAttu[0]);
				int skillLv = Integer.parseInt(skillAttu[1]);
				return new VegSkill(skillId, skillLv);
			}
		}
		// Reached only when no skill string could be loaded, or when it splits into no slots.
		return null;
	}
}
