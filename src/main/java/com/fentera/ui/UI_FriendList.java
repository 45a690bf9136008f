/*
 * Runs the friends screen as a game module with three tabs: the friend list, search and
 * recommendations for adding friends, and incoming friend requests. Opening the screen or
 * switching tabs sets the shared isFlesh flag, and the next run() rebuilds friendlist from the
 * matching GameNetData list and lays out its first row. paint() then draws each row at a fixed
 * spacing below btn_move_y inside a clipped panel. Drags and flings move btn_move_y, and
 * updateMove() eases it back each frame so the list stays inside the panel. Buttons whose names
 * end in a row number are mapped back to friendlist positions and turned into server requests.
 * run() also slides the screen in and out horizontally and opens UI_DeletFriend after a head is
 * held down.
 */
package com.fentera.ui;

import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.FriendAddOrDeleteReq;
import com.renvatec.request.FriendFarmsReq;
import com.renvatec.request.FriendLookForReq;
import com.renvatec.request.FriendLookShowReq;
import com.renvatec.request.FriendRecommendReq;
import com.renvatec.request.FriendSendEnerReq;
import com.renvatec.request.ReceiveEnerFriendReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

import java.util.ArrayList;

public class UI_FriendList extends Module {

	/**
	 * Counts run() ticks since a head was pressed on the friend tab; it is only advanced while
	 * isAddCount is set.
	 */
	private int								timeCount;				// 长按头像计时
	/**
	 * Position in friendlist taken from the pressed head's name, used when the held press
	 * completes.
	 */
	private int								selIndex;				// 选中的好友下标

	private Component						ui;				//ui

	//列表类型
	public final static int 				TypeFriend			= 0;
	public final static int 				TypeAdd				= 1; 
	public final static int 				TypeAsk				= 2; 
	/**
	 * Static, so the chosen tab is shared by every instance and survives between openings; run()
	 * picks which list to rebuild from it.
	 */
	public static int  						titleType			= TypeFriend ;  //默认为好友 
	/**
	 * Static refresh request read and cleared by run(); setting it from anywhere makes the next
	 * tick rebuild friendlist for the current tab.
	 */
	public static boolean 					isFlesh 			= false;   //好友界面是否刷新

    public int 								maxFriendHelpTimes; // 可帮好友数 
    
    /**
     * Holds references to the Friend objects of a GameNetData list in display order. Trailing
     * numbers parsed from button names are used directly as positions in it.
     */
    private ArrayList<Friend>				friendlist;	    	// 当前显示的列表
	/**
	 * Horizontal offset of the screen, stepped toward ui_move_end each tick; -GameConfig.SW is
	 * fully off screen to the left and 0 is in place.
	 */
	private float 		ui_move;
	private float 		ui_move_end;
	
	private CCPanel					ui_panel;
	private boolean 				isMoving;
	private boolean 				isPanMove;
	private float 					off_y;	
	private float 					init_x;
	private float 					init_y;
	/**
	 * Y at which the first row is drawn; each later row is placed one row spacing lower.
	 */
	private float 					btn_move_y  ;	
	float 							des_move_y  ;
	CCPanel							panel;
	float 							panel_y     ;	
	float 							panel_h;
	InputLabel 						inputlable;
	
	private boolean 				isAddCount = false; 	// 是否计数
    String idOrNickname;

	final float 					Y_MOVE_STEP = 3.0f;

