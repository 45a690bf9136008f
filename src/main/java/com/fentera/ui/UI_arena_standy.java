/*
 * Runs the screen where the player picks up to four cards as a team for either the arena or a
 * challenge, shown as a scrollable four-column grid of owned cards. The cards with ids 98 and 99
 * stay out of the grid; each is drawn at the spot of its layout template instead. loadAssetManager
 * loads the layout, the sword spine and card sounds, and release frees them. initialize builds the
 * grid and reads the saved team from GameNetData. Taps then add or remove cards, and each change
 * is written straight into the saved team array. pan, fling and run scroll the grid with inertia
 * and a spring-back. Confirm either returns to the arena or sends a challenge battle request.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.StartChallengeBattleReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 竞技场出战界面
 */
public class UI_arena_standy extends com.fentera.GameEngine.Module {

	/**
	 * 区别是竞技场调用的还有挑战调用的
	 */
	public static final int FROM_ARENA = -1;
	/**
	 * The team-array choice in initialize, addTeam and removeTeam tests for FROM_ARENA, while run
	 * and the confirm handler test for FROM_CHALLENGE.
	 */
	public static final int FROM_CHALLENGE = -2;
	static UI_FightPrepare instance;
	/**
	 * These four component names are matched against released buttons in onUITouchEvent.
	 */
	public static String returnAStr = "fight_standby2_button_return";
	public static String startAStr = "fight_standbyTwo_Button_Start";
	public static String returnBStr = "arena_standy_button_return";
	/**
	 * This is also the name of the component that initialize takes as btnStart.
	 */
	public static String conforimStr = "arena_standy_Button_yellow";

	CCPanel arena_standy_back5;// 面板选择卡牌
	ArrayList<PerparCard> cardList;// 存放所有卡牌的数组
	CCButton[] teamBtn;
	PerparCard[] teamCard;// 存放队伍里面的卡牌
	/**
	 * Sets the size of teamCard and teamBtn, while the confirm handler loops over a literal 4.
	 */
	final int TeamNum = 4;// 队伍成员个数
	final float teamSize = 1f;// 队伍成员缩放倍数
	PerparCard slingshotCard, defenceCard;// 弹弓/防御卡
	/**
	 * UI
	 */
	private Component uiB;
	/**
	 * 开始战斗的按钮
	 */
	CCButton btnStart;
	/**
	 * spine
	 */
	SpineUtil spineStartFight;
	/**
	 * 卡牌显示的区域
	 */
	float cardshowX, cardshowY, cardshowW, cardshowH;
	/**
	 * Starts equal to cardshowY, which puts the first row just under the panel top; raising it
	 * moves the rows up to show later ones.
	 */
	float cardmoveY;// 竖直滑动的偏移值
	/**
	 * Set by fling to velocityY / 7 and reduced to a quarter on each frame in returnMoveY.
	 */
	float cardmovevelocityY;// 惯性滑动大小
	float block_h;// 卡牌行间隙
	/**
	 * Counts size / 4 + 1 rows, so 8 cards give 3 rows even though two are enough.
	 */
	float cardlistH;// 卡牌列表高度
	/**
	 * Set while the grid is being dragged and cleared by panStop, and while set, returnMoveY does
	 * nothing.
	 */
	boolean ispan;// 拖动
	/**
	 * Last pan position, which fling uses to test whether the gesture began over the grid.
	 */
	float downX, downY;
	/**
	 * Lets the gift popup on confirm appear at most once for this screen.
	 */
	boolean showGift = true;
	/**
	 * 队伍背景
	 */
	TextureAtlas.AtlasRegion teamBg;
	/**
	 * 弹弓模板
	 */
	CCImageView slingshotView;
	/**
	 * 防御模板
	 */
	CCImageView defanceView;

