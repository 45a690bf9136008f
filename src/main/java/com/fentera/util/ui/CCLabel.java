package com.fentera.util.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.util.libgdx.FontUtil;

/**
 * A text drawn through a TextBox. Its width is the box width (the text's unscaled width when it is
 * left-aligned, as callers centre it by getWidth() * scale) and its height the height of the
 * wrapped text, unless a fixed size (width, height, unzoomed) was set; the text is then centred
 * vertically in it.
 */
public class CCLabel extends Component {
	protected String text;
	protected TextBox textBox;
	protected boolean multiLine;
	protected float scale = 1;
	protected boolean useHiero;

	public static TextBox createTextBox(String text, byte align, float scale, float w, float h,
			int argb) {
		TextBox tb = new TextBox();
		tb.setTextAlign(align);
		tb.setScale(scale);
		tb.setDefaultColor(argb);
		tb.setBoxSize((int) w, (int) h);
		tb.setString(text);
		return tb;
	}

	public CCLabel(String name, TextBox tb) {
		this.name = name;
		textBox = tb;
		touchAble = true;
	}

	public CCLabel(String name, String text) {
		this(name, text, TextBox.LEFT, 1, GameConfig.SW, GameConfig.SH, -1);
	}

	/** w and h are the box size in screen pixels; argb as TextBox.setDefaultColor takes it. */
	public CCLabel(String name, String text, byte align, float scale, float w, float h, int argb) {
		this(name, createTextBox(text, align, scale, w, h, argb));
		this.text = text;
		this.scale = scale;
	}

	public void setText(String s) {
		text = s;
		textBox.setString(s);
	}

	public void setText(String s, byte align) {
		text = s;
		textBox.setTextAlign(align);
		textBox.setString(s);
	}

	public TextBox getTextBox() {
		return textBox;
	}

	public void setTextBox(TextBox t) {
		textBox = t;
	}

	public void setUseHiero(boolean b) {
		useHiero = b;
	}

	public void setCheckStr(boolean b) {
		textBox.setCheckStr(b);
	}

	public void setColor(Color c) {
		textBox.setDefaultColor(Color.argb8888(c));
	}

	public void setArgb(int argb) {
		textBox.setDefaultColor(argb);
	}

	/** Fixes the width (screen pixels). */
	public void setWidth(float w) {
		width = w / getZoom();
	}

	/** Line height of the font at this label's scale, unzoomed. */
	public float getLineHeight() {
		return FontUtil.getFont().getLineHeight() / FontUtil.getFont().getScaleY() * scale;
	}

	public float getScale() {
		return scale;
	}

	@Override
	public float getWidth() {
		if (width > 0)
			return super.getWidth();
		return (textBox.getTextAlign() == TextBox.LEFT ? textBox.getTextWidth() : textBox.width) * scaleX;
	}

	@Override
	public float getHeight() {
		return height > 0 ? super.getHeight() : textBox.height() * scaleY;
	}

	@Override
	public void draw(AtlasRegion r) {
		textBox.paint(getDrawX(), getDrawY() + (getHeight() - textBox.height()) / 2);
	}

	/** A label takes no touch of its own (InputLabel handles its own). */
	@Override
	protected void touch(MotionEvent e) {
	}
}
