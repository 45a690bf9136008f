/*
 * Applies one consumable bag item to the player's cards, which are shown as a two-column grid that
 * scrolls inside a clipped panel. updateCard rebuilds the list while the static isFlash flag is
 * set. Touch handlers then either start a hold that adds experience every 30 frames from run, or
 * for item ids 13 and 14 send advancement or star requests straight away. addExp and processLvUp
 * simulate level gains against lvUpExpArray, capped by MAX_VEG_LV and the player's level. The
 * static selIndex, isGotoUp and timeCount fields carry state between the touch handlers, run and
 * updateCard.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.renvatec.request.ConsumeUseReq;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.VegOneKeyAdvanceReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/*
 * Function:使用经验卡（经验卡+阶级卡）
 */
public class UI_UseItem extends com.fentera.GameEngine.Module {
	private Component ui = null;
	private ArrayList<UseItem> cardList;
	
	private BagUnit bagUnit = null;
	
	/**
	 * The bag unit's id selects the behaviour and its addValue row, and its type and id give how
	 * many of the item the player owns.
	 */
	public UI_UseItem(BagUnit bagUnit) {
		this.bagUnit = bagUnit;
	}

	@Override
	public void loadAssetManager() {
		String path = CocoUIDef.uijson_package_expUP_json;
		ui = Component.load(ResourceManager.getFile(path));
		ui.loadAllTextureAtlas(false);
		GameNetData.initVegList();
		UseItem.initialize();
		ResourceManager.addParticle(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.addSound(AudioDef.Sound_U_expS1_ogg);
	}

	private int MAX_VEG_LV;
	/**
	 * Entry i holds the experience needed to leave level i+1, filled from tbl_veg_exp rows "1"
	 * through MAX_VEG_LV.
	 */
	public static int[] lvUpExpArray;
	private int fightLv;
	private int addEXP;

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		MAX_VEG_LV = Data_Load.readValueInt("data/localData/tbl_constant",
				"MAX_VEG_LV", "v");
		lvUpExpArray = new int[MAX_VEG_LV];
		for (int i = 0; i < MAX_VEG_LV; i++) {
			lvUpExpArray[i] = Data_Load.readValueInt("data/localData/tbl_veg_exp",
					(i + 1) + "", "exp");
		}
		fightLv = GameNetData.getMySelf().getLevel();
		// The experience that one use of this item grants, read from the item's tbl_consume row.
		addEXP = Data_Load.readValueInt("data/localData/tbl_consume",
				"" + bagUnit.getId(), "addValue");
		// Makes the next run call build the card list.
		isFlash = true;
		return false;
	}

	public static boolean isFlash;

	/**
	 * Clears isFlash, then rebuilds the list from GameNetData. Because index counts only the kept
	 * cards, each UseItem's index matches its position in cardList, which is also the number the
	 * touch handlers parse out of the "cardN" button names.
	 */
	public void updateCard() {
		if (GameNetData.cardArrayList != null) {
			isFlash = false;
			int size = GameNetData.cardArrayList.size();
			cardList = new ArrayList<UseItem>();
			int index = 0;
			for (int i = 0; i < size; i++) {
				Card card = GameNetData.cardArrayList.get(i);
				// 过滤掉ID为98和99的卡片
				if (card.getId() == 98 || card.getId() == 99) {
					continue;
				}
				UseItem cc = new UseItem(card, index);
				cardList.add(cc);
				index++;
			}
			for (int i = 0; i < cardList.size(); i++) {
				cardList.get(i).initializeButton();
				cardList.get(i).init(this, ui);
				// When the last simulated use crossed a level, the selected card is flagged to
				// show its level-up, and then the flag is consumed.
				if (isGotoUp) {
					if (i == selIndex) {
						cardList.get(i).setShowLvUp(true);
						isGotoUp = false;
					}
				}
			}
			// 更新每张卡片
			for (int i = 0; i < cardList.size(); i++) {
				cardList.get(i).updateCard();
			}
			
			// Panel geometry is captured only the first time. As an example, with panel x 0, width
			// 400, button width 180 and zoom 1, init_x = (400 - 360 - 5) / 2 = 17.5, which centres
			// the two columns and their 5-unit gap.
			if (panel == null) {
				
				panel = (CCPanel) ui.getComponent("package_expUP__back5");
				panel_y = panel.getY();
				panel_h = panel.getHeight() ;
				
				if(cardList.size()>0)
				{
					float y = panel.getY();
					init_y = y + panel.getHeight() - cardList.get(0).getButtonHeight() - 10 * GameConfig.f_zoomy;
					float x = panel.getX();
					init_x = x + (panel.getWidth() - cardList.get(0).getButtonWidth()*2 - 5 * GameConfig.f_zoomx)/2;
					cardList.get(0).setXY(init_x, init_y);
					off_y = cardList.get(0).getY();
				}
				
				btn_move_y = init_y;
			}  
		}
	}

