/*
 * Main challenge-selection screen. loadAssetManager builds the UI tree and must run before
 * initialize. initialize wires touch input, requests the gold and seed challenge data and, during
 * tutorial steps 46 or 47, hands the matching button to the tutorial. A tap on the gold button
 * opens the difficulty chooser at level 5 or above. A tap on the seed button sends a day-count
 * request and opens the arena screen at level 10 or above. Lower levels get a popup naming the
 * required level. updateDayHour, openChallenge and dataInfo together test whether today's weekday
 * appears in a number list written as text.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.DayCountReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.fight.FightData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

/**
 * 挑战选择主界面
 */
public class UI_FightChallenge extends Module {
	
	/**
	 * Built in loadAssetManager; every other method dereferences it, so it stays null until that
	 * call.
	 */
	private Component ui;
	
	/**
	 * Weekday from 1 (Monday) to 7 (Sunday), set by updateDayHour; it stays 0 until then, so
	 * openChallenge matches nothing unless the list contains 0.
	 */
	private int day;
	private int dayhour;
	/**金币挑战*/
	public static final int GOLD_CHALLENGE = 1;
	/**种子挑战*/
	public static final int SEED_CHALLENGE = 2;
	
	public static String returnStr = "challenge_choice1_Button_return";
	public static String caibaomikuString = "challenge_choice1_GoldButtom";
	public static String zhongzishendianString = "challenge_choice1_ExpButtom";

	//region 每一个Module必须实现的接口
	/**
	 * 资源文件加载
	 */
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_challenge_choice1_unfinished_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.DekaronTexture_atlas);
	}

	/**
	 * 初始化文件
	 * @return TRUE:通过初始化,FALSE:未通过
	 */
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		FightData.getInstance().getChallengeData("CHANNGLE_GOLD");
		FightData.getInstance().getChallengeData("CHANNGLE_SEED");
		
		// While the tutorial is unfinished and at step 1 of sequence 46 or 47, the gold or seed
		// button is passed to teachData.next so the tutorial can target it; step 2 comes back
		// through teachAction.
		if(!teachData.isTeachEnd() && teachData.isNow(46,1)){
			CCButton btn = (CCButton) ui.getComponent(caibaomikuString);
			teachData.next(this, btn);
		}
		if(!teachData.isTeachEnd() && teachData.isNow(47,1)){
			CCButton btn = (CCButton) ui.getComponent(zhongzishendianString);
			teachData.next(this, btn);
		}
		
		return false;
		
	}

	public void initReward(){
		CCImageView[] img = new CCImageView[3];
		CCImageView[] img2 = new CCImageView[3];
		// For i = 0..2 the slots are reward11, reward12, reward13 and reward11_1, reward12_2,
		// reward13_3, and the icon templates get 175, 176, 177 and 170, 171, 172 in place of their
		// number.
		for(int i = 0 ; i < img2.length ; i++){
			img[i] = (CCImageView) ui.getComponent("challenge_choice1_reward1"+(i+1));
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(OtherImageDef.Dekaron_ui_icon_n175_png.replace("175", "17"+(i+5)));
			img[i].setAtlasRegion(atlasRegion);
			img2[i] = (CCImageView) ui.getComponent("challenge_choice1_reward1"+(i+1)+"_"+(i+1));
			atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n170_png.replace("170", "17"+(i+0)));
			img2[i].setAtlasRegion(atlasRegion);
		}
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
		} else if (event.isUiACTION_UP(ui,caibaomikuString)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Below level 5 the localized message has its '*' replaced by 5 and is shown as a
			// popup instead of opening the chooser.
			if(GameNetData.getMySelf().getLevel()>=5){
			GameManager.forbidModule(new UI_FightChallengeChoice(GOLD_CHALLENGE));
			CollectData.youxigongnengCollectData(6);
			}else{
				String msg = LangUtil.getLangString(StringConfig.msg_FightChallenge);
				FontUtil.getDefalutFont(msg);
				GameManager.popUpModule(new UI_Message(-5,msg.replace("*", "5")));
			}
		} else if (event.isUiACTION_UP(ui,zhongzishendianString)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			if(GameNetData.getMySelf().getLevel()>=10){
				DayCountReq.request(Netsender.getSocket(),true);
				GameManager.forbidModule(new ui_arenaNew());
			CollectData.youxigongnengCollectData(7);
			}else{
				String msg = LangUtil.getLangString(StringConfig.msg_FightChallenge);
				FontUtil.getDefalutFont(msg);
				GameManager.popUpModule(new UI_Message(-5,msg.replace("*", "10")));
			}
		}
	}
	//endregion
	
	public void updateDayHour(){
		long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		// Subtracts the stored server offset from the device clock; getHours and getDay then read
		// it in the default time zone.
		long clientTime = System.currentTimeMillis() - checkTime;
		Date date = new Date();
		date.setTime(clientTime);
		 dayhour = date.getHours();
		 // getDay returns 0 for Sunday, which is remapped to 7 so day runs from 1 to 7.
		 int temp = date.getDay();
		 
		 // 周日记为7
		 if(temp ==0)temp = 7;
		 day = temp;
	}
	
	
	/**
	 * True when today's day is among the numbers dataInfo finds in str, e.g. day 3 with "1|3|5"
	 * gives true.
	 */
	public boolean openChallenge(String str){
		ArrayList<Integer> dataList = dataInfo(str);
		
		for(int i = 0 ; i < dataList.size() ; i++){
			if(day == dataList.get(i)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Splits str into runs of digits. Each run is closed by the next non-digit or by the last
	 * character and parsed with Integer.parseInt. For "1|3|5", '1' opens a run at 0, '|' parses
	 * "1", and the rest follow, giving [1, 3, 5]. The text must start and end with a digit, or
	 * parseInt receives a non-numeric substring and throws NumberFormatException. Empty text gives
	 * an empty list.
	 */
	public ArrayList<Integer> dataInfo(String str){
		int tempChar = 0;
		int tempNum = 0;
		int indexStart = 0;
		
		int indexend = 0;
		int size = str.length();
		ArrayList<Integer> numberList = new ArrayList<Integer>(); 
		
		for(int i = 0 ; i < size ; i++){
			char c = str.charAt(i);
			if(Character.isDigit(c)){
				if(tempChar >= 0){
					if(tempNum == 0){
						indexStart = i;
					}
					tempNum++;
					tempChar = 0;
					//判断到结尾了
					if(i == size -1){
						indexend = size;
						numberList.add(Integer.parseInt(str.substring(indexStart, indexend)));	
					}
				}
			}else{
				if(tempNum >= 0){
					tempNum = 0;
				}
				// tempChar counts consecutive separators, so only the first separator after a run
				// adds a number; "1||2" gives [1, 2].
				if(tempChar == 0){
					if(i == size -1){
						indexend = size;
					}else{
						indexend = i;
					}
					numberList.add(Integer.parseInt(str.substring(indexStart, indexend)));
				}
				tempChar++;
			}
			
			
		}
		
		return numberList;
	}

	/**
	 * Step 2 of sequence 46 opens the gold difficulty chooser and step 2 of sequence 47 opens the
	 * arena screen, each then advancing the tutorial; other ids or steps do nothing.
	 */
	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 46:
			switch (index) {
			case 2:
				GameManager.forbidModule(new UI_FightChallengeChoice(GOLD_CHALLENGE));
				teachData.next(this);
				break;
			default:
				break;
			}
			break;
		case 47:
			switch (index) {
			case 2:
				GameManager.forbidModule(new ui_arenaNew());
				teachData.next(this);
				break;
			default:
				break;
			}
			break;
		}
	}
}
