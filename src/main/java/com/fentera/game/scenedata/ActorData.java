/*
 * Shared definition data for actors. It is read from a stream as an int id followed by a
 * length-prefixed name, and subclasses read their own fields after calling init.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.utils.JsonValue;

import java.io.DataInputStream;
import java.io.IOException;

public abstract class ActorData {
	protected int id;
	protected int type;
	protected String name;
	
	public String readString(DataInputStream dis) throws IOException {
		// Reads an int count, then that many two-byte chars; a count of 0 gives an empty string.
		StringBuffer buf = new StringBuffer();
		int len = dis.readInt();
		for (int i = 0; i < len; i++) {
			buf.append(dis.readChar());
		}
		return buf.toString();
	}
	
	public void init(DataInputStream dis) throws IOException {
		id = dis.readInt();
		name = readString(dis);
	}
	
	public void init(String[] data) throws IOException{
		
	}
	
	public int getId() {
		return id;
	}
	public int getType() {
		return type;
	}
	
	/**
	 * 返回怪物的等级 id - type * 100
	 * @return
	 */
	public int getLevel() {
		// For example, id 503 with type 5 gives level 3.
		return id - getType() * 100 ;
	}
	public String getName() {
		return name;
	}

	public void init(JsonValue jsonValue) throws IOException {
		
	}
}
