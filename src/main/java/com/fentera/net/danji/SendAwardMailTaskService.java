/*
 * Sends reward mails and resets daily player data in the local store held by DanjiData.userData.
 * Each send method reads a counter or VIP level, does nothing when it is zero or below, and
 * otherwise reads amounts from local data tables, builds localized title and text and hands them
 * to MailService.addMail along with the caller's listener and request. The two remove methods
 * clear buy records and daily tasks. getInstance must run before any instance method, because init
 * is what fills the static service fields those methods use.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.renvatec.ResponseListener;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.util.lang.LangUtil;

import java.util.List;

//给玩家补偿月,vip奖励邮件等任务
public class SendAwardMailTaskService {
	/**
	 * Lazily created singleton; the lock object below guards its creation so only one instance is
	 * built.
	 */
	private static SendAwardMailTaskService instance;
	private static MailService mailService;
	private static UserService userService;
	
	private static Object lock = new Object();
	
	public static SendAwardMailTaskService getInstance(){
		if(instance == null){
			synchronized(lock){
				if(instance == null){
					instance = new SendAwardMailTaskService();
					// init runs inside the lock, before the instance is returned, so mailService
					// and userService are set before any send method runs.
					instance.init();
				}
			}
		}
		return instance;
	}
	
	private void init(){
		mailService = MailService.getInstance();
		userService = UserService.getInstance();
	}
	
	public void sendDiamendAwardEmail(ResponseListener listener, Request request){
		// Remaining month-card days; each call uses up one day and sends one mail, e.g. 3 stored
		// becomes 2.
		int mouthday = DanjiData.userData.getInt(UserData.int_mouthday);
		if(mouthday > 0){
			mouthday = mouthday - 1;
			userService.updateUserProperty(listener, request, "mouthday", mouthday);
			// Pushes the stored card end time unchanged, so the client is refreshed alongside the
			// decremented day count.
			userService.pushSoicalChangeLong(listener, request, (byte) 11, DanjiData.userData.getLong(UserData.long_endMonthCardTime));
			String title = LangUtil.getLangString("@Client@system_033");
			mailService.addMail(listener, request, title, "MAIL_MONTH_CARD", null, null, null);
		}
	}
	
	public void sendMobileAwardEmail(ResponseListener listener, Request request){
		// The global mobile reward counter is decremented before the mail is added, and save()
		// persists the new value.
		if(GameNetData.mobileGetCount > 0){
			String mailRwradStr = Data_Load.readValueString("data/localData/tbl_mail", "MAIL_YIDONG", "reward");
			GameNetData.mobileGetCount = GameNetData.mobileGetCount - 1;
			String title = LangUtil.getLangString("@Client@system_033");
			mailService.addMail(listener, request, title, "MAIL_YIDONG", null, null, mailRwradStr);
			//保存剩余次数
			GameNetData.getInstance().save();
		}
	}
	
	public void sendSweepEmail(ResponseListener listener, Request request){
		int vipLv = DanjiData.userData.getInt(UserData.int_vipLv);
		if(vipLv > 0){
			// The sweep count comes from the tbl_vip row keyed by the VIP level, and it replaces
			// the "*" placeholder in the localized text.
			int sweepNum = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(vipLv), "sweepNum");
			String contant = LangUtil.getLangString("@Client@system_041");
			contant = contant.replace("*", "" + sweepNum);
			//处理内容
			String dropDtos = GameUtil.strConn("8*", 9, "*", sweepNum);
			String title = LangUtil.getLangString("@Client@system_042");
			// Passes sender "system" with no template id, so the explicit title, text and drop
			// string are used.
			mailService.addMail(listener, request, "system", null, title, contant, dropDtos);
		}
	}
	
	public void sendVipAwardEmail(ResponseListener listener, Request request){
		int vipLv = DanjiData.userData.getInt(UserData.int_vipLv);
		if(vipLv > 0){
			int gemNum = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(vipLv), "gemActivity");
			String contant = LangUtil.getLangString("@Client@system_031");
			// This template uses "#" as its placeholder, not the "*" used by the sweep mail.
			contant = contant.replace("#", "" + gemNum);
			//处理内容
			String dropDtos = GameUtil.strConn("0*", 1, "*", gemNum);
			String title = LangUtil.getLangString("@Client@system_032");
			mailService.addMail(listener, request, "system", null, title, contant, dropDtos);
			
		}
	}
	
	public void updateUserState(){
		
	}
	
	//清除购买数据
	public void removeBuyData(){
		List<String[]> buyDatas = DanjiData.userData.getBuyData();
		DanjiData.userData.removeAllBuyData(buyDatas);
	}
	
	//清除一些每日任务,每日任务id  3,4 不需要清除
	public void removeDayTask(){
		// Every daily task is removed, including ids 3 and 4.
		List<int[]> allDayTask = DanjiData.userData.getUserDayTask();
		DanjiData.userData.removeAllDayTask(allDayTask);
		//默认添加id为 3,4;
		DanjiData.userData.addUserDayTask(new int[]{3,0,0});
		DanjiData.userData.addUserDayTask(new int[]{4,0,0});
	}
}
