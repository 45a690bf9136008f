/*
 * Runs the bag screen, which shows the player's items of one category as a scrolling grid of four
 * columns, with a detail panel for the selected item. loadAssetManager loads the atlases and UI
 * layouts, and initialize wires them up. Each frame, run eases the grid's scroll, slides the whole
 * panel in or out, and rebuilds the grid through doTypeButton/getItem whenever isFlash is set.
 * Touches go to the bottom menu first and reach this screen's components and the item buttons only
 * while that menu is hidden. Button presses pick a tab, select an item or open the sell, info, use
 * or mix popups.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ConsumeUseReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Package extends com.fentera.GameEngine.Module {
	static UI_Package data;

	/**
	 * White and yellow buttons for the four tabs, by tab position; doTypeButton shows the yellow
	 * one only for the selected tab.
	 */
	private CCButton[] typeButtonW;
	private CCButton[] typeButtonY;

	boolean isLoad = false;

	private CCPanel panel;
	private CCPanel panel_info;
	private CCPanel panel_textbox;
	float panel_y;
	float panel_h;

	/**
	 * Item whose details are shown; it is set only when an item button is pressed, and
	 * setItemPanel and the action buttons read it.
	 */
	private BagUnit item_sel;

	private Component ui;
	private CCImageView imgName;
	private CCLabel lab_des;
	private CCPanel ui_panel;

	private CCButton btn_use;
	private CCButton btn_hecheng;
	private CCButton btn_info;

	// item types shown by the four tabs
	private int[] typeArray = { 4, 7, 5, 9 };
	/**
	 * Position in typeArray of the selected tab; type holds the category value at that position.
	 */
	private int typeIndex;
	private int type;
	/**
	 * Grid origin, recomputed by getItem from the panel and the size of the first item.
	 */
	private float init_x;
	private float init_y;
	/**
	 * Y of the first item right after getItem placed it, used by updateMove as the top resting
	 * position.
	 */
	private float off_y;
	/**
	 * Current y of the top row; pan, fling and updateMove move it, and paint draws each row below
	 * it.
	 */
	private float btn_move_y;
	float des_move_y;
	private float panelInfo_init_y;
	private float panelInfo_y;
	private boolean isPanMove;
	/**
	 * isPanMove holds while a drag is in progress, and it stops both the easing and button
	 * handling.
	 */
	private boolean isMoving;
	/**
	 * True while the detail panel is open or sliding in.
	 */
	private boolean isTanchu;
	private ArrayList<BagUnit> bagList = new ArrayList<BagUnit>();
	/**
	 * Divisor for the easing: each frame moves a third of the remaining distance, and the move
	 * snaps once it is under 3.
	 */
	final float Y_MOVE_STEP = 3;
	private float ui_move_end;
	/**
	 * Clip band for the grid, computed in paint; onTouchEvent uses it to filter presses on items.
	 */
	float clipy;
	float cliph;
	float ziScale = 0.8f;
	/**
	 * Horizontal offset of the screen; it starts at -GameConfig.SW and run moves it toward
	 * ui_move_end, and paint adds it to the grid x so items slide with the panel.
	 */
	private float ui_move;

	// set when the item list of the current type has to be rebuilt
	public static boolean isFlash = false;
	private float nameWidth;
	private float nameX;
	private float nameY;
	/**
	 * Loads the pad or phone layout and the item atlases; initialize reads ui, so it has to run
	 * after this. Bottom_chose_index is set to 1 here and reset to -1 in release.
	 */
	@Override
	public void loadAssetManager() {
		UI_MainMenu.Bottom_chose_index = 1;

		ResourceManager.addTextureAtlas(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_materialTexture_atlas);

		if (Config.ispad()) {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_package_mainUI_ios_json));
		} else {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_package_mainUI_json));
		}

		ui.loadAllTextureAtlas(false);
		GameNetData.initEquipList();
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(Config
				.getBottomUIJson()));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);

		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
	}

	/**
	 * Looks up panels and buttons and builds the description label. ui_move starts one screen
	 * width to the left, so run slides the screen in. setTitle ends in setTypeButton for the first
	 * tab, which sets isFlash when equipList is non-null so that the first run builds the grid.
	 */
	@Override
	public boolean initialize() {

		ui.init();
		ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		UI_MainMenu.initBottomMenu();
		ui_panel = (CCPanel) ui.getComponent("package_mainUI_backu1");
		ui_move_end = 0;
		ui_move = -GameConfig.SW;

		panel_info = (CCPanel) ui.getComponent("package_mainUI_back1");
		panel_textbox = (CCPanel) ui.getComponent("package_mainUI_F4");
		panelInfo_init_y = panel_info.getY();
		// The starting label text goes through the same LangUtil and FontUtil calls that
		// setItemPanel applies before every text change.
		String strTemp = "\u8fc5\u6377\u5fae\u98ce";
		strTemp = LangUtil.getLangString(strTemp);
		FontUtil.getDefalutFont(strTemp);
		imgName = (CCImageView) ui.getComponent("package_mainUI_itname1");
		nameX = imgName.getX();
		nameY = imgName.getY();
		nameWidth = imgName.getWidth();
		lab_des = new CCLabel("label_des", strTemp, TextBox.LEFT, ziScale,
				GameConfig.SW, GameConfig.SH, -1);
		lab_des.setUseHiero(false);
		lab_des.setText(strTemp);
		// Centres the label vertically inside the text box panel.
		lab_des.setY(panel_textbox.getY()
				+ (panel_textbox.getHeight() - lab_des.getHeight()) / 2);
		panel_textbox.add(lab_des);

		typeIndex = 0;
		type = typeArray[typeIndex];
		btn_hecheng = (CCButton) ui.getComponent("compose_buttom1");
		btn_info = (CCButton) ui.getComponent(UIStr.json_package_info);
		btn_use = (CCButton) ui.getComponent(UIStr.json_package_use);

		setTitle();
		return false;
	}

	/**
	 * Rebuilds bagList from the GameNetData list for the current type, sorts it, lets each unit
	 * initialise against this module, and places the first unit. An unknown type gives an empty
	 * list. Clearing isFlash here stops run from rebuilding again next frame.
	 */
	public void getItem() {
		isFlash = false;
		bagList = new ArrayList<BagUnit>();
		switch (type) {

		case 4: // equip
			for (int i = 0; i < GameNetData.equipList.size(); i++) {
				BagUnit bagUnit = GameNetData.equipList.get(i);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;

		case 5: // equipMaterial
			for (int i = 0; i < GameNetData.equipMtList.size(); i++) {
				BagUnit bagUnit = GameNetData.equipMtList.get(i);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;

		case 6: // jewel
			for (int i = 0; i < GameNetData.jewelList.size(); i++) {
				BagUnit bagUnit = GameNetData.jewelList.get(i);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;

		case 7: // vegetable_material
			for (int i = 0; i < GameNetData.vegMtList.size(); i++) {
				BagUnit bagUnit = GameNetData.vegMtList.get(i);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;

		case 9:
			for (int i = 0; i < GameNetData.consumeList.size(); i++) {
				BagUnit bagUnit = GameNetData.consumeList.get(i);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;
		}

		// sort by level, ascending
		for (int i = 0; i < bagList.size() - 1; i++) {
			// Exchange sort by level, ascending and not stable. Levels [3,1,2] go: i=0 swaps to
			// [1,3,2]; i=1 swaps to [1,2,3].
			for (int j = i + 1; j < bagList.size(); j++) {
				if (bagList.get(j).getLv() < bagList.get(i).getLv()) {
					BagUnit temp = bagList.get(i);
					bagList.set(i, bagList.get(j));
					bagList.set(j, temp);

				}
			}
		}
		// Each unit's index matches its bagList position, which the item-button handler parses
		// back out of the button name.
		for (int i = 0; i < bagList.size(); i++) {
			BagUnit bagUnit = bagList.get(i);
			bagUnit.setIndex(i);
			bagUnit.init(this, ui);
		}

		// The panel bounds are cached on the first call only; paint and updateMove read panel_y
		// and panel_h.
		if (panel == null) {
			panel = (CCPanel) ui.getComponent("package_mainUI_back5");
			panel_y = panel.getY();
			panel_h = panel.getHeight();
		}
		if (bagList.size() > 0) {
			// With no items the origin keeps its old value.
			float y = panel.getY();
			init_y = y + panel.getHeight() - bagList.get(0).getHeight() - 10
					* GameConfig.f_zoomy;

			float x = panel.getX();
			// Centres four columns with three 5-unit gaps (15 in total). A panel width of 400,
			// item width 90 and zoom 1 give x + (400 - 360 - 15) / 2 = x + 12.5.
			init_x = x
					+ (panel.getWidth() - bagList.get(0).getWidth() * 4 - 15
							* GameConfig.f_zoomx)
					/ 2;
			bagList.get(0).setXY(init_x, init_y);
			off_y = bagList.get(0).getY();

		}
		// Resets the scroll so the top row starts at the origin.
		btn_move_y = init_y;
	}

	/**
	 * Fills the detail panel for item_sel from the local data table of the current type, keyed by
	 * the item id as a string.
	 */
	public void setItemPanel() {
		CCLabelAtlas labAtlPrice = (CCLabelAtlas) ui
				.getComponent("package_mainUI_num2");
		CCLabelAtlas labAtlNum = (CCLabelAtlas) ui
				.getComponent("package_mainUI_num1");
		CCImageView imgIcon = (CCImageView) ui
				.getComponent("package_mainUI_itempic");

		String jsonName;
		String name = "0";
		String price = "0";
		String strTemp = "";
		// The name image path is otherImage/<table>/<name>.png, except for type 6, where it is
		// LangUtil.Client plus the name. Descriptions get the LangUtil.Client prefix and are then
		// resolved by getLangString. Equipment reads salePrice, and the other types read price.
		switch (type) {

		case 4: // equip
			jsonName = "data/localData/tbl_equip";
			name = "otherImage/tbl_equip/"
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "name")
					+ ".png";
			strTemp = LangUtil.Client
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "des");
			price = Data_Load.readValueString(jsonName, item_sel.getId() + "",
					"salePrice");
			break;

		case 5: // equipMaterial
			jsonName = "data/localData/tbl_equip_material";
			name = "otherImage/tbl_equip_material/"
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "name")
					+ ".png";
			strTemp = LangUtil.Client
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "des");
			price = Data_Load.readValueString(jsonName, item_sel.getId() + "",
					"price");
			break;

		case 6: // jewel
			jsonName = "data/localData/tbl_jewel";
			name = LangUtil.Client
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "name");
			strTemp = LangUtil.Client
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "des");
			price = Data_Load.readValueString(jsonName, item_sel.getId() + "",
					"price");
			break;

		case 7: // vegetable_material
			jsonName = "data/localData/tbl_vegetable_material";
			name = "otherImage/tbl_vegetable_material/"
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "name")
					+ ".png";
			strTemp = LangUtil.Client
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "des");
			price = Data_Load.readValueString(jsonName, item_sel.getId() + "",
					"price");
			break;

		case 9:
			jsonName = "data/localData/tbl_consume";
			name = "otherImage/tbl_consume/"
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "name")
					+ ".png";
			strTemp = LangUtil.Client
					+ Data_Load.readValueString(jsonName, item_sel.getId() + "", "des");
			price = Data_Load.readValueString(jsonName, item_sel.getId() + "",
					"price");
			// only consumables of type 1 can be used directly
			if (item_sel.getConsumeType() == 1) {
				// For consumables, the use button shows only for consume type 1, and the info
				// button shows otherwise.
				btn_use.setVisible(true);
				btn_info.setVisible(false);
			} else {
				btn_use.setVisible(false);
				btn_info.setVisible(true);
			}
			break;
		}
		// Fails if the name image has no atlas region, because its width is read right after.
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(name);
		imgName.setAtlasRegion(atlasRegion);
		CCPanel panelKuang = (CCPanel) ui.getComponent("package_mainUI_Fn");
		float w = atlasRegion.getRegionWidth();
		float offset = (nameWidth-w)/2;
		// The name image is placed 5 zoomed units from the left edge of its frame.
		float x = panelKuang.getX() + 5*GameConfig.f_zoomx;
		imgName.setXYWithChilds(x, nameY);
		strTemp = LangUtil.getLangString(strTemp);
		FontUtil.getDefalutFont(strTemp);
		lab_des.setText(strTemp);

		// The label is drawn at ziScale, so the scaled width is used to centre it horizontally.
		lab_des.setX(panel_textbox.getX()
				+ (panel_textbox.getWidth() - lab_des.getWidth() * ziScale) / 2);
		labAtlPrice.setNumber(price, 1);
		labAtlNum.setNumber(item_sel.getNum() + "", 1);
		atlasRegion = ResourceManager.getAtlasRegion(item_sel.getIconPath());
		imgIcon.setAtlasRegion(atlasRegion);

	}

	/**
	 * Collects the four tab button pairs, hides the four compose buttons and applies the current
	 * type.
	 */
	public void setTitle() {
		int size = 4;
		typeButtonW = new CCButton[size];
		typeButtonY = new CCButton[size];
		for (int i = 0; i < size; i++) {
			typeButtonW[i] = (CCButton) ui.getComponent("package_mainUI_whiteButtom" + (i + 1));
			typeButtonY[i] = (CCButton) ui.getComponent("package_mainUI_yellowButtom" + (i + 1));

		}
		CCButton btn_compose_1 = (CCButton) ui.getComponent("compose_yellowButtom1");
		CCButton btn_compose_2 = (CCButton) ui.getComponent("compose_whiteButtom1");
		CCButton btn_compose_3 = (CCButton) ui.getComponent("compose_yellowButtom2");
		CCButton btn_compose_4 = (CCButton) ui.getComponent("compose_whiteButtom2");
		btn_compose_1.setVisible(false);
		btn_compose_2.setVisible(false);
		btn_compose_3.setVisible(false);
		btn_compose_4.setVisible(false);

		setTypeButton();
	}

	/**
	 * Shows the action button for the current type. If that type's list is null, it calls the
	 * list's init method and leaves isFlash unchanged. Otherwise it sets isFlash so the next run
	 * rebuilds the grid.
	 */
	public void setTypeButton() {
		btn_hecheng.setVisible(false);
		btn_info.setVisible(false);
		btn_use.setVisible(false);
		switch (type) {

		case 4:
			btn_info.setVisible(true);
			if (GameNetData.equipList == null) {
				GameNetData.initEquipList();
			} else {
				isFlash = true;
			}
			break;

		case 5:
			btn_hecheng.setVisible(true);
			if (GameNetData.equipMtList == null) {
				GameNetData.initEquipMtList();
			} else {
				isFlash = true;
			}
			break;

		case 6:
			btn_info.setVisible(true);
			if (GameNetData.jewelList == null) {
				GameNetData.initJewelList();
			} else {
				isFlash = true;
			}
			break;

		case 7:
			btn_info.setVisible(true);
			if (GameNetData.vegMtList == null) {
				GameNetData.initVegMtList();
			} else {
				isFlash = true;
			}
			break;

		case 9:
			btn_use.setVisible(true);
			if (GameNetData.consumeList == null) {
				GameNetData.initConsumeList();
			} else {
				isFlash = true;
			}
			break;
		}
	}

	/**
	 * Marks the selected tab yellow and all others white, rebuilds the grid, and closes the detail
	 * panel.
	 */
	public void doTypeButton() {
		for (int i = 0; i < typeButtonW.length; i++) {
			typeButtonW[i].setVisible(true);
			typeButtonY[i].setVisible(false);
		}
		typeButtonW[typeIndex].setVisible(false);
		typeButtonY[typeIndex].setVisible(true);

		getItem();
		isTanchu = false;
		panel_info.setVisible(false);
	}

	/**
	 * Draws the layout, then the item grid clipped to the panel, then the top and bottom menus on
	 * top of it.
	 */
	@Override
	public void paint() {
		if (bagList != null) {
			ui.paint();
			DrawUtil.batchEnd();
			int col = 4;
			// Row count rounds up: 9 items give 2 full rows plus 1, so 3 rows.
			int row = bagList.size() / col;
			if (bagList.size() % col != 0) {
				row++;
			}

			// The clip band leaves 5 zoomed units at the bottom and top of the panel.
			clipy = panel_y + GameConfig.f_zoomy*5;
			cliph = panel_h - 10 * GameConfig.f_zoomy;
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, cliph);

			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					int index = i * col + j;
					if (index < bagList.size()) {
						float ui_move = this.ui_move;
						
						// Column spacing is the item width plus 5 zoomed units, and row spacing is
						// the item height plus 15, counted downward from btn_move_y.
						float tempx = init_x + ui_move
								+ (bagList.get(index).getWidth() + GameConfig.f_zoomx
										* 5) * j;
						float tempy = btn_move_y
								- (bagList.get(index).getHeight() + 15 * GameConfig.f_zoomy)
								* i;

						bagList.get(index).paint(tempx, tempy);
					}
				}
			}
			// clipEnd is called only when clipBegin reported that clipping started.
			if (clip)
				DrawUtil.clipEnd();
			if (!Config.ispad()) {
				UI_MainMenu.top_ui.paint();
				UI_MainMenu.paintTopMenu();
			}
			UI_MainMenu.paintBottomUi();
		}
	}

	/**
	 * Eases the scroll back into range and slides the detail panel, both by a third of the
	 * remaining distance each frame. Nothing moves during a drag or with an empty list. A gap of
	 * 30 moves 10, then the 20 left moves 6, and so on until the gap is under 3, when it snaps.
	 */
	public void updateMove() {
		if (!isPanMove && bagList != null && bagList.size()!=0) {
			int col = 4;
			int row = bagList.size() / col;
			if (bagList.size() % col != 0) {
				row++;
			}
			// Rows that fit in the panel height, truncated. A height of 400 with a row pitch of
			// 105 gives 3.
			int onePageRow = (int) (panel_h / (bagList.get(0).getHeight() + 15 * GameConfig.f_zoomy));
			// If all rows fit, the first item is pulled down toward its top resting y.
			if (row <= onePageRow) {
				des_move_y = off_y;
				float hh = Math.abs(des_move_y - bagList.get(0).getY());
				if (Math.abs(hh / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}

				int step = (int) (hh / Y_MOVE_STEP);
				if (bagList.get(0).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			} else {
				// If the rows overflow, the target is the panel bottom plus 5 for the last item.
				// When it is close, btn_move_y snaps so the last row lands exactly there.
				des_move_y = panel_y + 5 * GameConfig.f_zoomy;
				float hh = Math.abs(des_move_y
						- bagList.get(bagList.size() - 1).getY());
				if (Math.abs(hh / Y_MOVE_STEP) < 1) {
					btn_move_y = des_move_y
							+ (bagList.get(0).getHeight() + 15
									* GameConfig.f_zoomy)
							* (row - 1);
					isMoving = false;
				}

				int step = (int) (hh / Y_MOVE_STEP);
				if (bagList.get(bagList.size() - 1).getY() + step > des_move_y) {
					btn_move_y -= step;
				}

			}

			// In both cases the first item is then pushed up if it sits below its top resting
			// position.
			des_move_y = off_y;
			float hh = Math.abs(des_move_y - bagList.get(0).getY());
			if (Math.abs(hh / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}

			int step = (int) (hh / Y_MOVE_STEP);
			if (bagList.get(0).getY() - step < des_move_y) {
				btn_move_y += step;
			}

			// slide the info panel in or out
			if (!isTanchu) {
				// While the panel is closed, its offset stays at its own height, and opening it
				// eases that offset to 0.
				panelInfo_y = panel_info.getHeight();
			} else {
				des_move_y = panelInfo_init_y;
				float h = Math.abs(des_move_y - panel_info.getY());
				if (Math.abs(h / Y_MOVE_STEP) < 1) {
					panelInfo_y = 0;
					isMoving = false;
				}

				int step2 = (int) (h / Y_MOVE_STEP);
				if (panel_info.getY() + step2 > des_move_y) {
					panelInfo_y -= step2;
				}
			}
			// The offset is applied each frame while the method is not skipped.
			panel_info.setWorldXY(0, panelInfo_y);
		}
	}

	/**
	 * Dragging moves the list directly; the bounce back happens in updateMove after panStop clears
	 * isPanMove.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (!UI_MainMenu.showbottom_ui) {
			isPanMove = true;
			isMoving = true;
			
			btn_move_y -= deltaY;
		}
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!UI_MainMenu.showbottom_ui) {
			// A fling adds one jump of the velocity divided by 40, and updateMove then pulls it
			// back into range.
			btn_move_y -= velocityY / 40;
			isMoving = true;
		}
		return false;
	}

	/**
	 * Per-frame update. The slide moves GameConfig.SW / 8 per frame, so entering from -SW takes 8
	 * frames. Once the back button has set the target to -SW and the screen reaches it, the module
	 * is closed.
	 */
	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		UI_MainMenu.updateBottomMenu(this);
		UI_MainMenu.updateTopMenu();

		updateMove();

		// The rebuild runs after updateMove, so getItem's scroll reset is what paint uses this
		// frame.
		if (isFlash) {
			doTypeButton();
		}

		float step = GameConfig.SW / 8;
		if (ui_move + step < ui_move_end) {
			ui_move += step;
		} else if (ui_move - step > ui_move_end) {
			ui_move -= step;
		} else {
			ui_move = ui_move_end;
		}
		ui_panel.setWorldXY(ui_move, 0);

		if (ui_move_end == -GameConfig.SW && ui_move <= ui_move_end) {
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui_back.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_vegetable_materialTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * The bottom menu handles the event first. Action 1 closes an open bottom menu when
	 * ontapTouchEvent returns false. The screen, top menu and items receive events only while the
	 * bottom menu is hidden.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		// The bottom menu receives touches with the info panel open too: it stays open after a
		// popup over it closes, until a tab is chosen.
		if (!UI_MainMenu.ontapTouchEvent(event)) {
			if (UI_MainMenu.showbottom_ui && event.getAction() == 1) {
				UI_MainMenu.closeBottomMenu();
			}
			UI_MainMenu.bottom_ui.onTouchEvent(event);
		}

		if (!UI_MainMenu.showbottom_ui) {
			ui.onTouchEvent(event);

			if (!Config.ispad()) {
				UI_MainMenu.top_ui.onTouchEvent(event);
			}

			for (int i = 0; i < bagList.size(); i++) {
				// Action 0 reaches items only inside the clip band, so hidden rows cannot be
				// pressed; every other action reaches all items.
				if (event.getY() < clipy + cliph && event.getY() > clipy
						|| event.getAction() != 0) {

					bagList.get(i).onTouchEvent(event);
				}
			}
		}
	}

	/**
	 * Button handling is skipped during a drag, so a pan does not press anything, and bottom-menu
	 * buttons take priority.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (!isPanMove) {
			if (!UI_MainMenu.onTouchBottom(ui, event)) {
				if (event.startWithUiACTION_UP(ui, UIStr.json_package_sel)) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// Tab names end in 1 to 4, which maps to typeArray positions 0 to 3.
					int index = Integer.parseInt(ui.getName().substring(
							UIStr.json_package_sel.length()));
					int temptypeIndex=typeIndex;
					int temptype=type;
					typeIndex = index - 1;
					type = typeArray[typeIndex];
					// A tab that maps to type 6 shows a message and restores the previous tab and
					// type.
					if (type == 6) {
						UI_Message mess = new UI_Message(-5,StringConfig.notOpen);
						GameManager.popUpModule(mess);
						typeIndex=temptypeIndex;
						type=temptype;
					} else {
						setTypeButton();
					}
				} else if (event.startWithUiACTION_UP(ui,
						"package_item3_button01")) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// The suffix is parsed as a bagList position, and the detail panel opens for
					// that item.
					int index = Integer.parseInt(ui.getName().substring(
							"package_item3_button01".length()));
					item_sel = bagList.get(index);
					setItemPanel();
					isTanchu = true;
					panel_info.setVisible(true);
				} else if (event.isUiACTION_UP(ui, UIStr.json_package_sell)) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					GameManager.forbidModule(new UI_PackageSell(item_sel));
				} else if (event.isUiACTION_UP(ui, UIStr.json_package_info)) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					GameManager.forbidModule(new UI_tanchu1(item_sel.getType(),
							item_sel.getId()));
				} else if (event.isUiACTION_UP(ui, UIStr.json_package_back)) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// Starts sliding the screen off to the left; run closes the module when the
					// slide finishes.
					ui_move_end = -GameConfig.SW;
				} else if (event.isUiACTION_UP(ui,UIStr.json_package_use)) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
						// Item 12 is used at once, without the UI_UseItem popup.
						if(item_sel.getId()!=12){
						GameManager.forbidModule(new UI_UseItem(item_sel));
						}else{// item 12 extends the pet ornament time directly
							ConsumeUseReq.request(Netsender.getSocket(), (byte)item_sel.getId(), (byte) 1, -1, true);
							String msg =LangUtil.getLangString("@Client@system_044");
							
							GameManager.forbidModule(
									new UI_Message(-5,msg));
							
							// The table's time value is multiplied by 1000 and added to an end
							// time in milliseconds; a time of 3600 adds 3,600,000. With a positive
							// end time the duration is appended. Otherwise the current time plus
							// the duration is added.
							int addTime= Data_Load.readValueInt("data/localData/tbl_consume", "12", "time");
							if(GameNetData.petornamentEndTimes[1] > 0) {
								GameNetData.petornamentEndTimes[1] += addTime*1000;
							} else {
								GameNetData.petornamentEndTimes[1] += System
										.currentTimeMillis() + addTime*1000;
							}
							// Selects ornament 1 and saves the data.
							GameNetData.petcurOrnamentId=1;
							GameNetData.getInstance().save();
						}
				}else if (event.isUiACTION_UP(ui, UIStr.json_package_mix)) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					GameManager.forbidModule(new UI_Props(item_sel));
				} 
			}
		}
	}

	/**
	 * Returns how many of the item with the given id are held in the list of the given type.
	 */
	public static int getItemUseCount(int Type, int id) {

		// Types outside 4, 5, 6, 7 and 9, or a null list, give 0. With several entries of the same
		// id, the count of the last one is returned: counts 5 then 2 give 2.
		ArrayList<BagUnit> tempList = null;
		switch (Type) {

		case 4:
			tempList = GameNetData.equipList;
			break;
		case 5:
			tempList = GameNetData.equipMtList;
			break;
		case 6:
			tempList = GameNetData.jewelList;
			break;
		case 7:
			tempList = GameNetData.vegMtList;
			break;
		case 9:
			tempList = GameNetData.consumeList;
			break;
		}
		int count = 0;
		if (tempList != null) {
			int size = tempList.size();
			for (int i = 0; i < size; i++) {
				if (tempList.get(i).getId() == id)
					count = tempList.get(i).getNum();
			}
			return count;
		}

		return count;
	}
}
