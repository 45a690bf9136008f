/*
 * Decodes a reply made of a one-byte op type and a counted list of records, each giving two ints
 * stored at the same index of propIdArry and numArry. Only the Response constructor decodes; the
 * no-arg one leaves response null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerPropsAck extends AckBean {

    private byte opType;
    private Response response;
    
    public short size = 0;
   
    private int[] numArry;
    private int[] propIdArry;

    public PlayerPropsAck(){
        this.command = 47;
        this.size = 0;
    }
    public PlayerPropsAck(Response resp)
    {
        this.command = 47;
        this.size = 0;
        this.response = resp;
        decode();
    }
    public void decode() {
        this.opType  = this.response.readByte();
        this.size = 0;
        this.size = this.response.readShort();
        // A count of zero or less leaves both arrays null, not empty.
        if(this.size>0)
        {
            propIdArry=new int[size];
            numArry=new int[size];
        for(int i = 0; i < this.size; i++){
            int tmpCurrPos=this.response.getCurrPos();
            int tmpArrayLen=this.response.readShort();
            propIdArry[i] = this.response.readInt();
            numArry[i] = this.response.readInt();
            // The start position is taken before the length field, so the length spans the whole
            // record. Example: start 10, length 12 and reads ending at 20 leave 10+12-20 = 2 bytes
            // to skip, so the next record starts on its boundary.
            if(this.response.getCurrPos()==(tmpCurrPos+tmpArrayLen))
            	  continue;
            if(this.response.getCurrPos()<(tmpCurrPos+tmpArrayLen))
            {
            	        int skip=tmpCurrPos+tmpArrayLen-this.response.getCurrPos();
            	  this.response.skipBytes(skip);
            	  continue;
            }
          }
        }
    }
    public  byte getOpType()
    {
        return opType;
    }
    public  void setOpType(byte value)
    {
         opType=(byte)value;
    } 
    public  int[] getPropIdArry()
    {
      return propIdArry;
    }
    public  void setPropIdArry(int[] value)
    {
      propIdArry=value;
    } 
    public  int[] getNumArry()
    {
      return numArry;
    }
    public  void setNumArry(int[] value)
    {
      numArry=value;
    }   
    public  short getArraySize(){
    	return size;
    }
}
