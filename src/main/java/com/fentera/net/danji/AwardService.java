/*
 * Turns drop strings (entries of id*type*num joined by '|', some with a roll range or ratio
 * prefix) into DropDto lists and grants them to the local player held in DanjiData.userData.
 * Type-10 entries are packets, which are looked up in the packet table and opened into concrete
 * drops. The award method is where every path ends: each drop type either changes a user property
 * at once or goes into a bag and a per-category list. Each non-empty list is pushed to the client
 * once, after the loop. Other helpers merge drop lists, build them from client arrays and write
 * them back to strings.
 */
package com.fentera.net.danji;

import com.net.Request;
import com.renvatec.ResponseListener;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.GameUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 奖励业务(奖励和掉落都可以使用这个接口)
 */
public class AwardService {
	/**
	 * Created once by getInstance; the service fields below are filled by init right after
	 * creation, so an instance built any other way has null services.
	 */
	private static AwardService instance;
	private static Object lock = new Object();
	private UserService userService;
	private EquipService equipService;
	private VegetableService vegService;
	private ConsumeService consumeService;
	private RecharService recharService;

	/**
	 * The first call creates the instance and wires its services under the lock; later calls
	 * return the same object without locking.
	 */
	public static AwardService getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new AwardService();
					instance.init();
				}
			}
		}
		return instance;
	}

	private void init() {
		userService = UserService.getInstance();
		equipService = EquipService.getInstance();
		vegService = VegetableService.getInstance();
		consumeService = ConsumeService.getInstance();
		recharService = RecharService.getInstance();
	}

	/**
	 * 发送掉落(原表达式)<br/>
	 * 1、表达式进行解析 down-up*id*type*num|down-up*id*type*num <br/>
	 * 2、礼包掉落后自动打开<br/>
	 * 3、将解析后的掉落发放给用户
	 * 
	 * @param listener
	 * @param request
	 * @param dropExpression
	 */
	public List<DropDto> award(ResponseListener listener, Request request,
			String dropExpression) {
		// dropsNoPacket rolls once for the whole expression, so every entry whose range contains
		// that roll is granted, with packets already opened.
		List<DropDto> dtos = dropsNoPacket(dropExpression);
		award(listener, request, dtos);
		return dtos;
	}

	/**
	 * 按照数组进行概率抽签
	 * 
	 * @param dropRation
	 *            ratio-id*type*num|ratio-id*type*num
	 * @return 抽中的掉落<br/>
	 *         1*5*1
	 */
	public List<DropDto> awardRatio(ResponseListener listener,
			Request request, String dropRation) {
		List<DropDto> dtos = new ArrayList<DropDto>();
		// At most one entry is drawn; when nothing is drawn the list stays empty and award grants
		// nothing.
		DropDto dto = getDropByItemo(dropRation);
		if (dto != null) {
			dtos.add(dto);
		}
		award(listener, request, dtos);
		return dtos;
	}

	/**
	 * 增加掉落,同时返回获得的值
	 * 
	 * @param listener
	 * @param request
	 * @param dropExpression
	 * @return
	 */
	public List<DropDto> awardByStr(ResponseListener listener,
			Request request, String dropExpression, Object... types) {
		// The extra types are passed unchanged to award, where only the vegetable case reads them.
		List<DropDto> dtos = dropItem(dropExpression);
		award(listener, request, dtos, types);
		return dtos;
	}

	/**
	 * 发送奖励
	 * 
	 * @param listener
	 * @param request
	 * @param dropDtos
	 *            掉落
	 */
	public void award(ResponseListener listener, Request request,
			List<DropDto> dropDtos, Object... types) {

		// Each list stays null until a drop of its kind arrives, so categories with no drops push
		// nothing after the loop.
		List<DropDto> consumeDtos = null;// 道具
		List<DropDto> vegetabeDtos = null;// 蔬菜
		List<DropDto> vegMtDtos = null;// 蔬菜材料
		List<DropDto> equipDtos = null;// 装备
		List<DropDto> equipMtDtos = null;// 装备材料
		List<String[]> updateVegeDtos = null;// 更新蔬菜
		List<DropDto> propDtos = null;
		// Set when any type-11 drop has a negative amount; the whole prop list is then pushed as
		// current counts instead of as a drop.
		boolean pushPropNow = false;
		for (DropDto dto : dropDtos) {
			switch (dto.getType()) {
			case 1:
				// Reads the current diamonds, adds num (a negative num subtracts), then saves and
				// pushes the new total under code 1; gold and energy below follow the same
				// pattern.
				int nowDiamond = DanjiData.userData
						.getInt(UserData.int_diamond);
				nowDiamond += dto.getNum();
				userService.updateUserProperty(listener, request, "diamond",
						nowDiamond);
				userService.pushSoicalChangInt(listener, request, (byte) 1,
						nowDiamond);
				break;
			case 2:
				int nowGold = DanjiData.userData.getInt(UserData.int_gold);
				nowGold += dto.getNum();
				userService.updateUserProperty(listener, request, "gold",
						nowGold);
				userService.pushSoicalChangInt(listener, request, (byte) 2,
						nowGold);
				break;
			case 3:
				// Level and energy are read before addExp so that pushAddExp can compare them with
				// the values after the gain.
				int befLv = DanjiData.userData.getInt(UserData.int_lv);
				int befEner = DanjiData.userData.getInt(UserData.int_ener);
				userService.addExp(listener, request, dto.getNum(), null);
				userService.pushAddExp(listener, request, befLv, befEner);
				break;
			case 4:
				// Bag indexes differ by category: 3 here, 4 for equipment materials, 2 for
				// vegetable materials, 1 for consumables and 6 for props.
				DanjiData.userData.addToBag(3, dto.getId(), dto.getNum());
				if (equipDtos == null) {
					equipDtos = new ArrayList<DropDto>();
				}
				equipDtos.add(dto);
				break;
			case 5:
				DanjiData.userData.addToBag(4, dto.getId(), dto.getNum());
				if (equipMtDtos == null) {
					equipMtDtos = new ArrayList<DropDto>();
				}
				equipMtDtos.add(dto);
				break;

			case 7:
				DanjiData.userData.addToBag(2, dto.getId(), dto.getNum());
				if (vegMtDtos == null) {
					vegMtDtos = new ArrayList<DropDto>();
				}
				vegMtDtos.add(dto);
				break;
			case 8:
				// 这里需要判断,如果已经拥有了这个蔬菜，需要自动转化成材料。
				// 选填参数为1时，星级更高的蔬菜作为星级上升处理
				boolean hasVeg = vegService.initVegToBag(listener, request,
						dto.getId(), dto.getNum());
				// A true result from initVegToBag sends the drop into conversion; a false result
				// lists it as a newly gained vegetable.
				if (hasVeg) {
					// types[0] is cast to Byte, so callers must pass a byte value; an Integer
					// there throws ClassCastException. If vegObj is null in this branch, the drop
					// is neither converted nor pushed.
					if (types != null && types.length > 0
							&& (Byte) types[0] == 1) {// 如果转为星级
						String[] vegObj = DanjiData.userData
								.getVeg(String.valueOf(dto.getId()));
						if (vegObj != null) {
							// vegObj[7] holds the owned star level and num holds the dropped star
							// level. Owned 3 and dropped 2 goes to getVegMts. Owned 5 and dropped
							// 4 gives diamonds. Owned 2 and dropped 3 raises the star to 3 and
							// queues the entry for pushVegs.
							int star = Integer.valueOf(vegObj[7]);
							if (star >= dto.getNum()) {// 星级都够就制造材料
								if (dto.getNum() >= 4) {// 至少是4星的，直接转化成钻石
									int nowDiam = DanjiData.userData
											.getInt(UserData.int_diamond);
									int addDiam = Integer
											.parseInt(GameUtil
													.getConstantValue("VEG_TO_VEGMT_4_STAR"));
									nowDiam += addDiam;
									userService.updateUserProperty(listener,
											request, "diamond", nowDiam);
									userService.pushSoicalChangInt(listener,
											request, (byte) 1, nowDiam);
									break;
								} else {
									vegMtDtos = getVegMts(vegMtDtos, dto);
									break;
								}
							} else {
								vegObj[7] = String.valueOf(dto.getNum());
								if (updateVegeDtos == null) {
									updateVegeDtos = new ArrayList<String[]>();
								}
								updateVegeDtos.add(vegObj);
								break;
							}
						}
					} else {
						vegMtDtos = getVegMts(vegMtDtos, dto);
						break;
					}
				} else {
					if (vegetabeDtos == null) {
						vegetabeDtos = new ArrayList<DropDto>();
					}
					vegetabeDtos.add(dto);
				}
				break;
			case 9:
				DanjiData.userData.addToBag(1, dto.getId(), dto.getNum());
				if (consumeDtos == null) {
					consumeDtos = new ArrayList<DropDto>();
				}
				consumeDtos.add(dto);
				break;
			case 11:
				// addToBag returns the bag count after the change; on a negative amount that count
				// replaces num, so the client gets the remaining total.
				int nowNum = DanjiData.userData.addToBag(6, dto.getId(),
						dto.getNum());
				if (propDtos == null) {
					propDtos = new ArrayList<DropDto>();
				}
				if (dto.getNum() < 0) {
					dto.setNum(nowNum);// 消耗时改为背包返回的当前数量
					pushPropNow = true;
				}
				propDtos.add(dto);
				break;
			case 14:
				int nowEner = DanjiData.userData.getInt(UserData.int_ener);
				nowEner += dto.getNum();
				userService.updateUserProperty(listener, request, "ener",
						nowEner);
				userService.pushSoicalChangInt(listener, request, (byte) 3,
						nowEner);
				break;
			case 15:// 增加VIP经验值
				recharService.addVipExp(listener, request, 0, dto.getNum());
				break;
			}
		}
		// After the loop, each category is pushed once, in this order: consumables, props,
		// vegetables, star updates, vegetable materials, equipment, equipment materials.
		if (consumeDtos != null) {
			consumeService.pushDropConsume(listener, request, consumeDtos);
		}

		if (propDtos != null && !pushPropNow) {
			consumeService.pushDropProp(listener, request, propDtos);
		}
		if (propDtos != null && pushPropNow) {
			consumeService.pushNowProp(listener, request, propDtos);
		}

		if (vegetabeDtos != null) {
			vegService.pushDropVeg(listener, request, vegetabeDtos);
		}
		if (updateVegeDtos != null) {
			vegService.pushVegs(listener, request, updateVegeDtos);
		}
		if (vegMtDtos != null) {
			vegService.pushVegMtDrop(listener, request, vegMtDtos);
		}
		if (equipDtos != null) {
			equipService.pushDropEquip(listener, request, equipDtos);
		}
		if (equipMtDtos != null) {
			equipService.pushDropEquipMt(listener, request, equipMtDtos);
		}

	}

	/**
	 * 获得菜的材料转化
	 * 
	 * @param vegMtDtos
	 * @param dto
	 * @return
	 */
	private List<DropDto> getVegMts(List<DropDto> vegMtDtos, DropDto dto) {
		// Reads composeNeedId from the evolution table row keyed "<id>_1". A result of 0 adds no
		// material, but the vegetable's num is still negated below.
		int composeId = Data_Load.readValueInt(
				"data/localData/tbl_vegetable_evolution", dto.getId() + "_"
						+ 1, "composeNeedId");
		if (composeId != 0) {
			int compseNum = 0;
			// Stars 1 to 3 each map to their own constant; any other num leaves the amount at 0,
			// yet a material drop is still created.
			switch (dto.getNum()) {
			case 1:
				compseNum = Integer.parseInt(GameUtil
						.getConstantValue("VEG_TO_VEGMT"));
				break;
			case 2:
				compseNum = Integer.parseInt(GameUtil
						.getConstantValue("VEG_TO_VEGMT_2_STAR"));
				break;
			case 3:
				compseNum = Integer.parseInt(GameUtil
						.getConstantValue("VEG_TO_VEGMT_3_STAR"));
				break;
			}
			DropDto vegMtDropDto = new DropDto(composeId, 7, compseNum);
			DanjiData.userData.addToBag(2, composeId, compseNum);
			if (vegMtDtos == null) {
				vegMtDtos = new ArrayList<DropDto>();
			}
			vegMtDtos.add(vegMtDropDto);
		}
		// Negates the vegetable drop in place (2 becomes -2), so the caller's returned list shows
		// that star amount as spent.
		dto.setNum(-dto.getNum());
		return vegMtDtos;
	}

	/**
	 * 获取礼包内容
	 * 
	 * @param packetId
	 * @return
	 */
	public PacketDto getPacketById(int packetId) {
		PacketDto packet = new PacketDto();
		packet.setContent(Data_Load.readValueString(
				"data/localData/tbl_packet", String.valueOf(packetId),
				"content"));
		packet.setType(Data_Load.readValueInt("data/localData/tbl_packet",
				String.valueOf(packetId), "type"));
		packet.setId(packetId);
		return packet;
	}

	/**
	 * 按随机数区间获取一组掉落，礼包会按数量打开
	 * 
	 * @param dropExpression
	 * @return
	 */
	public List<DropDto> dropsNoPacket(String dropExpression) {

		// Each entry is "down-up*id*type*num"; splitting on '*' leaves "down-up" in temp[0]. For
		// example, "1-500*5*9*1" gives range 1 to 500, id 5, type 9, num 1.
		String[] checkList = dropExpression.split("\\|");
		List<DropDto> li = new ArrayList<DropDto>();
		int roll = GameUtil.getRandomValue(1, 1000);
		for (int i = 0, t = checkList.length; i < t; i++) {
			String checkStr = checkList[i];
			String[] temp = checkStr.split("\\*");
			String[] temps = temp[0].split("-");
			int checkRoll_down = Integer.parseInt(temps[0]);
			int checkRoll_up = Integer.parseInt(temps[1]);
			// The match is down <= roll < up. A roll of 1000 matches every entry, so with
			// "1-500…|500-1000…" a roll of 1000 grants both entries. A roll of 500 grants only the
			// second.
			if (roll >= checkRoll_down && roll < checkRoll_up || roll == 1000) {
				int id = Integer.parseInt(temp[1]);
				int type = Integer.parseInt(temp[2]);
				int num = Integer.parseInt(temp[3]);
				if (type == 10) {
					PacketDto packet = getPacketById(id);
					// For a packet, num counts how many times it is opened; each opening adds one
					// drop.
					for (int j = 0; j < num; j++) {
						DropDto dto = packet.openPacket();
						li.add(dto);
					}
				} else {
					DropDto dto = new DropDto(id, type, num);
					li.add(dto);
				}
			}
		}
		return li;
	}

	// 按概率抽取道具，dropExp 是 ratio-id*type*num|ratio-id*type*num

	public DropDto getDropByItemo(String dropExp) {
		String[] dropExps = dropExp.split("\\|");
		int len = dropExps.length;
		String[] drops = new String[len];
		int[] ratio = new int[len];
		for (int i = 0; i < len; i++) {
			// Splits each entry on '-' into its ratio and its "id*type*num" part. The ratios and
			// the roll of 0 to 99 go to GameUtil.itemRatio, which returns the chosen part or null.
			String[] strs = dropExps[i].split("-");
			ratio[i] = Integer.parseInt(strs[0]);
			drops[i] = strs[1];
		}
		int roll = GameUtil.getRandomValue(0, 99);
		String checkStr = GameUtil.itemRatio(ratio, drops, roll);
		return checkStr == null ? null : dropThat(checkStr);
	}

	public static void main(String[] args) {
	}

	/**
	 * 解析掉落字符串，checkStr就3位, 1*24*1
	 * 
	 * @param checkStr
	 * @return
	 */
	public DropDto dropThat(String checkStr) {
		String[] temp = checkStr.split("\\*");
		int id = Integer.parseInt(temp[0]);
		int type = Integer.parseInt(temp[1]);
		int num = Integer.parseInt(temp[2]);

		DropDto dto = null;
		// Unlike dropsNoPacket, the packet is opened once and its result's num is overwritten with
		// num.
		if (type == 10) {
			PacketDto packet = getPacketById(id);
			dto = packet.openPacket();
			dto.setNum(num);
		} else {
			dto = new DropDto(id, type, num);
		}
		return dto;
	}

	/**
	 * 解析掉落物质
	 * 
	 * @param dropExpression
	 * @return
	 */
	public List<DropDto> dropItem(String dropExpression) {

		// Entries have no range or ratio prefix; each one yields exactly one drop, and packets are
		// opened once with num overwriting the amount.
		String[] checkList = dropExpression.split("\\|");
		List<DropDto> li = new ArrayList<DropDto>();
		for (int i = 0, t = checkList.length; i < t; i++) {
			String[] temp = checkList[i].split("\\*");
			int id = Integer.parseInt(temp[0]);
			int type = Integer.parseInt(temp[1]);
			int num = Integer.parseInt(temp[2]);
			if (type == 10) {// 礼包
				PacketDto packet = getPacketById(id);
				DropDto dto = packet.openPacket();
				dto.setNum(num);
				li.add(dto);
			} else {
				DropDto dto = new DropDto(id, type, num);
				li.add(dto);
			}
		}
		return li;
	}

	/**
	 * 解析掉落物质,id*type*num，数量乘以连续登录表中对应VIP等级的倍数
	 * 
	 * @param dropExpression
	 * @return
	 */
	public List<DropDto> dropItemByCheck(String dropExpression, int vipLv, int cid) {

		String[] checkList = dropExpression.split("\\|");
		List<DropDto> li = new ArrayList<DropDto>();
		for (int i = 0, t = checkList.length; i < t; i++) {
			String[] temp = checkList[i].split("\\*");
			int id = Integer.parseInt(temp[0]);
			int type = Integer.parseInt(temp[1]);
			int num = Integer.parseInt(temp[2]);
			// The multiplier comes from the row for cid, column "vip_<vipLv>", read again for each
			// entry. num 5 with multiplier 2 becomes 10, and a packet's drop gets the scaled
			// amount too.
			int rp = Data_Load.readValueInt("data/localData/tbl_continue2_login", String.valueOf(cid),
					"vip_" + vipLv);
			num *= rp;
			if (type == 10) {// 礼包
				PacketDto packet = getPacketById(id);
				DropDto dto = packet.openPacket();
				dto.setNum(num);
				li.add(dto);
			} else {
				DropDto dto = new DropDto(id, type, num);
				li.add(dto);
			}
		}
		return li;
	}

	/**
	 * 随机数量掉落物质,id*type*num，num不为1时数量在1到num之间随机
	 * 
	 * @param dropExpression
	 * @return
	 */
	public List<DropDto> dropShop(String dropExpression) {
		String[] checkList = dropExpression.split("\\|");
		List<DropDto> li = new ArrayList<DropDto>();
		for (int i = 0, t = checkList.length; i < t; i++) {
			String[] temp = checkList[i].split("\\*");
			int id = Integer.parseInt(temp[0]);
			int type = Integer.parseInt(temp[1]);
			int num = Integer.parseInt(temp[2]);
			// An amount of 1 is kept; any other num is replaced by a random value from GameUtil
			// between 1 and num, so 5 may become 3.
			if (num != 1) {
				num = GameUtil.getRandomValue(1, num);
			}
			if (type == 10) {// 礼包
				PacketDto packet = getPacketById(id);
				DropDto dto = packet.openPacket();
				dto.setNum(num);
				li.add(dto);
			} else {
				DropDto dto = new DropDto(id, type, num);
				li.add(dto);
			}
		}
		return li;
	}

	/******************************************************
	 * 将多个掉落，合并成一个掉落，相同类型的掉落如果id相同，会自动累加,类型为8的不自动累加
	 * 
	 * @param dropMany
	 *            多组掉落中的一组掉落数据，一般是一个怪的掉落
	 * @param dropLow
	 *            多组掉落中的另一组掉落数据，一般是其他怪的掉落
	 * @return 合并后的掉落
	 */
	public List<DropDto> mergeDrops(List<DropDto> dropMany,
			List<DropDto> dropLow) {

		// Keys are "type*id". An empty or null dropMany returns dropLow unchanged, which may
		// itself be null.
		Map<String, DropDto> dropMap = listToMap(dropMany);
		if (dropMap == null) { // dropMany没有掉落，则返回dropLow
			return dropLow;
		}
		if (dropLow != null) {
			for (DropDto dropDto : dropLow) {
				// 如果dropMap中已经存在这个掉落key就是合并,否则继续
				int type = dropDto.getType();
				int id = dropDto.getId();
				// Vegetable entries (type 8) are skipped, and dropMany's vegetable keys carry an
				// index suffix, so vegetables from both sides are kept separately.
				String key = GameUtil.strConn(type, "*", id);
				// 如果是蔬菜类型就不执行合并了
				if (type == 8) {
					continue;
				}
				// On a key match the dropLow entry absorbs the dropMany amount and the key is
				// removed. For example, dropMany 9*3 num 2 and dropLow 9*3 num 5 leave one entry
				// with num 7. dropLow is changed in place.
				if (dropMap.containsKey(key)) {
					int num = dropDto.getNum();
					dropDto.setNum(dropMap.get(key).getNum() + num);// 累加dropMany中相同的掉落
					dropMap.remove(key);
				}
			}
		}
		// 这样，所有的数据就除过了重复的，但是dropMap中还有新的数据没加进dropLow
		Set<String> key = dropMap.keySet();
		if (dropLow == null) {
			dropLow = new ArrayList<DropDto>();
		}
		// Map entries that are still left had no partner in dropLow and are appended, so the
		// returned list holds every distinct drop once.
		for (Iterator<String> it = key.iterator(); it.hasNext();) {
			dropLow.add(dropMap.get(it.next()));
		}
		return dropLow;
	}

	/** 用于转换数据，(掉落相加过程) */
	private Map<String, DropDto> listToMap(List<DropDto> mtDrops) {
		Map<String, DropDto> dropMap;
		if (mtDrops == null || mtDrops.size() == 0) {
			dropMap = null; // dropMap要记得非空判断
		} else {
			dropMap = new HashMap<String, DropDto>();
			for (DropDto dropDto : mtDrops) {
				String key = GameUtil.strConn(dropDto.getType(), "*",
						dropDto.getId());
				if (dropDto.getType() == 8) {// 蔬菜不累加
					// The current map size is appended to the key, making every vegetable key
					// unique so vegetables are never summed together.
					key = key + "*" + dropMap.size();
				}
				if (dropMap.containsKey(key)) {// 已有相同的掉落则累加数量
					DropDto d = dropMap.get(key);
					// A repeat key adds to the first DropDto seen for it, so dropMany's own
					// objects are changed.
					d.setNum(d.getNum() + dropDto.getNum());
				} else {
					dropMap.put(key, dropDto);
				}
			}
		}
		return dropMap;
	}

	/**
	 * 拆包成物品堆
	 * 
	 * @param vegIds
	 *            蔬菜id
	 * @param ids
	 *            所有物品id
	 * @param types
	 * @param nums
	 * @return
	 */
	public List<DropDto> packClienDrop(List<Integer> vegIds, int[] ids,
			int[] types, int[] nums) {
		List<DropDto> mtDrops = new ArrayList<DropDto>();
		int dropLen = types.length;
		// The loop is bounded by types.length, so ids and nums must be at least as long.
		for (int i = 0; i < dropLen; i++) {
			// 跳过id为98、99的物品
			if (ids[i] == 98 || ids[i] == 99) {
				continue;
			}
			// 类型为0的不处理
			if (types[i] == 0) {
				continue;
			}
			// A negative type marks a vegetable: only its id is collected into vegIds, when that
			// list is non-null, and no DropDto is built.
			if (types[i] < 0) {// 蔬菜
				if (vegIds != null) {
					vegIds.add(ids[i]);
				}
				continue;
			}
			if (nums[i] == 0) {
				continue;
			}
			DropDto mtDrop = new DropDto(ids[i], types[i], nums[i]);
			mtDrops.add(mtDrop);
		}

		return mtDrops;

	}
	/**
	 * 打包要移除的物品
	 * @param ids
	 * @param types
	 * @param nums
	 * @return
	 */
	public List<DropDto> packClientUse(int[] ids,int[]types,int[]nums){
		List<DropDto> mtDrops = new ArrayList<DropDto>();
		int dropLen = types.length;
		for (int i = 0; i < dropLen; i++) {
			if (types[i] == 0) {
				continue;
			}
			// Only negative amounts are kept, so the result lists just the removals; a zero type
			// is skipped first.
			if(nums[i]<0){
				DropDto mtDrop = new DropDto(ids[i], types[i], nums[i]);
				mtDrops.add(mtDrop);
			}
			
		}
		return mtDrops;
	}
	/**
	 * 转为掉落字符串
	 * 
	 * @param drops
	 * @return
	 */
	public String dropToStr(List<DropDto> drops) {
		// Writes each drop as id*type*num joined by '|', the form dropItem parses. For example,
		// drops (5,9,2) and (7,1,100) give "5*9*2|7*1*100", and an empty list gives an empty
		// string.
		int size = drops.size();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < size; i++) {
			DropDto drop = drops.get(i);
			int id = drop.getId();
			int num = drop.getNum();
			int type = drop.getType();
			sb.append(id);
			sb.append("*");
			sb.append(type);
			sb.append("*");
			sb.append(num);
			if (i != size - 1) {
				sb.append("|");
			}
		}

		return sb.toString();
	}
}
