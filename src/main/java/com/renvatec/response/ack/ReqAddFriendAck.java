/*
 * Reads the one status byte that makes up this reply; only the Response constructor calls decode,
 * so an instance made with the no-arg constructor reports 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ReqAddFriendAck extends AckBean {

    private byte status;
    private Response response;

    public ReqAddFriendAck(){
        this.command = 91;
    }
    public ReqAddFriendAck(Response resp)
    {
        this.command = 91;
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
