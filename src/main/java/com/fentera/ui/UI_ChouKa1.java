/*
 * Shows the result of a capsule draw: a box animation drops, a particle burst plays, then a
 * showRewardChouka panel reveals the drawn items before the confirm and draw-again buttons appear.
 * The constructor filters the server's parallel type, id and count arrays, and initialize turns
 * them into icons and quality values. run advances a frame-driven step counter (0 to 3) that
 * sequences the animation, the sound and the reveal. It also sends a repeat draw request whenever
 * the static canBuy flag is raised. getReqType maps the currency and single/ten mode to the
 * request code used by purchase checks, daily limits and statistics.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ThatCardReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 扭蛋结果界面
 */

public class UI_ChouKa1 extends com.fentera.GameEngine.Module {
	/**
	 * Points at the live instance; it is set in the constructor and reset to null on every path
	 * that closes the module.
	 */
	public static UI_ChouKa1 self;
	/**
	 * Box-opening burst; it is started at step 1 and nulled in run once it completes, and
	 * initEffect can fetch it again.
	 */
	public ParticleEffect pe;
	public ParticleEffect peVegBack;

	/**
	 * Item type codes found in typeArray; getJSONPath and getImgPath switch on the same values 4
	 * to 9.
	 */
	public static final int EQUIP = 4;// 装备
	public static final int EQUIP_CHIP = 5;// 装备碎片
	public static final int JEWEL = 6;// 宝石
	public static final int VEG_CHIP = 7;// 菜的碎片
	public static final int VEG = 8;// 菜
	public static final int CONSUME = 9;// 道具

	/**
	 * Static flags shared across modules; run only ever clears showVegCard, and showRewardAgain is
	 * raised when another draw is requested and lowered on close.
	 */
	public static boolean showVegCard = false;
	public static boolean showRewardAgain = false;

	/**
	 * Currency codes compared with choukaType; any value other than 1 or 2 is handled as the happy
	 * currency.
	 */
	public static int TYPE_GOLD = 1;
	public static int TYPE_DIAMOND = 2;
	public static int TYPE_HAPPY = 3;

	private Component ui;
	/**
	 * While true, every run frame calls teachNext.
	 */
	public static boolean nextTeach;

	public showRewardChouka showRewardChouka;
	public TextureAtlas.AtlasRegion[] atlasRegions;
	CCImageView imgBack;
	/**
	 * Per-item copy of typeArray that is handed to showRewardChouka.
	 */
	public int[] type;
	/**
	 * Parallel to typeArray; -1 marks item kinds that have no quality column, see initQuality.
	 */
	public int[] quality;
	CCButton btnConfirm;
	int choukaType;
	public int[] typeArray;
	public int[] idArray;
	public int[] numArray;
	/**
	 * When true, run sends another draw request on its next frame and then clears the flag.
	 */
	public static boolean canBuy;
	public SpineUtil spineBox;
	/**
	 * 0 = waiting for the box animation, 1 = burst started, 2 = build the reveal, 3 = reveal
	 * shown.
	 */
	public int step;// 显示卡片顺序

	private boolean isTen;// 抽的扭蛋是否是十连抽

	public UI_ChouKa1(int choukaType, int[] typeArray, int[] idArray,
			int[] numArray) {
		this.choukaType = choukaType;
		this.typeArray = typeArray;
		this.idArray = idArray;
		this.numArray = numArray;
		// Replaces the three fields with filtered copies, so the length checks below see only
		// valid entries.
		reLoadArray(typeArray, idArray, numArray);
		// Only a draw of exactly 10 counts as a ten-draw, however many valid entries it keeps. Any
		// other length takes the single-draw path, and initialize then sizes atlasRegions and type to 1.
		if (typeArray.length == 10) {
			isTen = true;
		} else {
			isTen = false;
		}
		// Sized after filtering, so it matches the filtered typeArray.
		quality = new int[this.typeArray.length];
		self = this;
	}

	public int getChoukaType() {
		return choukaType;
	}

	Card card;
	
