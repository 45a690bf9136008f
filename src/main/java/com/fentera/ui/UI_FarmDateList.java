/*
 * Shows the farm log as a vertically scrolling list of FarmDate rows. Loading sends a FarmLogReq,
 * and the rows are rebuilt from GameNetData.farmDateArrayList whenever the static isFlesh flag is
 * set; initialize sets it, and run clears it. In receive-only mode, only type-2 entries with
 * non-empty extra info are kept, up to helpHarvestState of them. pan and fling move btn_move_y,
 * and updateMove eases it back toward a rest position each frame. The return and bottom buttons
 * close the module, and in receive-only mode they open UI_FarmShouHuo with the filtered rows.
 */
package com.fentera.ui;

import com.renvatec.request.FarmLogReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class UI_FarmDateList extends com.fentera.GameEngine.Module
{
	private Component ui;

	private ArrayList<FarmDate> farmDateList;

	/**
	 * init_x and init_y are the rest position of the first row; btn_move_y is the y at which the
	 * first row is currently drawn.
	 */
	private float init_x;

	private float init_y;

	private float btn_move_y;

	private boolean isMoving;

	private boolean isPanMove;

	/**
	 * Rest y of the first row, which updateMove eases back toward.
	 */
	private float off_y;

	CCPanel panel;

	float des_move_y;

	/**
	 * Each frame, updateMove moves by a third of the remaining gap, truncated to whole units.
	 */
	final float Y_MOVE_STEP = 3f;

	float panel_y;

	float panel_h;

	/**
	 * Public and static, so any code can request a rebuild on the next run.
	 */
	public static boolean isFlesh;
	
	public boolean isOnlyRecieve;
	
	/**
	 * Maximum number of rows kept in receive-only mode.
	 */
	int helpHarvestState;




	public UI_FarmDateList(boolean isOnlyRecieve, int helpHarvestState)
	{
		this.isOnlyRecieve = isOnlyRecieve;
		this.helpHarvestState = helpHarvestState;

	}

	@Override
	public void loadAssetManager () {
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);

		FarmLogReq.request(Netsender.getSocket(), true);
		FarmDate.initializeFarmDate();

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_databook_json));

		ui.loadAllTextureAtlas(false);
		
	}

	@Override
	public boolean initialize () {

		ui.init();
		ui.addUITouchListener(this);

		// initialize builds the list once, and run rebuilds it on its first frame because of this
		// flag.
		isFlesh = true;
		getFarmDateList();
		
		long time = System.currentTimeMillis();
		final Date date = new Date(time);
		final int year = date.getYear()+1900;
		final int month = date.getMonth()+1;
		final int day = date.getDate();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm"); 
		format.format(date);
		return false;
	}

	public void getFarmDateList()

	{
		// With no data, farmDateList is left as it was (null on the first call), so paint,
		// scrolling and touch handling do nothing.
		if (GameNetData.farmDateArrayList == null || GameNetData.farmDateArrayList.size() == 0)
		{
			return;
		}
		// A fresh list is built on each call, but the FarmDate objects are shared with
		// GameNetData, so their index and init state are reset here.
		farmDateList = new ArrayList<FarmDate>();
		
		int size = GameNetData.farmDateArrayList.size();
		int count = 0;
		for (int i = 0; i < size; i++)
		{
			FarmDate fd = GameNetData.farmDateArrayList.get(i);

			if(isOnlyRecieve){
				// only friend harvest entries (type 2) with extra info, up to helpHarvestState of them
				if(count < helpHarvestState
						&&fd.getType() == 2 
						&& fd.getExtraInfo() != null 
						&& !fd.getExtraInfo().equals("")){
					farmDateList.add(fd);
					count ++;
				}
			}else{
				farmDateList.add(fd);
			}
		}

		for (int i = 0; i < farmDateList.size(); i++)
		{
			FarmDate fd = farmDateList.get(i);
			fd.setIndex(i);
			fd.initialize();
			fd.init(this, ui);
		}
		// An empty filtered list leaves the panel layout unset; paint then draws no rows.
		if (farmDateList.size() == 0)
		{
			return;
		}
		panel = (CCPanel) ui.getComponent("farm_databook_back4");

		panel_y = panel.getY();
		panel_h = panel.getHeight();

		// The first row sits 35 zoomed units below the panel top, e.g. panel top 600, row height
		// 80, zoom 1 gives init_y = 485.
		init_y = panel.getY() + panel.getHeight() - farmDateList.get(0).getFriendListHeight() - 5 * 7 * GameConfig.f_zoomy;

		// Rows are centred horizontally in the panel.
		init_x = panel.getX() + (panel.getWidth() - farmDateList.get(0).getFriendListWidth()) / 2;

		farmDateList.get(0).setXY(init_x, init_y);

		off_y = init_y;
		btn_move_y = off_y;
	}

	@Override
	public void paint () {

		ui.paint();

		if (farmDateList == null) { return; }

		// The batch is flushed before clipping, so the clip applies only to the rows.
		DrawUtil.batchEnd();

		// The clip spans the full screen width, starting 15 zoomed units above the panel bottom,
		// with a height of panel_h minus 50 zoomed units.
		float clipy = panel_y + 5 * 3 * GameConfig.f_zoomy;
		boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h - 50*GameConfig.f_zoomy);

		for (int i = 0; i < farmDateList.size(); i++)
		{
			FarmDate fd = farmDateList.get(i);
			float tempx = init_x;

			// Each row is offset by its height plus 10 zoomed units, e.g. height 100 at zoom 1
			// puts row 2 at btn_move_y - 220.
			float tempy = btn_move_y - (10 * GameConfig.f_zoomy + fd.getFriendListHeight()) * i;

			fd.paintFarmDateList(tempx, tempy);

		}

		if (clip) {
			DrawUtil.clipEnd();
		}
	}

	public void updateMove () {
		// No easing happens while a finger is dragging.
		if (isPanMove) { return; }
		if(farmDateList == null||farmDateList.size() == 0)
		{
			return;
		}
		int col = 1;
		int row = farmDateList.size() / col;
		
		// Counts the rows that fit in the clipped area, e.g. panel_h 600, height 100, zoom 1 gives
		// 550 / 110 = 5.
		int onePageRow = (int) ((panel_h - 50*GameConfig.f_zoomy)/(farmDateList.get(0).getFriendListHeight()+GameConfig.f_zoomy *10));
		if (row <= onePageRow)
		{
			des_move_y = off_y;

			float distance = Math.abs(des_move_y - farmDateList.get(0).getY());

			// Within 3 units of the target, the list snaps into place.
			if (Math.abs(distance / Y_MOVE_STEP) < 1)
			{
				btn_move_y = init_y ;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);

			if (farmDateList.get(0).getY() + step > des_move_y)
			{
				btn_move_y -= step;
			}

		}
		else
		{
			// When the rows overflow the page, the last row is eased toward the bottom of the clip
			// area instead.
			des_move_y = panel_y + 5 * 3 * GameConfig.f_zoomy;

			float distance = Math.abs(des_move_y - farmDateList.get(farmDateList.size() - 1).getY());

			if (Math.abs(distance / Y_MOVE_STEP) < 1)
			{
				btn_move_y = des_move_y + (farmDateList.get(0).getFriendListHeight()+GameConfig.f_zoomy * 10)*(row-1);
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);

			if (farmDateList.get(farmDateList.size() - 1).getY() + step > des_move_y)
			{
				btn_move_y -= step;
			}
		}

		// Runs after either branch. With off_y 500 and the first row at 470, the distance is 30
		// and the step is 10; since 460 < 500, btn_move_y rises by 10.
		des_move_y = off_y;

		float distance = Math.abs(des_move_y - farmDateList.get(0).getY());

		if (Math.abs(distance / Y_MOVE_STEP) < 1)
		{
			btn_move_y = init_y; // 自动对到第一排
			isMoving = false;
		}
		int step = (int) (distance / Y_MOVE_STEP);

		if (farmDateList.get(0).getY() - step < des_move_y)
		{
			btn_move_y += step;
		}

	}

	@Override
	public boolean pan (float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;
		// The screen-space delta is applied inverted to the y used for drawing.
		btn_move_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop (float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling (float velocityX, float velocityY, int button) {
		// A fling becomes a single jump, e.g. a velocity of 2000 moves the list 50 units.
		btn_move_y -= velocityY / 40;
		isMoving = true;
		return false;
	}

	@Override
	public void run () {
		if(isFlesh)
		{
			isFlesh = false;
			getFarmDateList();
		}	
		updateMove();
	}

	@Override
	public void release () {
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ui.unLoadAllTextureAtlas();
		FarmDate.release(); 
	}

	@Override
	public boolean onKeyUp (int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent (MotionEvent event) {
		ui.onTouchEvent(event);
		// Each row gets the touch after the UI, but only once the list exists.
		if (farmDateList == null) { return; }

		for (int i = 0; i < farmDateList.size(); i++)
		{
			FarmDate fd = farmDateList.get(i);
			fd.onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent (Component ui, MotionEvent event) {
		// Buttons are ignored while panning, so a drag that ends over a button does not trigger
		// it.
		if(!isPanMove)
		{
			 if(event.isUiACTION_UP(ui,"farm_databook_return"))
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// In receive-only mode the harvest screen follows only when the list has entries.
				if(isOnlyRecieve)
				{
					// The current module is changed first, and the harvest screen opens only when
					// rows exist.
					GameManager.ChangeModule(null);
					if(farmDateList!=null&&farmDateList.size()>0)
					{
					GameManager.forbidModule(new UI_FarmShouHuo(farmDateList));
					}
				}
				else
				{
					GameManager.ChangeModule(null);
				}
			}else if(event.startWithUiACTION_UP(ui, "farm_databook_buttom"))
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				if(isOnlyRecieve)
				{
					GameManager.ChangeModule(null);
					if(farmDateList!=null&&farmDateList.size()>0)
					{
					GameManager.forbidModule(new UI_FarmShouHuo(farmDateList));
					}
				}
				else
				{
					GameManager.ChangeModule(null);
				}
			}
		}

	}

	
}
