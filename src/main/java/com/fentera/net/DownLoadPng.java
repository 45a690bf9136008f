package com.fentera.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class DownLoadPng {
	public static void getPng() {
		DownLoad downLoad = new DownLoad();
		final String url = "http://dw.img.ktplay.com/group1/M00/3E/59/wKgDD1ZzuSKANo7HAACz0aEplnY7390130";
		downLoad.start(url,"test",new DownLoadListener() {
			
			@Override
			public void callBack(int state, String msg, Object data) {
				// Decodes the downloaded bytes into a texture only on success, on the render thread,
				// since this runs on the download's own thread. On error nothing is done.
				if (state == DownLoad.state_success) {
					final byte[] buf = (byte[]) data;
					Gdx.app.postRunnable(new Runnable() {
						public void run() {
							Texture t = new Texture(new Pixmap(buf,0,buf.length));
							new TextureAtlas.AtlasRegion(t, 0, 0, t.getWidth(), t.getHeight());
						}
					});
				}
			}
		});
	}
}
