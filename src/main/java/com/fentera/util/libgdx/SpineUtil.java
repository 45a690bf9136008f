package com.fentera.util.libgdx;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;

/**
 * Placeholder for a Spine skeleton. The Spine runtime is not on the class path and the game ships
 * no skeleton files, so this draws one solid rectangle, in a colour of its own per skeleton, at
 * the skeleton's place (centred on x, standing on y) and size (from SpineData, else 100 x 100).
 * It plays the named animations by the game clock (GameConfig.nowTime), two seconds each (long
 * enough that a frame at 30 fps falls in the last 3% of a loop, which the title waits for), so that
 * isComplete(), getPercentage(), queued animations and looping go on as with the runtime. It has
 * no slots and no attack box.
 */
public class SpineUtil {

	private static final float DURATION = 2f;
	private static final float DEFAULT_SIZE = 100;

	private float width = DEFAULT_SIZE;
	private float height = DEFAULT_SIZE;
	private Color color = new Color();
	private Rectangle rect = new Rectangle(-DEFAULT_SIZE / 2, 0, DEFAULT_SIZE, DEFAULT_SIZE);
	private String action;
	private boolean loop;
	/** GameConfig.nowTime when the current animation started. */
	private float start;
	private ArrayList<String> queue = new ArrayList<String>();
	private ArrayList<Boolean> queueLoop = new ArrayList<Boolean>();

	public SpineUtil() {
	}

	/** The runtime's renderer follows the screen size; the placeholder draws through DrawUtil. */
	public static void resize(int width, int height) {
	}

	public void init(String skeletonJson, String action) {
		float[] size = SpineData.getSize(skeletonJson);
		if (size != null) {
			width = size[0];
			height = size[1];
		}
		color.fromHsv(Math.abs(String.valueOf(skeletonJson).hashCode() % 360), 0.6f, 0.9f);
		color.a = 1;
		update(0, 0, 1, 1, 0, false, false, null);
		setAction(action, true, null);
	}

	public void setAction(String name, boolean loop, Object listener) {
		action = name;
		this.loop = loop;
		start = GameConfig.nowTime;
		queue.clear();
		queueLoop.clear();
	}

	/** Plays name once the current animation (or its current loop) ends. */
	public void addAction(String name, boolean loop) {
		queue.add(name);
		queueLoop.add(loop);
	}

	/** Seconds into the current animation by the game clock, moving on to a queued one. */
	private float time() {
		float time = GameConfig.nowTime - start;
		while (!queue.isEmpty() && time >= DURATION) {
			float played = loop ? (int) (time / DURATION) * DURATION : DURATION;
			start += played;
			time -= played;
			action = queue.remove(0);
			loop = queueLoop.remove(0);
		}
		return time;
	}

	public void update(float x, float y, float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY, Object listener) {
		float w = width * Math.abs(scaleX);
		float h = height * Math.abs(scaleY);
		rect.set(x - w / 2, y, w, h);
	}

	public void draw() {
		DrawUtil.drawRect(rect.x, rect.y, rect.width, rect.height, color, ShapeRenderer.ShapeType.Filled);
	}

	/** True once the current animation has played through (for a loop, its first time). */
	public boolean isComplete() {
		return time() >= DURATION;
	}

	/** How far the current animation (or loop) has played, 0 to 1. */
	public float getPercentage() {
		float time = time();
		if (loop) {
			return (time % DURATION) / DURATION;
		}
		return Math.min(time / DURATION, 1);
	}

	public String getCurrentActionName() {
		time();
		return action == null ? "" : action;
	}

	public Rectangle getCollisionRect() {
		return new Rectangle(rect);
	}

	public Rectangle getLocalCollisionRect(String name) {
		return null;
	}

	public Polygon getAtkCollisonRect() {
		return null;
	}
}
