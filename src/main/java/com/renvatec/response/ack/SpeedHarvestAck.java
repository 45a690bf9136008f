package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * Reads the single status byte of a reply in decode, which runs only from the Response
 * constructor; getS and setS read and replace that byte.
 */
public class SpeedHarvestAck extends AckBean {

    private byte status;
    private Response response;

    public SpeedHarvestAck(){
        this.command = 46;
    }
    public SpeedHarvestAck(Response resp)
    {
        this.command = 46;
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
