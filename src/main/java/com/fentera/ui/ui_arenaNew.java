/*
 * Shows the arena main screen and keeps it in step with the player's arena state each frame. The
 * per-tier unlock levels and three-score rows are read from the arena info table once into static
 * arrays, which the instance screen and the static startPvpFight/JJCLevel both use. initialize
 * builds widgets from the layout that loadAssetManager loaded, so that must run first; initUi must
 * also run before initVegTeam and initInterval, which index the arrays it fills. Each run()
 * refreshes the remaining count, the buy button, the cooldown countdown and, on request, the team
 * cards, and paint draws the cards over the layout. Button touches open other modules or send the
 * battle-start request.
 */
package com.fentera.ui;

import com.renvatec.request.ArenaBattleStartReq;
import com.renvatec.response.ack.ArenaBattleStartAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 竞技场界面
 */
public class ui_arenaNew extends Module {
	/**
	 * Static flag any code can set to make an open screen rebuild its team cards on the next
	 * run(), which clears it again.
	 */
	public static boolean updateTeam;
	// 布局
	Component ui;
	// 四个队伍插槽
	CCImageView[] imgTeams;
	
	/**
	 * Sword animation attached to the start button; run() advances it through btnStart.update().
	 */
	SpineUtil spineStartFight;
	
	// 区间品质图片
	CCImageView[] imgQuality;
	// 区间三档分数
	CCLabelAtlas[] scoreaAtlas;
	// 队伍卡牌
	private ArrayList<PerparCard> cards;
	// 每天挑战次数（从配置表中读取）
	int MaxArenaTimesDay;
	// 今日剩余挑战次数
	CCLabelAtlas atlasTimes;
	// 挑战冷却面板
	CCPanel panelBack;
	// 购买挑战次数按钮
	CCButton btnBuyTimes;
	// 重置挑战时间按钮
	CCButton btnReSetCD;
	// 开始战斗按钮
	CCButton btnStart;
	// 分钟的十位,个位
	CCLabelAtlas minAtlas1, minAtlas2;
	// 秒钟的十位,个位
	CCLabelAtlas secAtlas1, secAtlas2;
	// 每日最大挑战次数文本
	CCLabelAtlas timesLabelAtlas;
	// 分数表格信息 0:铜 1：银 2：金 3：钻石 ， (每阶段三个强度积分)
	public static int[][] scores;
	// 等级区间
	public static int[] levels;
	// 当前VIP等级可重置次数
	int vipArenaTimes;
	// 最大VIP等级及其可重置次数
	int MaxVipLevel, MaxVipTimes;
	
	// 挑战CD时间,从配置表读取（单位分钟）
	int arenaCD;
	// reset时间vip等级限制
	int reSetCD_level;
	
