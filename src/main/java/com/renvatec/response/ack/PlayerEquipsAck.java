/*
 * Decodes command 9's reply: an opType byte, a short count, then that many length-prefixed
 * records. Each record holds an int equipment id and an int amount, stored in parallel arrays so
 * that index i pairs an id with its amount. The Response constructor decodes immediately, and
 * getArraySize returns the count read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerEquipsAck extends AckBean
{

	// 0表示增加，1表示消耗，其它错误
	private byte opType;
	// 数据长度
	public short size = 0;
	// 装备Id
	private int equipIdArry[];
	// 增加或消耗个数
	private int numArry[];

	private Response response = null;

	public PlayerEquipsAck()
	{
		super();
		this.command = 9;
		this.size = 0;
	}

	public PlayerEquipsAck(Response response)
	{
		super();
		this.command = 9;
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
			equipIdArry = new int[size];
			numArry = new int[size];
			for (int i = 0; i < size; i++)
			{
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				equipIdArry[i] = this.response.readInt();

				numArry[i] = this.response.readInt();

				// The record end is the captured start plus the declared length, with the length
				// short counted. Unread bytes are skipped, so with start 8, length 12 and the
				// reader at 18, two bytes are skipped to reach 20.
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

	public int[] getEquipIdArry()
	{
		return equipIdArry;
	}

	public void setEquipIdArry(int[] equipIdArry)
	{
		this.equipIdArry = equipIdArry;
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
