package com.fentera.util.libgdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.fentera.GameEngine.GameConfig;

/**
 * Draws in game coordinates: a y-up camera of GameConfig.SW x GameConfig.SH with the origin at
 * the bottom left. Every draw call begins the sprite batch when it is not drawing, so drawing
 * goes on after batchEnd(); whoever ends the frame calls batchEnd().
 */
public class DrawUtil {

	public static SpriteBatch batch;
	private static OrthographicCamera camera;
	private static ShapeRenderer shape;

	public static void init() {
		if (batch == null) {
			batch = new SpriteBatch();
			shape = new ShapeRenderer();
			camera = new OrthographicCamera();
		}
		camera.setToOrtho(false, GameConfig.SW, GameConfig.SH);
		camera.update();
	}

	public static OrthographicCamera getCamera() {
		return camera;
	}

	public static void batchBegin() {
		if (!batch.isDrawing()) {
			batch.setProjectionMatrix(camera.combined);
			batch.begin();
		}
	}

	public static void batchEnd() {
		if (batch.isDrawing()) {
			batch.end();
		}
	}

	public static void setColor(float r, float g, float b, float a) {
		batch.setColor(r, g, b, a);
	}

	/** Clips later drawing to the rectangle; false when nothing is left to draw (then no clipEnd). */
	public static boolean clipBegin(float x, float y, float w, float h) {
		batch.flush();
		Rectangle scissors = new Rectangle();
		ScissorStack.calculateScissors(camera, batch.getTransformMatrix(), new Rectangle(x, y, w, h), scissors);
		return ScissorStack.pushScissors(scissors);
	}

	public static void clipEnd() {
		batch.flush();
		ScissorStack.popScissors();
	}

	/** Draws the region with its bottom left at x, y, scaled and rotated (degrees) about the origin. */
	public static void draw(TextureAtlas.AtlasRegion region, float x, float y, float originX, float originY, float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
		if (region == null) {
			return;
		}
		batchBegin();
		batch.draw(region.getTexture(), x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), scaleX, scaleY, rotation,
				region.getRegionX(), region.getRegionY(), region.getRegionWidth(), region.getRegionHeight(), flipX, flipY);
	}

	public static void draw(Texture region, float x, float y, int originX, int originY, float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY) {
		if (region == null) {
			return;
		}
		batchBegin();
		batch.draw(region, x, y, originX, originY, region.getWidth(), region.getHeight(), scaleX, scaleY, rotation,
				0, 0, region.getWidth(), region.getHeight(), flipX, flipY);
	}

	/**
	 * Draws text with a strip of glyph images: region holds one equal-width cell per entry of
	 * chars, in that order. Characters not in chars are skipped.
	 */
	public static void drawImageText(TextureAtlas.AtlasRegion region, String[] chars, String text, float x, float y, int originX, int originY, float scaleX, float scaleY, int rotation, boolean flipX, boolean flipY) {
		if (region == null || text == null) {
			return;
		}
		int w = region.getRegionWidth() / chars.length;
		int h = region.getRegionHeight();
		batchBegin();
		for (int i = 0; i < text.length(); i++) {
			String c = text.substring(i, i + 1);
			for (int k = 0; k < chars.length; k++) {
				if (chars[k].equals(c)) {
					batch.draw(region.getTexture(), x + i * w * scaleX, y, originX, originY, w, h, scaleX, scaleY, rotation,
							region.getRegionX() + k * w, region.getRegionY(), w, h, flipX, flipY);
					break;
				}
			}
		}
	}

	public static void drawRect(float x, float y, float w, float h, Color color, ShapeRenderer.ShapeType type) {
		beginShape(type, color);
		shape.rect(x, y, w, h);
		endShape();
	}

	public static void drawLine(int x1, int y1, int x2, int y2, int lineWidth, Color color) {
		beginShape(ShapeRenderer.ShapeType.Filled, color);
		shape.rectLine(x1, y1, x2, y2, lineWidth);
		endShape();
	}

	private static boolean wasDrawing;

	/** Shapes are drawn outside the batch; the batch resumes after them if it was drawing. */
	private static void beginShape(ShapeRenderer.ShapeType type, Color color) {
		wasDrawing = batch.isDrawing();
		batchEnd();
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		shape.setProjectionMatrix(camera.combined);
		shape.begin(type);
		shape.setColor(color);
	}

	private static void endShape() {
		shape.end();
		if (wasDrawing) {
			batchBegin();
		}
	}
}
