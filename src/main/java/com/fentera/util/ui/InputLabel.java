/*
 * Text field label that requests the libGdx text-input dialog when tapped and shows the accepted
 * text. A release inside the label, or inside its optional touchRectangle, calls
 * Gdx.input.getTextInput with this object as the listener and pushes an InputWatingModule. Then
 * input or canceled restores the module through ChangeModule(null) and sets popup again, so a
 * second dialog cannot be requested while one is pending. inputText holds the plain accepted
 * value. For the password type the label shows asterisks and passwordStr keeps the real text.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.platform.Platform;

public class InputLabel extends CCLabel implements Input.TextInputListener {
	public static float defalutHeight = 0;

	/**
	 * Measures once and caches the result in a static, so the scale of the first call applies to
	 * every later call. A measured width of 0 is treated as not yet computed.
	 */
	public static float getDefaultHeight(float scale) {
		if (defalutHeight == 0) {
			defalutHeight = FontUtil.getBounds("" + FontUtil.HightString,
					false).width * scale * GameConfig.f_zoom;
		}
		return defalutHeight;
	}

	String title;
	String inputText;
	CCImageView bg;
	public static final int TYPE_ALL = 0, TYPE_NUM = 1, TYPE_EN_NUM = 2,
			TYPE_PSW = 3;

	/**
	 * When mutilLine is false the box wraps at the screen width SW, which keeps the text on one
	 * line. inputText keeps the trimmed raw str, not the localized string shown. The width is
	 * stored divided by f_zoom.
	 */
	public InputLabel(String name, String title, String str, float scale,
			float width, boolean mutilLine, int teamId) {
		super(name, CCLabel.createTextBox(LangUtil.getLangString(str),
				TextBox.LEFT, scale, mutilLine ? width : GameConfig.SW,
				getDefaultHeight(scale), teamId));
		this.title = title;
		inputText = str.trim();
		showPressScale = false;
		this.width = width / GameConfig.f_zoom;
		this.multiLine = mutilLine;
	}

	public InputLabel(String name, String title, String str, float scale,
			float width, int teamId) {
		this(name, title, str, scale, width, false, teamId);
	}

	int strType = TYPE_ALL;

	public int getStrType() {
		return strType;
	}

	/**
	 * Switching to password keeps the current text in passwordStr and shows one asterisk per
	 * character, so "abc" displays as "***". Other types change only the field.
	 */
	public void setStrType(int strType) {
		this.strType = strType;
		if (strType == TYPE_PSW) {
			passwordStr = inputText;
			String temp = "";
			for (int i = 0; i < inputText.length(); i++)
				temp += "*";
			setText(temp);
		}
	}

	int minLen = 0;
	int maxLen = 10000;

	public int getMinLen() {
		return minLen;
	}

	public void setMinLen(int minLen) {
		this.minLen = minLen;
	}

	public int getMaxLen() {
		return maxLen;
	}

	public void setMaxLen(int maxLen) {
		this.maxLen = maxLen;
	}

	boolean popup = true;

	@Override
	public void input(String text) {
		GameManager.ChangeModule(null);
		popup = true;
		text = text.trim();
		if (!inputText.equals(text)) {
			if (text.length() >= minLen && text.length() <= maxLen) {
				if (text.length() >= minLen) {
					textBox.setCheckStr(true);
					inputText = text;
					if (strType == TYPE_PSW) {
						passwordStr = text;
						String temp = "";
						for (int i = 0; i < inputText.length(); i++)
							temp += "*";
						setText(temp);
					} else
						setText(inputText);
				}
			}
		} else
			textBox.setCheckStr(false);
	}

	@Override
	public void canceled() {
		popup = true;
		GameManager.ChangeModule(null);
	}

	public String getText() {
		return inputText;
	};

	String passwordStr;

	/**
	 * Returns "" until a password has been stored.
	 */
	public String getPassWordText() {
		if (passwordStr == null)
			passwordStr = "";
		return passwordStr;
	};

	/**
	 * The align argument is ignored. The displayed string also becomes inputText.
	 */
	public void setText(String s, byte align) {
		text = s;
		if (textBox != null) {
			textBox.setString(s);
			textBox.resetBox(1);
		}
		inputText = text;
	}

	Rectangle touchRectangle;

	@Override
	public void onTouchEvent(MotionEvent e) {
		super.onTouchEvent(e);
		if (!isVisible() || !isTouchAble() || uITouchListener == null)
			return;

		if (contains(e) && !e.isUsed()) {
			if (e.getAction() == 0) {
				setPressing(true);
				if (isPressing())
					e.setUsed(true);
			} else if (e.getAction() == 1) {
				if (isPressing())
					e.setUsed(true);
				setPressing(false);
				if (popup) {
					String temp = inputText;
					if (strType == TYPE_PSW)
						temp = "";
					if (Platform.platform.getPlatform() != 3
							&& Platform.platform.getPlatform() != 2)
						Gdx.input.getTextInput(this, title, temp, "");
					popup = false;
					GameManager.popUpModule(new InputWatingModule());
				}
			} else if (e.getAction() == 2 && isPressing())
				e.setUsed(true);
		} else if (e.getAction() == 1) {
			if (isPressing() && contains(e))
				e.setUsed(true);
			setPressing(false);
		} else if (e.getAction() == 2 && isPressing()) {
			e.setUsed(true);
		}
	}

	@Override
	public boolean contains(MotionEvent e) {
		return super.contains(e)
				|| (touchRectangle != null && touchRectangle.contains(e.getX(), e.getY()));
	}

	public Rectangle getTouchRectangle() {
		return touchRectangle;
	}

	public void setTouchRectangle(Rectangle touchRectangle) {
		this.touchRectangle = touchRectangle;
	}
}
