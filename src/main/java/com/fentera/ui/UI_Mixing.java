/*
 * Shows the jewels of GameNetData.jewelList as a four-column grid inside the "mixing_back" panel,
 * scrolled vertically by panning. getItem rebuilds the grid and its scroll range from that shared
 * list, both in initialize() and whenever run() sees isFlash. paint lays out the rows from
 * scrollY, and pan keeps scrollY inside the range. A tap on a jewel's button opens UI_Props for
 * that jewel, but not while a pan is under way; the close button or the back key closes the
 * module.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * Jewel mixing (宝石合成): the player's jewels in a four-column grid that scrolls vertically. A
 * jewel opens UI_Props, which mixes it into the next level.
 */
public class UI_Mixing extends com.fentera.GameEngine.Module {
	static final String MIXING_JSON = "uijson/mixing.json";

	/** Set by Netsender when the jewel list changed; run() then rebuilds the grid. */
	public static boolean isFlash = false;

	private Component ui;
	private Component panel;
	private ArrayList<BagUnit> jewels = new ArrayList<BagUnit>();
	private float scrollY;
	private float maxScrollY;
	private boolean isPanMove;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(MIXING_JSON));
		ui.loadAllTextureAtlas(false);
		// Paired with BagUnit.release() in release().
		BagUnit.initialize();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		panel = ui.getComponent("mixing_back");
		// A missing list is requested; its reply sets isFlash.
		GameNetData.initJewelList();
		getItem();
		return false;
	}

	private void getItem() {
		isFlash = false;
		jewels = new ArrayList<BagUnit>();
		if (GameNetData.jewelList != null) {
			for (int i = 0; i < GameNetData.jewelList.size(); i++) {
				BagUnit b = GameNetData.jewelList.get(i);
				b.initializeButton();
				// The index equals the jewel's position in jewels, so a button's name suffix maps
				// straight back into this list.
				b.setIndex(jewels.size());
				b.init(this, ui);
				jewels.add(b);
			}
		}
		scrollY = 0;
		maxScrollY = 0;
		if (!jewels.isEmpty()) {
			// This is the row count rounded up: 9 jewels give (9 + 3) / 4 = 3 rows. The range
			// stays 0 when all rows fit in the panel.
			int rows = (jewels.size() + 3) / 4;
			maxScrollY = Math.max(0, rows * rowHeight() - panel.getHeight());
		}
	}

	/**
	 * Every row takes the first jewel's height plus a scaled 15-unit gap, so callers must first
	 * make sure jewels is not empty.
	 */
	private float rowHeight() {
		return jewels.get(0).getHeight() + 15 * GameConfig.f_zoomy;
	}

	@Override
	public void run() {
		if (isFlash) {
			getItem();
		}
	}

	@Override
	public void paint() {
		ui.paint();
		if (jewels.isEmpty()) {
			return;
		}
		float w = jewels.get(0).getWidth() + 5 * GameConfig.f_zoomx;
		// Centres the four columns by splitting the panel's spare width (its width minus 4 * w)
		// equally on both sides.
		float x0 = panel.getX() + (panel.getWidth() - w * 4) / 2;
		// At scrollY 0 row 0 touches the panel's top edge; a larger scrollY raises all rows,
		// bringing lower rows into view.
		float top = panel.getY() + panel.getHeight() - rowHeight() + scrollY;
		for (int i = 0; i < jewels.size(); i++) {
			float y = top - (i / 4) * rowHeight();
			// Rows outside the panel are not drawn.
			if (y >= panel.getY() && y + rowHeight() <= panel.getY() + panel.getHeight() + 1) {
				jewels.get(i).paint(x0 + (i % 4) * w, y);
			} else {
				// Hidden jewels are placed at (-SW, -SH), outside the screen.
				jewels.get(i).setXY(-GameConfig.SW, -GameConfig.SH);
			}
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		BagUnit.release();
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		// Subtracts deltaY, then clamps to [0, maxScrollY]; with maxScrollY 0 the grid cannot
		// move.
		scrollY = Math.max(0, Math.min(maxScrollY, scrollY - deltaY));
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		if (keyCode == 4) {
			GameManager.forbidModule(null);
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		for (int i = 0; i < jewels.size(); i++) {
			jewels.get(i).onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// A release that ends a drag is not taken as a tap on the close button or a jewel.
		if (isPanMove) {
			return;
		}
		if (event.isUiACTION_UP(ui, "mixing_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (event.startWithUiACTION_UP(ui, "package_item3_button01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The suffix is the position in the grid, which getItem stored as the unit's index.
			int index = Integer.parseInt(ui.getName().substring("package_item3_button01".length()));
			GameManager.forbidModule(new UI_Props(jewels.get(index)));
		}
	}
}
