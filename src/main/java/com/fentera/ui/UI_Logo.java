/*
 * Splash module that shows up to ten logo images, two seconds each, on a white screen while the
 * real loading module and its assets are queued in the background. initialize loads logo.png, then
 * logo1.png up to logo9.png, stopping at the first one that is missing. The first run creates a
 * UI_Loading and queues its music and layout. Once the resource manager reports completion and the
 * logos have all been shown, the state becomes 4, which getLoadingState reports. release hands the
 * prepared loading module to SocoMain and GameManager and unloads the logos.
 */
package com.fentera.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.SocoMain;
import com.fentera.demo.ui.GameLoading;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_Logo extends GameLoading {
	
	GameLoading gameLoading;
	Texture texture;
	Texture[] textures= new Texture[10];
	float time;
	boolean addLoading =true;
	@Override
	public boolean initialize() {
		super.initialize();
		for (int i = 0; i < textures.length; i++) {
			String sub = "";
			if(i>0){
				sub =""+i;
			}
			FileHandle f = Gdx.files.internal("logo"+sub+".png");
			if(f.exists()){
				ResourceManager.addTexture("logo"+sub+".png");
				ResourceManager.waitLoadFinsh();
				textures[i] = ResourceManager.getTexture("logo"+sub+".png");
			}else{
				break;
			}
		}
		
		time =0;
		texture =textures[0];
		return false;
	}

	@Override
	public void paint() {
		DrawUtil.drawRect(0,0, GameConfig.SW, GameConfig.SH, Color.WHITE, ShapeRenderer.ShapeType.Filled);
		// The logo is scaled by the screen zoom and centred.
		float x = (GameConfig.SW-texture.getWidth()*GameConfig.f_zoomx)/2.0f;
		float y = (GameConfig.SH-texture.getHeight()*GameConfig.f_zoomy)/2.0f;
		DrawUtil.draw(texture, x, y, 0, 0, GameConfig.f_zoomx, GameConfig.f_zoomy, 0.0f, false, false);		
	}

	@Override
	public void run() {
		time += Gdx.graphics.getDeltaTime();
		// This runs only on the first frame and builds the loading module and its assets that
		// release hands on.
		if(addLoading){
			addLoading = false;
			gameLoading = new UI_Loading();
			if(gameLoading.getLoadMusic() != null ){
				ResourceManager.addMusic(gameLoading.getLoadMusic());
			}
			//添加loading的图片
			if(ResourceManager.getFile(gameLoading.getLoadUI()) !=null){
				Component loadingUI = Component.load(ResourceManager.getFile(gameLoading.getLoadUI()));
				loadingUI.loadAllTextureAtlas(false);
				gameLoading.setUI(loadingUI);
			}
			
		}
		// Each logo is shown for two seconds; at time 5.3 the index is 2, and it is clamped to 9.
		int index = (int) (time/2f);
		if(index > textures.length-1 ){
			index = textures.length-1;
		}
		// Past the last existing logo the slot is null, so the last shown logo stays on screen.
		if(textures[index]!=null){
			texture =textures[index];
		}
		
		if(ResourceManager.update()){
			// Finishing needs both the resource loading done and the logo sequence past its last
			// image, or the full ten slots elapsed.
			if(textures[index]==null || time/2f >= textures.length){
				B_state = 4;
			}
		}
	}

	@Override
	public void release() {
		texture.dispose();
		SocoMain.gameLoading = gameLoading;
		GameManager.loadingMoudule = gameLoading;
		
		// The same stop-at-first-missing rule as in initialize picks which files to unload.
		for (int i = 0; i < textures.length; i++) {
			String sub = "";
			if(i>0){
				sub =""+i;
			}
			FileHandle f = Gdx.files.internal("logo"+sub+".png");
			if(f.exists()){
				ResourceManager.unload("logo"+sub+".png");
			}else{
				break;
			}
		}
	}
	
	@Override
	public byte getLoadingState() {
		return B_state;
	}
}
