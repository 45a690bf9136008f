/*
 * Scene actor that shows a Spine animation named by its SpriteData. Loading, unloading and the
 * lazily created SpineUtil all use the path assetDir + "spine/" + name + ".json".
 */
package com.fentera.game.scenedata;

import com.fentera.GameEngine.GameConfig;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

public class SpriteActor extends Actor {

	SpineUtil spine = null;

	public int getType() {
		return SceneData.TYPE_SPRITE;
	}

	@Override
	public void loadAssetManager() {
		SpineData.load(SceneData.assetDir + "spine/" + this.getActorData().getSpineName() + ".json");
	}

	public SpineUtil getSpine(){
		if (spine == null) {
			spine = new SpineUtil();
			spine.init(SceneData.assetDir + "spine/" + this.getActorData().getSpineName() + ".json",this.getActorData().getSpineAction());
		}
		return spine;
	}
	
	/**
	 * Scene coordinates are scaled, then shifted by the world offset: x 100, zoomx 2 and worldX 50
	 * draw at 150.
	 */
	public void update(float worldX, float worldY) {
		float x = getX() * zoomx;
		float y = getY() * zoomy;
		getSpine().update(x - worldX, y - worldY, zoomx / GameConfig.f_zoom2, zoomy / GameConfig.f_zoom2, 0,
				false, false, null);
	}

	public void paint() {
		getSpine().draw();
	}
	
	public void release() {
		SpineData.unload(SceneData.assetDir + "spine/" + this.getActorData().getSpineName() + ".json");
	}
	
	public SpriteData getActorData(){
		return ((SpriteData)super.getActorData());
	}
}
