/*
 * Keeps the player's mailbox in DanjiData.userData and pushes every change to the client. It lists
 * mail, creates mail (optionally filled from tbl_mail reward rows), removes attachment-less mail
 * once it is looked at, and grants attachments through AwardService. sendMsgs is the single exit:
 * it wraps a MailShowMsgAck in a response and hands it to the listener, with opType 1 used for the
 * full list, 2 for an added mail and 3 for a removed mail. The "isMailState" user property is kept
 * as a 0/1 flag, and each time it flips the same value is pushed with pushChangeByte code 12.
 * getInstance builds one shared instance and binds the UserService and AwardService singletons
 * through init.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.MailShowMsgAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.net.danji.controller.MailShowMsg;
import com.fentera.net.danji.po.Mail;
import com.fentera.net.danji.util.CalendarUtil;
import com.fentera.net.danji.util.GameUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 邮件服务
 * 
 */
public class MailService {
	/**
	 * Mail ids used as tbl_mail row keys; createMail also matches both of them through their
	 * common prefix.
	 */
	public static final String MAIL_BOSS1="MAIL_BOSS1";
	public static final String MAIL_BOSS2="MAIL_BOSS2";
	private static MailService instance;
	private static Object lock = new Object();
	private UserService userService;
	private AwardService awardService;

