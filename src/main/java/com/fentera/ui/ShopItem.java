/*
 * Builds and drives one row of the shop list from a loaded UI layout. loadAssetManager picks a
 * layout by device and UI config and loads its atlases. initialize must follow it, since it looks
 * up the buttons and images, parses goodStr, and then fills the row in a fixed order: sale state,
 * icon, name image, price and description. The buy buttons are named btnBuyshop plus id, so the
 * touch listener registered on the module can tell rows apart. paint and setXY place the
 * background with its children, and release unloads the atlases.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class ShopItem {
	/** 按钮名称字符串  */
	final static String btnBuyStr = "btnBuyshop";
	/** 按钮内容字符串  */
	static final String btnDetail = "btnDetail";
	/**
	 * Buy button from the layout; it is assigned in initialize, so updateId and the button getters
	 * need initialize to have run first.
	 */
	CCButton btnBuy;
	/** 商品编号  */
	int id;
	/** 商品的字符串形式  */
	String goodStr;
	/** 商品所属表的类型  */
	int tableType;
	/** 商品的id号  */
	int goodId;
	/** 商品描述的语言键  */
	String detail;
	/** 商品的内容  */
	String detailStr;
	/** 商品分组  */
	int groupId;
	CCImageView  imgBack;
	CCImageView  imgIcon;
	/** 商品的价钱  */
	int price;
	/** 商品的数量  */
	int num;
	/**
	 * Currency of the price: initPrice compares it with type_dia (1) for diamonds and type_gold
	 * (2) for gold.
	 */
	int moneyType;
	/**
	 * False when GameNetData.shopStatus marks the good as already bought; set by setCanBuy.
	 */
	boolean canbuy = true;
	String namePath;
	CCLabel labelDetai;
	/** 商品对应的植物id  */
	int vegID;
	static int type_gold = 2;
	static int type_dia = 1;
	/**
	 * Parsed layout tree that holds every widget of this row; loaded by loadAssetManager.
	 */
	Component ui;
	
	public int getVegID() {
		return vegID;
	}
	
	public int getMoneyType(){
		return moneyType;
	}
	
	public ShopItem(int id,String goodStr,String detail,int groupId,int price,int payType,String namePath ) {
		this.id = id;
		this.goodStr = goodStr;
		this.detail = detail;
		this.groupId = groupId;
		this.price = price;
		this.moneyType = payType;
		this.namePath = namePath;
	}

	public int getId() {
		return id;
	}
	
	/**
	 * Renames the buy button, and in UI config 1 the icon button too, so touches on this row
	 * report the new id.
	 */
	public void updateId(int id){
		this.id = id;
		btnBuy.setName(btnBuyStr + this.id);
		if(Platform.platform.getUIConfig() == 1){
			CCButton btnicon = (CCButton)ui.getComponent("icon_button");
			btnicon.setName(btnBuyStr + this.id);
		}
		
	}

	public int getNum() {
		return num;
	}


	public int getTableType() {
		return tableType;
	}

	public int getGoodId() {
		return goodId;
	}

	public int getPrice() {
		return price;
	}

	/**
	 * shopStatus is indexed from zero while id starts at 1, so id 3 reads shopStatus[2]; a true
	 * entry disables buying.
	 */
	public void setCanBuy() {
		if (GameNetData.shopStatus[id - 1] == true) {
			canbuy = false;
		} else {
			canbuy = true;
		}		
	}
	
	/**
	 * Pads use the iOS layout; other devices use the alternate layout in UI config 1 and the
	 * default layout otherwise.
	 */
	public void loadAssetManager(){
		if (Config.ispad()) {
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop2_ios_json));
		}else{
			if(Platform.platform.getUIConfig() == 1){
				ui = Component.load(ResourceManager.getFile("uijson/new_shop2_1.json"));
			}else{
				ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop2_json));
			}			
		}	
		ui.loadAllTextureAtlas(false);
	}


	/**
	 * Must be called after loadAssetManager, because every lookup here reads from ui.
	 */
	public void initialize(Module module,float discount){
		ui.init();
		ui.addUITouchListener(module);
		btnBuy = (CCButton)ui.getComponent("newshop2_But01");	
		btnBuy.setName(btnBuyStr + this.id);
		if(Platform.platform.getUIConfig() == 1){			
			CCButton btnicon = (CCButton)ui.getComponent("icon_button");
			btnicon.setName(btnBuyStr + this.id);
		}
		imgBack = (CCImageView)ui.getComponent("newshop2_bd01");		
		imgIcon = (CCImageView)ui.getComponent("newshop2_item01");
		// goodStr has the form goodId*tableType*num, so "12*8*3" gives goodId 12, tableType 8 and
		// num 3.
		tableType = Integer.parseInt(this.goodStr.split("\\*")[1]);
		goodId = Integer.parseInt(this.goodStr.split("\\*")[0]);
		num = Integer.parseInt(this.goodStr.split("\\*")[2]);
		// canbuy must be set before initSale reads it.
		setCanBuy();
		initSale();
		initIcon();
		initGoodName();	
		initPrice(discount);
		initDetail();
	}
	
	/**
	 * Replaces the description key with its translated text, removes any earlier label from the
	 * background, and places the new one to the right of the icon button, a quarter of the
	 * button's width past its right edge.
	 */
	public void initDetail(){
		CCButton btnIcon = (CCButton)ui.getComponent("newshop2_item02");
		detail = LangUtil.getLangString(detail);
		imgBack.remove(labelDetai);
		labelDetai = new CCLabel("label_name",detail, TextBox.LEFT, 0.5f, GameConfig.SW*2, GameConfig.SH, 0xffffffff);
		labelDetai.setUseHiero(false);
		labelDetai.setCheckStr(true);
		labelDetai.setText(detail);
		labelDetai.setX(btnIcon.getX()+btnIcon.getWidth()+btnIcon.getWidth()/4);
		// English text sits level with the icon button; other languages are shifted by a tenth of
		// the button's width.
		if(Config.config_en){
			labelDetai.setY(btnIcon.getY());
		}else{
			labelDetai.setY(btnIcon.getY()+btnIcon.getWidth()/10);			
		}
		
		imgBack.add(labelDetai);
	}

	/**
	 * An owned good shows the owned mark and makes the buy button ignore touches.
	 */
	public void initSale(){
		if (canbuy == true) {
			ui.getComponent("new_shop2_have1").setVisible(false);
			btnBuy.setTouchAble(true);
		} else {
			ui.getComponent("new_shop2_have1").setVisible(true);
			btnBuy.setTouchAble(false);
		}
	}

	public void initIcon(){
		String tblStr = null;
		String pathStr = null;
		String field = null;
		imgIcon.setVisible(true);
		CCButton btnItem = (CCButton)ui.getComponent("newshop2_item02");
 		btnItem.setVisible(false);
		// Each of the five table types maps to a data table, an image folder and the field that
		// names the icon.
		if (this.tableType == 8) {
			tblStr = "tbl_vegetable_evolution";
			pathStr = "otherImage/head/";
			field = "VegHead";
		} else if (this.tableType == 7) {
			tblStr = "tbl_vegetable_material";
			pathStr = "texture/equipment/";
			field = "meta";
		} else if (this.tableType == 4) {
			tblStr = "tbl_equip";
			pathStr = "texture/equipment/";
			field = "meta";
		} else if (this.tableType == 5) {
			tblStr = "tbl_equip_material";
			pathStr = "texture/equipment/";
			field = "meta";
		}else if (this.tableType == 9) {
			tblStr = "tbl_consume";
			pathStr = "texture/equipment/";
			field = "meta";
		}
		// Evolution entries (type 8) are keyed by goodId plus "_1", so goodId 12 reads row "12_1";
		// the other types use goodId alone.
		String tempPath = Data_Load.readValueString("data/localData/" + tblStr,
		tableType == 8 ? goodId + "_1" : goodId + "", field);
		String path = pathStr + tempPath + ".png";
		TextureAtlas.AtlasRegion icon = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(icon);
	}

	public void initGoodName(){
		CCImageView imgName = (CCImageView)ui.getComponent("newshop2_word1");
		String pathStr = null;
		tableType = Integer.parseInt(this.goodStr.split("\\*")[1]);
		// Any type other than 8, 7, 4 or 5 uses the consumables folder.
		if (this.tableType == 8) {
			pathStr = "otherImage/card_veg_name/";
		} else if(this.tableType == 7) {
			pathStr = "otherImage/tbl_vegetable_material/";
		} else if(this.tableType == 4) {
			pathStr = "otherImage/tbl_equip/";
		} else if(this.tableType == 5) {
			pathStr = "otherImage/tbl_equip_material/";
		} else {
			pathStr = "otherImage/tbl_consume/";
		}
		String path = pathStr + namePath + ".png";
		TextureAtlas.AtlasRegion name = ResourceManager.getAtlasRegion(path);
		imgName.setAtlasRegion(name);
		if(!Config.config_en){
			// In languages other than English, the name image is moved to the buy button's y plus
			// two thirds of its height.
			imgName.setY(btnBuy.getY() + btnBuy.getHeight()/1.5f);			
		}
		// The name always starts 20 zoomed pixels to the right of the icon.
		imgName.setX(imgIcon.getX()+imgIcon.getWidth()+20*GameConfig.f_zoom);
	}
	
	public void initPrice(float discount){
		CCLabelAtlas priceBase = (CCLabelAtlas)ui.getComponent("newshop2_cut1");
		CCLabelAtlas price = (CCLabelAtlas)ui.getComponent("newshop2_butnum");		
		CCImageView imgBase = (CCImageView)ui.getComponent("newshop2_cut");
		// Any discount other than 1.0 shows the struck-through original price.
		if (discount != 1.0f) {
			imgBase.setVisible(true);
		} else {
			imgBase.setVisible(false);
		}
		CCImageView imgold = (CCImageView)ui.getComponent("newshop2_gold1");
		CCImageView imgdia = (CCImageView)ui.getComponent("newshop2_gem1");
		if (this.moneyType == type_dia) {
			imgold.setVisible(false);
			imgdia.setVisible(true);
		} else if(this.moneyType == type_gold) {
			imgold.setVisible(true);
			imgdia.setVisible(false);
		}	
		// this.price is replaced by the discounted value, so getPrice returns that value
		// afterwards. The cast truncates: 99 at 0.75 gives 74, while the base label still shows
		// 99.
		int baseprice = this.price;
		this.price = (int)(this.price * discount);
		price.setNumber(String.valueOf(this.price), 1);
		priceBase.setNumber(String.valueOf(baseprice),  1);
		// The English layout hides the second price number.
		if(Config.config_en){
			ui.getComponent("newshop2_butnum2").setVisible(false);
		}
	}

	/**
	 * Chooses the currency icon from the table type instead of moneyType: types 7 and 8 show gems,
	 * and type 9 and every other type show gold. Called after initPrice, it overrides that
	 * method's choice.
	 */
	public void initBuyType(){	
		CCImageView imgold = (CCImageView)ui.getComponent("newshop2_gold1");
		CCImageView imgdia = (CCImageView)ui.getComponent("newshop2_gem1");
		if (this.tableType == 9) {
			imgold.setVisible(true);
			imgdia.setVisible(false);
		} else if (this.tableType == 7) {
			imgold.setVisible(false);
			imgdia.setVisible(true);
		} else if (this.tableType == 8) {
			imgold.setVisible(false);
			imgdia.setVisible(true);
		} else {
			imgold.setVisible(true);
			imgdia.setVisible(false);
		}
	}
	
	/**
	 * 逻辑处理  
	 */
	public void run() {
	}
	
	public void onTouchEvent(MotionEvent event){
		ui.onTouchEvent(event);
	}

	/**
	 * 绘制UI
	 * @param x      	x坐标
	 * @param y			y坐标
	 */
	public void paint(float x, float y) {
		// Moves the whole row to x, y before drawing, so the description label drawn after the
		// background follows it.
		setXY(x, y);
		imgBack.paint();
		labelDetai.paint();
	}
	
	public void setXY(float x,float y){
		imgBack.setXYWithChilds(x,y,imgBack.getX(),imgBack.getY());
	}

	/**
	 * 释放资源
	 */
	public void release() {
		// Unloads the atlases that loadAssetManager loaded.
		ui.unLoadAllTextureAtlas();
	}
	
	public float getHeight(){
		// Half the background height plus the full icon height.
		return imgBack.getHeight()/2 + imgIcon.getHeight();
	}
	
	public float getX(){
		return imgBack.getX();
	}
	
	public float getY(){
		return imgBack.getY();
	}

	public float getBtnBuyY(){
		return btnBuy.getY();
	}
	
	public float getBtnBuyHeight(){
		return btnBuy.getHeight();
	}
	
}
