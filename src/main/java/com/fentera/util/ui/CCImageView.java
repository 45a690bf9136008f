package com.fentera.util.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * An image. Its box is the region's size unless a size is given; the region is stretched to the
 * box.
 */
public class CCImageView extends Component {

	public CCImageView(String name, AtlasRegion r) {
		this.name = name;
		setRegion(r);
	}

	/** w and h are unzoomed (design units). */
	public CCImageView(String name, AtlasRegion r, float w, float h) {
		this.name = name;
		width = w;
		height = h;
		setRegion(r);
	}

	public void setAtlasRegion(AtlasRegion r) {
		setRegion(r);
	}

	public void setAtlasRegion(AtlasRegion r, float scale) {
		setRegion(r);
		scaleX = scale;
		scaleY = scale;
	}

	/**
	 * Draws only the left-bottom w x h part of the image (unzoomed units of the box), e.g. the
	 * filled part of a progress bar; the box keeps its size.
	 */
	public void reSizeAtlasRegion(int w, int h) {
		if (region == null || width <= 0 || height <= 0)
			return;
		int rw = region.getRegionWidth(), rh = region.getRegionHeight();
		AtlasRegion c = new AtlasRegion(region);
		c.setRegionWidth(Math.max(1, Math.min(rw, Math.round(w * rw / width))));
		int ch = Math.max(1, Math.min(rh, Math.round(h * rh / height)));
		c.setRegionY(region.getRegionY() + rh - ch);
		c.setRegionHeight(ch);
		cropRegion = c;
	}
}
