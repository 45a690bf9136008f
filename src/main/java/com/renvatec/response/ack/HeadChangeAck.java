/*
 * Decodes one status byte under command 85, exposed through getS; the no-argument constructor
 * leaves it 0, which is the value the field's comment gives for success.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class HeadChangeAck extends AckBean {

    private Response response;

    /**
     * 0成功，1金币不足
     */
    private byte status;

    public HeadChangeAck() {
        command = 85;
    }

    public HeadChangeAck(Response response) {
        command = 85;
        this.response = response;
        decode();
    }

    public void decode() {
        status = response.readByte();// 0成功，1金币不足
    }

    public byte getS() {
        return status;
    }

    public void setS(byte status) {
        this.status = status;
    }

}
