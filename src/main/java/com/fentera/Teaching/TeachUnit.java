/*
 * Runs one step of a tutorial, configured by a string array of fields. Index 0–3 describe a spine
 * animation, 4 and 5 pick icons, 6 a picture, 7 a sound, 8 whether the UI shows, 10 the step type,
 * 11 a teach vegetable and 12 a monster wave. loadAssetManager must finish before initialize,
 * which builds the UI and parses every field through resetTeach and initUnit. Each frame, run
 * calls update, which dispatches on type and sets isend; touch handlers can also set it. Once
 * isend is set, Aciton locks and disables the module and the owning TeachsInModule is notified.
 */
package com.fentera.Teaching;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Stage_Teach;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.spriteFactory;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class TeachUnit extends Module {

	/**
	 * Config fields read by index; only 0, 4, 5, 6, 7, 8, 10, 11 and 12 have their own case in
	 * initUnit, and 1–3 are read only through case 0.
	 */
	String[] data;
	CCLabel wordshow;
	/**
	 * Parsed from data[10]; it stays 0 (TYPE_MOVIE) when that field is empty, because initUnit
	 * skips empty fields.
	 */
	int type;
	boolean showUi;
	
	/**
	 * Set to a fresh object by Aciton and read by teachState, so a non-null value marks a step
	 * that has finished.
	 */
	public Object removelock=null;
	
	SpineUtil spine;
	public boolean playSound;
	/**
	 * Passed to addteachVeg by field 11 during resetTeach, so it must be set before initialize
	 * runs.
	 */
	public int choseVeg;
	
	public static final int TYPE_MOVIE=0;
	public static final int TYPE_GUIDE=1;
	public static final int TYPE_TOUCH=2;
	public static final int TYPE_DRAGE=3;
	public static final int TYPE_PUSH=4;
	
	boolean isend;
	boolean isClose=false;
	
	public static final int VEG_FANQIE=0;
	public static final int VEG_YANGCONG=1;
	public static final int VEG_MOGU=2;
	public static final int VEG_LAJIAO=3;
	
	public static final int MON_MM=0;
	public static final int MON_TUOLAMIAO=1;
	public static final int MON_PZL=2;
	public static final int MON_GGJ=3;
	
	
	float spine_x;
	float spine_y;
	
	String sound;
	public TextureAtlas.AtlasRegion ar_black_bg01;
	
	float start_x;
	float start_y;
	float end_x;
	float end_y;
	float push_x;
	float push_y;
	/**
	 * In push mode, push_w and push_h take end_x and end_y from the position array and are used as
	 * a width and height, not as a point.
	 */
	float push_w;
	float push_h;
	
	/**
	 * Time of the last reset, in milliseconds; touches and the movie-end check wait KEEPTIME after
	 * it.
	 */
	long remaintime;
	/**
	 * Number of frames the drag hand takes to cross from start toward end in dragUpdate.
	 */
	final int STEP=20;
	final long KEEPTIME=500;//点击后有一段时间不会关闭
	
	float showMove_x;
	float showMove_y;
	TextureAtlas.AtlasRegion dragfinger;
	public Component ui;
	SpineUtil finger;
	TeachsInModule belong;
	
	/**
	 * Takes the position array as start x, start y, end x, end y; null leaves every coordinate at
	 * zero.
	 */
	public TeachUnit(TeachsInModule tch,String[] data,float[] position){
		this.data=data;
		
		this.belong=tch;
		init(position);
	}
	/**
	 * Waits after queuing the music so the UI json can be read, then loads an extra spine chosen
	 * by the owner's id: htp2 for -11, -12, 1, 2 and 26, the NPC spine for 0, and none for any
	 * other id. The last wait ensures the atlas and picture are ready before resetTeach looks up
	 * their regions.
	 */
	@Override
	public void loadAssetManager(){
		sound=data[7];
		if(sound!=null&&!sound.equals("")){
			ResourceManager.addMusic(sound);
		}
		
		ResourceManager.waitLoadFinsh();
		ui = Component.load(ResourceManager.getFile(CocoUIDef. uijson_teaching_json));
		ui.loadAllTextureAtlas( false );
		switch(belong.id){
		case -11:
		case -12:
		case 1:
		case 2:
		case 26:{
			SpineData.load( SpineDef.spine_htp2_json);
		}
			break;
		case 0:{
			SpineData.load( SpineDef.spine_NPC_Cunzhang_json);
		}
		break;
		}
		ResourceManager.waitLoadFinsh();
		
		ResourceManager.addTextureAtlas(OtherImageDef.TeachingTexture_atlas);
		ResourceManager.addParticle( ParticleDef.particle_EFF_Halo_01_p);
		SpineData.load( SpineDef.spine_htp_json);
		String showpic=data[6];
		if(showpic!=null&&!showpic.equals("")){
			ResourceManager.addTexture(showpic);
		}
		

		ResourceManager.waitLoadFinsh();
	}
	/**
	 * Unloads what loadAssetManager loaded, using the same owner-id switch. The music is stopped
	 * before it is unloaded, and ui is nulled afterwards, so paint and touch handling must not run
	 * after release.
	 */
	@Override
	public void release(){
		
		
		spine=null;
		ResourceManager.unload(OtherImageDef.TeachingTexture_atlas);
		SpineData.unload( SpineDef.spine_htp_json);
		switch(belong.id){
		case -11:
		case -12:
		case 1:
		case 2:
		case 26:{
			SpineData.unload( SpineDef.spine_htp2_json);
		}
			break;
		case 0:{
			SpineData.unload( SpineDef.spine_NPC_Cunzhang_json);
		}
		break;
		}
		String sound=data[7];
		if(sound!=null&&!sound.equals("")){
			AudioUtil.StopMusic(sound);
		}
		if(sound!=null&&!sound.equals("")){
			ResourceManager.unload(sound);
		}
		
		ResourceManager.unload( ParticleDef.particle_EFF_Halo_01_p);
		ui.unLoadAllTextureAtlas( );
		ui = null;
		String showpic=data[6];
		if(showpic!=null&&!showpic.equals("")){
			ResourceManager.unload(showpic);
		}
	}
	/**
	 * The wait covers any loads still queued. The UI is initialised before resetTeach because
	 * initUnit fetches components from it.
	 */
	@Override
	public boolean initialize() {
		ResourceManager.waitLoadFinsh();
		ui.init();
		ui.addUITouchListener(this);
		
		
		
		resetTeach();
		remaintime=System.currentTimeMillis();
		return super.initialize();
	}
	/**
	 * Parses every field in index order, so icons and the picture are set only after ui exists;
	 * null data leaves the hand, background and finger spine unset.
	 */
	public void resetTeach(){
		if(data!=null){
			for(int i=0;i<data.length;i++){
				initUnit(i);
			}
			dragfinger=ResourceManager.getAtlasRegion(OtherImageDef.Teaching_Teaching_hand_png);
			ar_black_bg01=ResourceManager.getAtlasRegion(OtherImageDef.Teaching_black_bg01_png);
			finger=new SpineUtil();
			finger.init(SpineDef.spine_htp_json, "atk1");
			remaintime=System.currentTimeMillis();
		}
	}
	/**
	 * Both the push point and the drag hand start at the start coordinates.
	 */
	public void init(float[] position){
		if(position!=null){
			start_x=position[0];
			start_y=position[1];
			end_x=position[2];
			end_y=position[3];
			push_x=start_x;
			push_y=start_y;
			push_w=end_x;
			push_h=end_y;
			
			showMove_x=start_x;
			showMove_y=start_y;
		}
	}
	public boolean isTouched(){
		return isend;
	}
	/**
	 * isClose stops run from updating again, and forbidModule disables the module in the
	 * GameManager.
	 */
	public void Aciton(){
		removelock=new Object();
		GameManager.forbidModule( this);
		isClose=true;
	}
	/**
	 * Empty or null fields are skipped entirely, so their cases never run and the related fields
	 * keep their defaults.
	 */
	private void initUnit(int index){
		if(data[index]!=null&&!data[index].equals("")){
			switch(index){
			case 0:{
				spine=new SpineUtil();
				spine.init(data[index], data[index+1]);
				// The last argument is true when data[2] parses to zero or less.
				spine.setAction(data[index+1],Integer.parseInt(data[index+2])<=0, null);
				String spinePos=data[index+3];
				// Position text "x_y" is split at the underscore and scaled; for "120_340",
				// spine_x is 120·f_zoomx and spine_y is 340·f_zoomy.
				spine_x=GameConfig.f_zoomx*Integer.parseInt(spinePos.substring(0,spinePos.indexOf("_")));
				spine_y=GameConfig.f_zoomy*Integer.parseInt(spinePos.substring(spinePos.indexOf("_")+1,spinePos.length()));
			}
			break;
			case 4:{
				//图标
				int vegindex=Integer.parseInt(data[index]);
				// A value of -1 hides the name background and returns early, leaving the four
				// icons as they were; any other value shows only the icon that matches it.
				if(vegindex == -1)	{
					((CCImageView)ui.getComponent("teaching_nameback1")).setVisible(false);
					return;
				}
				((CCImageView)ui.getComponent("teaching_nameback1")).setVisible(true);
				if(vegindex==VEG_FANQIE){
					CCImageView icon=(CCImageView)ui.getComponent("teaching_tomato");
					TextureAtlas.AtlasRegion ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_xff_png);
				icon.setAtlasRegion(ar);
				icon.setVisible(true);
				}else{
					((CCImageView)ui.getComponent("teaching_tomato")).setVisible(false);
				}
				if(vegindex==VEG_MOGU){
					CCImageView icon=(CCImageView)ui.getComponent("teaching_mushroom");
					TextureAtlas.AtlasRegion ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_mg_png);
				icon.setAtlasRegion(ar);
				icon.setVisible(true);
				}else{
					((CCImageView)ui.getComponent("teaching_mushroom")).setVisible(false);
				}
				if(vegindex==VEG_YANGCONG){
					CCImageView icon=(CCImageView)ui.getComponent("teaching_onion");
					TextureAtlas.AtlasRegion ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_xyc_png);
				icon.setAtlasRegion(ar);
				icon.setVisible(true);
				}else{
					((CCImageView)ui.getComponent("teaching_onion")).setVisible(false);
				}
				if(vegindex==VEG_LAJIAO){
					CCImageView icon=(CCImageView)ui.getComponent("teaching_chili");
					TextureAtlas.AtlasRegion ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_lj_png);
				icon.setAtlasRegion(ar);
				icon.setVisible(true);
				}else{
					((CCImageView)ui.getComponent("teaching_chili")).setVisible(false);
				}
				
			}
			break;
			case 5:{
				//怪物
				int monindex=Integer.parseInt(data[index]);
				// Same scheme as field 4, for the monster name background and its four icons.
				if(monindex==-1)	{
					((CCImageView)ui.getComponent("teaching_nameback2")).setVisible(false);
					return;
				}
				((CCImageView)ui.getComponent("teaching_nameback2")).setVisible(true);
				if(monindex==MON_GGJ){
					CCImageView icon=(CCImageView)ui.getComponent("teaching_ggj");
					TextureAtlas.AtlasRegion ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_ggj_png);
				icon.setAtlasRegion(ar);
				icon.setVisible(true);
				}else{
					((CCImageView)ui.getComponent("teaching_ggj")).setVisible(false);
				}
				if(monindex==MON_PZL){
					CCImageView icon=(CCImageView)ui.getComponent("teaching_pzl");
					TextureAtlas.AtlasRegion ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_pzl_png);
				icon.setAtlasRegion(ar);
				icon.setVisible(true);
				}else{
					((CCImageView)ui.getComponent("teaching_pzl")).setVisible(false);
				}
				if(monindex==MON_TUOLAMIAO){
					CCImageView icon=(CCImageView)ui.getComponent("teaching_tlm");
					TextureAtlas.AtlasRegion ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_tlm_png);
				icon.setAtlasRegion(ar);
				icon.setVisible(true);
				}else{
					((CCImageView)ui.getComponent("teaching_tlm")).setVisible(false);
				}
				if(monindex==MON_MM){
					CCImageView icon=(CCImageView)ui.getComponent("teaching_mm");
					TextureAtlas.AtlasRegion ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_mm_png);
				icon.setAtlasRegion(ar);
				icon.setVisible(true);
				}else{
					((CCImageView)ui.getComponent("teaching_mm")).setVisible(false);
				}
				
			}
			break;
			case 6:{
				CCImageView showarea=(CCImageView)ui.getComponent("teaching_dialog");
				String showpic=data[6];
				if(showpic!=null&&!showpic.equals("")){
					TextureAtlas.AtlasRegion ar=ResourceManager.getAtlasRegionByTexture( showpic);
					showarea.setAtlasRegion(ar);
				}
			}
			break;
			case 7:{
				playSound=false;
			}
			break;
			case 8:{
				// Reached only for non-empty text, so showUi becomes true here and otherwise keeps
				// its false default.
				if(!data[index].equals("")){
					showUi=true;
				}else{
					showUi=false;
				}
			}
			break;
			case 10:{
				type=Integer.parseInt(data[10]);
			}
			break;
			case 11:{
				if(!"-1".equals(data[index])){
					// Any value except "-1" adds the current choseVeg, not the parsed field value.
					GameFight.getInstance().gameDefence.addteachVeg(choseVeg);
				}

			}
			break;
			case 12:{
//				刷怪
				int monindex=Integer.parseInt(data[index]);
				// A non-negative value selects a row of Teach_DATA_0; each entry is a monster id
				// with an x and y that get scaled. No monsters are added when the owner's id is 2,
				// but flushMonster is still cleared.
				if(monindex>=0){
					for(int i=0;i<Data_Stage_Teach.Teach_DATA_0[monindex].length;i++){
						int[] array=Data_Stage_Teach.Teach_DATA_0[monindex][i];
						if(belong.id!=2)
						GameFight.getInstance().spriteManager.addMonster(array[0], 
								array[1]*GameConfig.f_zoomx, array[2]*GameConfig.f_zoomy);
					}
					GameFight.getInstance().spriteManager.flushMonster=false;
					}
					
			}
			break;
			}
		}
		
			
	}
	@Override
	public void paint() {
		// Push steps draw only the finger spine, drag steps only the hand image; the other types
		// draw the NPC spine and, if showUi, the UI.
		switch(type){
		case TeachUnit.TYPE_MOVIE:
		case TeachUnit.TYPE_TOUCH:
		case TeachUnit.TYPE_GUIDE:
		{
			paintNormal(ui);
		}	
		break;
//		引导划动
		case TeachUnit.TYPE_DRAGE:{
			paintFingerDrag();
		}
		break;
		case TeachUnit.TYPE_PUSH:{
			//引导点击某个按钮
			paintFingerPush();
		}
		break;
		}
	}
	private void paintFingerPush(){
		finger.draw();
	}
	private void paintFingerDrag(){
		DrawUtil.draw(dragfinger,showMove_x,showMove_y,
				 0,
				 0, 
				 GameConfig.f_zoom,
				 GameConfig.f_zoom,
				 0.0f, false, false);
	}
	private void paintNormal(Component ui){
		if(spine!=null){
			spine.draw();
		}
		if(ui!=null&&showUi){
			ui.paint();
			if(wordshow!=null){
				wordshow.paint();
			}
		}
	}
	/**
	 * An unrecognised type ends the step on its first update. The sound plays once, on the first
	 * update, and playSound then blocks any replay.
	 */
	public void update(){
			switch(type){
			case TeachUnit.TYPE_MOVIE:
			case TeachUnit.TYPE_TOUCH:
			case TeachUnit.TYPE_GUIDE:
				normalUpdate();
			break;
//			拖动
			case TeachUnit.TYPE_DRAGE:
				dragUpdate();
			break;
			case TeachUnit.TYPE_PUSH:
				pushUpdate();
			break;
			default:
				isend=true;
			break;
			}
			if(!playSound){
				if(sound!=null&&!sound.equals("")){
					AudioUtil.PlayMusic2(sound, false);
					playSound=true;
				}
				
			}
		
	}
	private void pushUpdate() {
		if(type==TeachUnit.TYPE_PUSH&&finger!=null){
			finger.update(push_x, push_y, 1, 1, 0, false, false, null);
		}
	}
	/**
	 * Only movie steps end here, once KEEPTIME has passed and the spine reports completion; touch
	 * and guide steps end only through onTouchEvent.
	 */
	private void normalUpdate(){
		if(spine!=null){
			spine.update( spine_x, spine_y, 1, 1, 0, false, false, null);
		}
		if(System.currentTimeMillis()-remaintime>=KEEPTIME){
			
			if(type==TeachUnit.TYPE_MOVIE&&spine!=null){
				if(spine.isComplete())
				isend=true;
			}
		}
	}
