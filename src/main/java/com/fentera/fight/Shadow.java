/*
 * Draws a dark overlay above the defence base line and runs it through a night-and-lightning cycle
 * driven by update. The cycle stays dark for 15 seconds, then plays a flash effect and a lightning
 * sound and fades briefly. A clear phase of 5 seconds with no overlay follows, then a one-second
 * fade back to dark. setState sets each phase's colour, alpha and start time, update checks
 * elapsed time to move on, and changeColor moves colorAlpha between two values over a set time.
 * loadRes must come before init, which looks up the texture regions.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.game.Effect;
import com.fentera.resource.AudioDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;

public class Shadow {
	
	public static final int STATE_BLACK = 0;
	public static final int STATE_TOBRIGHT = 1;
	public static final int STATE_BRIGHT = 2;
	public static final int STATE_TOBLACK = 3;
	public static final int STATE_TOWHITE1 = 4;
	public static final int STATE_TOWHITE2 = 5;
	
	public int state;

	float alpha;
	float shadowalpha = 1.0f;

	float shadow_x = 0, shadow_y = 0;
	float shadow_w = GameConfig.SW, shadow_h = GameConfig.SH;

	boolean isLight;
	long lightTime;
	long lightStart;
	
	
	CCImageView shadowimage;
	TextureAtlas.AtlasRegion shadow,shadowDown_left;
	
	/**
	 * Start time in milliseconds of the current phase; every setState call resets it.
	 */
	long flashstart;
	long flashtime;
	
	
	boolean isflash;
	
	Effect flash;
	boolean tobright;
	boolean towihte;
	boolean toBack;
	
	public void loadRes()
	{
		ResourceManager.addTexture(TextureDef.bg_white_png);
		ResourceManager.addTexture(TextureDef.ui_round_png);	
		Effect.loadAssetManager(89);
		ResourceManager.addSound(AudioDef.Sound_lighting_ogg);
	}
	
	public void init()
	{
		shadow = ResourceManager.getAtlasRegionByTexture(TextureDef.bg_white_png);
		shadowDown_left = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_round_png);
		shadowimage = new CCImageView("shadowImg",shadow,GameConfig.SW+100*GameConfig.f_zoom ,GameConfig.SH);
		shadowimage.setX(0);
		// The overlay begins just above the rounded edge pieces, which sit on the base line
		// GameDefence.jidiY.
		shadowimage.setY(GameDefence.jidiY + shadowDown_left.getRegionHeight()*GameConfig.f_zoom);
		nightline = GameDefence.jidiY + shadowDown_left.getRegionHeight()*GameConfig.f_zoom;
		
		// Lengths of the dark phase and of the clear phase, in milliseconds.
		flashtime = 15*1000;
		lightTime = 5*1000;
		color = Color.BLACK;
		setState(STATE_BLACK);
		colorAlpha = 1;
	}
	
	public void release()
	{  
		ResourceManager.unload(TextureDef.bg_white_png);
		ResourceManager.unload(TextureDef.ui_round_png);
		ResourceManager.unload(AudioDef.Sound_lighting_ogg);
	}
	
	public void paint()
	{
		// The clear phase draws no overlay, and neither does any phase while the dance is shown;
		// the flash effect is drawn in every case.
		boolean ischange = false;
		boolean showShadow = true;
		switch (state) {
		case STATE_BLACK:
		case STATE_TOBRIGHT:
		case STATE_TOBLACK:
		case STATE_TOWHITE1:
		case STATE_TOWHITE2:
			ischange = true;
			break;
		case STATE_BRIGHT:
			showShadow = false;
			break;
			
		}
		if(GameFight.getInstance().dance.isshowDance){
			showShadow = false;
		}
		
		if(showShadow){
			shadowimage.setY(GameDefence.jidiY + shadowDown_left.getRegionHeight()*GameConfig.f_zoom);
					
			// The batch colour is copied here and restored at the end, so the tint does not carry
			// over into later drawing.
			Color colortemp = DrawUtil.batch.getColor().cpy();
			if(ischange){
				DrawUtil.batch.setColor(color.r,color.g,color.b,colorAlpha);
			}
			drawAtlasRegion(shadow, 0, GameDefence.jidiY+shadowDown_left.getRegionHeight()*GameConfig.f_zoom, GameConfig.SW, GameConfig.SH);
			if(ischange){
				DrawUtil.batch.setColor(color.r,color.g,color.b,colorAlpha);
			}
			DrawUtil.draw(shadowDown_left, 0, GameDefence.jidiY, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			if(ischange){
				DrawUtil.batch.setColor(color.r,color.g,color.b,colorAlpha);
			}
			// The second edge piece is drawn mirrored, one region width to the right.
			DrawUtil.draw(shadowDown_left, shadowDown_left.getRegionWidth()*GameConfig.f_zoom, GameDefence.jidiY, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, true, false);
			DrawUtil.batch.setColor(colortemp);
		}		
		if(flash != null)
		{
			flash.paintEffect(flash.tuchen);
		}
	}		
	/**
	 * Entry actions for each phase. Each one restarts flashstart, which update uses to time the
	 * phase.
	 */
	public void setState(int state)
	{
		this.state = state;
		switch (state) {
		case STATE_BLACK:
			color = new Color(0,0,0,1);
			colorAlpha = 1;
			flashstart = System.currentTimeMillis();
			break;
		case STATE_TOBRIGHT:
			colorAlpha = 0;
			isLight = true;
			flashstart = System.currentTimeMillis();
			break;
		case STATE_BRIGHT:
			isLight = true;
			flashstart = System.currentTimeMillis();
			break;
		case STATE_TOBLACK:
			isLight = false;
			colorAlpha = 0.5f;
			// The fade back to dark starts at half alpha and reaches full alpha over 1000 ms.
			startchangeColor(new Color(0,0,0,1), 1, 1000);
			flashstart = System.currentTimeMillis();
			break;
		case STATE_TOWHITE1:
			flash = new Effect();
			flash.initEffect(89, GameConfig.SW/2, GameConfig.SH/2, 0, 1);
			flashstart = System.currentTimeMillis();
			flash.pe.start();
			break;
		}
	}
	long changeColorTime;
	long changeColorstart;
	public void update(float time)
	{
		if(flash != null)
		{
			flash.updataEffect(time);
		}
		switch (state) {
		case STATE_BLACK:
			changeColor();
			if(System.currentTimeMillis() - flashstart > flashtime)
			{
				setState(STATE_TOWHITE1);
				AudioUtil.PlaySound(AudioDef.Sound_lighting_ogg);
			}
			break;
		case STATE_TOBRIGHT:
			// Leaves the brightening phase after 140 ms, or earlier if the flash effect has
			// finished.
			if(System.currentTimeMillis() - flashstart > 140 || flash!=null && flash.pe.isComplete())
			{
				setState(STATE_BRIGHT);
			}
			break;
		case STATE_BRIGHT:
			if(System.currentTimeMillis() - flashstart > lightTime)
			{
				setState(STATE_TOBLACK);
			}
			break;
		case STATE_TOBLACK:
			if(isChangeColor)
			{
				changeColor();
			}
			// Ends when the fade is done or after one second, whichever comes first; entering
			// BLACK then forces full alpha.
			if(System.currentTimeMillis() - flashstart > 1000 || !isChangeColor)
			{
				setState(STATE_BLACK);
			}
			break;
		case STATE_TOWHITE1:
			// After 100 ms, the first call starts a 60 ms fade from full to half alpha. Later
			// calls advance it and move on when it ends or once 160 ms have passed.
			if(System.currentTimeMillis() - flashstart > 100)
			{
				if(!isChangeColor)
				{
					color = new Color(0,0,0,1);
					colorAlpha = 1;
					startchangeColor(new Color(0,0,0,1), 0.5f, 60);
					
				}
				else if(changeColor() || System.currentTimeMillis() - flashstart > 160)
				{
					setState(STATE_TOBRIGHT);
				}
			}
			break;
		case STATE_TOWHITE2:
			break;
		}
		if(flash!=null && flash.pe.isComplete())
		{
			flash = null;
		}
		// Kept in step with the overlay height used in paint, since GameDefence.jidiY is read
		// again every frame.
		nightline = GameDefence.jidiY + shadowDown_left.getRegionHeight()*GameConfig.f_zoom;
	}
	
	Color color;
	float colorAlpha;
	
	float desalpha;
	float srcalpha;
	/**
	 * Takes the start alpha from the current colorAlpha, so callers set colorAlpha first when they
	 * need a fixed starting point.
	 */
	public void startchangeColor(Color color,float a,long time)
	{
		this.color = color;
		desalpha = a;
		srcalpha = colorAlpha;
		changeColorTime = time;
		changeColorstart = System.currentTimeMillis();
		isChangeColor = true;
	}
	
	
	boolean isChangeColor;
	/**
	 * Linear fade: with a start of 0.5, a target of 1 and 1000 ms, after 400 ms it adds 0.5 times
	 * 400/1000, giving 0.7. Returns true only on the call that reaches the target; with no fade
	 * running it returns false and leaves alpha unchanged.
	 */
	public boolean changeColor()
	{
		boolean finished = false;
		if(isChangeColor)
		{
			long usedTime = System.currentTimeMillis() - changeColorstart;
			if(usedTime >= changeColorTime)
			{
				colorAlpha = desalpha;
				isChangeColor = false;
				finished = true;
			}
			else
			{
				float alphaDiff = Math.abs(desalpha - srcalpha);
				float unitA = (usedTime) * alphaDiff/changeColorTime;
				if(desalpha > srcalpha)
				{
					colorAlpha = srcalpha + unitA;
				}
				else if(desalpha < srcalpha)
				{
					colorAlpha = srcalpha - unitA;
				}
				else 
				{
					colorAlpha  = desalpha;
				}
			}
		}
		return finished;
	}
	
	public float nightline;

	/**
	 * Tiles a region over a w by h area starting at x, y. Each row draws whole tiles across plus
	 * one extra, then redraws a tile at the last column's x, clipped to the leftover offw by offh.
	 * For w 800 and a 256-wide tile that is 4 tiles per row and a 32-wide remainder.
	 */
	public void drawAtlasRegion(TextureAtlas.AtlasRegion atlasRegion,float x,float y,float w,float h)
	{
		float atlasW = atlasRegion.getRegionWidth() * GameConfig.f_zoom;
		float atlasH = atlasRegion.getRegionHeight() * GameConfig.f_zoom;
		//画整的图片
		int raw = (int)(w/atlasW) + 1;
		int col = (int)(h/atlasH) + 1; 
		//画的部分图片
		float offw = w%atlasW;
		float offh = h%atlasH;
		float offx = x,offy = y;
		
		for (int i = 0; i < col; i++) {
			for (int j = 0; j < raw; j++) {
				DrawUtil.batch.setColor(color.r,color.g,color.b,colorAlpha);
				DrawUtil.draw(atlasRegion, x + j * atlasW, y + i * atlasH, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
				offx = x + j * atlasW;
			}
			// The batch is restarted before clipping, so the tiles already queued for this row are
			// drawn without the clip.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			boolean clip = DrawUtil.clipBegin(offx, offy, offw, offh);
			DrawUtil.batch.setColor(color.r,color.g,color.b,colorAlpha);
			DrawUtil.draw(atlasRegion, offx, offy, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			if(clip){
				DrawUtil.clipEnd();
			}
			offy += atlasH;
		}
	}
}
