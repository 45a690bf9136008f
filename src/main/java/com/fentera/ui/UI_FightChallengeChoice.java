/*
 * Difficulty chooser for a gold (type 1) or seed (other type) challenge. initialize shows the
 * energy cost and remaining plays, then initUi sets each of the six difficulty buttons by whether
 * the player's level reaches that row's required level. loadData reads those rows from
 * tbl_changle_lv_hard through dataInfo, reading the table again on every call. A tap on a
 * difficulty button checks the level again and either pops up the required level or replaces this
 * screen with the standby screen for that type and difficulty.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * 挑战难度选择界面
 */
public class UI_FightChallengeChoice extends Module {
	
	public static final int hardNum = 6;
	
	private Component ui;

	/**金币挑战1，种子挑战2*/
	private int type;
	/**
	 * Play limit from the CHANNGLE_SEED row of tbl_changle, used for both challenge types.
	 */
	private int maxTimes;
	private boolean isSeedChallenge;
//region 每一个Module必须实现的接口

	public UI_FightChallengeChoice(int type){
		this.type = type;
	}
	
	public static String returnStr = "challenge_choice2_Button_return";
	public static String choiceString = "challenge_choice2_Button";
	
	/**
	 * 资源文件加载
	 */
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_challenge_choice2_json));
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
		
		CCLabelAtlas timesatAtlas = (CCLabelAtlas) ui.getComponent("challenge_choice2_num2_0");
		CCLabelAtlas tiliatAtlas = (CCLabelAtlas) ui.getComponent("challenge_choice2_num1_0");
		//消耗体力值
		int tili = Data_Load.readValueInt("data/localData/tbl_constant", "NEED_ENER", "v");
		maxTimes = Data_Load.readValueInt("data/localData/tbl_changle", "CHANNGLE_SEED", "playNum");
		
		tiliatAtlas.setNumber(tili+"");
		// Remaining plays are maxTimes minus the gold or seed plays already used, e.g. 5 - 2 shows
		// 3.
		if(type == 1){
			timesatAtlas.setNumber((maxTimes - GameNetData.getInstance().getGoldAdvCount())+"");
		}else{
			timesatAtlas.setNumber((maxTimes - GameNetData.getInstance().getSeedAdvCount())+"");
		}
		
		initUi();
		
		return false;
		
	}
	public void initUi(){
		int level = GameNetData.getMySelf().getLevel();
		CCButton[] img = new CCButton[6];
		for(int i = 0 ; i < loadData().length ; i++){
			img[i] = (CCButton)ui.getComponent("challenge_choice2_Button"+(i+1));
			TextureAtlas.AtlasRegion atlasRegion ;
			// If the level is reached the up image is used, otherwise the down image; "01" in the
			// name becomes "0" plus i+1, so buttons 1 to 6 use 01 to 06.
			if(level>=loadData()[i][0]){
				atlasRegion = ResourceManager.getAtlasRegion(OtherImageDef.Dekaron_level_up_01_png.replace("01",(0+((i+1)+""))));
			}else{
				atlasRegion = ResourceManager.getAtlasRegion(OtherImageDef.Dekaron_level_down_01_png.replace("01",(0+((i+1)+""))));
			}
			img[i].replaceAtlasRegion(atlasRegion);
		}
	}
	
	/**
	 * Returns a 6×2 array: column 0 is the first number of row i+1's lv_hard text, the required
	 * level compared with the player's level; column 1 is the second number. Text with fewer than
	 * two numbers makes dataInfo.get throw IndexOutOfBoundsException.
	 */
	public int [][] loadData( ){
		int[] is = new int[2];
		is[0] = 6;
		is[1] = 2;
		int[][] temp = (int[][]) Array.newInstance(int.class, is);
		ArrayList<Integer> dataInfo = new ArrayList<Integer>();
		for(int i = 0 ; i < 6 ; i++){
			String tempStr = Data_Load.readValueString("data/localData/tbl_changle_lv_hard", (i+1)+"", "lv_hard");
			dataInfo = dataInfo(tempStr);
			temp[i][0] = Integer.parseInt(String.valueOf(dataInfo.get(0)));
			temp[i][1] = Integer.parseInt(String.valueOf(dataInfo.get(1)));
		}
		
		return temp;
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
	 * The same digit-run parser as in UI_FightChallenge: "10|3" gives [10, 3], and the text must
	 * begin and end with a digit or parseInt throws.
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
	 * UI控件事件
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// The return check must come first, because its name also starts with choiceString and the
		// prefix test below would match it.
		if (event.isUiACTION_UP(ui,returnStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.startWithUiACTION_UP(ui,choiceString)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The difficulty number is the name's suffix after choiceString, e.g.
			// "challenge_choice2_Button3" gives 3, which selects row index 2.
			int index = Integer.parseInt(ui.getName().substring(choiceString.length()) );
			int[][] temp = loadData();
			int level =GameNetData.getMySelf().getLevel();
			// If the required level is above the player's, the popup's '*' becomes that level,
			// e.g. 20; otherwise this screen closes before the standby screen is pushed.
			if(temp[(index-1)][0]>level){
				//需要打开提示界面
				String msg = LangUtil.getLangString(StringConfig.msg_FightChallenge);
				GameManager.popUpModule(new UI_Message(-5,msg.replace("*", temp[(index-1)][0]+"")));
			}else{
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_FightChallengeStandby(type,index));
			}
		}
	}
//endregion
}
