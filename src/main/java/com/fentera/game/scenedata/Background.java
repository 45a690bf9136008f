/*
 * Builds and draws a scene's background. Backdrop actors are baked into one SpriteCache, while
 * sprite and particle actors are updated and painted one by one. initialize must run before update
 * or paint because it fills the three lists. update rebuilds the cache only when the camera
 * position changes, and paint draws the cache before the other actors. In level mode the backdrop
 * is stacked vertically, and move scrolls BackGroud_y to the height for the current round, then
 * hands control back to the fight and starts teaching steps.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.graphics.g2d.SpriteCache;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Stage_Teach;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.util.libgdx.DrawUtil;

import java.util.ArrayList;

/**
 * 背景 
 */
public class Background{

	/**
	 * 背景 状态
	 */
	public final static int STATE_MOVE=1;
	public final static int STATE_STAND=0;
	public int state;
	SceneData sceneData;
	ArrayList<Actor> bgList;
	ArrayList<Actor> spriteList;
	ArrayList<Actor> particalList;
	// 背景、精灵、粒子 三种 Actor 类型
	private static int[] types={1,2,3};
	int size=0;
	/**
	 * Camera position the cache was last built for; -1 forces a rebuild on the next update.
	 */
	public float lastWorldX=-1;
	public float lastWorldY=-1;
	
	int bgtype=TYPE_LEVEL;
	public final static int TYPE_LEVEL=0;
	public final static int TYPE_WORLDMAP=1;
	int layer;
	SpriteCache cache;
	float zoom;
	public Background(SceneData sceneData,float zoom){
		this.sceneData=sceneData;
		this.zoom=zoom;
		if(sceneData.isWorldMap()){
			setBgType(TYPE_WORLDMAP);
		}
	}
	public void setBgType(int bgtype){
		this.bgtype=bgtype;
	}
	public void loadAssetManager() {
		for (int i = 0; i < types.length; i++) {
			sceneData.loadAssetManager(types[i]);
		}
		
	}

