/*
 * Runs a pet shop popup whose constructor type picks one of three panels: food, books or
 * ornaments. initialize reads that panel's diamond prices from tbl_petdetail rows and shows them.
 * Each buy button compares the current diamond balance with the price. When the balance is too low
 * it opens UI_shop_new(1). Otherwise food and books go through addGood and showRward, while
 * ornaments update the GameNetData ornament arrays, send a diamond-use request and refresh the pet
 * spine. The state involved is static, in DanjiData.userData, GameNetData and refresh flags on
 * UI_PetMain, UI_Ornaments and UI_PetSkills.
 */
package com.fentera.ui;

import com.renvatec.request.JsonDataReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.net.danji.DanjiData;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.net.danji.UserData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 宠物商店
 *
 */
public class UI_petShop extends com.fentera.GameEngine.Module {

	Component ui;
	/**
	 * Price fields are filled only for the active type in initialize; the rest stay 0.
	 */
	int price_food1;
	int price_food2;
	int price_food3;
	int price_book1;
	int price_book2;
	int price_ornament1;
	int price_ornament2;

	/**
	 * Expected to be TYPE_FOOD, TYPE_ORNAMENT or TYPE_BOOK. Any other value leaves panel
	 * visibility as the layout defines it and reads no prices.
	 */
	int type;
	/**
	 * Indexes GameNetData.petornamentEndTimes and petOrnamentArray and chooses the ornament panel
	 * and the spine. The one-argument constructor leaves it at 0.
	 */
	int ornamentId;

	/**
	 * Item counts granted per food purchase. They come from rows 15 to 17 in initialize and feed
	 * both addGood and the reward popup.
	 */
	int numFood1;
	int numFood2;
	int numFood3;
	
	/**
	 * Fixed count granted per book purchase, unlike the food counts, which are read from the
	 * table.
	 */
	final static int book1Num = 10;
	final static int book2Num = 10;
	
	public final static int TYPE_FOOD = 1;
	public final static int TYPE_ORNAMENT = 2;
	public final static int TYPE_BOOK = 3;

	public UI_petShop(int type) {
		this.type = type;
	}
	public UI_petShop(int type,int id) {
		this.type = type;
		ornamentId = id;
	}

