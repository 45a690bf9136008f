/*
 * Copies daily task rows into a DayTaskShowListAck as three parallel arrays; execute is empty.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.DayTaskShowListAck;

import java.util.List;

/**
 * 每日任务情况
 */
public class DayTaskShowList {

	public void execute() throws Exception {
	}
	
	/**
	 * 处理数据并赋值给ack
	 * @param ack
	 * @param opType
	 * @param list
	 */
	public void showDayTaskList(DayTaskShowListAck ack, byte opType, List<int[]> list) {
		ack.setOpType(opType);
		// On a null or empty list only opType is set; size and the arrays keep whatever the ack
		// already held.
		if(list!=null && list.size()>0){//有数据时
			int[] taskIdArry = new int[list.size()];
			byte[] countArry = new byte[list.size()];
			byte[] stateArry = new byte[list.size()];
				
			ack.size = (short) list.size();
			for(int i=0;i<list.size();i++){
				taskIdArry[i] = list.get(i)[0];
				// Each row is {taskId, count, state}; count and state are cut to a byte, so for
				// example 300 becomes 44.
				countArry[i]  = (byte)list.get(i)[1];
				stateArry[i]  = (byte)list.get(i)[2];
			}
			ack.setTaskIdArry(taskIdArry);
			ack.setCountArry(countArry);
			ack.setStateArry(stateArry);
		}
	}
}
