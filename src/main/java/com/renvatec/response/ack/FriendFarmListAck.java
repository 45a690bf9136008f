/*
 * Decodes a command 90 acknowledgement listing entries: an operation-type byte, a short count,
 * then per entry a length-prefixed record split across six parallel arrays (id, nickname, level,
 * icon, state byte, activity id). The length prefix lets decode skip any trailing bytes it does
 * not read, so each record is read from its own start. Index i in every array refers to the same
 * entry.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class FriendFarmListAck extends AckBean{
	

	private byte				opType;
	
	private long[]				fuidArry;
	private String[]			nickNameArry;
	private byte[]				lvArry;
	private String[]			iconArry; 			
	private byte[]				isStateArry;
	private int[] 				actIdArry; 			//活动ID
	
	private Response response;
	/**
	 * Read by decode; arrays stay null when it is not positive.
	 */
	public short	size = 0;
	
	public FriendFarmListAck(){
		this.command = 90;
	}
	
	public FriendFarmListAck(Response response){
		this.command = 90;
		this.response = response;
		decode();
	}
	
	@Override
	public void decode() {

			this.opType = response.readByte();
			
			this.size = 0;
			this.size = response.readShort();
			if(size > 0){
				
				fuidArry = new long[size];
				nickNameArry = new String[size];
				lvArry = new byte[size];
				iconArry = new String[size];
				isStateArry = new byte[size];
				actIdArry = new int[size];
				
				int tmpCurrPos = 0;
				int tmpArrayLen = 0;
		
				for(int i = 0; i < size; i ++) {
					// Marks the record start before the length short, so the length counts its own
					// two bytes.
					tmpCurrPos = response.getCurrPos();//当前的位置
					tmpArrayLen = response.readShort();//读长度
					
					// Field order is long, UTF, byte, UTF, byte, int and must match the sender.
					fuidArry[i] = response.readLong();
					nickNameArry[i] = response.readUTF();
					lvArry[i] = response.readByte();
					iconArry[i] = response.readUTF();
					isStateArry[i] = response.readByte();
					actIdArry[i] = response.readInt();
		
					// Fixed fields total 2 + 8 + 1 + 1 + 4 = 16 bytes plus the two strings; a
					// larger stated length is skipped up to its end, while a smaller one causes no
					// rewind.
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

	public long[] getFuidArry() {
		return fuidArry;
	}

	public void setFuidArry(long[] fuidArry) {
		this.fuidArry = fuidArry;
	}

	public String[] getNickNameArry() {
		return nickNameArry;
	}

	public void setNickNameArry(String[] nickNameArry) {
		this.nickNameArry = nickNameArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public void setLvArry(byte[] lvArry) {
		this.lvArry = lvArry;
	}

	public String[] getIconArry() {
		return iconArry;
	}

	public void setIconArry(String[] iconArry) {
		this.iconArry = iconArry;
	}

	public byte[] getIsStateArry() {
		return isStateArry;
	}

	public void setIsStateArry(byte[] isStateArry) {
		this.isStateArry = isStateArry;
	}

	public int[] getActIdArry() {
		return actIdArry;
	}

	public void setActIdArry(int[] actIdArry) {
		this.actIdArry = actIdArry;
	}

	public short getArraySize() {
		return size;
	}

}
