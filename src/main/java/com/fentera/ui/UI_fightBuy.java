/*
 * Shows a purchase confirmation for a battle prop described by a BagUnit. The constructor copies
 * its id, price and currency type, and initialize shows the icon for ids 1 to 3 plus the gold or
 * gem marker. The confirm button checks the player's balance in that currency before sending a buy
 * request for BUYNUM units. Cancel and a failed balance check call forbidModule(null); a failed
 * check then opens the gold exchange or lack-of-gems dialog. The id is held in a static field, so
 * every instance shares the value set by the latest constructor call.
 */
package com.fentera.ui;

import com.renvatec.request.BuyPropReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_fightBuy extends com.fentera.GameEngine.Module {

	Component ui;
	CCImageView fight_buy_dilei;
	CCImageView fight_buy_daodan;
	CCImageView fight_buy_luanwu;
	CCImageView fight_buy_coin1;
	CCImageView fight_buy_gem;
	CCLabelAtlas fight_buy_num1;
	/**
	 * Values of the BagUnit buy type; any other value shows neither currency marker and makes
	 * confirm do nothing beyond the click sound.
	 */
	public static final int GEM = 1;
	public static final int GOLD = 2;
	int price;
	static int index;
	/**
	 * Quantity sent with each buy request.
	 */
	static final int BUYNUM = 5;
	int buytype;

	public UI_fightBuy(BagUnit item) {
		index = item.getId();
		price = item.getPrice();
		buytype = item.getBuyType();
	}

	@Override
	public void loadAssetManager() {

		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_fight_buy_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
		super.loadAssetManager();
	}

	@Override
	public void release() {
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		super.release();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		fight_buy_dilei = (CCImageView) ui.getComponent("fight_buy_dilei");
		fight_buy_daodan = (CCImageView) ui.getComponent("fight_buy_daodan");
		fight_buy_luanwu = (CCImageView) ui.getComponent("fight_buy_luanwu");
		fight_buy_coin1 = (CCImageView) ui.getComponent("fight_buy_coin1");
		fight_buy_gem = (CCImageView) ui.getComponent("fight_buy_gem");

		fight_buy_num1 = (CCLabelAtlas) ui.getComponent("fight_buy_num1");

		// Icons not touched by a case keep the visibility the layout gives them, so ids outside 1
		// to 3 get no explicit icon setting.
		switch (index) {
		case 1:
			fight_buy_daodan.setVisible(true);
			fight_buy_dilei.setVisible(false);
			fight_buy_luanwu.setVisible(false);
			break;
		case 2:
			fight_buy_daodan.setVisible(false);
			fight_buy_dilei.setVisible(true);
			fight_buy_luanwu.setVisible(false);
			break;
		case 3:
			fight_buy_daodan.setVisible(false);
			fight_buy_dilei.setVisible(false);
			fight_buy_luanwu.setVisible(true);
			break;
		default:
			break;
		}
		switch (buytype) {
		case GEM:
			fight_buy_coin1.setVisible(false);
			fight_buy_gem.setVisible(true);
			break;
		case GOLD:
			fight_buy_coin1.setVisible(true);
			fight_buy_gem.setVisible(false);
			break;

		default:
			break;
		}
		// The label shows the BagUnit price as given, not multiplied by BUYNUM.
		fight_buy_num1.setNumber(String.valueOf(price));
		return super.initialize();
	}

	@Override
	public void run() {

	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "fight_buy_buttomcancel")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "fight_buy_buttomok")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (buytype == GOLD) {
				// Only a strictly smaller balance fails, so an exact balance is enough.
				if (GameNetData.getMySelf().getGold() < price) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
					// forbidModule(null) is called before the gold exchange dialog is passed in.
					GameManager.forbidModule(null);
					GameManager.forbidModule(new UI_ChangeGold(-1));
				} else {
					AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
					// Success only sends the request; the dialog stays open and no balance is
					// changed here.
					BuyPropReq.request(Netsender.getSocket(),
							(byte) (index), (byte) BUYNUM, true);
				}
			} else if (buytype == GEM) {
				if (GameNetData.getMySelf().getGem() < price) {
					GameManager.forbidModule(null);
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				} else {
					// Unlike the gold path, neither a success nor a failure sound is played here,
					// only the button click.
					BuyPropReq.request(Netsender.getSocket(),
							(byte) (index), (byte) BUYNUM, true);
					// Records gem spending with a category per prop id: 1 gives 10, 2 gives 9, 3
					// gives 8; other ids record nothing.
					switch (index) {
					case 1:
						CollectData
								.zuanshixiaohaoCollectData(10);
						break;
					case 2:
						CollectData
						.zuanshixiaohaoCollectData(9);
						break;
					case 3:
						CollectData
						.zuanshixiaohaoCollectData(8);
						break;
					default:
						break;
					}
				}
			}

		}
	}

	public static void buySccuess() {
	}
}
