/*
 * Holds the per-icon record from the scene stream: the atlas name, the closed and open image names
 * and a stage type, read after the base actor fields.
 */
package com.fentera.game.scenedata;

import com.fentera.util.libgdx.Log;

import java.io.DataInputStream;
import java.io.IOException;

public class WorldmapiconData extends ActorData {
	private String atals;
	private String closePng;
	private String openPng;
	private int stageId;
	private int stageType;

	@Override
	public void init(DataInputStream dis) throws IOException {
		// The reads must follow the stream order: atlas, closed image, open image, then type.
		super.init(dis);
		this.atals = readString(dis);
		this.closePng = readString(dis);
		this.openPng = readString(dis);
		this.stageType = dis.readInt();
		Log.debug("closPng = " + closePng);
		Log.debug("openPng = " + openPng);
		Log.debug("stageType = " + stageType);
	}

	public String getAtals() {
		return atals;
	}

	public String getClosePng() {
		return closePng;
	}

	public String getOpenPng() {
		return openPng;
	}

	public int getStageType() {
		return stageType;
	}
	
	public int getStageId(){
		return stageId;
	}
}
