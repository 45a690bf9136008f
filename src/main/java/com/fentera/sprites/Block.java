/*
 * An obstacle sprite whose integer states each play a spine action. It is either a stage block
 * built from BlockData by init(ActorData,…) or a monster-placed block built by init(x,y). update
 * advances the state when one-shot animations finish, repositions the spine, and sends the block
 * flying (state 11) when the war car overlaps it. Collision(Vegetable) plays the hurt action on
 * first contact and turns the vegetable through changeDirVeg. State 0 is inactive, and both paint
 * and update skip it.
 */
package com.fentera.sprites;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.BlockData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SpineUtil;

public class Block extends spriteUnit{
	int style;
	public static final int STYLE_STAGE = 0;
	public static final int STYLE_MONSTER = 1;
	public static final int TYPE_DESTROY = 0;
	public static final int TYPE_NODEAD = 1;
	
	public static final int ID_TENGMAN = 0;
	public static final int ID_BAOXIANGMIAO = 1;
	
	public static final String ACTION_STAND = "std";
	public static final String ACTION_STAND2 = "death1";
	public static final String ACTION_DEAD = "death2";
	public static final String ACTION_FLY = "death3";
	public static final String ACTION_START = "st";
	public static final String ACTION_HURT = "hurt";
	public static final String ACTION_DISAPPEAR = "run";
	
