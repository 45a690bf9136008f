/*
 * Runs the card-draw screen, where the player swipes between two boxes: page 0 is priced in gold
 * and page 1 in gems. loadAssetManager must run first, because initialize uses the ui it loads.
 * initialize then reads prices, cooldowns and the daily limit from local tables and picks the
 * starting page. Each frame, run() follows the Tuodong swipe state and refreshes the free-draw
 * countdowns and the tutorial steps. Buttons send ThatCardReq with a type byte. Gem draws instead
 * store curBuyType and open a dialog, and the request is sent in run() once the static canBuy is
 * true. release unloads what loadAssetManager loaded.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.ThatCardReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_ChoukaNew extends com.fentera.GameEngine.Module {
	/**
	 * Mirrors the current page: updateUI sets 1 for page 0, 2 for page 1 and 3 for any other page.
	 */
	public static int choukaType = 1;
	Tuodong tuodong;
	public static int CHOUKA_GOLD = 0;
	public static int CHOUKA_DIA = 1;
	public static int CHOUKA_HAPPY = 2;

	/**
	 * Counts run() calls so the ad step on the second frame happens once, before the check that
	 * starts on the fourth frame.
	 */
	private int adFrame = 0;

	Ad5 ad5;

	@Override
	public void loadAssetManager() {
		// Config.ispad() selects the pad layout; otherwise the standard flashcard layout is
		// loaded.
		if (Config.ispad()) {
			ui = Component
					.load(ResourceManager.getFile(CocoUIDef.uijson_new_flashcard1_ios_json));
		} else {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_new_flashcard1_json));
		}
		ui.loadAllTextureAtlas(false);
		ResourceManager.clearTextureAtlasRegionCache();
		ResourceManager.addTexture(TextureDef.ui_box01);
		ResourceManager.addTexture(TextureDef.ui_box02);
		ResourceManager.addTexture(TextureDef.ui_box03);
		ResourceManager.addTexture(TextureDef.ui_back_n56);
		// Loads a layout shared through UI_MainMenu; initialize calls init on it and release
		// unloads its atlases.
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
		SpineData.load(SpineDef.spine_UI_drop_json);
		SpineData.load(SpineDef.spine_UI_Flashcard_json);
	}

	Component ui;
	CCPanel back;
	CCButton btnOne;
	CCButton btnTen;
	SpineUtil spineBtnOne;
	SpineUtil spineBtnTen;
	/**
	 * Holds one ChoukaBox per page; list index equals page index.
	 */
	ArrayList<ChoukaBox> boxs = new ArrayList<ChoukaBox>();
	/**
	 * Three slots, one per page including the third; updateUI leaves only the slot for the current
	 * page visible.
	 */
	CCImageView[] imgtyp = new CCImageView[3];
	CCImageView[] imgT = new CCImageView[3];
	CCLabelAtlas oneTimes;
	CCLabelAtlas tenTimes;
	CCImageView imgFree;
	CCLabelAtlas priceOneAtlas;
	CCLabelAtlas priceTenAtlas;
	CCLabelAtlas hour1;
	CCLabelAtlas hour2;
	CCLabelAtlas min1;
	CCLabelAtlas min2;
	CCLabelAtlas sec1;
	CCLabelAtlas sec2;
	CCImageView imgTimeTip;
	/**
	 * gold_cd is counted in minutes and diamond_cd in hours when updateTime_cardFree converts them
	 * to milliseconds.
	 */
	int diamond_cd;
	int gold_cd;
	/**
	 * Number of free gold draws allowed; updateTime_cardFree compares it with getChoukaTimes().
	 */
	static int freeCardCount;
	/**
	 * Filled by initPrice; read by updatePrice and by the buy checks in onUITouchEvent.
	 */
	static int price_dia_oneTimes;
	static int price_dia_tenTimes;
	static int price_gold_oneTimes;
	static int price_gold_tenTimes;
	static int price_happy_oneTimes;
	static int price_happy_tenTimes;

	/**
	 * Reads the consume column for six rows of tbl_that_card; it must run before updatePrice,
	 * which initialize ensures by calling it first.
	 */
	public void initPrice() {
		price_gold_oneTimes = Data_Load.readValueInt(
				"data/localData/tbl_that_card", "CARD_GOLD", "consume");
		price_gold_tenTimes = Data_Load.readValueInt(
				"data/localData/tbl_that_card", "CARD_GOLD_TEN", "consume");
		price_dia_oneTimes = Data_Load.readValueInt(
				"data/localData/tbl_that_card", "CARD_DIAMOND", "consume");
		price_dia_tenTimes = Data_Load.readValueInt(
				"data/localData/tbl_that_card", "CARD_DIAMOND_TEN", "consume");
		price_happy_oneTimes = Data_Load.readValueInt(
				"data/localData/tbl_that_card", "CARD_HAPPY", "consume");
		price_happy_tenTimes = Data_Load.readValueInt(
				"data/localData/tbl_that_card", "CARD_HAPPY_TEN", "consume");

	}

	public static int getChoukatype() {
		return choukaType;
	}

	/**
	 * Page 0 shows gold prices, page 1 gem prices, and any other page the happy prices.
	 */
	public void updatePrice() {
		if (tuodong.getpage() == 0) {
			priceOneAtlas.setNumber(String.valueOf(price_gold_oneTimes), 1);
			priceTenAtlas.setNumber(String.valueOf(price_gold_tenTimes), 1);
		} else if (tuodong.getpage() == 1) {
			priceOneAtlas.setNumber(String.valueOf(price_dia_oneTimes), 1);
			priceTenAtlas.setNumber(String.valueOf(price_dia_tenTimes), 1);
		} else {
			priceOneAtlas.setNumber(String.valueOf(price_happy_oneTimes), 1);
			priceTenAtlas.setNumber(String.valueOf(price_happy_tenTimes), 1);
		}
	}

	/**
	 * Indexed like boxs; updateSpine switches each box between its stdWalk and stdStop action.
	 */
	SpineUtil[] spines = new SpineUtil[2];
	String[] stdWalk = { SpineDef.UI_drop_GBox_Walk,
			SpineDef.UI_drop_DBox_Walk };
	String[] stdStop = { SpineDef.UI_drop_GBox_Stop,
			SpineDef.UI_drop_DBox_Stop };
	/**
	 * Set every frame by updateTime_cardFree; goldFree also picks the one-draw button animation.
	 */
	boolean goldFree;
	boolean diaFree;

	@Override
	public boolean initialize() {
		// The instance fetched with 4 is shown or reset in run() and reset on every touch.
		Ad5.resetAll();
		ad5 = Ad5.getAd5(4);
		ui.init();
		ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		btnOne = (CCButton) ui.getComponent("new_flashcard1_but1");
		btnTen = (CCButton) ui.getComponent("new_flashcard1_but2");
		TextureAtlas.AtlasRegion ar = ResourceManager
				.getAtlasRegionByTexture(TextureDef.ui_back_n56);
		back = new CCPanel("back", ar);
		back.setScaleX(2f);
		back.setScaleY(2f);
		// Happy mode is flagged on except in danJi mode; release always sets it back to false.
		GameNetData.isShowHappy = true;
		if (GameConfig.danJi) {// 单机
			GameNetData.isShowHappy = false;
		}
		// Names are built by replacement: i=0 gives new_flashcard1_flash1 and i=2 gives
		// new_flashcard1_flash3; for imgT, i=1 gives new_flashcard1_pic3tan22back.
		for (int i = 0; i < imgtyp.length; i++) {
			imgtyp[i] = (CCImageView) ui
					.getComponent(("new_flashcard1_flash1").replace("flash1",
							"flash" + (i + 1)));
			imgT[i] = (CCImageView) ui
					.getComponent(("new_flashcard1_pic3tan11back").replace(
							"tan11", "tan" + (i + 1) + (i + 1)));
		}
		oneTimes = (CCLabelAtlas) ui.getComponent("new_flashcard1_a1");
		tenTimes = (CCLabelAtlas) ui.getComponent("new_flashcard1_a2");
		imgTimeTip = (CCImageView) ui.getComponent("new_flashcard1_tips");
		hour1 = (CCLabelAtlas) ui.getComponent("new_flashcard1_hour1B");
		hour2 = (CCLabelAtlas) ui.getComponent("new_flashcard1_hour2B");
		min1 = (CCLabelAtlas) ui.getComponent("new_flashcard1_min1B");
		min2 = (CCLabelAtlas) ui.getComponent("new_flashcard1_min2B");
		sec1 = (CCLabelAtlas) ui.getComponent("new_flashcard1_sec1B");
		sec2 = (CCLabelAtlas) ui.getComponent("new_flashcard1_sec2B");
		priceOneAtlas = (CCLabelAtlas) ui
				.getComponent("new_flashcard1_a1");
		priceTenAtlas = (CCLabelAtlas) ui
				.getComponent("new_flashcard1_a2");
		initPrice();
		imgFree = (CCImageView) ui.getComponent("new_flashcard1_free");
		diamond_cd = Data_Load.readValueInt("data/localData/tbl_constant",
				"CARD_DIAMOND_CD", "v");
		gold_cd = Data_Load.readValueInt("data/localData/tbl_constant",
				"CARD_GOLD_CD", "v");
		freeCardCount = Data_Load.readValueInt("data/localData/tbl_constant",
				"CARD_FREE_GOLD_NUM", "V");
		spineBtnOne = new SpineUtil();
		spineBtnOne.init(SpineDef.spine_UI_Flashcard_json,
				SpineDef.UI_Flashcard_bt9);
		spineBtnTen = new SpineUtil();
		spineBtnTen.init(SpineDef.spine_UI_Flashcard_json,
				SpineDef.UI_Flashcard_bt10);
		btnOne.setSpine(spineBtnOne);
		btnTen.setSpine(spineBtnTen);
		// Two boxes are built; i=1 replaces "01" in the ui_box01 name with "02". Each box gets its
		// own spine, which starts on its walk action.
		for (int i = 0; i < 2; i++) {
			TextureAtlas.AtlasRegion ars = ResourceManager
					.getAtlasRegionByTexture(TextureDef.ui_box01.replace("01",
							"0" + (i + 1)));

			ChoukaBox box = new ChoukaBox(ars, i);
			spines[i] = new SpineUtil();
			spines[i].init(SpineDef.spine_UI_drop_json, stdWalk[i]);

			box.initialize(this, spines[i]);
			// On pad layouts each box button is shrunk to 85%.
			if (Config.ispad()) {
				box.btnBox.setScaleX(0.85f);
				box.btnBox.setScaleY(0.85f);
			}
			boxs.add(box);

		}

		// Box widths, truncated to int, are passed with a quarter of the screen width to
		// Tuodong.init.
		int[] W = new int[2];
		for (int i = 0; i < W.length; i++) {
			ChoukaBox box = boxs.get(i);
			W[i] = (int) box.width;
		}
		tuodong = new Tuodong();
		tuodong.init(GameConfig.SW / 4, W);
		// The starting page comes from the constructor argument: -1 (the default constructor) or 1
		// selects page 1, and 0 selects page 0. While teachData.haveTCH(4) is true, page 0 is
		// forced. x then snaps to that page's node.
		if (tuodong.jiedian.length > 1) {
			if (type == -1) {
				tuodong.page = 1;
			} else if (type == 0) {
				tuodong.page = 0;
			} else if (type == 1) {
				tuodong.page = 1;
			}
			if (teachData.haveTCH(4)) {
				tuodong.page = 0;
			}

			tuodong.x = tuodong.jiedian[tuodong.page];
		}
		// Syncing curPage keeps changePage from reporting a change on the first frame.
		curPage = tuodong.page;
		updateUI();
		// Must follow updateUI, because it may hide imgTimeTip after updateUI has made it visible.
		updateTime_cardFree();
		updatePrice();
		updateSpine();
		updateIcon();
		CCButton component = (CCButton) ui
				.getComponent("new_flashcard1_but1");
		// Each of pic1 and pic2 gets setXYWithChilds with its y shifted by -30 times f_zoom plus
		// its current position.
		for (int i = 0; i < W.length; i++) {
			CCImageView component1 = (CCImageView) ui
					.getComponent("new_flashcard1_pic" + (i + 1));
			component1.setXYWithChilds(component1.getX(), component1.getY()
					- 30 * GameConfig.f_zoom, component1.getX(),
					component1.getY());

		}

		// parseInt throws NumberFormatException if CHOUKA_MAXTIMES is not integer text.
		maxCount = Integer.parseInt(GameUtil.getConstantValue("CHOUKA_MAXTIMES"));
		initChoukaCount();
		return false;
	}

	/***************************************************************************
	 * 新的一天,重置抽卡计数
	 */
	public static void initChoukaCount(){
		/**如果 超过 一天时重新统计*/
          if ((GameNetData.chouka_oneTime > 0 && !UI_Farm.isToday(GameNetData.chouka_oneTime))
				  ||(GameNetData.chouka_tenTime > 0 && !UI_Farm.isToday(GameNetData.chouka_tenTime))
				  )
          {
              GameNetData.chouka_oneTime     = 0;
              GameNetData.chouka_tenTime     = 0;
              GameNetData.chouka_one_Count   = 0;
              GameNetData.chouka_ten_Count   = 0;
              GameNetData.getInstance().save();
          }
	}


	/**
	 * Page 0 uses bt1 or bt2 by goldFree, plus bt3. Page 1 uses bt4 or bt5 by goldFree, plus bt6.
	 * Other pages keep their actions, and the spines are reattached.
	 */
	public void updateSpineBtn() {
		if (tuodong.page == 0) {
			if (goldFree) {
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt1, false, null);
			} else {
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt2, false, null);
			}
			spineBtnTen.setAction(SpineDef.UI_Flashcard_bt3, false, null);
		} else if (tuodong.page == 1) {
			if (goldFree) {
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt4, false, null);
			} else {
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt5, false, null);
			}
			spineBtnTen.setAction(SpineDef.UI_Flashcard_bt6, false, null);
		}
		btnOne.setSpine(spineBtnOne);
		btnTen.setSpine(spineBtnTen);

	}

	/**
	 * Last page seen by changePage.
	 */
	int curPage;
	public static boolean canBuy;
	/**
	 * Constructor argument that initialize uses to choose the starting page.
	 */
	int type = -1;// -1为不赋值
	/**
	 * Set by onUITouchEvent before the confirmation dialog opens; run() reads it once canBuy is
	 * true.
	 */
	public int curBuyType = -1;//-1为什么都没有,3为一次钻石抽奖,4为十次钻石抽奖
	/**
	 * Applies separately to chouka_one_Count and chouka_ten_Count.
	 */
	public static int maxCount;//每日最高抽卡次数
	/**
	 * Written by updateTime_cardFree each frame and read when but1 is pressed.
	 */
	public static boolean getCardForFree_gold;
	public static boolean getCardForFree_Diamond;
	public UI_ChoukaNew() {

	}

	public UI_ChoukaNew(int i) {
		this.type = i;
	}

	@Override
	public void run() {
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateBottomMenu(this);
		tuodong.run();
		// Is true only on the frame the page changes, so visibility and prices refresh once per
		// change. Spine and icons are refreshed on touch up instead.
		if (changePage()) {
			updateUI();
			updatePrice();
		}
		for (int i = 0; i < boxs.size(); i++) {// 魔瓶更新动作
			boxs.get(i).btnBox.update();
		}
		btnOne.update();
		btnTen.update();
		// Called every frame so the countdown digits tick.
		updateTime_cardFree();
		teachData.startTeach(this, 4);
		teachData.startTeach(this, 5);
		// Tutorial 6 receives the close button's centre and size.
		CCButton bt = (CCButton) ui.getComponent("new_flashcard1_close");
		teachData
				.startTeach(this, 6, new float[] { bt.getX() + bt.getWidth()
						/ 2, bt.getY() + bt.getHeight() / 2, bt.getWidth(),
						bt.getHeight() });

		// adFrame equals 2 only once. From the fourth frame on, while Ad.hasShow(4) is false, ad5
		// is shown if this module is current and reset otherwise.
		if (++adFrame == 2) {
			Ad.showAd(4);
		} else if (adFrame > 3) {
			if (!Ad.hasShow(4)) {
				if (GameManager.getGameManager().getCurrentModule() == this) {
					ad5.show();
				} else {
					ad5.reset();
				}
			}
		}
        //用于 扣除相关操作
		if (canBuy) {
			if (curBuyType  == 3) {//扣除一次钻石操作
				// 用户行为收集,金币和钻石幸运抽卡分开
				CollectData.youxigongnengCollectData(15);
			
			
			    ThatCardReq.request(Netsender.getSocket(), (byte) 3, true);
				CollectData.zuanshixiaohaoCollectData(4);
				GameNetData.chouka_one_Count++;
				// The timestamp lets initChoukaCount detect a new day.
				GameNetData.chouka_oneTime = System.currentTimeMillis();
				GameNetData.getInstance().save();
			} else if (curBuyType == 4) {//扣除十次钻石操作操作
				ThatCardReq.request(Netsender.getSocket(), (byte) 4, true);
				CollectData.youxigongnengCollectData(16);
				CollectData.zuanshixiaohaoCollectData(5);
				GameNetData.chouka_ten_Count++;
				GameNetData.chouka_tenTime = System.currentTimeMillis();
				GameNetData.getInstance().save();

			}

			canBuy = false;
			curBuyType = -1;
		}

	}

	/**
	 * Shows the image pair for the current page and hides the others. The time tip is hidden only
	 * on the third page.
	 */
	public void updateUI() {
		if (tuodong.getpage() == 0) {
			imgtyp[0].setVisible(true);
			imgT[0].setVisible(true);
			imgtyp[1].setVisible(false);
			imgT[1].setVisible(false);
			imgtyp[2].setVisible(false);
			imgT[2].setVisible(false);
			imgTimeTip.setVisible(true);
			choukaType = 1;
		} else if (tuodong.getpage() == 1) {
			imgtyp[0].setVisible(false);
			imgT[0].setVisible(false);
			imgtyp[1].setVisible(true);
			imgT[1].setVisible(true);
			imgtyp[2].setVisible(false);
			imgT[2].setVisible(false);
			imgTimeTip.setVisible(true);
			choukaType = 2;
		} else {
			imgtyp[0].setVisible(false);
			imgT[0].setVisible(false);
			imgtyp[1].setVisible(false);
			imgT[1].setVisible(false);
			imgtyp[2].setVisible(true);
			imgT[2].setVisible(true);
			imgTimeTip.setVisible(false);
			choukaType = 3;
		}
	}

	/**
	 * Splits milliseconds into two-digit fields. Example: 3,723,000 ms is 3723 s, which is hour 1,
	 * min 2, sec 3, shown as 0 1, 0 2, 0 3. With 100 or more hours the first label gets more than
	 * one digit.
	 */
	public void setFreeTime(long temp, CCLabelAtlas hourAtlas,
			CCLabelAtlas hour1Atlas, CCLabelAtlas minAtlas,
			CCLabelAtlas min1Atlas, CCLabelAtlas secAtlas,
			CCLabelAtlas sec1Atlas) {
		int hour = (int) (temp / 1000 / 3600);
		int min = (int) (temp / 1000 % 3600 / 60);
		int sec = (int) (temp / 1000 % 3600 % 60);
		hourAtlas.setNumber("" + hour / 10);
		hour1Atlas.setNumber("" + hour % 10);
		minAtlas.setNumber("" + min / 10);
		min1Atlas.setNumber("" + min % 10);
		secAtlas.setNumber("" + sec / 10);
		sec1Atlas.setNumber("" + sec % 10);
	}

	/**
	 * Shifts client time by the client-server difference and returns the milliseconds left until
	 * the free time, or 0 if the free time is 0 or has passed. Example: client 10,000 minus
	 * difference 2,000 gives 8,000; a free time of 9,500 returns 1,500.
	 */
	public static long getCardByFree(long time_client, long time_server_byfree) {
		long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		long timeofclient = time_client - checkTime;
		if (time_server_byfree != 0 && timeofclient < time_server_byfree) {
			return time_server_byfree - timeofclient;
		}
		return 0;
	}

	/**
	 * The next free time is the last free draw plus the cooldown. gold_cd 10 adds 600,000 ms,
	 * while diamond_cd 1 adds 3,600,000 ms.
	 */
	public void updateTime_cardFree() {
		long server_goldfreeTime = GameNetData.getInstance()
				.getCardGoldTimeByFree() + gold_cd * 60 * 1000;
		long server_diafreeTime = GameNetData.getInstance()
				.getCardDimaondTimeByFree() + diamond_cd * 60 * 60 * 1000;
		long timeGold = getCardByFree(System.currentTimeMillis(),
				server_goldfreeTime);
		long timeDiamond = getCardByFree(System.currentTimeMillis(),
				server_diafreeTime);

		if (tuodong.page == 0) { // 普通宝箱
			// A gold draw is free only while the used count is below freeCardCount and the
			// cooldown has ended.
			if (GameNetData.getInstance().getChoukaTimes() < freeCardCount) {
				if (timeGold == 0) {
					goldFree = true;
					imgTimeTip.setVisible(false);
					imgFree.setVisible(true);
					getCardForFree_gold = true;
					priceOneAtlas.setVisible(false);
				} else { // 冷却时间
					goldFree = false;
					imgTimeTip.setVisible(true);
					priceOneAtlas.setVisible(true);
					imgFree.setVisible(false);
					getCardForFree_gold = false;
					setFreeTime(timeGold, hour1, hour2, min1, min2, sec1, sec2);
				}

			} else { // 无抽奖次数时
				priceOneAtlas.setVisible(true);
				getCardForFree_gold = false;
				imgTimeTip.setVisible(false);
				imgFree.setVisible(false);
			}
			// On config_en builds the movie button shows only while the gold draw is not free.
			if (Config.config_en) {
				if (!goldFree) {
					ui.getComponent("new_flashcard1_btmovie1").setVisible(true);
				} else {
					ui.getComponent("new_flashcard1_btmovie1")
							.setVisible(false);
				}

			}

		} else if (tuodong.page == 1) {
			if (timeDiamond == 0) { // 可免费免费
				diaFree = true;
				priceOneAtlas.setVisible(false);// 显示免费
				getCardForFree_Diamond = true;
				imgTimeTip.setVisible(false);
				imgFree.setVisible(true);
			} else { // 不可免费
				diaFree = false;
				imgTimeTip.setVisible(true);
				priceOneAtlas.setVisible(true);
				getCardForFree_Diamond = false;
				imgFree.setVisible(false);
				setFreeTime(timeDiamond, hour1, hour2, min1, min2, sec1, sec2);
			}
		} else { // 幸运宝箱
			priceOneAtlas.setVisible(true);
			imgTimeTip.setVisible(false);
			imgFree.setVisible(false);
		}

	}

	/**
	 * Reports true once per page change and records the new page.
	 */
	public boolean changePage() {
		boolean flag = false;
		if (tuodong.getpage() != curPage) {
			curPage = tuodong.getpage();
			flag = true;
		}
		return flag;
	}

	/**
	 * Menus are painted last so they sit on top. Box x is the centred position plus the swipe
	 * offset, jiange*i and the widths of earlier boxes. Example: SW 800, widths 200, x 0, jiange
	 * 50 places box 0 at 300 and box 1 at 550.
	 */
	@Override
	public void paint() {
		back.paint();
		ui.paint();

		float tempw = 0;
		for (int i = 0; i < 2; i++) {
			ChoukaBox box = boxs.get(i);
			float tempx = (GameConfig.SW / 2 - box.width / 2) + tuodong.x
					+ tuodong.jiange * i + tempw;
			box.paint(tempx, GameConfig.SH / 2);
			tempw += box.width;
		}
		btnOne.paint();
		btnTen.paint();

		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();
	}

	/**
	 * Undoes loadAssetManager and clears the happy flag set in initialize.
	 */
	@Override
	public void release() {
		GameNetData.isShowHappy = false;
		ui.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui_back.unLoadAllTextureAtlas();
		ResourceManager.unload(TextureDef.ui_box01);
		ResourceManager.unload(TextureDef.ui_box02);
		ResourceManager.unload(TextureDef.ui_box03);
		ResourceManager.unload(TextureDef.ui_back_n56);
		SpineData.unload(SpineDef.spine_UI_drop_json);
		SpineData.unload(SpineDef.spine_UI_Flashcard_json);
	}

	/**
	 * Page 0 shows gold icons and page 1 gem icons; any other page leaves them unchanged.
	 */
	public void updateIcon() {
		if (tuodong.page == 0) {
			ui.getComponent("new_flashcard1_gold1").setVisible(true);
			ui.getComponent("new_flashcard1_gem1").setVisible(false);
			ui.getComponent("new_flashcard1_happy1").setVisible(false);
			ui.getComponent("new_flashcard1_gold2").setVisible(true);
			ui.getComponent("new_flashcard1_gem2").setVisible(false);
			ui.getComponent("new_flashcard1_happy2").setVisible(false);
		} else if (tuodong.page == 1) {
			ui.getComponent("new_flashcard1_gold1").setVisible(false);
			ui.getComponent("new_flashcard1_gem1").setVisible(true);
			ui.getComponent("new_flashcard1_happy1").setVisible(false);
			ui.getComponent("new_flashcard1_gold2").setVisible(false);
			ui.getComponent("new_flashcard1_gem2").setVisible(true);
			ui.getComponent("new_flashcard1_happy2").setVisible(false);
		}

	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Any touch resets ad5, so it is shown again only after idle frames.
		ad5.reset();
		if (!UI_MainMenu.ontapTouchEvent(event))

		{
			// While the bottom menu is open, action 1 closes it and this screen ignores the event.
			if (UI_MainMenu.showbottom_ui && event.getAction() == 1) {
				UI_MainMenu.closeBottomMenu();
			}
			UI_MainMenu.bottom_ui.onTouchEvent(event);

		}
		if (!UI_MainMenu.showbottom_ui) {
			ui.onTouchEvent(event);
			UI_MainMenu.top_ui.onTouchEvent(event);
			// Swipes are tracked only when getPointerCount() is 0. Action 0 starts, 2 moves and 1
			// ends the drag, after which the spine and icons follow the settled page.
			if (event.getPointerCount() == 0) {
				if (event.getAction() == 0) {
					tuodong.onDown((int) event.getX());
				} else if (event.getAction() == 1) {
					tuodong.onUP((int) event.getX());
					updateSpine();
					updateIcon();
				} else if (event.getAction() == 2) {
					tuodong.onMove((int) event.getX());
				}

			}
			btnOne.onTouchEvent(event);
			btnTen.onTouchEvent(event);
		}

	}

	/**
	 * The active page's box walks and the others stop. Actions are set only when they differ, so a
	 * running animation is not restarted.
	 */
	public void updateSpine() {
		for (int i = 0; i < boxs.size(); i++) {
			if (i == tuodong.page) {
				if (!spines[i].getCurrentActionName().equals(stdWalk[i])) {
					spines[i].setAction(stdWalk[i], false, null);
				}
			} else {
				if (!spines[i].getCurrentActionName().equals(stdStop[i])) {
					spines[i].setAction(stdStop[i], false, null);
				}
			}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Events claimed by the bottom menu go no further.
		if (!UI_MainMenu.onTouchBottom(ui, event)) {
			if (event.isUiACTION_UP(ui, "new_flashcard1_close")) {
				GameManager.ChangeModule(null);

			}

			else if (event.isUiACTION_UP(ui, "new_flashcard1_but1")) {
				System.out.println(tuodong.getpage());
				if (tuodong.page == 0) {
					// A free gold draw sends byte 5, a paid one byte 1; without enough gold the
					// gold exchange screen opens.
					if (getCardForFree_gold) {
						ThatCardReq.request(Netsender.getSocket(), (byte) 5,
								true);
						CollectData.youxigongnengCollectData(13);
					} else if (GameNetData.getMySelf().getGold() >= price_gold_oneTimes) {
						ThatCardReq.request(Netsender.getSocket(), (byte) 1,
								true);
						CollectData.youxigongnengCollectData(13);
						CollectData.jinbixiaohaoCollectData(0);
					} else {
						GameManager.forbidModule(new UI_ChangeGold(-1));
					}
				} else if (tuodong.page == 1) {
					// A free gem draw sends byte 6. A paid one goes through UI_dialog1, and run()
					// sends the request once canBuy is true. Example: with maxCount 5 and
					// chouka_one_Count 5 a message is shown instead.
					if (getCardForFree_Diamond) {
						ThatCardReq.request(Netsender.getSocket(), (byte) 6,
								true);
						CollectData.youxigongnengCollectData(15);
					} else if (GameNetData.getMySelf().getGem() >= price_dia_oneTimes) {
						if (GameNetData.chouka_one_Count < maxCount) {
							curBuyType = 3;
							GameManager.forbidModule(new UI_dialog1(3, false));
						} else {
							GameManager.forbidModule(new UI_Message(-5,
									"@Client@system_050"));
						}
					} else {
						GameManager.forbidModule(new UI_LACKGOLDGEM(1));
					}
				}
			}
			else if (event.isUiACTION_UP(ui, "new_flashcard1_but2")) {
				// Ten gold draws have no free option and send byte 2 when affordable.
				if (tuodong.page == 0) { // 普通宝箱
					if (GameNetData.getMySelf().getGold() >= price_gold_tenTimes) {
						ThatCardReq.request(Netsender.getSocket(), (byte) 2,
								true);
						CollectData.youxigongnengCollectData(14);
						CollectData.jinbixiaohaoCollectData(1);
					} else {
						GameManager.forbidModule(new UI_ChangeGold(-1));
					}
				} else if (tuodong.page == 1) { // 黄金宝箱
					// Same limit and dialog flow as the single gem draw, using chouka_ten_Count
					// and type 4.
					if (GameNetData.getMySelf().getGem() >= price_dia_tenTimes) {
						if (GameNetData.chouka_ten_Count < maxCount) {
							curBuyType = 4;
							GameManager.forbidModule(new UI_dialog1(4, false));
						} else {
							GameManager.forbidModule(new UI_Message(-5,
									"@Client@system_050"));
						}
					} else {
						GameManager.forbidModule(new UI_LACKGOLDGEM(1));
					}

				}

			}
			else if (event.isUiACTION_UP(ui, "new_flashcard1_btmovie1")) {
				// payNotify sends ThatCardReq type 1.
				Platform.platform.TV_show(2, new PaymentListener() {
					@Override
					public void payNotify(boolean b, String order) {
						ThatCardReq.request(Netsender.getSocket(), (byte) 1,
								true);
					}
				});

			}
		}
	}

	public boolean goldFree() {
		return goldFree;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public void teachAction(int id, int index) {
		// Tutorial 4 selects page 0 and then sends free gold request byte 5. Tutorial 5 snaps to
		// page 1 and sends byte 6. For both, a failed Request opens UI_otherLogin. Tutorial 6
		// advances and closes the screen.
		switch (id) {
		case 4:
			switch (index) {
			case 0:
				tuodong.page = 0;
				CCButton bt = (CCButton) ui
						.getComponent("new_flashcard1_but1");
				teachData.next(this, bt);
				break;
			case 1:
				ThatCardReq.request(new NetDelegate() {
					@Override
					public boolean callBackFailure(Request req) {
						GameManager
								.forbidModule(new com.fentera.ui.UI_otherLogin());
						return true;
					}

					@Override
					public boolean callBackFailure(int protocolId) {
						return false;
					}

					@Override
					public boolean callBack(AckBean ack) {
						return false;
					}
				}, Netsender.getSocket(), (byte) 5, true);
				CollectData.xinshouyindaoCollectData(4);
				break;
			}
			break;
		case 5:
			switch (index) {
			case 0:
				tuodong.page = 1;
				tuodong.x = tuodong.jiedian[tuodong.page];
				updateSpine();
				CCButton bt = (CCButton) ui
						.getComponent("new_flashcard1_but1");
				updateIcon();
				teachData.next(this, bt);
				break;
			case 1:
				ThatCardReq.request(new NetDelegate() {
					@Override
					public boolean callBackFailure(Request req) {
						GameManager
								.forbidModule(new com.fentera.ui.UI_otherLogin());
						return true;
					}

					@Override
					public boolean callBackFailure(int protocolId) {
						return false;
					}

					@Override
					public boolean callBack(AckBean ack) {
						return false;
					}
				}, Netsender.getSocket(), (byte) 6, true);
				CollectData.xinshouyindaoCollectData(5);
				break;
			case 4:
				teachData.next(this);
				break;
			}
			break;
		case 6:
			switch (index) {
			case 0:
				teachData.next(this);
				GameManager.ChangeModule(null);
				break;
			}
			break;
		}
		// Runs after every case, handled or not.
		super.teachAction(id, index);
	}
}
