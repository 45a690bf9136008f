/*
 * Pause screen shown during a fight. initialize sets the static isPause flag, stops the ticking
 * sound, syncs the music buttons and pauses music, and may stack other modules depending on config
 * and platform; release clears isPause and GameManager.ispause and resumes music. Continue closes
 * the module and calls back into GameFight. Exit either reports an arena battle end to the server
 * (when built with FROM_WUJINHUAYUAN) or resets to a screen chosen by the fight's game type. The
 * banner in adBanner is shown every frame off iOS and reset on every touch.
 */
package com.fentera.ui;

import com.renvatec.request.ArenaBattleEndReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.main.MD5Util;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/********************************************************
 * @说明：战斗内暂停界面
 ********************************************************/
public class UI_Pause extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * fromType value for which Exit sends ArenaBattleEndReq instead of leaving by game type; the
	 * no-argument constructor leaves fromType at 0.
	 */
	public static final int FROM_WUJINHUAYUAN = 1;

	/**
	 * Static, so other code can read it; set in initialize and cleared in release.
	 */
	public static boolean isPause = false;
	int fromType;
	Ad5 adBanner ; 

	public UI_Pause(){}
	public UI_Pause(int type){
		this.fromType = type;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_pause1_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {

		adBanner = Ad5.getAd5(2);
		ui.init();
		ui.addUITouchListener(this);
		isPause = true;
		GameFight.getInstance().dance.playsound=false;
		AudioUtil.StopMusic(AudioDef.Sound_U_tictac_ogg);
		// Called before PauseMusic so the visible music button matches the stored flag when the
		// screen opens.
		setMusic();
		AudioUtil.PauseMusic();
		if(Config.enableSecIap){
			GameManager.forbidModule(new UI_gitSpecial(4));
		}
		if(Config.isIos() || Config.config_en)
			Ad.showAd(6);
		
		
		if(Platform.platform.getUIConfig() == 1){
			GameManager.forbidModule(new UI_gitSpecial(3));
		}
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		if(!Config.isIos())
			adBanner.show();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		isPause = false;
		GameManager.ispause = false;
		AudioUtil.PlayMusic();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		adBanner.reset();
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui,MotionEvent event) {
		// A touch consumed by the shared bottom bar handler stops here, before any pause button is
		// checked.
		if(UI_MainMenu.onTouchBottom(ui, event))
			return;
		if (event.isUiACTION_UP(ui,UIStr.json_fight_pause_continue )) {///游戏继续
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			GameFight.getInstance().returnPauseCDtime();
		} else if (event.isUiACTION_UP(ui, UIStr.json_fight_pause_exit )) {///游戏退出
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameNetData.addDemageHp = false;
			if(fromType == FROM_WUJINHUAYUAN){
				//请求退出竞技场
				String fight_key = Data_Load.readValueString("data/localData/tbl_md5_key","KEY_ARENA_BATTLE", "key");
				String battleKey = GameFight.getInstance().getGameBattleKey();
				String security =MD5Util.getMD5Code(battleKey+fight_key);
				int score = GameFight.getInstance().spriteManager.getJjcScore();
				
				int[] team = GameNetData.getInstance().teamArena;
				ArrayList<Integer> vegList = new ArrayList<Integer>(); 
				// When adventure_type is 4, no team members are added, so vegList stays empty.
				if (GameFight.getInstance().adventure_type!=4)
				{
					for(int i =0;i<team.length;i++)
					{
						if(team[i]>-1)
						{
							vegList.add(new Integer(team[i]));
						}
					}
				}

				// Three parallel arrays hold two fixed header entries, then team members, then
				// used items, then drops. E.g. 3 team entries above -1, 2 used items and 4 drops
				// give size 11: indices 0-1 headers, 2-4 team, 5-6 items, 7-10 drops.
				int size = 2 + vegList.size() + GameFight.getInstance().getDroplist.size()+GameFight.getInstance().useItemList.size();
				int[] typeArry = new int[size];
				int[] idArry = new int[size];
				int[] numArry = new int[size];
				typeArry[0] = 2;
				idArry[0] = 0;
				numArry[0] = 0;
				
				typeArry[1] = 1;
				idArry[1] = 0;
				numArry[1] = 0;

				//植物使用情况
				for(int i =2;i<vegList.size()+2;i++)
				{
					typeArry[i] = -1;
					idArry[i] = vegList.get(i-2);
					numArry[i] = 1;
				}
				//道具使用情况
				for(int i = vegList.size()+2;i<vegList.size()+2+GameFight.getInstance().useItemList.size();i++)
				{
					// Each useItemList entry is an int array read as type, id and count.
					typeArry[i] = GameFight.getInstance().useItemList.get(i-2-vegList.size())[0];
					idArry[i] = GameFight.getInstance().useItemList.get(i-2-vegList.size())[1];
					numArry[i] = GameFight.getInstance().useItemList.get(i-2-vegList.size())[2];
				}
				//获得信息
				int startIndex = vegList.size()+2+GameFight.getInstance().useItemList.size();
				for(int i = startIndex;i<size;i++)
				{
					typeArry[i] = GameFight.getInstance().getDroplist.get(i-startIndex).getType();
					idArry[i] = GameFight.getInstance().getDroplist.get(i-startIndex).getId();
					numArry[i] = GameFight.getInstance().getDroplist.get(i-startIndex).getNum();
				}
				GameFight.getInstance().reqestEnd = false;
				ArenaBattleEndReq.request(Netsender.getSocket(), battleKey, (byte)0, score, security, typeArry, idArry, numArry, true);
				GameManager.forbidModule(null);
				// Returns so the game-type screen changes below are not run for arena exits.
				return ;
			}
			if(GameFight.getInstance().getGame_type() == 1){
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				teachData.checkTeach9_18();
			}else if(GameFight.getInstance().getGame_type() == 6){
				// Sets lianOuEndTime two hours (7,200,000 ms) after now, records the scene id and
				// saves before switching screens.
				GameNetData.lianOuEndTime = System.currentTimeMillis()+7200000L;
				GameNetData.ouyuStage.add(GameFight.getInstance().sceneData.getSceneId());
				GameNetData.getInstance().save();
				UI_Victory.lianOu = true;
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				teachData.checkTeach9_18();

			}else{
				GameManager.ResetToRunModule(new UI_MainMenu());
			} 
		} else if (event.isUiACTION_UP(ui, UIStr.json_fight_pause_music)|| event.isUiACTION_UP(ui, "fight_pause1_Button_soundoff")) 
		{
			// Music and sound flags are each flipped on their own, so they toggle together only
			// while they already match.
			GameNetData.setmusic(!GameNetData.isMusicDisabled);
			GameNetData.setsound(!GameNetData.isSoundDisabled);
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setMusic();
		}
	}
	
	/**
	 * 设置音乐
	 */

	public void setMusic(){
		// Exactly one of the two music buttons is visible: the on button when music is enabled,
		// the off button when it is disabled.
		ui.getComponent(UIStr.json_fight_pause_music).setVisible(!GameNetData.isMusicDisabled);
		ui.getComponent("fight_pause1_Button_soundoff").setVisible(GameNetData.isMusicDisabled);
	}

}
