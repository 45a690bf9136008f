/*
 * Runs a shop screen with two tabs. One tab lists shop goods and the other lists recharge offers,
 * read from the tables tbl_shopnew and tbl_recharge. The screen draws them in a clipped panel that
 * can be scrolled by dragging. loadAssetManager must run before initialize. It parses both tables,
 * and initialize then binds widgets, applies the activity discount and picks the rows of the
 * current shop group. Each frame, run eases the scroll back into range, consumes the static
 * buySuccess/rechargeSuccess flags to show rewards, and rerolls the shop group at noon and at
 * midnight. Touches are ignored while GameNetData.payLock is set, and release unloads what
 * loadAssetManager added.
 */
package com.fentera.ui;

import com.SocoNetCallBack;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.DoRechargeReq;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.OrderIdProduceReq;
import com.renvatec.response.ack.OrderIdProduceAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.game.iap.iapConfig;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.support.pay.PayID;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class UI_shop_new extends com.fentera.GameEngine.Module{
	/**
	 * state selects which list paint, touch and updateMove use. Tapping "newshop1_gemshapOFF" sets
	 * SHOP, and tapping "newshop1_vegshopOFF" sets CHONGZHI.
	 */
	public static final int SHOP = 0;
	public static final int CHONGZHI = 1;
	Component ui;
	/**
	 * Rows of shopItemList whose groupId equals GameNetData.shop_groupID, in display order. A
	 * button named btnBuyshopN maps to position N-1 of this list.
	 */
	ArrayList<ShopItem>shopItems = new ArrayList<ShopItem>();
	/**
	 * Built once from tbl_recharge after the platform filter and never regrouped.
	 */
	ArrayList<ChongzhiItem> chongzhiItems = new ArrayList<ChongzhiItem>();
	CCPanel panelBack;
	CCButton btn_tabChongzhi_off;
	CCButton btn_tabChongzhi_on;
	CCButton btn_tabShop_off;
	CCButton btn_tabShop_on;
	CCButton btnFlush;
	CCButton btnVip;

	CCImageView imgDiscount;
	CCImageView imgJQQD;
	
	/**
	 * atlasBack and imgBackTitle form the full-screen overlay that paint shows on iOS while a
	 * payment holds payLock.
	 */
	TextureAtlas.AtlasRegion atlasBack;
	CCImageView imgBackTitle;
	int state;
	int shop_size;
	int chongzhi_size;
	/**
	 * initx/inity are the resting position of the first row. itemove_y is the current first-row y:
	 * pan moves it, and updateMove eases it back.
	 */
	float initx;
	float inity;
	/**
	 * The clip rectangle that limits where rows are drawn.
	 */
	float clip_x;
	float clip_y;
	float clip_width;
	float clip_height;
	float itemove_y;
	float itemWidth;
	float itemHeight;
	
	/**
	 * True between pan and panStop; while set, updateMove does no easing.
	 */
	boolean ispanMove;
	/**
	 * Easing divisor: each frame moves by distance/3, truncated. A gap of 30 closes as 10, 6, 4,
	 * 3, 2, 1, 1, 1, and then a step of 0 snaps to the target.
	 */
	int MOVE_STEP=3;
	
	//数据
	int buyIndex = -1;
	/**
	 * Position in shopItems of the item whose buy dialog was opened last. updateUI reads it when
	 * buySuccess is raised.
	 */
	int buy_shop_index;
	
	/**
	 * Number of shop groups, read from SHOPNEW_GROUP. It bounds the group draw in flushShop and
	 * the loop in getItemId.
	 */
	int groupSzie;
	
	/**
	 * Static request for a group reroll. autoFlushShop sets it and flushShop consumes it in the
	 * same run call.
	 */
	static boolean flush;
	
	//折扣率
	float discount = 1;
	/**
	 * Records whether the player already owned the card when the buy dialog opened. updateUI then
	 * passes a negated count to UI_chouka_showVeg.
	 */
	boolean newVeg;
	
	/**
	 * Every row of tbl_shopnew across all groups, loaded once. flushShop refills shopItems from
	 * it, and release frees all of it.
	 */
	ArrayList<ShopItem> shopItemList = new ArrayList<ShopItem>();
	public UI_shop_new(int state) {
		this.state = state;
	}
	@Override
	public void loadAssetManager() {
		// Set to 5 while this screen is open; release puts it back to -1.
		UI_MainMenu.Bottom_chose_index=5;
		if(Config.ispad())
		{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop1_ios_json));	
		}else{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop1_json));	
		}
		ui.loadAllTextureAtlas(false);		
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_materialTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.card_veg_nameTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
		ResourceManager.addTexture("texture/ui_title_text59.png");
	
		// The gem counts come from separate columns for each platform, and only the current
		// platform's value is kept.
		int chongzhiAndroidsize = Data_Load.readValueInt("data/localData/tbl_constant","NEWSHOP_GEMS","v");
		int chongzhiIossize = Data_Load.readValueInt("data/localData/tbl_constant","NEWSHOP_GEMS","platformIos");
		
		int i = chongzhiAndroidsize+chongzhiIossize;
		if (Config.isIos()) 
		{
			chongzhi_size = chongzhiIossize;
		}else
		{
			chongzhi_size = chongzhiAndroidsize;
		}
		
		// parseInt throws if the constant is not an integer, which aborts asset loading.
		groupSzie = Integer.parseInt(GameUtil.getConstantValue("SHOPNEW_GROUP"));
		
		JsonValue jsons = Data_Load.getJsonValue("data/localData/tbl_shopnew");
		JsonValue Node = jsons.child;
		// A row missing any field throws, prints "json end" and stops the loop, so rows after it
		// are never loaded.
		while(Node!=null){
			try{
				int id = Node.getInt("id");
				// The thousands part of the id is the group: id 3005 gives group 3 and, through
				// getItemId, item id 5.
				int groupId = id / 1000;
				id  =getItemId(id);
				String goodStr = Node.getString("shop");
				String detail = Node.getString("words");
				int price = Node.getInt("prise");
				int payType = Node.getInt("type");
				String namePath = Node.getString("name");
				ShopItem item = new ShopItem(id,goodStr,detail,groupId,price,payType,namePath);
				item.loadAssetManager();
				shopItemList.add(item);
			}catch(Exception e){
				System.out.println("json end");
				break;
			}
			Node = Node.next;
		}
		
		JsonValue rechargeJsons = Data_Load.getJsonValue("data/localData/tbl_recharge");
		JsonValue rechargeNode = rechargeJsons.child;
		while(rechargeNode!=null)
		{
			int id;
			int osType;
			try{
				id = rechargeNode.getInt("id");
				osType = rechargeNode.getInt("platform");
			}catch(Exception e){
				System.out.println("json end");
				break;
			}
			ChongzhiItem item=null;
			
			// Platform 0 rows load everywhere, 2 only on iOS and 1 only elsewhere; all of them
			// must also pass checkBigIapOpen. Id 4 is skipped on iOS.
			if(Config.isIos())
			{
				if((osType==2||osType==0)&&Config.checkBigIapOpen(id))
				{
					if(id!=4)
					{
						item = new ChongzhiItem(id);
						item.loadAssetManager();
						chongzhiItems.add(item);				
					}
				}
			}else{
				if((osType==1||osType==0)&&Config.checkBigIapOpen(id))
				{
					item = new ChongzhiItem(id);
					item.loadAssetManager();
					chongzhiItems.add(item);
				}
			}
			rechargeNode = rechargeNode.next;
		}
	}
	
	//计算ITEMiD
	public int getItemId(int JsonId){
		
		int gropSize = groupSzie;
		for (int i = gropSize; i >= 1; i--)
		{
			if (JsonId/(i*1000)>0) {
				
				return  JsonId%(i*1000);	
			}
		}
		
		return -1;
	}
	
	/**
	 * Looks up widgets by name, so it must run after ui.init() in initialize.
	 */
	public void initUI()
	{
		btn_tabChongzhi_on = (CCButton)ui.getComponent("newshop1_gemshopON");
		btn_tabChongzhi_off = (CCButton)ui.getComponent("newshop1_gemshapOFF");
		btn_tabShop_on  = (CCButton)ui.getComponent("newshop1_vegshopON");
		btn_tabShop_off  = (CCButton)ui.getComponent("newshop1_vegshopOFF");
		panelBack = (CCPanel)ui.getComponent("newshop1_back5");
		
		imgDiscount = (CCImageView)ui.getComponent("newshop1_cut1");
		btnFlush = (CCButton)ui.getComponent("newshop1_Btchange");
		btnVip = (CCButton)ui.getComponent("newshop1_Button1");
	}
	/**
	 * Bubble sort that moves items with canbuy false behind those with canbuy true, keeping the
	 * order within each kind. Ids are swapped along with positions, so each slot keeps its
	 * original id.
	 */
	public void sort(){
		
		shop_size = shopItems.size();
		for (int i = 0; i < shop_size-1; i++)
		{
			for (int j = 0; j < shop_size-i-1; j++) {
				
				ShopItem item1 = shopItems.get(j);
				ShopItem item2 = shopItems.get(j+1);
				if (!item1.canbuy&&item2.canbuy) {
					
					int id1 = item1.getId();
					int id2 = item2.getId();
					item2.updateId(id1);
					item1.updateId(id2);
					
					Collections.swap(shopItems, j, j+1);
				}
			}
		}
		
	}
	
	/**
	 * Applies only while activity 19 is in state 4 of checkActivityIsEnd; the rate is then row 4's
	 * extraInfo divided by 100.
	 */
	public static float getDiscount()
	{
		int activityID = 19;
		
		float f = 1f;
		if(checkActivityIsEnd(activityID)==4)
		{
			int id = 4;
			f = Data_Load.readValueInt("data/localData/tbl_activity_detail_list", id+"", "extraInfo")/(float)100;
		}
		return f;
	};
	
	/**
	 * Returns 1 before the preview window, 2 from showTime until startTime, 4 from startTime until
	 * endTime and 3 after endTime. It returns -1 when endTime is blank or one character.
	 */
	public static int checkActivityIsEnd(int id)
	{
		//活动未开始
		int returnState = 1;
		String endTime = Data_Load.readValueString("data/localData/tbl_activity_list", id+"", "endTime");
		long cst = GameNetData.getInstance().getSetimeDifference_cs();
		// Shifts the local clock by the server time difference kept in GameNetData, so activity
		// windows follow server time.
		long curr = System.currentTimeMillis()-cst;
		if(endTime.length()>1)
		{
			if(curr>UI_Activity2.stringtoDate(endTime, "yyyyMMddHHmmss").getTime())
			{
				//活动结束
				returnState = 3;
			}else if(curr<UI_Activity2.stringtoDate(Data_Load.readValueString("data/localData/tbl_activity_list", id+"", "startTime"), "yyyyMMddHHmmss").getTime())
			{
				//活动预告
				if(curr>=UI_Activity2.stringtoDate(Data_Load.readValueString("data/localData/tbl_activity_list", id+"", "showTime"), "yyyyMMddHHmmss").getTime())
				{
					returnState = 2;
				}
			}else
			{
				//活动中
				returnState = 4;
			}
		}else
		{
			returnState = -1;
		}
		return returnState;
	}
	
	@Override
	public boolean initialize() 
	{
		// ui.init must precede initUI and the component lookups below; registering the listener
		// sends component taps to onUITouchEvent.
		ui.init();
		ui.addUITouchListener(this);
		if(Config.isIos())
		{
			// MonthID is the recharge id that updateUI and collectRmbData treat apart from the
			// rest; its column depends on the platform.
			MonthID=Data_Load.readValueInt("data/localData/tbl_constant","MONTH_CARD_ID","platformIos");
			ui.getComponent("newshop1_guanggao").setVisible(true);
			ui.getComponent("newshop1_kefu").setVisible(false);
		}else
		{
			MonthID = Data_Load.readValueInt("data/localData/tbl_constant","MONTH_CARD_ID","v");
		}
		
		initUI();
		
		CCPanel panel = (CCPanel)ui.getComponent("newshop1_back5");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegionByTexture("texture/ui_title_text59.png");
		// Centered in the panel; paint shows it only when the recharge list is empty.
		imgJQQD = new CCImageView("jqqd",atlasRegion);
		imgJQQD.setX((panel.getWidth()-imgJQQD.getWidth())/2+panel.getX());
		imgJQQD.setY((panel.getHeight()-imgJQQD.getHeight())/2+panel.getY());
		
		discount = getDiscount();

		CCLabelAtlas discountAtlas = (CCLabelAtlas) ui.getComponent("newshop1_cut2");
		// Shown in tenths, truncated: a discount of 0.75 displays 7.
		discountAtlas.setNumber(String.valueOf((int)(discount*10)));
		initTab();
		
		// Only the current group's rows enter shopItems, each initialized with the discount.
		for (int i = 0; i < shopItemList.size(); i++) {
			ShopItem item = shopItemList.get(i);
			if (item.groupId==GameNetData.shop_groupID)
			{
				item.initialize(this,discount);
				shopItems.add(item);
			}						
		}
		
		
		for (int i = 0; i < chongzhiItems.size(); i++)
		{
			ChongzhiItem item = chongzhiItems.get(i);
			item.initialize(this);
		}
				
		// Takes the row height from the first shop item, so the current group must contain at
		// least one item.
		itemHeight = shopItems.get(0).getHeight();

		initx = panelBack.getX();
		// Places the first row 50 zoom units below the panel top. With panel y 100, height 600,
		// zoom 1 and item height 120, inity is 530.
		inity = panelBack.getY()-30*GameConfig.f_zoom+panelBack.getHeight()-20*GameConfig.f_zoom-itemHeight;

		clip_x = 0 ;
		// The clip spans the full screen width, starting 5 zoom units above the panel bottom and
		// 20 units shorter than the panel.
		clip_y = panelBack.getY()+5*GameConfig.f_zoom;
		clip_width = GameConfig.SW;
		clip_height = panelBack.getHeight()-20*GameConfig.f_zoom;
		itemove_y = inity;
		
		atlasBack = ResourceManager.getTextureAtlasRegionFromCache("texture/black_bg02.png");		
		
		TextureAtlas.AtlasRegion atlastitle = ResourceManager.getTextureAtlasRegionFromCache("texture/ui_text391.png");
		imgBackTitle = new CCImageView("t",atlastitle);
		imgBackTitle.setX(GameConfig.SW/2-imgBackTitle.getWidth()/2);
		imgBackTitle.setY(GameConfig.SH/2-imgBackTitle.getHeight()/2);
		
		// When the platform reports UI config 1, UI_gitSpecial(3) is also opened through
		// GameManager.forbidModule.
		if(Platform.platform.getUIConfig()==1)
		{
			GameManager.forbidModule(new UI_gitSpecial(3));
		}
		return false;
	}
	/**
	 * Jumps the list back to the top; called when the tab changes.
	 */
	public void reSet()
	{
		itemove_y = inity;
		
	};
	@Override
	public void run() 
	{
		updateMove();
		updateUI();
		autoFlushShop();
		flushShop();
	}
	
	public void autoFlushShop()
	{
		// A zero timestamp or one from an earlier day forces a refresh; the new time is saved at
		// once so the check does not fire again.
		if(GameNetData.shopflushTime==0 || !UI_Farm.isToday(GameNetData.shopflushTime))
		{
			GameNetData.shopflushTime = System.currentTimeMillis();
			flush = true;
			GameNetData.getInstance().save();
		}else
		{
			Long shopautoFlushTime = getAutoFlushTime();
			if(System.currentTimeMillis()>=shopautoFlushTime)
			{
				GameNetData.shopflushTime = System.currentTimeMillis();
				flush = true;
				GameNetData.getInstance().save();
			}
		}
	}
	/**
	 * Returns the next noon or midnight after the last refresh in local time. A refresh at 09:15
	 * gives 12:00:00 that day. One at 13:00 sets hour 24, which Date rolls over to 00:00:00 the
	 * next day. The /1000*1000 step drops the milliseconds.
	 */
	public long getAutoFlushTime()
	{
		Date date = new Date(GameNetData.shopflushTime);
		int temp;
		if(date.getHours()<12)
		{
			temp = 12;
		}else
		{
			temp = 24;
		}
		date.setHours(temp);
		date.setMinutes(0);
		date.setSeconds(0);
		return date.getTime()/1000*1000;
	}
	public void flushShop()
	{
		if(flush)
		{
			shopItems.clear();
			int temp;
			// Draws again until the group differs from the current one, so every refresh changes
			// the goods.
			do {
				 temp = Library2.throwDice(1, groupSzie);
				
			}while(temp==GameNetData.shop_groupID);
			
			GameNetData.shop_groupID = temp;
			
			// Clears every entry in shopStatus before the new group's items are added, and saves
			// the new group and flags together.
			for (int i = 0; i < GameNetData.shopStatus.length; i++)
			{
				GameNetData.shopStatus[i] = false;
			}
			for (int i = 0; i < shopItemList.size(); i++) 
			{
				ShopItem item = shopItemList.get(i);
				if (item.groupId==GameNetData.shop_groupID)
				{
					item.initialize(this,discount);
					shopItems.add(item);
				}						
			}
			
			GameNetData.getInstance().save();
			flush = false;
		}
		
	}
	public void updateShopState(){
	}
	
	/**
	 * Clears the first-purchase flag for recharge id id, stored at firstBuys[id-1], unless id is
	 * the month card. It saves only when a flag actually changes; ids outside the array change
	 * nothing.
	 */
	public static void fanbei(int id){	
		int MonthID;
		if (Config.isIos()) {
			MonthID=Data_Load.readValueInt("data/localData/tbl_constant","MONTH_CARD_ID","platformIos");
		}else {
			MonthID=Data_Load.readValueInt("data/localData/tbl_constant","MONTH_CARD_ID","v");
		}
		
			for (int i = 0; i < GameNetData.firstBuys.length; i++) {

				if (id!=MonthID&&id-1==i) 
				{
					if (GameNetData.firstBuys[i] == true) {
						
						GameNetData.firstBuys[i] = false;
						GameNetData.getInstance().save();
					}
				}
			
			}
	
	}

	/**
	 * Consumes each result flag once and clears it, so a reward screen opens only once per
	 * purchase.
	 */
	public void updateUI(){
		
		if (rechargeSuccess) {
			
			int num1 = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(buyIndex), "buyDiamond");
			int num2 = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(buyIndex), "sendDiamond");
			int times = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(buyIndex), "sendOnly");
			ArrayList<Reward> list = new ArrayList<Reward>();
			for (int i = 0; i < GameNetData.firstBuys.length; i++) {

					// On the first purchase of a non-month-card id, the base diamonds are
					// multiplied: buyDiamond 60 with sendOnly 1 becomes 120. The flag is then
					// cleared for good.
					if (buyIndex!=MonthID&&buyIndex-1==i) {
						
						if (GameNetData.firstBuys[i] == true) {

							num1 += num1*times;
							GameNetData.firstBuys[i] = false;
							GameNetData.getInstance().save();
							break;
						}
					}
			}
			
			// The month card adds an extra Reward(20, 0, total) before the common diamond reward.
			if (buyIndex==MonthID) 
			{
				Reward reward = new Reward(20, 0, num1+num2);
				list.add(reward);
			}
			
			for (ChongzhiItem item : chongzhiItems) 
			{
				if (item.id==buyIndex)
				{
					item.update();
				}
			}
			
			Reward reward = new Reward(1, 0, num1+num2);
			list.add(reward);
			
			String dataStr =Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(buyIndex), "drop");
			
			// "0" means no drops. Otherwise pieces separated by | are split on *, and "5*2*10"
			// becomes Reward(2, 5, 10).
			if(!dataStr.equals("0")){
				String[] datas = dataStr.split("\\|");
				
				for (int i = 0; i < datas.length; i++)
				{
					String[] temp = datas[i].split("\\*");
					
					Reward reward1 = new Reward(Integer.parseInt(temp[1]), Integer.parseInt(temp[0]), Integer.parseInt(temp[2]));
					list.add(reward1);
				}
			}
			float rmb = Data_Load.readValueFloat("data/localData/tbl_recharge", buyIndex+"", "rmb");
			int cd1 = Integer.parseInt(GameUtil.getConstantValue("RWARDTYPE"));
			int rewardFlag = 0;
			// Purchases whose rmb value exceeds RWARDTYPE open the reward screen with flag 1.
			if(rmb>cd1)
			{
				rewardFlag = 1;
			}
			GameManager.ChangeModule(new UI_ItemReword(list,false,rewardFlag));		
			collectRmbData(buyIndex);
			rechargeSuccess = false;
		}
		if(buySuccess)
		{
			// Marks the bought item and resets the scroll. Items with tableType 8 also show
			// UI_chouka_showVeg with the count sign set by newVeg.
			ShopItem item = shopItems.get(buy_shop_index);			
			item.setCanBuy();
			item.initSale();
			itemove_y = inity;
			if (item.tableType==8) {
				
				int num;
				if (newVeg) {
					num = -item.num;
				}else{
					num = item.num;
				}
				GameManager.forbidModule(new UI_chouka_showVeg(item.getGoodId(),num,-1));
			}
			buySuccess = false;
		}
	}
	/**
	 * Linear scan of the owned cards; returns true on the first id match.
	 */
	public boolean haveThisVeg(int vegID)
	{
		boolean haveVeg = false;
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) 
		{
			Card card = GameNetData.cardArrayList.get(i);
			if (card.getId()==vegID)
			{
				haveVeg = true;
				break;
			}
		}
		return haveVeg;
	}
	/**
	 * While no drag is active, pulls the list back into range each frame. A list that fits in the
	 * clip (clip 580 / row 120 gives 4 rows) is pulled down to inity. A longer list is pulled down
	 * only once its last row rises above the panel bottom. Either list is pulled up when the first
	 * row sits below inity, snapping once the step reaches 0.
	 */
	public void updateMove(){
		
		if (ispanMove) 
		{
		}else
		{
			if(shopItems.size()==0)
			{
				return ;
			}
			if(state==SHOP)
			{
				int show_size = (int)(clip_height/shopItems.get(0).getHeight());
				if(shopItems.size()<=show_size)
				{
					float y = shopItems.get(0).getY();
					if(y>inity)
					{
						float distance = Math.abs(y-inity);
						int step = (int)(distance/MOVE_STEP);
						if(step<1)
						{
							
							itemove_y = inity;
						}else
						{
							itemove_y-=step; 
						}
					}
				}else
				{
					float border_bottom = panelBack.getY()+5*GameConfig.f_zoom;
					float y = shopItems.get(shopItems.size()-1).getY();
					if(y>border_bottom)
					{
						float distance = Math.abs(y-border_bottom);
						int step = (int)(distance/MOVE_STEP);
						itemove_y-=step; 
					}
				}
				
				float y = shopItems.get(0).getY();
				if(y<inity)
				{
					float distance = Math.abs(y-inity);
					int step = (int)(distance/MOVE_STEP);
					itemove_y+=step;
					if(step==0)
					{
						itemove_y=inity;
					}
				}
			}else
			{
				//没有充值项时无需滚动
				if(chongzhiItems.size()==0)
				{
					return ;
				}
				int show_size = (int)(clip_height/chongzhiItems.get(0).getHeight());
				if(chongzhiItems.size()<=show_size)
				{
					float y = chongzhiItems.get(0).getY();
					if(y>inity)
					{
						float distance = Math.abs(y-inity);
						int step = (int)(distance/MOVE_STEP);
						if(step<1)
						{
							itemove_y = inity;
						}else
						{
							itemove_y-=step; 
						}
					}
				}else
				{
					float border_bottom = panelBack.getY()+5*GameConfig.f_zoom;
					float y = chongzhiItems.get(chongzhiItems.size()-1).getY();
					if(y>border_bottom)
					{
						float distance = Math.abs(y-border_bottom);
						int step = (int)(distance/MOVE_STEP);
						itemove_y-=step; 
					}
				}
				
				float y = chongzhiItems.get(0).getY();
				if(y<inity)
				{
					float distance = Math.abs(y-inity);
					int step = (int)(distance/MOVE_STEP);
					itemove_y+=step;
					if(step==0)
					{
						itemove_y=inity;
					}
				}
			}
			
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) 
	{
		// Blocked entirely while a payment holds payLock. Rows only get events when their buy
		// button lies strictly inside the panel's vertical span, so rows scrolled out of view
		// can't be tapped.
		if (!GameNetData.payLock)
		{
			ui.onTouchEvent(event);
			if(state==SHOP)
			{
				for (int i = 0; i < shopItems.size(); i++) 
				{
					ShopItem item = shopItems.get(i);
					if(item.getBtnBuyY()<panelBack.getY()+panelBack.getHeight() && item.getBtnBuyY()>panelBack.getY())
					{
						item.onTouchEvent(event);
					}
				}						
			}else
			{
				for (int i = 0; i < chongzhiItems.size(); i++) 
				{
					ChongzhiItem item = chongzhiItems.get(i);
					if(item.getBtnBuyY()<panelBack.getY()+panelBack.getHeight() && item.getBtnBuyY()>panelBack.getY())
					{
						item.onTouchEvent(event);
					}
				}
			}	
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "newshop1_buttomclose"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Clears UI_Failure.isPauseTime before closing, and ChangeModule(null) leaves this
			// screen.
			UI_Failure.isPauseTime = false;
			GameManager.ChangeModule(null);
			
		}else if(event.isUiACTION_UP(ui, "newshop1_gemshopON"))
		{
			
		}
		else if(event.isUiACTION_UP(ui, "newshop1_gemshapOFF"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			state = SHOP;
			initTab();
			reSet();
		}
		else if(event.isUiACTION_UP(ui, "newshop1_vegshopON"))
		{
			
		}
		else if(event.isUiACTION_UP(ui, "newshop1_vegshopOFF"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			state = CHONGZHI;
			initTab();
			reSet();
		}
		else if(event.isUiACTION_UP(ui, "newshop1_Button1"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_vip(2));	
		}else if(event.startWithUiACTION_UP(ui, "btnBuyshop"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The number after the prefix is 1-based: "btnBuyshop3" selects shopItems.get(2).
			int index = Integer.parseInt(ui.getName().substring("btnBuyshop".length()));
			System.out.println(index);
			ShopItem item = shopItems.get(index-1);
			buy_shop_index = index-1;		

			if (item.tableType==8)
			{
				// Ownership is captured before the dialog opens, so updateUI later knows whether
				// the card was new.
				newVeg = haveThisVeg(item.getGoodId());
			}			
			
			GameManager.forbidModule(new UI_shopBuy2(item));
		}
		else if(event.startWithUiACTION_UP(ui, "btnBuyStr_c"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The suffix is the recharge row id: "btnBuyStr_c7" keys tbl_recharge row 7.
			final int index = Integer.parseInt(ui.getName().substring("btnBuyStr_c".length()));
			System.out.println(index);
			buyIndex = index;			
			// In danJi mode, pays with the cp1 column as product id. payLock stays set until the
			// callback, and a success sends DoRechargeReq. The early return skips the server order
			// flow.
			if (GameConfig.danJi) 
			{	
				int buyID = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(buyIndex), "cp1");
				GameNetData.payLock = true;
				Platform.platform.pay(buyID, PayID.getOrderID(),new PaymentListener()
				{
					@Override
					public void payNotify(boolean success, String transactionID) {
						GameNetData.payLock = false;
						if(success){
							DoRechargeReq.request(Netsender.getSocket(), (byte)(index), true);
						}
					}
				});
				return;
			}
			// Without payRmb the recharge request goes straight to the server; otherwise pay()
			// first obtains an order id.
			if (!GameNetData.payRmb) 
			{
				DoRechargeReq.request(Netsender.getSocket(), (byte)(index), true);
			}else {
				pay();
			}
		}else if(event.startWithUiACTION_UP(ui, "ad"))
		{
			// Each tap counts as a view even before the ad callback runs; only a successful view
			// sends JsonDataReq.
			final int index = Integer.parseInt(ui.getName().substring("ad".length()));
			Platform.platform.TV_show(2, new PaymentListener() {
				
				@Override
				public void payNotify(boolean success, String transactionID) {
					if(success)
					{
						JsonDataReq.request(Netsender.getHttp(), JsonDataDef.getADiaRequst(), true);
					}
				}
			});
			GameNetData.adCount++;
			// On the same day, reaching MOVIE_TIMES hides the ad button on the tapped row. On a
			// new day the count restarts at 1, the day stamp moves to now and both fail-stage
			// lists are cleared.
			if(UI_Farm.checkSameDay())
			{
				int limtCount = Integer.parseInt(GameUtil.getConstantValue("MOVIE_TIMES"));
				if(GameNetData.adCount>=limtCount)
				{
					GameNetData.adShow=false;
					for(int i=0;i<chongzhiItems.size();i++)
					{
						ChongzhiItem item =chongzhiItems.get(i);
						if(item.id==index)
						{
							item.setADvisible(false);
						}
					}
				}
			}else
			{
				GameNetData.adShow=true;
				GameNetData.adCount=1;
				GameNetData.TodyTime=System.currentTimeMillis();
				GameNetData.failStageHard.clear();
				GameNetData.failStageNormal.clear();
			}
			GameNetData.getInstance().save();
		}else if(event.isUiACTION_UP(ui, "newshop1_Btchange"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_flushShopDialog());
		}
	}

	/**
	 * Requests an order id from the account server's "Start" path, and the ack handler then starts
	 * the store payment. It finds the IAP row whose first column equals buyIndex and pays with its
	 * second column. Index stays 0 when no row matches or, off iOS, when the platform is not 1.
	 */
	public void pay(){
		
		NetDelegate delegate = new NetDelegate(){
			@Override
			public boolean callBackFailure(int protocolId) {return false;}
			@Override
			public boolean callBackFailure(Request req) {return false;}
			@Override
			public boolean callBack(AckBean ack) {
				OrderIdProduceAck orderIdProduceAck = (OrderIdProduceAck) ack;
				int index = 0;
				if (Platform.platform.getPaltForm() == 1) {
					for (int i = 0; i < iapConfig.IAP_ID_ANDROID_SHOP.length; i++) 
					{
						if (iapConfig.IAP_ID_ANDROID_SHOP[i][0] == buyIndex) 
						{
							index = i;
							break;
						}
					}
				}else{
					if (Config.isIos()) {
						for (int i = 0; i < iapConfig.IAP_ID_IOS_SHOP.length; i++) 
						{
							if (iapConfig.IAP_ID_IOS_SHOP[i][0] == buyIndex) {
								index = i;
								break;
							}
						}
					}
				}
				
				Platform.platform.pay(Platform.platform.getPaltForm() == 1?iapConfig.IAP_ID_ANDROID_SHOP[index][1]:iapConfig.IAP_ID_IOS_SHOP[index][1],orderIdProduceAck.getOrderId(),GameNetData.getMySelf().getUid()+"" , 0,new PaymentListener()
				{
					@Override
					public void payNotify(boolean success, String transactionID) {
						if (success) {
							JsonReader json = new JsonReader();
							// The store reply is JSON; a "result" ending in success or
							// payAndExchange opens UI_waitForSuccess, and failedOrCancel does
							// nothing.
							JsonValue rejson=json.parse(transactionID);
							String msg = rejson.getString("result");
							if(msg.endsWith("failedOrCancel"))
							{
								
							}
							else if(msg.endsWith("success"))
							{
								GameManager.forbidModule(new UI_waitForSuccess());
							}else if(msg.endsWith("payAndExchange")){
								GameManager.forbidModule(new UI_waitForSuccess());
							}
						}
					}
				});
				
				return false;
			}
		};
		
		
		OrderIdProduceReq.request(delegate,Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL+"Start"),(byte)1,buyIndex,"",true);
	}
	//收集项目数据
	int MonthID;
	/**
	 * Pairs of {collect index, recharge id} that collectRmbData searches by the second column.
	 */
	int[][]maidian = {
			{0,2},{1,3},{3,1},{10,5},{11,6},{12,7},{13,8},{14,9},{15,10},{23,11},{24,6},{25,13},{26,14},{27,15},{28,16},{29,17}
	};
	/**
	 * Maps a recharge id to an analytics index: the month card uses 3, a listed id uses its first
	 * match and others use id-1. Id 6 gives 11, and id 4 is unlisted, so it gives 3.
	 */
	public void collectRmbData(int buyIndex){
		
		if (buyIndex!=MonthID) {
			
			int jifeiIndex = buyIndex-1;
			
			for (int i = 0; i < maidian.length; i++) {
				
				if (maidian[i][1] == buyIndex) {
					
					jifeiIndex = maidian[i][0];
					break;
				}
				
			}
			
			// Analytics failures are printed and swallowed so the reward flow is not interrupted.
			try {
				CollectData.jifeiCollectData(jifeiIndex);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			
			try {
				CollectData.jifeiCollectData(3);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		
		}
	
	}
	
	
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) 
	{
		// Subtracting deltaY moves the list with the finger; easing waits until panStop clears the
		// flag.
		ispanMove = true;
		itemove_y-=deltaY;
		return false;
	}


	@Override
	public boolean panStop(float x, float y, int pointer, int button) 
	{
		ispanMove = false;

		return false;
	}
	
	/**
	 * Only the shop tab shows the refresh button, and it shows the discount badge only when the
	 * discount is below 1; the other tab shows the VIP button instead.
	 */
	public void  initTab()
	{
		if(state==SHOP)
		{
			btn_tabChongzhi_on.setVisible(true);
			btn_tabChongzhi_off.setVisible(false);
			btn_tabShop_on.setVisible(false);
			btn_tabShop_off.setVisible(true);
			btnFlush.setVisible(true);
			btnVip.setVisible(false);
			if(discount<1)
			{
				imgDiscount.setVisible(true);
			}else
			{
				imgDiscount.setVisible(false);
			}
		}
		else
		{
			btn_tabChongzhi_on.setVisible(false);
			btn_tabChongzhi_off.setVisible(true);
			btn_tabShop_on.setVisible(true);
			btn_tabShop_off.setVisible(false);
			imgDiscount.setVisible(false);
			btnFlush.setVisible(false);
			btnVip.setVisible(true);
		}
	}
	@Override
	public void paint() 
	{
		ui.paint();
		// The batch is ended before clipping so the UI already drawn is not cut by the clip
		// rectangle.
		DrawUtil.batchEnd();
		boolean clip = DrawUtil.clipBegin(clip_x, clip_y, clip_width, clip_height);
		if(state==SHOP)
		{
			for (int i = 0; i < shopItems.size(); i++) 
			{
				ShopItem item = shopItems.get(i);
				float tempx = initx;
				// Rows stack downward from itemove_y: with row height 120 and zoom 1 they are 140
				// apart.
				float tempy = itemove_y-(itemHeight+20*GameConfig.f_zoom)*i;
				item.paint(tempx,tempy);
			}					
		}else
		{
			for (int i = 0; i < chongzhiItems.size(); i++) 
			{
				ChongzhiItem item = chongzhiItems.get(i);
				float tempx = initx;
				float tempy = itemove_y-(itemHeight+20*GameConfig.f_zoom)*i;
				item.paint(tempx,tempy);
			}
			if(chongzhiItems.size()==0)
			{
				imgJQQD.paint();
			}
		}
		// clipEnd is called only when clipBegin reported that a clip was started.
		if(clip)
		{
			DrawUtil.clipEnd();
		}
		if(GameNetData.payLock)
		{
			if(Config.isIos())
			{
				// Offset by -30 zoom units and scaled a little past screen size so the dark
				// overlay covers the whole screen edge to edge.
				DrawUtil.draw(atlasBack, -30*GameConfig.f_zoom, -30*GameConfig.f_zoom, 0, 0,
						(float)GameConfig.SW/atlasBack.getRegionWidth()+5,(float)GameConfig.SH/atlasBack.getRegionHeight()+5,0,false,false);
				imgBackTitle.paint();
			}
		}		
	}
	
	
	@Override
	public void release() 
	{
		
		
		UI_MainMenu.Bottom_chose_index=-1;
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_vegetable_materialTexture_atlas);
		ResourceManager.unload(OtherImageDef.card_veg_nameTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ResourceManager.unload("texture/ui_title_text59.png");
		ResourceManager.unload(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);
		UI_DaXuanGuan.haveotherModule=false;
		// Releases items of every group, not just those shown, because all of them were loaded in
		// loadAssetManager.
		for (int i = 0; i  < shopItemList.size(); i++) {
			
			ShopItem item = shopItemList.get(i);
			item.release();
		}
		
		for (int i = 0; i < chongzhiItems.size(); i++) 
		{
			ChongzhiItem item = chongzhiItems.get(i);
			item.release();
		}
	}
	/**
	 * Public static flags that updateUI checks each frame and clears after handling.
	 */
	public static boolean buySuccess;
	public static boolean rechargeSuccess;
}
