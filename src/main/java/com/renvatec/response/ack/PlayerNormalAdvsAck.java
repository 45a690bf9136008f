/*
 * Decodes command 15's reply: an opType byte and an int maxAdvId, then a short count and that many
 * length-prefixed records. Each record holds an int id and a byte, kept in two parallel arrays
 * indexed by record. The Response constructor decodes at once, and getArraySize returns the count
 * read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerNormalAdvsAck extends AckBean
{

	// 0表示更新，1表示重置关卡,2需要刷新地图,其它错误
	private byte opType;
	// 最大的通关cp
	private int maxAdvId;
	// 数据长度
	public short size = 0;
	// 副本Id
	private int advIdArry[];
	// 星级
	private byte starArry[];

	private Response response = null;

	public PlayerNormalAdvsAck()
	{
		super();
		this.command = 15;
		this.size = 0;
	}

	public PlayerNormalAdvsAck(Response response)
	{
		super();
		this.command = 15;
		this.size = 0;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		opType = this.response.readByte();

		// Read between opType and the count, so the count comes only after this int.
		maxAdvId = this.response.readInt();

		size = 0;
		size = this.response.readShort();
		// A count of zero or below leaves both arrays null, although opType and maxAdvId are still
		// set.
		if (size > 0)
		{
			advIdArry = new int[size];
			starArry = new byte[size];
			for (int i = 0; i < size; i++)
			{
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				advIdArry[i] = this.response.readInt();

				starArry[i] = this.response.readByte();

				// Keeps records aligned by skipping declared bytes the id and byte did not use.
				// For example, start 30, length 10 and the reader at 37 skips 3 to reach 40. A
				// reader already past the end is left unmoved.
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

	public int getMaxAdvId()
	{
		return maxAdvId;
	}

	public void setMaxAdvId(int maxAdvId)
	{
		this.maxAdvId = maxAdvId;
	}

	public int[] getAdvIdArry()
	{
		return advIdArry;
	}

	public void setAdvIdArry(int[] advIdArry)
	{
		this.advIdArry = advIdArry;
	}

	public byte[] getStarArry()
	{
		return starArry;
	}

	public void setStarArry(byte[] starArry)
	{
		this.starArry = starArry;
	}

	public short getArraySize()
	{
		return size;
	}
}
