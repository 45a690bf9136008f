/*
 * Shows a card's skills screen and lets the player raise a skill with skill points and gold
 * through a network request. It loads a UI layout and builds one slot per skill from the card's
 * skill data and local tables. updateSkill rebuilds the list and slot widgets, and run calls it
 * again when the static isFlash flag is set, taking the card from UI_CardStrength1.updateCard. run
 * also counts down skill-point regeneration using the clock offset and timestamp kept in
 * GameNetData, adding regenerated points up to the maximum. paint animates a rising level-up
 * marker once updateSkill sees the tapped skill's level grow.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.VegSkillUpReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Skill extends com.fentera.GameEngine.Module {
	Card card;
	ArrayList<Skill> skillList;

	// 技能经验
	CCLabelAtlas skillValue;
	CCButton btnSkillValueTime;

	CCLabel labTime;
	CCLabel labSkillTime;
	CCPanel bottomPanel;

	CCLabel wordshow;
	CCImageView[] img;
	/**
	 * Grades the card must reach to use the second, third and fourth skill slots, parsed from
	 * SKILL_UNLOCK_GRADE; slot index i (from 1) checks entry i-1.
	 */
	private int[] skillGrade;
	public boolean showSkillInfo;
	/**
	 * Index of the skill that tutorial 58 targets; step 0 sets it and step 1 matches it against
	 * the list.
	 */
	public int teach59Index;
	/**
	 * Set from outside this class to ask for a rebuild; run consumes it on its next call and
	 * clears it.
	 */
	static public boolean isFlash = false;
	private Component ui;

	public UI_Skill(Card card) {
		this.card = card;
		// Static handoff: when isFlash is set, run replaces card with whatever this field holds at
		// that time.
		UI_CardStrength1.updateCard = card;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_skills_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {

		ui.init();

		ui.addUITouchListener(this);

		ui.addUITouchListener(this);

		// Minutes per regenerated skill point; run multiplies it by 60000 to get milliseconds.
		SKILL_CD = Data_Load.readValueInt("data/localData/tbl_constant", "SKILL_CD", "v");

		String SKILL_UNLOCK_GRADE = Data_Load.readValueString("data/localData/tbl_constant", "SKILL_UNLOCK_GRADE",
				"v");
		skillGrade = getSkillGradeArray(SKILL_UNLOCK_GRADE);

		skillValue = (CCLabelAtlas) ui.getComponent("card_skill2_num1");
		bottomPanel = (CCPanel) ui.getComponent("kapian_skills_back5");

		imgMaxSkillValue = (CCImageView) ui.getComponent("card_skill2_djs3");
		btnSkillValueTime = (CCButton) ui.getComponent("kapian_skills_add");

		labTime1 = (CCLabelAtlas) ui.getComponent("kapian_skills_min1B");

		labTime2 = (CCLabelAtlas) ui.getComponent("kapian_skills_min2B");

		labTime3 = (CCLabelAtlas) ui.getComponent("kapian_skills_sec1B");

		labTime4 = (CCLabelAtlas) ui.getComponent("kapian_skills_sec2B");

		imgTime = (CCImageView) ui.getComponent("kapian_skills_maohao2B");

		imgLevUp = new CCImageView[4];
		levUpY = new float[imgLevUp.length];
		for (int i = 0; i < imgLevUp.length; i++) {

			String strImg = "sk1_skillup" + (i + 1);
			// The fourth level-up marker's name has no numeric suffix, unlike the first three.
			if (i == 3)
				strImg = "sk1_skillup";
			imgLevUp[i] = (CCImageView) ui.getComponent(strImg);
			imgLevUp[i].setVisible(false);
		}

		System.out.println("card.id = " + card.getId());
		updateSkill();
		initUI();
		return false;
	}

	public void initUI() {

		img = new CCImageView[3];
		for (int i = 0; i < img.length; i++) {
			img[i] = (CCImageView) ui.getComponent("sk1_white" + (i + 1));
			img[i].setVisible(false);
			// Slot 1 is never covered; slots 2 and 3 get a white overlay while the card's grade is
			// below that slot's unlock grade.
			if (i > 0 && card.getGrade() < skillGrade[i - 1]) {
				img[i].setVisible(true);
			}
		}
	}

	private CCLabelAtlas labTime1, labTime2, labTime3, labTime4;
	private int SKILL_CD;
	private CCImageView imgTime;
	private CCImageView imgMaxSkillValue;
	private boolean isShowlevUp;
	private CCImageView[] imgLevUp;
	private int skillIndex;
	private float[] levUpY;
	/**
	 * Last level seen per slot; 0 means not yet recorded, so the first updateSkill only records
	 * levels and shows no animation.
	 */
	private int[] oldLv = new int[4];

	public boolean isShowLevUp() {
		return isShowlevUp;
	}

	public void setShowLevUp(boolean isShowlevUp) {
		this.isShowlevUp = isShowlevUp;
		if (isShowlevUp) {

			// A value of 0 marks an unrecorded start position, so the marker's layout y is saved
			// the first time and every later animation restarts from that baseline rather than
			// from where the last one stopped.
			if (levUpY[skillIndex] == 0) {
				levUpY[skillIndex] = imgLevUp[skillIndex].getY();
			}
			imgLevUp[skillIndex].setY(levUpY[skillIndex]);
			imgLevUp[skillIndex].setVisible(true);
		}
	}

	public void updateSkill() {
		skillList = new ArrayList<Skill>();
		System.out.println("updateSkill card.getSkillAttrArry() = " + card.getSkillAttrArry());
		// Each row of the returned table holds a skill id at [0] and its level at [1]; every row
		// except the last becomes a Skill.
		int[][] skillArray = Card.getCompseNeedIds(card.getSkillAttrArry());

		if (skillArray != null) {
			for (int i = 0; i < skillArray.length - 1; i++) {
				Skill s = new Skill(i);
				System.out.println(
						"" + i + " " + "skillArray[i][0] = " + skillArray[i][0] + " skillArray[i][1] = " + skillArray[i][1]);
				s.setId(skillArray[i][0]);
				s.setLv(skillArray[i][1]);
				String des = Data_Load.readValueString("data/localData/tbl_skill", "" + skillArray[i][0], "des");
				s.setDes(des);
				// A level below 1 is raised to 1 before the price lookup, so the gold table is
				// always read at level 1 or higher.
				if (s.getLv() < 1) {
					s.setLv(1);
				}
				// The upgrade price is read from the row for the current level and the column for
				// the slot, e.g. slot index 1 at level 3 reads row "3", column skill_gold_2.
				int upPrice = Data_Load.readValueInt("data/localData/tbl_fight_exp", "" + s.getLv(), "skill_gold_" + (i + 1));
				s.setUpPrice(upPrice);
				skillList.add(s);
			}
		}

		// All four slot panels start hidden and only the first skillList.size() are shown again.
		CCPanel panel[] = new CCPanel[4];
		for (int i = 0; i < panel.length; i++) {
			panel[i] = (CCPanel) ui.getComponent("skill1bd" + (i + 1));
			panel[i].setVisible(false);
		}
		for (int i = 0; i < skillList.size(); i++) {
			panel[i].setVisible(true);

			CCImageView imgIcon = (CCImageView) ui.getComponent("sk1_icon" + (i + 1));
			String icon = Data_Load.readValueString("data/localData/tbl_skill", "" + skillList.get(i).getId(), "meta");

			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion("texture/skill/" + icon + ".png");
			imgIcon.setAtlasRegion(atlasRegion);

			String name = LangUtil.getLangString(LangUtil.Client + Data_Load.readValueString("data/localData/tbl_skill",
					"" + skillList.get(i).getId(), "name"));
			FontUtil.getDefalutFont(name);
			int baseValue = Data_Load.readValueInt("data/localData/tbl_skill", "" + skillList.get(i).getId(), "baseValue");

			// upValue is read as text and truncated, e.g. "2.5" becomes 2.
			int upVaule = (int) Float.parseFloat(
					Data_Load.readValueString("data/localData/tbl_skill", "" + skillList.get(i).getId(), "upValue"));
			skillList.get(i).setBaseValue(baseValue);
			skillList.get(i).setUpValue(upVaule);

			// The layout's own name and detail labels only supply positions; they are hidden, and
			// labels added to the icon take their place.
			CCLabel label1 = (CCLabel) ui.getComponent("sk1_name" + (i + 1));
			label1.setVisible(false);
			CCLabel label2 = (CCLabel) ui.getComponent("sk1_detail" + (i + 1));
			label2.setVisible(false);

			float scale = 0.7f;
			if (Config.config_en) {
				scale = 0.6f;
			}
			// The icon keeps its added labels across rebuilds, so an existing child named "name"
			// or "01" is reused rather than added again, which keeps repeated updateSkill calls
			// from stacking labels.
			if (imgIcon.getComponent("name") != null) {
				CCLabel label = (CCLabel) imgIcon.getComponent("name");
				label.setText(name);
			} else {
				CCLabel label_name = new CCLabel("name", name, TextBox.LEFT, scale, GameConfig.SW, GameConfig.SH,
						0xFFFFFF);
				label_name.setUseHiero(false);
				label_name.setText(name);
				label_name.setX(label1.getX());
				label_name.setY(label1.getY() + label1.getHeight() / 2);
				imgIcon.add(label_name);
			}

			CCLabelAtlas labLvNum = (CCLabelAtlas) ui.getComponent("sk1_lvnum" + (i + 1));
			labLvNum.setNumber(String.valueOf(skillList.get(i).getLv()));

			CCLabelAtlas labPriceNum = (CCLabelAtlas) ui.getComponent("sk1_goldnum" + (i + 1));
			labPriceNum.setNumber("" + skillList.get(i).getUpPrice());

			float word_w = ui.getComponent("sk1_buttom1").getX() - imgIcon.getX();
			float word_h = label2.getY() - imgIcon.getY();

			float word_x = label2.getX();
			label2.getY();

			TextBox tipBox = new TextBox();
			tipBox.setTextAlign(TextBox.LEFT);
			String des = skillList.get(i).getDes();
			des = LangUtil.getLangString(LangUtil.Client + des);
			// "#s" in the localized description is replaced by the skill's current value.
			des = des.replace("#s", String.valueOf(skillList.get(i).getValue()));
			tipBox.setString(des);
			tipBox.setBoxSize((int) (word_w * 0.8f), (int) (word_h * 0.8f));
			tipBox.setDefaultColor(-1);
			tipBox.height();
			tipBox.setBoxSize((int) (word_w * 0.8f), (int) (tipBox.height() * 0.8f));
			tipBox.setScale(0.6f);

			// English text uses smaller scales: 0.6 instead of 0.7 for names and 0.5 for the
			// description.
			if (Config.config_en) {
				scale = 0.5f;
			}

			CCLabel skillInfo = new CCLabel("01", des, TextBox.LEFT, scale,
					word_w * 0.7f,
					GameConfig.SH, 0xFFFFE5C4);

			skillInfo.setX(word_x - 5 * GameConfig.f_zoom);
			skillInfo.setY((label1.getY() + 8 * GameConfig.f_zoom) - skillInfo.getHeight());

			if (imgIcon.getComponent("01") != null) {
				CCLabel label = (CCLabel) imgIcon.getComponent("01");
				label.setTextBox(skillInfo.getTextBox());
			} else {
				imgIcon.add(skillInfo);
			}

		}

		// 技能点数
		skillValue.setNumber("" + GameNetData.getInstance().getSkillValue(), 1);
		// Level-up detection runs only when the last tapped slot exists in the rebuilt list;
		// skillIndex stays 0 until a slot is tapped.
		if (skillIndex < skillList.size()) {
			for (int i = 0; i < skillList.size(); i++) {
				if (oldLv[i] == 0) {
					oldLv[i] = skillList.get(i).getLv();
				}
			}

			// A level higher than the recorded one for the tapped slot means its upgrade went
			// through, so the marker animation starts and the new level becomes the reference.
			if (oldLv[skillIndex] < skillList.get(skillIndex).getLv()) {
				setShowLevUp(true);
				oldLv[skillIndex] = skillList.get(skillIndex).getLv();
			}

		}

	}

	@Override
	public void paint() {
		ui.paint();
		if (skillList != null) {
			int col = 2;
			int row = skillList.size() / col;
			if (skillList.size() % 2 != 0)
				row++;
			// The marker climbs dy/15 per frame and stops once it is dy above its baseline, about
			// 15 frames; with f_zoomy 1, dy is 50 and each step about 3.3.
			if (isShowLevUp()) {
				imgLevUp[skillIndex].setVisible(true);
				float dy = 50 * GameConfig.f_zoomy;
				float lvup_y = imgLevUp[skillIndex].getY() + dy / 15;
				imgLevUp[skillIndex].setY(lvup_y);
				if (lvup_y >= levUpY[skillIndex] + dy) {
					setShowLevUp((false));
					imgLevUp[skillIndex].setVisible(false);
				}
			}
		}
	}

	/**
	 * Splits a "*"-separated list of integers into up to three entries, e.g. "10*20*30" gives {10,
	 * 20, 30}; fewer parts leave trailing zeros, more than two "*" overrun the array, and an empty
	 * part throws NumberFormatException.
	 */
	public static int[] getSkillGradeArray(String skillGrade) {
		int[] grade = new int[3];

		StringBuffer sb = new StringBuffer();
		int count = 0;
		for (int k = 0; k < skillGrade.length(); k++) {
			char cc = skillGrade.charAt(k);
			if (String.valueOf(cc).equals("*")) {
				grade[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			} else {
				sb.append(cc);
			}
		}
		grade[count] = Integer.parseInt(sb.toString());
		return grade;
	}

	@Override
	public void run() {
		if (isFlash) {
			card = UI_CardStrength1.updateCard;
			updateSkill();
			isFlash = false;
		}
		// The refresh flag in GameNetData makes run redraw the point counter once and clear the
		// flag.
		if (GameNetData.getInstance().isFrushSkillValue()) {
			skillValue.setNumber("" + GameNetData.getInstance().getSkillValue(), 1);
			GameNetData.getInstance().setFrushSkillValue(false);
		}
		if (GameNetData.getInstance().isAddSkillValue()) {
			// The current time is shifted by the stored clock offset so it can be compared with
			// skillValueTime.
			long currentTime = System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs();
			long skillTime = currentTime - GameNetData.getInstance().getSkillValueTime();
			if (skillTime <= SKILL_CD * 60 * 1000) {
				// remaining time until the next point, split into minutes and seconds
				long remain = SKILL_CD * 60 * 1000 - skillTime;
				// The remaining time is shown as four single digits; e.g. with SKILL_CD 5 and
				// 175000 ms elapsed, 125000 ms remain, giving m 2, s 5 and the digits 0 2 0 5.
				int m = (int) (remain / 60000 % 60);
				int s = (int) (remain / 1000 % 60);
				int m0 = 0, m1 = m;
				if (m >= 10) {
					m0 = m / 10;
					m1 = m % 10;
				}

				int s0 = 0, s1 = s;
				if (s >= 10) {
					s0 = s / 10;
					s1 = s % 10;
				}

				labTime1.setNumber(new StringBuilder().append(m0).toString());
				labTime2.setNumber(new StringBuilder().append(m1).toString());
				labTime3.setNumber(new StringBuilder().append(s0).toString());
				labTime4.setNumber(new StringBuilder().append(s1).toString());
			}

			// Counts whole regeneration periods elapsed, e.g. 11 minutes with SKILL_CD 5 yields 2
			// points.
			long addPoint = skillTime / (SKILL_CD * 60 * 1000);
			imgMaxSkillValue.setVisible(false);
			imgTime.setVisible(true);
			// Reaching the maximum clamps the value to it, stops regeneration and restarts the
			// timestamp at now.
			if ((GameNetData.getInstance().getSkillValue() + addPoint) >= GameNetData.getInstance().getMaxSkillValue()) {
				GameNetData.getInstance().setSkillValue(GameNetData.getInstance().getMaxSkillValue());
				GameNetData.getInstance().setAddSkillValue(false);
				GameNetData.getInstance()
						.setSkillValueTime(System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs());
				skillValue.setNumber("" + GameNetData.getInstance().getSkillValue(), 1);
			} else {
				// After points are added the timestamp moves to now, so elapsed time beyond the
				// whole periods counted does not carry into the next period.
				if (addPoint > 0) {
					GameNetData.getInstance().setSkillValue((int) (GameNetData.getInstance().getSkillValue() + addPoint));
					skillValue.setNumber("" + GameNetData.getInstance().getSkillValue(), 1);
					GameNetData.getInstance()
							.setSkillValueTime(
									System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs());
				}

			}
		} else {
			imgMaxSkillValue.setVisible(true);
			imgTime.setVisible(false);
		}
		// With points available, the buy button is hidden and tutorial 58 is started once per
		// skill in the list, on every call.
		if (GameNetData.getInstance().getSkillValue() > 0) {
			btnSkillValueTime.setVisible(false);

			for (int i = 0; i < skillList.size(); i++) {
				teachData.startTeach(this, 58);
			}
		} else {
			btnSkillValueTime.setVisible(true);
		}

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		if (skillList != null) {
			// Action 1 is a release, which clears showSkillInfo.
			if (event.getAction() == 1) {
				showSkillInfo = false;
			}
		}
	}

	@Override
	public void teachAction(int id, int index) {

		switch (id) {
		case 58:
			switch (index) {
			case 0:
				// The loop breaks on its first pass, so the tutorial always targets the first
				// skill and points at add button 1.
				for (int ff = 0; ff < skillList.size(); ff++) {
					Skill sk = skillList.get(ff);
					teach59Index = sk.getIndex();
					teachData.next(this, (CCButton) ui.getComponent(Skill.buttonAddStr + 1));
					break;
				}
				break;
			case 1:
				// The tutorial sends the upgrade for the targeted skill only when at least one
				// point is available, and advances either way.
				if (GameNetData.getInstance().getSkillValue() > 0) {
					for (int i = 0; i < skillList.size(); i++) {
						if (teach59Index == skillList.get(i).getIndex()) {
							VegSkillUpReq.request(Netsender.getSocket(), (byte) card.getId(), (byte) teach59Index, true);
							break;
						}
					}
				}
				teachData.next(this);
				break;

			case 2:
				teachData.next(this);
				break;
			default:
				break;
			}
			break;
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "kapian_skills_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			GameManager.ChangeModule(null);

		} else if (event.startWithUiACTION_UP(ui, Skill.buttonAddStr)) {

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// The slot index is the number after the add-button prefix minus one, e.g. the prefix
			// followed by "2" selects index 1; it is stored so updateSkill can detect that slot's
			// level rise.
			int index = Integer.parseInt(ui.getName().substring(Skill.buttonAddStr.length())) - 1;
			skillIndex = index;
			// A locked slot shows a message whose "*" is replaced by the required grade.
			if (index > 0 && card.getGrade() < skillGrade[index - 1]) {
				String temp = "@Client@system_048";
				String str = LangUtil.getLangString(temp);
				str = str.replace("*", "" + skillGrade[index - 1]);
				GameManager.popUpModule(new UI_Message(-5, str));
			} else {
				// An upgrade needs, in order, a skill point, a skill level below the card's level,
				// and gold of at least the slot's price; each failed check opens a different
				// popup, and the request sends the card id and skill index as bytes.
				if (GameNetData.getInstance().getSkillValue() > 0) {
					for (int i = 0; i < skillList.size(); i++) {
						if (index == skillList.get(i).getIndex()) {
							if (skillList.get(i).getLv() < card.getLevel()) {
								if (GameNetData.getMySelf().getGold() >= skillList.get(i).getUpPrice()) {
									// 【PK】技能升级
									CollectData.youxigongnengCollectData(12);
									// 【金币消耗点】
									CollectData.jinbixiaohaoCollectData(3);
									VegSkillUpReq.request(com.fentera.net.Netsender.getSocket(), (byte) card.getId(),
											(byte) skillList.get(i).getIndex(), true);
								} else {
									// 金币不足，弹出充值界面

									GameManager.forbidModule(new UI_ChangeGold(-1));

								}
							} else {
								GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_CardStrength1_4));
							}
						}
					}
				} else
				{
					String str = StringConfig.msg_CardStrength1_5;
					GameManager.popUpModule(new UI_Message(-5, str));
				}

			}
		} else if (event.isUiACTION_UP(ui, "kapian_skills_add")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// The add button next to the point counter opens the skill-point purchase module.
			GameManager.forbidModule(new UI_BuySkillPoint());
		}

	}

}
