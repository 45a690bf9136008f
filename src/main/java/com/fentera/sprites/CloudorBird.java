/*
 * Moves a group of looping spines along direction 0 or 180: type 0 is six birds in rows of three,
 * and types 1–4 are each one cloud with its own speed. When x is 0, the constructor heads the
 * group along 0 and shifts it left by its width; otherwise it heads along 180 with the spines
 * flipped. update places each spine relative to the world offset, drops spines beyond the map
 * bounds, and then advances x and y.
 */
package com.fentera.sprites;

import com.fentera.GameEngine.GameConfig;
import com.fentera.game.Library2;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.SpineUtil;

class CloudorBird {
	public int state = 0;
	SpineUtil[] spine;

	float direct = 0;
	float[] size;
	final float SPEED_UNIT = 20 * GameConfig.f_zoomx;
	float speed;
	float x, y;
	String action;
	int type;
	float BLOCK;
	int atlasFrame;

	public CloudorBird(int type, float x, float y) {
		this.type = type;
		this.x = x;
		this.y = y;

		BLOCK = 20 * GameConfig.f_zoomx;

		String action = SpineDef.spine_UI_Map_Bird_json;
		switch (type) {
		case 0:
			action = SpineDef.spine_UI_Map_Bird_json;
			spine = new SpineUtil[6];
			size = new float[6];
			speed = SPEED_UNIT * 1.5f;
			break;
		case 1:
			action = SpineDef.spine_UI_Map_Cloud01_json;
			spine = new SpineUtil[1];
			size = new float[1];
			speed = SPEED_UNIT * 1f;
			break;
		case 2:
			action = SpineDef.spine_UI_Map_Cloud02_json;
			spine = new SpineUtil[1];
			size = new float[1];
			speed = SPEED_UNIT * 1.5f;
			break;
		case 3:
			action = SpineDef.spine_UI_Map_Cloud03_json;
			spine = new SpineUtil[1];
			size = new float[1];
			speed = SPEED_UNIT * 1f;
			break;
		case 4:
			action = SpineDef.spine_UI_Map_Cloud04_json;
			spine = new SpineUtil[1];
			size = new float[1];
			speed = SPEED_UNIT * 0.5f;
			break;
		}

		float w = 0;
		for (int i = 0; i < spine.length; i++) {
			spine[i] = new SpineUtil();
			if (type == 0) {
				spine[i].init(action, "UI_Map_Bird");
				spine[i].setAction("UI_Map_Bird", true, null);
			} else {
				spine[i].init(action, "std");
				spine[i].setAction("std", true, null);
			}

			if (type == 0) {
				// The six birds get scales of 0.5, 0.7, 0.9, 1.1, 1.3 and 1.5.
				size[i] = 0 + (float) i * 0.2f + 0.5f;
			} else {
				size[i] = 1;
			}

		}

		if (spine[0].getCollisionRect() != null) {
			if (spine.length == 1) {
				w = spine[0].getCollisionRect().getWidth();
			} else {
				// A flock's width is three box widths plus two gaps; a box width of 50 and BLOCK
				// 20 give 190.
				w = spine[0].getCollisionRect().getWidth() * 3 + BLOCK * 2;
			}
		}
		if (x == 0) {
			direct = 0;
			this.x -= w;
		} else {
			direct = 180;
		}
	}

	public void paint() {
		for (int i = 0; i < spine.length; i++) {
			if (spine[i] != null) {
				spine[i].draw();
			}
		}

	}

	public void update(float time, float world_x, float world_y) {
		float w;
		float h;
		boolean none = true;// 是不是有存在
		for (int i = 0; i < spine.length; i++) {
			w = 0;
			h = 0;
			if (spine[i] != null) {
				none = false;
				if (spine[i] != null && spine[i].getCollisionRect() != null) {
					w = spine[i].getCollisionRect().getWidth();
					h = spine[i].getCollisionRect().getHeight();
				}
				// Spine i sits in column i % 3 and row i / 3, so i = 4 is column 1, row 1, offset
				// by w/2 + 2·BLOCK and h + BLOCK.
				float setx = x + (w / 2 + 2 * BLOCK) * (i % 3);
				float sety = y + (h + BLOCK) * (i / 3);
				spine[i].update(setx - world_x, sety - world_y, size[i],
						size[i], 0, (direct == 180) ? true : false, false, null);

				if (x > UI_cloudBird.mapMax_x + w
						|| x < -w - UI_cloudBird.mapMax_y) {
					spine[i] = null;
				}
			}
		}
		// 移动
		x += Library2.getAngleX(direct, speed * time);
		y += Library2.getAngleY(direct, speed * time);
		// none is true only if every spine was already null when this pass began, so state becomes
		// 1 one frame after the last removal.
		if (none) {
			state = 1;
		}

	}

}
