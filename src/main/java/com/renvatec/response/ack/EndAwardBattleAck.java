/*
 * Decodes a command 97 acknowledgement: a result byte, then a short count of reward records, each
 * read into three parallel int arrays at the same index. Every record is prefixed with its own
 * short length, which lets decode jump over trailing bytes it does not read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class EndAwardBattleAck extends AckBean{
	
	private byte        result;				//战斗结果
	
	private int		[] r_typeArry;		//奖励类型
	private int		[] r_idArry;			//奖励对应的ID
	private int		[] r_numArry;			//对应ID的奖励个数
	
	private Response response;
	/**
	 * Filled from the stream; a value of zero or less leaves the reward arrays null.
	 */
	public short	size = 0;

	
	public EndAwardBattleAck(){
		this.command = 97;
	}
	
	public EndAwardBattleAck(Response response){
		this.command = 97;
		this.response = response;
		decode();
	}
	
	@Override
	public void decode() {

			this.result = response.readByte();
			
			this.size = 0;
			this.size = response.readShort();
			if(size > 0) {
				r_typeArry = new int[size];
				r_idArry = new int[size];
				r_numArry = new int[size];
		
				int tmpCurrPos = 0;
				int tmpArrayLen = 0;
		
				for(int i = 0; i < size; i ++) {
					// Captured before the length short, so the record length includes those two
					// prefix bytes.
					tmpCurrPos = response.getCurrPos();//当前的位置
					tmpArrayLen = response.readShort();//读长度
					
					r_typeArry[i] = response.readInt();
					r_idArry[i] = response.readInt();
					r_numArry[i] = response.readInt();
		
					// With 14 bytes consumed (2 for the length plus three ints), a stated length
					// of 18 leads to a skip of 4 bytes.
					if((response.getCurrPos()) == tmpCurrPos + tmpArrayLen) {
					} else if (response.getCurrPos() < tmpCurrPos + tmpArrayLen) {
						int skip = tmpCurrPos + tmpArrayLen - response.getCurrPos();
						response.skipBytes(skip);
					}		
				}
			}


	
	}
	
	

	public byte getResult() {
		return result;
	}

	public void setResult(byte result) {
		this.result = result;
	}

	public int[] getR_typeArry() {
		return r_typeArry;
	}

	public void setR_typeArry(int[] r_typeArry) {
		this.r_typeArry = r_typeArry;
	}

	public int[] getR_idArry() {
		return r_idArry;
	}

	public void setR_idArry(int[] r_idArry) {
		this.r_idArry = r_idArry;
	}

	public int[] getR_numArry() {
		return r_numArry;
	}

	public void setR_numArry(int[] r_numArry) {
		this.r_numArry = r_numArry;
	}
	
	public short getArraySize() {
		return size;
	}

}
