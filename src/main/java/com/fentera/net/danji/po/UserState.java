/*
 * Holds a player's state flags, progress markers and origin info (channelId, serverId), with
 * getters, setters and a toString. Fields start at their Java defaults unless the long constructor
 * or a setter writes them. No method applies defaults, so the strings stay null until set.
 */
package com.fentera.net.danji.po;

public class UserState {

	private static final long serialVersionUID = 1L;

	private byte isMailState;

	private byte animaState;

	private byte taskState;

	private byte dayTaskState;

	/**
	 * Not set by either constructor, so it stays 0 until setFirstSpeed is called.
	 */
	private byte firstSpeed;

	public byte getFirstSpeed() {
		return firstSpeed;
	}

	public void setFirstSpeed(byte firstSpeed) {
		this.firstSpeed = firstSpeed;
	}

	private int maxAdvId;

	/**
	 * No getter default applies here, so it may be null; callers that need text must handle that
	 * case.
	 */
	private String newCourseId;

	public String getNewCourseId() {
		return newCourseId;
	}

	public void setNewCourseId(String newCourseId) {
		this.newCourseId = newCourseId;
	}

	private byte isNewcoState;

	private String channelId;

	private int serverId;

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	/**
	 * Leaves every field at its Java default: 0 for the numeric fields and null for the strings.
	 */
	public UserState() {

	}

	/**
	 * Assigns dayTaskState, taskState, isMailState, animaState, maxAdvId, newCourseId,
	 * isNewcoState, channelId and serverId from the arguments with the same names. firstSpeed
	 * stays 0.
	 */
	public UserState(byte dayTaskState, byte taskState, byte isMailState, byte animaState, int farmFertility, int maxAdvId, String newCourseId, int totalCostDia,
			byte totalCardCnt, int totalRech, byte totalRechCnt, int dayRech, int totalLoginCnt, byte isNewcoState, String channelId, int serverId,
			byte growType, String growAwardState, String lvAwardStateStr, byte firstAwardState, int grandTotalMoney, byte gtMoneyState,
			int grandTotalLogin, String gtLoginStateStr, byte osAwardState) {
		this.dayTaskState = dayTaskState;
		this.taskState = taskState;
		this.isMailState = isMailState;
		this.animaState = animaState;

		this.maxAdvId = maxAdvId;
		this.newCourseId = newCourseId;

		this.isNewcoState = isNewcoState;
		this.channelId = channelId;
		this.serverId = serverId;
	}

	public int getMaxAdvId() {
		return maxAdvId;
	}

	public void setMaxAdvId(int maxAdvId) {
		this.maxAdvId = maxAdvId;
	}

	public byte getDayTaskState() {
		return dayTaskState;
	}

	public void setDayTaskState(byte dayTaskState) {
		this.dayTaskState = dayTaskState;
	}

	public byte getTaskState() {
		return taskState;
	}

	public void setTaskState(byte taskState) {
		this.taskState = taskState;
	}

	public byte getIsMailState() {
		return isMailState;
	}

	public void setIsMailState(byte isMailState) {
		this.isMailState = isMailState;
	}

	public byte getAnimaState() {
		return animaState;
	}

	public void setAnimaState(byte animaState) {
		this.animaState = animaState;
	}

	public byte getIsNewcoState() {
		return isNewcoState;
	}

	public void setIsNewcoState(byte isNewcoState) {
		this.isNewcoState = isNewcoState;
	}

	/**
	 * Writes nine fields as comma-separated key=value pairs and leaves out firstSpeed. A null
	 * newCourseId or channelId prints as the text null.
	 */
	@Override
	public String toString() {
		return "dayTaskState=" + this.dayTaskState + 
				",taskState=" + this.taskState + 
				",isMailState=" + this.isMailState +
				",animaState=" + this.animaState + 
				",maxAdvId=" + this.maxAdvId+
				",newCourseId="+this.newCourseId+
				",isNewcoState="+this.isNewcoState+
				",channelId="+this.channelId+
				",serverId="+this.serverId;
	}

	

}
