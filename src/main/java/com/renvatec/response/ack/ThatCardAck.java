/*
 * Reply bean for command 38: decode reads a status byte, a short count, then that many
 * length-prefixed records giving type, id and count into parallel arrays.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 取牌
 */
public class ThatCardAck extends AckBean {
	private byte status;//结果状态
	/**
	 * Zero or negative leaves all three arrays null, which their getters then return.
	 */
	public short size;//数组大小
	private int[] typeArry;//类型
	private int[] idArry;//物品ID
	private int[] numArry;//物品数量

	private Response response;
	
	public ThatCardAck() {
		this.command = 38;
		this.size = 0;
	}
	
	public ThatCardAck(Response p) {
		this.command = 38;
		this.size = 0;
		this.response = p;
		decode();
	}

	public void decode() {
		this.status = response.readByte();
		this.size = 0;
		this.size = response.readShort();
		if(this.size>0){
			typeArry = new int[this.size];
			idArry = new int[this.size];
			numArry = new int[this.size];
			// Length is measured from before the record's own 2-byte length field; e.g. declared
			// 20 against 14 bytes read skips 6.
			for(int i=0; i<this.size; i++){
				// 临时用
				int tmpCurrPos = response.getCurrPos();
				// 用于保证兼容以后的内容无法解析的问题
				int tmpArrayLen = response.readShort();
				this.typeArry[i] = response.readInt();
				this.idArry[i] = response.readInt();
				this.numArry[i] = response.readInt();
				// Keeps later records aligned when a record carries extra trailing fields; any
				// surplus is skipped, never rewound.
				if (response.getCurrPos() != tmpCurrPos+tmpArrayLen) {
					if(response.getCurrPos() < (tmpCurrPos+tmpArrayLen)){
						int skip = (tmpCurrPos+tmpArrayLen) - response.getCurrPos();
						response.skipBytes(skip);
					}
				}
			}
		}
	}

	public byte getS() {
		return status;
	}

	public void setS(byte status) {
		this.status = status;
	}

	public int[] getTypeArry() {
		return typeArry;
	}

	public void setTypeArry(int[] typeArry) {
		this.typeArry = typeArry;
	}
	public int[] getIdArry() {
		return idArry;
	}

	public void setIdArry(int[] idArry) {
		this.idArry = idArry;
	}
	public int[] getNumArry() {
		return numArry;
	}

	public void setNumArry(int[] numArry) {
		this.numArry = numArry;
	}

	public short getArraySize() {
		return this.size;
	}
}
