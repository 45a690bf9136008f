package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.fight.monster.WorldBoss;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.po.Mail;
import com.fentera.resource.CocoUIDef;
import com.fentera.sprites.Monster;

/**
 * The world boss: a player past the tutorials (NewPlayerTest's path) wins stages 5 to 7 by play;
 * in stage 8 the elephant boss walks in between rounds, is shot down, and its reward mail
 * (tbl_mail MAIL_BOSS1) arrives.
 */
public class WorldBossTest {

	@Test
	public void worldBossComesAtStageEightAndSendsItsMail() {
		NewPlayerTest player = NewPlayerTest.onMap();
		GameHarness game = player.game;
		for (int stage = 5; stage <= 7; stage++) {
			int won = stage;
			player.startStage(stage);
			// A victory's tutorial may lead back to the map itself.
			player.play(() -> GameNetData.getNormalMaxStage() == won
					&& (player.idle(UI_Victory.class) || player.idle(UI_DaXuanGuan.class)));
			if (game.current() instanceof UI_Victory) {
				Play.tap(game, CocoUIDef.uijson_fight_victory_json, "fight_victory_Button_next");
			}
			player.play(() -> player.idle(UI_DaXuanGuan.class));
		}
		assertEquals(8, GameNetData.getCurStage(false));

		player.startStage(8);
		player.play(() -> boss() != null);
		assertEquals(0, GameFight.getInstance().bg.round);
		player.play(() -> boss() == null);
		assertTrue(WorldBoss.getInstance().count > 0);
		boolean mailed = false;
		for (Mail mail : DanjiData.userData.getUserMailMaps()) {
			mailed |= "MAIL_BOSS1".equals(mail.getId());
		}
		assertTrue(mailed);
	}

	private static Monster boss() {
		for (Monster m : GameFight.getInstance().spriteManager.monsterList) {
			if (WorldBoss.getInstance().isWorldBoos(m)) {
				return m;
			}
		}
		return null;
	}
}
