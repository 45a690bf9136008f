/*
 * Holds one bag item's data and builds its slot on screen from a UI layout. The data covers id,
 * type, count, level, price, cooldown and icon placement. initializeButton must come before init:
 * it loads a layout into ItemUI, and init then takes the button, icon, plus image and count label
 * from that layout. init also looks up the icon path in a data table chosen by type. The static
 * initialize and release load and unload the texture atlases of the shared layout in ui. Fightinit
 * copies buy type, cooldown, damage and price from the prop record that FightData holds for this
 * id.
 */
package com.fentera.data;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.FightData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class BagUnit {

	int index,type,id ,num,lv;

	int star;
	CCButton itemUI;
	CCImageView imgIcon;
	CCImageView imgAdd;
	TextureAtlas.AtlasRegion bg;
	byte consumeType;
	int buyType;
	String iconPath;
	int price;
	boolean isinitialize;
	boolean isHaveInit;
	float icon_x;
	float icon_y;
	float icon_rotation;
	float icon_scale;
	/**
	 * -1 matches EQUIP_NONE, and EQUIP_P1 to EQUIP_P4 are 0 to 3.
	 */
	int equipPosition = -1;
	int damange = 10;
	long CD ;
	long startCD ;

	public long getStartCD() {
		return startCD;
	}

	public void setStartCD(long startCD) {
		this.startCD = startCD;
	}

	public  final static int TYPE_ZHUANGBEI = 4;
	public  final static int TYPE_ZHUANGBEI_MT = 5;
	public  final static int TYPE_BAOSHI = 6;
	public  final static int TYPE_CAIXIN = 7;
	public  final static int TYPE_XIAOHAOPIN = 9;
	public  final static int TYPE_FIGHT = 11;

	public final static int EQUIP_NONE = -1;
	public final static int EQUIP_P1 = 0;
	public final static int EQUIP_P2 = 1;
	public final static int EQUIP_P3 = 2;
	public final static int EQUIP_P4 = 3;
	
	/**
	 * CD is kept in the units it was set in, and this returns it times 1000. For example, a CD of
	 * 5 returns 5000.
	 */
	public long getCD() {
		return CD*1000 ;
	}

	public void setCD(long cD) {
		CD = cD;
	}

	public int getBuyType() {
		return buyType;
	}

	public void setBuyType(int buyType) {
		this.buyType = buyType;
	}

	public int getDamange() {
		return damange;
	}

	public void setDamange(int damange) {
		this.damange = damange;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public CCImageView getImgIcon() {
		return imgIcon;
	}

	public void setImgIcon(CCImageView imgIcon) {
		this.imgIcon = imgIcon;
	}

	public float getIcon_x() {
		return icon_x;
	}

	public void setIcon_x(float icon_x) {
		this.icon_x = icon_x;
	}

	public float getIcon_y() {
		return icon_y;
	}

	public void setIcon_y(float icon_y) {
		this.icon_y = icon_y;
	}

	public float getIcon_rotation() {
		return icon_rotation;
	}

	public void setIcon_rotation(float icon_rotation) {
		this.icon_rotation = icon_rotation;
	}

	public float getIcon_scale() {
		return icon_scale;
	}

	public void setIcon_scale(float icon_scale) {
		this.icon_scale = icon_scale;
	}

	public boolean isHaveInit() {
		return isHaveInit;
	}

	public void setHaveInit(boolean isHaveInit) {
		this.isHaveInit = isHaveInit;
	}
	public boolean isIsinitialize() {
		return isinitialize;
	}

	public void setIsinitialize(boolean isinitialize) {
		this.isinitialize = isinitialize;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public int getLv() {
		return lv;
	}

	public void setLv(int lv) {
		this.lv = lv;
	}

	public int getEquipPosition() {
		return equipPosition;
	}

	public void setEquipPosition(int equipPos) {
		this.equipPosition = equipPos;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public TextureAtlas.AtlasRegion getBg() {
		return bg;
	}

	public void setBg(TextureAtlas.AtlasRegion bg) {
		this.bg = bg;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public BagUnit(int id) {
		this.id = id;
	}

	/**
	 * Must run before release, which unloads the atlases loaded here.
	 */
	public static void initialize() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_package_item3_json));
		ui.loadAllTextureAtlas(false);
	}

	public static Component ui;
	Component ItemUI;

	/**
	 * Must be called before init, because init reads every component from ItemUI.
	 */
	public void initializeButton() {
		ItemUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_package_item3_json));
	}

	public static void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void init() {

	}

	public void init(com.fentera.GameEngine.Module module, Component ui) {
		ItemUI.init();

		// The name gets index appended. For example, index 3 gives package_item3_button013.
		itemUI = (CCButton) ItemUI.getComponent("package_item3_button01");
		itemUI.init();
		itemUI.setName("package_item3_button01" + index);
		itemUI.addUITouchListener(module);
		CCImageView imgIcon = ((CCImageView) ItemUI.getComponent("package_item3_gem_0"));

		String meta = null;
		// This path is kept when type matches no case, and for equipment with id 0.
		String src_path = "texture/role/" + meta + ".png";
		int quality = 0;
		switch (type) {
		case TYPE_ZHUANGBEI: {
			if(id!=0){
			meta = Data_Load.readValueString("data/localData/tbl_equip",
					String.valueOf(id), "meta");
			src_path = "texture/equipment/" + meta + ".png";
			quality = Data_Load.readValueInt("data/localData/tbl_equip",
					String.valueOf(id), "quality");
			// Only equipment and equipment materials store the table's quality as lv.
			this.setLv(quality);
			}
		}
			break;
		case TYPE_ZHUANGBEI_MT: {
			meta = Data_Load.readValueString(
					"data/localData/tbl_equip_material",
					String.valueOf(id), "meta");
			src_path = "texture/equipment/" + meta + ".png";
			quality = Data_Load.readValueInt(
					"data/localData/tbl_equip_material", String.valueOf(id),
					"quality");
			this.setLv(quality);
		}
			break;
		case TYPE_BAOSHI: {
			meta = Data_Load.readValueString("data/localData/tbl_jewel",
					String.valueOf(id), "meta");
			src_path = "texture/jewel/" + meta + ".png";
		}
			break;
		case TYPE_CAIXIN: {
			meta = Data_Load.readValueString(
					"data/localData/tbl_vegetable_material",
					String.valueOf(id), "meta");
			src_path = "texture/equipment/" + meta + ".png";
		}
			break;
		case TYPE_XIAOHAOPIN: {
			meta = Data_Load.readValueString("data/localData/tbl_consume",
					String.valueOf(id), "meta");
			src_path = "texture/equipment/" + meta + ".png";
		}
			break;
		default:
			break;
		}
		this.setIconPath(src_path);
		TextureAtlas.AtlasRegion item = ResourceManager.getAtlasRegion(src_path);
		imgIcon.setAtlasRegion(item);

		CCLabelAtlas itemNum = (CCLabelAtlas) ItemUI
				.getComponent("package_item3_num_0");
		imgAdd = (CCImageView) ItemUI.getComponent("package_item3_plus_0");
		imgAdd.setVisible(false);
		int itemCount = num;
		// Counts above 999 are shown as 999 with the plus image. For example, 1500 shows 999 plus.
		if (itemCount > 999) {
			itemCount = 999;
			imgAdd.setVisible(true);
		}
		itemNum.setNumber(String.valueOf(itemCount), 2);

		this.setHaveInit(true);
	}

	/**
	 * Needs init to have run first, because it uses itemUI and imgAdd. Unlike init, it hides the
	 * plus image again once the count drops to 999 or less.
	 */
	public void updateItemNum() {
		CCLabelAtlas itemNum = (CCLabelAtlas) itemUI
				.getComponent("package_item3_num_0");
		int itemCount = num;
		if (itemCount > 999) {
			itemCount = 999;
			imgAdd.setVisible(true);
		} else {
			imgAdd.setVisible(false);
		}
		itemNum.setNumber(String.valueOf(itemCount), 2);
	}

	public void setXY(float X, float Y) {
		itemUI.setXYWithChilds(X, Y, itemUI.getX(), itemUI.getY());
	}

	public void paint(float x, float y) {
		this.setXY(x, y);
		itemUI.paint();
	}

	public void paintIcon(){
		// Uses the imgIcon field, which only setImgIcon assigns.
		if (imgIcon != null) {
			imgIcon.setWorldXY(icon_x, icon_y);
			imgIcon.setScaleX(icon_scale);
			imgIcon.setScaleY(icon_scale);
			imgIcon.setRotation(icon_rotation);
			imgIcon.paint();
		}
	}
	
	public void onTouchEvent(MotionEvent event) {
		itemUI.onTouchEvent(event);
	}

	public float getWidth() {
		return itemUI.getWidth();
	}

	public float getHeight() {
		return itemUI.getHeight();
	}

	public float getY() {
		return itemUI.getY();
	}

	public float getX() {
		return itemUI.getX();
	}

	public int getPrice() {
		return price;
	}
	
	public void Fightinit(){
		// If there is no prop record for this id, every field keeps its earlier value, including
		// the default damage of 10.
		PropData prop = FightData.getInstance().getFightitem(getId());
		if(prop!=null){
			setBuyType(prop.getBusinessType());
			setCD(prop.getCD());
			setDamange(prop.getDamage());
			setPrice(prop.getPrice());
		}
	
	}
	
	/**
	 * Splits a string at '*' into two ints, so "12*3" gives [12, 3]. With no '*', only slot 1 is
	 * set and slot 0 stays 0. With more than one '*', slot 0 gets the last part before the final
	 * one, so "1*2*3" gives [2, 3]. A part that is empty or not a number throws
	 * NumberFormatException.
	 */
	public static int[] getComposeNeedMaterialId(String str){
		int[] composeNeedMaterialId= new int[2] ;
		StringBuffer sb = new StringBuffer();

		char c = 0;

		for (int k = 0; k < str.length(); k++) {
			c = str.charAt(k);//取得掃描每一個符號
			if (String.valueOf(c).equals("*")) {//判別符號內容是否為分隔符號
				composeNeedMaterialId[0] = Integer.parseInt(sb.toString());//將剛剛緩存的內容存入陣列中
				sb.delete(0, sb.length());
			} else {
				sb.append(c);//儲存區內放置每一個符號
			}
		}
		composeNeedMaterialId[1] = Integer.parseInt(sb.toString());
		return composeNeedMaterialId;
		
	}

	public byte getConsumeType() {
		return consumeType;
	}

	public void setConsumeType(byte consumeType) {
		this.consumeType = consumeType;
	}
}
