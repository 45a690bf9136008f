/*
 * Reads one UTF string, kept as sid, from a reply as soon as it is built from a Response; built
 * without one, sid stays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ReEnterGameAck extends AckBean {

    private String sid;
    private Response response;

    public ReEnterGameAck(){
        this.command = 128;
    }
    public ReEnterGameAck(Response resp)
    {
        this.command = 128;
        this.response = resp;
        decode();
    }
    public void decode() {
   	 this.sid = this.response.readUTF();
     }
    public  String getSid()
    {
        return sid;
    }
    public  void setSid(String value)
    {
         sid=(String)value;
    }  
}
