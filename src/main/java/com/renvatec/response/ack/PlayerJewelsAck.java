/*
 * Decodes command 11's reply: an opType byte, a short count, then that many length-prefixed
 * records. Each record holds an int id and an int amount, stored in two parallel arrays so that
 * index i of each refers to the same record. The Response constructor decodes immediately, and
 * getArraySize reports the count read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerJewelsAck extends AckBean
{

	// 0表示增加，1表示消耗，其它错误
	private byte opType;
	// 数据长度
	public short size = 0;
	// 道具Id
	private int jewelIdArry[];
	// 消耗或增加个数
	private int numArry[];

	private Response response = null;

	public PlayerJewelsAck()
	{
		super();
		this.command = 11;
		this.size = 0;
	}

	public PlayerJewelsAck(Response response)
	{
		super();
		this.command = 11;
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
		// A count of zero or below leaves both arrays null.
		if (size > 0)
		{
			jewelIdArry = new int[size];
			numArry = new int[size];
			for (int i = 0; i < size; i++)
			{
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				jewelIdArry[i] = this.response.readInt();

				numArry[i] = this.response.readInt();

				// Skips whatever the record declares beyond its two ints, counting from before its
				// length short. For example, start 0, length 12 and the reader at 10 skips 2 to
				// reach 12.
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

	public int[] getJewelIdArry()
	{
		return jewelIdArry;
	}

	public void setJewelIdArry(int[] jewelIdArry)
	{
		this.jewelIdArry = jewelIdArry;
	}

	public int[] getNumArry()
	{
		return numArry;
	}

	public void setNumArry(int[] numArry)
	{
		this.numArry = numArry;
	}

	public short getArraySize()
	{
		return size;
	}
}
