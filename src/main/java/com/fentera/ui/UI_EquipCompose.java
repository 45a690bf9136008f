/*
 * Shows the compose recipe for one equipment item and lets the player walk down its chain of
 * ingredients. loadAssetManager must run before initialize, because it creates the ui tree that
 * every later call reads. initialize fills the item's icon, name and description, builds the count
 * labels and chain widgets, and then hands off to setMainEquip. setMainEquip redraws the current
 * target, its ingredients and the chain from shared fields: equipList, btnIdList, needCount and
 * useCount. Touch handlers change the chain, send compose or put-equip requests, or open other
 * modules, and run() redraws whenever another class sets the static isFlash flag.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.EquipCompseReq;
import com.renvatec.request.VegPutEquipReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 装备合成
 */
public class UI_EquipCompose extends com.fentera.GameEngine.Module {
	/**
	 * Set by setMainEquip: true when the target has compseNeedEquipIds and false when it has
	 * composeNeedMaterialId. It picks the table and item type used for lookups, the request type,
	 * and whether tapped ingredients may join the chain.
	 */
	private boolean isEquip;
	private int id;
	private int vegID;
	private int pos;
	private int composePrice; //合成所需金币
	/**
	 * Ingredient ids by slot: slot 0, 1 and 2 belong to buttons hc05, hc06 and hc07. A
	 * one-ingredient recipe uses only slot 1, the middle button.
	 */
	private int[] btnIdList;//合成需要的装备id
	private int usecount;//主装备拥有量
	/**
	 * Static so that other modules can ask for a redraw; run() clears it and calls
	 * setMainEquip(mubiaoID) once.
	 */
	public static boolean isFlash = false;//是否刷新
	/**
	 * Id of the target currently shown, narrowed to a byte; it is passed to the compose request
	 * and used for redraws.
	 */
	private byte mubiaoID;
	private Component ui;
	private CCButton btnIcon1;//材料1
	private CCButton btnIcon2;
	private CCButton btnIcon3;
	
	private CCButton[] btnEquipList;//装备链
	/**
	 * Chain of ids as strings, beginning with the constructor's id; each tapped composable
	 * ingredient is added at the end. It is drawn into the four btnEquipList buttons.
	 */
	private ArrayList<String> equipList;
	private CCImageView[] imgEquipLine;//装备链之间的背景
	private CCImageView imgIcon;//合成后的icon图
	private ParticleEffect EFF_equip_off;
	/**
	 * Static and cleared in initialize; while true, paint draws the particle effect and run
	 * advances it.
	 */
	public static boolean isShowEffect = false;
	/**
	 * Indexed by the same slots as btnIdList and refilled only for the slots that the current
	 * recipe uses.
	 */
	private int[] needCount = new int[3];//材料需要的数量
	/**
	 * Scale of the count labels, so a label's on-screen width is getWidth()*numZoom.
	 */
	private float numZoom;//设置数字缩放
	private int[] useCount = new int[3];
	private CCLabel[] itemUseCount;
	private CCLabel[] itemNeedCount;
	
	/**
	 * id is the item being shown; vegID and pos are only passed on to the put-equip request and to
	 * UI_tanchu2.
	 */
	public UI_EquipCompose(int id,int vegID,int pos) {
		this.id = id;
		this.vegID = vegID;
		this.pos = pos;
	}

	
	@Override
	public void loadAssetManager() {
		// The layout loaded here is what initialize and every later method look up by component
		// name.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_cards_Subinterface1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_equip_off_p);
	}

	@Override
	public boolean initialize() {
		// Returns false, and the effect is fetched from the pool here, so release unloads the
		// particle that loadAssetManager registered.
		ui.init();
		ui.addUITouchListener(this);
		isShowEffect = false;
		
		EFF_equip_off = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_equip_off_p);
		ParticleUtil.scaleEffect(EFF_equip_off, 0.5f);
		
