/*
 * Holds one mail message's fields and draws it as a list row built from a UI layout.
 * loadAssetManager loads the layout and its atlases. init fills the row with the translated sender
 * name, the send date split into year, month and day, and a read or unread icon. release unloads
 * the atlases. paintFriendList moves the row to a point and paints the whole layout. Call
 * loadAssetManager, then init, before painting or sending touches.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class Mail {

	Component MailUI;
	public CCButton mailUI;
	private int id;
	private String pid;
	private String nickName;
	private String content;
	private CCImageView imgRead;

	private String attachement;
	private boolean isRead;
	private boolean isGet;
	private String sendTime;
	private String title;
	private String mailId;

	public void setAttachement(String attachement) {
		this.attachement = attachement;
	}

	public String getMailId() {
		return mailId;
	}

	public void setMailId(String mailId) {
		this.mailId = mailId;
	}

	public void setGet(boolean isGet) {
		this.isGet = isGet;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public Mail(int id, String pid, String mailId, String title,
			String nickName, String content, String attachement,
			Byte isRead, Byte isGet, String sendTime) {
		this.id = id;
		this.nickName = nickName;
		this.content = content;
		this.attachement = attachement;
		// Any nonzero byte counts as true; both Byte arguments must be non-null, because comparing
		// them to 0 unboxes them.
		this.isGet = isGet == 0 ? false : true;
		this.isRead = isRead == 0 ? false : true;
		this.sendTime = sendTime;
		this.title = title;
		this.pid = pid;
		this.mailId = mailId;
	}

	public CCButton getMailUI() {
		return mailUI;
	}

	public String getNickName() {
		return nickName;
	}

	public String getContent() {
		return content;
	}

	public String getAttachement() {
		return attachement;
	}

	public boolean isRead() {
		return isRead;
	}

	public boolean isGet() {
		return isGet;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setContent(String c) {
		this.content = c;
	}

	public String getTitle() {
		return title;
	}

	public void loadAssetManager() {

		MailUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_list_mail_json));
		MailUI.loadAllTextureAtlas(false);
	}

	public void release() {
		MailUI.unLoadAllTextureAtlas();
	}

	public void init(com.fentera.GameEngine.Module module, Component ui) {

		mailUI = (CCButton) MailUI.getComponent("fdmail_Button1");
		MailUI.init();
		// Appending the id keeps each row's button name distinct, e.g. id 3 gives fdmail_Button13.
		mailUI.setName("fdmail_Button1" + id);
		MailUI.addUITouchListener(module);
		imgRead = (CCImageView) MailUI.getComponent("fdmail_mailopen");
		CCLabel labelName = (CCLabel) MailUI.getComponent("fdmail_name");
		labelName.setUseHiero(false);
		// The nickname goes through the language lookup, and getDefalutFont is called with the
		// resulting text before it is set on the label.
		String sendName = LangUtil.getLangString(nickName);
		FontUtil.getDefalutFont(sendName);
		labelName.setText(sendName);
		CCImageView getn = (CCImageView) MailUI.getComponent("fdmail_fjr01");
		// Places the name to the right of the fdmail_fjr01 image, offset by the read icon's width
		// plus a 10-unit gap scaled by the horizontal zoom.
		labelName.setX(getn.getX() + imgRead.getWidth() + 10f * GameConfig.f_zoomx);
		CCLabelAtlas yearAtlas = (CCLabelAtlas) MailUI
				.getComponent("fdmail_timey");
		CCLabelAtlas monthAtlas = (CCLabelAtlas) MailUI
				.getComponent("fdmail_timem");
		CCLabelAtlas dayAtlas = (CCLabelAtlas) MailUI
				.getComponent("fdmail_timed");
		// sendTime must hold a four-character year and a two-character month before the day, so an
		// eight-character value splits into characters 0-3, 4-5 and 6-7; a value shorter than six
		// characters throws from subSequence.
		yearAtlas.setNumber(sendTime.subSequence(0, 4).toString());
		monthAtlas.setNumber(sendTime.subSequence(4, 6).toString());
		dayAtlas.setNumber(sendTime.subSequence(6, sendTime.length()).toString());
		setUIRead();
	}

	/**
	 * Chooses the icon from isRead, so calling this after setRead updates the row without running
	 * init again.
	 */
	public void setUIRead() {
		if (isRead) {
			imgRead.setAtlasRegion(ResourceManager
					.getAtlasRegion(CocoUIDef.daily_ui_icon_n191_png));
		}else{
			imgRead.setAtlasRegion(ResourceManager
					.getAtlasRegion(CocoUIDef.daily_ui_icon_n192_png));
		}
	}

	public void setXY(float X, float Y) {
		mailUI.setXYWithChilds(X, Y, mailUI.getX(), mailUI.getY());
	}

	public void paintFriendList(float x, float y) {
		setXY(x, y);
		MailUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {

		MailUI.onTouchEvent(event);
	}

	public float getFriendListWidth() {
		return mailUI.getWidth();
	}

	public float getFriendListHeight() {
		return mailUI.getHeight();
	}

	public float getY() {
		return mailUI.getY();
	}

	public float getX() {
		return mailUI.getX();
	}
}
