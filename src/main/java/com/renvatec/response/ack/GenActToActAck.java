/*
 * Decodes a single four-byte int status under command 117; the Response constructor decodes
 * immediately, while the no-argument constructor leaves response null and status 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class GenActToActAck extends AckBean {

    private Response response;


    /**
     * 状态（1成功，0失败）
     */
    private int status;

    public GenActToActAck() {
        command = 117;
    }

    public GenActToActAck(Response response) {
        command = 117;
        this.response = response;
        decode();
    }

    public void decode() {
        status = response.readInt();// 状态（1成功，0失败）
    }


    public int getS() {
        return status;
    }

    public void setS(int status) {
        this.status = status;
    }


}
