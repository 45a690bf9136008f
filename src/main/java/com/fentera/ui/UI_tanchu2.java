/*
 * Shows a popup for one equipment or material item and lets the player equip it, compose it or
 * find where to get it. The item's icon, name image, description and required level are read from
 * the local data table that isEquip selects, and its use count comes from UI_Package. initialize
 * shows exactly one of four action buttons; onUITouchEvent then sends VegPutEquipReq, opens
 * UI_EquipCompose or UI_tanchu1, or closes the module. The static isFlash flag makes run re-read
 * the count once and update its label. The end of initialize and teachAction advance tutorial 28
 * at fixed steps.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.VegPutEquipReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_tanchu2 extends com.fentera.GameEngine.Module{

	private Component ui;
	/**
	 * id is the row key in the selected table, and this module also uses it as the item id in
	 * requests. vegID and vegLv are used only for the equip request, the compose screen and the
	 * level check.
	 */
	private int id,vegID,vegLv;
	/**
	 * Narrowed to a byte when sent in VegPutEquipReq, so values outside -128..127 would wrap.
	 */
	private int pos;
	/**
	 * true selects tbl_equip with use-count type 4; false selects tbl_equip_material with type 5.
	 */
	private boolean isEquip;
	/**
	 * When true, only the get button is shown, whatever the count or level.
	 */
	private boolean isShowGet;
	private int usecount;
	/**
	 * Read from the table for equipment and fixed at 1 for materials.
	 */
	private int needVegLv;
	private CCLabel lab_usecount;
	private String tableName;
	/**
	 * Only forwarded to UI_tanchu1 by the get button.
	 */
	private boolean fromCompose;

	public UI_tanchu2(int id, int vegID,int vegLv, int pos, boolean isEquip,boolean isShowGet,boolean fromCompose) {
		this.id = id;
		this.vegID = vegID;
		this.vegLv = vegLv;
		this.pos = pos;
		this.isEquip = isEquip;
		this.isShowGet = isShowGet;
		this.fromCompose = fromCompose;
	}
	/**
	 * Same as the seven-argument constructor with fromCompose set to false.
	 */
	public UI_tanchu2(int id, int vegID,int vegLv, int pos, boolean isEquip,boolean isShowGet) {
		this.id = id;
		this.vegID = vegID;
		this.vegLv = vegLv;
		this.pos = pos;
		this.isEquip = isEquip;
		this.isShowGet = isShowGet;
		this.fromCompose = false;
	}

	@Override
	public void loadAssetManager() {
		// Both item atlases are registered whatever isEquip is, and release unloads both.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_tanchu_Subpages_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
	}

	@Override
	public boolean initialize() {

		// type must match the mapping run uses when it refreshes the count (isEquip ? 4 : 5).
		int type;
		if(isEquip){
			tableName = "tbl_equip";
			type = 4;
		} else {
			tableName = "tbl_equip_material";
			type = 5;
		}

		ui.init();
		ui.addUITouchListener(this);


		CCImageView imgIcon = (CCImageView) ui.getComponent("tanchuS1_itemPic");

		// The icon path is built from the row's meta column; for example, meta "abc" gives
		// "texture/equipment/abc.png".
		String path ="texture/equipment/"+ Data_Load.readValueString("data/localData/" + tableName, id+"", "meta")+".png";
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);

		usecount = UI_Package.getItemUseCount(type, id);


		lab_usecount = new CCLabel("lab_usecount", String.valueOf(usecount), TextBox.LEFT, 0.8f, GameConfig.SW, GameConfig.SH, -1);
		lab_usecount.setUseHiero(false);
		lab_usecount.setText(String.valueOf(usecount));

		CCImageView image = ((CCImageView)ui.getComponent("tanchuS1_K3"));
		// Centring uses the label width times 0.8, the same factor passed to the constructor. For
		// example, image x 100 and width 200 with label width 50 gives 100+(200-40)/2 = 180. run
		// repeats this formula, so keep both copies in step.
		lab_usecount.setX(image.getX()+( image.getWidth()-lab_usecount.getWidth() * 0.8f )/2);
		lab_usecount.setY(image.getY()+(image.getHeight()-lab_usecount.getHeight())/2);
		image.add(lab_usecount);




		// The name image is looked up by the row's name column under otherImage/<table>/.
		String name = "otherImage/"+tableName+"/"+ Data_Load.readValueString("data/localData/" + tableName, id+"", "name") + ".png";
		atlasRegion = ResourceManager.getAtlasRegion(name);
		CCImageView imgName = (CCImageView) ui.getComponent("tanchuS1_itname1");

		CCPanel panelKuang = (CCPanel)ui.getComponent("tanchuS1_K1");
		imgName.getWidth();
		imgName.setAtlasRegion(atlasRegion);
		// On pads, the name shrinks to 80% and its Y is set 5*f_zoomx from the frame panel's Y. On
		// other devices Y keeps its layout value.
		if ( Config.ispad()){
			imgName.setScaleX(imgName.getScaleX()*0.8f);
			imgName.setScaleY(imgName.getScaleY()*0.8f);
			imgName.setY(panelKuang.getY()+5*GameConfig.f_zoomx);
		}

		imgName.setX(panelKuang.getX()+5*GameConfig.f_zoomx);

		String jsonName = "data/localData/" + this.tableName;
		if(isEquip){
			// Because materials use 1, the level check passes for any vegLv of at least 1.
			needVegLv = Data_Load.readValueInt(jsonName, this.id + "", "needVegLv");
		} else {
			needVegLv = 1;
		}

		// buttom
		CCButton btnEquip = (CCButton) ui.getComponent("tanchuS1_C3Buttom");
		CCButton btnEquipNot  = (CCButton) ui.getComponent("tanchuS1_C1Buttom");
		CCButton btnGet = (CCButton) ui.getComponent("tanchuS1_C2Button");
		CCButton btnCompose = (CCButton)ui.getComponent("tanchuS1_downbt01");

		// All four buttons are hidden first, so the branches below leave exactly one visible.
		btnEquipNot.setVisible(false);

		btnEquip.setVisible(false);
		btnGet.setVisible(false);
		btnCompose.setVisible(false);

		// Example: isShowGet false, usecount 2, vegLv 3 and needVegLv 5 show only the disabled
		// equip button.
		if (isShowGet){
			btnGet.setVisible(true);
		} else{
			if (usecount>0){
				if(vegLv>=needVegLv){
					btnEquip.setVisible(true);
				} else {
					btnEquipNot.setVisible(true);
				}
			} else {
				// When none are owned, compose is offered if UI_CardStrength1.checkCanMix accepts
				// the row's ingredient fields; otherwise get is offered.
				String compseNeedEquipIds = Data_Load.readValueString("data/localData/" + this.tableName, this.id+"", "compseNeedEquipIds");
				String composeNeedMaterialId =  Data_Load.readValueString("data/localData/" + this.tableName, this.id+"", "composeNeedMaterialId");
				if (UI_CardStrength1.checkCanMix(compseNeedEquipIds, composeNeedMaterialId)){
					btnCompose.setVisible(true);
				}else{
					btnGet.setVisible(true);
				}
			}
		}

		String text = LangUtil
				.getLangString(LangUtil.Client + Data_Load
						.readValueString(jsonName, id + "", "des"));
		FontUtil.getDefalutFont(text);

		// label_exp
		CCImageView image1 = (CCImageView) ui
				.getComponent("tanchuS1_K4");

		CCLabel lab_des = new CCLabel("label_exp", text, TextBox.HCENTER, 0.6f, GameConfig.SW, GameConfig.SH, -1);
		lab_des.setUseHiero(false);
		lab_des.setText(text,TextBox.HCENTER);
		lab_des.setX(image1.getX()+(image1.getWidth()-lab_des.getWidth())/2);
		lab_des.setY(image1.getY()+(image1.getHeight()-lab_des.getHeight())/2);
		image1.add(lab_des);

		text = LangUtil
				.getLangString("@Client@system_043");
		// The "*" in the system_043 text is replaced by needVegLv, and the result is passed
		// through getLangString again. For example, "Lv *" with level 5 becomes "Lv 5".
		text = LangUtil.getLangString(text.replace("*", "" + needVegLv));
		FontUtil.getDefalutFont(text);

		CCLabel lab_needLv = new CCLabel("lable_needLv", text, TextBox.LEFT, 0.7f, GameConfig.SW, GameConfig.SH, 0xfff2b885);
		lab_needLv.setUseHiero(false);
		lab_needLv.setText(text);
		lab_needLv.setX(image1.getX());
		// Placed above or below the description box by its own height plus 15*f_zoom, using the
		// box's Y.
		lab_needLv.setY(image1.getY()-lab_needLv.getHeight()-15f* GameConfig.f_zoom);
		image1.add(lab_needLv);

		// tutorial 28 steps handled by this popup
		if (!teachData.isTeachEnd()) {
    		if(teachData.isNow(28,5)){
    			teachData.next(this);
    		}else if(teachData.isNow(28,9)){
    			CCButton btn = (CCButton) ui.getComponent("tanchuS1_C3Buttom");
    			
    			teachData.next(this, btn);
    		}else if(teachData.isNow(28,11)){
    			CCButton btn = (CCButton) ui.getComponent("tanchuS1_C3Buttom");
    			
    			teachData.next(this, btn);
    		}else if(teachData.isNow(28,13)){
    			CCButton btn = (CCButton) ui.getComponent("tanchuS1_C3Buttom");
    			
    			teachData.next(this, btn);
    		}
		}
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		// isFlash is static and is cleared on first use, so each set triggers one refresh in
		// whichever instance runs next. Only X is re-centred; Y keeps its initial value.
		if (isFlash){
			isFlash = false;
			usecount = UI_Package.getItemUseCount(isEquip ? 4 : 5, id);
			lab_usecount.setText(String.valueOf(usecount) );

			CCImageView image = ((CCImageView)ui.getComponent("tanchuS1_K3"));
			lab_usecount.setX(image.getX()+( image.getWidth()-lab_usecount.getWidth() * 0.8f )/2);
		}

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);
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
		if (event.isUiACTION_UP(ui, UIStr.json_tanchu2_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if(event.isUiACTION_UP(ui, "tanchuS1_C3Buttom")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

				// If no tutorial is currently running, tutorials 27 and 28 are force-ended after
				// the request is sent.
				VegPutEquipReq.request(Netsender.getSocket(), vegID, id, (byte)pos, true);
				if (!teachData.isNowTeach()) {
					teachData.forceEndTch(27);
					teachData.forceEndTch(28);
				}


		} else if (event.isUiACTION_UP(ui, "tanchuS1_downbt01")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Compose opens with the same item, vegID and slot.
			GameManager.forbidModule(new UI_EquipCompose(id, vegID,pos));

		} else if (event.isUiACTION_UP(ui, "tanchuS1_C2Button")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The get screen receives the same 4/5 type as the use count plus fromCompose.
			int type = 5;
			if (isEquip){
				type = 4;
			}
			GameManager.forbidModule(new UI_tanchu1(type,id,fromCompose));

		}
	}
	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 28:
			switch (index) {
			case 6:
				// Step 6 points the tutorial at the equip button. Steps 7, 10, 12 and 14 send the
				// same equip request the button sends and set UI_CardStrength1.returnTeach.
				CCButton btn = (CCButton) ui.getComponent("tanchuS1_C3Buttom");
				
				teachData.next(this, btn);
				break;
			case 7:
				VegPutEquipReq.request(Netsender.getSocket(), vegID, this.id, (byte)pos, true);
				UI_CardStrength1.returnTeach = true;
				break;
			case 10:
				VegPutEquipReq.request(Netsender.getSocket(), vegID, this.id, (byte)pos, true);
				UI_CardStrength1.returnTeach = true;
				break;
			case 12:
				VegPutEquipReq.request(Netsender.getSocket(), vegID, this.id, (byte)pos, true);
				UI_CardStrength1.returnTeach = true;
				break;
			case 14:
				VegPutEquipReq.request(Netsender.getSocket(), vegID, this.id, (byte)pos, true);
				UI_CardStrength1.returnTeach = true;
				break;
			default:
				break;
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Static flag read and cleared in run to refresh the use count.
	 */
	public static boolean isFlash ;
}
