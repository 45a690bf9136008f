package com.fentera.util.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * A container; its background image (if any) is stretched to its box. Layout panels are placed by
 * their bottom-left corner.
 */
public class CCPanel extends Component {

	public CCPanel(String name, AtlasRegion background) {
		this.name = name;
		setRegion(background);
	}
}
