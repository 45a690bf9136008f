/*
 * Drives the pre-battle screen for one adventure stage using two layouts: uiA summarises the stage
 * (stage number, up to five enemy icons, up to five drop icons, energy cost, stars, sweep and
 * video buttons), and uiB lets the player fill four team slots from a scrollable grid of cards,
 * with the cards of id 98 and 99 pinned at the slingshot and wall views. loadAssetManager must run
 * before initialize, which reads the stage scene, the local adventure tables and GameNetData to
 * fill both layouts; run and paint then advance scroll inertia, tutorial steps and button states
 * every frame. Touch and gesture callbacks toggle cards in and out of teamCard, mirror each change
 * into GameNetData.teamFight and switch between the layouts. A battle starts either from an
 * acknowledgement built locally with an empty battle key or from a server request sent after
 * attempt and energy checks, and the static startGame(Object) then configures GameFight and
 * switches to it.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.StartHardAdvBattleReq;
import com.renvatec.request.StartNormalAdvBattleReq;
import com.renvatec.request.SweepAdvReq;
import com.renvatec.response.ack.StartHardAdvBattleAck;
import com.renvatec.response.ack.StartNormalAdvBattleAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.MonsterActor;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.platform.freeMovieCountListener;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Runs as a Module: loadAssetManager, then initialize, then run and paint each frame alongside the
 * touch and gesture callbacks, and release last. The instance methods use fields that initialize
 * creates and release sets back to null, so they depend on being called inside that window; the
 * static helpers only touch stageId, the two stored acknowledgements and GameNetData.
 */
public class UI_FightPrepare extends Module {

	/**
	 * Static so startGame(Object), streightStartGame and the hard lookup can run without an
	 * instance; every constructor call overwrites it, so the screen built most recently decides
	 * which stage those static paths use. A value of -1 opens the team layout directly in
	 * initialize, and the uiB return button then leaves the module.
	 */
	public static int stageId;
	/**
	 * Set by the constructor and handed out by getInstance; release does not clear it.
	 */
	static UI_FightPrepare instance;
	/**
	 * Component names compared in onUITouchEvent. The A pair belongs to the stage summary layout
	 * uiA and the B pair to the team layout uiB; startBStr is also used to find the start button
	 * for hit testing, for the sword animation position and as the tutorial target.
	 */
	public static String returnAStr = "fight_standby2_button_return";
	public static String startAStr = "fight_standbyTwo_Button_Start";
	public static String returnBStr = "arena_standy_button_return";
	public static String startBStr = "arena_standy_Button_yellow";
	/**
	 * Filled by startGame(Object) with the acknowledgement that started the battle, hard or normal
	 * by runtime type; release sets both back to null.
	 */
	private static StartHardAdvBattleAck startHardAdvBattleAck;
	private static StartNormalAdvBattleAck startNormalAdvBattleAck;

	/**
	 * uiA is the stage summary layout and uiB the team selection layout. initialize, the return
	 * and start buttons and the tutorial switch between them by toggling visibility, and most
	 * per-frame and touch logic checks isVisible to decide which screen is active.
	 */
	private Component uiA;
	private Component uiB;
	/** 怪物图标 **/
	CCImageView[] StageMonsteArray;
	/** 掉落图标 **/
	CCImageView[] dropIconArray;
	/** 投石车 **/
	CCImageView slingshotView;
	/** 防御墙 **/
	CCImageView defanceView;
	/**
	 * Built in initialize from the cards whose id is 98 and 99. They never enter cardList or
	 * teamCard, cannot be tapped in or out, and are only painted at the centre of the slingshot
	 * and wall views.
	 */
	PerparCard slingshotCard;
	PerparCard defenceCard;

	/** 添加的卡牌列表 **/
	ArrayList<PerparCard> cardList;
	/** 卡牌列表滑动Panel **/
	CCPanel arena_standy_back5;
	/** 卡牌额外间距 **/
	float block_h;
	/** 卡牌显示框位置大小 **/
	float cardshowX, cardshowY, cardshowW, cardshowH;
	/** 当前滑动的Y值 **/
	float cardmoveY;
	/** 卡牌列表总高度 **/
	float cardlistH;
	/** 卡牌移动的速度 **/
	float cardmovevelocityY;
	/**
	 * Last pan position in screen coordinates, kept so fling can tell whether the gesture began
	 * over the card panel.
	 */
	float downX, downY;
	/** 是否当前在拖动 **/
	boolean ispan;
	/**
	 * Number of team slots; teamCard, teamBtn and the four-entry teamFight array are indexed 0 to
	 * 3 in parallel, so slot i of one always refers to slot i of the others.
	 */
	final int TeamNum = 4;
	/** 局中的团队 **/
	PerparCard teamCard[];
	/** 队伍显示的按钮 **/
	CCButton teamBtn[];
	/** 队伍显示的背景 **/
	TextureAtlas.AtlasRegion teamBg;
	final float teamSize = 1;

	/**
	 * Shows the remaining hard-mode attempts, computed as 3 minus the attempts already used.
	 */
	private CCLabelAtlas ackTimes;

	/** 扫荡和购买按钮 */
	CCButton btnSweep, btnBuy;
	CCImageView imgRemainder, imgRemaindTimes;
	/** 扫荡券余额 **/
	CCLabelAtlas saodangquanAtlas;
	// 副本类型
	int guankaType;

	CCButton buttonGiftSpe;
	SpineUtil spineGiftSpe;
	/**
	 * Lets the random gift popup in onTouchEvent appear at most once per screen instance; it is
	 * cleared the first time the popup opens.
	 */
	boolean showGift = true;

	/**
	 * Sword animation drawn over the team-screen start button in paint, which hides the button's
	 * own component each frame so only the animation shows.
	 */
	SpineUtil spineStartFight;

	/**
	 * Map icon the screen was opened from; it supplies the big and small stage numbers for the
	 * label and the isNianShouStage check that routes the start and return buttons on the team
	 * layout.
	 */
	WorldmapiconActor actor;

	/**
	 * Only stores the stage and icon and registers this object as the shared instance; all
	 * building happens later in initialize, which calls methods on actor.
	 */
	public UI_FightPrepare(int stageId, WorldmapiconActor actor) {
		UI_FightPrepare.stageId = stageId;
		instance = this;
		this.actor = actor;
	}

	public static UI_FightPrepare getInstance() {
		return instance;
	}

