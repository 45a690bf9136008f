/*
 * Acts as the libGDX application entry: it owns the frame loop, the first-run screen setup and all
 * input routing. `create` chains this object and a gesture detector through an `InputMultiplexer`.
 * On first run it also measures the screen, computes a letterbox width `GameConfig.DW`, builds
 * `GameManager` and queues the loading screen's assets. `render` polls `ResourceManager` until
 * loading is done, then hands `startModule` to `GameManager` once. After that it runs the manager
 * each frame and paints side bars when letterboxing. Every input callback subtracts `DW` from x
 * before forwarding to `gm`. The constructor must run first, since it sets the static
 * `Platform.platform` and `instance`.
 */
package com.fentera;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.input.GestureDetector.GestureListener;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.Util;
import com.fentera.demo.ui.GameLoading;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.Component;

public  class SocoMain implements ApplicationListener,InputProcessor,GestureListener  {
	/* Managers */
	public GameManager gm;

	private OrthographicCamera camera;
	private Stage stage;
	public Module startModule;
	public static GameLoading gameLoading;
	/**
	 * Set by the constructor, so `getInstance` returns null before any construction and the last
	 * constructed object afterwards.
	 */
	private static SocoMain instance = null ;
	public long firstime = 0;
	private Texture board;
	private InputMultiplexer multiplexer ;
	/**
	 * False until `render` finishes the first load. If `create` runs again with it true, only
	 * `ResourceManager.reLoad` is done and the sizes and `gm` are kept.
	 */
	public  boolean load;
	private String pngBoard = "ipadb1.png";
	public GestureDetector gd;
	public SocoMain(Platform plat){
		Platform.platform = plat;
		instance = this;
	}
	public static SocoMain getInstance(){
		return instance;
	}
	@Override
	public void create() {
		Gdx.input.setCatchMenuKey(true);
		Gdx.input.setCatchBackKey(true);

		// libGDX 1.9.12's detector needs the running application, so it is made here.
		gd = new GestureDetector(this);
		// This object is added before the detector. Every handler here returns false, so the
		// multiplexer passes each event on and the detector still receives it.
		multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(this);
		multiplexer.addProcessor(gd);
		Gdx.input.setInputProcessor(multiplexer);
		if(load){
			ResourceManager.reLoad();
		}else{
			int w = Gdx.graphics.getWidth();
			int h = Gdx.graphics.getHeight();
			// RW/RH keep the real surface size, while SW/SH become the logical drawing area.
			GameConfig.RW = w;
			GameConfig.RH = h;
			GameConfig.SW = w;
			GameConfig.SH = h;
			float w_h_scale = ((float)w)/h;
			float design_w_h_scale = (float)GameConfig.OSW/GameConfig.OSH;
			// Worked example: a design ratio of 0.5625 on a 1536x2048 screen gives a ratio of
			// 0.75, so SW becomes 1152 and DW becomes (1536-1152)/2 = 192. Any other case clears
			// `USE_BLACK_BOARD`, so `render` and `Config.ispad` treat the screen as unboxed.
			if(GameConfig.USE_BLACK_BOARD && w_h_scale > design_w_h_scale && w_h_scale > 0.7f){
				GameConfig.SW = (int)(GameConfig.SH*design_w_h_scale);
				//填充黑边的宽度
				GameConfig.DW = (GameConfig.RW-GameConfig.SW)/2;
				GameConfig.clipDW = GameConfig.DW;
			}else{
				GameConfig.USE_BLACK_BOARD = false;
			}

			gm = new GameManager();
			gm.init();

			// `gameLoading` is static, so a screen assigned before `create`, as a subclass
			// constructor does, is kept.
			if(gameLoading == null) gameLoading = new GameLoading();

			if(gameLoading.getLoadMusic() != null){
				ResourceManager.addMusic(gameLoading.getLoadMusic());
			}

			if(ResourceManager.getFile(gameLoading.getLoadUI()) != null){
				Component c = Component.load(ResourceManager.getFile(gameLoading.getLoadUI()));
				c.loadAllTextureAtlas(false);
				gameLoading.setUI(c);
			}
			Platform.platform.activeTalkingDataAppcpa();
			// The border texture is only queued here; `render` fetches it after loading completes.
			if(GameConfig.USE_BLACK_BOARD){
				ResourceManager.addTexture(pngBoard);
			}
		}
		DrawUtil.init();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void render() {
		DrawUtil.getCamera().update();
		// `nowTime` accumulates frame deltas, and `lastTime` keeps the previous frame's value.
		GameConfig.lastTime = GameConfig.nowTime;
		GameConfig.nowTime = GameConfig.lastTime + Gdx.graphics.getDeltaTime();
		if(load==false){
			Gdx.gl.glClearColor(0,0,0, 1);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

			// On the frame where loading finishes, the loading module is registered and
			// `startModule` is started. Platform code 3 uses `ChangeModule` and all others use
			// `ResetToRunModule`. `load` then becomes true, so this branch never runs again.
			if(ResourceManager.update()){
				GameManager.loadingMoudule = gameLoading;
				if(Platform.platform.getPaltForm() == 3 ){
					GameManager.ChangeModule(startModule);
				}else{
					GameManager.ResetToRunModule(startModule);
				}
				load=true;
				if(GameConfig.USE_BLACK_BOARD){
					board= ResourceManager.getTexture(pngBoard);
				}
			}
		}else{
			gm.run();
			if(GameConfig.SHOW_FPS){
				DrawUtil.batchBegin();
				FontUtil.draw("fps: "+Gdx.graphics.getFramesPerSecond(), 5, GameConfig.SH-20,Color.RED,1f,false);
				FontUtil.draw("res: "+ResourceManager.getLoadedAssets(), 5, GameConfig.SH-50,Color.RED,1f,true);
				FontUtil.draw("mem: "+Platform.platform.displayAvailMemory(), 5, GameConfig.SH-80,Color.RED,1f,true);
				DrawUtil.batchEnd();
			}
		}
		// The viewport is reset to the full real size so the margins can be drawn. Black rects
		// cover x from -DW to DW and from RW-DW outward. `zoomy` stretches the border to the full
		// height. With a 100-pixel-wide border and DW 192, `offx` is 45 and `zoomx` is
		// (192+10+45)/100 = 2.47. The right copy is flipped horizontally.
		if(GameConfig.USE_BLACK_BOARD && board != null){
			Gdx.graphics.getGL20().glViewport(0, 0, GameConfig.RW,GameConfig.RH);
			DrawUtil.batchBegin();
			DrawUtil.drawRect(-GameConfig.DW, 0, GameConfig.DW*2, GameConfig.SH, Color.BLACK, ShapeRenderer.ShapeType.Filled);
			DrawUtil.drawRect(GameConfig.RW-GameConfig.DW, 0, GameConfig.DW*2, GameConfig.SH, Color.BLACK, ShapeRenderer.ShapeType.Filled);
			float offx = board.getWidth()-55;
			float dw = 10f;
			float zoomx = (GameConfig.DW+dw+offx)/board.getWidth();
			float zoomy = (float)GameConfig.RH/board.getHeight();
			DrawUtil.draw(board, -(board.getWidth()-offx)*zoomx+GameConfig.DW, 0, 0, 0, zoomx, zoomy, 0, false, false);
			DrawUtil.draw(board, GameConfig.RW-GameConfig.DW-2-offx*zoomx, 0, 0, 0, zoomx, zoomy, 0, true, false);
			DrawUtil.batchEnd();
		}
	}
	public void resize(int width, int height) {
		SpineUtil.resize(width, height);
	}
	@Override
	public void pause() {
		// `gm` exists only after a first-run `create`.
		gm.pause();
	}
	@Override
	public void resume() {
		gm.resume();
	}

	/******************
	 * Input Listeners
	 ******************/
	@Override
	public boolean keyDown(int keycode) {
		// ESCAPE is mapped to BACK so that desktop input reaches modules as the back key.
		if(keycode == Keys.ESCAPE)
			keycode = Keys.BACK;
		gm.onKeyDown(keycode,null);
		return false;
	}
	@Override
	public boolean keyUp(int keycode) {
		if(keycode == Keys.ESCAPE)
			keycode = Keys.BACK;
		gm.onKeyUp(keycode,null);
		return false;
	}
	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Action codes 0, 1 and 2 mark down, up and drag. Subtracting DW makes x relative to the
		// logical area, and y goes through `Util.getY`.
		MotionEvent e = new MotionEvent(pointer,0,screenX-GameConfig.DW,Util.getY(screenY));
		gm.onTouchEvent(e);
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		MotionEvent e = new MotionEvent(pointer,1,screenX-GameConfig.DW,Util.getY(screenY));
		gm.onTouchEvent(e);
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		MotionEvent e = new MotionEvent(pointer,2,screenX-GameConfig.DW,Util.getY(screenY));
		gm.onTouchEvent(e);
		return false;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	/**
	 * This is not a listener override; the float version calls it with `amountY` truncated, so 1.7
	 * becomes 1, and `amountX` is dropped.
	 */
	public boolean scrolled(int amount) {
		return false;
	}
	@Override
	public boolean scrolled(float amountX, float amountY) {
		return scrolled((int) amountY);
	}
	@Override
	public void pinchStop() {
	}
	/**
	 * Gesture positions get only the DW shift on x, and y is passed unchanged. Fling velocities
	 * and zoom distances are forwarded unshifted because an offset does not change them.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return gm.touchDown(x-GameConfig.DW, y, pointer, button);
	}
	@Override
	public boolean tap(float x, float y, int count, int button) {
		return gm.tap(x-GameConfig.DW, y, count, button);
	}
	@Override
	public boolean longPress(float x, float y) {
		return gm.longPress(x-GameConfig.DW, y);
	}
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return gm.fling(velocityX, velocityY, button);
	}
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return gm.pan(x-GameConfig.DW, y, deltaX, deltaY);
	}
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return gm.panStop(x-GameConfig.DW, y, pointer, button);
	}
	@Override
	public boolean zoom(float initialDistance, float distance) {
		return gm.zoom(initialDistance, distance);
	}
	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		// Shifted copies of the detector's vectors are forwarded.
		initialPointer1 = new Vector2(initialPointer1.x-GameConfig.DW, initialPointer1.y);
		initialPointer2 = new Vector2(initialPointer2.x-GameConfig.DW, initialPointer2.y);
		pointer1 = new Vector2(pointer1.x-GameConfig.DW, pointer1.y);
		pointer2 = new Vector2(pointer2.x-GameConfig.DW, pointer2.y);
		return gm.pinch(initialPointer1, initialPointer2, pointer1, pointer2);
	}
}
