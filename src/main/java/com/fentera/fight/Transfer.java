/*
 * Runs the vegetable conveyor for a fight. loadRes reads the stage's weighted vegetable list,
 * rolls a set number of cards into waitVeg (with the same cards recorded in storeVeg), and loads
 * every asset those cards need. init builds the track animation and must run before paint and
 * update do anything useful. Each update moves at most one waiting card onto the visible row,
 * which holds up to six. It slides the visible cards toward their slots and switches the track
 * between stand and walk. When the slingshot is empty and the leftmost card has reached the left
 * edge, update hands that card to reloadVeg; a touch on any visible card does the same.
 */
package com.fentera.fight;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.PlayerData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.spriteFactory;
import com.fentera.ui.Card;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

import skill.skillUnit;

public class Transfer {
	public int state;
	public final static int STATE_STAND=0;
	public final static int STATE_WALK=1;
	public final static String ACTION_STAND="std";
	public final static String ACTION_WALK="walk";
	SpineUtil transferSpine;
	//等待的帧列表
	ArrayList<Card>waitVeg=new ArrayList<Card>();
	//库存
	public ArrayList<Card>storeVeg=new ArrayList<Card>();
	int vegNumber=20;//一局中抽几个菜
	//台上显示的菜
	ArrayList<TransferCard>showVeg=new ArrayList<TransferCard>();
	/**
	 * Each entry is one '|' segment of the veglist string split on '*': [spriteId, vegId_grade,
	 * level, star, low-high roll range]. For example, "17*3_1*2*2*201-600" means sprite 17, veg 3,
	 * grade 1, level 2, star 2, chosen on rolls 201 to 600.
	 */
	ArrayList<String[]> listRrc;
	/**
	 * Starts at 0, so the first update that has room on the row places a card at once.
	 */
	long startTime;//冷却开始时间
	long intervalTime=1500;//上一次补菜到现在的时间间隔
	float desX=0,desY=0;
	
