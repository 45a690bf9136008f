/*
 * Claims a reward for one task. The static overloads store the task id on a new bean and call
 * encode, which writes it as an int into a command-54 Request and sends it. The shorter forms use
 * a null delegate and clear=false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 获取每日积分任务奖励
 *
 */
public class DayTaskGetAwardReq extends RequestBean {
    private int taskId;

    /**
     * Rebuilt by each encode call.
     */
    public Request request;

    public DayTaskGetAwardReq() {
        command = 54;
    }

    // 发送请求
    public static DayTaskGetAwardReq request(Http http, int taskId, boolean asyn) {
        return request(null, http, taskId, asyn, false);
    }

    public static DayTaskGetAwardReq request(NetDelegate target, Http http, int taskId, boolean asyn) {
        return request(target, http, taskId, asyn, false);
    }

    /**
     * The id is stored first because encode reads this.taskId rather than the argument.
     */
    public static DayTaskGetAwardReq request(NetDelegate target, Http http, int taskId, boolean asyn, boolean clear) {
        DayTaskGetAwardReq req = new DayTaskGetAwardReq();

        req.setTaskId(taskId);

        req.encode(target, asyn, http, clear);
        return req;
    }

    // 封包
    public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
        request = Request.newRequest(command);
        request.requestBean = this;

        request.setDelegate(target);

        // The only payload field.
        request.writeInt(taskId);

        request.send(asyn, http, clear);
    }

    public int getTaskId() {
        return this.taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
