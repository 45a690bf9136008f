/*
 * Replaces libGDX input with a mock whose text request opens a DesktopTextInput. The test then
 * types into that object with keyTyped and keyUp, as a keyboard would, and checks what reaches the
 * redeem dialog's label.
 */
package com.fentera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.fentera.GameHarness;
import com.fentera.desktop.DesktopTextInput;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.ui.InputWatingModule;

/**
 * The desktop's text input, as the launcher joins it: a code typed into the redeem field reaches
 * the field; a cancelled input leaves the field as it was and the dialog takes taps again.
 */
public class TextInputTest {

	@Test
	public void typedTextReachesTheFieldAndCancelGivesTheGameBack() {
		GameHarness game = Play.mainMenu();
		DesktopTextInput keyboard = new DesktopTextInput();
		// Only getTextInput is overridden. The listener, title and text go to the keyboard object,
		// and the hint argument is dropped.
		Gdx.input = new MockInput() {
			@Override
			public void getTextInput(TextInputListener listener, String title, String text, String hint) {
				keyboard.open(listener, title, text);
			}
		};
		Play.tap(game, UI_MainMenu.HUB_JSON, "MainInterface_3_system");
		game.until(UI_System.class);
		Play.tap(game, CocoUIDef.uijson_player_system_json, UIStr.json_system_password);
		UI_InputPassWord dialog = game.until(UI_InputPassWord.class);

		Play.tap(game, CocoUIDef.uijson_shop_Add_json, "shop_add_enter");
		// While an input is open, the game's current module is the waiting module, not the dialog.
		assertTrue(game.current() instanceof InputWatingModule);
		for (char c : "code7".toCharArray()) {
			keyboard.keyTyped(c);
		}
		// Enter ends the input and hands the text to the listener; two frames pass before the
		// label is read.
		keyboard.keyUp(Keys.ENTER);
		game.frames(2);
		assertEquals("code7", UI_InputPassWord.inputlable.getText());
		assertSame(dialog, game.current());

		Play.tap(game, CocoUIDef.uijson_shop_Add_json, "shop_add_enter");
		keyboard.keyTyped('x');
		// Escape after typing 'x' discards it, so the label keeps the earlier code.
		keyboard.keyUp(Keys.ESCAPE);
		game.frames(2);
		assertEquals("code7", UI_InputPassWord.inputlable.getText());
		Play.tap(game, CocoUIDef.uijson_shop_Add_json, UIStr.json_inputPassWord_confirm);
		game.until(UI_Message.class);
	}
}
