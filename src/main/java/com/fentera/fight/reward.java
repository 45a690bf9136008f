/*
 * Shows one dropped reward as a short-lived popup. The constructor keeps x between tempw and SW -
 * tempw. Gem, gold and reduce drops get no spine; other types play an action of the UI item spine
 * chosen by type. For REMAINTIME ms, update rises the label during the first 500 ms and counts
 * frames, then sets STATE_NONE. A clear drop spawns effect 53 when it expires.
 */
package com.fentera.fight;

import com.fentera.GameEngine.GameConfig;
import com.fentera.net.danji.DropDto;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SpineUtil;

public class reward {
	public static final int STATE_ACTIVE=0;
	public static final int STATE_NONE=1;
	public static final int REWARD_GOLD=2;
	public static final int REWARD_GEM=1;
	public static final int REWARD_NONE=101;
	public static final int REWARD_Double=102;
	public static final int REWARD_REDUCE=103;
	public static final int REWARD_CLEAR=104;
	public static final long REMAINTIME=1000;
	public long activeTime;
	/**
	 * Incremented on each active update and passed to drawRewardInfo.
	 */
	int count;
	float y_move;
	float x;
	float y;
	DropDto drop;
	int type;
	SpineUtil spine;
	int state;
	public reward(DropDto drop,float x,float y,float tempw){
		this.drop=drop;
		this.type=drop.getType();
		this.x=x;
		this.y=y;
		// With tempw 40 and SW 720, x = 10 becomes 40 and x = 700 becomes 680.
		if(this.x<tempw) {
			this.x=tempw;
		}
		if(this.x>GameConfig.SW-tempw) {
			this.x=GameConfig.SW-tempw;
		}
		if(type==REWARD_GEM||drop.getType()==REWARD_GOLD||drop.getType()==REWARD_REDUCE){

		}else{
			spine=new SpineUtil();
			String action="std1";
			switch (type){
			case REWARD_NONE:
				action="std2";
				Log.debug("reward none");
				break;
			case REWARD_Double:
				action="std3";
				Log.debug("reward Double");
				break;
			case REWARD_CLEAR:
				action="std1";
				Log.debug("reward _CLEAR");
				break;
			default:
				break;
			}
			spine.init(SpineDef.spine_UI_Item_json, null);
			spine.setAction(action, false, null);
		}
		activeTime = System.currentTimeMillis();
	}
	 
	public void paint(){
		if(state!=STATE_NONE){
			if(spine!=null){
				spine.draw();
			}
			float y_plus = 0;
			if(spine!=null && spine.getCollisionRect()!=null){
				y_plus = spine.getCollisionRect().height;
			}
			// The label sits above the spine's collision height, plus the rise so far.
			GameFight.getInstance().spriteManager.drawRewardInfo(type, drop.getNum(), x,y+y_plus+y_move,count);
		}
		
	}
	
	public void update(){
		if(state!=STATE_NONE){
			if(spine!=null){
				spine.update(x, y, 1, 1, 0, false, false, null);
			}
			if(System.currentTimeMillis()-activeTime>REMAINTIME){
				if(type==REWARD_CLEAR){
					GameFight.getInstance().spriteManager.addGameEffect(53, null, x, y, 0, 0.5f);
				}
				state=STATE_NONE;
			}
			
			// Rises 2 units per update during the first 500 ms, then holds.
			if(System.currentTimeMillis()-activeTime<500){
				y_move=y_move+2.0f;
			}
			count++;
		}
	}
	
	
}
