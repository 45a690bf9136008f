/*
 * Decodes a command 73 ranking acknowledgement: an operation-type byte, a short count, then one
 * record per entry stored across five parallel arrays (id, icon, level, name, experience). Each
 * record begins with a short length, and decode skips any bytes after the fields it reads so the
 * next record is read from its own start.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FarmRankAck extends AckBean{
	
	private byte		opType;
	
	private long[]		uidArry;
	private String[]	icoArry;
	private byte[]		lvArry;
	private String[] 	nameArry; 			//名字
	private int[] 		farmExpArry; 		//庄园经验
	
	private Response response;
	/**
	 * Private here, unlike the other list acknowledgements; getArraySize is the only way to read
	 * it.
	 */
	private short	size = 0;
	
	public FarmRankAck(){
		this.command = 73;
	}
	
	public FarmRankAck(Response response){
		this.command = 73;
		this.response = response;
		decode();
	}
	
	@Override
	public void decode() {

			this.opType = response.readByte();
			
			this.size = 0;
			this.size = response.readShort();
			if(size > 0){
				uidArry = new long[size];
				icoArry = new String[size];
				lvArry = new byte[size];
				nameArry = new String[size];
				farmExpArry = new int[size];
				
				int tmpCurrPos = 0;
				int tmpArrayLen = 0;
		
				for(int i = 0; i < size; i ++) {
					// Saved before reading the length, since the length counts from the start of
					// that short.
					tmpCurrPos = response.getCurrPos();//当前的位置
					tmpArrayLen = response.readShort();//读长度
					
					// Field order on the wire is long, UTF, byte, UTF, int.
					uidArry[i] = response.readLong();
					icoArry[i] = response.readUTF();
					lvArry[i] = response.readByte();
					nameArry[i] = response.readUTF();
					farmExpArry[i] = response.readInt();
		
					// The fixed fields take 2 + 8 + 1 + 4 = 15 bytes plus the two strings; if the
					// stated length is larger, the difference is skipped.
					if((response.getCurrPos()) == tmpCurrPos + tmpArrayLen) {
					} else if (response.getCurrPos() < tmpCurrPos + tmpArrayLen) {
						int skip = tmpCurrPos + tmpArrayLen - response.getCurrPos();
						response.skipBytes(skip);
					}		
				}
			}
		
	}

	public byte getOpType() {
		return opType;
	}

	public void setOpType(byte opType) {
		this.opType = opType;
	}

	public long[] getUidArry() {
		return uidArry;
	}

	public void setUidArry(long[] uidArry) {
		this.uidArry = uidArry;
	}

	public String[] getIcoArry() {
		return icoArry;
	}

	public void setIcoArry(String[] icoArry) {
		this.icoArry = icoArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public void setLvArry(byte[] lvArry) {
		this.lvArry = lvArry;
	}

	public String[] getNameArry() {
		return nameArry;
	}

	public void setNameArry(String[] nameArry) {
		this.nameArry = nameArry;
	}

	public int[] getFarmExpArry() {
		return farmExpArry;
	}

	public void setFarmExpArry(int[] farmExpArry) {
		this.farmExpArry = farmExpArry;
	}

	public short getArraySize() {
		return size;
	}

}
