/*
 * Decodes the version check reply for command 4. It reads an int update flag, an update URL string
 * and a game version string, then a short count of length-prefixed resource records. Each record
 * gives a type byte, table name, data version and download URL, kept at the same index in four
 * parallel arrays. The scalar fields are read before the count, so their order must match the
 * sender.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class CheckVersionAck extends AckBean{
	
	/** 
	 * 是否需要更新数据 1是0否
	 */
	private int needUpdatePacket;
	/** 
	 * 安装新版游戏时的地址
	 */
	private String updateUrl;
	/** 
	 * 游戏版本号
	 */
	private String gameVersoion;
	/**	 0为图片  1为SQL	 */
	private byte[] typeArry;
	/**	 表名	 */
	private String[] tblNameArry;
	/**	 数据版本号	 */
	private String[] versionArry;
	/**	 数据下载地址	 */
	private String[] downloadUrlArry;
	
	/**
	 * Resource record count. The four arrays exist only when it is positive; otherwise their
	 * getters return null.
	 */
	public short size;
	
	private Response response;

	public CheckVersionAck() {
		command = 4;
		size = 0;
	}

	public CheckVersionAck(Response response) {
		command = 4;
		size = 0;
		this.response = response;
		this.decode();
	}

	public void decode() {
		needUpdatePacket = response.readInt();
		updateUrl = response.readUTF();
		gameVersoion = response.readUTF();
		size = 0;
		size = response.readShort();
		
		if(size>0){
			typeArry = new byte[size];
			tblNameArry = new String[size];
			versionArry = new String[size];
			downloadUrlArry = new String[size];
			for ( int i = 0; i < size; i++ ) {
				// Reads one record bounded by its own length prefix, which is counted from pos,
				// the offset before the prefix.
				int pos = response.getCurrPos();
				int packSize = response.readShort();
				typeArry[i] = response.readByte();
				tblNameArry[i] = response.readUTF();
				versionArry[i] = response.readUTF();
				downloadUrlArry[i] = response.readUTF();

				// Bytes left in the record after the four reads are skipped, so extra trailing
				// record fields still leave the next record aligned. For example, pos 100 and
				// packSize 40 with reads ending at 132 skips 8.
				if ( response.getCurrPos() != pos + packSize ) {
					if ( response.getCurrPos() < pos + packSize ) {
						response.skipBytes( pos + packSize - response.getCurrPos() );
					}
				}
			}
		}
		
	}


	/*********************** getter和setter方法 *******************************/

	public int getNeedUpdatePacket() {
		return needUpdatePacket;
	}

	public void setNeedUpdatePacket(int needUpdatePacket) {
		this.needUpdatePacket = needUpdatePacket;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}

	public String getGameVersoion() {
		return gameVersoion;
	}

	public void setGameVersoion(String gameVersoion) {
		this.gameVersoion = gameVersoion;
	}

	public byte[] getTypeArry() {
		return typeArry;
	}

	public void setTypeArry(byte[] typeArry) {
		this.typeArry = typeArry;
	}

	public String[] getTblNameArry() {
		return tblNameArry;
	}

	public void setTblNameArry(String[] tblNameArry) {
		this.tblNameArry = tblNameArry;
	}

	public String[] getVersionArry() {
		return versionArry;
	}

	public void setVersionArry(String[] versionArry) {
		this.versionArry = versionArry;
	}

	public String[] getDownloadUrlArry() {
		return downloadUrlArry;
	}

	public void setDownloadUrlArry(String[] downloadUrlArry) {
		this.downloadUrlArry = downloadUrlArry;
	}

	public short getArraySize() {
		return size;
	}

}