	/**
	 * Scans for the first VEG entry and wraps its id as a 1-star, level-1 card. The result is kept
	 * in the card field and returned, so a call that finds no VEG returns whatever that field
	 * already holds.
	 */
	public Card getCard(int[] typeArray, int[] idArray) {
		for (int i = 0; i < typeArray.length; i++) {
			if (typeArray[i] == VEG) {
				card = new Card(idArray[i]);
				card.setStar(1);// 设置星级
				card.setGrade(1);// 1级
				break;// 注意......若有多张，只取第一张
			}
		}
		return card;
	}

	@Override
	public void loadAssetManager() {

		// Everything loaded here is unloaded again in release, so the two lists must be kept in
		// step.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_flashcard_4_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_dailyTexture_atlas);
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_commonTexture_atlas);
		SpineData.load(SpineDef.spine_UI_drop_json);
		ResourceManager.addParticle(ParticleDef.particle_EFF_GBox_Down_p);
		ResourceManager.addSound(AudioDef.Sound_U_card1_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_chest1_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_chest2_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_chest3_ogg);
		ResourceManager.addParticle(ParticleDef.particle_EFF_FARM_EVENT_p);
		ResourceManager.addTexture("texture/flashcard/ui_back_n56.png");
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		if (isTen) {
			// initAtlas writes atlasRegions[i] and type[i] for every index of typeArray, so
			// they hold as many entries as the draw's valid ones here, or exactly 1 otherwise.
			atlasRegions = new TextureAtlas.AtlasRegion[typeArray.length];
			type = new int[typeArray.length];
		} else {
			atlasRegions = new TextureAtlas.AtlasRegion[1];
			type = new int[1];
		}
		btnConfirm = (CCButton) ui.getComponent("flashcard_cb2");
		initAtlas();
		initQuality();
		spineBox = new SpineUtil();
		TextureAtlas.AtlasRegion atlasRegionBack = ResourceManager
				.getAtlasRegionByTexture("texture/flashcard/ui_back_n56.png");
		imgBack = new CCImageView("back", atlasRegionBack);
		imgBack.setScaleX(2.0f);
		imgBack.setScaleY(2.5f);
		// The drop animation depends on the currency: gold box, diamond box, or the happy box for
		// any other type.
		if (choukaType == TYPE_GOLD) {
			spineBox.init(SpineDef.spine_UI_drop_json, SpineDef.UI_drop_GBox_Down);
			spineBox.setAction(SpineDef.UI_drop_GBox_Down, false, null);
		} else if (choukaType == TYPE_DIAMOND) {
			spineBox.init(SpineDef.spine_UI_drop_json, SpineDef.UI_drop_DBox_Down);
			spineBox.setAction(SpineDef.UI_drop_DBox_Down, false, null);
		} else {
			spineBox.init(SpineDef.spine_UI_drop_json, SpineDef.UI_drop_HBox_Down);
			spineBox.setAction(SpineDef.UI_drop_HBox_Down, false, null);
		}

		CCImageView imgIcon = (CCImageView) ui.getComponent("flashcard_tipsg");
		CCLabelAtlas numAtlas = (CCLabelAtlas) ui.getComponent("flashcard_tips9");
		// The price label is only set for gold and diamond; for the happy currency it keeps its
		// layout value. The icon is swapped to a gem only for diamond.
		if (choukaType == TYPE_GOLD) {
			if (isTen) {
				numAtlas.setNumber("" + UI_ChoukaNew.price_gold_tenTimes, 1);
			} else {
				numAtlas.setNumber("" + UI_ChoukaNew.price_gold_oneTimes, 1);
			}
		} else if (choukaType == TYPE_DIAMOND) {
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(CocoUIDef.common_ui_main_gem_png);
			imgIcon.setAtlasRegion(atlasRegion);
			if (isTen) {
				numAtlas.setNumber("" + UI_ChoukaNew.price_dia_tenTimes, 1);
			} else {
				numAtlas.setNumber("" + UI_ChoukaNew.price_dia_oneTimes, 1);
			}
		}

		pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_GBox_Down_p);
		// SH / 4 + SH / 4 puts the burst at mid-height, above the box, which run draws at SH / 4 +
		// SH / 8.
		pe.setPosition(GameConfig.SW / 2, GameConfig.SH / 4 + GameConfig.SH / 4);

		peVegBack = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_FARM_EVENT_p);
		// The vegetable backdrop effect is not drawn here; it is passed to showRewardChouka when
		// the reveal is built.
		ParticleUtil.scaleEffect(peVegBack, 2.0f);
		peVegBack.allowCompletion();
		return false;
	}

	public void initEffect() {
		if (pe == null) {
			pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_GBox_Down_p);
			pe.setPosition(GameConfig.SW / 2, GameConfig.SH / 4 + GameConfig.SH / 4);
		}
	}

	/**
	 * 初始化界面显示的素材
	 */

	public void initAtlas() {
		for (int i = 0; i < typeArray.length; i++) {
			atlasRegions[i] = getAtlasRegion(typeArray[i], idArray[i],
					numArray[i]);
			type[i] = typeArray[i];
		}
	}

	/**
	 * 初始化扭蛋抽得卡片的品质
	 */

	public void initQuality() {
		// Only equipment (4) and equipment fragments (5) look up quality, from the item's table
		// row keyed by its id. For example, an EQUIP with id 101 reads "quality" from row "101" of
		// tbl_equip.
		for (int i = 0; i < quality.length; i++) {
			if (typeArray[i] == VEG || typeArray[i] == JEWEL
					|| typeArray[i] == CONSUME || typeArray[i] == VEG_CHIP) {
				quality[i] = -1;
			} else {
				quality[i] = Data_Load.readValueInt("data/localData/"
						+ getJSONPath(typeArray[i]), "" + idArray[i], "quality");
			}
		}
	}

	/**
	 * Takes the array as a parameter, but run passes typeArray, which holds the same values as the
	 * type field.
	 */
	public boolean playSoundU_card(int[] type) {
		for (int i = 0; i < type.length; i++) {
			if (type[i] == VEG)
				return true;
		}
		return false;
	}

	public boolean playSoundU_chest3() {
		// Any item of quality 3 or higher selects the higher-tier chest sound in run.
		for (int i = 0; i < quality.length; i++) {
			if (quality[i] >= 3)
				return true;
		}
		return false;
	}

	@Override
	public void paint() {
		// Drawing order sets the layering: backdrop, then layout, then box, then reveal, with the
		// particle burst on top.
		imgBack.paint();
		ui.paint();
		spineBox.draw();
		if (showRewardChouka != null) {
			showRewardChouka.paint();
		}
		if (pe != null) {
			ParticleUtil.draw(pe);
		}
	}

	@Override
	public void run() {
		// The box is updated every frame, so isComplete below reflects the drop animation having
		// finished.
		spineBox.update(GameConfig.SW / 2,
				GameConfig.SH / 4 + GameConfig.SH / 8, 1, 1, 1, false, false,
				null);
		if (showRewardChouka != null) {
			showRewardChouka.run();
		}

		if (step == 0) {
			// Step 0 becomes 1 on the first frame the drop animation is complete; the burst and
			// chest sound start only if pe still exists.
			if (spineBox.isComplete()) {// 出现宝箱
				++step;
				if (pe != null) {
					AudioUtil.PlaySound(AudioDef.Sound_U_chest1_ogg);
					pe.start();
				}
			}
		} else if (step == 1) {
			// The animation is already complete here, so this step only adds a one-frame delay
			// before the reveal is built.
			if (spineBox.isComplete()) {
				++step;
			}
		} else if (step == 2) {// 开始抽奖
			if (playSoundU_card(typeArray)) {
				AudioUtil.PlaySound(AudioDef.Sound_U_card1_ogg);
			} else {
				if (playSoundU_chest3()) {
					AudioUtil.PlaySound(AudioDef.Sound_U_chest3_ogg);
				} else {
					AudioUtil.PlaySound(AudioDef.Sound_U_chest2_ogg);
				}
			}
			showRewardChouka = new showRewardChouka(this, atlasRegions,
					numArray, type, idArray, peVegBack);
			showRewardChouka.initialize();
			++step;
		}

		if (pe != null) {
			// The burst only advances while the box animation is complete, so it stays frozen
			// while the box is still dropping.
			if (spineBox.isComplete()) {
				ParticleUtil.update(pe);
			}
		}
		if (nextTeach) {
			teachNext();
		}
		// When the reveal has finished, the burst is released once it is done, and a pending
		// vegetable-card flag is cleared if the draw contained a vegetable.
		if (showRewardChouka != null && showRewardChouka.isfinish()) {
			if (pe != null && pe.isComplete()) {
				pe = null;
			}
			Card card = getCard(typeArray, idArray);
			if (card != null && showVegCard) {
				showVegCard = false;
			}
		}

		// The two buttons are only visible after a finished reveal; they are hidden before the
		// reveal exists and while it is still playing.
		if (showRewardChouka == null || (showRewardChouka != null && !showRewardChouka.isfinish())) {
			ui.getComponent("flashcard_cb1").setVisible(false);
			ui.getComponent("flashcard_cb2").setVisible(false);
		} else {
			ui.getComponent("flashcard_cb1").setVisible(true);
			ui.getComponent("flashcard_cb2").setVisible(true);
		}

		// ----------request----------------//

		if (canBuy) {
			// The local variable shadows the type array field. Only diamond draws (3 single, 4
			// ten) are checked against maxCount and counted, timestamped and saved; gold and happy
			// requests skip the limit.
			int type = getReqType();
			if (type == 3) {
				if (GameNetData.chouka_one_Count >= UI_ChoukaNew.maxCount) {
					// If the limit is reached, a message is shown and nothing is sent; canBuy is
					// cleared so the check is not repeated every frame.
					GameManager.forbidModule(new UI_Message(-5, "@Client@system_050"));
					canBuy = false;
					return;
				}
				GameNetData.chouka_one_Count++;
				GameNetData.chouka_oneTime = System.currentTimeMillis();
				GameNetData.getInstance().save();
			} else if (type == 4) {
				if (GameNetData.chouka_ten_Count >= UI_ChoukaNew.maxCount) {
					GameManager.forbidModule(new UI_Message(-5, "@Client@system_050"));
					canBuy = false;
					return;
				}
				GameNetData.chouka_ten_Count++;
				GameNetData.chouka_tenTime = System.currentTimeMillis();
				GameNetData.getInstance().save();
			}
			// Dropping the reveal hides the buttons again until a new result arrives; the request
			// carries the same code used for the limit check.
			showRewardChouka = null;
			showRewardAgain = true;
			ThatCardReq.request(Netsender.getSocket(), (byte) type, true);

			collectCardData(type);
			canBuy = false;
		}
	}

	/**
	 * 教学继续
	 */
	public void teachNext() {
		// Advances only during step 1 of tutorial 4 or 5, and only while the tutorial has not
		// ended.
		if (!teachData.isTeachEnd()
				&& (teachData.isNow(4, 1) || teachData.isNow(5, 1))) {
			teachData.next(this);
		}
	}

	@Override
	public void release() {

		ui.unLoadAllTextureAtlas();

		ResourceManager.unload(CocoUIDef.cocoUI_dailyTexture_atlas);
		ResourceManager.unload(CocoUIDef.cocoUI_commonTexture_atlas);
		SpineData.unload(SpineDef.spine_UI_drop_json);
		ResourceManager.unload(ParticleDef.particle_EFF_GBox_Down_p);
		ResourceManager.unload(AudioDef.Sound_U_card1_ogg);
		ResourceManager.unload(AudioDef.Sound_U_chest1_ogg);
		ResourceManager.unload(AudioDef.Sound_U_chest2_ogg);
		ResourceManager.unload(AudioDef.Sound_U_chest3_ogg);
		ResourceManager.unload(ParticleDef.particle_EFF_FARM_EVENT_p);
		ResourceManager.unload("texture/flashcard/ui_back_n56.png");

	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		if (showRewardChouka != null) {
			showRewardChouka.onKeyUp(keyCode, msg);
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// While a reveal exists it takes all touches. Without one, which after step 3 only happens
		// after a repeat request nulled it, a touch with action 1 closes the module, unless that
		// draw type's daily count is already at 20.
		if (showRewardChouka != null) {
			showRewardChouka.onTouchEvent(event);
		} else if (step >= 3 && event.getAction() == 1) {
			int type = getReqType();
			if ((type == 3 && GameNetData.chouka_one_Count >= 20)
					|| (type == 4 && GameNetData.chouka_ten_Count >= 20)) {
				return;
			}
			showRewardAgain = false;
			self = null;
			GameManager.ChangeModule(null);
		}

	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, UIStr.json_chouka1_ok)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			showRewardAgain = false;
			self = null;
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, UIStr.json_chouka1_again)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// A free single gold draw sends request code 5 with no price check. Otherwise an
			// affordable draw opens a confirmation dialog for its request code, and an
			// unaffordable one closes this screen and opens the matching shortage dialog.
			if (choukaType == TYPE_GOLD && !isTen
					&& UI_ChoukaNew.getCardForFree_gold) {
				showRewardChouka = null;
				showRewardAgain = true;
				ThatCardReq.request(Netsender.getSocket(), (byte) 5, true);
			} else {
				if (canBuy()) {
					int type = getReqType();
					GameManager.forbidModule(new UI_dialog1(type, true));
				} else {
					showRewardAgain = false;
					self = null;
					GameManager.ChangeModule(null);
					if (choukaType == TYPE_GOLD) {
						GameManager.forbidModule(new UI_ChangeGold(-1));
					} else if (choukaType == TYPE_DIAMOND) {
						GameManager.forbidModule(new UI_LACKGOLDGEM(1));// 1代表钻石不足
					} else {
						GameManager.forbidModule(new UI_LACKGOLDGEM(2));// 2代表开心果不足
					}
				}
			}
		}
	}

	public void collectCardData(int type) {

		// Only gold (1, 2) and diamond (3, 4) draws are recorded; happy draws (7, 8) fall through
		// the switch with no entry.
		switch (type) {
		case 1:
			CollectData.jinbixiaohaoCollectData(0);
			break;
		case 2:
			CollectData.jinbixiaohaoCollectData(1);
			break;
		case 3:
			CollectData.zuanshixiaohaoCollectData(4);
			break;
		case 4:
			CollectData.zuanshixiaohaoCollectData(5);
			break;
		}
	}

	public boolean canBuy() {

		// Compares the player's balance of the right currency with the single or ten price for the
		// current request code; any other code counts as not affordable.
		boolean result = true;
		byte type = getReqType();
		int gold = GameNetData.getMySelf().getGold();
		int diamond = GameNetData.getMySelf().getGem();
		int happy = GameNetData.getMySelf().getKaixin();

		switch (type) {
		case 1:
			if (gold < UI_ChoukaNew.price_gold_oneTimes) {
				result = false;
			}
			break;
		case 2:
			if (gold < UI_ChoukaNew.price_gold_tenTimes) {
				result = false;
			}
			break;
		case 3:
			if (diamond < UI_ChoukaNew.price_dia_oneTimes) {
				result = false;
			}
			break;
		case 4:
			if (diamond < UI_ChoukaNew.price_dia_tenTimes) {
				result = false;
			}
			break;
		case 7:
			if (happy < UI_ChoukaNew.price_happy_oneTimes) {
				result = false;
			}
			break;
		case 8:
			if (happy < UI_ChoukaNew.price_happy_tenTimes) {
				result = false;
			}
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	/**
	 * Example: a diamond ten-draw (choukaType 2, isTen true) gives 4, and a happy single draw
	 * gives 7.
	 */
	public byte getReqType() {
		byte type;
		if (choukaType == TYPE_GOLD) {
			if (isTen) {
				type = 2;
			} else {
				type = 1;
			}
		} else if (choukaType == TYPE_DIAMOND) {
			if (isTen) {
				type = 4;
			} else {
				type = 3;
			}
		} else {
			if (isTen) {
				type = 8;
			} else {
				type = 7;
			}
		}
		return type;
	}

	public static String getJSONPath(int type) {
		String jsonName = null;
		// Item types outside 4 to 9 leave jsonName null, which the callers' string concatenation
		// turns into the text "null".
		switch (type) {
		case 4:
			jsonName = "tbl_equip";
			break;
		case 5:
			jsonName = "tbl_equip_material";
			break;
		case 6:
			jsonName = "tbl_jewel";
			break;
		case 7:
			jsonName = "tbl_vegetable_material";
			break;
		case 8:
			jsonName = "tbl_vegetable_evolution";
			break;
		case 9:
			jsonName = "tbl_consume";
			break;
		}
		return jsonName;
	}

	public TextureAtlas.AtlasRegion getAtlasRegion(int type, int id, int num) {
		String tempPath;
	
		// A count of 3 or -3 selects a vegetable's "_3" image row, and anything else selects the
		// "_1" row; for other item types the row key is the plain id. For example, VEG id 12 with
		// count 3 reads "meta" from row "12_3" of tbl_vegetable_evolution and gives
		// texture/role/<meta>.png.
		if (num == 3 || num == -3) {
			tempPath = Data_Load.readValueString("data/localData/"
					+ getJSONPath(type), "" + (type == VEG?id+"_3":id), "meta");
		} else {
			tempPath = Data_Load.readValueString("data/localData/"
					+ getJSONPath(type), "" + (type == VEG?id+"_1":id), "meta");
		}

		String path = getImgPath(type) + tempPath + ".png";
		// A missing meta entry is only logged; the lookup still runs with the word "null" in the
		// file name.
		if (tempPath == null) {
			System.out.println("type =" + type + "id = " + id + "path = "
					+ path);
		}
		return ResourceManager.getAtlasRegion(path);
	}

	public static String getImgPath(int type) {
		String path = null;
		switch (type) {
		case 4:
		case 5:
		case 7:
		case 9:
			path = "texture/equipment/";
			break;
		case 6:
			path = "texture/jewel/";
			break;
		case 8:
			path = "texture/role/";
			break;
		}
		return path;
	}

	public void reLoadArray(int[] typesA, int[] idsA, int[] numsA) {
		ArrayList<Integer> types = new ArrayList<Integer>();
		ArrayList<Integer> ids = new ArrayList<Integer>();
		ArrayList<Integer> nums = new ArrayList<Integer>();
		// A negative type drops that entry and also the one after it. For example, types {8, -1,
		// 5, 4} keep indexes 0 and 3 and become {8, 4}.
		for (int i = 0; i < typesA.length; i++) {
			if (typesA[i] > -1) {
				types.add(typesA[i]);
				ids.add(idsA[i]);
				nums.add(numsA[i]);
			} else {
				// 无效项时连同下一项一起跳过
				i++;
			}

		}
		typeArray = new int[types.size()];
		idArray = new int[types.size()];
		numArray = new int[types.size()];
		for (int i = 0; i < types.size(); i++) {
			typeArray[i] = types.get(i);
			idArray[i] = ids.get(i);
			numArray[i] = nums.get(i);
		}
	}
	@Override
	public void teachAction(int id, int index) {
		// Tutorials 4 and 5 share the same steps: step 2 points the guide at the flashcard_cb2
		// button, and step 3 closes the screen. Tutorial 4 advances before closing and clears
		// nextTeach; tutorial 5 closes first and then advances.
		switch (id) {
		case 4:
			switch (index) {
			case 2:
				CCButton bt;
				bt = (CCButton) ui.getComponent("flashcard_cb2");

				teachData.next(this, bt);

				break;
			case 3:
				teachData.next(this);
				showRewardAgain = false;
				self = null;
				GameManager.ChangeModule(null);
				nextTeach = false;
				break;
			}
			break;
		case 5:
			switch (index) {
			case 2:
				CCButton bt;
				bt = (CCButton) ui.getComponent("flashcard_cb2");

				teachData.next(this, bt);
				break;
			case 3:
				showRewardAgain = false;
				self = null;
				GameManager.ChangeModule(null);
				teachData.next(this);
				break;
			}
			break;
		}
	}
}
