/*
 * Runs the farm screen as a game module, for both the player's own farm and a visited friend's
 * farm, chosen by the static isFriendFarm flag that the constructor sets. loadAssetManager builds
 * six soil plots and queues assets, initialize wires the UI and reads limits from local constant
 * tables, and the engine then calls run (state updates, tutorials, reward animation) and paint (a
 * 3x2 plot grid) each frame. Plot data flows from GameNetData.soilArrayList into soilList through
 * updateSoil. Static flags such as isFlash, isResetSoil, isActionGoldSpine and isUpdateFertility
 * let other code ask for a refresh, which run picks up on a later tick. release unloads shared
 * assets only after GameNetData.isInFarm has been cleared.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.GetTreeGoldReq;
import com.renvatec.request.HarvestReq;
import com.renvatec.request.HelpFriendHarvestReq;
import com.renvatec.request.HelpFriendPlantReq;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.PlayerFarmReq;
import com.renvatec.response.ack.JsonDataAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

public class UI_Farm extends com.fentera.GameEngine.Module {
	/**
	 * Set in initialize from teachData.canStartTeach(68); in single-player mode run starts
	 * tutorial 68 only while this is true.
	 */
	public static boolean canStartTeach69 = false;

	/**
	 * Counts run ticks: Ad.showAd(3) is called on the second tick, and every later tick takes the
	 * ad5 branch.
	 */
	private int adFrame = 0;
	Ad5 ad5;

	ParticleEffect adEffect;

	/**
	 * Friend data is static so setFriend can fill it before the module exists; initialize and
	 * updateSoil read it to label the friend's tree.
	 */
	private static String friendName;
	private static int friendLv = 0;
	private static String friendHeadPath;
	/**
	 * A value of -1 makes run start the scripted friend-farm tutorial steps 63 to 66.
	 */
	public static long friendUid = 0L;

	private CCPanel backPanel;
	private CCButton btnTreeHouse;
	private CCImageView imgAwardIcon;
	private SpineUtil Farm_Spine;
	private SpineUtil Gold_Down_Spine;
	/**
	 * While true, run updates and paint draws the gold-drop animation; when it completes, run
	 * clears the flag and shows a reward of getGold.
	 */
	public static boolean isActionGoldSpine = false;
	/**
	 * Index of the plot last tapped or chosen by a tutorial step; updateSoil uses it when
	 * isResetSoil is set.
	 */
	public static int soilIndex;
	public static boolean isResetSoil = false;
	/**
	 * Static and rebuilt in loadAssetManager; list position equals plot id, and updateSoil relies
	 * on that when it copies server records.
	 */
	public static ArrayList<soil> soilList;
	private Component ui;
	private Component uiTreeHouse;
	/**
	 * The grid is col 3 by row 2, which matches soilCount 6, so paint's row-by-column loop reaches
	 * every plot.
	 */
	private int col = 3;
	private int row = 2;
	private int soilCount = 6;
	/**
	 * Holds one unlock level per plot, parsed from the FARM_UNLOCK_LV constant in initialize.
	 */
	private int[] soilOpenLv = new int[soilCount];
	/**
	 * Top-left origin of the plot grid, computed once in updateSoil while init_x is still 0.
	 */
	private float init_x;
	private float init_y;

	/**
	 * Currently selected plot; run holds back a pending refresh while this plot's light effect is
	 * showing.
	 */
	public static soil soilUnit = null;
	public static boolean isFarmList = false;

	/**
	 * Daily help cap for the player's VIP level; setHelpfriendTimes subtracts the used count from
	 * it.
	 */
	public static int maxHelpNum =0;

	public CCLabelAtlas labFertility;
	public CCLabelAtlas labHelpTimes;
	/**
	 * Holds the helps still available, not the helps already used (see setHelpfriendTimes).
	 */
	public static int helpfriendTimes;
	public static int EARTH_HELP_NUM; //每块土地每日帮好友次数
	public static int getGold = 0;
	public static boolean isFriendFarm = false;

	public static boolean isUpdateFertility = false; // 是否更新肥力

	 /**
	  * Tree gold cooldown in minutes; setAwardIcon turns it into milliseconds.
	  */
	 public int TREE_GOLD_CD;

	/**
	 * Set at the end of initialize, after initialize's own updateSoil call, so the help-harvest
	 * check in updateSoil runs on the first refresh that comes later.
	 */
	private boolean isInit;
	/**
	 * Refresh request: run calls updateSoil and clears it once the selected plot's light effect
	 * has ended; on a friend farm it also lets getSoilState refresh.
	 */
	public static boolean isFlash = false;
	CCButton btnAD;

	/**
	 * Must be called before a friend farm is initialized, because initialize builds the head icon
	 * path and the name label from these values.
	 */
	public static void setFriend(int Lv, String Name,String HeadPath) {
		friendLv = Lv;
		friendName = Name;
		friendHeadPath = HeadPath;
		System.out.println("friendName = "+friendName);
	}
	/**
	 * Writes a static flag, so the choice affects every reader of UI_Farm.isFriendFarm, not only
	 * this instance.
	 */
	public UI_Farm(boolean isFriendFarm) {
		UI_Farm.isFriendFarm = isFriendFarm;
	}

	/**
	 * Creates the soil objects and their buttons before anything touches soilList. Only the own
	 * farm sends PlayerFarmReq for plot data here. The bottom menu components are stored in
	 * UI_MainMenu's static fields, so they are shared with that module.
	 */
	@Override
	public void loadAssetManager() {
		soil.initialize();
		soilList = new ArrayList<soil>();
		for (int i = 0; i < soilCount; i++) {
			soil s = new soil(i);
			s.initializeButtonUI();
			soilList.add(s);

		}
		ResourceManager.addParticle(ParticleDef.particle_EFF_Revivehint05_p);
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_farmTexture_atlas);
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_mainUI_json));
		ui.loadAllTextureAtlas(false);

		if (!isFriendFarm) {
			GameNetData.initConsumeList();
			PlayerFarmReq.request(Netsender.getSocket(), true);
		}
		ResourceManager.addParticle(ParticleDef.particle_EFF_FARM_EVENT_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_FARM_LOVE_p);
		SpineData.load(SpineDef.spine_UI_drop_json);
		uiTreeHouse = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_tree_json));
		uiTreeHouse.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(Config.getBottomUIJson()));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);

		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));

		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);

		ResourceManager.addSound(AudioDef.Sound_T_goldS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_accel1_ogg);
		ResourceManager.addTexture(TextureDef.ui_farmback_png);
	}

	/**
	 * Wires touch listeners and components and reads constants, then syncs plots through
	 * getSoilState. It must run after loadAssetManager has loaded ui and uiTreeHouse.
	 */
	@Override
	public boolean initialize() {
		Ad5.resetAll();
		ad5 = Ad5.getAd5(3);

		ui.init();
		ui.addUITouchListener(this);
		uiTreeHouse.init();
		uiTreeHouse.addUITouchListener(this);
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);

		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);

		UI_MainMenu.initBottomMenu();
		TextureAtlas.AtlasRegion backRegion = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_farmback_png);
		backPanel = new CCPanel("farmBack", backRegion);
		uiTreeHouse.setWorldXY(250 * GameConfig.f_zoomx, -95 * GameConfig.f_zoomy);

		imgAwardIcon = (CCImageView) uiTreeHouse.getComponent("farm_mainUI_treeCoin");
		btnTreeHouse = (CCButton) uiTreeHouse.getComponent("farm_mainUI_LuckyTreeButtom_0");
		// TREE_GOLD_CD must be read before run's first setAwardIcon call, which compares elapsed
		// time against it.
		TREE_GOLD_CD = Data_Load.readValueInt("data/localData/tbl_constant", "TREE_GOLD_CD", "v");
		CCLabelAtlas level = (CCLabelAtlas) uiTreeHouse.getComponent("farm_mainUI_TreeLevelNum");
		level.setNumber(String.valueOf(GameNetData.getMySelf().getLevel()), 1);
		String FARM_UNLOCK_LV = Data_Load.readValueString("data/localData/tbl_constant", "FARM_UNLOCK_LV", "v");
		// maxHelpNum is loaded before setHelpfriendTimes on the next lines because that setter
		// subtracts from it.
		maxHelpNum =Data_Load.readValueInt("data/localData/tbl_vip", GameNetData.getInstance().getVipLevel()+"", "helpNum");
		EARTH_HELP_NUM =Data_Load.readValueInt("data/localData/tbl_constant", "EARTH_HELP_NUM", "v");
		setHelpfriendTimes(GameNetData.getInstance().getHelpFriendNums());
		CCImageView imgFriendTree = (CCImageView) uiTreeHouse.getComponent("farm_mainUI_pp01");
		CCLabel labtext = (CCLabel) uiTreeHouse.getComponent("Label_19");

		StringBuffer sb = new StringBuffer();
		int count = 0;
		// Splits FARM_UNLOCK_LV on '*', e.g. "1*5*10*15*20*25" gives soilOpenLv {1,5,10,15,20,25}.
		// The string must hold at most soilCount numbers.
		for (int k = 0; k < FARM_UNLOCK_LV.length(); k++) {
			char cc = FARM_UNLOCK_LV.charAt(k);
			if (String.valueOf(cc).equals("*")) {
				soilOpenLv[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());

			} else {
				sb.append(cc);
			}
		}
		// The last number has no trailing '*', so it is parsed after the loop; an empty or
		// non-numeric part makes parseInt throw.
		soilOpenLv[count] = Integer.parseInt(sb.toString());
		// First plot sync, done before the spines are built; it calls updateSoil only when plot
		// data is already present.
		getSoilState();
		Gold_Down_Spine = new SpineUtil();
		Gold_Down_Spine.init(SpineDef.spine_UI_drop_json, SpineDef.UI_drop_Gold_Down02);
		Farm_Spine = new SpineUtil();
		Farm_Spine.init(SpineDef.spine_UI_farm_json, SpineDef.UI_farm_Receive);
		CCButton btnRiZhi = (CCButton) ui.getComponent("farmMain_databook");
		btnRiZhi.setVisible(true);
		// In single-player mode the log button is hidden again right after being shown.
		if(GameConfig.danJi)
			btnRiZhi.setVisible(false);
		CCImageView btnHelp = (CCImageView) ui.getComponent("farmMain_help");
		btnHelp.setVisible(false);
		labHelpTimes = (CCLabelAtlas) ui.getComponent("farmMain_helpnum");


		GameNetData.isInFarm = true;
		GameNetData.isShowHappy = true;
		if (GameConfig.danJi) {
			GameNetData.isShowHappy = false;
		}
		CCImageView imgFeiWo = (CCImageView) ui.getComponent("farm_mainUI_feiwo");
		// Friend farm: hides own-farm controls (log, fertility, tree button) and shows the
		// friend's tree with head icon, level and name.
		if (isFriendFarm) {
			btnRiZhi.setVisible(false);
			imgFeiWo.setVisible(false);
			btnHelp.setVisible(true);
			btnTreeHouse.setVisible(false);
			imgFriendTree.setVisible(true);
			CCImageView icon = (CCImageView) uiTreeHouse.getComponent("farm_mainUI_ppid02");
			CCLabelAtlas fLv = (CCLabelAtlas) uiTreeHouse.getComponent("farm_mainUI_ppal03");
			CCLabel name = (CCLabel) uiTreeHouse.getComponent("Label_19");
			name.setVisible(false);
			// friendHeadPath comes from setFriend and is appended to a fixed folder to look up the
			// atlas region.
			String headPath = "otherImage/head/" + friendHeadPath;
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(headPath);
			icon.setAtlasRegion(atlasRegion);
			fLv.setNumber(friendLv + "");
			String text = friendName;
			// An empty friend name is replaced by a fixed fallback text before it goes through
			// LangUtil.
			if (text.equals(""))
				text = "未填写战队名";
			text = LangUtil.getLangString(text);
			FontUtil.getDefalutFont(text);
			// The name label is created once and found by "label_name" on later visits, so repeat
			// entries only change its text.
			if (imgFriendTree.getComponent("label_name") != null) {
				((CCLabel) imgFriendTree.getComponent("label_name")).setText(text);
			} else {
				CCLabel labName = new CCLabel("label_name", text, TextBox.LEFT, 0.8f, GameConfig.SW * 2, GameConfig.SH,
						-1);
				labName.setUseHiero(false);
				labName.setCheckStr(true);
				labName.setText(text);
				// Centres the label at its 0.8 scale: tree x 100, width 200, label width 100 gives
				// 100 + (200 - 80) / 2 = 160.
				labName.setX(imgFriendTree.getX() + (imgFriendTree.getWidth() - labName.getWidth() * 0.8f) / 2);
				labName.setY(labtext.getY());
				imgFriendTree.add(labName);
			}

		} else{
			// labFertility is set only on the own farm; run calls updateFertility only when not on
			// a friend farm.
			labFertility = (CCLabelAtlas) ui.getComponent("farm_mainUI_feiwoNum");
			updateFertility();
			btnTreeHouse.setVisible(true);
			imgFriendTree.setVisible(false);
		}
		isInit = true;
		// Remembers whether tutorial 68 may start so run can check it each tick in single-player
		// mode.
		canStartTeach69 = teachData.canStartTeach(68);
		btnAD=(CCButton)uiTreeHouse.getComponent("farm_mainUI_treeCoin_ios");
		// The video button starts hidden; on iOS friend farms setAwardIcon keeps it hidden.
		btnAD.setVisible(false);
		return false;
	}

	/**
	 * Called every tick on a friend farm. It re-derives the remaining helps as cap minus used from
	 * GameNetData and shows them.
	 */
	public void updateHelpTimes(){
		setHelpfriendTimes(GameNetData.getInstance().getHelpFriendNums());
		labHelpTimes.setNumber(getHelpfriendTimes()+"", 1);

	}
	/**
	 * Shows the fertility value from GameNetData; it needs labFertility, which only the own-farm
	 * branch of initialize sets.
	 */
	public void updateFertility(){
		labFertility.setNumber(GameNetData.getInstance().getFarmFertility()+"", 1);

	}

	/**
	 * Runs in two passes: first copies each server record into the plot with its id, then opens,
	 * closes or plants every plot, and ends with one-time layout and flag handling.
	 */
	public void updateSoil() {
		for (int i = 0; i < GameNetData.soilArrayList.size(); i++) {
			int index = GameNetData.soilArrayList.get(i).getId();
			soilList.get(index).setlv(GameNetData.soilArrayList.get(i).getlv());
			soilList.get(index).setSeedID(GameNetData.soilArrayList.get(i).getSeedID());
			soilList.get(index).setPlantTime(GameNetData.soilArrayList.get(i).getPlantTime());
			// The server plant CD is divided by 60 before storing, e.g. 3600 becomes 60.
			soilList.get(index).setPlantCdTime(
					(int) (GameNetData.soilArrayList.get(i).getPlantCdTime() / 60));
			soilList.get(index).setLvCD((int) GameNetData.soilArrayList.get(i).getLvCD());
			soilList.get(index)
					.setLvNeedGold((int) GameNetData.soilArrayList.get(i).getLvNeedGold());
			soilList.get(index).setIschengShu(false);
			soilList.get(index).setFriendHelpTimes(GameNetData.soilArrayList.get(i).getFriendHelpTimes());
			if(GameConfig.danJi){
				soilList.get(index).setEffSpeed(GameNetData.soilArrayList.get(i).isEffSpeed());
			}

		}
		// init(this, ui) runs on every plot before its open state is set, so plots without a
		// record are set up too.
		for (int i = 0; i < soilCount; i++) {
			soilList.get(i).init(this, ui);
			// A plot counts as having a record when its position is below the record count; past
			// it, an own-farm plot with farmUnlock set to 1 opens as an empty level-1 plot, and
			// any other plot stays closed.
			if (i >= GameNetData.soilArrayList.size()) {
				if (!isFriendFarm && GameNetData.farmUnlock[i] == 1) {
					soilList.get(i).setlv(1);
					soilList.get(i).setIschengShu(false);
					soilList.get(i).setOpen(true);
					soilList.get(i).setSoilType(-1);

				} else {
					soilList.get(i).setOpen(false);
				}
			} else {
				soilList.get(i).setOpen(true);
				int seedID = soilList.get(i).getSeedID();
				if (seedID > 0) {
					soilList.get(i).setPlant();
				} else {
					soilList.get(i).setSoilType(-1);
				}
			}
		}
		if (init_x == 0.0f) {
			// Centres the grid: init_x = (SW - (3 * w + 2 * 20 * zoomx)) / 2, e.g. SW 720, w 200,
			// zoom 1 gives (720 - 640) / 2 = 40.
			init_x = (GameConfig.SW - (soilList.get(0).getWidth() * col + 20 * GameConfig.f_zoomx * (col - 1)))
					/ 2.0f;
			init_y = -380 * GameConfig.f_zoomy;
		}
		// Defaults the selection to plot 0 so that run's light-effect check has a plot to test.
		if (soilUnit == null)
			soilUnit = soilList.get(0);
		// isResetSoil is used up once: the speed effect is switched on for plot soilIndex and the
		// flag is cleared.
		if (isResetSoil) {
			isResetSoil = false;
			soilList.get(soilIndex).setEffSpeed(true);
		}
		// A positive help-harvest state moves straight to the farm log module and passes that
		// state along.
		if(isInit){
			isInit=false;
			if(GameNetData.getInstance().getHelpHarvestState()>0){
				 GameManager.ChangeModule(new UI_FarmDateList(true, GameNetData.getInstance().getHelpHarvestState()));
			}
		}
		// On a friend-farm refresh, re-applies the friend level and the name text, the name only
		// when a "label_name" component is found under uiTreeHouse.
		if (isFriendFarm && isFlash) {
			CCLabelAtlas fLv = (CCLabelAtlas) uiTreeHouse.getComponent("farm_mainUI_ppal03");
			fLv.setNumber(friendLv + "");
			if (uiTreeHouse.getComponent("label_name") != null) {
				String text = friendName;
				if (text.equals(""))
					text = "未填写战队名";
				text = LangUtil.getLangString(text);
				FontUtil.getDefalutFont(text);
				((CCLabel) uiTreeHouse.getComponent("label_name")).setText(text);
			}
		}
	}

	public void setAwardIcon() {
		if (!isFriendFarm) {
			// Estimates the current time by taking the stored time difference from the local
			// clock, then shows the coin icon when elapsed time is at least CD minutes: 30 minutes
			// gives 1,800,000 ms.
			long curTime = System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs();
			long getTime = GameNetData.getInstance().getTreeGoldTime();
			if (curTime - getTime >= TREE_GOLD_CD * 60 * 1000) {
				if (!imgAwardIcon.isVisible())
					imgAwardIcon.setVisible(true);
			} else {
				if (imgAwardIcon.isVisible())
					imgAwardIcon.setVisible(false);
			}
		} else {
			// Friend farm: on iOS the video button is hidden, and on other platforms the coin icon
			// is hidden.
			if(Config.isIos()){
				btnAD.setVisible(false);
			}
			else{
				imgAwardIcon.setVisible(false);
			}

		}
	}

	public void getSoilState() {
		// Does nothing until plot data exists; a friend farm refreshes only when isFlash asks for
		// it.
		if (GameNetData.soilArrayList != null) {
			if (!isFriendFarm || isFlash)
				updateSoil();
		}
	}

	@Override
	public void paint() {
		backPanel.paint();
		ui.paint();
		if (!isFriendFarm)
			Farm_Spine.draw();
		uiTreeHouse.paint();
		if (Gold_Down_Spine != null && isActionGoldSpine)
			Gold_Down_Spine.draw();
		if (soilList != null) {
			// Plot index = col * i + j; x = init_x + (w + 15z) * j and y = init_y - (h + 40z) * i,
			// so index 4 is row 1, column 1.
			for (int i = 0; i < row; i++) {
				for (int j = 0; j < col; j++) {
					int index = col * i + j;
					if (index < soilList.size()) {
						if (soilList.get(index).buttonUI != null) {
							soilList.get(index).paintSoil(
									init_x + (soilList.get(0).getWidth() + 15 * GameConfig.f_zoomx) * j,
									init_y - (soilList.get(0).getHeight() + 40 * GameConfig.f_zoomy) * i);

						}

					}
				}
			}
		}
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();

	}

	/**
	 * Per-frame update: menus and music, tree animation, help count, pending plot refresh,
	 * per-plot updates, gold reward, tutorials, fertility and the ad counter.
	 */
	@Override
	public void run() {

		UI_MainMenu.updateTopMenu();

		UI_MainMenu.updateBottomMenu(this);
		AudioUtil.PlayMusic(AudioDef.Music_farmL_01_ogg);
		Farm_Spine.update(btnTreeHouse.getX() + btnTreeHouse.getWidth() / 2,
				btnTreeHouse.getY(), 1, 1, 0, false, false, null);
		if (isFriendFarm) {
			updateHelpTimes();
		}
		if (isFlash) {
			// A pending refresh waits until the selected plot's light effect has ended; if no plot
			// is selected it runs at once.
			if (soilUnit == null || soilUnit != null && !soilUnit.isEffLight()) {
				updateSoil();
				isFlash = false;
			}
		}
		if (soilList != null) {
			for (int i = 0; i < soilList.size(); i++) {
				// Plots with a seed have setPlant reapplied every tick before update.
				if (soilList.get(i).getSeedID() > 0) {
					soilList.get(i).setPlant();
				}
				soilList.get(i).update();
			}
		}
		if (Gold_Down_Spine != null && isActionGoldSpine) {
			Gold_Down_Spine.update(btnTreeHouse.getX() + btnTreeHouse.getWidth() / 2,
					btnTreeHouse.getY(), 1, 1, 0, false, false, null);
			// When the drop animation ends, the flag is cleared and a single Reward built from
			// getGold is shown in UI_ItemReword.
			if (Gold_Down_Spine.isComplete()) {
				isActionGoldSpine = false;
				ArrayList<Reward> rewardList = new ArrayList<Reward>();
				int num = getGold;
				Reward r = new Reward(2, 0, num);
				rewardList.add(r);
				GameManager.forbidModule(new UI_ItemReword(rewardList));
			}
		}
		setAwardIcon();
		// The own-farm tutorial follows plot 0: empty starts 38 only if one of the three seeds
		// from seedID_Tong up has a use count, growing starts 39, and mature starts 48.
		if (!isFriendFarm && soilList != null && soilList.size() > 0) {
			teachData.startTeach(this, 37);
			if (soilList.get(0).getSeedID() == 0) {

				int seedID = UI_SeedMenu.seedID_Tong;
				int useCount = UI_Package.getItemUseCount(9, seedID);
				if (useCount == 0) {
					seedID = UI_SeedMenu.seedID_Tong + 1;
					useCount = UI_Package.getItemUseCount(9, seedID);
				}
				if (useCount == 0) {
					seedID = UI_SeedMenu.seedID_Tong + 2;
					useCount = UI_Package.getItemUseCount(9, seedID);
				}
				if (useCount != 0) {
					// Tutorial 38 starts only while this module is the current one, not while
					// another module is over it.
					if (GameManager.getGameManager().getCurrentModule() == this) {
						teachData.startTeach(this, 38);
					}
				}

			} else if (!soilList.get(0).isIschengShu()) {
				teachData.startTeach(this, 39);
			} else {
				teachData.startTeach(this, 48);
			}
		}

		if (!isFriendFarm) {
			if (GameConfig.danJi) {
				if (canStartTeach69)
					teachData.startTeach(this, 68);
			} else {
				teachData.startTeach(this, 62);
			}
		} else {
			// Friend-farm tutorial steps 63 to 66 run only for friendUid -1; plots are refreshed
			// when step 64 starts.
			if (friendUid == -1) {
				teachData.startTeach(this, 63);
				if (teachData.startTeach(this, 64))
					updateSoil();
				teachData.startTeach(this, 65);
				teachData.startTeach(this, 66);
			}
		}

		if (!isFriendFarm && isUpdateFertility) {
			isUpdateFertility = false;
			updateFertility();
		}

		if(++adFrame == 2) {
			Ad.showAd(3);
		}
		else if(adFrame > 2){
			// After the second tick, while Ad.hasShow(3) is false, ad5 is shown when this module
			// is current and reset otherwise.
			if(!Ad.hasShow(3)){
				if (GameManager.getGameManager().getCurrentModule() == this){
					ad5.show();
				}
				else{
					ad5.reset();
				}
			}
		}
	}

	/**
	 * Shared farm assets stay loaded while GameNetData.isInFarm is true. Leaving a friend farm
	 * keeps them, and only the own-farm back path clears that flag. Soil buttons are always
	 * released.
	 */
	@Override
	public void release() {
		if (!GameNetData.isInFarm) {
			ResourceManager.unload(AudioDef.Sound_T_goldS1_ogg);
			ResourceManager.unload(AudioDef.Sound_U_accel1_ogg);
			ResourceManager.unload(CocoUIDef.cocoUI_farmTexture_atlas);
			ResourceManager.unload(ParticleDef.particle_EFF_Revivehint05_p);
			ui.unLoadAllTextureAtlas();
			uiTreeHouse.unLoadAllTextureAtlas();
			UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
			UI_MainMenu.bottom_ui_back.unLoadAllTextureAtlas();
			ResourceManager.unload(ParticleDef.particle_EFF_LEVELUP02_p);
			ResourceManager.unload(ParticleDef.particle_EFF_FARM_EVENT_p);
			ResourceManager.unload(ParticleDef.particle_EFF_FARM_LOVE_p);
			SpineData.unload(SpineDef.spine_UI_drop_json);
			ResourceManager.unload(TextureDef.ui_farmback_png);
		}

		soil.release();
		if (soilList != null) {
			for (int i = 0; i < soilList.size(); i++) {
				soilList.get(i).releaseButton();

			}
		}

	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * Any touch resets ad5. The bottom menu gets the event first, and the farm UI and plots get it
	 * only while the bottom menu is closed.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		ad5.reset();
		if (!UI_MainMenu.ontapTouchEvent(event)) {
			// An action value of 1 closes an open bottom menu.
			if (UI_MainMenu.showbottom_ui && event.getAction() == 1) {
				UI_MainMenu.closeBottomMenu();
			}
			UI_MainMenu.bottom_ui.onTouchEvent(event);
		}

		if (!UI_MainMenu.showbottom_ui) {
			ui.onTouchEvent(event);
			uiTreeHouse.onTouchEvent(event);
			UI_MainMenu.top_ui.onTouchEvent(event);

			if (soilList != null) {
				for (int i = 0; i < soilList.size(); i++) {
					soilList.get(i).onTouchEvent(event);
				}
			}

		}
	}

	/**
	 * Handles touches by the name of the UI component that received them; the bottom menu gets the
	 * first chance.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (!UI_MainMenu.onTouchBottom(ui, event)) {
			if (event.isUiACTION_UP(ui, UIStr.json_farm_back)) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Leaving a friend farm clears the friend's plot data and asks again for the
				// player's own farm before the module changes.
				if (isFriendFarm) {
					GameNetData.soilArrayList = null;
					PlayerFarmReq.request(Netsender.getSocket(), true);
				}
				// The friend flag is cleared only after ChangeModule; the own-farm exit also
				// clears isInFarm so release unloads assets.
				if (isFriendFarm) {
					GameManager.ChangeModule(null);
					isFriendFarm = false;
				} else {
					GameNetData.isShowHappy = false;
					GameNetData.isInFarm = false;
					GameManager.ChangeModule(null);
				}

			} else if (event.startWithUiACTION_UP(ui, soil.soilButtonStr)) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// The plot index is the number after soilButtonStr, e.g. suffix "4" gives row 1,
				// column 1; bx, by, bw and bh locate the plot on screen for the seed menu.
				int index = Integer.parseInt(ui.getName().substring(soil.soilButtonStr.length()));
				int r = index / col;
				int c = index % col;
				float bx = init_x + (soilList.get(0).getWidth() + 15 * GameConfig.f_zoomx) * c;
				float by = init_y - (soilList.get(0).getHeight() + 40 * GameConfig.f_zoomy) * r;
				float bw = soilList.get(index).getWidth();
				float bh = soilList.get(index).getHeight();
				soilIndex = index;
				soilUnit = soilList.get(index);
				// 检测cd时间
				if (soilUnit.getSeedID() == 0) {
					// An empty plot is blocked while still cooling down: lastTime comes from
					// farmLandCD, and the cd minutes come from table row index + 1, so 10 minutes
					// means 600,000 ms.
					long lastTime = GameNetData.farmLandCD[index]; // 存储的最后一次清理土地的时间
					long farmCd = Data_Load.readValueInt("data/localData/tbl_earth2_lv", "" + (index + 1), "cd")
							* 60 * 1000; // 土地CD
					if (lastTime > 0 && System.currentTimeMillis() - lastTime < farmCd) { // 物理clock计算间隔
						GameManager.popUpModule(new UI_Message(-5, "cd"));
						return;
					}
				}

				// Taps are ignored while the plot shows its light effect. Plot ids go to the
				// server one-based, as a byte.
				if (!soilList.get(index).isEffLight()) {
					// A mature plot on the own farm is harvested at once; on iOS Ad.showAd(7) is
					// also called.
					if (soilList.get(index).isIschengShu() && !isFriendFarm) {
						HarvestReq.request(Netsender.getSocket(), (byte) (soilList.get(index).getId() + 1),
								true);
						if(Config.isIos()){
							Ad.showAd(7);
						}

					} else {
						boolean isHavePlant;
						if (soilList.get(index).getSoilType() == -1)// 内容为空
							isHavePlant = false;
						else
							// 内容不为空
							isHavePlant = true;
						// An empty plot on a friend farm does nothing; on the own farm it opens
						// the seed menu.
						if (isHavePlant || !isFriendFarm) {

							if (isFriendFarm) {
								if (soilList.get(index).isIschengShu()) {
									HelpFriendHarvestReq.request(Netsender.getSocket(), friendUid,
											(byte) (soilUnit.getId() + 1), true);
								} else {
									// Help-planting is sent only while helps remain; at 0 the tap
									// has no effect.
									if (getHelpfriendTimes() > 0)
										HelpFriendPlantReq.request(Netsender.getSocket(), friendUid,
												(byte) (soilUnit.getId() + 1), true);
								}

							} else
								GameManager.forbidModule(new UI_SeedMenu(index, bx, by, bw, bh, isHavePlant,
										soilList.get(index), isFriendFarm));
						}
					}
				}
			} else if (event.startWithUiACTION_UP(ui, soil.soilCloseButtonStr)) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// The unlock-button suffix is used one-based: farmUnlock[index - 1] equal to 0
				// shows a message, and any other value opens the unlock popup.
				int index = Integer.parseInt(ui.getName().substring(soil.soilCloseButtonStr.length()));
				if (GameNetData.farmUnlock[index - 1] == 0) {
					GameManager.popUpModule(new UI_Message(-5, "@Client@system_022"));
				} else {
					GameManager.popUpModule(new UI_FarmUnlock(index));

				}
			} else if (event.isUiACTION_UP(ui, UIStr.json_farm_TreeGold)) {
				// Tree gold is requested only on the own farm and only while the coin icon is
				// visible; on iOS, also only while the video button is hidden.
				if(((!Config.isIos() )|| !btnAD.isVisible()) && !isFriendFarm){
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					if (imgAwardIcon.isVisible()) {
						CollectData.youxigongnengCollectData(5);//数据收集
						GetTreeGoldReq.request(Netsender.getSocket(), true);
					}
				}

			} else if (event.isUiACTION_UP(ui, "farm_mainUI_friend")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				isFarmList = true;
				GameManager.forbidModule(new UI_FriendList());
			} else if (event.isUiACTION_UP(ui, "farmMain_databook")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(new UI_FarmDateList(false, 0));

			} else if (event.startWithUiACTION_UP(ui, "farm_cd_Btclear")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Sends a land CD clear request. The callback zeroes farmLandCD at the index from
				// the server reply and saves, but only when action is "landCD" and result is "1".
				final int index = Integer.parseInt(ui.getName().substring("farm_cd_Btclear".length()));
					JsonDataReq.request(
							new NetDelegate() {
								@Override
								public boolean callBackFailure(int protocolId) {
									return false;
								}

								@Override
								public boolean callBackFailure(Request req) {
									return false;
								}

							@Override
							public boolean callBack(AckBean ack) {
									JsonDataAck jsonDataAck = (JsonDataAck)ack;
									String json = jsonDataAck.getData();

									JsonValue jsonValue = new JsonReader().parse(json);
									if (jsonValue.getString("action").equals("landCD") &&
											jsonValue.getString("result").equals("1")) {
										String index = jsonValue.getString("index");
										GameNetData.farmLandCD[Integer.parseInt(index)] = 0;
										GameNetData.getInstance().save();
									}

									return false;
								}
							}, Netsender.getSocket(),
							JsonDataDef.getLandCDRequst(index+""), false);
			}else if(event.isUiACTION_UP(ui,"farm_mainUI_treeCoin_ios")) {

				// A successful payNotify on the own farm requests tree gold. The ad count below
				// goes up right after the call, whatever the result.
				Platform.platform.TV_show(2, new PaymentListener() {
					@Override
					public void payNotify(boolean b, String order) {
						if(b&&!isFriendFarm){
							CollectData.youxigongnengCollectData(5);//数据收集
							GetTreeGoldReq.request(Netsender.getSocket(), true);							}
					}
				});
				GameNetData.adCount++;

					// On the same day, reaching MOVIE_TIMES hides the video button and clears
					// adShow.
					if (checkSameDay()) {
						int limtCount = Integer.parseInt(GameUtil.getConstantValue("MOVIE_TIMES"));
						if (GameNetData.adCount >= limtCount) {
							((CCButton)(uiTreeHouse.getComponent("farm_mainUI_treeCoin_ios"))).setVisible(false);
							GameNetData.adShow = false;
						}
					} else {
						// On a new day the count restarts at 1, TodyTime is set to now, the
						// failed-stage lists are cleared, and state is saved.
						GameNetData.adShow = true;
						GameNetData.adCount = 1;
						GameNetData.TodyTime = System.currentTimeMillis();
						GameNetData.failStageHard.clear();
						GameNetData.failStageNormal.clear();
					}
					GameNetData.getInstance().save();
			}
		}
	}



	/**
	 * Compares the year, month and day of TodyTime with now, using Date's local time zone fields.
	 */
	public static boolean checkSameDay() {
		Date date = new Date(GameNetData.TodyTime);
		Date now = new Date();
		boolean isSameDay = date.getYear() == now.getYear() && date.getMonth() == now.getMonth()
				&& date.getDate() == now.getDate();
		return isSameDay;
	}

	/**
	 * Same calendar-day comparison as checkSameDay, for any timestamp.
	 */
	public static boolean isToday(long oldTime) {
		Date date = new Date(oldTime);
		Date now = new Date();
		boolean isSameDay = date.getYear() == now.getYear() && date.getMonth() == now.getMonth()
				&& date.getDate() == now.getDate();
		return isSameDay;
	}

	public static int getHelpfriendTimes() {
		return helpfriendTimes;
	}

	/**
	 * Takes the used count and stores what remains, e.g. cap 5 and used 2 gives 3; maxHelpNum must
	 * already be loaded.
	 */
	public static void setHelpfriendTimes(int helpfriendTimes) {
		UI_Farm.helpfriendTimes = maxHelpNum-helpfriendTimes;
	}

	/**
	 * Tutorial callback: id picks the tutorial and index the step. Step 0 mostly highlights a
	 * target through teachData.next, and later steps carry out the tapped action and then advance.
	 */
	@Override
	public  void teachAction(int id, int index) {
		switch (id) {
			case 37 :
				switch (index) {
					case 0 :
						teachData.next(this, btnTreeHouse);
						break;
					case 1 :
						GetTreeGoldReq.request(Netsender.getSocket(), true);
						teachData.next(this);
						break;
					case 2 :
						teachData.next(this);
						break;
					case 3 :
						teachData.next(this);
						break;
					default :
						break;
				}
				break;
			case 38 :
				switch (index) {
					case 0 :
						teachData.next(this, soilList.get(0).buttonUI);
						break;
					case 1 :
						// Opens the seed menu on plot 0 the way a tap would, marks it for the
						// tutorial and passes this module back.
						int temp = 0;
						int r = temp / col;
						int c = temp % col;
						float bx = init_x + (soilList.get(0).getWidth() + 20 * GameConfig.f_zoomx) * c;
						float by = init_y - (soilList.get(0).getHeight() + 40 * GameConfig.f_zoomy) * r;
						float bw = soilList.get(temp).getWidth();
						float bh = soilList.get(temp).getHeight();
						soilIndex = temp;
						soilUnit = soilList.get(temp);
						if (!soilList.get(temp).isEffLight() && (!soilList.get(temp).isIschengShu() || isFriendFarm)) {
							boolean isHavePlant;
							if (soilList.get(temp).getSoilType() == -1)// 内容为空
								isHavePlant = false;
							else
								// 内容不为空
								isHavePlant = true;
							if (isHavePlant || !isFriendFarm) {
								UI_SeedMenu m = new UI_SeedMenu(temp, bx, by, bw, bh, isHavePlant,
										soilList.get(temp), isFriendFarm);
								m.teach39 = true;
								m.teachModule = this;
								GameManager.forbidModule(m);
							}
						}
						break;
					case 2 :
						teachData.next(this);
						break;
					case 3 :
						teachData.next(this);
						break;
					default :
						break;
				}
				break;
			case 39 :
				switch (index) {
					case 0 :
						teachData.next(this, soilList.get(0).buttonUI);
						break;
					case 1 :
						int temp = 0;
						int r = temp / col;
						int c = temp % col;
						float bx = init_x + (soilList.get(0).getWidth() + 20 * GameConfig.f_zoomx) * c;
						float by = init_y - (soilList.get(0).getHeight() + 40 * GameConfig.f_zoomy) * r;
						float bw = soilList.get(temp).getWidth();
						float bh = soilList.get(temp).getHeight();
						soilIndex = temp;
						soilUnit = soilList.get(temp);
						if (!soilList.get(temp).isEffLight()) {
							boolean isHavePlant;
							if (soilList.get(temp).getSoilType() == -1)// 内容为空
								isHavePlant = false;
							else
								// 内容不为空
								isHavePlant = true;
							if (isHavePlant || !isFriendFarm) {
								UI_SeedMenu m = new UI_SeedMenu(temp, bx, by, bw, bh, isHavePlant,
										soilList.get(temp), isFriendFarm);
								m.teach40 = true;
								m.teachModule = this;
								GameManager.forbidModule(m);
							}
						}
						break;
					case 2 :
						teachData.next(this);
						break;
					case 3 :
						teachData.next(this, soilList.get(0).buttonUI);
						break;
					case 4 :
						teachData.next(this);
						break;
					case 5 :
						teachData.next(this);
						break;
					default :
						break;
				}
				break;
			case 48 :
				switch (index) {
				case 0 :
					teachData.next(this, soilList.get(0).buttonUI);
					break;
				case 1 :
					// The tutorial harvests plot 0 directly, with no maturity check.
					HarvestReq.request(Netsender.getSocket(), (byte) (soilList.get(0).getId() + 1), true);
					teachData.next(this);
					 break;
				default:
					break;
				}
				break;
			case 62 :
				switch (index) {
				case 0 :
					teachData.next(this, (CCButton)ui.getComponent("farm_mainUI_friend"));
					break;
				case 1 :
					isFarmList = true;
					GameManager.forbidModule(new UI_FriendList());
					teachData.next(this);
					break;
				default:
					break;
				}
				break;
			case 64 :
				switch (index) {
				case 0:
					teachData.next(this, soilList.get(0).buttonUI);
					break;
				case 1:
					soilIndex = 0;
					soilUnit = soilList.get(0);
					HelpFriendPlantReq.request(Netsender.getSocket(), friendUid, (byte) (soilUnit.getId() + 1), true);
					teachData.next(this);
					break;
				default:
					break;
				}
				break;
			case 65 :
				switch (index) {
				case 0:
					teachData.next(this, soilList.get(1).buttonUI);
					break;
				case 1:
					soilIndex = 1;
					soilUnit = soilList.get(1);
					HelpFriendHarvestReq.request(Netsender.getSocket(), friendUid, (byte) (soilUnit.getId() + 1), true);
					teachData.next(this);
					break;
				default:
					break;
				}
				break;
			case 66 :
				switch (index) {
				case 0:
					teachData.next(this, (CCButton)ui.getComponent(UIStr.json_farm_back));
					break;
				case 1:
					// Ends the friend-farm tutorial by resetting to the main menu and setting
					// showMainmenu[5] to 2.
					GameManager.ResetToRunModule(new UI_MainMenu());
					teachData.next(this);
					UI_unlockCaution.showMainmenu[5] = 2;
					break;
				default:
					break;
				}
				break;

			case 68:
				switch (index) {
					case 0:
						// Highlights the CD clear button inside plot 0's landCD component.
						CCButton button = (CCButton)soilList.get(0).landCD.getComponent("farm_cd_Btclear");
						teachData.next(this, button);
						break;
					case 1:
						// The tutorial clears plot 0's cooldown locally and saves, without a
						// network request.
						GameNetData.farmLandCD[0] = 0;
						GameNetData.getInstance().save();
						teachData.next(this);
						break;
					case 2:
						teachData.next(this);
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
	}
}
