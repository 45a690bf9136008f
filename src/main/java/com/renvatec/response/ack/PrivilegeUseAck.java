/*
 * Decodes a reply of an int status followed by a UTF string, in that order, read at once by the
 * Response constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PrivilegeUseAck extends AckBean {
    private String itemStr;
	private int status;
    private Response response;
    
    public PrivilegeUseAck(){
        command = 118;
    }
    public PrivilegeUseAck(Response resp)
    {
        command = 118;
        response = resp;
        decode();
    }
    public void decode() {
   	 this.status = this.response.readInt();
     this.itemStr = this.response.readUTF();
     }
    /**
     * getS and setS read and replace the status value that decode stores from the first int.
     */
    public  int getS()
    {
         return status;
    }
    public  void setS(int value)
    {
         status=value;
    } 
    public  String getItemStr()
    {
         return itemStr;
    }
    public  void setItemStr(String value)
    {
         itemStr=value;
    }  
}
