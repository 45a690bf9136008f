/*
 * Sends command 29 with a single int, jewelId, as payload. The full request overload sets jewelId,
 * then encode makes the Request, links this bean and the delegate, writes the int and sends it.
 * The other overloads default the delegate to null and cache to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * 仙宝合成请求
 */
public class JewelCompseReq extends RequestBean{

	public JewelCompseReq(){
		this.command = 29;
	}

	public static JewelCompseReq request(Http h, int jewelId, boolean isFast){
		return request(null , h , jewelId , isFast , false);
	}
	public static JewelCompseReq request(NetDelegate delegate, Http h, int jewelId, boolean isFast){
		return request(delegate , h , jewelId , isFast , false);
	}

	public static JewelCompseReq request(NetDelegate delegate, Http h, int jewelId, boolean isFast, boolean cache){
		JewelCompseReq r = new JewelCompseReq();

		r.setJewelId(jewelId);
		r.encode(delegate, isFast, h, cache);
		return r;
	}

	public Request request;
	public  void encode(NetDelegate delegate, boolean isFast, final Http h, boolean cache){
		request = Request.newRequest(this.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// jewelId must be set before this point; setJewelId after encode changes only the bean.
		request.writeInt(this.jewelId);

		request.send(isFast, h, cache);
	}

	private int jewelId;
	public int getJewelId() { return jewelId; }
	public void setJewelId(int t) {jewelId = t; }

}
