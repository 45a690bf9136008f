/*
 * Decodes command 124's reply as a type byte, an int id, then a UTF string, read in that order and
 * stored as received. The Response constructor decodes immediately; the no-argument one leaves
 * extra null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class OrderBuySuccessAck extends AckBean
{

	// type=0角色处理成功，type=1请求消耗rmb
	private byte type;
	// 流水id，小于0为errorcode
	private int id;
	// 额外信息，错误信息或请求消耗信息
	private String extra;

	private Response response = null;

	public OrderBuySuccessAck()
	{
		super();
		this.command = 124;
	}

	public OrderBuySuccessAck(Response response)
	{
		super();
		this.command = 124;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		type = this.response.readByte();
		id = this.response.readInt();
		// Read last, so any change to how type or id are read shifts where this string starts.
		extra = this.response.readUTF();
	}

	public byte getType()
	{
		return type;
	}

	public void setType(byte type)
	{
		this.type = type;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getExtra()
	{
		return extra;
	}

	public void setExtra(String extra)
	{
		this.extra = extra;
	}
}
