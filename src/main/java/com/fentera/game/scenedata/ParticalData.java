/*
 * Extends the ActorData stream format with one trailing string naming the particle effect file,
 * which ParticalActor turns into an asset path.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

public class ParticalData extends ActorData {


	private String partical;


	@Override
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		partical =  readString(dis);
	}

	public String getPartical() {
		return partical;
	}
	
	
	
}
