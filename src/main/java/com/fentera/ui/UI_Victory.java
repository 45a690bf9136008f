/*
 * Builds and animates the battle result screen for three kinds of battle, chosen by which
 * constructor runs. Each constructor copies the player's level and EXP and folds the ack's
 * parallel reward arrays into gold, exp, happy and an itemlist of {type, id, count} triples.
 * loadAssetManager must run before initialize, because initialize reads the layout it loads.
 * initialize then shows or hides widgets by victoryType and game type, fills the card and item
 * slots, and may send a reward request or open other modules. After that, run advances the
 * counters and effects that paint draws, touches route to other modules, and release unloads what
 * loadAssetManager added.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.JsonDataReq;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EndChallengBattleAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.fight.monster.BossTuzi;
import com.fentera.fight.monster.WorldBoss;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.support.pay.DialogListener;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * Implements NetDelegate because the return button, in game type 2, passes this instance to
 * UI_DaXuanGuan.reqestStageData. callBack then reacts only to command 15.
 */
public class UI_Victory extends com.fentera.GameEngine.Module implements NetDelegate {
	/**
	 * These three values are stored in the static victoryType. They pick widget names in setItem
	 * and branches in initialize, run and paint.
	 */
	public static final int VICTORY_ADVENCE = 0;
	public static final int VICTORY_CHALLENGE = 1;
	public static final int VICTORY_JJC = 2;
	/**
	 * Stays -1 until a constructor runs. It is static, so the most recently constructed screen
	 * sets it for every instance.
	 */
	public static int victoryType = -1;
	/**
	 * Set to the current stage id by the restart buttons in game type 1 just before switching to
	 * UI_DaXuanGuan. It is never reset here.
	 */
	public static int replayID = -1;//章节重打ID
	public static boolean lianOu=false;
	
	private CCImageView imgEnd;
	private CCImageView imgWin;
	private CCImageView imgLose;
	private CCButton btnReturn;
	
	/**
	 * Shown in the EXP label. Only the adventure and challenge constructors set it from the ack,
	 * and game type 7 forces it to 15 in initialize.
	 */
	private int teamExp;
	private boolean isWin;
	private int gold;
	
	/**
	 * Starts as the player's current EXP and is replaced by any reward entry of type -1. setCard
	 * shows this same value as the gain on every card.
	 */
	private int exp;
	private ArrayList<Card> cardlist;
	/**
	 * Each entry is {type, id, count}. setItem shows the first five, and the game type 7 reward
	 * string sends them all in list order.
	 */
	private ArrayList<int[]> itemlist;
	private Component ui;
	/**
	 * A value from 0 to 3 selects the star animation in run. Values 1 to 3 also select the sound
	 * that loadAssetManager adds and release removes.
	 */
	private int star;
	private int lv;
	private int happy;
	int arenaScore;
	private boolean showStar;
	SpineUtil starSpine;
	SpineUtil vegSpine;
	float vegspine_x,vegspine_y;

	/**
	 * Delay in milliseconds after initialize before run creates the star animation in adventure
	 * mode.
	 */
	private final long STARTSTARTIME = 1000;
	private int rankDiamond;
	private int upRank;
	private int curRank;
	/**
	 * Number of decimal digits of gold minus one, computed in initialize. run uses it as the
	 * exponent of the count-up step and lowers it as the display nears gold.
	 */
	private int goldwei;
	/**
	 * Value currently shown in the gold label. run counts it up to gold, and it ends one above
	 * gold when counting is done.
	 */
	private int showgold;
	private long startime;
	/**
	 * Time of the previous run call. It is 0 before the first call, which makes the first frame
	 * delta 0.
	 */
	public long system_time;
	private short size = 0;

	ParticleEffect adEffect;
	/**
	 * Indexed by card slot 0 to 3. drawBar fills a slot when a card levels up, and run clears it
	 * once the particle completes.
	 */
	ParticleEffect[] levelUpEffect = new ParticleEffect[4];
	/**
	 * Created with four slots in setCard, but only indexes below cardlist.size() are assigned.
	 * paint reads only those.
	 */
	CCImageView[] bars;
	TextureAtlas.AtlasRegion barimg;
	
	
	CCButton btnAD;
	
	//冒险模式
	public UI_Victory(EndAdvBattleAck ack, int getStars){
		victoryType = VICTORY_ADVENCE;
		star = getStars;
		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();
		teamExp = ack.getFightAddExp();
		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<>();
		for (int i = 0; i < ack.getArraySize(); i++) {
			switch(ack.getR_typeArry()[i]){
			case -1:
				exp = ack.getR_numArry()[i];
				break;
			case 1:
				break;
			case 2:
				gold += ack.getR_numArry()[i];
				break;
			default:
				BagUnit item = new BagUnit(ack.getR_idArry()[i]);
				item.setType(ack.getR_typeArry()[i]);
				item.init();
				int[] array = {ack.getR_typeArry()[i],ack.getR_idArry()[i],ack.getR_numArry()[i]};
				itemlist.add(array);
				break;
			}
		}
		CollectData.guankachenggongCollectData(GameNetData.getInstance().getStageId());
	}
	//挑战模式
	public UI_Victory(EndChallengBattleAck ack, int getStars){
		victoryType = VICTORY_CHALLENGE;
		isWin = ack.getResult() == 1;
		star = getStars;
		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();
		teamExp = ack.getFightAddExp();
		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<>();
		for (int i = 0; i < ack.getArraySize(); i++) {
			switch(ack.getR_typeArry()[i]){
			case -1:
				exp = ack.getR_numArry()[i];
				break;
			case 1:
				break;
			case 2:
				gold = ack.getR_numArry()[i];
				break;
			default:
				BagUnit item = new BagUnit(ack.getR_idArry()[i]);
				item.setType(ack.getR_typeArry()[i]);
				item.init();
				int[] array = {ack.getR_typeArry()[i],ack.getR_idArry()[i],ack.getR_numArry()[i]};
				itemlist.add(array);
				break;
			}
		}
		System.out.println("itemlist size =  " + itemlist.size());
	}
	//竞技场
	public UI_Victory(ArenaBattleEndAck ack,int getStars) {
		victoryType = VICTORY_JJC;
		isWin = true;
		star = getStars;
		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();
		arenaScore = ack.getRet_score();
		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<>();
		for (int i = 0; i < ack.getArraySize(); i++) {
			switch(ack.getR_typeArry()[i]){
			case -1:
				exp = ack.getR_numArry()[i];
				break;
			case 0:
				break;
			case 1:
				break;
			case 2:
				gold = ack.getR_numArry()[i];
				break;
			case 13:
				happy = ack.getR_numArry()[i];
				break;
			default:
				BagUnit item = new BagUnit(ack.getR_idArry()[i]);
				item.setType(ack.getR_typeArry()[i]);
				item.init();
				int[] array = {ack.getR_typeArry()[i],ack.getR_idArry()[i],ack.getR_numArry()[i]};
				itemlist.add(array);
				break;
			}
		}
	}

