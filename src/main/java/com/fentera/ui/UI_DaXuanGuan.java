package com.fentera.ui;

import com.fentera.Config;
import com.fentera.Teaching.teachData;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.Background;
import com.fentera.game.scenedata.SceneData;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;
import com.net.NetDelegate;
import com.renvatec.request.PlayerHardAdvsReq;
import com.renvatec.request.PlayerNormalAdvsReq;
import com.renvatec.request.StartAwardBattleReq;
import com.renvatec.response.ack.StartAwardBattleAck;

import java.util.ArrayList;

/**
 * Stage map (大选关) in normal or hard mode. The stage icons come from the world map scene; when
 * that scene has none, plain numbered buttons with the icons' stars stand for the open stages. A
 * stage opens UI_FightPrepare, which starts the fight. The reward battle and the Nian event stage
 * (年兽) have their own buttons. The top bar and the bottom menu are the shared ones of UI_MainMenu.
 */
public class UI_DaXuanGuan extends Module {
	/** Scene of the world map; scenes above 10000 hold no stage monsters. */
	static final int WORLD_MAP_SCENE = 10001;
	/** Victories between two Nian stages; each victory lowers GameNetData.nianShouNext by one. */
	static final int NIANSHOU_INTERVAL = 5;
	static final String MAP_JSON = "uijson/worldmap.json";
	static final String STAGE_BUTTON = "worldmap_stage";
	/**
	 * The map's tutorials (teachData ids, first to start first) and the buttons they point at: a
	 * stage's button, a tab of the menu or a button of the map.
	 */
	static final int[] TEACH_IDS = { 8, 18, 21, 28, 35 };
	static final String[] TEACH_BUTTONS = { STAGE_BUTTON + 1, "MainInterface_4_btn2", STAGE_BUTTON + 2, "MainInterface_4_btn0", "worldmap_return" };

	/** Set while the stage list requests (15/16) are waiting for their replies. */
	public static boolean reqestNormalStage;
	public static boolean reqestHardStage;
	/** Open the next map in hard mode. */
	public static boolean isGoToHard;
	/** Another module is open over the map, so the map does not move or take stage taps. */
	public static boolean haveotherModule;
	/** A locked stage was unlocked by one of the unlock dialogs. */
	public static boolean isunlock;
	/** True while the map is running. */
	public static boolean fromDaxuanguan;
	/** The icons are to be rebuilt, e.g. after the mode changed. */
	public static boolean needrestworldMapicon;
	/** Stage to open once the map is free, 0 for none. */
	public static int needInterStageID;

	/** Reopens the challenge screen over the map, for returns from challenge and arena fights. */
	private boolean backFromFight;
	private Component ui;
	private SceneData scene;
	private Background bg;
	private ArrayList<WorldmapiconActor> icons = new ArrayList<WorldmapiconActor>();
	/** Stand-ins for the icons when the scene has none: one button and number per open stage. */
	private ArrayList<CCButton> stageButtons = new ArrayList<CCButton>();
	private ArrayList<CCLabelAtlas> stageNums = new ArrayList<CCLabelAtlas>();
	/** Their stars as the icons show them: none before a win, else three, filled (n06) to the count. */
	private ArrayList<CCImageView[]> stageStars = new ArrayList<CCImageView[]>();
	private float offsetX;
	private float maxOffsetX;

	public UI_DaXuanGuan() {
		this(false);
	}

	public UI_DaXuanGuan(boolean backFromFight) {
		this.backFromFight = backFromFight;
	}

	/**
	 * Sends the normal (15) and hard (16) stage list requests with the caller as delegate. The
	 * flags stay set until Netsender has stored the replies; command 16 calls the delegate back.
	 * Without force the requests go only when no stage data is stored yet.
	 */
	public static void reqestStageData(boolean force, NetDelegate delegate) {
		if (!force && !GameNetData.allStageData.isEmpty()) {
			return;
		}
		reqestNormalStage = true;
		reqestHardStage = true;
		PlayerNormalAdvsReq.request(delegate, Netsender.getSocket(), true);
		PlayerHardAdvsReq.request(delegate, Netsender.getSocket(), true);
	}

	/** Netsender calls this with the reply to StartAwardBattleReq (104). */
	public static void startRewardGame(StartAwardBattleAck ack) {
		GameNetData.awardState = 0;
		GameNetData.getInstance().setStageID(GameNetData.getCurStage(false));
		GameFight.getInstance().setHard(false);
		GameFight.getInstance().setGame_type(GameFight.GAME_REWARD);
		GameFight.getInstance().setGameBattleKey(ack.getBattleKey());
		GameManager.ResetToRunModule(GameFight.getInstance());
	}

