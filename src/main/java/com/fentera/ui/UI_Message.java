/*
 * Shows a message box: a background image sized to a wrapped, centered label of the message text,
 * drawn each frame. initialize must run before paint, run or any input, since it builds ui and
 * records startTime. When GameNetData.useLocalData is set, the box closes itself on its first
 * paint instead of drawing. A touch release or the BACK key dismisses it, then confirms any
 * NetErrorListener once and drops it.
 */
package com.fentera.ui;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.net.NetErrorListener;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class UI_Message extends com.fentera.GameEngine.Module{
	private Component ui;
	private int type;
	private String msg;
	private int color = -1;
	private NetErrorListener listener;
	private long startTime;
	
	public UI_Message(int type,String msg){
		this.type = type;
		this.msg = msg;
	}
	
	public UI_Message(int type,String msg, int color){
		this.color = color;
		this.type = type;
		this.msg = msg;
	}
	
	/**
	 * A non-null listener's getMsg() replaces msg, so the msg argument is then ignored.
	 */
	public UI_Message(int type,String msg,NetErrorListener listener){
		this.type = type;
		this.msg = msg;
		this.listener = listener;
		if (listener!=null) {
			this.msg = listener.getMsg();
		}
	}
	
	@Override
	public void loadAssetManager() {
	}

	@Override
	public boolean initialize() {
		startTime = System.currentTimeMillis();
		ui = new Component(){};
		// The shown text is what LangUtil.getLangString returns for msg, not msg itself.
		String str = LangUtil.getLangString(msg);
		FontUtil.getDefalutFont(str);
		TextureAtlas.AtlasRegion bgRegion = ResourceManager.getAtlasRegionByTexture(TextureDef.texture_infobg_png);
		// The label wraps within 90% of screen width; an SW of 800 gives 720.
		float w = GameConfig.SW*9/10;
		CCLabel label = new CCLabel("label", str, TextBox.HCENTER, 1f, w, GameConfig.SH, color);
		label.setUseHiero(false);
		label.setCheckStr(true);
		// Box height is the label height divided by f_zoomy, plus four line heights of padding. On
		// pads, one line height is the bounds height of FontUtil.HightString times the label
		// scale.
		float totalH = label.getHeight()/GameConfig.f_zoomy;
		if(Config.ispad()){
			int h = (int) (FontUtil.getBounds(FontUtil.HightString+"",false).height * label.getScale());
			totalH+= h*4;
		}else{
			totalH += label.getLineHeight()*4;
		}
		CCImageView imageView = new CCImageView("image", bgRegion, GameConfig.OSW, totalH);
		imageView.setX((GameConfig.SW-imageView.getWidth())/2);
		// Type -5 centers the box at three quarters of screen height; every other type centers it
		// vertically.
		if (type == -5) {
			imageView.setY(GameConfig.SH*3/4 - imageView.getHeight()/2);
		}else{
			imageView.setY((GameConfig.SH-imageView.getHeight())/2);
		}
		label.setX(imageView.getX()+(imageView.getWidth()-label.getWidth())/2);
		label.setY(imageView.getY()+(imageView.getHeight()-label.getHeight())/2);
		ui.add(imageView);
		ui.add(label);
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		if (GameNetData.useLocalData) {
			GameManager.ChangeModule(null);	
		}else{
			ui.paint();
		}
	}

	@Override
	public void run() {
		// Only type -5 closes itself, once more than 3000 ms have passed since initialize.
		if (type == -5) {
			if(System.currentTimeMillis()-startTime>3000){
				GameManager.ChangeModule(null);
			}
		}
	}

	@Override
	public void release() {
	}
	
	@Override
	public boolean onKeyUp(int key, SocoKeyEvent mesage) {
		switch (key) {
		case Keys.BACK:
			// Type -4 resets to a new UI_Title3(false) rather than just closing this module.
			if (type == -4) {
				GameManager.ResetToRunModule(new UI_Title3(false));
			}else{
				GameManager.ChangeModule(null);		
			}
			// The module change comes first; clearing the listener afterwards means it confirms at
			// most once.
			if (listener!=null) {
				listener.confirm();
				listener = null;
			}		
			break;
		}
		return false;
	}
	
	@Override
	public void onTouchEvent(MotionEvent e) {
		ui.onTouchEvent(e);
		// action 1: touch released
		if (e.getAction() == 1){
			if (type == -4) {
				GameManager.ResetToRunModule(new UI_Title3(false));
			}else if (e.getAction() == 1) {
				GameManager.ChangeModule(null);
			}
			if (listener!=null) {
				listener.confirm();
				listener = null;
			}
		}
	}

	

	public NetErrorListener getListener() {
		return listener;
	}

	/**
	 * Only the constructor reads getMsg(), so a listener set here does not change the text shown.
	 */
	public void setListener(NetErrorListener listener) {
		this.listener = listener;
	}
}
