/*
 * Decodes a one-byte status from a reply at construction time when given a Response; otherwise
 * status keeps Java's default of 0 and response stays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ResetHardAdvAck extends AckBean {

    private byte status;
    private Response response;

    public ResetHardAdvAck(){
        this.command = 71;
    }
    public ResetHardAdvAck(Response resp)
    {
        this.command = 71;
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