	int wave;//种出来的波数
	public long life;
	public Block(int id){
		super(id);
	}
	
	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}
	
	@Override
	public int getState() {
		return state;
	}
	
	@Override
	public void init(ActorData data,float x, float y, int index, int form) {	
		super.init(data, x, y, index, form);
		getSpine();

		setState(form);
		setStyle(STYLE_STAGE);
	}
	
	/**
	 * Only ids 30 and 40 get a spine here. Both start in state 5, which plays "st" once and then
	 * switches to standing.
	 */
	public void init(float x,float y){
		setX(x);
		setY(y);
		setStyle(STYLE_MONSTER);
		life = 30000;
		if(getID()==30){
			SpineUtil mspine = new SpineUtil();
			mspine.init(SpineDef.spine_MOB_Tengman_json, "st");
			setSpine(mspine);
			setState(5);
		}else if(getID()==40){
			SpineUtil mspine = new SpineUtil();
			mspine.init(SpineDef.spine_MOB_Baoxiangmiao_json, ACTION_START);
			setSpine(mspine);
			setState(5);
		}
		life = System.currentTimeMillis();
	}
	
	@Override
	public void setState(int indxe) {
		this.state=indxe;
		if(state ==0)return;
		switch(state){
		case 1:
			changeAction(ACTION_STAND, true, false,false);
			break;
		case 16:
			// This case bypasses changeAction, so name still holds the previous action; update's
			// hurt handling reads it to choose the next state.
			spine.setAction(ACTION_HURT,false, null);
			break;
		case 4:
			changeAction(ACTION_DEAD, false, false,false);
			break;
		case 5:
			changeAction(ACTION_START, false, false,false);
			break;
		case 15:
			changeAction(ACTION_STAND2, false, false,false);
			break;
		case 17:
			changeAction(ACTION_DISAPPEAR, false, false,false);
			break;
		case 11:
			// The flight heading comes from throwDice over either 15..30 or 135..165, and fly
			// moves along moveDegree.
			int flyDir = Library2.throwDice(0,1);
			if(flyDir == 0){
				moveDegree = Library2.throwDice(15,30);
			}else{
				moveDegree = Library2.throwDice(135,165);
			}
			changeAction(ACTION_FLY, true, false,false);
			break;
		}
	}

	@Override
	public int getType() {
		return 4;
	}
	
	@Override
	public SpineUtil getSpine() {
		// The spine is loaded once, from SceneData.assetDir + "spine/" + the BlockData spine name
		// + ".json", and starts on the data's spine action.
		if(spine==null){
			spine = new SpineUtil();
			String dir = SceneData.assetDir + "spine/";
			spine.init(dir+((BlockData)data).getSpineName()+".json", ((BlockData)data).getSpineAction());
		}
		return spine;
	}
	
	public BlockData getActorData(){
		return (data!=null)?(BlockData)data:null;
	}
	

	
	public int getWave() {
		return wave;
	}

	public void setWave(int wave) {
		this.wave = wave;
	}

	public int getBlockType(){
		return getActorData().getBlockType();
	}
	
	
	@Override
	public void paint() {
		if(getState()!=0){
			spine.draw();
		}
	}
	
	
	@Override
	public int getMoveType() {
		
		return 0;
	}

	@Override
	public void MoveAction(float time) {}

	@Override
	public void AttckAction(spriteUnit beAttkUnit, float time) {}

	@Override
	public void skillAction(float time) {}

	@Override
	public void setActorData(ActorData data) {
		this.data = data;
		
	}

	@Override
	public ActorData getData() {
		return data;
	}

	public void Collision(Vegetable veg, float time) {
		if(veg.getTangGongType() == 1){
			return;
		}
		if(getState()==11||getState() == 4||getState() == 0||getState() == 17||veg.getState()==4||veg.getState()==0){
			return;
		}

		//檢查和穿檔物件是否相撞
		//相撞只改變方向
		if (isCollision(veg)) {
				// A vegetable already listed as touching this block is skipped, so one overlap
				// gives one hurt and one turn. The else branch drops the entry once they separate,
				// which allows a later hit.
				for (int i = 0; i < veg.touchBlockList.size(); i++) {
					if (veg.touchBlockList.get(i)==this) {
						return;
					}
				}
				setState(16);
				Log.debug("id = "+getID());
				
				//寶箱苗的處理
				if(getID()==40){
					if(veg.getTangGongType() != 2){
						veg.setState(0);
					}
					setState(4);
					return;
				}else{
					changeDirVeg(veg, this.getX(), this.getY(), this.getH());
				}
				
				veg.touchBlockList.add(this);
			} 
		else {
				for (int i = 0; i < veg.touchBlockList.size(); i++) {
					if (veg.touchBlockList.get(i)==this) {
						veg.touchBlockList.remove(i);
						return;
					}
				}
			}
	}

	/**
	 * Turns the vegetable by +90 or -90 degrees. Within the heading's quadrant, the angle from the
	 * vegetable's centre to the block's centre is compared with the quadrant middle (45, 135, 225,
	 * 315). For example, heading 60 with the block at angle 30 gives 30 < 45, so the new heading
	 * is 150.
	 */
	public static void changeDirVeg(Vegetable veg, float x, float y, float h) {
		float dir = veg.getMoveDegree() % 360;

		// 计算出障碍物的中心点坐标
		float mmx = x;
		float mmy = y + h / 2;

		// 计算出第一个vegetable的中心坐标
		float vegx = veg.getX();
		float vegy = veg.getY() + veg.getH() / 2;

		if (dir > 0 && dir <= 90) {

			float angle1 = Library2.getAngle(mmx - vegx, mmy - vegy);
			if (angle1 < 45) {
				veg.setMoveDegree(dir + 90);
			} else {
				veg.setMoveDegree(dir - 90);
			}

		} else if (dir > 90 && dir <= 180) {
			float angle1 = Library2.getAngle(mmx - vegx, mmy - vegy);
			if (angle1 < 135) {
				veg.setMoveDegree(dir + 90);
			} else {
				veg.setMoveDegree(dir - 90);
			}
		} else if (dir > 180 && dir <= 270) {
			float angle1 = Library2.getAngle(mmx - vegx, mmy - vegy);
			if (angle1 < 225) {
				veg.setMoveDegree(dir + 90);
			} else {
				veg.setMoveDegree(dir - 90);
			}
		} else if (dir > 270 && dir <= 360) {
			float angle1 = Library2.getAngle(mmx - vegx, mmy - vegy);
			if (angle1 < 315) {
				veg.setMoveDegree(dir + 90);
			} else {
				veg.setMoveDegree(dir - 90);
			}
		}
	}
	
	public boolean isCollision(spriteUnit unit1) {
		return isCollision(unit1.spine);
	}
	
	public boolean isCollision(SpineUtil unit1Spine) {
		boolean result = false;
		if (unit1Spine == null) {
			return false;
		}

		Rectangle rect1 = unit1Spine.getCollisionRect();
		Rectangle rect2 = this.spine.getCollisionRect();

		Polygon p3 = unit1Spine.getAtkCollisonRect();

		if (rect1 != null && rect2 != null) {
			// When the other spine has an attack polygon, this block's box becomes a four-vertex
			// polygon and is tested with convex-polygon overlap instead of box overlap.
			if (p3 != null) {
				float[] vertices = { rect2.x, rect2.y, rect2.x + rect2.width,
						rect2.y, rect2.x + rect2.width,
						rect2.y + rect2.height, rect2.x,
						rect2.y + rect2.height };
				Polygon p2 = new Polygon(vertices);
				if (Intersector.overlapConvexPolygons(p3, p2)) {
					result = true;
				}
			} else {
				if (rect1.overlaps(rect2) || rect2.overlaps(rect1)) {
					result = true;
				}
			}
		}
		return result;
	}
	
	@Override
	public void changeAction(String name, boolean isLoop, boolean isAdd, boolean qiangZhi) {
		this.name = name;
	
		if (isAdd) {
			spine.addAction(name, isLoop);
		}else{
			spine.setAction(name, isLoop, null);
		}
	}
	
	@Override
	public void update(float time) {
		//退卡状态不update了
		if(getState() == 0){
			return;
		}
			
		switch(state){
		case 1:// 角色的在站立状态的处理
			//种子台升级坦克兵，给怪兽用的，30秒后消失
			if(getStyle() == STYLE_MONSTER){
				if((System.currentTimeMillis()-life)>30*1000){
					setState(17);
				}
			}
			break;
		case 5:
			if (spine.isComplete()) {
				setState(1);	
			}
			break;
		case 16:
			// Monster id 40 dies, id 30 stands again, and other monster ids stay in 16. A stage
			// block of TYPE_NODEAD stands again. A destroyable block hit while standing goes to 15
			// (death1), and holds it because 15 has no case here. The next hit, with name death1,
			// goes to 4.
			if (spine.isComplete()) {
				if(getStyle() == STYLE_MONSTER){
					if(getID()==40){
						setState(4);
					}else if(getID()==30){
						setState(1);	
					}
				}else{
					if (getBlockType() == TYPE_NODEAD) {
						setState(1);
					} else {
						if(name == ACTION_STAND){
							setState(15);
						}else{
							setState(4);	
						}
					}
				}
			}
			break;
		case 4:
			if (spine.isComplete()) {
				// After the death animation the block goes inactive; id 40 also calls
				// flushBaoxiangMiaoBuff with its position.
				setState(0);
				if(getID()==40){
					GameFight.getInstance().spriteManager.flushBaoxiangMiaoBuff(this.getX(), this.getY());
				}
			}
			break;
		case 17:
			if(spine.isComplete()){
				setState(0);
			}
			break;
		case 11:
			fly(time);
			break;	
		}
		
		if(getStyle() == STYLE_MONSTER){
			// Monster-style blocks draw at their own coordinates, while stage blocks are offset by
			// the background's BackGroud_y.
			spine.update(getX(), getY(), 1f, 1f, 0, false, false, null);
		}else{
			spine.update(getX(), getY()-GameFight.getInstance().bg.BackGroud_y, 1f, 1f, 0, false, false, null);
		}
		//自己飛不主動相撞，只能被坦克車砸
		if(getState()!=11&&getState() != 4&&getState() != 0&&getState() != 17){
			GameFight mf = GameFight.getInstance();
			if (isCollision(mf.gameDefence.warCar)) {
				setState(11);
			}
		}
	}
	
	//拨动来自tanker的碰撞检测
	private void fly(float time){
		float dt = time;

		// With dt 0.016 and f_zoom 1, getAngleX/Y receive a distance of 1600 × 0.016 = 25.6 along
		// moveDegree.
		float velocity = 1600;
		velocity = velocity*GameConfig.f_zoom;
		float x = Library2.getAngleX(getMoveDegree(), velocity * dt);
		float y = Library2.getAngleY(getMoveDegree(), velocity * dt);
		this.x += x;
		this.y += y;
	}
}
