/*
 * Callback contract: outcome, code group, entered code and message text.
 */
package com.fentera.sdk;

public abstract interface RegistListener {
	public abstract void notify(boolean success, String codeGroup, String code, String info);
}
