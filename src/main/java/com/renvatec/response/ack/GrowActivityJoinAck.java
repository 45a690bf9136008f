/*
 * Decodes one state byte under command 109; the Response constructor reads it immediately, while
 * the no-argument constructor leaves state at 0, the value the field's comment gives for failure.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class GrowActivityJoinAck extends AckBean {

    private Response response;

    /**
     * 状态（ 1成功 0失败）
     */
    private byte state;

    public GrowActivityJoinAck() {
        command = 109;
    }

    public GrowActivityJoinAck(Response response) {
        command = 109;
        this.response = response;
        decode();
    }

    public void decode() {
        state = response.readByte();// 状态（ 1成功 0失败）
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

}
