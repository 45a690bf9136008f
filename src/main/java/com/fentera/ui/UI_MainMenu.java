package com.fentera.ui;

import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.UserInfo;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.cdn.DownLoadManager;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.AdvRankReq;
import com.renvatec.request.MailShowMsgReq;

/**
 * Main menu hub. It also owns the shared chrome that the tab screens paint and touch through the
 * statics: top_ui (player numbers and the gold/gem/energy buttons), bottom_ui (the bar with the
 * menu button) and bottom_ui_back (the opened menu with one button per tab). Tab n of the menu is
 * the screen that sets Bottom_chose_index to n.
 */
public class UI_MainMenu extends Module implements NetDelegate {
	/** Layouts of the top bar and of the hub; no CocoUIDef constant names them. */
	static final String TOP_JSON = "uijson/MainInterface_1.json";
	static final String HUB_JSON = "uijson/MainInterface_3.json";

	static final String TOP = "MainInterface_1_";
	static final String BOTTOM = "MainInterface_2_";
	static final String BACK = "MainInterface_4_";
	static final String MENU_BUTTON = "MainInterface_2_menu";
	static final String MENU_PANEL = "MainInterface_4_back";
	/** Tab buttons are this prefix followed by the tab index 0..8. */
	static final String TAB_BUTTON = "MainInterface_4_btn";
	/**
	 * The hub's tutorials (teachData ids, first to start first) and the buttons they point at; the
	 * mail's (54) once the tutorial's end has sent the novice mail (teachData.canStart55).
	 */
	static final int[] TEACH_IDS = { 3, 7, 36, 54 };
	static final String[] TEACH_BUTTONS = { "MainInterface_3_chouka", "MainInterface_3_adventure", "MainInterface_3_farm", "MainInterface_3_mail" };

	public static Component top_ui;
	public static Component bottom_ui;
	public static Component bottom_ui_back;
	/** The opened bottom menu; screens ignore their own touches and drags while it is true. */
	public static boolean showbottom_ui;
	/** Tab of the screen in front, -1 when none. */
	public static int Bottom_chose_index = -1;
	public static boolean isInCard;
	public static boolean isFreshGongGao;
	public static long gongGaoTime;

	/** The menu button sees the release that closed the menu; it must not open it again. */
	private static boolean justClosed;
	private static boolean topDirty = true;
	private static CCLabel nameLabel;
	private static Module curModule;

	private Component ui;

	@Override
	public void loadAssetManager() {
		Bottom_chose_index = -1;
		ui = Component.load(ResourceManager.getFile(HUB_JSON));
		ui.loadAllTextureAtlas(false);
		loadMenu();
	}

	/** Loads the top bar and both bottom layouts; the stage map loads them the same way. */
	static void loadMenu() {
		top_ui = Component.load(ResourceManager.getFile(TOP_JSON));
		top_ui.loadAllTextureAtlas(false);
		bottom_ui = Component.load(ResourceManager.getFile(Config.getBottomUIJson()));
		bottom_ui.loadAllTextureAtlas(false);
		bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		bottom_ui_back.loadAllTextureAtlas(false);
	}

	static void initMenu(Module module) {
		top_ui.init();
		top_ui.addUITouchListener(module);
		bottom_ui.init();
		bottom_ui.addUITouchListener(module);
		bottom_ui_back.init();
		bottom_ui_back.addUITouchListener(module);
		String name = GameNetData.getMySelf().getName();
		if (name == null) {
			name = "";
		}
		FontUtil.getDefalutFont(name);
		nameLabel = new CCLabel("MainInterface_1_name", name, TextBox.LEFT, 0.8f, GameConfig.SW, GameConfig.SH, -1);
		nameLabel.setUseHiero(false);
		Component level = top_ui.getComponent(TOP + "level");
		nameLabel.setX(level.getX() + level.getWidth() + 10 * GameConfig.f_zoomx);
		nameLabel.setY(level.getY());
		initBottomMenu();
		updateTopMenuData();
	}

