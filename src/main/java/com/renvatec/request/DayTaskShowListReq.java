/*
 * Requests a task list with command code 53 and no payload. The static overloads supply null and
 * false defaults, construct the bean and call encode, which links a new Request to the bean and
 * sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 每日积分任务列表
 *
 */
public class DayTaskShowListReq extends RequestBean {
    public Request request;

    public DayTaskShowListReq() {
        command = 53;
    }

    // 发送请求
    public static DayTaskShowListReq request(Http http, boolean asyn) {
        return request(null, http, asyn, false);
    }

    public static DayTaskShowListReq request(NetDelegate target, Http http, boolean asyn) {
        return request(target, http, asyn, false);
    }

    /**
     * Full form. The delegate may be null and clear is forwarded to Request.send.
     */
    public static DayTaskShowListReq request(NetDelegate target, Http http, boolean asyn, boolean clear) {
        DayTaskShowListReq req = new DayTaskShowListReq();
        req.encode(target, asyn, http, clear);
        return req;
    }

    // 封包
    public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
        request = Request.newRequest(command);
        request.requestBean = this;

        request.setDelegate(target);
        request.send(asyn, http, clear);
    }
}
