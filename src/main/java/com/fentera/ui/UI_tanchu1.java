/*
 * A popup that shows one item from a local data table, chosen by type and id, with its icon, name
 * image and up to four stage buttons for the stages where it drops. loadAssetManager loads the
 * layout and three item atlases, initialize fills the components and builds getStagelist, and
 * release unloads the same three atlases. A tap on a stage button either pops modules back to
 * stage selection or asks for stage data with this module as the NetDelegate. In the second case
 * callBack later switches to UI_DaXuanGuan.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_tanchu1 extends com.fentera.GameEngine.Module implements NetDelegate {
	
	/**
	 * Set in initialize: true only for type 9 with id 5, 6 or 7, false for other type 9 ids.
	 */
	private boolean showZHONGZI;
	private Component ui;
	/**
	 * Picks the data table and icon folder in initialize; in onUITouchEvent, types 4 and 5 pop one
	 * extra module when returning to stage selection.
	 */
	private int type;
	private int id;
	/**
	 * When true for types 4 and 5, a stage button pops two more modules before stage selection is
	 * reached.
	 */
	private boolean fromCompose;

	public UI_tanchu1(int type,int id,boolean fromCompose) {
		this.type = type;
		this.id = id;
		this.fromCompose = fromCompose;
	}
	/**
	 * Same as the three-argument constructor with fromCompose set to false.
	 */
	public UI_tanchu1(int type,int id) {
		this.type = type;
		this.id = id;
		this.fromCompose = false;
	}
	@Override
	public void loadAssetManager() {
		// The layout must be loaded here, because initialize reads its components by name.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_tanchu_Subpages2_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_materialTexture_atlas);
	}

	@Override
	public boolean initialize() {
		ui.init();
		// Registering this module as the listener routes taps on named components to
		// onUITouchEvent.
		ui.addUITouchListener(this);
		CCImageView imgIcon =  (CCImageView) ui.getComponent("tanchuS2_itemPic");
		String table = "";
		String path = "";
		// Each case names the table and builds the icon path from the row's "meta" column; only
		// jewels use the texture/jewel folder.
		switch (type) {
		case 4:
			table = "tbl_equip";
			path = "texture/equipment/"	+ Data_Load.readValueString("data/localData/" + table, id + "", "meta") + ".png";
			break;
		case 5:
			table = "tbl_equip_material";
			path = "texture/equipment/"+ Data_Load.readValueString("data/localData/" + table, id + "", "meta") + ".png";
			break;
		case 6: 
			table = "tbl_jewel";
			path = "texture/jewel/"	+ Data_Load.readValueString("data/localData/" + table, id + "", "meta") + ".png";
			break;
		case 7:
			table = "tbl_vegetable_material";
			path = "texture/equipment/"+ Data_Load.readValueString("data/localData/" + table, id + "", "meta") + ".png";
			break;
		case 9:
			table = "tbl_consume";
			path = "texture/equipment/"	+ Data_Load.readValueString("data/localData/" + table, id + "", "meta") + ".png";
			// Consumables with ids 5, 6 and 7 are the only ones that set showZHONGZI.
			if(id == 5 || id == 6 || id == 7){
				
				this.showZHONGZI = true;
			}else {
				
				this.showZHONGZI = false;
			}
			break;
		}
		// A non-empty "word" column turns on an extra image named tanchuS2_ plus that word.
		String word = Data_Load.readValueString("data/localData/" + table, id + "", "word");
		if(word != null && !word.equals("")){
			((CCImageView) ui.getComponent("tanchuS2_"+word)).setVisible(true);
		}
		TextureAtlas.AtlasRegion atr = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atr);
		// The name is drawn as an image, found in otherImage/<table>/ under the row's "name"
		// value.
		path = "otherImage/"+ table +"/"+Data_Load.readValueString("data/localData/" + table, id + "", "name") + ".png";
		atr = ResourceManager.getAtlasRegion(path);
		CCImageView itname =  (CCImageView) ui.getComponent("tanchuS2_itname1");
		CCPanel panle = (CCPanel) ui.getComponent("tanchuS2_K1");
		itname.getWidth();
		itname.setAtlasRegion(atr);
		// On pads the name image is scaled to 80% and placed 5 zoomed units above the panel's y;
		// the x offset applies on every device.
		if(Config.ispad()){
			itname.setScaleX(itname.getScaleX() * 0.8f);
			itname.setScaleY(itname.getScaleY() * 0.8f);
			itname.setY(panle.getY() + 5 * GameConfig.f_zoomx);
		}
		itname.setX(panle.getX() + 5 * GameConfig.f_zoomx);
		String nameS = null;
		String Node = null;
		// A failed read of either stage column is swallowed and leaves the value null, so that
		// group adds no stages.
		try {
			nameS = Data_Load.readValueString("data/localData/" + table, id + "", "advId");
			
		} catch (Exception e) {
		}
		try {
			Node = Data_Load.readValueString("data/localData/" + table, id + "", "advIdHard");
			
		} catch (Exception e) {
		}
		// each entry: {0 = normal / 1 = hard, stage id}
		getStagelist = new ArrayList<int[] >();
		
		// The values are lists separated by |. Normal stages go in before hard ones, so normal
		// entries take the first buttons. Empty segments are skipped; a non-numeric segment makes parseInt throw.
		if(nameS != null){
			String[] nss = nameS.split("\\|");
			for (int i = 0; i <nss.length; i++) {
				if(nss[i].length() == 0) continue;
				getStagelist.add(new int[]{0,Integer.parseInt(nss[i])});
			}
		}
		if(Node != null){
			String[] nss = Node.split("\\|");
			for (int i = 0; i <nss.length; i++) {
				if(nss[i].length() == 0) continue;
				getStagelist.add(new int[]{1,Integer.parseInt(nss[i])});
			}
		}
		
		// Only four buttons exist. Entries past the fourth are never shown, and buttons with no
		// entry are hidden. For example, advId "105|207" with advIdHard "12" fills buttons 1 and 2
		// as normal and button 3 as hard, and hides button 4.
		for (int i = 0; i < 4;i++) {
			if(i >= getStagelist.size())
				ui.getComponent("tanchuS2_MisButton"+(i+1)).setVisible(false);
			else{
				ui.getComponent("tanchuS2_MisButton"+(i+1)).setVisible(true);
				// The stage id is shown as three digits: hundreds, tens and ones, so 105 shows 1,
				// 0, 5.
				int stage = getStagelist.get(i)[1];
				if(getStagelist.get(i)[0] == 0){
					ui.getComponent("tanchuS2_Mis"+(i+1)+"h").setVisible(false);
					ui.getComponent("tanchuS2_Mis"+(i+1)).setVisible(true);
				}else {
					ui.getComponent("tanchuS2_Mis"+(i+1)+"h").setVisible(true);
					ui.getComponent("tanchuS2_Mis"+(i+1)).setVisible(false);
				}
				((CCLabelAtlas) ui.getComponent("tanchuS2_XB"+(i+1)+"_2")).setNumber(String.valueOf(stage/100));
				((CCLabelAtlas) ui.getComponent("tanchuS2_XB"+(i+1))).setNumber(String.valueOf(stage%100/10));
				((CCLabelAtlas) ui.getComponent("tanchuS2_XB"+(i+1)+"_1")).setNumber(String.valueOf(stage%100%10));
				// The current stage for that difficulty decides locking. A stage above it shows
				// the dno image; otherwise the DI image shows the same three digits.
				int ss = GameNetData.getCurStage(getStagelist.get(i)[0] == 1);
				if(stage > ss){
					ui.getComponent("tanchuS2_DI"+(i+1)).setVisible(false);
					ui.getComponent("tanchuS2_dno"+(i+1)).setVisible(true);
				}else {
					ui.getComponent("tanchuS2_DI"+(i+1)).setVisible(true);
					ui.getComponent("tanchuS2_dno"+(i+1)).setVisible(false);
					((CCLabelAtlas) ui.getComponent("tanchuS2_N0"+(i+1)+"_2")).setNumber(String.valueOf(stage/100));
					((CCLabelAtlas) ui.getComponent("tanchuS2_N0"+(i+1)+"_0")).setNumber(String.valueOf(stage%100/10));
					((CCLabelAtlas) ui.getComponent("tanchuS2_N0"+(i+1))).setNumber(String.valueOf(stage%100%10));
				}
			}
		}
			
		return false;
	}

	@Override
	public void paint() {
		ui.paint();

	}
	/**
	 * Built in initialize and read by index in onUITouchEvent. Each entry's [0] is the difficulty
	 * flag and [1] is the stage id.
	 */
	ArrayList<int[]> getStagelist;
	@Override
	public void run() {
	}

	@Override
	public void release() {
		// Unloads exactly what loadAssetManager added, so both lists must change together.
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_vegetable_materialTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		// Taps go through the layout, which calls back into onUITouchEvent for named components.
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		 
		// The back and return buttons act the same: they play the click sound and call
		// ChangeModule(null).
		if(event.isUiACTION_UP(ui, UIStr.json_tanchu1_back )){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if (event.isUiACTION_UP(ui, "tanchuS2_Button_return" )) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "tanchuS2_MisButton1" )){
			// The four button branches differ only in the list index they read (0 to 3).
			boolean changeisHardModel = false;
			int interstageid = getStagelist.get(0)[1];
			if(getStagelist.get(0)[0] == 1){
				changeisHardModel = true;
			}
			// A stage past current progress only shows a "not open" message and returns, leaving
			// all state unchanged.
			if(GameNetData.getCurStage(changeisHardModel) < interstageid){
				GameManager.popUpModule(new UI_Message(-5, StringConfig.stagenotOpen ));
				return;
			}
			
			// When reached from stage selection, the target stage is stored and modules are popped
			// with forbidModule(null). Two are popped always, one more when Bottom_chose_index is
			// 0, one more for types 4 and 5, and two more if fromCompose. For example, type 5 from
			// compose with index 0 gives six pops.
			if(UI_DaXuanGuan.fromDaxuanguan){
				// The difficulty is switched only when it differs, and only then is the world map
				// icon flagged for reset.
				if(changeisHardModel != GameNetData.isHardModel){
					UI_DaXuanGuan.needrestworldMapicon = true;
					GameNetData.isHardModel = changeisHardModel;
				}
				UI_DaXuanGuan.needInterStageID = interstageid;
				GameManager.forbidModule(null);
				GameManager.forbidModule(null);
				if(UI_MainMenu.Bottom_chose_index == 0){
					GameManager.forbidModule(null);
					if(type == 4 || type == 5 ){
						GameManager.forbidModule(null);
						if(fromCompose){
							GameManager.forbidModule(null);
							GameManager.forbidModule(null);
						}
					}
				}
			}else {
				// Otherwise the difficulty is set, stage data is requested with this module as
				// delegate, and the fight item list is reset. The switch to UI_DaXuanGuan happens
				// at once only if neither request flag is still set; otherwise callBack does it.
				GameNetData.isHardModel = changeisHardModel;
				UI_DaXuanGuan.reqestStageData(true,this);
				GameNetData.initfightItemList();
				UI_DaXuanGuan.needInterStageID = interstageid;
				if(!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage)
					GameManager.ResetToRunModule(new UI_DaXuanGuan());
				
			}
			
			
		}else if (event.isUiACTION_UP(ui, "tanchuS2_MisButton2" )) {
			// Same as button 1, using the second list entry.
			boolean changeisHardModel = false;
			int interstageid = getStagelist.get(1)[1];
			if(getStagelist.get(1)[0] == 1){
				changeisHardModel = true;
			}
			if(GameNetData.getCurStage(changeisHardModel) < interstageid){
				GameManager.popUpModule(new UI_Message(-5, StringConfig.stagenotOpen ));
				return;
			}
			if(UI_DaXuanGuan.fromDaxuanguan){
				if(changeisHardModel != GameNetData.isHardModel){
					UI_DaXuanGuan.needrestworldMapicon = true;
					GameNetData.isHardModel = changeisHardModel;
				}
				UI_DaXuanGuan.needInterStageID = interstageid;
				GameManager.forbidModule(null);
				GameManager.forbidModule(null);
				if(UI_MainMenu.Bottom_chose_index == 0){
					GameManager.forbidModule(null);
					if(type == 4 || type == 5 ){
						GameManager.forbidModule(null);
						if(fromCompose){
							GameManager.forbidModule(null);
							GameManager.forbidModule(null);
						}
					}
				}
			}else {
				GameNetData.isHardModel = changeisHardModel;
				UI_DaXuanGuan.reqestStageData(true,this);
				GameNetData.initfightItemList();
				UI_DaXuanGuan.needInterStageID = interstageid;
				if(!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage)
					GameManager.ResetToRunModule(new UI_DaXuanGuan());
			}
			
		}else if (event.isUiACTION_UP(ui, "tanchuS2_MisButton3" )) {
			// Same as button 1, using the third list entry.
			boolean changeisHardModel = false;
			int interstageid = getStagelist.get(2)[1];
			if(getStagelist.get(2)[0] == 1){
				changeisHardModel = true;
			}
			if(GameNetData.getCurStage(changeisHardModel) < interstageid){
				GameManager.popUpModule(new UI_Message(-5, StringConfig.stagenotOpen ));
				return;
			}
			if(UI_DaXuanGuan.fromDaxuanguan){
				if(changeisHardModel != GameNetData.isHardModel){
					UI_DaXuanGuan.needrestworldMapicon = true;
					GameNetData.isHardModel = changeisHardModel;
				}
				UI_DaXuanGuan.needInterStageID = interstageid;
				GameManager.forbidModule(null);
				GameManager.forbidModule(null);
				if(UI_MainMenu.Bottom_chose_index == 0){
					GameManager.forbidModule(null);
					if(type == 4 || type == 5 ){
						GameManager.forbidModule(null);
						if(fromCompose){
							GameManager.forbidModule(null);
							GameManager.forbidModule(null);
						}
					}
				}
			}else {
				GameNetData.isHardModel = changeisHardModel;
				UI_DaXuanGuan.reqestStageData(true,this);
				GameNetData.initfightItemList();
				UI_DaXuanGuan.needInterStageID = interstageid;
				if(!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage)
					GameManager.ResetToRunModule(new UI_DaXuanGuan());
			}
			
		}
		else if (event.isUiACTION_UP(ui, "tanchuS2_MisButton4" )) {
			// Same as button 1, using the fourth list entry.
			boolean changeisHardModel = false;
			int interstageid = getStagelist.get(3)[1];
			if(getStagelist.get(3)[0] == 1){
				changeisHardModel = true;
			}
			if(GameNetData.getCurStage(changeisHardModel) < interstageid){
				GameManager.popUpModule(new UI_Message(-5, StringConfig.stagenotOpen ));
				return;
			}
			if(UI_DaXuanGuan.fromDaxuanguan){
				if(changeisHardModel != GameNetData.isHardModel){
					UI_DaXuanGuan.needrestworldMapicon = true;
					GameNetData.isHardModel = changeisHardModel;
				}
				UI_DaXuanGuan.needInterStageID = interstageid;
				GameManager.forbidModule(null);
				GameManager.forbidModule(null);
				if(UI_MainMenu.Bottom_chose_index == 0){
					GameManager.forbidModule(null);
					if(type == 4 || type == 5 ){
						GameManager.forbidModule(null);
						if(fromCompose){
							GameManager.forbidModule(null);
							GameManager.forbidModule(null);
						}
					}
				}
			}else {
				GameNetData.isHardModel = changeisHardModel;
				UI_DaXuanGuan.reqestStageData(true,this);
				GameNetData.initfightItemList();
				UI_DaXuanGuan.needInterStageID = interstageid;
				if(!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage)
					GameManager.ResetToRunModule(new UI_DaXuanGuan());
			}
			
		}
	}

	@Override
	public boolean callBack(AckBean ack) {
		
		// An ack with command 15 replaces the running module with a new stage selection screen;
		// other commands are ignored.
		if(ack.getCommand() == 15){
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		return false;
	}
	@Override
	public boolean callBackFailure(int id) {
		// Failures are not handled, so after a failed request the popup stays open.
		return false;
	}
	@Override
	public boolean callBackFailure(Request r) {
		return false;
	}

	
	
}
