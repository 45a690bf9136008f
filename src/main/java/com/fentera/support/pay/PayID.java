package com.fentera.support.pay;

public class PayID
{
	private static long last;

	/** A new order id: the current time in milliseconds, raised so that no id repeats. */
	public static synchronized String getOrderID()
	{
		long id = System.currentTimeMillis();
		if (id <= last)
		{
			id = last + 1;
		}
		last = id;
		return String.valueOf(id);
	}
}
