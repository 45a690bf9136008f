package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.fight.GameFight;
import com.fentera.fight.monster.BossTuzi;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.MailService;
import com.fentera.net.danji.UserData;
import com.fentera.net.danji.po.Mail;
import com.fentera.sprites.Monster;
import com.renvatec.request.JsonDataReq;

/** Event bosses: the treasure maze's rabbit pays its gold after the victory; a beaten world boss sends a mail. */
public class BossRewardTest {

	@Test
	public void rabbitGoldAndWorldBossMail() {
		GameHarness game = Play.mainMenu();
		ChallengeTest.level(5);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_challenge");
		ChallengeTest.openStandby(game);
		ChallengeTest.confirmTeam(game);
		GameFight fight = game.until(GameFight.class);
		game.frames(30);
		// The rabbit boss of the last wave: UI_BossWarning releases it after 3 s, then it is caught.
		Monster rabbit = fight.spriteManager.addMonster(34001, 300, 300);
		game.until(UI_BossWarning.class);
		for (int i = 0; i < 100 && !BossTuzi.isOpen(); i++) {
			game.frames(1);
		}
		game.until(GameFight.class);
		BossTuzi.win(rabbit);
		int drop = ((MonsterData) rabbit.getData()).getDropGold();
		assertTrue(drop > 0);
		int gold = DanjiData.userData.getInt(UserData.int_gold);
		fight.reqestGameEnd(true);
		game.until(UI_Victory.class);
		game.frames(2);
		int won = DanjiData.userData.getInt(UserData.int_gold) - gold;
		assertTrue("gold " + won, won >= 100 + drop && won <= 200 + drop);

		// As WorldBoss.update does when its boss (family 0, level 5) dies.
		int mails = DanjiData.userData.getUserMailMaps().size();
		JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getWorldBossMailRequst(0, 5), true);
		assertEquals(mails + 1, DanjiData.userData.getUserMailMaps().size());
		boolean boss = false;
		for (Mail m : DanjiData.userData.getUserMailMaps()) {
			boss |= MailService.MAIL_BOSS1.equals(m.getId());
		}
		assertTrue(boss);
	}
}
