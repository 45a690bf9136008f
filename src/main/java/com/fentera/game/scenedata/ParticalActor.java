/*
 * Plays a particle effect as a scene actor, with every method building the effect path from
 * SceneData.assetDir and the name held by ParticalData. loadAssetManager queues the file, getPe
 * caches a pooled effect on first use, update and paint advance and draw it, and release drops the
 * pool entry and the asset.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;

public class ParticalActor extends Actor {
	@Override
	public int getType() {
		return 3;
	}
	ParticleEffect pe;
	@Override
	public void loadAssetManager() {
		ResourceManager.addParticle(SceneData.assetDir + "particle/"
				+ getActorData().getPartical()+".p");
	}

	public ParticleEffect getPe() {
		if (pe==null) {
			pe=ParticleUtil.getParticleFromPool(SceneData.assetDir + "particle/"
					+ getActorData().getPartical()+".p");
		}
		return pe;
	}
	public void update(float worldX, float worldY) {
		// Scene coordinates are zoomed, then offset by the world position: x 100, zoomx 2 and
		// worldX 50 place the effect at 150.
		float x = getX()*zoomx;
		float y = getY()*zoomy;
		getPe().setPosition(x - worldX, y - worldY);
		ParticleUtil.update(getPe());
	}
	
	public void paint() {
		ParticleUtil.draw(getPe());
	}
	
	@Override
	public void release() {
		ParticleUtil.removePool(SceneData.assetDir + "particle/"
				+ getActorData().getPartical()+".p");
		ResourceManager.unload(SceneData.assetDir + "particle/"
				+ getActorData().getPartical()+".p");
	}
	@Override
	public ParticalData getActorData() {
		return (ParticalData)super.getActorData();
	}
}
