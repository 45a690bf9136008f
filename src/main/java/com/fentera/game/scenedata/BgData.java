/*
 * Backdrop definition read after the base id and name, in this order: atlas name, png name, then
 * an int kind that Background checks for the value 1.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

public class BgData extends ActorData {
	private String atals ;
	private String atalsPng;
	private int bgType;
	@Override
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		atals=readString(dis);
		atalsPng=readString(dis);
		bgType=dis.readInt();
	}
	public String getAtals() {
		return atals;
	}
	public String getAtalsPng() {
		return atalsPng;
	}
	public int getBgType(){
		return bgType;
	}
}
