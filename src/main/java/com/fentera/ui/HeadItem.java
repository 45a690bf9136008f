/*
 * Shows one selectable head picture from the list_head layout, with a marker image that shows when
 * the head is equipped. The order of calls is loadAssetManager() to load the tree, init() to name
 * the button, set its picture and sync the marker, then setXY/paint/onTouchEvent, and release() to
 * unload textures.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class HeadItem {

	Component ui;
	CCButton btnHead;
	CCImageView imgequip;
	int id;
	boolean isEquip;
	
	/**
	 * The button becomes "head" plus the id, so the module can tell which head was tapped.
	 */
	public static String headNameStr = "head";

	public HeadItem(int id) {
		this.id = id;
	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_head_json));
		ui.loadAllTextureAtlas(false);
	}

	public void init(com.fentera.GameEngine.Module module, String headPath) {
		ui.init();
		ui.addUITouchListener(module);
		btnHead = (CCButton) ui.getComponent("list_head_bt01");
		if(Config.ispad()){
			// On pad layouts the existing scale is multiplied by 0.9, not replaced.
			btnHead.setScaleX(0.9f*btnHead.getScaleX());
			btnHead.setScaleY(0.9f*btnHead.getScaleY());
		}
		btnHead.setName(headNameStr+id);
		// headPath is the full atlas region name; unlike Friend, no folder prefix is added here.
		btnHead.replaceAtlasRegion(loadAtlasRegion(headPath));
		imgequip= (CCImageView) ui.getComponent("list_head_Image01");
		setEquip();
	}

	public boolean isequip() {
		return isEquip;
	}


	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {
		return ResourceManager.getAtlasRegion(headString);
	}

	/**
	 * Syncs the marker with isEquip; it has to be called again after isEquip changes, because the
	 * flag is not read anywhere else.
	 */
	public void setEquip() {
		if(isEquip){
			imgequip.setVisible(true);
		}else{
			imgequip.setVisible(false);
		}
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	/**
	 * Moves only the button, not its children; setXY moves the children along with it.
	 */
	public void setX(float x) {
		btnHead.setX(x);

	}

	public void setY(float y) {
		btnHead.setY(y);

	}

	public void paint() {
		ui.paint();
	}

	public float getWidth() {
		return btnHead.getWidth();
	}

	public float getHeight() {
		return btnHead.getHeight();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void paint(float x, float y) {
		setXY(x, y);
		ui.paint();
	}

	public void setXY(float X, float Y) {
		btnHead.setXYWithChilds(X, Y, btnHead.getX(), btnHead.getY());

	}

	public float getY() {
		return btnHead.getY();
	}

}
