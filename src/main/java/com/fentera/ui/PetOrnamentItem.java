/*
 * Shows one pet ornament as a row from a UI layout, driven by shared state in GameNetData: an
 * ownership array, an end-time array and the current ornament id, each indexed by this item's id.
 * loadAssetManager loads the layout. initialize fills in the icon, name image, equipped tick and
 * description from row id+1 of tbl_petequip. run, called repeatedly, switches between the
 * permanent, timed and buy states and updates the countdown. update refreshes the icon and tick
 * after the shared state changes.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class PetOrnamentItem{
	int id, spare;
	CCPanel back;
	Component ui;
	CCButton btnIcon, btn;
	CCLabel detail;
	String tempPath = "texture/pet/";
	String namePath = "otherImage/tbl_pet/";
	long timeLeft;
	CCLabelAtlas O_day, O_hour, O_min;

	public PetOrnamentItem(int id) {
		this.id = id;
	}

	public boolean haveThisOrnament() {
		// Owned means an array value of 3 or a positive end time; an expired end time still counts
		// until updateTime sets it to zero.
		long temp = GameNetData.petornamentEndTimes[id];
		if (GameNetData.petOrnamentArray[id] == 3 || temp > 0) {
			return true;
		} else {
			return false;
		}
	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_pet_skill2_json));
		ui.loadAllTextureAtlas(false);
	}

	public void initialize(com.fentera.GameEngine.Module module) {
		ui.init();
		ui.addUITouchListener(module);
		ui.getComponent("pet_skill1").setVisible(false);
		ui.getComponent("pet_equip").setVisible(true);
		O_day = (CCLabelAtlas) ui.getComponent("petequip_days");
		O_hour = (CCLabelAtlas) ui.getComponent("petequip_hours");
		O_min = (CCLabelAtlas) ui.getComponent("petequip_secs");
		back = (CCPanel) ui.getComponent("pet_equip");
		btn = (CCButton) ui.getComponent("petequip_btbuy1"); 
		btn.setName("btnBuyOrnament" + id);
		initIcon();
		initName();
		updateUI();
		initDetail();
	}
	
	public void initDetail(){
		String str = Data_Load.readValueString(
				"data/localData/tbl_petequip", String.valueOf(id+1),
				"petEquipDes");
		str = LangUtil.getLangString(str);
		FontUtil.getDefalutFont(str);
		detail = new CCLabel("detail"+id, str, TextBox.LEFT,
				0.5f, back.getWidth()/ 2, back.getHeight(), -1);
		float x = btnIcon.getX() + btnIcon.getWidth() + 10 * GameConfig.f_zoom;
		float y = btnIcon.getY() + btnIcon.getHeight() / 12;
		// The description starts just right of the icon; when Config.config_en is set, it aligns
		// with the name image's x instead.
		if (Config.config_en) {
			x = ui.getComponent("petequip_equipname1").getX();
		}
		detail.setX(x);
		detail.setY(y);
		btnIcon.add(detail);
	}

	public void update() {
		initIcon();
		updateUI();
	}
	public void run() {
		// State 3 shows the permanent marker and hides the buy button. Otherwise, a positive end
		// time shows the countdown, and a zero end time shows the buy button.
		if (GameNetData.petOrnamentArray[id] == 3) {
			ui.getComponent("petequip_eqback").setVisible(true);
			ui.getComponent("petequip_btbuy1").setVisible(false);
			ui.getComponent("petequip_show").setVisible(false);
			ui.getComponent("petequip_showforever").setVisible(true);
		} else {
			long temp = GameNetData.petornamentEndTimes[id];
			if (temp > 0) {
				ui.getComponent("petequip_eqback").setVisible(true);
				updateTime(temp);
			} else {
				ui.getComponent("petequip_btbuy1").setVisible(true);
				ui.getComponent("petequip_eqback").setVisible(false);
			}
		}
	}

	public void updateTime(long endtime) {
		long curtime = System.currentTimeMillis();
		// On expiry the counters show 0, the ornament is unequipped if it is current, its end time
		// is cleared and the shared data is saved, so later run calls take the buy branch.
		if (curtime >= endtime) {
			O_day.setNumber("0");
			O_hour.setNumber("0");
			O_min.setNumber("0");
			if (GameNetData.petcurOrnamentId == this.id) {
				GameNetData.petcurOrnamentId = -1;
			}
			GameNetData.petornamentEndTimes[id] = 0;
			GameNetData.getInstance().save();
		} else {
			// endtime is in milliseconds, like currentTimeMillis; e.g. 90061 seconds left gives 1
			// day, 1 hour and 1 minute, and the leftover seconds are dropped.
			long temp = (endtime - curtime) / 1000;
			long d1 = temp / (long) 86400;
			long d2 = (long) (temp % 86400);
			int day = (int) d1;
			int hour = (int) (d2 / (long) 3600);
			int min = (int) ((d2 % (long) 3600) / (long) 60);
			O_day.setNumber(String.valueOf(day), 1);
			O_hour.setNumber(String.valueOf(hour));
			O_min.setNumber(String.valueOf(min));
		}
	}

	public void initIcon() {
		btnIcon = (CCButton) ui.getComponent("petequip_bt1");
		btnIcon.setName("ornament_icon" + id);
		// petEquipPic holds names separated by '*': the first is used when the ornament is owned
		// and the second when it is not, so the value needs at least two names.
		String[] iconNmaes = Data_Load.readValueString(
				"data/localData/tbl_petequip", String.valueOf(id + 1),
				"petEquipPic").split("\\*");
		String iconName = "";
		if (haveThisOrnament()) {
			iconName = iconNmaes[0];
		} else {
			iconName = iconNmaes[1];
		}
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getTextureAtlasRegionFromCache(tempPath + iconName
				+ ".png");
		btnIcon.replaceAtlasRegion(atlasRegion);
	}

	public void initName() {
		CCImageView imgName = (CCImageView) ui
				.getComponent("petequip_equipname1");
		String nameTemp = Data_Load.readValueString(
				"data/localData/tbl_petequip", String.valueOf(id + 1),
				"petEquipName");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(namePath + nameTemp
				+ ".png");
		imgName.setAtlasRegion(atlasRegion);
	}

	public void updateSkillDetail() {

	}

	public void updateUI() {
		CCImageView imgOn = (CCImageView) ui
				.getComponent("petequip_gou1");
		if (GameNetData.petcurOrnamentId == id) {
			imgOn.setVisible(true);
		} else {
			imgOn.setVisible(false);
		}
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public float getItemHeight() {
		return back.getHeight();
	}

	public float getItemWidth() {
		return back.getWidth();
	}

	public float getY() {
		return back.getY();
	}

	public void paint(float x, float y) {
		setXY(x, y);
		back.paint();
	}

	public void setXY(float x, float y) {
		back.setXYWithChilds(x, y, back.getX(), back.getY());
	}

	public float getBtnBuyY() {
		return btnIcon.getY();
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}
}
