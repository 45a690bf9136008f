/*
 * Decodes command 83's reply as one UTF string, the random name. The Response constructor decodes
 * immediately, while the no-argument form leaves the name null until setRandName is called.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class NameRandChangeAck extends AckBean
{

	// 随机姓名
	private String randName;

	private Response response = null;

	public NameRandChangeAck()
	{
		super();
		this.command = 83;
	}

	public NameRandChangeAck(Response response)
	{
		super();
		this.command = 83;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		randName = this.response.readUTF();
	}

	public String getRandName()
	{
		return randName;
	}

	public void setRandName(String randName)
	{
		this.randName = randName;
	}
}