		CCImageView imgIcon = (CCImageView)ui.getComponent("Subinterface1_upitem1");
		// Icon textures are found by the item's meta column, as texture/equipment/<meta>.png; the
		// same pattern is used for every icon in this class.
		String path = "texture/equipment/" +  Data_Load.readValueString("data/localData/tbl_equip", ""+id, "meta") + ".png";
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
		
		//名字
		String name = "otherImage/tbl_equip/"+Data_Load.readValueString("data/localData/tbl_equip", ""+id, "name") + ".png";
		atlasRegion = ResourceManager.getAtlasRegion(name);
		CCImageView imgName = (CCImageView)ui.getComponent("Subinterface1_itname1");
		CCPanel panelKuang = (CCPanel)ui.getComponent("Subinterface1_upb3");
		imgName.getWidth();
		imgName.setAtlasRegion(atlasRegion);
		// Places the name image 5 scaled units right of the frame panel's left edge.
		imgName.setX(panelKuang.getX() + 5*GameConfig.f_zoomx);
		
		//描述
		String text = LangUtil.getLangString(LangUtil.Client+Data_Load.readValueString("data/localData/tbl_equip", ""+id, "des"));
		FontUtil.getDefalutFont(text);
		CCImageView image1 = (CCImageView)ui.getComponent("Subinterface1_upb1");
		CCLabel lab_des = new CCLabel("label_exp", text, TextBox.LEFT, 0.6f, GameConfig.SW, GameConfig.SH, -1);
		lab_des.setUseHiero(false);
		lab_des.setText(text);
		// Centres the description in image1, using the width scaled by 0.6 to match the label's
		// zoom; for an image 200 wide and a label 100 wide, the offset is (200-60)/2 = 70.
		lab_des.setX(image1.getX() + (image1.getWidth() - lab_des.getWidth()*0.6f)/2);
		lab_des.setY(image1.getY() + (image1.getHeight() - lab_des.getHeight())/2);
		image1.add(lab_des);
		//最多3个按钮
		btnIcon1 = (CCButton)ui.getComponent("Subinterface1_hc05");
		btnIcon2 = (CCButton)ui.getComponent("Subinterface1_hc06");
		btnIcon3 = (CCButton)ui.getComponent("Subinterface1_hc07");
		
		numZoom = 0.7f;
		//显示材料的数量
		itemUseCount = new CCLabel[3];
		for(int i=0; i<itemUseCount.length; i++){
			itemUseCount[i] =  new CCLabel("useCount"+i, "0", TextBox.LEFT, numZoom, GameConfig.SW, GameConfig.SH, -1);
			itemUseCount[i].setUseHiero(false);
			itemUseCount[i].setText(name);
			itemUseCount[i].setVisible(false);
			if(Config.ispad()){
				itemUseCount[i].setY(btnIcon1.getY() - btnIcon1.getHeight()/2);
			}else{
				itemUseCount[i].setY(btnIcon1.getY() - btnIcon1.getHeight());
			}
		}
		// Needed-count labels, which setMainEquip shows as "/n" just right of each button's
		// centre.
		itemNeedCount = new CCLabel[3];
		for(int i=0; i<itemNeedCount.length; i++){
			itemNeedCount[i] =  new CCLabel("useCount"+i, "0", TextBox.LEFT, numZoom, GameConfig.SW, GameConfig.SH, -1);
			itemNeedCount[i].setUseHiero(false);
			itemNeedCount[i].setText(name);
			itemNeedCount[i].setVisible(false);
			if(Config.ispad()){
				itemNeedCount[i].setY(btnIcon1.getY() - btnIcon1.getHeight()/2);
			}else{
				itemNeedCount[i].setY(btnIcon1.getY() - btnIcon1.getHeight());
			}
		}
		
		// Each label becomes a child of its slot's button, so label i always belongs to slot i.
		btnIcon1.add(itemUseCount[0]);
		btnIcon2.add(itemUseCount[1]);
		btnIcon3.add(itemUseCount[2]);
		
		btnIcon1.add(itemNeedCount[0]);
		btnIcon2.add(itemNeedCount[1]);
		btnIcon3.add(itemNeedCount[2]);
		
