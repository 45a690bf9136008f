/*
 * Runs a popup that buys energy with gems or by watching a video ad. loadAssetManager loads the
 * layout, button sound and particle. initialize reads the energy amount and gem price from the
 * local constant table into static fields and decides which ad buttons show. run and paint update
 * and draw the ad particle only while its button is visible. onUITouchEvent closes the popup,
 * sends a buy request when gems suffice, or starts an ad whose success callback sends an HTTP
 * request.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.renvatec.request.BuyEnerReq;
import com.renvatec.request.JsonDataReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_buyTili extends com.fentera.GameEngine.Module {

	public static int MAXTILI;

	public static int PRICE;

	Component ui;
	CCButton btnAd;
	ParticleEffect adEffect;

	@Override
	public void loadAssetManager() {
		// Set to 7 while this module is loaded; release puts it back to -1, so the two must stay
		// paired.
		UI_MainMenu.Bottom_chose_index = 7;
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);// 加载
		ResourceManager.addSound(AudioDef.Sound_U_buttonS1_ogg);
		ResourceManager.addParticle(ParticleDef.particle_EFF_Revivehint04_p);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);// 加载触摸事件

		Component uiTemp = ui.getComponent("playerMoreGem_W1");
		uiTemp.setVisible(true);

		CCLabelAtlas diaAtlas = (CCLabelAtlas) ui
				.getComponent("playerMoreGem_gem3");// 钻石
		CCLabelAtlas tiliAtlas = (CCLabelAtlas) ui
				.getComponent("playerMoreGem_gem2");

		// MAXTILI and PRICE are static and refreshed on every initialize; the gem check in
		// onUITouchEvent relies on initialize having already run.
		MAXTILI = Data_Load.readValueInt("data/localData/tbl_constant",
				"BUY_ENER_NUM", "v");

		PRICE = Data_Load.readValueInt("data/localData/tbl_constant",
				"BUY_ENER_DIAMOND", "v");

		diaAtlas.setNumber(String.valueOf(PRICE), 1);

		tiliAtlas.setNumber(String.valueOf(MAXTILI));

		btnAd = (CCButton) ui.getComponent("playerMoreGem_vitimovie");
		// The first ad button shows only on iOS while ads are still allowed; the particle is
		// centred on the button, e.g. a button at x=100 with width 80 puts it at x=140.
		if (Config.isIos() && GameNetData.adShow) {
			btnAd.setVisible(true);
			adEffect = ParticleUtil
					.getParticleFromPool(ParticleDef.particle_EFF_Revivehint04_p);
			adEffect.setPosition(btnAd.getX() + btnAd.getWidth() / 2,
					btnAd.getY() + btnAd.getHeight() / 2);
		} else {
			btnAd.setVisible(false);
		}

		// With config_en the first ad button is always hidden and the second one shows at most
		// once a day. If the stored time is today and nonzero it stays hidden; otherwise it shows
		// and the current time is saved at once, so reopening later the same day hides it.
		if (Config.config_en) {
			btnAd.setVisible(false);
			if (UI_Farm.isToday(GameNetData.buyTiliTime_en)
					&& GameNetData.buyTiliTime_en != 0) {
				ui.getComponent("playerMoreGem_vitimovie2").setVisible(false);
			} else {
				ui.getComponent("playerMoreGem_vitimovie2").setVisible(true);
				GameNetData.buyTiliTime_en = System.currentTimeMillis();
				GameNetData.getInstance().save();
			}

		}
		return false;
	}

	@Override
	public void run() {

		super.run();
		// adEffect stays null when the iOS ad branch was not taken, hence the null check here and
		// in paint.
		if (btnAd.isVisible() && adEffect != null) {
			ParticleUtil.update(adEffect);
		}
	}

	@Override
	public void paint() {
		ui.paint();

		if (btnAd.isVisible() && adEffect != null) {
			ParticleUtil.draw(adEffect);
		}
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(AudioDef.Sound_U_buttonS1_ogg);
		ResourceManager.unload(ParticleDef.particle_EFF_Revivehint04_p);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {

		if (event.isUiACTION_UP(ui, "player_back_buttomC")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "player_back_buttomok")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// Only the local gem count is checked; the popup closes before the request is sent,
			// and too few gems opens UI_LACKGOLDGEM instead.
			if (GameNetData.getMySelf().getGem() >= PRICE) {
				GameManager.ChangeModule(null);
				BuyEnerReq.request(Netsender.getSocket(), true);

				CollectData.zuanshixiaohaoCollectData(6);// 钻石消耗
				CollectData.youxigongnengCollectData(21);

			} else {
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		} else if (event.isUiACTION_UP(ui, "playerMoreGem_vitimovie")) {

			Platform.platform.TV_show(2, new PaymentListener() {

				@Override
				public void payNotify(boolean success, String order) {
					if (success) {
						JsonDataReq.request(Netsender.getHttp(),
								JsonDataDef.getADTiLiRequst(), true);
					}
				}

			});
			// The button is hidden and the count raised as soon as the ad starts, before payNotify
			// reports the outcome.
			btnAd.setVisible(false);
			GameNetData.adCount++;
			// On the same day, reaching MOVIE_TIMES (e.g. limit 3 with adCount going from 2 to 3)
			// turns ads off. On a new day the counter restarts at 1 for this view, the day stamp
			// moves and both failed-stage sets are cleared.
			if (UI_Farm.checkSameDay()) {
				int limtCount = Integer.parseInt(GameUtil
						.getConstantValue("MOVIE_TIMES"));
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
		} else if (event
				.isUiACTION_UP(ui, "playerMoreGem_vitimovie2")) {
			GameManager.forbidModule(null);
			// In danJi mode the energy request goes out at once with no ad; otherwise it is sent
			// only after the ad reports success.
			if (GameConfig.danJi) {
				String addtili = GameUtil.getConstantValue("EN_MOVIE_ENERGY");
				JsonDataReq.request(Netsender.getHttp(),
						JsonDataDef.getaddtiliRequst(addtili), true);
			} else {
				Platform.platform.TV_show(2, new PaymentListener() {
					String addtili = GameUtil
							.getConstantValue("EN_MOVIE_ENERGY");

					@Override
					public void payNotify(boolean success, String order) {
						if (success) {

							JsonDataReq
									.request(
											Netsender.getHttp(),
											JsonDataDef.getaddtiliRequst(addtili),
											true);
						}
					}

				});

			}
		}

	}
}
