package com.fentera.util.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.util.libgdx.FontUtil;

/**
 * A number drawn from a char map: cells of itemWidth x itemHeight, left to right then top to
 * bottom, the first one being startChar. A character outside the map leaves its cell empty.
 */
public class CCLabelAtlas extends Component {
	String number;
	int itemWidth, itemHeight;
	char startChar = '0';
	private AtlasRegion glyphSource;
	private AtlasRegion[] glyphs;

	/** The map digits has rows x cols cells. */
	public CCLabelAtlas(String name, String text, AtlasRegion digits, int rows, int cols) {
		this.name = name;
		number = text;
		if (digits != null) {
			itemWidth = digits.getRegionWidth() / cols;
			itemHeight = digits.getRegionHeight() / rows;
		}
		region = digits;
		resize();
	}

	/** The size follows the text: one cell per character. */
	void resize() {
		width = number.length() * itemWidth;
		height = itemHeight;
	}

	public void setNumber(String s) {
		setNumber(s, 1);
	}

	/** Sets the text keeping the left edge (0), the centre (1) or the right edge (2) in place. */
	public void setNumber(String s, int align) {
		float old = getWidth();
		number = s;
		resize();
		if (align == 1)
			x -= (getWidth() - old) / 2;
		else if (align == 2)
			x -= getWidth() - old;
	}

	public String getNumber() {
		return number;
	}

	/** Binds the char map; without item sizes it is taken as one row of ten digits. */
	@Override
	protected void setRegion(AtlasRegion r) {
		region = r;
		if (r != null && itemWidth <= 0) {
			itemWidth = r.getRegionWidth() / 10;
			itemHeight = r.getRegionHeight();
			resize();
		}
	}

	@Override
	public void draw(AtlasRegion r) {
		if (r == null && itemHeight > 0) {
			// Without a char map the number is written with the font, so that it still shows.
			FontUtil.draw(number, getDrawX(), getDrawY() + getHeight(), Color.WHITE,
					getHeight() / FontUtil.getFont().getData().lineHeight, false);
			return;
		}
		if (r == null || itemWidth <= 0 || itemHeight <= 0)
			return;
		if (glyphSource != r) {
			int cols = Math.max(1, r.getRegionWidth() / itemWidth);
			int rows = Math.max(1, r.getRegionHeight() / itemHeight);
			glyphs = new AtlasRegion[cols * rows];
			for (int i = 0; i < glyphs.length; i++)
				glyphs[i] = new AtlasRegion(r.getTexture(), r.getRegionX() + i % cols * itemWidth,
						r.getRegionY() + i / cols * itemHeight, itemWidth, itemHeight);
			glyphSource = r;
		}
		float sx = getZoom() * scaleX, sy = getZoom() * scaleY;
		float dx = getDrawX(), dy = getDrawY();
		for (int i = 0; i < number.length(); i++) {
			int g = number.charAt(i) - startChar;
			if (g >= 0 && g < glyphs.length)
				drawRegion(glyphs[g], dx + i * itemWidth * sx, dy, sx, sy);
		}
	}
}