	/**
	 * 获取实例
	 * 
	 * @return
	 */
	public static MailService getInstance() {
		// The lock is taken only while no instance exists; the inner null check stops a second
		// thread that also saw null from building another instance.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new MailService();
					instance.init();
				}
			}
		}
		return instance;
	}

	private void init() {
		userService = UserService.getInstance();
		awardService = AwardService.getInstance();
	}

	/**
	 * 显示邮件列表
	 * 
	 * @param listener
	 * @param request
	 */
	public void showMailList(ResponseListener listener, Request request) {
		// Copies the stored mail collection into a new list, so the message is built from a
		// snapshot.
		List<Mail> mailList = new ArrayList<Mail>(DanjiData.userData
				.getUserMailMaps());
		sendMsgs(listener, request, 1, mailList);
	}

	/**
	 * 获取邮件集合
	 * 
	 * @return
	 */
	private List<Mail> getMailList() {
		List<Mail> mailList = new ArrayList<Mail>(DanjiData.userData
				.getUserMailMaps());
		return mailList;
	}

	/**
	 * 查看邮件 如果没有附件，进行删除
	 * 
	 * @param listener
	 * @param request
	 * @param mPid
	 * @param sulCount
	 * @throws MDException
	 */
	public void lookMail(ResponseListener listener, Request request,
			String mPid, int sulCount) throws MDException {
		Mail mail = DanjiData.userData.getMailByPid(mPid);
		if (mail == null) {
			throw new MDException("没有该邮件");
		}
		// Only mail not marked read (isRead != 1) is handled: updateMailState deletes it if it has
		// no attachment, and mail with an attachment stays. The flag is then recomputed from how
		// many mails remain, e.g. deleting the last attachment-less mail gives size 0 with state
		// 1, so the flag is cleared and 0 is pushed.
		if (mail.getIsRead() != 1) {
			updateMailState(listener, request, mail);
			int size = getMailList().size();
			int state = DanjiData.userData.getInt(UserData.int_isMailState);
			if (size == 0 && state == 1) {
				userService.updateUserProperty(listener, request,
						"isMailState", 0);
				userService.pushChangeByte(listener, request,
						(byte) 12, 0);
			} else if (size > 0 && state == 0) {
				userService.updateUserProperty(listener, request,
						"isMailState", 1);
				userService.pushChangeByte(listener, request,
						(byte) 12, 1);
			}
		}
	}

	/**
	 * 更新玩家邮箱状态
	 * 
	 * @param listener
	 * @param request
	 * @param mailList
	 */
	private void updateUserIsReadMail(ResponseListener listener,
			Request request, Collection<Mail> mailList) {
		// Unlike lookMail, the flag here follows whether any mail is still unread (isRead == 0),
		// not whether any mail exists.
		boolean isHasRead = getMailHasRead(mailList);
		int state = DanjiData.userData.getInt(UserData.int_isMailState);
		if (isHasRead && state == 0) {
			userService.updateUserProperty(listener, request, "isMailState", 1);
			userService.pushChangeByte(listener, request,
					(byte) 12, 1);
		} else if (!isHasRead && state == 1) {
			userService.updateUserProperty(listener, request, "isMailState", 0);
			userService.pushChangeByte(listener, request,
					(byte) 12, 0);
		}
	}

	/**
	 * 发送单个邮件或系统邮件
	 * 
	 * @param listener
	 * @param request
	 * @param opType
	 * @param mail
	 */
	private void sendMsg(ResponseListener listener, Request request,
			int opType, Mail mail) {
		List<Mail> mailList = new ArrayList<Mail>(1);
		mailList.add(mail);
		sendMsgs(listener, request, opType, mailList);
	}

	/**
	 * 批量发送邮件或系统邮件
	 * 
	 * @param listener
	 * @param request
	 * @param opType
	 * @param mails
	 */
	private void sendMsgs(ResponseListener listener, Request request,
			int opType, List<Mail> mails) {
		MailShowMsg msg = new MailShowMsg();
		MailShowMsgAck ack = new MailShowMsgAck();
		// Every mail update, whatever its opType, goes out as one response with code 43 per call.
		Response resp = new Response(43);
		msg.showMailMsg(ack, opType, mails);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * 更新邮件状态
	 * 
	 * @param listener
	 * @param request
	 * @param mail
	 */
	private void updateMailState(ResponseListener listener, Request request,
			Mail mail) {
		// An attachment counts as absent when it is null, empty or the literal text "null"; only
		// then is the mail removed and an opType 3 removal pushed.
		if (mail.getAttachment() == null || mail.getAttachment().isEmpty()
				|| "null".equals(mail.getAttachment())) {
			DanjiData.userData.removeMail(mail);
			sendMsg(listener, request, 3, mail);
		}
	}

	/**
	 * 判断邮件集合中是否有未读的邮件
	 * 
	 * @param mailList
	 * @return
	 */
	private boolean getMailHasRead(Collection<Mail> mailList) {
		// A null or empty collection reports no unread mail.
		if (mailList != null && mailList.size() > 0) {
			for (Mail mail : mailList) {
				if (mail.getIsRead() == 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 领取邮件的附件和删除邮件
	 * 
	 * @param listener
	 * @param request
	 * @param pid
	 * @throws MDException
	 */
	public void mailGetAtta(ResponseListener listener, Request request,
			String pid) throws MDException {
		Mail mail = DanjiData.userData.getMailByPid(pid);
		if (mail == null) {
			throw new MDException("没有该邮件");
		}
		// A month-card mail without an attachment gets its reward text from tbl_mail when claimed;
		// if that row has no reward, the attachment stays null and the next check throws.
		if("MAIL_MONTH_CARD".equals(mail.getId())&&mail.getAttachment()==null){
			String dropStr = Data_Load.readValueString(
					"data/localData/tbl_mail", "MAIL_MONTH_CARD", "reward");
			if(dropStr!=null){
				mail.setAttachment(dropStr);
			}
		}
		if (mail.getAttachment() == null) {
			throw new MDException("没有可领取的附件");
		}
		// isGet == 1 blocks claiming the same attachment twice.
		if (mail.getIsGet() == 1) {
			throw new MDException("已经领取该附件");
		}

		updateMailAtta(listener, request, mail);
	}

	/**
	 * 更新附件
	 * 
	 * @param listener
	 * @param request
	 * @param mail
	 */
	private void updateMailAtta(ResponseListener listener, Request request,
			Mail mail) {
		// The attachment text is parsed into drops; the mail is granted, removed and reported as
		// opType 3 only when at least one drop results, otherwise it stays in the box. isRead is
		// read before removal so the unread flag is refreshed only when an unread mail was
		// claimed.
		List<DropDto> itemDrops = awardService.dropItem(mail.getAttachment());
		byte isRead = mail.getIsRead();
		if (itemDrops != null && itemDrops.size() > 0) {
			awardService.award(listener, request, itemDrops);
			DanjiData.userData.removeMail(mail);
			sendMsg(listener, request, 3, mail);
		}
		if (isRead == 0) {
			updateUserIsReadMail(listener, request, getMailList());
		}
	}

	/**
	 * 新增一个邮件
	 * 
	 * @param listener
	 * @param request
	 * @param sendName
	 * @param id
	 * @param title
	 * @param contant
	 * @param dropItems
	 * @return
	 */
	public Mail addMail(final ResponseListener listener,
			final Request request, String sendName, String id, String title,
			String contant, String dropItems) {
		// Both limits come from constants and are parsed with Integer.parseInt. A title or content
		// longer than its limit makes the method return null with nothing stored or pushed.
		int titleLength = Integer.parseInt(GameUtil
				.getConstantValue("TITLE_LENGTH"));
		int conLength = Integer.parseInt(GameUtil
				.getConstantValue("CONTENT_LENGTH"));
		Mail mail = null;
		if (title != null && title.length() > titleLength) {

		} else if (contant != null && contant.length() > conLength) {
		} else {
			String pid = GameUtil.getSerial();
			mail = createMail(pid, sendName, id, title, contant, dropItems);
			needPshuInfo(listener, request, mail);
		}
		return mail;
	}

	/**
	 * Sets the mailbox flag to 1 if it was 0, then stores the mail and pushes it with opType 2.
	 */
	private void needPshuInfo(ResponseListener listener, Request request,
			Mail mail) {
		int state = DanjiData.userData.getInt(UserData.int_isMailState);
		if (state == 0) {
			userService.updateUserProperty(listener, request, "isMailState", 1);
			userService.pushChangeByte(listener, request,
					(byte) 12, 1);
		}
		DanjiData.userData.addMail(mail);
		sendMsg(listener, request, 2, mail);
	}

	private Mail createMail(String pid, String sendName, String id,
			String title, String contant, String dropItems) {
		Mail mail = new Mail();
		mail.setPid(pid);
		mail.setSendNickname(sendName);
		// Without an id the caller's title, content and attachment are stored as given. With an id
		// the attachment comes from the tbl_mail "reward" column and title and content are
		// blanked.
		if (id == null || id.isEmpty()) {
			mail.setId("");
			mail.setTitle(title);
			mail.setContent(contant);
			mail.setAttachment(dropItems);
		} else {
			mail.setId(id);
			String dropStr = Data_Load.readValueString(
					"data/localData/tbl_mail", id, "reward");
			if (dropStr == null || dropStr.isEmpty()) {
				mail.setAttachment("");
			} else {
				// MAIL_BOSS1 minus its last character is "MAIL_BOSS", so ids for both boss mails
				// take this branch. For these ids the title holds the boss level as text, which
				// parseInt turns into lv.
				if(id.startsWith(MAIL_BOSS1.substring(0, MAIL_BOSS1.length()-1))){
					int lv=Integer.parseInt(title);
					List<DropDto> itemDrops = awardService.dropItem(dropStr);
					if (itemDrops != null && itemDrops.size() > 0) {
						for(DropDto dto:itemDrops){
							if(dto.getType()==1){
								// Type 1 drops get their count from Library2.throwDice(1, 2).
								int temp=Library2.throwDice(1, 2);
								dto.setNum(temp);
							}else if(dto.getType()==2){
								// Type 2 drops scale with level, e.g. lv 4 gives (5*1000)/10f*1.2f
								// = 600.
								int temp=(int)((lv+1)*1000/10f*1.2f);
								dto.setNum(temp);
							}
							
						}
						// Rebuilds the attachment as id*type*num entries joined by "|", e.g.
						// "a*1*2|b*2*600"; drops of other types keep their parsed counts.
						dropStr="";
						for(int i=0;i<itemDrops.size();i++){
							DropDto dto=itemDrops.get(i);
							dropStr+=dto.getId()+"*"+dto.getType()+"*"+dto.getNum();
							if(i<itemDrops.size()-1){
								dropStr+="|";
							}
						}
					}
				}
				mail.setAttachment(dropStr);
			}
			mail.setTitle("");
			mail.setContent("");
		}
		// New mail starts unread and unclaimed, stamped with the current date.
		mail.setIsRead((byte) 0);
		mail.setIsGet((byte) 0);
		mail.setSendTime(CalendarUtil.currentData());
		return mail;
	}

	/**
	 * 世界Boss大奖
	 * 
	 * @param listener
	 * @param request
	 * @param index
	 */
	public void sendWorldBossMail(ResponseListener listener, Request request,
			int index,int lv) {
		// Index 0 picks MAIL_BOSS1, 1 picks MAIL_BOSS2, and any other index keeps the MAIL_BOSS1
		// default.
		String mailId = MAIL_BOSS1;
		switch (index) {
		case 0:
			mailId = MAIL_BOSS1;
			break;
		case 1:
			mailId = MAIL_BOSS2;
			break;
		}
		// The level travels as the title string, which createMail parses back to compute type 2
		// drop counts.
		addMail(listener, request, "system", mailId, "" + lv, null,
				null);
	}
}
