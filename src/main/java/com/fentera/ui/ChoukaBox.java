/*
 * Wraps one tappable box button that draws with a given atlas region and spine, and paints it at a
 * world position.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;

public class ChoukaBox {
	CCButton btnBox;
	TextureAtlas.AtlasRegion boxAtlasRegion;
	float width, height;
	String boxStr = "box";
	int id;

	public ChoukaBox(TextureAtlas.AtlasRegion _boxAtlasRegion, int id) {
		this.boxAtlasRegion = _boxAtlasRegion;
		this.id = id;
	}

	public void initialize(com.fentera.GameEngine.Module module, SpineUtil spine) {
		// The name is the literal "boxStr" followed by the id, e.g. "boxStr3".
		btnBox = new CCButton("boxStr" + id, boxAtlasRegion);
		btnBox.addUITouchListener(module);
		btnBox.setSpine(spine);
		width = btnBox.getWidth();
		height = btnBox.getHeight();

	}

	public void paint(float x, float y) {
		btnBox.setWorldXY(x, y);
		btnBox.paint();
	}

}
