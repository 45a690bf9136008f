/*
 * Shows the daily-task list inside a scrollable backboard panel, with the shared top and bottom
 * menus drawn over it. loadAssetManager loads the layouts and atlas, then initialize registers
 * this module as touch listener and raises isFlesh. Each run() frame updates the menus and the
 * scroll easing; while isFlesh is set, it filters GameNetData.dailyTaskArrayList by hour, level
 * and month card, indexes the rows and rebuilds taskList with completed tasks first. paint draws
 * the rows clipped to the panel at offsets from btn_move_y, which pan, fling and updateMove
 * change. Row buttons either claim a task or jump to another module chosen by the task type,
 * storing the row in the static taskSel.
 */
package com.fentera.ui;

import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

public class UI_Achievement extends Module implements NetDelegate {
	private Component ui;
	private ArrayList<task> taskList ; // 任务protocol
	private CCPanel panel;  //底板
	/**
	 * When true, the next run() rebuilds the list. updateTaskList clears it only once
	 * dailyTaskArrayList is non-null, so the rebuild is retried every frame until that data
	 * exists.
	 */
	public static boolean isFlesh;
	/**
	 * The y of the first row; row i is drawn at btn_move_y - i*(rowHeight + 10*f_zoomy).
	 */
	private float btn_move_y;  //按钮移动的y值
	private float init_x;
	private float init_y;
	/**
	 * True while a drag is in progress. It blocks button handling in onUITouchEvent and the
	 * snap-back in updateMove.
	 */
	private boolean isPanMove;
	private boolean isMoving;
	/**
	 * The y that the first row received at layout; updateMove eases the list back toward it.
	 */
	private float off_y;
	public static task taskSel;  //选中的任务
	
	
	@Override
	public void loadAssetManager() {
		GameNetData.initDailyTaskArrayList();
		task.initialize();
		// The bottom menu layouts are stored in UI_MainMenu statics shared with other screens.
		// release unloads their atlases together with this screen's own.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_others_backboard_json));
		ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(Config.getBottomUIJson()));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.taskTexture_atlas);
	}
	
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		setTitle();
		isFlesh=true;
		return false;
	}

	private CCImageView imgDaily,imgFriend,imgEmail,imgTask; 
	public void setTitle(){
		imgDaily = (CCImageView)ui.getComponent("others_backboard_ttname_dailyQ");
		imgFriend = (CCImageView)ui.getComponent("others_backboard_ttname_friend");
		imgEmail = (CCImageView)ui.getComponent("others_backboard_ttname_mail");
		imgTask = (CCImageView)ui.getComponent("others_backboard_ttname_mission");
		imgDaily.setVisible(true);
		imgFriend.setVisible(false);
		imgEmail.setVisible(false);
		imgTask.setVisible(false);
	}

	public void updateTaskList(){//每日任务
		if(GameNetData.dailyTaskArrayList!=null){
			// The hour is read from the local clock shifted by the stored server time difference,
			// so task opening hours follow that corrected time.
			long currentTime = System.currentTimeMillis()-GameNetData.getInstance().getSetimeDifference_cs();
			Date d = new Date();
			d.setTime(currentTime);
			int time=d.getHours();
			int month = d.getMonth();
			int day = d.getDay();
			// endTime stays 0 without a month card, and the endTime!=0 test below then keeps type
			// 701.
			long endTime=0;
			if(GameNetData.getInstance().getMonthCardEndTime()>0){
				 endTime = GameNetData.getInstance().getMonthCardEndTime();
			}
			for(int i=0;i<GameNetData.dailyTaskArrayList.size();i++){ //屏蔽不在时间段内、未解锁或月卡有效期内的任务
				task t=GameNetData.dailyTaskArrayList.get(i);
				// Example: a task with start 12 and end 14 is kept at hours 12 and 13 and removed
				// at 11 and 14. Start 0 with end 0 means always open: time<0 never holds, and the
				// end check is skipped.
				if(time<t.getStartTime()||(time>=t.getEndTime()&&!(t.getEndTime()==0&&t.getStartTime()==0))//不在开放时间段内
				||GameNetData.getMySelf().getLevel()<t.getUnLockLv()){//没达到解锁等级
					// Removal edits the shared GameNetData list itself, not a copy held here. The
					// decrement of i keeps the loop from skipping the entry that slides into this
					// slot.
					GameNetData.dailyTaskArrayList.remove(t);
					i--;
					continue;
				}
				if(t.getType()==701){
					System.out.println("currentTime = "+currentTime+" endTime = "+endTime);
				}
				// A type 701 task is removed while the current time is at or before the month card
				// end time.
				if(t.getType()==701&&currentTime<=endTime&&endTime!=0){
					GameNetData.dailyTaskArrayList.remove(t);
					i--;
				}
			}
			for(int i=0;i<GameNetData.dailyTaskArrayList.size();i++){
				task t=GameNetData.dailyTaskArrayList.get(i);
				t.setCanGo(false);
				// canGo is true only when the type appears in task.typeGoTo.
				for(int j=0;j<task.typeGoTo.length;j++){
					if(t.getType()==task.typeGoTo[j]){
						t.setCanGo(true);
					}
				}
				// The index is the position in the filtered list, and row() later uses it to
				// resolve button clicks.
				t.setIndex(i);
				t.initializeTaskUI();
				t.init(this, ui);
			}
			getTaskList();
			isFlesh=false;
		}
	}
	
	/**
	 * Two passes put completed tasks first and keep the list order within each group. Example: [A
	 * open, B done, C open] becomes [B, A, C]. Task id 6 is left out until teachData.TDRECORD[41]
	 * is set.
	 */
	public void getTaskList(){
		int size=GameNetData.dailyTaskArrayList.size();
		taskList = new ArrayList<task>();
		for(int i = 0; i < size; i++){//已完成的放前面
			task t=GameNetData.dailyTaskArrayList.get(i);
			if(t.getId()==6&&!teachData.TDRECORD[41])
				continue;
			if(t.isComplete)
				taskList.add(GameNetData.dailyTaskArrayList.get(i));	
		}
		for(int i = 0; i < size; i++){
			task t=GameNetData.dailyTaskArrayList.get(i);
			if(t.getId()==6&&!teachData.TDRECORD[41])
				continue;
			if(!t.isComplete)
				taskList.add(GameNetData.dailyTaskArrayList.get(i));	
		}
		// The panel geometry is taken once, on the first non-empty build. The first row is centred
		// horizontally with its top 10*zoom below the panel top. Example: panel y 100, height 400,
		// row height 80, zoom 1 gives init_y = 100+400-80-10 = 410.
		if(panel==null&&size>0&&!taskList.isEmpty()){
			panel = (CCPanel)ui.getComponent("others_backboard_back5");
			panel_y=panel.getY();
			panel_h=panel.getHeight();
			init_y = panel.getY()+panel.getHeight()-taskList.get(0).getFriendListHeight()-10*GameConfig.f_zoomy;
			init_x=(panel.getWidth()-taskList.get(0).getFriendListWidth())/2+panel.getX();
			taskList.get(0).setXY(init_x, init_y);
			off_y = taskList.get(0).getY();
			btn_move_y = init_y;
		}
	}
	float panel_y,panel_h;
	@Override
	public void paint() {
		ui.paint();
		if(taskList!=null&&taskList.size()>0){
			//裁剪
			DrawUtil.batchEnd();
			// The clip covers the full screen width and stops 5*zoom inside the panel's bottom and
			// top edges, so partly scrolled rows are cut at the panel.
			float clipy = panel_y+5*GameConfig.f_zoomy;
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h-10*GameConfig.f_zoomy);
			for(int i = 0; i < taskList.size(); i++){
				task t = taskList.get(i);
				float tempx=init_x;
				float tempy = (btn_move_y-(i)*(t.getFriendListHeight()+10*GameConfig.f_zoomy));
				t.paintFriendList(tempx,tempy);
			}
			if(clip)
				DrawUtil.clipEnd();
		}
		// The top and bottom menus are painted after the rows so that they cover any row scrolled
		// beneath them.
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();
	}

	/**
	 * With one column, the row count equals the task count. Example: height 400, row 80 and zoom 1
	 * give 400/90 = 4 rows per page. Each frame moves a third of the remaining distance (30 gives
	 * 10), and a distance under 3 snaps into place. A short list eases up to off_y. A long list
	 * eases until the last row rests 5*zoom above the panel bottom. In both cases the final block
	 * then pushes a first row that sits below off_y back up.
	 */
	public void updateMove() {
		if(!isPanMove){
			if(taskList==null||taskList.size()==0)return;
			int col =1;
			int row = taskList.size()/col;
				if(taskList.size()%col!=0)
					row++;
				int onePageRow = (int) (panel_h /(taskList.get(0).getFriendListHeight()+10*GameConfig.f_zoomy));
				if(row<=onePageRow){//不滑动
					des_move_y = off_y;
					float distance = Math.abs(des_move_y-taskList.get(0).getY());
					if(Math.abs(distance/Y_MOVE_STEP)<1){
						btn_move_y = init_y;
						isMoving = false;
					}
					int step = (int) (distance/Y_MOVE_STEP);
					if(taskList.get(0).getY()+step>des_move_y)
						btn_move_y-=step;
				}
				else{
					des_move_y = panel_y+5*GameConfig.f_zoomy;
					float distance = Math.abs(des_move_y-taskList.get(taskList.size()-1).getY());
					if(Math.abs(distance/Y_MOVE_STEP)<1){
						btn_move_y = des_move_y+(taskList.get(0).getFriendListHeight()+10*GameConfig.f_zoomy)*(row-1);
						isMoving = false;
					}
					int step = (int) (distance/Y_MOVE_STEP);
					if(taskList.get(taskList.size()-1).getY()+step>des_move_y)
						btn_move_y-=step;
				}
			
			des_move_y = off_y;
			float distance = Math.abs(des_move_y-taskList.get(0).getY());
			if(Math.abs(distance/Y_MOVE_STEP)<1){
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance/Y_MOVE_STEP);
			if(taskList.get(0).getY()-step<des_move_y)
				btn_move_y+=step;
		}
	}
	/**
	 * The easing divisor: each frame covers 1/Y_MOVE_STEP of the remaining gap.
	 */
	final float Y_MOVE_STEP=3f;
	float des_move_y;
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if(!UI_MainMenu.showbottom_ui){
		isPanMove =true;
		isMoving = true;
		btn_move_y-=deltaY;
		}
		
		return false;
	}
	
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}
	
	/**
	 * A fling adds a single jump of velocityY/40 (800 gives 20). Unlike pan, it is not blocked by
	 * the bottom menu.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		btn_move_y -= velocityY / 40.0f;
		isMoving = true;
		return false;
	}
	
	
	@Override
	public void run() {
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateBottomMenu(this);
		updateMove();
		if(isFlesh){
			updateTaskList();
		}

		if(teachData.isTeachEnd()){
  		  GameNetData.ShowModel();
  	   }
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
	}

	@Override
	public void release() {
		// Resets the bottom menu selection before the shared layouts are unloaded.
		UI_MainMenu.Bottom_chose_index=-1;
		ui.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui_back.unLoadAllTextureAtlas();
		if(taskList!=null)
			for(int i=0;i<taskList.size();i++){
				taskList.get(i).releaseButton();
			}
		ResourceManager.unload(OtherImageDef.taskTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(!UI_MainMenu.ontapTouchEvent(event)){
			if(UI_MainMenu.showbottom_ui&&event.getAction()==1){
				UI_MainMenu.closeBottomMenu();
			}
			UI_MainMenu.bottom_ui.onTouchEvent(event);
		}
		if(!UI_MainMenu.showbottom_ui){
			ui.onTouchEvent(event);
			UI_MainMenu.top_ui.onTouchEvent(event);
			if(taskList!=null)
			for(int i=0;i<taskList.size();i++){
				task t=taskList.get(i);
				t.onTouchEvent(event);
			}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// This stops a drag that ends over a button from triggering that button.
		if(isPanMove)return;
		if(!UI_MainMenu.onTouchBottom(ui, event)){
			if(event.isUiACTION_UP(ui, UIStr.json_others_back)){
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
			}else if (event.startWithUiACTION_UP(ui,
					"fdtask_Button2")) {//每日任务前往
				
				// substring(14) removes the 14-character prefix fdtask_Button2 and leaves the row
				// number, so fdtask_Button23 gives 3. The name must carry digits after the prefix,
				// or parseInt throws.
				int index = Integer.parseInt(ui.getName().substring(14));
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				taskSel = row(index);
				GameManager.ChangeModule(null);
				switch(taskSel.getType()){
				case 101://推图
					// If no normal or hard stage request is pending, the stage screen opens at
					// once. Otherwise callBack opens it when command 15 arrives.
					UI_DaXuanGuan.reqestStageData(true,this);
					if(!UI_DaXuanGuan.reqestHardStage&&
							!UI_DaXuanGuan.reqestNormalStage){
					   GameManager.ResetToRunModule(new UI_DaXuanGuan());
						}
					break;
				case 102://推图,精英关
					UI_DaXuanGuan.reqestStageData(true,this);
					UI_DaXuanGuan.isGoToHard=true;
					if(!UI_DaXuanGuan.reqestHardStage&&
							!UI_DaXuanGuan.reqestNormalStage){
					   GameManager.ResetToRunModule(new UI_DaXuanGuan());
						}
					
					break;
				case 1301://合成
					// The mixing screen opens only if equipMtList is non-null after
					// initEquipMtList.
					GameNetData.initEquipMtList();
					if(GameNetData.equipMtList!=null)
					GameManager.forbidModule(new UI_Mixing());
					break;
				case 1101://寻宝
				case 1201://许愿
					GameManager.forbidModule(new UI_Farm(false));
					break;
				}
			
			}else if (event.startWithUiACTION_UP(ui,
					 "fdtask_Button1")) {//每日任务领取
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The row number is read from the button name in the same way as for the go button,
			// and the claim screen opens with that task.
			int index = Integer.parseInt(ui.getName().substring(14));
		    taskSel = row(index);
			GameManager.forbidModule(new UI_taskFin(taskSel,1));
			}
		}
	}


	/** The row whose buttons carry this number: its place in the daily list when the rows were built (a claim since has removed a task from that list). */
	private task row(int index) {
		// The first row whose index matches is returned, or null if none matches.
		for (task t : taskList) {
			if (t.getIndex() == index) {
				return t;
			}
		}
		return null;
	}

	@Override
	public boolean callBack(AckBean ack) {
		// Command 15 is the only reply acted on; it opens the stage screen after the request sent
		// by the go button.
		if (ack.getCommand() == 15) {
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		return false;
	}


	@Override
	public boolean callBackFailure(Request req) {
		return false;
	}


	@Override
	public boolean callBackFailure(int protocolId) {
		return false;
	}


}