	static void releaseMenu() {
		top_ui.unLoadAllTextureAtlas();
		bottom_ui.unLoadAllTextureAtlas();
		bottom_ui_back.unLoadAllTextureAtlas();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		initMenu(this);
		DownLoadManager.update();
		return false;
	}

	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		updateBottomMenu(this);
		updateTopMenu();
		for (int i = 0; i < TEACH_IDS.length; i++) {
			if (TEACH_IDS[i] != 54 || teachData.canStart55) {
				startTeach(this, TEACH_IDS[i], (CCButton) ui.getComponent(TEACH_BUTTONS[i]));
			}
		}
		Component dot = ui.getComponent("MainInterface_3_noticeDot");
		if (dot != null) {
			dot.setVisible(isFreshGongGao);
		}
		GameNetData data = GameNetData.getInstance();
		ui.getComponent("MainInterface_3_offlineExp").setVisible(data.getExpUnline() > 0 && !data.isGetExpOfOnline());
		ui.getComponent("MainInterface_3_monthCard").setVisible(data.getMonthCardEndTime() > System.currentTimeMillis());
	}

	@Override
	public void paint() {
		ui.paint();
		top_ui.paint();
		paintTopMenu();
		paintBottomUi();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		releaseMenu();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		if (keyCode == 4) {
			GameManager.forbidModule(new UI_quit(UI_quit.TYPE_MAINMENU));
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (!ontapTouchEvent(event)) {
			if (showbottom_ui && event.getAction() == 1) {
				closeBottomMenu();
			}
			bottom_ui.onTouchEvent(event);
		}
		if (!showbottom_ui) {
			ui.onTouchEvent(event);
			top_ui.onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (onTouchBottom(ui, event)) {
			return;
		}
		if (event.isUiACTION_UP(ui, "MainInterface_3_adventure")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_DaXuanGuan.reqestStageData(true, this);
			// Otherwise callBack opens the map when the command 16 reply arrives.
			if (!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage) {
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
			}
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_farm")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Farm(false));
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_chouka")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_ChoukaNew());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_pet")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_PetMain());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_challenge")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_FightChallenge());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_achievement")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Achievement());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_system")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_System());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_head")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Personal());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_notice")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			isFreshGongGao = false;
			GameManager.forbidModule(new UI_daily4());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_mail")) {
			// Netsender opens UI_Email on the reply.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			MailShowMsgReq.request(Netsender.getSocket(), true);
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_rank")) {
			// Netsender opens UI_ranks on the reply.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			AdvRankReq.request(Netsender.getSocket(), true);
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_offlineExp")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_getEXPofOutline());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_monthCard")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_monthCard());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_weixin")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_weixin_share());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_codeReward")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_getCodeReward());
		} else if (event.isUiACTION_UP(ui, "MainInterface_3_zywGift")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_gift_zhuyawen());
		}
	}

	@Override
	public void teachAction(int id, int index) {
		for (int i = 0; i < TEACH_IDS.length; i++) {
			if (TEACH_IDS[i] == id) {
				teachStep(this, id, index, (CCButton) ui.getComponent(TEACH_BUTTONS[i]));
			}
		}
	}

	/** Starts a tutorial of the hub or the map whose first step points at button; a tab's button shows the menu. */
	static void startTeach(Module module, int id, CCButton button) {
		if (teachData.startTeach(module, id, button) && button.getName().startsWith(BACK)) {
			showbottom_ui = true;
		}
	}

	/**
	 * A step of a tutorial of the hub or the map has ended: after a touch step the finger points at
	 * the tutorial's button; a push on it presses the button for the player and ends the tutorial
	 * when it was the last step (otherwise the screen the button opens goes on with it).
	 */
	static void teachStep(Module module, int id, int index, CCButton button) {
		if (!teachData.TYPE_PUSH.equals(teachData.TD[id][index][teachData.INDEX_TYPE])) {
			showbottom_ui = button.getName().startsWith(BACK);
			teachData.next(module, button);
			return;
		}
		if (index == teachData.TD[id].length - 1) {
			teachData.next(module);
		}
		module.onUITouchEvent(button, new MotionEvent(0, 1, button.getX(), button.getY()));
	}

	public boolean callBack(AckBean ack) {
		if (ack.getCommand() == 16) {
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		return false;
	}

	public boolean callBackFailure(int code) {
		return false;
	}

	public boolean callBackFailure(Request req) {
		return false;
	}

	// ==================== shared top bar and bottom menu

	public static void initBottomMenu() {
		showbottom_ui = false;
		justClosed = false;
	}

	public static void closeBottomMenu() {
		if (showbottom_ui) {
			justClosed = true;
		}
		showbottom_ui = false;
	}

	/** Called from each screen's run() with that screen. */
	public static void updateBottomMenu(Module module) {
		curModule = module;
		justClosed = false;
	}

	public static void paintBottomUi() {
		if (bottom_ui != null) {
			bottom_ui.paint();
		}
		if (showbottom_ui && bottom_ui_back != null) {
			bottom_ui_back.paint();
		}
	}

	/**
	 * While the menu is open its buttons get the event first. Returns true when the event lies on
	 * the open menu, false otherwise (callers then close the menu on a release).
	 */
	public static boolean ontapTouchEvent(MotionEvent event) {
		if (!showbottom_ui || bottom_ui_back == null) {
			return false;
		}
		bottom_ui_back.onTouchEvent(event);
		Component panel = bottom_ui_back.getComponent(MENU_PANEL);
		return panel != null && panel.contains(event);
	}

	/**
	 * Handles a touch on a widget of the top bar or the bottom menu. Returns true when the widget
	 * belongs to them, so the caller skips its own handling.
	 */
	public static boolean onTouchBottom(Component ui, MotionEvent event) {
		String name = ui == null ? null : ui.getName();
		if (name == null || !(name.startsWith(TOP) || name.startsWith(BOTTOM) || name.startsWith(BACK))) {
			return false;
		}
		if (event.isUiACTION_UP(ui, MENU_BUTTON)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (justClosed) {
				justClosed = false;
			} else {
				showbottom_ui = !showbottom_ui;
			}
		} else if (event.startWithUiACTION_UP(ui, TAB_BUTTON)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			closeBottomMenu();
			openTab(Integer.parseInt(name.substring(TAB_BUTTON.length())));
		} else if (event.isUiACTION_UP(ui, TOP + "goldAdd")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			openTab(6);
		} else if (event.isUiACTION_UP(ui, TOP + "gemAdd")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			openTab(5);
		} else if (event.isUiACTION_UP(ui, TOP + "tiliAdd")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			openTab(7);
		}
		return true;
	}

	/**
	 * Opens the screen of a tab over the hub or the stage map. A tab screen in front is closed
	 * first; the tab already in front stays.
	 */
	static void openTab(int index) {
		if (index == Bottom_chose_index) {
			return;
		}
		if (Bottom_chose_index >= 0 && curModule != null && !(curModule instanceof UI_MainMenu)
				&& !(curModule instanceof UI_DaXuanGuan)) {
			GameManager.forbidModule(null);
		}
		Module tab = null;
		switch (index) {
		case 0:
			tab = new UI_CardStrength();
			break;
		case 1:
			tab = new UI_Package();
			break;
		case 2:
			tab = new UI_Task();
			break;
		case 3:
			// The menu's friends list has its tabs, even after the farm opened the list of farms.
			UI_Farm.isFarmList = false;
			tab = new UI_FriendList();
			break;
		case 4:
			tab = new UI_daily2();
			break;
		case 5:
			tab = new UI_shop_new(1);
			break;
		case 6:
			tab = new UI_ChangeGold(-1);
			break;
		case 7:
			// Once the day's energy buys (the VIP level's physicalNum) are used, the screen asking for a higher VIP level.
			boolean canBuy = GameNetData.getInstance().getBuyTiliTimes() < Data_Load.readValueInt("data/localData/tbl_vip",
					String.valueOf(GameNetData.getInstance().getVipLevel()), "physicalNum");
			tab = canBuy ? new UI_buyTili() : new UI_noEnoughTiliTimes();
			break;
		case 8:
			tab = new UI_gift();
			break;
		}
		if (tab != null) {
			UI_DaXuanGuan.haveotherModule = true;
			GameManager.forbidModule(tab);
		}
	}

	/** Marks the top-bar numbers for refresh; acks call this from the network side. */
	public static void updateTopMenuData() {
		topDirty = true;
	}

	/** Shows the current numbers; screens call it after changing them on their own side. */
	public static void updateTopMenu() {
		if (top_ui == null) {
			return;
		}
		topDirty = false;
		UserInfo me = GameNetData.getMySelf();
		((CCLabelAtlas) top_ui.getComponent(TOP + "gold")).setNumber(String.valueOf(me.getGold()), 1);
		((CCLabelAtlas) top_ui.getComponent(TOP + "gem")).setNumber(String.valueOf(me.getGem()), 1);
		((CCLabelAtlas) top_ui.getComponent(TOP + "tili")).setNumber(String.valueOf(me.getEnergy()), 1);
		((CCLabelAtlas) top_ui.getComponent(TOP + "level")).setNumber(String.valueOf(me.getLevel()), 1);
		if (nameLabel != null && me.getName() != null) {
			FontUtil.getDefalutFont(me.getName());
			nameLabel.setText(me.getName());
		}
	}

	/** Paints the parts of the top bar that are not in its layout; callers paint top_ui first. */
	public static void paintTopMenu() {
		if (topDirty) {
			updateTopMenu();
		}
		if (nameLabel != null) {
			nameLabel.paint();
		}
	}
}