	@Override
	public void loadAssetManager() {
		// The tablet layout is used when Config.ispad() is true. Both layouts need the same
		// component names, because every lookup below is by name.
		if (Config.ispad()) {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_pet_shop_ios_json));
		} else {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_pet_shop_json));
		}
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		if (type == TYPE_BOOK) {

			ui.getComponent("petshop_foodshop").setVisible(false);
			ui.getComponent("petshop_bookback").setVisible(true);
			ui.getComponent("petshop_eqback").setVisible(false);

		} else if (type == TYPE_FOOD) {
			ui.getComponent("petshop_foodshop").setVisible(true);
			ui.getComponent("petshop_bookback").setVisible(false);
			ui.getComponent("petshop_eqback").setVisible(false);

		} else if (type == TYPE_ORNAMENT) {
			ui.getComponent("petshop_foodshop").setVisible(false);
			ui.getComponent("petshop_bookback").setVisible(false);
			ui.getComponent("petshop_eqback").setVisible(true);
			ui.getComponent("petshop_eqback_bt1").setVisible(true);
			ui.getComponent("petshop_eqback_bt2").setVisible(true);

			// petshop_eqback was just made visible. For id 1 it is hidden again in favour of
			// petshop_eqback2, and for ids other than 0 or 1 eqback2 keeps its layout default.
			if (ornamentId == 0) {
				ui.getComponent("petshop_eqback").setVisible(true);
				ui.getComponent("petshop_eqback2").setVisible(false);
			} else if (ornamentId == 1) {
				ui.getComponent("petshop_eqback").setVisible(false);
				ui.getComponent("petshop_eqback2").setVisible(true);
			}

		}

		if (type == TYPE_BOOK) {
			CCLabelAtlas labelAtlas1 = (CCLabelAtlas) ui.getComponent("petshop_bookshop_gemnum1");
			CCLabelAtlas labelAtlas2 = (CCLabelAtlas) ui.getComponent("petshop_bookshop_gemnum2");
			String price1 = Data_Load.readValueString(
					"data/localData/tbl_petdetail", "6", "petNeedNum");
			String price2 = Data_Load.readValueString(
					"data/localData/tbl_petdetail", "7", "petNeedNum");

			// petNeedNum is a '*'-separated string whose third field is the price, so "a*b*50"
			// gives 50. A value with fewer than three fields throws
			// ArrayIndexOutOfBoundsException, and a non-numeric field throws
			// NumberFormatException.
			price_book1 = Integer.parseInt((price1.split("\\*")[2]));
			price_book2 = Integer.parseInt((price2.split("\\*")[2]));

			labelAtlas1.setNumber(String.valueOf(price_book1));
			labelAtlas2.setNumber(String.valueOf(price_book2));


		} else if (type == TYPE_FOOD) {
			CCLabelAtlas labelAtlas1 = (CCLabelAtlas) ui.getComponent("petshop_foodshop_gemnum1");
			CCLabelAtlas labelAtlas2 = (CCLabelAtlas) ui.getComponent("petshop_foodshop_gemnum2");
			CCLabelAtlas labelAtlas3 = (CCLabelAtlas) ui.getComponent("petshop_foodshop_gemnum3");
			CCLabelAtlas labelAtlas1NUM = (CCLabelAtlas) ui.getComponent("petshop_foodshop_num1");
			CCLabelAtlas labelAtlas2NUM = (CCLabelAtlas) ui.getComponent("petshop_foodshop_num2");
			CCLabelAtlas labelAtlas3NUM = (CCLabelAtlas) ui.getComponent("petshop_foodshop_num3");
			
			String price1 = Data_Load.readValueString(
					"data/localData/tbl_petdetail", "3", "petNeedNum");
			String price2 = Data_Load.readValueString(
					"data/localData/tbl_petdetail", "4", "petNeedNum");
			String price3 = Data_Load.readValueString(
					"data/localData/tbl_petdetail", "5", "petNeedNum");
			
			 // Food counts are read straight as ints and are not split like the price strings.
			 numFood1 = Data_Load.readValueInt(
					"data/localData/tbl_petdetail", "15", "petNeedNum");
			 numFood2 = Data_Load.readValueInt(
					"data/localData/tbl_petdetail", "16", "petNeedNum");
			 numFood3 = Data_Load.readValueInt(
					"data/localData/tbl_petdetail", "17", "petNeedNum");

			price_food1 = Integer.parseInt((price1.split("\\*")[2]));
			price_food2 = Integer.parseInt((price2.split("\\*")[2]));
			price_food3 = Integer.parseInt((price3.split("\\*")[2]));

			labelAtlas1.setNumber(String.valueOf(price_food1));
			labelAtlas2.setNumber(String.valueOf(price_food2));
			labelAtlas3.setNumber(String.valueOf(price_food3));
			labelAtlas1NUM.setNumber(String.valueOf(numFood1));
			labelAtlas2NUM.setNumber(String.valueOf(numFood2));
			labelAtlas3NUM.setNumber(String.valueOf(numFood3));
			
			


		} else if (type == TYPE_ORNAMENT) {

			CCLabelAtlas labelAtlas1 = (CCLabelAtlas) ui.getComponent("petshop_eqback_gemnum1");
			CCLabelAtlas labelAtlas2 = (CCLabelAtlas) ui.getComponent("petshop_eqback_gemnum2");
			String price1 = Data_Load.readValueString(
					"data/localData/tbl_petdetail", "10", "petNeedNum");
			String price2 = Data_Load.readValueString(
					"data/localData/tbl_petdetail", "11", "petNeedNum");

			price_ornament1 = Integer.parseInt((price1.split("\\*")[2]));
			price_ornament2 = Integer.parseInt((price2.split("\\*")[2]));

			labelAtlas1.setNumber(String.valueOf(price_ornament1));
			labelAtlas2.setNumber(String.valueOf(price_ornament2));

		}

		return false;
	}

	public void run() {

	}

	public void paint() {
		ui.paint();


	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {

		// The balance is read once per touch event and handed to addGood, which writes back
		// balance minus price.
		int myDia = DanjiData.userData.getInt(UserData.int_diamond);
		// 关闭
		if (event.isUiACTION_UP(ui, "petshop_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			UI_PetMain.shuaxin = true;
			GameManager.forbidModule(null);

		}
		// 教程
		else if (event.isUiACTION_UP(ui, "petshop_bookshop_bt1")) {// 粉蓝色秘籍
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// A purchase needs balance >= price; an equal balance succeeds and leaves 0.
			if (myDia >= price_book1) {
				int itemId = 11;
				// addGood changes the balance and the bag before showRward hands the reward screen
				// to forbidModule.
				addGood(myDia, itemId,book1Num, price_book1);
				Reward reward = new Reward(9, itemId, book1Num);
				showRward(reward);
				
				//钻石
				CollectData.zuanshixiaohaoCollectData(31);
			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}
		} else if (event.isUiACTION_UP(ui, "petshop_bookshop_bt2")) {// 黄粉神秘教程
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (myDia >= price_book2) {
				int itemId = 10;
				addGood(myDia, itemId,book2Num, price_book2);
				Reward reward = new Reward(9, itemId, book2Num);
				showRward(reward);
				
				//钻石
				CollectData.zuanshixiaohaoCollectData(31);
			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}

		// 肉-营养
		else if (event.isUiACTION_UP(ui, "petshop_foodshop_bt1")) {// 鸡
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (myDia >= price_food1) {
				// All three foods grant item id 9; they differ only in price and quantity.
				int itemId = 9;
				addGood(myDia, itemId,numFood1, price_food1);
				Reward reward = new Reward(9, itemId, numFood1);
				showRward(reward);
				
				//钻石
				CollectData.zuanshixiaohaoCollectData(30);
			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}
		} else if (event.isUiACTION_UP(ui, "petshop_foodshopbt2")) {// 生肉
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (myDia >= price_food2) {
				int itemId = 9;
				addGood(myDia, itemId,numFood2, price_food2);
				Reward reward = new Reward(9, itemId, numFood2);
				showRward(reward);
				
				//钻石
				CollectData.zuanshixiaohaoCollectData(30);
			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}

		} else if (event.isUiACTION_UP(ui, "petshop_foodshop_bt3")) {// 鱿鱼
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (myDia >= price_food3) {
				int itemId = 9;
				addGood(myDia,itemId, numFood3,price_food3);
				Reward reward = new Reward(9, itemId, numFood3);
				showRward(reward);
				
				//钻石
				CollectData.zuanshixiaohaoCollectData(30);
			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}
		}

		// 试用 3天
		else if (event.isUiACTION_UP(ui, "petshop_eqback_bt1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (myDia >= price_ornament1) {

				GameNetData.petcurOrnamentId = ornamentId;

				// The trial sends the diamond-use request before changing local ornament state.
				// The permanent branch below sets its state first.
				JsonDataReq.request(Netsender.getHttp(),
						JsonDataDef.getuse_diamondRequst(String
								.valueOf(price_ornament1)), true);

				// An unexpired trial is extended by 3 days (3*24*60*60*1000 = 259,200,000 ms,
				// which fits in an int). A lapsed one restarts at now plus 3 days, so an end time
				// 1 day ahead becomes 4 days ahead.
				if (System.currentTimeMillis() < GameNetData.petornamentEndTimes[ornamentId]) {
					GameNetData.petornamentEndTimes[ornamentId] += 3 * 24 * 60
							* 60 * 1000;
				} else {
					GameNetData.petornamentEndTimes[ornamentId] = System
							.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000;
				}
				// The trial branch stores 1 here; the permanent branch stores 3.
				GameNetData.petOrnamentArray[ornamentId] = 1;

				updateSpine();

				// The shop is closed with forbidModule(null) before the message is pushed with
				// popUpModule. After that the state is saved and the refresh flags are raised.
				GameManager.forbidModule(null);
				GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_buy3day));
				GameNetData.getInstance().save();
				UI_PetMain.shuaxin = true;
				UI_Ornaments.update = true;
				
				CollectData.zuanshixiaohaoCollectData(29);

			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}

		}
		// 永久
		else if (event.isUiACTION_UP(ui, "petshop_eqback_bt2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (myDia >= price_ornament2) {

				GameNetData.petcurOrnamentId = ornamentId;
				// The permanent purchase writes no end time, only state 3 and the current ornament
				// id.
				GameNetData.petOrnamentArray[ornamentId] = 3;
				
				updateSpine();
				
				JsonDataReq.request(Netsender.getHttp(),
						JsonDataDef.getuse_diamondRequst(String
								.valueOf(price_ornament2)), true);

				GameManager.forbidModule(null);
				GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_buyEver));
				GameNetData.getInstance().save();
				UI_PetMain.shuaxin = true;
				UI_Ornaments.update = true;
				
				CollectData.zuanshixiaohaoCollectData(29);

			} else {
				GameManager.forbidModule(new UI_shop_new(1));
			}

		}

	}
	
	/**
	 * Reinitialises the shared UI_PetMain.spine for ornamentId: 0 uses PET_P02, 1 uses PET_P03,
	 * and any other id falls back to PET_P01.
	 */
	public void updateSpine() {
		switch (ornamentId) {
		case 0:
			UI_PetMain.spine
					.init(SpineDef.spine_PET_P02_json,SpineDef.PET_P02_std);

			break;

		case 1:
			UI_PetMain.spine
					.init(SpineDef.spine_PET_P03_json,SpineDef.PET_P03_std);
			break;
			
		default:
		    UI_PetMain.spine
				.init(SpineDef.spine_PET_P01_json,SpineDef.PET_P01_std);
			
			
			break;
		}

	}
	

	
	/**
	 * Takes price from the balance passed in rather than reading it again, and stores the result
	 * in both DanjiData and the player object. It then adds the given count of item id to
	 * GameNetData.consumeList and to the DanjiData bag, and saves both stores. For example, a
	 * balance of 120, a price of 50 and a count of 10 leave 70 diamonds and raise an existing
	 * stack of 5 to 15. The parameter bookNum also carries the food counts.
	 */
	public void addGood( int myDia, int id,int bookNum ,int price){
    	
		int curDia = myDia - price;
		DanjiData.userData.updateInt(UserData.int_diamond, curDia);
		GameNetData.getMySelf().setGem(curDia);
		
		
		
		BagUnit bagUnit = UI_PetSkills.getconsume(id);
		// A new BagUnit is built only when UI_PetSkills.getconsume finds none for the id. Its
		// consume type is read from tbl_consume using the id as the row key.
		if (bagUnit == null) {
			bagUnit = new BagUnit(id);
			bagUnit.setType(9);
			bagUnit.setNum(bookNum);
			byte type = (byte) Data_Load.readValueInt("data/localData/tbl_consume",
					"" + id, "type");
			bagUnit.setConsumeType(type);
			GameNetData.consumeList.add(bagUnit);

		} else {
			int num = bagUnit.getNum();
			bagUnit.setNum(num + bookNum);
		}
		
		// The DanjiData bag is updated separately from consumeList, so both must change together
		// to stay in step.
		DanjiData.userData.addToBag(1, id,bookNum);
		
		// These flags and the top-menu update let other screens pick up the new balance and items.
		UI_PetSkills.update = true;
		UI_PetMain.updateui = true;
		UI_MainMenu.updateTopMenu();
    	GameNetData.getInstance().save();
		DanjiData.getInstance().save();
    }
	
	
	/**
	 * Wraps the single reward in a list because UI_ItemReword takes a list. Opening it through
	 * forbidModule takes the place of this shop popup.
	 */
	public void showRward( Reward reward ){
		ArrayList<Reward> list = new ArrayList<Reward>();
		list.add(reward);
		GameManager.forbidModule(new UI_ItemReword(list));
	}

}
