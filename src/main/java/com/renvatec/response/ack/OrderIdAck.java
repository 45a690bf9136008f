/*
 * Decodes command 115's reply as a UTF order-id string followed by an int cost.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class OrderIdAck extends AckBean
{

	// 订单流水号，小于千位数前两位为负数代表错误id
	private String orderId;
	// 消耗的人民币
	private int rmbCost;

	private Response response = null;

	public OrderIdAck()
	{
		super();
		this.command = 115;
	}

	public OrderIdAck(Response response)
	{
		super();
		this.command = 115;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		orderId = this.response.readUTF();
		// The cost is read from wherever the string ended, so the two reads must stay in this
		// order.
		rmbCost = this.response.readInt();
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public int getRmbCost()
	{
		return rmbCost;
	}

	public void setRmbCost(int rmbCost)
	{
		this.rmbCost = rmbCost;
	}
}
