/*
 * Holds one player's profile values (ids, nickname, icon name, level, last send value, state
 * bytes) and turns them into one list row built from the list_friends layout. The order of calls
 * is: a constructor and setters to fill in data, then initialize() to load a private component
 * tree, then init() to fill and configure that tree, then setXY/paint/onTouchEvent each frame, and
 * releaseButton() to unload textures. init() picks which sub-panel and buttons are visible from
 * isAdd, UI_Farm.isFarmList and UI_FriendList.titleType. It also appends the row index to button
 * names, so rows that share the same layout can be told apart by name. Size and position getters
 * read the friendUI panel, so they need init() to have run first.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.sql.Date;

public class Friend {
	/**
	 * Per-row component tree; it stays null until initialize() runs, and every drawing and touch
	 * method goes through it.
	 */
	Component FriendUI;
	private long Uid;
	private int playerID;
	private String nickName;
	private String iconName;
	private int lv;
	/**
	 * Read by getDate as a number whose decimal digits are year, month and day; a value of zero or
	 * less counts as never sent.
	 */
	private long sendTime;
	/**
	 * When true, init shows the add panel instead of the friend panel and skips all profile
	 * fields.
	 */
	private boolean isAdd;
	/**
	 * Set by init in title type 0 to match the send button's visibility, so callers can ask
	 * whether sending is offered.
	 */
	private boolean isShowSend;
	
	/**
	 * A value of 1 shows the hint image when the row is drawn in farm-list mode.
	 */
	private byte isState;
	/**
	 * A value of 1 makes button B1 visible in title type 0.
	 */
	private byte enerState;
	
	/**
	 * Suffix added to button names in init; changing it afterwards does not rename buttons that
	 * are already named.
	 */
	private int index;
	
	public byte getEnerState() {
		return enerState;
	}

	public void setEnerState(byte enerState) {
		this.enerState = enerState;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	
	
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getIconName() {
		return iconName;
	}
	public void setIconName(String iconName) {
		this.iconName = iconName;
	}
	public int getLv() {
		return lv;
	}
	public void setLv(int lv) {
		this.lv = lv;
	}
	
	
	public int getPlayerID() {
		return playerID;
	}
	public void setPlayerID(int playerID) {
		this.playerID = playerID;
	}
	public byte getIsState() {
		return isState;
	}
	public void setIsState(byte isState) {
		this.isState = isState;
	}
	public boolean isAdd() {
		return isAdd;
	}
	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}

	public long getUid() {
		return Uid;
	}

	public void setUid(long uid) {
		Uid = uid;
	}

	/**
	 * Shared tree filled by initializeFriend(); the instance methods here use their own FriendUI
	 * instead.
	 */
	public static Component ui;
	public static String headPathStr = "otherImage/head/";
	CCPanel friendUIAdd;
	CCPanel friendUI;
	CCLabel labName;
	public Friend(int index) {
		this.index = index;
	}


	public static void initializeFriend() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_list_friends_json));
		ui.loadAllTextureAtlas(false);
	}

	/**
	 * Each row loads its own copy of the layout, so renaming and hiding its children does not
	 * affect other rows.
	 */
	public void initialize() {
		FriendUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_list_friends_json));
		FriendUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		FriendUI.unLoadAllTextureAtlas();
	}

	public void init(com.fentera.GameEngine.Module module, Component ui2) {
		friendUIAdd = (CCPanel) FriendUI.getComponent("fdyq_ivb");
		friendUI = (CCPanel) FriendUI.getComponent("friends_sub_ivb");
		FriendUI.init();
		if (isAdd) {
			friendUIAdd.setVisible(true);
			friendUI.setVisible(false);
			CCButton button = (CCButton) FriendUI.getComponent("fdyq_bt_plus");
			// For example, index 3 yields "fdyq_bt_plus3", the name the module's touch handling
			// will see.
			button.setName("fdyq_bt_plus"+index);

		} else {
			friendUIAdd.setVisible(false);
			friendUI.setVisible(true);
			CCButton btnIcon = (CCButton) FriendUI
					.getComponent("friends_sub_phpic");
			
			btnIcon.setName("head" + index);
			String headPath = headPathStr + getIconName();
			
			// An empty icon name keeps the layout's default picture instead of looking up a region
			// for just the folder path.
			if(!getIconName().equals("")){
				btnIcon.replaceAtlasRegion(loadAtlasRegion(headPath));
			}
			CCLabelAtlas flv = (CCLabelAtlas) FriendUI
					.getComponent("friends_sub_level");
			flv.setNumber(String.valueOf(lv));
			CCButton button = (CCButton) FriendUI.getComponent("friends_sub_B2");
			button.setName("friends_sub_B2" + index);
			CCButton button1 = (CCButton) FriendUI.getComponent("friends_sub_B1");
			button1.setName("friends_sub_B1" + index);
			
			CCButton button2 = (CCButton) FriendUI.getComponent("friends_sub_B3");
			button2.setName("friends_sub_B3" + index);
			
			CCImageView imgHint=(CCImageView)FriendUI.getComponent("friends_sub_circle01");
			imgHint.setVisible(false);
			CCButton buttonAgree = (CCButton) FriendUI.getComponent("FriList2_B1");
			buttonAgree.setName("FriList2_B1"+index);
			CCButton buttonRefuse = (CCButton) FriendUI.getComponent("FriList2_B2");
			buttonRefuse.setName("FriList2_B2"+index);
			CCButton buttonAdd = (CCButton) FriendUI.getComponent("FriList2_B3");
			buttonAdd.setName("FriList2_B3"+index);
			
			
			
			CCLabelAtlas labID = (CCLabelAtlas) FriendUI.getComponent("friends_sub_idnum");
			labID.setNumber(""+this.getPlayerID());
			
			// Farm-list mode takes priority over the title type: only button B3 is shown, and the
			// hint depends on isState.
			if (UI_Farm.isFarmList) {
				button.setVisible(false);
				button1.setVisible(false);
				button2.setVisible(true);
				if(this.getIsState()==1){
					imgHint.setVisible(true);
				}
			}else{
				// Only types 0, 1 and 2 are handled; any other value leaves the buttons as the
				// layout defines them.
				switch (UI_FriendList.titleType) {
				case 0:
					button2.setVisible(false);
					// Subtracts the stored time difference from the device clock before the
					// calendar fields are taken.
					long curTime=System.currentTimeMillis()-GameNetData.getInstance().getSetimeDifference_cs();
					Date date=new Date(curTime);
					// java.util.Date counts years from 1900 and months from 0, hence the +1900 and
					// +1.
					int nYear=date.getYear()+1900;
					int nMonth=date.getMonth()+1;
					int nDate=date.getDate();
					button.setVisible(false);
					isShowSend=false;
					// Zeros stand in when nothing was sent, so any current date packs to a larger
					// number and the send button shows.
					int oYear=0;
					int oMonth=0;
					int oDate=0;
					if(getSendTime()>0){
						oYear=getDate(getSendTime())[0];
						oMonth=getDate(getSendTime())[1];
						oDate=getDate(getSendTime())[2];
					}
					
					// the send button shows once the last send lies on an earlier day
					if(nYear*10000+nMonth*100+nDate>oYear*10000+oMonth*100+oDate){
						button.setVisible(true);
						isShowSend=true;
					}
					
					button1.setVisible(false);
					if(getEnerState()==1){
						button1.setVisible(true);
					}
					break;

				// Type 1 rows offer only the add button.
				case 1:
					button.setVisible(false);
					button1.setVisible(false);
					button2.setVisible(false);
					buttonAgree.setVisible(false);
					buttonRefuse.setVisible(false);
					
					buttonAdd.setVisible(true);
					break;

				// Type 2 rows offer only the agree and refuse buttons.
				case 2:
					button.setVisible(false);
					button1.setVisible(false);
					button2.setVisible(false);
					buttonAgree.setVisible(true);
					buttonRefuse.setVisible(true);
					
					buttonAdd.setVisible(false);
					break;
				}
				
			}
			CCButton image =(CCButton)FriendUI.getComponent("friends_sub_phpic");
			String text=getNickName();
			// An empty nickname is swapped for a fixed placeholder before the language lookup.
			if(text.equals("")){
				text="未填写战队名";
			}
			text = LangUtil.getLangString(text);
			FontUtil.getDefalutFont(text);
			labName = new CCLabel("label_name", text, TextBox.LEFT, 0.8f,
					GameConfig.SW *2, GameConfig.SH, -1);
			labName.setUseHiero(false);
			labName.setCheckStr(true);
			labName.setText(text);
			// Places the name 5 scaled units right of the head icon; the vertical offset uses 0.8
			// of the label height, the same 0.8 scale passed to the label.
			labName.setX(image.getX()+image.getWidth()+5*GameConfig.f_zoomx);
			labName.setY(image.getY()+image.getHeight()-labName.getHeight()*0.8f);
			image.add(labName);
		
		}
		// Registered in both branches, so the add button and the friend buttons both report to the
		// module.
		FriendUI.addUITouchListener(module);
	}

	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {

		return ResourceManager.getAtlasRegion(headString);

	}

	/**
	 * Moves the whole tree so the friendUI panel's current position is the reference point for X
	 * and Y.
	 */
	public void setXY(float X, float Y) {
		FriendUI.setXYWithChilds(X, Y, friendUI.getX(), friendUI.getY());

	}

	public void paintFriendList(float x, float y) {
		setXY(x, y);
		FriendUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		FriendUI.onTouchEvent(event);
	}

	/**
	 * Reads the friend panel even for add rows, which are sized from the same panel.
	 */
	public float getFriendListWidth() {
		return friendUI.getWidth();
	}

	public float getFriendListHeight() {
		return friendUI.getHeight();
	}

	public float getY() {
		return friendUI.getY();
	}

	public float getX() {
		return friendUI.getX();
	}


	// splits a yyyyMMdd-style number into year, month and day
	public int[] getDate(long Time) {
		int[] date = new int[3];
		String sendTime = "" + Time;
		if (sendTime.length() >= 8) {
			String year = sendTime.subSequence(0, 4).toString();
			String month = sendTime.subSequence(4, 6).toString();
			String day = sendTime.subSequence(6, sendTime.length())
					.toString();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < month.length(); i++) {
				char c = month.charAt(i);
				if (i != 0 || !String.valueOf(c).equals("0")) {
					sb.append(c);
				}
			}
			month = sb.toString();

			sb = new StringBuffer();
			for (int i = 0; i < day.length(); i++) {
				char c = day.charAt(i);
				if (i == 0 && String.valueOf(c).equals("0")) {
				} else {
					sb.append(c);
				}
			}
			day = sb.toString();

			date[0] = Integer.parseInt(year);
			date[1] = Integer.parseInt(month);
			date[2] = Integer.parseInt(day);
			return date;
		}
		return date;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public boolean isShowSend() {
		return isShowSend;
	}

	public void setShowSend(boolean isShowSend) {
		this.isShowSend = isShowSend;
	}
}
