/*
 * Shows two task lists in a panel that slides in from the left: ordinary tasks from
 * GameNetData.taskArrayList and daily tasks copied into taskDayList. Rows are drawn as a
 * vertically scrolling, clipped list, and taps go either to a claim screen or to the module a
 * daily task leads to. loadAssetManager loads the layout and publishes instance. initialize wires
 * the components and raises isFlesh, so the next run call rebuilds the rows through updateTaskList
 * and getTaskList. The static fields completeTaskNum, completeDayTaskNum, taskSel, isFlesh and
 * instance are shared with other modules. Tutorial steps 19 and 20 start from paint, run and
 * initialize and return through teachAction.
 */
package com.fentera.ui;

import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

public class UI_Task extends com.fentera.GameEngine.Module implements NetDelegate {
	// 任务标题
	public static final int TypeTask = 0;
	// 日常
	public static final int TypeDaily = 1;
	/**
	 * Layout loaded from JSON. Every component lookup by name goes through it, and each task row
	 * is attached to it by t.init.
	 */
	private Component ui;
	/**
	 * Holds TypeTask or TypeDaily as set by setTitle, and picks which source list updateTaskList
	 * and getTaskList read.
	 */
	private int titleType;
	/**
	 * Position of the first row, computed once in getTaskList: centred horizontally, 10 * f_zoomy
	 * below the panel top.
	 */
	private float init_x;
	private float init_y;
	/**
	 * Y of the first row right after setXY; updateMove uses it as the resting target for the top
	 * of the list.
	 */
	private float off_y;

	/**
	 * Y at which row 0 is drawn. Row i is drawn at btn_move_y - i * (rowHeight + 10 * f_zoomy);
	 * drags and flings change it, and updateMove eases it back.
	 */
	private float btn_move_y;
	private CCPanel panel;
	/**
	 * Area and height of the list, taken from newtask_back5 the first time a non-empty list is
	 * built; they give the clip rectangle and the page size.
	 */
	float panel_y, panel_h;
	// 任务与每日任务的红点提示
	private CCImageView imgHintTaskOn, imgHintDayOn;
	/**
	 * Each on/off pair always shares visibility, shown only when the matching list has a completed
	 * task.
	 */
	private CCImageView imgHintTaskOff, imgHintDayOff;
	// 任务页面数据
	public static int completeTaskNum = 0;
	public static int completeDayTaskNum = 0;
	// 每日任务页面数据
	private ArrayList<task> taskList;// 用来显示的内容的集合
	/**
	 * Working copy of the daily tasks. updateTaskList removes entries from it without touching
	 * GameNetData's list, and daily button indices point into it.
	 */
	private ArrayList<task> taskDayList;
	public static task taskSel = null;// 当前选中的任务

	private CCPanel ui_panel;
	/**
	 * Horizontal slide of the whole screen. ui_move starts at -SW (off screen to the left) and
	 * moves toward ui_move_end: 0 to show, -SW to close.
	 */
	private float ui_move, ui_move_end;

	// 是否需要刷新任务列表
	public static boolean isFlesh = false;
	/**
	 * True while a drag is in progress. It stops updateMove and makes onUITouchEvent ignore button
	 * taps.
	 */
	private boolean isPanMove;
	private boolean isMoving;
	public static UI_Task instance = null;
	/**
	 * Frame counter raised in paint; both tutorials wait until more than 3 frames have been drawn.
	 */
	public int count = 0;
	/**
	 * updateMove moves a third of the remaining gap each frame: 30 units away moves 10, then about
	 * 6, and so on, snapping once under 3.
	 */
	final float Y_MOVE_STEP = 3.0f;

