package com.fentera.support.pay;

/** Answer of a platform dialog (share, channel exit). */
public interface DialogListener
{
	public void confirm();

	public void cancel();
}
