package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.sprites.Monster;

/**
 * The day's reward stage from the stage map: started once, five tomato shots bought for gems in
 * the fight, rabbits shot, the reward taken, the gold kept.
 */
public class RewardStageTest {

	@Test
	public void rewardStageBuysShotsAndPaysGold() {
		GameHarness game = Play.mainMenu();
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		game.until(UI_DaXuanGuan.class);
		game.frames(2);
		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_reward");
		GameFight fight = game.until(GameFight.class);
		assertEquals(GameFight.GAME_REWARD, fight.getGame_type());
		// Once a day: the offline server and the client both mark it played.
		assertEquals(0, DanjiData.userData.getInt(UserData.int_awardState));
		assertEquals(0, GameNetData.awardState);
		game.frames(30);

		GameNetData.getMySelf().setGem(50);
		DanjiData.userData.updateInt(UserData.int_diamond, 50);
		int shots = fight.gameDefence.slingshot.reward_ShotCount;
		Play.tap(game, UI_FightMenu.getInstance().ui, "fight_main_gembt01");
		Play.tap(game, game.until(UI_rewardBuyFanqie.class).ui, "fight_lbuy_buttomok");
		game.until(GameFight.class);
		assertEquals(shots + 5, fight.gameDefence.slingshot.reward_ShotCount);
		assertEquals(0, DanjiData.userData.getInt(UserData.int_diamond));

		// Shots at the rabbits until one drops its reward (tbl_awardAdv_drop); the take-reward
		// notice ends the stage.
		int gold = DanjiData.userData.getInt(UserData.int_gold);
		while (fight.getgold + fight.getGem == 0) {
			assertTrue(fight.gameDefence.slingshot.reward_ShotCount > 0);
			game.frames(20);
			// A rabbit the sling reaches: it aims no lower than 30 degrees above the horizontal.
			Monster m = null;
			for (Monster c : fight.spriteManager.getMonsterList()) {
				if (Math.abs(c.getX() - GameSlingshot.tanGongX) < (c.getY() - GameSlingshot.tanGongY) * 1.5f) {
					m = c;
				}
			}
			if (m != null) {
				float dx = m.getX() - GameSlingshot.tanGongX, dy = m.getY() - GameSlingshot.tanGongY;
				float pull = 120 / (float) Math.hypot(dx, dy);
				game.drag(GameSlingshot.tanGongX, GameSlingshot.tanGongY - 10,
						GameSlingshot.tanGongX - dx * pull, GameSlingshot.tanGongY - dy * pull, 6);
			}
		}
		int won = fight.getgold, gems = fight.getGem;
		Play.tap(game, UI_FightMenu.getInstance().ui, "fight_main_giftbt01");
		game.until(Ui_reward_take.class);
		Play.tap(game, CocoUIDef.uijson_fight_levelbuy_json, "fight_lbuy_buttomok");
		UI_rewardCount count = game.until(UI_rewardCount.class);
		assertEquals(gold + won, DanjiData.userData.getInt(UserData.int_gold));
		assertEquals(gems, DanjiData.userData.getInt(UserData.int_diamond));
		assertEquals("0", DanjiData.userData.getString(UserData.str_battleKey));

		// Back on the map the reward stage is gone for the day.
		Play.tap(game, count.ui, "settle_ac_Buttoyes02");
		game.until(UI_DaXuanGuan.class);
		game.frames(2);
		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_reward");
		game.frames(10);
		assertTrue(game.current() instanceof UI_DaXuanGuan);
	}
}
