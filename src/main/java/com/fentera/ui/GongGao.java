/*
 * Builds one notice button from the notice_buttoms layout and fills it with either a text label or
 * a title image, plus an optional background. The order of calls is: setters, then initialize() to
 * load the tree, then init() to configure it, then setXY/paint/onTouchEvent. The type constants
 * give numeric categories for the type field; nothing in this class branches on them.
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
import com.fentera.util.ui.Component;

public class GongGao {
	static final int TYPE_CHONGZHI = 1;
	static final int TYPE_XUANGGUAN = 2;
	static final int TYPE_TIAOZHAN = 3;
	static final int TYPE_FARM = 4;
	
	private String titleIco;
	private int id;
	private int type;
	private String content;
	private String bgIco;
		
	
	public String getBgIco() {
		return bgIco;
	}



	public void setBgIco(String bgIco) {
		this.bgIco = bgIco;
	}



	public String getTitleIco() {
		return titleIco;
	}



	public void setTitleIco(String titleIco) {
		this.titleIco = titleIco;
	}



	public String getContent() {
		return content;
	}



	public void setContent(String content) {
		this.content = content;
	}



	public int getType() {
		return type;
	}



	public void setType(int type) {
		this.type = type;
	}



	public int getId() {
		return id;
	}



	public void setId(int id) {
		this.id = id;
	}


	/**
	 * Per-notice component tree, loaded by initialize(); init and drawing require it.
	 */
	Component GongGaoUI;
	public static String gongGaoStr = "gonggao";
	CCButton gonggaoUI;
	private int index;
	public GongGao(int index){
		this.index = index;
	}
	public void initialize() {
		GongGaoUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_notice_buttoms_json));
		GongGaoUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		GongGaoUI.unLoadAllTextureAtlas();
	}

	public void init(com.fentera.GameEngine.Module module, Component ui) {
		GongGaoUI.init();
		
		gonggaoUI=(CCButton) GongGaoUI.getComponent("notice_buttoms_Button1");
		// The notice index is appended to gongGaoStr so each notice button has a distinct name.
		gonggaoUI.setName(gongGaoStr+index);
		gonggaoUI.addUITouchListener(module);
		// Both the button and the root are registered with the module, while onTouchEvent forwards
		// only to the button.
		GongGaoUI.addUITouchListener(module);
		CCImageView imgBg = (CCImageView) GongGaoUI.getComponent("notice_buttoms_pic1");
		
		CCImageView imgTitle = (CCImageView) GongGaoUI.getComponent("notice_buttoms_pic2");
		imgBg.setVisible(true);
		// With no title icon, the content text is drawn instead; otherwise only the title image is
		// shown.
		if(getTitleIco()== null || getTitleIco().equals("")){
			imgTitle.setVisible(false);
			// The content field itself is overwritten with the language lookup result.
			content = LangUtil.getLangString(content);
			FontUtil.getDefalutFont(content);
			CCLabel label_name = new CCLabel("content", content, TextBox.LEFT, 0.7f,
					GameConfig.SW, GameConfig.SH, -1);
			label_name.setUseHiero(false);
			label_name.setText(content);			
			// Keeps the label at least FontUtil.size wide, so very short text still gets a minimum
			// width.
			if (label_name.getWidth() < FontUtil.size){
				label_name.setWidth(FontUtil.size);
			}
			// Centres using the label width times 0.7, the scale given to the label: a 200-wide
			// background and a 100-wide label give an offset of (200-70)/2 = 65.
			label_name.setX(imgBg.getX()+(imgBg.getWidth()-label_name.getWidth()*0.7f)/2);
			label_name.setY(imgBg.getY()+(imgBg.getHeight()-label_name.getHeight())/2);
			
			
			imgBg.add(label_name);
			
		}else{
			imgTitle.setVisible(true);
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager
					.getAtlasRegion("cocoUI/newact/" + getTitleIco());
			imgTitle.setAtlasRegion(atlasRegion);
		}
		// A background icon, when set, replaces the layout's background image in either branch.
		if(getBgIco()!=null && !getBgIco().equals("")){
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager
					.getAtlasRegion("cocoUI/newact/" + getBgIco());
			imgBg.setAtlasRegion(atlasRegion);
			
		}
	}

	public void setXY(float X, float Y) {
		// The button's current position serves as the reference for moving the whole tree.
		GongGaoUI.setXYWithChilds(X, Y, gonggaoUI.getX(), gonggaoUI.getY());

	}

	public void paintFriendList(float x, float y) {
		setXY(x, y);
		GongGaoUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		gonggaoUI.onTouchEvent(event);
	}

	public float getWidth() {
		return gonggaoUI.getWidth();
	}

	public float getHeight() {
		return gonggaoUI.getHeight();
	}

	public float getY() {
		return GongGaoUI.getY();
	}

	public float getX() {
		return GongGaoUI.getX();
	}
}
