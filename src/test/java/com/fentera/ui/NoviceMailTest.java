/*
 * Plays a first start from login through the tutorial fight, then checks that the mailbox holds
 * exactly one mail, MAIL_NOVICE_PACK. The test loop answers each TeachUnit lesson with either a
 * tap or a slingshot shot. Between lessons it fires now and then and otherwise runs single frames,
 * until the main menu shows. shoot turns the direction from the slingshot to the first monster
 * into a press, drag, hold and release on screen coordinates.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.TeachUnit;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.sprites.Monster;

/** A first start played through the tutorial fight: its end (NewcourseEndReq) sends the novice mail. */
public class NoviceMailTest {

	@Test
	public void tutorialEndBringsTheNoviceMail() {
		GameHarness game = new GameHarness();
		Play.login(game);
		game.until(TeachUnit.class);
		// The 2000-iteration cap ends the loop even if the main menu never shows.
		for (int i = 0; i < 2000 && !(game.current() instanceof UI_MainMenu); i++) {
			if (game.current() instanceof TeachUnit) {
				// A lesson: a tap, or a shot where it asks to pull the slingshot.
				TeachUnit lesson = (TeachUnit) game.current();
				game.frames(20);
				// The lesson's private type is read through reflection as an Integer, so
				// TYPE_DRAGE lessons get a shot and all others a tap at the screen centre.
				if ((Integer) Cards.field(lesson, "type") == TeachUnit.TYPE_DRAGE) {
					shoot(game);
				} else {
					game.tap(480, 320);
				}
			} else if (i % 40 == 0) {
				// Outside lessons a shot goes out on iterations 0, 40, 80 and so on, which keeps
				// the fight moving between frames.
				shoot(game);
			} else {
				game.frames(1);
			}
		}
		game.until(UI_MainMenu.class);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_mail");
		game.until(UI_Email.class);
		List<Mail> mails = GameNetData.mailArrayList;
		assertEquals(1, mails.size());
		assertEquals("MAIL_NOVICE_PACK", mails.get(0).getMailId());
	}

	/** Pulls the slingshot away from the first monster, holds, lets go. */
	static void shoot(GameHarness game) {
		List<Monster> monsters = GameFight.getInstance().spriteManager.monsterList;
		// With no monster the direction stays (0, 1), which skips the division by the distance.
		float dx = 0, dy = 1;
		if (!monsters.isEmpty()) {
			dx = monsters.get(0).getX() - GameSlingshot.tanGongX;
			dy = monsters.get(0).getY() - GameSlingshot.tanGongY;
			float d = (float) Math.sqrt(dx * dx + dy * dy);
			dx /= d;
			dy /= d;
		}
		// Game coordinates become touch coordinates: x is shifted by GameConfig.DW and y is
		// flipped against GameConfig.SH, because touch y grows downward; if SH were 640 and
		// tanGongY 100, sy would be 540.
		int sx = (int) (GameSlingshot.tanGongX + GameConfig.DW), sy = GameConfig.SH - GameSlingshot.tanGongY;
		// The release point lies 1.5 slingshot radii opposite the monster; with the monster
		// straight to the right (dx 1, dy 0), x is sx minus 1.5 radii and y stays sy, the plus on
		// dy matching the flipped y.
		float r = GameSlingshot.tanGongR * 1.5f, x = sx - dx * r, y = sy + dy * r;
		game.main.touchDown(sx, sy, 0, 0);
		game.main.pan(sx, sy, 0, 0);
		game.main.pan(x, y, 0, 0);
		// The drag is held for 35 frames before panStop and touchUp at the same point release it.
		game.frames(35);
		game.main.panStop(x, y, 0, 0);
		game.main.touchUp((int) x, (int) y, 0, 0);
		game.frames(1);
	}
}
