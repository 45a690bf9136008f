/*
 * A card-detail popup that loads a UI layout, shows the card's art, name, description and a
 * discounted gem price, and lets the player close it or open a quick-buy dialog. The art is either
 * a static atlas image (card ids 98 and 99) or a spine animation named in the player table, which
 * run() positions on the image slot and paint() draws over the layout. loadAssetManager must run
 * before initialize, since initialize reads the path, str_Veg_json and VegQuickBuy it sets. The
 * static buySuccess flag is polled each run() to swap this popup for the reveal screen, and
 * release unloads what loading added.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_CardInfo extends com.fentera.GameEngine.Module {

	private Component ui;
	Card card;

	/**
	 * Stays null for ids 98 and 99 or when the player table has no spine name; initialize and
	 * release both decide on spine work from this field.
	 */
	String str_Veg_json;
	/**
	 * Holds an atlas image path for ids 98 and 99, otherwise the raw spine name read from the
	 * player table.
	 */
	String path;
	private CCImageView vegImg;

	private SpineUtil vegSpine;
	CCLabel label_name;
	int VegQuickBuy;
	int gem;
	/**
	 * Shared by every instance and settable from any class; run() clears it after acting, so one
	 * purchase triggers one transition.
	 */
	public static boolean buySuccess = false;

	public UI_CardInfo(Card card) {
		this.card = card;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapianjiemian2_json));
		ui.loadAllTextureAtlas(false);
		
		// Rows are keyed "<id>_<star>" with star fixed at 1, so card id 12 reads row "12_1".
		String spriteID = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId() + "_" + 1, "spriteId");
		if (card.getId() == 98) {
			path = "otherImage/equipUI/"+spriteID+".png";
		}else if (card.getId() == 99) {
			path = "otherImage/equipUI/"+spriteID+".png";
		}else {
			// For all other ids the spriteId is itself the row key into the player table, whose
			// INDEX_SPINENAME column names the spine under "spine/".
			path = Data_Load.readValueString(
					"data/localData/tbl_data_player", spriteID,
					"INDEX_SPINENAME");
			//-------------------------------------------
			if (path != null) {
				str_Veg_json = "spine/" + path;
				SpineData.load(str_Veg_json);
			}
		}
		ResourceManager.addTextureAtlas(OtherImageDef.card_veg_nameTexture_atlas);
		// The quick-buy shop id; initialize treats 0 as "no quick buy" and hides the price and
		// button.
		VegQuickBuy = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution",card.getId()+"_1", "VegQuickBuy");
		if (VegQuickBuy>0) {
			Data_Load.readValueString("data/localData/tbl_shop",String.valueOf(VegQuickBuy), "shop");
			Data_Load.readValueString("data/localData/tbl_shop",String.valueOf(VegQuickBuy), "words");
		}
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		vegImg=((CCImageView)ui.getComponent("cardidp2_ava"));
		// Uses the same id test as loadAssetManager, so the region looked up here is the equipUI
		// path built there.
		if (card.getId()==98 || card.getId()==99) {
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
			vegImg.setAtlasRegion(atlasRegion);
			vegImg.setVisible(true);
		}else {
			vegImg.setVisible(false);
		}
		

		//-------------------------------------------
		if (str_Veg_json != null && str_Veg_json!=null && !str_Veg_json.equals("")) {
			vegSpine = new SpineUtil();
			vegSpine.init(str_Veg_json,SpineDef.NPC_YangCongB_stdA);
		}

		//-------------------------------------------
		
		CCImageView img=(CCImageView)ui.getComponent("cardidp2_name");
		String name = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_1", "name");
		String str=LangUtil.Client;
		// The LangUtil.Client prefix is joined to the table text before localisation lookup.
		name=str+name;
		name = LangUtil.getLangString(name);
		FontUtil.getDefalutFont(name);
		label_name=new CCLabel("label_exp",name, TextBox.LEFT, 0.7f, GameConfig.SW, GameConfig.SH, 0xFF572E07);
		label_name.setUseHiero(false);
		label_name.setText(name);
		// Keeps the label at least FontUtil.size wide so very short names still centre sensibly.
		if(label_name.getWidth() < FontUtil.size){
			label_name.setWidth(FontUtil.size);
		}
		// Centres by the scaled width: with an image 200 wide and a label 100 wide at 0.7 scale, x
		// = imgX + (200 − 70)/2 = imgX + 65.
		label_name.setX(img.getX()+(img.getWidth()-label_name.getWidth()*0.7f)/2);
		label_name.setY(img.getY()+(img.getHeight()-label_name.getHeight())/2);
		img.add(label_name);
		//----------------------------------------
		
		
		
		
		CCPanel panel=(CCPanel)ui.getComponent("cardidp2_back1");
		//panel
		CCImageView img_wz=(CCImageView)ui.getComponent("cardidp2_word1");//位置
	
		
		str=LangUtil.Client;
		String introduction=str+Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_1", "int");
		introduction=LangUtil.getLangString(introduction);
		FontUtil.getDefalutFont(introduction);
		// Wraps the description at half the panel's width.
		CCLabel labVegInfo= new CCLabel("label_vegInfo",introduction, TextBox.LEFT, 0.7f , panel.getWidth()/2 , GameConfig.SH, 0xFFFFFFFF);
		labVegInfo.setUseHiero(false);
		if(Config.ispad()){
			labVegInfo.setScaleX(labVegInfo.getScaleX()*0.9f);
			labVegInfo.setScaleY(labVegInfo.getScaleY()*0.9f);
		}
		labVegInfo.setX(img_wz.getX());
		// Sits 15·f_zoomx plus its own height below img_wz's y, so taller text grows downward from
		// the anchor.
		labVegInfo.setY(img_wz.getY()-15*GameConfig.f_zoomx-labVegInfo.getHeight());
		panel.add(labVegInfo); 
		//----------购买按钮------------------
		CCButton btnBuy=((CCButton)ui.getComponent("cardiap2_bt"));
		//--价格--------------------------
		//获取钻石数量
		String price = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId()+"_1",
				"buyPrice");
		//折扣逻辑
		float discount = UI_shop_new.getDiscount();
		
		// Only the part before the first '*' is the base price; it is scaled by the shop discount
		// and truncated, so "150*…" at 0.5 gives 75. A non-numeric first part makes
		// Integer.valueOf throw NumberFormatException.
		gem = (int) (Integer.valueOf(price.split("\\*")[0]) * discount);
		CCLabelAtlas gemNum = (CCLabelAtlas)ui.getComponent("cardidp2_p1");
		CCImageView imgGem = (CCImageView)ui.getComponent("cardidp2_p2");
		CCImageView imgText = (CCImageView)ui.getComponent("cardidp2_chouka");
		imgText.setVisible(false);
		// Only exactly 0 hides the purchase UI; any other value, negative included, shows the
		// price.
		if (VegQuickBuy == 0) {
			btnBuy.setVisible(false);
			gemNum.setVisible(false);
			imgGem.setVisible(false);
			imgText.setVisible(true);
		}else {
			gemNum.setNumber((gem)+"");
		}
		
		return false;
	}

	@Override
	public void paint() {
		// The spine is drawn after the layout so it appears on top of it.
		ui.paint();

		if (vegSpine != null) {
			vegSpine.draw();
		}
	}

	@Override
	public void run() {
		if (vegSpine != null) {
			// Anchored at the horizontal centre and bottom y of vegImg, even though vegImg itself
			// is hidden for spine cards.
			vegSpine.update(vegImg.getX()+vegImg.getWidth()/2, vegImg.getY(), 1, 1,0, false,
					false,null);
		}
		// Closes this module first, then opens the reveal screen, flags the strength screen to
		// refresh and resets the flag.
		if(buySuccess){
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_chouka_showVeg(card.getId(),-1));
			UI_CardStrength.isFlash=true;
			buySuccess=false;
		}
	}

	@Override
	public void release() {
		// Unloads the spine only when one was loaded, matching the null test in loadAssetManager.
		if (str_Veg_json != null) {
			SpineData.unload(str_Veg_json);
		}
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.card_veg_nameTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "cardidp2_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}  else if(event.isUiACTION_UP(ui, "cardiap2_bt")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Opens the buy dialog with the shop id and the already discounted gem price shown on
			// the label.
			GameManager.forbidModule(new UI_shopBuy2(VegQuickBuy,true,gem));
		}

	}

}
