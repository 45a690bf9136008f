/*
 * Block actor of type 4. It reads an extra wave number after the base fields and preloads a spine
 * skeleton json whose path is the asset dir, "spine/" and the data's spine name.
 */
package com.fentera.game.scenedata;

import com.fentera.util.libgdx.SpineData;

import java.io.DataInputStream;
import java.io.IOException;

public class BlockActor extends Actor {
	int wave;
	
	@Override
	public int getType() {
		return 4;
	}
	public void loadAssetManager(){
		SpineData.load(SceneData.assetDir + "spine/"+ getActorData().getSpineName() + ".json");
	}
	
	@Override
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		wave = dis.readInt();
	}
	public BlockData getActorData(){
		return (BlockData) super.getActorData();
	}
	public int getWave() {
		return wave;
	}
	public void setWave(int wave) {
		this.wave = wave;
	}
}
