/*
 * Represents command 98's reply, which carries no payload: decode reads nothing, so constructing
 * it consumes no bytes from the Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class NewcourseEndAck extends AckBean
{

	private Response response = null;

	public NewcourseEndAck()
	{
		super();
		this.command = 98;
	}

	public NewcourseEndAck(Response response)
	{
		super();
		this.command = 98;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{

	}
}
