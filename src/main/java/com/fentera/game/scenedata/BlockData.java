/*
 * Block definition, either read from a stream (base fields, then spine name, spine action and
 * block type) or derived from a monster definition with type set to 4.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

public class BlockData extends ActorData {

	private String spineName;
	private String spineAction;
	private int blockType;

	@Override
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		spineName = readString(dis);
		spineAction = readString(dis);
		blockType = dis.readInt();
	}
	
	public void init(MonsterData data, int blockType) {
		id = data.getId();
		name = data.getName();
		type = 4;
		// Drops the first 6 and last 5 characters of the monster's spine name. A 20-character name
		// keeps characters 6 to 14, and a name shorter than 11 characters makes substring throw.
		String temp = data.getSpineName().substring(6);
		spineName = temp.substring(0, temp.length() - 5);
		spineAction = data.getSpineAction();
		
		this.blockType = blockType;
	}
	
	public String getSpineName() {
		return spineName;
	}

	public String getSpineAction() {
		return spineAction;
	}

	public int getBlockType() {
		return blockType;
	}
	
}