		//最多四个装备链
		btnEquipList = new CCButton[4];
		for(int i=0; i<btnEquipList.length; i++){
			btnEquipList[i] = (CCButton)ui.getComponent("Subinterface1_hbb0"+(i+1));
			btnEquipList[i].setVisible(false);
		}
		//装备链之间的线
		imgEquipLine = new CCImageView[3];
		for(int i=0; i<imgEquipLine.length; i++){
			imgEquipLine[i] = (CCImageView)ui.getComponent("Subinterface1_lineu"+(i+1));
			imgEquipLine[i].setVisible(false);
		}
		
		// The chain starts with only the opened item, which is also the first target drawn.
		equipList = new ArrayList<String>();
		equipList.add(""+id);
		setMainEquip(id);
		return false;
	}

	/**
	* 设置主装备，根据不同装备刷新界面
	*/
	public void setMainEquip(int mainID){
	//拥有量
		usecount = UI_Package.getItemUseCount(4, id);
		CCLabelAtlas labCount = (CCLabelAtlas)ui.getComponent("Subinterface1_alnum1");
		labCount.setNumber(""+usecount, 1);
		
		mubiaoID = (byte)mainID;
		//拥有时显示装备按钮
		CCButton btnNoEquip = (CCButton)ui.getComponent("Subinterface1_upbno1");
		CCButton btnEquip = (CCButton)ui.getComponent("Subinterface1_upb01");
		if(usecount > 0){
			btnNoEquip.setVisible(false);
			btnEquip.setVisible(true);
		}else{
			btnNoEquip.setVisible(true);
			btnEquip.setVisible(false);
		}
		//装备链
		for(int i=0; i<btnEquipList.length; i++){
			btnEquipList[i].setVisible(false);
		}
		for(int i=0; i<imgEquipLine.length; i++){
			imgEquipLine[i].setVisible(false);
		}
		
		for(int i=0; i<equipList.size(); i++){
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/tbl_equip", equipList.get(i), "meta") + ".png");
			btnEquipList[i].replaceAtlasRegion(atlasRegion);
			btnEquipList[i].setVisible(true);
			if(i>0){
				imgEquipLine[i-1].setVisible(true);
			}
		}
		//合成图标
		imgIcon = (CCImageView)ui.getComponent("Subinterface1_hc04");
		String path = "texture/equipment/" + Data_Load.readValueString("data/localData/tbl_equip", ""+mainID, "meta") + ".png";
		TextureAtlas.AtlasRegion mainRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(mainRegion);
		//两种合成类型
		String compseNeedEquipIds = Data_Load.readValueString("data/localData/tbl_equip", ""+mainID, "compseNeedEquipIds");
		String composeNeedMaterialId = Data_Load.readValueString("data/localData/tbl_equip", ""+mainID, "composeNeedMaterialId");
		
		//特效
		EFF_equip_off.setPosition(imgIcon.getX() + imgIcon.getWidth()/2, imgIcon.getY() + imgIcon.getWidth()/2);
		
		//合成线
		CCPanel line2 = (CCPanel)ui.getComponent("Subinterface1_line1");
		CCImageView line1 = (CCImageView)ui.getComponent("Subinterface1_line3");
		// Re-created on each call, so a slot that the new recipe leaves unused holds 0.
		btnIdList = new int[3];
		int[][] compseNeedIdArray = null;
		// A value of "0" or an empty string means no recipe of that kind. The material check runs
		// second, so it wins when both columns are set.
		if(compseNeedEquipIds != null && !compseNeedEquipIds.equals("0") && !compseNeedEquipIds.equals("")){
			compseNeedIdArray = Card.getCompseNeedIds(compseNeedEquipIds);
			isEquip = true;
		}
		if(composeNeedMaterialId != null && !composeNeedMaterialId.equals("0") && !composeNeedMaterialId.equals("")){
			compseNeedIdArray = Card.getCompseNeedIds(composeNeedMaterialId);
			isEquip = false;
		}
		String tableName = "tbl_equip";
		int itemType = 4;
		if(!isEquip){
			tableName = "tbl_equip_material";
			itemType = 5;
		}
		// With neither recipe column set, the array stays null and the ingredient widgets keep
		// whatever visibility they had before.
		if(compseNeedIdArray != null){
			// Each row is an [id, count] pair. One ingredient fills the middle slot, two fill the
			// outer slots, and three fill all slots; the two connector lines follow the same
			// choice.
			switch(compseNeedIdArray.length){
				case 0:
					btnIcon1.setVisible(false);
					btnIcon2.setVisible(false);
					btnIcon3.setVisible(false);
					line1.setVisible(false);
					line2.setVisible(false);
					break;
				case 1:
					btnIcon1.setVisible(false);
					btnIcon2.setVisible(true);
					btnIcon3.setVisible(false);
					line1.setVisible(true);
					line2.setVisible(false);
					TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/" + tableName, compseNeedIdArray[0][0]+"", "meta") + ".png");
					btnIcon2.replaceAtlasRegion(atlasRegion);
					btnIdList[1] = compseNeedIdArray[0][0];
					
					
					needCount[1] = compseNeedIdArray[0][1];
					useCount[1] = UI_Package.getItemUseCount(itemType, btnIdList[1]);
					itemUseCount[1].setText(""+useCount[1]);
					// The owned count turns red when it is below the need; owning 2 of 5 shows a
					// red "2" followed by "/5".
					if(useCount[1] < needCount[1]){
						itemUseCount[1].setColor(Color.RED);
					}else{
						itemUseCount[1].setColor(Color.WHITE);
					}
					itemNeedCount[1].setText("/" + needCount[1]);
					// The need label starts at the button's centre, and the owned label ends there
					// by moving left by its scaled width.
					itemNeedCount[1].setX(btnIcon2.getX() + btnIcon2.getWidth()/2 );
					itemUseCount[1].setX(btnIcon2.getX() + btnIcon2.getWidth()/2 - (itemUseCount[1].getWidth()*numZoom));
					
					itemUseCount[1].setVisible(true);
					itemNeedCount[1].setVisible(true);
					break;
				case 2:
					btnIcon1.setVisible(true);
					btnIcon2.setVisible(false);
					btnIcon3.setVisible(true);
					line1.setVisible(false);
					line2.setVisible(true);
					atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/" + tableName, compseNeedIdArray[0][0]+"", "meta") + ".png");
					btnIcon1.replaceAtlasRegion(atlasRegion);
					atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/" + tableName, compseNeedIdArray[1][0]+"", "meta") + ".png");
					btnIcon3.replaceAtlasRegion(atlasRegion);
					btnIdList[0] = compseNeedIdArray[0][0];
					btnIdList[2] = compseNeedIdArray[1][0];
					
					needCount[0] = compseNeedIdArray[0][1];
					useCount[0] = UI_Package.getItemUseCount(itemType, btnIdList[0]);
					itemUseCount[0].setText(""+useCount[0]);
					if(useCount[0] < needCount[0]){
						itemUseCount[0].setColor(Color.RED);
					}else{
						itemUseCount[0].setColor(Color.WHITE);
					}
					itemNeedCount[0].setText("/" + needCount[0]);
					itemNeedCount[0].setX(btnIcon1.getX() + btnIcon1.getWidth()/2 );
					itemUseCount[0].setX(btnIcon1.getX() + btnIcon1.getWidth()/2 - (itemUseCount[0].getWidth()*numZoom));
					
					itemUseCount[0].setVisible(true);
					itemNeedCount[0].setVisible(true);
					
					needCount[2] = compseNeedIdArray[1][1];
					useCount[2] = UI_Package.getItemUseCount(itemType, btnIdList[2]);
					itemUseCount[2].setText(""+useCount[2]);
					if(useCount[2] < needCount[2]){
						itemUseCount[2].setColor(Color.RED);
					}else{
						itemUseCount[2].setColor(Color.WHITE);
					}
					itemNeedCount[2].setText("/" + needCount[2]);
					itemNeedCount[2].setX(btnIcon3.getX() + btnIcon3.getWidth()/2 );
					itemUseCount[2].setX(btnIcon3.getX() + btnIcon3.getWidth()/2 - (itemUseCount[2].getWidth()*numZoom));
					
					itemUseCount[2].setVisible(true);
					itemNeedCount[2].setVisible(true);
					break;
				case 3:
					btnIcon1.setVisible(true);
					btnIcon2.setVisible(true);
					btnIcon3.setVisible(true);
					line1.setVisible(true);
					line2.setVisible(true);
					atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/" + tableName, compseNeedIdArray[0][0]+"", "meta") + ".png");
					btnIcon1.replaceAtlasRegion(atlasRegion);
					atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/" + tableName, compseNeedIdArray[1][0]+"", "meta") + ".png");
					btnIcon2.replaceAtlasRegion(atlasRegion);
					atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + Data_Load.readValueString("data/localData/" + tableName, compseNeedIdArray[2][0]+"", "meta") + ".png");
					btnIcon3.replaceAtlasRegion(atlasRegion);
					
					btnIdList[0] = compseNeedIdArray[0][0];
					btnIdList[1] = compseNeedIdArray[1][0];
					btnIdList[2] = compseNeedIdArray[2][0];
					
					needCount[0] = compseNeedIdArray[0][1];
					useCount[0] = UI_Package.getItemUseCount(itemType, btnIdList[0]);
					itemUseCount[0].setText(""+useCount[0]);
					if(useCount[0] < needCount[0]){
						itemUseCount[0].setColor(Color.RED);
					}else{
						itemUseCount[0].setColor(Color.WHITE);
					}
					itemNeedCount[0].setText("/" + needCount[0]);
					itemNeedCount[0].setX(btnIcon1.getX() + btnIcon1.getWidth()/2 );
					itemUseCount[0].setX(btnIcon1.getX() + btnIcon1.getWidth()/2 - (itemUseCount[0].getWidth()*numZoom));
					
					itemUseCount[0].setVisible(true);
					itemNeedCount[0].setVisible(true);
					
					needCount[1] = compseNeedIdArray[1][1];
					useCount[1] = UI_Package.getItemUseCount(itemType, btnIdList[1]);
					itemUseCount[1].setText(""+useCount[1]);
					if(useCount[1] < needCount[1]){
						itemUseCount[1].setColor(Color.RED);
					}else{
						itemUseCount[1].setColor(Color.WHITE);
					}
					itemNeedCount[1].setText("/" + needCount[1]);
					itemNeedCount[1].setX(btnIcon2.getX() + btnIcon2.getWidth()/2 );
					itemUseCount[1].setX(btnIcon2.getX() + btnIcon2.getWidth()/2 - (itemUseCount[1].getWidth()*numZoom));
					
					itemUseCount[1].setVisible(true);
					itemNeedCount[1].setVisible(true);
					
					needCount[2] = compseNeedIdArray[2][1];
					useCount[2] = UI_Package.getItemUseCount(itemType, btnIdList[2]);
					itemUseCount[2].setText(""+useCount[2]);
					if(useCount[2] < needCount[2]){
						itemUseCount[2].setArgb(0xffff0000);
					}else{
						itemUseCount[2].setColor(Color.WHITE);
					}
					itemNeedCount[2].setText("/" + needCount[2]);
					itemNeedCount[2].setX(btnIcon3.getX() + btnIcon3.getWidth()/2 );
					itemUseCount[2].setX(btnIcon3.getX() + btnIcon3.getWidth()/2 - (itemUseCount[2].getWidth()*numZoom));
					
					itemUseCount[2].setVisible(true);
					itemNeedCount[2].setVisible(true);
					break;
			}
		}
		
		// The price is read for the current target, shown here, and checked against the player's
		// gold when the compose button is pressed.
		composePrice = Data_Load.readValueInt("data/localData/tbl_equip", ""+mainID, "composePrice");
		CCLabelAtlas lab_price = (CCLabelAtlas)ui.getComponent("Subinterface1_alnum2");
		lab_price.setNumber(""+composePrice);
	}
	
	@Override
	public void paint() {
		ui.paint();
		// The effect is drawn only while isShowEffect is set.
		if(isShowEffect && imgIcon != null){
			ParticleUtil.draw(EFF_equip_off);
		}
	}

	@Override
	public void run() {
		if(isFlash){
			isFlash = false;
			setMainEquip(mubiaoID);
		}
		// Once the effect completes, the flag is cleared and the effect is restarted, so it is
		// ready for the next time isShowEffect is set.
		if(isShowEffect){
			ParticleUtil.update(EFF_equip_off);
			if(EFF_equip_off.isComplete()){
				isShowEffect = false;
				EFF_equip_off.start();
			}
		}
	}

	@Override
	public void release() {
		// Undoes both loads made in loadAssetManager.
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_equip_off_p);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		// Returning false leaves key handling unconsumed.
		return false;
	}
 
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "Subinterface1_bclose1")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Sets UI_tanchu2's static refresh flag before leaving this module.
			UI_tanchu2.isFlash = true;
			GameManager.ChangeModule(null);
		}else if(event.startWithUiACTION_UP(ui, "Subinterface1_hc0")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Turns the button name into a slot: "Subinterface1_hc05" gives 5-5 = 0 and hc07 gives
			// 2, matching btnIdList.
			int index = Integer.parseInt(ui.getName().substring("Subinterface1_hc0".length())) - 5;
			//先判断上一级材料是否是装备，如果是装备，则进入合成装备链，否则弹出购买页面
			String compseNeedEquipIds = Data_Load.readValueString("data/localData/tbl_equip", ""+btnIdList[index], "compseNeedEquipIds");
			String composeNeedMaterialId = Data_Load.readValueString("data/localData/tbl_equip", ""+btnIdList[index], "composeNeedMaterialId");
			// An ingredient joins the chain and becomes the new target only if
			// UI_CardStrength1.checkCanMix accepts its recipe columns and the current recipe uses
			// equipment. Otherwise a UI_tanchu2 module opens for that ingredient id.
			if(UI_CardStrength1.checkCanMix(compseNeedEquipIds, composeNeedMaterialId) && isEquip){
				equipList.add(""+btnIdList[index]);
				setMainEquip(btnIdList[index]);
			}else{//打开购买界面
				int use = useCount[index];
				int need = needCount[index];
				GameManager.forbidModule(new UI_tanchu2(btnIdList[index], vegID,0, pos, isEquip, true, true));
			}
		}else if(event.startWithUiACTION_UP(ui, "Subinterface1_hbb0")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			//返回上一级，也就是去掉后面的装备ID
			int index = Integer.parseInt(ui.getName().substring("Subinterface1_hbb0".length()));
			int removeCount = equipList.size()-index;
			// There is no increment because each remove shifts the next entry into position i.
			for(int i=index; i<equipList.size();){
				equipList.remove(i);
			}
			setMainEquip(Integer.parseInt(equipList.get(index-1)));
		}else if(event.isUiACTION_UP(ui, "Subinterface1_downb01")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Request type 2 is sent for equipment recipes and 1 for material recipes; without
			// enough gold, UI_ChangeGold opens instead.
			if(GameNetData.getMySelf().getGold() >= composePrice){
				byte type = 1;
				if(isEquip){
					type = 2;
				}
				EquipCompseReq.request(Netsender.getSocket(), mubiaoID, type, true);
			}else{//打开钱不足界面
				GameManager.forbidModule(new UI_ChangeGold(-1));
			}
		}else if(event.isUiACTION_UP(ui, "Subinterface1_upb01")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Closes this module, then sends vegID, id and pos narrowed to bytes. When
			// teachData.isNowTeach() is false, steps 27 and 28 are force-ended.
			GameManager.ChangeModule(null);
			VegPutEquipReq.request(Netsender.getSocket(), (byte)vegID, (byte)id, (byte)pos, true);
			if(!teachData.isNowTeach()){
				teachData.forceEndTch(27);
				teachData.forceEndTch(28);
			}
		}
	}

}
