package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.TeachUnit;
import com.fentera.Teaching.teachData;
import com.fentera.net.danji.DanjiData;

/**
 * Card 1's four slots filled with pieces made from the materials stages 1-3 drop: the advance
 * tutorial (record 45) that four pieces start advances the card; then the skill tutorial opens
 * the skill screen, and the one-key buttons the paid upgrade dialog.
 */
public class CardAdvanceTest {

	@Test
	public void fourPiecesAdvanceThenSkillAndOneKey() {
		GameHarness game = Play.mainMenu();
		// A player past the first lessons who has not met the card lessons yet.
		teachData.openTeaching = true;
		teachData.TDRECORD[45] = false;
		teachData.TDRECORD[57] = false;
		Cards.gold(1000);
		for (int material = 1; material <= 4; material++) {
			Cards.give(4, material, 5);
		}
		Cards.openTab(game, 0);
		Cards.tapCard(game, 1);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_jinjie);
		assertEquals("Equip all four pieces to advance", Play.message(game));

		String[] slots = {UIStr.json_kapian_equipOne, UIStr.json_kapian_equipTwo, UIStr.json_kapian_equipThree,
				UIStr.json_kapian_equipFlour};
		for (String slot : slots) {
			Cards.tap(game, slot);
			game.until(UI_tanchu2.class);
			Cards.tap(game, "tanchuS1_downbt01");
			game.until(UI_EquipCompose.class);
			Cards.tap(game, "Subinterface1_downb01");
			Cards.tap(game, "Subinterface1_upb01");
			game.frames(3);
		}
		assertEquals("1,2,3,4", DanjiData.userData.getVeg("1")[4]);
		assertEquals(600, Cards.gold());

		// The advance lesson points at the advance button, which advances the card.
		lessons(game);
		assertEquals("2", DanjiData.userData.getVeg("1")[3]);
		assertEquals("0,0,0,0", DanjiData.userData.getVeg("1")[4]);
		assertTrue(teachData.TDRECORD[45]);
		// The skill lesson follows and opens the skill screen: a skill may not pass the card's level.
		game.until(UI_Skill.class);
		lessons(game);
		Cards.tap(game, Skill.buttonAddStr + 1);
		assertEquals("A skill cannot pass its card's level", Play.message(game));

		// With record 45 the card's page, opened again, offers the one-key star-up.
		Cards.tap(game, "kapian_skills_close");
		game.until(UI_CardStrength1.class);
		GameManager.ChangeModule(null);
		game.until(UI_CardStrength.class);
		Cards.tapCard(game, 1);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_yijianjinhua);
		game.until(UI_KaPianUp.class);
		Cards.tap(game, "kapian_up_but2");
		game.until(UI_CardStrength1.class);
	}

	/** Taps through the lessons shown now: where a lesson points at a button, on the button. */
	static void lessons(GameHarness game) {
		for (int i = 0; i < 200; i++) {
			if (game.current() instanceof TeachUnit) {
				TeachUnit lesson = (TeachUnit) game.current();
				game.frames(20);
				if ((Integer) Cards.field(lesson, "type") == TeachUnit.TYPE_PUSH) {
					game.tap((Float) Cards.field(lesson, "push_x"), (Float) Cards.field(lesson, "push_y"));
				} else {
					game.tap(480, 320);
				}
				i = 0;
			}
			game.frames(1);
		}
	}
}
