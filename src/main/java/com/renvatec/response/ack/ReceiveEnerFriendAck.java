/*
 * Wraps a reply whose whole body decode takes as one status byte; getS returns it and setS
 * replaces it without touching the stream.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ReceiveEnerFriendAck extends AckBean {

    private byte status;
    private Response response;

    public ReceiveEnerFriendAck(){
        this.command = 92;
    }
    public ReceiveEnerFriendAck(Response resp)
    {
        this.command = 92;
        this.response = resp;
        decode();
    }
    public void decode() {
   	 this.status = this.response.readByte();
     }
    public  byte getS()
    {
        return status;
    }
    public  void setS(byte value)
    {
         status=(byte)value;
    }  
}
