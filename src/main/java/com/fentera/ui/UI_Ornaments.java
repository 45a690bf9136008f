/*
 * Shows a scrollable list of two pet ornament entries inside a clipped panel, and lets the player
 * equip an owned ornament or open the pet shop for one they don't own. `loadAssetManager` must run
 * before `initialize`, because it creates the items whose size `initialize` reads to place the
 * list and its clip area. `pan` shifts the shared offset `itemove_y` while a drag lasts; once the
 * drag stops, `updateMove` eases the list back into bounds each frame. Equipping an ornament
 * writes `GameNetData.petcurOrnamentId`, swaps the pet spine, raises `UI_PetMain.shuaxin` and
 * saves, while the static `update` flag makes the next `run` refresh every item.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Ornaments extends com.fentera.GameEngine.Module {
	CCPanel panelBack;
	public static boolean update;
	int MOVE_STEP = 3;
	Component ui;
	float initx, inity;
	float itemHeight, itemWidth;
	ArrayList<PetOrnamentItem> ornamentList;
	float clipX = 0, clipY = 0, clipWidth = 0, clipHeight = 0;
	boolean ispanMove;
	/**
	 * Y of the first item when painted; item i is drawn below it, offset by i rows.
	 */
	float itemove_y;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_pet_skill_json));
		ui.loadAllTextureAtlas(false);
		ornamentList = new ArrayList<PetOrnamentItem>();
		// The item count here also fixes the index range used when a component name is parsed in
		// `onUITouchEvent`.
		int size = 2;
		for (int i = 0; i < size; i++) {
			PetOrnamentItem item = new PetOrnamentItem(i);
			item.loadAssetManager();
			ornamentList.add(item);
		}
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		panelBack = (CCPanel) ui.getComponent("pet_skill_back5");
		ui.getComponent("pet_skill_booknumback").setVisible(false);
		for (int i = 0; i < ornamentList.size(); i++) {
			PetOrnamentItem item = ornamentList.get(i);
			item.initialize(this);
		}
		updateUI();
		itemHeight = ornamentList.get(0).getItemHeight();
		itemWidth = ornamentList.get(0).getItemWidth();
		initx = panelBack.getX() + (panelBack.getWidth() - itemWidth) / 2;
		// The first item starts 20*f_zoom below the panel's top edge; the clip spans the full
		// screen width and starts 5*f_zoom above the panel bottom.
		inity = panelBack.getY() + panelBack.getHeight() - 20 * GameConfig.f_zoom - itemHeight;
		clipX = 0;
		clipY = panelBack.getY() + 5 * GameConfig.f_zoom;
		clipWidth = GameConfig.SW;
		clipHeight = panelBack.getHeight() - 20 * GameConfig.f_zoom;
		itemove_y = inity;
		return false;
	}

	public void updateUI() {
		for (int i = 0; i < ornamentList.size(); i++) {
			ornamentList.get(i).update();
		}
	}

	@Override
	public void run() {
		updateMove();
		if (update) {
			updateUI();
			update = false;
		}
		for (int i = 0; i < ornamentList.size(); i++) {
			ornamentList.get(i).run();
		}
	}

	public void updateMove() {
		if (!ispanMove && ornamentList.size() != 0) {
			// Number of whole rows that fit in the clip. For example, a clip height of 500 and an
			// item height of 200 give 2, so two items take this branch and only need pulling back
			// to the top.
			int page = (int) (clipHeight / itemHeight);
			if (ornamentList.size() <= page) {
				float y = ornamentList.get(0).getY();
				if (y > inity) {
					float distance = Math.abs(y - inity);
					// Each frame moves a third of the gap and snaps once under one step. Example:
					// a gap of 30 moves 10, then 20 moves 6, and so on until a gap under 3 gives
					// step 0 and snaps to `inity`.
					int step = (int) (distance / MOVE_STEP);
					if (step < 1) {
						itemove_y = inity;
					} else {
						itemove_y -= step;
					}
				}
			} else {
				// With more items than fit, the list scrolls up while the last item sits above the
				// clip bottom, so the list fills the view.
				float border_bottom = panelBack.getY() + 5 * GameConfig.f_zoom;
				float y = ornamentList.get(ornamentList.size() - 1).getY();
				if (y > border_bottom) {
					float distance = Math.abs(y - border_bottom);
					int step = (int) (distance / MOVE_STEP);
					itemove_y -= step;
				}
			}
			float y = ornamentList.get(0).getY();
			// If the first item has been dragged below its start, it is pulled back up by a third
			// of the gap, and snapped once the step rounds to 0.
			if (y < inity) {
				float distance = Math.abs(y - inity);
				int step = (int) (distance / MOVE_STEP);
				itemove_y += step;
				if (step == 0) {
					itemove_y = inity;
				}
			}
		}
	}

	@Override
	public void paint() {
		ui.paint();
		// Ends the current batch so the panel drawn so far is not cut by the clip region set next.
		DrawUtil.batchEnd();
		boolean clip = DrawUtil.clipBegin(clipX, clipY, clipWidth, clipHeight);
		for (int i = 0; i < ornamentList.size(); i++) {
			PetOrnamentItem item = ornamentList.get(i);
			float tempx = initx;
			// Row pitch is item height plus a 20*f_zoom gap. Example: `itemove_y` 800, height 200,
			// f_zoom 1 puts item 0 at 800 and item 1 at 580.
			float tempy = itemove_y - (itemHeight + 20 * GameConfig.f_zoom) * i;
			item.paint(tempx, tempy);
		}
		// The clip is ended only when `clipBegin` reported that it started one.
		if (clip) {
			DrawUtil.clipEnd();
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		for (int i = 0; i < ornamentList.size(); i++) {
			PetOrnamentItem item = ornamentList.get(i);
			item.release();
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		for (int i = 0; i < ornamentList.size(); i++) {
			PetOrnamentItem item = ornamentList.get(i);
			// Touches reach an item only while its buy button lies strictly inside the panel's
			// vertical span, so rows scrolled out of view don't respond.
			if (item.getBtnBuyY() < (panelBack.getY() + panelBack.getHeight()) && item.getBtnBuyY() > panelBack.getY())
				item.onTouchEvent(event);
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		ispanMove = true;
		itemove_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ispanMove = false;
		return false;
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "pet_skill_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (event.startWithUiACTION_UP(ui, "ornament_icon")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The list index is the numeric suffix of the component name, e.g. "ornament_icon1"
			// gives 1.
			int index = Integer.parseInt(ui.getName().substring("ornament_icon".length()));
			PetOrnamentItem item = ornamentList.get(index);
			// This holds the previously equipped item, so both it and the new one redraw their
			// state; a negative id means nothing was equipped.
			PetOrnamentItem item2 = null;
			if (GameNetData.petcurOrnamentId >= 0) {
				item2 = ornamentList.get(GameNetData.petcurOrnamentId);
			}
			if (item.haveThisOrnament()) {
				if (GameNetData.petcurOrnamentId != item.id) {
					GameNetData.petcurOrnamentId = item.id;
					updateSpine();// 切换饰品spine
					item.updateUI();
					if (item2 != null) {
						item2.updateUI();
					}
					UI_PetMain.shuaxin = true;
					GameNetData.getInstance().save();
				}
			} else {
				GameManager.forbidModule(new UI_petShop(2, index));
			}
		} else if (event.startWithUiACTION_UP(ui, "btnBuyOrnament")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("btnBuyOrnament".length()));
			GameManager.forbidModule(new UI_petShop(2, index));
		}
	}

	/**
	 * Linear search of the consumable list by id. Returns null when the list is null, empty or has
	 * no match.
	 */
	public static BagUnit getconsume(int id) {
		BagUnit bagUnit = null;
		if (GameNetData.consumeList == null || GameNetData.consumeList.size() == 0) {
			return bagUnit;
		}
		for (int i = 0; i < GameNetData.consumeList.size(); i++) {
			bagUnit = GameNetData.consumeList.get(i);
			if (bagUnit.getId() == id) {
				break;
			} else {
				bagUnit = null;
			}
		}
		return bagUnit;
	}

	public static void updateSpine() {
		// Id 0 and 1 pick their own pet spine; any other value, including a negative "none" id,
		// falls back to the P01 spine.
		switch (GameNetData.petcurOrnamentId) {
		case 0:
			UI_PetMain.spine.init(SpineDef.spine_PET_P02_json, SpineDef.PET_P02_std);
			break;
		case 1:
			UI_PetMain.spine.init(SpineDef.spine_PET_P03_json, SpineDef.PET_P03_std);
			break;
		default:
			UI_PetMain.spine.init(SpineDef.spine_PET_P01_json, SpineDef.PET_P01_std);
			break;
		}
	}
}
