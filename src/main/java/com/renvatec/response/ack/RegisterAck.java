/*
 * Decodes a reply consisting of one UTF string, stored as result when the object is built from a
 * Response; the no-arg constructor leaves it null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class RegisterAck extends AckBean {

    private String result;
    private Response response;

    public RegisterAck(){
        this.command = 2;
    }
    public RegisterAck(Response resp)
    {
        this.command = 2;
        this.response = resp;
        decode();
    }
    public void decode() {
   	 this.result = this.response.readUTF();
     }
    public  String getResult()
    {
        return result;
    }
    public  void setResult(String value)
    {
         result=(String)value;
    }  
}