	@Override
	public void loadAssetManager() {
		// Marks the bottom menu entry for this screen; release() resets it to -1.
		UI_MainMenu.Bottom_chose_index = 3;
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.waitLoadFinsh();
		Friend.initializeFriend();
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Friends_List1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.waitLoadFinsh();
		GameNetData.initFriendList();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// 从农场打开列表时显示边框
		CCPanel panelKuang = (CCPanel) ui.getComponent("FriList1_farm");
		// The frame panel is shown only when the list is opened from the farm, matching the farm
		// ordering in getFriendList.
		if (UI_Farm.isFarmList) {
			panelKuang.setVisible(true);
		} else {
			panelKuang.setVisible(false);
		}
		
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		UI_MainMenu.initBottomMenu();
		maxFriendHelpTimes = Data_Load.readValueInt("data/localData/tbl_constant", "PHYSICAL_RECEIVE_FRIEND", "v");
		isFlesh = true; // 好友界面表示是否有需要刷新的好友数据，默认为有需要刷新
		
		//id输入框
		Component c = ui.getComponent("FriList1_shuru");
		CCButton btn = (CCButton)ui.getComponent("FriList1_findbut");
		String title = "\u8bf7\u8f93\u5165ID";
		FontUtil.getDefalutFont(title);
		// The touch rectangle covers the whole input area, while the drawn label starts after a
		// gap the width of the find button.
		Rectangle rectangle = new Rectangle(c.getX(), c.getY(), c.getWidth(), c.getHeight());
		inputlable = new InputLabel("name", "name", title, 0.8f, c.getWidth()-btn.getWidth(), 0xe7ab76);
		inputlable.setTouchRectangle(rectangle);
		inputlable.setX(c.getX()+btn.getWidth());
		// Centres the label vertically; for example, a 60-high field and a 40-high label leave 10
		// above the label.
		inputlable.setY(c.getY()+(c.getHeight()-inputlable.getHeight())/2);
		inputlable.setStrType(1);
		inputlable.addUITouchListener(this);
		
		// Always starts on the friend tab, whatever titleType held from an earlier opening.
		this.setTitle(TypeFriend);

		ui_panel = (CCPanel)ui.getComponent("FriList1_back1");
		ui_move_end = 0;
		// Starts one screen width to the left so run() slides the panel in: with SW 800 the step
		// is 100, and ui_move goes from -800 to -100 in seven ticks and snaps to 0 on the eighth.
		ui_move = -GameConfig.SW;
		ResourceManager.waitLoadFinsh();
		
		return false;
	}
	
	/**
	 * Stores the tab, shows the highlight and tab buttons for it, and sets isFlesh so the next
	 * run() rebuilds the list. btn_move_y is zeroed here and set again only once a non-empty list
	 * is laid out.
	 */
	public void setTitle(int type) {
		titleType = type;
		btn_move_y =0 ;
		
		CCImageView btnSelFriend = (CCImageView) ui.getComponent("Friends_Listb1_yellow1");
		CCImageView btnSelAdd = (CCImageView) ui.getComponent("Friends_Listb1_yellow2");
		CCImageView btnSelAsk = (CCImageView) ui.getComponent("Friends_Listb1_yellow3");
		CCButton btnFriend = (CCButton) ui.getComponent("Friends_Listb1_whiteButtom1");
		CCButton btnAdd = (CCButton) ui.getComponent("Friends_Listb1_whiteButtom2");
		CCButton btnAsk = (CCButton) ui.getComponent("Friends_Listb1_whiteButtom3");

		switch (titleType) {
		case TypeFriend:
			// 好友列表界面按钮
			if (!UI_Farm.isFarmList) {
				btnSelFriend.setVisible(true);
				btnSelAdd.setVisible(false);
				btnSelAsk.setVisible(false);
				
				btnFriend.setVisible(false);
				btnAdd.setVisible(true);
				btnAsk.setVisible(false);
			} else {// 收取列表界面按钮
				btnSelFriend.setVisible(false);
				btnSelAdd.setVisible(false);
				btnSelAsk.setVisible(false);
				
				btnFriend.setVisible(false);
				btnAdd.setVisible(false);
				btnAsk.setVisible(false);
			}
			break;
		case TypeAdd:
			// 加好友界面按钮 
			btnSelFriend.setVisible(false);
			btnSelAdd.setVisible(true);
			btnSelAsk.setVisible(false);
			
			btnFriend.setVisible(true);
			btnAdd.setVisible(false);
			btnAsk.setVisible(false);
			// 数据为空的时候请求推荐好友
			if (GameNetData.seachFriendArrayList == null || GameNetData.seachFriendArrayList.size() == 0) {
				FriendRecommendReq.request(Netsender.getSocket(), true);
			}
			break;
		case TypeAsk:
			// 好友请求界面按钮
			btnSelFriend.setVisible(false);
			btnSelAdd.setVisible(false);
			btnSelAsk.setVisible(false);
			
			btnFriend.setVisible(true);
			btnAdd.setVisible(true);
			btnAsk.setVisible(false);
			break;
		}
		isFlesh = true;
	}

