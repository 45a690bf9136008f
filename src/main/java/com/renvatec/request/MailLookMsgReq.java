/*
 * Sends command 44 with a byte, sulNoReadMailCnt, followed by a string, pid. The full overload
 * sets both fields and calls encode, which binds this bean and the delegate to a new Request,
 * writes the byte then the string and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 邮件打开
 */
public class MailLookMsgReq extends RequestBean{

	public MailLookMsgReq(){
		this.command = 44;
	}

	public static MailLookMsgReq request(Http h, byte sulNoReadMailCnt, String pid, boolean isFast){
		return request(null , h , sulNoReadMailCnt , pid , isFast , false);
	}
	public static MailLookMsgReq request(NetDelegate delegate, Http h, byte sulNoReadMailCnt, String pid, boolean isFast){
		return request(delegate , h , sulNoReadMailCnt , pid , isFast , false);
	}

	public static MailLookMsgReq request(NetDelegate delegate, Http h, byte sulNoReadMailCnt, String pid, boolean isFast, boolean cache){
		MailLookMsgReq r = new MailLookMsgReq();

		r.setSulNoReadMailCnt(sulNoReadMailCnt);
		r.setPid(pid);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The byte precedes the string; reversing the calls reorders the payload.
		request.writeByte(this.sulNoReadMailCnt);
		request.writeUTF(this.pid);

		request.send(isFast, h, cache);
	}

	/**
	 * A byte, so counts above 127 wrap: 130 cast to byte is -126.
	 */
	private byte sulNoReadMailCnt;
	public byte getSulNoReadMailCnt() { return sulNoReadMailCnt; }
	public void setSulNoReadMailCnt(byte t) {sulNoReadMailCnt = t; }

	private String pid;
	public String getPid() { return pid; }
	public void setPid(String t) {pid = t; }

}
