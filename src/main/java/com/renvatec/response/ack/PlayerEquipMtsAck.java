/*
 * Decodes command 10's reply: an opType, a short count, then that many length-prefixed records.
 * Each record holds an int id and an int amount, kept in two parallel arrays indexed by record.
 * The Response constructor decodes straight away, and getArraySize returns the count read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerEquipMtsAck extends AckBean
{

	// 0表示增加，1表示消耗，其它错误
	private int opType;
	// 数据长度
	public short size = 0;
	// 道具Id
	private int eqMtIdArry[];
	// 消耗或增加的个数
	private int numArry[];

	private Response response = null;

	public PlayerEquipMtsAck()
	{
		super();
		this.command = 10;
		this.size = 0;
	}

	public PlayerEquipMtsAck(Response response)
	{
		super();
		this.command = 10;
		this.size = 0;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		// Unlike the sibling acks, opType is read with readInt and stored as an int, so the count
		// is read only after that wider value.
		opType = this.response.readInt();
		size = 0;
		size = this.response.readShort();
		// A count of zero or below leaves both arrays null.
		if (size > 0)
		{
			eqMtIdArry = new int[size];
			numArry = new int[size];
			for (int i = 0; i < size; i++)
			{
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				eqMtIdArry[i] = this.response.readInt();

				numArry[i] = this.response.readInt();

				// Skips any bytes the record declares beyond its two ints, measured from the
				// position before its length short. For example, start 50, length 16 and the
				// reader at 60 skips 6 to reach 66.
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

	public int getOpType()
	{
		return opType;
	}

	public void setOpType(int opType)
	{
		this.opType = opType;
	}

	public int[] getEqMtIdArry()
	{
		return eqMtIdArry;
	}

	public void setEqMtIdArry(int[] eqMtIdArry)
	{
		this.eqMtIdArry = eqMtIdArry;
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
