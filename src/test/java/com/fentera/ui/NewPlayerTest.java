package com.fentera.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.Module;
import com.fentera.Teaching.TeachUnit;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.resource.CocoUIDef;
import com.fentera.sprites.Monster;

/**
 * A new player from a fresh start, tutorials on, by touch where the tutorials point: the intro and
 * the tutorial fight, the two tutorial draws, stages 1 and 2 won by slingshot drags with the team
 * the tutorial picks, the victory rewards, the task claimed on the tutorial's finger, stage 3
 * unlocked with gems won and won, the card tutorials after it, the level-ups it and stage 4 bring,
 * energy bought with gems won, the challenge and the arena reached at their levels, the day's
 * reward stage run to its end, and a 3-star stage swept with the novice mail's tickets.
 */
public class NewPlayerTest {
	GameHarness game;
	private final Set<Class<?>> seen = new HashSet<Class<?>>();

	@Test
	public void newPlayerPlaysThroughTheTutorials() {
		game = new GameHarness();
		Play.login(game);
		// Intro, tutorial fight, the draw tutorials on the main menu, then adventure, stage 1 and
		// the team the tutorial fills with the three vegetables owned.
		play(() -> fighting(1));
		assertArrayEquals(new int[] { 1, 4, 3, -1 }, GameNetData.getInstance().teamFight);
		assertEquals(3, GameDefence.repareList.size());
		UserData u = DanjiData.userData;

		play(() -> game.current() instanceof UI_taskFin);
		assertTrue(seen.contains(UI_Victory.class));
		assertEquals(20, u.getInt(UserData.int_exp));
		assertTrue(GameNetData.allStageData.get(1).getNormalStar() > 0);
		assertEquals(2, GameNetData.getCurStage(false));
		int gold = u.getInt(UserData.int_gold);
		// The task tutorial's claim: task 1 (stage 1 won) pays 200 gold.
		Play.tap(game, CocoUIDef.uijson_item_reward_json, "item_reward_buttom");
		play(() -> game.current() instanceof UI_Task);
		assertEquals(gold + 200, u.getInt(UserData.int_gold));

		// Then stage 2, which drops 10 gems, and back to the map.
		play(() -> game.current() instanceof UI_Victory && GameNetData.getInstance().getStageId() == 2);
		Play.tap(game, CocoUIDef.uijson_fight_victory_json, "fight_victory_Button_next");
		play(() -> idle(UI_DaXuanGuan.class));
		assertEquals(10, u.getInt(UserData.int_diamond));
		// Its fight lessons ran to the last one (25), which keeps them done when the game starts again.
		assertTrue(teachData.TDRECORD[25]);

		// Stage 3 is bought open with those gems and won; the card tutorials follow on the map.
		AdvBattleTest.tapStage(game, 3);
		play(() -> game.current() instanceof UI_unlockMapIcon_zh);
		Play.tap(game, CocoUIDef.uijson_fight_unlock_json, "fight_unlock_bt3");
		play(() -> idle(UI_DaXuanGuan.class));
		startStage(3);
		play(() -> idle(UI_Skill.class));
		assertEquals(3, GameNetData.getNormalMaxStage());
		close(CocoUIDef.uijson_kapian_skills_json, "kapian_skills_close", UI_CardStrength1.class);
		close(CocoUIDef.uijson_kapianjiemian_json, UIStr.json_kapian_back, UI_CardStrength.class);
		close(CocoUIDef.uijson_shucaifenye_json, UIStr.json_cardStrength_close, UI_DaXuanGuan.class);

		// Stage 3 lifted the team to level 5: the notice shows on the next stage's screen.
		assertTrue(startStage(4));
		assertEquals(5, GameNetData.getMySelf().getLevel());
		// Its victory's tutorial leads back to the map; the team is at level 10.
		play(() -> idle(UI_DaXuanGuan.class));
		assertEquals(4, GameNetData.getNormalMaxStage());
		assertEquals(10, GameNetData.getMySelf().getLevel());

		// The 20 gems won buy 60 energy from the menu's energy tab.
		int ener = u.getInt(UserData.int_ener);
		Play.tap(game, UI_MainMenu.bottom_ui, UI_MainMenu.MENU_BUTTON);
		Play.tap(game, UI_MainMenu.bottom_ui_back, UI_MainMenu.TAB_BUTTON + 7);
		play(() -> game.current() instanceof UI_buyTili);
		Play.tap(game, CocoUIDef.uijson_player_back_json, "player_back_buttomok");
		play(() -> idle(UI_DaXuanGuan.class));
		assertEquals(ener + 60, u.getInt(UserData.int_ener));
		assertEquals(0, u.getInt(UserData.int_diamond));

		// Challenge mode (level 5) and the arena (level 10) open from the map's challenge screen.
		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_challenge");
		play(() -> game.current() instanceof UI_FightChallenge);
		Play.tap(game, CocoUIDef.uijson_challenge_choice1_unfinished_json, UI_FightChallenge.caibaomikuString);
		play(() -> game.current() instanceof UI_FightChallengeChoice);
		Play.tap(game, CocoUIDef.uijson_challenge_choice2_json, UI_FightChallengeChoice.returnStr);
		play(() -> game.current() instanceof UI_FightChallenge);
		Play.tap(game, CocoUIDef.uijson_challenge_choice1_unfinished_json, UI_FightChallenge.zhongzishendianString);
		ui_arenaNew arena = play(ui_arenaNew.class);
		Play.tap(game, arena.ui, "arena_mainUI2_button_return");
		play(() -> game.current() instanceof UI_FightChallenge);
		Play.tap(game, CocoUIDef.uijson_challenge_choice1_unfinished_json, UI_FightChallenge.returnStr);
		play(() -> idle(UI_DaXuanGuan.class));

		// The day's reward stage: its five shots at the rabbits, none bought after, the winnings paid.
		gold = u.getInt(UserData.int_gold);
		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_reward");
		play(UI_rewardBuyFanqie.class);
		Play.tap(game, CocoUIDef.uijson_fight_levelbuy_json, "fight_lbuy_buttomcancel");
		UI_rewardCount count = play(UI_rewardCount.class);
		assertEquals(gold + GameFight.getInstance().getgold, u.getInt(UserData.int_gold));
		Play.tap(game, count.ui, "settle_ac_Buttoyes02");
		play(() -> idle(UI_DaXuanGuan.class));

		// Back on the menu, the mail lessons (54 on its Mail button, 55 on the novice mail, 56 on its
		// collect) take the mail's sweep tickets, which sweep stage 1 won with 3 stars.
		Play.tap(game, UI_DaXuanGuan.MAP_JSON, "worldmap_return");
		play(() -> teachData.TDRECORD[56] && idle(UI_Email.class));
		assertEquals(3, u.getBagItem(1, 8)[1]);
		Play.tap(game, CocoUIDef.uijson_others_backboard_json, "others_backboard_close");
		play(() -> idle(UI_MainMenu.class));
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		play(() -> idle(UI_DaXuanGuan.class));
		ener = u.getInt(UserData.int_ener);
		// Stage 4 lifted the team to level 10: that notice shows over the stage's screen first.
		AdvBattleTest.tapStage(game, 1);
		play(() -> game.current() instanceof UI_TeamLevelUp);
		Play.tap(game, CocoUIDef.uijson_team_levelUp_json, "team_levelUp__close");
		play(() -> idle(UI_FightPrepare.class));
		assertEquals(3, GameNetData.allStageData.get(1).getNormalStar());
		SweepResetTest.sweep(game);
		play(() -> idle(UI_FightPrepare.class));
		assertEquals(2, u.getBagItem(1, 8)[1]);
		assertEquals(ener - 5, u.getInt(UserData.int_ener));
	}

