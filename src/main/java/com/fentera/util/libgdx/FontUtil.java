package com.fentera.util.libgdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.fentera.resource.FontDef;

/**
 * The game's one bitmap font: the font FontDef names (the Hiero export when useHiero is set,
 * else font/v3.fnt), or libGDX's default font when neither file is there. A bitmap font holds
 * all its glyphs already, so the boolean of draw/getBounds (which font) changes nothing here.
 */
public class FontUtil {

	/** A sample of tall glyphs, measured for a line's height. */
	public static String HightString = "\u00c1gjy|";
	public static int hieroFontHeight;
	/** The font's line height at scale 1, set when the font is made. */
	public static float size;
	public static boolean useHiero;

	private static BitmapFont font;

	public static BitmapFont getFont() {
		if (font == null) {
			if (useHiero) {
				font = load(FontDef.v3_hiero);
			}
			if (font == null) {
				font = load(FontDef.v3_fnt);
			}
			if (font == null) {
				font = new BitmapFont();
			}
			size = font.getLineHeight();
		}
		return font;
	}

	private static BitmapFont load(String path) {
		FileHandle file = ResourceManager.getFile(path);
		if (file == null) {
			return null;
		}
		try {
			BitmapFont f = new BitmapFont(file);
			// Scaled-down text keeps its thin glyphs (an i after a W) when sampled smoothly.
			for (TextureRegion region : f.getRegions()) {
				region.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
			return f;
		} catch (Exception e) {
			// A Hiero settings file (not an exported font) ends up here.
			Log.debug("no bitmap font in " + path + ": " + e);
			return null;
		}
	}

	/** Draws text with its top left at x, y in the colour and scale given. */
	public static void draw(String text, float x, float y, Color color, float scale, boolean hiero) {
		BitmapFont f = getFont();
		float scaleX = f.getData().scaleX;
		float scaleY = f.getData().scaleY;
		f.getData().setScale(scale);
		f.setColor(color);
		DrawUtil.batchBegin();
		f.draw(DrawUtil.batch, text, x, y);
		f.getData().setScale(scaleX, scaleY);
	}

	public static GlyphLayout getBounds(String text, boolean hiero) {
		return new GlyphLayout(getFont(), text);
	}

	/** Makes the glyphs of str ready; a bitmap font has them all, so only the font is made. */
	public static void getDefalutFont(String str) {
		getFont();
	}
}
