/*
 * Draws one card for a selection screen using atlas regions fetched from UI_FightPrepare: the
 * portrait, the quality frame, one star per star level, a chosen mark when chosed is set, and a
 * level label. paint draws the card centred on a point and records that point, which onTouch then
 * hit-tests. Teampaint draws a resizable version at teamX, teamY, which onTeamTouch tests against.
 * Sizes come from the frame region scaled by the global zoom times 0.8.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.game.Library2;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.ui.CCLabelAtlas;

public class PerparCard {
	public float x,y;
	int index;
	public float teamX,teamY;
	float atlasScal = 0.8f;
	TextureAtlas.AtlasRegion cardbg;
	TextureAtlas.AtlasRegion card;
	TextureAtlas.AtlasRegion starRegion;
	TextureAtlas.AtlasRegion chose;
	TextureAtlas.AtlasRegion numAtlas;
	TextureAtlas.AtlasRegion imgLevelAtlas;
	int cardid;
	int star;
	int quality;
	CCLabelAtlas lv_num;
	public boolean chosed;
	public PerparCard(int id, int star, int quality, String lv) {
		this.cardid = id;
		this.star = star;
		this.quality = quality;
		cardbg = UI_FightPrepare.getCardBg(quality);
		
		// Ids 98 and 99 take their image from dedicated lookups that also use the star level;
		// every other id uses the plain card lookup.
		if(id == 98){
			card = UI_FightPrepare.getSlingshort(id,star);
		}else if (id == 99) {
			card = UI_FightPrepare.getDefence(id,star);
		} else{
			card = UI_FightPrepare.getCard(id);
		}
		
		starRegion = UI_FightPrepare.getStar();
		chose = UI_FightPrepare.getChose();
		imgLevelAtlas = UI_FightPrepare.getImgLevAtlas();
		numAtlas = UI_FightPrepare.getnumAtlas();
		lv_num = new CCLabelAtlas("lv", lv, numAtlas,1, 10);
		chosed = false;
	}

	public void release() {
		cardbg = null;
		card = null;
		starRegion = null;
		chose = null;
		lv_num = null;
		numAtlas = null;
		imgLevelAtlas = null;
	}
	public void paint(float x, float y) {
		this.x = x;
		this.y = y;
		// The frame is drawn after the portrait, so it appears on top of it.
		float size = GameConfig.f_zoom * atlasScal;
		if (card != null) {
			DrawUtil.draw(card, x - getWidth()/2, y - getHeight()/2, 0, 0,size, size, 0,false, false);
		}
		if (cardbg != null) {
			DrawUtil.draw(cardbg, x - getWidth()/2, y - getHeight()/2, 0, 0,size, size, 0,false, false);
		} 
		// Starts the row left of centre by half the total star width so the stars are centred;
		// e.g. 3 stars 20 wide at an overall scale of 1 start 30 to the left of x.
		float starX = x - star * starRegion.getRegionWidth() *GameConfig.f_zoom * atlasScal/ 2 ;
		float starY = y - getHeight()/2 ;
		for(int i = 0;i< star;i++){
			if (starRegion != null) {
				DrawUtil.draw(starRegion, starX + starRegion.getRegionWidth()*i*GameConfig.f_zoom * atlasScal,
						starY, 0, 0,size, size, 0,false, false);
			}
		}
		if(chosed && chose != null){
			// The chosen mark sits at the top-right corner, offset by its own width and height
			// scaled by zoom only, without the 0.8 factor.
			DrawUtil.draw(chose, x + getWidth()/2 - chose.getRegionWidth()* GameConfig.f_zoom, y + getHeight()/2 - chose.getRegionHeight()* GameConfig.f_zoom, 0, 0,size, size, 0,false, false);
		}
		if(imgLevelAtlas != null){
			DrawUtil.draw(imgLevelAtlas, x - getWidth() / 2,
					y - getHeight() / 2, 0, 0,size , size,0 , false, false);
		}
		lv_num.setX(x - getWidth()/2+ imgLevelAtlas.getRegionWidth() * GameConfig.f_zoom / 2);
		lv_num.setY(getHeight()/3.5f + y );
		lv_num.paint();
	}
	public boolean onTouch(MotionEvent event){
		float touchX = event.getX();
		float touchY = event.getY();
		// Tests against the point stored by the last paint call, so a touch can only match after
		// the card has been painted there.
		return Library2.isCollision(touchX, touchY, x - getWidth()/2, y - getHeight()/2, getWidth(), getHeight()); 
	}
	

	public boolean onTeamTouch(MotionEvent event){
		float touchX = event.getX();
		float touchY = event.getY();
		return Library2.isCollision(touchX, touchY, teamX - card.getRegionWidth()/2, teamY - card.getRegionHeight()/2, card.getRegionWidth(), card.getRegionHeight()); 
	}
	
	public float getWidth() {
		return cardbg.getRegionWidth() * GameConfig.f_zoom * atlasScal;
	}

	public float getHeight() {
		return cardbg.getRegionHeight() * GameConfig.f_zoom * atlasScal;
	}
	
	public void Teampaint(float size){
		// f combines the caller's size with zoom and the 0.8 factor; each region is centred on
		// teamX, teamY by subtracting half of its scaled size.
		float f = size * (GameConfig.f_zoom * atlasScal);
		if (card != null) {
			DrawUtil.draw(card, teamX- card.getRegionWidth()*f/2 ,
					teamY -card.getRegionHeight() * f / 2,
					0, 0, f, f, 0,false, false);
		}
		if (cardbg != null) {
			DrawUtil.draw(cardbg, teamX - cardbg.getRegionWidth() * f/ 2,
					teamY - cardbg.getRegionHeight() * f / 2, 0, 0, f,f, 0,false, false);
		}
		float starW = (star * starRegion.getRegionWidth() * f);
		float starX = teamX - starW / 2;
		float starY = teamY - cardbg.getRegionHeight() * f / 2 ;
		for (int i = 0; i < star; i++) {
			DrawUtil.draw(starRegion, starX +  (starRegion.getRegionWidth()* i * f),
						starY, 0, 0, f, f, 0,false,false);
		}
	}
}
