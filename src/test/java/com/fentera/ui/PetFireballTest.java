package com.fentera.ui;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.resource.CocoUIDef;
import com.fentera.sprites.Monster;

/** An evolved pet casts its first skill, Fireball, in a stage fight: a monster in the fireballs' path is hit. */
public class PetFireballTest {

	@Test
	public void fireballsHitAMonster() {
		GameHarness game = Play.mainMenu();
		Play.evolvedPet(game);
		GameNetData.petLevel = 1;
		Play.tap(game, CocoUIDef.uijson_pet_main_json, "petmain_btback");
		game.until(UI_MainMenu.class);
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_adventure");
		game.until(UI_DaXuanGuan.class);
		GameFight fight = AdvBattleTest.startFight(game, 1);

		// The first monster that walks in, set on the sling's line up the field.
		Monster target = null;
		for (int i = 0; i < 600 && target == null; i++) {
			game.frames(1);
			for (Monster m : fight.spriteManager.getMonsterList()) {
				if (m.getHp() > 0 && game.current() == fight) {
					target = m;
				}
			}
		}
		target.setX(GameSlingshot.tanGongX);
		Play.tap(game, UI_FightMenu.getInstance().ui, "fight_main_petskill");
		boolean hit = false;
		for (int i = 0; i < 150 && !hit; i++) {
			game.frames(1);
			HashMap<?, ?>[] hits = (HashMap<?, ?>[]) Cards.field(fight.pet, "huoQiouMonsters");
			for (int f = 0; hits != null && f < hits.length; f++) {
				hit |= hits[f].containsKey(target);
			}
		}
		assertTrue(hit);
	}
}
