/*
 * Reply bean for command 107 whose decode reads a single UTF string into lockId.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 解锁
 */
public class UnLockCmdAck extends AckBean {
	private String lockId;//锁ID

	private Response response;
	
	public UnLockCmdAck() {
		this.command = 107;
	}
	
	/**
	 * Only this constructor assigns response, so decode can only succeed on instances built here.
	 */
	public UnLockCmdAck(Response p) {
		this.command = 107;
		this.response = p;
		decode();
	}

	public void decode() {
		this.lockId = response.readUTF();
	}

	public String getLockId() {
		return lockId;
	}

	public void setLockId(String lockId) {
		this.lockId = lockId;
	}
}