	@Override
	public void loadAssetManager() {
		if(Config.ispad()){
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_victory_ios_json));
		}else{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_victory_json));
		}
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.rewardTexture_atlas);
		SpineData.load(SpineDef.spine_UI_Star_json);
		Effect.loadAssetManager(67);
		Effect.loadAssetManager(68);
		if(star==1){
			ResourceManager.addSound(AudioDef.Sound_WStar1_ogg);
		}else if(star==2){
			ResourceManager.addSound(AudioDef.Sound_WStar2_ogg);
		}else if(star==3){
			ResourceManager.addSound(AudioDef.Sound_WStar3_ogg);
		}
		ResourceManager.addParticle(ParticleDef.particle_EFF_Set_01_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Revivehint05_p);
		SpineData.load(SpineDef.spine_UI_Custom_win_json);
	}

	/**
	 * Scans the first four entries of ui_arenaNew.levels for the first tier where myLevel <=
	 * levels[j]. Within that tier it finds the first of three thresholds that score falls below.
	 * Below the first, it shows box0. Below threshold i, it shows box i. At or above all three, it
	 * shows box3. For example, thresholds {100,200,300} and score 250 show box2. If no tier
	 * matches, all four images stay hidden.
	 */
	public void initArenaReward(){
		int score = arenaScore;
		int [][] scores = ui_arenaNew.scores;
		int [] levels = ui_arenaNew.levels;
		int myLevel = GameNetData.getMySelf().getLevel();
		
		CCImageView imgNoReward;
		CCImageView [] imgBox = new CCImageView[3];

		imgNoReward = (CCImageView)ui.getComponent("fight_victoac_box0");
		imgNoReward.setVisible(false);
		for (int i = 0; i < 3; i++) {
			imgBox[i] = (CCImageView)ui.getComponent("fight_victoac_box"+(i+1));
			imgBox[i].setVisible(false);
		}
		for (int j = 0; j < 4; j++) {
			if(myLevel <= levels[j]){
				for (int i = 0; i < 3; i++) {
					if(score < scores[j][i]){
						if(i == 0){
							imgNoReward.setVisible(true);
							return;
						}else{
							imgBox[i-1].setVisible(true);
							return;
						}
					}else{
						if(i == 2){
							imgBox[i].setVisible(true);
						}
					}
				}
				break;
			}
		}
	}
	/**
	 * Order matters here. ui.init must precede every getComponent call. setCard must precede the
	 * game type 7 reward string, which reads cardlist. effectlist must exist before run or paint
	 * iterate it.
	 */
	public boolean initialize() {
		// Each opening of this screen decrements these shared counters by one, whatever the battle
		// type.
		GameNetData.addDemageHp = false;
		GameNetData.nianShouNext--;
		WorldBoss instance = WorldBoss.getInstance();
		instance.count--;
		ui.init();
		ui.addUITouchListener(this);

		// Game type 7 replaces the ack values with local ones. exp comes from the vegAddExp1
		// column of the current stage's table row. gold uses integer division on level: level 25
		// gives 25/10 = 2, so 5000 * (1 + 2.4) = 17000. {9,12,1} is added only when the 1-to-5
		// roll is 1, and always before {1,1,diamond}.
		if(GameFight.getInstance().getGame_type()==7){
			teamExp=15;
			exp=Data_Load.readValueInt("data/localData/tbl_adventure", GameNetData.getCurStage()+"","vegAddExp1");
			gold=(int)(5000*(1+GameNetData.getMySelf().getLevel()/10*1.2));
			
			
			int diamond =  Library2.throwDice(1,2);
			int [] array = {9,12,1};
			int [] array2 = {1,1,diamond};
			int a=Library2.throwDice(1,5);
			if(a == 1){
				itemlist.add(array);
			}
			itemlist.add(array2);
		}
		
		CCLabelAtlas LV = ((CCLabelAtlas)ui.getComponent(UIStr.json_fightVictory_LV));
		LV.setNumber(lv+"");
		CCLabelAtlas EXP = ((CCLabelAtlas)ui.getComponent(UIStr.json_fightVictory_EXP));
		EXP.setNumber(teamExp+"");

		CCImageView imgGold = (CCImageView)ui.getComponent("fight_victory_gold1");
		CCImageView imgHappy = (CCImageView)ui.getComponent("fight_victory_happy1");
		CCLabelAtlas Gold = ((CCLabelAtlas)ui.getComponent(UIStr.json_fightVictory_Gold));
		
		//广告按钮处理
		btnAD = ((CCButton)ui.getComponent("fight_victory_Button_movie"));
		if(victoryType == VICTORY_ADVENCE){
			if (Config.config_en) {
				UI_rank.sendStar();
				int curStage = GameNetData.getCurStage(false);
				// Examples: stages 11 and 21 pass this test, while stage 1 (1/10 is 0) and stage
				// 25 do not. The stage must also be below maxAdvId. For adventure results these
				// two widgets are set again further down from Platform.platform.isShareEnable().
				if (curStage/10 > 0 && curStage%10 == 1 
						&& curStage < GameNetData.maxAdvId
						) {
					ui.getComponent("fight_victory_share").setVisible(true);
					ui.getComponent("fight_victory_normal").setVisible(false);
				} else {
					ui.getComponent("fight_victory_share").setVisible(false);
					ui.getComponent("fight_victory_normal").setVisible(true);
				}
			
				// When the stage's unlockEn column is 1, en_unlockTime becomes now plus unlockTime
				// seconds, and the data is saved at once.
				int isunlockstage = Data_Load.readValueInt("data/localData/tbl_adventure",curStage+"","unlockEn");
				if(isunlockstage == 1){
					int addtime = Data_Load.readValueInt("data/localData/tbl_adventure",curStage+"","unlockTime");
					GameNetData.en_unlockTime = System.currentTimeMillis() + (addtime * 1000);
					GameNetData.getInstance().save();
				}
			}
			if(Config.isIos()){
				if(GameNetData.adShow){
					btnAD.setVisible(true);
					adEffect = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint05_p);
					adEffect.setPosition(btnAD.getX() + btnAD.getWidth()/2, btnAD.getY() + btnAD.getHeight()/2);
				}else{
					btnAD.setVisible(false);
				}
			}else{
				btnAD.setVisible(false);
			}
		}else{
			btnAD.setVisible(false);
		}
		vegSpine = new SpineUtil();
		vegSpine.init(SpineDef.spine_UI_Custom_win_json, "std1");
		// The spine is anchored at the horizontal centre and bottom edge of the "spine"
		// placeholder. The placeholder itself is hidden.
		Component temp = ui.getComponent("spine");
		vegspine_x = temp.getX()+temp.getWidth()/2;
		vegspine_y = temp.getY();
		temp.setVisible(false);
		setCard();
		
		setItem();
		//发送奖励信息
		if(GameFight.getInstance().getGame_type()==7){
			int size = cardlist.size();
			String vegids = cardlist.get(0).getId()+"";
			for (int i = 1; i < size; i++) {
				if(i < cardlist.size()){
					vegids +=("*"+ cardlist.get(i).getId());
				}
			}
			int [] s = itemlist.get(0);
			String rewards = s[1]+"*"+s[0]+"*"+s[2];
			for (int i = 1; i < itemlist.size(); i++) {
				if(i < itemlist.size()){
					int [] s1 = itemlist.get(i);
					rewards +=("|"+ s1[1]+"*"+s1[0]+"*"+s1[2]);
				}
			}
			rewards +=("|"+ 2+"*"+2+"*"+gold);
			rewards +=("|"+ 3+"*"+3+"*"+teamExp);
			System.out.println("rewards = " + rewards);
			JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getadvEnd_nianshouRequst(vegids,rewards), true);
		}
		
		
		// In arena mode the gold label shows happy, or the whole row is hidden in danJi mode. In
		// other modes the label starts at "0", and run counts it up to gold.
		if(victoryType == VICTORY_JJC){
			if(GameConfig.danJi){
				imgHappy.setVisible(false);
				imgGold.setVisible(false);
				Gold.setVisible(false);
				ui.getComponent("fight_victory_plus2").setVisible(false);
			}else{
				imgHappy.setVisible(true);
				imgGold.setVisible(false);
				Gold.setNumber(happy+"");
			}
		}else{
			imgHappy.setVisible(false);
			imgGold.setVisible(true);
			Gold.setNumber("0");

			if(Platform.platform.isShareEnable()){
				ui.getComponent("fight_victory_share").setVisible(true);
				ui.getComponent("fight_victory_normal").setVisible(false);
			}else {
				ui.getComponent("fight_victory_share").setVisible(false);
				ui.getComponent("fight_victory_normal").setVisible(true);
			}
		}

		//继续以及重打
		CCButton btnNext       = ((CCButton)ui.getComponent(UIStr.json_fightVictory_next));
		CCButton btnReStart = ((CCButton)ui.getComponent(UIStr.json_fightVictory_restart));
		btnNext.setVisible(true);
		btnReStart.setVisible(true);

		imgWin = (CCImageView)ui.getComponent("fight_victory_win1");
		imgLose = (CCImageView)ui.getComponent("fight_victory_lose1");
		btnReturn = (CCButton)ui.getComponent("fight_victory_Button_return02");
		imgEnd = (CCImageView)ui.getComponent("fight_victory_win2");

		//在竞技场模式或者挑战赛模式
		if(victoryType == VICTORY_JJC || victoryType == VICTORY_CHALLENGE) {
			btnNext       = ((CCButton)ui.getComponent(UIStr.json_fightVictory_next));
			btnReStart = ((CCButton)ui.getComponent(UIStr.json_fightVictory_restart));
			btnNext.setVisible(false);
			btnReStart.setVisible(false);
			if(isWin) {
				if(victoryType == VICTORY_JJC)
					imgEnd.setVisible(true);
				else
					imgWin.setVisible(true);
			}
			btnReturn.setVisible(true);
			ui.getComponent("fight_victory_share").setVisible(false);
			ui.getComponent("fight_victory_normal").setVisible(false);
		}
		if(victoryType==VICTORY_JJC){
			ui.getComponent("fight_victory_www1").setVisible(false);
			ui.getComponent("fight_victoac_word1").setVisible(true);
			CCLabelAtlas myScore = ((CCLabelAtlas)ui.getComponent("fight_victoac_num1"));
			myScore.setNumber(arenaScore+"");
			initArenaReward();
		}else if(victoryType == VICTORY_CHALLENGE){
			ui.getComponent("fight_victory_www1").setVisible(true);
			ui.getComponent("fight_victoac_word1").setVisible(false);
		}
		
		//教学
		if(GameNetData.getCurStage(GameNetData.isHardModel) == 4 && GameNetData.getInstance().getStageId() == 4){
			teachData.startTeach(this, -15);
		}
		
		//特效
		effectlist = new ArrayList<>();
		// firestart is reset to now, so fireworkCount stays at its initial 0 until fireCd has
		// passed and addFirwork rolls the first burst.
		firestart=System.currentTimeMillis();
		
		setStar();
		showStar = false;
		
		startime = System.currentTimeMillis();
		// Counts digits: gold 17000 divides down through 1700, 170, 17 and 1, so goldwei becomes
		// 4. Any gold below 10 leaves it 0.
		int tempgold = gold;
		while((tempgold / 10) > 0){
			tempgold /= 10;
			goldwei++;
		}
		if(GameConfig.danJi && Platform.platform.isRankEnable()){
			Platform.platform.updateRank(0,star);
		}

		// On iOS, for adventure results not yet appraised, this opens UI_appraise once. The first
		// hadshow row used is one whose first value equals both the previous stage and the stage
		// id and whose second value is -1. Marking that second value 1 keeps the row from
		// triggering again.
		if (Config.isIos() && !GameNetData.hadAppraise && victoryType == VICTORY_ADVENCE && Config.isAppraise) {
			int curGuanka = GameNetData.getCurStage(false) - 1;
			int stage = GameNetData.getInstance().getStageId();
			for (int i = 0; i < GameNetData.hadshow.length; i++) {
				if(curGuanka == GameNetData.hadshow[i][0] && GameNetData.hadshow[i][1] == -1 && curGuanka == stage) {
					GameManager.forbidModule(new UI_appraise());
					GameNetData.hadshow[i][1] = 1;
					break;
				}
			}
		}
		
		// Each special gift screen, for stage 2 and stage 6, opens at most once. Its flag is saved
		// right after it is shown.
		if(!Config.isXiaoMiUI && !Config.isIos() && Config.enableSecIap){
			if(GameNetData.getInstance().getStageId()==2 && !GameNetData.sec2_show){
				GameManager.forbidModule(new UI_gitSpecial(2));
				GameNetData.sec2_show = true;
				GameNetData.getInstance().save();	
			}
			
			if(GameNetData.getInstance().getStageId()==6 && !GameNetData.sec6_show){
				GameManager.forbidModule(new UI_gitSpecial(4));
				GameNetData.sec6_show = true;
				GameNetData.getInstance().save();	
			}
		}
		// Game type 4 with BossTuzi.win shows the boss's drop gold and sends a request carrying
		// that amount.
		if(GameFight.getInstance().game_type==4&&BossTuzi.win){
			int num = ((MonsterData) BossTuzi.mon.getData()).getDropGold();
			ui.getComponent("fight_victory_jbt").setVisible(true);
			((CCLabelAtlas) ui.getComponent("fight_victory_jbtnum")).setNumber(""+num);
			JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getTuZiGoldRequst(num), true);
		}
		// When getUIConfig() is 1, UI_gitSpecial(5) opens on every result screen, with no flag
		// guarding it.
		if(Platform.platform.getUIConfig()==1){
			GameManager.forbidModule(new UI_gitSpecial(5));
		}
		return false;
	}
	/**
	 * Hides all four static star images, so the star result appears only through starSpine, which
	 * run creates for adventure results.
	 */
	public void setStar(){
		CCImageView imgNoStar   = ((CCImageView)ui.getComponent(UIStr.json_fightVictory_noStar));
		CCImageView imgOneStar  = ((CCImageView)ui.getComponent(UIStr.json_fightVictory_oneStar));
		CCImageView imgTwoStar  = ((CCImageView)ui.getComponent(UIStr.json_fightVictory_twoStar));
		CCImageView imgFullStar = ((CCImageView)ui.getComponent(UIStr.json_fightVictory_fullStar));

		imgNoStar.setVisible(false);
		imgOneStar.setVisible(false);
		imgTwoStar.setVisible(false);
		imgFullStar.setVisible(false);

		if(victoryType==VICTORY_JJC){
			return ;
		}
	}
	/**
	 * Rebuilds cardlist from the team id array for the game type: 1 and 7 use teamFight, 2 uses
	 * teamArena, 4 uses teamChallenge, and 6 uses an all -1 team with no cards. Any other type
	 * leaves team null, so the loop requires one of these. Each id other than -1 maps to the first
	 * matching card in cardArrayList, and ids with no match are skipped.
	 */
	public void setCard(){
		if(cardlist != null){
			cardlist.clear();
			ArrayList<Card> list = GameNetData.getInstance().cardArrayList;
			int[] team = null;
			switch (GameFight.getInstance().getGame_type()) {
			case 1:
			case 7:
				team = GameNetData.getInstance().teamFight;
				break;
			case 2:
				team = GameNetData.getInstance().teamArena;
				break;
			case 4:
				team = GameNetData.getInstance().teamChallenge;
				break;
			case 6:
				team = new int[]{-1,-1,-1,-1};
				break;
			default:
				break;
			}
			for (int j = 0; j < team.length; j++) {
				if(team[j] != -1){
					for (int i = 0; i < list.size(); i++) {
						if(team[j] == list.get(i).getId()){
							cardlist.add(list.get(i));
							break;
						}
					}
				}
			}
			int count = 4;
			bars = new CCImageView[count];
			String []c = {"A","B","C","D"};
			// Fills four fixed slots, using the letters A to D in the widget names. Star icon k is
			// shown only when k equals the card's star minus one, so one icon lights for stars 1
			// to 4 and none otherwise. barimg is overwritten per slot, and drawBar assigns it
			// again before each draw.
			for (int i = 0; i < count; i++) {
				CCImageView cardIcon = ((CCImageView)ui.getComponent("fight_victory_Veg"+(i+1)));
				if(i < cardlist.size()){

					TextureAtlas.AtlasRegion re = UI_FightPrepare.getCard(cardlist.get(i).getId());
					cardIcon.setAtlasRegion(re);
					cardIcon.setVisible(true);

					CCImageView icon = ((CCImageView)ui.getComponent("fight_victory_VA"+(i+1)));
					icon.setAtlasRegion(re);
					icon.setVisible(true);

					for (int k = 0; k < 4; k++) {
						CCImageView cardStar   = ((CCImageView)cardIcon.getComponent("fight_victory_G"+c[i]+"star"+(k+1)));
						if(k == cardlist.get(i).star-1){
							cardStar.setVisible(true);
						}else{
							cardStar.setVisible(false);
						}
					}

					CCImageView cardKuang   = ((CCImageView)cardIcon.getComponent("fight_victory_G"+c[i]+"10"));
					re = UI_FightPrepare.getCardBg(cardlist.get(i).getGrade());
					cardKuang.setAtlasRegion(re);
					cardKuang.setVisible(true);
					
					CCLabelAtlas addexp = ((CCLabelAtlas)cardIcon.getComponent("fight_victory_"+c[i]+"e3"));
					addexp.setNumber(String.valueOf(exp));
					
					bars[i] = ((CCImageView)ui.getComponent("fight_victory_bar"+(i+1)));
					bars[i].setVisible(true);
					barimg = ((CCImageView)ui.getComponent("fight_victory_cover"+(i+1))).getAtlasRegion();
					
					Card card = cardlist.get(i);
					Log.debug("c id = " + card.getId());
					Log.debug("c needlevelup = " + card.needlevelUp);
					Log.debug("c old level = " + card.getOldLevel());
					Log.debug("c old exp = " + card.getOld_exp());
					Log.debug("c old maxexp = " + card.getOldMax_exp());
					Log.debug("c curr level = " + card.getLevel());
					Log.debug("c curr exp = " + card.getCurrent_exp());
					Log.debug("c curr maxexp = " + card.getMax_exp());
					
				}else{
					cardIcon.setVisible(false);
				}
			}
		}
	}
		

		
	/**
	 * There are five reward slots. Adventure and challenge use the reward/wr widget names, and
	 * arena uses victoac_reward/wd. A slot stays hidden unless an item exists for it and
	 * getdropIcon returns a region, and items past the fifth are never shown.
	 */
	public void setItem(){
		if(itemlist != null){
			int size = itemlist.size();
		}
		for (int i = 0; i < 5; i++) {
			CCImageView     itemIcon;
			CCLabelAtlas    num;
			if(victoryType == UI_Victory.VICTORY_CHALLENGE || victoryType == UI_Victory.VICTORY_ADVENCE){
				itemIcon = (CCImageView)ui.getComponent("fight_victory_reward"+(i+1));
				num = (CCLabelAtlas)ui.getComponent("fight_victory_wr"+(i+1));
			}else{
				itemIcon = (CCImageView)ui.getComponent("fight_victoac_reward"+(i+1));
				num = (CCLabelAtlas)ui.getComponent("fight_victory_wd"+(i+1));
			}
			itemIcon.setVisible(false);
			if( i < itemlist.size()){
				TextureAtlas.AtlasRegion  ar = null;
				ar = UI_FightPrepare.getdropIcon(itemlist.get(i)[0],itemlist.get(i)[1]);
				if(ar != null){
					itemIcon.setAtlasRegion(ar);
					num.setNumber(String.valueOf(itemlist.get(i)[2]));
					itemIcon.setVisible(true);
				}
			}
		}
	}

	/**
	 * Drawing order is the layout, fireworks, then each card's exp bar with its level-up particle,
	 * the win spine, the star spine (adventure only, after showStar), and the ad particle last.
	 * bars[i] and levelUpEffect[i] share the card slot index.
	 */
	public void paint() {
		ui.paint();

		for (int i = 0; i < effectlist.size(); i++) {
			effectlist.get(i).paintEffect(effectlist.get(i).tuchen);
		}
		for (int i = 0; i < cardlist.size(); i++) {
			drawBar(cardlist.get(i),bars[i],i);
			if(levelUpEffect[i] != null){
				ParticleUtil.draw(levelUpEffect[i]);
			}
		}
		if(vegSpine != null){
			vegSpine.draw();
		}
		if(victoryType==VICTORY_ADVENCE && starSpine != null && showStar){
			starSpine.draw();
		}
		if(btnAD.isVisible()){
			ParticleUtil.draw(adEffect);
		}
	}


	/**
	 * Moves the card's stored old exp toward its target by 1% of the max per call, changing the
	 * card itself. During a level-up it fills to the old max and then resets to 0. At that point
	 * it adopts the new max and level and starts a particle above the card icon. With old max 500
	 * the step is 5, so 495 moves to 0 because 495 + 5 is not below 500. The drawn fraction uses
	 * show_exp read before the update.
	 */
	public void drawBar(Card card, CCImageView bar, int index){
		if(card.getMax_exp()==0){
			return;
		}
		double rate = 0;
		long show_exp = card.getOld_exp();
		long showmax = 0;
		// The level-up phase compares against the old max. The normal branch below climbs toward
		// the current exp using the new max for both the step and the ratio.
		if(card.needlevelUp){
			show_exp = card.getOld_exp();
			showmax = card.getOldMax_exp();
			long step = showmax/100;
			if (show_exp + step < showmax) {
				card.setOld_exp(show_exp+step);
			}else if (show_exp != showmax){
				card.setOld_exp(0);
				card.needlevelUp = false;
				card.setOldMax_exp(card.getMax_exp());
				card.oldLevel = card.getLevel();
				levelUpEffect[index] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Set_01_p);
				CCImageView cardIcon = ((CCImageView)ui.getComponent("fight_victory_Veg"+(index+1)));
				Log.debug("cardIcon h = " + cardIcon.getHeight());
				levelUpEffect[index].setPosition(cardIcon.getX()+cardIcon.getWidth()/2, cardIcon.getY()+cardIcon.getHeight());
				levelUpEffect[index].start();
			}
		}else{
			show_exp = card.getOld_exp();
			showmax = card.getMax_exp();
			long step = showmax/100;
			if (show_exp + step < card.getCurrent_exp()) {
				card.setOld_exp(show_exp+step);
			}else if (show_exp != card.getCurrent_exp()){
				card.setOld_exp(card.getCurrent_exp());
			}
		}
		// showmax is 0 only when the max used in this phase is 0. In that case a fixed 0.1 fill is
		// drawn instead of dividing.
		if(showmax>0){
			rate=(double)show_exp/(double)showmax;
		}else{
			rate = 0.1f;
		}
		CCImageView imgBar = ((CCImageView)ui.getComponent("fight_victory_cover"+(index+1)));
		float x=  bar.getX();
		float y=  bar.getY();
		imgBar.setVisible(true);
		// Bar width is the cover image's unscaled width times rate times zoom. Width 200, scale 1,
		// zoom 1 and rate 0.25 give 50. It is raised to at least 1.
		float w=(float) (imgBar.getWidth()/imgBar.getScaleX()*rate)*GameConfig.f_zoom;
		float h=  imgBar.getHeight()/imgBar.getScaleY()*GameConfig.f_zoom;
		if(w<1){
			w=1;
		}

		// The cover widget is hidden so the layout does not draw it. It serves only for its size,
		// scale, flips and region, and its region is drawn here, cut to width w.
		imgBar.setVisible(false);
		barimg=imgBar.getAtlasRegion();
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean  cl = DrawUtil.clipBegin(x, y, w, h);
		DrawUtil.draw(barimg,x,y+GameConfig.f_zoom,0,0,imgBar.getScaleX()*GameConfig.f_zoom,imgBar.getScaleY()*GameConfig.f_zoom,imgBar.getRotation(),imgBar.isFlipX(),imgBar.isFlipY());
		// clipEnd is called only when clipBegin reported a clip was started.
		if(cl){
			DrawUtil.clipEnd();
		}
	}
	/**
	 * time is the number of seconds since the previous call, capped at 0.1 and 0 on the first
	 * call. It drives the firework effect updates.
	 */
	public void run() {
		float time = 0;
		if(system_time > 0){
			time = (float)(System.currentTimeMillis() - system_time)/1000f;
			if(time > 0.1f){
				time = 0.1f;
			}
		}
		if(btnAD.isVisible()){
			ParticleUtil.update(adEffect);
		}
		UI_MainMenu.updateBottomMenu(this);
		
		// Counts the gold label up in decimal steps. Gold 17000 with goldwei 4 goes 0 to 10000,
		// then by 1000 to 16000, by 100 to 16900, by 10 to 16990, and then by 1. The step drops
		// one digit whenever the next step would not stay below gold. The label shows 17000 last,
		// after which showgold passes gold and counting stops.
		if(victoryType != VICTORY_JJC && showgold <= gold){
			CCLabelAtlas Gold = ((CCLabelAtlas)ui.getComponent(UIStr.json_fightVictory_Gold));
			Gold.setNumber(String.valueOf(showgold));  //加这么多
			if (goldwei > 0) {
				int step = (int) Math.pow(10, goldwei);
				if (showgold+step < gold) {
					showgold += step;
				}else {
					goldwei--;
				}
			}else {
				showgold++;
			}
		}

		
		if(vegSpine != null){
			vegSpine.update(vegspine_x, vegspine_y, 1, 1, 0, false, false, null);
		}
		
		if(victoryType == VICTORY_ADVENCE){
			// The star spine is created once, STARTSTARTIME after initialize. Star 0 maps to
			// action "03", 1 to "00", 2 to "01" and 3 to "02", with the matching sound for 1 to 3.
			// Any other value keeps the initial "03".
			if(!showStar && System.currentTimeMillis() - startime > STARTSTARTIME){
				if(!showStar){
					showStar = true;
					starSpine = new SpineUtil();
					starSpine.init(SpineDef.spine_UI_Star_json, "03");

					switch (star) {
					case 0:
						starSpine.setAction("03", false,null);
						break;
					case 1:
						starSpine.setAction("00", false,null);
						AudioUtil.PlaySound(AudioDef.Sound_WStar1_ogg);
						break;
					case 2:
						starSpine.setAction("01", false,null);
						AudioUtil.PlaySound(AudioDef.Sound_WStar2_ogg);
						break;
					case 3:
						starSpine.setAction("02", false,null);
						AudioUtil.PlaySound(AudioDef.Sound_WStar3_ogg);
						break;
					}
				}

			}
			if(showStar){
				starSpine.update(GameConfig.SW/2, GameConfig.SH*6/13, 1, 1, 0, false, false, null);
				// In adventure mode fireworks start only after the star animation completes. Other
				// modes fire from the start.
				if(starSpine.isComplete()){
					addFirwork();
				}
			}
		}else{
			addFirwork();
		}
		for (int i = 0; i < effectlist.size(); i++) {
			effectlist.get(i).updataEffect(time);
		}
		for (int i = 0; i < cardlist.size(); i++) {
			if(levelUpEffect[i] != null){
				ParticleUtil.update(levelUpEffect[i]);
				// Clearing the slot stops paint drawing the finished particle.
				if(levelUpEffect[i].isComplete()){
					levelUpEffect[i] = null;
				}
			}
		}
		system_time = System.currentTimeMillis();
		// Tutorial triggers are checked on every call. Ids 27, 34, 40, 50 and 52 apply only in
		// normal mode, for stages 3, 8, 11, 4 and 5. Ids 16 and 17 are requested unconditionally.
		if(!GameNetData.isHardModel && GameNetData.getInstance().getStageId() == 3){
			teachData.startTeach(this, 27);
		}
		
		if(!GameNetData.isHardModel && GameNetData.getInstance().getStageId() == 8){
			teachData.startTeach(this, 34);
		}
		
		if(!GameNetData.isHardModel && GameNetData.getInstance().getStageId() == 11){
			teachData.startTeach(this, 40);
		}
		if(!GameNetData.isHardModel && GameNetData.getInstance().getStageId() == 4){
			teachData.startTeach(this, 50);
		}
		if(!GameNetData.isHardModel && GameNetData.getInstance().getStageId() == 5){
			teachData.startTeach(this, 52);
		}
		teachData.startTeach(this, 16);
	
		// Step 17 targets whichever next button the share setting uses. It is passed as centre x,
		// centre y, width and height.
		if(Platform.platform.isShareEnable()) {
			CCButton bt = (CCButton) ui.getComponent("fight_victory_Button_next1");
			teachData.startTeach(this, 17, new float[]{bt.getX()+bt.getWidth()/2, bt.getY()+bt.getHeight()/2, bt.getWidth(), bt.getHeight()});
		}else {
			CCButton bt = (CCButton) ui.getComponent(UIStr.json_fightVictory_next);
			teachData.startTeach(this, 17, new float[]{bt.getX()+bt.getWidth()/2, bt.getY()+bt.getHeight()/2, bt.getWidth(), bt.getHeight()});
		}
	}
	
	/**
	 * Mirrors loadAssetManager. The star sound is unloaded by the same star test, so it matches
	 * the one that was added.
	 */
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.rewardTexture_atlas);
		SpineData.unload(SpineDef.spine_UI_Star_json);
		SpineData.unload(SpineDef.spine_UI_Custom_win_json);
		ResourceManager.unload(ParticleDef.particle_EFF_Set_01_p);
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint05_p);
		if(star==1){
			ResourceManager.unload(AudioDef.Sound_WStar1_ogg);
		}else if(star==2){
			ResourceManager.unload(AudioDef.Sound_WStar2_ogg);
		}else if(star==3){
			ResourceManager.unload(AudioDef.Sound_WStar3_ogg);
		}
	}
	/**
	 * Ignores every key and reports it unhandled.
	 */
	public boolean onKeyUp(int paramInt, SocoKeyEvent paramKeyEvent) {
		return false;
	}

	/**
	 * The layout dispatches to onUITouchEvent because initialize registered this screen with
	 * addUITouchListener.
	 */
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui,UIStr.json_fightVictory_continue)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		} else if(event.isUiACTION_UP(ui,"fight_victory_Button_next")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch(GameFight.getInstance().game_type){
			case 7:
			case 1:
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;		    
			case 2:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case 4:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			default:
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			}
		}else if(event.isUiACTION_UP(ui,"fight_victory_Button_restart")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch(GameFight.getInstance().game_type){
			case 1:
				replayID = GameNetData.getInstance().getStageId();
                GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;		    
			case 2:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case 4:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			default:
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			}
		}else if(event.isUiACTION_UP(ui,"fight_victory_Button_return02")){//返回
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch(GameFight.getInstance().game_type){
			case 1:
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			case 2:
				// For game type 2 the switch happens here only when no hard or normal stage
				// request is pending. Otherwise it is left to callBack, which reacts to command
				// 15.
				UI_DaXuanGuan.reqestStageData(true,this);
				GameNetData.initfightItemList();
				if(!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage){
					GameManager.ResetToRunModule(new UI_DaXuanGuan(true));
				}
				break;
			case 4:
				GameManager.ResetToRunModule(new UI_DaXuanGuan(true));
				break;
			default:
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			}
		    
		}else if(event.isUiACTION_UP(ui,"fight_victory_Button_share1")){//分享
		    share(GameNetData.getCurStage(false)-1);
		    
		}else if(event.isUiACTION_UP(ui,"fight_victory_Button_restart1")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch(GameFight.getInstance().game_type){
			case 1:
				replayID = GameNetData.getInstance().getStageId();
                GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;		    
			case 2:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case 4:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			default:
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			
			}
		    
		}else if(event.isUiACTION_UP(ui,"fight_victory_Button_next1")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch(GameFight.getInstance().game_type){
			case 1:
                GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;		    
			case 2:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case 4:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			default:
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			}
		    
		}else if(event.isUiACTION_UP(ui,"fight_victory_Button_movie")){
			// The diamond reward request is sent only from the listener, on success. adCount is
			// still incremented right away, whatever the outcome.
			Platform.platform.TV_show(2, new PaymentListener() {
				@Override
				public void payNotify(boolean isSuccess, String msg) {
					if(isSuccess){
						JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getADiaRequst(), true);
			        }
				}
			});
			GameNetData.adCount++;
			// On the same day, the button hides once adCount reaches the MOVIE_TIMES constant, so
			// with a limit of 3 the third press hides it. On a new day the count restarts at 1,
			// the day timestamp updates and both fail-stage lists are cleared. parseInt throws if
			// the constant is not numeric.
			if (UI_Farm.checkSameDay()) {
				int limtCount = Integer.parseInt(GameUtil.getConstantValue("MOVIE_TIMES"));
				if(GameNetData.adCount >= limtCount){
					btnAD.setVisible(false);
					GameNetData.adShow = false;
					
				}
			} else {
				GameNetData.adShow = true;
				GameNetData.adCount = 1;
				GameNetData.TodyTime = System.currentTimeMillis();
				GameNetData.failStageHard.clear();
				GameNetData.failStageNormal.clear();
			}
			GameNetData.getInstance().save();
		}else if(event.isUiACTION_UP(ui, "fight_victory_share")) {
			share(GameNetData.getCurStage(false)-1);
		}
	}
	
	/**
	 * Passes the stage number as text with a listener that does nothing on either outcome. Callers
	 * pass the current stage minus one.
	 */
	public void share(int stage) {
		Platform.platform.share(2, new DialogListener() {
			@Override
			public void confirm() {
			}
			
			@Override
			public void cancel() {
			}
		}, String.valueOf(stage));
	}

	/**
	 * Bursts still to fire in the current firework cycle.
	 */
	int fireworkCount;
	/**
	 * Static, so it is shared across instances. initialize resets it, and addFirwork restarts it
	 * every fireCd milliseconds.
	 */
	public static long firestart;
	public static final long fireCd = 1500;
	public static final long fireIntrval = 200;
	/**
	 * Static time of the last burst, used with fireIntrval to space bursts 200 ms apart.
	 */
	public static long startInterval;
	ArrayList<Effect> effectlist;
	boolean isfirwork;

	/**
	 * First drops finished effects, iterating backwards so removals do not skip entries. Every
	 * fireCd (1500 ms) it rolls a new fireworkCount of 1 to 5. Between rolls it fires one burst
	 * per 200 ms until the count runs out.
	 */
	private void addFirwork() {
		for (int i = effectlist.size()-1; i >= 0; i--) {
			if(effectlist.get(i).pe.isComplete()){
				effectlist.remove(i);
			}
		}
		if(System.currentTimeMillis() - firestart > fireCd){
			fireworkCount = Library2.throwDice(1, 5);
			firestart = System.currentTimeMillis();
		}else{
			if(System.currentTimeMillis() - startInterval > fireIntrval && fireworkCount > 0){
				addFirworkEffect();
				startInterval = System.currentTimeMillis();
				fireworkCount--;
			}
		}
	}

	/**
	 * The position keeps a 50 × zoom margin from the edges. x spans the full width, and y spans
	 * from half the height plus the margin to the height minus the margin. A coin toss picks
	 * effect 67 or 68.
	 */
	private void addFirworkEffect() {
		Effect eff=new Effect();
		float x = Library2.throwDice((int)(50*GameConfig.f_zoom), (int)(GameConfig.SW-50*GameConfig.f_zoom));
		float y = Library2.throwDice((int)(50*GameConfig.f_zoom)+GameConfig.SH/2, (int)(GameConfig.SH-50*GameConfig.f_zoom));

		int type = Library2.throwDice(0, 1)==0?67:68;
		eff.initEffect(type, x, y, 1, 1);
		effectlist.add(eff);
	}
	


	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 27:
			if(index == 0){
				if(Platform.platform.isShareEnable()) {
					CCButton btn = (CCButton) ui.getComponent("fight_victory_Button_next1");
					teachData.next(this, btn);
				}else {
					CCButton btn = (CCButton) ui.getComponent(UIStr.json_fightVictory_next);
					teachData.next(this, btn);
				}
			}else if(index == 1){
				teachData.next(this);
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				CollectData.xinshouyindaoCollectData(29);//跳转到冒险关卡界面统计
				}
			break;
		case 34:
		case 40:
		case 50:
		case 52:
		case 31:
			if(index == 0){
				if(Platform.platform.isShareEnable()) {
					CCButton btn = (CCButton) ui.getComponent("fight_victory_Button_next1");
					teachData.next(this, btn);
				}else {
					CCButton btn = (CCButton) ui.getComponent(UIStr.json_fightVictory_next);
					teachData.next(this, btn);
				}
			}else if(index == 1){
				teachData.next(this);
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
			}else{
				teachData.next(this);
			}
			break;
		case 60:
			if(index == 0){
				CCButton btn = (CCButton) ui.getComponent("fight_victory_Button_return02");
				teachData.next(this, btn);
			}else if(index == 1){
				teachData.next(this);
				GameManager.ResetToRunModule(new UI_MainMenu());
			}
			break;
		case 16:
			if(index == 0){
				CollectData.xinshouyindaoCollectData(12);
				teachData.next(this);
			}else if(index == 1){
				CollectData.xinshouyindaoCollectData(13);
				teachData.next(this);
			}
			break;
		case 17:
			if(index == 0){
				teachData.next(this);
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				CollectData.xinshouyindaoCollectData(22);
			}else if(index == 1){
				CollectData.xinshouyindaoCollectData(23);
				teachData.next(this);
			}
			
			break;
		default:
			break;
		}
	}

	@Override
	public boolean callBack(AckBean ack) {
		if(ack.getCommand() == 15){
			GameManager.ResetToRunModule(new UI_DaXuanGuan(true));
		}
		return false;
	}

	@Override
	public boolean callBackFailure(Request req) {
		return false;
	}

	@Override
	public boolean callBackFailure(int protocolId) {
		return false;
	}
}
