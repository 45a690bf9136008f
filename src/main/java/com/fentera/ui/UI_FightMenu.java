/*
 * Builds and drives the in-fight overlay. It loads two layouts: the main overlay and a fever bar.
 * It shows or hides widgets based on the fight's game_type and adventure_type, and each frame
 * updates and paints item cooldowns, the base HP bar, the auto-attack buttons, the pet skill timer
 * and balloon scores. Call order matters: loadAssetManager fills ui and feverBar before initialize
 * reads their components, and setFight must come before paint, run or touches, which use
 * gamefight. While GameFight.feverStep is above -1, paint shows only the fever bar, run does
 * nothing and touches are dropped. Most shared state is static, in GameNetData, GameSlingshot and
 * GameDefence.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.game.Effect;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_FightMenu {
	
	/**
	 * Upper bound on remaining auto-attack trial time: 1000*60*60*2 = 7,200,000 ms, two hours.
	 */
	public static final long autoTestMaxTime=1000*60*60*2;
	/**
	 * Returns milliseconds left until GameNetData.autoTestEndTime, negative once it has passed, so
	 * callers test for > 0. If more than two hours remain, the stored end time is itself rewritten
	 * to now plus two hours, so the cap persists. Example: an end time three hours ahead is
	 * replaced by now+7,200,000 and 7,200,000 is returned.
	 */
	public long getAutoTestTime(){
		long cd=GameNetData.autoTestEndTime - System.currentTimeMillis();
		if(cd>autoTestMaxTime){
			GameNetData.autoTestEndTime=System.currentTimeMillis()+autoTestMaxTime;
			cd=autoTestMaxTime;
		}
		return cd;
	}
	/**
	 * Lazily created single instance handed out by getInstance; the same object is reused across
	 * fights, so initialize must reset anything a previous fight left behind.
	 */
	static UI_FightMenu fightMenu;

	/**
	 * Its component stays hidden; drawdefenceHp draws this view's atlas region by hand, clipped to
	 * the current HP fraction.
	 */
	CCImageView defenceHpView;
	CCImageView slingshotBurnCount;
	CCImageView fight_main_stone0;
	CCImageView fight_bar_bar;
	CCImageView fight_bar_timebarclock;
	CCButton fight_main_Bl1;
	CCButton fight_main_Bl2;
	CCButton fight_main_luanwu;
	GameFight gamefight;

	/**
	 * Cooldown cover region that drawItemCD draws over an item button; assigned in initialize.
	 */
	TextureAtlas.AtlasRegion cdimg;
	
	/**
	 * Time setMessage last showed the message label; run hides the label once 10,000 ms have
	 * passed, so with the initial 0 it is hidden on the first run call.
	 */
	private long msgTime = 0L;
	public Component ui;
	/**
	 * Painted instead of ui while a fever step is running; see paint.
	 */
	public Component feverBar;
	
	/**
	 * Balloon score labels, where index i maps to the components numbered i+1. They are filled in
	 * initialize only for adventure type 6, and again by flushQiqiou.
	 */
	CCLabelAtlas[] qiQiounum=new CCLabelAtlas[4];
	
	public static UI_FightMenu getInstance() {
		if (fightMenu == null) {
			fightMenu = new UI_FightMenu();
		}
		return fightMenu;
	}

	/**
	 * Must run before initialize, which reads components from both layouts. Particle set 64 is
	 * loaded only for game_type 5 or adventure type 6, the same case in which initialize pulls
	 * pe_push from it.
	 */
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_mainUI_json));
		ui.loadAllTextureAtlas(false);
		
		feverBar = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_bar_json));
		feverBar.loadAllTextureAtlas(false);

		Effect.loadAssetManager(63);
		if(GameFight.getInstance().game_type == 5
				|| GameFight.getInstance().getAdventure_type() == 6 
				){
			Effect.loadAssetManager(64);
		}
	}
	
	/**
	 * One hint effect per item button, indexed itemid-1, drawn by drawItemCD and advanced by run.
	 */
	ParticleEffect[] pe_itemIconHint;
	/**
	 * Centred on the gem button in reward modes. It stays null outside them and is cleared again
	 * for adventure type 6, so paint and run check for null before using it.
	 */
	ParticleEffect pe_push;
	float pe_push_x, pe_push_y;
	ParticleEffect petCDEffect;
	ParticleEffect autoEffect;
	CCLabel message;

	/**
	 * Wires both layouts to the fight module's touch listener, caches component references, then
	 * sets visibility by mode. The mode branches are: game_type 2, game_type 3, game_type 5 or
	 * adventure type 6, and everything else. Several later steps override the branches, such as
	 * hiding back1 and the pet skill button. It always returns false.
	 */
	public boolean initialize(Module fight) {
		ui.init();
		ui.addUITouchListener(fight);
		
		feverBar.init();
		feverBar.addUITouchListener(fight);
		
		setMoney(GameData.money);
		defenceHpView = (CCImageView) ui.getComponent("fight_main_GreenBarCover");
		slingshotBurnCount = (CCImageView) ui.getComponent("fight_main_RedBarCover");
		fight_main_stone0 = (CCImageView) ui.getComponent("fight_main_stone0");
		
		fight_bar_bar = (CCImageView) feverBar.getComponent("fight_bar_bar");
		fight_bar_timebarclock = (CCImageView) feverBar.getComponent("fight_bar_timebarclock");
		// a stone still flying when the last fight ended is in the row
		stoneFly = false;
		// fight_main_stone0 must already be assigned and stoneFly reset before this call, because
		// updateStone reads both.
		updateStone();
		
		//移除stone
		if(GameFight.getInstance().adventure_type == 3
				|| GameFight.getInstance().adventure_type == 6
				|| GameFight.getInstance().adventure_type == 4
				){
			// Runs after updateStone so that adventure types 3, 6 and 4 hide the stone row even if
			// updateStone made it visible.
			fight_main_stone0.setVisible(false);
		}
		
		fight_main_Bl1 = (CCButton) ui.getComponent("fight_main_Bl1");
		fight_main_Bl2 = (CCButton) ui.getComponent("fight_main_Bl2");
		fight_main_luanwu = (CCButton) ui.getComponent("fight_main_Bl3");
		CCButton auto=(CCButton) ui.getComponent("fight_main_auto_off");
		CCButton autoBack=(CCButton) ui.getComponent("fight_main_auto_black");
		CCButton auto_test=(CCButton) ui.getComponent("fight_main_auto_test_off");
		CCImageView auto_test_Time=(CCImageView) ui.getComponent("fight_main_auto_testimeback");
		ui.getComponent("fight_main_petskill").setVisible(false);
		
		// Game_type 2 hides the item buttons and reward widgets. The auto button is picked three
		// ways: stage >= 5 with VIP >= 1 shows the usable auto_off button; otherwise any trial
		// time left shows the trial button and its timer; otherwise only the locked auto_black
		// button shows and autoSlingshot is forced off. The same choice is repeated in the default
		// branch and in updateAutoTestCD.
		if(GameFight.getInstance().getGame_type() == 2){
			ui.getComponent("fight_main_back1").setVisible(false);
			fight_main_Bl1.setVisible(false);
			fight_main_Bl2.setVisible(false);
			fight_main_luanwu.setVisible(false);
			if(GameNetData.getCurStage(false)>=5 && GameNetData.getInstance().getVipLevel()>=1){
				auto.setVisible(true);
				autoBack.setVisible(false);
				auto_test.setVisible(false);
				auto_test_Time.setVisible(false);
			}else if(getAutoTestTime()>0){
				auto.setVisible(false);
				autoBack.setVisible(false);
				auto_test.setVisible(true);
				auto_test_Time.setVisible(true);
			}else{
				auto.setVisible(false);
				autoBack.setVisible(true);
				auto_test.setVisible(false);
				auto_test_Time.setVisible(false);
				GameSlingshot.autoSlingshot=false;
			}
			ui.getComponent("fight_main_arenaScore").setVisible(false);
			ui.getComponent("fight_main_gembt01").setVisible(false);
			ui.getComponent("fight_main_giftbt01").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_vegim01").setVisible(false);
			ui.getComponent("fight_main_vegx").setVisible(false);
			ui.getComponent("fight_main_back2").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
		}else if(GameFight.getInstance().getGame_type() == 3){
			
			// Game_type 3 hides the items, the reward widgets and every auto button; its pause
			// button is hidden further down.
			fight_main_Bl1.setVisible(false);
			fight_main_Bl2.setVisible(false);
			fight_main_luanwu.setVisible(false);
			
			ui.getComponent("fight_main_gembt01").setVisible(false);
			ui.getComponent("fight_main_giftbt01").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_vegim01").setVisible(false);
			ui.getComponent("fight_main_vegx").setVisible(false);
			ui.getComponent("fight_main_back2").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			
			auto.setVisible(false);
			autoBack.setVisible(false);
			auto_test.setVisible(false);
			auto_test_Time.setVisible(false);
			
		}else if(GameFight.getInstance().getGame_type() == 5
				|| GameFight.getInstance().getAdventure_type() == 6 
				){
			// Reward mode drops the score, base HP and star widgets, shows the reward buttons, and
			// fills their gold and gem counts from GameFight.
			ui.getComponent("fight_main_score1").setVisible(false);
			ui.getComponent("fight_main_score2").setVisible(false);
			ui.getComponent("fight_main_back1").setVisible(false);
			ui.getComponent("fight_main_GreenBarBack").setVisible(false);
			ui.getComponent("fight_main_RedBarCover").setVisible(false);
			ui.getComponent("fight_main_GreenBarCover").setVisible(false);
			
			
			ui.getComponent("fight_main_Bl1").setVisible(false);
			ui.getComponent("fight_main_Bl2").setVisible(false);
			ui.getComponent("fight_main_Bl3").setVisible(false);
			
			ui.getComponent("fight_main_gjd1").setVisible(false);
			ui.getComponent("fight_main_star50").setVisible(false);
			ui.getComponent("fight_main_star75").setVisible(false);
			ui.getComponent("fight_main_star25").setVisible(false);
			ui.getComponent("fight_main_arenaScore").setVisible(false);
			
			
			ui.getComponent("fight_main_star75line").setVisible(false);
			ui.getComponent("fight_main_star50line_1").setVisible(false);
			
			
			ui.getComponent("fight_main_gembt01").setVisible(true);
			ui.getComponent("fight_main_giftbt01").setVisible(true);
			ui.getComponent("fight_main_Chest01").setVisible(true);
			ui.getComponent("fight_main_vegim01").setVisible(true);
			ui.getComponent("fight_main_vegx").setVisible(true);
			ui.getComponent("fight_main_back2").setVisible(true);
			ui.getComponent("fight_main_Chest01").setVisible(true);
			
			flushRewardGold();
			flushRewardGem();
			
			// The push effect is scaled to 0.66 and its centre is stored once; run re-applies this
			// fixed position every frame.
			pe_push = ParticleUtil.getParticleFromPool(Effect.getParticle(64));
			Component compent = ui.getComponent("fight_main_gembt01");
			ParticleUtil.scaleEffect(pe_push, 0.66f);
			pe_push_x = compent.getX() + compent.getWidth() / 2;
			pe_push_y = compent.getY() + compent.getHeight() / 2;
			
			
			auto.setVisible(false);
			autoBack.setVisible(false);
			auto_test.setVisible(false);
			auto_test_Time.setVisible(false);
			// Adventure type 6 reuses the reward layout but removes pe_push and the reward buttons
			// and shows the balloon panel instead.
			if(GameFight.getInstance().getAdventure_type()==6){
				pe_push=null;
				ui.getComponent("fight_main_gembt01").setVisible(false);
				ui.getComponent("fight_main_giftbt01").setVisible(false);
				ui.getComponent("fight_main_Chest01").setVisible(false);
				ui.getComponent("fight_main_back2").setVisible(false);
				ui.getComponent("fight_main_Chest01").setVisible(false);
				
				ui.getComponent("fight_mainUI_balloon").setVisible(true);
				//有分数的气球从右向左依次排列
				int index=0;
				for (int i = qiQiounum.length-1; i >-1 ; i--) {
					qiQiounum[i]=(CCLabelAtlas) ui.getComponent("fight_main_bloonnum"+(i+1));
					CCImageView temp = (CCImageView) ui.getComponent("fight_main_bloon"+(i+1));
					if(GameFight.getInstance().spriteManager.zuJiScore[i]>0){
						index++;
						temp.setX(GameConfig.SW-index*100*GameConfig.f_zoomx);
						temp.setAtlasRegion( ResourceManager.getTextureAtlasRegionFromCache("texture/bosshp/icon_balloon"+(i+1)+".png"));
						qiQiounum[i].setX(GameConfig.SW-index*100*GameConfig.f_zoomx+30*GameConfig.f_zoomx);
						qiQiounum[i].setNumber(""+GameFight.getInstance().spriteManager.zuJiScore[i]);
						ui.getComponent("fight_main_bloonok"+(i+1)).setX(GameConfig.SW-index*100*GameConfig.f_zoomx+30*GameConfig.f_zoomx);
					}else{
						temp.setVisible(false);
					}
				}
				
				// Places the aim marker and the panel just left of the leftmost placed balloon;
				// when no balloon scored (index 0), they sit at SW-30z and SW-50z.
				ui.getComponent("fight_main_aim").setX(GameConfig.SW-index*100*GameConfig.f_zoomx-30*GameConfig.f_zoomx);
				ui.getComponent("fight_mainUI_balloon").setX(GameConfig.SW-index*100*GameConfig.f_zoomx-50*GameConfig.f_zoomx);
			}
			
		
			
		}else{
			// Default mode, covering every other game_type and adventure type. Reward widgets are
			// hidden and the item buttons depend on teaching state.
			ui.getComponent("fight_main_gembt01").setVisible(false);
			ui.getComponent("fight_main_giftbt01").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			ui.getComponent("fight_main_vegim01").setVisible(false);
			ui.getComponent("fight_main_vegx").setVisible(false);
			ui.getComponent("fight_main_back2").setVisible(false);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			
			ui.getComponent("fight_main_back1").setVisible(true);
			ui.getComponent("fight_main_Chest01").setVisible(false);
			
			ui.getComponent("fight_main_arenaScore").setVisible(false);
			// Challenge fights whose standby type is 1 show neither score label.
			if(GameFight.getInstance().getGame_type() == 4 && UI_FightChallengeStandby.type==1){
				ui.getComponent("fight_main_score2").setVisible(false);
				ui.getComponent("fight_main_score1").setVisible(false);
			}
			
			// Each item button is hidden when teachData.haveTCH returns true for its code: -18 for
			// Bl1, -17 for Bl2, -14 for the Bl3 button kept in fight_main_luanwu.
			if(teachData.haveTCH(-18)){
				fight_main_Bl1.setVisible(false);
			}else{
				fight_main_Bl1.setVisible(true);
			}
			if(teachData.haveTCH(-17)){
				fight_main_Bl2.setVisible(false);
			}else{
				fight_main_Bl2.setVisible(true);
			}
			if(teachData.haveTCH(-14)){
				fight_main_luanwu.setVisible(false);
			}else{
				fight_main_luanwu.setVisible(true);
			}
			// Adventure type 4 hides all three item buttons, whatever the teaching checks above
			// decided.
			if(GameFight.getInstance().getAdventure_type()==4){
				fight_main_Bl1.setVisible(false);
				fight_main_Bl2.setVisible(false);
				fight_main_luanwu.setVisible(false);
			}
			
			// Same three-way auto button choice as for game_type 2, except that adventure type 4
			// shows no auto button at all.
			if(GameFight.getInstance().adventure_type == 4){
				auto.setVisible(false);
				autoBack.setVisible(false);
				auto_test.setVisible(false);
				auto_test_Time.setVisible(false);
			}else if(GameNetData.getCurStage(false)>=5 && GameNetData.getInstance().getVipLevel()>=1){
				auto.setVisible(true);
				autoBack.setVisible(false);
				auto_test.setVisible(false);
				auto_test_Time.setVisible(false);
			}else if(getAutoTestTime()>0){
				auto.setVisible(false);
				autoBack.setVisible(false);
				auto_test.setVisible(true);
				auto_test_Time.setVisible(true);
			}else{
				auto.setVisible(false);
				autoBack.setVisible(true);
				auto_test.setVisible(false);
				auto_test_Time.setVisible(false);
				GameSlingshot.autoSlingshot=false;
			}
		}
	 
		cdimg = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_back_n26_png);

		// Both bar covers stay hidden from here on; the HP bar is drawn manually in drawdefenceHp.
		defenceHpView.setVisible(false);
		slingshotBurnCount.setVisible(false);

		// The pause button is hidden only in game_type 3.
		if(GameFight.getInstance().getGame_type() == 3){
			((CCButton) ui.getComponent("fight_main_Button_pause")).setVisible(false);
		}else{
			((CCButton) ui.getComponent("fight_main_Button_pause")).setVisible(true);
		}

		pe_itemIconHint = new ParticleEffect[3];
		pe_itemIconHint[0] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Iconhint_p);
		pe_itemIconHint[1] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Iconhint_p);
		pe_itemIconHint[2] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Iconhint_p);
		petCDEffect = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Iconhint_p);
		ui.getComponent("fight_main_gjd1").setVisible(false);
		
		
		// Zeroing each start time makes drawItemCD's remaining time getCD()-(now-0) hugely
		// negative, so percent clamps to 0 and every item button starts the fight touchable.
		if (GameNetData.fightItemList != null) {
			for (int i = 0; i < GameNetData.fightItemList.size(); i++) {
				GameNetData.fightItemList.get(i).setStartCD(0);
			}
		}
		
		// Centred on the auto_off button and started once here; run advances it and paint draws it
		// only while autoSlingshot is on.
		autoEffect=ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_AUTO_ATTACK_p);
		ParticleUtil.scaleEffect( autoEffect,1+Component.getAzoom());
		autoEffect.setPosition(auto.getX()+auto.getWidth()/2,auto.getY()+auto.getHeight()/2);
		autoEffect.start();
		
		
		// If auto-attack carried over from an earlier fight, the on-state overlays are restored so
		// the buttons match the flag.
		if(GameSlingshot.autoSlingshot){
			ui.getComponent("fight_main_auto_on").setVisible(true);
			ui.getComponent("fight_main_auto_test_on").setVisible(true);
		}
		
		// Overrides the default branch, which had just made back1 visible, so back1 ends up hidden
		// in every mode.
		ui.getComponent("fight_main_back1").setVisible(false);
		String str=LangUtil.getLangString("@Client@worldboss2");
		// Right-aligned label placed flush with the right screen edge just below Bl1. It stays
		// hidden until setMessage, which repeats this same placement for new text.
		message=new CCLabel("name", str,TextBox.RIGHT, 0.5f, GameConfig.SW , GameConfig.SH, 16777215);
		message.setText(str);
		message.setX(GameConfig.SW-message.getWidth());
		message.setY(fight_main_Bl1.getY()-message.getHeight());
		message.setVisible(false);
		ui.add(message);
		return false;
	}

	/**
	 * Called from run only when a pet exists. The petskill button itself stays hidden while the
	 * picture shows. A positive cooldown is split into mm:ss digits under a dark cover; example:
	 * 125,000 ms gives min 2 and sec 5, shown as 0,2,0,5. Otherwise the cover is removed and
	 * petCDEffect is advanced at the button's centre.
	 */
	private void updatePetSkillCd() {
		if (GameFight.getInstance().pet != null) {
			Component c=ui.getComponent("fight_main_petskill");
			c.setVisible(false);
			ui.getComponent("fight_main_petskillpic").setVisible(true);
			long cd = GameFight.getInstance().pet.getSkillCd();
			if (cd > 0) {
				ui.getComponent("fight_main_petskill_blackback").setVisible(true);
				long min = cd / (1000 * 60);
				long sec = (cd % (1000 * 60)) / 1000;
				CCLabelAtlas min1B = (CCLabelAtlas) ui
						.getComponent("petmain_find_min1B");
				CCLabelAtlas min2B = (CCLabelAtlas) ui
						.getComponent("petmain_find_min2B");
				CCLabelAtlas sec1B = (CCLabelAtlas) ui
						.getComponent("petmain_find_sec1B");
				CCLabelAtlas sec2B = (CCLabelAtlas) ui
						.getComponent("petmain_find_sec2B");

				min1B.setNumber(min / 10 + "");
				min2B.setNumber(min % 10 + "");
				sec1B.setNumber(sec / 10 + "");
				sec2B.setNumber(sec % 10 + "");
			} else {
				ui.getComponent("fight_main_petskill_blackback").setVisible(false);
				ParticleUtil.update(petCDEffect);
				petCDEffect.setPosition(c.getX()+c.getWidth()/2,c.getY()+c.getHeight()/2);
			}
		}
	}
	private void drawPetCDEffect(){
		if (GameFight.getInstance().pet != null) {
			GameFight.getInstance().pet.getSkillCd();
		}
	}
	/**
	 * Formats the remaining trial as hh:mm:ss. Example: 3,723,000 ms gives 1 h, 2 min and 3 s,
	 * shown as 0,1,0,2,0,3. Then, only while the trial timer is visible, it re-runs the three-way
	 * auto button choice, so a trial that expires mid-fight swaps in the locked button and turns
	 * auto-attack off.
	 */
	private void updateAutoTestCD(){
		long cd = getAutoTestTime();
		
		if(cd>0){
			long hour=cd/(1000 * 60*60);
			long min = cd %(1000 * 60*60)/ (1000 * 60);
			long sec = cd % (1000 * 60*60) %(1000 * 60)/ 1000;
			CCLabelAtlas hour1B = (CCLabelAtlas) ui.getComponent("fight_main_tm_h1");
			CCLabelAtlas hour2B = (CCLabelAtlas) ui.getComponent("fight_main_tm_h2");
			CCLabelAtlas min1B = (CCLabelAtlas) ui.getComponent("fight_main_tm_m1");
			CCLabelAtlas min2B = (CCLabelAtlas) ui.getComponent("fight_main_tm_m2");
			CCLabelAtlas sec1B = (CCLabelAtlas) ui.getComponent("fight_main_tm_s1");
			CCLabelAtlas sec2B = (CCLabelAtlas) ui.getComponent("fight_main_tm_s2");
			hour1B.setNumber(hour / 10 + "");
			hour2B.setNumber(hour % 10 + "");
			min1B.setNumber(min / 10 + "");
			min2B.setNumber(min % 10 + "");
			sec1B.setNumber(sec / 10 + "");
			sec2B.setNumber(sec % 10 + "");
		}
		CCButton auto=(CCButton) ui.getComponent("fight_main_auto_off");
		CCButton autoBack=(CCButton) ui.getComponent("fight_main_auto_black");
		CCButton auto_test=(CCButton) ui.getComponent("fight_main_auto_test_off");
		CCImageView auto_test_Time=(CCImageView) ui.getComponent("fight_main_auto_testimeback");

		if(auto_test_Time.isVisible()){
			if(GameNetData.getCurStage(false)>=5 && GameNetData.getInstance().getVipLevel()>=1){
				auto.setVisible(true);
				autoBack.setVisible(false);
				auto_test.setVisible(false);
				auto_test_Time.setVisible(false);
			}else if(getAutoTestTime()>0){
				auto.setVisible(false);
				autoBack.setVisible(false);
				auto_test.setVisible(true);
				auto_test_Time.setVisible(true);
			}else{
				GameSlingshot.autoSlingshot = false;
				auto.setVisible(false);
				autoBack.setVisible(true);
				auto_test.setVisible(false);
				auto_test_Time.setVisible(false);
			}
		}
		
	}
	/**
	 * Shows new text and restarts the 10-second window that run uses to hide it.
	 */
	public void setMessage(String str){
		message.setText(str);
		message.setX(GameConfig.SW-message.getWidth());
		message.setY(fight_main_Bl1.getY()-message.getHeight());
		message.setVisible(true);
		msgTime = System.currentTimeMillis();
	}

	/**
	 * Gem and gold counts come from GameFight's running totals; initialize calls both in reward
	 * mode.
	 */
	public void flushRewardGem(){
		CCLabelAtlas n = (CCLabelAtlas)ui.getComponent("fight_main_b2n1");
		n.setNumber(String.valueOf(GameFight.getInstance().getGem));
	}
	public void flushRewardGold(){
		CCLabelAtlas n = (CCLabelAtlas)ui.getComponent("fight_main_b2n2");
		n.setNumber(String.valueOf(GameFight.getInstance().getgold));
	}
	public void flushRewardCount(int c){
		CCLabelAtlas n = (CCLabelAtlas)ui.getComponent("fight_main_vegim05");
		n.setNumber(String.valueOf(c));
	}
	/**
	 * Once num drops to zero or below, the number label is swapped for the balloon's done image. A
	 * positive num only updates the number and never hides that image again.
	 */
	public void flushQiqiou(int i,int num){
		qiQiounum[i]=(CCLabelAtlas) ui.getComponent("fight_main_bloonnum"+(i+1));
		qiQiounum[i].setNumber(num+"");
		CCImageView temp = (CCImageView) ui.getComponent("fight_main_bloonok"+(i+1));
		if(num <= 0){
			qiQiounum[i].setVisible(false);
			temp.setVisible(true);
		}
	}
	
	
	/**
	 * When the item list does not exist yet, this call only creates it and leaves the labels
	 * untouched. Otherwise items 1, 2 and 3 show in labels bl2, bl4 and bl6, with negative counts
	 * shown as 0.
	 */
	public void flushItemNum() {
		
		if (GameNetData.fightItemList == null) {
			GameNetData.initfightItemList();
		} else {
			int missleNum = GameFight.getInstance().getItemNum(1);
			int mineNum = GameFight.getInstance().getItemNum(2);
			int luanwuNum = GameFight.getInstance().getItemNum(3);

			CCLabelAtlas bl2 = (CCLabelAtlas) ui.getComponent("fight_main_bl2");
			bl2.setNumber(String.valueOf(missleNum<0?0:missleNum));

			CCLabelAtlas bl4 = (CCLabelAtlas) ui.getComponent("fight_main_bl4");
			bl4.setNumber(String.valueOf(mineNum<0?0:mineNum));

			CCLabelAtlas bl6 = (CCLabelAtlas) ui.getComponent("fight_main_bl6");
			bl6.setNumber(String.valueOf(luanwuNum<0?0:luanwuNum));

		}
	}

	/**
	 * Ends and restarts the batch so the clip rectangle applies to this one draw. The clip height
	 * is the region height times the defence HP fraction times f_zoom, so only that share of the
	 * bar is visible. The bar is tinted by getChangeColor, the previous batch colour is restored
	 * afterwards, and clipEnd runs only if clipBegin returned true.
	 */
	public void drawdefenceHp() {
		defenceHpView.setVisible(false);
		TextureAtlas.AtlasRegion region = defenceHpView.getAtlasRegion();
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
 
		float clip_h = region.getRegionHeight() * GameFight.getInstance().gameDefence.getHpPecent() * GameConfig.f_zoom;
		float y=defenceHpView.getY();
		 
		// On pads the bar is drawn 4*f_zoomy lower.
		if(Config.ispad())y-=4*GameConfig.f_zoomy;
		boolean clip=DrawUtil.clipBegin(	// 开始裁剪
				defenceHpView.getX(),
				y,
				region.getRegionWidth() * GameConfig.f_zoom,
				clip_h);

		Color color=DrawUtil.batch.getColor().cpy();
		Color newColor=getChangeColor(GameFight.getInstance().gameDefence.getHpPecent());
		DrawUtil.setColor(newColor.r,newColor.g,newColor.b,newColor.a);
		DrawUtil.draw(region,
					defenceHpView.getX(),
					y,
					0,
					0,
					defenceHpView.getZoom(),
					defenceHpView.getZoom(),
					defenceHpView.getRotation(),
					defenceHpView.isFlipX(),
					defenceHpView.isFlipY());
		 
		
		DrawUtil.setColor(color.r,color.g,color.b,color.a);
		if(clip)DrawUtil.clipEnd();	
	}
	
	
	/**
	 * Maps an HP fraction to a tint, with each channel capped at 1. Example: v=1 gives r 0, g 1
	 * (green); v=0.5 gives r 1, g 1 (yellow); v=0.25 gives r 1, g 0.5.
	 */
	private Color getChangeColor(float v){
		Color color=new Color();
		// 血量越低越红，越高越绿
		color.b=0;
		color.r=(1-v)/0.5f>1?1:(1-v)/0.5f;
		color.g=v/0.5f>1?1:v/0.5f;
		color.a=1;
		return color;
	}

	public void setMoney(String str) {
		CCLabelAtlas gold = (CCLabelAtlas) ui.getComponent("fight_main_n1");
		gold.setNumber(str);
	}

	/**
	 * During a fever step above 0, only the fever bar is painted; step 0 paints nothing. The bar
	 * width is scaled by p, the share of fever spawns left, clamped to at least 1 unit so the
	 * region never has zero width, and the clock is moved to the bar's new right end. Outside
	 * fever, the main overlay is drawn followed by its manual extras.
	 */
	public void paint() {
		if (GameFight.getInstance().feverStep > -1) {
			if (GameFight.getInstance().feverStep > 0) {
				float p = 1 - GameFight.getInstance().feverMonsterFreshCount / GameFight.getInstance().feverMonsterFreshCountMax;
				int w = (int) (fight_bar_bar.getWidth()/GameConfig.f_zoomx * p);
				int h = (int) (fight_bar_bar.getHeight()/GameConfig.f_zoomx);
				if (w < 1)
					w = 1;

				// Width and height are divided by the zoom factor before resizing, so the region
				// size is set in unzoomed units.
				fight_bar_bar.reSizeAtlasRegion(w, h);
				fight_bar_timebarclock.setWorldXY(-fight_bar_bar.getWidth()+w*GameConfig.f_zoomx,0);
				
				feverBar.paint();
			}
		} else {
			ui.paint();
			GameSlingshot slingshot=gamefight.gameDefence.slingshot;
			// The auto-attack effect is not drawn in game_type 3 or adventure type 4, the modes
			// where initialize hid every auto button.
			if(GameSlingshot.autoSlingshot && GameFight.getInstance().game_type != 3 && GameFight.getInstance().adventure_type != 4){
				ParticleUtil.draw(autoEffect);
			}
			if(  GameFight.getInstance().getGame_type() != 5 
					&& GameFight.getInstance().getAdventure_type() != 6 
					){
				// Item cooldowns and the base HP bar belong only to non-reward modes; reward modes
				// draw the push effect instead.
				drawItemCD(1);
				drawItemCD(2);
				drawItemCD(3);
				if(GameDefence.jidiHP>0){
					drawdefenceHp();
				}
			}else{
				if(pe_push!=null){
					ParticleUtil.draw(pe_push);
				}
			}
			   drawPetCDEffect();
		}
	}
	
	
	
	/**
	 * percent is the remaining cooldown fraction. Example: a CD of 10,000 ms started 4,000 ms ago
	 * gives 0.6, so the cover is clipped to 60% of its height. At exactly 0 or at 1 and above, no
	 * cover is drawn; instead, with base HP under a third, a positive item count and game_type
	 * other than 2, the hint effect plays. The button is touchable only once percent reaches 0.
	 */
	private void drawItemCD(int itemid) {
		if (GameNetData.fightItemList != null) {
			BagUnit item = GameFight.getInstance().getItem(itemid);
			if(item!=null){
				float percent = (float)(item.getCD() - (System.currentTimeMillis() - item.getStartCD())) / item.getCD();
				
				
				
				if (percent < 0) {
					percent = 0;
				}
				float x = 0, y = 0;
				CCButton compent = null;
				switch (itemid) {
				case 1:
					x = fight_main_Bl1.getX();
					y = fight_main_Bl1.getY();
					compent = fight_main_Bl1;
					break;
				case 2:
					x = fight_main_Bl2.getX();
					y = fight_main_Bl2.getY();
					compent = fight_main_Bl2;
					break;
				case 3:
					x = fight_main_luanwu.getX();
					y = fight_main_luanwu.getY();
					compent = fight_main_luanwu;
					break;
		
				}
				if (compent != null) {
					if (percent>0&&percent< 1) {
						DrawUtil.batchEnd();
						DrawUtil.batchBegin();
				
						float clip_h = cdimg.getRegionHeight() * GameConfig.f_zoom * percent;
						boolean clip=DrawUtil.clipBegin(
								x,
								y,
								cdimg.getRegionWidth() * GameConfig.f_zoom ,
								clip_h);

						DrawUtil.draw(cdimg,
									x + 4 * GameConfig.f_zoomx ,
									y + 1 * GameConfig.f_zoomx ,
									0,
									0,
									compent.getZoom(),
									compent.getZoom(),
									compent.getRotation(),
									compent.isFlipX(),
									compent.isFlipY());
				
						if(clip)DrawUtil.clipEnd();	
					}else{
						if(compent.isVisible() && GameFight.getInstance().getGame_type() != 2){
							if(GameDefence.jidiHP<GameDefence.jidiHP_max/3 && item.getNum()>0){
								// The hint position is set after drawing, so a new position shows
								// from the next frame on.
								ParticleUtil.draw(pe_itemIconHint[itemid-1]);
								pe_itemIconHint[itemid-1].setPosition(x + compent.getWidth() / 2,
										y + compent.getHeight() / 2);
							}
						}
					}
		
					//冷却结束后才可点击
					if (percent <= 0) {
						compent.setTouchAble(true);
					} else {
						compent.setTouchAble(false);
					}
				}
			}
		}
	}

	/**
	 * The stone row shows only in adventure types 1 and 7. While a stone is flying, one fewer
	 * stone than feverCount is shown, at most three: 2 gives one, 3 gives two, 4 or more gives
	 * three, below 2 gives none. Otherwise feverCount stones are shown, also capped at three.
	 */
	public void updateStone(){
		if(GameFight.getInstance().adventure_type == 1 || GameFight.getInstance().adventure_type == 7){
			fight_main_stone0.setVisible(true);
			fight_main_stone0.getComponent("fight_main_stone1").setVisible(false);
			fight_main_stone0.getComponent("fight_main_stone2").setVisible(false);
			fight_main_stone0.getComponent("fight_main_stone3").setVisible(false);
			if(stoneFly){
				if(GameNetData.feverCount >= 2){
					if(GameNetData.feverCount == 2){
						fight_main_stone0.getComponent("fight_main_stone1").setVisible(true);
					}else if(GameNetData.feverCount == 3){
						fight_main_stone0.getComponent("fight_main_stone1").setVisible(true);
						fight_main_stone0.getComponent("fight_main_stone2").setVisible(true);
					}else{
						fight_main_stone0.getComponent("fight_main_stone1").setVisible(true);
						fight_main_stone0.getComponent("fight_main_stone2").setVisible(true);
						fight_main_stone0.getComponent("fight_main_stone3").setVisible(true);
					}
				}
			}else{
				if(GameNetData.feverCount < 1){
					fight_main_stone0.getComponent("fight_main_stone1").setVisible(false);
					fight_main_stone0.getComponent("fight_main_stone2").setVisible(false);
					fight_main_stone0.getComponent("fight_main_stone3").setVisible(false);
				}else if(GameNetData.feverCount == 1){
					fight_main_stone0.getComponent("fight_main_stone1").setVisible(true);
				}else if(GameNetData.feverCount == 2){
					fight_main_stone0.getComponent("fight_main_stone1").setVisible(true);
					fight_main_stone0.getComponent("fight_main_stone2").setVisible(true);
				}else{
					fight_main_stone0.getComponent("fight_main_stone1").setVisible(true);
					fight_main_stone0.getComponent("fight_main_stone2").setVisible(true);
					fight_main_stone0.getComponent("fight_main_stone3").setVisible(true);
				}
			}
		}else{
			fight_main_stone0.setVisible(false);
		}
	}

	/**
	 * Per-frame logic, skipped entirely during fever. It hides a stale message and advances the
	 * hint effects only while base HP is under a third, the same threshold drawItemCD uses to draw
	 * them. It then applies the teaching-based button hiding every frame, which overrides
	 * initialize.
	 */
	public void run() {
		
		if (GameFight.getInstance().feverStep <= -1){
			if ((System.currentTimeMillis() - msgTime) > 10000) {	
	
				message.setVisible(false);
			}	
			if(GameDefence.jidiHP<GameDefence.jidiHP_max/3){
				for (int i = 0; i < 3; i++) {
					ParticleUtil.update(pe_itemIconHint[i]);
				}
			}
			
			//引导未完成时隐藏道具按钮
			if(!GameNetData.isHardModel && GameNetData.getInstance().getStageId() < 3 && !teachData.TDRECORD[26]){
				// In normal mode before stage 3, the Bl3 button stays hidden until teaching record
				// 26 is set.
				fight_main_luanwu.setVisible(false);
			}
			
			// In normal mode before stage 4, both item buttons stay hidden until teaching record
			// 29 is set.
			if(!GameNetData.isHardModel && GameNetData.getInstance().getStageId() < 4 && !teachData.TDRECORD[29]){
				fight_main_Bl1.setVisible(false);
				fight_main_Bl2.setVisible(false);
			}
			// At stage 4, until teaching record 30 is set, Bl1 is hidden in round 0 and shown from
			// round 1 on.
			if(!GameNetData.isHardModel && GameNetData.getInstance().getStageId() == 4 && !teachData.TDRECORD[30]){
				if(GameFight.getInstance().bg.round == 0){
					fight_main_Bl1.setVisible(false);
				}else{
					fight_main_Bl1.setVisible(true);
				}
			}
			
			// Reward modes advance the push effect at its stored centre; other modes advance the
			// auto effect only while auto-attack is on, matching what paint draws.
			if(GameFight.getInstance().game_type==5
					||GameFight.getInstance().getAdventure_type() == 6 
					){
				// pe_push位置固定不变
				if(pe_push!=null){
					pe_push.setPosition(pe_push_x, pe_push_y);
					ParticleUtil.update(pe_push);
				}
			}else{
				GameSlingshot slingshot=gamefight.gameDefence.slingshot;
				if(GameSlingshot.autoSlingshot ){
					ParticleUtil.update(autoEffect);
				}
			}
			
			updatePetSkillCd();
			updateAutoTestCD();
			// While either the usable or the locked auto button is showing, VIP and stage are
			// re-checked every frame, so reaching the requirements mid-fight swaps the locked
			// button for the usable one. The trial button is left to updateAutoTestCD.
			CCButton auto=(CCButton) ui.getComponent("fight_main_auto_off");
			CCButton autoBack=(CCButton) ui.getComponent("fight_main_auto_black");
			if(auto.isVisible()||autoBack.isVisible()){
				if(GameNetData.getCurStage(false)>=5 && GameNetData.getInstance().getVipLevel()>=1){
					auto.setVisible(true);
					autoBack.setVisible(false);
				}else{
					auto.setVisible(false);
					autoBack.setVisible(true);
				}
			}
		}
	}

	/**
	 * Unloads both layouts' atlases; loadAssetManager must run again before the next initialize.
	 */
	public void release() {
		ui.unLoadAllTextureAtlas();
		feverBar.unLoadAllTextureAtlas();
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * Touches are dropped during fever and once the fight is finished. Otherwise they go to the
	 * main layout, whose listener is the module registered in initialize; feverBar touches are not
	 * forwarded here.
	 */
	public void onTouchEvent(MotionEvent event) {
		if (GameFight.getInstance().feverStep > -1)
			return;
		if(GameFight.getInstance().gameFinish){
			return;
		}
		ui.onTouchEvent(event);
	}

	/**
	 * The ui parameter shadows the field, and each branch matches a released button by name. Pause
	 * opens UI_Pause, with argument 1 in game_type 2, and pauses item cooldown timing. The reward
	 * buttons pause rewards before opening their module.
	 */
	public void onUITouchEvent(Component ui, MotionEvent event) {
		
		if(UI_MainMenu.onTouchBottom(ui, event)){
			return;
		}
		
		if (event.isUiACTION_UP(ui, UIStr.json_fight_pause)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (GameFight.getInstance().game_type == 2) {
				GameManager.forbidModule(new UI_Pause(1));
			}else{
				GameManager.forbidModule(new UI_Pause());
			}
			
			GameFight.getInstance().pauseCdTime();
		}else if(event.isUiACTION_UP(ui,"fight_main_Bl1")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			gamefight.playItem(1);
		}else if(event.isUiACTION_UP(ui,"fight_main_Bl2")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			gamefight.playItem(2);
		}else if(event.isUiACTION_UP(ui,"fight_main_Bl3")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			gamefight.startDance();
		}else if(event.isUiACTION_UP(ui,"fight_main_giftbt01")){
			GameFight.getInstance().rewardPause();
			GameManager.forbidModule(new Ui_reward_take());
		}else if(event.isUiACTION_UP(ui,"fight_main_gembt01")){
			GameFight.getInstance().rewardPause();
			GameManager.forbidModule(new UI_rewardBuyFanqie());
		}else if(event.isUiACTION_UP(ui,"fight_main_Chest01")){
			GameFight.getInstance().rewardPause();
			GameManager.forbidModule(new UI_rewardRules());
		}else if(event.isUiACTION_UP(ui,"fight_main_auto_off") || event.isUiACTION_UP(ui,"fight_main_auto_test_off")){
			// The flag is flipped and mirrored into GameNetData. The name check picks the
			// on-overlay that belongs to whichever of the two auto buttons was released, then
			// records statistic 19. Turning auto off also releases the slingshot and ends its
			// charge; a loaded vegetable is set to state 1 and the hold flag is cleared.
			GameSlingshot.autoSlingshot=!GameSlingshot.autoSlingshot;
			GameNetData.autoSlingshort=GameSlingshot.autoSlingshot;
			String subName="fight_main_auto_on";
			if(ui.getName().equals("fight_main_auto_test_off")){
				subName="fight_main_auto_test_on";
			}
			if(GameSlingshot.autoSlingshot){
				ui.getComponent(subName).setVisible(true);
			}else{
				ui.getComponent(subName).setVisible(false);
			}
			CollectData.youxigongnengCollectData(19);
			if(!GameSlingshot.autoSlingshot){
				gamefight.gameDefence.slingshot.slingshotRelease();
				gamefight.gameDefence.slingshot.endXuliend();
				gamefight.gameDefence.slingshot.endXuliStart();
				if(gamefight.gameDefence.slingshot.fireVegetable!=null){
					gamefight.gameDefence.slingshot.fireVegetable.setState(1);
					GameSlingshot.isHold=false;
				}
			}
		}else if(event.isUiACTION_UP(ui,"fight_main_auto_black")){
			// VIP below 1 is checked first, then stage below 5; if neither holds, s stays empty.
			// The font is prepared for s before the message pops up.
			String s = "";
			if(GameNetData.getInstance().getVipLevel()<1){
				s = LangUtil.getLangString(LangUtil.getLangString("@Client@Open_Auto_Att2"));
			}else if(GameNetData.getCurStage(false)<5){
				s = LangUtil.getLangString(LangUtil.getLangString("@Client@Open_Auto_Att"));
			}
			FontUtil.getDefalutFont(s);
			GameManager.popUpModule(new UI_Message(-5, s));
		}else if(event.isUiACTION_UP(ui,"fight_main_petskill") && GameFight.getInstance().pet.getSkillCd() <= 0){
			GameFight.getInstance().pet.fireSkill();
			CollectData.youxigongnengCollectData(22);
		}
	}

	/**
	 * Must be called before paint, run or touch handling, which all dereference gamefight.
	 */
	public void setFight(GameFight gameFight) {
		gamefight = gameFight;

	}

	public void flushGold(int flushgold) {
		
	}

	public void flushdropItem(int i) {
		CCLabelAtlas n2=(CCLabelAtlas) ui.getComponent("fight_main_n2");
		n2.setNumber(String.valueOf(i));
		
	}

	public void flushScore(int jjcScore) {
		CCLabelAtlas score=(CCLabelAtlas)(CCLabelAtlas) ui.getComponent("fight_main_score2");
		score.setNumber(String.valueOf(jjcScore));
		
	}
	
	/**
	 * Each stone getter looks the component up by name on every call, so it reports the current
	 * position and size of the stone row.
	 */
	public float getStoneX(){
		return ui.getComponent("fight_main_stone0").getX();
	}
	
	public float getStoneY(){
		return ui.getComponent("fight_main_stone0").getY();
	}
	
	public float getStoneW(){
		return ui.getComponent("fight_main_stone0").getWidth();
	}
	
	public float getStoneH(){
		return ui.getComponent("fight_main_stone0").getHeight();
	}
	
	/**
	 * Read by updateStone to decide whether one stone is in flight; initialize resets it to false.
	 */
	public boolean stoneFly;
	public static void stoneFly(float x,float y){
		System.out.println("fffffffffffffffffffffffffff");
	}
}
