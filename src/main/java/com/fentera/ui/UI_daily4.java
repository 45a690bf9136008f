/*
 * Shows up to five notice images one at a time, with a Next button that fades to the following
 * image and buttons that open the current activity, toggle a hide-for-today flag or close the
 * screen. initialize loads the images and calls checkend, which flips and sorts the rows of data
 * so the rows that stay negative come first. A Next press moves state to an odd value, and run
 * then fades the image out, advances index and returns state to an even value that waits for the
 * next press. The static helpers test dated activity windows against the local clock or a
 * server-adjusted clock, and showGonggao combines several of them.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.Date;

public class UI_daily4 extends com.fentera.GameEngine.Module {
	Component ui;
	TextureAtlas.AtlasRegion atlasRegion;
	/**
	 * Five slots, one per original row of data; slots 0 and 1 stay null and slots 2 to 4 come from
	 * the cache as tuisong3.png to tuisong5.png.
	 */
	TextureAtlas.AtlasRegion[] atlasRegions;
	CCImageView img;
	CCButton btnNext;

	/**
	 * Opacity of img while fading: each step removes 0.5, so it goes 1 to 0.5 to 0 in two steps.
	 */
	float alpha = 1;
	// each row: {sort key (negative = shown), activity id, image index}
	public int[][] data = { { -1, 22, 0 }, { -2, 7, 0 }, { -3, 20, 0 },
			{ -4, 10, 0 }, { -5, 11, 0 } };
	/**
	 * Position in the sorted data of the row being shown; it only grows, and reaches 4 when state
	 * reaches 8.
	 */
	int index;
	/**
	 * Even values (0, 2, 4, 6) wait for Next, odd values fade out, and 8 means the last row is
	 * shown.
	 */
	int state;
	boolean changeImg;
	/**
	 * Time of the last fade step; run lowers alpha only once at least 200 ms have passed since
	 * this value.
	 */
	long time_t = System.currentTimeMillis();
	float tempX;
	CCImageView imgIKnow;
	/**
	 * Set by the one-argument constructor; checkend uses it to choose which rows stay shown.
	 */
	boolean fromMain;

	public UI_daily4(boolean inOut) {
		fromMain = inOut;
	}

	public UI_daily4() {

	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_daily4_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		atlasRegions = new TextureAtlas.AtlasRegion[5];
		for (int i = 0; i < atlasRegions.length; i++) {
			String path = "texture/tuisong/tuisong" + (i + 1) + ".png";
			// The first two slots are left empty, so rows whose image index is 0 or 1 have no
			// picture.
			if (i >= 0 && i < 2) {
				atlasRegions[i] = null;
			} else {
				atlasRegions[i] = ResourceManager
						.getTextureAtlasRegionFromCache(path);
			}
			// Tags each row with its original position before checkend reorders the rows, so a row
			// keeps its own image after sorting.
			data[i][2] = i;
		}
		// Must run before img is built, because img starts with the image of whichever row sorts
		// first.
		checkend();
		img = new CCImageView("na", atlasRegions[data[0][2]]);
		CCPanel panel = (CCPanel) ui.getComponent("daily4_back4");
		img.setX((GameConfig.SW - img.getWidth()) / 2);
		// Centred horizontally and placed 10 zoom units from the panel's Y; on pads it is also
		// squashed to 82% height.
		img.setY(panel.getY() + 10 * GameConfig.f_zoom);
		if (Config.ispad()) {
			img.setScaleY(0.82f);
		}
		btnNext = (CCButton) ui.getComponent("daily4_btNext");
		tempX = btnNext.getX();
		return false;
	}

	public void run() {
		if (alpha > 0 && changeImg) {
			// Integer division: the result is 0 until 200 ms have passed, so fades advance at most
			// every 200 ms.
			if ((System.currentTimeMillis() - time_t) / 200 > 0) {
				time_t = System.currentTimeMillis();
				alpha -= 0.5f;
				if (alpha < 0) {
					alpha = 0;
				}
				img.setAlpha(alpha);
			}
		}
		// The four odd-state branches are identical: once the fade reaches 0, they move to the
		// next even state, restore full opacity, show the image of the next row and stop the fade.
		if (state == 1) {
			if (alpha == 0) {
				state++;
				alpha = 1;
				img.setAlpha(alpha);
				index++;
				img.setAtlasRegion(atlasRegions[data[index][2]]);
				changeImg = false;
			}
		} else if (state == 3) {
			if (alpha == 0) {
				state++;
				alpha = 1;
				img.setAlpha(alpha);
				changeImg = false;
				index++;
				img.setAtlasRegion(atlasRegions[data[index][2]]);
			}
		} else if (state == 5) {
			if (alpha == 0) {
				state++;
				alpha = 1;
				img.setAlpha(alpha);
				changeImg = false;
				index++;
				img.setAtlasRegion(atlasRegions[data[index][2]]);
			}
		} else if (state == 7) {
			if (alpha == 0) {
				state++;
				alpha = 1;
				img.setAlpha(alpha);
				changeImg = false;
				index++;
				img.setAtlasRegion(atlasRegions[data[index][2]]);
			}
		}
		updateBtn();
	}

	public void paint() {
		ui.paint();
		img.paint();
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		CCButton btn = (CCButton) ui.getComponent("daily4_btduihuan");
		if (event.getAction() == 1 && Config.isTuShang
				&& btn.isVisible()) {
			if (event.getX() > img.getX()
					&& event.getX() < img.getX() + img.getWidth()
					&& event.getY() > img.getY()
					&& event.getY() < img.getY() + img.getHeight()) {
				System.out.println("22");
			}
		}
	}

	/**
	 * Runs every frame: hides the duihuan button and centres btnNext horizontally, passing both
	 * the new and the current position.
	 */
	public void updateBtn() {
		ui.getComponent("daily4_btduihuan").setVisible(false);
		float x = (GameConfig.SW - btnNext.getWidth()) / 2;
		btnNext.setXYWithChilds(x, btnNext.getY(), btnNext.getX(),
				btnNext.getY());
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "daily4_btNext")) {
			// State 8 means all four transitions are done, so Next closes the screen and saves
			// without reading data[index + 1], which would be past the end.
			if (state == 8) {
				GameManager.forbidModule(null);
				GameNetData.getInstance().save();
			} else {
				// Set even when the screen closes below; the fade only matters once state becomes
				// odd.
				changeImg = true;
				if (state == 0) {
					// A positive key on the next row means it sorted after every shown row, so no
					// notice is left and Next closes instead of fading.
					if (data[index + 1][0] > 0) {
						GameManager.forbidModule(null);
						GameNetData.getInstance().save();
					} else {
						state = 1;
					}
				} else if (state == 2) {
					if (data[index + 1][0] > 0) {
						GameManager.forbidModule(null);
						GameNetData.getInstance().save();
					} else {
						state = 3;
					}
				} else if (state == 4) {
					if (data[index + 1][0] > 0) {
						GameManager.forbidModule(null);
						GameNetData.getInstance().save();
					} else {
						state = 5;
					}
				} else if (state == 6) {
					if (data[index + 1][0] > 0) {
						GameManager.forbidModule(null);
						GameNetData.getInstance().save();
					} else {
						state = 7;
					}
				}
			}

		} else if (event.isUiACTION_UP(ui, "daily4_btGo")) {
			// Activity 11 opens a platform link; every other activity closes this screen and opens
			// UI_Activity2.
			if (data[index][1] == 11) {
				Platform.platform.link();
			} else {
				GameManager.forbidModule(null);
				GameManager.forbidModule(new UI_Activity2());
				CollectData
						.huodongchapingCollectData(Math.abs(data[index][0]) - 1);
				GameNetData.getInstance().save();
			}
		} else if (event.isUiACTION_UP(ui, "daily4_btToday")) {
			// Toggles the tick: when ticked, notices are hidden and the current time is stored;
			// when unticked, the flag is cleared and the time is reset to -1.
			CCImageView img = (CCImageView) ui.getComponent("daily3_btw1");
			if (img.isVisible()) {
				img.setVisible(false);
				GameNetData.neverShowGongGao = false;
				GameNetData.gtodayTime = -1;
			} else {
				img.setVisible(true);
				GameNetData.neverShowGongGao = true;
				GameNetData.gtodayTime = System.currentTimeMillis();
			}
		} else if (event.isUiACTION_UP(ui, "daily4_btduihuan")) {
			UI_InputPassWord.codeRewards();
		}
	}

	/**
	 * Builds one flag per notice slot, with 1 meaning ended; slot 3 uses the new-year window and
	 * slot 4 is set whenever isTuShang is on.
	 */
	public static int[] checkGongGaoEnd() {
		int[] ends = new int[5];
		if (UI_Activity2.checkActivityIsEnd(7)) {
			ends[0] = 1;
		}
		if (UI_Activity2.checkActivityIsEnd(22)) {
			ends[1] = 1;
		}
		if (UI_Activity2.checkActivityIsEnd(20)) {
			ends[2] = 1;
		}
		if (UI_daily4.activity_chunjie()) {
			ends[3] = 1;
		}
		if (Config.isTuShang) {
			ends[4] = 1;
		}
		return ends;
	}

	/**
	 * Date.getMonth is 0-based, hence the +1; this returns false only from 7 to 13 November.
	 */
	public static boolean checkAtivity11isEnd() {
		Date date = new Date();
		int month = date.getMonth() + 1;
		int day = date.getDate();
		if (month == 11 && day >= 7 && day <= 13) {
			return false;
		}
		return true;
	}

	/**
	 * Returns false only from 29 to 31 October and on 1 November.
	 */
	public static boolean checkActivity10isEnd() {
		Date date = new Date();
		int month = date.getMonth() + 1;
		int day = date.getDate();
		if (month == 10) {
			if (day < 29) {
				return true;
			}
			return false;
		} else if (month == 11) {
			if (day != 1) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns false only from 15 December to 16 January inclusive.
	 */
	public static boolean checkActivity_ChristmasDay() {
		Date date = new Date();
		int month = date.getMonth() + 1;
		int day = date.getDate();
		if (month == 12) {
			if (day < 15) {
				return true;
			}
			return false;
		} else if (month == 1) {
			if (day > 16) {
				return true;
			}
			return false;

		}
		return true;
	}

	public static boolean activity_tuziPetLianou() {
		return false;
	}

	/**
	 * True as soon as any slot from checkGongGaoEnd is not 1, so one active notice is enough.
	 */
	public static boolean showGonggao() {
		int[] ens = checkGongGaoEnd();
		for (int i = 0; i < ens.length; i++) {
			if (ens[i] != 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true when the current time is outside the NIAN_START to NIAN_END window;
	 * activity_nianshou reads the same two constants.
	 */
	public static boolean activity_chunjie() {
		String start = GameUtil.getConstantValue("NIAN_START");
		String end = GameUtil.getConstantValue("NIAN_END");
		return checkActivityIsEnd(start, end);
	}

	public static boolean activity_nianshou() {
		String start = GameUtil.getConstantValue("NIAN_START");
		String end = GameUtil.getConstantValue("NIAN_END");
		return checkActivityIsEnd(start, end);
	}

	public static boolean activity_zyw() {
		boolean flag;
		if (Config.isZYW) {
			String start = GameUtil.getConstantValue("ZHUYAWEN_START");
			String end = GameUtil.getConstantValue("ZHUYAWEN_END");
			flag = checkActivityIsEnd(start, end);
		} else {
			flag = activity_nianshou();
		}
		return flag;
	}

	/**
	 * Shifts the current time by the stored server offset, then returns true if it is after str2
	 * or before str1, so only a time inside the window, edges included, gives false.
	 */
	public static boolean checkActivityIsEnd(String str1, String str2) {
		long setime = GameNetData.getInstance().getSetimeDifference_cs();
		long time = System.currentTimeMillis() - setime;
		Date endDate = UI_Activity2.stringtoDate(str2, "yyyyMMddHHmmss");
		if (time > endDate.getTime()) {
			return true;
		}
		Date endD = UI_Activity2.stringtoDate(str1, "yyyyMMddHHmmss");
		if (time < endD.getTime()) {
			return true;
		}
		return false;
	}

	/**
	 * Flipping a key's sign makes it positive, which marks the row as hidden. From the main
	 * screen, every row is flipped except activity 11 when isTuShang is on. Otherwise, activities
	 * 11 and 20 stay shown, and activity 10 stays shown only when the constant is 1 and
	 * shiwujiangli is set.
	 */
	public void checkend() {
		// Integer.parseInt throws NumberFormatException if the constant is not a plain integer.
		int code = Integer.parseInt(GameUtil
				.getConstantValue("GUA_RWARD_ON_OFF"));
		for (int i = 0; i < data.length; i++) {
			if (fromMain) {
				if (data[i][1] == 11 && Config.isTuShang) {

				} else {
					data[i][0] = -data[i][0];
				}
			} else {
				if (data[i][1] != 11) {
					if (data[i][1] == 10) {
						if (code == 1 && Config.shiwujiangli == true) {

						} else {
							data[i][0] = -data[i][0];
						}
					} else if (data[i][1] != 20) {
						data[i][0] = -data[i][0];
					}
				}
			}
		}
		// Bubble sort, ascending on the key, that moves all three columns together. For example,
		// the keys {1, 2, -3, -4, -5} become -5, -4, -3, 1, 2, so the shown rows come first,
		// highest original position first.
		for (int i = 0; i < data.length; i++) {
			for (int j = 0; j < data.length - i - 1; j++) {
				if (data[j][0] > data[j + 1][0]) {
					int temp1 = data[j][0];
					int temp2 = data[j][1];
					int temp3 = data[j][2];
					data[j][0] = data[j + 1][0];
					data[j][1] = data[j + 1][1];
					data[j][2] = data[j + 1][2];
					data[j + 1][0] = temp1;
					data[j + 1][1] = temp2;
					data[j + 1][2] = temp3;
				}
			}
		}
	}
}
