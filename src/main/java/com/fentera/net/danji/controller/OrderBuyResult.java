package com.fentera.net.danji.controller;

import com.renvatec.response.ack.OrderBuyResultAck;

/**
 * 充值后推送结果
 */
public class OrderBuyResult {
	
	public void execute() throws Exception{
	
	}
	
	/**
	 * 充值成功发送消息结果
	 * @param ack
	 * @param state
	 * @param type
	 * @param giftId
	 */
	public void pushOrderBuyMsg(OrderBuyResultAck ack,byte state,byte type,int giftId){
		
		// Only copies the three values into ack; nothing is sent from this method.
		ack.setGiftId(giftId);
		ack.setState(state);
		ack.setType(type);
	}
}
