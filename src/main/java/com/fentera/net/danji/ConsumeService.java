/*
 * Sells and uses consumables held in bag 1 of DanjiData.userData. Each result is reported by
 * sending PlayerConsumes or PlayerProps acks through the listener. sellConsume and useConsume read
 * a bag entry whose index 1 is the count and validate it. They apply gold or vegetable experience,
 * lower the count in that entry, remove the entry once the count is zero, and push a delete
 * message. The show and push methods wrap bag 1 (message 12) and bag 6 (message 47). The class is
 * a lazily created singleton.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.PlayerConsumesAck;
import com.renvatec.response.ack.PlayerPropsAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.controller.PlayerConsumes;
import com.fentera.net.danji.controller.PlayerProps;

import java.util.ArrayList;
import java.util.List;

public class ConsumeService {
	private static ConsumeService instance;
	private static Object lock = new Object();
	private UserService userService;
	private VegetableService vegtableService;

	public static ConsumeService getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ConsumeService();
					instance.init();
				}
			}
		}
		return instance;
	}

	private void init() {
		userService = UserService.getInstance();
		vegtableService = VegetableService.getInstance();
	}

	/**
	 * 出售消耗品
	 * 
	 * @param listener
	 * @param request
	 * @param consumeId
	 *            消耗品id
	 * @param sellNum
	 *            出售数量
	 * @return
	 * @throws MDException
	 */
	public int sellConsume(ResponseListener listener, Request request,
			int consumeId, int sellNum) throws MDException {
		// 查找消耗品
		int[] vegMtObj = DanjiData.userData.getBagItem(1, consumeId);

		// A null entry is treated as not owned.
		if (vegMtObj == null) {
			throw new MDException("消耗品不存在");
		}

		// 判断数量是否够
		int hasNum = vegMtObj[1];
		// Negative amounts are rejected, while zero passes and changes nothing.
		if (sellNum < 0 || hasNum < sellNum) {
			throw new MDException("消耗品数量不足");
		}

		// 获得消耗品数据 查看价格
		int price = Data_Load.readValueInt("data/localData/tbl_consume",
				String.valueOf(consumeId), "price");

		// 更新金币
		int nowGold = DanjiData.userData.getInt(UserData.int_gold) + price
				* sellNum;
		userService.updateUserProperty(listener, request, "gold", nowGold);
		userService.pushSoicalChangInt(listener, request, (byte) 2, nowGold);

		// 更新数量 如果剩余为0 从背包中删除
		int now = Integer.valueOf(vegMtObj[1]) - sellNum;
		vegMtObj[1] = now;
		// When the remaining count is exactly zero, the entry is removed from bag 1.
		if (vegMtObj[1] == 0) {
			DanjiData.userData.delBag((byte) 1, consumeId);
		}
		pushDelConsume(listener, request, sellNum, consumeId);
		return 1;
	}

	/**
	 * 使用消耗品
	 * 
	 * @param listener
	 * @param request
	 * @param consumeId
	 *            消耗品Id
	 * @param vegId
	 *            蔬菜id
	 * @param useNum
	 *            使用数量
	 * @return
	 * @throws MDException
	 */
	public int useConsume(ResponseListener listener, Request request,
			int consumeId, int vegId, int useNum) throws MDException {
		// 查询是否拥有本消耗品

		// 查找消耗品
		int[] vegMtObj = DanjiData.userData.getBagItem(1, consumeId);

		if (vegMtObj == null) {
			throw new MDException("消耗品不存在");
		}

		// 判断数量是否够
		int hasNum = Integer.valueOf(vegMtObj[1]);
		if (useNum < 0 || hasNum < useNum) {
			throw new MDException("消耗品数量不足");
		}

		// 获得消耗品数据 检查类型
		int type = Data_Load.readValueInt("data/localData/tbl_consume",
				String.valueOf(consumeId), "type");

		// Only consumables of table type 1 can be used.
		if (type != 1) {
			throw new MDException("消耗品错误");
		}

		// 用成长值计算成长后值
		
		if (consumeId != 12 && consumeId != 13 && consumeId != 14){
			int addExp = Data_Load.readValueInt("data/localData/tbl_consume",
					String.valueOf(consumeId), "addValue");
			String[] veg = DanjiData.userData.getVeg(String.valueOf(vegId));
			if (veg == null) {
				throw new MDException("蔬菜不存在");
			}
			// Experience is addValue × useNum. Example: 50 × 2 gives 100.
			vegtableService.addVegExp(veg, addExp * useNum, vegId);

			List<String[]> vegs = new ArrayList<String[]>(1);
			vegs.add(veg);
			vegtableService.pushVegs(listener, request, vegs);
		}

		

		// 修改数量 若为0则删除
		int now = Integer.valueOf(vegMtObj[1]) - useNum;
		vegMtObj[1] = now;
		if (vegMtObj[1] == 0) {
			DanjiData.userData.delBag((byte) 1, consumeId);
		}
		pushDelConsume(listener, request, useNum, consumeId);
		
		return 1;
	}

	/**
	 * 推送获取消耗品
	 * 
	 * @param listener
	 * @param request
	 * @param consumeDtos
	 */
	public void pushDropConsume(ResponseListener listener, Request request,
			List<DropDto> consumeDtos) {
		Response resp = new Response(12);
		PlayerConsumesAck ack = new PlayerConsumesAck();
		PlayerConsumes veg = new PlayerConsumes();
		// Op type 2 marks drop data. pushNowProp uses 4, and pushDelConsume sets 3.
		veg.packDropData(ack, consumeDtos, (byte) 2);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * 推送消耗品
	 * 
	 * @param listener
	 * @param request
	 * @param sellNum
	 * @param consumeId
	 */
	public void pushDelConsume(ResponseListener listener, Request request,
			int sellNum, int consumeId) {
		Response resp = new Response(12);
		PlayerConsumesAck ack = new PlayerConsumesAck();
		PlayerConsumes veg = new PlayerConsumes();
		// The consumable id is cast to byte before it is packed into the delete message.
		veg.delete(ack, (byte) consumeId, sellNum);
		resp.ackBean=ack;
		ack.setOpType((byte) 3);
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * 推送掉落道具
	 * 
	 * @param listener
	 * @param request
	 * @param consumeDtos
	 */
	public void pushDropProp(ResponseListener listener, Request request,
			List<DropDto> consumeDtos) {
		Response resp = new Response(47);
		PlayerPropsAck ack = new PlayerPropsAck();
		PlayerProps veg = new PlayerProps();
		veg.packDropData(ack, consumeDtos, (byte) 2);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	public void pushNowProp(ResponseListener listener, Request request,
			List<DropDto> consumeDtos) {
		Response resp = new Response(47);
		PlayerPropsAck ack = new PlayerPropsAck();
		PlayerProps veg = new PlayerProps();
		veg.packDropData(ack, consumeDtos, (byte) 4);
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * 列出所有拥有的消耗品 bag
	 * 
	 * @param listener
	 * @param request
	 */
	public void showConsumeList(ResponseListener listener, Request request) {
		Response resp = new Response(12);
		PlayerConsumesAck ack = new PlayerConsumesAck();
		PlayerConsumes veg = new PlayerConsumes();
		// Bag 1 holds consumables and bag 6 holds props, which showPropList lists.
		veg.showConsumeList(ack, DanjiData.userData.getBags(1));
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	

	/**
	 * 列出所有道具
	 * @param listener
	 * @param request
	 */
	public void showPropList(ResponseListener listener, Request request) {
		Response resp = new Response(47);
		PlayerPropsAck ack = new PlayerPropsAck();
		PlayerProps props = new PlayerProps();
		props.showPropList(ack, DanjiData.userData.getBags(6));
		resp.ackBean=ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

}
