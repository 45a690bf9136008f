/*
 * Decodes the daily task list reply for command 53. It reads an operation type byte, then a short
 * count of length-prefixed records, each giving a task id, progress byte and state byte. These are
 * stored at the same index in three parallel arrays.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class DayTaskShowListAck extends AckBean{
	
	/** 
	 * 操作类型  1：初始化   2：增量
	 */
	private byte opType;
	/**	 初始化/增量的任务id	 */
	private int[] taskIdArry;
	/**	 初始化/增量的任务完成度	 */
	private byte[] countArry;
	/**	 初始化/增量的任务状态	  0:任务不可领取  1:任务可领取  2:已领取	 */
	private byte[] stateArry;
	
	/**
	 * Task count from decode. If it is 0 or less, no array is allocated and the getters return
	 * null.
	 */
	public short size;
	
	private Response response;

	public DayTaskShowListAck() {
		command = 53;
		size = 0;
	}

	public DayTaskShowListAck(Response response) {
		command = 53;
		size = 0;
		this.response = response;
		this.decode();
	}

	public void decode() {
		opType = response.readByte();
		size = 0;
		size = response.readShort();
		
		if(size>0){
			taskIdArry = new int[size];
			countArry = new byte[size];
			stateArry = new byte[size];
			for ( int i = 0; i < size; i++ ) {
				// Each record ends at pos + packSize, with pos taken before the length prefix.
				// Bytes left after the three reads are skipped; for example, pos 20 and packSize
				// 12 with reads ending at 28 skips 4.
				int pos = response.getCurrPos();
				int packSize = response.readShort();
				taskIdArry[i] = response.readInt();
				countArry[i] = response.readByte();
				stateArry[i] = response.readByte();

				if ( response.getCurrPos() != pos + packSize ) {
					if ( response.getCurrPos() < pos + packSize ) {
						response.skipBytes( pos + packSize - response.getCurrPos() );
					}
				}
			}
		}
		
	}


	/*********************** getter和setter方法 *******************************/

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

	public byte[] getStateArry() {
		return stateArry;
	}

	public void setStateArry(byte[] stateArry) {
		this.stateArry = stateArry;
	}

	public short getArraySize() {
		return size;
	}

}
