/*
 * Builds one tab button for an activity list from a UI layout, naming it from the activity id and
 * id so touches can be told apart. It shows a title image looked up by activity id, a red-dot flag
 * and a focus image, and instances sort by their order field. loadAssetManager must run before
 * initialize, and setShowRedot, btnDisable and btnVisable need initialize first, since they touch
 * images it fetches.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class Activity_btn implements Comparable<Activity_btn> {
	public static String btnName = "btn";
	CCButton uiButton;
	Component ui;
	CCImageView imgFocus;
	CCImageView imgRedot;
	boolean showRedot;
	int activityId;
	int id;
	/**
	 * Sort key used by compareTo.
	 */
	int order;//排序
	public void loadAssetManager(){
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity3_json));
		ui.loadAllTextureAtlas(false);
	}
	
	public void setOrder(int order) {
		this.order = order;
	}
	
	public int getOrder() {
		return order;
	}

	public Activity_btn(int activityId,int id) {
		this.activityId = activityId;
		this.id = id;
	}
	
	public boolean isShowRedot() {
		return showRedot;
	}
	/**
	 * Shows the focus image, the same "ch1" image that initialize hides.
	 */
	public void btnDisable(){
		imgFocus.setVisible(true);
	}
	public void btnVisable(){
		imgFocus.setVisible(false);
	}
	public void setShowRedot(boolean showRedot) {
		this.showRedot = showRedot;
		setRedotVisible();
	}

	
	/**
	 * Applies the stored flag to the dot image, which initialize must already have fetched.
	 */
	public void setRedotVisible(){
		if(showRedot){
			imgRedot.setVisible(true);
		}else{
			imgRedot.setVisible(false);
		}
	}
	
	public void initialize(com.fentera.GameEngine.Module moudle){
		ui.init();
		ui.addUITouchListener(moudle);
		uiButton = (CCButton)ui.getComponent("list_newactivity3_actb1");
		// Name is "btn_" plus activity id and id, e.g. activity 7 id 2 gives "btn_7_2".
		uiButton.setName(btnName+"_"+activityId+"_"+id);
		CCImageView imghas = (CCImageView)ui.getComponent("list_newactivity3_ch1");
		imghas.setVisible(false);
		// The red dot is looked up under the button, not the layout root.
		imgRedot = (CCImageView)uiButton.getComponent("list_newactivity3_r1");
		// showRedot starts false, so a new button shows no dot unless the flag was set.
		setRedotVisible();
		CCImageView	 imgName = (CCImageView)ui.getComponent("list_newactivity3_w1");
		// The "bt" value for this activity from the activity table replaces "act01" in an image
		// path to give the title image, drawn at 0.9 scale.
		String temp = Data_Load.readValueString("data/localData/tbl_activity_list", String.valueOf(activityId), "bt");
		TextureAtlas.AtlasRegion nameRegion = ResourceManager.getAtlasRegion(OtherImageDef.tbl_activity_act01_png.replace("act01", temp));
		imgName.setAtlasRegion(nameRegion,0.9f);
		// Same image hidden above, so a button starts unfocused.
		imgFocus = (CCImageView)ui.getComponent("list_newactivity3_ch1");
	}
	
	
	/**
	 * Applies the pressing state only once a down event exists and the current event has moved
	 * more than half the button's width or height from it; with width 100, a 60-pixel horizontal
	 * move applies it and a 40-pixel move does not.
	 */
	public void setPressing(boolean pressing,MotionEvent event){
		MotionEvent downEvent = uiButton.getDownEvent();
		if(downEvent != null && (Math.abs(event.getX()-downEvent.getX())>uiButton.getWidth()/2 || Math.abs(event.getY()-downEvent.getY())>uiButton.getHeight()/2) ){
			uiButton.setPressing(pressing);
		}
	}
	
	public void paint(float xDelta,float yDelta) {
		uiButton.setXYWithChilds(xDelta, yDelta, uiButton.getX(), uiButton.getY());
		uiButton.paint();
	}
	
	/**
	 * 
	 * 触发点
	 * @param event
	 */
	public void onTouchEvent(MotionEvent event){
		uiButton.onTouchEvent(event);
	}
	

	public float getWidth(){
		return uiButton.getWidth();
	}
	public float getHeight(){
		return uiButton.getHeight();
	}
	public void release() {
		uiButton.unLoadAllTextureAtlas();
	}

	public float getX(){
		return uiButton.getX();
	}
	
	public float getY(){
		return uiButton.getY();
	}

	/**
	 * Ascending by order.
	 */
	@Override
	public int compareTo(Activity_btn another) {
		return this.order-another.getOrder();
	}
}
