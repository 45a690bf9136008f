/*
 * Shows three pet skills in a clipped list that scrolls up and down, with counts for two kinds of
 * skill book, and lets the player pick the active skill, learn or upgrade a skill, or close.
 * loadAssetManager builds the items and initialize lays them out against the back panel. Each
 * frame, run eases the scroll back inside its bounds, runs the items, and refreshes the book
 * counts when the static update flag is set. A pan moves the list directly and pauses the easing
 * until panStop. A learn or upgrade checks books and gold, writes the level into GameNetData,
 * sends a request and saves both data stores.
 */
package com.fentera.ui;

import com.renvatec.request.JsonDataReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.UserData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_PetSkills extends com.fentera.GameEngine.Module
{
	Component ui;
	CCPanel panelBack;
	ArrayList<PetSkillItem> skillList;
	
	/**
	 * Y of the first item; each later item is drawn lower by itemHeight plus 10*f_zoom.
	 */
	float itemove_y;// item滑动Y坐标
	float initx, inity; // 初始化坐标
	
	/** 容器显示区域-宽高 */
	float clipX, clipY, clipWidth, clipHeight; // clip区域范围
	float itemHeight; // item的宽高
	float itemWidth; 
	
	/**
	 * Easing divisor: each frame moves a third of the remaining gap, truncated to an int.
	 */
	int MOVE_STEP = 3;
	/**
	 * Static so other code can ask for a count refresh; run clears it after one refresh.
	 */
	public static boolean update;
	/**
	 * True between pan and panStop; while set, updateMove does nothing.
	 */
	boolean ispanMove;

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_pet_skill_json));
		ui.loadAllTextureAtlas(false);
		
		skillList = new ArrayList<PetSkillItem>();
		// Items get ids 1 to 3, so button suffix n maps to skillList.get(n-1).
		for(int i=0;i<3;i++)
		{
			PetSkillItem petSkillItem = new PetSkillItem(i+1);
			petSkillItem.loadAssetManager();
			skillList.add(petSkillItem);
		}
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);		
		
		panelBack = (CCPanel) ui.getComponent("pet_skill_back5");
		for(int i=0;i<skillList.size();i++)
		{
			PetSkillItem petSkillItem = skillList.get(i);
			petSkillItem.initialize(this);
		}
		updateUI();
		
		// 始化坐标值
		itemHeight = skillList.get(0).getItemHeight();
		itemWidth = skillList.get(0).getItemWidth();
		/** item 开始的位置 */
		initx = panelBack.getX()+ (panelBack.getWidth() - itemWidth)/2;
		// Places the top item's top edge 20*f_zoom below the panel top; e.g. panel y 100, height
		// 400, zoom 1, itemHeight 120 gives inity 360.
		inity = panelBack.getY()+ panelBack.getHeight() - 20*GameConfig.f_zoom - itemHeight;
		
		/** 容器显示区域-范围 */
		clipX = 0;
		// The clip starts 5*f_zoom above the panel bottom and spans the whole screen width, so
		// items are cut off only at top and bottom.
		clipY = panelBack.getY() + 5*GameConfig.f_zoom; // 出头专用
		clipWidth = GameConfig.SW;// 出头专用实际为SW开两边出头
		clipHeight = panelBack.getHeight() - 20*GameConfig.f_zoom;
		
		/** 初始化Y 坐标值 */
		itemove_y = inity;
		return false;
	}
	
	public void updateUI()
	{
		CCLabelAtlas labelAtlasL = ((CCLabelAtlas)ui.getComponent("pet_skill_booknum1"));
		CCLabelAtlas labelAtlasF = ((CCLabelAtlas)ui.getComponent("pet_skill_booknum2"));
		// Ids 10 and 11 are the same book items the upgrade path picks by skill type; a missing
		// entry shows 0.
		BagUnit bagUnit = getconsume(10);
		if(bagUnit!=null)
		{
			labelAtlasL.setNumber(bagUnit.getNum()+"");
		}
		else
		{
			labelAtlasL.setNumber("0");
		}
		bagUnit = getconsume(11);
		if(bagUnit!=null)
		{
			labelAtlasF.setNumber(bagUnit.getNum()+"");
		}
		else
		{
			labelAtlasF.setNumber("0");
		}
	}

	@Override
	public void run()
	{
		updateMove();
		updateItem();
		if(update)
		{
			updateUI();
			update = false;
		}
	}

	public void updateItem()
	{
		for(int i=0;i<skillList.size();i++)
		{
			PetSkillItem petSkillItem = skillList.get(i);
			petSkillItem.run();
		}
	}
	
	public void updateMove()
	{
		// Easing runs only when no pan is active, and it needs at least one item.
		if (ispanMove == false && skillList.size() != 0)
		{
			// Number of whole items that fit in the clip, e.g. clipHeight 380 and itemHeight 120
			// give 3.
			int page = (int) (clipHeight / itemHeight);
			float BORDER_DOWN; // 下部最低边界值
			float BORDER_UP;
			float needMoveToBorder;
			int move_to_step;

			// When all items fit and the first item sits above inity, it moves down by a third of
			// the gap and snaps to inity once the step drops below 1.
			if (skillList.size() <= page) // 不够一页的情况恢复到顶端
			{
				BORDER_UP = inity;

				needMoveToBorder = skillList.get(0).getY(); // 顶部恢复
				if (needMoveToBorder > BORDER_UP)
				{
					needMoveToBorder = Math.abs(needMoveToBorder - BORDER_UP);
					move_to_step = (int) (needMoveToBorder / MOVE_STEP);
					if (move_to_step < 1)
					{
						itemove_y = BORDER_UP;
					}
					else
					{
						itemove_y -= move_to_step;
					}
				}
			}
			else
			{
				// 如果item的list超出一页 那么滑动处理
				// 下边界判断
				BORDER_DOWN = panelBack.getY()+ 5 * GameConfig.f_zoom;
				// When the list overflows and the last item is still above the lower border, the
				// list moves down by a third of the gap, with no snap.
				needMoveToBorder = skillList.get(skillList.size() - 1).getY();
				if (needMoveToBorder > BORDER_DOWN)
				{
					needMoveToBorder = Math.abs(needMoveToBorder- BORDER_DOWN);
					move_to_step = (int) (needMoveToBorder / MOVE_STEP);
					itemove_y -= move_to_step; 
				}
			}

			// 上边界判断
			needMoveToBorder = skillList.get(0).getY();
			// Applied in both cases: if the first item is below inity, the list moves up by a
			// third of the gap; e.g. a gap of 10 adds 3, and a gap of 2 gives step 0 and snaps to
			// inity.
			BORDER_UP = inity;
			if (needMoveToBorder < BORDER_UP)
			{
				needMoveToBorder = Math.abs(needMoveToBorder - BORDER_UP);
				move_to_step = (int) (needMoveToBorder / MOVE_STEP);
				itemove_y += move_to_step;
				if (move_to_step == 0)// 最后越界点于边界线
				{
					itemove_y = BORDER_UP;
				}
			}
		}
	}
	
	@Override
	public void paint()
	{
		ui.paint();
		// The UI batch is ended before clipping, so the panel draws unclipped and only the items
		// are clipped; clipEnd runs only if clipBegin returned true.
		DrawUtil.batchEnd();
		
		boolean clip = DrawUtil.clipBegin(clipX,clipY,clipWidth,clipHeight);
		for(int i=0;i<skillList.size();i++)
		{
			PetSkillItem petSkillItem = skillList.get(i);
			float tempx = initx;
			
			float tempy;
			// E.g. itemove_y 360, itemHeight 120, zoom 1 puts items at 360, 230 and 100.
			tempy = itemove_y - (itemHeight + 10*GameConfig.f_zoom) * i;
			petSkillItem.paint(tempx,tempy);
		}
		if(clip)
		{
			DrawUtil.clipEnd();
		}
	}

	@Override
	public void release()
	{
		this.ui.unLoadAllTextureAtlas();
		for(int i=0;i<skillList.size();i++)
		{
			PetSkillItem petSkillItem = skillList.get(i);
			petSkillItem.release();
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
		for(int i=0;i<skillList.size();i++)
		{
			PetSkillItem petSkillItem = skillList.get(i);
			// Touches reach only items whose buy button Y lies strictly inside the panel's
			// vertical span, so items scrolled out of view can't be tapped.
			if ( petSkillItem.getBtnBuyY() < panelBack.getY() + panelBack.getHeight()
					&& petSkillItem.getBtnBuyY() > panelBack.getY() )
			{
				petSkillItem.onTouchEvent(event);
			}
			
		}
	}
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY)
	{
		ispanMove = true;
		// Moves the list opposite to deltaY; updateMove pulls it back inside its bounds after
		// panStop clears the flag.
		itemove_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button)
	{
		ispanMove = false;
		return false;
	}


	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if (event.isUiACTION_UP(ui, "pet_skill_close"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_PetMain.shuaxin = true;
			GameManager.forbidModule(null);
		}
		else if (event.startWithUiACTION_UP(ui, "skill_icon"))// 设置当前技能
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The number comes from the button name suffix, e.g. "skill_icon2" gives 2 and
			// skillList.get(1); a suffix that isn't a number throws NumberFormatException.
			int index = Integer.parseInt(ui.getName().substring("skill_icon".length()));
			PetSkillItem petSkillItem = skillList.get(index - 1);
			// petcurSkillId is used as a 1-based index; both the old and the new item refresh
			// their current-skill state.
			PetSkillItem petSkillItemOld = skillList.get(GameNetData.petcurSkillId-1);
			if (petSkillItem.id != GameNetData.petcurSkillId )
			{
				if (petSkillItem.haveThisSkill())
				{
					GameNetData.petcurSkillId = index;
					petSkillItem.updateCurSkill();
					petSkillItemOld.updateCurSkill();
					
					UI_PetMain.updateui = true;
					GameNetData.getInstance().save();
				}
			}
		}
		else if (event.isUiACTION_UP(ui, "kapian_skills_add"))// 添加技能行囊
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(new UI_petShop(3));
		}
		else if (event.startWithUiACTION_UP(ui, "btnUpOrBuy"))// 技能的升级或学习
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("btnUpOrBuy".length()));
			PetSkillItem petSkillItem = skillList.get(index-1);
			
			int type = petSkillItem.getSkillType();
			
			int needSkillBook = petSkillItem.needBook;
			int needGold = petSkillItem.needGold;
			
			// The book item is chosen by skill type: 10 for type 1, 11 for anything else.
			int itemId = 10 ;// 默认技能书
			if(type==1)
			{
				itemId = 10;
			}
			else
			{
				itemId = 11;
			}
			BagUnit bagUnit = getconsume(itemId);
			// Any shortfall blocks the action; a gold shortfall opens the gold screen first,
			// otherwise the shop opens.
			if(bagUnit==null||bagUnit.getNum()<needSkillBook||GameNetData.getMySelf().getGold()<needGold)
			{
				// 检查如果道具自己钱不够那么添加金币购买
				if(GameNetData.getMySelf().getGold()<needGold)
				{
					GameManager.forbidModule(new UI_ChangeGold(-1));
				}
				else
				{
					// buy item
					GameManager.forbidModule(new UI_petShop(3));
				}
			}
			else
			{
				if (petSkillItem.haveThisSkill())// 技能等级提升
				{
					petSkillItem.levelUP = true;
					// An upgrade adds 100 to the stored entry, while learning adds 1, e.g. 0
					// becomes 1 when learned and 101 after one upgrade.
					int strongLevel = GameNetData.petSkillsArray[index-1];
					GameNetData.petSkillsArray[index-1]= strongLevel+100;
					
					// 金币消耗的
					CollectData.jinbixiaohaoCollectData(5);
				}
				else 
				{
					GameNetData.petSkillsArray[index-1]++;
					// 初始化相关的信息
					petSkillItem.initIcon();
					
					// 金币消耗
					CollectData.jinbixiaohaoCollectData(6);
				}
				
				// The gold left after the cost is sent with the book count and book id.
				int leftGold = DanjiData.userData.getInt(UserData.int_gold)-needGold;
				// 请求升级宠物技能
				JsonDataReq.request(Netsender.getHttp(),
						JsonDataDef.getpetskillUPRequst( leftGold , needSkillBook,  itemId), true);
				
				// Refreshes the item, the book counts and the top menu, then saves GameNetData and
				// DanjiData.
				petSkillItem.updateData();
				petSkillItem.updateUI();
				updateUI();
				UI_MainMenu.updateTopMenu();
				GameNetData.getInstance().save();
				DanjiData.getInstance().save();
			}
		}
	}
	
	/**
	 * Linear search of consumeList for the first entry with this id; returns null when the list is
	 * null or empty or holds no match, since bag is reset after each miss.
	 */
	public static BagUnit getconsume(int id)
	{
		BagUnit bag = null;
		if (GameNetData.consumeList == null
				|| GameNetData.consumeList.size() == 0)
		{
			return bag;
		}
		for (int i = 0; i < GameNetData.consumeList.size(); i++)
		{
			bag = GameNetData.consumeList.get(i);
			if (bag.getId() == id)
			{
				return bag;
			}
			bag = null;
		}
		return bag;
	}
}
