/*
 * Decodes a mail-list reply: an operation byte, a short record count, then one length-prefixed
 * record per mail, spread across nine parallel arrays where index i of every array describes the
 * same mail. Passing a Response to the constructor decodes at once and sets command 43. The
 * no-argument form leaves every array null for the setters to fill. getArraySize reports the count
 * the last decode read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class MailShowMsgAck extends AckBean
{

	// 0需要删除对应邮件，1增加邮件，2，邮件已读，3查询邮件
	private byte opType;
	// 数据长度
	public short size = 0;
	// 邮件发送者角色id
	private String pidArry[];
	// 邮件发送者角色名称
	private String sendNameArry[];
	// 邮件id
	private String idArry[];
	// 标题
	private String tilteArry[];
	// 邮件内容
	private String contentArry[];
	// 附件
	private String attachmentArry[];
	// 0 未阅读，1 已阅读
	private byte isReadArry[];
	// 0未收取附件，1已收取附件
	private byte isGetArry[];
	// 邮件发送时间
	private long sendTimeArry[];

	/**
	 * Source that decode reads from; it stays null after the no-argument constructor, so decode
	 * must only run on an instance built with a Response.
	 */
	private Response response = null;

	public MailShowMsgAck()
	{
		super();
		this.command = 43;
		this.size = 0;
	}

	public MailShowMsgAck(Response response)
	{
		super();
		this.command = 43;
		this.size = 0;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		opType = this.response.readByte();
		size = 0;
		size = this.response.readShort();
		// A count of zero or below leaves all nine arrays null, so callers should check
		// getArraySize before indexing. A short with its top bit set reads as negative and counts
		// as below zero here.
		if (size > 0)
		{
			pidArry = new String[size];
			sendNameArry = new String[size];
			idArry = new String[size];
			tilteArry = new String[size];
			contentArry = new String[size];
			attachmentArry = new String[size];
			isReadArry = new byte[size];
			isGetArry = new byte[size];
			sendTimeArry = new long[size];
			for (int i = 0; i < size; i++)
			{
				// The record start is taken before its length short is read, so the declared
				// length runs from the first byte of that short to the end of the record.
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				pidArry[i] = this.response.readUTF();

				sendNameArry[i] = this.response.readUTF();

				idArry[i] = this.response.readUTF();

				tilteArry[i] = this.response.readUTF();

				contentArry[i] = this.response.readUTF();

				attachmentArry[i] = this.response.readUTF();

				isReadArry[i] = this.response.readByte();

				isGetArry[i] = this.response.readByte();

				sendTimeArry[i] = this.response.readLong();

				// When the record declares more bytes than its fields used, the rest is skipped so
				// the next record begins at its own length prefix. For example, start 100, length
				// 60 and reader at 140 skips 20 to land on 160. A reader that is already past the
				// end is left where it is.
				if (this.response.getCurrPos() != tmpArrayLen + tmpCurrPos)
				{
					if (this.response.getCurrPos() < tmpArrayLen + tmpCurrPos)
					{
						int skip = tmpCurrPos + tmpArrayLen - this.response.getCurrPos();
						this.response.skipBytes(skip);
					}
				}
			}
		}
	}

	public byte getOpType()
	{
		return opType;
	}

	public void setOpType(byte opType)
	{
		this.opType = opType;
	}

	public String[] getPidArry()
	{
		return pidArry;
	}

	public void setPidArry(String[] pidArry)
	{
		this.pidArry = pidArry;
	}

	public String[] getSendNameArry()
	{
		return sendNameArry;
	}

	public void setSendNameArry(String[] sendNameArry)
	{
		this.sendNameArry = sendNameArry;
	}

	public String[] getIdArry()
	{
		return idArry;
	}

	public void setIdArry(String[] idArry)
	{
		this.idArry = idArry;
	}

	public String[] getTilteArry()
	{
		return tilteArry;
	}

	public void setTilteArry(String[] tilteArry)
	{
		this.tilteArry = tilteArry;
	}

	public String[] getContentArry()
	{
		return contentArry;
	}

	public void setContentArry(String[] contentArry)
	{
		this.contentArry = contentArry;
	}

	public String[] getAttachmentArry()
	{
		return attachmentArry;
	}

	public void setAttachmentArry(String[] attachmentArry)
	{
		this.attachmentArry = attachmentArry;
	}

	public byte[] getIsReadArry()
	{
		return isReadArry;
	}

	public void setIsReadArry(byte[] isReadArry)
	{
		this.isReadArry = isReadArry;
	}

	public byte[] getIsGetArry()
	{
		return isGetArry;
	}

	public void setIsGetArry(byte[] isGetArry)
	{
		this.isGetArry = isGetArry;
	}

	public long[] getSendTimeArry()
	{
		return sendTimeArry;
	}

	public void setSendTimeArry(long[] sendTimeArry)
	{
		this.sendTimeArry = sendTimeArry;
	}

	/**
	 * Returns the count read by decode, not an array length; it can be zero or negative, in which
	 * case the arrays were never allocated.
	 */
	public short getArraySize()
	{
		return size;
	}
}
