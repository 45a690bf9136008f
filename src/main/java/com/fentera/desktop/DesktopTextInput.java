package com.fentera.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.fentera.GameEngine.GameConfig;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;

/**
 * The desktop's text input dialog (LWJGL3 has none): a box drawn over the game that takes the
 * typed text while it is open, with every key and touch. Enter hands the text to the listener,
 * Escape cancels; either way the game's input comes back.
 */
public class DesktopTextInput extends InputAdapter {
	static final Color BOX = new Color(0.15f, 0.15f, 0.2f, 1), FIELD = new Color(0.94f, 0.9f, 0.8f, 1),
			INK = new Color(0.1f, 0.1f, 0.1f, 1), HELP = new Color(0.8f, 0.8f, 0.8f, 1);
	TextInputListener listener;
	String title;
	final StringBuilder text = new StringBuilder();
	InputProcessor game;

	public void open(TextInputListener l, String title, String text) {
		listener = l;
		this.title = title;
		this.text.setLength(0);
		this.text.append(text);
		game = Gdx.input.getInputProcessor();
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public boolean keyDown(int key) {
		if (key == Keys.BACKSPACE && text.length() > 0)
			text.setLength(text.length() - 1);
		return true;
	}

	/** Closes on the release of Enter or Escape, so the game gets no half of the key. */
	@Override
	public boolean keyUp(int key) {
		if (listener != null && (key == Keys.ENTER || key == Keys.ESCAPE)) {
			TextInputListener l = listener;
			listener = null;
			Gdx.input.setInputProcessor(game);
			if (key == Keys.ENTER)
				l.input(text.toString());
			else
				l.canceled();
		}
		return true;
	}

	@Override
	public boolean keyTyped(char c) {
		if (c >= ' ' && c != 127)
			text.append(c);
		return true;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return true;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return true;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return true;
	}

	/** Draws the box over the game while it is open. */
	public void paint() {
		if (listener == null)
			return;
		float w = 600, h = 150, x = (GameConfig.SW - w) / 2, y = (GameConfig.SH - h) / 2;
		DrawUtil.drawRect(x, y, w, h, BOX, ShapeRenderer.ShapeType.Filled);
		DrawUtil.drawRect(x + 20, y + 55, w - 40, 40, FIELD, ShapeRenderer.ShapeType.Filled);
		FontUtil.draw(title, x + 20, y + h - 15, Color.WHITE, 1, true);
		FontUtil.draw(text + "_", x + 30, y + 85, INK, 1, true);
		FontUtil.draw("Enter: OK    Esc: Cancel", x + 20, y + 40, HELP, 1, true);
		DrawUtil.batchEnd();
	}
}
