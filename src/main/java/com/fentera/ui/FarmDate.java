/*
 * Shows one farm log row: the target's head icon and name, a type image, a level, and the event
 * time split into digit labels. The static ui and initializeFarmDate/release load and free the
 * list layout's atlases once for all rows. Each instance loads its own copy of the layout in
 * initialize, which does not load atlases. init must follow initialize and the setters, because it
 * reads the icon, name, type, time and level from the fields.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class FarmDate {
	public static Component ui;
	CCPanel panel;
	int index;
	byte type;
	String extraInfo;
	String tarName;
	long time;
	int lv;
	public static String headPathStr = "otherImage/head/";
	Component farmDateUI;
	String icon;
	CCLabel labName;

	public FarmDate() {
	}

	public static void initializeFarmDate() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_datalist_json));
		ui.loadAllTextureAtlas(false);
	}

	public void initialize() {
		farmDateUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_datalist_json));
	}

	public void releaseButton() {
		farmDateUI.unLoadAllTextureAtlas();
	}

	public static void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void init(com.fentera.GameEngine.Module module, Component ui) {
		panel = (CCPanel) farmDateUI.getComponent("farm_datalist_ivb");
		// The panel is fetched before init runs on the tree; setXY and the size getters all depend
		// on it.
		farmDateUI.init();

		CCImageView imgIcon = (CCImageView) farmDateUI.getComponent("farm_datalist_head");

		String headPathStr = "otherImage/head/";
		String headString = headPathStr + getIcon();
		imgIcon.setAtlasRegion(loadAtlasRegion(headString));

		CCImageView imgTypeText1 = (CCImageView) farmDateUI.getComponent("farm_datalist_daishou");
		CCImageView imgTypeText2 = (CCImageView) farmDateUI.getComponent("farm_datalist_help");
		CCLabelAtlas labYear = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_timey");
		CCLabelAtlas labMonth = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_timem");
		CCLabelAtlas labDay = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_timed");
		CCLabelAtlas labMin1 = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_min1");
		CCLabelAtlas labMin2 = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_min2");
		CCLabelAtlas labSec1 = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_sec1");
		CCLabelAtlas labSec2 = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_sec2");

		String text = getTarName();
		// An empty target name is replaced by a fixed default name before localization.
		if (text.equals(""))
			text = "王尼玛";
		text = LangUtil.getLangString(text);
		FontUtil.getDefalutFont(text);
		// Width and height are generous multiples of the screen, so the label is not cut short.
		// The label is placed above the year digits and added to the icon so it moves with it.
		labName = new CCLabel("label_name", text, TextBox.LEFT, 0.8f, GameConfig.SW * 2, GameConfig.SH, -1);
		labName.setUseHiero(false);
		labName.setCheckStr(true);
		labName.setText(text);
		labName.setX(imgTypeText1.getX());
		labName.setY(labYear.getY() + labYear.getHeight() + labName.getHeight() * 0.8f);
		imgIcon.add(labName);

		System.out.println("getType() = " + getType());
		// Type 1 shows the help image; every other type value shows the collect image.
		if (getType() == 1) {// 求助
			imgTypeText1.setVisible(false);
			imgTypeText2.setVisible(true);
		} else { // 代收
			imgTypeText1.setVisible(true);
			imgTypeText2.setVisible(false);
		}

		// getTime() is taken as epoch milliseconds. The deprecated getters give years since 1900
		// and a zero-based month, hence the +1900 and +1.
		Date d = new Date(getTime());

		int year = d.getYear() + 1900;
		int month = d.getMonth() + 1;
		int day = d.getDate();

		// The fixed pattern puts the hour at positions 11–12 and the minute at 14–15, which
		// getHour and getMin cut out. Both the getters and the formatter use the default time
		// zone.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
		String parse = dateFormat.format(d);

		labYear.setNumber("" + year, 1);
		labMonth.setNumber("" + month, 1);
		labDay.setNumber("" + day, 1);
		// The labels named min hold the two hour digits, and those named sec hold the two minute
		// digits.
		labMin1.setNumber(getHour(parse).substring(0, 1));
		labMin2.setNumber(getHour(parse).substring(1, 2));
		labSec1.setNumber(getMin(parse).substring(0, 1));
		labSec2.setNumber(getMin(parse).substring(1, 2));

		farmDateUI.addUITouchListener(module);

		CCLabelAtlas labLV = (CCLabelAtlas) farmDateUI.getComponent("farm_datalist_lvnum");
		labLV.setNumber("" + getLv());

	}

	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {
		return ResourceManager.getAtlasRegion(headString);
	}

	/**
	 * The panel's current coordinates are passed as the reference point, so every component of the
	 * row moves together.
	 */
	public void setXY(float X, float Y) {
		farmDateUI.setXYWithChilds(X, Y, panel.getX(), panel.getY());
	}

	public void paintFarmDateList(float x, float y) {
		setXY(x, y);
		farmDateUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		farmDateUI.onTouchEvent(event);
	}

	public float getFriendListWidth() {
		return panel.getWidth();
	}

	public float getFriendListHeight() {
		return panel.getHeight();
	}

	public float getY() {
		return panel.getY();
	}

	public float getX() {
		return panel.getX();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public String getTarName() {
		return tarName;
	}

	public void setTarName(String tarName) {
		this.tarName = tarName;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getLv() {
		return lv;
	}

	public void setLv(int lv) {
		this.lv = lv;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * These helpers assume the "yyyy-MM-dd-HH-mm" layout produced in init; a shorter string throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getYear(String t) {
		return t.substring(0, 4);
	}

	public String getMonth(String t) {
		return t.substring(5, 7);
	}

	public String getDay(String t) {
		return t.substring(8, 10);
	}

	public String getHour(String t) {
		return t.substring(11, 13);
	}

	public String getMin(String t) {
		return t.substring(14, 16);
	}
}
