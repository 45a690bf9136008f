/*
 * Fetches a list with command code 51 and no payload. The static overloads default the delegate to
 * null and clear to false, then construct the bean and call encode. encode builds the Request,
 * links it to this bean and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 获取每日计数列表
 *
 */
public class DayCountReq extends RequestBean {
    public Request request;

    public DayCountReq() {
        command = 51;
    }

    // 发送请求
    public static DayCountReq request(Http http, boolean asyn) {
        return request(null, http, asyn, false);
    }

    public static DayCountReq request(NetDelegate target, Http http, boolean asyn) {
        return request(target, http, asyn, false);
    }

    /**
     * Full form. clear is handed unchanged to Request.send, and target may be null.
     */
    public static DayCountReq request(NetDelegate target, Http http, boolean asyn, boolean clear) {
        DayCountReq req = new DayCountReq();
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
