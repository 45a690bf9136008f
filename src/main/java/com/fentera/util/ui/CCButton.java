package com.fentera.util.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Align;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;

/**
 * A touchable image with a pressed and a disabled image and a text. While pressed it shows the
 * pressed image, or the normal one at 0.9 scale. Without any image it is a filled rectangle
 * (blue, dark blue when pressed, grey when not touchable) so that it shows with its text, over
 * its spine if it has one.
 */
public class CCButton extends Component {
	static final Color NORMAL = new Color(0.2f, 0.45f, 0.8f, 1), PRESSED = new Color(0.1f, 0.22f,
			0.45f, 1), DISABLED = new Color(0.5f, 0.5f, 0.5f, 1);
	final Color rectColor = new Color();
	AtlasRegion pressedRegion, disabledRegion;
	String pressedPath, disabledPath;
	String text;
	/** Text size in design units; 24 is the font at its own size. */
	float fontSize = 24;
	SpineUtil spine;
	boolean padAjust = true;

	public CCButton(String name, AtlasRegion r) {
		this.name = name;
		touchAble = true;
		setRegion(r);
	}

	@Override
	protected void bindRegions() {
		super.bindRegions();
		if (pressedPath != null)
			pressedRegion = ResourceManager.getAtlasRegion(pressedPath);
		if (disabledPath != null)
			disabledRegion = ResourceManager.getAtlasRegion(disabledPath);
	}

	public void replaceAtlasRegion(AtlasRegion r) {
		setRegion(r);
	}

	/** The spine is drawn as the button face, centred in it; update() moves it each frame. */
	public void setSpine(SpineUtil s) {
		spine = s;
	}

	/** false turns off the pad layout adjustment for this button. */
	public void setPadAjust(boolean b) {
		padAjust = b;
	}

	@Override
	public void update() {
		if (spine != null)
			spine.update(getDrawX() + getWidth() / 2, getDrawY() + getHeight() / 2, getZoom() * scaleX,
					getZoom() * scaleY, rotation, flipX, flipY, null);
		super.update();
	}

	@Override
	public void draw(AtlasRegion r) {
		float w = getWidth(), h = getHeight();
		float p = isPressing() && showPressScale && (pressedRegion == null || r != region) ? 0.9f : 1;
		float left = getDrawX() + w * (1 - p) / 2, bottom = getDrawY() + h * (1 - p) / 2;
		if (spine != null && r == region) {
			spine.draw();
		}
		// A button without art keeps its face over a spine, so that its word stays readable.
		if (r == null) {
			rectColor.set(isPressing() ? PRESSED : touchAble ? NORMAL : DISABLED);
			rectColor.a = alpha;
			DrawUtil.drawRect(left, bottom, w * p, h * p, rectColor, ShapeRenderer.ShapeType.Filled);
		} else if (spine == null || r != region) {
			AtlasRegion face = r;
			if (r == region && isPressing() && pressedRegion != null)
				face = pressedRegion;
			else if (r == region && !touchAble && disabledRegion != null)
				face = disabledRegion;
			if (face == region && cropRegion != null)
				face = cropRegion;
			drawRegion(face, left, bottom, w * p / r.getRegionWidth(), h * p / r.getRegionHeight());
		}
		if (text != null && text.length() > 0) {
			BitmapFont font = FontUtil.getFont();
			float sx = font.getScaleX(), sy = font.getScaleY();
			Color c = new Color(font.getColor());
			font.getData().setScale(fontSize / 24f * getZoom() * scaleY * p);
			font.setColor(1, 1, 1, alpha);
			DrawUtil.batchBegin();
			font.draw(DrawUtil.batch, text, left, bottom + (h * p + font.getCapHeight()) / 2, w * p,
					Align.center, false);
			font.getData().setScale(sx, sy);
			font.setColor(c);
		}
	}
}
