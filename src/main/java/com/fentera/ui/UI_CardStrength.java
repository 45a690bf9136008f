/*
 * Shows every vegetable card as a two-column scrolling grid on a panel that slides in from the
 * left. loadAssetManager loads the layout and resets the shared card list. initialize then builds
 * one Card per group of evolution-table values, wires their buttons and calls updateCard.
 * updateCard merges the owned cards from GameNetData into that list and orders the display list.
 * run refreshes the list whenever isFlash is set, animates the panel and eases the scroll; pan and
 * fling move the grid. A tap on a card opens another module according to the card's type, and
 * teachAction drives teaching flows 28, 42 and 44 against the same list.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

//蔬菜界面ui，有卡牌的精灵按钮
public class UI_CardStrength extends com.fentera.GameEngine.Module {
	/**
	 * Instance returned by getInstance; created lazily on the first call.
	 */
	static UI_CardStrength data;
	/**
	 * Cards in display order, rebuilt by updateCard; paint, updateMove and onTouchEvent check it
	 * for null before the first build.
	 */
	private ArrayList<Card> cardList;
	/**
	 * Set by getCard and cleared by updateCard; while it is true, run rebuilds the list on its
	 * next frame, and being public static it can be set from other modules to request that.
	 */
	public static boolean isFlash = false;
	/**
	 * Combined with teaching step 28/9, makes run advance the teaching once when the player is
	 * back on this screen, after which it is reset.
	 */
	public static boolean returnTeach = false;

	// 整个UI
	private Component ui;

	// UI_panel滑入滑出
	private CCPanel ui_panel;
	/**
	 * Current horizontal offset of the panel; it starts at minus the panel width and moves toward
	 * ui_move_end each frame.
	 */
	private float ui_move;
	/**
	 * Target offset: 0 shows the panel, minus the panel width slides it out and closes the module.
	 */
	private float ui_move_end;

	// 卡牌按钮所在的panel
	CCPanel panel;

	// 卡牌按钮初始y值，用于滑动
	private float init_y;
	/**
	 * Left edge of the first column, centring two button widths plus a 5-unit zoomed gap inside
	 * the card panel.
	 */
	private float init_x;
	/**
	 * Y of the first card right after layout, the rest position updateMove eases the top row back
	 * to.
	 */
	private float off_y;
	/**
	 * Y of the top row used by paint; pan and fling shift it and updateMove pulls it back into
	 * range.
	 */
	private float btn_move_y;
	/**
	 * Easing divisor: each frame covers a third of the remaining distance, e.g. 90 pixels away
	 * moves 30.
	 */
	final float Y_MOVE_STEP = 3;
	float des_move_y;
	private boolean isMoving;
	/**
	 * True between pan and panStop; it suspends updateMove's easing and card taps while dragging.
	 */
	private boolean isPanMove;
	/**
	 * panel_y and panel_h are cached from the card panel at first layout; clipy and cliph are set
	 * in paint and reused by onTouchEvent to filter presses.
	 */
	float panel_h;
	float clipy;
	float cliph;
	float panel_y;

	/**
	 * Card id the teaching 42 and 44 steps point at; stays -1 until initialize finds a card of
	 * type 0.
	 */
	public int teach45Index = -1;

	// 加载uiJson
	@Override
	public void loadAssetManager() {
		// Marks the card screen active for the shared main menu and selects its first bottom tab;
		// release undoes both.
		UI_MainMenu.isInCard = true;
		UI_MainMenu.Bottom_chose_index = 0;
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shucaifenye_json));
		ui.loadAllTextureAtlas(false);

		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		// 初始化蔬菜网络数据
		GameNetData.initEquipList();
		GameNetData.initVegList();
		GameNetData.initVegMtList();
		// A new list on each load, so initialize never appends to cards from an earlier visit.
		GameNetData.cardAllList = new ArrayList<Card>();
		Card.initializeUI();
	}

	// 读数据库，初始化蔬菜按钮
	@Override
	public boolean initialize() {
		ui.init();
		UI_CardStrength1.maxGrade = Integer.parseInt(GameUtil.getConstantValue("MAX_VEG_ORDER"));
		// One card per four table values, e.g. 40 values give 10 cards.
		int count = Data_Load.getValueCount("data/localData/tbl_vegetable_evolution") / 4;

		// 初始化蔬菜按钮信息
		for (int i = 0; i < count; i++) {
			Card c = new Card(i + 1);
			// 最后两个蔬菜的id改为98、99
			if (i < count - 2) {
				c.setId(i + 1);
			} else {
				// The last two cards get ids 98 and 99: with count 10, i = 8 gives 95+3+0 = 98 and
				// i = 9 gives 99; the others keep ids 1 to count-2.
				int index = i - (count - 2);
				c.setId(95 + 3 + index);
			}
			// Star 1 is the default until updateCard copies an owned card's star.
			c.setStar(1);
			c.initialize();
			GameNetData.cardAllList.add(c);
		}
		// 初始化按钮，用于点击事件
		for (int i = 0; i < GameNetData.cardAllList.size(); i++) {
			// Buttons are wired only after every card exists.
			GameNetData.cardAllList.get(i).initButton(this, ui);
		}

		ui.addUITouchListener(this);
		ui_panel = (CCPanel) ui.getComponent("shucaifenye2");
		ui_move_end = 0;
		// Starts fully off-screen to the left; run slides it toward 0.
		ui_move = -ui_panel.getWidth();
		UI_MainMenu.initBottomMenu();

		getCard();

		if (!teachData.isTeachEnd()) {
			if (teachData.isNow(28, 1)) {
				teachData.next(this);
			}
		}

		// getCard only sets the flag, so updateCard is called here directly to build cardList
		// before the teaching 42 scan below reads it.
		updateCard();
		// 有可合成的碎片时开始教学42
		if (teachData.haveTCH(42) && teachData.isTeachEnd()) {
			for (int i = 0; cardList != null && i < cardList.size(); i++) {
				if (cardList.get(i).getType() == 0) {
					teachData.startTeach(this, 42);
					teach45Index = cardList.get(i).getId();
					break;
				}
			}
		}

		return false;
	}

	// 标记需要刷新卡牌
	public void getCard() {
		isFlash = true;
	}

	// 初始化蔬菜分布状态信息
	public void updateCard() {
		// Waits until both lists exist; isFlash stays set, so run retries on the next frame.
		if (GameNetData.cardArrayList == null || GameNetData.cardAllList == null)
			return;
		isFlash = false;
		int size = GameNetData.cardArrayList.size();
		cardList = new ArrayList<Card>();
		int count = GameNetData.cardAllList.size();
		// 用已拥有的蔬菜数据更新全部蔬菜
		for (int i = 0; i < count; i++) {
			int id = GameNetData.cardAllList.get(i).getId();
			for (int j = 0; j < size; j++) {
				if (id == GameNetData.cardArrayList.get(j).getId()) {
					GameNetData.cardAllList.get(i).setStar(GameNetData.cardArrayList.get(j).getStar());
					GameNetData.cardAllList.get(i).setLevel(GameNetData.cardArrayList.get(j).getLevel());
					GameNetData.cardAllList.get(i).setCurrent_exp(GameNetData.cardArrayList.get(j).getCurrent_exp());
					GameNetData.cardAllList.get(i).setGrade(GameNetData.cardArrayList.get(j).getGrade());
					GameNetData.cardAllList.get(i)
					.setEquip(GameNetData.cardArrayList.get(j).getEquip(GameNetData.cardArrayList.get(j).getEquip()));
					GameNetData.cardAllList.get(i).setJewelIdArry(GameNetData.cardArrayList.get(j).getJewelIdArry());
					GameNetData.cardAllList.get(i).setPropertyArry(GameNetData.cardArrayList.get(j).getPropertyArry());
					GameNetData.cardAllList.get(i).setType(2);
					GameNetData.cardAllList.get(i).setSkillAttrArry(GameNetData.cardArrayList.get(j).getSkillAttrArry());
				    GameNetData.cardAllList.get(i).setSpriteID(GameNetData.cardArrayList.get(j).getSpriteID());
				}
			}
		}
		//先添加id为98和99的蔬菜
				for (int i = 0; i < count; i++) {
					if (GameNetData.cardAllList.get(i).getId() == 98) {
						cardList.add(GameNetData.cardAllList.get(i));
					} else if (GameNetData.cardAllList.get(i).getId() == 99) {
						cardList.add(GameNetData.cardAllList.get(i));
					}
				}
		//寻找碎片已足够合成的蔬菜
		for (int i = 0; i < count; i++) {
			int cid = GameNetData.cardAllList.get(i).getId();
				int cc = 0;
				for (int j = 0; j < size; j++) {
					int id = GameNetData.cardArrayList.get(j).getId();
					if (cid == id) {
						cc++;
						break;
					}

				}
				if (cc == 0) {
					int clipID = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", cid + "_" + 1,
							"composeNeedId");
					int curClip = UI_Package.getItemUseCount(7, clipID);
					int maxClip = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", cid + "_" + 1,
							"composeNeedNum");
					GameNetData.cardAllList.get(i).setCurrent_chip_num(curClip);
					GameNetData.cardAllList.get(i).setMax_chip_num(maxClip);
					if (curClip >= maxClip) {
						GameNetData.cardAllList.get(i).setType(0);
						if (cid != 98 && cid != 99) {
							cardList.add(GameNetData.cardAllList.get(i));
						}
					}
				}

		}
	  //具体寻找哪些是卡牌
			for (int i = 0; i < count; i++) {
				int id = GameNetData.cardAllList.get(i).getId();
				if (id!=98&&id!=99) {
				if ( GameNetData.cardAllList.get(i).getType() == 2) {
					cardList.add(GameNetData.cardAllList.get(i));
				}
				}
			}
	//寻找碎片不足的蔬菜
		for (int i = 0; i < count; i++) {
			int cid = GameNetData.cardAllList.get(i).getId();
			int cc = 0;
			for (int j = 0; j < size; j++) {
				int id = GameNetData.cardArrayList.get(j).getId();
				if (cid == id) {
					cc++;
					break;
				}

			}
			if (cc == 0) {
				int clipID = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", cid + "_" + 1,
						"composeNeedId");
				int curClip = UI_Package.getItemUseCount(7, clipID);
				int maxClip = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", cid + "_" + 1,
						"composeNeedNum");
				GameNetData.cardAllList.get(i).setCurrent_chip_num(curClip);
				GameNetData.cardAllList.get(i).setMax_chip_num(maxClip);
				if (curClip < maxClip) {

					GameNetData.cardAllList.get(i).setType(1);
					if (cid != 98 && cid != 99) {
						cardList.add(GameNetData.cardAllList.get(i));
					}
				}

			}

		}

		// Each listed button redraws its state from the merged data.
		for (int i = 0; i < cardList.size(); i++) {
			cardList.get(i).updateButton();
		}

		// Layout runs once, on the first build that reaches here; init_y is the panel's y plus its
		// height minus one button height and 10 zoomed units.
		if (panel == null) {
			panel = (CCPanel) ui.getComponent("fenye_back5");
			panel_y = panel.getY();
			panel_h = panel.getHeight();
			// With an empty list, init_x and init_y keep their defaults.
			if (cardList.size() > 0) {
				float y = panel.getY();
				init_y = panel.getHeight() + y - cardList.get(0).getButtonHeight() - 10 * GameConfig.f_zoomy;
				float x = panel.getX();
				init_x = ((panel.getWidth() - cardList.get(0).getButtonWidth() * 2 - 5 * GameConfig.f_zoomx) / 2) + x;
				cardList.get(0).setXY(init_x, init_y);
				off_y = cardList.get(0).getY();
			}
			btn_move_y = init_y;
		}

	}

	@Override
	public void paint() {
		if (cardList != null) {
			ui.paint();

			// Restarting the batch flushes the UI already drawn, so the clip below applies only to
			// the cards.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			// Rows round up: 5 cards in 2 columns give 3 rows.
			int col = 2;
			int row = cardList.size() / col;
			if (cardList.size() % col != 0) {
				row++;
			}

			clipy = panel_y + 22 * GameConfig.f_zoomy;
			cliph = panel_h - 35 * GameConfig.f_zoomy;
			// If clipBegin returns false, the cards are drawn unclipped and clipEnd is skipped.
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h - 35 * GameConfig.f_zoomy);

			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					int index = i * col + j;
					if (index < cardList.size()) {
						Card card = cardList.get(index);
						// Columns step by button width plus 5 zoomed units and rows step down by
						// button height plus 15; ui_move slides the grid along with the panel.
						float tempx = ui_move + init_x + j * (card.getButtonWidth() + 5 * GameConfig.f_zoomx);
						float tempy = btn_move_y - i * (card.getButtonHeight() + 15 * GameConfig.f_zoomy);
						card.paintCardButton(tempx, tempy);
					}
				}
			}
			// 剪切
			if (clip) {
				DrawUtil.clipEnd();
			}
			// 绘制顶部ui
			UI_MainMenu.top_ui.paint();
			// 绘制顶部信息
			UI_MainMenu.paintTopMenu();
			// 绘制底部菜单
			UI_MainMenu.paintBottomUi();
		}
	}

	public void updateMove() {
		// No easing while a finger is dragging.
		if(isPanMove) return;
		if(cardList == null || cardList.size() == 0) return;
		int col = 2;
		int row = cardList.size() / col;
		if (cardList.size() % col != 0) {
			row++;
		}

		// Counts the rows that fit in the panel; when there are more, the last card is pulled up
		// toward panel_y plus 5 zoomed units, otherwise the first card is pulled toward off_y.
		int onePageRow = (int) (panel_h / (cardList.get(0).getButtonHeight() + 15 * GameConfig.f_zoomy));
		if (row > onePageRow) {
			des_move_y = panel_y + 5 * GameConfig.f_zoomy;
			float distance = Math.abs(des_move_y - cardList.get(cardList.size() - 1).getY());
			// Within 3 pixels the grid snaps to its target position.
			if (Math.abs((distance / Y_MOVE_STEP)) < 1) {
				btn_move_y = des_move_y + (cardList.get(0).getButtonHeight() + 15 * GameConfig.f_zoomy) * (row - 1);
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (cardList.get(cardList.size() - 1).getY() + step > des_move_y) {
				btn_move_y -= step;
			}

		} else {
			des_move_y = off_y;
			float distance = Math.abs(des_move_y - cardList.get(0).getY());
			if (Math.abs((distance / Y_MOVE_STEP)) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (cardList.get(0).getY() + step > des_move_y) {
				btn_move_y -= step;
			}

		}

		// 顶部不能低于初始位置
		des_move_y = off_y;
		float distance = Math.abs(des_move_y - cardList.get(0).getY());
		if (Math.abs((distance / Y_MOVE_STEP)) < 1) {
			btn_move_y = init_y;
			isMoving = false;
		}
		int step = (int) (distance / Y_MOVE_STEP);
		if (cardList.get(0).getY() - step < des_move_y) {
			btn_move_y += step;
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (!UI_MainMenu.showbottom_ui) {
		     isPanMove = true;
			isMoving = true;
			// The grid moves by minus deltaY; dragging is ignored while the bottom menu is open.
			btn_move_y = btn_move_y - deltaY;
			return false;
		}

		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		 // Ends the drag so easing and card taps resume.
		 isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!UI_MainMenu.showbottom_ui) {
			// A fling adds a fortieth of its velocity, e.g. velocityY 800 shifts the grid by 20.
			btn_move_y = btn_move_y - velocityY / 40;
			isMoving = true;
			return false;
		}

		return false;
	}

	@Override
	public void run() {
		// Clears hint flag 1 while this screen runs.
		if (GameNetData.isHintList[1] == 1) {
			GameNetData.isHintList[1] = 0;
		}

		if (isFlash) {
			updateCard();
		}

		// The panel moves an eighth of its width per frame, e.g. a 480 width moves 60 per frame
		// and takes 8 frames, then snaps exactly onto the target.
		float step = ui_panel.getWidth() / 8f;
		if (ui_move + step < ui_move_end) {
			ui_move += step;
		} else if (ui_move - step > ui_move_end) {
			ui_move -= step;
		} else {
			ui_move = ui_move_end;
		}
		ui_panel.setWorldXY(ui_move, 0);
		// Once the slide-out reaches minus the width, the module is changed to null, closing the
		// screen.
		if (ui_move_end == -ui_panel.getWidth())
			if (ui_move <= ui_move_end)
				GameManager.ChangeModule(null);
		// 顶部和底部菜单
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateBottomMenu(this);
		// 之后可移动
		updateMove();
		// 教学返回本界面时继续下一步
		if (!teachData.isTeachEnd()) {
			if (teachData.isNow(28, 9) && returnTeach) {
				teachData.next(this);
				returnTeach = false;
			}

		}
		// 播放背景音乐
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
	}

	@Override
	public void release() {
		// Undoes the menu flags and atlases set in loadAssetManager and frees every listed card
		// button.
		UI_MainMenu.isInCard = false;
		UI_MainMenu.Bottom_chose_index = -1;
		ResourceManager.unload(OtherImageDef.headTexture_atlas);

		ui.unLoadAllTextureAtlas();
		if (cardList != null) {
			for (int i = 0; i < cardList.size(); i++) {
				cardList.get(i).releaseButton();
			}
		}
		Card.releaseUI();
		UI_DaXuanGuan.haveotherModule = false;
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	// ====================touch

	@Override
	public void onTouchEvent(MotionEvent event) {
		// 随意点击关闭 bottom_menu
		if (UI_MainMenu.ontapTouchEvent(event)) {
		} else {
			if (UI_MainMenu.showbottom_ui) {
				// 1: 抬起
				if (event.getAction() == 1) {
					UI_MainMenu.closeBottomMenu();
				}
			}

			UI_MainMenu.bottom_ui.onTouchEvent(event);

		}
		
		// The layout, top menu and cards get touches only while the bottom menu is hidden.
		if (!UI_MainMenu.showbottom_ui) {
			ui.onTouchEvent(event);
			UI_MainMenu.top_ui.onTouchEvent(event);
			for (int i = 0; cardList != null && i < cardList.size(); i++) {
				Card card = cardList.get(i);
				// 按下只在剪切区域内有效，0: 按下
				if (event.getY() < clipy + cliph && event.getY() > clipy || event.getAction() != 0) {
					card.onTouchEvent(event);
				}
			}
		}

	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Taps are ignored during a drag, so dragging doesn't open a card.
		if (isPanMove)
			return;
		if (UI_MainMenu.onTouchBottom(ui, event))
			return;

		// Button names are "card" plus the card id, so substring(4) yields it (card12 gives 12);
		// type 2 opens the strength screen, type 0 the compose screen, and any other type an info
		// module through forbidModule.
		if (event.startWithUiACTION_UP(ui, "card")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring(4));
			for (int i = 0; i < cardList.size(); i++) {
				if (index == cardList.get(i).getId()) {

					if (cardList.get(i).getType() == 2) {
						GameManager.ChangeModule(new UI_CardStrength1(cardList.get(i)));
					} else if (cardList.get(i).getType() == 0) {
						GameManager.ChangeModule(new UI_Compose1(index,false));
					} else {
						GameManager.forbidModule(new UI_CardInfo(cardList.get(i)));
					}
				break;
				}
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_cardStrength_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Back and close both slide the panel out; run closes the module when the slide ends.
			ui_move_end = -ui_panel.getWidth();
		} else if (event.isUiACTION_UP(ui, UIStr.json_cardStrength_close)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			ui_move_end = -ui_panel.getWidth();
		}
	}
	
	public static UI_CardStrength getInstance() {
		if (data == null) {
			data = new UI_CardStrength();
		}

		return data;
	}

	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 28:
			switch (index) {
			case 2:
				// These stay zero when no card matches.
				float x = 0;
				float y = 0;
				float w = 0;
				float h = 0;
				for (int i = 0; i < cardList.size(); i++) {
					Card c = cardList.get(i);
					if(c.getId()==98||c.getId()==99){
						continue;
					}
					int spriteID = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution",
								c.getId()+"_" + c.getStar(), "spriteId");
						if (spriteID == 17||spriteID == 18||spriteID == 19||spriteID == 20) {
							w = cardList.get(i).getButtonWidth();
							h = cardList.get(i).getButtonHeight();
							x = w / 2 + cardList.get(i).getX();
							y = h / 2 + cardList.get(i).getY();
							break;
						}
						
				}
				teachData.next(this, x, y, w, h);
				break;
			case 3:
				Card card = null;
				for (int i = 0; i < cardList.size(); i++) {
					Card c = cardList.get(i);
					if(c.getId()==98||c.getId()==99){
						continue;
					}
					int spriteID = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution",
							c.getId()+"_" + c.getStar(), "spriteId");
					if (spriteID == 17||spriteID == 18||spriteID == 19||spriteID == 20) {
						card = c;
						break;
					}
				}
				if (card != null) {
					UI_CardStrength1 uicard = new UI_CardStrength1(card);
					GameManager.ChangeModule(uicard);
					CollectData.xinshouyindaoCollectData(31);
				}
				break;
			case 10:
				// Step 28/10 points at the close button, and step 28/11 closes the module and
				// advances the teaching.
				CCButton btn = (CCButton) ui.getComponent("fenye_buttomclose");
				teachData.next(this, btn);
				break;
			case 11:
				GameManager.ChangeModule(null);
				teachData.next(this);
				CollectData.xinshouyindaoCollectData(32);
				break;
			}
			break;

		case 42:
			switch (index) {
			// Steps 42/0 and 42/1 just advance; 42/2 highlights card teach45Index and 42/3 opens
			// its compose screen in teaching mode.
			case 0:
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			case 2:
				for(int i=0;i<cardList.size();i++){
					if(cardList.get(i).getId()==teach45Index){
						Card c=cardList.get(i);
						float	w = c.getButtonWidth();
					     float h = c.getButtonHeight();
					     float x = w / 2 + c.getX();
						float	y = h / 2 + c.getY();
						teachData.next(this, x, y, w, h);
						break;
					}
				}
				break;
		
			case 3:

				for(int i=0;i<cardList.size();i++){
					if(cardList.get(i).getId()==teach45Index){
						Card c=cardList.get(i);
						 float	w = c.getButtonWidth();
						 GameManager.ChangeModule(new UI_Compose1(c.getId(),true));
							teachData.next(this);
						break;
					}
				}
				break;
			}	
			break;
		case 44:
			switch (index) {
			case 0:
				// teach45Index is a card id, matched against the ids as in teaching 42.
				for (Card c : GameNetData.cardAllList) {
					if (c.getId() == teach45Index) {
						float w = c.getButtonWidth();
						float h = c.getButtonHeight();
						float x = w / 2 + c.getX();
						float y = h / 2 + c.getY();
						teachData.next(this, x, y, w, h);
						break;
					}
				}
				break;
			case 1:
				for (Card c1 : GameNetData.cardAllList) {
					if (c1.getId() == teach45Index) {
						GameManager.ChangeModule(new UI_Compose1(c1.getId(),true));
						teachData.next(this);
						break;
					}
				}
				break;
			}
			break;
		}

	}

}
