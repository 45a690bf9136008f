/*
 * Carries a single status byte taken from the reply by decode, which the Response constructor
 * calls straight after storing the stream; getS and setS expose it.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ResetArenaAck extends AckBean {

    private byte status;
    private Response response;

    public ResetArenaAck(){
        this.command = 72;
    }
    public ResetArenaAck(Response resp)
    {
        this.command = 72;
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
