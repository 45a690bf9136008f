/*
 * Runs the screen shown when a fight is lost. A ten-second countdown shows one digit image per
 * second, and when it runs out the screen asks GameFight to end the game with false. Before that,
 * the player can end at once, spend 30 gems to revive, or watch an ad to revive. storeTime pauses
 * the countdown, and run later moves the static system_time forward by the paused span. initialize
 * also updates persistent failure counters in GameNetData and may open a UI_gitSpecial offer,
 * while run passes any pending advack, challengeack or arenaack to ackGameEnd on every frame.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.renvatec.request.AdvBackLifeReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_Failure extends com.fentera.GameEngine.Module
{
	private Component ui;
	/**
	 * Seconds left on the countdown, starting at 10; run recomputes it from system_time each frame
	 * rather than decrementing it.
	 */
	private int daojishi;
	/**
	 * Ensures the timeout path calls reqestGameEnd only once, because run keeps reaching that
	 * branch every frame after daojishi drops to zero or below.
	 */
	private boolean endRequested;
	/**
	 * Start of the countdown in milliseconds; when a pause ends it is moved forward by the paused
	 * span, so paused time never counts.
	 */
	public static long system_time = 0;
	/**
	 * run resumes the countdown only when pause is true and isPauseTime is false; initialize
	 * clears both.
	 */
	public static boolean pause = false;
	public static boolean isPauseTime = false;
	/**
	 * Set to true when the game is ended past stage 10 on timeout, or past stage 3 via the exit
	 * button.
	 */
	public static boolean failureCaution = false;
	/**
	 * Moment storeTime paused the countdown, used by run to shift system_time on resume.
	 */
	public long system_time_pause;
	private SpineUtil crySpine;
	ParticleEffect pe_revive;
	float revive_x;
	float revive_y;
	ParticleEffect adEffect;
	CCButton btnAd;
	/**
	 * While true, run skips the countdown and the revive effect, so no automatic end request is
	 * made.
	 */
	boolean showAD;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_failure_Unfinished_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Revivehint02_p);
		SpineData.load(SpineDef.spine_UI_Custom_lose_json);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Revivehint04_p);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		GameNetData.addDemageHp = false;
		daojishi = 10;
		endRequested = false;
		system_time = System.currentTimeMillis();
		AudioUtil.PlayMusic(AudioDef.Music_levelFailL_ogg, false);
		pe_revive = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint02_p);
		// The effect grows with the UI zoom: for example, a zoom of 0.5 scales it by 1.5.
		ParticleUtil.scaleEffect(pe_revive, 1 + Component.getAzoom());
		Component compent = ui.getComponent(UIStr.json_fightFailure_restart);
		// The revive particle is centred on the restart button; run re-applies this position each
		// frame.
		revive_x = compent.getX() + compent.getWidth() / 2;
		revive_y = compent.getY() + compent.getHeight() / 2;
		
		crySpine = new SpineUtil();
		crySpine.init(SpineDef.spine_UI_Custom_lose_json, "std1");
		
		ui.getComponent(UIStr.json_fightFailure_restart).setVisible(true);

		btnAd = (CCButton) ui.getComponent("fight_failure_Btmovie");
		// Everything from here to the triple closing brace, including the promotion counters, runs
		// only for game type 1.
		if (GameFight.getInstance().getGame_type() == 1) {
			CollectData.guankashibaiCollectData(GameNetData.getInstance().getStageId());
			System.out.println("关卡--" + GameNetData.getInstance().getStageId());
			if(Config.isIos()&&GameNetData.adShow)
			{
				// The ad button is offered only when this count is exactly 1; run resets it to 0
				// when an advack arrives.
				GameNetData.failtureCount++;
				
				if(GameNetData.failtureCount==1){
					showAD = true;
					btnAd.setVisible(true);
					adEffect = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Revivehint04_p);
					adEffect.setPosition(btnAd.getX()+btnAd.getWidth()/2, btnAd.getY()+btnAd.getHeight()/2);
					
					// hide the countdown digits while the ad button is shown
					for(int i=0;i<9;i++){
						// Builds the names fight_failure_1 to fight_failure_9, e.g. i = 0 gives
						// fight_failure_1.
						ui.getComponent("fight_failure_9".replace("9", (i+1)+"")).setVisible(false);
					}
				}
			}
		if(!Config.isXiaoMiUI){
		if(Config.enableSecIap)
		{
			if(GameNetData.secneverShow==false && GameNetData.getInstance().getStageId() >= 1)
			{
				// The first counted failure opens the offer at once, and later ones increment
				// secfailureCount so that every third opens it: totals 2 and 3 give counts 1 and 2
				// (no offer), and total 4 gives 3 (offer).
				GameNetData.sectotalFailureCount ++;
				if(GameNetData.sectotalFailureCount != 1)
					{GameNetData.secfailureCount ++;}
				int id = 0;
				if(GameNetData.sectotalFailureCount == 1){
					if(!Config.isIos())id = 5;
					GameManager.forbidModule(new UI_gitSpecial(id));
				}else if (GameNetData.secfailureCount % 3 == 0 && GameNetData.totalFailureCount != 1)
				{
					if(!Config.isIos()){
						// Off iOS, changeshow alternates the offer between ids 5 and 6; on iOS, id
						// stays 0.
						if(GameNetData.changeshow){
							id = 5;
							GameNetData.changeshow = false;
						}else{
							id = 6;
							GameNetData.changeshow = true;
						}
					}
					GameManager.forbidModule(new UI_gitSpecial(id));
				}
				// Saves the updated counters and the changeshow flag.
				GameNetData.getInstance().save();
			}
		}else{
			// Without the second IAP, counting starts only from stage 5, and the first offer uses
			// id 1004 on iOS or 6 elsewhere.
			if(GameNetData.neverShow==false && GameNetData.getInstance().getStageId() >= 5)
			{
				GameNetData.totalFailureCount ++;
				if(GameNetData.totalFailureCount != 1)
					{GameNetData.failureCount ++;}
				int id = 0;
				if(GameNetData.totalFailureCount == 1){
					if(Config.isIos())id =  1004;
					else id =  6;
					GameManager.forbidModule(new UI_gitSpecial(id));
				}else if (GameNetData.failureCount % 3 == 0 && GameNetData.totalFailureCount != 1)
				{
					
					if(!Config.isIos()){
						if(GameNetData.changeshow){
							id =  5;
							GameNetData.changeshow = false;
						}else{
							id =  6;
							GameNetData.changeshow = true;
						}
					}
					GameManager.forbidModule(new UI_gitSpecial(id));
				}
				GameNetData.getInstance().save();
			}
		}}}
		// Clears pause flags left over from an earlier failure screen; otherwise run would take
		// the resume branch or stay paused.
		isPauseTime = false;
		pause = false;
		
		if (Config.config_en) {
			ui.getComponent("fight_failure_Button_restart").setVisible(false);
			// In config_en mode, the ad revive button replaces the restart button only for the
			// first failure; run resets fuhuoCounte_en when an advack arrives.
			if (GameNetData.fuhuoCounte_en == 0) {
				GameNetData.fuhuoCounte_en++;
				ui.getComponent("fight_failure_BtmovieEN").setVisible(true);
			} else {
				ui.getComponent("fight_failure_BtmovieEN").setVisible(false);
				ui.getComponent("fight_failure_Button_restart").setVisible(true);
			}
			
		} else {
			ui.getComponent("fight_failure_Button_restart").setVisible(true);
		}
	
		return false;
	}

	// shows only the countdown digit matching num
	public void setTime(int num) {
		// Any num outside 1..9 hides every digit, e.g. 10 or a negative value from run.
		final int size = 9;
		for (int i = 0; i < size; i++) {
			CCImageView timeNum = (CCImageView) ui.getComponent("fight_failure_" + (i + 1));

			if (num == i + 1) {
				timeNum.setVisible(true);
			} else {
				timeNum.setVisible(false);
			}
		}
	}

	@Override
	public void paint() {
		ui.paint();
		// The revive effect is not drawn in config_en mode.
		if (pe_revive != null&&!Config.config_en) {
			ParticleUtil.draw(pe_revive);
		}
		if(crySpine!=null){
			Component com1 = ui.getComponent("fight_failure_cry");
			// The lose animation is centred horizontally on the fight_failure_cry placeholder,
			// which is then hidden so only the animation shows.
			crySpine.update(com1.getX()+com1.getWidth()/2, com1.getY(),  0.8f, 0.8f, 0, false, false, null);
			crySpine.draw();
			com1.setVisible(false);
		}
		if(btnAd.isVisible() && adEffect!=null){
			ParticleUtil.draw(adEffect);
		}
	}

	@Override
	public void run() {
		if (!showAD) {
			if (pause && !isPauseTime) {
				// Adds the paused span: after 3 s of countdown and a 20 s pause, system_time moves
				// forward 20000 ms, so elapsed time is still 3 s. The return skips the rest of
				// this frame.
				system_time += (System.currentTimeMillis() - system_time_pause);
				system_time_pause = 0;
				pause = false;
				return;
			} else if (!pause) {
				if (daojishi > 0) {
					float time = 10;
					// Integer truncation: 2.5 s elapsed gives 7.5 and then 7, and after 10 s the
					// value reaches 0 or below, which triggers the end branch.
					daojishi = (int) (time - (System.currentTimeMillis() - system_time) / 1000f);
					setTime(daojishi);
				} else if (!endRequested) {
					endRequested = true;
					if (GameNetData.getCurStage() > 10) {
						failureCaution = true;
					}
					GameFight.getInstance().reqestGameEnd(false);
					teachData.checkTeach9_18();
					CollectData.guankashibaihouCollectData(false);
				}
			}
			if (pe_revive != null) {
				pe_revive.setPosition(revive_x, revive_y);
				ParticleUtil.update(pe_revive);
			}
		}
		// Checked on every frame whether or not the ad is shown; an advack also resets the ad and
		// config_en revive counters for the next failure.
		if (GameFight.advack != null) {
			GameNetData.failtureCount = 0;
			GameNetData.fuhuoCounte_en = 0;
			GameFight.getInstance().ackGameEnd(GameFight.advack);
		} else if (GameFight.challengeack != null) {
			GameFight.getInstance().ackGameEnd(GameFight.challengeack);
		} else if (GameFight.arenaack != null) {
			GameFight.getInstance().ackGameEnd(GameFight.arenaack);
		}
		
		if (btnAd.isVisible() && adEffect != null) {
			ParticleUtil.update(adEffect);
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_UI_Custom_lose_json);
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint02_p);
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint04_p);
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
		// Exit ends the game immediately without waiting for the countdown.
		if (event.isUiACTION_UP(ui, UIStr.json_fightFailure_exit)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameFight.getInstance().reqestGameEnd(false);
			teachData.checkTeach9_18();
			if (GameNetData.getCurStage() > 3) {
				failureCaution = true;
			}
			CollectData.guankashibaihouCollectData(false);
		} else if (event.isUiACTION_UP(ui, UIStr.json_fightFailure_restart)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The countdown is paused before the gem check, so it is paused in both branches.
			storeTime();
			// 30 gems are needed to send the revive request; otherwise the lack-of-gems screen
			// opens over this one.
			if (GameNetData.getMySelf().getGem() >= 30) {
				AdvBackLifeReq.request(Netsender.getSocket(), GameFight.getInstance().getGameBattleKey(), true);
				CollectData.guankashibaihouCollectData(true);
				CollectData.zuanshixiaohaoCollectData(3);
			} else {
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		}else if (event.isUiACTION_UP(ui, "fight_failure_xiaomi1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_gitSpecial(5));
		}else if (event.isUiACTION_UP(ui, "fight_failure_Btmovie")) {
			// On the same day, the ad is hidden and disabled once adCount reaches the server
			// constant MOVIE_TIMES; on a new day, the counter restarts at 1 and the failed-stage
			// lists are cleared. parseInt throws if the constant is not numeric.
			GameNetData.adCount++;
			if (UI_Farm.checkSameDay()) {
				int limtCount = Integer.parseInt(GameUtil.getConstantValue("MOVIE_TIMES"));
				if (GameNetData.adCount >= limtCount) {
					btnAd.setVisible(false);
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
			Platform.platform.TV_show(2, new PaymentListener() {
				
				@Override
				public void payNotify(boolean isNotifyByPlatformOfPayment, String msg) {
					// Only a positive notification revives; it closes any overlay module, revives
					// the defence and pauses the countdown through storeTime.
					if (isNotifyByPlatformOfPayment == true) {
						isPauseTime = false;
						GameManager.forbidModule(null);
						GameFight.getInstance().gameDefence.revive();
						CollectData.guankashibaihouCollectData(true);
						storeTime();
					}
				}
			});
		}else if (event.isUiACTION_UP(ui, "fight_failure_BtmovieEN")) {
			// In danJi mode, the revive happens at once without showing an ad.
			if (GameConfig.danJi) {
				isPauseTime = false;
				GameManager.forbidModule(null);
				GameFight.getInstance().gameDefence.revive();
				CollectData.guankashibaihouCollectData(true);
				storeTime();
			} else {
				Platform.platform.TV_show(2, new PaymentListener() {
					
					@Override
					public void payNotify(boolean isNotifyByPlatformOfPayment, String msg) {
						if (isNotifyByPlatformOfPayment == true) {
							isPauseTime = false;
							GameManager.forbidModule(null);
							GameFight.getInstance().gameDefence.revive();
							CollectData.guankashibaihouCollectData(true);
							storeTime();
						}
					}
				});
			}
		}
	}

	/**
	 * Pauses the countdown and records when, for run to compensate later.
	 */
	private void storeTime() {
		pause = true;
		isPauseTime = true;
		system_time_pause = System.currentTimeMillis();
	}
}
