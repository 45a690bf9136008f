/*
 * Builds and sends a request with command code 41 and no payload. The static request overloads
 * pass a null delegate and clear=false as defaults, create the bean, and call encode. encode wraps
 * the bean in a Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 获取运营开关状态
 *
 */
public class CheckOperateReq extends RequestBean {
    /**
     * Replaced on every encode call, so it holds only the most recently built Request.
     */
    public Request request;

    public CheckOperateReq() {
        command = 41;
    }

    // 发送请求
    public static CheckOperateReq request(Http http, boolean asyn) {
        return request(null, http, asyn, false);
    }

    public static CheckOperateReq request(NetDelegate target, Http http, boolean asyn) {
        return request(target, http, asyn, false);
    }

    /**
     * Full form. target may be null, as the shorter overloads pass it, and clear goes straight to
     * Request.send.
     */
    public static CheckOperateReq request(NetDelegate target, Http http, boolean asyn, boolean clear) {
        CheckOperateReq req = new CheckOperateReq();
        req.encode(target, asyn, http, clear);
        return req;
    }

    // 封包
    public void encode(NetDelegate target, boolean asyn, Http http, boolean clear) {
        request = Request.newRequest(command);
        // Stores a back-reference from the Request to this bean before sending.
        request.requestBean = this;

        request.setDelegate(target);
        request.send(asyn, http, clear);
    }
}
