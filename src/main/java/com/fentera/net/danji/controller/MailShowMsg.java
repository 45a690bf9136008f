/*
 * Flattens a list of Mail objects into nine parallel arrays on a MailShowMsgAck, one index per
 * mail; execute is empty.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.MailShowMsgAck;
import com.fentera.net.danji.po.Mail;

import java.util.List;

/**
 * 邮件列表
 */
public class MailShowMsg {
	public void execute() throws Exception{
	}
	/**
	 * 处理数据并给ack赋值
	 * @param ack
	 * @param opType
	 * @param mailList
	 */
	public void showMailMsg(MailShowMsgAck ack,int opType,List<Mail> mailList){
		ack.setOpType((byte) opType);
		// mailList must be non-null; an empty list sends size 0 with nine zero-length arrays. size
		// is a short cast of the list length, so it holds for fewer than 32768 mails.
		ack.size = (short) mailList.size();
		String[] pids = new String[mailList.size()];
		String[] sendNames = new String[mailList.size()];
		String[] tiltes = new String[mailList.size()];
		String[] contents = new String[mailList.size()];
		String[] attachments = new String[mailList.size()];
		byte[] isReads = new byte[mailList.size()];
		byte[] isGets = new byte[mailList.size()];
		long[] sendTimes = new long[mailList.size()];
		String[] ids = new String[mailList.size()];
		// Index i in every array describes the same mail, so the client reads the arrays as
		// columns of one table.
		for(int i=0;i<mailList.size();i++){
			Mail mail = mailList.get(i);
			pids[i] = mail.getPid();
			sendNames[i] = mail.getSendNickname();
			tiltes[i] = mail.getTitle();
			contents[i] = mail.getContent();
			attachments[i] = mail.getAttachment();
			isReads[i] = mail.getIsRead();
			isGets[i] = mail.getIsGet();
			sendTimes[i] = mail.getSendTime();
			ids[i] = mail.getId();
		}
		ack.setAttachmentArry(attachments);
		ack.setContentArry(contents);
		ack.setIdArry(ids);
		ack.setIsGetArry(isGets);
		ack.setIsReadArry(isReads);
		ack.setPidArry(pids);
		ack.setSendNameArry(sendNames);
		ack.setSendTimeArry(sendTimes);
		ack.setTilteArry(tiltes);
	}
	
}