	/** A player who has played this path, back on the stage map. */
	static NewPlayerTest onMap() {
		NewPlayerTest player = new NewPlayerTest();
		player.newPlayerPlaysThroughTheTutorials();
		Play.tap(player.game, CocoUIDef.uijson_fight_standby2_json, UI_FightPrepare.returnAStr);
		player.play(() -> player.idle(UI_DaXuanGuan.class));
		return player;
	}

	/**
	 * Opens a stage, closes a level-up notice that shows over it, starts the fight with the team;
	 * tells whether the notice showed.
	 */
	boolean startStage(int stage) {
		AdvBattleTest.tapStage(game, stage);
		play(() -> game.current() instanceof UI_FightPrepare);
		Play.tap(game, CocoUIDef.uijson_fight_standby2_json, UI_FightPrepare.startAStr);
		play(() -> game.current() instanceof UI_TeamLevelUp || game.current() instanceof GameFight
				|| idle(UI_FightPrepare.class));
		boolean levelUp = game.current() instanceof UI_TeamLevelUp;
		if (levelUp) {
			Play.tap(game, CocoUIDef.uijson_team_levelUp_json, "team_levelUp__close");
			play(() -> idle(UI_FightPrepare.class));
		}
		if (game.current() instanceof UI_FightPrepare) {
			Play.tap(game, CocoUIDef.uijson_arena_standby_json, UI_FightPrepare.startBStr);
		}
		play(() -> game.current() instanceof GameFight);
		return levelUp;
	}

