/*
 * Keeps the player's task list, held in DanjiData.userData as int[] pairs of task id and progress
 * count, in step with the tbl_task table. searchTask advances progress when the player acts,
 * setSpeTesk recomputes progress for tasks whose count is derived from current data, and
 * getTaskAward pays out a finished task, removes it and adds its follow-up tasks. When a task
 * reaches its count while the user's taskState is 0, taskState is set to 1, and setUserTaskState
 * clears it back to 0 once no held task is finished. Changes to the list are sent to the client
 * through pushTaskList as responses with code 60.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.TaskShowListAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.controller.TaskShowList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskService {
	private static TaskService instance;
	private static Object lock = new Object();

	private UserService userService;
	private AwardService awardService;

	/**
	 * Builds the shared instance on first call, checking again inside the lock so racing callers
	 * create one; init then fetches the UserService and AwardService singletons this class
	 * delegates to.
	 */
	public static TaskService getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new TaskService();
					instance.init();
				}
			}
		}
		return instance;
	}

	private void init() {
		userService = UserService.getInstance();
		awardService = AwardService.getInstance();
	}

	/**
	 * Refreshes every held task through setSpeTesk, which may also raise taskState and push a
	 * change, then returns only tasks whose unLockLv in tbl_task is at or below the user's level;
	 * at level 5 a task with unLockLv 6 is refreshed but left out.
	 */
	public List<int[]> showTaskList(ResponseListener listener, Request request) {
		List<int[]> allTaskList = DanjiData.userData.getUserTask();
		List<int[]> showTaskList = new ArrayList<int[]>();
		for (int[] task : allTaskList) {
			int unLockLv = Data_Load.readValueInt(
					"data/localData/tbl_task", String.valueOf(task[0]),
					"unLockLv");
			setSpeTesk(listener, request, task);
			int userLv = DanjiData.userData.getInt(UserData.int_lv);
			if (userLv >= unLockLv) {
				showTaskList.add(task);
			}
		}
		return showTaskList;
	}

	/**
	 * Collects held tasks whose tbl_task Type equals type; a null or empty task list yields an
	 * empty list rather than null.
	 */
	private List<int[]> getTaskByType(int type) {
		List<int[]> taskList = new ArrayList<int[]>();
		List<int[]> allTaskList = DanjiData.userData.getUserTask();

		if (allTaskList == null || allTaskList.size() <= 0) {
			return taskList;
		}

		for (int[] task : allTaskList) {
			int taskType = Data_Load.readValueInt("data/localData/tbl_task",
					String.valueOf(task[0]), "Type");
			if (type == taskType) {
				taskList.add(task);
			}
		}
		return taskList;
	}

	/**
	 * Advances progress of unlocked, unfinished tasks of the given type in response to an event
	 * whose target is desId.
	 */
	public void searchTask(ResponseListener listener, Request request,
			int type, int desId) {
		List<int[]> taskList = getTaskByType(type);
		List<int[]> changeTasks = null;

		if (taskList != null && taskList.size() > 0) {
			int size = taskList.size();
			for (int i = 0; i < size; i++) {
				int[] task = taskList.get(i);
				if (task != null) {
					int unLockLv = Data_Load.readValueInt(
							"data/localData/tbl_task",
							String.valueOf(task[0]), "unLockLv");
					int desCount = Data_Load.readValueInt(
							"data/localData/tbl_task",
							String.valueOf(task[0]), "count");
					int conDesId = Data_Load.readValueInt(
							"data/localData/tbl_task",
							String.valueOf(task[0]), "desId");

					int doCount = task[1];
					int userLv = DanjiData.userData.getInt(UserData.int_lv);
					if (userLv >= unLockLv && doCount < desCount) {
						// For type 501, when both ids are 0 progress becomes the size of
						// getComVeg; otherwise desId must be positive and equal the task's desId,
						// and progress becomes getCountByGrade for that id.
						if (type == 501) {
							if (desId == 0 && conDesId == 0) {
								doCount = DanjiData.userData.getComVeg().size();
							} else {
								if (desId <= 0 || conDesId != desId) {
									continue;
								}
								doCount = DanjiData.userData
										.getCountByGrade((byte) desId);
							}
						} else if (type == 201) {
							if (desId > 0 && userLv >= conDesId) {
								doCount = 1;
							}
						} else {
							if (conDesId != desId) {
								continue;
							}
							doCount = doCount + 1;
						}

						// Progress is stored in task[1] before updateUserTask so the saved and
						// pushed arrays carry the new count.
						task[1] = doCount;

						int taskState = DanjiData.userData
								.getInt(UserData.int_taskState);
						if (doCount > 0 && doCount >= desCount
								&& taskState == 0) {
							userService.updateUserProperty(listener, request,
									"taskState", 1);
							userService.pushChangeByte(listener, request,
									(byte) 9, 1);
						}
						DanjiData.userData.updateUserTask(task);
						if (changeTasks == null) {
							changeTasks = new ArrayList<int[]>();
						}
						changeTasks.add(task);
					}
				}
			}
		}

		// Level events can unlock tasks by unLockLv, so type 201 resends the whole visible list
		// with op 1; other types send only the changed tasks with op 2, and nothing when none
		// changed.
		if (type == 201) {
			List<int[]> showTaskList = showTaskList(listener, request);
			pushTaskList(listener, request, (byte) 1, showTaskList);
		} else if (changeTasks != null) {
			pushTaskList(listener, request, (byte) 2, changeTasks);
		}
	}

	/**
	 * Linear search of held tasks by the id in task[0]; returns null when absent or when the list
	 * is empty.
	 */
	private int[] getTaskById(int id) {
		List<int[]> allTaskList = DanjiData.userData.getUserTask();
		if (allTaskList == null || allTaskList.size() <= 0) {
			return null;
		}
		for (int[] task : allTaskList) {
			if (task[0] == id) {
				return task;
			}
		}
		return null;
	}

	/**
	 * Progress is refreshed before the completion check so derived counts are current, the award
	 * is granted before the task is removed, and taskState is recomputed last, after follow-up
	 * tasks are added.
	 */
	public void getTaskAward(ResponseListener listener, Request request,
			int taskId) throws MDException {
		int[] nowTask = getTaskById(taskId);
		if (nowTask == null) {
			throw new MDException("没有当前任务");
		}

		int desCount = Data_Load.readValueInt("data/localData/tbl_task",
				String.valueOf(taskId), "count");

		setSpeTesk(listener, request, nowTask);
		int doCount = nowTask[1];
		if (doCount < desCount) {
			throw new MDException("任务没有完成，没有可领取奖励");
		}

		// The award string is turned into drops by AwardService.dropItem and granted through
		// award.
		String awardStr = Data_Load.readValueString("data/localData/tbl_task",
				String.valueOf(taskId), "award");
		List<DropDto> awardDtos = awardService.dropItem(awardStr);
		awardService.award(listener, request, awardDtos);

		DanjiData.userData.romoveUserTask(nowTask);
		pushTaskList(listener, request, (byte) 3, nowTask);
		// PostNum lists follow-up task ids separated by '*': "1002*1003" adds tasks 1002 and 1003
		// unless already held; with no PostNum only taskState is recomputed.
		String postTasks = Data_Load.readValueString("data/localData/tbl_task",
				String.valueOf(taskId), "PostNum");
		if (postTasks == null) {
			setUserTaskState(listener, request);
			return;
		}

		String[] tasks = postTasks.split("\\*");
		if (tasks != null && tasks.length > 0) {
			List<int[]> newTasks = new ArrayList<int[]>();
			for (String newTaskId : tasks) {
				int nextTaskIdInt = Integer.parseInt(newTaskId);
				int[] isTask = getTaskById(nextTaskIdInt);
				if (isTask == null) {
					// New tasks start at progress 0 and are recomputed at once, so derived types
					// can already count as complete.
					int[] nextTask = new int[2];
					nextTask[0] = nextTaskIdInt;
					setSpeTesk(listener, request, nextTask);
					DanjiData.userData.addUserTask(nextTask);
					newTasks.add(nextTask);
				}
			}
			// Pushed with op 2 even when every follow-up was already held and the list is empty.
			pushTaskList(listener, request, (byte) 2, newTasks);
		}
		setUserTaskState(listener, request);

	}

	// 按当前数据重新计算蔬菜类和等级类任务的进度
	private void setSpeTesk(ResponseListener listener, Request request, int[] task) {
		Data_Load.readValueInt("data/localData/tbl_task",
				String.valueOf(task[0]), "unLockLv");
		// Only types 501 and 201 are recomputed; other types return early and keep their counted
		// progress. Type 501 counts getComVeg for desId 0 or getCountByGrade for a positive desId;
		// type 201 yields 1 once the user level reaches desId, else 0.
		int doCount = 0;
		int newType = Data_Load.readValueInt("data/localData/tbl_task",
				String.valueOf(task[0]), "Type");
		int newDesId = Data_Load.readValueInt("data/localData/tbl_task",
				String.valueOf(task[0]), "desId");
		int desCount = Data_Load.readValueInt("data/localData/tbl_task",
				String.valueOf(task[0]), "count");

		if (newType == 501) {
			if (newDesId == 0) {
				doCount = DanjiData.userData.getComVeg().size();
			} else if (newDesId > 0) {
				doCount = DanjiData.userData
						.getCountByGrade((byte) newDesId);
			}
		} else if (newType == 201) {
			if (newDesId > 0) {
				int userLv = DanjiData.userData.getInt(UserData.int_lv);
				if (userLv >= newDesId) {
					doCount = 1;
				}
			}
		} else {
			return;
		}

		task[1] = doCount;

		// Same completion rule as searchTask: a recomputed count reaching count raises taskState
		// from 0 to 1.
		int taskState = DanjiData.userData.getInt(UserData.int_taskState);
		if (doCount > 0 && doCount >= desCount && taskState == 0) {
			userService.updateUserProperty(listener, request, "taskState", 1);
			userService.pushChangeByte(listener, request, (byte) 9,
					1);
		}

		DanjiData.userData.updateUserTask(task);
	}

	/**
	 * Leaves taskState unchanged as soon as any held task has reached its count; otherwise,
	 * including when no tasks are held, writes taskState 0 and pushes social change code 9 with
	 * value 0.
	 */
	private void setUserTaskState(ResponseListener listener, Request request) {
		List<int[]> allTasks = DanjiData.userData.getUserTask();
		if (allTasks == null || allTasks.size() <= 0) {
			userService.updateUserProperty(listener, request, "taskState", 0);
			userService.pushSoicalChangInt(listener, request,
					(byte) 9, 0);
			return;
		}

		for (int[] task : allTasks) {
			int needCount = Data_Load.readValueInt("data/localData/tbl_task",
					String.valueOf(task[0]), "count");
			int hasCount = task[1];
			if (hasCount >= needCount) {
				return;
			}
		}

		userService.updateUserProperty(listener, request, "taskState", 0);
		userService.pushSoicalChangInt(listener, request, (byte) 9,
				0);
	}

	/**
	 * Wraps one task in a single-element list; getTaskAward uses this with op 3 for the removed
	 * task.
	 */
	public void pushTaskList(ResponseListener listener, Request request,
			byte opType, int[] task) {
		Response resp = new Response(60);
		TaskShowList taskShowList = new TaskShowList();
		TaskShowListAck ack = new TaskShowListAck();
		List<int[]> tasks = new ArrayList<int[]>(1);
		tasks.add(task);
		taskShowList.showTaskList(ack, opType, tasks);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	public void pushTaskList(ResponseListener listener, Request request,
			byte opType, List<int[]> tasks) {
		// The TaskShowListAck is filled by TaskShowList with the op code and tasks, and the
		// incoming request is attached to the response before it is handed to the listener.
		Response resp = new Response(60);
		TaskShowList taskShowList = new TaskShowList();
		TaskShowListAck ack = new TaskShowListAck();
		taskShowList.showTaskList(ack, opType, tasks);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

}
