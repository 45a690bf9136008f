/*
 * Reply bean for command 60: decode reads an opType byte, a short count, then that many
 * length-prefixed records each holding a task id int and a count byte.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 任务显示列表
 */
public class TaskShowListAck extends AckBean {
	private byte opType;//操作类型
	/**
	 * Zero or negative leaves taskIdArry and countArry null, and their getters return null.
	 */
	public short size;//数组大小
	private int[] taskIdArry;//任务ID
	private byte[] countArry;//任务完成数

	private Response response;
	
	public TaskShowListAck() {
		this.command = 60;
		this.size = 0;
	}
	
	public TaskShowListAck(Response p) {
		this.command = 60;
		this.size = 0;
		this.response = p;
		decode();
	}

	public void decode() {
		this.opType = response.readByte();
		this.size = 0;
		this.size = response.readShort();
		if(this.size>0){
			taskIdArry = new int[this.size];
			countArry = new byte[this.size];
			// A record's length includes its own 2-byte header: 2 + 4 + 1 = 7 bytes read against a
			// declared 10 means 3 bytes are skipped.
			for(int i=0; i<this.size; i++){
				// 临时用
				int tmpCurrPos = response.getCurrPos();
				// 用于保证兼容以后的内容无法解析的问题
				int tmpArrayLen = response.readShort();
				this.taskIdArry[i] = response.readInt();
				this.countArry[i] = response.readByte();
				// Skipping unread trailing bytes puts the next record at its declared boundary; a
				// smaller declared length is left without rewinding.
				if (response.getCurrPos() != tmpCurrPos+tmpArrayLen) {
					if(response.getCurrPos() < (tmpCurrPos+tmpArrayLen)){
						int skip = (tmpCurrPos+tmpArrayLen) - response.getCurrPos();
						response.skipBytes(skip);
					}
				}
			}
		}
	}

	public byte getOpType() {
		return opType;
	}

	public void setOpType(byte opType) {
		this.opType = opType;
	}

	public int[] getTaskIdArry() {
		return taskIdArry;
	}

	public void setTaskIdArry(int[] taskIdArry) {
		this.taskIdArry = taskIdArry;
	}
	public byte[] getCountArry() {
		return countArry;
	}

	public void setCountArry(byte[] countArry) {
		this.countArry = countArry;
	}

	public short getArraySize() {
		return this.size;
	}
}
