/*
 * Builds replies to client protocol requests in-process: sendMessage takes the RequestBean out of
 * the incoming Request, switches on its command number and produces the reply itself. Most cases
 * follow the same steps. They cast the bean to that command's request class and call a singleton
 * service with the shared listener and the original Request. They then wrap an ack bean in a
 * Response that carries the same command number and pass it to listener.handle. Cases that change
 * player state end with DanjiData.getInstance().save(); list and lookup cases don't save. Any
 * exception, a failed cast included, becomes a Response with command -1 that carries the exception
 * message.
 */
package com.fentera.net.danji;

import com.net.Danji;
import com.net.Request;
import com.net.Response;
import com.renvatec.RequestBean;
import com.renvatec.request.ActivityAwardReq;
import com.renvatec.request.AdvBackLifeReq;
import com.renvatec.request.ArenaBattleEndReq;
import com.renvatec.request.BuyPropReq;
import com.renvatec.request.CheckVersionReq;
import com.renvatec.request.ConsumeSellReq;
import com.renvatec.request.ConsumeUseReq;
import com.renvatec.request.DayTaskGetAwardReq;
import com.renvatec.request.DoRechargeReq;
import com.renvatec.request.EndAdvBattleReq;
import com.renvatec.request.EquipCompseReq;
import com.renvatec.request.EquipMtSellReq;
import com.renvatec.request.EquipSellReq;
import com.renvatec.request.GrowActivityJoinReq;
import com.renvatec.request.HarvestReq;
import com.renvatec.request.HeadChangeReq;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.LogNewcourseReq;
import com.renvatec.request.MailGetMsgReq;
import com.renvatec.request.MailLookMsgReq;
import com.renvatec.request.NameSaveChangeReq;
import com.renvatec.request.OrderBuyResultReq;
import com.renvatec.request.OrderIdReq;
import com.renvatec.request.OutPutSeedReq;
import com.renvatec.request.PlantSeedReq;
import com.renvatec.request.ResetHardAdvReq;
import com.renvatec.request.SaveBuyDataReq;
import com.renvatec.request.ShopBuyItemsReq;
import com.renvatec.request.SpeedHarvestReq;
import com.renvatec.request.StartChallengeBattleReq;
import com.renvatec.request.StartHardAdvBattleReq;
import com.renvatec.request.StartNormalAdvBattleReq;
import com.renvatec.request.TaskGetAwardReq;
import com.renvatec.request.UpEarthLvReq;
import com.renvatec.request.VegAdvanceReq;
import com.renvatec.request.VegCompseReq;
import com.renvatec.request.VegMtSellReq;
import com.renvatec.request.VegOneKeyAdvanceReq;
import com.renvatec.request.VegOneKeyUpStarReq;
import com.renvatec.request.VegPutEquipReq;
import com.renvatec.request.VegSkillUpReq;
import com.renvatec.request.VegUpStarReq;
import com.renvatec.response.ack.ActivityAwardAck;
import com.renvatec.response.ack.AdvBackLifeAck;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.ArenaBattleStartAck;
import com.renvatec.response.ack.AwardBattleBuyItemAck;
import com.renvatec.response.ack.BuyEnerAck;
import com.renvatec.response.ack.BuyPropAck;
import com.renvatec.response.ack.BuySkillValueAck;
import com.renvatec.response.ack.CheckOperateAck;
import com.renvatec.response.ack.CheckVersionAck;
import com.renvatec.response.ack.ConsumeSellAck;
import com.renvatec.response.ack.ConsumeUseAck;
import com.renvatec.response.ack.DayCountAck;
import com.renvatec.response.ack.DayTaskGetAwardAck;
import com.renvatec.response.ack.DoRechargeAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EnterGameAck;
import com.renvatec.response.ack.EquipCompseAck;
import com.renvatec.response.ack.EquipMtSellAck;
import com.renvatec.response.ack.EquipSellAck;
import com.renvatec.response.ack.ExchangeGoldAck;
import com.renvatec.response.ack.GetBuyDataAck;
import com.renvatec.response.ack.GetRealUrlAck;
import com.renvatec.response.ack.GetTreeGoldAck;
import com.renvatec.response.ack.HarvestAck;
import com.renvatec.response.ack.HeadChangeAck;
import com.renvatec.response.ack.JsonDataAck;
import com.renvatec.response.ack.LogNewcourseAck;
import com.renvatec.response.ack.LoginAck;
import com.renvatec.response.ack.MailGetMsgAck;
import com.renvatec.response.ack.MailLookMsgAck;
import com.renvatec.response.ack.NewcourseEndAck;
import com.renvatec.response.ack.OrderIdAck;
import com.renvatec.response.ack.OutPutSeedAck;
import com.renvatec.response.ack.PlantSeedAck;
import com.renvatec.response.ack.PvpClearCdAck;
import com.renvatec.response.ack.RegisterAck;
import com.renvatec.response.ack.ResetArenaAck;
import com.renvatec.response.ack.ResetHardAdvAck;
import com.renvatec.response.ack.SaveBuyDataAck;
import com.renvatec.response.ack.ShopBuyItemsAck;
import com.renvatec.response.ack.SpeedHarvestAck;
import com.renvatec.response.ack.StartAwardBattleAck;
import com.renvatec.response.ack.StartChallengeBattleAck;
import com.renvatec.response.ack.StartHardAdvBattleAck;
import com.renvatec.response.ack.StartNormalAdvBattleAck;
import com.renvatec.response.ack.TaskGetAwardAck;
import com.renvatec.response.ack.UpEarthLvAck;
import com.renvatec.response.ack.VegAdvanceAck;
import com.renvatec.response.ack.VegCompseAck;
import com.renvatec.response.ack.VegMtSellAck;
import com.renvatec.response.ack.VegOneKeyAdvanceAck;
import com.renvatec.response.ack.VegOneKeyUpStarAck;
import com.renvatec.response.ack.VegPutEquipAck;
import com.renvatec.response.ack.VegSkillUpAck;
import com.renvatec.response.ack.VegUpStarAck;
import com.fentera.net.danji.util.CalendarUtil;
import com.fentera.net.danji.util.GameUtil;

