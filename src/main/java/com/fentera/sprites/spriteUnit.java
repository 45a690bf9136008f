/*
 * Abstract base for game sprites. It holds position, angle, scale, state and actor data, and it
 * drives a Spine animation plus an optional night-layer animation that is kept on the same action.
 * Subclasses supply state changes, actor data, movement and attacks, while init places the sprite
 * and hands it its data. Each frame, update pushes position, scale, angle and flip into the Spine
 * objects, then switches the sprite to STATE_NONE once it leaves the screen margins. Collision,
 * size and touch tests all read the Spine collision rectangle.
 */
package com.fentera.sprites;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.game.SpriteLibrary;
import com.fentera.game.scenedata.ActorData;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

public abstract class spriteUnit {
	/**
	 * Direction angles in degrees: 0 is right, and values grow counterclockwise through up at 90
	 * and down at 270.
	 */
	public final static float DEGREE_RIGHT=0;
	public final static float DEGREE_UPRIGHT=45;
	public final static float DEGREE_UP=90;
	public final static float DEGREE_LEFTUP=135;
	public final static float DEGREE_LEFT=180;
	public final static float DEGREE_LEFTDOWN=225;
	public final static float DEGREE_DOWN=270;
	public final static float DEGREE_RIGHTDOWN=315;
	
	/**
	 * Animation names passed to changeAction; several constants share one name, e.g.
	 * Player_reload, Player_stand1 and Player_action05 all play the same animation.
	 */
	public final static String Player_Move = "atk";
	public final static String Player_ATTK = "skill";
	public final static String Player_reload = "stdA";
	public final static String Player_drag = "xuli";
	public final static String Player_lajiaostand1 = "atdA";//满辣椒动画1
	public final static String Player_lajiaostand2 = "atdB";//满辣椒动画2
	public final static String Player_stand1 = "stdA";// 注意状态改变
	public final static String Player_stand2 = "stdB";
	public final static String Player_action05 = "stdA";
	public final static byte Player_MoveNormal = 0;
	public final static byte Player_MoveThrough = 1;
	public final static byte Player_MovePaoshe = 2;
	public final static String Enemy_start = "std";
	public final static String Enemy_move = "walk";
	public final static String Enemy_attack = "atk";
	public final static String Enemy_beattack = "hurt";
	public final static String Enemy_dead = "death2";
	public final static String Enemy_deadfly = "death1";
	public final static String Enemy_skill1 = "skill1";
	public final static String Enemy_skill2 = "skill2";
	public final static String Enemy_skill3 = "skill3";
	public final static String Enemy_down = "down";
	public final static String Enemy_up = "up";
	public final static String Enemy_stand = "std";
	/**
	 * State codes; STATE_NONE (0) makes paint, paintNight and update return at once, and update
	 * assigns it to sprites that leave the screen.
	 */
	public final static int STATE_NONE = 0;
	public final static int STATE_STAND = 1;
	public final static int STATE_MOVE = 2;
	public final static int STATE_BEDAMANGE = 3;
	public final static int STATE_DEAD = 4;
	public final static int STATE_START = 5;
	public final static int STATE_DRAG = 6;
	public final static int STATE_RELOAD = 7;
	public final static int STATE_ATTACK = 8;
	public final static int STATE_SKILL = 9;
	public final static int STATE_SKILL2 = 10;
	public final static int STATE_DEADFLY = 11;
	public final static int STATE_SKILL3 = 12; 
	public final static int STATE_DOWN = 13; //地蔬出现时的特殊状态
	public final static int STATE_UP = 14;//地蔬消失时的特殊状态
	public final static int STATE_STAND2 = 15;//32基准动作
	public final static int STATE_HURT = 16;	
	public final static int STATE_RUN = 17;
	public final static int STATE_LEAVE = 18;

	/**
	 *npc PC的公共数据在父类中实现
	 */
	public final static int PC_ATK_NORMAL=0;
	public final static int PC_ATK_Penetration=1;
	
	public final static int NPC_ATK_MeleeNormal=0;//近战并且普通攻击
	public final static int NPC_ATK_LongNormal=1;//远程并且普通攻击
	public final static int NPC_ATK_special=2;	  // 近战或者远程并且特殊攻击
	public final static int NPC_ATK_NONE=3;
	public final static int MOVETYPE_DOWN=0;
	public final static int MOVETYPE_DOWNLR=1;
	public final static int MOVETYPE_LR=2;	
	public final static int MOVETYPE_RANDOM=3;
	public final static int MOVETYPE_WAITDOWN=4;	
	public final static int MOVETYPE_TUPLAMAO=5;	
	public final static int MOVETYPE_DAODANHOU=6;	
	public final static int MOVETYPE_ZDOWN=7; // z 形走动 	

