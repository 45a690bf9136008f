/*
 * Decodes a notice reply, command 114. It reads a long time, a short count, then that many
 * length-prefixed records, each holding one UTF notice string. The Response constructor decodes
 * straight away, and getArraySize reports the count that was read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class NoticesShowAck extends AckBean
{

	// 时间
	private long noticeTime;
	// 公告内容
	private String noticeArry[];
	// 数据长度
	public short size = 0;

	private Response response = null;

	public NoticesShowAck()
	{
		super();
		this.command = 114;
		this.size = 0;
	}

	public NoticesShowAck(Response response)
	{
		super();
		this.command = 114;
		this.size = 0;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		noticeTime = this.response.readLong();
		size = 0;
		size = this.response.readShort();
		// A count of zero or below leaves noticeArry null.
		if (size > 0)
		{
			noticeArry = new String[size];
			for (int i = 0; i < size; i++)
			{
				// Each record ends at its start plus its declared length, with the length short
				// counted inside. Bytes the string did not use are skipped, so with start 40,
				// length 25 and the reader at 58, seven bytes are skipped to reach 65.
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				noticeArry[i] = this.response.readUTF();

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

	public long getNoticeTime()
	{
		return noticeTime;
	}

	public void setNoticeTime(long noticeTime)
	{
		this.noticeTime = noticeTime;
	}

	public String[] getNoticeArry()
	{
		return noticeArry;
	}

	public void setNoticeArry(String[] noticeArry)
	{
		this.noticeArry = noticeArry;
	}

	public short getArraySize()
	{
		return size;
	}
}
