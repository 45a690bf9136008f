/*
 * Shows the drops returned for a list of farm records or of bag items as a scrolling three-column
 * grid of FarmDropItem cells. One constructor takes farm records and the other takes bag units.
 * initialize joins that data into a pipe-separated string, passes it to AwardService.dropShop,
 * merges the result and builds one cell per merged drop. paint draws the cells clipped to the
 * panel at offsets from btn_move_y. pan and fling shift that offset directly, and updateMove eases
 * it each frame while no pan is active. Textures, the cell statics and the reward sound load in
 * loadAssetManager and are freed in release.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.AwardService;
import com.fentera.net.danji.DropDto;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function 代售
 */
public class UI_FarmShouHuo extends com.fentera.GameEngine.Module {
	private Component ui;
	/**
	 * One cell per merged drop, in grid order, so index i sits at row i/3 and column i%3.
	 */
	ArrayList<FarmDropItem> dropArray = new ArrayList<FarmDropItem>();
	private float init_y,init_x,panelInfo_y,panelInfo_init_y;
	/**
	 * panel_y and panel_h are read from farm_daishou_back4, with panel_h reduced by 70*f_zoomy;
	 * clipy and cliph derive the scissor area from them on each paint.
	 */
	float clipy,cliph,panel_y,panel_h;
	CCPanel panel;
	private boolean isMoving, isPanMove;
	float des_move_y;
	/**
	 * btn_move_y is the y of the first grid row, and every cell is placed relative to it; off_y
	 * keeps the first cell's starting y as the rest target.
	 */
	private float off_y, btn_move_y;
	final float Y_MOVE_STEP = 3;//滑动移动的步进
	private ArrayList<FarmDate> farmDateList;
	private ArrayList<BagUnit> itemArray;
	private boolean isItem;
	private boolean isPlaySound;
	public UI_FarmShouHuo(ArrayList<FarmDate> farmDateList) {
		this.farmDateList = farmDateList;
	}
	//道具代售是的UI
	public UI_FarmShouHuo(ArrayList<BagUnit> itemArray, boolean isItem) {
		this.itemArray = itemArray;
		this.isItem = isItem;
	}
	@Override
	public void loadAssetManager() {
		FarmDropItem.initialize();
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_daishou_json));
		ui.loadAllTextureAtlas(false);
		
        ResourceManager.addMusic(AudioDef.Sound_jiangliyinxiao_ogg);
	}

	@Override
	public boolean initialize() {
		// Blocks until the assets queued in loadAssetManager have finished, so ui.init runs on
		// loaded textures.
		ResourceManager.waitLoadFinsh();
		isPlaySound = true;
        ui.init();
        String drapStr = "";
        // Records are joined by "|" with no trailing separator, so extras a, b, c give "a|b|c".
        if(!isItem){
	        int farmDateListSize = farmDateList.size();
			for (int i = 0; i < farmDateListSize; i++) {
				String s = farmDateList.get(i).getExtraInfo();
				drapStr += s;
				if (i<farmDateListSize-1) {
					drapStr += "|";
				}
			}
        }
        else {
        	((CCImageView) ui.getComponent("farm_daishou_w1") ).setVisible(false);
			int farmDateListSize = itemArray.size();
			for (int i = 0; i < farmDateListSize; i++) {
				String  s =  itemArray.get(i).getId() +"*"
						+itemArray.get(i).getType() +"*"
						+itemArray.get(i).getNum();
				drapStr += s;
				if (i<farmDateListSize-1) {
					drapStr += "|";
				}
			}
		}
        
        System.out.println(drapStr);
        List<DropDto> array = AwardService.getInstance().dropShop(drapStr);
        List<DropDto> array1 = AwardService.getInstance().mergeDrops(array, null);
        for (int i = 0; i < array1.size(); i++) {
			int type = array1.get(i).getType();
			int id = array1.get(i).getId();
			int num = array1.get(i).getNum();
			FarmDropItem fdi = new FarmDropItem(id, type, num);
			dropArray.add(fdi);
		}
		// Each cell gets initializeButton before init binds it to this module and the ui tree.
		for (int i = 0; i < dropArray.size(); i++) {
			dropArray.get(i).initializeButton();
			dropArray.get(i).init(this,ui);
		}
		// Layout is computed only while panel is unset, so a second initialize keeps the first
		// values; with no drops, init_x and init_y stay 0.
		if (panel == null) {
			panel = (CCPanel) ui.getComponent("farm_daishou_back4");
			panel_y = panel.getY();
			panel_h = panel.getHeight()-70*GameConfig.f_zoomy;
			if (dropArray.size()>0) {
				init_y = panel.getY()+panel.getHeight()-dropArray.get(0).getHeight()-70*GameConfig.f_zoomy;
				// Centres three cell widths in the panel: a panel width of 600 and a cell width of
				// 180 give an offset of 30, before the 5*f_zoomx shift.
				init_x = panel.getX()+(panel.getWidth()-dropArray.get(0).getWidth()*3)/2-5*GameConfig.f_zoomx;
				dropArray.get(0).setXY(init_x, init_y);
				off_y = dropArray.get(0).getY();
			}
			
			btn_move_y = init_y;
		}
        
        ui.addUITouchListener(this);
        
        return false;
	}

	@Override
	public void paint() {
		ui.paint();
		DrawUtil.batchEnd();
		int col = 3;
		// Rows round up, so 7 drops give 7/3 = 2 plus 1 for the remainder, which makes 3 rows.
		int row = dropArray.size() / col;
		if (dropArray.size() % col != 0) {
			row++;
		}
		clipy = panel_y+5*GameConfig.f_zoomy;
		cliph = panel_h-5*GameConfig.f_zoomy;

		// The clip spans the full screen width but only the panel's height, so scrolled cells are
		// cut at its edges; clipEnd runs only if clipBegin returned true.
		boolean clip = DrawUtil.clipBegin(0, clipy,GameConfig.SW, cliph);
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				int index = i*col+j;
				if (index<dropArray.size()) {
					float tempx = init_x+(dropArray.get(index).getWidth()+5*GameConfig.f_zoomx)*j;
					// Rows step downward from btn_move_y by cell height plus 15*f_zoomy, and
					// columns step right by cell width plus 5*f_zoomx.
					float tempy = btn_move_y-(dropArray.get(index).getHeight()+15*GameConfig.f_zoomy)*i;
					dropArray.get(index).paint(tempx, tempy);
				}
			}
		}
		if (clip)  DrawUtil.clipEnd();
	}
	public void updateMove() {
		// Skipped while a pan is in progress, so the drag position is not overridden.
		if (!isPanMove&&dropArray != null&&dropArray.size()!=0) {
			int col = 3;
			int row = dropArray.size() / col;
			if (dropArray.size() % col != 0) {
				row++;
			}
			
			// Counts the rows that fit in panel_h: a panel_h of 400 and a row pitch of 130 give 3.
			int onePageRow = (int) (panel_h/(dropArray.get(0).getHeight() + GameConfig.f_zoomy * 15));
			
			
			// Each block moves btn_move_y by a third of the gap between a target and a cell's
			// reported y, truncated to an int, and snaps to a rest position once the gap is under
			// Y_MOVE_STEP. For example, a gap of 30 gives a step of 10 and leaves 20 for the next
			// frame.
			if (row <= onePageRow) {
					des_move_y = off_y;
					float distance = Math.abs(des_move_y - dropArray.get(0).getY());
					if (Math.abs(distance / Y_MOVE_STEP) < 1) {
						btn_move_y = init_y;
						isMoving = false;
					}
					
					int step = (int) (distance / Y_MOVE_STEP);
					if (dropArray.get(0).getY() + step > des_move_y)
						btn_move_y -= step;
			
			}
			else {
				// For a grid taller than the panel, the last cell is aimed at the panel's bottom
				// edge, and the snap puts the first row row-1 pitches above it.
				des_move_y = panel_y+5*GameConfig.f_zoomy;
				float distance = Math.abs(des_move_y - dropArray.get(dropArray.size()-1).getY());
				
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = des_move_y+(dropArray.get(0).getHeight() + GameConfig.f_zoomy * 15)*(row-1);
					isMoving = false;
				}
				
				int step = (int) (distance / Y_MOVE_STEP);
				if (dropArray.get(dropArray.size()-1).getY() + step > des_move_y)
					btn_move_y -= step;
			}
			
			// If the first cell's y minus the step is below off_y, btn_move_y is raised by that
			// step.
			des_move_y = off_y;
			float distance = Math.abs(des_move_y - dropArray.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (dropArray.get(0).getY() - step < des_move_y)
				btn_move_y += step;
			
		}
	}
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// The drag moves the grid directly and suspends updateMove until panStop.
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;
		return false;
	}
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Fling velocity is divided by 40, so a velocityY of 800 shifts the grid by 20 once.
		float tempVY = velocityY / 40;
		btn_move_y -= tempVY;
		isMoving = true;
		return false;
	}
	@Override
	public void run() {
		 // The reward sound plays once per initialize, which re-arms isPlaySound.
		 if (isPlaySound) {
				 AudioUtil.PlayMusic(AudioDef.Sound_jiangliyinxiao_ogg, false);
				 isPlaySound = false;
			}
		updateMove();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		// Pairs with the static FarmDropItem.initialize and the sound queued in loadAssetManager.
		FarmDropItem.release();
		ResourceManager.unload(AudioDef.Sound_jiangliyinxiao_ogg);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "farm_daishou_buttom")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}
}
