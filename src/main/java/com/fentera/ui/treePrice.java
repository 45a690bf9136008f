/*
 * Pairs a button with a price-kind code and a texture region. The constructor puts the region on
 * the button and shows it, paint draws it only when both the button and the region are set, and
 * takeButton hides it again.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.util.ui.CCButton;

public class treePrice {
	public static final int PRICE_GOLD = 0;
	public static final int PRICE_GEM = 1;
	public static final int PRICE_BAG1 = 2;
	public static final int PRICE_BAG2 = 3;
	public static final int PRICE_BOX1 = 4;
	public static final int PRICE_BOX2 = 5;
	
	CCButton _button;
	int _type;
	TextureAtlas.AtlasRegion _region;
	public treePrice(CCButton bottom,int type,TextureAtlas.AtlasRegion r){
		_button = bottom;
		_type  = type;
		_region=r;
		_button.replaceAtlasRegion(_region);
		_button.setVisible(true);

	}
	public void paint(){
		if(_button == null || _region == null)
			return;
		_button.paint();
	}
	
	public CCButton getButton(){
		return _button;
	}
	
	public void takeButton(){
		_button.setVisible(false);
	}
}
