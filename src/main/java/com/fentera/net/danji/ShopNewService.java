/*
 * Handles shop purchases, in-app purchase delivery and back-office order replacement for the local
 * game. A purchase turns a table drop string or an id into a DropDto, charges currency through
 * costCoin, and delivers the item through buyToBag into AwardService.award. costCoin gets the
 * currency and unit price from getTypeAndPrice, which reads the item's table row and passes it to
 * getPrice. orderBuyItem credits recharge activities and VIP exp, enforces one-time gift limits
 * and awards gift contents. replacementOrder dispatches by order type and then mails the player,
 * unless a handler throws. Services are fetched once in init on the first getInstance call.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.OrderBuyResultAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.controller.OrderBuyResult;
import com.fentera.net.danji.util.GameUtil;

import java.util.ArrayList;
import java.util.List;

/**商店服务
 * 处理商店所有相关的请求
 */
public class ShopNewService {
	private static ShopNewService instance;
	private static Object lock = new Object();
	
	private UserService userService;
	private AwardService awardService;
	private RecharService recharService;
	private ActivityService activityService;
	private VegetableService vegetableService;
	private MailService mailService;
	
	public static ShopNewService getInstance(){
		if(instance == null){
			synchronized(lock){
				if(instance == null){
					instance = new ShopNewService();
					instance.init();
				}
			}
		}
		
		return instance;
	}
	
	private void init(){
		userService = UserService.getInstance();
		awardService = AwardService.getInstance();
		recharService = RecharService.getInstance();
		activityService = ActivityService.getInstance();
		vegetableService = VegetableService.getInstance();
		mailService = MailService.getInstance();
	}
	
	//普通商店购买
	public void buyComShopItem(ResponseListener listener, Request request, int id) throws MDException{
		// Reads the shop row's drop string for this shop id.
		String vegStr = Data_Load.readValueString("data/localData/tbl_shop", String.valueOf(id), "shop");
		DropDto dropDto = awardService.dropThat(vegStr); //currency物品是单物品，不是随机的
		// Charging comes before delivery, so an MDException for missing funds stops the purchase
		// before anything is awarded.
		costCoin(listener, request, DUIHUAN_SHOP_1, dropDto);
		// The count is cast to byte, so only values from -128 to 127 survive unchanged.
		buyToBag(listener, request, dropDto.getId(), dropDto.getType(), (byte) dropDto.getNum());
	}
	
	//物品池购买，不扣货币
	public void buyVeg(ResponseListener listener, Request request, String vegStr) throws MDException{
		// Delivers without calling costCoin, so no currency is checked or deducted here.
		DropDto dropDto = awardService.dropThat(vegStr);  //物品池购买时，都是单物品的，固定的
		buyToBag(listener, request, dropDto.getId(), dropDto.getType(), (byte) dropDto.getNum());
	}
	
	//开心商店购买
	public void buyProp(ResponseListener listener, Request request, int propId, byte num) throws MDException{
		if(num!=5){
			num = 5; //开心点商店-道具固定购买5个
		} 
		
		// The price lookup uses a count of 1, so one unit price is charged while five props are
		// delivered: a unit price of 20 costs 20 in total.
		DropDto dropDto = new DropDto(propId, 11, 1);
		costCoin(listener, request, DUIHUAN_SHOP_4, dropDto); //开心点商店
		
		buyToBag(listener, request, propId, 11, num);
	}
	
	//购买物品发送到背包
	private void buyToBag(ResponseListener listener, Request request, int id, int type, byte num){
		List<DropDto> dropDtos = new ArrayList<DropDto>(1);
		DropDto vegMtDropDto = new DropDto(id, type, num);
		dropDtos.add(vegMtDropDto);
		awardService.award(listener, request, dropDtos);
	}
	
	//消费币种，
	public static final int DUIHUAN_SHOP_1 = 1;  //钻石,金币商店
	public static final int DUIHUAN_SHOP_4 = 4; //开心点商店
	