	@Override
	public void paint() {
		if (cardList != null) {
			ui.paint();
			// Ending and restarting the batch sends the layout drawn so far before the clip region
			// starts, so only the cards are clipped.
			DrawUtil.batchEnd();
			DrawUtil.batchBegin();
			int Col = 2;
			// The row count rounds up; for example, 5 cards make 3 rows.
			int row = cardList.size()/Col;
			if(cardList.size()%Col != 0)
				row++;
			
			float clipy = panel_y + 5*GameConfig.f_zoomy;
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h - 10*GameConfig.f_zoomy);
			for(int i=0;i<row;i++)
			{
				for(int j=0;j<Col;j++)
				{
					int index = i*Col + j;
					if(index<cardList.size())
					{
						UseItem card = cardList.get(index);
						// Each column is offset by the button width plus 5 zoomed units, and each
						// row steps down by the button height plus 15 zoomed units from the scroll
						// position btn_move_y.
						float tempx = init_x + j*(card.getButtonWidth() + 5*GameConfig.f_zoomx);
						float tempy = btn_move_y - i*(card.getButtonHeight() + 15*GameConfig.f_zoomy);
						card.paint(tempx, tempy);
					}
				}
			}
			// The clip is only ended when clipBegin reported that it started one.
			if(clip)
				DrawUtil.clipEnd();
		
			if (pe != null) {
				ParticleUtil.draw(pe);
			}		
		}
	}

	public static int selIndex;

	/**
	 * Runs only while no pan is active. It moves btn_move_y in steps of a third of the remaining
	 * distance; onePageRow is how many rows fit in the panel height.
	 */
	public void updateMove() {
		if (!isPanMove ) {
			if(cardList == null || cardList.size() == 0)
				return;
			
			int Col = 2;
			int row = cardList.size()/Col;
			if(cardList.size()%Col != 0)
				row++;
			int onePageRow = (int) (panel_h/(cardList.get(0).getButtonHeight() + 15*GameConfig.f_zoomy));

			// When all rows fit, the target is the first card's resting y.
			if(row <= onePageRow)
			{
				des_move_y = off_y;
				float d = Math.abs(des_move_y - cardList.get(0).getY());
				if (Math.abs(d / Y_MOVE_STEP) < 1) {
						btn_move_y = init_y;
						isMoving = false;
				}
				int step = (int) (d / Y_MOVE_STEP);
				if (cardList.get(0).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			}
			else
			{
				// Otherwise the target puts the last row's y at the panel's inner bottom edge.
				des_move_y = panel_y + 5*GameConfig.f_zoomy;
				float d = Math.abs(des_move_y - cardList.get(cardList.size() - 1).getY());
				if (Math.abs(d / Y_MOVE_STEP) < 1) {
						float temp = des_move_y + (row-1)*(cardList.get(0).getButtonHeight() + 15*GameConfig.f_zoomy);
						btn_move_y = temp;
						isMoving = false;
				}
				int step = (int) (d / Y_MOVE_STEP);
				if (cardList.get(cardList.size() - 1).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			}
					
			des_move_y = off_y;
			float d = Math.abs(des_move_y - cardList.get(0).getY());
			if (Math.abs(d / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (d / Y_MOVE_STEP);
			if (cardList.get(0).getY() - step < des_move_y) {
				btn_move_y += step;
			}
			
		}
	}
	boolean isCanLvUp;

	/**
	 * Returns {level, experience}, and returns {0, 0} while a pan is in progress after the hold
	 * timer has started. The cap is the smaller of MAX_VEG_LV and fightLV. isCanLvUp is set for
	 * the caller, and isGotoUp is set when a level is gained below the player's level.
	 */
	public int[] addExp(int curLv, int curExp,int addExp,int fightLV) {
		if(isPanMove && timeCount >0)
			return new int[2];
		
		int maxLV = MAX_VEG_LV;
		int[] lv_exp = new int[]{curLv,curExp+addExp};
		maxLV = maxLV > fightLV ? fightLV : maxLV;
		if (curLv > maxLV) {
			return lv_exp;
		}
		int exp = curExp + addExp;
		int lvUpExp = lvUpExpArray[curLv - 1];
		if (exp >= lvUpExp) {
			int[] lvExp = processLvUp(maxLV,exp, lvUpExp,curLv);
			exp = lvExp[1];
			if (curLv < fightLV) {
				curLv = lvExp[0];
				isCanLvUp = true;
				isGotoUp = true;
			}else {
				isCanLvUp = false;
			}
		}else {
			isCanLvUp = true;
		}
		lv_exp[0] = curLv;
		lv_exp[1] = exp;
		return lv_exp;
	}

	/**
	 * For example, with lvUpExpArray {100, 200, 300}, maxLV 3, curLv 1 and 250 experience: the
	 * level becomes 2 with 150 left, 150 < 200 stops the loop, and the result is {2, 150}. With
	 * 350 experience instead, the level reaches 3 and the leftover is set to 0 at the cap.
	 */
	private int[] processLvUp(int maxLV,int curExp, int lvUpExp,int curLv) {
		int[] lvExp = new int[2];
		int lv = curLv+1;
		int remainExp = curExp - lvUpExp;
		if (lv > MAX_VEG_LV) {
			lvExp[0] = maxLV;
			lvExp[1] = 0;
			return lvExp;
		}
		int curNeedExp = lvUpExpArray[lv - 1];
		while (true) {
			if (remainExp >= curNeedExp) {
				lv++;
				remainExp = remainExp - curNeedExp;
				if (lv >=maxLV) {
					lv = maxLV; 
					remainExp = 0;
					break;
				}				
				curNeedExp = lvUpExpArray[lv-1];
			} else {
				break;
			}
		}
		lvExp[0] = lv;
		lvExp[1] = remainExp;
		return lvExp;
	}

	public ParticleEffect pe;
	private float init_y;
	private float btn_move_y;
	private float off_y;
	float des_move_y ;
	final float Y_MOVE_STEP = 3f;
	private float init_x;
	private boolean isMoving;
	private boolean isPanMove;
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// While a pan is active, updateMove does nothing, so the list follows the finger with no
		// easing.
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;
		return false;
	}
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		
		// A fling shifts the list once by a fortieth of its vertical velocity.
		btn_move_y -= velocityY / 40f;
		isMoving = true;

		return false;
	}	
	
	CCPanel panel;
	float panel_h;
	float panel_y;
	
	public static int timeCount;
	private boolean isAddCount;
	public static boolean isGotoUp;

	@Override
	public void run() {
		UI_MainMenu.updateBottomMenu(this);
		updateMove();
		if (isFlash) {
			updateCard();
		}
		// timeCount counts 0 to 29. A press resets it to 0, so the first extra use lands 29 frames
		// later and the next ones every 30 frames.
		if (isAddCount) {
			// 长按时每30帧加一次经验
			if (timeCount == 29) {
				cardList.get(selIndex).setAddUseCount(isAddCount);
				int count = cardList.get(selIndex).getUseCount()+1;
				int maxUseCount = UI_Package.getItemUseCount(bagUnit.getType(), bagUnit.getId());
				// The use count stays within the amount owned and below 99, because it is later
				// sent as a byte.
				if (count <= maxUseCount&&count<99) {
					int[] lv_exp = addExp(cardList.get(selIndex).getLv(), (int)cardList.get(selIndex).getCurrentExp(),addEXP, fightLv);
					if (isCanLvUp) {
						AudioUtil.PlaySound(AudioDef.Sound_U_expS1_ogg);
						cardList.get(selIndex).setUseCount(count);
						cardList.get(selIndex).setLv(lv_exp[0]);
						cardList.get(selIndex).setCurrentExp(lv_exp[1]);
						if (isGotoUp) {
							cardList.get(selIndex).setShowLvUp(true);
							isGotoUp = false;
						}
					}else {
						// Once no more levels can be gained, the hold stops, all accumulated uses
						// are sent in a single request, and a prompt is shown.
						timeCount = 0;
						isAddCount = false;					
						ConsumeUseReq.request(Netsender.getSocket(), (byte)bagUnit.getId(), (byte)cardList.get(selIndex).getUseCount(), (byte)cardList.get(selIndex).getId(),true);
						cardList.get(selIndex).setAddUseCount(isAddCount);
						GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString("@Client@Levelup_Prompt01")));
					}
				}
			}
			timeCount ++;
			if (timeCount == 30) {
				timeCount = 0;
			}
		}
		if (pe != null) {
			ParticleUtil.update(pe);
		}
	}

	@Override
	public void release() {
		ResourceManager.unload(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.unload(AudioDef.Sound_U_expS1_ogg);
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		if (cardList == null) {
			return;
		}
		for(int i=0;i<cardList.size();i++)
		{
			cardList.get(i).onTouchEvent(event);
		}

	}

	@Override
	public void onUITouchEvent(Component ui,MotionEvent event) {
		
		// Any touch that arrives during a pan cancels a running hold.
		if (isPanMove) {
			timeCount = 0;
			isAddCount = false;
			if (cardList != null) {
				cardList.get(selIndex).setAddUseCount(isAddCount);
			}
		}
		else
		{		
		
		if (event.getAction() == 0) {
			if (ui.getName().startsWith("card")) {
				// 点击图标
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// The card index is the part of the name after "card"; for example, "card3" gives
				// 3.
				selIndex = Integer.parseInt(ui.getName().substring(4));
				if (cardList.get(selIndex).getLv() < MAX_VEG_LV) {
					int[] lv_exp = addExp(cardList.get(selIndex).getLv(), (int)cardList.get(selIndex).getCurrentExp(),addEXP, fightLv);
					int curLv = lv_exp[0];
					// The hold starts only if the card is below the maximum level and one
					// simulated use would not lift it past the player's level.
					if (curLv <= fightLv) {
						isAddCount = true;
						timeCount = 0;
					}
				}
			}
		}
		if(UI_MainMenu.onTouchBottom(ui, event))
			return;
		
		if(event.startWithUiACTION_UP(ui, "card"))
		{
			
			int index = Integer.parseInt(ui.getName().substring(4));
			UI_UseItem.selIndex = index;
			Card card = cardList.get(UI_UseItem.selIndex).getCard();
			int maxStar = 4;// 最大星级
			int maxAdv = Integer.parseInt(GameUtil.getConstantValue("MAX_VEG_ORDER"));
			int num = UI_Package.getItemUseCount(this.bagUnit.getType(), this.bagUnit.getId());
			// Item 13 raises a card's grade up to MAX_VEG_ORDER, item 14 raises its star count up
			// to 4, and any other item adds experience.
			if (bagUnit.getId() == 13) {
				isAddCount = false;
				if (card.getGrade() >= maxAdv) {
					GameManager.forbidModule(new UI_Message(-5,StringConfig.msg_veg_maxadv));
					pe = null;
				}
				else {
					if (num >= 1) {
						ConsumeUseReq.request(Netsender.getSocket(), (byte)bagUnit.getId(), (byte)1, (byte)cardList.get(UI_UseItem.selIndex).getId(),true);
						VegOneKeyAdvanceReq.request(Netsender.getSocket(), card.getId(), true);
						pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);
						pe.setPosition(cardList.get(UI_UseItem.selIndex).getX() + cardList.get(UI_UseItem.selIndex).getButtonWidth()/5,
								cardList.get(UI_UseItem.selIndex).getY() + cardList.get(UI_UseItem.selIndex).getButtonHeight()/4);
					}else {
						GameManager.forbidModule(new UI_Message(-5,"升阶券不足"));
					}
				}
			} else if (bagUnit.getId() == 14) {
				isAddCount = false;
				if (card.getStar() >= maxStar) {
					GameManager.forbidModule(new UI_Message(-5,StringConfig.msg_CardStrength1_3));
					pe = null;
				}
				else {
					if (num >= 1) {
						JsonDataReq.request(Netsender.getSocket(), JsonDataDef.getupstarRequst(bagUnit.getId(), card.getId()), true);
						pe = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_LEVELUP02_p);
						pe.setPosition(cardList.get(UI_UseItem.selIndex).getX() + cardList.get(UI_UseItem.selIndex).getButtonWidth()/5,
								cardList.get(UI_UseItem.selIndex).getY() + cardList.get(UI_UseItem.selIndex).getButtonHeight()/4);
					}else {
						GameManager.forbidModule(new UI_Message(-5,"升星券不足"));
					}
				}
			} else {
				if (cardList.get(selIndex).getLv() >= MAX_VEG_LV) {// 满级
					GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString("@Client@Veg_lv_max")));
					return;
				}
				// This call is made only to refresh isCanLvUp; its result is not used.
				addExp(cardList.get(selIndex).getLv(), (int)cardList.get(selIndex).getCurrentExp(),addEXP, fightLv);
				isAddCount = false;
				if (isCanLvUp) {
					byte useCount = (byte)cardList.get(selIndex).getUseCount();
					// A tap without a hold still consumes one item.
					if (useCount == 0) {
						useCount = 1;
					}
					int maxUseCount = UI_Package.getItemUseCount(bagUnit.getType(), bagUnit.getId());
			        if (useCount <= maxUseCount) {
			        	ConsumeUseReq.request(Netsender.getSocket(), (byte)bagUnit.getId(), (byte)useCount, (byte)cardList.get(selIndex).getId(),true);
			        	cardList.get(selIndex).setAddUseCount(isAddCount);
			        }else {
			            String lvUP[] = {"@Client@Consumables_name01", "@Client@Consumables_name02","@Client@Consumables_name03","@Client@Consumables_name04"};
			            // The names array is indexed by the item id minus 1, so this lookup covers
			            // ids 1 to 4.
			            String hint = LangUtil.getLangString(lvUP[bagUnit.getId() - 1]) + "不足";
			            GameManager.popUpModule(new UI_Message(-5, hint));
			            isCanLvUp = false;
					}

				}else {
					GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString("@Client@Levelup_Prompt01")));
				}
			}
				
		}
		else if(event.isUiACTION_UP(ui, UIStr.json_package_useClose))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		}
	}
}
