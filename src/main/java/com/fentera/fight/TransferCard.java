/*
 * Models one card on the conveyor. The constructor copies the Card's ids, grade, level and star
 * and builds a Vegetable from it. init picks the frame and picture textures from grade and sprite
 * id, and must run before getWidth, getHeight or paint, which all read cardBg. update eases x
 * toward a target, and onTouch hit-tests a release against the card's box.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.ui.Card;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.util.libgdx.DrawUtil;

public class TransferCard {
	float x;
	float y;
	float desX;
	float desy;
	Vegetable veg;
	TextureAtlas.AtlasRegion cardBg;
	TextureAtlas.AtlasRegion cardImg;
	int garde=1;
	int star=1;
	int level;
	/**
	 * Pixels moved per update call while sliding.
	 */
	final float speed=10*GameConfig.f_zoomx;
	final float size=0.74f;
	int state;
	int spritedId;
	int id;//植物的id
	public TransferCard(Card card){
		veg=spriteFactory.creatVegetable(card, 0, 0, 1);
		id=card.getId();
		spritedId=card.getSpriteID();
		garde=card.getGrade();
		level=card.getLevel();
		star=card.getStar();
		
	}
	
	public void loadRes(){
		
	}
	
	public void init(){
		cardBg=UI_FightPrepare.getCardBg(garde);
		cardImg=UI_FightPrepare.getCardBgSpriteID(spritedId);
		x=GameConfig.SW+50*GameConfig.f_zoomx;
	}
	
	public void release(){
		
	}
	
	public float getWidth(){
		return cardBg.getRegionWidth()*GameConfig.f_zoom*size;
	}
	
	public float getHeight(){
		return cardBg.getRegionHeight()*GameConfig.f_zoom*size;
	}

	public void paint() {
		float size=this.size*GameConfig.f_zoom;
		float w=cardBg.getRegionWidth()*size;
		float h=cardBg.getRegionHeight()*size;
		if(cardImg!=null){
			// The picture is drawn first and the grade frame over it, both centred on x and y.
			DrawUtil.draw(cardImg, x-getWidth()/2, y-getHeight()/2,0,0,size,size,0, false,false);
		}
		if(cardBg!=null){
			DrawUtil.draw(cardBg, x-w/2, y-h/2,0,0,size,size,0, false,false);
		}
	}

	/**
	 * state 0 is at rest and 1 is sliding; Transfer reads 1 to play the walk animation. A new
	 * target switches the state to 1 on one call, and movement begins on the next. When within one
	 * step, x snaps to the target: with x=300, target 275 and speed 10, x goes to 290, then 280,
	 * then 275.
	 */
	public void update(float desX, float desY) {
		this.y = desY;
		switch(state){
		case 0:
			if(x!=desX){
				state=1;
			}
			break;
		case 1:
			if(x-speed>desX){
				x-=speed;
			}else if(x+speed<desX){
				x+=speed;
			}else{
				x=desX;
				state=0;
			}
			break;
		}
		
	}
	public boolean onTouch(MotionEvent event){
		boolean rtn=false;
		// action 1: touch released
		if(event.getAction()==1){
			event.getX();
			// The hit box is the card's scaled size centred on x and y.
			Rectangle rect=new Rectangle(x-getWidth()/2, y-getHeight()/2, getWidth(), getHeight());
			if(rect.contains(event.getX(), event.getY())){
				rtn=true;
			}
		}
		return rtn;
	}
}