	public void initialize() {
		bgList=sceneData.getAllActorListByType(1);
		// In level mode the first backdrop whose bgType is 1 is moved to the origin and used as
		// the tile to repeat.
		if(GameFight.runMode(GameFight.getInstance().adventure_type)){    //关卡模式 才需要复制
			ArrayList<Actor> temp = bgList ;
			BgActor a = null ;
			for(int i = 0;i < temp.size();i++){
				BgActor bga = (BgActor) temp.get(i);
				if(bga.getActorData().getBgType() == 1){        //将第一个背板 变为底层 用来绘制 怪物和城堡
					bga.setX(0);
					bga.setY(0);
					a = bga ;
					break ;
				}
			}
			
			//复制背景  循环
		 	for(int i = 0;i < 100;i++){
		 		BgActor bga = (BgActor) a.clone();
		 		a.setY((i + 1) * 1024);
		 		bgList.add(bga);
		 	}
			
		}
		spriteList=sceneData.getAllActorListByType(2);
		particalList=sceneData.getAllActorListByType(3);
		if(sceneData.isWorldMap()){
			for(Actor actor:spriteList){
				actor.setZoomx(zoom);
				actor.setZoomy(zoom);
			}
			for(Actor actor:particalList){
				actor.setZoomx(zoom);
				actor.setZoomy(zoom);
			}
		}
		// Builds the cache once, at x 0 and the current BackGroud_y.
		updataBgActor(0, BackGroud_y);//关卡中 初始化画面位置
	}
	int tempArType;
	public void setTempBg(AtlasRegion ar,int arType){
		// Resetting the last position forces the next update to rebuild the cache with the
		// override region. With arType 1, updataBgActor then draws only the first backdrop, at the
		// screen origin.
		lastWorldX=-1;
		lastWorldY=-1;
		for(Actor bg:bgList){
			((BgActor)bg).setTempAr(ar);
		}
		tempArType=arType;
	}
	public void updataBgActor(float  worldX,float worldY){
		if(checkUpdate(worldX, worldY)){
			beginCache();
			
			for(int j=0;j<bgList.size();j++){
				if(tempArType == 1)
				{
					BgActor actor=(BgActor) bgList.get(j);
					add(actor, 0, 0, 0, 0);    //整张背景图 不需要摄像机的 偏移
					break ;
				}
				BgActor actor=(BgActor) bgList.get(j);
				add(actor,actor.getX(), actor.getY(), worldX, worldY);
				
			}
			endCache();
		
		}
	}
	/**
	 * Uses exact float comparison, so any change in position, however small, causes a full cache
	 * rebuild.
	 */
	public boolean checkUpdate(float  worldX,float worldY){
		if(lastWorldX != worldX || lastWorldY != worldY) 
			return true;
		else 
			return false;
		
	}
	public void beginCache(){
		// The old cache is disposed and a new one started on every rebuild. size counts the
		// sprites added, so paint knows how many to draw.
		size=0;
		if(cache != null){
			cache.clear();
			
			try{
				cache.dispose();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		cache=new SpriteCache();
		cache.beginCache();
	}
	public void endCache(){
		layer=cache.endCache();
	}
	/**
	 * 添加背景
	 * @param actor
	 * @param ox
	 * @param oy
	 * @param worldX
	 * @param worldY
	 */
	public void add(BgActor actor,float ox,float oy,float worldX,float worldY){
	   //添加的方式 不一样
		if(bgtype == TYPE_LEVEL)
		{
			// Level mode scales the stored position by the global zoom and subtracts the camera.
			// For example, ox 100 with f_zoomx 1.5 and worldX 50 gives screen x 100.
			float x=GameConfig.f_zoomx*ox-worldX;
			float y=GameConfig.f_zoomy*oy-worldY;
			AtlasRegion ar=actor.getAr();
			actor.setUse(false);
			// Only a backdrop whose scaled rectangle overlaps the screen is loaded and cached. Any
			// other backdrop stays marked unused and is released just below.
			if(ar.getRegionWidth()*zoom+x>0&&x<GameConfig.SW&&ar.getRegionHeight()*zoom+y>0&&y<GameConfig.SH){
				actor.loadPng();
				// Read again after loadPng, because loading can replace the region with one backed
				// by the loaded texture.
				ar=actor.getAr();
				cache.add(ar.getTexture(), x,y,
						0, 0,
						ar.getRegionWidth(), ar.getRegionHeight(),
						GameConfig.f_zoomx, GameConfig.f_zoomy, 00, 
						ar.getRegionX(), ar.getRegionY(), 
						ar.getRegionWidth(), ar.getRegionHeight(), 
						false, false);
				size++;
				actor.setUse(true);
			}
			if(!actor.isUse()){
				actor.release();
			}
			// bgH keeps the largest scaled y plus height seen so far and never shrinks; move uses
			// it to place the rounds.
			float tempH=(actor.getY()*GameConfig.f_zoomy+ar.getRegionHeight()*GameConfig.f_zoomy);
			if(tempH>bgH)
				bgH=tempH;
		}
		else if(bgtype == TYPE_WORLDMAP){
			// World-map mode uses the scene zoom, not the global zoom, for both position and
			// scale.
			float x=zoom*ox-worldX;
			float y=zoom*oy-worldY;
			AtlasRegion ar=actor.getAr();
			actor.setUse(false);
			if(ar.getRegionWidth()*zoom+x>0&&x<GameConfig.SW&&ar.getRegionHeight()*zoom+y>0&&y<GameConfig.SH){
				actor.loadPng();
				ar=actor.getAr();
				cache.add(ar.getTexture(), x,y,
						0, 0,
						ar.getRegionWidth(), ar.getRegionHeight(),
						zoom, zoom, 00, 
						ar.getRegionX(), ar.getRegionY(), 
						ar.getRegionWidth(), ar.getRegionHeight(), 
						false, false);
				size++;
				actor.setUse(true);
			}
			if(!actor.isUse()){
				actor.release();
			}
		}
	}
	
	/**
	 * Returns the width of the first non-null backdrop times zoom, or 0 when there is none or it
	 * has no region.
	 */
	public float getWidth(){
		BgActor bg = null;
		for(int i = 0;i < bgList.size();i ++){
			bg = (BgActor) bgList.get(i);
			if(bg != null)
				break ;
		}
		return bg != null && bg.getAr() != null ?bg.getAr().getRegionWidth()*zoom:0 ;
	}
	/**
	 * Adds up the scaled heights of all backdrops, clones included, as if they were stacked.
	 */
	public float getHeight(){
		float h = 0 ;
		for(int i = 0;i < bgList.size();i ++){
			BgActor bg = (BgActor) bgList.get(i);
			if(bg != null)
				if(bg.getAr() != null)
					h+=(bg.getAr().getRegionHeight()*zoom);
		}
		return h;
	}
	float bgH=0;
	public void update(float worldX,float worldY){
		// The cache is rebuilt before lastWorldX/Y are stored, so checkUpdate compares against the
		// previous call's position.
		updataBgActor(worldX,worldY);
		lastWorldX = worldX ;
		lastWorldY = worldY ;
		for(int i=0;i<spriteList.size();i++){
			SpriteActor actor=(SpriteActor) spriteList.get(i);
			actor.update(worldX,worldY);
		}
		for(int i=0;i<particalList.size();i++){
			ParticalActor actor=(ParticalActor) particalList.get(i);
			actor.update(worldX,worldY);
		}
	}
	public void paint(){
		
		// The shared batch is begun and then ended so that it is closed while the cache draws with
		// its own begin/end. It is then begun again for the sprite and particle actors.
		if(size>0){
			DrawUtil.batchBegin();
			DrawUtil.batchEnd();
			cache.begin();
			cache.draw(layer, 0, size);
			cache.end();
			DrawUtil.batchBegin();
		}
		for(int i=0;i<spriteList.size();i++){
			SpriteActor actor=(SpriteActor) spriteList.get(i);
			actor.paint();
		}
		for(int i=0;i<particalList.size();i++){
			ParticalActor actor=(ParticalActor) particalList.get(i);
			actor.paint();
		}
		
	}
	public void release() {
		for (int i = 0; i < types.length; i++) {
			sceneData.release(types[i]);
		}
		
	}

	public float moveY ;
	float moveSpeed = 10*GameConfig.f_zoom;
	public final int ROUND_MAX = 3 ;
	public int BackGroud_y ;
	int desH;
	public int round = 0 ;
	public void move() {
		// 背板移动至当前波次对应的高度
		if(round==ROUND_MAX-1)
			desH=(int) (bgH-GameConfig.SH);
		else
			desH=(int) (round*(bgH/ROUND_MAX));
		// Steps by moveSpeed while the next step stays below the target. Otherwise it stands: it
		// resets the defence state, stamps the spawn delay time and reloads the dance timing.
		if(BackGroud_y+moveSpeed <desH){
			BackGroud_y+=moveSpeed;
		}else{
			state=STATE_STAND;
			GameFight.getInstance().gameDefence.setState(0);
			GameFight.getInstance().spriteManager.dalayTime = System.currentTimeMillis();
			GameFight.getInstance().dance.loadTime();
			
			//新手教学
			if(GameFight.getInstance().getGame_type() == 3){
				if(round==1){			
					teachData.startTeach(GameFight.getInstance(),1);
				}else if(round==2){
					int monindex=0;
					if((monindex=Integer.parseInt(teachData.TD[2][0][12]))>=0){
						for(int i=0;i<Data_Stage_Teach.Teach_DATA_0[monindex].length;i++){
							int[] md=Data_Stage_Teach.Teach_DATA_0[monindex][i];
							GameFight.getInstance().spriteManager.addMonster(md[0], md[1]*GameConfig.f_zoomx, md[2]*GameConfig.f_zoomy);
						}
						GameFight.getInstance().spriteManager.flushMonster=false;
						return;
					}
				}
			}
			else if (GameFight.getInstance().getGame_type() == 1)
			{
				// Game type 1 starts extra teaching steps only on stages 1 and 2. On stage 2,
				// round 1 also sets the slingshot burn count to 20.
				if(GameNetData.getCurStage(!GameNetData.isHardModel) == 1 && (GameNetData.getInstance().getStageId()==1)){ 
					if (round==1)
						teachData.startTeach(GameFight.getInstance(),10);
				}
				if(GameNetData.getCurStage(GameNetData.isHardModel) == 2 && (GameNetData.getInstance().getStageId()==2)){
					if (round==1){
						GameSlingshot.burnCount = 20;
						teachData.startTeach(GameFight.getInstance(),-12);
					}else if (round==2){
						teachData.startTeach(GameFight.getInstance(),-13);
					}
				}
			}
		}
	}
	/**
	 * Looks for a backdrop whose png name contains "bg_n" and returns the first number from 0 to
	 * 29 found in that name, or 1 if none is found. Numbers are tried from 0 upward, so for
	 * "bg_n12" the first match is 1.
	 */
	public int getBgIndex(){
		for(int i=0;i<bgList.size();i++){
			Actor a=(Actor) bgList.get(i);
			if(a.getType() == 1){   //是 背景的背板
				BgActor b=(BgActor) a ;
				String png=b.getActorData().getAtalsPng();
				if(png.indexOf("bg_n")!=-1){
					for(int j=0;j<30;j++){
						if(png.indexOf(""+j)!=-1)
							return j;
					}
				}
			}
		}
		return 1;
	}
	public void setState(int state) {
		this.state = state;
	}
}