//	移动
	public void dragUpdate(){
		// The step is one twentieth of the distance. For start_x 100 and end_x 300 the step is 10,
		// and the hand moves 100, 110 … 290; at 290 the next move would reach 300, so it jumps
		// back to 100 and loops. Equal start and end give a step of 0 and keep the hand at start.
		float move_step_x=Math.abs(start_x-end_x)/STEP;
		float move_step_y=Math.abs(start_y-end_y)/STEP;
		if(showMove_x+move_step_x<end_x){
			showMove_x+=move_step_x;
		}
		else if(showMove_x-move_step_x>end_x){
			showMove_x-=move_step_x;
		}else{
			showMove_x=start_x;
		}
		
		if(showMove_y+move_step_y<end_y){
			showMove_y+=move_step_y;
		}
		else if(showMove_y-move_step_y>end_y){
			showMove_y-=move_step_y;
		}else{
			showMove_y=start_y;
		}
	}
	/**
	 * Ignores touches for KEEPTIME after a reset. Action 0 is compared as a press and 1 as a
	 * release: in drag mode a press near the start arms the slingshot, in push mode a release
	 * inside the button area ends the step, and other non-movie steps end on any release.
	 */
	@Override
	public void onTouchEvent(MotionEvent event){
		if(System.currentTimeMillis()-remaintime>=KEEPTIME){
			//点击后有一段时间不会关闭
			float x = event.getX(); 
		    float y = event.getY();
		    if(type==TeachUnit.TYPE_DRAGE) 
		    {
		    	if(event.getAction() == 0 && isInstart(x,y)){
		    		GameFight.getInstance().gameDefence.slingshot.tanGongState=2;
		    	}
		    }else if(type==TeachUnit.TYPE_PUSH){
		    	if(event.getAction() == 1 && isInPush(x,y)){
		    		isend=true;
		    	}
		    }
		    else{
		    	if(type!=TeachUnit.TYPE_MOVIE){
					//非剧情类型点击屏幕即结束
				if(event.getAction() == 1 ){
					isend=true;
				}
		    	}
				
		    
		    }
		}
		
	}
	/**
	 * The rectangle is centred on the push point; for push 400,300 with size 100×60 it spans x
	 * 350–450 and y 270–330.
	 */
	private boolean isInPush(float x,float y){
		Rectangle rect = new Rectangle(push_x-push_w/2, push_y-push_h/2,
				push_w,push_h);
		return rect.contains(x,y);
	}
	/**
	 * The y value is flipped to SH − y to match the slingshot's coordinates, and the pull distance
	 * is capped at tanGongR. A full pull fires and ends the step. A short pull only reloads the
	 * selected vegetable when none is loaded, with the selection index reset to 0.
	 */
	@Override
	public boolean panStop(float x, float y, int pointer, int button)
	{
		float  juli;
		float yy = GameConfig.SH - y;
		if(type==TeachUnit.TYPE_DRAGE)
		{
			juli = Library2.sqrtValue(GameFight.getInstance().gameDefence.slingshot.tanGongX,GameFight.getInstance().gameDefence.slingshot.tanGongY, (int)x,(int)yy );
			if(juli >= GameFight.getInstance().gameDefence.slingshot.tanGongR) juli = GameFight.getInstance().gameDefence.slingshot.tanGongR;
			if(isInEnd(x,yy,juli))
			{
				GameFight.getInstance().gameDefence.slingshot.fireDistance = (int)juli;
				GameFight.getInstance().gameDefence.slingshot.fire();
				GameFight.getInstance().gameDefence.slingshot.fireVegetable = null;
				GameFight.getInstance().gameDefence.slingshot.releasefire();
				GameFight.getInstance().gameDefence.slingshot.isfire = false;
				GameFight.getInstance().gameDefence.slingshot.isHold = false;
				GameFight.getInstance().gameDefence.slingshot.tanGongState = 4;
				GameFight.getInstance().gameDefence.slingshot.endXuliStart();
				GameFight.getInstance().gameDefence.slingshot.endXuliend();
				isend=true;
			}
			else if(GameFight.getInstance().gameDefence.slingshot.fireVegetable == null)
			{
				GameFight.getInstance().gameDefence.VegetableselcetIndex = 0;
				GameFight.getInstance().gameDefence.slingshot.fireVegetable = spriteFactory.copyVegetable(
						GameFight.getInstance().gameDefence.getChoseVegtable(), GameFight.getInstance().
						gameDefence.slingshot.tanGongX, GameFight.getInstance().gameDefence.slingshot.tanGongY);
				GameFight.getInstance().gameDefence.slingshot.fireVegetable.setState(1);
			}
		}
		return super.panStop(x, y, pointer,button);
	}
	/**
	 * Clamps the aim angle: angles in [0,90) or [340,360) become 335 and angles in [90,210] become
	 * 210. Within 20·f_zoom of the centre the angle is damped to (540+a)/3, so 300 becomes 280.
	 * The second slingshot point is then placed along that angle at the capped distance.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY)
	{
		float  juli;
		float yy = GameConfig.SH - y;
		if(type==TeachUnit.TYPE_DRAGE)
		{
			GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu = Library2.getAngle(x - GameFight.getInstance().gameDefence.slingshot.tanGongX, yy - GameFight.getInstance().gameDefence.slingshot.tanGongY);
			if(GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu < 90 && GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu >=0)
			{
				GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu = 335;
			}
			else if(GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu < 360 && GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu >= 340)
			{
				GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu = 335;
			}
			else if(GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu >= 90 && GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu <= 210)
			{
				GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu = 210;
			}
			juli = Library2.sqrtValue(GameFight.getInstance().gameDefence.slingshot.tanGongX, GameFight.getInstance().gameDefence.slingshot.tanGongY,
					(int)x, (int)yy);
			if(juli >= GameFight.getInstance().gameDefence.slingshot.tanGongR) juli = GameFight.getInstance().gameDefence.slingshot.tanGongR;
			if(juli <= 20 * GameConfig.f_zoom)
			GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu  = (540 + GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu)/3;
			GameFight.getInstance().gameDefence.slingshot.tanGongX2 = GameFight.getInstance().gameDefence.slingshot.tanGongX + (int)Library2.getAngleX(GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu,juli );
			GameFight.getInstance().gameDefence.slingshot.tanGongY2 = GameFight.getInstance().gameDefence.slingshot.tanGongY + (int)Library2.getAngleY(GameFight.getInstance().gameDefence.slingshot.tanGongjiaodu,juli );
		}
		return false; 	
	}
	/**
	 * Always returns false in every mode.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer, int button)
	{
		return false;
	
	}
	/**
	 * True once the pull nearly reaches the radius; with tanGongR 150 and f_zoom 1 that means 145
	 * or more. The x and yy arguments are not used.
	 */
	private boolean isInEnd(float x,float yy,float juli){
		
		return  juli >= GameFight.getInstance().gameDefence.slingshot.tanGongR - 5 * GameConfig.f_zoom;
	}
	/**
	 * A box half the screen wide and a quarter high, centred on the drag start point.
	 */
	private boolean isInstart( float x, float y)
	{
		Rectangle rect = new Rectangle(start_x-GameConfig.SW/4, start_y-GameConfig.SH/8,
				GameConfig.SW/2,GameConfig.SH/4);
		return rect.contains(x,y);
	}
	/**
	 * After a step ends, besides closing and notifying the owner, tutorial 2 is advanced past its
	 * first index directly from here.
	 */
	@Override
	public void run() {
		if(!isClose){
			update();
			if(isTouched()){
				Aciton();
				belong.teachAction();
				
				if(!teachData.isTeachEnd()){
					if(teachData.getTchid()==2){
						if(teachData.getnowTchIndex()==0){
							teachData.next(GameFight.getInstance());
						}
					}
				}
			}
		}
	}
	/**
	 * Returns 2 when the new module is a finished TeachUnit (removelock set) and 1 in every other
	 * case.
	 */
	@Override
	public int teachState(Module newModule){
		if(newModule instanceof TeachUnit){
			TeachUnit t=(TeachUnit)newModule;
			if(t.removelock!=null){
				return 2;
			}
		}
		
		return 1;
	}
}
