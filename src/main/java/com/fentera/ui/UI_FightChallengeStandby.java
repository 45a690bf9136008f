/*
 * Standby screen for one challenge difficulty. The constructor stores the type and difficulty in
 * static fields. initialize shows the energy cost, remaining plays, title, enemy heads and drop
 * icons, and resets the daily entry counter when its stored date is not today. run refreshes the
 * VIP-based entry counter each frame, so initialize must have fetched its labels first. The start
 * button hands over to UI_arena_standy, and the static startGame later reads the same static
 * fields, so it uses the most recently constructed screen's values.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.response.ack.StartChallengeBattleAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 挑战准备界面
 */
public class UI_FightChallengeStandby extends Module {
	
	private Component ui;
	/**金币挑战1，种子挑战2*/
	public static int type;
	
	/**
	 * type and hardIndex are static and shared with startGame; each new instance overwrites both.
	 * hardIndex is the 1-based difficulty from the chooser.
	 */
	public static int hardIndex;

//region 每一个Module必须实现的接口
	
	public UI_FightChallengeStandby(int type,int index){
		hardIndex = index;
		this.type = type;
	}
	
	public static String returnStr = "challenge_standby_Button_return";
	public static String okString = "challenge_standby_Button_1time";
	
	/**
	 * 资源文件加载
	 */
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_challenge_standby_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.DekaronTexture_atlas);
	}
	
	CCLabelAtlas countLabel;
	CCLabelAtlas maxCountlabel;
	int maxCount;
	/**
	 * 初始化文件
	 * @return TRUE:通过初始化,FALSE:未通过
	 */
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		CCImageView imgTitle1 = (CCImageView) ui.getComponent("challenge_standby_ttw1");
		CCImageView imgTitle2 = (CCImageView) ui.getComponent("challenge_standby_ttw2");
		CCLabelAtlas timesatAtlas = (CCLabelAtlas) ui.getComponent("challenge_standby_num2");
		CCLabelAtlas tiliatAtlas = (CCLabelAtlas) ui.getComponent("challenge_standby_num1");
		
		//消耗体力值
		int tili = Data_Load.readValueInt("data/localData/tbl_changle_lv_hard", hardIndex+"", "needEner");
		//总次数
		int allTimes = Data_Load.readValueInt("data/localData/tbl_changle", "CHANNGLE_SEED", "playNum");
		
		tiliatAtlas.setNumber(tili+"");
		if(type == 1){
			timesatAtlas.setNumber((allTimes - GameNetData.getInstance().getGoldAdvCount())+"");
			imgTitle1.setVisible(true);
			imgTitle2.setVisible(false);
		}else{
			timesatAtlas.setNumber((allTimes - GameNetData.getInstance().getSeedAdvCount())+"");
			imgTitle1.setVisible(false);
			imgTitle2.setVisible(true);
		}
		// 跨天后重置进入次数
		if(!UI_Farm.isToday(GameNetData.tiaoZhanTime)||(GameNetData.tiaoZhanTime==0)){
			GameNetData.enterCount = 0;
			GameNetData.tiaoZhanTime = System.currentTimeMillis();
			GameNetData.getInstance().save();
		}		
		initMaster();
		initReward();
		 // These are looked up last; updateCount dereferences both on every run.
		 countLabel = (CCLabelAtlas) ui.getComponent("challenge_standby_cdnumnow");
		 maxCountlabel= (CCLabelAtlas) ui.getComponent("challenge_standby_cdnummax");
		return false;	
	}
	/**
	 * The daily limit comes from tbl_vip for the VIP level. With a limit of 3, one entry shows 2
	 * and hides the plus button; three entries show 0 and reveal it.
	 */
	public void updateCount(){
		maxCount = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(GameNetData.getInstance().vipLevel),
				"RabbitTimes");
		maxCountlabel.setNumber(String.valueOf(maxCount), 1);
		if(GameNetData.enterCount < maxCount ){
			ui.getComponent("challenge_standby_cdbtplus").setVisible(false);
		}else{
			ui.getComponent("challenge_standby_cdbtplus").setVisible(true);
		}
		countLabel.setNumber(String.valueOf((maxCount-GameNetData.enterCount)),1);
	}
	/**
	 * The drop text for this difficulty is split on '|', and the part after each item's first '*'
	 * is an id, e.g. "x*12|y*30" puts icons for 12 and 30 in reward1 and reward2. An item without
	 * '*' throws ArrayIndexOutOfBoundsException.
	 */
	public void initReward(){
		String[] items = Data_Load.readValueString("data/localData/tbl_changle",
				"CHANNGLE_SEED", "drop_" + hardIndex).split("\\|");
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < items.length; i++) {
			String seedid = items[i].split("\\*")[1];
			list.add(Integer.parseInt(seedid));
		}
		for(int i = 0 ;i < list.size();i++){
					CCImageView imgIcon = (CCImageView) ui.getComponent("challenge_standby_reward"+(i+1));
					TextureAtlas.AtlasRegion ar = UI_FightPrepare.getdropIcon(9, list.get(i));
					imgIcon.setAtlasRegion(ar);
		}			
	}
	public String getMasterStr(){
		// Type 2 reads the CHANNGLE_GOLD row, any other type the CHANNGLE_SEED row, in column
		// hard<N>_mt.
		String str = Data_Load.readValueString("data/localData/tbl_changle", ((type != 2) ? "CHANNGLE_SEED" : "CHANNGLE_GOLD"), "hard"+hardIndex+"_mt");
		return str;
	}
	/**
	 * Slot 0 is e1_1, slots 1 to 3 are e22, e33 and e44 ((i+1)*11), and slot 4 is e5BOSS5. Each
	 * name replaces UI_MOB_Buluozhu in a texture path. Slots beyond the list are hidden, and a
	 * missing fifth entry also hides e5BOSSBOSS.
	 */
	public void initMaster(){
		CCImageView[] heads = new CCImageView[5];
		ArrayList<String> list = initImgList();
		for(int i = 0 ; i < heads.length ; i ++){
			if(i < list.size()){
				if(i==0){
					heads[i] = (CCImageView)ui.getComponent("challenge_standby_e1_"+1);
				}else if(i == heads.length-1){
					heads[i] = (CCImageView)ui.getComponent("challenge_standby_e5BOSS5");
				}else{
					heads[i] = (CCImageView)ui.getComponent("challenge_standby_e"+((i+1)*10+(i+1)));
				}
				String headString = TextureDef.role_UI_MOB_Buluozhu_png.replace("UI_MOB_Buluozhu", list.get(i));
				TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(headString);
				heads[i].setAtlasRegion(atlasRegion);
			}else{
				if(i == heads.length-1){
					heads[i] = (CCImageView)ui.getComponent("challenge_standby_e5BOSS5");
					ui.getComponent("challenge_standby_e5BOSSBOSS").setVisible(false);
				}else{
					heads[i] = (CCImageView)ui.getComponent("challenge_standby_e"+((i+1)*10+(i+1)));
				}
				heads[i].setVisible(false);

			}
		}
	}
	/**
	 * Splits on '*': "a*b*c" gives [a, b, c]. A trailing '*' adds no empty entry, a leading one or
	 * "**" adds an empty string, and empty input gives an empty list.
	 */
	public ArrayList<String> initImgList(){
		ArrayList<String> list = new ArrayList<String>();
		String str = getMasterStr();
		int startIndex = 0,endIndex = 0;
		for(int i = 0 ; i < str.length() ; i++){
			if("*".equals(String.valueOf(str.charAt(i)))){
				endIndex = i;
				String temp = str.substring(startIndex, endIndex);
				list.add(temp);
				startIndex = i+1;
			}else{
				if(i == str.length()-1){
					endIndex = str.length();
					String temp = str.substring(startIndex, endIndex);
					list.add(temp);
				}
			}
		}
		return list;
	}

	/**
	 * 每次循环执行绘制   
	 */
	@Override
	public void paint() {
		ui.paint();
		
	}

	/**
	 * 逻辑运算，每次循环只进行一次
	 */
	@Override
	public void run() {
		updateCount();
	}

	/**
	 * 释放模块中所有内容
	 */
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.DekaronTexture_atlas);
	}

