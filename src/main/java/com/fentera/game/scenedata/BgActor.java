/*
 * Backdrop actor that finds its image region on first need. An override region is used first;
 * otherwise a name without "texture/" comes from a texture atlas, and a name with it is loaded as
 * a single texture. The load and release flags flip against each other, so loadPng and release
 * each act once until the other runs. use records whether the last cache build kept this actor on
 * screen.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.util.libgdx.ResourceManager;

public class BgActor extends Actor {
	AtlasRegion ar=null;
	
	public void setTempAr(AtlasRegion tempAr) {
		this.tempAr = tempAr;
	}

	boolean load=false;
	boolean release=true;
	public AtlasRegion getAr() {
		if(tempAr != null)
			return tempAr;
			
		// The asset dir is added in front of the name both for lookup and as the region name when
		// the region has none.
		String png=SceneData.assetDir+getActorData().getAtalsPng();
		if(getActorData().getAtalsPng().indexOf("texture/")==-1){
			if(ar==null){
				ar=ResourceManager.getAtlasRegion(png);
			}
		}else if(ar==null){
			loadPng();
		}
		if(ar.name==null){
			ar.name=png;
		}
		return ar;
		
	}
	public void loadPng(){
		if(!load){
			String png=SceneData.assetDir+getActorData().getAtalsPng();
			release=false;
			load=true;
			ResourceManager.addTexture(png);
			// Blocks until the resource manager finishes loading, so the region lookup below finds
			// the texture.
			ResourceManager.waitLoadFinsh();
			ar=ResourceManager.getAtlasRegionByTexture(png);
		}
	}
	public void loadAssetManager(){
		String png=SceneData.assetDir+getActorData().getAtalsPng();
		if(getActorData().getAtalsPng().indexOf("texture/")==-1)
			ResourceManager.addTextureAtlas(SceneData.assetDir+getActorData().getAtals());
	}
	public void release(){
		if(!release){
			release=true;
			load=false;
			String png=SceneData.assetDir+getActorData().getAtalsPng();
			// An atlas-backed backdrop unloads its whole atlas file; a texture backdrop unloads
			// only its png.
			if(getActorData().getAtalsPng().indexOf("texture/")==-1)
				ResourceManager.unload(SceneData.assetDir+getActorData().getAtals());
			else
				ResourceManager.unload(png);
		}
	}
	@Override
	public int getType() {
		
		return 1;
	}
	AtlasRegion tempAr=null;
	public BgData getActorData(){
		return (BgData) super.getActorData();
	}
	public boolean isUse(){
		return use;
	}
	public void setUse(boolean use){
		this.use=use;
	}
	boolean use=false;
}
