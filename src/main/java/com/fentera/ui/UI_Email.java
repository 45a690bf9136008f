/*
 * Mail list screen: loads the backboard layout (a separate pad layout when Config.ispad()),
 * prepares every mail in the shared GameNetData.mailArrayList and copies them into a local
 * mailList. paint draws one row per mail inside a clipped area, offset by the scroll value
 * btn_move_y; pan and fling change that value and updateMove eases it back while no drag is
 * active. Other code signals deletions and additions through the static flags, and run applies
 * them in updateItem, renumbering button names "fdmail_Button1"+index so that taps can be mapped
 * back to a list index. run also starts tutorial 55 when the novice pack mail is present.
 */
package com.fentera.ui;

import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Email extends com.fentera.GameEngine.Module {
	private Component ui;

	private ArrayList<Mail> mailList;
	public static boolean isGet;
	public static boolean isRead;
	/**
	 * Index of the mail to remove; updateItem acts only when it is above -1 and isGet or isRead is
	 * set, then resets it to -1.
	 */
	public static int autoDeleteId = -1;
	public static int updateId = -1;
	public static boolean isAdd;
	/** 开始移动的x距离 */
	private float init_x;
	/** 开始移动的y距离 */
	private float init_y;
	/** 最终移动的y距离 */
	private float off_y;

	/** 标题 */
	CCImageView imgTitle;

	@Override
	public void loadAssetManager() {
		if (Config.ispad()) {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_others_backboard_ios_json));
		}else{
			
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_others_backboard_json));
		}
		ui.loadAllTextureAtlas(false);
		// Each mail loads its own assets here, before initialize calls init on it.
		int size = GameNetData.mailArrayList.size();
		if (size > 0) {
			for (int i = 0; i < size; i++) {
					GameNetData.mailArrayList.get(i).loadAssetManager();
			}
		}
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		// The title must be fetched before getMailList, which positions rows relative to its Y.
		imgTitle = (CCImageView) ui.getComponent("others_backboard_tt2");
		if (GameNetData.mailArrayList.size() > 0) {
			for (int i = 0; i < GameNetData.mailArrayList.size(); i++) {
				Mail mail = GameNetData.mailArrayList.get(i);

				mail.init(this, ui);
			}
			// getMailList reads element 0, so it only runs for a non-empty list; otherwise
			// mailList stays null, which paint, run, release and onTouchEvent check for.
			getMailList();
		}
		setTitle();
		return false;
	}

	public void setTitle() {
		imgDaily = (CCImageView) ui
				.getComponent("others_backboard_ttname_dailyQ");
		imgFriend = (CCImageView) ui
				.getComponent("others_backboard_ttname_friend");
		imgEmail = (CCImageView) ui.getComponent("others_backboard_ttname_mail");
		imgTask = (CCImageView) ui.getComponent("others_backboard_ttname_mission");

		imgDaily.setVisible(false);
		imgFriend.setVisible(false);

		imgEmail.setVisible(true);
		imgTask.setVisible(false);
	}

	public void getMailList() {
		int size = GameNetData.mailArrayList.size();
		// The local list holds the same Mail references as the shared list, so updateItem removes
		// each entry from both.
		mailList = new ArrayList<Mail>();
		for (int i = 0; i < size; i++) {
			mailList.add(GameNetData.mailArrayList.get(i));
		}

		CCPanel panel = (CCPanel) ui.getComponent("others_backboard_back5");

		panel_y = panel.getY();
		panel_h = panel.getHeight();
		
		// First row sits below the title by one row height plus a 10-unit scaled gap.
		init_y = imgTitle.getY() - mailList.get(0).getFriendListHeight() - 10
				* GameConfig.f_zoomy;

		float x = panel.getX();
		// Centres the row horizontally in the panel, e.g. panel x 100, width 600, row width 400
		// gives init_x = 100 + 100 = 200.
		init_x = (panel.getWidth() - mailList.get(0).getFriendListWidth()) / 2
				+ x;
		
		mailList.get(0).setXY(init_x, init_y);
		// Resting Y of the first row, used as the scroll target by updateMove.
		off_y = mailList.get(0).getY();
		btn_move_y = init_y;
	}

	@Override
	public void paint() {
		ui.paint();
		if (mailList != null && mailList.size() > 0) {

			// The sprite batch is ended before clipping; the clip spans from 5 scaled units above
			// the panel bottom up to 10 units below the title.
			DrawUtil.batchEnd();

			float clipy = panel_y + 5 * GameConfig.f_zoomy;
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, imgTitle
					.getY()
					- panel_y - GameConfig.f_zoomy * 10);
			for (int i = 0; i < mailList.size(); i++) {
				Mail mail = mailList.get(i);
				float tempx = init_x;
				// Rows stack downward from btn_move_y, e.g. row height 80, zoom 1, btn_move_y 500
				// puts row 2 at 500 - 2 * 90 = 320.
				float tempy = btn_move_y - i * (mail.getFriendListHeight() + GameConfig.f_zoomy * 10) ;
				mail.paintFriendList(tempx, tempy);
			}

			// clipEnd is only called when clipBegin reported that clipping started.
			if (clip) {
				DrawUtil.clipEnd();
			}
		}
	}

	/** 是否向下或向上移动 */
	private boolean isPanMove;
	/** 是否移动 */
	private boolean isMoving;
	/** 目标y坐标 */
	float des_move_y;
	/** 移动步长 */
	final float Y_MOVE_STEP = 3f;
	/** 背板y */
	float panel_y;
	/** 背板高度 */
	float panel_h;

	/**
	 * Runs only while no pan is active. onePageRow is how many rows fit in the panel, e.g. panel
	 * height 400 and row height 80 at zoom 1 give 400 / 90 = 4. Each frame moves btn_move_y by a
	 * third of the remaining distance, truncated to an int, and snaps it once that distance is
	 * under 3.
	 */
	public void updateMove() {
		if (!isPanMove) {

			if (mailList.size() != 0) {
				int col = 1;// 每行放多少个
				// 有几行
				int row = mailList.size() / col;
				// 一屏能放几行
				int onePageRow = (int) (panel_h
						/ (mailList.get(0).getFriendListHeight() + GameConfig.f_zoomy * 10));
				if (row <= onePageRow) {
					des_move_y = off_y;
					float distance = Math.abs(des_move_y - mailList.get(0).getY());
					if (Math.abs(distance / Y_MOVE_STEP) < 1) {
						btn_move_y = init_y;
						isMoving = false;
					}
					int step = (int) (distance / Y_MOVE_STEP);
					if (mailList.get(0).getY() + step > des_move_y) {
						btn_move_y -= step;
					}
				} else {
					des_move_y = panel_y + 20 * GameConfig.f_zoomy;
					float distance = Math.abs(des_move_y
							- mailList.get(mailList.size() - 1).getY());

					if (Math.abs(distance / Y_MOVE_STEP) < 1) {
						btn_move_y = des_move_y + (row-1) * (mailList.get(0).getFriendListHeight() + GameConfig.f_zoomy * 10);
						isMoving = false;
					}

					int step = (int) (distance / Y_MOVE_STEP);
					if (mailList.get(mailList.size() - 1).getY() + step > des_move_y) {
						btn_move_y -= step;
					}
				}

				des_move_y = off_y;
				float distance = Math.abs(des_move_y - mailList.get(0).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				int step = (int) (distance / Y_MOVE_STEP);
				if (mailList.get(0).getY() - step < des_move_y) {
					btn_move_y += step;
				}

			}
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// isPanMove pauses updateMove and tap handling until panStop clears it.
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
		// A fling adds a scaled jump, e.g. velocityY 800 moves the list by 20 units.
		btn_move_y -= velocityY / 40;
		isMoving = true;
		return false;
	}

	float btn_move_y;

	@Override
	public void run() {
		// Opening this screen clears the hint flag at index 0.
		if (GameNetData.isHintList[0] == 1) {
			GameNetData.isHintList[0] = 0;
		}		
		if (mailList != null && mailList.size() > 0) {
			// y坐标控制
			updateMove();

			updateItem();
		}

		if (mailList != null && mailList.size() > 0) {
			for (int i = 0; i < mailList.size(); i++) {
				Mail m = mailList.get(i);
				// When the novice pack mail is present and tutorial 55 is pending, the tutorial is
				// started with a rectangle of {x, y, half panel width, row height}.
				if ("MAIL_NOVICE_PACK".equals(m.getMailId())) {
					if (teachData.haveTCH(55)) {
						CCPanel panel = (CCPanel) ui
								.getComponent("others_backboard_back5");
						float startY = panel_y + panel.getHeight()
								- m.getFriendListHeight() / 2;
						float startX = init_x + panel.getWidth() / 2;
						teachData.startTeach(this, 55, new float[] { startX, startY,
								panel.getWidth() / 2,
								m.getFriendListHeight() });
					}
					
					// The index is recorded even when the tutorial is not pending; teachAction
					// opens this mail.
					UI_Email.teachMailIndex = i;
				}
			}
		}
	}

	public static int teachMailIndex = 0;
	
	public void updateItem(){
		// After a mail is collected it is removed at the same index from both lists, ids and
		// button names are renumbered to match the new positions and scrolling resets.
		if (isGet && autoDeleteId > -1) {
			GameNetData.mailArrayList.remove(autoDeleteId);
			mailList.remove(autoDeleteId);
			for (int i = 0; i < mailList.size(); i++) {
				mailList.get(i).setId(i);
				GameNetData.mailArrayList.get(i).mailUI.setName("fdmail_Button1"
						+ i);
				mailList.get(i).mailUI.setName("fdmail_Button1" + i);
			}
			btn_move_y = init_y;
			autoDeleteId = -1;
			isGet = false;
		}

		if (isRead && autoDeleteId > -1) {
			GameNetData.mailArrayList.remove(autoDeleteId);
			// The read branch releases the removed mail first and renumbers button names only.
			mailList.get(autoDeleteId).release();
			mailList.remove(autoDeleteId);
			for (int i = 0; i < mailList.size(); i++) {
				GameNetData.mailArrayList.get(i).mailUI.setName("fdmail_Button1"
						+ i);
				mailList.get(i).mailUI.setName("fdmail_Button1" + i);
			}
			btn_move_y = init_y;
			autoDeleteId = -1;
			isRead = false;
		}
		
		// After an addition, shared-list ids and button names in both lists are renumbered.
		if (isAdd) {
			for (int i = 0; i < mailList.size(); i++) {
				GameNetData.mailArrayList.get(i).setId(i);
				GameNetData.mailArrayList.get(i).mailUI.setName("fdmail_Button1"
						+ i);
				mailList.get(i).mailUI.setName("fdmail_Button1" + i);
			}
			isAdd = false;
		}
	}
	
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		if (mailList != null && mailList.size() > 0) {
			for (int i = 0; i < mailList.size(); i++) {
				mailList.get(i).release();
			}
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		ui.onTouchEvent(event);

		if (mailList != null && mailList.size() > 0) {
			for (int i = 0; i < mailList.size(); i++) {
				Mail mail = mailList.get(i);
				mail.onTouchEvent(event);
			}
		}
	}

	/** 日常任务标题 */
	private CCImageView imgDaily;

	/** 好友标题 */
	private CCImageView imgFriend;

	/** 邮件标题 */
	private CCImageView imgEmail;
	/** 任务标题 */
	private CCImageView imgTask;

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Taps are ignored during a drag so scrolling does not open a mail.
		if (!isPanMove) {
			if (event.isUiACTION_UP(ui, "others_backboard_close")) {
				// 关闭
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
			}
			
			else if (event.startWithUiACTION_UP(ui, "fdmail_Button1")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Strips the 14-character prefix "fdmail_Button1", e.g. "fdmail_Button13" gives
				// index 3.
				int index = Integer.parseInt(ui.getName().substring(
						14));
				System.out.println("index==" + index);
				String attachementString = mailList.get(index).getAttachement();
				// Mail without an attachment (null, empty or the text "null") opens the player
				// view, except MAIL_MONTH_CARD, which takes its reward from the local mail table
				// and opens the system view.
				if (attachementString == null || attachementString.length() <= 0
						|| attachementString.equals("null")) {
					Mail mail = GameNetData.mailArrayList.get(index);
					if (mail.getMailId().equals("MAIL_MONTH_CARD")) {
						String rewardStr = Data_Load.readValueString("data/localData/tbl_mail",
								"MAIL_MONTH_CARD", "reward");
						mail.setAttachement(rewardStr);
						GameManager.ChangeModule(new UI_MailSystem(index));
					}else {
						GameManager.ChangeModule(new UI_MailPlayer(index));
					}					
				} else {
					GameManager.forbidModule(new UI_MailSystem(index));
				}
			}
		}
	}
	
	@Override
	public void teachAction(int id, int index) {
		// Tutorial 55: step 0 opens the system view for the recorded novice mail and advances,
		// step 1 only advances.
		switch (id) {
		case 55:
			switch (index) {
			case 0:
				GameManager.forbidModule(new UI_MailSystem(teachMailIndex));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;

		}
	}
}
