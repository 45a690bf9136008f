package com.fentera.util.libgdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import com.fentera.GameHarness;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.UserData;
import com.fentera.ui.UI_Title3;

/** A saved game reads back after a restart, through the game's own save code. */
public class SaveDataTest {

	@Test
	public void savedGameReadsBackAfterRestart() {
		UI_Title3 first = new GameHarness().until(UI_Title3.class);
		GameNetData.my_nickName = "Saved";
		GameNetData.getInstance().save();
		DanjiData.userData.updateInt(UserData.int_gold, 4321);
		DanjiData.getInstance().save();

		GameNetData.my_nickName = "";
		DanjiData.userData = new UserData();

		// A second start keeps the saves: the title loads the player's file, the in-process
		// server its own when the game is entered.
		GameHarness second = new GameHarness(false);
		for (int i = 0; i < 600 && (second.current() == first || !(second.current() instanceof UI_Title3)); i++) {
			second.frames(1);
		}
		assertNotSame(first, second.until(UI_Title3.class));
		assertEquals("Saved", GameNetData.my_nickName);
		DanjiData.getInstance().load();
		assertEquals(4321, DanjiData.userData.getInt(UserData.int_gold));
	}
}
