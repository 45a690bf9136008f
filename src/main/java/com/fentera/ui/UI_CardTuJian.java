/*
 * Shows one card as a full-screen overlay built from three images: a card face chosen by card id
 * and grade, a vegetable icon chosen by id and star count, and a star image. loadAssetManager
 * queues the textures, and for the draw-card type also two firework effects. initialize builds the
 * image views and takes the effects from a pool. run then grows the card a step per call until it
 * reaches GameConfig.f_zoom, after which it relaunches finished fireworks at random points around
 * the card. A touch release closes the module, and release unloads what loadAssetManager queued.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.ParticleDef;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_CardTuJian extends com.fentera.GameEngine.Module {
	public static final int TYPE_TUJIAN = 1;
	/**
	 * Only TYPE_CHOUKA loads, updates and draws fireworks and centres the icon exactly; any other
	 * type, TYPE_TUJIAN included, shifts the icon by 25 scaled units on y.
	 */
	public static final int TYPE_CHOUKA = 2;
	public CCImageView imgCardBack;
	public CCImageView imgCardIcon;
	public CCImageView imgCardStar;
	
	/**
	 * Starts at the field default of 0, and run adds 0.1 on each call while it is at or below
	 * GameConfig.f_zoom.
	 */
	private float cardZoom;
	
	public Card card;
	
	private String cardPath;
	private String vegPath;
	private String starPath;
	

	private int type;
	
	/**
	 * Holds one effect of the A kind, and pe2 holds two of the B kind; both arrays are always
	 * allocated, but their slots are filled only for TYPE_CHOUKA.
	 */
	private ParticleEffect[] pe;
	private ParticleEffect[] pe2;
	

	public  UI_CardTuJian(Card card,int type){
		this.card=card;
		this.type=type;
		// The row key is id and grade joined by an underscore, so id 5 at grade 2 reads row "5_2";
		// the "cardmeta" value becomes texture/cards/<value>.png.
		String icon=Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_"+card.getGrade(), "cardmeta");
		cardPath = "texture/cards/" +icon+".png";
		// Same lookup against the evolution table, keyed by id and star count instead of grade.
		icon=Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId()+"_"+card.getStar(), "cardmeta");
		vegPath="texture/cards/" +icon+".png";
		starPath="texture/cards/" +"ui_card_star"+".png";
	}

	@Override
	public void loadAssetManager() {
		// These paths must be queued here before initialize asks for their atlas regions; release
		// unloads the same paths.
		ResourceManager.addTexture(cardPath);
		ResourceManager.addTexture(vegPath);
		ResourceManager.addTexture(starPath);
		if (type==TYPE_CHOUKA) {
			ResourceManager.addParticle(ParticleDef.particle_EFF_Fireworks01_A_p);
			ResourceManager.addParticle(ParticleDef.particle_EFF_Fireworks01_B_p);
		}
	}

	@Override
	public boolean initialize() {
		TextureAtlas.AtlasRegion atlasRegion=ResourceManager.getAtlasRegionByTexture(cardPath);
		imgCardBack=  new CCImageView("cardBack", atlasRegion);
		
		atlasRegion=ResourceManager.getAtlasRegionByTexture(vegPath);
		imgCardIcon=  new CCImageView("cardIcon", atlasRegion);
		
		atlasRegion=ResourceManager.getAtlasRegionByTexture(starPath);
		imgCardStar=new CCImageView("cardStar", atlasRegion);
		
		pe = new ParticleEffect[1];
		pe2 = new ParticleEffect[2];
		if (type==TYPE_CHOUKA) {
			for (int n = 0; n < pe.length; n++) {
				pe[n] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Fireworks01_A_p);
			    // Lets the effect finish instead of looping, so isComplete eventually turns true
			    // and run can move and restart it.
			    pe[n].allowCompletion();
			}
			for (int n = 0; n < pe2.length; n++) {
				pe2[n] = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_Fireworks01_B_p);
			    pe2[n].allowCompletion();
			}
		}

		return false;
	}

	
	
	/**
	 * Scales the three views and centres the back and icon on the screen, for example SW 800 with
	 * a scaled width of 400 gives x = 200.
	 */
	public void setZoom(float f){
		float x,y,w,h;
		imgCardBack.setZoom(f);
		imgCardIcon.setZoom(f);
		imgCardStar.setZoom(f);
		
		w=imgCardBack.getWidth();
		h=imgCardBack.getHeight();
		x=(GameConfig.SW-w)/2;
		y=(GameConfig.SH-h)/2;
		imgCardBack.setX(x);
		imgCardBack.setY(y);
		
		w=imgCardIcon.getWidth();
		h=imgCardIcon.getHeight();
		x=(GameConfig.SW-w)/2;
		if(type==TYPE_CHOUKA){
			y=(GameConfig.SH-h)/2;
		}else{
			y=(GameConfig.SH-h)/2+25*GameConfig.f_zoomy;
		}
		imgCardIcon.setX(x);
		imgCardIcon.setY(y);
		
	    // Width is that of star-count stars side by side with a gap of 2 scaled units between
	    // neighbours, for example 3 stars of width 20 with f_zoomx 1 give 60 + 4 = 64.
	    w = (imgCardStar.getWidth()*card.getStar()+(card.getStar()-1)*2*GameConfig.f_zoomx);
		h=imgCardStar.getHeight();
		x=(GameConfig.SW-w)/2;
		// Anchored 16 scaled units from the card back's y, so it follows the back at every zoom
		// step.
		y=(imgCardBack.getY()+16*GameConfig.f_zoomy);
		imgCardStar.setX(x);
		imgCardStar.setY(y);
	}

	@Override
	public void paint() {
		// Drawn back first, then icon, then star, so each later image overlays the earlier ones.
		imgCardBack.paint();
		imgCardIcon.paint();
		imgCardStar.paint();
		if (type==TYPE_CHOUKA) {
			for (int n = 0; n < pe.length; n++) {
	    		if(pe[n]!=null){
	    			ParticleUtil.draw(pe[n]);
	    		}
	    	}
			for (int n = 0; n < pe2.length; n++) {
	    		if(pe2[n]!=null){
	    			ParticleUtil.draw(pe2[n]);
	    		}
	    	}
		}
	}
	@Override
	public void run() {
		// grow the card until full size, then keep the fireworks going
		if(cardZoom<=1*GameConfig.f_zoom){
			// Applied before incrementing, so the first frame is drawn at zoom 0, and fireworks
			// are not updated until growth ends.
			setZoom(cardZoom);
			cardZoom+=0.1f;
		}else{
			if (type==TYPE_CHOUKA) {
				for (int n = 0; n < pe.length; n++) {
		    		if(pe[n]!=null){
		    			if (pe[n].isComplete()) {
		    				// Each effect that has finished is moved to a fresh random point
		    				// before restarting, so bursts appear at changing spots.
		    				pe[n].setPosition(setEffectX(), setEffectY());
		    				pe[n].start();
		    			}
		    			ParticleUtil.update(pe[n]);
		    		}
		    	}
				for (int n = 0; n < pe2.length; n++) {
		    		if(pe2[n]!=null){
		    			if (pe2[n].isComplete()) {
		    				pe2[n].setPosition(setEffectX(), setEffectY());
		    				pe2[n].start();
		    			}
		    			ParticleUtil.update(pe2[n]);
		    		}
		    	}
			}
		}
		
	}
	public float setEffectX(){
		// The bounds run from half the card's x to its right edge plus that half, for example x
		// 200 and width 400 give 100 to 700.
		return Library2.throwDice((int)imgCardBack.getX()/2, (int)(imgCardBack.getX()+imgCardBack.getWidth()+imgCardBack.getX()/2));
	}
	
	public float setEffectY(){
		// The bounds run from 7/10 of the card's height above its y to 5/4 of it, for example y
		// 100 and height 500 give 450 to 725.
		return Library2.throwDice((int)(imgCardBack.getY()+imgCardBack.getHeight()/2+imgCardBack.getHeight()/5), (int)(imgCardBack.getY()+imgCardBack.getHeight()+imgCardBack.getHeight()/4));
	}

	@Override
	public void release() {
		// Mirrors loadAssetManager, including the firework effects only for TYPE_CHOUKA.
		ResourceManager.unload(cardPath);
		ResourceManager.unload(vegPath);
		ResourceManager.unload(starPath);
		if (type==TYPE_CHOUKA) {
			ResourceManager.unload(ParticleDef.particle_EFF_Fireworks01_A_p);
			ResourceManager.unload(ParticleDef.particle_EFF_Fireworks01_B_p);
		}
	
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		// close on touch release
		if(event.getAction()==1){
			GameManager.ChangeModule(null);
		}
	}


}
