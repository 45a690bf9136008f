/*
 * Sends command 37 to buy a shop item, with the item's int id as the whole payload. The full
 * static overload stores id and calls encode, which builds the Request, attaches this bean and the
 * delegate, writes id and sends; the shorter overloads default the delegate to null and disconnect
 * to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Command = 37
 * 商店购买物品
 */
public class ShopBuyItemsReq extends RequestBean {

	/**
	 * Shop item id; read by encode, so set it before sending.
	 */
	private int id;
	public Request request;
	
	/**
	 * 商店购买物品
	 * 
	 */
	public ShopBuyItemsReq() {
		command = 37;
	}
	
	
	public static ShopBuyItemsReq request(Http http, int id_, boolean sync) {
		return request(null, http, id_, sync, false);
	}
	
	public static ShopBuyItemsReq request(NetDelegate delegate,Http http, int id_, boolean sync) {
		return request(delegate, http, id_, sync, false);
	}
	
	public static ShopBuyItemsReq request(NetDelegate delegate,Http http, int id_, boolean sync, boolean disconnect) {
		ShopBuyItemsReq req = new ShopBuyItemsReq();
		req.setId(id_);
		req.encode(delegate, sync, http, disconnect);
		return req;
	}


	
	
	public void encode(NetDelegate delegate, 
			boolean sync, 
			Http http, 
			boolean disconnect) {
		
		this.request = Request.newRequest(this.command);
		request.requestBean = this;
		this.request.setDelegate(delegate);
		
		this.request.writeInt((this.id));
		this.request.send(sync, http, disconnect);

	}
	

	/**
	 * GETTER
	 * @return 
	 */
	public int getId() {
		return id;
	}

	/**
	 * SETTER
	 * @param id 
	 */
	public void setId(int id) {
		this.id = id;
	}

}
