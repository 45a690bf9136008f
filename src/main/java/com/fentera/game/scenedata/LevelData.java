/*
 * Level definition that skips the base name. It reads int id, level type and level time in that
 * order, so type stays 0 and getLevel returns the id unchanged.
 */
package com.fentera.game.scenedata;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * 地图等级数据
 */
public class LevelData extends ActorData {
	private int levelType;
	@Override
	public void init(DataInputStream dis) throws IOException {
		id = dis.readInt();
		levelType = dis.readInt();
		levelTime = dis.readInt();
	}
	private int levelTime;
	
	public int getLevelType() {
		return levelType;
	}

	public void setLevelType(int levelType) {
		this.levelType = levelType;
	}

	public int getLevelTime() {
		return levelTime;
	}

	public void setLevelTime(int levelTime) {
		this.levelTime = levelTime;
	}

}
