/*
 * Decodes command 42's reply as a single byte stored in s, read as soon as a Response is passed
 * in. Without a Response, s stays zero until setS is called.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class OutPutSeedAck extends AckBean
{

	// true 或false
	private byte s;

	private Response response = null;

	public OutPutSeedAck()
	{
		super();
		this.command = 42;
	}

	public OutPutSeedAck(Response response)
	{
		super();
		this.command = 42;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		s = this.response.readByte();
	}

	public byte getS()
	{
		return s;
	}

	public void setS(byte s)
	{
		this.s = s;
	}
}
