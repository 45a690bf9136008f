/*
 * Carries a name and a byte payload for a command 5 acknowledgement, decoded from a Response by
 * reading a UTF string and then file data.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class DownLoadFileAck extends AckBean{
	private String name;
	private byte[] data;
	
	private Response response;
	
	public DownLoadFileAck(){
		this.command = 5;
	}
	
	public DownLoadFileAck(Response response){
		this.command = 5;
		this.response = response;
		decode();
	}
	
	@Override
	public void decode() {

			// The stream order is fixed: the name comes before the data, so these two reads cannot
			// be swapped.
			this.name = response.readUTF();
			this.data = response.readFileData();
	
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

}
