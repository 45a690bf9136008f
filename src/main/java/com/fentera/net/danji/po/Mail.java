package com.fentera.net.danji.po;

/**
 * One mail of the player. pid is the key in the mail map; attachment is a drop expression;
 * isRead and isGet are 0 or 1. toStr gives the ';'-joined record that UserData.load splits back.
 */
public class Mail {
	private String pid;
	private String sendNickname;
	private String id;
	private String title;
	private String content;
	private String attachment;
	private byte isRead;
	private byte isGet;
	private long sendTime;

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getSendNickname() {
		return sendNickname;
	}

	public void setSendNickname(String sendNickname) {
		this.sendNickname = sendNickname;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAttachment() {
		return attachment;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}

	public byte getIsRead() {
		return isRead;
	}

	public void setIsRead(byte isRead) {
		this.isRead = isRead;
	}

	public byte getIsGet() {
		return isGet;
	}

	public void setIsGet(byte isGet) {
		this.isGet = isGet;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public String toStr() {
		return pid + ";" + sendNickname + ";" + id + ";" + title + ";" + content + ";" + attachment
				+ ";" + isRead + ";" + isGet + ";" + sendTime;
	}
}
