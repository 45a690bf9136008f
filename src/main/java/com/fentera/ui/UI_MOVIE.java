/*
 * Plays a scripted Spine cutscene as a sequence of steps over a black screen. MOVIEINDEX maps a
 * scene id to a Spine file and an initial name passed to init, and MOVIESTEP lists the step
 * actions for that row. Each step advances on its own when its action completes, except the last,
 * which waits for a touch. A touch release also skips to the next step, and after the final step
 * it opens the pet gift module and saves that the cartoon was seen.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

public class UI_MOVIE extends com.fentera.GameEngine.Module {
	
	public static final String[][] MOVIEINDEX = {{"1",SpineDef.spine_IL_Start00_json,"st1"}};
	public static final String[][] MOVIESTEP =  {{"st1","st2","st3","st4","st5","st6"}};
	
	SpineUtil moive ;
	int scenceId ;
	int movie_index ;
	int movie_step ;
	@Override
	public void loadAssetManager() {
		// Scene 1 is hard-wired here; initialize, paint and the step logic assume the lookup found
		// a row rather than -1.
		movie_index = getMovieSpine(1);
		System.out.println("movie_index = " + movie_index);
		if(movie_index != -1)
			SpineData.load(MOVIEINDEX[movie_index][1]);
	}

	@Override
	public void release() {
		if(movie_index != 1)
			SpineData.unload(MOVIEINDEX[movie_index][1]);
	}
	
	public
	static int getMovieSpine(int scenceId){
		int index = -1 ;
		for(int i = 0 ;i < MOVIEINDEX.length;i++){
			if(String.valueOf(scenceId).equals(MOVIEINDEX[i][0])){
				index = i;
				return index ;
			}
		}
		return index ;
	}

	@Override
	public boolean initialize() {
		moive =new SpineUtil();

		movie_step = 0 ;
		
		moive.init(MOVIEINDEX[movie_index][1], MOVIEINDEX[movie_index][2]);
		moive.setAction(MOVIESTEP[movie_index][movie_step], false, null);
		
		return false;
	}

	@Override
	public void paint() {
		DrawUtil.drawRect(0, 0, GameConfig.SW, GameConfig.SH, Color.BLACK, ShapeRenderer.ShapeType.Filled);
		moive.draw();
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		// 1: touch released
		if(event.getAction() == 1){
			if(movie_step+1<MOVIESTEP[movie_index].length){
				moive.setAction(MOVIESTEP[movie_index][++movie_step], false, null);
			}else{
				GameManager.ChangeModule(null);
				GameManager.forbidModule(new UI_PetGift());		
				GameNetData.petCartoon = true;
				// The flag is saved right away, so the data records the cutscene as seen.
				GameNetData.getInstance().save();				
			}
		}
	}

	@Override
	public void run() {
		updateMovie();
	}
	
	void updateMovie(){
		int x = GameConfig.SW/2;
		int y = GameConfig.SH/2;
		// The step check comes before the auto-advance, so the last step stays until a touch ends
		// the movie.
		if(movie_step+1<MOVIESTEP[movie_index].length){
			if(moive.isComplete()){
				moive.setAction(MOVIESTEP[movie_index][++movie_step], false, null);
			}
		}
		// The animation is drawn centred on the screen at scale 1.
		moive.update(x, y, 1.0f, 1.0f, 0.0f, false, false, null);		
	}

}
