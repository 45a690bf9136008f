/*
 * Runs the single-player farm plots kept in DanjiData.userData, each a String array looked up by
 * its 1-based earth id: index 1 holds the plot level, index 2 the plant time in milliseconds ("0"
 * for none) and index 3 the seed id ("0" for empty). existFam finds a plot, or creates it on first
 * access once GameNetData.farmUnlock marks it open, and every public plot operation starts there
 * and throws MDException on null. Planting, harvesting, speeding, clearing and upgrading rewrite
 * the array in place, tell the client through pushEarthChange as response 31, and call the shared
 * service singletons fetched in init.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.PlayerFarmAck;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.controller.PlayerFarm;
import com.fentera.net.danji.util.GameUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FarmService {

	/**
	 * Volatile so the unlocked first read in getInstance sees a fully built service once instance
	 * is non-null.
	 */
	private static volatile FarmService instance;
	private static Object lock = new Object();
	private ConsumeService consumeService;
	private AwardService awardServcie;
	private DayTaskService dayTaskService;
	private UserService userService;

	/**
	 * 获取FarmService对象
	 */
	public static FarmService getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					// The service is built and initialized in a local and published only after
					// init, so no thread can obtain an instance whose dependent services are still
					// null.
					FarmService service = new FarmService();
					service.init();
					instance = service;
				}
			}
		}

		return instance;
	}

	private void init() {
		userService = UserService.getInstance();
		dayTaskService = DayTaskService.getInstance();
		consumeService = ConsumeService.getInstance();
		awardServcie = AwardService.getInstance();
	}

	/**
	 * 判断土地是否已经解锁
	 */
	private boolean isUnLockEarth(int lv, byte earthId) {
		// earthId is 1-based: plot 1 reads farmUnlock[0], and an id of 0 or past the array's end
		// throws ArrayIndexOutOfBoundsException.
		return GameNetData.farmUnlock[earthId - 1] == 1;
	}

	/**
	 * 第一次寻找动态添加
	 */
	private String[] existFam(byte earthId) {
		String[] farm = DanjiData.userData.getFarm(String.valueOf(earthId));
		// A missing record is created only for an unlocked plot, from the values "1","0","0","0";
		// otherwise null comes back and each caller turns it into the "not unlocked" exception.
		if (farm == null && isUnLockEarth(DanjiData.userData.getInt(UserData.int_lv), earthId)) {
			farm = DanjiData.userData.initFarm(String.valueOf(earthId), "1", "0", "0", "0");
		}
		return farm;
	}

	/**
	 * 种植完成，返回推送
	 */
	public int plantSeed(ResponseListener listener, Request request, byte earthId, int seedId) throws MDException {
		String[] farm = existFam(earthId);
		if (farm == null) {
			throw new MDException("农场土地未解锁");
		}
		if ("0".equals(farm[3])) {
			// Bag type 1 is searched and element 1 of the result is the count: with 3 seeds it
			// drops to 2, and at 1 it reaches 0 and the bag entry is removed.
			int[] existSeed = DanjiData.userData.getBagItem(1, seedId);
			if (existSeed != null && existSeed[1] > 0) {
				long plantTime = System.currentTimeMillis();
				// The plant time stored here is the start point that getLeftCd counts the growth
				// time from.
				farm[2] = String.valueOf(plantTime);
				farm[3] = String.valueOf(seedId);
				int now = existSeed[1] - 1;
				existSeed[1] = now;
				if (existSeed[1] == 0) {
					DanjiData.userData.delBag((byte) 1, seedId);
				}
				// The client hears of the used seed and the changed plot before the save; 1 is
				// returned only on success, every failure throws.
				consumeService.pushDelConsume(listener, request, 1, seedId);
				pushEarthChange(listener, request, farm, (byte) 2);
				DanjiData.getInstance().save();
				return 1;
			} else {
				throw new MDException("消耗品不存在");
			}
		} else {
			throw new MDException("土地种植中");
		}
	}

	/**
	 * 收获返回掉落信息
	 */
	public Map<String, Object> harvest(ResponseListener listener, Request request, byte earthId)
			throws NumberFormatException, MDException {
		String[] farm = existFam(earthId);
		Map<String, Object> map = null;
		// canHarvest either throws or returns true, so map is never null when this method returns
		// normally.
		if (canHarvest(farm)) {
			List<DropDto> drops = farmHarvestDrop(Integer.valueOf(farm[3]), DanjiData.userData.getInt(UserData.int_vipLv));
			awardServcie.award(listener, request, drops);
			// The drops are already granted; the plot is emptied before the push so the client
			// receives the empty state.
			farm[2] = "0";
			farm[3] = "0";
			farm[4] = "0";
			doClearEarth(listener, request, earthId, farm);
			map = new HashMap<String, Object>();
			map.put("drop", drops);
			map.put("happy", 0);
			DanjiData.getInstance().save();
			// Stamps the harvest time in the 0-based farmLandCD slot for this plot, persisted
			// through GameNetData rather than DanjiData.
			GameNetData.farmLandCD[earthId - 1] = System.currentTimeMillis();
			GameNetData.getInstance().save();
		}
		return map;
	}

	/**
	 * 是否可以收获
	 */
	private boolean canHarvest(String[] farm) throws MDException {
		if (farm == null) {
			throw new MDException("农场土地未解锁");
		}
		if ("0".equals(farm[3])) {
			throw new MDException("土地未种植");
		} else {
			return true;
		}
	}

	private long getLeftCd(String[] farm) {
		int seedId = Integer.valueOf(farm[3]);
		int earthLv = Integer.valueOf(farm[1]);
		int seedCd = Data_Load.readValueInt("data/localData/tbl_consume", String.valueOf(seedId),
				"cd");
		int earthCd = Data_Load.readValueInt("data/localData/tbl_earth_lv", String.valueOf(earthLv),
				"cd");
		// 种子cd(分钟)按土地等级的百分比减免，换算为毫秒
		long cdNow = (long) (seedCd * (1.0 - earthCd * 1.0 / 100) * 60000.0);
		long plantTime = Long.valueOf(farm[2]);
		long left = 0;
		if (plantTime == 0) {
			left = 0;
		} else {
			left = plantTime + cdNow - System.currentTimeMillis();
			if (left < 0)
				left = 0;
		}
		return left;
	}

	/**
	 * 立即收获
	 */
	public void speedHarvest(ResponseListener listener, Request request, byte earthId) throws MDException {
		String[] farm = existFam(earthId);
		if (farm == null) {
			throw new MDException("农场土地未解锁");
		}
		if ("0".equals(farm[3])) {
			throw new MDException("土地未种植");
		} else {
			int firstSpeed = DanjiData.userData.getInt(UserData.int_firstSpeed);
			// The user's first speed-up costs nothing and only sets firstSpeed to 1; later ones
			// are charged in diamonds.
			if (firstSpeed == 0) {
				userService.updateUserProperty(listener, request, "firstSpeed", 1);
			} else {
				// Remaining time is rounded up to whole hours, so 840,000 ms becomes 1 and 0 ms
				// becomes 0, and that hour count prices the speed-up.
				int leftHour = (int) Math.ceil(getLeftCd(farm) / 3600000.0);
				int diamond = GameUtil
						.getExprValue(11, "FARM_SPEED_HARVEST", leftHour);
				int nowDiamond = DanjiData.userData.getInt(UserData.int_diamond);
				if (diamond <= nowDiamond) {
					nowDiamond = nowDiamond - diamond;
					userService.updateUserProperty(listener, request, "diamond", nowDiamond);
					userService.pushSoicalChangInt(listener, request, (byte) 1, nowDiamond);
				} else {
					throw new MDException("钻石不足");
				}
			}
			// Only the plant time is zeroed and the seed id kept, so getLeftCd now yields 0 and
			// harvest can still collect the crop.
			farm[2] = "0";
			doClearEarth(listener, request, earthId, farm); // 推送土地更新
			dayTaskService.doDayTask(listener, request, 0);
			DanjiData.getInstance().save();
		}
	}

	/**
	 * 收获返回掉落包裹
	 */
	private List<DropDto> farmHarvestDrop(int seedId, int vipLv) throws MDException {
		// 满足播种消耗
		if (Data_Load.readValueInt("data/localData/tbl_consume", String.valueOf(seedId), "type") == 2) {
			// Only consumables of type 2 get here; their addValue column is the drop expression
			// turned into drop entries.
			String dropExpression = Data_Load.readValueString("data/localData/tbl_consume",
					String.valueOf(seedId), "addValue");
			List<DropDto> drops = awardServcie.dropsNoPacket(dropExpression);
			int vipValue = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(vipLv),
					"farmProduce");
			// farmProduce is a percentage: 150 gives 1.5, so a drop of 7 becomes (int)10.5 = 10;
			// values of 100 or less leave the drops as they are.
			float produce = vipValue / 100f;
			if (produce > 1) {
				for (DropDto dropDto : drops) {
					int num = (int) (dropDto.getNum() * produce);
					dropDto.setNum(num);
				}
				return drops;
			} else {
				return drops;
			}
		} else {
			throw new MDException("消耗品错误");
		}

	}

	/**
	 * 铲除对应土地
	 */
	public void outPutSeed(ResponseListener listener, Request request, byte earthId) throws MDException {
		String[] farm = existFam(earthId);
		if (farm == null) {
			throw new MDException("农场土地未解锁");
		} else {
			if ("0".equals(farm[3])) {
				throw new MDException("土地未种植");
			} else {
				// Unlike harvest, clearing grants nothing and leaves farmLandCD untouched.
				farm[2] = "0";
				farm[3] = "0";
				farm[4] = "0";
				doClearEarth(listener, request, earthId, farm);
				DanjiData.getInstance().save();
			}
		}
	}

	private void doClearEarth(ResponseListener listener, Request request, byte earthId, String[] farm) {
		pushEarthChange(listener, request, farm, (byte) 2);
	}

	/**
	 * 土地升级
	 */
	public int upEarthLv(ResponseListener listener, Request request, byte earthId) throws MDException {
		String[] farm = existFam(earthId);
		if (farm == null) {
			throw new MDException("农场土地未解锁");
		} else {
			// 最高等级为战队等级
			byte earthLv = Byte.valueOf(farm[1]);
			// A plot's level may not reach past the user level: a level-5 plot of a level-5 user
			// is refused.
			if (earthLv >= DanjiData.userData.getInt(UserData.int_lv)) {
				throw new MDException("大于战队等级");
			}
			// The price is read from the row of the current level, so going from 3 to 4 uses row
			// 3.
			int gold = Data_Load.readValueInt("data/localData/tbl_earth_lv", String.valueOf(earthLv),
					"gold");
			int nowGold = DanjiData.userData.getInt(UserData.int_gold);
			if (gold > nowGold) {
				throw new MDException("金币不足");
			}
			nowGold = nowGold - gold;
			userService.updateUserProperty(listener, request, "gold", nowGold);
			// Type 2 is pushed for gold here, while speedHarvest pushes type 1 for diamonds.
			userService.pushSoicalChangInt(listener, request, (byte) 2, nowGold);
			int befLv = Integer.valueOf(farm[1]);
			farm[1] = String.valueOf(befLv + 1);
			pushEarthChange(listener, request, farm, (byte) 2);
		}
		return 1;
	}

	/**
	 * 推送对应土地变化
	 */
	public void pushEarthChange(ResponseListener listener, Request request, String[] farm, byte opType) {
		// A fresh PlayerFarm and ack are built per call; every caller in this class passes op type
		// 2.
		PlayerFarm farms = new PlayerFarm();
		PlayerFarmAck ack = new PlayerFarmAck();
		farms.pushEarthChange(ack, farm, opType);
		Response resp = new Response(31);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}

	/**
	 * 返回当前所有土地
	 */
	public void showFarms(ResponseListener listener, Request request) {
		// Sends all plots from userData.getFarms under the same response code 31 that
		// pushEarthChange uses.
		PlayerFarm farms = new PlayerFarm();
		PlayerFarmAck ack = new PlayerFarmAck();
		farms.showFarms(ack, DanjiData.userData.getFarms());
		Response resp = new Response(31);
		resp.ackBean = ack;
		resp.setRequest(request);
		listener.handle(resp);
	}
}