	/**
	 * Either deducts the whole price from one currency or throws, and it never changes more than
	 * one balance.
	 */
	private void costCoin(ResponseListener listener, Request request, int shopType, DropDto dropDto) throws MDException{
		int num = dropDto.getNum();
		//获取币种和单价
		int[] typePrice = getTypeAndPrice(shopType, dropDto); //按优先级返回
		int coinType = typePrice[0];
		int priceOne = typePrice[1];
		// Total is the unit price times the count, e.g. 30 × 2 = 60.
		int priceTotal = priceOne * num;
		
		//商店打折活动，开心点商店不打折
		if(GameUtil.isInActivity(19, 0L) && DUIHUAN_SHOP_4 != shopType){
			int rate = Data_Load.readValueInt("data/localData/tbl_activity2_list", "rate_shop", "extraInfo");
			priceTotal = (int) (priceTotal * (rate * 1f / 100));
		}
		// coinType comes from getPrice; a value outside 1–4 matches no case and charges nothing.
		switch (coinType) {
			case 1:
				int diamond = DanjiData.userData.getInt(UserData.int_diamond);
				// The check throws before any property is updated, so a failed purchase leaves the
				// stored balance unchanged.
				if(priceTotal > diamond){
					throw new MDException("钻石不足");//钻石不足
				}else{
					diamond -= priceTotal;
					// The stored value is updated first, then the new balance is pushed to the
					// client.
					userService.updateUserProperty(listener, request, "diamond", diamond);
					userService.pushSoicalChangInt(listener, request, (byte) 1, diamond);
				}
				break;
			case 2:
				int gold = DanjiData.userData.getInt(UserData.int_gold);
				if(priceTotal > gold){
					throw new MDException("金币不足");//金币不足
				}else{
					gold -= priceTotal;
					userService.updateUserProperty(listener, request, "gold", gold);
					userService.pushSoicalChangInt(listener, request, (byte) 2, gold);
				}
				break;
			case 3:
				int arena = DanjiData.userData.getInt(UserData.int_arena);
				if(priceTotal > arena){
					throw new MDException("竞技点不足");//竞技点不足
				}else{
					arena -= priceTotal;
					userService.updateUserProperty(listener, request, "arena", arena);
					userService.pushSoicalChangInt(listener, request, (byte) 5, arena);
				}
				break;
			case 4:
				int happy = DanjiData.userData.getInt(UserData.int_happy);
				if(priceTotal > happy){
					throw new MDException("开心点不足");//开心点不足
				}else{
					happy -= priceTotal;
					userService.updateUserProperty(listener, request, "happy", happy);
					userService.pushSoicalChangInt(listener, request, (byte) 4, happy);
				}
				break;
		}
	}
	
