/*
 * Loading screen that draws a progress bar and one randomly chosen tip image while resources load,
 * then lets the base loading module continue once the bar is full. initialize builds the bar if
 * the layout lacks one, hides every tip but one and loads the background synchronously. run
 * advances the displayed progress by a fixed step per frame but never past the real loading
 * progress, with a floor of one half.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.demo.ui.GameLoading;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;

/**
 * 加载界面
 *
 */
public class UI_Loading extends GameLoading {

	CCPanel bg;
	CCImageView loadingBar;
	public float progressSpeed =0.05f;
	
	public float progress =0f;
	int count=0;
	int endCount=0;
	
	public final String[] TipName = {};
	
	
	@Override
	public boolean initialize() {
		super.initialize();
		progress = progressSpeed;
		count =0;
		endCount =0;
		ui.getComponent("tips_Image1").setVisible(false);
		loadingBar = (CCImageView)ui.getComponent("loadingBar");
		// If the layout has no bar, a background and a bar are built from textures, centred
		// horizontally and centred vertically within the bottom third of the screen.
		if(loadingBar ==null){
			TextureAtlas.AtlasRegion t = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_loading4_png);
			CCImageView loadingBg = new CCImageView("loadingBg", t);
			loadingBg.setX(( GameConfig.SW - loadingBg.getWidth() )/2.0f);
			loadingBg.setY((GameConfig.SH/3 - loadingBg.getHeight())/2.0f);
			ui.add(loadingBg);
			
			t = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_loading5_png);
			loadingBar = new CCImageView("loadingBar", t);
			loadingBar.setX(( GameConfig.SW - loadingBar.getWidth() )/2.0f);
			loadingBar.setY((GameConfig.SH/3 - loadingBar.getHeight())/2.0f);
			ui.add(loadingBar);
		}
		setLoadingBar(progress);
		
		// After this loop i is the first tip number with no image, so tips 1 to i-1 exist; with
		// five tips i ends at 6.
		int i=1;
		for ( ; i < 100; i++) {
			CCImageView c =(CCImageView)ui.getComponent("tips_tips"+i);
			if(c ==null){
				break;
			}else{
				c.setVisible(false);
			}
		}
		
		// MathUtils.random(4) returns 0 to 4, so adding 1 picks a tip from 1 to 5; at least one
		// tip image must exist, since c is used without a check.
		i = MathUtils.random(i-2)+1;
		CCImageView c = (CCImageView)ui.getComponent("tips_tips"+i);
		c.setVisible(true);
		if(Config.ispad()){
			// The scale test keeps an image that is already shrunk from shrinking again.
			if(c.getScaleX() >0.99f){
				c.setScaleX(c.getScaleX()*0.9f);
				c.setScaleY(c.getScaleY()*0.9f);
				c.setY(c.getY()+35*GameConfig.f_zoomy);
			}
		}
		
		ResourceManager.addTexture(TextureDef.ui_loading1_png);
		ResourceManager.waitLoadFinsh();
		TextureAtlas.AtlasRegion ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_loading1_png);
		bg = new CCPanel("bg", ar);
		bg.setScaleX( 1.0f );
		bg.setScaleY( 1.0f );
		
		ResourceManager.clearTextureAtlasRegionCache();
		// The background texture is loaded and waited for here so that paint can draw it from the
		// first frame.
		return false;
	}

	@Override
	public void paint() {
		bg.paint();
		UI_Waiting.notShowModule = this;
		super.paint();
	}

	@Override
	public void run() {
		// The first two frames are skipped, because count is 0 and then 1 when tested.
		if(count++ >1){
			progress += progressSpeed;
			float nextProgress = ResourceManager.getProgress();
			// The displayed bar may run ahead to half even before the real progress gets there;
			// above that it follows the real value.
			if(nextProgress < 0.5f){
				nextProgress = 0.5f;
			}
			
			if(progress > nextProgress){
				progress = nextProgress;
			}
			setLoadingBar(progress);
			setLoadingText(count/10%4);	
			
			if(progress >= 1.0f ){
				// After the bar reaches full, super.run is called only from the fourth such frame
				// onward.
				if(endCount++ >2){
					super.run();
				}
			}
		}
	}

	@Override
	public void release() {
		ResourceManager.unload(TextureDef.ui_loading1_png);
	}
	
	public void setLoadingBar(float progress){
		// Width is in unzoomed units scaled by progress; a 400-pixel bar at zoom 2 and progress
		// 0.5 gives 100. It is clamped to at least 1.
		int w = (int)((loadingBar.getWidth()/GameConfig.f_zoomx) * progress);
		int h = (int) (loadingBar.getHeight()/GameConfig.f_zoomx);
		if(w < 1){
			w = 1;
		}
		loadingBar.reSizeAtlasRegion(w, h);		
	}
	
	public void setLoadingText(int i){
		
	}
}