	/** Starts the Nian stage with the team picked in UI_FightPrepare. */
	public static void startNianShou() {
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		GameNetData.nianShouNext = NIANSHOU_INTERVAL;
		GameNetData.getInstance().setStageID(WorldmapiconActor.getNianShouSceneID());
		GameNetData.getInstance().save();
		GameFight.getInstance().setHard(false);
		GameFight.getInstance().setGame_type(GameFight.GAME_NIANSHOU);
		GameFight.getInstance().setGameBattleKey("");
		GameManager.ResetToRunModule(GameFight.getInstance());
	}

	@Override
	public void loadAssetManager() {
		if (isGoToHard) {
			GameNetData.isHardModel = true;
			isGoToHard = false;
		}
		ui = Component.load(ResourceManager.getFile(MAP_JSON));
		ui.loadAllTextureAtlas(false);
		UI_MainMenu.loadMenu();
		ResourceManager.addTextureAtlas(OtherImageDef.worldmapTexture_atlas);
		scene = SceneData.getSceneData(WORLD_MAP_SCENE);
		// A map scene without background pieces draws only the layout's own background.
		if (!scene.getAllActorListByType(SceneData.TYPE_BG).isEmpty()) {
			bg = new Background(scene, GameConfig.f_zoom);
			bg.loadAssetManager();
		}
		scene.loadAssetManager(SceneData.TYPE_WORLDMAPICON);
	}

	@Override
	public boolean initialize() {
		fromDaxuanguan = true;
		haveotherModule = false;
		ui.init();
		ui.addUITouchListener(this);
		UI_MainMenu.initMenu(this);
		if (bg != null) {
			// The background copies itself for run-mode fights; the map is none.
			GameFight.getInstance().setAdventure_type(0);
			bg.initialize();
		}
		initIcons();
		if (UI_Victory.replayID > 0) {
			// "Play again" on the victory screen: that stage opens once the map is free.
			needInterStageID = UI_Victory.replayID;
			UI_Victory.replayID = -1;
		}
		if (backFromFight) {
			haveotherModule = true;
			GameManager.forbidModule(new UI_FightChallenge());
		} else if (UI_Failure.failureCaution) {
			// A stage lost past the first ones: where to get stronger (cleared by its OK).
			haveotherModule = true;
			GameManager.forbidModule(new UI_failureInformation());
		} else if (UI_Victory.lianOu) {
			// Back from the LianOu stage: its pack, on offer until GameNetData.lianOuEndTime.
			UI_Victory.lianOu = false;
			haveotherModule = true;
			GameManager.forbidModule(new UI_LianOu());
		}
		return false;
	}

	private boolean isHard() {
		return GameNetData.isHardModel;
	}

	/** Highest stage that can be played in the current mode. */
	private int openStage() {
		if (isHard()) {
			return Math.min(GameNetData.getCurStage(true) + 1, GameNetData.getNormalMaxStage());
		}
		return GameNetData.getCurStage(false);
	}

	private int getStars(int stageId) {
		StageData sd = GameNetData.allStageData.get(stageId);
		if (sd == null) {
			return 0;
		}
		return isHard() ? sd.getHardStar() : sd.getNormalStar();
	}

