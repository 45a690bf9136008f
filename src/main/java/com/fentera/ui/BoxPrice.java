/*
 * Wraps a button that displays one box reward item: the constructor puts the item image on the
 * button and shows it, paint draws it while both exist, and takeBox hides it.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.util.ui.CCButton;

public class BoxPrice {

	CCButton _button;
	
	int _index;

	// 宝箱奖励的物品图片
	TextureAtlas.AtlasRegion _region;
	
	String price;
	
	public BoxPrice(int bossId,CCButton button, int index, TextureAtlas.AtlasRegion region,
			String str) {
		_button = button;
		_index = index;
		_region = region;
		_button.replaceAtlasRegion(_region);
		_button.setVisible(true);
	}
	
	public void paint(){
		if(_button != null && _region != null){
			_button.paint();
		}
	}
	
	public CCButton getButton(){
		return _button;
	}
	
	public void takeBox(){
		_button.setVisible(false);
	}
}
