/*
 * Base for scene actors. Each subclass reports a fixed numeric type, and init fills the actor in
 * one of two ways: from a binary stream (id, data id and position) or, for stage rows, by taking
 * only the global zoom. The type and data id together look up the shared ActorData through
 * SceneData, so getType must already answer when init runs. clone gives the copies Background uses
 * to repeat a backdrop.
 */
package com.fentera.game.scenedata;

import com.fentera.GameEngine.GameConfig;

import java.io.DataInputStream;
import java.io.IOException;

public abstract class Actor implements Cloneable{
	
	/**
	 * 怪物类型
	 * @return
	 */
	public abstract int getType();	// 获得 Actor 的多有类型对象	
	protected long id; 
	protected int x, y; 
	protected float zoomx,zoomy;
	protected ActorData actorData;
	public int Level;//等级
	
	/**
	 * 得到怪物的等级
	 */
	public int getLevel() {
		return Level;
	}

	public void setLevel(int level) {
		Level = level;
	}
	/**
	 * Reads in a fixed order: long id, int data id, int x, int y. Subclasses read their extra
	 * fields after calling super, so the stream must keep this order.
	 */
	public void  init(DataInputStream dis) throws IOException{
		id = dis.readLong();
		int actorDataId = dis.readInt();
		actorData = SceneData.getActorData(getType(), actorDataId);
		x = dis.readInt()	; 
		y = dis.readInt();	
		zoomx = GameConfig.f_zoomx;
		zoomy = GameConfig.f_zoomy;
	}
	

	/**
	 * 初始化 对象
	 * 
	 * @throws IOException
	 */
	public void init(String[] stageData,int rount,int wave) throws IOException {
		zoomx = GameConfig.f_zoomx;
		zoomy = GameConfig.f_zoomy;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	public ActorData getActorData() {
		return actorData;
	}

	public void setActorData(ActorData actorData) {
		this.actorData = actorData;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
	
	public void loadAssetManager(){
		
	}
	
	public void release(){
		
	}
	

	public float getZoomx() {
		return zoomx;
	}

	public void setZoomx(float zoomx) {
		this.zoomx = zoomx;
	}

	public float getZoomy() {
		return zoomy;
	}

	public void setZoomy(float zoomy) {
		this.zoomy = zoomy;
	}
	@Override
	public Object clone() {
		Object o = null;
		try {
			// Object.clone makes a shallow copy, so the clone and the original share the same
			// ActorData object.
			o = (Actor) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
	
}
