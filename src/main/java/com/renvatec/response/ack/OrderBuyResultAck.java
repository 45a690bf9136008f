/*
 * Decodes command 116's reply as a fixed sequence: a result byte, a state byte, then an int gift
 * id, read in that order with no length prefixes.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class OrderBuyResultAck extends AckBean
{

	// 充值结果返回0成功，1角色不存在，2超过购买次数
	private byte type;
	// giftId=state的时候代表角色不存在，type=2的时候表格giftId为购买的商品id
	private byte state;
	/**
	 * Read last with readInt, after the two bytes. It stays zero when the instance is built
	 * without a Response.
	 */
	private int giftId;

	private Response response = null;

	public OrderBuyResultAck()
	{
		super();
		this.command = 116;
	}

	public OrderBuyResultAck(Response response)
	{
		super();
		this.command = 116;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		type = this.response.readByte();
		state = this.response.readByte();
		giftId = this.response.readInt();
	}

	public byte getType()
	{
		return type;
	}

	public void setType(byte type)
	{
		this.type = type;
	}

	public byte getState()
	{
		return state;
	}

	public void setState(byte state)
	{
		this.state = state;
	}

	public int getGiftId()
	{
		return giftId;
	}

	public void setGiftId(int giftId)
	{
		this.giftId = giftId;
	}
}