	private void initIcons() {
		int open = openStage();
		float zoom = GameConfig.f_zoom;
		float lastX = 0;
		float focusX = 0;
		icons.clear();
		stageButtons.clear();
		stageNums.clear();
		stageStars.clear();
		ArrayList<Actor> list = scene.getAllActorListByType(SceneData.TYPE_WORLDMAPICON);
		for (int i = 0; i < list.size(); i++) {
			WorldmapiconActor a = (WorldmapiconActor) list.get(i);
			a.setHard(isHard());
			a.setOpen(a.getStageId() <= open);
			a.setStars(getStars(a.getStageId()));
			a.setCurrentStage(open);
			a.setMaxOpenStage(GameNetData.maxAdvId);
			a.initialize(this, i);
			icons.add(a);
			lastX = Math.max(lastX, a.getX() * zoom);
			if (a.getStageId() == open) {
				focusX = a.getX() * zoom;
			}
		}
		if (icons.isEmpty()) {
			String icon = isHard() ? OtherImageDef.worldmap_stageicon_04_png : OtherImageDef.worldmap_ui_icon_n178_png;
			for (int id = 1; id <= open; id++) {
				CCButton b = new CCButton(STAGE_BUTTON + id, ResourceManager.getAtlasRegion(icon));
				b.setZoom(zoom);
				b.addUITouchListener(this);
				stageButtons.add(b);
				CCLabelAtlas num = new CCLabelAtlas(STAGE_BUTTON + "Num" + id, String.valueOf(id),
						ResourceManager.getAtlasRegion(OtherImageDef.worldmap_ui_num_n50_png), 1, 10);
				num.setZoom(zoom);
				stageNums.add(num);
				// As on the map icons, only a boss stage has a hard mode.
				boolean shown = !isHard() || WorldmapiconActor.isBossStage(
						Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(id), "type"));
				b.setVisible(shown);
				num.setVisible(shown);
				int won = getStars(id);
				CCImageView[] stars = new CCImageView[won > 0 && shown ? 3 : 0];
				for (int s = 0; s < stars.length; s++) {
					stars[s] = new CCImageView(STAGE_BUTTON + "Star" + id, ResourceManager.getAtlasRegion(s < won
							? OtherImageDef.worldmap_ui_star_n06_png : OtherImageDef.worldmap_ui_star_n07_png));
					stars[s].setZoom(zoom);
				}
				stageStars.add(stars);
				lastX = stageX(id) + offsetX;
			}
			focusX = stageX(open) + offsetX;
		}
		float width = Math.max(lastX + 200 * zoom, bg == null ? 0 : bg.getWidth());
		maxOffsetX = Math.max(0, width - GameConfig.SW);
		offsetX = clamp(focusX - GameConfig.SW / 2);
		ui.getComponent("worldmap_hard").setVisible(!isHard());
		ui.getComponent("worldmap_normal").setVisible(isHard());
		ui.getComponent("worldmap_reward").setVisible(!isHard() && GameNetData.awardState != 0);
		ui.getComponent("worldmap_nianshou").setVisible(
				!isHard() && GameNetData.nianShouNext <= 0 && GameNetData.getNormalMaxStage() > 0);
	}

	/** Screen x of a stand-in stage button; stages run left to right in a zigzag. */
	private float stageX(int stageId) {
		return (80 + (stageId - 1) * 130) * GameConfig.f_zoomx - offsetX;
	}

	private float stageY(int stageId) {
		return GameConfig.SH / 2 + (stageId % 2 == 0 ? 60 : -60) * GameConfig.f_zoomy;
	}

	private float clamp(float x) {
		return Math.max(0, Math.min(maxOffsetX, x));
	}

	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		UI_MainMenu.updateBottomMenu(this);
		UI_MainMenu.updateTopMenu();
		haveotherModule = GameManager.getGameManager().getCurrentModuleWithOutWaiting() != this;
		if (isunlock) {
			isunlock = false;
			GameNetData.unlockStage = GameNetData.getCurStage(false);
			GameNetData.getInstance().save();
			needrestworldMapicon = true;
		}
		if (needrestworldMapicon) {
			needrestworldMapicon = false;
			initIcons();
		}
		if (needInterStageID > 0 && !haveotherModule) {
			int stageId = needInterStageID;
			needInterStageID = 0;
			openStage(stageId, findIcon(stageId));
		}
		if (bg != null) {
			bg.update(offsetX, 0);
		}
		for (int i = 0; i < TEACH_IDS.length && !haveotherModule; i++) {
			if (teachData.canStartTeach(TEACH_IDS[i])) {
				UI_MainMenu.startTeach(this, TEACH_IDS[i], teachButton(i));
			}
		}
	}

	@Override
	public void teachAction(int id, int index) {
		for (int i = 0; i < TEACH_IDS.length; i++) {
			if (TEACH_IDS[i] == id) {
				haveotherModule = false;
				UI_MainMenu.teachStep(this, id, index, teachButton(i));
			}
		}
	}

	/** The button that the tutorial TEACH_IDS[i] points at, placed where it is drawn. */
	private CCButton teachButton(int i) {
		String name = TEACH_BUTTONS[i];
		if (!name.startsWith(STAGE_BUTTON)) {
			Component c = ui.getComponent(name);
			return (CCButton) (c != null ? c : UI_MainMenu.bottom_ui_back.getComponent(name));
		}
		int id = Integer.parseInt(name.substring(STAGE_BUTTON.length()));
		if (!icons.isEmpty()) {
			return findIcon(id).getButton();
		}
		CCButton b = stageButtons.get(id - 1);
		b.setX(stageX(id));
		b.setY(stageY(id));
		return b;
	}

	@Override
	public void paint() {
		if (bg != null) {
			bg.paint();
		}
		ui.paint();
		for (int i = 0; i < icons.size(); i++) {
			icons.get(i).paint(offsetX, 0, false);
		}
		for (int i = 0; i < icons.size(); i++) {
			icons.get(i).paint(offsetX, 0, true);
		}
		for (int i = 0; i < stageButtons.size(); i++) {
			int id = i + 1;
			CCButton b = stageButtons.get(i);
			CCLabelAtlas num = stageNums.get(i);
			b.setX(stageX(id));
			b.setY(stageY(id));
			b.paint();
			num.setX(b.getX() + (b.getWidth() - num.getWidth()) / 2);
			num.setY(b.getY() + (b.getHeight() - num.getHeight()) / 2);
			num.paint();
			CCImageView[] stars = stageStars.get(i);
			for (int s = 0; s < stars.length; s++) {
				// A row under the button, clear of its number; as on the icons the side stars sit a
				// width less the zoom from the middle one.
				stars[s].setX(b.getX() + (b.getWidth() - stars[s].getWidth()) / 2
						+ (s - 1) * (stars[s].getWidth() - GameConfig.f_zoom));
				stars[s].setY(b.getY() - stars[s].getHeight());
				stars[s].paint();
			}
		}
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();
	}

	@Override
	public void release() {
		fromDaxuanguan = false;
		ui.unLoadAllTextureAtlas();
		UI_MainMenu.releaseMenu();
		if (bg != null) {
			bg.release();
		}
		scene.release(SceneData.TYPE_WORLDMAPICON);
		ResourceManager.unload(OtherImageDef.worldmapTexture_atlas);
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (!UI_MainMenu.showbottom_ui && !haveotherModule) {
			offsetX = clamp(offsetX - deltaX);
		}
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		if (keyCode == 4 && !haveotherModule) {
			GameManager.ResetToRunModule(new UI_MainMenu());
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (!UI_MainMenu.ontapTouchEvent(event)) {
			if (UI_MainMenu.showbottom_ui && event.getAction() == 1) {
				UI_MainMenu.closeBottomMenu();
			}
			UI_MainMenu.bottom_ui.onTouchEvent(event);
		}
		if (!UI_MainMenu.showbottom_ui) {
			ui.onTouchEvent(event);
			UI_MainMenu.top_ui.onTouchEvent(event);
			for (int i = 0; i < icons.size(); i++) {
				icons.get(i).onTouchEvent(event);
			}
			for (int i = 0; i < stageButtons.size(); i++) {
				stageButtons.get(i).onTouchEvent(event);
			}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}
		if (event.isUiACTION_UP(ui, "worldmap_return")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ResetToRunModule(new UI_MainMenu());
		} else if (event.isUiACTION_UP(ui, "worldmap_hard") || event.isUiACTION_UP(ui, "worldmap_normal")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameNetData.isHardModel = !GameNetData.isHardModel;
			needrestworldMapicon = true;
		} else if (event.isUiACTION_UP(ui, "worldmap_challenge")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			haveotherModule = true;
			GameManager.forbidModule(new UI_FightChallenge());
		} else if (event.isUiACTION_UP(ui, "worldmap_reward")) {
			// Netsender calls startRewardGame with the reply.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			StartAwardBattleReq.request(Netsender.getSocket(), true);
		} else if (event.isUiACTION_UP(ui, "worldmap_nianshou")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			WorldmapiconActor nian = new WorldmapiconActor();
			nian.setNianShouStage(true);
			haveotherModule = true;
			GameManager.forbidModule(new UI_FightPrepare(WorldmapiconActor.getNianShouSceneID(), nian));
		} else if (event.startWithUiACTION_UP(ui, "WorldmapiconActor")) {
			WorldmapiconActor a = icons.get(Integer.parseInt(ui.getName().substring("WorldmapiconActor".length())));
			openStage(a.getStageId(), a);
		} else if (event.startWithUiACTION_UP(ui, STAGE_BUTTON)) {
			int stageId = Integer.parseInt(ui.getName().substring(STAGE_BUTTON.length()));
			openStage(stageId, findIcon(stageId));
		}
	}

	private WorldmapiconActor findIcon(int stageId) {
		for (int i = 0; i < icons.size(); i++) {
			if (icons.get(i).getStageId() == stageId) {
				return icons.get(i);
			}
		}
		return new WorldmapiconActor();
	}

	/** Opens the preparation screen of a stage, or the unlock dialog when it is still locked. */
	private void openStage(int stageId, WorldmapiconActor actor) {
		if (haveotherModule) {
			return;
		}
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		if (stageId > openStage()) {
			GameManager.popUpModule(new UI_Message(-5, StringConfig.stagenotOpen));
			return;
		}
		int unlock = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId),
				Config.config_en ? "unlockEn" : "unlockStage");
		haveotherModule = true;
		if (!isHard() && unlock == 1 && GameNetData.unlockStage < stageId) {
			if (Config.showFriendsRank) {
				GameManager.forbidModule(new UI_unlockMapIcon(stageId));
			} else {
				GameManager.forbidModule(new UI_unlockMapIcon_zh());
			}
		} else {
			GameManager.forbidModule(new UI_FightPrepare(stageId, actor));
		}
	}
}