	// 好友列表
	public void getFriendList() {
		if (friendlist != null && friendlist.size() > 0) {
			friendlist = new ArrayList<Friend>();
		}

		// 显示好友的总数
		int size = 0;
		CCLabelAtlas labCurrentFriend = (CCLabelAtlas) ui.getComponent("FriList1_friendnum");
		// Shows 0 first, so the label is correct if the method returns early on a null list.
		labCurrentFriend.setNumber(size + "", 1);
		// 显示好友上限
		CCLabelAtlas labMaxFriend = (CCLabelAtlas) ui.getComponent("FriList1_friendmax");
		String maxFriend = Data_Load.readValueString("data/localData/tbl_constant", "FRIEND_MAX_NUM", "v");
		labMaxFriend.setNumber(maxFriend, 1);

		if (GameNetData.friendArrayList == null) {
			return;
		}
		

		// Entries with uid -1 are guide friends for tutorial 63, and they are dropped from the
		// shared list while that tutorial cannot start.
		if (!teachData.canStartTeach(63)) {
			// 引导不可开启时，将引导用的好友(uid为-1)从列表中删除
			for (int i = 0; i < GameNetData.friendArrayList.size(); i++) {
				Friend friend = GameNetData.friendArrayList.get(i);
				if (friend.getUid() == -1) {
					GameNetData.friendArrayList.remove(friend);
				}
			}
		}

		size = GameNetData.friendArrayList.size();
		friendlist = new ArrayList<Friend>();

		// 农场列表时，状态为1的好友排在前面
		if (UI_Farm.isFarmList) {
			// Two passes keep the relative order within each group. For example, states 0,1,0,1
			// for A,B,C,D give the order B,D,A,C with indices 0 to 3. count is the list position,
			// so the index set on each row equals its place in friendlist.
			int count = 0;
			for (int i = 0; i < size; i++) {
				Friend friend = GameNetData.friendArrayList.get(i);
				if (friend.getIsState() == 1) {
					friend.setIndex(count);
					friend.initialize();
					friend.init(this, ui);
					friendlist.add(friend);
					count++;
				}
			}
			for (int i = 0; i < size; i++) {
				Friend friend = GameNetData.friendArrayList.get(i);
				if (friend.getIsState() != 1) {
					friend.setIndex(count);
					friend.initialize();
					friend.init(this, ui);
					friendlist.add(friend);
					count++;
				}
			}
		} else {
			for (int i = 0; i < size; i++) {
				Friend friend = GameNetData.friendArrayList.get(i);
				System.out.println(friend.getNickName() + " " + friend.getSendTime());
				friend.setIndex(i);
				friend.initialize();
				friend.init(this, ui);
				friendlist.add(friend);
			}
		}
		// 显示好友的总数
		labCurrentFriend.setNumber(size + "", 1);
		// Keeps the panel bounds that paint() uses for clipping and updateMove() uses for paging.
		CCPanel p = (CCPanel) ui.getComponent("FriList1_back5");
		panel = p;
		panel_y = panel.getY();
		panel_h = panel.getHeight();
		if (friendlist.size() > 0) {
			float x = p.getX();
			float y = p.getY();
			// The first row's top sits 10 zoomed units below the panel's top edge.
			init_y = y + p.getHeight() - friendlist.get(0).getFriendListHeight() - 10 * GameConfig.f_zoomy;
			// init_x is only moved to the centred position when that position is positive;
			// otherwise it keeps its previous value.
			if ((p.getWidth() - friendlist.get(0).getFriendListWidth()) / 2 + x > 0) {
				init_x = p.getX() + (p.getWidth() - friendlist.get(0).getFriendListWidth()) / 2;
			}
			friendlist.get(0).setXY(init_x, init_y);
			// off_y is the resting Y of the first row, which updateMove() eases the list back to.
			off_y = friendlist.get(0).getY();
			btn_move_y = init_y;
		}
	}

	//搜索列表
	public void getFriendList2() {
		if (friendlist != null && friendlist.size() > 0) {
			friendlist = new ArrayList<Friend>();
		}
		if (GameNetData.seachFriendArrayList == null) {
			return;
		}
		int size = GameNetData.seachFriendArrayList.size();
		friendlist = new ArrayList<Friend>();
		for (int i = 0; i < size; i++) {
			Friend friend = GameNetData.seachFriendArrayList.get(i);
			friend.setIndex(i);
			friend.initialize();  
			friend.init(this, ui);
			friendlist.add(friend);
		}

		CCPanel p = (CCPanel) ui.getComponent("FriList1_back5");
		panel_y = p.getY();
		panel_h = p.getHeight();
		if (friendlist.size() > 0) {
			float y = p.getY();
			init_y = p.getHeight() + y - friendlist.get(0).getFriendListHeight() - 10 * GameConfig.f_zoomy;
			float x = p.getX();
			init_x = x + (p.getWidth() - friendlist.get(0).getFriendListWidth()) / 2;
			friendlist.get(0).setXY(init_x, init_y);
			off_y = friendlist.get(0).getY();
			btn_move_y = init_y;
		}
	}
	
