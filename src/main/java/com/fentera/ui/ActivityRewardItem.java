/*
 * Builds one row of a reward list from a UI layout file: a title, up to five reward icons with
 * counts, and a claim area whose look follows a status code. Callers fill the data fields (id,
 * titleName, rewardStr, status) and call loadAssetManager before initialize, because initialize
 * reads the loaded component tree and those fields. updateBtnState can be called again after the
 * status changes. Touches pass through onTouchEvent to the layout, paint draws the row from its
 * background image, and release unloads the layout's atlases.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * The status field holds one of the three codes below; updateBtnState turns it into which claim
 * images are visible.
 */
public class ActivityRewardItem {
	/**未达到条件*/
	static final int GET_CANOT = 1;
	/**可领取*/
	static final int GET_CAN = 2;
	/**已领取*/
	static final int GET_ALREADY = 3;
	
	CCImageView imgBack;
	CCButton btnGet;
	CCImageView imgCanotGet;
	CCImageView imgGetAllready;
	
	/**充值金额*/
	int rmb;
	/**类型*/
	int growType=-1;
	/**1未达到条件，2可领取，3已领取*/
	int status = 1;
	public int getRmb() {
		return rmb;
	}
	public void setRmb(int rmb) {
		this.rmb = rmb;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getGrowType() {
		return growType;
	}
	public void setGrowType(int growType) {
		this.growType = growType;
	}
	/**
	 * Prefix for reward icon names: initialize appends the stage id, a '*' and the slot index, so
	 * stage id "3" slot 0 becomes "item3*0".
	 */
	static String btnItem = "item";
	/**活动id*/
	int activityId;
	
	public int getActivityId() {
		return activityId;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	public String getTitleName() {
		return titleName;
	}
	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
	String titleName;
	/**领取ui名*/
	static String btnName = "Get";
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**活动阶段id*/
	String id;
	
	public String getRewardStr() {
		return rewardStr;
	}
	public void setRewardStr(String rewardStr) {
		this.rewardStr = rewardStr;
	}
	/**奖励物品*/
	String rewardStr;
	public int getLv() {
		return lv;
	}
	public void setLv(int lv) {
		this.lv = lv;
	}
	/**玩家等级限制*/
	int lv;
	Component ui;
	public void loadAssetManager(){
		// Must run before initialize, which reads components from the ui loaded here.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity2_json));
		ui.loadAllTextureAtlas(false);
	}
	public void initialize(com.fentera.GameEngine.Module moudle){
		ui.init();
		ui.addUITouchListener(moudle);
		btnGet = (CCButton)ui.getComponent("list_newactivity2_buttomget");
		imgBack = (CCImageView)ui.getComponent("list_newactivity2_back");
		CCLabel title = (CCLabel)ui.getComponent("list_newactivity2_title");
		imgGetBas = (CCImageView)ui.getComponent("list_newactivity2_usedbuttom");
		imgCanotGet =(CCImageView)ui.getComponent("list_newactivity2_wordcannot");
		imgGetAllready =(CCImageView)ui.getComponent("list_newactivity2_wordgot");
		// Each row's claim button gets a distinct name from the stage id, e.g. id "3" gives
		// "Get3".
		btnGet.setName(btnName+id);
		title.getTextBox().setScale(0.8f);
		title.setText(titleName);
		// Puts the title a quarter of the button's height above the button's y.
		title.setY(btnGet.getY()+btnGet.getHeight()/4);
		// Each '|'-separated part is one reward; UI_daily2.loadData turns it into a list read here
		// as icon id at index 0, type at index 1 and count at index 2.
		String dataStrs[] = rewardStr.split("\\|");// 分割规则
		int length = dataStrs.length; 
		// The layout has five slots: entries past the fifth are ignored, and slots with no entry
		// are hidden.
		for(int i=0;i<5;i++){
			if(i < length){
				// Builds the names "list_newactivity2_item1" to "item5".
				String itemName = "list_newactivity2_item1".replace("item1", "item"+(i+1));
				CCButton img =(CCButton)ui.getComponent(itemName);
				// Builds "al01" to "al05"; the single "0" prefix holds because the slot index
				// never exceeds five.
				String alName = "list_newactivity2_al01".replace("01", "0"+(i+1));
				CCLabelAtlas num = (CCLabelAtlas)ui.getComponent(alName);
				img.setVisible(true);
				ArrayList<Integer> temp = UI_daily2.loadData(dataStrs[i]);
				// For type 8 the real count still takes part in the icon lookup even though the
				// label shows 1.
				img.replaceAtlasRegion(getAtlasRegion(temp.get(1),temp.get(0),temp.get(2)));
				if (temp.get(1) == 8){//奖励种类为8时，强制显示数量为1
					num.setNumber(String.valueOf(1));
				} else {
					num.setNumber(String.valueOf(temp.get(2))); // 数量显示
				}
				img.setName(btnItem+id+"*"+i);
			}else{
				String itemName = "list_newactivity2_item1".replace("item1", "item"+(i+1));
				ui.getComponent(itemName).setVisible(false);
			}
		}
		updateBtnState();
	}
	CCImageView imgGetBas;
	/**
	 * Status 2 shows the claim button and hides the used base; 1 and 3 hide the button and show
	 * the base with the matching word image. Any other value changes nothing.
	 */
	public void updateBtnState(){
		if(status == GET_CAN){ //可领取
			btnGet.setVisible(true);
			imgGetBas.setVisible(false);
		} else if (status == GET_CANOT) { //未达到条件
			btnGet.setVisible(false);
			imgGetBas.setVisible(true);
			imgCanotGet.setVisible(true);
			imgGetAllready.setVisible(false);
		} else if (status == GET_ALREADY) { //已领取
			btnGet.setVisible(false);
			imgGetBas.setVisible(true);
			imgCanotGet.setVisible(false);
			imgGetAllready.setVisible(true);
		}
	}
	
	/**
	 * Types 1 and 2 use fixed equipment icons and type 14 a fixed name. Other types read the
	 * "meta" value from a data table chosen by type, keyed by the icon id, or for type 8 by icon
	 * and count, e.g. icon 5 count 100 gives "5_100". The path is the type's image folder, that
	 * name and ".png".
	 */
	public static TextureAtlas.AtlasRegion getAtlasRegion(int type, int Icon, int count) {// 通过type获取icon和图片
		TextureAtlas.AtlasRegion shop_icon = null;
		String path = "";
		if (type == 1) { // 装备图片
			shop_icon = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n257_png);
		} else if (type == 2) {
			shop_icon = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n258_png);
		} else {
			String tempPath;
			if (type == 14) {
				tempPath = "ui_icon_n256";
			} else {
				String jsonPath = UI_daily2.getJSONPath(type);
				String id = (type == 8) ? Icon+"_"+count: Icon+""; 
				tempPath = Data_Load.readValueString("data/localData/" + jsonPath, id, "meta");
			}
			path = UI_daily2.getImgPath(type) + tempPath + ".png";
			System.out.println("path======" + path);
			shop_icon = ResourceManager.getAtlasRegion(path);
		}
		return shop_icon;
	}
	
	/**
	 * 
	 * 触发点
	 * @param event
	 */
	public void onTouchEvent(MotionEvent event){
		ui.onTouchEvent(event);
	}
	

	public float getWidth(){
		return imgBack.getWidth();
	}
	
	public float getheight(){
		return imgBack.getHeight();
	}
	
	public float getX(){
		return imgBack.getX();
	}
	
	public float getY(){
		return imgBack.getY();
	}

	public void paint(float xDelta,float yDelta) {
		// The whole row is positioned and drawn through the background image and its children,
		// using the deltas and the background's current position.
		imgBack.setXYWithChilds(xDelta, yDelta, imgBack.getX(), imgBack.getY());
		imgBack.paint();
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}
}
