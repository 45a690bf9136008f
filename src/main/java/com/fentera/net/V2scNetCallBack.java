/*
 * Supplies the network layer's game-specific hooks: error and quit messages become UI_Message
 * popups except while teaching is active, a saved file can override the login URL, and
 * single-player mode comes from GameConfig.
 */
package com.fentera.net;

import com.SocoNetCallBack;
import com.net.NetErrorListener;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.teachData;
import com.fentera.resource.StringConfig;
import com.fentera.ui.UI_Message;
import com.fentera.util.libgdx.SaveData;

public class V2scNetCallBack extends SocoNetCallBack {

	/**
	 * Empty until setGameUrl is called.
	 */
	private String gameUrl = "" ; 
	
	@Override
	public void showErrorMsg(String msg,int type,NetErrorListener liter) {
		if (!teachData.isNowTeach()) {
			GameManager.popUpModule(new UI_Message(type, msg, liter));
		}
	}

	@Override
	public String getLoginUrl() {
		// When data/url.bin exists, its bytes, decoded in the platform charset, replace the
		// inherited login URL.
		byte[] buff = SaveData.loadFile("data/url.bin", false, false);
		if(null != buff) {
			return new String(buff);
		}
		return super.getLoginUrl();
	}

	public void setGameUrl(String url) {
		this.gameUrl = url;
	}
	
	public String getGameUrl() {
		return this.gameUrl;
	}

	@Override
	public void quitGame(String msg,int type, NetErrorListener liter) {
		if (!teachData.isNowTeach()) {
			GameManager.popUpModule(new UI_Message(type, msg, liter));
		}
	}

	@Override
	public String getQuitGameMsg() {
		return StringConfig.netError;
	}

	@Override
	public boolean isDanji() {
		return GameConfig.danJi;
	}

}