	/**
	 * Loads both layout descriptions and their atlases; the team layout comes from a separate
	 * description when Config.ispad() is true. The two spine files and the card sounds loaded here
	 * are the ones release unloads.
	 */
	@Override
	public void loadAssetManager() {

		uiA = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_standby2_json));
		uiA.loadAllTextureAtlas(false);
		if (Config.ispad() == true) {
			uiB = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_standby_ios_json));
		} else {
			uiB = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_standby_json));
		}
		uiB.loadAllTextureAtlas(false);

		SpineData.load(SpineDef.spine_UI_Zjm_Gift_json);
		SpineData.load(SpineDef.spine_UI_Fight_Sword_json);

		// Loads a sound set for each owned card except ids 98 and 99, the same filter used to
		// build cardList in initialize and to unload in release.
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card = GameNetData.getInstance().cardArrayList.get(i);
			if (card.getId() != 98 && card.getId() != 99) {
				spriteFactory.LoadSound(card.getSpriteID(), true);
			}

		}
	}

	/**
	 * Builds both layouts and returns false. Order matters: cardList and teamCard must exist
	 * before initTeam, teamBtn must be fetched before flushTeam reads its bounds, and btnSweep,
	 * btnBuy, the remaining-times images and both labels must be fetched before initSweepUI and
	 * updateUI use them.
	 */
	@Override
	public boolean initialize() {
		uiA.init();
		uiA.addUITouchListener(this);
		uiB.init();
		uiB.addUITouchListener(this);

		// A stage id of -1 or a special stage skips the summary and shows only the team layout;
		// otherwise uiB is hidden and uiA keeps whatever visibility it loaded with.
		if (stageId == -1 || actor.isNianShouStage()) {
			uiA.setVisible(false);
			uiB.setVisible(true);
		} else {
			uiB.setVisible(false);
		}

		spineGiftSpe = new SpineUtil();
		spineGiftSpe.init(SpineDef.spine_UI_Zjm_Gift_json, SpineDef.UI_Zjm_Gift_std3);
		buttonGiftSpe = (CCButton) uiA.getComponent("fight_standbyTwo_Button_gift");
		buttonGiftSpe.setSpine(spineGiftSpe);
		// The gift button keeps its spine animation in every case, but its visibility follows
		// Config.isXiaoMiUI.
		if (Config.isXiaoMiUI) {
			buttonGiftSpe.setVisible(false);
		} else {
			buttonGiftSpe.setVisible(true);
		}

		// Five enemy icon slots; the last one is reserved for the boss when a boss is found, so
		// ordinary enemies fill at most four in that case.
		StageMonsteArray = new CCImageView[5];
		GameFight.getInstance().setGame_type(1);
		SceneData scene = new SceneData();
		scene.init(stageId);
		// Without the big-stage scheme the single label shows stageId. With it, a small number of
		// 0 shows only the big number on the same label; otherwise fightstandby_gang1 and the two
		// labels GAL01 and GAL02 show the big and small numbers, e.g. big 3 and small 2 fill GAL01
		// with 3 and GAL02 with 2.
		if (WorldmapiconActor.useBigStage == false) {
			CCLabelAtlas guankaID = (CCLabelAtlas) uiA.getComponent("fight_standby_TT100-999_0guanka1");
			guankaID.setNumber(String.valueOf(stageId), 1);
			uiA.getComponent("fightstandby_gang1").setVisible(false);
			uiA.getComponent("fightstandby_TT100-999_0_0").setVisible(true);
		} else {
			int stageBig = actor.getStageBig();
			int stageSmall = actor.getStageSmall();
			if (stageSmall == 0) {
				uiA.getComponent("fightstandby_gang1").setVisible(false);
				uiA.getComponent("fightstandby_TT100-999_0_0").setVisible(true);
				CCLabelAtlas guankaID = (CCLabelAtlas) uiA.getComponent("fight_standby_TT100-999_0guanka1");
				guankaID.setNumber(String.valueOf(stageBig), 1);
			} else {
				uiA.getComponent("fightstandby_gang1").setVisible(true);
				uiA.getComponent("fightstandby_TT100-999_0_0").setVisible(false);
				CCLabelAtlas guankaID = (CCLabelAtlas) uiA.getComponent("fightstandby_GAL01");
				guankaID.setNumber(String.valueOf(stageBig), 1);
				CCLabelAtlas guankaID1 = (CCLabelAtlas) uiA.getComponent("fightstandby_GAL02");
				guankaID1.setNumber(String.valueOf(stageSmall), 1);
			}
		}
		System.out.println("stageid = " + stageId);

		// Actors of type 5 are cast to MonsterActor and their sprite ids collected in scene order
		// without duplicates, skipping ids 44 and 45. That order is the order icons fill the slots
		// below, so the first types met in the scene are the ones shown when there are more types
		// than slots.
		ArrayList<Actor> list = scene.getAllActorListByType(5);
		ArrayList<Integer> monsterType = new ArrayList<Integer>();
		for (int i = 0; i < list.size(); i++) {
			MonsterActor temp = (MonsterActor) list.get(i);
			MonsterData tempdata = (MonsterData) temp.getActorData();
			if (!monsterType.contains(tempdata.getSpriteId()) && tempdata.getSpriteId() != 44 && tempdata.getSpriteId() != 45) {
				monsterType.add(tempdata.getSpriteId());
			}
		}
		// First collected id that belongs to the boss set of haveBoss, or -1; it decides whether
		// slot 5 shows a boss icon with the WBOSS marker.
		int BossId = haveBoss(monsterType);

		if (BossId == -1) {
			((CCImageView) uiA.getComponent("fight_standbyTwo_WBOSS")).setVisible(false);
			uiA.getComponent("fight_standbyTwo_e5normal").setVisible(false);
		}
		// Every slot starts hidden: slots 1 to 4 hide their e marker and k image, slot 5 hides
		// e5normal and its image, and with a boss also shows the WBOSS marker. Only slots that
		// receive an icon below are made visible again, so unused slots stay blank.
		for (int i = 1; i <= StageMonsteArray.length; i++) {
			if (i != 5) {
				uiA.getComponent("fight_standbyTwo_e" + i).setVisible(false);
				StageMonsteArray[i - 1] = (CCImageView) uiA.getComponent("fight_standbyTwo_k" + i);
				StageMonsteArray[i - 1].setVisible(false);
			} else {
				uiA.getComponent("fight_standbyTwo_e5normal").setVisible(false);
				if (BossId == -1) {
					StageMonsteArray[i - 1] = (CCImageView) uiA.getComponent("fight_standbyTwo_k" + i);
					StageMonsteArray[i - 1].setVisible(false);
				} else {
					StageMonsteArray[i - 1] = (CCImageView) uiA.getComponent("fight_standbyTwo_k5");
					uiA.getComponent("fight_standbyTwo_WBOSS").setVisible(true);
					StageMonsteArray[i - 1].setVisible(false);
				}
			}
		}
		// The type column of the adventure table selects how enemies are shown: type 6 reads a
		// fixed list instead of the scene, every other type uses the collected sprite ids.
		int adventure_type = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "type");

		if (adventure_type == 6) {

			// veglist is a pipe-separated list of integers such as 3|0|2|0; Integer.parseInt
			// throws on any part that is not a number. Entry i is paired with texture i and icon
			// slot i, and a zero entry leaves that slot hidden, so for 3|0|2|0 only slots 1 and 3
			// are shown.
			String expression = Data_Load.readValueString("data/localData/tbl_adventure", String.valueOf(stageId), "veglist");
			String spilt[] = expression.split("\\|");
			int zuJiScore[] = new int[spilt.length];
			for (int i = 0; i < spilt.length; i++) {
				zuJiScore[i] = Integer.parseInt(spilt[i]);
			}

			String iconString[] = { "texture/role/UI_MOB_Qqmb.png", "texture/role/UI_MOB_Qqmg.png", "texture/role/UI_MOB_Qqmy.png",
			        "texture/role/UI_MOB_Qqmr.png" };
			for (int i = 0; i < zuJiScore.length; i++) {
				// Each new region is centred where the placeholder was: the position shifts by
				// half the size difference, using integer division. For example, an 80 pixel
				// placeholder replaced by a 60 pixel icon moves right by (80 - 60) / 2 = 10.
				if (zuJiScore[i] != 0) { // 有怪物存在。
					TextureAtlas.AtlasRegion region = ResourceManager.getAtlasRegion(iconString[i]);
					int w = StageMonsteArray[i].getAtlasRegion().getRegionWidth();
					int h = StageMonsteArray[i].getAtlasRegion().getRegionHeight();
					StageMonsteArray[i].setAtlasRegion(region);
					StageMonsteArray[i].setX(StageMonsteArray[i].getX() + (w - region.getRegionWidth()) / 2);
					StageMonsteArray[i].setY(StageMonsteArray[i].getY() + (h - region.getRegionHeight()) / 2);
					StageMonsteArray[i].setVisible(true);
				}
			}

		} else {

			// With a boss, ordinary types fill slots 0 to 3 only, and the boss icon goes into the
			// last slot using the same centring arithmetic. The boss id stays in monsterType, so
			// it is placed wherever it falls in the scene order as well.
			if (BossId != -1) {
				for (int i = 0; i < monsterType.size() && i < StageMonsteArray.length - 1; i++) {
					TextureAtlas.AtlasRegion region = getMonsterIcon(monsterType.get(i));
					int w = StageMonsteArray[i].getAtlasRegion().getRegionWidth();
					int h = StageMonsteArray[i].getAtlasRegion().getRegionHeight();
					StageMonsteArray[i].setAtlasRegion(region);
					StageMonsteArray[i].setX(StageMonsteArray[i].getX() + (w - region.getRegionWidth()) / 2);
					StageMonsteArray[i].setY(StageMonsteArray[i].getY() + (h - region.getRegionHeight()) / 2);
					StageMonsteArray[i].setVisible(true);
				}

				// The placeholder size is read before the region is swapped, because after
				// setAtlasRegion the slot would report the boss icon's size and the centring
				// offset would be zero.
				int w = StageMonsteArray[StageMonsteArray.length - 1].getAtlasRegion().getRegionWidth();
				int h = StageMonsteArray[StageMonsteArray.length - 1].getAtlasRegion().getRegionHeight();
				TextureAtlas.AtlasRegion region = getMonsterIcon(BossId);
				StageMonsteArray[StageMonsteArray.length - 1].setX(StageMonsteArray[StageMonsteArray.length - 1].getX() + (w - region.getRegionWidth()) / 2);
				StageMonsteArray[StageMonsteArray.length - 1].setY(StageMonsteArray[StageMonsteArray.length - 1].getY() + (h - region.getRegionHeight()) / 2);
				StageMonsteArray[StageMonsteArray.length - 1].setAtlasRegion(region);
				StageMonsteArray[StageMonsteArray.length - 1].setVisible(true);
			} else {
				// Without a boss all five slots take ordinary types in scene order; types beyond
				// the fifth are not shown.
				for (int i = 0; i < monsterType.size() && i < StageMonsteArray.length; i++) {
					Log.debug("mon id = " + monsterType.get(i));
					TextureAtlas.AtlasRegion region = getMonsterIcon(monsterType.get(i));
					int w = StageMonsteArray[i].getAtlasRegion().getRegionWidth();
					int h = StageMonsteArray[i].getAtlasRegion().getRegionHeight();
					StageMonsteArray[i].setAtlasRegion(region);
					StageMonsteArray[i].setX(StageMonsteArray[i].getX() + (w - region.getRegionWidth()) / 2);
					StageMonsteArray[i].setY(StageMonsteArray[i].getY() + (h - region.getRegionHeight()) / 2);
					StageMonsteArray[i].setVisible(true);
				}
			}
		}

		// Drop entries are int arrays read as [id, type], matching the getdropIcon(type, id) call
		// below. Types 1, 2, 3, 8, 10, 11, 12 and 13 are never shown, so those entries are skipped
		// before the duplicate check.
		ArrayList<int[]> dropData = new ArrayList<int[]>();
		ArrayList<int[]> dropList = Monster.getAllDropItemList(stageId);

		for (int j = 0; j < dropList.size(); j++) {
			boolean needadd = true;
			if (dropList.get(j)[1] == 2 || // 金币不显示
			        dropList.get(j)[1] == 3 ||
			        dropList.get(j)[1] == 1 || // 钻石不显示
			        dropList.get(j)[1] == 8 ||
			        dropList.get(j)[1] == 10 || dropList.get(j)[1] == 11 || dropList.get(j)[1] == 12 || dropList.get(j)[1] == 13) { // 这些类型不显示
			} else {
				// An entry is kept only when no kept entry has the same id and type, so the first
				// occurrence wins and kept drops follow the order returned by getAllDropItemList.
				for (int k = 0; k < dropData.size(); k++) {
					if (dropData.get(k)[0] == dropList.get(j)[0] && dropData.get(k)[1] == dropList.get(j)[1]) {
						needadd = false;
					}
				}
				if (needadd) {
					dropData.add(dropList.get(j));
				}
			}
		}

		// Five fixed reward slots, all hidden first; drops beyond the fifth are not shown, and a
		// type without a case in getdropIcon gives a null region to its slot.
		dropIconArray = new CCImageView[5];
		for (int i = 0; i < dropIconArray.length; i++) {
			dropIconArray[i] = (CCImageView) uiA.getComponent("fight_standbyTwo_reward" + String.valueOf(i + 1));
			dropIconArray[i].setVisible(false);
		}
		if (dropData != null) {
			for (int i = 0; i < dropData.size() && i < dropIconArray.length; i++) {
				int dd[] = dropData.get(i);
				dropIconArray[i].setAtlasRegion(getdropIcon(dd[1], dd[0]));
				dropIconArray[i].setVisible(true);
			}
		}

		// Either view may be absent from the team layout; in that case the matching card is not
		// created and nothing is drawn for it.
		slingshotView = (CCImageView) uiB.getComponent("arena_standy_border1_bow1");
		defanceView = (CCImageView) uiB.getComponent("arena_standby_wall1");

		// The panel bounds become the clip rectangle and hit area for the card grid. cardmoveY
		// starts at the panel bottom, and scrolling moves it up to reveal lower rows.
		arena_standy_back5 = (CCPanel) uiB.getComponent("arena_standy_back5");
		cardshowX = arena_standy_back5.getX();
		cardshowY = arena_standy_back5.getY();
		cardshowW = arena_standy_back5.getWidth();
		cardshowH = arena_standy_back5.getHeight();
		cardmoveY = cardshowY;
		cardList = new ArrayList<PerparCard>();
		// Every owned card except ids 98 and 99 becomes a grid card in GameNetData order; card 98
		// is bound to the slingshot view and card 99 to the wall view, each centred on its view,
		// which is then hidden.
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card = GameNetData.getInstance().cardArrayList.get(i);
			if (card.getId() != 98 && card.getId() != 99) {
				PerparCard pcard = new PerparCard(card.id, card.star, card.grade, card.getLevel() + "");
				cardList.add(pcard);
			} else if (card.getId() == 98) {
				if (slingshotView != null) {
					slingshotCard = new PerparCard(card.getId(), card.star, card.grade, card.getLevel() + "");
					slingshotCard.teamX = slingshotView.getX() + slingshotView.getWidth() / 2;
					slingshotCard.teamY = slingshotView.getY() + slingshotView.getHeight() / 2;
					slingshotView.setVisible(false);
				}
			} else if (card.getId() == 99) {
				if (defanceView != null) {
					defenceCard = new PerparCard(card.getId(), card.star, card.grade, card.getLevel() + "");
					defenceCard.teamX = defanceView.getX() + defanceView.getWidth() / 2;
					defenceCard.teamY = defanceView.getY() + defanceView.getHeight() / 2;
					defanceView.setVisible(false);
				}
			}
		}
		ResourceManager.waitLoadFinsh();
		// The list height is whole rows times card height plus a gap of one eighth of the card
		// height. rows is integer division plus one, so 7 cards give 2 rows and 8 cards give 3;
		// with a 120 pixel card and 8 cards that is 3 * (120 + 15) = 405.
		if (!cardList.isEmpty()) {
			PerparCard perparCard = cardList.get(0);
			block_h = cardList.get(0).getHeight() / 8;
			float rows = cardList.size() / 4 + 1;
			cardlistH = rows * (perparCard.getHeight() + block_h);
		}
		teamCard = new PerparCard[TeamNum];
		// Until tutorial step 9 is recorded the saved team is replaced with four empty slots, so
		// the tutorial always starts from an empty team.
		if (teachData.TDRECORD[9] == false) {
			GameNetData.getInstance().teamFight = new int[] { -1, -1, -1, -1 };
		}
		// Restores the saved team into teamCard; flushTeam then needs teamBtn, which is why the
		// buttons are fetched next.
		initTeam(GameNetData.getInstance().teamFight);
		/**
		 * 队伍按钮，方便坐标获得
		 */
		teamBtn = new CCButton[4];
		teamBtn[0] = (CCButton) uiB.getComponent("arena_standy_border1_GA10");
		teamBtn[1] = (CCButton) uiB.getComponent("arena_standy_border1_GB10");
		teamBtn[2] = (CCButton) uiB.getComponent("arena_standy_border1_GC10");
		teamBtn[3] = (CCButton) uiB.getComponent("arena_standy_border1_GD10");
		/**
		 * 获取队伍按钮的背景
		 */
		teamBg = teamBtn[0].getAtlasRegion();
		flushTeam();

		// Same table value as adventure_type above, kept in a field.
		guankaType = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "type");
		btnBuy = (CCButton) uiA.getComponent("fight_standbyTwo_Button_3times");
		btnSweep = (CCButton) uiA.getComponent("fight_standbyTwo_Button_1time");
		imgRemainder = (CCImageView) uiA.getComponent("fight_standbyTwo_w3");
		imgRemaindTimes = (CCImageView) uiA.getComponent("fight_standbyTwo_w2");
		saodangquanAtlas = (CCLabelAtlas) uiA.getComponent("fight_standbyTwo_num3");
		ackTimes = (CCLabelAtlas) uiA.getComponent("fight_standbyTwo_num2");

		// 更新免费看视频扫荡次数
		if (Config.isIos()) {
			updateMovieSweep();
		}

		initTiliUI();
		initStarsUI();
		initSweepUI();

		spineStartFight = new SpineUtil();
		spineStartFight.init(SpineDef.spine_UI_Fight_Sword_json, "happy");
		spineStartFight.setAction("happy", true, null);

		// A player below normal stage 3 with no team card clears tutorial record 9 again, so that
		// tutorial can run on this screen.
		if (GameNetData.getInstance().getNormalMaxStage() < 3 && getTeamSize() == 0) {
			teachData.TDRECORD[9] = false;
		}

		// The fight_standby2_zhuyawen component follows Config.isZYW.
		if (Config.isZYW == true) {
			uiA.getComponent("fight_standby2_zhuyawen").setVisible(true);
		}
		else{
			uiA.getComponent("fight_standby2_zhuyawen").setVisible(false);
		}
		return false;
	}

	/**
	 * 更新免费看视频次数
	 */
	public void updateMovieSweep() {
		if (uiA.isVisible()) {
			Platform.platform.freeMovieCount(new freeMovieCountListener() {
				@Override
				public void notify(boolean b, int num) {
					if (num == 0) {
						GameNetData.getInstance().haveMovieTimes = false;
					} else {
						GameNetData.getInstance().haveMovieTimes = true;
					}
				}
			});
		}
	}

	/**
	 * Clears every grid card's chosen flag, then gives each slot the card whose id matches. A slot
	 * holding -1 or an unknown id is left as it was in teamCard rather than cleared, and a
	 * repeated id puts the same card in two slots.
	 */
	public void initTeam(int[] teamArray) {
		int size = cardList.size();
		for (int i = 0; i < size; i++) {
			cardList.get(i).chosed = false;
		}
		int id;
		for (int i = 0; i < teamArray.length; i++) {
			id = teamArray[i];
			for (int j = 0; j < size; j++) {
				if (cardList.get(j).cardid == id) {
					cardList.get(j).chosed = true;
					teamCard[i] = cardList.get(j);
					break;
				}
			}
		}
	}

	/**
	 * Counts filled slots; initialize uses it to decide whether the team tutorial should run
	 * again.
	 */
	private int getTeamSize() {
		int size = 0;
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				size++;
			}
		}
		return size;
	}

	/**
	 * A filled slot gets its card's team position set to the centre of the slot's button, where
	 * Teampaint draws it. Every button is hidden, so only the cards are seen; empty slots show
	 * nothing.
	 */
	private void flushTeam() {
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				teamCard[i].teamX = teamBtn[i].getX() + teamBtn[i].getWidth() * 1.0f / 2;
				teamCard[i].teamY = teamBtn[i].getY() + teamBtn[i].getHeight() * 1.0f / 2;
				teamBtn[i].setVisible(false);
			} else {
				teamBtn[i].setVisible(false);
			}
		}
	}

	/**
	 * Returns the first id in list order that is one of the thirteen listed values (4, 17, 18, 19,
	 * 26 to 29 and 47 to 51), or -1 when none matches. For example [3, 18, 17] returns 18, because
	 * 18 comes first in the list.
	 */
	public static int haveBoss(ArrayList<Integer> monsterType) {
		int boss = -1;
		for (int i = 0; i < monsterType.size(); i++) {
			int tem ;
			switch (monsterType.get(i)) {
				case 17:
					tem = monsterType.get(i);
					return tem;
				case 18:
					tem = monsterType.get(i);
					return tem;
				case 4:
					tem = monsterType.get(i);
					return tem;
				case 19:
					tem = monsterType.get(i);
					return tem;
				case 26:
					tem = monsterType.get(i);
					return tem;
				case 27:
					tem = monsterType.get(i);
					return tem;
				case 28:
					tem = monsterType.get(i);
					return tem;
				case 29:
					tem = monsterType.get(i);
					return tem;

				case 47:
					tem = monsterType.get(i);
					return tem;

				case 48:
					tem = monsterType.get(i);
					return tem;

				case 49:
					tem = monsterType.get(i);
					return tem;
				case 50:
					tem = monsterType.get(i);
					return tem;
				case 51:
					tem = monsterType.get(i);
					return tem;

				default:
					break;
			}
		}
		return boss;
	}

	/**
	 * Same thirteen-value set as the list version, for a single id: returns monid when it is in
	 * the set and -1 otherwise.
	 */
	public static int haveBoss(int monid) {
		int boss = -1;
		switch (monid) {
			case 17:
				boss = monid;
				break;
			case 18:
				boss = monid;
				break;
			case 4:
				boss = monid;
				break;
			case 19:
				boss = monid;
				break;
			case 26:
				boss = monid;
				break;
			case 27:
				boss = monid;
				break;
			case 28:
				boss = monid;
				break;
			case 29:
				boss = monid;
				break;
			case 47:
				boss = monid;
				break;

			case 48:
				boss = monid;
				break;

			case 49:
				boss = monid;
				break;
			case 50:
				boss = monid;
				break;
			case 51:
				boss = monid;
				break;
			default:
				break;
		}
		return boss;
	}

	/**
	 * Both layouts are painted every frame. Only while the team layout is visible are the card
	 * grid, the team cards and the sword animation drawn; the start button is hidden each frame
	 * and the animation is drawn at the centre of its bounds, at scale 1.
	 */
	@Override
	public void paint() {
		uiA.paint();
		uiB.paint();
		if (uiB.isVisible()) {
			drawCardList();
			drawTeamList();
			Component btn = uiB.getComponent(startBStr);
			btn.setVisible(false);
			spineStartFight.update(btn.getX() + btn.getWidth() / 2, btn.getY() + btn.getHeight() / 2, 1, 1, 0, false, false, null);
			spineStartFight.draw();
		}
	}

	/**
	 * Team slots first, then the slingshot and wall cards, each only when present, all drawn at
	 * their stored team positions.
	 */
	private void drawTeamList() {
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				teamCard[i].Teampaint(1);
			}
		}
		if (slingshotCard != null) {
			slingshotCard.Teampaint(1);
		}
		if (defenceCard != null) {
			defenceCard.Teampaint(1);
		}
	}

	/**
	 * Lays cards in four columns with five equal horizontal gaps: block_w = (panel width - 4 *
	 * card width) / 5. With a 500 wide panel and 100 wide cards the gap is 20, so card 5 (column
	 * 1, row 1) is drawn at x = panel x + 20 + 1 * 120. Rows go downward from the panel top,
	 * offset by cardmoveY, and drawing is clipped to the panel; clipEnd runs only when clipBegin
	 * returned true.
	 */
	private void drawCardList() {
		if (cardList.isEmpty()) {
			return;
		}
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW, cardshowH);

		PerparCard perparCard = cardList.get(0);
		float cardW = perparCard.getWidth();
		float cardH = perparCard.getHeight();
		final int col = 4;
		float block_w = (cardshowW - col * cardW) / 5;
		float block_h = cardH / 8;
		for (int i = 0; i < cardList.size(); i++) {
			float cardX = cardshowX + block_w + i % 4 * (block_w + cardW);
			float cardY = cardmoveY + cardshowH - cardH - block_h - i / 4 * (block_h + cardH);
			cardList.get(i).paint(cardW / 2 + cardX, cardH / 2 + cardY);
		}

		if (clip) {
			DrawUtil.clipEnd();
		}
	}

	/**
	 * Per frame: advance scrolling first, then offer tutorials 9 and 22 on the summary start
	 * button, refresh the summary widgets, and offer tutorial 49 on the team start button when its
	 * conditions hold.
	 */
	@Override
	public void run() {
		returnMoveY();
		teachData.startTeach(this, 9, (CCButton) uiA.getComponent("fight_standbyTwo_Button_Start"));
		teachData.startTeach(this, 22, (CCButton) uiA.getComponent("fight_standbyTwo_Button_Start"));
		updateUI();
		// Tutorial 49 runs only on the team layout, after the other tutorials, in normal mode, on
		// stages below 4, and while record 25 is unset.
		if (uiB.isVisible() && teachData.isTeachEnd() == true && GameNetData.isHardModel == false && stageId < 4 && teachData.TDRECORD[25] == false) {
			teachData.startTeach(this, 49, (CCButton) uiB.getComponent(startBStr));
		}
		if (teachData.isTeachEnd() == true) {
			GameNetData.getInstance().ShowModel();
		}

		buttonGiftSpe.update();
	}

	/**
	 * 根据每次改变后更新UI
	 */
	public void updateUI() {
		if (uiA.isVisible() == false) {
			return;
		}
		if (GameNetData.getInstance().isHardModel) {
			StageData stageData = getHardStageData(stageId);
			if (stageData == null)
				return;
			// Hard mode allows three attempts: with one used the label shows 3 - 1 = 2, and the
			// buy button appears only once all three are used.
			ackTimes.setNumber(String.valueOf(3 - stageData.getHardAtkNum()), 1);
			if (stageData.getHardAtkNum() != 3) {
				btnBuy.setVisible(false);
			} else {
				btnBuy.setVisible(true);
			}
		} else {
			StageData stageData = getNormalStageData(stageId);
			if (stageData == null)
				return;
			if (stageData.getNormalStar() != 3) {
				return;
			}
		}

		// 拥有扫荡券数量
		BagUnit bagUnit = getSaodangBagUnit();// 获取扫荡券信息
		if (bagUnit != null) {
			saodangquanAtlas.setNumber(bagUnit.getNum() + "");
		} else {
			saodangquanAtlas.setNumber("0");
		}
		// With tickets the normal sweep button shows. Without tickets but with videos left, the
		// free sweep button replaces it, except that a stage below three stars, or a hard stage
		// with all three attempts used, switches back to the normal button. With neither, the
		// normal button shows.
		if (bagUnit != null && bagUnit.getNum() != 0) {
			uiA.getComponent("fight_standbyTwo_Button_1time").setVisible(true); // 显示普通扫荡按钮
			uiA.getComponent("fight_standbyTwo_BtFreeSaodang").setVisible(false);// 隐藏免费扫荡按钮

		} else if (GameNetData.getInstance().haveMovieTimes) {
			uiA.getComponent("fight_standbyTwo_Button_1time").setVisible(false);
			uiA.getComponent("fight_standbyTwo_BtFreeSaodang").setVisible(true);
			// 根据星级和次数，判断是否能点击免费扫荡按钮
			StageData data;
			if (GameNetData.getInstance().isHardModel) {
				data = getHardStageData(stageId);
				if (data.getHardStar() != 3) { // 未达到三星
					uiA.getComponent("fight_standbyTwo_BtFreeSaodang").setVisible(false);// 隐藏免费扫荡按钮
					uiA.getComponent("fight_standbyTwo_Button_1time").setVisible(true); // 显示普通扫荡按钮
				} else {
					if (data.getHardAtkNum() == 3) { // 是否已经用完次数
						uiA.getComponent("fight_standbyTwo_BtFreeSaodang").setVisible(false);
						uiA.getComponent("fight_standbyTwo_Button_1time").setVisible(true);
					}
				}
			} else {
				data = getNormalStageData(stageId);
				if (data.getNormalStar() != 3) {
					uiA.getComponent("fight_standbyTwo_BtFreeSaodang").setVisible(false);
					uiA.getComponent("fight_standbyTwo_Button_1time").setVisible(true);
				}
			}
		} else {
			uiA.getComponent("fight_standbyTwo_Button_1time").setVisible(true);
			uiA.getComponent("fight_standbyTwo_BtFreeSaodang").setVisible(false);
		}
		// The free attack button follows haveMovieTimes alone, whatever the mode or star count.
		if (GameNetData.getInstance().haveMovieTimes) {
			uiA.getComponent("fight_standbyTwo_BtFreeAtk").setVisible(true);
		} else {
			uiA.getComponent("fight_standbyTwo_BtFreeAtk").setVisible(false);
		}

	}

	/**
	 * 获取副本的三星情况
	 */
	public void initStarsUI() {
		StageData stageData = GameNetData.getInstance().allStageData.get(stageId);
		if (stageData == null) {
			return;
		}

		CCImageView img1 = (CCImageView) uiA.getComponent("fight_standbyTwo_star1");
		CCImageView img2 = (CCImageView) uiA.getComponent("fight_standbyTwo_star2");
		CCImageView img3 = (CCImageView) uiA.getComponent("fight_standbyTwo_star3");
		if (GameNetData.getInstance().isHardModel) {
			if (stageData.getHardStar() == 1) {
				img1.setVisible(true);
				img2.setVisible(false);
				img3.setVisible(false);
			} else if (stageData.getHardStar() == 2) {
				img1.setVisible(false);
				img2.setVisible(true);
				img3.setVisible(false);
			} else if (stageData.getHardStar() == 3) {
				img1.setVisible(false);
				img2.setVisible(false);
				img3.setVisible(true);
			} else {
				img1.setVisible(false);
				img2.setVisible(false);
				img3.setVisible(false);
			}
		} else {
			if (stageData.getNormalStar() == 1) {
				img1.setVisible(true);
				img2.setVisible(false);
				img3.setVisible(false);
			} else if (stageData.getNormalStar() == 2) {
				img1.setVisible(false);
				img2.setVisible(true);
				img3.setVisible(false);
			} else if (stageData.getNormalStar() == 3) {
				img1.setVisible(false);
				img2.setVisible(false);
				img3.setVisible(true);
			} else {
				img1.setVisible(false);
				img2.setVisible(false);
				img3.setVisible(false);
			}
		}
	}

	/**
	 * 根据数值初始化体力
	 */
	public void initTiliUI() {
		CCLabelAtlas tiliaAtlas = (CCLabelAtlas) uiA.getComponent("fight_standbyTwo_num1");
		int tili = 0;
		if (GameNetData.getInstance().isHardModel) {
			tili = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "ener2");
		} else {
			tili = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "ener1");
		}
		tiliaAtlas.setNumber(String.valueOf(tili));
	}

	/**
	 * 隐藏扫荡相关控件
	 */
	public void disableSaodangUI() {
		uiA.getComponent("fight_standbyTwo_Button_3times").setVisible(false);
		uiA.getComponent("fight_standbyTwo_Button_1time").setVisible(false);
		uiA.getComponent("fight_standbyTwo_w3").setVisible(false);
	}

	/**
	 * 获取扫荡券信息
	 */
	public BagUnit getSaodangBagUnit() {
		BagUnit bagUnit = null;
		if (GameNetData.consumeList == null || GameNetData.consumeList.size() == 0) {
			return bagUnit;
		}
		int size = GameNetData.consumeList.size();
		for (int i = 0; i < size; i++) {
			bagUnit = GameNetData.consumeList.get(i);
			// 消耗品类型3为扫荡券
			if (bagUnit.getConsumeType() == 3) {
				break;
			}
			bagUnit = null;
		}
		return bagUnit;
	}

	/**
	 * 初始化扫荡UI
	 */
	public void initSweepUI() {
		btnSweep.setVisible(true);
		imgRemainder.setVisible(true);

		if (!GameNetData.getInstance().isHardModel) {
			StageData stageData = getNormalStageData(stageId);
			if (stageData == null) {
				return;
			}
			imgRemaindTimes.setVisible(false);
			btnBuy.setVisible(false);
		} else {
			StageData stageData = getHardStageData(stageId);
			if (stageData == null) {
				return;
			}
			ackTimes.setNumber(String.valueOf(3 - stageData.getHardAtkNum()), 1);
			if (stageData.getHardStar() != 3) {
				btnBuy.setVisible(false);
			} else {
				// Records this stage as the current one in GameNetData for three-star hard stages;
				// the summary return button resets it to -1.
				GameNetData.getInstance().setCurGuanka(stageId);
				if (stageData.getHardAtkNum() != 3) {
					btnBuy.setVisible(false);
				} else {
					btnBuy.setVisible(true);
				}
			}
		}

		BagUnit bagUnit = getSaodangBagUnit();
		if (bagUnit != null) {
			saodangquanAtlas.setNumber(bagUnit.getNum() + "");
		} else {
			saodangquanAtlas.setNumber("0");
		}
	}

	/**
	 * 普通模式下的stageData
	 * 
	 * @param stageId
	 * @return
	 */
	public StageData getNormalStageData(int stageId) {
		StageData stageData = null;
		Iterator<Map.Entry<Integer, StageData>> iterator = GameNetData.getInstance().allStageData.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, StageData> entry = iterator.next();
			if (entry.getKey() == stageId) {
				stageData = entry.getValue();
				if (stageData.isIshard()) {
					continue;
				} else {
					break;
				}
			}
		}
		return stageData;
	}

	/**
	 * 困难模式下的stageData
	 * 
	 * @param stageId
	 * @return
	 */
	public static StageData getHardStageData(int stageId) {
		StageData stageData = null;
		Iterator<Map.Entry<Integer, StageData>> iterator = GameNetData.getInstance().allStageData.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, StageData> entry = iterator.next();
			if (entry.getKey() == stageId) {
				stageData = entry.getValue();
				if (stageData.isIshard()) {
					break;
				} else {
					continue;
				}
			}
		}
		return stageData;
	}

	/**
	 * Unloads both layouts' atlases, the two spine files loaded in loadAssetManager and the card
	 * sounds, clears UI_DaXuanGuan.haveotherModule and sets the screen's fields to null. instance
	 * and stageId keep their values, so the static paths still see the last stage.
	 */
	@Override
	public void release() {

		uiA.unLoadAllTextureAtlas();
		uiB.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_UI_Zjm_Gift_json);

		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card = GameNetData.getInstance().cardArrayList.get(i);
			if (card.getId() != 98 && card.getId() != 99) {
				spriteFactory.unLoadSound(card.getSpriteID(), true);
			}

		}
		SpineData.unload(SpineDef.spine_UI_Fight_Sword_json);
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card = GameNetData.getInstance().cardArrayList.get(i);
			if (card.getId() != 98 && card.getId() != 99) {
				PerparCard pcard = new PerparCard(card.id, card.star, card.grade, card.getLevel() + "");
				spriteFactory.LoadSound(card.spriteID, true);
				cardList.add(pcard);
			}

		}
		UI_DaXuanGuan.haveotherModule = false;
		actor = null;
		startNormalAdvBattleAck = null;
		startHardAdvBattleAck = null;
		StageMonsteArray = null;
		dropIconArray = null;
		slingshotView = null;
		defanceView = null;
		slingshotCard = null;
		defenceCard = null;
		cardList = null;
		arena_standy_back5 = null;
		teamCard = null;
		teamBtn = null;
		teamBg = null;
		ackTimes = null;
		spineStartFight = null;
		btnSweep = null;
		btnBuy = null;
		imgRemainder = null;
		imgRemaindTimes = null;
		saodangquanAtlas = null;

	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * Action 1 is a release. On the team layout a release inside the panel toggles the first card
	 * whose onTouch accepts it and plays that card's sound; otherwise the first filled slot that
	 * accepts the release is removed. Events then go to both layouts, and a release on the team
	 * start button starts the fight.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {

		if ((event.getAction() == 1)) {
			if (uiB.isVisible()) {
				int i;
				if (Library2.isCollision(event.getX(), event.getY(), cardshowX, cardshowY, cardshowW, cardshowH)) {
					PerparCard perparCard;
					for (i = 0; i < cardList.size(); i++) {
						perparCard = cardList.get(i);
						if (perparCard.onTouch(event)) {
							changeTeam(perparCard);
							// 播放对应蔬菜的声音
							Vegetable.playfireSound(getSpiteId(perparCard.cardid));
							return;
						}
					}
				}

				// Reached only when no grid card took the release; it removes at most one slot's
				// card per release.
				for (i = 0; i < teamCard.length; i++) {
					if (teamCard[i] == null)
						continue;
					PerparCard perparCard2 = teamCard[i];
					if (perparCard2.onTeamTouch(event)) {
						removeTeam(perparCard2);
						break;
					}
				}
			}
		}

		// Both layouts receive every event, which is how their buttons reach onUITouchEvent
		// through the listeners added in initialize.
		uiB.onTouchEvent(event);
		uiA.onTouchEvent(event);
		if (uiB.isVisible()) {
			if (isStartCollison(event)) {

				if(actor.isNianShouStage()){
					UI_DaXuanGuan.startNianShou();
					return;
				}

				// When showGift is set and the platform UI config is 1, Math.random() < 0.2 opens
				// the gift module instead of starting in about one press in five; showGift is then
				// cleared, so the next press starts normally.
				if (showGift && Platform.platform.getUIConfig() == 1 && Math.random() < 0.2f) {
					GameManager.forbidModule(new UI_gitSpecial(5));
					showGift = false;
					return;
				} else {
					startGame();
				}
			}
		}
	}

	/**
	 * True only for a release whose point lies inside the team start button's bounds.
	 */
	private boolean isStartCollison(MotionEvent event) {
		Component btn = uiB.getComponent(startBStr);
		return event.getAction() == 1 && Library2.isCollision(event.getX(), event.getY(), btn.getX(), btn.getY(), btn.getWidth(), btn.getHeight());
	}

	/**
	 * A tap toggles: an unchosen card joins the first empty slot, a chosen card leaves its slot.
	 */
	public void changeTeam(PerparCard perparCard) {
		if (!perparCard.chosed) {
			addTeam(perparCard);
		} else {
			removeTeam(perparCard);
		}
	}

	/**
	 * The slot is found in teamFight rather than teamCard, which works because addTeam and
	 * removeTeam update both arrays together; a card absent from teamFight is left unchanged.
	 */
	private void removeTeam(PerparCard perparCard) {
		int index = getIndex(perparCard.cardid, GameNetData.getInstance().teamFight);
		if (index != -1) {
			teamCard[index] = null;
			GameNetData.getInstance().teamFight[index] = -1;
			perparCard.chosed = false;
			flushTeam();
		}
	}

	/**
	 * Returns the first slot whose id equals cardid, or -1; for [5, -1, 9, -1] and id 9 it returns
	 * 2.
	 */
	public static int getIndex(int cardid, int teamFight[]) {
		int index = -1;
		for (int i = 0; i < teamFight.length; i++) {
			if (cardid == teamFight[i]) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Fills the lowest empty slot and mirrors the id into teamFight; when all four slots are taken
	 * nothing happens and the card stays unchosen.
	 */
	private void addTeam(PerparCard perparCard) {
		int empty = getLocation();
		if (empty != -1) {
			perparCard.chosed = true;
			teamCard[empty] = perparCard;
			GameNetData.getInstance().teamFight[empty] = perparCard.cardid;
			flushTeam();
		}
	}

	/**
	 * Index of the first null slot, or -1 when the team is full.
	 */
	private int getLocation() {
		int empty = -1;
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] == null) {
				empty = i;
				break;
			}
		}
		return empty;
	}

	/**
	 * Handles button releases from both layouts by component name; at most one branch runs per
	 * event.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		System.out.println(ui.getName());
		// The summary return button leaves the module through ChangeModule(null) and resets the
		// current stage to -1.
		if (event.isUiACTION_UP(ui, returnAStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			GameNetData.getInstance().setCurGuanka(-1);
		} else if (event.isUiACTION_UP(ui, startAStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(teachData.isNowTeach()==false){
				int adventure_type = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "type");
				if ((adventure_type == 6 || adventure_type == 4) && !GameNetData.getInstance().isHardModel) {
					streightStartGame();
				} else {
					uiA.setVisible(false);
					uiB.setVisible(true);
				}
			}

		} else if (event.isUiACTION_UP(ui, returnBStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (stageId == -1||actor.isNianShouStage()) {
				GameManager.ChangeModule(null);
			} else {
				uiA.setVisible(true);
				uiB.setVisible(false);
			}
		} else if (event.isUiACTION_UP(ui, startBStr)) {
			if(teachData.isNowTeach()==false){
				if(actor.isNianShouStage()){
					UI_DaXuanGuan.startNianShou();
				}else{
					startGame();
				}
			}
		} else if (event.isUiACTION_UP(ui, "fight_standbyTwo_Button_1time")) {
			BagUnit bagUnit = getSaodangBagUnit();
			if (GameNetData.getInstance().isHardModel) {// 困难模式
				StageData stageData = getHardStageData(stageId);
				if (stageData == null)
					return;
				if (stageData.getHardAtkNum() != 3) {
					if (stageData.getHardStar() != 3) {
						GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_canotSweep));
					} else {
						int tili = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "ener2");
						if (GameNetData.getInstance().getMySelf().getEnergy() >= tili) {
							if (bagUnit != null && bagUnit.getNum() != 0) {
								// Sends the same four values the free-sweep branch below joins
								// into its info string, with the mode byte taken from isHardModel.
								SweepAdvReq.request(Netsender.getSocket(), (byte) 2, stageId, (byte) (GameNetData.getInstance().isHardModel ? 2 : 1), (byte) 1, true);
								CollectData.youxigongnengCollectData(20);
							} else {
								GameManager.forbidModule(new UI_sweepByDiamond(stageId));
							}
						} else {
							GameManager.forbidModule(new UI_buyTili());
						}
					}
				} else {
					GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_noTimes));
				}
			} else {
				StageData stageData = getNormalStageData(stageId);
				if (stageData == null)
					return;
				if (stageData.getNormalStar() != 3) { // 没有达到三星
					GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_canotSweep));
				} else {
					int tili = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "ener1");
					if (GameNetData.getInstance().getMySelf().getEnergy() >= tili) { // 体力足够
						if (bagUnit != null && bagUnit.getNum() != 0) { // 扫荡券足够
							SweepAdvReq.request(Netsender.getSocket(), (byte) 2, stageId, (byte) (GameNetData.getInstance().isHardModel ? 2 : 1), (byte) 1, true);
							CollectData.youxigongnengCollectData(20);
						} else {
							GameManager.forbidModule(new UI_sweepByDiamond(stageId));
						}
					} else { // 体力不足
						GameManager.forbidModule(new UI_buyTili());
					}
				}
			}
		} else if (event.isUiACTION_UP(ui, "fight_standbyTwo_Button_3times")) {
			int temp1 = Data_Load.readValueInt("data/localData/tbl_expression", "RESET_ADV", "X1");
			int temp2 = Data_Load.readValueInt("data/localData/tbl_expression", "RESET_ADV", "X2");
			int count = GameNetData.getInstance().getHardGuankaCount();
			int price = temp1 + temp2 * count;
			if (GameNetData.getInstance().getMySelf().getGem() >= price) {
				System.out.println(GameNetData.getInstance().getVipLevel());
				System.out.println(GameNetData.getInstance().getHardGuankaCount());
				int MaxTimes = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(GameNetData.getInstance().getVipLevel()), "checkpointNum");
				// The VIP row caps resets per day count; a cap of 0, or a count already equal to
				// the cap, opens the limit module instead of the reset module.
				if (MaxTimes != 0 && MaxTimes != GameNetData.getInstance().getHardGuankaCount()) {
					GameNetData.getInstance().setCurGuanka(stageId);
					ui_resetGuanka resetUi = new ui_resetGuanka(price, stageId);
					GameManager.forbidModule(resetUi);
				} else {
					UI_noEnoughTimesHardMode timesUi = new UI_noEnoughTimesHardMode(MaxTimes);
					GameManager.forbidModule(timesUi);
				}
			} else {
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		}else if(event.isUiACTION_UP(ui,"fight_standbyTwo_Button_gift")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			int id;

			// Product id for the gift module is 3 when config_en is set or on non-iOS builds, and
			// 1002 only on iOS builds without config_en.
			if(Config.config_en==true){
				id = 3;
			}
			else if(Config.isIos()){
				id = 1002;
			}
			else{
				id = 3;
			}
			GameManager.forbidModule(new UI_gitSpecial(id));
		}
		// 看视频免费扫荡
		else if (event.isUiACTION_UP(ui, "fight_standbyTwo_BtFreeSaodang")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			Platform.platform.TV_show(2, new PaymentListener() {
				@Override
				public void payNotify(boolean b, String order) {
					if (b) {
						byte sweepType = 2;
						int advId = stageId;
						byte mode = 1;
						if (GameNetData.getInstance().isHardModel)
							mode = 2;
						byte sweepNum = 1;
						String info = sweepType + "*" + advId + "*" + mode + "*" + sweepNum;

						JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getmovieSweepRequst(info), true);
					}
				}
			});
			updateMovieSweep();
		}
		// 看视频加伤害
		else if (event.isUiACTION_UP(ui, "fight_standbyTwo_BtFreeAtk")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			Platform.platform.TV_show(2, new PaymentListener() {
				@Override
				public void payNotify(boolean b, String order) {
					if (b) {
						GameNetData.getInstance().addDemageHp = true;
					}
				}
			});
		}
	}

	/**
	 * Static start path that checks no team: it saves GameNetData, then either starts from a
	 * locally built acknowledgement or checks attempts and energy and sends the start request, and
	 * saves again at the end. It uses the static stageId, so it acts on the last constructed
	 * screen.
	 */
	public static void streightStartGame() {
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

		GameNetData.getInstance().save();

		// With local data there is no server round trip: an acknowledgement with an empty battle
		// key goes straight to startGame(Object), and a usage statistic is recorded.
		if (GameNetData.useLocalData) {
			if (GameNetData.getInstance().isHardModel == true) {
				StartHardAdvBattleAck ackHard = new StartHardAdvBattleAck();
				ackHard.setBattleKey("");
				UI_FightPrepare.startGame(ackHard);
				CollectData.youxigongnengCollectData(1);
			} else {
				StartNormalAdvBattleAck ackNormal = new StartNormalAdvBattleAck();
				ackNormal.setBattleKey("");
				UI_FightPrepare.startGame(ackNormal);
				CollectData.youxigongnengCollectData(0);
			}
		} else {
			// Hard mode refuses to start when all three attempts are used; otherwise, in either
			// mode, the start request is sent only when energy covers the mode's cost, and the
			// energy purchase module opens when it does not.
			if (GameNetData.getInstance().isHardModel) {
				StageData stageData = getHardStageData(stageId);
				if (stageData == null)
					return;
				if (stageData.getHardAtkNum() == 3) {
					GameManager.forbidModule(new UI_noengoughChallengeTimes());
				} else {
					int price = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "ener2");
					if (GameNetData.getInstance().getMySelf().getEnergy() >= price) {
						StartHardAdvBattleReq.request(Netsender.getSocket(), stageId, true);
					} else {
						GameManager.forbidModule(new UI_buyTili());
					}
				}
			} else {
				int price = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "ener1");
				if (GameNetData.getInstance().getMySelf().getEnergy() >= price) {
					StartNormalAdvBattleReq.request(Netsender.getSocket(), stageId, true);
				} else {
					GameManager.forbidModule(new UI_buyTili());
				}
			}
		}
		GameNetData.getInstance().save();
	}

	/**
	 * Team-screen start: copies the slots into teamFight and refuses with a message when all four
	 * are empty; otherwise it follows the same local or server start logic as streightStartGame.
	 */
	private void startGame() {
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

		// An end time is set to now plus two hours (7,200,000 ms) when none is set and this is
		// stage 5, or when more than two hours remain; the distance uses the static
		// autoTestEndTime while the checks and write use the instance field.
		long cd = GameNetData.autoTestEndTime - System.currentTimeMillis();
		if ((GameNetData.getInstance().autoTestEndTime == 0 && stageId == 5) || cd > 2 * 60 * 60 * 1000) {
			GameNetData.getInstance().autoTestEndTime = System.currentTimeMillis() + 2 * 60 * 60 * 1000;
		}

		GameNetData.getInstance().save();

		boolean canstart = false;
		// Empty slots are written as -1, so teamFight always holds four entries that match
		// teamCard when the battle starts.
		for (int i = 0; i < 4; i++) {
			if (teamCard[i] != null) {
				GameNetData.getInstance().teamFight[i] = teamCard[i].cardid;
				canstart = true;
			} else {
				GameNetData.getInstance().teamFight[i] = -1;
			}
		}

		if (canstart == false) {
			GameManager.popUpModule(new UI_Message(-5, StringConfig.noVegCaution));
		} else {
			if (GameNetData.useLocalData) {
				if (GameNetData.getInstance().isHardModel == true) {
					StartHardAdvBattleAck ackHard = new StartHardAdvBattleAck();
					ackHard.setBattleKey("");

					UI_FightPrepare.startGame(ackHard);
				} else {
					StartNormalAdvBattleAck ackNormal = new StartNormalAdvBattleAck();
					ackNormal.setBattleKey("");

					UI_FightPrepare.startGame(ackNormal);
				}
			} else {
				if (GameNetData.getInstance().isHardModel) {
					StageData stageData = getHardStageData(stageId);
					if (stageData == null)
						return;

					if (stageData.getHardAtkNum() == 3) {
						GameManager.forbidModule(new UI_noengoughChallengeTimes());
					} else {
						int price = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "ener2");
						if (GameNetData.getInstance().getMySelf().getEnergy() >= price) {
							StartHardAdvBattleReq.request(Netsender.getSocket(), stageId, true);
						} else {
							GameManager.forbidModule(new UI_buyTili());
						}
					}
				} else {
					int price = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "ener1");
					if (GameNetData.getInstance().getMySelf().getEnergy() >= price) {
						StartNormalAdvBattleReq.request(Netsender.getSocket(), stageId, true);
					} else {
						GameManager.forbidModule(new UI_buyTili());
					}
				}
			}
			GameNetData.getInstance().save();
		}
	}

	/**
	 * Any acknowledgement that is not the hard type is cast to the normal type, so passing another
	 * type throws a ClassCastException. The acknowledgement is kept in the matching static field
	 * and its battle key handed to GameFight.
	 */
	public static void startGame(Object ack) {
		String battleKey;
		if (ack instanceof StartHardAdvBattleAck) {
			StartHardAdvBattleAck hardAck = (StartHardAdvBattleAck) ack;
			battleKey = hardAck.getBattleKey();
			startHardAdvBattleAck = hardAck;
		} else {
			StartNormalAdvBattleAck normalAck = (StartNormalAdvBattleAck) ack;
			battleKey = normalAck.getBattleKey();
			startNormalAdvBattleAck = normalAck;
		}

		GameNetData.getInstance().setStageID(stageId);
		GameFight.getInstance().setHard(GameNetData.getInstance().isHardModel);
		GameFight.getInstance().setGame_type(1);
		try {
			// Event flags for the fight: ob1 = 1 in the stage's monster row turns on new block
			// flushing. The two seasonal flags are set only while the corrected current time lies
			// strictly between the start and end constants, and reset to 0 for any adventure type
			// other than 1, 2, 3, 5 and 8.
			if (Data_Load.readValue("data/localData/tbl_adventure_monster", String.valueOf(stageId)).getInt("ob1") == 1) {
				GameFight.setFlushNewBlock(true);
			} else {
				GameFight.setFlushNewBlock(false);
			}

			String BXM_START = Data_Load.readValue("data/localData/tbl_constant", "BXM_START").getString("v");
			String BXM_END = Data_Load.readValue("data/localData/tbl_constant", "BXM_END").getString("v");
			Date startdate = UI_Activity2.stringtoDate(BXM_START, "yyyyMMddHHmmss");
			Date enddate = UI_Activity2.stringtoDate(BXM_END, "yyyyMMddHHmmss");
			// The current time is corrected by the client-server time difference so the event
			// windows follow the server's clock.
			long curTime = System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs();
			if (curTime > startdate.getTime() && curTime < enddate.getTime()) {
				GameFight.flushShengdanTu = 1;
			} else {
				GameFight.flushShengdanTu = 0;
			}
			int adventure_type = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "type");
			if (adventure_type != 1 && adventure_type != 5 && adventure_type != 2 && adventure_type != 8 && adventure_type != 3) {
				GameFight.flushShengdanTu = 0;
			}

			// The second event also needs ZHUYAWEN_OPEN to parse as 1; Integer.parseInt throws for
			// non-numeric text.
			int showzyw = Integer.parseInt(GameUtil.getConstantValue("ZHUYAWEN_OPEN"));
			BXM_START = Data_Load.readValue("data/localData/tbl_constant", "ZHUYAWEN_START").getString("v");
			BXM_END = Data_Load.readValue("data/localData/tbl_constant", "ZHUYAWEN_END").getString("v");
			startdate = UI_Activity2.stringtoDate(BXM_START, "yyyyMMddHHmmss");
			enddate = UI_Activity2.stringtoDate(BXM_END, "yyyyMMddHHmmss");
			curTime = System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs();
			if (curTime > startdate.getTime() && curTime < enddate.getTime() && showzyw == 1) {
				GameFight.flushZhuYaWen = 1;
			} else {
				GameFight.flushZhuYaWen = 0;
			}
			adventure_type = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "type");
			if (adventure_type != 1 && adventure_type != 5 && adventure_type != 2 && adventure_type != 8 && adventure_type != 3) {
				GameFight.flushZhuYaWen = 0;
			}
		} catch (Exception e) {
		}
		// Installs the battle key, then replaces the running module with GameFight, and records
		// the stage and team statistics after the switch.
		GameFight.getInstance().setGameBattleKey(battleKey);

		GameManager.ResetToRunModule(GameFight.getInstance());

		CollectData.guankakaishiCollectData(stageId);
		CollectData.xiedaishucaiCollectData(GameNetData.getInstance().teamFight);
	}

	/**
	 * 获取怪物的头像图片
	 * 
	 * @param monID
	 * @return
	 */
	public static AtlasRegion getMonsterIcon(int monID) {
		AtlasRegion atlasRegion = null;

		switch (monID) {
			case 1:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_CaochaMao_png);
				break;
			case 2:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_ChelunMao_png);
				break;
			case 3:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_DangongMao_png);
				break;
			case 4:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_TuolaMao_png);
				break;
			case 5:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Daodanhou_png);
				break;
			case 6:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_ZuandiMao_png);
				break;

			case 7:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_LmaochongA_png);
				break;
			case 8:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_LmaochongB_png);
				break;
			case 9:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_MifengA_png);
				break;
			case 10:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_MifengB_png);
				break;
			case 11:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_YelangA_png);
				break;
			case 12:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_YelangB_png);
				break;

			case 13:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_MengjiA_png);
				break;
			case 14:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_MengjiB_png);
				break;
			case 15:
			case 31:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Jinbitu_png);
				break;
			case 16:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Buluozhu_png);
				break;
			// BOSS怪
			case 17:
			case 29:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Zhadanmiao_png);
				break;
			case 18:
			case 28:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Gegeji_png);
				break;
			case 19:
			case 27:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Pizi_png);
				break;
			case 20:// 大嘴猴
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Dazui_png);
				break;
			case 21:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Ruanni_png);
				break;
			case 22:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Jijuxie_png);
				break;
			case 26:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_TuolaMao_png);
				break;
			case 35:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_SDM_png);
				break;
			case 41: // 拖拉机怪1
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_Jichemao1_png);
				break;
			case 42: // 拖拉机怪2
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_Jichemao2_png);
				break;
			case 43: // 拖拉机怪3
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_Jichemao3_png);
				break;
			case 46: // 花菜猫
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_Huacaomao_png);
				break;
			case 47:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Nian_png);
				break;
			case 48: // 幻妖
			case 49:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Huanyuan_png);
				break;
			case 50:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_Jichemao4_png);
				break;
			case 51:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_Jichemao4_png);
				break;
		}
		return atlasRegion;
	}

	/**
	 * 获取怪物掉落 icon
	 */
	public static AtlasRegion getdropIcon(int type, int id) {
		AtlasRegion atlsRegion = null;
		switch (type) {
			case 1:
				atlsRegion = getDropDiamond();
				break;
			case 2:
				atlsRegion = getDropGold();
				break;
			case 4:
				atlsRegion = getDropZhuangbei(id);
				break;
			case 5:
				atlsRegion = getdropEQUIPMT(id);
				break;
			case 7:
				atlsRegion = getDropCaiXin(id);
				break;
			case 9:
				atlsRegion = getDropXiaohaopin(id);
				break;
			case 13:
				atlsRegion = getDropHappy();
				break;
			default:
				break;
		}
		return atlsRegion;
	}

	// 福星
	private static AtlasRegion getDropHappy() {
		return ResourceManager.getAtlasRegion("texture/equipment/ui_icon_n254.png");
	}

	private static AtlasRegion getDropGold() {
		return ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_main_gold_png);
	}

	private static AtlasRegion getDropDiamond() {
		return ResourceManager.getAtlasRegion("texture/equipment/ui_icon_n257.png");
	}

	/**
	 * Each table-backed icon reads the meta column of the row for id and loads
	 * texture/equipment/<meta>.png; only the table differs between these four helpers.
	 */
	private static AtlasRegion getDropXiaohaopin(int id) {
		String iconName = Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(id), "meta");
		return ResourceManager.getAtlasRegion("texture/equipment/" + iconName + ".png");
	}

	private static AtlasRegion getDropCaiXin(int id) {
		String iconName = Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(id), "meta");
		return ResourceManager.getAtlasRegion("texture/equipment/" + iconName + ".png");
	}

	private static AtlasRegion getDropZhuangbei(int id) {
		String iconName = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(id), "meta");
		return ResourceManager.getAtlasRegion("texture/equipment/" + iconName + ".png");
	}

	private static AtlasRegion getdropEQUIPMT(int id) {
		String iconName = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(id), "meta");
		return ResourceManager.getAtlasRegion("texture/equipment/" + iconName + ".png");
	}

	/**
	 * 获取颜色背景
	 * 
	 * @param quality
	 * @return
	 */
	public static AtlasRegion getCardBg(int quality) {
		AtlasRegion atlasRegion = null;
		if (quality >= 10) {
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s" + quality + ".png");
		} else {
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/card_s0" + quality + ".png");
		}
		return atlasRegion;
	}

	/**
	 * 获取投石车的图片
	 * 
	 * @param id
	 * @param star
	 * @return
	 */
	public static AtlasRegion getSlingshort(int id, int star) {
		String path = "texture/role/"
				+ Data_Load.readValueString("data/localData/tbl_vegetable_evolution", id + "_" + star, "meta")
				+ ".png";
		return ResourceManager.getAtlasRegion(path);
	}

	/**
	 * 获取防御墙的图片
	 * 
	 * @param id
	 * @param star
	 * @return
	 */
	public static AtlasRegion getDefence(int id, int star) {
		String path = "texture/role/"
				+ Data_Load.readValueString("data/localData/tbl_vegetable_evolution", id + "_" + star, "meta")
				+ ".png";
		return ResourceManager.getAtlasRegion(path);
	}

	/**
	 * Maps a vegetable sprite id to its NPC portrait; ids with no case, such as 65 to 72 or
	 * anything above 92, return null.
	 */
	public static AtlasRegion getCardBgSpriteID(int spriteId) {
		AtlasRegion atlasRegion = null;
		switch (spriteId) {
			case 1:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_FanQieA_png);
				break;
			case 2:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_FanQieB_png);
				break;
			case 3:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_FanQieC_png);
				break;
			case 4:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_FanQieD_png);
				break;
			case 5:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HuaCaiA_png);
				break;
			case 6:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HuaCaiB_png);
				break;
			case 7:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HuaCaiC_png);
				break;
			case 8:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HuaCaiD_png);
				break;
			case 9:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LaJiaoA_png);
				break;
			case 10:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LaJiaoB_png);
				break;
			case 11:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LaJiaoC_png);
				break;
			case 12:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LaJiaoD_png);
				break;
			case 13:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LianOuA_png);
				break;
			case 14:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LianOuB_png);
				break;
			case 15:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LianOuC_png);
				break;
			case 16:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LianOuD_png);
				break;
			case 17:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LuoBoA_png);
				break;
			case 18:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LuoBoB_png);
				break;
			case 19:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LuoBoC_png);
				break;
			case 20:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LuoBoD_png);
				break;
			case 21:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_MoGuA_png);
				break;
			case 22:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_MoGuB_png);
				break;
			case 23:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_MoGuC_png);
				break;
			case 24:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_MoGuD_png);
				break;
			case 25:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_NanGuaA_png);
				break;
			case 26:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_NanGuaB_png);
				break;
			case 27:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_NanGuaC_png);
				break;
			case 28:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_NanGuaD_png);
				break;
			case 29:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QieZiA_png);
				break;
			case 30:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QieZiB_png);
				break;
			case 31:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QieZiC_png);
				break;
			case 32:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QieZiD_png);
				break;
			case 33:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_SunJianA_png);
				break;
			case 34:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_SunJianB_png);
				break;
			case 35:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_SunJianC_png);
				break;
			case 36:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_SunJianD_png);
				break;
			case 37:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_TuDouA_png);
				break;
			case 38:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_TuDouB_png);
				break;
			case 39:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_TuDouC_png);
				break;
			case 40:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_TuDouD_png);
				break;
			case 41:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_WanDouA_png);
				break;
			case 42:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_WanDouB_png);
				break;
			case 43:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_WanDouC_png);
				break;
			case 44:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_WanDouD_png);
				break;
			case 45:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_YangCongA_png);
				break;
			case 46:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_YangCongB_png);
				break;
			case 47:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_YangCongC_png);
				break;
			case 48:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_YangCongD_png);
				break;
			case 49:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_DongGuaA_png);
				break;
			case 50:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_DongGuaB_png);
				break;
			case 51:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_DongGuaC_png);
				break;
			case 52:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_DongGuaD_png);
				break;
			case 53:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JinZhenGuA_png);
				break;
			case 54:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JinZhenGuB_png);
				break;
			case 55:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JinZhenGuC_png);
				break;
			case 56:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JinZhenGuD_png);
				break;
			case 57:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QingCaiA_png);
				break;
			case 58:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QingCaiB_png);
				break;
			case 59:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QingCaiC_png);
				break;
			case 60:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QingCaiD_png);
				break;

			case 61:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_RenShenA_png);
				break;
			case 62:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_RenShenB_png);
				break;
			case 63:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_RenShenC_png);
				break;
			case 64:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_RenShenD_png);
				break;

			case 73:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BiQiA_png);
				break;
			case 74:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BiQiB_png);
				break;
			case 75:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BiQiC_png);
				break;
			case 76:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BiQiD_png);
				break;
			case 77:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BoCaiA_png);
				break;
			case 78:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BoCaiB_png);
				break;
			case 79:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BoCaiC_png);
				break;
			case 80:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BoCaiD_png);
				break;

			case 81:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HongDouA_png);
				break;
			case 82:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HongDouB_png);
				break;
			case 83:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HongDouC_png);
				break;
			case 84:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HongDouD_png);
				break;

			case 85:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JiuCaiA_png);
				break;
			case 86:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JiuCaiB_png);
				break;
			case 87:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JiuCaiC_png);
				break;
			case 88:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JiuCaiD_png);
				break;

			case 89:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_ZiShuA_png);
				break;
			case 90:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_ZiShuB_png);
				break;
			case 91:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_ZiShuC_png);
				break;
			case 92:
				atlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_ZiShuD_png);
				break;
		}
		return atlasRegion;
	}

	/**
	 * Resolves a card id to its portrait through its sprite id; an unknown card gives sprite id -1
	 * and therefore null.
	 */
	public static AtlasRegion getCard(int id) {
		return getCardBgSpriteID(getSpiteId(id));
	}

	/**
	 * Sprite id of the first owned card with this id, or -1 when no owned card has it.
	 */
	public static int getSpiteId(int id) {
		int spriteID = -1;
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			if (GameNetData.getInstance().cardArrayList.get(i).id == id) {
				spriteID = GameNetData.getInstance().cardArrayList.get(i).spriteID;
				break;
			}
		}
		return spriteID;
	}

	public static AtlasRegion getStar() {
		return ResourceManager.getAtlasRegion(TextureDef.role_ui_star_n01_png);
	}

	public static AtlasRegion getChose() {
		return ResourceManager.getAtlasRegion(TextureDef.role_ui_sign_n02_png);
	}

	public static AtlasRegion getnumAtlas() {
		return ResourceManager.getAtlasRegion(TextureDef.team_lv_num);
	}

	public static AtlasRegion getImgLevAtlas() {
		return ResourceManager.getAtlasRegion(TextureDef.team_lv);

	}

	/**
	 * Runs each frame unless a pan is in progress. Inertia comes first: cardmoveY moves by the
	 * velocity, which then keeps its sign and drops to a quarter, zeroing below 0.1. A fling
	 * velocity of 40 moves 40, 10, 2.5, 0.625 and 0.156, then stops. Returns true when the list
	 * moved this frame.
	 */
	public boolean returnMoveY() {
		boolean moved = false;
		if (ispan)
			return moved;
		if (cardmovevelocityY != 0) {
			cardmoveY -= cardmovevelocityY;
			if (cardmovevelocityY > 0) {
				cardmovevelocityY = Math.abs(cardmovevelocityY) / 4;
			} else if (cardmovevelocityY < 0) {
				cardmovevelocityY = -Math.abs(cardmovevelocityY) / 4;
			}
			if (Math.abs(cardmovevelocityY) < 0.1f) {
				cardmovevelocityY = 0;
			}
			moved = true;
			return moved;
		}
		// Once inertia ends, the list springs back a quarter of the way each frame toward the
		// lower bound cardshowY or the upper bound cardshowY + cardlistH - cardshowH; 40 pixels
		// below the lower bound closes by 10, then 7.5, and so on.
		float returnStep = 0;
		if (cardmoveY < cardshowY) {
			returnStep = Math.abs(cardmoveY - cardshowY) / 4;
		} else if (cardmoveY + cardshowH - cardlistH > cardshowY) {
			returnStep = -Math.abs(cardmoveY + cardshowH - cardlistH - cardshowY) / 4;
		}

		cardmoveY += returnStep;
		if (returnStep != 0) {
			moved = true;
		}
		return moved;
	}

	/**
	 * Accepts a fling only when the last pan point, flipped to bottom-up coordinates, lies inside
	 * the panel and cardmoveY is within cardshowY to cardshowY + cardlistH; the velocity is scaled
	 * by 1/7, so 700 gives 100 per frame before decay.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!Library2.isCollision(downX, (GameConfig.SH - downY), cardshowX, cardshowY, cardshowW, cardshowH))
			return false;
		if (cardmoveY < cardshowY)
			return false;
		if (cardmoveY > cardshowY + cardlistH)
			return false;
		cardmovevelocityY = velocityY / 7;
		return super.fling(velocityX, velocityY, button);
	}

	/**
	 * Only on the team layout. The screen y is flipped with GameConfig.SH - y to match the panel's
	 * bottom-up bounds; a drag inside the panel moves the list by -deltaY and sets ispan, which
	 * pauses inertia and spring-back until panStop clears it.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (!uiB.isVisible()) {
			return false;
		}
		downX = x;
		downY = y;
		if (Library2.isCollision(x, (GameConfig.SH - y), cardshowX, cardshowY, cardshowW, cardshowH)) {
			cardmoveY -= deltaY;
			ispan = true;
			return true;
		}
		return super.pan(x, y, deltaX, deltaY);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ispan = false;
		return super.panStop(x, y, pointer, button);
	}

	/**
	 * Tutorial actions by id and step. Id 9 walks through opening the team layout, pointing at the
	 * first three grid cards in turn and adding each to the team, then starting the battle; id 22
	 * opens the team layout and starts; id 49 starts from the team layout.
	 */
	@Override
	public void teachAction(int id, int index) {
		switch (id) {
			case 9: {
				switch (index) {
					case 0: {
						uiA.setVisible(false);
						uiB.setVisible(true);
						teachData.next(this);
					}
						break;
					// Highlights card 0 using its grid rectangle; the highlight position is the
					// rectangle's centre.
					case 1: {
						float vegp[] = getTeachVegIndexP(0);
						teachData.next(this, vegp[0] + vegp[2] / 2, vegp[1] + vegp[3] / 2, vegp[2], vegp[3]);
					}
						break;
					// Each step adds the card pointed at in the previous step, then points at the
					// next card, so steps 2 to 4 place cards 0, 1 and 2 into the first three
					// slots.
					case 2: {
						addTeam(cardList.get(0));
						float vegp[] = getTeachVegIndexP(1);
						// 播放对应蔬菜的声音
						Vegetable.playfireSound(getSpiteId(cardList.get(0).cardid));
						teachData.next(this, vegp[0] + vegp[2] / 2, vegp[1] + vegp[3] / 2, vegp[2], vegp[3]);
					}
						break;
					case 3: {
						addTeam(cardList.get(1));
						float vegp[] = getTeachVegIndexP(2);
						// 播放对应蔬菜的声音
						Vegetable.playfireSound(getSpiteId(cardList.get(1).cardid));
						teachData.next(this, vegp[0] + vegp[2] / 2, vegp[1] + vegp[3] / 2, vegp[2], vegp[3]);
					}
						break;
					case 4: {
						addTeam(cardList.get(2));
						teachData.next(this, (CCButton) uiB.getComponent(startBStr));
						// 播放对应蔬菜的声音
						Vegetable.playfireSound(getSpiteId(cardList.get(2).cardid));
					}
						break;
					// Final step of id 9: records the statistic, advances the tutorial and starts
					// the battle directly, without the team or energy checks of startGame; the
					// case then falls into default, which does nothing.
					case 5: {
						CollectData.xinshouyindaoCollectData(8);
						teachData.next(this);
						if (GameNetData.useLocalData) {
							if (GameNetData.getInstance().isHardModel == true) {
								StartHardAdvBattleAck ackHard = new StartHardAdvBattleAck();
								ackHard.setBattleKey("");

								UI_FightPrepare.startGame(ackHard);
							} else {
								StartNormalAdvBattleAck ackNormal = new StartNormalAdvBattleAck();
								ackNormal.setBattleKey("");
								UI_FightPrepare.startGame(ackNormal);
							}
						} else {
							if (GameNetData.getInstance().isHardModel) {
								StartHardAdvBattleReq.request(Netsender.getSocket(), stageId, true);
							} else {
								StartNormalAdvBattleReq.request(Netsender.getSocket(), stageId, true);
							}
						}
					}
					default:
						break;
				}
			}
				break;
			case 22: {
				CCButton imgA = null;
				switch (index) {
					case 0: {
						uiA.setVisible(false);
						uiB.setVisible(true);
						imgA = (CCButton) uiB.getComponent(startBStr);
						teachData.next(this, imgA);
						break;
					}
					// Starts the battle the same way, with no energy or attempt checks, before
					// advancing the tutorial.
					case 1: {
						if (GameNetData.useLocalData) {
							if (GameNetData.getInstance().isHardModel == true) {
								StartHardAdvBattleAck ackHard = new StartHardAdvBattleAck();
								ackHard.setBattleKey("");

								UI_FightPrepare.startGame(ackHard);
							} else {
								StartNormalAdvBattleAck ackNormal = new StartNormalAdvBattleAck();
								ackNormal.setBattleKey("");
								UI_FightPrepare.startGame(ackNormal);
							}
						} else {
							if (GameNetData.getInstance().isHardModel) {
								StartHardAdvBattleReq.request(Netsender.getSocket(), stageId, true);
							} else {
								StartNormalAdvBattleReq.request(Netsender.getSocket(), stageId, true);
							}
						}
						CollectData.xinshouyindaoCollectData(18);
						teachData.next(this);
						break;
					}
					case 2: {
						teachData.next(this);
						break;
					}
					default:
						break;
				}
			}
				break;
			// Step 0 advances and starts the battle; step 1 has no case, so only step 2 advances
			// again and records its statistic.
			case 49: {
				switch (index) {
					case 0: {
						teachData.next(this);
						if (GameNetData.useLocalData) {
							if (GameNetData.getInstance().isHardModel == true) {
								StartHardAdvBattleAck ackHard = new StartHardAdvBattleAck();
								ackHard.setBattleKey("");

								UI_FightPrepare.startGame(ackHard);
							} else {
								StartNormalAdvBattleAck ackNormal = new StartNormalAdvBattleAck();
								ackNormal.setBattleKey("");
								UI_FightPrepare.startGame(ackNormal);
							}
						} else {
							if (GameNetData.getInstance().isHardModel) {
								StartHardAdvBattleReq.request(Netsender.getSocket(), stageId, true);
							} else {
								StartNormalAdvBattleReq.request(Netsender.getSocket(), stageId, true);
							}
						}
						CollectData.xinshouyindaoCollectData(24);
						break;
					}
					case 2: {
						teachData.next(this);
						CollectData.xinshouyindaoCollectData(25);
						break;
					}
					default:
						break;
				}
			}

				break;
		}
	}

	/**
	 * Grid rectangle for a card index, using the same layout formulas as drawCardList plus a
	 * quarter card height upward, at the current scroll. Returns null when the index is beyond the
	 * card list.
	 */
	private float[] getTeachVegIndexP(int index) {
		if (index >= cardList.size()) {
			return null;
		}
		PerparCard perparCard = cardList.get(index);
		float cardW = perparCard.getWidth();
		float cardH = perparCard.getHeight();
		final int col = 4;
		float block_w = (cardshowW - col * cardW) / 5;
		float block_h = cardH / 8;
		float cardX = cardshowX + block_w + index % 4 * (block_w + cardW);
		float cardY = cardmoveY + cardshowH - cardH - block_h - index / 4 * (block_h + cardH) + cardH/4;
		return new float[] { cardX, cardY, cardW, cardH };
	}

}
