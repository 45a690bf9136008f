/*
 * Decodes command 12's reply: an opType byte, a short count, then that many length-prefixed
 * records. Each record holds an int item id and an int amount, stored in two parallel arrays so
 * that index i of each belongs to the same record. The Response constructor decodes at once, and
 * getArraySize reports the count read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerConsumesAck extends AckBean
{

	// 0表示增加，1表示消耗，其它错误
	private byte opType;
	// 数据长度
	public short size = 0;
	// 道具Id
	private int consumeIdArry[];
	// 增加或删除的数量
	private int numArry[];

	private Response response = null;

	public PlayerConsumesAck()
	{
		super();
		this.command = 12;
		this.size = 0;
	}

	public PlayerConsumesAck(Response response)
	{
		super();
		this.command = 12;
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
			consumeIdArry = new int[size];
			numArry = new int[size];
			for (int i = 0; i < size; i++)
			{
				// The start is captured before the length short, so the declared length includes
				// that short.
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				consumeIdArry[i] = this.response.readInt();

				numArry[i] = this.response.readInt();

				// Leftover record bytes are skipped so the next record lines up. For example,
				// start 20, length 14 and the reader at 30 after both ints skips 4 to reach 34. A
				// reader already past the end is not moved.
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

	public int[] getConsumeIdArry()
	{
		return consumeIdArry;
	}

	public void setConsumeIdArry(int[] consumeIdArry)
	{
		this.consumeIdArry = consumeIdArry;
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
