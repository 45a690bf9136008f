/*
 * Applies real-money recharges and diamond purchases to DanjiData.userData and pushes each changed
 * value to the client. processOrder reads the product's row from tbl_recharge and sends the month
 * card to doByMonthCard; any other product adds diamonds, gold, drops and a limit-buy record. Both
 * paths then run activity hooks and save. VIP experience grows from the price through addVipExp,
 * and getNowVipLv walks tbl_vip thresholds to find the new level. exchangeGold, buyEner and
 * resetHardAdv spend diamonds at a price from GameUtil.getVipNumPrice keyed by today's use count,
 * held in getDayCount() slots 3, 2 and 4 and raised by one after each success.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.renvatec.ResponseListener;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.ui.UI_shop_new;

/**
 * 充值服务
 * 
 */
public class RecharService {
	private static RecharService instance;
	private static Object lock = new Object();
	private UserService userService;
	private ActivityService activityService;
	private DayTaskService dayTaskService;
	private AwardService awardService;

	/**
	 * 获取实例
	 * 
	 * @return
	 */
	public static RecharService getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new RecharService();
					instance.init();
				}
			}
		}
		return instance;
	}

	private void init() {
		userService = UserService.getInstance();
		activityService = ActivityService.getInstance();
		dayTaskService = DayTaskService.getInstance();
		awardService = AwardService.getInstance();
	}

	/**
	 * 充值
	 * 
	 * @param listener
	 * @param request
	 * @param productId
	 * @param budan 是否是补单
	 * @throws MDException
	 */
	public void processOrder(ResponseListener listener, Request request,
			byte productId, boolean budan) throws MDException {
		// The byte productId is compared with the configured month-card id, and the same id is the
		// tbl_recharge row key.
		int monthId = Integer.parseInt(GameUtil.getConstantValue("MONTH_CARD_ID"));
		int oldVipExp =DanjiData.userData.getInt(UserData.int_vipExp);
		int price = Data_Load.readValueInt(
				"data/localData/tbl_recharge",String.valueOf(productId), "rmb");
		if(productId==monthId){
			doByMonthCard(listener, request, monthId, price);
		}else{
			int limitBuy = Data_Load.readValueInt(
					"data/localData/tbl_recharge",String.valueOf(productId), "limitBuy");
			String limitBuyId=null;
			// For limitBuy products chekLimitId returns null once the id is already recorded, so
			// the order is refused before anything is granted. Other products keep the existing
			// record unchanged.
			if (limitBuy == 1) {
				String limit = DanjiData.userData.getString(UserData.str_limitBuyId);
				limitBuyId = chekLimitId(limit, (byte) 1, productId);
				if(limitBuyId==null){
					throw new MDException("限购一次");
				}
			} else {
				limitBuyId=DanjiData.userData.getString(UserData.str_limitBuyId);
			}
			int buyDiamond = Data_Load.readValueInt(
					"data/localData/tbl_recharge",String.valueOf(productId), "buyDiamond");
			int sendDiamond = Data_Load.readValueInt(
					"data/localData/tbl_recharge",String.valueOf(productId), "sendDiamond");
			int sendGold = Data_Load.readValueInt(
					"data/localData/tbl_recharge",String.valueOf(productId), "sendGold");
			String drop=Data_Load.readValueString(
					"data/localData/tbl_recharge",String.valueOf(productId), "drop");
			// A drop value of "0" means the product grants no items; otherwise items are awarded
			// before any diamonds.
			if(!"0".equals(drop)){
				awardService.award(listener, request, awardService.dropItem(drop));
			}
			int sendOnly = Data_Load.readValueInt(
					"data/localData/tbl_recharge",String.valueOf(productId), "sendOnly");
			// firstBuys is indexed by productId-1, so product ids start at 1. On a first buy,
			// sendOnly multiplies the bought diamonds, e.g. buyDiamond 60 with sendOnly 1 gives
			// 120.
			boolean isFirstResult=GameNetData.firstBuys[productId-1];
			if (sendOnly > 0 && isFirstResult) {
				buyDiamond += buyDiamond * sendOnly;
			}
			// UI_shop_new.fanbei runs only for budan orders; the diamond amounts used below were
			// already computed before this call.
			if(budan){
				UI_shop_new.fanbei(productId);
			}
			int addDiamond = sendDiamond + buyDiamond;
			// The price is passed as rnm, so VIP experience is VIP_EXP times the price unless an
			// explicit amount is given.
			addVipExp(listener, request, price);
			String[] columns = {"diamond", "gold", "limitBuyId"};
			if(limitBuyId==null){
				limitBuyId="";
			}
			Object[] values = new Object[3];
			// New totals are the stored values plus the grant; the diamond pushed next is read
			// back after the update.
			values[0] = DanjiData.userData.getInt(UserData.int_diamond) + addDiamond;
			values[1] = DanjiData.userData.getInt(UserData.int_gold) + sendGold;
			values[2] = limitBuyId;
			userService.updateUserPropertys(listener, request, columns, values);
			userService.pushSoicalChangInt(listener, request,
					(byte) 1, DanjiData.userData.getInt(UserData.int_diamond));
			if (limitBuy == 1) {
				userService.pushSoicalChangeString(listener, request,
						(byte) 4, limitBuyId);
			}
		}
		// Activity hooks run for both product kinds; oldVipExp was captured before addVipExp
		// raised it.
		activityService.temRechargeActivity(listener, request, price);
		activityService.firstRechActivity(listener, request, oldVipExp,price, productId);
		// Persists all changes of the order in one save at the end.
		DanjiData.getInstance().save();
	}

	/**
	 * 判断是否能购买
	 * 
	 * @param limitId
	 * @param type
	 *            1代表充值id 2代表礼包id
	 * @param id
	 * @return
	 */
	public String chekLimitId(String limitId, byte type, int id) {
		// The record has the form "rechargeIds_giftIds", each side a '*'-joined id list, with "0"
		// meaning none. A blank record yields "id_0" for type 1 or "0_id" for type 2. Null comes
		// back when the id is already listed or the type is neither 1 nor 2. A non-blank record is
		// expected to have text on both sides of '_', since s1[1] is read.
		String s = null;
		StringBuilder sb = new StringBuilder();
		switch (type) {
		case 1:
			if (limitId == null || "".equals(limitId) || " ".equals(limitId)) {
				sb.append(id);
				sb.append("_");
				sb.append("0");
				s = sb.toString();
			} else {
				String[] s1=limitId.split("\\_");
				if(s1!=null&&s1.length>0){
						String[] rechStrs = s1[0].split("\\*");
						// sb is still empty here, so it holds just the id. Example: record "3*5_0"
						// with id 7 returns "3*5*7_0", while id 5 returns null.
						boolean isIn = GameUtil.haveElement(rechStrs,sb.append(id).toString());
						if (!isIn) {
							if (rechStrs.length >= 1 && !rechStrs[0].equals("0")) {
								s = s1[0]+ "*" + id+"_"+s1[1];
							} else {
								// A recharge side of "0" is replaced rather than extended, e.g.
								// "0_9" with id 3 becomes "3_9".
								s =id+"_"+s1[1];
							}
						}
				}
			}
			break;
		case 2:
			if (limitId == null || "".equals(limitId) || " ".equals(limitId)) {
				sb.append("0");
				sb.append("_");
				sb.append(id);
				s = sb.toString();
			} else {
				String[] s1=limitId.split("\\_");
				if(s1!=null&&s1.length>0){
						String[] giftStr = s1[1].split("\\*");
						boolean isIn = GameUtil.haveElement(giftStr,sb.append(id).toString());
						if (!isIn) {
							if (giftStr.length >= 1 && !giftStr[0].equals("0")) {
								s = s1[0]+"_"+s1[1]+"*"+id;
							} else {
								// A gift side of "0" is replaced, e.g. "3_0" with id 4 becomes
								// "3_4"; otherwise the id is appended after '*'.
								s = s1[0]+"_"+id;
							}
						}
				}
			}
			break;
		}
		return s;
	}

	public static void main(String[] args) {
	}

	/**
	 * 增加vip经验
	 * 
	 * @param listener
	 * @param request
	 * @param rnm
	 * @param vipExps
	 *            可变参数 第一个为直接增加的经验
	 */
	public void addVipExp(ResponseListener listener, Request request, float rnm,
			Object... vipExps) {
		int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);
		int vipLvBefore = 0;
		int exp = Integer.parseInt(GameUtil.getConstantValue("VIP_EXP"));
		int addExp = 0;
		// When given, the first extra argument must be an Integer and is used as the experience
		// directly. Otherwise VIP_EXP times rnm is truncated to an int, e.g. VIP_EXP 10 and price
		// 6 give 60.
		if (vipExps != null && vipExps.length > 0) {
			addExp = (Integer) vipExps[0];
		} else {
			addExp = (int) (exp * rnm);
		}
		vipExp += addExp;
		vipLvBefore = DanjiData.userData.getInt(UserData.int_vipLv);
		int vipLv = 0;
		vipLv = getNowVipLv(vipLvBefore, vipExp);
		// Level and experience are written together only when the level rises, and the new level
		// is pushed with code 12. Experience alone is written otherwise, and code 13 carries the
		// experience in both cases.
		if (vipLv > vipLvBefore) {
			String[] columns = { "vipLv", "vipExp" };
			Object[] values = { vipLv, vipExp };
			userService.updateUserPropertys(listener, request, columns, values);
			userService.pushSoicalChangInt(listener, request,
					(byte) 12,
					DanjiData.userData.getInt(UserData.int_vipLv));
		} else {
			userService.updateUserProperty(listener, request, "vipExp", vipExp);
		}
		userService.pushSoicalChangInt(listener, request,
				(byte) 13, DanjiData.userData.getInt(UserData.int_vipExp));
	}

	/**
	 * 现在vip等级
	 * 
	 * @param vipLv
	 * @param vipExp
	 * @return
	 */
	public int getNowVipLv(int vipLv, int vipExp) {
		// Walks from the current level up to MAX_VIP_LV, comparing experience with each level's
		// tbl_vip "diamond" threshold. With thresholds 100 for level 1 and 300 for level 2,
		// starting at 1 with 250 experience gives 1, and with 300 gives 2. Experience above the
		// top threshold gives MAX_VIP_LV. A start level above the maximum skips the loop and
		// returns 0.
		int curVip = 0;
		int maxVipLv = Integer.parseInt(GameUtil.getConstantValue("MAX_VIP_LV"));
		for (int i = vipLv; i <= maxVipLv; i++) {
			int rmb = Data_Load.readValueInt("data/localData/tbl_vip",
					String.valueOf(i), "diamond");
			if (vipExp > rmb && i == maxVipLv) {
				curVip = maxVipLv;
				break;
			} else if (vipExp > rmb) {
				continue;
			} else if (vipExp == rmb) {
				curVip = i;
				break;
			} else {
				curVip = i - 1;
				break;
			}
		}
		return curVip;
	}

	/**
	 * 购买月卡
	 * 
	 * @param listener
	 * @param request
	 * @param monthId
	 * @param price
	 */
	private void doByMonthCard(final ResponseListener listener,
			final Request request, int monthId, float price) {
		long endTime=DanjiData.userData.getLong(UserData.long_endMonthCardTime);
		long nowTime=System.currentTimeMillis();
		int day=Integer.parseInt(GameUtil.getConstantValue("MONTH_SEND_DAY"));
		// The long literal keeps the product in long arithmetic; 30 days is 2,592,000,000 ms,
		// beyond the int range.
		long time=day*24*3600000L;
		// An unexpired card is extended from its current end; an expired or absent card runs from
		// now.
		if(endTime>0&&nowTime<endTime){
			endTime+=time;
		}else{
			endTime=nowTime+time;
		}
		// Only buyDiamond is granted here; the sendDiamond, sendGold and drop columns are not read
		// for the month card.
		int buyDiamond = Data_Load.readValueInt(
				"data/localData/tbl_recharge",String.valueOf(monthId), "buyDiamond");
		int mouthday=DanjiData.userData.getInt(UserData.int_mouthday);
		mouthday+=day;
		addVipExp(listener, request, price);
		String[] columns = { "endMonthCardTime", "diamond" ,"mouthday"};
		Object[] values = new Object[3];
		values[0]=endTime;
		values[1] = DanjiData.userData.getInt(UserData.int_diamond)+buyDiamond;
		values[2]=mouthday;
		userService.updateUserPropertys(listener, request, columns, values);
		userService.pushSoicalChangeLong(listener,request, (byte) 11, endTime);
		userService.pushSoicalChangInt(listener, request,
				(byte) 1, DanjiData.userData.getInt(UserData.int_diamond));
	}

	/**
	 * 购买金币
	 * 
	 * @param listener
	 * @param request
	 * @throws MDException
	 */
	public void exchangeGold(ResponseListener listener, Request request)
			throws MDException {
		long[] dayCount = DanjiData.userData.getDayCount();
		long buyGoldNum = dayCount[3];
		// Price type 1 is keyed by today's purchase count; the gold granted comes from price type
		// 5 at count 0.
		int costDiamond = GameUtil.getVipNumPrice(1, (int) buyGoldNum);
		int nowDaimaond = DanjiData.userData.getInt(UserData.int_diamond);
		int nowGold = DanjiData.userData.getInt(UserData.int_gold);
		if (nowDaimaond < costDiamond) {
			throw new MDException("钻石不足");
		}
		int addGold = GameUtil.getVipNumPrice(5, 0);
		nowDaimaond -= costDiamond;
		nowGold += addGold;
		String[] cols = { "diamond", "gold" };
		Object[] vals = { nowDaimaond, nowGold };
		userService.updateUserPropertys(listener, request, cols, vals);
		buyGoldNum += 1;
		// The count is written back into the array returned by getDayCount; daily task 7 is then
		// credited, and gold, diamond and the count are pushed with codes 2, 1 and 14.
		dayCount[3] = buyGoldNum;
		dayTaskService.doDayTask(listener, request, 7);
		userService.pushSoicalChangInt(listener, request,
				(byte) 2, nowGold);
		userService.pushSoicalChangInt(listener, request,
				(byte) 1, nowDaimaond);
		userService.pushSoicalChangInt(listener, request,
				(byte) 14, (int) buyGoldNum);
	}

	/**
	 * 购买活力
	 * 
	 * @param listener
	 * @param request
	 * @throws MDException
	 */
	public void buyEner(ResponseListener listener, Request request)
			throws MDException {
		long[] dayCount = DanjiData.userData.getDayCount();
		int maxEner = Integer.parseInt(GameUtil
				.getConstantValue("ENER_MAX"));
		int nowEner = DanjiData.userData.getInt(UserData.int_ener);
		// Buying is refused at the cap, and also when one purchase of BUY_ENER_NUM would pass it.
		if (nowEner >= maxEner) {
			throw new MDException("体力达到最大上限");
		}
		int addEner = Integer.parseInt(GameUtil
				.getConstantValue("BUY_ENER_NUM"));
		if (nowEner + addEner > maxEner) {
			throw new MDException("体力即将超过最大上限");
		}
		long enerNum = dayCount[2];
		int costDiamond = GameUtil.getVipNumPrice(2, (int) enerNum);
		int nowDiamond = DanjiData.userData.getInt(UserData.int_diamond);
		if (nowDiamond < costDiamond) {
			throw new MDException("钻石不足");
		}
		// A refresh result of -1 or lower is offset by adding one to the purchase, e.g. 50 + 61 -
		// 1 = 110, the same total as 50 + 60 + 0. A positive result is added to the new value and
		// also passed as addEner, so updateBuyEner stamps a new refresh time.
		int refEner=GameUtil.refeshEnerAndSkillValue((byte)1);
		if(refEner<=-1){
			addEner++;
		}
		updateBuyEner(listener, request,-costDiamond, refEner,nowEner+addEner+refEner);
		enerNum += 1;
		dayCount[2] = enerNum;
		dayTaskService.doDayTask(listener, request, 10);
		// The count is pushed as a byte with code 5.
		userService.pushChangeByte(listener, request,
				(byte) 5, (byte) enerNum);
	}

	/**
	 * 更新购买活力
	 * 
	 * @param listener
	 * @param request
	 * @param costDiamond
	 * @param addEner
	 * @param nowEner
	 */
	public void updateBuyEner(ResponseListener listener, Request request,
			int costDiamond,int addEner, int nowEner) {
		// costDiamond is a signed change added to the stored diamonds, negative for a purchase.
		// refeshEnerTime is written only when addEner is positive.
		if(addEner<=0){
			String[] columns = { "diamond", "ener" };
			Object[] values = { DanjiData.userData.getInt(UserData.int_diamond) + costDiamond, 
					nowEner};
			userService.updateUserPropertys(listener, request, columns, values);
		}else{
			String[] columns = { "diamond", "ener", "refeshEnerTime" };
			Object[] values = { DanjiData.userData.getInt(UserData.int_diamond) + costDiamond, 
					nowEner, System.currentTimeMillis()};
			userService.updateUserPropertys(listener, request, columns, values);
		}
		userService.pushSoicalChangInt(listener, request,
				(byte) 3, nowEner);
		userService.pushSoicalChangInt(listener, request,
				(byte) 1, DanjiData.userData.getInt(UserData.int_diamond));
	}

	/**
	 * 重置
	 * 
	 * @param listener
	 * @param request
	 * @param advId
	 * @throws MDException
	 */
	public void resetHardAdv(ResponseListener listener, Request request,
			int advId) throws MDException {
		long[] dayCount = DanjiData.userData.getDayCount();
		long resetHardAdvNum = dayCount[4];
		int costDiamond = GameUtil.getVipNumPrice(4, (int) resetHardAdvNum);
		int nowDiamond = DanjiData.userData.getInt(UserData.int_diamond);
		if (nowDiamond < costDiamond) {
			throw new MDException("钻石不足");
		}
		nowDiamond -= costDiamond;
		userService.updateUserProperty(listener, request, "diamond",
				nowDiamond);
		// Sets the third field of bag entry (8, advId) to 0 after the diamonds are taken.
		DanjiData.userData.getBagItem( 8, advId)[2]=0;
		resetHardAdvNum += 1;
		dayCount[4] = resetHardAdvNum;
		userService.pushSoicalChangInt(listener, request,
				(byte) 1, nowDiamond);
		userService.pushChangeByte(listener, request,
				(byte) 6, (byte) resetHardAdvNum);
	}
}