	/**
	 * Chooses the pad layout variant when Config.ispad() is true; the head atlas and sword spine
	 * loaded here are the ones release() unloads.
	 */
	@Override
	public void loadAssetManager() {
		if (Config.ispad()) {
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_mainUI2_ios_json));
		} else {
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_mainUI2_json));
		}
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		
		SpineData.load(SpineDef.spine_UI_Fight_Sword_json);
	}
	
	/**
	 * 读表初始化四个等级档次，及所参与满星分数
	 */
	public static void initTblData() {
		// 读取所有阶梯信息表，构建分数数组
		scores = new int[4][3];
		// Filled only when scores is still null in initialize, so these static tables persist
		// across later openings of the screen.
		levels = new int[4];
		for (int i = 0; i < 4; i++) {
			getScore(i);
			getlevel(i);
		}
	}
	
	/**
	 * Reads unlockLv for the tier key, splits it on '*' and keeps the second field as the tier's
	 * level cap, e.g. "x*30" gives 30; a value without a second numeric field throws.
	 */
	public static void getlevel(int index) {
		String idStr = null;
		if (index == 0) {
			idStr = "AREAN_BRONZE";
		} else if (index == 1) {
			idStr = "AREAN_SILVER";
		} else if (index == 2) {
			idStr = "AREAN_GOLD";
		} else if (index == 3) {
			idStr = "AREAN_DIAMOND";
		}
		String level = Data_Load.readValueString("data/localData/tbl_arean_info", idStr, "unlockLv");
		String[] tempStr = level.split("\\*");
		levels[index] = Integer.parseInt(String.valueOf(tempStr[1]));
	}
	
	/**
	 * Splits the score value on '|' and keeps the number before '-' in each piece, e.g.
	 * "100-5|200-6|300-7" gives row {100, 200, 300}; the row holds three entries, so the value
	 * must have at most three pieces.
	 */
	public static void getScore(int index) {
		String idStr = null;
		if (index == 0) {
			idStr = "AREAN_BRONZE";
		} else if (index == 1) {
			idStr = "AREAN_SILVER";
		} else if (index == 2) {
			idStr = "AREAN_GOLD";
		} else if (index == 3) {
			idStr = "AREAN_DIAMOND";
		}
		String score = Data_Load.readValueString("data/localData/tbl_arean_info", idStr, "score");
		String[] tempStr = score.split("\\|");
		for (int i = 0; i < tempStr.length; i++) {
			String[] temp = tempStr[i].split("-");
			scores[index][i] = Integer.parseInt(String.valueOf(temp[0]));
		}
	}
	
	/**
	 * 初始化界面各种控件定位信息
	 */
	public void initUi() {
		// Slot widgets are named with 1-based suffixes, Veg1 to Veg4, matching array indices 0 to
		// 3.
		imgTeams = new CCImageView[4];// 卡牌信息
		for (int i = 0; i < imgTeams.length; i++) {
			imgTeams[i] = (CCImageView) ui.getComponent("arena_mainUI2_Veg" + (i + 1));
		}
		// 区间品质图片
		imgQuality = new CCImageView[4];
		for (int i = 0; i < imgQuality.length; i++) {
			// The replace turns the PJJJC1 name into PJJJC1 through PJJJC4 for tiers 0 to 3.
			imgQuality[i] = (CCImageView) ui.getComponent("arena_mainUI2_PJJJC1".replace("PJJJC1", "PJJJC" + (i + 1)));
		}
		// 区间三档分数
		scoreaAtlas = new CCLabelAtlas[3];
		for (int i = 0; i < scoreaAtlas.length; i++) {
			scoreaAtlas[i] = (CCLabelAtlas) ui.getComponent("arena_mainUI2_score1".replace("score1", "score" + (i + 1)));
		}
		atlasTimes = (CCLabelAtlas) ui.getComponent("arena_mainUI2_A4");// 剩余挑战次数
		panelBack = (CCPanel) ui.getComponent("arena_mainUI2_B1");
		btnBuyTimes = (CCButton) ui.getComponent("arena_mainUI2_A1Bt1");
		btnReSetCD = (CCButton) ui.getComponent("arena_mainUI2_B1Bt1");
		// 战斗CD倒计时
		minAtlas1 = (CCLabelAtlas) ui.getComponent("arena_mainUI2_mins2");
		minAtlas2 = (CCLabelAtlas) ui.getComponent("arena_mainUI2_mins1");
		secAtlas1 = (CCLabelAtlas) ui.getComponent("arena_mainUI2_seconds2");
		secAtlas2 = (CCLabelAtlas) ui.getComponent("arena_mainUI2_seconds1");
		
		// 每日挑战总次数标签
		timesLabelAtlas = (CCLabelAtlas) ui.getComponent("arena_mainUI2_A3");
	}
	
	/**
	 * Tables are read before initData, widgets are bound before the team and tier code uses them,
	 * and the daily limit label is set last.
	 */
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		btnStart = (CCButton) ui.getComponent("arena_mainUI2_jrbt01");
		
		// spine资源加载
		spineStartFight = new SpineUtil();
		spineStartFight.init(SpineDef.spine_UI_Fight_Sword_json, "happy");
		btnStart.setSpine(spineStartFight);
		
		// 隐藏ok2控件
		ui.getComponent("arena_mainUI2_ok2").setVisible(false);
		
		if (scores == null) {
			initTblData();
		}
		initData();
		initUi();
		initVegTeam();
		initInterval();
		timesLabelAtlas.setNumber(String.valueOf(MaxArenaTimesDay));
		return false;
	}
	
	/**
	 * 读表读取表值，字段数据
	 */
	public void initData() {
		// 每日最大挑战次数
		MaxArenaTimesDay = Data_Load.readValueInt("data/localData/tbl_constant", "ARENA_ATK_NUM", "v");
		// 当前VIP下可购买次数
		vipArenaTimes = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(GameNetData.getInstance().getVipLevel()),
				"arean_rest");
		// 获取最大VIP等级
		MaxVipLevel = Data_Load.readValueInt("data/localData/tbl_constant", "MAX_VIP_LV", "v");
		// 最大vip等级下可购买次数
		MaxVipTimes = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(MaxVipLevel), "arean_rest");
		// 挑战CD时间
		arenaCD = Data_Load.readValueInt("data/localData/tbl_constant", "PVP_CD", "v");
		// 重置CD所需VIP等级
		reSetCD_level = Data_Load.readValueInt("data/localData/tbl_constant", "ARENA_VIP_LV", "v");
	}
	
	/**
	 * 找到当前等级所在的区间，显示其品质图片并将三档分数赋值到分数标签上，
	 * 隐藏等级已超过的区间
	 */
	public void initInterval() {
		// Walks the tiers in order and shows the first one whose cap is at least the player's
		// level, filling the three score labels from that row; earlier tiers are hidden and later
		// ones untouched. Example: caps {20,40,60,80} and level 35 hide tier 0 and show tier 1
		// with scores[1]. Above every cap, all four are hidden and the labels keep their layout
		// values.
		int myLevel = GameNetData.getMySelf().getLevel();// 我的等级
		// 依次比较各等级区间
		for (int i = 0; i < levels.length; i++) {
			// 等级不超过该区间上限时，显示该区间并填写分数
			if (myLevel <= levels[i]) {
				imgQuality[i].setVisible(true);
				for (int j = 0; j < 3; j++) {
					scoreaAtlas[j].setNumber(String.valueOf(scores[i][j]), 2);
				}
				break;
			} else {
				imgQuality[i].setVisible(false);
			}
		}
	}
	
	/**
	 * 初始化队伍陈列信息
	 */
	public void initVegTeam() {
		// Slot images are hidden because paint draws the cards at each slot's centre instead.
		for (int i = 0; i < imgTeams.length; i++) {
			imgTeams[i].setVisible(false);
		}
		cards = new ArrayList<PerparCard>();
		updateTeam();
	}
	
	/**
	 * Appends to cards, so the list must be empty first: initVegTeam creates a new one and run()
	 * clears it. The firstArena value -1 seeds three team ids, then becomes -2 and is saved, so
	 * the seeding happens once.
	 */
	public void updateTeam() {
		// 第一次进竞技场，给阵容赋初值
		if (GameNetData.firstArena == -1) {
			GameNetData.getInstance().teamArena[0] = 1;
			GameNetData.getInstance().teamArena[1] = 6;
			GameNetData.getInstance().teamArena[2] = 3;
			GameNetData.firstArena = -2;
			GameNetData.getInstance().save();
		}
		// For each team slot in order, searches owned cards linearly for a matching id; ids with
		// no owned card, such as -1, add nothing, so the matched cards shift left into the lower
		// slots.
		int size = GameNetData.cardArrayList.size();
		if (size != 0) {
			for (int i = 0; i < GameNetData.getInstance().teamArena.length; i++) {
				// 在已有卡牌中查找阵容中的卡牌
				for (int j = 0; j < size; j++) {
					Card card = GameNetData.cardArrayList.get(j);
					if (GameNetData.getInstance().teamArena[i] == card.id) {
						PerparCard perparCard = new PerparCard(card.id, card.star, card.grade,
								new StringBuilder(String.valueOf(card.getLevel())).toString());
						cards.add(perparCard);
						break;
					}
				}
			}
		}
		// 将获取的卡牌信息定位坐标
		for (int i = 0; i < cards.size(); i++) {
			// Card i is centred on slot i, e.g. a slot at x 100 with width 80 gives teamX 140.
			PerparCard perparCard = cards.get(i);
			// 设置参数
			perparCard.teamX = imgTeams[i].getX() + imgTeams[i].getWidth() * 0.5f;
			perparCard.teamY = imgTeams[i].getY() + imgTeams[i].getHeight() * 0.5f;
		}
	}
	
	/**
	 * Remaining count is limit minus used, e.g. 5 − 2 shows "3". updateTime runs after this in
	 * run() and sets the panel's visibility again, so its choice is the one drawn.
	 */
	public void updateArenaTimes() {
		int temp = MaxArenaTimesDay - GameNetData.getInstance().getPvpNum();
		if (temp == 0) {
			panelBack.setVisible(false);
		} else {
			panelBack.setVisible(true);
		}
		
		atlasTimes.setNumber(String.valueOf(temp), 2);
	}
	
	/**
	 * The buy button shows only when every daily challenge is used and the player is not both at
	 * the highest VIP level and at that level's reset count.
	 */
	public void updateBtnStatus() {
		// 如果挑战次数用完
		if (GameNetData.getInstance().getPvpNum() == MaxArenaTimesDay) {
			// 如果已经是最大级别
			if ((MaxVipLevel == GameNetData.getInstance().getVipLevel()) && (MaxVipTimes == GameNetData.getInstance().getArenaResetCount())) {
				btnBuyTimes.setVisible(false);
			} else {
				btnBuyTimes.setVisible(true);
			}
		} else {
			btnBuyTimes.setVisible(false);
		}
	}
	
	@Override
	public void run() {
		// 更新次数
		updateArenaTimes();
		// 更新按钮
		updateBtnStatus();
		// 时间刷新
		updateTime();
		// Clears before rebuilding because updateTeam appends.
		if (updateTeam) {
			cards.clear();
			updateTeam();
			updateTeam = false;
		}
		btnStart.update();
	}
	
	// 根据上次挑战时间与CD计算剩余冷却时间
	public void updateTime() {
		// Shifts the local clock by the stored server–client difference, then computes the
		// cooldown end as last arena time plus arenaCD minutes in milliseconds.
		long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime = System.currentTimeMillis() - checkTime;
		long serverTime = GameNetData.getInstance().getTimeofArena();
		// 结束时间
		long endTime = arenaCD * 60 * 1000 + serverTime;
		long temp = clientTime - endTime;
		if (temp >= 0) { // 冷却结束
			panelBack.setVisible(false);
		} else {
			// A stored arena time of 0 means no earlier challenge, so no countdown is shown.
			if (serverTime != 0) { // 有上次挑战时间时才显示倒计时
				// 如果挑战次数用完
				if (GameNetData.getInstance().getPvpNum() == MaxArenaTimesDay) {
					panelBack.setVisible(false);
				} else {
					// temp is negative here, so its absolute value is the remaining time; e.g.
					// 30000 ms gives 0 min 30 s and digits 0, 0, 3, 0.
					int temp2 = (int) Math.abs(temp);
					int min = temp2 / 1000 / 60;
					int sec = temp2 / 1000 % 60;
					// 判断分钟显示
					minAtlas1.setNumber("" + min / 10);
					minAtlas2.setNumber("" + min % 10);
					// 判断秒钟显示
					secAtlas1.setNumber("" + sec / 10);
					secAtlas2.setNumber("" + sec % 10);
					panelBack.setVisible(true);
				}
				
			} else {
				panelBack.setVisible(false);
			}
		}
	}
	
	/**
	 * The layout is drawn first so the team cards appear over it.
	 */
	@Override
	public void paint() {
		ui.paint();
		for (int i = 0; i < cards.size(); i++) {
			PerparCard summonVeg = cards.get(i);
			summonVeg.Teampaint(1);
		}
	}
	
	/**
	 * Unloads exactly the assets that loadAssetManager loaded.
	 */
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		
		SpineData.unload(SpineDef.spine_UI_Fight_Sword_json);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "arena_mainUI2_button_return")) { // 返回
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "arena_mainUI2_Button_team")) { // 设置阵容
			GameManager.forbidModule(new UI_arena_standy(-1));
		} else if (event.isUiACTION_UP(ui, "arena_mainUI2_A1Bt1")) { // 购买次数
			// Cost is X1 + resets × X2; e.g. X1 50, X2 20 and 2 earlier resets give 90, and a gem
			// count equal to the price is enough.
			if (GameNetData.getInstance().getArenaResetCount() < vipArenaTimes) {
				// 读取消耗gem=X1+重置次数*X2
				// (重置竞技场接口X1：消耗灵气基础值,X2：灵气递增值)
				int parm1 = Data_Load.readValueInt("data/localData/tbl_expression", "RESET_AREAN", "X1");
				int parm2 = Data_Load.readValueInt("data/localData/tbl_expression", "RESET_AREAN", "X2");
				// 计算价格
				int price = parm1 + GameNetData.getInstance().getArenaResetCount() * parm2;
				if (GameNetData.getMySelf().getGem() >= price) {
					GameManager.forbidModule(new UI_resetArenaTimes(GameNetData.getInstance().getArenaResetCount(), price));
				} else {
					// 跳转到灵气不足界面
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
			} else {
				GameManager.forbidModule(new UI_noEnoughTimeOfResetArean(vipArenaTimes));
			}
		} else if (event.isUiACTION_UP(ui, "arena_mainUI2_B1Bt1")) {  // 重置时间
			// Reads the vipLevel field directly rather than through getVipLevel.
			if (GameNetData.getInstance().vipLevel >= reSetCD_level) { // 检测VIP等级
				GameManager.forbidModule(new UI_resetArenaTime());
			} else {
				GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_lowVIP));
			}
		} else if (event.isUiACTION_UP(ui, "arena_mainUI2_jrbt01")) { // 开始挑战
			// The cooldown panel's visibility, set by updateTime each frame, decides whether a
			// challenge can start.
			if (panelBack.isVisible()) { // 冷却中
				GameManager.forbidModule(new UI_resetArenaTime());
			} else { // 无冷却可以挑战
				if (GameNetData.getInstance().getPvpNum() != MaxArenaTimesDay) {
					// 判断阵容数组中是否有卡牌id
					boolean canstart = false;
					// A team counts as ready when any slot holds an id other than -1.
					for (int i = 0; i < GameNetData.getInstance().teamArena.length ; i++) {
						if (GameNetData.getInstance().teamArena[i] != -1) {
							canstart = true;
							break;
						}
					}
					if (canstart) {
						// Only the request is sent here; startPvpFight takes the acknowledgement
						// and starts the fight.
						ArenaBattleStartReq.request(Netsender.getSocket(), true);
					}
					else{
						GameManager.popUpModule(new UI_Message(-5,StringConfig.noVegCaution));
					}
				} else {
					GameManager.forbidModule(new UI_noengoughChallengeTimes());
				}
			}
		}
	}
	
	/**
	 * Sets the stage id, game type and tier, copies the battle key only when an ack is given, then
	 * makes GameFight the running module. It reads levels, so initTblData must have run first.
	 */
	public static void startPvpFight(ArenaBattleStartAck ack) {
		GameNetData.getInstance().setStageID(2001);
		GameFight.getInstance().setGame_type(2);
		GameFight.getInstance().setJJCLevel(JJCLevel());
		if (ack != null) {
			GameFight.getInstance().setGameBattleKey(ack.getBattleKey());
		}

		GameManager.ResetToRunModule(GameFight.getInstance());
	}
	/**
	 * Returns the 1-based number of the first tier whose cap is at least the player's level, e.g.
	 * caps {20,40,60,80} and level 35 give 2; above every cap it falls back to 1.
	 */
	public static int JJCLevel() {
		for (int i = 0; i < levels.length; i++) {
			if (GameNetData.getMySelf().getLevel() <= levels[i]) {
				return i + 1;
			}
		}
		return 1;
	}
}
