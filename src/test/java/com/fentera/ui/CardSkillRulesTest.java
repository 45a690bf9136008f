/*
 * Drives the skill screen of the save's card 1 through two refusals: a skill-up tap and a bought
 * skill point each end in a message, and the test checks that the skill string, gold, skill points
 * and diamonds all stay as they were.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;

/** Skill rules: a skill stays at the card's level; only a VIP player buys points, with the refusal shown. */
public class CardSkillRulesTest {

	@Test
	public void skillCappedByCardLevelAndPointsOnlyForVip() {
		GameHarness game = Play.mainMenu();
		UserData save = DanjiData.userData;
		Cards.gold(5000);
		Cards.openTab(game, 0);
		Cards.tapCard(game, 1);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_jineng);
		game.until(UI_Skill.class);
		Cards.tap(game, Skill.buttonAddStr + 1);
		game.until(UI_Message.class);
		// Skill 1 keeps level 1 and no gold was taken, so the refusal happened before any cost.
		assertEquals("1*1|2*0|3*0|4*0", save.getVeg("1")[8]);
		assertEquals(5000, Cards.gold());
		game.tap(480, 320);
		game.until(UI_Skill.class);

		// Points are zeroed in both the save and the client's copy, so the add button leads to the
		// purchase dialog.
		save.updateInt(UserData.int_skillValue, 0);
		GameNetData.getInstance().skillValue = 0;
		Play.setGems(1000);
		game.frames(1);
		Cards.tap(game, "kapian_skills_add");
		game.until(UI_BuySkillPoint.class);
		Cards.tap(game, "player_back_buttomok");
		game.until(UI_Message.class);
		// The confirm leads to a message; no points are added and none of the 1000 diamonds are
		// spent.
		assertEquals(0, save.getInt(UserData.int_skillValue));
		assertEquals(1000, save.getInt(UserData.int_diamond));
	}
}