	/**
	 * Marks bottom menu entry 2, resets the task data and picks the tablet layout when
	 * Config.ispad(). Then it blocks until the atlases have loaded and publishes instance.
	 */
	@Override
	public void loadAssetManager() {
		UI_MainMenu.Bottom_chose_index = 2;
		GameNetData.initTaskArrayList();
		GameNetData.initDailyTaskArrayList();
		task.initialize();
		if (Config.ispad()) {
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newtask_ios_json));
		} else {
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newtask_json));
		}
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.taskTexture_atlas);
		ResourceManager.waitLoadFinsh();
		instance = this;
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui_panel = (CCPanel) ui.getComponent("newtask__back1");
		ui_move_end = 0;
		ui_move = -GameConfig.SW;
		imgHintTaskOn = (CCImageView) ui.getComponent("newtask_missionon");
		imgHintDayOn = (CCImageView) ui.getComponent("newtask_dailyon");
		imgHintTaskOff = (CCImageView) ui.getComponent("newtask_missiononoff");
		imgHintDayOff = (CCImageView) ui.getComponent("newtask_dailyoff");
		imgHintTaskOn.setVisible(false);
		imgHintDayOn.setVisible(false);
		imgHintTaskOff.setVisible(false);
		imgHintDayOff.setVisible(false);
		// Hints start from the static counts; getTaskList later recomputes them from the real
		// lists.
		if (completeTaskNum > 0) {
			imgHintTaskOn.setVisible(true);
			imgHintTaskOff.setVisible(true);
		}
		if (completeDayTaskNum > 0) {
			imgHintDayOn.setVisible(true);
			imgHintDayOff.setVisible(true);
		}
		// 初始化底部
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		UI_MainMenu.initBottomMenu();
		setTitle(TypeTask);
		// A copy, so that the removals in updateTaskList leave GameNetData.dailyTaskArrayList
		// intact.
		taskDayList = new ArrayList<task>();
		for (int i = 0; i < GameNetData.dailyTaskArrayList.size(); i++) {
			taskDayList.add(GameNetData.dailyTaskArrayList.get(i));
		}
		isFlesh = true;
		// If tutorial record 17 is absent, record 18 is marked as done.
		if (!teachData.haveTCH(17)) {
			teachData.TDRECORD[18] = true;
		}
		UI_DaXuanGuan.haveotherModule = true;
		teachData.startTeach(this, 20);
		return false;
	}

	/**
	 * Daily view: three passes that prune, then filter by time and level, then index. Task view:
	 * every task is indexed by its position. Both then rebuild taskList and clear isFlesh, so run
	 * does not rebuild on every frame.
	 */
	public void updateTaskList() {
		if (titleType != TypeTask) {
			if (GameNetData.dailyTaskArrayList == null)
				return;
			if (taskDayList == null)
				return;
			// taskDayList里面的任务，如果不属于GameNetData.dailyTaskArrayList，那么就移除掉
			int i;
			// Drops tasks the server list no longer holds. The i-- after a remove keeps the next
			// element from being skipped: removing B from [A, B, C] at i = 1 resets i to 0, so the
			// next pass reads C at 1.
			for (i = 0; i < taskDayList.size(); i++) {
				task t = taskDayList.get(i);
				int id = t.getId();
				boolean isRemove = true;
				for (int j = 0; j < GameNetData.dailyTaskArrayList.size(); j++) {
					int did = GameNetData.dailyTaskArrayList.get(j).getId();
					if (id == did) {
						isRemove = false;
						break;
					}
				}
				if (isRemove) {
					taskDayList.remove(t);
					i--;
				}
			}
			// Local clock corrected by the stored server time difference; the hour comes from Date
			// in the default time zone.
			long currentTime = System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs();
			Date d = new Date();
			d.setTime(currentTime);
			int time = d.getHours();
			int month = d.getMonth();
			int day = d.getDay();
			// endTime stays 0 without a month card, so the type 701 removal below cannot apply.
			long endTime = 0;
			if (GameNetData.getInstance().getMonthCardEndTime() > 0) {
				endTime = GameNetData.getInstance().getMonthCardEndTime();
			}
			for (i = 0; i < taskDayList.size(); i++) {
				task t = taskDayList.get(i);
				// 特殊每日任务，仅在某一时间段内视为完成
				if (t.getStartTime() > 0 && time >= t.getStartTime() && time < t.getEndTime()) {
					t.setCurrent(t.getMax());
				} else if (t.getStartTime() > 0) {
					t.setCurrent(0);
				}
				// 是否达到指定等级
				if (GameNetData.getMySelf().getLevel() < t.getUnLockLv()) {
					taskDayList.remove(t);
					i--;
				} else if (t.getType() == 701 && currentTime <= endTime && endTime != 0) {
					taskDayList.remove(t);
					i--;
				}
			}
			// setIndex runs after all removals, so each task's index equals its position in
			// taskDayList, which the button handlers read back from component names.
			for (i = 0; i < taskDayList.size(); i++) {
				task t = taskDayList.get(i);
				t.setCanGo(false);
				for (int j = 0; j < task.typeGoTo.length; j++) {
					// 部分日常任务可以前往，可从typeGoTo中配置
					if (t.getType() == task.typeGoTo[j]) {
						t.setCanGo(true);
					}
				}
				t.setIndex(i);
				t.initializeTaskUI();
				t.init(this, ui);
			}
		} else {
			// Tasks in this view never get a go button, and their index is their position in
			// GameNetData.taskArrayList.
			if (GameNetData.taskArrayList == null)
				return;
			for (int i = 0; i < GameNetData.taskArrayList.size(); i++) {
				task t = GameNetData.taskArrayList.get(i);
				t.setCanGo(false);
				t.setIndex(i);
				t.initializeTaskUI();
				t.init(this, ui);
			}
		}
		getTaskList();
		isFlesh = false;
	}

	/**
	 * The white button of the inactive tab stays visible so it can be tapped, and the yellow one
	 * marks the active tab. Scrolling resets to 0 and the list rebuilds on the next run.
	 */
	public void setTitle(int type) {
		titleType = type;
		CCButton btnTask = ((CCButton) ui.getComponent("newtask_whiteButtom1"));
		CCButton btnDaily = ((CCButton) ui.getComponent("newtask_whiteButtom2"));
		CCButton imgTask = ((CCButton) ui.getComponent("newtask_yellowButtom1"));
		CCButton imgDaily = ((CCButton) ui.getComponent("newtask_yellowButtom2"));
		if (titleType == TypeTask) {
			btnTask.setVisible(false);
			btnDaily.setVisible(true);
			imgTask.setVisible(true);
			imgDaily.setVisible(false);
		} else {
			btnTask.setVisible(true);
			btnDaily.setVisible(false);
			imgTask.setVisible(false);
			imgDaily.setVisible(true);
		}
		isFlesh = true;
		btn_move_y = 0;
	}

	/**
	 * Builds taskList with completed tasks first and the rest after, each group in source order:
	 * [a, b(done), c] becomes [b, a, c]. The tab's red hints show only if some task is complete.
	 */
	public void getTaskList() {
		int size = 0;
		if (titleType == TypeTask) {
			size = GameNetData.taskArrayList.size();
			taskList = new ArrayList<task>();
			// 初始化两个红点图
			imgHintTaskOff.setVisible(false);
			imgHintTaskOn.setVisible(false);
			for (int i = 0; i < size; i++) {
				if (GameNetData.taskArrayList.get(i).isComplete()) {
					taskList.add(GameNetData.taskArrayList.get(i));
					imgHintTaskOff.setVisible(true);
					imgHintTaskOn.setVisible(true);
				}
			}
			for (int i = 0; i < size; i++) {
				if (!GameNetData.taskArrayList.get(i).isComplete()) {
					taskList.add(GameNetData.taskArrayList.get(i));
				}
			}
		} else {
			task t;
			size = taskDayList.size();
			taskList = new ArrayList<task>();
			// 初始化两个红点图
			imgHintDayOff.setVisible(false);
			imgHintDayOn.setVisible(false);
			for (int i = 0; i < size; i++) {
				t = taskDayList.get(i);
				// 教学记录41未完成时，不显示类型102的任务
				if (t.getType() == 102 && !teachData.TDRECORD[41]) {
					continue;
				}
				if (t.isComplete) {
					taskList.add(taskDayList.get(i));
					imgHintDayOff.setVisible(true);
					imgHintDayOn.setVisible(true);
				}
			}
			for (int i = 0; i < size; i++) {
				t = taskDayList.get(i);
				// 教学记录41未完成时，不显示类型102的任务
				if (t.getType() == 102 && !teachData.TDRECORD[41]) {
					continue;
				}
				if (!t.isComplete) {
					taskList.add(taskDayList.get(i));
				}
			}
		}
		// Panel geometry is read only once. Switching tabs reuses it, so init_x and init_y come
		// from the first list ever shown.
		if (panel == null) {
			if (taskList.size() > 0) {
				panel = (CCPanel) ui.getComponent("newtask_back5");
				panel_y = panel.getY();
				panel_h = panel.getHeight();
				float y = panel.getY();
				init_y = y + panel.getHeight() - taskList.get(0).getFriendListHeight() - 10 * GameConfig.f_zoomy;
				float x = panel.getX();
				// Centring example: panel x 100, width 600, row width 500 gives init_x = 100 + 50
				// = 150.
				init_x = x + (panel.getWidth() - taskList.get(0).getFriendListWidth()) / 2;
				taskList.get(0).setXY(init_x, init_y);
				off_y = taskList.get(0).getY();
				btn_move_y = init_y;
			}
		}
	}

	/**
	 * Row at which tutorial 19 was started; -1 until then, so paint starts it at most once per
	 * instance.
	 */
	private int taskIndex = -1;

	/**
	 * Draws nothing until taskList exists.
	 */
	public void paint() {
		if (taskList != null) {
			ui.paint();
			count++;
			if (taskList.size() > 0) {
				// The batch is ended before clipping, and the clip keeps 5 * f_zoomy inside the
				// panel's top and bottom edges.
				DrawUtil.batchEnd();
				float clipy = panel_y + 5 * GameConfig.f_zoomy;
				boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h - 10 * GameConfig.f_zoomy);
				for (int i = 0; i < taskList.size(); i++) {
					task t = taskList.get(i);
					float tempx = ui_move + init_x;
					// Rows follow ui_move so they slide with the panel. With a height of 100 and
					// f_zoomy of 1, row 2 sits 220 below row 0.
					float tempy = btn_move_y - i * (t.getFriendListHeight());
					tempy = tempy - 10 * GameConfig.f_zoomy * i;
					t.paintFriendList(tempx, tempy);
					CCButton bt = (CCButton) t.taskUI.getComponent("fdtask_Button1");
					// Once the panel is at rest and after 3 frames, tutorial 19 points at the
					// first row with a visible claim button, passing its centre and size.
					if (ui_move == 0 && ui_move_end == 0 && bt != null && bt.isVisible() && taskIndex == -1 && count > 3) {
						taskIndex = i;
						teachData.startTeach(this, 19, new float[] { bt.getX() + bt.getWidth() / 2, bt.getY() + bt.getHeight() / 2, bt.getWidth(), bt.getHeight() });
					}
				}
				if (clip) {
					DrawUtil.clipEnd();
				}
			}
			// Top and bottom menus are painted after the clip ends, so they are never cut off.
			UI_MainMenu.top_ui.paint();
			UI_MainMenu.paintTopMenu();
			UI_MainMenu.paintBottomUi();
		}
	}

	float des_move_y;
	/**
	 * When true, run starts tutorial 20 on every frame in which the panel is at rest and count >
	 * 3.
	 */
	public boolean showTeach21;

	/**
	 * onePageRow is how many rows fit in panel_h: 500 / (100 + 10) gives 4. If the list fits, the
	 * first row is eased toward off_y; otherwise the last row is eased toward the bottom clip
	 * edge. The final block runs after either branch and, when the first row sits below off_y,
	 * raises btn_move_y by a third of that gap, snapping to init_y within 3 units.
	 */
	public void updateMove() {
		if (isPanMove)
			return;
		if (taskList == null || taskList.size() == 0)
			return;
		int row;
		int onePageRow;
		int col = 1;
		row = taskList.size() / col;
		onePageRow = (int) (panel_h / (taskList.get(0).getFriendListHeight() + 10 * GameConfig.f_zoomy));
		float distance;
		int step;
		if (row <= onePageRow) {
			des_move_y = off_y;
			distance = Math.abs(des_move_y - taskList.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			step = (int) (distance / Y_MOVE_STEP);
			if (taskList.get(0).getY() + step > des_move_y) {
				btn_move_y = btn_move_y - step;
			}
		} else {
			des_move_y = panel_y + 5 * GameConfig.f_zoomy;
			distance = Math.abs(des_move_y - taskList.get(taskList.size() - 1).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = des_move_y + (taskList.get(0).getFriendListHeight() + 10 * GameConfig.f_zoomy) * (row - 1);
				isMoving = false;
			}
			step = (int) (distance / Y_MOVE_STEP);
			if (taskList.get(taskList.size() - 1).getY() + step > des_move_y) {
				btn_move_y = btn_move_y - step;
			}
		}
		des_move_y = off_y;
		distance = Math.abs(des_move_y - taskList.get(0).getY());
		if (Math.abs(distance / Y_MOVE_STEP) < 1) {
			btn_move_y = init_y;
			isMoving = false;
		}
		step = (int) (distance / Y_MOVE_STEP);
		if (taskList.get(0).getY() - step < des_move_y) {
			btn_move_y = btn_move_y + step;
		}
		return;
	}

	/**
	 * Ignored while the bottom menu is open. deltaY is subtracted because gesture deltas grow
	 * downward while draw Y grows upward.
	 */
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (!UI_MainMenu.showbottom_ui) {
			isPanMove = true;
			isMoving = true;
			btn_move_y -= deltaY;
		}
		return false;
	}

	/**
	 * Lets updateMove resume easing.
	 */
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	/**
	 * The fling is applied as a single jump: a velocityY of 800 moves the list 20 units.
	 */
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!UI_MainMenu.showbottom_ui) {
			btn_move_y -= velocityY / 40;
			isMoving = true;
		}
		return false;
	}

	/**
	 * Per frame: menus, easing, a rebuild if flagged, then a slide of SW / 8, so a full slide
	 * takes 8 frames. Reaching -SW after a close request leaves the module.
	 */
	public void run() {
		UI_MainMenu.updateBottomMenu(this);
		UI_MainMenu.updateTopMenu();
		updateMove();
		if (isFlesh) {
			updateTaskList();
		}
		float step = GameConfig.SW / 8;
		if (ui_move + step < ui_move_end)
			ui_move += step;
		else if (ui_move - step > ui_move_end)
			ui_move -= step;
		else
			ui_move = ui_move_end;
		ui_panel.setWorldXY(ui_move, 0);
		if (ui_move_end == -GameConfig.SW && ui_move <= ui_move_end) {
			GameManager.ChangeModule(null);
		}
		if (ui_move == 0 && ui_move_end == 0) {
			if (showTeach21 && count > 3) {
				teachData.startTeach(this, 20);
			}
		}
		if (teachData.isTeachEnd())
			GameNetData.ShowModel();
	}

	/**
	 * Undoes what loadAssetManager and initialize set up: the bottom index, the atlases, the row
	 * buttons and haveotherModule.
	 */
	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas();
		if (taskList != null)
			for (int i = 0; i < taskList.size(); i++) {
				taskList.get(i).releaseButton();
			}
		ResourceManager.unload(OtherImageDef.taskTexture_atlas);
		UI_DaXuanGuan.haveotherModule = false;
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * The bottom menu sees the event first, and an action of 1 (up) closes it. While it is open,
	 * nothing else gets the event; otherwise it goes to the layout, the top menu and every row.
	 */
	public void onTouchEvent(MotionEvent event) {
		if (!UI_MainMenu.ontapTouchEvent(event)) {
			if (UI_MainMenu.showbottom_ui && event.getAction() == 1) {
				UI_MainMenu.closeBottomMenu();
			}
			UI_MainMenu.bottom_ui.onTouchEvent(event);
		}
		if (UI_MainMenu.showbottom_ui)
			return;
		if (taskList == null) {
			return;
		}
		ui.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);
		for (int i = 0; i < taskList.size(); i++) {
			task t = taskList.get(i);
			t.onTouchEvent(event);
		}
	}

	/**
	 * Ignored during a drag so that lifting the finger does not press a button. For row buttons,
	 * the characters of the component name from position 14 on are parsed as the row's index.
	 */
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (isPanMove)
			return;
		if (UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}

		if (event.isUiACTION_UP(ui, "newtask_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			ui_move_end = -GameConfig.SW;
		} else if (event.isUiACTION_UP(ui, "newtask_whiteButtom1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(TypeTask);
		} else if (event.isUiACTION_UP(ui, "newtask_whiteButtom2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(TypeDaily);
		} else if (event.startWithUiACTION_UP(ui, "fdtask_Button2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (titleType == TypeTask) {
				int index = Integer.parseInt(ui.getName().substring(14));
			} else {
				// Daily go button. Types 101 and 102 request stage data with this module as
				// delegate: with no request pending the stage screen opens at once, otherwise
				// callBack opens it. Type 1301 opens only if equipMtList is filled.
				int index = Integer.parseInt(ui.getName().substring(14));
				taskSel = taskDayList.get(index);
				GameManager.ChangeModule(null);
				switch (taskSel.getType()) {
				case 101:
					UI_DaXuanGuan.reqestStageData(true, this);
					if (!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage)
						GameManager.ResetToRunModule(new UI_DaXuanGuan());
					break;
				case 102:
					UI_DaXuanGuan.reqestStageData(true, this);
					UI_DaXuanGuan.isGoToHard = true;
					if (!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage)
						GameManager.ResetToRunModule(new UI_DaXuanGuan());
					break;
				case 701:
					GameManager.forbidModule(new UI_shop_new(1));
					break;
				case 1101:
				case 1201:
					GameManager.forbidModule(new UI_Farm(false));
					break;
				case 1301:
					GameNetData.initEquipMtList();
					if (GameNetData.equipMtList != null) {
						GameManager.forbidModule(new UI_Mixing());
					}
					break;
				}
			}
		} else if (event.startWithUiACTION_UP(ui, "fdtask_Button1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring(14));
			if (titleType == TypeTask) {
				taskSel = GameNetData.taskArrayList.get(index);
				GameManager.forbidModule(new UI_taskFin(taskSel, TypeTask));
				// 打开支线任务完成界面
				CollectData.youxigongnengCollectData(9);

			} else {
				taskSel = taskDayList.get(index);
				GameManager.forbidModule(new UI_taskFin(taskSel, TypeDaily));
				// 打开每日任务完成界面
				CollectData.youxigongnengCollectData(18);
			}
		}
	}

	/**
	 * Tutorial callback. In 19, step 0 opens the claim screen for the row saved in taskIndex. In
	 * 20, step 0 points at the close button's centre and size, step 1 leaves the module, and step
	 * 4 records the guide step.
	 */
	public void teachAction(int id, int index) {
		switch (id) {
		// 教学：点击支线任务
		case 19:
			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				taskSel = taskList.get(taskIndex);
				GameManager.forbidModule(new UI_taskFin(taskSel, TypeTask));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				break;
			case 3:
				teachData.next(this);
				break;
			case 4:
				teachData.next(this);
				break;

			}
			break;
		// 教学：关闭任务界面
		case 20:
			switch (index) {
			case 0: {
				CCButton bt = (CCButton) ui.getComponent("newtask_close");
				float sx = bt.getX() + bt.getWidth() / 2;
				float sy = bt.getY() + bt.getHeight() / 2;
				float ex = bt.getWidth();
				float ey = bt.getHeight();
				teachData.next(this, sx, sy, ex, ey);
				break;
			}
			case 1:
				GameManager.ChangeModule(null);
				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				break;
			case 3:
				teachData.next(this);
				break;
			case 4:
				teachData.next(this);
				CollectData.xinshouyindaoCollectData(15);
				break;
			}
			break;
		}
	}

	/**
	 * A command 16 reply ends the wait started by the 101 and 102 go buttons and opens the stage
	 * screen.
	 */
	public boolean callBack(AckBean ack) {
		if (ack.getCommand() == 16) {
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		return false;
	}

	/**
	 * Failures are not handled, so the module stays as it is.
	 */
	public boolean callBackFailure(Request req) {
		return false;
	}

	public boolean callBackFailure(int protocolId) {
		return false;
	}

}