	/** Plays until the screen is in front. */
	private <T extends Module> T play(Class<T> screen) {
		play(() -> screen.isInstance(game.current()));
		return screen.cast(game.current());
	}

	/** Waits for the screen to slide in, presses its close button, plays on to the next screen. */
	private void close(String layout, String button, Class<? extends Module> next) {
		game.frames(20);
		Play.tap(game, layout, button);
		play(() -> idle(next));
	}

	private boolean fighting(int stage) {
		return game.current() instanceof GameFight && GameFight.getInstance().getGame_type() == GameFight.GAMENORMAL
				&& GameNetData.getInstance().getStageId() == stage;
	}

	/** The screen is in front and no tutorial is shown. */
	boolean idle(Class<? extends Module> screen) {
		return screen.isInstance(game.current()) && (teachData.isTeachEnd() || !teachData.isNowTeach());
	}

	/**
	 * Plays as a player until the condition holds: follows a tutorial's finger (a tap for a word, a
	 * press on what it points at, the drag it shows), shoots the slingshot at the nearest monster,
	 * sends away introductions and messages, takes a drawn vegetable.
	 */
	void play(BooleanSupplier until) {
		for (int i = 0; i < 40000 && !until.getAsBoolean(); i++) {
			Module m = game.current();
			seen.add(m.getClass());
			if (m instanceof TeachUnit) {
				game.frames(20);
				int type = (Integer) get(m, "type");
				float x = (Float) get(m, "start_x"), y = (Float) get(m, "start_y");
				if (type == TeachUnit.TYPE_PUSH) {
					assertTrue("finger off the screen at " + x + "," + y, x >= 0 && x <= GameHarness.W && y >= 0 && y <= GameHarness.H);
					game.tap(x, y);
				} else if (type == TeachUnit.TYPE_DRAGE) {
					game.drag(x, y, x, y - 200, 10);
				} else if (type != TeachUnit.TYPE_MOVIE) {
					game.tap(480, 600);
				}
			} else if (m instanceof GameFight && i % 15 == 0) {
				shoot((GameFight) m);
			} else if (m instanceof UI_introduce || m instanceof UI_BossDialog || m instanceof UI_Message
					|| m instanceof UI_unlockCaution) {
				game.frames(35);
				game.tap(10, 10);
			} else if (m instanceof UI_chouka_showVeg) {
				game.frames(30);
				Play.tap(game, CocoUIDef.uijson_flashcard_veg_json, "flashcard_veg01_buttomOK");
			} else {
				game.frames(1);
			}
		}
		assertTrue("stuck at " + game.current(), until.getAsBoolean());
	}

	/** Pulls the loaded slingshot away from the lowest monster on the field and lets go. */
	private void shoot(GameFight fight) {
		Monster near = null;
		for (Monster m : fight.spriteManager.monsterList) {
			if (m.getY() < 640 && (near == null || m.getY() < near.getY())) {
				near = m;
			}
		}
		if (near == null || fight.gameDefence.slingshot.fireVegetable == null) {
			game.frames(1);
			return;
		}
		float x = GameSlingshot.tanGongX, y = GameSlingshot.tanGongY;
		float dx = near.getX() - x, dy = near.getY() - y, pull = 150 / (float) Math.hypot(dx, dy);
		game.drag(x, y, x - dx * pull, y - dy * pull, 10);
	}

	private static Object get(Object o, String name) {
		try {
			Field f = TeachUnit.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
