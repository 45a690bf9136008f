/*
 * Holds the single status byte of a reply; the Response constructor reads it immediately, while
 * the no-arg constructor leaves status at 0 and response null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PvpClearCdAck extends AckBean {

    private byte status;
    private Response response;

    public PvpClearCdAck(){
        this.command = 82;
    }
    public PvpClearCdAck(Response resp)
    {
        this.command = 82;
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
