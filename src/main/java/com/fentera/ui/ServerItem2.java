/*
 * Represents one entry in the server list, built from the layout in
 * CocoUIDef.uijson_newlogin5_json. It stores id, title, url and a numeric state. Call
 * loadAssetManager before initialize. initialize names the button btnServer followed by the id, so
 * the touch listener can tell which server was pressed. It also localises the title and shows one
 * state icon. Touch, paint, positioning and size all go through UIButton, not the whole layout.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class ServerItem2 {
	static final String name = "btnServer";
	Component ui;
	int id;
	String title;
	String url;
	int state;

	/**
	 * In this constructor the parameter name hides the static field, so title gets the parameter's
	 * value.
	 */
	public ServerItem2(int id, String name, String url, int state,
			String lastjunleixiu) {
		this.id = id;
		this.title = name;
		this.url = url;
		this.state = state;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String rul) {
		url = rul;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	CCButton UIButton;

	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newlogin5_json));
		ui.loadAllTextureAtlas(false);
	}

	public void initialize(com.fentera.GameEngine.Module m) {
		ui.init();
		ui.addUITouchListener(m);
		UIButton = (CCButton) ui.getComponent("newlogin5_Btser");
		UIButton.setPadAjust(false);
		UIButton.setName(name+id);

		CCLabel titleLabel = (CCLabel) ui.getComponent("newlogin5_sername");
		// Overwrites title with the string from LangUtil, so getTitle returns that text after
		// initialize.
		title = LangUtil.getLangString(title);
		FontUtil.getDefalutFont(title);
		titleLabel.setText(title);
		initStateUi();
	}

	/**
	 * All four icons are hidden first, so at most one is visible. Any state outside 1 to 4 shows
	 * the same icon as state 4.
	 */
	public void initStateUi() {
		CCImageView weihu = (CCImageView) ui.getComponent("newlogin5_w1");
		CCImageView baoman = (CCImageView) ui.getComponent("newlogin5_w2");
		CCImageView yongji = (CCImageView) ui.getComponent("newlogin5_w3");
		CCImageView liuchang = (CCImageView) ui.getComponent("newlogin5_w4");
		weihu.setVisible(false);
		baoman.setVisible(false);
		yongji.setVisible(false);
		liuchang.setVisible(false);
		if (state == 1) {// 维护
			weihu.setVisible(true);
		} else if (state == 2) {// 爆满
			baoman.setVisible(true);
		} else if (state == 3) {// 拥挤
			yongji.setVisible(true);
		} else if (state == 4) {// 流畅
			liuchang.setVisible(true);
		} else {
			liuchang.setVisible(true);
		}
	}

	public void run() {
	}

	public void onTouchEvent(MotionEvent event) {
		UIButton.onTouchEvent(event);
	}

	public void paint(float X, float Y) {
		setXY(X, Y);
		UIButton.paint();
	}

	public void setPressing(boolean ispress, MotionEvent event) {
		UIButton.setPressing(ispress);
	}

	public void setXY(float X, float Y) {
		// Passes the button's current coordinates as the reference, so the button and its children
		// are placed together.
		UIButton.setXYWithChilds(X, Y, UIButton.getX(), UIButton.getY());
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public float getHeight() {
		return UIButton.getHeight();
	}

	public float getWidth() {
		return UIButton.getWidth();
	}

	public float getX() {
		return UIButton.getX();
	}

	public float getY() {
		return UIButton.getY();
	}
}
