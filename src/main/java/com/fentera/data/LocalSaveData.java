/*
 * A serializable snapshot of the account, team and setting values taken from GameNetData. The
 * copying constructor reads most values from GameNetData's static fields and only the three team
 * arrays from the instance it is given. The no-argument constructor keeps the defaults: -1 for the
 * server and first arena, empty strings, and teams of -1.
 */
package com.fentera.data;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalSaveData implements Serializable{
	public int curServerId = -1;
	public String my_account = "";
	public String my_passwd = "";
	public String my_nickName = "";
	public int[] teamArena = {-1,-1,-1,-1};
	public int[] teamFight = {-1,-1,-1,-1};
	public int[] teamChallenge = {-1,-1,-1,-1}; 

	public boolean issound = false;
	public boolean ismusic = false;
	public ArrayList<Integer> showmonList = new ArrayList<Integer>(200);
	
	public int firstArena = -1;
	
	public boolean notice_getili;
	public boolean notice_fulltili;
	public boolean notice_shopfresh;
	public boolean notice_farm;
	public boolean notice_arena;
	public boolean notice_boss;
	
	public LocalSaveData(GameNetData netdata)
	{
		curServerId = GameNetData.curServerId;
		my_account = GameNetData.my_account;
		my_passwd = GameNetData.my_passwd;
		my_nickName = GameNetData.my_nickName;
		// The arrays and showmonList are assigned as references, so the snapshot shares them with
		// their sources.
		teamArena = netdata.teamArena;
		teamFight = netdata.teamFight;
		teamChallenge = netdata.teamChallenge;
		// issound and ismusic hold the disabled flags, not the enabled ones.
		issound = GameNetData.isSoundDisabled;
		ismusic = GameNetData.isMusicDisabled;
		showmonList = GameNetData.showmonList;
		firstArena = GameNetData.firstArena;
		
		notice_getili = GameNetData.notice_getili;
		notice_fulltili = GameNetData.notice_fulltili;
		notice_shopfresh = GameNetData.notice_shopfresh;
		notice_farm = GameNetData.notice_farm;
		notice_arena = GameNetData.notice_arena;
		notice_boss = GameNetData.notice_boss;
	}
	
	public LocalSaveData(){}
}
