package com.fentera.util.libgdx;

import java.util.HashMap;
import java.util.Iterator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

/**
 * Loads and holds the game's assets through one AssetManager over internal files (on desktop the
 * working directory, then the class path resources). add*(path) queues a file that exists and
 * skips a missing one, so a missing asset never stops the game. Each add is paired with an
 * unload(path) by the module that made it; unload of a path that was never loaded does nothing.
 */
public class ResourceManager {

	/**
	 * Path prefixes of images that stay in the region cache when it is cleared, because many
	 * screens show them (set in V3Main).
	 */
	public static String[] textureNameFromCache;

	private static AssetManager manager;
	/** Single images loaded on demand as regions, by path. */
	private static HashMap<String, TextureAtlas.AtlasRegion> regionCache = new HashMap<String, TextureAtlas.AtlasRegion>();

	private static AssetManager getManager() {
		if (manager == null) {
			manager = new AssetManager();
		}
		return manager;
	}

	private static void add(String path, Class<?> type) {
		if (getFile(path) != null) {
			getManager().load(path, type);
		}
	}

	public static void addMusic(String path) {
		add(path, Music.class);
	}

	public static void addSound(String path) {
		add(path, Sound.class);
	}

	public static void addParticle(String path) {
		add(path, ParticleEffect.class);
	}

	public static void addTexture(String path) {
		add(path, Texture.class);
	}

	public static void addTextureAtlas(String path) {
		add(path, TextureAtlas.class);
	}

	/** Loads a step of the queue; true once everything queued is loaded. */
	public static boolean update() {
		return getManager().update();
	}

	/** Blocks until everything queued is loaded. */
	public static void waitLoadFinsh() {
		getManager().finishLoading();
	}

	public static float getProgress() {
		return getManager().getProgress();
	}

	public static int getLoadedAssets() {
		return getManager().getLoadedAssets();
	}

	/**
	 * libGDX reloads managed textures itself after the context is lost, so only what is still
	 * queued is left to load.
	 */
	public static void reLoad() {
		getManager().finishLoading();
	}

	public static void unload(String path) {
		if (path != null && getManager().contains(path)) {
			getManager().unload(path);
		}
	}

	/** The file at path, or null when there is none. */
	public static FileHandle getFile(String path) {
		if (path == null) {
			return null;
		}
		FileHandle file = Gdx.files.internal(path);
		return file.exists() ? file : null;
	}

	/** A queued asset of that type, its loading finished if needed; null when it was not queued. */
	static <T> T get(String path, Class<T> type) {
		AssetManager m = getManager();
		if (path == null || !m.contains(path, type)) {
			return null;
		}
		if (!m.isLoaded(path, type)) {
			m.finishLoadingAsset(path);
		}
		return m.get(path, type);
	}

	public static Texture getTexture(String path) {
		return get(path, Texture.class);
	}

	/** The texture queued with addTexture as one region, or null. */
	public static TextureAtlas.AtlasRegion getAtlasRegionByTexture(String path) {
		Texture texture = get(path, Texture.class);
		return texture == null ? null : toRegion(texture, path);
	}

	/**
	 * The region of that name in a loaded atlas, else the image file at path through the region
	 * cache, else null.
	 */
	public static TextureAtlas.AtlasRegion getAtlasRegion(String path) {
		if (path == null || path.isEmpty()) {
			return null;
		}
		for (TextureAtlas atlas : getManager().getAll(TextureAtlas.class, new Array<TextureAtlas>())) {
			TextureAtlas.AtlasRegion region = atlas.findRegion(path);
			if (region != null) {
				return region;
			}
		}
		return getTextureAtlasRegionFromCache(path);
	}

	/** The image file at path as a region, loaded on first use and kept; null when missing. */
	public static TextureAtlas.AtlasRegion getTextureAtlasRegionFromCache(String path) {
		TextureAtlas.AtlasRegion region = regionCache.get(path);
		if (region == null && getFile(path) != null) {
			getManager().load(path, Texture.class);
			Texture texture = getManager().finishLoadingAsset(path);
			region = toRegion(texture, path);
			regionCache.put(path, region);
		}
		return region;
	}

	/**
	 * Releases the cached images, except those under the textureNameFromCache prefixes and the
	 * layouts' images (cocoUI/), which open layouts such as the top bar go on drawing.
	 */
	public static void clearTextureAtlasRegionCache() {
		Iterator<String> it = regionCache.keySet().iterator();
		while (it.hasNext()) {
			String path = it.next();
			if (!isKept(path)) {
				unload(path);
				it.remove();
			}
		}
	}

	private static boolean isKept(String path) {
		if (path.startsWith("cocoUI/")) {
			return true;
		}
		if (textureNameFromCache != null) {
			for (String prefix : textureNameFromCache) {
				if (path.startsWith(prefix)) {
					return true;
				}
			}
		}
		return false;
	}

	private static TextureAtlas.AtlasRegion toRegion(Texture texture, String path) {
		TextureAtlas.AtlasRegion region = new TextureAtlas.AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		region.name = path;
		return region;
	}
}
