/*
 * Plays a three-part opening movie built from three Spine skeletons, then hands control to the
 * game. loadAssetManager queues the assets and initialize starts the first skeleton. Each run call
 * then advances the skeleton chosen by movieIndex, and paint draws that same skeleton over a black
 * fill. Every part plays a std1 clip and then a std2 clip; the end of a part's std2 starts the
 * next part and its sound, and the end of part three calls enterGame.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.renvatec.request.InitAnimationReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

public class UI_StartMovie extends com.fentera.GameEngine.Module{
	
	/**
	 * Stage of the movie, 1 to 3. It stays -1 until initialize runs, and while it does, paint
	 * draws only the black background.
	 */
	public int movieIndex = -1;
	
	public SpineUtil movieSpine1;
	public SpineUtil movieSpine2;
	public SpineUtil movieSpine3;
	
	
public UI_StartMovie(){}


	@Override
	public void loadAssetManager(){
		SpineData.load(SpineDef.spine_IL_Start01_json);
		SpineData.load(SpineDef.spine_IL_Start02_json);
		SpineData.load(SpineDef.spine_IL_Start03_json);
		ResourceManager.addSound(AudioDef.Sound_Op_part1_ogg);
		ResourceManager.addSound(AudioDef.Sound_Op_part2_ogg);
		ResourceManager.addSound(AudioDef.Sound_Op_part3_ogg);
		ResourceManager.addSound(AudioDef.Sound_Op_part4_ogg);
		ResourceManager.addSound(AudioDef.Sound_Op_part5_ogg);
	}
	
	@Override
	public boolean initialize(){
		// Only the first skeleton is initialised here; the second and third are initialised in run
		// at the moment their part begins.
		movieSpine1 = new SpineUtil();
		movieSpine2 = new SpineUtil();
		movieSpine3 = new SpineUtil();
		movieIndex =1;
		movieSpine1.init(SpineDef.spine_IL_Start01_json, SpineDef.IL_Start01_std1);
		return false;
	}
	
	
	@Override
	public void paint(){
		// Filled with black each frame before the skeleton is drawn, so any area the skeleton does
		// not cover stays dark.
		DrawUtil.drawRect(0, 0, GameConfig.SW, GameConfig.SH, Color.BLACK, ShapeRenderer.ShapeType.Filled);
		switch (movieIndex) {
		case 1:
			movieSpine1.draw();
			break;
		case 2:
			movieSpine2.draw();
			break;
		case 3:
			movieSpine3.draw();
			break;
		}
	}
	
	
	@Override
	public void run(){
		// Login music is requested on every frame, in all three stages.
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		switch (movieIndex) {
		case 1:
			// Part one is drawn at the screen centre at scale 1, while parts two and three use
			// f_zoomx/f_zoom and f_zoomy/f_zoom; for example, f_zoomx 1.5 over f_zoom 1.2 gives
			// 1.25.
			movieSpine1.update(GameConfig.SW/2, GameConfig.SH/2, 1f,1f, 0f, false, false, null);
			if (movieSpine1.getCurrentActionName().equals(SpineDef.IL_Start01_std1) && movieSpine1.isComplete()){
				movieSpine1.setAction(SpineDef.IL_Start01_std2, false, null);
				AudioUtil.PlaySound(AudioDef.Sound_Op_part1_ogg);
			}
			if (movieSpine1.getCurrentActionName().equals(SpineDef.IL_Start01_std2) && movieSpine1.isComplete()){
				movieIndex =2;
				movieSpine2.init(SpineDef.spine_IL_Start02_json, SpineDef.IL_Start02_std1);
				AudioUtil.PlaySound(AudioDef.Sound_Op_part2_ogg);
			}
			break;
		case 2:
			movieSpine2.update(GameConfig.SW/2, GameConfig.SH/2, GameConfig.f_zoomx/GameConfig.f_zoom, GameConfig.f_zoomy/GameConfig.f_zoom, 0f, false, false, null);
			if (movieSpine2.getCurrentActionName().equals(SpineDef.IL_Start02_std1) && movieSpine2.isComplete()){
				movieSpine2.setAction(SpineDef.IL_Start02_std2, false, null);
			}
			// PlaySound2 for part three is requested on each frame once std2 passes its halfway
			// mark (percentage above 0.5).
			if (movieSpine2.getCurrentActionName().equals(SpineDef.IL_Start02_std2) && movieSpine2.getPercentage()>0.5){
				AudioUtil.PlaySound2(AudioDef.Sound_Op_part3_ogg);
			}
			if (movieSpine2.getCurrentActionName().equals(SpineDef.IL_Start02_std2) && movieSpine2.isComplete()){
					movieIndex = 3;
					movieSpine3.init(SpineDef.spine_IL_Start03_json, SpineDef.IL_Start03_std1);
					AudioUtil.PlaySound(AudioDef.Sound_Op_part4_ogg);
			}
			break;
		case 3:
			movieSpine3.update(GameConfig.SW/2, GameConfig.SH/2, GameConfig.f_zoomx/GameConfig.f_zoom, GameConfig.f_zoomy/GameConfig.f_zoom, 0f, false, false, null);
			if (movieSpine3.getCurrentActionName().equals(SpineDef.IL_Start03_std1) && movieSpine3.isComplete()){
				movieSpine3.setAction(SpineDef.IL_Start03_std2, false, null);
				AudioUtil.PlaySound(AudioDef.Sound_Op_part5_ogg);
			}
			if (movieSpine3.getCurrentActionName().equals(SpineDef.IL_Start03_std2) && movieSpine3.isComplete()){
				enterGame();
			}
			break;
		}
	}
	
	/**
	 * 进入游戏
	 */
	public static void enterGame(){
		// Sends the init animation request with true before switching modules. If teaching is on
		// and the first teaching record is unset, the player goes straight into fight stage 1 with
		// game type 3. Otherwise the main menu opens with isGoToGongGao set.
		InitAnimationReq.request(Netsender.getSocket(), true);
		if(teachData.openTeaching && !teachData.TDRECORD[0]){
			GameNetData.getInstance().setStageID(1);
			GameFight.getInstance().setGame_type(3);
			GameManager.ResetToRunModule(GameFight.getInstance());
		}else{
			GameManager.ResetToRunModule(new UI_MainMenu());
			GameNetData.isGoToGongGao = true;
		}
	}
	
	
	@Override
	public void release(){
		// Unloads the same three skeleton files and five sounds queued in loadAssetManager.
		SpineData.unload(SpineDef.spine_IL_Start01_json);
		SpineData.unload(SpineDef.spine_IL_Start02_json);
		SpineData.unload(SpineDef.spine_IL_Start03_json);
		ResourceManager.unload(AudioDef.Sound_Op_part1_ogg);
		ResourceManager.unload(AudioDef.Sound_Op_part2_ogg);
		ResourceManager.unload(AudioDef.Sound_Op_part3_ogg);
		ResourceManager.unload(AudioDef.Sound_Op_part4_ogg);
		ResourceManager.unload(AudioDef.Sound_Op_part5_ogg);
	}
	
	/**
	 * There is no touch handling here, so nothing in this module cuts the movie short.
	 */
	@Override
	public void onTouchEvent(MotionEvent event){}
}
