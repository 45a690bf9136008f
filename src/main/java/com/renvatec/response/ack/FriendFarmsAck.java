/*
 * Decodes a command 86 acknowledgement describing plots: an operation-type byte, a short count,
 * then fixed-layout records across five parallel arrays (plot id, level, seed id, plant time, help
 * value). Each record carries a leading short length, and decode skips any bytes past the fields
 * it reads.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FriendFarmsAck extends AckBean{

	private byte		opType;
	
	private byte[]		earthIdArry;
	private byte[]		lvArry;
	private int[]		seedIdArry; 	
	private long[] 		plantTimeArry;
	private int[] 		friendHelpArry; 	//好友帮忙行为

	private Response	 response;
	/**
	 * Record count; zero or negative leaves every array null.
	 */
	public short	size = 0;
	
	public FriendFarmsAck(){
		this.command = 86;
	}
	
	public FriendFarmsAck(Response response){
		this.command = 86;
		this.response = response;
		decode();
	}
	
	@Override
	public void decode() {

			this.opType = response.readByte();
			
			this.size = 0;
			this.size = response.readShort();
			if(size > 0){
				earthIdArry = new byte[size];
				lvArry = new byte[size];
				seedIdArry = new int[size];
				plantTimeArry = new long[size];
				friendHelpArry = new int[size];
				
				int tmpCurrPos = 0;
				int tmpArrayLen = 0;
		
				for(int i = 0; i < size; i ++) {
					// Taken before the length, so the length spans the whole record including its
					// prefix.
					tmpCurrPos = response.getCurrPos();//当前的位置
					tmpArrayLen = response.readShort();//读长度
					
					// Each record here is fully fixed-width: byte, byte, int, long, int.
					earthIdArry[i] = response.readByte();
					lvArry[i] = response.readByte();
					seedIdArry[i] = response.readInt();
					plantTimeArry[i] = response.readLong();
					friendHelpArry[i] = response.readInt();
					
					// The reads cover 2 + 1 + 1 + 4 + 8 + 4 = 20 bytes; a stated length of 24
					// skips 4, a length of 20 skips nothing.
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

	public byte[] getEarthIdArry() {
		return earthIdArry;
	}

	public void setEarthIdArry(byte[] earthIdArry) {
		this.earthIdArry = earthIdArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public void setLvArry(byte[] lvArry) {
		this.lvArry = lvArry;
	}

	public int[] getSeedIdArry() {
		return seedIdArry;
	}

	public void setSeedIdArry(int[] seedIdArry) {
		this.seedIdArry = seedIdArry;
	}

	public long[] getPlantTimeArry() {
		return plantTimeArry;
	}

	public void setPlantTimeArry(long[] plantTimeArry) {
		this.plantTimeArry = plantTimeArry;
	}

	public int[] getFriendHelpArry() {
		return friendHelpArry;
	}

	public void setFriendHelpArry(int[] friendHelpArry) {
		this.friendHelpArry = friendHelpArry;
	}
	
	public short getArraySize() {
		return size;
	}

}