//endregion
	
//region 用户交互事件   
	/**
	 * 键盘点击
	 * @param keyCode 按键ID
	 * @param msg 事件
	 * @return 是否继续按键穿透
	 */
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 *屏幕事件
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	
	/**
	 * UI控件事件
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui,returnStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.startWithUiACTION_UP(ui,okString)) {
			// Prefix match, so any control whose name starts with okString starts the challenge;
			// this screen closes before UI_arena_standy opens.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);			
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_arena_standy(type,hardIndex, -2));
			
		}else if(event.isUiACTION_UP(ui,"challenge_standby_cdbtplus")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);			
			GameManager.ChangeModule(new UI_resetArenaTime(1));
		}
	}
//endregion
	
	public static void startGame(StartChallengeBattleAck startChallengeBattleAck){
		GameFight.getInstance().setGame_type(4);
		GameFight.getInstance().setTiaozhanLevel(hardIndex - 1);
		GameFight.getInstance().setTiaozhanType((byte)(type == 2 ? 1 : 0));
		GameNetData.getInstance().setStageID((type == 2 ? 2000 : 1000) +hardIndex);
		GameFight.getInstance().setHard(type == 2); 
		if (startChallengeBattleAck != null) {
			GameFight.getInstance()
					.setGameBattleKey(startChallengeBattleAck.getBattleKey());
		}
		GameManager.ResetToRunModule(GameFight.getInstance());
	}
}
