/*
 * Decodes command 122's reply as one UTF string kept in result. The Response constructor decodes
 * immediately; the no-argument form leaves result null until setResult is called.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlatformToSocoAccountAck extends AckBean
{

	// 结果
	private String result;

	private Response response = null;

	public PlatformToSocoAccountAck()
	{
		super();
		this.command = 122;
	}

	public PlatformToSocoAccountAck(Response response)
	{
		super();
		this.command = 122;
		this.response = response;
		this.decode();
	}

	@Override
	public void decode()
	{
		result = this.response.readUTF();
	}

	public String getResult()
	{
		return result;
	}

	public void setResult(String result)
	{
		this.result = result;
	}
}