	/**
	 * Category codes stored in type: release picks its data cast by comparing against VEGTABLE,
	 * and update compares against MONSTER.
	 */
	public static int MONSTER = 0;
	public static int VEGTABLE = 1;
	public static int BULLET = 2;
	public static int BUFF = 3;
	public static int ITEM = 4;
	public static int BLOCK = 5;
	/**
	 * Position handed to the Spine update each frame and tested against the GameConfig.SW and
	 * GameConfig.SH bounds.
	 */
	float x, y;
	/**
	 * Rotation passed to every Spine update call.
	 */
	public float jiaodu;
	int level;
	int type;
	int state;
	/**
	 * Used as both the x and y scale in update, and to scale widths and heights looked up from
	 * SpriteLibrary.
	 */
	float size = 1;// 如果精灵存在放大或者缩放此值不为1。
	public boolean showNight;
	/**
	 * Flip used in the general update branch; ID 5 and the monster special case choose their own
	 * flip instead.
	 */
	public boolean flipX=false;
	public float startX, startY;
	public float desX, desY;
	public SpineUtil spine, nightspine;
	/**
	 * Doubles as the ID returned by getID; a negative value stops painting and updating, and IDs 5
	 * and 52 get special handling in update.
	 */
	public int spriteType;
	/**
	 * copy assigns the source's list object itself, so both sprites then share one debuff list.
	 */
	ArrayList<int[]> debufflist = new ArrayList<int[]>();//此材料所带的debuff

	ActorData data;// 存储精灵的属性
	String resPath;
	/**
	 * Holds the last animation name passed to changeAction.
	 */
	public String name;	//动作名字
	int star = 0;
	public Effect effect;
	public float moveSpeed;
	public float moveDegree;
	public float movedistance;

	/**
	 * Sets only the sprite type; init must still be called to place the sprite and give it data.
	 */
	public spriteUnit(int id) {
		spriteType = id;
	}
	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public int getID() {
		return spriteType;
	}

	public void setID(int iD) {
		spriteType = iD;
	}

	public int getType() {
		return type;
	}

