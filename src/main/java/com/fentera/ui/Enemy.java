/*
 * Represents one enemy as a tappable button whose kind and shown state come from row id of
 * GameData.Emeny. One paint overload scales and fades the button by its distance from screen
 * center. The other draws a shadow, the button, and a clock overlay while the enemy is not shown.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;

/**
 * 
 * the Class is enemy
 * 
 */
public class Enemy {
	TextureAtlas.AtlasRegion enemyAtlasRegion;
	int id;
	float width;
	CCButton enemyButton;
	public static final String enemyButtonStr = "enemyButton";
	public CCImageView imgClock, imgShadow;

	final int enemy_Type_DDL = 0, enemy_Type_DMN = 1, enemy_Type_GDS = 2, enemy_Type_BLM = 3, enemy_Type_JCL = 4, enemy_Type_YDPX = 5, enemy_Type_DanDanL = 6, enemy_Type_JSL = 7, enemy_Type_WDDJG = 8, enemy_Type_SQJE = 9, enemy_Type_FKJK = 10, enemy_Type_BBLlan = 11, enemy_Type_DXY = 12, enemy_Type_DYL = 13, enemy_Type_HYL = 14;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void initialize(com.fentera.GameEngine.Module module, int _id) {
		this.id = _id;
		enemyAtlasRegion = getEnemy(id);
		// The button name is enemyButton followed by the id, which lets the touch listener tell
		// enemies apart.
		enemyButton = new CCButton(enemyButtonStr + this.id, enemyAtlasRegion);
		enemyButton.addUITouchListener(module);
		width = enemyButton.getWidth();
	}

	public static TextureAtlas.AtlasRegion getEnemtByKind(int id) {
		return null;
	}

	public TextureAtlas.AtlasRegion getEnemy(int _id) {
		TextureAtlas.AtlasRegion atlasRegion = null;
		int i = GameData.Emeny[_id][0];
		return atlasRegion;
	}

	public float getWidth() {
		return width;
	}

	public void paint(float x, float y, float scale, int alpha) {

		if (enemyButton != null) {
			// The horizontal distance from screen center is capped at 400, and each pixel lowers
			// both scale and alpha by 0.002. With scale 1, an enemy 300 px off center gets 0.4,
			// and any farther than 400 px gets 0.2.
			int differenceY = Math.abs(GameConfig.SW / 2 - (int) x);
			if (differenceY > 400) {
				differenceY = 400;
			}
			enemyButton.setAlpha(scale - differenceY * 0.002f);
			float scaleBoss = scale - differenceY * 0.002f;
			enemyButton.setScaleX(scaleBoss);
			enemyButton.setScaleY(scaleBoss);
			// Shifting left by half the scaled width centers the button on x.
			enemyButton.setWorldXY(x - getWidth() / 2 * (scale - differenceY * 0.002f), y);
			enemyButton.paint();
		}
	}

	/**
	 * imgShadow and imgClock are public fields that are not set in this class, so the caller must
	 * assign them before using this overload.
	 */
	public void paint(float x, float y, float scale) {
		if (enemyButton != null) {
			imgShadow.setWorldXY(x - imgShadow.getWidth() / 2, y);
			imgShadow.paint();
			// Enemies whose Emeny column 1 is not positive are drawn at half alpha with the clock
			// on top.
			if (!isShow()) {
				enemyButton.setAlpha(0.5f);
			} else {
				enemyButton.setAlpha(1);
			}
			enemyButton.setScaleX(scale);
			enemyButton.setScaleY(scale);
			enemyButton.setWorldXY(x - getWidth() / 2 * (scale), y);
			enemyButton.paint();
			if (!isShow()) {
				imgClock.setWorldXY(x - imgClock.getWidth() / 2, y);
				imgClock.paint();
			}
		}

	}

	public void onTouchEvent(MotionEvent event) {
		enemyButton.onTouchEvent(event);
	}

	public int getEnemyKind() {
		int i = GameData.Emeny[id][0];
		return i;
	}

	public boolean isShow() {
		int j = GameData.Emeny[id][1];
		return j > 0 ? true : false;
	}

}
