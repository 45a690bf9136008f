/*
 * Decodes command 16's reply: an opType byte, a short count, then that many length-prefixed
 * records. Each record holds an int id followed by two bytes, kept in three parallel arrays
 * indexed by record. The Response constructor decodes at once, and getArraySize returns the count
 * read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerHardAdvsAck extends AckBean
{

	// 0表示挑战，1表示更新地图，其它错误
	private byte opType;
	// 数据长度
	public short size = 0;
	// 副本Id
	private int advIdArry[];
	// 星级等级
	private byte starArry[];
	//挑战次数
	private byte atkNumArry[];

	private Response response = null;

	public PlayerHardAdvsAck()
	{
		super();
		this.command = 16;
		this.size = 0;
	}

	public PlayerHardAdvsAck(Response response)
	{
		super();
		this.command = 16;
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
		// A count of zero or below leaves all three arrays null.
		if (size > 0)
		{
			advIdArry = new int[size];
			starArry = new byte[size];
			atkNumArry = new byte[size];
			for (int i = 0; i < size; i++)
			{
				// The captured start precedes the length short, so the declared length counts that
				// short as well as the id and both bytes.
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				advIdArry[i] = this.response.readInt();

				starArry[i] = this.response.readByte();

				atkNumArry[i] = this.response.readByte();

				// Extra declared bytes are skipped to keep records aligned. For example, start 10,
				// length 20 and the reader at 18 skips 12 to reach 30. A reader beyond the end is
				// not moved.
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

	public byte[] getAtkNumArry()
	{
		return atkNumArry;
	}

	public void setAtkNumArry(byte[] atkNumArry)
	{
		this.atkNumArry = atkNumArry;
	}

	public short getArraySize()
	{
		return size;
	}
}
