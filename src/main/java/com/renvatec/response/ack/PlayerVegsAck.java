/*
 * Decodes a reply holding an op type and a counted list of records into nine parallel arrays, one
 * slot per record at the same index. Each record is length-prefixed and read as int, byte, int,
 * byte, int and then four UTF strings, in that fixed order. Any bytes left before the record's end
 * are skipped so the next record lines up. Build it from a Response to decode; the no-arg
 * constructor leaves response and every array null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PlayerVegsAck extends AckBean {

    private byte opType;
    private Response response;
    
    /**
     * Record count from the stream; the arrays are sized from it, and getArraySize returns it.
     */
    public short size = 0;
   
    private int[] vegIdArry;
    private byte[] lvArry;
    private int[] expArry;
    private byte[] gradeArry;
    private int[] starArry;
    private String[] eqIdArry;
    private String[] jewelIdArry;
    private String[] propertyArry;
    private String[] skillAttrArry;

    public PlayerVegsAck(){
        this.command = 13;
        this.size = 0;
    }
    public PlayerVegsAck(Response resp)
    {
        this.command = 13;
        this.size = 0;
        this.response = resp;
        decode();
    }
    public void decode() {
        this.opType  = this.response.readByte();
        this.size = 0;
        this.size = this.response.readShort();
        // All nine arrays are created together so that index i in each belongs to the same record;
        // a count of zero or below leaves them all null.
        if(this.size>0)
        {
            vegIdArry=new int[size];
            lvArry=new byte[size];
            expArry=new int[size];
            gradeArry=new byte[size];
            starArry=new int[size];
            eqIdArry=new String[size];
            jewelIdArry=new String[size];
            propertyArry=new String[size];
            skillAttrArry=new String[size];
        for(int i = 0; i < this.size; i++){
            int tmpCurrPos=this.response.getCurrPos();
            // The length is measured from the position saved just before it, so it includes its
            // own bytes.
            int tmpArrayLen=this.response.readShort();
            // These reads must match the sender's field order exactly, since decode finds values
            // by position only; reordering these lines would shift every later value.
            vegIdArry[i] = this.response.readInt();
            lvArry[i] = this.response.readByte();
            expArry[i] = this.response.readInt();
            gradeArry[i] = this.response.readByte();
            starArry[i] = this.response.readInt();
            eqIdArry[i] = this.response.readUTF();
            jewelIdArry[i] = this.response.readUTF();
            propertyArry[i] = this.response.readUTF();
            skillAttrArry[i] = this.response.readUTF();
            if(this.response.getCurrPos()==(tmpCurrPos+tmpArrayLen))
            	  continue;
            // Because the four strings vary in size, the unread tail differs per record; e.g.
            // start 0, length 30 and position 27 after the reads give a skip of 3.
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
    public  int[] getVegIdArry()
    {
      return vegIdArry;
    }
    public  void setVegIdArry(int[] value)
    {
      vegIdArry=value;
    } 
    public  byte[] getLvArry()
    {
      return lvArry;
    }
    public  void setLvArry(byte[] value)
    {
      lvArry=value;
    } 
    public  int[] getExpArry()
    {
      return expArry;
    }
    public  void setExpArry(int[] value)
    {
      expArry=value;
    } 
    public  byte[] getGradeArry()
    {
      return gradeArry;
    }
    public  void setGradeArry(byte[] value)
    {
      gradeArry=value;
    } 
    public  int[] getStarArry()
    {
      return starArry;
    }
    public  void setStarArry(int[] value)
    {
      starArry=value;
    } 
    public  String[] getEqIdArry()
    {
      return eqIdArry;
    }
    public  void setEqIdArry(String[] value)
    {
      eqIdArry=value;
    } 
    public  String[] getJewelIdArry()
    {
      return jewelIdArry;
    }
    public  void setJewelIdArry(String[] value)
    {
      jewelIdArry=value;
    } 
    public  String[] getPropertyArry()
    {
      return propertyArry;
    }
    public  void setPropertyArry(String[] value)
    {
      propertyArry=value;
    } 
    public  String[] getSkillAttrArry()
    {
      return skillAttrArry;
    }
    public  void setSkillAttrArry(String[] value)
    {
      skillAttrArry=value;
    }   
    public  short getArraySize(){
    	return size;
    }
}
