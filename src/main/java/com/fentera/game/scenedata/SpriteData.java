/*
 * Reads the base fields, then the Spine name, then its start action from the same stream.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

public class SpriteData extends ActorData {

	private String spineName;

	private String spineAction;

	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		spineName = readString(dis);
		spineAction = readString(dis);

	}

	public String getSpineName() {
		return spineName;
	}

	public String getSpineAction() {
		return spineAction;
	}
}
