package com.fentera.util.libgdx;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.collision.BoundingBox;

/**
 * Copies of the particle effects loaded with ResourceManager.addParticle, one pool per .p path.
 * An effect that was not loaded (or whose file is missing) gives an empty effect that draws
 * nothing.
 */
public class ParticleUtil {

	private static HashMap<String, ParticleEffectPool> pools = new HashMap<String, ParticleEffectPool>();
	/** The loaded effect each pool copies. */
	private static HashMap<String, ParticleEffect> sources = new HashMap<String, ParticleEffect>();

	/** A fresh, started copy of the effect at path. */
	public static ParticleEffect getParticleFromPool(String path) {
		ParticleEffect source = ResourceManager.get(path, ParticleEffect.class);
		if (source == null) {
			return new ParticleEffect();
		}
		ParticleEffectPool pool = pools.get(path);
		// The pool is made again when the effect was unloaded and loaded anew since.
		if (pool == null || sources.get(path) != source) {
			pool = new ParticleEffectPool(source, 1, 16);
			pools.put(path, pool);
			sources.put(path, source);
		}
		ParticleEffect effect = pool.obtain();
		effect.start();
		return effect;
	}

	/** Forgets the pool of path; the loaded effect itself stays until ResourceManager.unload. */
	public static void removePool(String path) {
		pools.remove(path);
		sources.remove(path);
	}

	public static void unload(String path) {
		removePool(path);
	}

	public static void update(ParticleEffect effect) {
		if (effect != null) {
			effect.update(Gdx.graphics.getDeltaTime());
		}
	}

	public static void draw(ParticleEffect effect) {
		if (effect != null) {
			DrawUtil.batchBegin();
			effect.draw(DrawUtil.batch);
		}
	}

	public static void scaleEffect(ParticleEffect effect, float scale) {
		effect.scaleEffect(scale);
	}

	/** Turns every emitter's angle range to centre on degrees, keeping its spread. */
	public static void setRotate(ParticleEffect effect, float degrees) {
		for (ParticleEmitter emitter : effect.getEmitters()) {
			ParticleEmitter.ScaledNumericValue angle = emitter.getAngle();
			float low = angle.getLowMax() - angle.getLowMin();
			float high = angle.getHighMax() - angle.getHighMin();
			angle.setLow(degrees - low / 2, degrees + low / 2);
			angle.setHigh(degrees - high / 2, degrees + high / 2);
		}
	}

	/** The box around the live particles; an empty box at the effect's position when none live. */
	public static Rectangle getCollisionRect(ParticleEffect effect) {
		BoundingBox box = effect.getBoundingBox();
		if (!box.isValid()) {
			Rectangle r = new Rectangle();
			if (effect.getEmitters().size > 0) {
				r.setPosition(effect.getEmitters().first().getX(), effect.getEmitters().first().getY());
			}
			return r;
		}
		return new Rectangle(box.min.x, box.min.y, box.getWidth(), box.getHeight());
	}
}
