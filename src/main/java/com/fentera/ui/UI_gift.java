/*
 * Shows the gift-pack store as a panel that slides in from the left, with a vertical list of
 * purchasable packs that can be dragged or flung and springs back to its limits. Each frame, run
 * rebuilds the list when isFresh is set, shows the reward screen once buySuccess is raised, eases
 * the list, and slides the panel. Touches on a pack start payment, which takes one of three paths:
 * the offline platform payment, a server-issued order id followed by an in-app purchase, or a
 * direct order request. Pack data comes from the tbl_gift table, filtered by the limit-buy string,
 * a show flag and platform.
 */
package com.fentera.ui;

import com.SocoNetCallBack;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.OrderIdProduceReq;
import com.renvatec.request.OrderIdReq;
import com.renvatec.response.ack.OrderIdProduceAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.iap.iapConfig;
import com.fentera.net.Netsender;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.support.pay.PayID;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class UI_gift extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * Current and target horizontal offsets of the panel; run moves ui_move toward ui_move_end,
	 * and a target of -SW means the panel is closing.
	 */
	private float ui_move;
	private float ui_move_end;
	private CCImageView ui_panel;
	private boolean isMoving;
	private boolean isPanMove;
	int state;

	CCPanel panel;
	float panel_y, panel_h;
	float clipy, cliph;
	private float init_y, init_x;
	private float off_y, des_move_y;
	/**
	 * Y of the first gift row; row i is drawn at btn_move_y minus i times (row height + 10 *
	 * f_zoomy).
	 */
	private float btn_move_y;
	/**
	 * Divisor for easing: each frame the list moves a third of its remaining distance and snaps
	 * once that distance is under 3.
	 */
	final float Y_MOVE_STEP = 3;
	public static boolean isFresh;
	public static boolean inGiftui;
	public static boolean buySuccess;
	public static int giftID;
	int count;
	public ArrayList<Gift> giftList;
	TextureAtlas.AtlasRegion atlasBack;//充值锁屏的黑色背景
	CCImageView imgBackTitle;//充值锁屏的文字

	@Override
	public void loadAssetManager() {
		UI_MainMenu.Bottom_chose_index = 8;
		if (Config.ispad()) {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_Package2_ios_json));
		} else {
			ui = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_Package2_json));
		}
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		// A slide-in starting at -SW with an end of 0 takes 8 frames, because run steps by SW/8.
		inGiftui = true;
		ui.init();
		ui.addUITouchListener(this);
		// Defers building the gift list to the first run call.
		isFresh = true;
		CCImageView imgKeFu = (CCImageView) ui
				.getComponent("Package2_kefu");
		if (Config.isIos()) {
			imgKeFu.setVisible(false);
		}
		ui_panel = (CCImageView) ui.getComponent("Package2_tt3");
		ui_move_end = 0;
		ui_move = -GameConfig.SW;
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		UI_MainMenu.initBottomMenu();

		// Black backdrop and caption drawn over everything while an iOS payment holds payLock.
		atlasBack = ResourceManager.getTextureAtlasRegionFromCache("texture/black_bg02.png");
		TextureAtlas.AtlasRegion atlastitle = ResourceManager.getTextureAtlasRegionFromCache("texture/ui_text391.png");
		imgBackTitle = new CCImageView("t", atlastitle);
		imgBackTitle.setX(GameConfig.SW / 2 - imgBackTitle.getWidth() / 2);
		imgBackTitle.setY(GameConfig.SH / 2 - imgBackTitle.getHeight() / 2);
		return false;
	}

	/**
	 * Rebuilds giftList from tbl_gift, keeping a row only if it is not a "version" entry, has show
	 * == 1, is not id 7 without petCartoon, is absent from the limit-buy ids, and suits the
	 * platform. Its index is its position among the kept rows.
	 */
	public void updateGift() {
		giftList = new ArrayList<Gift>();
		count = Data_Load.getValueCount("data/localData/tbl_gift");

		int[] limitArray = getLimitArry();
		boolean isAdd = true;
		int temp = 0;
		JsonValue entry = Data_Load.getJsonValue("data/localData/tbl_gift");
		JsonValue.JsonIterator iterator = entry.iterator();
		if (entry != null) {
			while (iterator.hasNext()) {
				JsonValue root = iterator.next();
				if (root.name.indexOf("version") != -1) {
					continue;
				}
				boolean isShow;
				if (root.getInt("show") == 1) {
					isShow = true;
				} else {
					isShow = false;
				}
				if (isShow)// 如果显示开
				{
					if (root.getInt("id") == 7 && !GameNetData.petCartoon)
						continue;
					Gift g = new Gift(root.getInt("id"));
					String path = Data_Load.readValueString("data/localData/tbl_gift",
							g.getId() + "", "picGift");
					g.setPathPic(path);
					g.setPlatform(Data_Load.readValueInt("data/localData/tbl_gift",
							g.getId() + "", "platform"));
					isAdd = true;
					for (int j = 0; j < limitArray.length; j++) {
						int limitID = limitArray[j];
						if (g.getId() == limitID) {
							isAdd = false;
						}
					}
					if (isAdd) {
						// Platform 0 is shown everywhere, 2 only on iOS, and 1 only off iOS.
						if (g.getPlatform() == 0
								|| Config.isIos() && g.getPlatform() == 2
								|| !Config.isIos() && g.getPlatform() == 1) {
							g.setIndex(temp);
							temp++;
							g.init(this,ui);
							giftList.add(g);
						}
					}
				}
			}
		}
		// Panel geometry and the start position are captured once, from the first build, so later
		// refreshes keep the current scroll.
		if (panel == null) {
			panel = (CCPanel) ui.getComponent("Package2_back2");
			panel_y = panel.getY();
			panel_h = panel.getHeight();
			if (giftList.size() > 0) {
				init_y = panel.getY() + panel.getHeight()
						- giftList.get(0).getGiftListHeight() - 10
						* GameConfig.f_zoomy;
				// init_x is set only when the centred x is positive; it also includes the panel's
				// slide offset at that moment.
				if (panel.getX() + (panel.getWidth() - giftList.get(0).getGiftListWidth())/ 2 > 0) {
					init_x = panel.getX()+ (panel.getWidth() - giftList.get(0).getGiftListWidth())/ 2 + ui_move;
				}
				giftList.get(0).setXY(init_x, init_y);
				off_y = giftList.get(0).getY();
				btn_move_y = init_y;
			}
		}
	}
	
	/**
	 * Only the text after the last '_' survives the first pass, since each '_' clears the buffer;
	 * digits count toward the array length. Each digit then stores the running number since the
	 * last '*'. For "1_0*3*6|2_0*5" the result is "0*5", giving {0, 5}; "0*12" gives {0, 1, 12}.
	 */
	public int[] getLimitArry()
	{
		String s = GameNetData.getInstance().getLimitBuyStr();//1_0*3*6|2_0*5
		System.out.println("1s = " + s);
		StringBuffer sb = new StringBuffer();
		int len = 0;
		for(int k=0;k<s.length();k++){
			char cc = s.charAt(k);
			//自定义，每次遇到_的时候，清空计数器
			if(String.valueOf(cc).equals("_")){
				sb.delete(0, sb.length());
				len = 0;
			}else if(String.valueOf(cc).equals("*")){
				//忽略*不计入数据长度
				sb.append(cc);
			}else{
				sb.append(cc);
				len++;
			}
		}
		int[] limitBuy = null;
		s = sb.toString();
		sb.delete(0, sb.length());
		limitBuy = new int[len];
		int count = 0;
		for(int k=0;k<s.length();k++){
			char cc = s.charAt(k);
			if(String.valueOf(cc).equals("*")){
				sb.delete(0, sb.length());
			}else{
				sb.append(cc);
				limitBuy[count] = Integer.parseInt(sb.toString());
				count++;
			}
		}
		return limitBuy;
	}
	/**
	 * Splits the limit string on '|'. A segment whose first character equals type counts as a
	 * match when the text after its '_' contains id; for "1_0*3*6" with type 1 and id 3 the result
	 * is true.
	 */
	public static boolean islimitBuy(int type, int id) {
		boolean result = true;
		String limitBuyStr = GameNetData.getInstance().getLimitBuyStr();
		if (limitBuyStr.length() > 0) {
			String[] l = limitBuyStr.split("\\|");
			for (int i = 0; i < l.length; i++) {
				if (Integer.parseInt(String.valueOf(l[i].charAt(0))) == type) {
					String[] temp = l[i].split("\\_");
					if (temp[1].contains(String.valueOf(id))) {
						return result;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Springs the list back after a drag ends; pan keeps isPanMove set, so nothing eases while a
	 * finger is down.
	 */
	public void updateMove() {
		if (!isPanMove) {
			if (giftList == null || giftList.size() == 0) {
				return;
			}
			int col = 1;
			int row = giftList.size() / col;
			// Rows that fit in the panel; for example, panel_h 600 with row height 140 and f_zoomy
			// 1 gives 600 / 150 = 4.
			int onePageRow = (int) (panel_h / (giftList.get(0)
					.getGiftListHeight() + GameConfig.f_zoomy * 10));
			if (row > onePageRow) {
				// When the list is longer than a page, the last row is pulled toward the panel
				// bottom; a 30-pixel gap gives a step of 10 this frame.
				des_move_y = panel_y + 5 * GameConfig.f_zoomy;
				float value = Math.abs(des_move_y
						- giftList.get(giftList.size() - 1).getY());
				if (Math.abs(value / Y_MOVE_STEP) < 1) {
					btn_move_y = des_move_y
							+ (giftList.get(1).getGiftListHeight() + GameConfig.f_zoomy * 10)
							* (row - 1);
					isMoving = false;
				}
				int step = (int) (value / Y_MOVE_STEP);
				if (giftList.get(giftList.size() - 1).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			} else {
				des_move_y = off_y;
				float value = Math.abs(des_move_y - giftList.get(0).getY());
				if (Math.abs(value / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				int step = (int) (value / Y_MOVE_STEP);
				if (giftList.get(0).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			}
			// The top bound is always applied too, pulling the first row back toward off_y
			// whenever it has been pushed past it.
			des_move_y = off_y;
			float value = Math.abs(des_move_y - giftList.get(0).getY());
			if (Math.abs(value / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (value / Y_MOVE_STEP);
			if (giftList.get(0).getY() - step < des_move_y) {
				btn_move_y += step;
			}

		}
	}

	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;
		return false;
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	public boolean fling(float velocityX, float velocityY, int button) {
		if (!UI_MainMenu.showbottom_ui) {
			// Fling velocity is scaled down by 40 into a one-off jump; updateMove then eases it
			// back within bounds.
			btn_move_y -= velocityY / 40;
			isMoving = true;
		}
		return false;
	}

	@Override
	public void run() {
		if (isFresh) {
			isFresh = false;
			updateGift();
		}
		// Shows the reward once for giftID and clears the flag. A price above the RWARDTYPE
		// constant selects effect type 1.
		if (buySuccess) {
			String awradString = Data_Load.readValueString("data/localData/tbl_gift", ""
					+ giftID, "shop");
			float rmb = Data_Load.readValueFloat("data/localData/tbl_gift", "" + giftID,
					"rmb");
			int buyType;// 界面效果类型
			int temp = Integer.parseInt(GameUtil.getConstantValue("RWARDTYPE"));
			if (rmb > temp) {
				buyType = 1;
			} else {
				buyType = 0;
			}
			if (Config.enableSecIap && giftID == 2) {
				GameNetData.sec2_show = true;
				GameNetData.getInstance().save();
			}
			// Rewards with more than six '|' groups go to the card screen, since getItemReward
			// holds at most six groups.
			if (awradString.split("\\|").length > 6) {
				GameManager.forbidModule(new UI_chouka_showVeg(giftID, false, buyType));
			}
			else if (giftID == 7) {
				GameManager.forbidModule(new UI_ItemReword(getItemReward(awradString), true, 1));
				UI_PetGift.addpetornament();// 增加电子鹦鹉配饰
			} else {
				GameManager.forbidModule(new UI_ItemReword(getItemReward(awradString), false, buyType));
			}
			buySuccess = false;
		}
		updateMove();

		float step = GameConfig.SW / 8;
		if (ui_move + step < ui_move_end) {
			ui_move += step;
		} else if (ui_move - step > ui_move_end) {
			ui_move -= step;
		} else {
			ui_move = ui_move_end;
		}
		ui_panel.setWorldXY(ui_move, 0);
		// After the return button, the module closes once the panel has fully slid off to the
		// left.
		if (ui_move_end == -GameConfig.SW && ui_move <= ui_move_end) {
			GameManager.ChangeModule(null);
		}
		UI_MainMenu.updateBottomMenu(this);
	}

	/**
	 * Parses "a*b*c|d*e*f" into rows of three numbers, building Reward(b, a, c) per group. For
	 * example, "2*100*1|5*3*0" gives Reward(100, 2, 1) and Reward(3, 5, 0). Each group needs three
	 * numbers, and there can be at most six groups.
	 */
	public static ArrayList<Reward> getItemReward(String awradString) {
		ArrayList<Reward> rewards = new ArrayList<Reward>();
		int s[] = { 6, 3 };
		int[][] award = (int[][]) Array.newInstance(int.class, s);
		StringBuffer sb = new StringBuffer();
		int count = 0;
		int index = 0;
		for (int k = 0; k < awradString.length(); k++) {
			char cc = awradString.charAt(k);
			if (String.valueOf(cc).equals("|")) {
				award[count][index] = Integer.parseInt(sb.toString());
				index = 0;
				count++;
				sb.delete(0, sb.length());
			} else if (String.valueOf(cc).equals("*")) {
				award[count][index] = Integer.parseInt(sb.toString());
				index++;
				sb.delete(0, sb.length());
			} else {
				sb.append(cc);
			}
		}
		award[count][index] = Integer.parseInt(sb.toString());
		for (int i = 0; i < count + 1; i++) {
			Reward r = new Reward(award[i][1], award[i][0], award[i][2]);
			rewards.add(r);
		}
		return rewards;
	}

	public void paint() {
		ui.paint();
		if (giftList != null) {
			// The batch is ended so the clip rectangle, the panel band minus a 5 * f_zoomy margin
			// each side, applies only to the gift rows.
			DrawUtil.batchEnd();

			clipy = panel_y + 5 * GameConfig.f_zoomy;
			cliph = panel_h - 10 * GameConfig.f_zoomy;
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h
					- 10 * GameConfig.f_zoomy);
			for (int i = 0; i < giftList.size(); i++) {
				Gift g = giftList.get(i);
				// Recomputed each frame so the rows follow the panel's slide offset.
				init_x = panel.getX()+ (panel.getWidth() - giftList.get(0).getGiftListWidth())/ 2 + ui_move;
				float tempx = init_x;
				float tempy = btn_move_y - i
						* (g.getGiftListHeight() + GameConfig.f_zoomy * 10);
				g.paintGiftList(tempx, tempy);
			}
			if (clip) {
				DrawUtil.clipEnd();
			}
		}
		if (GameNetData.payLock&&Config.isIos()) {
			DrawUtil.draw(atlasBack, -30* GameConfig.f_zoom, -30* GameConfig.f_zoom, 0, 0,(float) GameConfig.SW/ atlasBack.getRegionWidth()+5, (float) GameConfig.SH/ atlasBack.getRegionHeight()+5, 0, false, false);
			imgBackTitle.paint();
		}
	}

	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas();
		inGiftui = false;
	}

	public void onTouchEvent(MotionEvent event) {
		if (!GameNetData.payLock) {
			ui.onTouchEvent(event);
			if (giftList != null) {
				for (int i = 0; i < giftList.size(); i++) {
					Gift g = giftList.get(i);
					// Gifts get the event when it falls inside the clipped band, or for any action
					// code other than 0 regardless of position.
					if (event.getY() < clipy + cliph && event.getY() > clipy
							|| event.getAction() != 0) {
						g.onTouchEvent(event);
					}
				}
			}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Taps are ignored while dragging, and the bottom menu gets the first chance to handle
		// them.
		if (isPanMove || UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}
		if (event.isUiACTION_UP(ui, "Package2_button_return")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			ui_move_end = -GameConfig.SW;
		}
		else if (event.startWithUiACTION_UP(ui, Gift.giftStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The gift index comes from the button name's suffix after Gift.giftStr, and is used
			// directly into giftList.
			state = Integer.parseInt(ui.getName().substring(Gift.giftStr.length()));
			if (GameConfig.danJi) {
				//单机支付方法
				GameNetData.payLock = true;
				//拿到购买的ID
				int buyID = Data_Load.readValueInt("data/localData/tbl_gift",String.valueOf(giftList.get(state).getId()), "cp2");
				if (giftList.get(state).getId() == 7) {
					buyID = 200;
				}
				Platform.platform.pay(buyID, PayID.getOrderID(),
						new PaymentListener() {
							@Override
							public void payNotify(boolean success, String info) {
								// The lock is cleared before the result is checked, so a failed
								// payment also unlocks touches. The callback reads state when it
								// fires, not when tapped.
								GameNetData.payLock = false;
								if (success) {
									OrderIdReq.request(Netsender.getSocket(),(byte) 1, giftList.get(state).getId(),true);
									// 数据埋点
									int cp = Data_Load.readValueInt("data/localData/tbl_gift",String.valueOf(giftList.get(state).getId()),"cp2");
									int maidianID = 0;
									// Maps the cp2 product id to the tracking id sent to
									// CollectData; unlisted ids send 0.
									switch (cp) {
									case 3:
										maidianID = 2;
										break;
									case 8:
										maidianID = 7;
										break;
									case 6:
										maidianID = 5;
										break;
									case 5:
										maidianID = 4;
										break;
                                        case 7:
                                            maidianID =6;
                                            break;
									case 12:
									case 109:
										maidianID = 18;
										break;
									case 107:
										maidianID = 16;
										break;
									case 110:
										maidianID = 19;
										break;
									case 111:
										maidianID = 20;
										break;
									default:
										break;
									}
									try {
										CollectData.jifeiCollectData(maidianID);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						});
			} else {
				if (GameNetData.payRmb) {
					//异步支付方法
					pay();
				}else{
					OrderIdReq.request(Netsender.getSocket(), (byte) 1,
							giftList.get(state).getId(), true);
				}
			}
		}

	}
	/**
	 * Asks the account server for an order id over HTTP; only after the ack does the in-app
	 * purchase start, using that order id and the player's uid.
	 */
	public void pay(){
		// 异步支付
		NetDelegate delegate = new NetDelegate(){					
					@Override
					public boolean callBack(AckBean bean) {
						//IAP购买
						OrderIdProduceAck orderAckID = (OrderIdProduceAck) bean;
						int icon_type = 0;
						int index = 0;
						// Finds the IAP table row whose first column is this gift's id; if none
						// matches, index stays 0 and the first row's product is used.
						if (Platform.platform.getPaltForm() == 1) {
								for (int i = 0; i < iapConfig.IAP_ID_ANDROID_GIFT.length; i++) {
									if (iapConfig.IAP_ID_ANDROID_GIFT[i][0] == giftList.get(state).getId()) {
										index = i;
										break;
									}
								}
							}else if (Config.isIos()) {
								for (int i = 0; i < iapConfig.IAP_ID_IOS_GIFT.length; i++) {
									if (iapConfig.IAP_ID_IOS_GIFT[i][0] == giftList.get(state).getId()) {
										index = i;
										break;
									}
								}
							}
						
						
						
						// Column 1 of the row is the store product id. Platform 1 uses the Android
						// table and every other platform uses the iOS table.
						Platform.platform.pay(Platform.platform.getPaltForm() == 1 ? iapConfig.IAP_ID_ANDROID_GIFT[index][1] : iapConfig.IAP_ID_IOS_GIFT[index][1],
								orderAckID.getOrderId(), ""+GameNetData.getMySelf().getUid(), icon_type,new PaymentListener() {
									
									@Override
									public void payNotify(boolean success, String info) {
										if (success) {
											// 刷新界面
											GameManager.forbidModule(new UI_waitForSuccess());
										}
									}
								});
						return false;
					}
					@Override
					public boolean callBackFailure(Request req) {
						return false;
					}
					@Override
					public boolean callBackFailure(int protocolId) {
						return false;
					}
				};
				
				OrderIdProduceReq.request(delegate,
						Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"),
						(byte) 2, giftList.get(state).getId(), "",true);
	}
}
