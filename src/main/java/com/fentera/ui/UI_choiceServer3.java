/*
 * Shows a server-picking screen with a scrollable two-column grid of ServerItem2 entries built
 * from GameNetData.serverList. loadAssetManager creates one item per list entry, and initialize
 * derives the grid origin and clip area from the panel. run eases the grid back into range when no
 * drag is active, and paint draws each item clipped to the panel. pan and panStop drive itemove_y
 * and ispanMove. Choosing a server, back or the server button closes the module, shows the title's
 * start button and sets UI_Title3.update.
 */
package com.fentera.ui;

import com.main.Start;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_choiceServer3 extends com.fentera.GameEngine.Module {
	Component ui;
	CCPanel panelBack;

	/**
	 * Layout values set in initialize: clip_* is the scissor rectangle, initx and inity locate the
	 * top-left cell, and itemove_y is the top row's current y, changed by dragging and easing.
	 */
	float clip_x, clip_y, clip_width, clip_height, initx, inity, itemHeight,
			itemWidth, itemove_y;
	ArrayList<ServerItem2> servers = new ArrayList<ServerItem2>();

	/**
	 * Divisor for easing: each frame moves by a third of the remaining distance, truncated to an
	 * int.
	 */
	int MOVE_STEP = 3;

	CCImageView weihu;
	CCImageView baoman;
	CCImageView yongji;
	CCImageView liuchang;

	int size;
	int div_num;
	int regUid;
	String actSid;
	String security;
	UI_Title3 ui_Title3;

	public UI_choiceServer3(int div_num, int regUid, String actSid,
			String security, UI_Title3 ui) {
		super();
		this.div_num = div_num;
		this.regUid = regUid;
		this.actSid = actSid;
		this.security = security;
		this.ui_Title3 = ui;
	}

	/**
	 * ONLY reload UI's and UI depend resource.
	 * */
	@Override
	public void loadAssetManager() {

		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_newlogin4_json));
		ui.loadAllTextureAtlas(false);

		// serverList is looked up with keys 1 through size, and each entry gives name, url, state
		// and server id by position. State must parse as an int. Items keep the same 1-based
		// number that btnServer names use later.
		size = GameNetData.serverList.size();

		for (int i = 1; i <= size; i++) {
			ArrayList<String> temp = GameNetData.serverList.get(i);
			String name = temp.get(0);
			String url = temp.get(1);
			String state = temp.get(2);
			String serverid = temp.get(3);
			ServerItem2 item = new ServerItem2(i, name, url,
					Integer.parseInt(state), serverid);
			item.loadAssetManager();
			servers.add(item);
		}
	}

	/**
	 * 初始化 weihu baoman yongji liuchang ui的显示
	 * 
	 * **/
	public void initStateUi() {
		// curServerId is 1-based while servers is 0-based, hence the minus one. States 1 to 3 pick
		// their own marker; anything else, including 4, shows liuchang.
		ServerItem2 item = servers.get(GameNetData.curServerId - 1);
		weihu.setVisible(false);
		baoman.setVisible(false);
		yongji.setVisible(false);
		liuchang.setVisible(false);
		if (item.getState() == 1) {
			weihu.setVisible(true);
		} else if (item.getState() == 2) {
			baoman.setVisible(true);
		} else if (item.getState() == 3) {
			yongji.setVisible(true);
		} else if (item.getState() == 4) {
			liuchang.setVisible(true);
		} else {
			liuchang.setVisible(true);
		}
	}

	/**
	 * initialize ui and reset resource position, visiable, touchable and etc.
	 * */
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		weihu = (CCImageView) ui.getComponent("newlogin4_w1");
		baoman = (CCImageView) ui.getComponent("newlogin4_w2");
		yongji = (CCImageView) ui.getComponent("newlogin4_w3");
		liuchang = (CCImageView) ui.getComponent("newlogin4_w4");

		CCLabel curServerName = (CCLabel) ui
				.getComponent("newlogin4_sername");
		// Falls back to server 1 when the current id has no entry.
		if (GameNetData.serverList.get(GameNetData.curServerId) == null) {
			GameNetData.curServerId = 1;
		}
		String name = GameNetData.serverList.get(GameNetData.curServerId).get(0);
		name = LangUtil.getLangString(name);
		FontUtil.getDefalutFont(name);
		if (GameNetData.curServerId != -1) {
			curServerName.setText(name);
		} else {
			curServerName.setText(GameNetData.serverList.get(1).get(0));
			GameNetData.curServerId = 1;
		}

		panelBack = (CCPanel) ui.getComponent("newlogin4_Sback2");

		for (int i = 0; i < size; i++) {
			ServerItem2 item = servers.get(i);
			item.initialize(this);
		}

		CCImageView imgsCcImageView = (CCImageView) ui
				.getComponent("newlogin4_titleback2");

		// Rows are spaced by item height plus 5 zoomed pixels. The two columns and their 20-pixel
		// gap are centred in the panel, e.g. panel x=0 width 500, items 200 wide, zoom 1: initx =
		// (500-400-20)/2 = 40.
		itemHeight = servers.get(0).getHeight() + (5) * GameConfig.f_zoom;
		itemWidth = servers.get(0).getWidth();

		initx = panelBack.getX()
				+ (panelBack.getWidth() - itemWidth * 2 - 20 * GameConfig.f_zoom)
				/ 2;
		// The first row sits one row height plus 5 zoomed pixels below the title image's y.
		inity = imgsCcImageView.getY() - (5) * GameConfig.f_zoom - itemHeight;

		clip_x = 0;
		clip_y = panelBack.getY() + (5) * GameConfig.f_zoom;
		clip_width = GameConfig.SW;
		clip_height = panelBack.getHeight() - 10 * GameConfig.f_zoom;
		itemove_y = inity;

		CCButton btn = (CCButton) ui.getComponent("newlogin4_Btser");
		btn.setPadAjust(false);

		initStateUi();

		return false;
	}

	@Override
	public void run() {
		updateMove();
	}

	/**
	 * Eases the server list back into the visible area when it is not being
	 * dragged.
	 * */
	public void updateMove() {
		if (!ispanMove) {
			// page is how many rows fit in the clip; curpage is the row count, rounded up from
			// half the servers, e.g. 5 servers gives 1+2 = 3 rows.
			int page = (int) (clip_height / servers.get(0).getHeight());

			int temp1 = servers.size() % 2;
			int temp2 = servers.size() / 2;
			int curpage = temp1 + temp2;

			float y;
			int step;
			// When all rows fit, a grid raised above its start is lowered toward inity, e.g. 30
			// pixels high gives a step of 10, snapping once the step falls below 1. Otherwise the
			// last item is lowered toward the panel bottom plus 5 pixels.
			if (curpage <= page) {
				y = servers.get(0).getY();
				if (y > inity) {
					float distance = Math.abs(y - inity);
					step = (int) (distance / MOVE_STEP);
					if (step < 1)
						itemove_y = inity;
					else
						itemove_y -= step;
				}
			} else {
				float border_bottom = panelBack.getY() + 5 * GameConfig.f_zoom;

				y = servers.get(servers.size() - 1).getY();
				if (y > border_bottom) {
					float distance = Math.abs(y - border_bottom);

					int step1 = (int) (distance / MOVE_STEP);
					itemove_y -= step1;
				}
			}

			// Whatever the row count, a grid dragged below its start is pulled back up, e.g. 9
			// pixels low gives a step of 3; under 3 pixels the step is 0 and it snaps to inity.
			y = servers.get(0).getY();
			if (y < inity) {
				float distance = Math.abs(y - inity);
				step = (int) (distance / MOVE_STEP);
				itemove_y += step;
				if (step == 0)
					itemove_y = inity;
			}

		}
	}

	/**
	 * Paint all elements.
	 * */
	@Override
	public void paint() {
		ui.paint();
		// The sprite batch is ended before clipping starts, and clipEnd runs only if clipBegin
		// returned true.
		DrawUtil.batchEnd();
		boolean clip = DrawUtil.clipBegin(clip_x, clip_y, clip_width,
				clip_height);
		{
			for (int i = 0; i < size; i++) {
				ServerItem2 item2 = servers.get(i);
				float f;
				if (i % 2 == 0)
					f = initx;
				else
					f = initx + itemWidth + 20 * GameConfig.f_zoom;

				// Even indices go left and odd ones right; i/2 is the row, so item 3 is in row 1,
				// one itemHeight below itemove_y.
				float tempy = (itemove_y - itemHeight * (i / 2));

				item2.paint(f, tempy);
			}
		}
		if (clip)
			DrawUtil.clipEnd();
	}

	boolean ispanMove;

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);

		for (int i = 0; i < size; i++) {
			ServerItem2 item = servers.get(i);
			// Only items whose y lies between half a row below the clip bottom and the panel top
			// receive touches.
			if (item.getY() > (clip_y - itemHeight / 2)
					&& item.getY() < (panelBack.getY() + panelBack.getHeight()))
				item.onTouchEvent(event);
		}

		for (int i = 0; i < size; i++) {
			ServerItem2 item = servers.get(i);
			// While a drag is active every item's press state is cleared, so a scroll does not
			// count as a tap.
			if (ispanMove)
				item.setPressing(false, event);
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		ispanMove = true;
		// Dragging moves the grid opposite to deltaY, and updateMove stops easing until panStop
		// clears the flag.
		itemove_y -= deltaY;

		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ispanMove = false;
		return false;
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "newlogin4_Btback")) {
			GameManager.ChangeModule(null);
			ui_Title3.ui_startGame.setVisible(true);
			if (GameNetData.curServerId == -1) {
				GameNetData.curServerId = 1;
			}
			UI_Title3.update = true;
		} else if (event.startWithUiACTION_UP(ui, "btnServer")) {
			// Button names carry the 1-based server number after "btnServer", e.g. btnServer4 maps
			// to servers index 3. State 1 shows the no-connection message and keeps the screen
			// open; closeHttp runs either way.
			int index = Integer.parseInt(ui.getName().substring(
					"btnServer".length()));
			ServerItem2 item = servers.get(index - 1);
			if (item.getState() == 1) {
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.msg_noCnn));
			} else {
				GameManager.ChangeModule(null);
				ui_Title3.ui_startGame.setVisible(true);
				GameNetData.curServerId = index;
				UI_Title3.update = true;
			}

			Start.closeHttp();
		} else if (event.startWithUiACTION_UP(ui, "newlogin4_Btser")) {
			GameManager.ChangeModule(null);
			ui_Title3.ui_startGame.setVisible(true);
			if (GameNetData.curServerId == -1) {
				GameNetData.curServerId = 1;
			}
			UI_Title3.update = true;
		}

	}

}
