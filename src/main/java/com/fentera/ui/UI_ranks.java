/*
 * Shows a scrollable ranking list whose rows come from GameNetData.ADRankArrayList, the only list
 * placed in rankLists. The rows are drawn inside a clip rectangle derived from the panel and the
 * title image. The scroll position lives in btn_move_y, the y of the first row: pan and fling move
 * it directly, and each run call eases it back toward a top or bottom bound while no drag is
 * active. paint lays out every row from btn_move_y each frame, so updateMove always works from the
 * positions the previous paint set. loadAssetManager must run before initialize, which reads sizes
 * from the first row of the first list.
 */
package com.fentera.ui;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_ranks extends com.fentera.GameEngine.Module{
	 Component ui;
	 /**
	  * Target y used by updateMove, reassigned first for the bottom bound and then for the top
	  * bound on every call.
	  */
	 private float des_move_y;
	 /**
	  * Y of the first row; row j is drawn at btn_move_y - j*(row height + 10*f_zoomy).
	  */
	 float btn_move_y ;
	 private boolean isMoving;
	 public static final int FARM_RANK=1;
	 public static final int AD_RANK = 0;
	 public static final int ARENA_RANK = 2;
	 public static final int TEAM_RANK = 3;
	 /**
	  * Selects which list and title are used; being static it survives between module instances,
	  * and initialize sets it to AD_RANK (0).
	  */
	 public static int type = -1;
	 /**
	  * Index of the highlighted tab, read by updateTab.
	  */
	 public static int tabType;
	 /**
	  * Divisor for easing: each run call closes about a third of the remaining gap.
	  */
	 final float Y_MOVE_STEP=3;
	 float initX,initY;
	 CCPanel panel;
	 float panelY,panelw,panelh;
	 private boolean isPanMove;
	 ArrayList<ArrayList<Rank>> rankLists = new ArrayList<ArrayList<Rank>>();
	
	 float itemWidth,itemHeight;
	 CCImageView imgTitle;
	 CCImageView imgFarm,imgad,imgArena,imgTeam;
	 float clipX,clipY,clipW,clipH;
	 int itemMaxSize;
	 /**
	  * Resting y of the first row, the top bound updateMove eases back to.
	  */
	 private float off_y;
	 public static final int MAXSIZE = 100;
	
	 @Override
	 public void loadAssetManager() {
	  ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_RankingList1_json));
	  ui.loadAllTextureAtlas(false);
	  ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
	  for (int i = 0; i < GameNetData.ADRankArrayList.size(); i++) {
		   GameNetData.ADRankArrayList.get(i).loadAssetManager();
	  }
	  // Only the AD list is added, so it sits at index 0, the index paint and getSize look up for
	  // AD_RANK.
	  rankLists.add(GameNetData.ADRankArrayList);
	  
	  }
	 @Override
	 public boolean initialize() {
	  ui.init();
	  ui.addUITouchListener(this);
	  
	  type = 0;
	  
	  
	  int size = rankLists.size();
	  String cacheString = "";
	  for (int i = 0; i < size; i++) {
		   for (int j = 0; j < rankLists.get(i).size(); j++) {
		    Rank rank = rankLists.get(i).get(j);
		    rank.init(this,ui);//初始化排行
		   }
	  }
	  if(cacheString.length()>0)
		  FontUtil.getDefalutFont(cacheString);
	  	  
	  panel = (CCPanel)ui.getComponent("RankingList1_back5");
	  panelh = panel.getHeight();
	  panelY = panel.getY();
	  // Row size is taken from the first row of list 0, so initialize needs at least one rank
	  // loaded.
	  itemWidth = rankLists.get(0).get(0).getWidth();
	  imgTitle = (CCImageView)ui.getComponent("RankingList1_tt2");
	 
	  itemHeight = rankLists.get(0).get(0).getHeight();
	  // The clip reaches a quarter of the side margin past each row edge: panel width 400 and item
	  // width 300 give clipX = panel x + 25 and clipW = 350, while rows start at panel x + 50.
	  clipX = panel.getX()+ (panel.getWidth()-itemWidth)/4;
	  clipY = panel.getY() +5*GameConfig.f_zoom;
	  clipW = panel.getWidth() - (panel.getWidth()-itemWidth)/2;
	  // The clip spans from 5*f_zoom above the panel bottom up to 5*f_zoom below the title's y.
	  clipH = imgTitle.getY() - panel.getY()-GameConfig.f_zoom*10;
	 
	  float init_x = panel.getX() + (panel.getWidth()-itemWidth)/2;
	  float init_y = imgTitle.getY() - itemHeight-GameConfig.f_zoom*10;

	  // Every pass writes the same values, so initX, initY, btn_move_y and off_y all end equal to
	  // the start position.
	  for (int i = 0; i < size; i++) {
		   initX = init_x;
		   initY = init_y;
		   rankLists.get(i).get(0).setXY(initX,initY);
		   btn_move_y = initY;
		   off_y = initY;
	  }
	  
	  imgFarm = (CCImageView)ui.getComponent("RankingList1_tname1");
	  imgad = (CCImageView)ui.getComponent("RankingList1_tname2");
	  imgArena = (CCImageView)ui.getComponent("RankingList1_tname3");
	  imgTeam = (CCImageView)ui.getComponent("RankingList1_tname4");
	  ui.getComponent("RankingList1_tname5").setVisible(false);
	  return false;
	 }

	 /**
	  * Shows exactly one of the four title images for the current type; any other type leaves
	  * visibility as it was.
	  */
	 public void setTitle(){
	  
	  if (type==FARM_RANK) {
		   imgFarm.setVisible(true);
		   imgad.setVisible(false);
		   imgArena.setVisible(false);
		   imgTeam.setVisible(false);
	  }else if (type == ARENA_RANK) {
		  imgFarm.setVisible(false);
		  imgad.setVisible(false);
		  imgArena.setVisible(true);
		  imgTeam.setVisible(false);
	  }else if (type == TEAM_RANK) {
		  imgFarm.setVisible(false);
		  imgad.setVisible(false);
		  imgArena.setVisible(false);
		  imgTeam.setVisible(true);
	  }
	 
	  else if (type==AD_RANK){
	   imgFarm.setVisible(false);
	   imgad.setVisible(true);
	   imgArena.setVisible(false);
	   imgTeam.setVisible(false);
	  }
	  
	 }
	 /**
	  * Counts leading rows with a positive uid and stops at the first uid <= 0, so uids 5, 8, 0, 3
	  * give 2.
	  */
	 public int getSize(){
	  int size = 0;
	  for (int i = 0; i < rankLists.get(type).size(); i++) {
	   if (rankLists.get(type).get(i).getUid()<=0) {
	    break;
	   }
	   size++;
	  }
	  return size;
	 }

	 public void updateMove() {
	  // Caps the counted rows at MAXSIZE (100); an empty list or an active drag skips easing
	  // entirely.
	  int size = MAXSIZE;
	  if (getSize()<MAXSIZE) {
	   size = getSize();
	  }
	  if(isPanMove || size == 0)
	   return ;
	  // Bottom bound: the last counted row should rest 5*f_zoomy above the panel bottom.
	  des_move_y = panelY + GameConfig.f_zoomy * 5;
		float distance = Math.abs(des_move_y - rankLists.get(type).get(size - 1).getY());
		// The bottom bound applies only once the first row has moved above its starting y.
		boolean firstRowRaised = rankLists.get(type).get(0).getY() > off_y;
		// Within one step of the bottom bound, btn_move_y snaps so the last row, (size-1) row
		// pitches below the first, lands exactly on it.
		if (Math.abs(distance / Y_MOVE_STEP) < 1 && firstRowRaised) {
			btn_move_y = des_move_y + (size - 1) * (itemHeight + GameConfig.f_zoomy * 10);
			isMoving = false;
		}
		int step = (int) (distance / Y_MOVE_STEP);
		// Pulls the list down by a third of the gap while the last row is above the bound; last
		// row y 90 and bound 60 give distance 30, step 10, 100 > 60, so btn_move_y drops by 10.
		if(rankLists.get(type).get(size - 1).getY() + step > des_move_y && firstRowRaised)
			btn_move_y -= step;
		
		// Top bound: the first row should not sit below its resting y.
		des_move_y = off_y;
		distance = Math.abs(des_move_y - rankLists.get(type).get(0).getY());
		// Within one step of rest, snaps back to initY, which equals off_y after initialize.
		if (Math.abs(distance / Y_MOVE_STEP) < 1) {
			btn_move_y = initY;
			isMoving = false;
		}
		step = (int) (distance / Y_MOVE_STEP);
		// Pushes the list up by a third of the gap while the first row is below rest; first row y
		// 70 and off_y 100 give step 10, 60 < 100, so btn_move_y rises by 10.
		if(rankLists.get(type).get(0).getY() - step < des_move_y)
				btn_move_y += step;
	 }
	 @Override
	 public void run() {
	  updateMove();
	 }

	 @Override
	 public void paint() {
	  ui.paint();

	  // The open batch is ended before clipBegin, and clipEnd runs only when clipBegin returned
	  // true.
	  DrawUtil.batchEnd();
	  boolean clip = DrawUtil.clipBegin(clipX, clipY, clipW, clipH);
	  // The loop bound is the AD list's size whatever the type.
	  for (int j = 0; j < GameNetData.ADRankArrayList.size(); j++) {
	   
	   Rank rank = null;
	   // Picks the list whose index equals the type constant.
	   if (type==FARM_RANK) {
	    rank = rankLists.get(1).get(j);
	   }
	   else if (type==AD_RANK) {
		    rank = rankLists.get(0).get(j);
	   }
	   else if (type == ARENA_RANK) {
		   rank = rankLists.get(2).get(j);
	   }
	   else if (type == TEAM_RANK) {
		   rank = rankLists.get(3).get(j);
	   }
	   
	   float tempx = initX;
	   float tempy = btn_move_y - (j)*(rank.getHeight() + GameConfig.f_zoomy*10);
	   // Every row is positioned, including rows skipped just below for having no uid.
	   rank.setXY(tempx,tempy);
	   if(rank.getUid()<=0) continue;
	   
	   Rectangle r = rank.rankUI.getBounds();
	   // Rows lying wholly off the screen (0..SW by 0..SH), not merely outside the clip, are
	   // skipped before their data is filled.
	   boolean out = r.x+r.width<0
	     ||r.x>GameConfig.SW
	     || r.y+r.height < 0
	     || r.y > GameConfig.SH;
	  
	   if (out)
	    continue;
	   
	   
	   String cacheString = "";
	   // Data is refilled and painted every frame, only for visible rows with a positive uid; each
	   // setter gets an empty cache string.
	   rank.init1(this, ui);
	   if (type==FARM_RANK){
	    if(rank.getUid() > 0)
	     rank.setFarmRankData(cacheString);
	   }
	   else if (rank.getType()==AD_RANK&&type==AD_RANK){
	    if(rank.getUid() > 0)
	    rank.initAdRankData(cacheString);
	   }else if(rank.getType()!=AD_RANK&&type==ARENA_RANK){
	    if(rank.getUid() > 0)
	     rank.initArenaData(cacheString);
	   }else if(rank.getType()!=AD_RANK&&type==TEAM_RANK)
	   {
		  if(rank.getUid() > 0)
		   rank.initLvRankData(cacheString);
	   }
	   
	   rank.paint(tempx,tempy);
	  }
	  if (clip) {
	   DrawUtil.clipEnd();
	  }


	 }

	 @Override
	 public void release() {
	  ui.unLoadAllTextureAtlas();
	  for (int i = 0; i < rankLists.size(); i++) {
	   for (int j = 0; j < rankLists.get(i).size(); j++) {
	    rankLists.get(i).get(j).release();
	   }
	   
	  }
	  ResourceManager.unload(OtherImageDef.headTexture_atlas);
	 }

	 @Override
	 public void onTouchEvent(MotionEvent event) {
	  ui.onTouchEvent(event);
	 }

	 public void updateTab() {
	  // Exactly one tab shows its green button and the rest show pink; tabType 2 shows
	  // RankingList1_butgreen03.
	  for (int i = 0; i < 4; i++) {
	   if (i==tabType) {
	    ui.getComponent("RankingList1_butgreen0"+(i+1)).setVisible(true);
	    ui.getComponent("RankingList1_butpink0"+(i+1)).setVisible(false);
	   }else {
	    ui.getComponent("RankingList1_butgreen0"+(i+1)).setVisible(false);
	    ui.getComponent("RankingList1_butpink0"+(i+1)).setVisible(true);
	   }
	  }
	 }
	 @Override
	 public void onUITouchEvent(Component ui, MotionEvent event) {
	  // Both return buttons leave through GameManager.ChangeModule(null).
	  if (event.isUiACTION_UP(ui, "areana_button_return")) {
	   GameManager.ChangeModule(null);
	  }else if (event.isUiACTION_UP(ui,"RankingList1_butpink01")) {
	  
	 
	  
	  }else if (event.isUiACTION_UP(ui,"RankingList1_butpink02")) {
	  
	  }else if (event.isUiACTION_UP(ui, "RankingList1_butpink03")) {
	  
	  }
	  else if (event.isUiACTION_UP(ui, "RankingList1_butpink04")) {
	  }
	  else if (event.isUiACTION_UP(ui, "RankingList1_button_return")) {
	   GameManager.ChangeModule(null);
	  }
	 
	 }

	 @Override
	 public boolean pan(float x, float y, float deltaX, float deltaY) {
	  // While isPanMove is true updateMove returns early, so a drag can carry the rows past both
	  // bounds; a positive deltaY lowers them.
	  isPanMove = true;
	  
	  
	  isMoving = true;
	  btn_move_y -= deltaY;
	  
	  
	  
	  return false;
	 }
	 @Override
	 public boolean panStop(float x, float y, int pointer, int button) {
	  // Clearing the flag lets updateMove resume easing toward the bounds on the next run.
	  isPanMove = false;
	  return false;
	 }

	 @Override
	 public boolean fling(float velocityX, float velocityY, int button) {
	  // A fling is a single jump of velocityY/40 (800 gives 20), with no decay; easing takes over
	  // afterwards.
	  btn_move_y  -= velocityY/40f;
	  isMoving = true;
	  return false;
	 }
	}