	protected void setType(int type) {
		this.type = type;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getState() {
		return state;
	}

	public abstract void setState(int state);

	public SpineUtil getSpine() {
		return spine;
	}

	public void setSpine(SpineUtil spine) {
		this.spine = spine;
	}

	
	public SpineUtil getNightspine() {
		return nightspine;
	}
	public void setNightspine(SpineUtil nightspine) {
		this.nightspine = nightspine;
	}


	public float getSize() {
		return size;
	}

	public void setSize(float size) {
		this.size = size;
	}

	public int getSpriteType() {
		return spriteType;
	}

	public void setSpriteType(int spriteType) {
		this.spriteType = spriteType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getResPath() {
		return resPath;
	}

	public void setResPath(String resPath) {
		this.resPath = resPath;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}
	public int getAttType(){
		return 0;
	}
	public float getMoveSpeed() {
		return moveSpeed;
	}
	public void setMoveSpeed(float moveSpeed) {
		this.moveSpeed = moveSpeed;
	}
	public float getMoveDegree() {
		return moveDegree;
	}
	public void setMoveDegree(float moveDegree) {
		this.moveDegree = moveDegree;
	}
	public ArrayList<int[]> getDebufflist() {
		return debufflist;
	}
	public void setDebufflist(ArrayList<int[]> debufflist) {
		this.debufflist = debufflist;
	}
	public float getMovedistance() {
		return movedistance;
	}
	/**
	 * Also records the destination along with the distance.
	 */
	public void setMovedistance(float movedistance,float desx,float desy) {
		desX=desx;
		desY = desy;
		this.movedistance = movedistance;
	}
	public abstract ActorData getData();

	public abstract int getMoveType();

	public abstract void skillAction(float deltaTime);

	public abstract void setActorData(ActorData md);

	/**
	 * 释放资源
	 */
	public void release() {
		// Data must be MonsterData when type is VEGTABLE and PlayerData otherwise, because each
		// branch casts before unloading the Spine assets by name.
		if (type == VEGTABLE) {
			MonsterData md = (MonsterData) data;
			SpineData.unload(md.getSpineName());
		} else {
			PlayerData pd = (PlayerData) data;
			SpineData.unload(pd.getSpineName());
		}
	}

	/**
	 * 根据参数构造精灵
	 * 
	 * @param md
	 *            精灵存放的数据
	 * @param x
	 *            精灵位置
	 * @param y
	 *            精灵位置
	 * @param type
	 *            精灵类型
	 * @param state
	 *            精灵状态
	 */
	public void init(ActorData md, float x, float y, int type, int state) {
		// Type and position are set before the abstract setActorData runs, so subclasses can read
		// them there. State is assigned directly afterwards, without going through setState.
		setXY(x, y);
		this.type = type;
		setActorData(md);
		startX = x;
		startY = y;
		this.state = state;
		
	}
	public void changeAction(String actionname){
		// Shorthand that loops the action and replaces the current one instead of queuing it.
		changeAction(actionname,true,false,false);
	}
	/**
	 * 改变精灵动作
	 * 
	 * @param str
	 *            动作名称
	 * @param loop
	 *            是否循环
	 * @param isadd
	 *            是否追加到当前动作之后
	 */
	public void changeAction(String str, boolean loop, boolean isadd,boolean qiangzhi) {
		// Both spine and nightspine receive the same action so the night layer stays in step;
		// spine must be non-null.
		name = str;
		if (isadd) {
			spine.addAction(str, loop);
		} else {
			// setAction replaces the running animation, while addAction queues it after the
			// current one.
			spine.setAction(str, loop, null);
		}
		if(nightspine!=null){
			if (isadd) {
				nightspine.addAction(str, loop);
			} else {
				nightspine.setAction(str, loop, null);
			}
		}

	}

	/**
	 * 精灵动作是否完成
	 * 
	 * @return
	 */
	public boolean isComplete() {
		return spine.isComplete();
	}

	/**
	 * 绘制精灵
	 */
	public void paint() {
		if (spriteType < 0)
			return;
		// Sprites in STATE_NONE are never drawn.
		if(state==0) return;
			spine.draw();
	}
	public void paintNight() {
		// Drawn only when showNight is set and a night Spine exists.
		if (!showNight)return;
		if (spriteType < 0)
			return;
		if(state==0) return;
		if(nightspine!=null){
			nightspine.draw();
			Log.debug("draw night");
		}
	}

	public abstract void AttckAction(spriteUnit beAtkUnit, float deltaTime);

	public abstract void MoveAction(float deltaTime);

	public void update(float deltaTime) {
		if (getID() < 0)
			return;
		if(state==0) return;
		// For ID 5 the flip depends on the screen half: with SW = 800, x = 400 gives !(400 < 400)
		// = true, so the sprite is flipped. Both layers get the same flip.
		if (getID() == 5) {
			if(nightspine!=null){
				spine.update(x, y, size, size, jiaodu, (!(getX() < GameConfig.SW / 2)), false, null);
				nightspine.update(x, y, size, size, jiaodu, (!(getX() < GameConfig.SW / 2)), false, null);
				
			}else{
				spine.update(x, y, size, size, jiaodu, (!(getX() < GameConfig.SW / 2)), false, null);
				
			}
		} else {
			// Monsters with moveDegree 0 in game type 5 or adventure type 6 are always drawn
			// flipped; the night layer is not updated in this branch.
			if(this.getMoveDegree()==0&&(GameFight.getInstance().getGame_type()==5||GameFight.getInstance().getAdventure_type()==6)&&this.getType()==MONSTER){
				spine.update(x, y, size, size, jiaodu, true, false, null);

			}else{
				spine.update(x, y, size, size, jiaodu, flipX, false, null);
				if(this.nightspine!=null){
					// In the general branch the night layer is updated without flipping.
					nightspine.update(x, y, size, size, jiaodu,  false, false, null);
				}
			}
		}
		if (spine.isComplete()) {
			Complete();
		}
		// The horizontal margin is five sprite widths and the top margin is one height, while the
		// bottom edge is y <= 0. With width 100, x <= -500 or x > SW + 500 counts as off-screen.
		if (x <=  -SpriteLibrary.GetW(getID(), spine, size)*5 
				|| x > GameConfig.SW + SpriteLibrary.GetW(getID(), spine, size)*5 || y <= 0
				|| y >= GameConfig.SH + SpriteLibrary.GetH(getID(), spine, size)) {
			// Off-screen sprites with ID 52 are cleared only once they are dead or flying off
			// dead; all other sprites are cleared at once.
			if (getID() == 52) {
				if (getState() == STATE_DEAD || getState() == STATE_DEADFLY)
					setState(STATE_NONE);
			} else {
				setState(STATE_NONE);
			}
		}	
		// 冒险模式1中移出左边界一半即消失
		if(getID()==52&&GameFight.getInstance().adventure_type==1){
			// Needs only half a width past the left edge: with width 100, x <= -50 clears it.
			if (x <= -SpriteLibrary.GetW(getID(), spine, size)/2){
				setState(STATE_NONE);
			}
		
		}
	}


	private void Complete() {
	}
	/**
	 * 设置精灵位置
	 * 
	 * @param x
	 * @param y
	 */
	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * 存储精灵数据
	 * 
	 * @param md
	 */
	public void setData(ActorData md) {
		data = md;
	}

	public static boolean isCollision(Rectangle r0, spriteUnit beAtkUnit) {
		boolean is = false;
		// beAtkUnit.spine must be non-null; a null rectangle on either side gives false.
		final Rectangle r1 = beAtkUnit.spine.getCollisionRect();
		if (r0 != null && r1 != null&&(r0.overlaps(r1)||r1.overlaps(r0)))  {
			is = true;
		}
		return is;
	}

	/**
	 * 判断两个精灵是否相撞
	 */
	public static boolean isCollision(spriteUnit atkUnit, spriteUnit beAtkUnit) {
		boolean is = false;
		final Rectangle r0 = atkUnit.spine.getCollisionRect();
		final Rectangle r1 = beAtkUnit.spine.getCollisionRect();
		// When the attacker has an attack polygon it decides the result alone, though r0 must
		// still be non-null to reach that test.
		Polygon rs = atkUnit.spine.getAtkCollisonRect();
		if (r0 != null && r1 != null) {
			//存在攻击碰撞多边形时按多边形判断
			if(rs!=null){
				// Lists the corners of r1 counterclockwise from bottom-left so the rectangle can
				// be tested as a convex polygon.
				float r2arr[] = new float[]{r1.x,r1.y,r1.x+r1.width,r1.y,r1.x+r1.width,r1.y+r1.height,r1.x,r1.y+r1.height};
				Polygon rr = new Polygon(r2arr);
				if(Intersector.overlapConvexPolygons(rs, rr)){
					return true;
				}else{
					return false;
				}
			}
			if (r0.overlaps(r1)||r1.overlaps(r0))  {
				is = true;
			}
		}
		return is;
	}

	/**
	 * 获取此精灵 的宽度
	 */
	public float getW() {
		// Returns 0 when there is no spine or no collision rectangle yet.
		float w = 0;
		if (spine != null&&spine.getCollisionRect() != null) {
			w = spine.getCollisionRect().width;
		}
		return w;
	}

	/**
	 * 获取此精灵 的高度
	 */
	public float getH() {
		// Also 0 when the spine or its rectangle is missing.
		float h = 0;
		if (spine != null&&spine.getCollisionRect() != null) {
			try {
				h = spine.getCollisionRect().height;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return h;
	}

	/**
	 * 判断此精灵是否被点击到
	 * 
	 * @param event
	 * @return
	 */
	public boolean onTouch(MotionEvent event) {
		Rectangle r1 = spine.getCollisionRect();
		// Compares the touch point with the collision rectangle in the same coordinates; returns
		// false when there is no rectangle.
		return r1 != null && r1.contains(event.getX(), event.getY());
	}

	/**
	 * Copies through the setters, so the subclass setActorData and setState run, with data set
	 * before state. Position, spines and size are not copied.
	 */
	public void copy(spriteUnit copyunit) {
		this.setDebufflist(copyunit.getDebufflist());
		this.setLevel(copyunit.getLevel());
		this.setMoveDegree(copyunit.getMoveDegree());
		this.setName(copyunit.getName());
		this.setResPath(copyunit.getResPath());
		this.setActorData(copyunit.getData());
		this.setState(copyunit.getState());
		this.setMoveSpeed(copyunit.getMoveSpeed());
		this.setType(copyunit.getType());
	}


}
