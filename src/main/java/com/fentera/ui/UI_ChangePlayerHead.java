/*
 * Shows a scrollable grid of selectable head icons and sends the chosen one to the server when the
 * player leaves. loadAssetManager must run before initialize: it fixes SIZE and fills headList,
 * which initialize, paint and the other methods then index. initialize builds one image name per
 * item, marks the currently used head and places the grid inside the "player_head_back4" panel.
 * Dragging shifts btn_move_y, which paint uses as the top row's y, and run eases it back each
 * frame through updateMove.
 */
package com.fentera.ui;

import com.renvatec.request.HeadChangeReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_ChangePlayerHead extends com.fentera.GameEngine.Module{

	private Component ui;
	/**
	 * Static, so it keeps its value across instances of this screen; initHead leaves it unchanged
	 * when no name matches.
	 */
	public static int headIndex;
	public static String headPathStr = "otherImage/head/";
	public static int COLUMN = 4;		//滚动列表横向item数量
	public static int ROW = 4;	
	public int SIZE;	//头像数量
	public static boolean setHeadSuccess;
	ArrayList<HeadItem> headList;
	float init_x, init_y;
	float off_y;
	private boolean isPanMove;
	private boolean isMoving;
	float panel_y,panel_h;
	float btn_move_y;
	private float des_move_y;
	private float Y_MOVE_STEP = 3;
	String[] headStr;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_head_json));
		ui.loadAllTextureAtlas(false);
		
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		
		headList = new ArrayList<HeadItem>();
		SIZE = GameNetData.cardArrayList.size()-2;
		// Example: SIZE 10 with COLUMN 4 gives 2 + 2 = 4 rows; paint skips grid cells whose index
		// reaches SIZE.
		ROW = SIZE/COLUMN+SIZE%COLUMN;
		for (int i = 0; i < SIZE; i++) {
			HeadItem  headItem = new HeadItem(i);
			headItem.loadAssetManager();
			headList.add(headItem);
		}
		
		if(GameNetData.headicon_zyw){
			// The item takes index SIZE before the increment, so it fills the last slot.
			HeadItem  headItem = new HeadItem(SIZE);
			SIZE++;
			ROW = SIZE/COLUMN+SIZE%COLUMN;
			headItem.loadAssetManager();
			headList.add(headItem);
		}
	}
	
	public void initHeadStrs(){
		headStr=new String[SIZE];
		int j=0;
		// Cards with id 99 or 98 get no name, and j counts only the named cards.
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card card = GameNetData.cardArrayList.get(i);
			if(card.getId() != 99 && card.getId() != 98){
				String  str="ui_main_id09.png";
				String  number="";
				if(card.getId()+8 >=10){
					 number=""+(card.getId()+8);
				}else{
					 number="0"+(card.getId()+8);
				}  
				// The replace also drops ".png". Example: id 3 gives 11, so the name is
				// "ui_main_id11"; id 1 gives 9, padded to "ui_main_id09".
				str = str.replace("09.png", number);
				headStr[j] = str;
				j++;
			}
			
		}
		if(GameNetData.headicon_zyw){
			// The extra item from loadAssetManager always takes the last slot.
			headStr[SIZE-1] = "ui_main_id31";
		}
		
	}
	
	public void initHead(){
		for (int i = 0; i < headStr.length; i++) {
			if(headStr[i].equals(GameNetData.getMySelf().getHeadStr())){
				headIndex = i;
				break;
			}
		}
		// Exactly one item starts equipped: the matched one, or the item at the previous
		// headIndex.
		headList.get(headIndex).isEquip = true;
		headList.get(headIndex).setEquip();
	}
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		initHeadStrs();
		for (int i = 0; i < SIZE; i++) {
			headList.get(i).init(this, headPathStr+headStr[i]);
		}
		initHead();
		CCPanel panel = (CCPanel)ui.getComponent("player_head_back4");
		panel_y = panel.getY();
		panel_h = panel.getHeight();
		
		// Puts the first row 10 zoomed pixels below the panel's top edge.
		init_y = panel.getY()+panel.getHeight()-headList.get(0).getHeight()-10*GameConfig.f_zoomy;
		init_x = panel.getX()+(panel.getWidth()-headList.get(0).getWidth()*3-GameConfig.f_zoomx*2*80)/2;
		headList.get(0).setXY(init_x, init_y);
		// off_y is the first item's resting y; updateMove eases the grid back toward it.
		off_y = headList.get(0).getY();
		btn_move_y = init_y;
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		// The sprite batch is ended before clipping begins, and clipEnd runs only when clipBegin
		// returned true.
		DrawUtil.batchEnd();
		float clipy = panel_y+5*GameConfig.f_zoomy;
		boolean b = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h-10*GameConfig.f_zoomy);
		for (int i = 0; i < ROW; i++) {
    		for (int j = 0; j < COLUMN; j++) {
    			int index = COLUMN*i+ j;
        		if(index < SIZE){
        			 HeadItem item = headList.get(index);
        			// Columns step right by the item width plus 20 zoomed pixels, and rows step
        			// down from btn_move_y by the height plus 15.
        			float tempx = init_x+(item.getWidth()+20*GameConfig.f_zoomx)*j;
        			float tempy = btn_move_y-(item.getHeight()+15*GameConfig.f_zoomy)*i;
        			item.paint(tempx, tempy);
        		}
			}
		}
		if(b){
			DrawUtil.clipEnd();
		}
	}

	@Override
	public void run() {
		updateMove();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		for (int i = 0; i < SIZE; i++) {
			headList.get(i).release();
		}
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		for (int i = 0; i < SIZE; i++) {
			headList.get(i).onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, UIStr.json_changeHead_back)){//返回
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The module is left first; the request is sent afterwards, only if the equipped item
			// differs from the starting headIndex.
			GameManager.ChangeModule(null);

			
			for (int i = 0; i < headList.size(); i++) {
				HeadItem item = headList.get(i);
				if(item.isequip()){
					if(UI_ChangePlayerHead.headIndex != i){
						
						HeadChangeReq.request(Netsender.getSocket(), headStr[i],true);				
					}
					return;
				}
			}
			return;
		}
		
		if(event.startWithUiACTION_UP(ui, HeadItem.headNameStr)){
			// The number after the item name prefix is the item index, so a name ending in "3"
			// selects item 3.
			int index = Integer.parseInt(ui.getName().substring(HeadItem.headNameStr.length()));
			
			for (int i = 0; i < headList.size(); i++) {
				HeadItem item = headList.get(i);
				if(i==index){
					item.isEquip = true;
				}else{
					item.isEquip = false;
				}
				// Every item is refreshed, so only the tapped item stays equipped.
				item.setEquip();
			}
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		this.isMoving = true;
		this.isPanMove = true;
		// Subtracting deltaY makes the grid follow the finger; updateMove leaves the offset alone
		// until panStop clears isPanMove.
		this.btn_move_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		this.isPanMove = false;
		return false;
	}
	
	// Eases the scrolled head grid back toward its resting position
	public void updateMove(){
		if(isPanMove){
			return;
		}
		if(headList== null || headList.size() == 0){
			return;
		}
		int col = 4;
		// row is the ceiling of the item count over 4. Example: 10 items give 3 rows.
		int row = headList.size()/col;
		if(headList.size()%col != 0){
			row++;
		}
		// onePageRow is the number of whole rows that fit in the panel height.
		int onePageRow = (int) (panel_h/(headList.get(0).getHeight()+15*GameConfig.f_zoomy));
		
		float delta_y;
		if(row <= onePageRow){
			des_move_y = off_y;
			delta_y = Math.abs(des_move_y-headList.get(0).getY());
			if(Math.abs(delta_y/Y_MOVE_STEP) < 1){
				this.btn_move_y = init_y;
				this.isMoving = false;
			}
			// Each frame moves by a third of the remaining gap (Y_MOVE_STEP is 3). Example: a
			// 30-pixel gap moves 10 pixels.
			int y = (int) (delta_y/Y_MOVE_STEP);
			if(headList.get(0).getY()+y > des_move_y){
				this.btn_move_y -= y;
			}

		}else{
			des_move_y = panel_y+5*GameConfig.f_zoomy;
			
			delta_y = Math.abs(des_move_y - headList.get(headList.size()-1).getY());
			if(Math.abs(delta_y/Y_MOVE_STEP) < 1){
				des_move_y = off_y;
				this.isMoving = false;
			}
			int y = (int) (delta_y/Y_MOVE_STEP);
			if(headList.get(headList.size()-1).getY()+y > des_move_y){
				this.btn_move_y -= y;
			}
		}
		// This pull toward off_y runs after either branch, so the top item returns to its resting
		// y.
		des_move_y = off_y;
		delta_y = Math.abs(des_move_y-headList.get(0).getY());
		if(Math.abs(delta_y/Y_MOVE_STEP) < 1){
			this.isMoving = false;
		}
		int y = (int) (delta_y/Y_MOVE_STEP);
		if(headList.get(0).getY()-y < des_move_y){
			this.btn_move_y += y;
		}
		
	}

}
