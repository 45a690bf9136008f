/*
 * Wraps one gift as a single touchable button whose picture comes from texture/gifts/<pathPic>.png
 * through the resource cache. init() reads pathPic and index, so setPathPic and setIndex must be
 * called first; before init the button is null. Drawing, touch and size all forward to that one
 * button.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.Component;

public class Gift {

	CCButton giftUI;
	int id;
	int platform;
	int index;
	String pathPic;
	public static Component ui;
	public static String giftStr = "giftButtom";
	
	public Gift(int id){
		this.setId(id);
	}
	
	
	public void setId(int id){
		this.id = id;
	}
	public int getId(){
		return this.id;
	}

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getPathPic() {
		return pathPic;
	}

	public void setPathPic(String pathPic) {
		this.pathPic = pathPic;
	}
	
	public void init(com.fentera.GameEngine.Module module, Component ui2) {
		// For a pathPic of "a", the path is "texture/gifts/a.png".
		String path ="texture/gifts/"+pathPic+".png";
		TextureAtlas.AtlasRegion atlasRegion =ResourceManager
				.getTextureAtlasRegionFromCache(path);
		// The button is named giftButtom plus the index, so the module can identify which gift was
		// tapped.
		giftUI = new CCButton(giftStr+index, atlasRegion);
		System.out.println("index = "+index);
		giftUI.setVisible(true);
		giftUI.addUITouchListener(module);
		// On pad layouts the button is drawn at 80% of its size.
		if(Config.ispad()){
			giftUI.setScaleX(0.8f);
			giftUI.setScaleY(0.8f);
		}
	}
	
	public void setXY(float X, float Y) {
		// Uses the button's own current position as the reference point for the move.
		giftUI.setXYWithChilds(X, Y, giftUI.getX(), giftUI.getY());

	}

	public void paintGiftList(float x, float y) {
		setXY(x, y);
		giftUI.paint();
	}
	public void paint(){
		giftUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		giftUI.onTouchEvent(event);
	}

	public float getGiftListWidth() {
		return giftUI.getWidth();
	}

	public float getGiftListHeight() {
		return giftUI.getHeight();
	}

	public float getY() {
		return giftUI.getY();
	}

	public float getX() {
		return giftUI.getX();
	}
}
