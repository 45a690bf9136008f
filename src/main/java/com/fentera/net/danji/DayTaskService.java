/*
 * Tracks per-user daily task progress stored in DanjiData.userData as int arrays of [task id,
 * completion count, claimed flag], with task rules read from the tbl_day_task table. doDayTask
 * advances a task's count, and getDayTaskAward checks completion or a time window and then grants
 * the award. Both end by pushing the changed task to the client through pushDayTaskList as a
 * code-53 response. Every action that changes progress first compares the user's level with the
 * task's unLockLv and stops when the user is below it. When tasks finish, the dayTaskState user
 * property is set to 1 and announced with a social push of type 8.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.DayTaskShowListAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.controller.DayTaskShowList;
import com.fentera.net.danji.util.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

public class DayTaskService {
	
	private static DayTaskService instance;
	
	private UserService userService;
	
	private AwardService awardService;
	
	private static Object lock = new Object();
	
	/**
	 * Creates the service on the first call under the lock, and init wires it to the UserService
	 * and AwardService singletons.
	 */
	public static DayTaskService getInstance(){
		if(instance == null){
			synchronized (lock) {
				if(instance == null){
					instance = new DayTaskService();
					instance.init();
				}
			}
		}
		return instance;
	}
	
	private void init(){
		userService = UserService.getInstance();
		awardService = AwardService.getInstance();
	}
	
	/**
	 * Keeps, in stored order, the tasks whose unLockLv is at most the user's level, so a user at
	 * level 10 keeps a task with unLockLv 10 and drops one with 12. A null or empty store yields
	 * an empty list.
	 */
	public List<int[]> loginInitTaskList(){
		
		List<int[]> daytaskList = DanjiData.userData.getUserDayTask();
		
		List<int[]> tasks = new ArrayList<int[]>();
		
		if(daytaskList != null && daytaskList.size() > 0){
			
			for(int[] task : daytaskList){
				
				int level = Data_Load.readValueInt(
						"data/localData/tbl_day_task", 
						String.valueOf(task[0]),
						"unLockLv");
				
				int userLv = (Integer) DanjiData.userData.getInt(UserData.int_lv);
				
				if(userLv >= level){
					tasks.add(task);
				}
			}
			return tasks;
		}else{
			return tasks;
		}
	}
	
	/**
	 * 获取任务
	 * @param taskId
	 * @return
	 */
	private int[] getDayTask(int taskId){
		
		// Searches the stored tasks in order and returns the first whose id matches, or null when
		// the store is null, empty or lacks the id.
		List<int[]> daytaskList = DanjiData.userData.getUserDayTask();
		
		int[] dayTask = null;
		
		if(daytaskList != null && daytaskList.size() > 0){
			for(int[] task : daytaskList){
				if(task[0] == taskId){
					dayTask = task;
					break;
				}
			}
		}
		return dayTask;
	}
	
	/**
	 * 完成任务
	 * @param listener
	 * @param request
	 * @param taskId
	 */
	public void doDayTask(ResponseListener listener,Request request,int taskId,int... realDoCount){
		
		// An omitted count defaults to one completion per call.
		if (realDoCount == null || realDoCount.length <= 0) {	
			realDoCount = new int[1];
			realDoCount[0] = 1;
		}
		
		int level = Data_Load.readValueInt(
				"data/localData/tbl_day_task", 
				String.valueOf(taskId),
				"unLockLv");
		
		int userLv = (Integer) DanjiData.userData.getInt(UserData.int_lv);
		
		// A level that is too low returns without any push, whereas getDayTaskAward throws for the
		// same case.
		if(userLv < level){
			//玩家等级不足
			return;
		}
		
		int realCount = 1;
		
		if(realDoCount != null && realDoCount.length > 0){
			realCount = Integer.valueOf(realDoCount[0]);
		}
		
		int taskCount = Data_Load.readValueInt(
				"data/localData/tbl_day_task", 
				String.valueOf(taskId),
				"count");
		
		int[] dayTask = getDayTask(taskId);
		
		// A first completion records the passed count directly, so that count is not capped by
		// taskCount. The third slot stays 0, meaning unclaimed.
		if(dayTask == null){
			//[任务ID, 完成次数, 是否已领奖]
			dayTask = new int[3];
			dayTask[0] = taskId;
			dayTask[1] = realCount;
			DanjiData.userData.addUserDayTask(dayTask);
		}else{
			realCount = dayTask[1];
			// Once the count has reached taskCount, further calls return early and push nothing.
			if(realCount >= taskCount){
				//任务已经完成过了
				return;
			}else{
				
				// The sum may exceed taskCount: with a taskCount of 5, a stored 4 and a step of 3,
				// the task is saved with 7.
				realCount = realCount + realDoCount[0];
				//累加次数
				dayTask[1] = realCount;
				
				DanjiData.userData.updateUserDayTask(dayTask);
			}
		}
		
		int dayTaskState = (Integer) DanjiData.userData.getInt(UserData.int_dayTaskState);
		
		// Example: with a taskCount of 3, a stored 2 and the default step, the count becomes 3 and
		// the task is complete. If dayTaskState is still 0, it is set to 1 and social type 8 is
		// pushed with 1.
		if(realCount >= taskCount){
			if(dayTaskState == 0){
				//有每日任务提示
				userService.updateUserProperty(listener, request, "dayTaskState", 1);
				userService.pushSoicalChangInt(listener, request, (byte) 8, 1);
			}
		}
		
		//推动每一个任务状态让客户端刷新每个任务的显示进度
		pushDayTaskList(listener,request,dayTask);
	}
	
	/**
	 * 只推动一个状态改变
	 * @param listener
	 * @param request
	 * @param dayTask
	 */
	public void pushDayTaskList(ResponseListener listener,Request request,int[] dayTask){
		// Wraps the single task in a list and sends it with op type 2.
		List<int[]> dayTasks = new ArrayList<int[]>();
		dayTasks.add(dayTask);
		pushDayTaskList(listener,request,(byte) 2, dayTasks);
	}
	
	public void pushDayTaskList(ResponseListener listener,Request request,byte opType,List<int[]> dayTasks){
		// DayTaskShowList fills the ack from the op type and task arrays, and the response is
		// bound to the request before the listener handles it.
		Response resp = new Response(53);
		DayTaskShowListAck ack = new DayTaskShowListAck();
		DayTaskShowList dayTaskShowList = new DayTaskShowList();
		dayTaskShowList.showDayTaskList(ack, opType,dayTasks);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**
	 * 领取奖励
	 * @param listener
	 * @param request
	 * @param taskId
	 * @throws MDException 
	 */
	public void getDayTaskAward(ResponseListener listener,Request request,int taskId) throws MDException{
		
		// Checks run in this order: level, existence, not yet claimed, then completion or time
		// window. Each failure throws MDException before any award is given.
		int level = Data_Load.readValueInt(
				"data/localData/tbl_day_task", 
				String.valueOf(taskId),
				"unLockLv");
		
		int userLv = (Integer) DanjiData.userData.getInt(UserData.int_lv);
		
		if(userLv < level){
			//玩家等级不足
			throw new MDException("玩家等级不足");
		}
		

		int[] dayTask = getDayTask(taskId);
		
		if(dayTask == null){
			//意味着当前数据不存在
			throw new MDException("没有当前任务");
		}
		
		if(dayTask[2] == 1){
			throw new MDException("该奖励已领取");
		}
		
		int type = Data_Load.readValueInt("data/localData/tbl_day_task", String.valueOf(taskId), "Type");
		// Tasks of type 601 are not count-based. They can only be claimed inside the window read
		// from getTime, written as two integers joined by '*' and checked by
		// CalendarUtil.isInTime.
		if(type != 601){
			int taskCount = Data_Load.readValueInt(
					"data/localData/tbl_day_task", 
					String.valueOf(taskId),
					"count");
			int count = dayTask[1];
			if(count < taskCount){
				
				throw new MDException("任务没有完成，没有可领取奖励");
			}
		}else{
			String time = Data_Load.readValueString(
					"data/localData/tbl_day_task", 
					String.valueOf(taskId),
					"getTime");
			String[] timeStrings = time.split("\\*");
			if(!CalendarUtil.isInTime(Integer.parseInt(timeStrings[0]), Integer.parseInt(timeStrings[1]))){
				throw new MDException("领取体力时间没有到");
			}
		}
		
		// AwardService.dropItem turns the award string into drop entries, which are granted before
		// the task is marked claimed, so the flag is saved only after award returns.
		String awardStr = Data_Load.readValueString(
				"data/localData/tbl_day_task", 
				String.valueOf(taskId),
				"award");
		
		List<DropDto> awardDtos = awardService.dropItem(awardStr);
		
		awardService.award(listener, request, awardDtos);
		
		dayTask[2] = 1;
		
		DanjiData.userData.updateUserDayTask(dayTask);
		
		setUserDayTaskState(listener,request);
		
		pushDayTaskList(listener,request, dayTask);
	}

	private void setUserDayTaskState(ResponseListener listener,Request request){
		
		// The state is read once, before the loop, so it does not change while the loop runs.
		int dayTaskState = (Integer) DanjiData.userData.getInt(UserData.int_dayTaskState);
		
		List<int[]> daytaskList = DanjiData.userData.getUserDayTask();
		
		if(daytaskList != null && daytaskList.size() > 0){
			
			for(int[] task : daytaskList){
				
				int taskCount = Data_Load.readValueInt(
						"data/localData/tbl_day_task", 
						String.valueOf(task[0]),
						"count");
				
				int count = task[1];
				
				// While dayTaskState is 0, the first unfinished task ends the method without
				// changes. The property is set to 1 and social type 8 is pushed with 0 only when
				// every stored task meets its count or the state was already nonzero. A null or
				// empty store changes nothing.
				if(dayTaskState == 0){
					if(count < taskCount){
						return;
					}
				}
			}
			
			userService.updateUserProperty(listener, request, "dayTaskState", 1);
			userService.pushSoicalChangInt(listener, request, (byte) 8, 0);
		}
	}
}
