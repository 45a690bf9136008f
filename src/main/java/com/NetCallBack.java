package com;

import com.net.NetErrorListener;

/**
 * What the transport asks of the game: the mode, the login url and how to show network errors.
 */
public interface NetCallBack {
	public boolean isDanji();

	public String getLoginUrl();

	public void showErrorMsg(String msg, int type, NetErrorListener listener);

	public void quitGame(String msg, int type, NetErrorListener listener);

	public String getQuitGameMsg();
}
