/*
 * Turns a list of int pairs into parallel task-id and count arrays on a TaskShowListAck. The op
 * type is set first, so it is sent even when the list is null or empty.
 */
package com.fentera.net.danji.controller;

import com.renvatec.response.ack.TaskShowListAck;

import java.util.List;

public class TaskShowList {

	public void execute() throws Exception {

	}

	public void showTaskList(TaskShowListAck ack, byte opType, List<int[]> list) {
		ack.setOpType(opType);
		if(list==null||list.size()<=0){
			return;
		}
		int[] idArray = new int[list.size()];
		byte[] countArry = new byte[list.size()];
		ack.size = (short)list.size();
		for(int i=0;i<list.size();i++){
			idArray[i]=list.get(i)[0];
			// Element 1 is cast to byte, so a count of 130 becomes -126.
			countArry[i]=(byte) list.get(i)[1];
		}
		ack.setTaskIdArry(idArray);
		ack.setCountArry(countArry);
	}

}
