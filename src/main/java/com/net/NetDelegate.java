/*
 * Receives the outcome of a request: an acknowledgement bean, or a failure given as a code or as
 * the request.
 */
package com.net;

import com.renvatec.AckBean;

public interface NetDelegate {
	public boolean callBack(AckBean ack);

	public boolean callBackFailure(int code);
	public boolean callBackFailure(Request req);
}
