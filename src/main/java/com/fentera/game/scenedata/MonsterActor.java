/*
 * Monster actor of type 5, placed either from the binary scene stream or from a stage text row,
 * and carrying its spawn delay, wave and round. Its spine animation is built on the first getSpine
 * call and then reused. loadAssetManager and release load and unload the same skeleton json path.
 */
package com.fentera.game.scenedata;

import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.io.DataInputStream;
import java.io.IOException;

public class MonsterActor extends Actor {
	private float delayTime;
	private int wave;
	private int round;
	@Override
	public void init(DataInputStream dis) throws IOException {
		super.init(dis);
		// The stream stores the delay as a whole int, while stage rows allow fractions.
		delayTime = dis.readInt();
		wave = dis.readInt();
	}
	@Override
	public void init(String[] stageData, int rount, int wave)throws IOException {
		super.init( stageData, rount,  wave);
		// A stage row has no instance id, so id is 0. The row's fields are data id, x, y and
		// delay, in that order.
		id = 0 ;
		//怪物ID 关联数据
		int actorDataId = Integer.parseInt(stageData[0]);
		actorData = SceneData.getActorData(getType(),actorDataId);
		// An unknown data id is only printed to standard output, and init carries on.
		if(actorData==null){
			System.out.println("ERROR!!!!!!!!!!!!!  id="+actorDataId);
		}
		x = Integer.parseInt(stageData[1]) ;
		y = Integer.parseInt(stageData[2]) ;
		delayTime = Float.parseFloat(stageData[3]) ;
		this.round = rount; 
		this.wave = wave ;
	}
	
	@Override
	public int getType() {
		return 5;
	}
	public int indexCode = -1 ;
	private SpineUtil spine = null ;
	public SpineUtil getSpine(){
		if(spine == null){
			spine = new SpineUtil();
			// Built on first use with the same json path that loadAssetManager loads, plus the
			// data's spine action.
			spine.init(SceneData.assetDir + "spine/"+ getActorData().getSpineName() + ".json", getActorData().getSpineAction());
			
		}
		return spine ;
	}
	
	public void loadAssetManager(){
		SpineData.load(SceneData.assetDir + "spine/"+ getActorData().getSpineName() + ".json");
	}
	
	public void release(){
		SpineData.unload(SceneData.assetDir + "spine/"+ getActorData().getSpineName() + ".json");
	}
	public MonsterData getActorData(){
		return (MonsterData) super.getActorData();
	}
	
	/**
	 * 怪物出现时间 相对上一只怪
	 * @return
	 */
	public float getDelayTime() {
		// Scales the stored delay by 1000; for example, 1.5 becomes 1500.
		return delayTime*1000;
	}
	public void setDelayTime(float time) {
		this.delayTime = time;
	}
	/**
	 * 第几波 的怪物
	 * @return
	 */
	public int getWave() {
		return wave;
	}
	public void setWave(int wave) {
		this.wave = wave;
	}
	public int getRound() {
		return round;
	}
	public void setRound(int round) {
		this.round = round;
	}
	
	
	
}
