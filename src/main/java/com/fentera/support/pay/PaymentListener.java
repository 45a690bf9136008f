package com.fentera.support.pay;

/** Answer of a payment or a rewarded video: whether it succeeded, and the order id or message. */
public interface PaymentListener
{
	public void payNotify(boolean success, String orderId);
}
