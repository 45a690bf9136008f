/*
 * Decodes command 84's reply as a single byte stored in s. Building with a Response reads it at
 * once; the no-argument form leaves s at zero until setS is called.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class NameSaveChangeAck extends AckBean
{

	// true 或false
	private byte s;

	private Response response = null;

	public NameSaveChangeAck()
	{
		super();
		this.command = 84;
	}

	public NameSaveChangeAck(Response response)
	{
		super();
		this.command = 84;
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