	/**
	 * Rebuilds friendlist from GameNetData.AddFriendArrayList for the request tab, using the same
	 * layout as getFriendList2.
	 */
	public void getFriendList3() {
		if (friendlist != null && friendlist.size() > 0) {
			friendlist = new ArrayList<Friend>();
		}
		if (GameNetData.AddFriendArrayList == null) {
			return;
		}
		int size = GameNetData.AddFriendArrayList.size();
		System.out.println("size = " + size);
		friendlist = new ArrayList<Friend>();
		for (int i = 0; i < size; i++) {
			Friend friend = GameNetData.AddFriendArrayList.get(i);
			friend.setIndex(i);
			friend.initialize();  
			friend.init(this, ui);
			friendlist.add(friend);
		}

		CCPanel p = (CCPanel) ui.getComponent("FriList1_back5");
		panel_y = p.getY(); 
		panel_h = p.getHeight();
		if (friendlist.size() > 0) {
			float y = p.getY();
			init_y = p.getHeight() + y - friendlist.get(0).getFriendListHeight() - 10*GameConfig.f_zoomy;
			float x = p.getX();
			init_x = x + (p.getWidth() - friendlist.get(0).getFriendListWidth()) / 2;
			friendlist.get(0).setXY(init_x, init_y);
			off_y = friendlist.get(0).getY();
			btn_move_y = init_y;
		}
	}

