/*
 * Decodes a command 89 acknowledgement holding a list of log entries: an operation-type byte, a
 * short entry count, then one record per entry split across six parallel arrays (level, icon,
 * type, description, other party's name, time). Each record starts with a short length that decode
 * uses to skip any bytes it did not read. All arrays share the same index, so entry i is the i-th
 * element of each.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FarmLogAck extends AckBean{
	
	private byte		opType;
	
	private int[]		lvArry;
	private String[]	iconArry;
	private byte[]		typeArry;  			//动作类型
	private String[] 	extraInfoArry; 		//描述信息
	private String[] 	tarNameArry;  		//对方名字
	private long[]		timeArry; 			//操作发生时间
	
	private Response response;
	/**
	 * Entry count from the stream; if zero or negative none of the six arrays is allocated.
	 */
	public short	size = 0;
	
	public FarmLogAck(){
		this.command = 89;
	}
	
	public FarmLogAck(Response response){
		this.command = 89;
		this.response = response;
		decode();
	}
	
	@Override
	public void decode() {

			this.opType = response.readByte();
			
			this.size = 0;
			this.size = response.readShort();
			if(size > 0){
				lvArry = new int[size];
				iconArry = new String[size];
				typeArry = new byte[size];
				extraInfoArry = new String[size];
				tarNameArry = new String[size];
				timeArry = new long[size];
				
				int tmpCurrPos = 0;
				int tmpArrayLen = 0;
		
				for(int i = 0; i < size; i ++) {
					// Taken before the length short, so the length covers the prefix as well as
					// the fields.
					tmpCurrPos = response.getCurrPos();//当前的位置
					tmpArrayLen = response.readShort();//读长度
					
					// Read order must match the stream: int, UTF, byte, UTF, UTF, long.
					lvArry[i] = response.readInt();
					iconArry[i] = response.readUTF();
					typeArry[i] = response.readByte();
					extraInfoArry[i] = response.readUTF();
					tarNameArry[i] = response.readUTF();
					timeArry[i] = response.readLong();
		
					// The fixed-width reads take 2 + 4 + 1 + 8 = 15 bytes and the three strings
					// add whatever readUTF consumes; any remainder up to the stated length is
					// skipped, while an overrun is left alone.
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

	public int[] getLvArry() {
		return lvArry;
	}

	public void setLvArry(int[] lvArry) {
		this.lvArry = lvArry;
	}

	public String[] getIconArry() {
		return iconArry;
	}

	public void setIconArry(String[] iconArry) {
		this.iconArry = iconArry;
	}

	public byte[] getTypeArry() {
		return typeArry;
	}

	public void setTypeArry(byte[] typeArry) {
		this.typeArry = typeArry;
	}

	public String[] getExtraInfoArry() {
		return extraInfoArry;
	}

	public void setExtraInfoArry(String[] extraInfoArry) {
		this.extraInfoArry = extraInfoArry;
	}

	public String[] getTarNameArry() {
		return tarNameArry;
	}

	public void setTarNameArry(String[] tarNameArry) {
		this.tarNameArry = tarNameArry;
	}

	public long[] getTimeArry() {
		return timeArry;
	}

	public void setTimeArry(long[] timeArry) {
		this.timeArry = timeArry;
	}

	public short getArraySize() {
		return size;
	}

}
