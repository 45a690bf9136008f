/*
 * Wraps one item entry, an id and a count, as a button taken from a UI layout. initialize loads
 * the layout and its texture atlases. init then fetches the button, renames it with the id
 * appended, registers the module for touches and shows the count on its number label.
 * releaseButton unloads the atlases. Call initialize before init, and init before any method that
 * reads or moves itemUI, since those methods use the button fetched in init.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class Item {

	Component ItemUI;
	CCButton itemUI;
	private int id;
	private int num;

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

	public Item(int id, int num) {
		this.id = id;
		this.setNum(num);
	}

	public void initialize() {
		ItemUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_package_item3_json));
		ItemUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		ItemUI.unLoadAllTextureAtlas();

	}

	public void init(com.fentera.GameEngine.Module module, Component ui) {
		ItemUI.init();
		itemUI = (CCButton)ItemUI.getComponent("package_item3_button01");
		// Appending the id gives each item's button a distinct name for the module's listener,
		// e.g. id 7 yields package_item3_button017.
		itemUI.setName("package_item3_button01"+id);
		itemUI.addUITouchListener(module);
		CCLabelAtlas itemNum = (CCLabelAtlas)itemUI.getComponent("package_item3_num_0");
		itemNum.setNumber(String.valueOf(num));
	}

	public void setXY(float X, float Y) {
		itemUI.setXYWithChilds(X, Y, itemUI.getX(), itemUI.getY());
	}

	public void paintFriendList(float x, float y) {
		setXY(x, y);
		itemUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		itemUI.onTouchEvent(event);
	}

	public float getFriendListWidth() {
		return itemUI.getWidth();
	}

	public float getFriendListHeight() {
		return itemUI.getHeight();
	}

	public float getY() {
		return itemUI.getY();
	}

	public float getX() {
		return itemUI.getX();
	}
}
