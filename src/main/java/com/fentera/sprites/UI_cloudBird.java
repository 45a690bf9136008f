/*
 * Spawns and moves clouds or birds over the map. update runs once per frame: it turns the time
 * since its previous call into seconds, drops entries whose state is STATE_NONE, advances the
 * active ones, and calls addCloud once the random spawn delay has passed. paint draws only active
 * entries. The map bounds and spawn timer are static, so every instance shares them.
 */
package com.fentera.sprites;

import com.fentera.game.Library2;
import com.fentera.util.libgdx.Log;

import java.util.ArrayList;

public class UI_cloudBird {
	public static final int BIRD = 0;
	public static final int CLOUD1 = 1;
	public static final int CLOUD2 = 2;
	public static final int CLOUD3 = 3;
	public static final int CLOUD4 = 4;
	
	public static final int STATE_ACTIVE = 0;
	public static final int STATE_NONE = 1;
	
	ArrayList<CloudorBird> cloudList=new ArrayList<CloudorBird>();
	
	public static float mapMax_x;
	public static float mapMax_y;
	
	private long system_time;
	
	public static long flushInterval_start;
	public static long flushInterval;
	public static final long flushInterval_min = 3000;
	public static final long flushInterval_max = 7000;
	
	
	public UI_cloudBird(float map_x,float map_y){
		mapMax_x = map_x;
		mapMax_y = map_y;
		
		Log.debug("mapMax x = "+mapMax_x);
		Log.debug("mapMax y = "+mapMax_y);
	}
	
	public void paint(){
		for(int i=0;i<cloudList.size();i++){
			if(cloudList.get(i).state==STATE_ACTIVE){
				cloudList.get(i).paint();
			}
		}
	}
	
	//添加一个云朵或飞鸟
	public void addCloud(){
		flushInterval_start=System.currentTimeMillis();
		flushInterval = Library2.throwDice((int) flushInterval_min, (int) flushInterval_max);
		
		int type;
		float x,y;
		
		type=Library2.throwDice(0, 4);
		// A coin flip picks the left edge (0) or the right edge (mapMax_x), and the height is
		// drawn at random up to mapMax_y.
		if(Library2.throwDice(0, 1)==0){
			x=0;
		}else{
			x=mapMax_x;
		}
		y=Library2.throwDice(0, (int) mapMax_y);
		
		CloudorBird cb;
		
		cb=new CloudorBird(type, x, y);
		
		cloudList.add(cb);
	}
	
	public void update(float world_x,float world_y){
		float time=0;
		
		// system_time is 0 before the first update, so that call moves entries by 0 seconds.
		if(system_time>0){
			time=(System.currentTimeMillis()-system_time)/1000.0f;
			// cap the frame step at 0.1 s
			if(time>0.1f){
				time=0.1f;
			}
		}
		
		int i = 0;
		// Walks backwards so that removing an entry does not shift the next one past the index.
		for(i=cloudList.size()-1;i>=0;i--){
			if(cloudList.get(i).state==STATE_NONE){
				cloudList.remove(i);
			}
		}
		
		for(i=0;i<cloudList.size();i++){
			if(cloudList.get(i).state==STATE_ACTIVE){
				cloudList.get(i).update(time,world_x,world_y);
			}
		}
		
		// flushInterval_start and flushInterval both start at 0, so the first update spawns at
		// once and picks the next delay.
		if(System.currentTimeMillis() - flushInterval_start > flushInterval){
			addCloud();
		}
		
		system_time = System.currentTimeMillis();
	}
}