	public void loadRes(){
		SpineData.load( SpineDef.spine_EQUIP_track_json);
		waitVeg.clear();
		showVeg.clear();
		storeVeg.clear();
		
		String base = "data/localData/tbl_adventure";
		String primary = String.valueOf(GameNetData.getInstance().getStageId());
		String secondary = "veglist";
		String temp3 = Data_Load.readValueString(base, primary, secondary);
		// Used when the stage has no veglist value; its three ranges together cover rolls 1 to
		// 1000.
		if (temp3==null) {
			temp3 = "1*1_1*1*2*1-200|17*3_1*2*2*201-600|33*8_1*3*4*601-1000";
		}
		String[] checkList = temp3.split("\\|");
		listRrc = new ArrayList<String[]>();
		String[] temp;
		int i;
		for (i= 0; i < checkList.length; i++) {
			temp=checkList[i].split("\\*");
			listRrc.add(temp);
		}	
		// If this read throws, vegNumber keeps its earlier value, which starts at 20.
		try {
			vegNumber = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(GameNetData.getInstance().getStageId()), "vegnumber");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//随机生成all vegetables
		try {
			waitVeg=getVegIDlist(vegNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// For each rolled card, this loads its actor spine, extra spines for certain sprite ids,
		// resources for fusion entries, and effects and sounds. It then records the card in
		// storeVeg, so storeVeg ends with the same cards as waitVeg.
		for (i = 0; i < waitVeg.size(); i++) {	
			int vegtableType=waitVeg.get(i).getSpriteID();
			PlayerData data=(PlayerData)SceneData.getActorData(7, vegtableType);
			SpineData.load(data.getSpineName());
			switch (vegtableType) {
			//加载果冻boss的资源
			case 53:
			case 54:
			case 55:
			case 56:
				SpineData.load(SpineDef.spine_EFF_Jzg_json);					
				break;
			//加载人参怪资源文件
			case 61:
			case 62:
			case 63:
			case 64:
				SpineData.load(SpineDef.spine_BT_NPC_RenShen_json);
				break;
			default:
				break;
			}
			Card card = waitVeg.get(i);
			int[][] FusionNeedID = card.getCompseNeedIds2(card.getSkillAttrArry());
			// Only rows whose second value is positive have their first value passed to
			// skillUnit.ziyuan.
			if (FusionNeedID!=null) {
				for (int k = 0; k < FusionNeedID.length; k++) {
					if (FusionNeedID[k][1]>0) {
						skillUnit.ziyuan(FusionNeedID[k][0]);
					}
				}
			}
			spriteFactory.LoadEffect(vegtableType, true);
			spriteFactory.LoadSound(vegtableType, true);
			storeVeg.add(card);
		}
	}

	public void release(){
		SpineData.unload(SpineDef.spine_EQUIP_track_json);
	}
	
	public void init(){
		transferSpine=new SpineUtil();
		transferSpine.init(SpineDef.spine_EQUIP_track_json, ACTION_STAND);
		transferSpine.setAction(ACTION_STAND,true,null);		
		desX=20*GameConfig.f_zoomx;
		desY=40*GameConfig.f_zoomy;				
	}
	
	public void paint(){
		transferSpine.draw();
		for(int i=0;i<showVeg.size();i++){
			showVeg.get(i).paint();
		}
		
	}
	
	public void update(){
		if (transferSpine!=null) {
			transferSpine.update(GameConfig.SW/2,0, 1, 1, 0, false, false, null);
		}
		// Refill rule: while fewer than six cards are shown and some are waiting, one card is
		// added each time more than intervalTime ms has passed.
		if (showVeg.size()<6 && !waitVeg.isEmpty()) {
			if (System.currentTimeMillis()-startTime>intervalTime) {
				flushVeg();				
				startTime=System.currentTimeMillis();
			}
		}
		boolean stand=true;
		// desX is reset to half of each card's width, so card i aims for x = i*width + width/2.
		// With a width of 60, card 2 aims for 150. New cards enter off the right edge and slide
		// left into these slots.
		for (int i = 0; i < showVeg.size(); i++) {
			desX=showVeg.get(i).getWidth()/2;
			TransferCard tmpCard=showVeg.get(i);
			tmpCard.update(i*showVeg.get(i).getWidth()+desX, desY);			
			if(showVeg.get(i).state==1){//state=1为有移动操作
				stand=false;
			}
		}
		// The animation is switched only when the state changes, so setAction does not restart the
		// looping action every frame.
		if(stand){
			if (state!=STATE_STAND) {
				transferSpine.setAction(ACTION_STAND,true,null);
				state=STATE_STAND;
			}
			
		}else{
			if (state!=STATE_WALK) {
				transferSpine.setAction(ACTION_WALK,true,null);
				state=STATE_WALK;
			}		
		}
		
		// Auto-load: when the slingshot holds nothing, the first card is handed over once its x
		// has slid below 50*f_zoom.
		if(GameFight.getInstance().gameDefence.slingshot.fireVegetable==null){
			if (showVeg.size()>0) {
				TransferCard transcaCard=showVeg.get(0);
				if (transcaCard.x<50*GameConfig.f_zoom){					
					reloadVeg(transcaCard);					
				}				
			}			
		}
	}
	
	private void flushVeg() {
		// Repeats update's guard, then moves the head of waitVeg onto the end of the visible row.
		if (!waitVeg.isEmpty() && showVeg.size()<6) {
			Card card=waitVeg.get(0);
			TransferCard transcaCard=new TransferCard(card);
			transcaCard.init();
			// Overrides the x set by TransferCard.init, placing the new card one card width past
			// the right edge.
			transcaCard.x=GameConfig.SW+transcaCard.getWidth();
			transcaCard.y=0;
			showVeg.add(transcaCard);	
			waitVeg.remove(0);
		}
	}

	/**
	 * For each of num draws, rolls 1 to 1000 and takes the first listRrc entry whose range holds
	 * the roll. With the default list, a roll of 450 picks the second entry. A roll that matches
	 * no range adds nothing, so the list can be shorter than num. Any parse error or missing field
	 * returns null instead of a partial list.
	 */
	public ArrayList<Card> getVegIDlist(int num){
		ArrayList<Card> list = null;
		try {
			list = new ArrayList<Card>();
		    for(int n=0;n<num;n++){
				int roll = Library2.throwDice(1, 1000);
				String[] temp;
				int checkRoll_down;
				int checkRoll_up;
				int vegid;
				int star;
				int level;
				String ID;
				String[] idarray;
				int veggarde;
				int spriteId;
				for (int i = 0; i < listRrc.size(); i++) {
					temp = listRrc.get(i);
					spriteId = Integer.parseInt(temp[0]);
					ID = temp[1];
					idarray = ID.split("\\_");
					vegid = Integer.parseInt(idarray[0]);
					veggarde = Integer.parseInt(idarray[1]);
					level = Integer.parseInt(temp[2]);
					star = Integer.parseInt(temp[3]);
					Log.debug("temp[4] = " + temp[4]);
					checkRoll_down = Integer.parseInt(temp[4].split("-")[0]);
					checkRoll_up = Integer.parseInt(temp[4].split("-")[1]);
					// Both bounds are inclusive: 200 falls in "1-200", while 201 falls in the next
					// range.
					if (roll < checkRoll_down || roll > checkRoll_up) {
						continue;
					}else{
						Card card = new Card(vegid);
						card.setStar(star);
						card.setLevel(level);
						card.setGrade(veggarde);
						card.setSpriteID(spriteId);
						list.add(card);
						break;
					}
				}	
			} 
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}
	
	
	/**
	 * Returns 0 until init has created the track animation.
	 */
	public float getHeight(){
		if (transferSpine!=null) {
			return transferSpine.getCollisionRect().height;
		}else {
			return 0;
		}
	}
	
	public void onTouchEvent(MotionEvent event){
		// Only the first card whose hit box contains the release point is handed over.
		for(int i=0;i<showVeg.size();i++){
			if(showVeg.get(i).onTouch(event)){
				reloadVeg(showVeg.get(i));
				break;
			}
		}
	}
	/**
	 * Does nothing while GameSlingshot.isxulifire is set. Otherwise the card loads only when
	 * tanGongState is 1 or the slingshot holds nothing. Loading copies the card's vegetable to the
	 * slingshot position and resets tanGongState to 0. It adds effect 57 unless one is already in
	 * effectList, then removes the card from the row. If neither condition holds, the card stays
	 * on the row.
	 */
	private void reloadVeg(TransferCard transferCard) {
		if(GameSlingshot.isxulifire){
			return;
		}
		if (GameSlingshot.tanGongState==1
				||GameFight.getInstance().gameDefence.slingshot.fireVegetable==null) {
			GameFight.getInstance().gameDefence.slingshot.fireVegetable = spriteFactory.copyVegetable(transferCard.veg, GameSlingshot.tanGongX, GameSlingshot.tanGongY);
			GameFight.getInstance().gameDefence.slingshot.fireVegetable.setState(7);
			GameSlingshot.tanGongState = 0;
			float tangongX=GameSlingshot.tanGongX;
			// The effect is placed at the slingshot y plus the loaded vegetable's height.
			float tangongY=GameSlingshot.tanGongY+GameFight.getInstance().gameDefence.slingshot.fireVegetable.getH();
			boolean addeffect=true;
			for(int k=0;k<GameFight.getInstance().spriteManager.effectList.size();k++) {
				if (GameFight.getInstance().spriteManager.effectList.get(k).kind==57) {
					addeffect=false;
					break;
				}
			}
			if (addeffect) {
				GameFight.getInstance().spriteManager.addGameEffect(57, null, tangongX, tangongY, 0, 1.0f);
			}						
			showVeg.remove(transferCard);
		}
	}
}