import java.util.List;
import java.util.Map;

/**
 * Extends Danji and overrides only sendMessage; the listener that every reply is handed to comes
 * from Danji, not from this class.
 */
public class SocoDanji extends Danji {
	/**
	 * Synchronized, so calls on one instance run one at a time, and the read, change and save of
	 * DanjiData state in one case can't interleave with another call. Always returns true: each
	 * handled case returns true inside the switch, while command 128, unlisted commands and caught
	 * exceptions fall through to the final return.
	 */
	@Override
	public synchronized boolean sendMessage(Request masterRequest, boolean singleClient,
			boolean encode) {
		// The bean is read once here, and each case casts this same object to the request class
		// its command expects. A bean of the wrong class raises ClassCastException and takes the
		// catch path instead of a normal reply.
		RequestBean request = masterRequest.requestBean;
		System.out.println("SocoDanji: 开始解析协议[MSG][" + request.getCommand() + "]");

		// The try covers every case, so an exception thrown by a service, a cast or
		// listener.handle stops that case before its save call runs.
		try {
			int command = request.getCommand();
			switch (command) {
			case 2:// 注册
			{
				RegisterAck ack = new RegisterAck();
			}
			return true;
			case 3:{
				//更新用户信息
			}
				return true;
			case 4:{// 检查版本
				// Echoes the client's own version back with needUpdatePacket 0 and four empty
				// arrays, so the reply names no tables, types, versions or download links to
				// fetch.
				Response resp = new Response(4);
				CheckVersionAck ack = new CheckVersionAck();
				ack.setNeedUpdatePacket(0);
				ack.setGameVersoion(((CheckVersionReq) masterRequest.requestBean).getVersion());
				ack.setTblNameArry(new String[0]);
				ack.setTypeArry(new byte[0]);
				ack.setVersionArry(new String[0]);
				ack.setDownloadUrlArry(new String[0]);

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

			}
				return true;
			case 6:{// 用户登录
				Response resp = new Response(6);
				LoginAck ack = new LoginAck();
				// A fixed JSON login result is sent whatever the request holds; nothing in it is
				// read from stored data or from the request.
				String jsonString = "{\"account\":\"test003\",\"advs\":[{\"id\":1,\"title\":\"上线通知\",\"content\":\"燃烧的蔬菜上线了\",\"starttime\":1436112000000,\"endtime\":1436716800000}],\"code\":1,\"div_num\":1,\"regUid\":1140,\"serverList\":[{\"id\":20,\"serverid\":1,\"server_name\":\"开发服\",\"opentime\":1426435200000,\"state\":4,\"serverurl\":\"http://203.0.113.10:8000/vegsocial_single/GetUrlServlet\",\"isSpecial\":0}],\"sid\":\"9f447b001\"}";
				ack.setResult(jsonString);

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
			}
				return true;
			case 7:// 进入游戏
			{
				// Loads the persisted data before UserService.enterGame runs, so the service works
				// on stored state; the save at the end of the case writes back whatever entering
				// the game changed.
				DanjiData.getInstance().load();
				Response resp = new Response(7);
				EnterGameAck ack = new EnterGameAck();
				ack.setSid("sid");
				// Runs before this case's own reply is handled, so any responses the service sends
				// through the listener reach it ahead of the EnterGame ack.
				UserService.getInstance().enterGame(listener, masterRequest);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 9:// 获取装备列表
			{
				// Read-only list request: the service gets the listener and the request, and this
				// case builds no Response, so any reply comes from the service; no save follows,
				// as in the other list cases.
				EquipService.getInstance().showEquipList(listener, masterRequest);
			}
				return true;
			case 10:// 获取装备碎片列表
			{
				EquipService.getInstance().showEquipMtList(listener, masterRequest);
			}
				return true;
			case 12:// 获取道具列表
			{
				ConsumeService.getInstance().showConsumeList(listener, masterRequest);
			}
				return true;
			case 13:// 获取植物列表
			{
				VegetableService.getInstance().showVegList(listener, masterRequest);
			}
				return true;
			case 14:// 获取植物碎片列表
			{
				VegetableService.getInstance().showVegMtList(listener, masterRequest);
			}
				return true;
			case 15:// 普通挑战列表
			{
				AdvService.getInstance().showAdvList(listener, masterRequest);
			}
				return true;
			case 16:// 困难挑战列表
			{
				AdvService.getInstance().showHardAdvList(listener, masterRequest);
			}
				return true;
			case 17:// 开始普通挑战战斗
			{
				// The ack is created here but handed to AdvService along with the listener; this
				// case handles no Response itself and only saves after the service returns.
				StartNormalAdvBattleReq req = (StartNormalAdvBattleReq) request;
				StartNormalAdvBattleAck ack = new StartNormalAdvBattleAck();

				AdvService.getInstance().startNormalAdv(ack, req, listener, masterRequest);

				DanjiData.getInstance().save();

			}
				return true;
			case 18:// 结束普通挑战战斗
			{
				EndAdvBattleReq req = (EndAdvBattleReq) request;
				EndAdvBattleAck ack = new EndAdvBattleAck();

				AdvService.getInstance().endAdvBattle(ack, req, listener, masterRequest);

				DanjiData.getInstance().save();
			}
				return true;
			case 19:// 植物戴装备
			{
				// Shared shape of the ack-only cases: the service applies the change, then the ack
				// gets s = 1 and is handled, because nothing returned by the service is checked
				// here. An exception skips both the ack and the save.
				Response resp = new Response(19);
				VegPutEquipReq req = (VegPutEquipReq) request;
				VegPutEquipAck ack = new VegPutEquipAck();
				VegetableService.getInstance().putEquip(listener, masterRequest, req.getVegId(),
						req.getEquipId(), req.getPos());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				// Saving after listener.handle means a failure while handling the reply also
				// leaves the change unsaved.
				DanjiData.getInstance().save();
			}
				return true;
			case 20:// 植物升星
			{
				Response resp = new Response(20);
				VegUpStarReq req = (VegUpStarReq) request;
				VegUpStarAck ack = new VegUpStarAck();
				VegetableService.getInstance().upStar(listener, masterRequest, req.getVegId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}

				return true;
			case 21:// 植物进化
			{
				Response resp = new Response(21);
				VegAdvanceReq req = (VegAdvanceReq) request;
				VegAdvanceAck ack = new VegAdvanceAck();
				VegetableService.getInstance().advance(listener, masterRequest, req.getVegId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}

				return true;
			case 22:// 植物合成
			{
				Response resp = new Response(22);
				VegCompseReq req = (VegCompseReq) request;
				VegCompseAck ack = new VegCompseAck();

				VegetableService.getInstance().vegCompse(listener, masterRequest, req.getVegId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 23:// 装备合成
			{
				Response resp = new Response(23);
				EquipCompseReq req = (EquipCompseReq) request;
				EquipCompseAck ack = new EquipCompseAck();
				// compseType is forwarded unchanged; its meaning is left to EquipService.
				EquipService.getInstance().equipCompse(listener, masterRequest, req.getEquipId(),
						req.getCompseType());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 24:// 装备出售
			{
				Response resp = new Response(24);
				EquipSellReq req = (EquipSellReq) request;
				EquipSellAck ack = new EquipSellAck();
				// The sell count from the request is passed straight through; no range check is
				// made before the service call.
				EquipService.getInstance().sellEquip(listener, masterRequest, req.getEquipId(),
						req.getSellNum());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 25:// 出售道具
			{
				Response resp = new Response(25);
				ConsumeSellReq req = (ConsumeSellReq) request;
				ConsumeSellAck ack = new ConsumeSellAck();
				ConsumeService.getInstance().sellConsume(listener, masterRequest,
						req.getConsumeId(), req.getSellNum());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 26:// 使用道具
			{
				Response resp = new Response(26);
				ConsumeUseReq req = (ConsumeUseReq) request;
				ConsumeUseAck ack = new ConsumeUseAck();
				ConsumeService.getInstance().useConsume(listener, masterRequest,
						req.getConsumeId(), req.getVegId(), req.getUseNum());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();

			}
				return true;
			case 30:// 出售植物碎片
			{
				Response resp = new Response(30);
				VegMtSellReq req = (VegMtSellReq) request;
				VegMtSellAck ack = new VegMtSellAck();
				VegetableService.getInstance().sellVegMt(listener, masterRequest,
						req.getVegMtId(), req.getSellNum());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 31:// 获得农田列表
			{
				FarmService.getInstance().showFarms(listener, masterRequest);
			}
				return true;
			case 32:// 种种子
			{
				Response resp = new Response(32);
				PlantSeedReq req = (PlantSeedReq) request;
				PlantSeedAck ack = new PlantSeedAck();

				// Both the plot id and the seed id come straight from the request.
				FarmService.getInstance().plantSeed(listener, masterRequest, req.getEarthId(),
						req.getSeedId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 33:// 收获
			{
				Response resp = new Response(33);
				HarvestReq req = (HarvestReq) request;
				HarvestAck ack = new HarvestAck();
				// harvest returns a map whose "drop" entry is read as a list of DropDto and whose
				// "happy" entry is read as an Integer. The list cast is unchecked, so a wrong
				// element type only fails inside the loop below.
				Map<String, Object> map = FarmService.getInstance().harvest(listener,
						masterRequest, req.getEarthId());
				ack.setS((byte) 1);
				List<DropDto> dropDtos = (List<DropDto>) map.get("drop");

				// With no drop list the ack goes out with only s = 1; happy and the three arrays
				// stay unset.
				if (dropDtos != null) {
					ack.setHappy((Integer) map.get("happy"));

					// The three arrays are parallel, one index per drop, and are sized from the
					// short count. For drops (type 1, id 5, num 3) and (type 2, id 7, num 1) the
					// ack holds types [1, 2], ids [5, 7] and nums [3, 1].
					ack.size = (short) dropDtos.size();
					int[] types = new int[ack.size];
					int[] ids = new int[ack.size];
					int[] nums = new int[ack.size];
					int i = 0;
					for (DropDto drop : dropDtos) {
						types[i] = drop.getType();
						ids[i] = drop.getId();
						nums[i] = drop.getNum();

						i++;
					}
					ack.setTypeArry(types);
					ack.setIdArry(ids);
					ack.setNumArry(nums);
				}

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}

				return true;
			case 34:// 农田升级
			{
				Response resp = new Response(34);
				UpEarthLvReq req = (UpEarthLvReq) request;
				UpEarthLvAck ack = new UpEarthLvAck();
				FarmService.getInstance().upEarthLv(listener, masterRequest, req.getEarthId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 35:// 点树领金币
			{
				Response resp = new Response(35);
				GetTreeGoldAck ack = new GetTreeGoldAck();
				// The amount returned by getTreeGold is copied into the ack as the gold gained.
				int getGold = UserService.getInstance().getTreeGold(listener, masterRequest);
				ack.setS((byte) 1);
				ack.setGold(getGold);

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}

				return true;
			case 37:// 商城购买
			{
				Response resp = new Response(37);
				ShopBuyItemsReq req = (ShopBuyItemsReq) request;
				int itemId = req.getId();
				ShopBuyItemsAck ack = new ShopBuyItemsAck();
				// Only the item id from the request is used for the purchase; state 1 is set
				// afterwards whatever the service did.
				ShopNewService.getInstance().buyComShopItem(listener, masterRequest, itemId);
				ack.setState((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 38:// 魔卡抽奖
			{
				// No ack is built here; the service gets the listener, and any reply comes from
				// there before the save.
				UserService.getInstance().tatCardResult(listener, masterRequest);
				DanjiData.getInstance().save();
			}
				return true;
			case 41:// 检测运营
			{
				// checkOperate runs first; the state-1 ack is sent afterwards regardless of its
				// outcome.
				UserService.getInstance().checkOperate(listener, masterRequest);
				Response resp = new Response(41);
				CheckOperateAck ack = new CheckOperateAck();
				ack.setState((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 42:// 农田构成
			{
				Response resp = new Response(42);
				OutPutSeedReq req = (OutPutSeedReq) request;
				OutPutSeedAck ack = new OutPutSeedAck();
				FarmService.getInstance().outPutSeed(listener, masterRequest, req.getEarthId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 43:// 获取邮件列表
			{
				MailService.getInstance().showMailList(listener, masterRequest);
			}
				return true;
			case 44:// 浏览邮件
			{
				Response resp = new Response(44);
				MailLookMsgReq req = (MailLookMsgReq) request;
				MailLookMsgAck ack = new MailLookMsgAck();
				MailService.getInstance().lookMail(listener, masterRequest, req.getPid(),
						req.getSulNoReadMailCnt());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 45:// 领取邮件附件
			{
				Response resp = new Response(45);
				MailGetMsgAck ack = new MailGetMsgAck();
				MailGetMsgReq req = (MailGetMsgReq) request;
				MailService.getInstance().mailGetAtta(listener, masterRequest, req.getPid());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 46:// 加速收获
			{
				Response resp = new Response(46);
				SpeedHarvestReq req = (SpeedHarvestReq) request;
				SpeedHarvestAck ack = new SpeedHarvestAck();
				FarmService.getInstance().speedHarvest(listener, masterRequest, req.getEarthId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 47:// 获取道具列表
			{
				ConsumeService.getInstance().showPropList(listener, masterRequest);
			}
				return true;
			case 48:// 商城购买道具
			{
				Response resp = new Response(48);
				BuyPropReq req = (BuyPropReq) request;
				int matId = req.getPropId();
				// The quantity is a byte, as read from the request.
				byte num = req.getNum();
				BuyPropAck ack = new BuyPropAck();
				ShopNewService.getInstance().buyProp(listener, masterRequest, matId, num);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 49:// 开始挑战赛
			{
				Response resp = new Response(49);
				StartChallengeBattleAck ack = new StartChallengeBattleAck();
				StartChallengeBattleReq req = (StartChallengeBattleReq) request;
				// The battle key returned by the service is put into the ack as it is, so a null
				// key is passed on unchanged.
				String bk = ChallengeService.getInstance().startChallengeBattle(listener,
						masterRequest, req.getChallId());
				ack.setBattleKey(bk);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 50:// 结束挑战赛
			{
				ChallengeService.getInstance().endChanllengBattle(listener, masterRequest);
				DanjiData.getInstance().save();
			}
				return true;
			case 51: {// 检查每日刷新数据
				Response resp = new Response(51);
				DayCountAck ack = new DayCountAck();
				// getDayCount returns the per-day counters by position; going by the setters
				// below, index 1 is the card gold count, 2 energy buys, 3 gold buys, 4 hard
				// challenge resets, 5 arena resets, 7 the pvp count and 8 the pvp time. Indexes 0
				// and 6 aren't read.
				long[] countArray = DanjiData.userData.getDayCount();

				// Each byte cast keeps only the low 8 bits, so a counter above 127 arrives
				// wrapped: 200 becomes -56. The pvp time is passed as a full long.
				ack.setBuyEnerNum((byte) countArray[2]);
				ack.setBuyGoldNum((byte) countArray[3]);
				ack.setCardGoldCount((byte) countArray[1]);
				// The friend energy and friend help counts are always sent as 0.
				ack.setFriendEnerCount((byte) 0);
				ack.setFriendHelpNum(0);
				ack.setLoginState((byte) countArray[2]);
				ack.setPvpNum((byte) countArray[7]);
				ack.setPvpTime(countArray[8]);
				ack.setResetAreanNum((byte) countArray[5]);
				ack.setResetHardAdvNum((byte) countArray[4]);
				
				// The login flag comes from a substring test. If the stored string contains
				// today's value from CalendarUtil.currentData, the flag is 1; otherwise it is 0,
				// which includes the case where nothing is stored.
				String time = String.valueOf(CalendarUtil.currentData());
				String loginState = DanjiData.userData.getString(UserData.str_loginState);
				if(loginState != null && loginState.contains(time)){
					ack.setLoginState((byte) 1);
				}else {
					ack.setLoginState((byte) 0);
				}

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

			}

				return true;
			case 52: {// 记录动画播放
				// animaState is only changed from 0 to 1, so a repeated report leaves the stored
				// value alone; the save runs either way.
				if (DanjiData.userData.getInt(UserData.int_animaState) == 0) {
					UserService.getInstance().updateUserProperty(listener, masterRequest,
							"animaState", 1);
				}
				DanjiData.getInstance().save();
			}
				return true;
			case 53:// 获取每日任务列表
			{
				// The list built by loginInitTaskList is pushed straight through the listener;
				// this case sends no separate ack and doesn't save.
				List<int[]> taskList = DayTaskService.getInstance().loginInitTaskList();
				DayTaskService.getInstance().pushDayTaskList(listener, masterRequest, (byte) 0x01,
						taskList);
			}
				return true;
			case 54:// 领取每日任务奖励
			{
				Response resp = new Response(54);
				DayTaskGetAwardReq req = (DayTaskGetAwardReq) request;
				int taskId = req.getTaskId();
				DayTaskGetAwardAck ack = new DayTaskGetAwardAck();
				DayTaskService.getInstance().getDayTaskAward(listener, masterRequest, taskId);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 60:// 获取任务列表
			{
				// showTaskList both receives the listener and returns the list that pushTaskList
				// then sends; there is no save.
				List<int[]> taskList = TaskService.getInstance().showTaskList(listener,
						masterRequest);
				TaskService.getInstance().pushTaskList(listener, masterRequest, (byte) 0x01,
						taskList);
			}
				return true;
			case 61:// 领取任务奖励
			{
				Response resp = new Response(61);
				TaskGetAwardReq req = (TaskGetAwardReq) request;
				int taskId = req.getTaskId();
				TaskGetAwardAck ack = new TaskGetAwardAck();
				TaskService.getInstance().getTaskAward(listener, masterRequest, taskId);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 62: {// 升级植物技能
				Response resp = new Response(62);
				VegSkillUpReq req = (VegSkillUpReq) request;
				int vegId = req.getVegId();
				// The request's pos value is used as the skill index passed to upSkillLevel.
				byte index = req.getPos();
				VegSkillUpAck ack = new VegSkillUpAck();
				VegSkillService.getInstance().upSkillLevel(listener, masterRequest, vegId, index);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 63:// 购买技能点
			{
				Response resp = new Response(63);
				BuySkillValueAck ack = new BuySkillValueAck();
				VegSkillService.getInstance().buySkillValue(listener, masterRequest);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 68:{// 充值

				Response resp = new Response(68);
				DoRechargeReq req = (DoRechargeReq) request;
				DoRechargeAck ack = new DoRechargeAck();
				
				// The product id from the request is forwarded together with the literal false;
				// this case adds nothing else to the order.
				RecharService.getInstance().processOrder(listener, masterRequest,
						req.getProductId(), false);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();

			}
				return true;
			case 69:// 兑换金币
			{
				Response resp = new Response(69);
				ExchangeGoldAck ack = new ExchangeGoldAck();
				RecharService.getInstance().exchangeGold(listener, masterRequest);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}

				return true;
			case 70:// 购买蔬菜能量
			{
				Response resp = new Response(70);
				BuyEnerAck ack = new BuyEnerAck();
				RecharService.getInstance().buyEner(listener, masterRequest);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}

				return true;
			case 71:// 重置困难挑战
			{
				Response resp = new Response(71);
				ResetHardAdvAck ack = new ResetHardAdvAck();
				ResetHardAdvReq req = (ResetHardAdvReq) request;
				RecharService.getInstance().resetHardAdv(listener, masterRequest, req.getAdvId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 72:// 重置竞技场
			{
				Response resp = new Response(72);
				ResetArenaAck ack = new ResetArenaAck();
				ArenaBattleService.getInstance().resetArean(listener, masterRequest);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 77: {// 一键扫荡
				// No ack is built for the sweep; the service gets the listener, and the case only
				// saves afterwards.
				AdvService.getInstance().sweepAdvBattle(listener, masterRequest);
				DanjiData.getInstance().save();
			}
				return true;
			case 78: {// 挑战复活
				Response resp = new Response(78);
				AdvBackLifeReq req = (AdvBackLifeReq) request;
				AdvBackLifeAck ack = new AdvBackLifeAck();
				// The battle key is taken from the request, not from any stored battle state read
				// here.
				AdvService.getInstance().backAdvLife(listener, masterRequest, req.getBattleKey());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 81:// 新手引导数据上传
			{
				LogNewcourseReq req = (LogNewcourseReq) request;
				// 逗号分隔的已完成引导id
				String newcourseStr = DanjiData.userData.getString(UserData.str_newCourseId);
				if (newcourseStr == null || "".equals(newcourseStr)) {
					newcourseStr = String.valueOf(req.getNewcourse_id());
				} else {
					newcourseStr = GameUtil.strConn(newcourseStr,",",req.getNewcourse_id());
				}

				// The whole rebuilt string is stored under the property name newCourseId, and the
				// ack carries no fields.
				UserService.getInstance().updateUserProperty(listener, masterRequest,
						"newCourseId", newcourseStr);
				LogNewcourseAck ack = new LogNewcourseAck();
				Response resp = new Response(81);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 82:// 清除竞技场cd
			{
				Response resp = new Response(82);
				PvpClearCdAck ack = new PvpClearCdAck();
				ArenaBattleService.getInstance().clearCd(listener, masterRequest);
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 84:// 更改昵称
			{
				NameSaveChangeReq req = (NameSaveChangeReq) request;
				// The type and nickname are forwarded as received; this case sends no ack of its
				// own.
				UserService.getInstance().saveNiakName(listener, masterRequest, req.getType(),
						req.getNickName());
				DanjiData.getInstance().save();
			}
				return true;
			case 85:// 更换头像
			{
				HeadChangeReq req = (HeadChangeReq) request;
				// The head string is stored first; the s = 1 ack is sent afterwards regardless of
				// the outcome.
				UserService.getInstance().changeHead(listener, masterRequest, req.getHeadStr());
				Response resp = new Response(85);
				HeadChangeAck ack = new HeadChangeAck();
				ack.setS((byte) 1);

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 93:// 出售装备碎片
			{
				Response resp = new Response(93);
				EquipMtSellReq req = (EquipMtSellReq) request;
				EquipMtSellAck ack = new EquipMtSellAck();
				EquipService.getInstance().sellEquipMt(listener, masterRequest, req.getEquipMId(),
						req.getSellNum());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 94: {// 开始困难挑战战斗
				StartHardAdvBattleReq req = (StartHardAdvBattleReq) request;
				StartHardAdvBattleAck ack = new StartHardAdvBattleAck();

				// As with the normal challenge, the ack object goes into the service and no
				// Response is handled here.
				AdvService.getInstance().startHardAdv(ack, req, listener, masterRequest);

				DanjiData.getInstance().save();
			}
				return true;
			case 97:// 结束奖励赛
			{
				ChallengeService.getInstance().endAwardBattle(listener, masterRequest);
				DanjiData.getInstance().save();
			}
				return true;
			case 98:// 完成新手引导
			{
				// endNewcourse runs before the empty ack is handled, so anything the service sends
				// goes out first.
				UserService.getInstance().endNewcourse(listener, masterRequest);
				Response resp = new Response(98);
				NewcourseEndAck ack = new NewcourseEndAck();
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

				DanjiData.getInstance().save();
			}
				return true;
			case 99:// 开始竞技场
			{
				Response resp = new Response(99);
				ArenaBattleStartAck ack = new ArenaBattleStartAck();
				// The key from startBattle is copied into the ack unchanged.
				String battleKey = ArenaBattleService.getInstance().startBattle(listener,
						masterRequest);
				ack.setBattleKey(battleKey);

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 100:// 竞技场结束
			{
				ArenaBattleEndAck ack = new ArenaBattleEndAck();
				ArenaBattleEndReq req = (ArenaBattleEndReq) request;
				// winBattle receives the ack and the request and handles any reply itself; this
				// case only saves.
				ArenaBattleService.getInstance().winBattle(ack, req, listener, masterRequest);
				DanjiData.getInstance().save();
			}
				return true;
			case 104: {// 开始奖励赛
				// The award battle key is obtained before the Response is built; if
				// startAwardBattle throws, no Response for 104 is created.
				String battleKey = ChallengeService.getInstance().startAwardBattle(listener, masterRequest);
				Response resp = new Response(104);
				StartAwardBattleAck ack = new StartAwardBattleAck();
				ack.setBattleKey(battleKey);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 105:// 购买道具
			{
				Response resp = new Response(105);
				// The purchase runs first; the ack carries no fields set here.
				ChallengeService.getInstance().awardBattleBuyProp(listener, masterRequest);
				AwardBattleBuyItemAck ack = new AwardBattleBuyItemAck();
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 109:// 成长基金
			{
				GrowActivityJoinReq req = (GrowActivityJoinReq) request;
				// Only the type from the request is forwarded; the reply, if any, comes from the
				// service.
				ActivityService.getInstance().growActivity(listener, masterRequest, req.getType());
				DanjiData.getInstance().save();
			}
				return true;
			case 110: {// 领取基金奖励
				ActivityAwardReq req = (ActivityAwardReq) request;
				// The type and award id are forwarded, then an empty ack is handled and the data
				// saved.
				ActivityService.getInstance().getActivityAward(listener, masterRequest,
						req.getType(), req.getAwardId());
				Response resp = new Response(110);
				ActivityAwardAck ack = new ActivityAwardAck();
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 112: {// 一键升星
				Response resp = new Response(112);
				VegOneKeyUpStarReq req = (VegOneKeyUpStarReq) request;
				VegOneKeyUpStarAck ack = new VegOneKeyUpStarAck();
				VegetableService.getInstance().oneKeyUpStar(listener, masterRequest, req.getVegId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 113:// 一键进化
			{
				Response resp = new Response(113);
				VegOneKeyAdvanceReq req = (VegOneKeyAdvanceReq) request;
				VegOneKeyAdvanceAck ack = new VegOneKeyAdvanceAck();
				VegetableService.getInstance().oneKeyAdvance(listener, masterRequest, req.getVegId());
				ack.setS((byte) 1);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();

			}
				return true;
			case 115: {// 获取订单号
				Response resp = new Response(115);
				OrderIdReq req = (OrderIdReq) request;
				// The order id comes from ShopNewService using only the item id; rmbCost is always
				// sent as 0 and nothing is saved in this case.
				String orderId = ShopNewService.getInstance().orderId(req.getItemId());
				OrderIdAck ack = new OrderIdAck();
				ack.setOrderId(orderId);
				ack.setRmbCost(0);
				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

			}
				return true;
			case 116:// 订单购买结果
			{
				OrderBuyResultReq req = (OrderBuyResultReq) request;
				// The order id from the request goes straight to orderBuyItem, which gets the
				// listener for any reply.
				ShopNewService.getInstance().orderBuyItem(listener, masterRequest, req.getOrderId());

				DanjiData.getInstance().save();
			}
				return true;
			case 119: {// 获取真实url
				Response resp = new Response(119);

				GetRealUrlAck ack = new GetRealUrlAck();

				// The real URL and IP are empty strings and the port is 0 in every reply.
				ack.setRealUrl("");
				ack.setIp("");
				ack.setPort(0);

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
			}
				return true;
			case 120: {// 上传买东西记录
				Response resp = new Response(120);
				SaveBuyDataReq req = (SaveBuyDataReq) request;
				SaveBuyDataAck ack = new SaveBuyDataAck();

				// The key and value pair is added to the user data and then persisted by the save
				// below.
				DanjiData.userData.addBuyData(req.getKey(), req.getValue());

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);
				DanjiData.getInstance().save();
			}
				return true;
			case 121: {// 获取买东西记录
				Response resp = new Response(121);
				GetBuyDataAck ack = new GetBuyDataAck();
				// ackBean is set before the arrays are filled; this works because it is the same
				// ack object, and it is completed before listener.handle sends it.
				resp.ackBean = ack;

				List<String[]> buyList = DanjiData.userData.getBuyData();

				// A null or empty list leaves size and both arrays at their defaults. For each
				// entry, element 0 becomes a key and element 1 a value, so
				// [["k1","v1"],["k2","v2"]] gives keys [k1, k2] and values [v1, v2].
				if (buyList != null && buyList.size() > 0) {
					ack.size = (short) buyList.size();
					String[] keyArr = new String[ack.size];
					String[] valueArr = new String[ack.size];
					int i = 0;
					for (String[] objects : buyList) {
						keyArr[i] = objects[0];
						valueArr[i] = objects[1];
						i++;
					}

					ack.setKeyArry(keyArr);
					ack.setValueArry(valueArr);
				}

				resp.setRequest(masterRequest);
				listener.handle(resp);
			}

				return true;
			case 128: {// json协议
				JsonDataReq req = (JsonDataReq) request;
				String jsonString = req.getData();

				Response resp = new Response(128);
				JsonDataAck ack = new JsonDataAck();

				// JsonDataService.process is a static call that returns the reply text for the
				// JSON payload; this case doesn't save.
				String outString = JsonDataService.process(listener, masterRequest, jsonString);
				ack.setData(outString);

				resp.ackBean = ack;
				resp.setRequest(masterRequest);
				listener.handle(resp);

			}
				// Leaves the switch with break rather than return, so execution continues to the
				// log line after the switch.
				break;
			default:
				break;
			}

			// Reached only by command 128 and by commands with no case; every other case returns
			// true inside the switch.
			System.out.println("协议【" + command + "】未处理");
		} catch (Exception e) {
			e.printStackTrace();
			// 异常错误
			Response resp = new Response(-1);
			// getMessage can be null for exceptions built without a message, so the -1 Response
			// may carry no text.
			resp.setErrorMessage(e.getMessage());
			resp.setRequest(masterRequest);
			listener.handle(resp);

		}

		// Shared exit for command 128, unlisted commands and the catch path, giving the same true
		// as the handled cases.
		return true;
	}

}
