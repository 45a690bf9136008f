/*
 * Shows one dropped item as an icon with a count, choosing the icon from the item type and id. The
 * static ui and initialize/release load and free the layout's atlases once for all items. Each
 * instance loads its own layout copy in initializeButton, and init must come after that. paint and
 * the position getters all work through the gem image, itemUI.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class FarmDropItem {
	public static Component ui;
	Component ItemUI;
	CCImageView itemUI;
	private int id;
	private int type;
	private int num;

	public FarmDropItem(int id, int type, int num) {
		this.id = id;
		this.type = type;
		this.num = num;
	}
	
	public static void initialize(){
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_daiitems_json));
		ui.loadAllTextureAtlas(false);
	}

	public void initializeButton() {
		ItemUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_daiitems_json));
	}

	public static void release(){
		ui.unLoadAllTextureAtlas();
	}
	
	public void init(com.fentera.GameEngine.Module module, Component ui) {
		ItemUI.init();
		this.itemUI = (CCImageView) ItemUI.getComponent("farm_daiitems_gem");
		CCImageView imgAdd = (CCImageView) ItemUI.getComponent("farm_daiitems_plus");
		CCLabelAtlas labNum = (CCLabelAtlas) ItemUI.getComponent("farm_daiitems_num");
		this.ItemUI.addUITouchListener(module);
		String icon;
		String path;
		// 4装备，5材料
		switch (this.type) {
		case 4:
			icon = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(this.id), "meta");
			path = "texture/equipment/" + icon + ".png";
			break;
		case 5:
			icon = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(this.id), "meta");
			path = "texture/equipment/" + icon + ".png";
			break;
		case 13:
			icon = "ui_icon_n224";
			path = "texture/equipment/" + icon + ".png";
			break;
		default:
			icon = "ui_icon_n202";
			path = "texture/equipment/" + icon + ".png";
			break;
		}

		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		this.itemUI.setAtlasRegion(atlasRegion);
		imgAdd.setVisible(false);
		String n;
		// Counts above 999 are shown as 999 with the plus image, e.g. 1500 shows "999+". Counts of
		// 999 or less show the exact number and keep the plus hidden.
		if (this.num > 999) {
			n = "999";
			imgAdd.setVisible(true);
		} else {
			n = "" + this.num;
		}
		labNum.setVisible(true);
		labNum.setNumber(n, 2);
	}

	/**
	 * The gem image's current coordinates are passed as the reference point, so the whole item
	 * moves with it.
	 */
	public void setXY(float X, float Y) {
		ItemUI.setXYWithChilds(X, Y, itemUI.getX(), itemUI.getY());
	}

	public void paint(float x, float y) {
		setXY(x, y);
		itemUI.paint();
	}

	public float getWidth() {
		return itemUI.getWidth();
	}

	public float getHeight() {
		return itemUI.getHeight();
	}

	public float getY() {
		return itemUI.getY();
	}

	public float getX() {
		return itemUI.getX();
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

}
