/*
 * Decodes command 123's reply as one UTF string, the order id. The Response constructor decodes at
 * once; the no-argument form leaves orderId null for setOrderId to fill.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class OrderIdProduceAck extends AckBean
{

	// 订单流水号
	private String orderId;

	private Response response = null;

	public OrderIdProduceAck()
	{
		super();
		this.command = 123;
	}

	public OrderIdProduceAck(Response response)
	{
		super();
		this.command = 123;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		orderId = this.response.readUTF();
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}
}
