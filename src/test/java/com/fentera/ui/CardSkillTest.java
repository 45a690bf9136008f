package com.fentera.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;

/** Card skills from the card detail: a skill level for a point and gold; points bought with gems when none are left. */
public class CardSkillTest {

	@Test
	public void skillUpThenBuyPoints() {
		GameHarness game = Play.mainMenu();
		UserData save = DanjiData.userData;
		Cards.gold(5000);
		save.getVeg("1")[1] = "5";
		GameNetData.cardArrayList = null;
		Cards.openTab(game, 0);
		Cards.tapCard(game, 1);
		game.until(UI_CardStrength1.class);
		Cards.tap(game, UIStr.json_kapian_jineng);
		game.until(UI_Skill.class);
		Cards.tap(game, Skill.buttonAddStr + 1);
		assertEquals("1*2|2*0|3*0|4*0", save.getVeg("1")[8]);
		assertEquals(9, save.getInt(UserData.int_skillValue));
		assertEquals(4900, Cards.gold());

		// With no points left a VIP 1 player buys 15 at 10 gems each.
		save.updateInt(UserData.int_skillValue, 0);
		GameNetData.getInstance().skillValue = 0;
		save.updateInt(UserData.int_vipLv, 1);
		Play.setGems(1000);
		game.frames(1);
		Cards.tap(game, "kapian_skills_add");
		game.until(UI_BuySkillPoint.class);
		Cards.tap(game, "player_back_buttomok");
		game.until(UI_Skill.class);
		assertEquals(15, save.getInt(UserData.int_skillValue));
		assertEquals(850, save.getInt(UserData.int_diamond));
		assertEquals(850, GameNetData.getMySelf().getGem());
	}
}
