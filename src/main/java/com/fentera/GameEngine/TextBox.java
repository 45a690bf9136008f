package com.fentera.GameEngine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Align;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;

/**
 * A block of text wrapped at the box width and aligned in it, drawn with FontUtil's font at
 * scale * GameConfig.f_zoom.
 */
public class TextBox
{
	public static final byte LEFT = 0;
	public static final byte HCENTER = 1;
	public static final byte RIGHT = 2;

	/** Width of the box; lines wrap at it. */
	public float width = GameConfig.SW;
	private float boxHeight = GameConfig.SH;
	private String string = "";
	private float scale = 1f;
	private final Color color = new Color(Color.WHITE);
	private byte align = LEFT;
	private boolean checkStr;
	private final GlyphLayout layout = new GlyphLayout();
	private float lineHeight;
	private boolean dirty = true;

	public TextBox()
	{
	}

	/** "%n%" in the text, as the game's texts write it, breaks the line; the same text again keeps its layout. */
	public void setString(String string)
	{
		String s = string == null ? "" : string.replace("%n%", "\n");
		if (!s.equals(this.string))
		{
			this.string = s;
			dirty = true;
		}
	}

	public void setScale(float scale)
	{
		this.scale = scale;
		dirty = true;
	}

	/** Colour as 0xRRGGBB, or 0xAARRGGBB when an alpha is given (-1 is opaque white). */
	public void setDefaultColor(int color)
	{
		if ((color & 0xff000000) == 0)
		{
			Color.rgb888ToColor(this.color, color);
		}
		else
		{
			Color.argb8888ToColor(this.color, color);
		}
		dirty = true;
	}

	public void setTextAlign(byte align)
	{
		this.align = align;
		dirty = true;
	}

	public void setBoxSize(int w, int h)
	{
		width = w;
		boxHeight = h;
		dirty = true;
	}

	/** When true, characters the font has no glyph for are left out. */
	public void setCheckStr(boolean checkStr)
	{
		this.checkStr = checkStr;
		dirty = true;
	}

	/** Height of the text wrapped at the box width. */
	public float height()
	{
		layout();
		return layout.height;
	}

	/** Width of the widest line, divided by the scale (a caller multiplies it by its scale). */
	public float getTextWidth()
	{
		layout();
		return layout.width / scale;
	}

	public byte getTextAlign()
	{
		return align;
	}

	/** Height of the box. */
	public float getHeight()
	{
		return boxHeight;
	}

	/** Lays the text out again and makes the box as high as the text, and at least lines lines. */
	public void resetBox(int lines)
	{
		dirty = true;
		layout();
		boxHeight = Math.max(layout.height, lines * lineHeight);
	}

	/** Draws the text with the bottom-left of its block at x, y. */
	public void paint(float x, float y)
	{
		layout();
		BitmapFont font = FontUtil.getFont();
		float scaleX = font.getScaleX();
		float scaleY = font.getScaleY();
		font.getData().setScale(scale * GameConfig.f_zoom);
		DrawUtil.batchBegin();
		font.draw(DrawUtil.batch, layout, x, y + layout.height);
		font.getData().setScale(scaleX, scaleY);
	}

	private void layout()
	{
		if (!dirty)
		{
			return;
		}
		dirty = false;
		BitmapFont font = FontUtil.getFont();
		float scaleX = font.getScaleX();
		float scaleY = font.getScaleY();
		font.getData().setScale(scale * GameConfig.f_zoom);
		String text = string;
		if (checkStr)
		{
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < text.length(); i++)
			{
				char c = text.charAt(i);
				if (c == '\n' || font.getData().hasGlyph(c))
				{
					sb.append(c);
				}
			}
			text = sb.toString();
		}
		int halign = align == HCENTER ? Align.center : align == RIGHT ? Align.right : Align.left;
		layout.setText(font, text, color, width, halign, true);
		lineHeight = font.getLineHeight();
		font.getData().setScale(scaleX, scaleY);
	}
}
