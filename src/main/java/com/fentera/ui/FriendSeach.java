/*
 * Builds one search-result row from the Friends_List2 layout for a Friend given at construction,
 * and takes its nickname, icon and level from that Friend. The order of calls is initialize() to
 * load a private tree, then init() to fill it, then setXY/paint/onTouchEvent. Unlike Friend,
 * drawing, touch, size and position all go through the FriList2_ivb1 panel rather than the root
 * component. releaseButton() unloads the tree's atlases.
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
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class FriendSeach {
	Component FriendUI;

	private long Uid;

	/**
	 * Shared tree filled by initializeJson(); the row's own drawing uses FriendUI instead.
	 */
	public static Component ui;
	public static String headPathStr = "otherImage/head/";
	CCPanel friendUI;
	private CCLabel labName;
	Friend friend;
	private int index;
	public long getUId() {
		return Uid;
	}

	public void setUId(long uId) {
		Uid = uId;
	}

	/**
	 * Keeps a reference to the Friend, so nickname, icon and level are read when init runs, not
	 * when the row is constructed.
	 */
	public FriendSeach(Friend friend,long Uid,int index){
		this.friend=friend;
		this.setUId(Uid);
		this.index = index;
	}
	
	public static void initializeJson() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_Friends_List2_json));
		ui.loadAllTextureAtlas(false);		
	}

	public void initialize() {
		FriendUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_Friends_List2_json));
		FriendUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		FriendUI.unLoadAllTextureAtlas();
	}

	/**
	 * Only the panel gets the module's touch listener, which matches onTouchEvent forwarding to
	 * the panel.
	 */
	public void init(com.fentera.GameEngine.Module module, Component ui2) {
		friendUI=(CCPanel) FriendUI.getComponent("FriList2_ivb1");
		friendUI.init();
		
		CCLabelAtlas lv = (CCLabelAtlas) friendUI.getComponent("FriList2_level2");
		lv.setNumber(String.valueOf(index));
		
		CCButton button = (CCButton) friendUI.getComponent("FriList2_B1");
		// The add button gets the row index as a suffix, so the module can tell which result was
		// tapped.
		button.setName("FriList2_B1"+index);
		
		friendUI.addUITouchListener(module);
		
		
		CCImageView imgIcon = (CCImageView) FriendUI
				.getComponent("FriList2_phpic1");
		// The icon is looked up under the same head folder that Friend uses; the icon name is
		// appended without an emptiness check.
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(headPathStr+friend.getIconName());
		imgIcon.setAtlasRegion(atlasRegion);
		CCImageView image =(CCImageView)FriendUI.getComponent("FriList2_phpic1");
		String text=friend.getNickName();
		text = LangUtil.getLangString(text);
		FontUtil.getDefalutFont(text);
		// Unlike Friend, the label gets one screen width and no placeholder, and its Y sits a full
		// label height below the icon top.
		labName = new CCLabel("label_name", text, TextBox.LEFT, 0.8f,
				GameConfig.SW, GameConfig.SH, -1);
		labName.setUseHiero(false);
		labName.setCheckStr(true);
		labName.setText(text);
		labName.setX(image.getX()+image.getWidth()+5*GameConfig.f_zoomx);
		labName.setY(image.getY()+image.getHeight()-labName.getHeight());
		image.add(labName);
		
		CCLabelAtlas labLV = (CCLabelAtlas) FriendUI
				.getComponent("FriList2_level2");
		labLV.setNumber(""+friend.getLv());
	}

	public void setXY(float X, float Y) {
		friendUI.setXYWithChilds(X, Y, friendUI.getX(), friendUI.getY());

	}

	public void paintFriendList(float x, float y) {
		setXY(x, y);
		friendUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		friendUI.onTouchEvent(event);
	}

	public float getFriendListWidth() {
		return friendUI.getWidth();
	}

	public float getFriendListHeight() {
		return friendUI.getHeight();
	}

	public float getY() {
		return friendUI.getY();
	}

	public float getX() {
		return friendUI.getX();
	}
}