	/**
	 * Picks the price table by item type and hands the raw price string to getPrice; any unlisted
	 * type throws.
	 */
	private int[] getTypeAndPrice(int shopType, DropDto dropDto) throws MDException{
		int itemType = dropDto.getType();
		int itemId = dropDto.getId();
		String priceStr = null;
		//按物品类型读取价格
		switch (itemType) {
			case 4:
				priceStr = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(itemId), "buy");
				break;
			case 5:
				priceStr = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(itemId), "buy");
				break;
			case 6:
				priceStr = Data_Load.readValueString("data/localData/tbl_jewel", String.valueOf(itemId), "buy");
				break;
			case 7:
				priceStr = Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(itemId), "buy");
				break;
			case 8:
				// A vegetable can be bought only if it is not already owned.
				String[] vege = DanjiData.userData.getVeg(String.valueOf(dropDto.getId()));
				if(vege != null){
					throw new MDException("该蔬菜已经含有");
				}
				// The vegetable price comes from the evolution row "<id>_1", using column buyPrice
				// instead of buy.
				priceStr = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", itemId+"_1", "buyPrice");
				break;
			case 9:
				priceStr = Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(itemId), "buy");
				break;
			case 11:
				priceStr = Data_Load.readValueString("data/localData/tbl_prop", String.valueOf(itemId), "buy");
				break;
			default:
				throw new MDException("物品类型不对");
			}
		int[] typePrise = getPrice(shopType, priceStr);
		return typePrise;
	}
	
	//按优先级获取把优先级购买金额返回，返回的钻石优先
	private int[] getPrice(int shopType, String priceStr){
		int price = 0;
		int type = 0;
		int[] costTypePrice = new int[2];
		
		// The price string holds '*'-separated integers indexed 0–3. For example, "0*500*0*0" in
		// shop 1 has a diamond price of 0, so it falls back to gold and returns {2, 500}. A
		// missing field or a non-number throws.
		String[] priceNum = priceStr.split("\\*"); //钻石/金币/开心点/竞技点
		//如果是对换商店/开心点商店，则优先读取钻石
		if(shopType == DUIHUAN_SHOP_1 || shopType == DUIHUAN_SHOP_4){
			price = Integer.parseInt(priceNum[0]); //0下标就是钻石价格
			type = 1;
			if(price == 0){
				type = 2; //如果钻石的价格没有，则读取金币价格
				price = Integer.parseInt(priceNum[1]);
			}
			
		}else if(shopType == 3){ //开心点购买
			price = Integer.parseInt(priceNum[2]);
			type = 4;
		}else if(shopType == 2){ //竞技点购买
			price = Integer.parseInt(priceNum[3]);
			type = 3;
		}
		
		costTypePrice[0] = type;
		costTypePrice[1] = price;
		
		return costTypePrice;
	}
	
	//默认的订单号生成规则
	public String orderId(int itemId){
		return String.valueOf(itemId);
	}
	
	//内购完成后发放奖励
	public void orderBuyItem(ResponseListener listener, Request request, String itemId) throws MDException{
		if(Integer.parseInt(itemId) < 0){
			float price = 10; //固定按10计算
			int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);
			if(price >= 1){
				activityService.temRechargeActivity(listener, request, (int)price);
				// vipExp was read before addVipExp runs, so the activity sees the value from
				// before the purchase.
				activityService.firstRechActivity(listener, request, vipExp, (int)price, (byte) 0);
			}
			recharService.addVipExp(listener, request, price);
			// Pushes the current time in milliseconds to the client.
			userService.pushSoicalChangeLong(listener, request, (byte) 13, System.currentTimeMillis());
		}else{
			int limitBuy = Data_Load.readValueInt("data/localData/tbl_gift", itemId, "limitGift"); //是否限制购买,
			String limitBuyId = null;
			if(limitBuy == 1){//1为限购
				String limit = DanjiData.userData.getString(UserData.str_limitBuyId);
				//是否满足限购条件
				limitBuyId = recharService.chekLimitId(limit, (byte) 2, Integer.parseInt(itemId));
				if(limitBuyId == null){
					throw new MDException("限购一次");
				}
			}else{
				limitBuyId = DanjiData.userData.getString(UserData.str_limitBuyId);
			}
			String rmb = Data_Load.readValueString("data/localData/tbl_gift", itemId, "rmb");
			// rmb is parsed as a float and cast to int for the activities, e.g. 6.5 counts as 6. A
			// price below 1 skips the activities but still adds VIP exp.
			float price = Float.parseFloat(rmb);
			int vipExp = DanjiData.userData.getInt(UserData.int_vipExp);
			if(price >= 1){
				activityService.temRechargeActivity(listener, request, (int)price);
				activityService.firstRechActivity(listener, request, vipExp, (int)price, (byte) 0);
			}
			recharService.addVipExp(listener, request, price);
			//给玩家发送物品
			String dropItem = Data_Load.readValueString("data/localData/tbl_gift", itemId, "shop");
			// Gift contents are awarded from the gift row's drop string.
			awardService.awardByStr(listener, request, dropItem);
			//给客户端返回大礼包的id, 以便于前端显示大礼包的描述
			pushOrderBuyMsg(listener, request, Integer.parseInt(itemId));
			//修改玩家购买的限购id，并发送给前端
			if(limitBuy == 1){//1为限购
				// The new limit id is saved only after the rewards have been granted.
				userService.updateUserProperty(listener, request, "limitBuyId", limitBuyId);
				userService.pushSoicalChangeString(listener, request, (byte) 4, limitBuyId);
			}
		}
	}
	
	private void pushOrderBuyMsg(ResponseListener listener, Request request, int id){
		OrderBuyResult orderBuyResult = new OrderBuyResult();
		OrderBuyResultAck ack = new OrderBuyResultAck();
		orderBuyResult.pushOrderBuyMsg(ack, (byte) 1, (byte) 1, id);
		// Wraps the filled ack in response 116, bound to the request, and hands it straight to the
		// listener.
		Response resp = new Response(116);
		resp.ackBean = ack; 
		resp.setRequest(request);
		listener.handle(resp);
	}
	
	/**后台补单类型
	 * 1 充值
	 * 2 大礼包
	 * 3 一键进阶
	 * 4 一键升星
	 */
	public static final int FUHAO_CHONGZHI = 1;
	public static final int FUHAO_DALIBAO = 2;
	public static final int FUHAO_JINJIE = 3;
	public static final int FUHAO_SHENGXINGQIU = 4;
	/**
	 * Any other type matches no case but still reaches sendOrderMail. An MDException from a
	 * handler skips the mail.
	 */
	public void replacementOrder(ResponseListener listener, Request request, int type, int id) throws MDException{
		switch (type) {
		case FUHAO_CHONGZHI:
			// The id is narrowed to byte here, so only recharge ids from -128 to 127 pass through
			// unchanged.
			recharService.processOrder(listener, request, (byte) id, true);
			break;
		case FUHAO_DALIBAO:
			// Goes through orderBuyItem, so gift limits and awards apply exactly as for a normal
			// purchase.
			orderBuyItem(listener, request, String.valueOf(id));
			break;
		case FUHAO_JINJIE:
			vegetableService.oneKeyAdvance(listener, request, id);
			break;
		case FUHAO_SHENGXINGQIU:
			vegetableService.oneKeyUpStar(listener, request, id);
			break;
		}
		//给充钱用户发送邮件
		sendOrderMail(listener, request, type, id);
	}
	
	private void sendOrderMail(ResponseListener listener, Request request, int type, int id){
		String mailId = null;
		switch (type) {
		case FUHAO_CHONGZHI:
			mailId = Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id), "mail");
			break;
		case FUHAO_DALIBAO:
			mailId = Data_Load.readValueString("data/localData/tbl_gift", String.valueOf(id), "mail");
			// The table value must not be null. "0" means no mail is configured, so a fixed
			// fallback chosen by gift id is used; ids not listed keep "0", and that is passed on
			// to addMail.
			if(mailId.equals("0")){
				//如果mail无值，则使用默认的邮件id
				switch(id){
				case 1:
					mailId = "MAIL_ANDROID005";
					break;
				case 2:
					mailId = "MAIL_ANDROID006";
					break;
				case 3:
					mailId = "MAIL_ANDROID007";
					break;
				case 4:
					mailId = "MAIL_ANDROID008";
					break;
				case 5:
					mailId = "MAIL_ANDROID003";
					break;
				case 6:
					mailId = "MAIL_ANDROID012";
					break;
				case 1001:
					mailId = "MAIL_ANDROID006";
					break;
				case 1002:
					mailId = "MAIL_ANDROID007";
					break;
				case 1003:
					mailId = "MAIL_ANDROID008";
					break;
				case 1004:
					mailId = "MAIL_ANDROID003";
					break;
				case 1005:
					mailId = "MAIL_IOS007";
					break;
				}
			}
			break;
		case FUHAO_JINJIE:
			mailId = GameUtil.getConstantValue("VEG_ONEKEY_ADVANCE_MAIL");
			break;
		case FUHAO_SHENGXINGQIU:
			mailId = GameUtil.getConstantValue("VEG_ONEKEYUP_STAR_MAIL");
			break;
		}
		// The mail is sent from "system" using only the mail template id, with no explicit title,
		// text or drops.
		mailService.addMail(listener, request, "system", mailId, null, null, null);
	}
}