	public int fromType;// 来自哪里--竞技场还是挑战
	// type 为 0 时显示 arena_standy_ok1；非 0 时确定按钮才会发起挑战
	private int type;
	/**
	 * Sent as a byte with the challenge battle request.
	 */
	private int hardIndex;

	/**
	 * Leaves type and hardIndex at 0, so confirm in challenge mode then sends no battle request.
	 */
	public UI_arena_standy(int fromUI) {
		this.fromType = fromUI;
	}

	public UI_arena_standy(int type, int hardIndex, int fromUI) {
		this.type = type;
		this.hardIndex = hardIndex;
		this.fromType = fromUI;
	}

	@Override
	public void loadAssetManager() {
		// Pads use their own layout file, and the rest of the code reads the same component names
		// from either file.
		if (Config.ispad()) {
			uiB = Component
					.load(ResourceManager
							.getFile(CocoUIDef.uijson_arena_standby_ios_json));
		} else {
			uiB = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_arena_standby_json));
		}
		uiB.loadAllTextureAtlas(false);
		SpineData.load(SpineDef.spine_UI_Fight_Sword_json);
		// Loads sounds for every card except 98 and 99, and release unloads exactly the same set.
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card card = GameNetData.cardArrayList.get(i);
			if (card.getId() == 98 || card.getId() == 99) {
				continue;
			}
			spriteFactory.LoadSound(card.spriteID, true);
		}
	}

	@Override
	public boolean initialize() {
		uiB.init();
		uiB.addUITouchListener(this);
		slingshotView = (CCImageView) uiB
				.getComponent("arena_standy_border1_bow1");
		defanceView = (CCImageView) uiB.getComponent("arena_standby_wall1");
		
		// Only the default here; initButton later sets both views from type.
		uiB.getComponent("arena_standy_ok2").setVisible(false);
		uiB.getComponent("arena_standy_ok1").setVisible(true);
		// 开始按钮
		spineStartFight = new SpineUtil();
		spineStartFight.init(SpineDef.spine_UI_Fight_Sword_json, "happy");
		btnStart = (CCButton) uiB.getComponent("arena_standy_Button_yellow");
		// In challenge mode the start button carries the sword spine, which run updates each
		// frame.
		if(fromType == FROM_CHALLENGE){
			uiB.getComponent("arena_standy_ok2").setVisible(false);
			btnStart.setSpine(spineStartFight);
		}

		arena_standy_back5 = (CCPanel) uiB.getComponent("arena_standy_back5");
		// The panel bounds act as the clip rectangle for drawing and the hit area for taps, drags
		// and flings.
		cardshowX = arena_standy_back5.getX();
		cardshowY = arena_standy_back5.getY();
		cardshowW = arena_standy_back5.getWidth();
		cardshowH = arena_standy_back5.getHeight();
		cardmoveY = cardshowY;
		cardList = new ArrayList<PerparCard>();
		// 获得卡牌列表
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card = GameNetData.getInstance().cardArrayList.get(i);
			if (card.getId() != 98 && card.getId() != 99) {
				PerparCard pcard = new PerparCard(card.id, card.star,
						card.grade, "" + card.getLevel());
				cardList.add(pcard);
			} else {
				if (card.getId() == 98) {
					if (slingshotView != null) {
						slingshotCard = new PerparCard(card.getId(),
								card.star, card.grade,
								"" + card.getLevel());
						// The fixed card is centred on its template view and the template is
						// hidden, so Teampaint draws the card in its place.
						slingshotCard.teamX = slingshotView.getX()
								+ slingshotView.getWidth() / 2;
						slingshotCard.teamY = slingshotView.getY()
								+ slingshotView.getHeight() / 2;
						slingshotView.setVisible(false);
					}
				} else if (card.getId() == 99) {
					if (defanceView != null) {
						defenceCard = new PerparCard(card.getId(),
								card.star, card.grade,
								"" + card.getLevel());
						defenceCard.teamX = defanceView.getX()
								+ defanceView.getWidth() / 2;
						defenceCard.teamY = defanceView.getY()
								+ defanceView.getHeight() / 2;
						defanceView.setVisible(false);
					}
				}

			}
		}
		ResourceManager.waitLoadFinsh();
		if (!cardList.isEmpty()) {
			// Example: a card height of 160 gives block_h 20, and 5 cards give 2 rows, so
			// cardlistH = 2*160 + 2*20 = 360.
			block_h = cardList.get(0).getHeight() / 8;
			int line = (int) (cardList.size() / 4 + 1);
			cardlistH = line * cardList.get(0).getHeight() + block_h * line;
		}
		teamCard = new PerparCard[TeamNum];
		// 初始化队伍
		if (fromType == FROM_ARENA) {
			initTeam(GameNetData.getInstance().teamArena);
		} else {
			initTeam(GameNetData.getInstance().teamChallenge);
		}

		teamBtn = new CCButton[TeamNum];
		teamBtn[0] = (CCButton) uiB.getComponent("arena_standy_border1_GA10");
		teamBtn[1] = (CCButton) uiB.getComponent("arena_standy_border1_GB10");
		teamBtn[2] = (CCButton) uiB.getComponent("arena_standy_border1_GC10");
		teamBtn[3] = (CCButton) uiB.getComponent("arena_standy_border1_GD10");
		// Taken from the first slot button before flushTeam hides the slot buttons.
		teamBg = teamBtn[0].getAtlasRegion();
		flushTeam();

		// 初始化按钮
		initButton();
		return false;
	}

	/**
	 * Clears every choice mark, then fills each slot with the first grid card whose id matches the
	 * saved id. An id with no matching card, such as -1, leaves that slot null. Slot index i is
	 * kept so that teamCard lines up with the saved array, which removeTeam relies on.
	 */
	public void initTeam(int[] teamArray) {
		int num = cardList.size();
		for (int i = 0; i < num; i++) {
			cardList.get(i).chosed = false;
		}
		for (int i = 0; i < teamArray.length; i++) {
			for (int j = 0; j < num; j++) {
				if (cardList.get(j).cardid == teamArray[i]) {
					cardList.get(j).chosed = true;
					teamCard[i] = cardList.get(j);
					break;
				}
			}
		}
	}

	public void initButton() {

		// Only type 0 shows arena_standy_ok1; any other type hides both views.
		if (type == 0) {
			uiB.getComponent("arena_standy_ok1").setVisible(true);
			uiB.getComponent("arena_standy_ok2").setVisible(false);
		} else {
			uiB.getComponent("arena_standy_ok1").setVisible(false);
			uiB.getComponent("arena_standy_ok2").setVisible(false);
		}
	}

	/**
	 * Saves the centre of each filled slot's button as that card's team position, where Teampaint
	 * draws it. Every slot button ends up hidden, filled or not.
	 */
	private void flushTeam() {
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				teamCard[i].teamX = teamBtn[i].getX() + teamBtn[i].getWidth()
						* 1f / 2;
				teamCard[i].teamY = teamBtn[i].getY() + teamBtn[i].getHeight()
						* 1f / 2;
				teamBtn[i].setVisible(false);
			} else {
				teamBtn[i].setVisible(false);
			}
		}

	}

	@Override
	public void paint() {
		// The layout is painted first so that the grid and team cards are drawn over it.
		uiB.paint();
		if (uiB.isVisible()) {
			drawCardList();
			drawTeamList();
		}
	}

	/**
	 * 绘制队伍卡牌
	 */
	private void drawTeamList() {
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				teamCard[i].Teampaint(teamSize);
			}
		}
		if(slingshotCard!=null){
			slingshotCard.Teampaint(teamSize);
		}
		if(defenceCard!=null){
			defenceCard.Teampaint(teamSize);
		}
	}

	/**
	 * 绘制卡牌
	 */
	private void drawCardList() {
		if (cardList.isEmpty()) {
			return;
		}
		// The batch is restarted before the clip begins, and clipEnd runs only when clipBegin
		// reported a clip.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean isclip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW,
				cardshowH);

		float cardW = cardList.get(0).getWidth();
		float cardH = cardList.get(0).getHeight();
		int col = 4;
		// Divides the leftover width into col + 1 equal gaps; for example, width 600 and card
		// width 120 give (600 - 480) / 5 = 24.
		float block_w = (cardshowW - col * cardW) / (col + 1);
		float block_h = cardH / 8;
		for (int i = 0; i < cardList.size(); i++) {
			// Card i sits in column i % 4 and row i / 4; rows go down from the panel top, shifted
			// by cardmoveY.
			float x = cardshowX + block_w + i % 4 * (block_w + cardW);
			float y = cardmoveY + cardshowH - cardH - block_h - i / 4
					* (block_h + cardH);
			cardList.get(i).paint(x + cardW / 2, y + cardH / 2);
		}
		if (isclip) {
			DrawUtil.clipEnd();
		}
	}

	@Override
	public void run() {
		if (fromType == FROM_CHALLENGE)
			btnStart.update();
		// Inertia and spring-back move one step per frame here.
		returnMoveY();
	}

	@Override
	public void release() {
		uiB.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_UI_Fight_Sword_json);

		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card card = GameNetData.cardArrayList.get(i);
			if (card.getId() == 98 || card.getId() == 99) {
				continue;
			}
			spriteFactory.unLoadSound(card.spriteID, true);
		}
	}

	@Override
	public boolean onKeyUp(int keycode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// The layout gets the event first. On release (action 1), a tap inside the grid toggles
		// the first card whose onTouch accepts it and plays that card's sound.
		uiB.onTouchEvent(event);
		if (event.getAction() == 1) {// 抬起
			if (Library2.isCollision(event.getX(), event.getY(), cardshowX,
					cardshowY, cardshowW, cardshowH)) {
				for (int i = 0; i < cardList.size(); i++) {
					if (cardList.get(i).onTouch(event)) {
						Vegetable
								.playfireSound(UI_FightPrepare
										.getSpiteId(cardList.get(i).cardid));
						changeTeam(cardList.get(i));
						return;
					}
				}
			}

			// Reached only when no grid card took the tap, and a tapped team card leaves the team.
			for (int i = 0; i < teamCard.length; i++) {
				if (teamCard[i] != null
						&& teamCard[i].onTeamTouch(event)) {
					removeTeam(teamCard[i]);
					return;
				}
			}
		}
	}

	public void changeTeam(PerparCard perparCard) {
		if (!perparCard.chosed) {
			addTeam(perparCard);
		} else {
			removeTeam(perparCard);
		}
	}

	/**
	 * 从队伍移除卡牌
	 */

	private void removeTeam(PerparCard perparCard) {
		// Looks the slot up by card id in the saved array, so the slot is found only while that
		// array and teamCard hold the same ids at the same indexes.
		int index;
		if (fromType == FROM_ARENA) {
			index = UI_FightPrepare.getIndex(perparCard.cardid,
					GameNetData.getInstance().teamArena);
		} else {
			index = UI_FightPrepare.getIndex(perparCard.cardid,
					GameNetData.getInstance().teamChallenge);
		}
		// An index of -1 means the card is in no slot, so nothing changes.
		if (index != -1) {
			teamCard[index] = null;
			if (fromType == FROM_ARENA) {
				GameNetData.getInstance().teamArena[index] = -1;
			} else {
				GameNetData.getInstance().teamChallenge[index] = -1;
			}
			perparCard.chosed = false;
			flushTeam();
		}
	}

	/**
	 * 把卡牌加入队伍的第一个空位
	 */

	private void addTeam(PerparCard perparCard) {
		// Uses the lowest empty slot; when all four are filled, the tap does nothing.
		int location = getLocation();
		if (location != -1) {
			perparCard.chosed = true;
			teamCard[location] = perparCard;
			if (fromType == FROM_ARENA) {
				GameNetData.getInstance().teamArena[location] = perparCard.cardid;
			} else {
				GameNetData.getInstance().teamChallenge[location] = perparCard.cardid;
			}
			flushTeam();
			return;
		}
	}

	/**
	 * Returns the lowest index whose slot is null, or -1 when every slot is filled.
	 */
	private int getLocation() {
		int location = -1;
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] == null) {
				location = i;
				break;
			}
		}
		return location;
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, returnAStr)) {// 返回
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// 推出该界面
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, startAStr)) {// 挑战
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// This only makes the layout visible.
			uiB.setVisible(true);
		} else if (event.isUiACTION_UP(ui, returnBStr)) {// 返回
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			// 改变上阵卡牌
			if (fromType != FROM_CHALLENGE)
				ui_arenaNew.updateTeam = true;
		} else if (event.isUiACTION_UP(ui, conforimStr)) {// 确定
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// 有一半几率弹出礼包，只弹一次
			if (showGift && (Platform.platform.getUIConfig() == 1)
					&& (Math.random() < 0.5)) {
				GameManager.forbidModule(new UI_gitSpecial(5));
				showGift = false;
			} else {
				if (fromType == FROM_CHALLENGE) {
					// Adds up the challenge slots, and a sum of -4 (as when all four slots hold
					// -1) shows a message and stops.
					int temp = 0;
					for (int j = 0; j < GameNetData.getInstance().teamChallenge.length; j++) {
						temp += GameNetData.getInstance().teamChallenge[j];
					}

					if (temp == -4) {
						GameManager
								.popUpModule(new UI_Message(
										-5,
										StringConfig.msg_Arean_1));
						return;
					}

					// Only a nonzero type copies the team and asks to start a battle. The count of
					// allowed entries comes from the RabbitTimes column of the VIP table row for
					// the current VIP level. With RabbitTimes 3 and enterCount 2, the request is
					// sent and the count becomes 3; the next confirm opens the not-enough-times
					// screen instead.
					if (type != 0) {
						for (int i = 0; i < 4; i++) {
							if (teamCard[i] != null) {
								GameNetData.getInstance().teamChallenge[i] = teamCard[i].cardid;
							} else {
								GameNetData.getInstance().teamChallenge[i] = -1;
							}
						}
						int mTimes = Data_Load
								.readValueInt(
										"data/localData/tbl_vip",
										String.valueOf(GameNetData
												.getInstance().vipLevel),
										"RabbitTimes");
						if (GameNetData.enterCount < mTimes) {
							StartChallengeBattleReq.request(Netsender.getSocket(),
									(byte) hardIndex, true);
							GameNetData.enterCount++;
							GameNetData.tiaoZhanTime = System.currentTimeMillis();
							GameNetData.getInstance().save();
						} else {
							GameManager.forbidModule(new UI_noengoughChallengeTimes());
						}
					}
				} else {
					// Empty slots are saved as -1 before the screen closes.
					for (int i = 0; i < 4; i++) {
						if (teamCard[i] != null) {
							GameNetData.getInstance().teamArena[i] = teamCard[i].cardid;
						} else {
							GameNetData.getInstance().teamArena[i] = -1;
						}
					}

					GameManager.ChangeModule(null);
					// 改变上阵卡牌
					ui_arenaNew.updateTeam = true;
				}
				// Saves on every path past the early return, so a challenge request is saved
				// twice.
				GameNetData.getInstance().save();
			}
		}

	}

	/**
	 * Pads quality + 1 to two digits: quality 0 gives card_s01.png and quality 9 gives
	 * card_s10.png.
	 */
	public static TextureAtlas.AtlasRegion getCardBg(int quality) {
		if (quality + 1 >= 10) {
			return ResourceManager.getAtlasRegion("texture/role/card_s"
					+ (quality + 1) + ".png");
		}
		return ResourceManager.getAtlasRegion("texture/role/card_s0"
				+ (quality + 1) + ".png");
	}

	/**
	 * 获得弹弓
	 */
	public static TextureAtlas.AtlasRegion getSlingshort(int id, int star) {
		// The image name is read from the meta column of the evolution table row keyed "id_star",
		// such as "98_3".
		String str = "texture/role/"
				+ Data_Load.readValueString(
						"data/localData/tbl_vegetable_evolution", id + "_"
								+ star, "meta") + ".png";
		return ResourceManager.getAtlasRegion(str);
	}
	/**
	 * 获得防御
	 * 
	 * @param id
	 * @param star
	 * @return
	 */
	public static TextureAtlas.AtlasRegion getDefence(int id, int star) {
		// Uses the same table lookup as getSlingshort.
		String str = "texture/role/"
				+ Data_Load.readValueString(
						"data/localData/tbl_vegetable_evolution", id + "_"
								+ star, "meta") + ".png";
		return ResourceManager.getAtlasRegion(str);
	}

	/**
	 * 
	 * @Title: getStar
	 * @Description: 得到星星
	 */

	public static TextureAtlas.AtlasRegion getStar() {

		return ResourceManager
				.getAtlasRegion(TextureDef.role_ui_star_n01_png);
	}

	public static TextureAtlas.AtlasRegion getChose() {

		return ResourceManager
				.getAtlasRegion(TextureDef.role_ui_sign_n02_png);
	}

	/**
	 * Does nothing while a drag is in progress and returns true when cardmoveY changed. If inertia
	 * remains, it moves by the velocity and cuts the velocity to a quarter, keeping its sign. From
	 * 40 the steps are 40, 10, 2.5, 0.625 and 0.156, and then it drops below 0.1 and becomes 0.
	 * With no inertia, a grid pushed past either bound is pulled a quarter of the way back each
	 * frame; a 40-pixel overshoot returns 10, then 7.5, and so on.
	 */
	public boolean returnMoveY() {
		boolean b = false;
		if (ispan == false) {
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
				b = true;
			} else {
				float return_movey = 0;
				if (cardmoveY < cardshowY) {
					return_movey = Math.abs(cardmoveY - cardshowY) / 4;
				} else if (cardmoveY + cardshowH - cardlistH > cardshowY) {
					return_movey = -Math.abs(cardmoveY + cardshowH - cardlistH
							- cardshowY) / 4;
				}
				cardmoveY += return_movey;
				if (return_movey != 0) {
					b = true;
				}
			}
		}
		return b;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Flips the stored pan y with GameConfig.SH, as pan does, before the hit test. A fling
		// that started outside the grid is ignored, and so is one while the grid is past either
		// bound, so the spring-back can finish.
		if (!Library2.isCollision(downX, GameConfig.SH - downY, cardshowX,
				cardshowY, cardshowW, cardshowH)) {
			return false;
		}
		if (cardmoveY < cardshowY) {
			return false;
		}
		if (cardmoveY > (cardshowY + cardlistH - cardshowH)) {
			return false;
		} else {
			cardmovevelocityY = velocityY / 7;
		}
		return super.fling(velocityX, velocityY, button);
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// A drag inside the grid moves the cards by deltaY and marks a pan in progress, while
		// drags elsewhere go to the base class.
		if (!uiB.isVisible()) {
			return false;
		}
		downX = x;
		downY = y;
		if (Library2.isCollision(x, GameConfig.SH - y, cardshowX, cardshowY,
				cardshowW, cardshowH)) {
			cardmoveY -= deltaY;
			ispan = true;
			return true;
		}
		return super.pan(x, y, deltaX, deltaY);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Clearing the flag lets returnMoveY start inertia and spring-back on the next frame.
		ispan = false;
		return super.panStop(x, y, pointer, button);
	}
}