	@Override
	public void paint() {
		ui.paint();
		if(titleType == TypeAdd){
			// The ID input exists only on the add tab, so it is drawn and given touches only
			// there.
			inputlable.paint();
		}
		
		if (friendlist != null) {
			// The batch is ended before clipping. If clipping does not start, the batch is
			// reopened instead of ending a clip that was never begun.
			DrawUtil.batchEnd();
			float clipy = panel_y + 5 * GameConfig.f_zoomy;
			// The clip is inset 5 zoomed units at the bottom and top of the panel, so rows
			// scrolled past its edges are cut off.
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h - GameConfig.f_zoomy * 10);
			for (int i = 0; i < friendlist.size(); i++) {
				Friend friend = friendlist.get(i);
				float tempx = ui_move + init_x;
				// Spacing is the row height plus 10 zoomed units: with height 100 and zoom 1, row
				// 2 is drawn 220 below btn_move_y. Adding ui_move makes the rows slide with the
				// panel.
				float tempy = btn_move_y - i * (friend.getFriendListHeight() + GameConfig.f_zoomy * 10);
				friend.paintFriendList(tempx, tempy);
			} 
			if (clip) {
				DrawUtil.clipEnd();
			} else {
				DrawUtil.batchBegin();
				
			}
		}
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();
		
	}

	/**
	 * While no drag is in progress, pulls btn_move_y back by a third of the remaining distance
	 * each tick, truncated to an int. When that third is under 1 it snaps to the resting position;
	 * a 30-unit gap moves 10 on the first tick, and a 2-unit gap snaps.
	 */
	public void updateMove() {
		int col;
		int row;
		int step;
		int onePageRow;
		float distance;
		if (!isPanMove) {
			if (friendlist == null) {
				return;
			}
			if (friendlist.size() == 0) {
				return;
			}
			col = 1;
			row = friendlist.size() / col;
			// Number of whole rows the panel height can hold at the drawn spacing; when every row
			// fits, the list is held at its top position.
			onePageRow = (int) (panel_h / (friendlist.get(0).getFriendListHeight() + GameConfig.f_zoomy * 10));
			if (row <= onePageRow) {
				des_move_y = off_y;
				distance = Math.abs(des_move_y - friendlist.get(0).getY());
				if (Math.abs(distance / 3) < 1f) {// 距离很小时直接归位
					btn_move_y = init_y;
					isMoving = false;
				}
				step = (int) (distance / 3);
				if (friendlist.get(0).getY() + step > des_move_y)// 一页能显示完，列表高于起始位置时回落
				{
					btn_move_y = btn_move_y - step;
				}
			} else {
				des_move_y = panel_y + 5 * GameConfig.f_zoomy;
				distance = Math.abs(des_move_y - friendlist.get(friendlist.size() - 1).getY());
				if (Math.abs(distance / 3) < 1f) {
					// Snaps so the last row rests on the bottom of the clip area, which is row-1
					// spacings below the first row.
					btn_move_y = des_move_y + (row - 1) * (friendlist.get(0).getFriendListHeight() + GameConfig.f_zoomy * 10);
					isMoving = false;
				}
				step = (int) (distance / 3);
				if (friendlist.get(friendlist.size() - 1).getY() + step > des_move_y)// 最后一项高于底部时回落
				{
					btn_move_y = btn_move_y - step;
				}
			}
			// Runs after either branch, so a first row that sits below its resting Y is always
			// pushed back up.
			des_move_y = off_y;
			distance = Math.abs(des_move_y - friendlist.get(0).getY());
			if (Math.abs(distance / 3) < 1f) {
				btn_move_y = init_y;
				isMoving = false;
			}
			step = (int) (distance / 3);
			if (friendlist.get(0).getY() - step < des_move_y)// 第一项低于起始位置时上移
			{
				btn_move_y = btn_move_y + step;
			}
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Dragging cancels a pending long press on a head.
		isAddCount = false;
		if (!UI_MainMenu.showbottom_ui) {
			isPanMove = true;
			isMoving = true;
			btn_move_y -= deltaY;
		}
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!UI_MainMenu.showbottom_ui) {
			// A fling moves the list once by a fortieth of its velocity: 2000 gives 50 units, and
			// updateMove() then pulls it back into range.
			btn_move_y -= velocityY / 40;
			isMoving = true;
		}
		return false;
	}

	@Override
	public void run() {
		if (isFlesh) {
			isFlesh = false;
			// Tab 0 uses the friend list, tab 2 the request list, and any other value the search
			// list.
			if (titleType == 0) {
				getFriendList();
			} else if (titleType == 2) {
				getFriendList3();
			}else {
				getFriendList2();
			}
		}
		
		float step = GameConfig.SW / 8;
		if (ui_move + step < ui_move_end) {
			ui_move += step;
		} else if (ui_move - step > ui_move_end) {
			ui_move -= step;
		} else {
			ui_move = ui_move_end;
		}
		// init_x stays 0 until a non-empty list has been laid out with a positive left edge, and
		// until then the panel is not moved.
		if (init_x != 0) {
			ui_panel.setWorldXY(ui_move, 0.0f);
		}

		// Once the close slide reaches -GameConfig.SW, the module is changed to null.
		if (ui_move_end == -GameConfig.SW && ui_move <= ui_move_end) {
			GameManager.ChangeModule(null);
		}

		UI_MainMenu.updateBottomMenu(this);
		UI_MainMenu.updateTopMenu(); 
		updateMove();
		
		
		if (isAddCount) {
			// timeCount is checked before it is increased, so the dialog opens on the 16th tick
			// after the press unless a release or drag clears isAddCount first.
			if (timeCount == 15){
				isAddCount = false;
				// 选中好友后弹出提示窗
				GameManager.forbidModule(new UI_DeletFriend(friendlist.get(selIndex)));
				// Sends a constructed MotionEvent through onTouchEvent, the same path real touches
				// take, once the dialog is opened.
				onTouchEvent(new MotionEvent(1, 1, 0f, 0f));
			}
			timeCount++;
		}
		
		// Tutorial 63 is only started while the screen is fully in place, not sliding or closing,
		// and the friend list is not empty.
		if(ui_move == 0f && ui_move_end == 0f && GameNetData.friendArrayList != null && GameNetData.friendArrayList.size()>0){
			teachData.startTeach(this, 63);
		}
		
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ui.unLoadAllTextureAtlas();
		inputlable.unLoadAllTextureAtlas();
		// Lets each row release its buttons, so release() depends on friendlist still holding the
		// rows that were initialised.
		if (friendlist != null) {
			for (int i = 0; i < friendlist.size(); i++) {
				friendlist.get(i).releaseButton();
			}
		}
	} 

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Action 1 is treated as a release here and ends any pending long press.
		if (event.getAction() == 1) {
			isAddCount = false;
		}
		// The bottom menu gets the event first. If it does not take it, a release closes an open
		// bottom menu.
		if (!UI_MainMenu.ontapTouchEvent(event)) {
			if (UI_MainMenu.showbottom_ui && event.getAction() == 1) {
				UI_MainMenu.closeBottomMenu();
			}
			UI_MainMenu.bottom_ui.onTouchEvent(event);
		}

		// While the bottom menu is open, the screen, top bar, input and rows receive no touches.
		if (!UI_MainMenu.showbottom_ui) {
			ui.onTouchEvent(event);
			UI_MainMenu.top_ui.onTouchEvent(event);
			if(titleType == TypeAdd){
				inputlable.onTouchEvent(event);
			}
			
			if (friendlist != null) {
				for (int i = 0; i < friendlist.size(); i++) {
					Friend friend = friendlist.get(i);
					friend.onTouchEvent(event);
				}
			}
		}
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// 拖动列表不触发按钮事件
		if(isPanMove == true){
			return;
		}
		// Action 0 on a head in the friend tab starts the long-press count. substring(4) drops the
		// "head" prefix, so "head3" gives row 3.
		if (event.getAction() == 0
				&& titleType == 0) { // 在好友列表界面
			if (ui.getName().startsWith("head")) { // 如果按到头像
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				selIndex = Integer.parseInt(ui.getName().substring(4)); 
				isAddCount = true;
				timeCount = 0;
            }
		}

		if (UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}
		
		// Only starts the slide out; run() changes the module once the slide has finished.
		if (event.isUiACTION_UP(ui, "FriList1_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			ui_move_end = -GameConfig.SW;
		} else if(event.isUiACTION_UP(ui, "Friends_Listb1_whiteButtom1")){ 
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(UI_FriendList.TypeFriend);
		} else if(event.isUiACTION_UP(ui, "Friends_Listb1_whiteButtom2")){ 
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(UI_FriendList.TypeAdd);
		} else if(event.isUiACTION_UP(ui, "Friends_Listb1_whiteButtom3")){ 
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(UI_FriendList.TypeAsk);
			// Converts local time with the stored time difference and allows one request-list
			// fetch per 60000 ms. A press 45000 ms after the last fetch shows the cooldown dialog,
			// while one after 60000 ms fetches. The tab is switched either way, and friendColdTime
			// is only updated when a request is sent.
			long currentTime = System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs();
			if (currentTime - GameNetData.friendColdTime >= 60000L) {
				FriendLookShowReq.request(Netsender.getSocket(), true);
				GameNetData.friendColdTime = currentTime;
			} else {
				GameManager.forbidModule(new UI_addFriendConfirm(UI_addFriendConfirm.TYPE_COLDTIME));
			}
		} else if(event.startWithUiACTION_UP(ui, "fdyq_bt_plus")){ 
            // 不做处理
		} else if(event.startWithUiACTION_UP(ui, "friends_sub_B1")){ 
			// 收取好友能量
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// The row number follows the prefix, so "friends_sub_B12" refers to friendlist
			// position 12.
			int index = Integer.parseInt(ui.getName().substring("friends_sub_B1".length()));
	 
			ReceiveEnerFriendReq.request(Netsender.getSocket(), (byte)1, friendlist.get(index).getUid(), true);
		} else if(event.startWithUiACTION_UP(ui, "friends_sub_B2")){
			// 赠送好友能量
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("friends_sub_B2".length()));
			FriendSendEnerReq.request(Netsender.getSocket(), (byte)1, friendlist.get(index).getUid(), true); 
		} else if(event.startWithUiACTION_UP(ui, "friends_sub_B3")){
			// 访问好友
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Requests the friend's farm and hands its level, name and icon to UI_Farm before the
			// friend-farm module is opened.
			int index = Integer.parseInt(ui.getName().substring("friends_sub_B3".length()));
			GameManager.forbidModule(null);
			if (UI_Farm.isFriendFarm) {
				GameManager.forbidModule(null);
			}
			FriendFarmsReq.request(Netsender.getSocket(), friendlist.get(index).getUid(), true);
			UI_Farm.friendUid = friendlist.get(index).getUid();
			System.out.println(index + " friendlist.get(index).getNickName() = " + friendlist.get(index).getNickName());
			UI_Farm.setFriend(friendlist.get(index).getLv(), friendlist.get(index).getNickName(), 
					friendlist.get(index).getIconName());
			GameManager.forbidModule(new UI_Farm(true));
		} else if(event.startWithUiACTION_UP(ui, "head") && titleType == TypeAdd){
			// A found or recommended player's head: the player's card, with a friend request.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_AddFriend(friendlist.get(Integer.parseInt(ui.getName().substring(4)))));
		} else if(event.startWithUiACTION_UP(ui, "FriList2_B1")){				// 添加好友
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int i = Integer.parseInt(ui.getName().substring("FriList2_B1".length()));
			System.out.println("index = " + i);
			// 添加
			FriendAddOrDeleteReq.request(Netsender.getSocket(), (byte)1, friendlist.get(i).getUid(), true);
		} else if(event.startWithUiACTION_UP(ui, "FriList2_B2")){			// 拒绝好友
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int i = Integer.parseInt(ui.getName().substring("FriList2_B2".length()));
			System.out.println("index = " + i);
			FriendAddOrDeleteReq.request(Netsender.getSocket(), (byte)3, friendlist.get(i).getUid(), true); 
		} else if(event.startWithUiACTION_UP(ui, "FriList2_B3")){			// 从搜索列表移除并添加好友
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int i = Integer.parseInt(ui.getName().substring("FriList2_B3".length()));
			// friendlist is a separate list, so it still holds this row until the next run()
			// rebuilds it; the uid read below belongs to the removed entry.
			GameNetData.seachFriendArrayList.remove(i);
			isFlesh = true;
			FriendAddOrDeleteReq.request(Netsender.getSocket(), (byte)1, friendlist.get(i).getUid(), true);
		} else if(event.isUiACTION_UP(ui, "FriList1_button01")){ 				// 一键赠送
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// A request is sent only if at least one row can currently be sent to; otherwise only
			// a message is shown and nothing reaches the server.
			boolean isCanSend = false;
			if (friendlist != null) {
				for (int i = 0; i < friendlist.size(); i++) {
					if (friendlist.get(i).isShowSend()) {
						isCanSend = true;
						break;
					}
				}
			} 
			if (isCanSend) {
				FriendSendEnerReq.request(Netsender.getSocket(), (byte)2, 0L, true);
			} else {
				GameManager.popUpModule(new UI_Message(-5, StringConfig.noFriendToSend));
			}
		} else if(event.isUiACTION_UP(ui, "FriList1_button03")){ 				// 一键获取
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// As with sending, the receive-all request is only sent when some row has energy state
			// 1.
			boolean isCanReceive = false;
			if (friendlist != null) {
				for (int i = 0; i < friendlist.size(); i++) {
					if (friendlist.get(i).getEnerState() == 1) {
						isCanReceive = true;
						break;
					}
				}
			} 
			if (isCanReceive) { 
				ReceiveEnerFriendReq.request(Netsender.getSocket(), (byte)2, 0L, true);
			} else {
				GameManager.popUpModule(new UI_Message(-5, StringConfig.noTiLiToGet));
			}
		} else if(event.isUiACTION_UP(ui, "FriList1_findbut")){ 			// 搜索好友
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The search uses the text typed into the input label as it is.
			idOrNickname = inputlable.getText();
			FriendLookForReq.request(Netsender.getSocket(), idOrNickname, true);
		}else  if (event.isUiACTION_UP(ui, "FriList1_rebut")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			FriendRecommendReq.request(Netsender.getSocket(), true);
		}
		 
	}

	@Override
	public void teachAction(int teachId, int step) {
		switch (teachId) {
		case 63:
			switch( step ){
			case 0:
				for (int i = 0; i < GameNetData.friendArrayList.size(); i++) {
					Friend temp = GameNetData.friendArrayList.get(i);
					if (temp.getUid() == -1) {
						CCButton target = (CCButton)temp.FriendUI.getComponent("friends_sub_B3");
						teachData.next(this , target);
						break;
					}
				}
				break;
			case 1:
				for (int i = 0; i < GameNetData.friendArrayList.size(); i++) {
					Friend temp = GameNetData.friendArrayList.get(i);
					if (temp.getUid() == -1) {
						FriendFarmsReq.request(Netsender.getSocket(), temp.getUid(), true);
						UI_Farm.friendUid = temp.getUid();
						UI_Farm.setFriend(temp.getLv(), temp.getNickName(), temp.getIconName());
						GameManager.forbidModule(new UI_Farm(true));
						break;
					}
				}

				teachData.next(this);break;
			}
			break;
		}
	}
}
