/*
 * Decodes command 31's farm reply: an opType byte, a short count, then that many length-prefixed
 * plot records. Each record's five fields are spread over parallel arrays, where index i of each
 * array describes the same plot. Passing a Response decodes at once; the no-argument form leaves
 * everything unset for the setters. getArraySize reports how many records decode read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerFarmAck extends AckBean
{

	// 0表示增加，1表示减少，2表示进度数据不一致了，需要刷新进度，其它错误
	private byte opType;
	// 数据长度
	public short size = 0;
	// 土地Id
	private byte earthIdArry[];
	// 等级
	private byte lvArry[];
	// 0表示无种子，其它表示种子Id
	private int seedIdArry[];
	// 种植时间
	private long plantTimeArry[];
	// 好友帮忙次数
	private int friendHelpArry[];

	private Response response = null;

	public PlayerFarmAck()
	{
		super();
		this.command = 31;
		this.size = 0;
	}

	public PlayerFarmAck(Response response)
	{
		super();
		this.command = 31;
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
		// A count of zero or below leaves all five arrays null, so callers should test
		// getArraySize before indexing.
		if (size > 0)
		{
			earthIdArry = new byte[size];
			lvArry = new byte[size];
			seedIdArry = new int[size];
			plantTimeArry = new long[size];
			friendHelpArry = new int[size];
			for (int i = 0; i < size; i++)
			{
				// The start is taken before the length short, so the declared length spans that
				// short and every field of the plot.
				int tmpCurrPos = this.response.getCurrPos();
				int tmpArrayLen = this.response.readShort();
				earthIdArry[i] = this.response.readByte();

				lvArry[i] = this.response.readByte();

				seedIdArry[i] = this.response.readInt();

				plantTimeArry[i] = this.response.readLong();

				friendHelpArry[i] = this.response.readInt();

				// When the sender declares more bytes than the five fields used, the extra is
				// skipped so the next plot starts at its own length prefix. For example, start
				// 200, length 40 and the reader at 228 skips 12 to reach 240. A reader that has
				// gone past the end is left in place.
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

	public byte[] getEarthIdArry()
	{
		return earthIdArry;
	}

	public void setEarthIdArry(byte[] earthIdArry)
	{
		this.earthIdArry = earthIdArry;
	}

	public byte[] getLvArry()
	{
		return lvArry;
	}

	public void setLvArry(byte[] lvArry)
	{
		this.lvArry = lvArry;
	}

	public int[] getSeedIdArry()
	{
		return seedIdArry;
	}

	public void setSeedIdArry(int[] seedIdArry)
	{
		this.seedIdArry = seedIdArry;
	}

	public long[] getPlantTimeArry()
	{
		return plantTimeArry;
	}

	public void setPlantTimeArry(long[] plantTimeArry)
	{
		this.plantTimeArry = plantTimeArry;
	}

	public int[] getFriendHelpArry()
	{
		return friendHelpArry;
	}

	public void setFriendHelpArry(int[] friendHelpArry)
	{
		this.friendHelpArry = friendHelpArry;
	}

	public short getArraySize()
	{
		// Returns the count read by decode; it is zero or negative when no arrays were allocated.
		return size;
	}
}
