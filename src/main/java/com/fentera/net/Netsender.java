/*
 * Dispatches every server or local response by protocol ID and sends the account, version and file
 * requests that produce many of them. handle() gives negative IDs to error handling: the request's
 * delegate first, then three known error texts, then a per-code popup. For other IDs it gets the
 * matching ack, either cast from resp.ackBean when GameConfig.danJi is set or parsed from the
 * response. It then copies the values into GameNetData's static state and raises static UI flags
 * that screens read on their own. Some cases also hand the ack back through resp.callBack. getHttp
 * and getSocket get their Http handles from Start with the singleton as response handler and the
 * shared callBack, so every reply comes back into handle().
 */
package com.fentera.net;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.main.MD5Util;
import com.main.ResponseHandler;
import com.main.Start;
import com.net.Http;
import com.net.NetDelegate;
import com.net.Response;
import com.renvatec.request.CheckVersionReq;
import com.renvatec.request.DayCountReq;
import com.renvatec.request.DownLoadFileReq;
import com.renvatec.request.GenCounterReq;
import com.renvatec.request.GetBuyDataReq;
import com.renvatec.request.LogNewcourseReq;
import com.renvatec.request.OrderBuyResultReq;
import com.renvatec.request.SocialInfoReq;
import com.renvatec.request.UserLoginReq;
import com.renvatec.request.UserRegisterReq;
import com.renvatec.response.ack.AdvBackLifeAck;
import com.renvatec.response.ack.AdvRankAck;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.ArenaBattleStartAck;
import com.renvatec.response.ack.AwardBattleBuyItemAck;
import com.renvatec.response.ack.BuyEnerAck;
import com.renvatec.response.ack.BuyPropAck;
import com.renvatec.response.ack.BuySkillValueAck;
import com.renvatec.response.ack.ChangeByteAck;
import com.renvatec.response.ack.ChangeValueAck;
import com.renvatec.response.ack.ChangeValueLongAck;
import com.renvatec.response.ack.ChangeValueStringAck;
import com.renvatec.response.ack.CheckOperateAck;
import com.renvatec.response.ack.CheckVersionAck;
import com.renvatec.response.ack.ConsumeSellAck;
import com.renvatec.response.ack.ConsumeUseAck;
import com.renvatec.response.ack.DayCountAck;
import com.renvatec.response.ack.DayTaskGetAwardAck;
import com.renvatec.response.ack.DayTaskShowListAck;
import com.renvatec.response.ack.DoRechargeAck;
import com.renvatec.response.ack.DownLoadFileAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EndAwardBattleAck;
import com.renvatec.response.ack.EndChallengBattleAck;
import com.renvatec.response.ack.EnterGameAck;
import com.renvatec.response.ack.EquipCompseAck;
import com.renvatec.response.ack.EquipMtSellAck;
import com.renvatec.response.ack.EquipSellAck;
import com.renvatec.response.ack.ExchangeGoldAck;
import com.renvatec.response.ack.ExpOffLineAck;
import com.renvatec.response.ack.FarmLogAck;
import com.renvatec.response.ack.FriendAddOrDeleteAck;
import com.renvatec.response.ack.FriendFarmListAck;
import com.renvatec.response.ack.FriendFarmsAck;
import com.renvatec.response.ack.FriendLookForAck;
import com.renvatec.response.ack.FriendShowListAck;
import com.renvatec.response.ack.GenActToActAck;
import com.renvatec.response.ack.GenRegisterAck;
import com.renvatec.response.ack.GetBuyDataAck;
import com.renvatec.response.ack.GetRealUrlAck;
import com.renvatec.response.ack.GetTreeGoldAck;
import com.renvatec.response.ack.GrowActivityJoinAck;
import com.renvatec.response.ack.HarvestAck;
import com.renvatec.response.ack.HeadChangeAck;
import com.renvatec.response.ack.HelpFriendHarvestAck;
import com.renvatec.response.ack.HelpFriendPlantAck;
import com.renvatec.response.ack.InitAnimationAck;
import com.renvatec.response.ack.JewelCompseAck;
import com.renvatec.response.ack.JewelSellAck;
import com.renvatec.response.ack.JsonDataAck;
import com.renvatec.response.ack.LoginAck;
import com.renvatec.response.ack.LvUpAck;
import com.renvatec.response.ack.MailGetMsgAck;
import com.renvatec.response.ack.MailLookMsgAck;
import com.renvatec.response.ack.MailShowMsgAck;
import com.renvatec.response.ack.NewcourseEndAck;
import com.renvatec.response.ack.NoticesShowAck;
import com.renvatec.response.ack.OrderBuyResultAck;
import com.renvatec.response.ack.OrderBuySuccessAck;
import com.renvatec.response.ack.OrderIdAck;
import com.renvatec.response.ack.OrderIdProduceAck;
import com.renvatec.response.ack.OutPutSeedAck;
import com.renvatec.response.ack.PlantSeedAck;
import com.renvatec.response.ack.PlatformToSocoAccountAck;
import com.renvatec.response.ack.PlayerConsumesAck;
import com.renvatec.response.ack.PlayerEquipMtsAck;
import com.renvatec.response.ack.PlayerEquipsAck;
import com.renvatec.response.ack.PlayerFarmAck;
import com.renvatec.response.ack.PlayerHardAdvsAck;
import com.renvatec.response.ack.PlayerJewelsAck;
import com.renvatec.response.ack.PlayerNormalAdvsAck;
import com.renvatec.response.ack.PlayerPropsAck;
import com.renvatec.response.ack.PlayerVegMtsAck;
import com.renvatec.response.ack.PlayerVegsAck;
import com.renvatec.response.ack.PrivilegeUseAck;
import com.renvatec.response.ack.ReceiveEnerFriendAck;
import com.renvatec.response.ack.RegisterAck;
import com.renvatec.response.ack.ReqAddFriendAck;
import com.renvatec.response.ack.ResetArenaAck;
import com.renvatec.response.ack.ResetHardAdvAck;
import com.renvatec.response.ack.ShopBuyItemsAck;
import com.renvatec.response.ack.SocialInfoAck;
import com.renvatec.response.ack.SpeedHarvestAck;
import com.renvatec.response.ack.StartAwardBattleAck;
import com.renvatec.response.ack.StartChallengeBattleAck;
import com.renvatec.response.ack.StartHardAdvBattleAck;
import com.renvatec.response.ack.StartNormalAdvBattleAck;
import com.renvatec.response.ack.SweepAdvAck;
import com.renvatec.response.ack.TaskGetAwardAck;
import com.renvatec.response.ack.TaskShowListAck;
import com.renvatec.response.ack.ThatCardAck;
import com.renvatec.response.ack.UnLockCmdAck;
import com.renvatec.response.ack.UpEarthLvAck;
import com.renvatec.response.ack.VegAdvanceAck;
import com.renvatec.response.ack.VegCompseAck;
import com.renvatec.response.ack.VegMtSellAck;
import com.renvatec.response.ack.VegOneKeyAdvanceAck;
import com.renvatec.response.ack.VegOneKeyUpStarAck;
import com.renvatec.response.ack.VegPutEquipAck;
import com.renvatec.response.ack.VegPutJewelAck;
import com.renvatec.response.ack.VegSkillUpAck;
import com.renvatec.response.ack.VegUpStarAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.net.danji.util.GameUtil;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.ui.ActivityDetail;
import com.fentera.ui.Card;
import com.fentera.ui.FarmDate;
import com.fentera.ui.Friend;
import com.fentera.ui.Mail;
import com.fentera.ui.Rank;
import com.fentera.ui.Reward;
import com.fentera.ui.UI_Achievement;
import com.fentera.ui.UI_Activity2;
import com.fentera.ui.UI_CardInfo;
import com.fentera.ui.UI_CardLvUp;
import com.fentera.ui.UI_CardStrength;
import com.fentera.ui.UI_CardStrength1;
import com.fentera.ui.UI_ChangeAccount;
import com.fentera.ui.UI_ChangeGold;
import com.fentera.ui.UI_ChangePlayerHead;
import com.fentera.ui.UI_ChouKa1;
import com.fentera.ui.UI_ChoukaNew;
import com.fentera.ui.UI_Compose1;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_Email;
import com.fentera.ui.UI_EquipCompose;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_Farm;
import com.fentera.ui.UI_FarmDateList;
import com.fentera.ui.UI_FightChallengeStandby;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_FriendList;
import com.fentera.ui.UI_ItemReword;
import com.fentera.ui.UI_LACKGOLDGEM;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Mixing;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_Skill;
import com.fentera.ui.UI_Task;
import com.fentera.ui.UI_Title3;
import com.fentera.ui.UI_UseItem;
import com.fentera.ui.UI_addFriendConfirm;
import com.fentera.ui.UI_chouka_showVeg;
import com.fentera.ui.UI_daily2;
import com.fentera.ui.UI_fightBuy;
import com.fentera.ui.UI_gift;
import com.fentera.ui.UI_gitSpecial;
import com.fentera.ui.UI_otherLogin;
import com.fentera.ui.UI_ranks;
import com.fentera.ui.UI_rewardBuyFanqie;
import com.fentera.ui.UI_rewardCount;
import com.fentera.ui.UI_shopBuy2;
import com.fentera.ui.UI_shop_new;
import com.fentera.ui.UI_showEXP;
import com.fentera.ui.UI_sweepReward;
import com.fentera.ui.UI_unlockCaution;
import com.fentera.ui.UI_waitForSuccess;
import com.fentera.ui.soil;
import com.fentera.ui.task;
import com.fentera.ui.ui_arenaNew;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.SaveData;

import java.io.File;
import java.util.ArrayList;

public class Netsender extends ResponseHandler {

	/**
	 * Singleton slot filled on first use by getInstance(); every Http handle from getHttp and
	 * getSocket registers this same instance as its handler.
	 */
	static Netsender sender;
	/**
	 * Shared source of the channel ID, server ID, language, client version and game URL used when
	 * building requests; it is also the second callback object passed to Start.getHttp.
	 */
	public static V2scNetCallBack callBack = new V2scNetCallBack();
	// socket连接地址
	public static String socketUrl = System.getProperty("soco.socketHost", "192.168.2.124");
	// socket端口号
	public static int port = Integer.getInteger("soco.socketPort", 29999);
	private EndAdvBattleAck endAdvBattleAck;

	/**
	 * Runs once per response. Each branch ends after its own case, so one response changes only
	 * the state its protocol ID selects.
	 */
	@Override
	public void handle(Response resp) {
		// 协议异常
		if (resp.getProtocolID() < 0) {
			// The delegate of the failing request gets the first chance; when callBackFailure
			// returns true, none of the generic error handling below runs.
			if (resp.getDelegate() != null && resp.getDelegate().callBackFailure(resp.getProtocolID())) {
				return;
			}
			// The error text is checked before the error code, so the three texts below win over
			// whatever code came with them.
			String errorMsg = resp.getErrorMessage();
			System.err.println("errorMsg = " + errorMsg);
			// 服务器异地登录
			if (errorMsg.equals("异地登录")) {
				// Each matched text shows its screen and returns at once, so these errors never
				// reach the per-code switch.
				GameManager.forbidModule(new UI_otherLogin());
				return ;
			} 
			// 钻石不足
			else if (errorMsg.equals("钻石不足")) {
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				return;
			} 
			//金币不足
			else if (errorMsg.equals("金币不足")) {
				GameManager.forbidModule(new UI_ChangeGold(-1));
				return;
			}
			// 其他错误种类
			switch (resp.getProtocolID()) {
			case -1:
				GameManager.popUpModule(new UI_Message(resp.getProtocolID(), errorMsg));
				break;
			case -2:
				GameManager.popUpModule(new UI_Message(resp.getProtocolID(), errorMsg));
				break;
			case -3:
				Start.closeHttp();
				break;
			case -4:
				GameManager.popUpModule(new UI_Message(resp.getProtocolID(), errorMsg));
				break;
			case -5:
				GameManager.popUpModule(new UI_Message(resp.getProtocolID(), errorMsg));
				break;
			}
		}
		// 游戏行为
		else {
			// From here each case gets its ack in one of two ways. Then it either forwards the ack
			// to the requester, or writes its fields into GameNetData and sets UI refresh flags.
			switch (resp.getProtocolID()) {
			/* 登录与注册 */
			case 3: {
				GenRegisterAck genRegisterAck;
				// When GameConfig.danJi is set the response already carries a built ack in
				// resp.ackBean and it is only cast. Otherwise the ack is built by parsing the
				// response. Almost every case below repeats this choice.
				if (GameConfig.danJi) {
					genRegisterAck = (GenRegisterAck) resp.ackBean;
				} else {
					genRegisterAck = new GenRegisterAck(resp);
				}

				// Registration acks are only handed to the callback of the request that produced
				// them; no shared state changes here.
				resp.callBack(genRegisterAck);
				break;
			}
			case 2: {
				RegisterAck registerAck;
				if (GameConfig.danJi) {
					registerAck = (RegisterAck) resp.ackBean;
				} else {
					registerAck = new RegisterAck(resp);
				}
				resp.callBack(registerAck);
				break;
			}
			case 6: {
				LoginAck loginAck;
				if (GameConfig.danJi) {
					loginAck = (LoginAck) resp.ackBean;
				} else {
					loginAck = new LoginAck(resp);
				}
				resp.callBack(loginAck);
				break;
			}
			case 4: {
				CheckVersionAck check;
				if (GameConfig.danJi) {
					check = (CheckVersionAck) resp.ackBean;
				} else {
					check = new CheckVersionAck(resp);
				}
				check.getNeedUpdatePacket();
				
				// The server's game version is stored before the per-table versions are processed.
				GameNetData.getInstance().setStr_version(check.getGameVersoion());
				
				
				// Logs each table name with its version. It relies on the name and version arrays
				// both holding at least getArraySize() entries.
				for (int i = 0; i < check.getArraySize(); i++) {
					System.out.println("filename = "+check.getTblNameArry()[i]+"ver :"+check.getVersionArry()[i]);
				}
				// initVersion runs before resp.callBack, so what it prepares is already in place
				// when the requester's callback runs. Case 5 later checks downloaded names against
				// CheckVersion.updateList.
				CheckVersion.initVersion(resp.getDelegate(), check);
				resp.callBack(check);
				break;
			}
			case 5: {
				DownLoadFileAck fileack;
				if (GameConfig.danJi) {
					fileack = (DownLoadFileAck) resp.ackBean;
				} else {
					fileack = new DownLoadFileAck(resp);
				}
				// A name rejected by isLocalDataName is only logged and nothing is written, but
				// the list bookkeeping and the callback below still run for it.
				if (!isLocalDataName(fileack.getName())) {
					System.err.println("invalid file name = " + fileack.getName());
				} else if (fileack.getName().endsWith(".resource")) {
					SaveData.exportZip(
							"data/localData/"
									+ fileack.getName().substring(
											0,
											fileack.getName().length()
													- ".resource".length()),
							fileack.getData());
				} else {
					// Any other name is written as a single file under data/localData with the
					// flag true.
					SaveData.saveFile("data/localData/" + fileack.getName(),
							fileack.getData(), true);
				}
				// Records each downloaded name from updateList once; a repeated download of the
				// same table does not add a duplicate to getList.
				if(CheckVersion.updateList.contains(fileack.getName()) 
						&&!CheckVersion.getList.contains(fileack.getName()))
				{
					CheckVersion.getList.add(fileack.getName());
				}
				resp.callBack(fileack);
				break;
			}
			/* 玩家信息 */	
			case 7: {
				EnterGameAck enterGameAck;
				if (GameConfig.danJi) {
					enterGameAck = (EnterGameAck) resp.ackBean;
				} else {
					enterGameAck = new EnterGameAck(resp);
				}
				// The socket handle is fetched before the session ID is stored in the static
				// Http.s_sessionId, which getSid() later returns.
				getSocket();
				Http.s_sessionId = enterGameAck.getSid();
				GameNetData.getMySelf().setLogin(true);

				// The daily counters are requested as soon as the session exists; their
				// DayCountAck is handled in case 51.
				DayCountReq.request(getSocket(), true);

				// The GameNetData list initialisers run on every enter-game ack, before the title
				// flag is set and the requester's callback runs.
				GameNetData.initConsumeList();
				GameNetData.initEquipList();
				GameNetData.initEquipMtList();
				GameNetData.initVegList();

				GameNetData.initTaskArrayList();
				GameNetData.initDailyTaskArrayList();
				GameNetData.initVegMtList();
				
				// Static flag left for UI_Title3 to read; nothing here clears it.
				UI_Title3.enterGame = 1;

				resp.callBack(enterGameAck);
				break;
			}
			case 1: {
				System.out.println("-------------P1_SocialInfo----- start-----------");
				SocialInfoAck s;
				if (GameConfig.danJi) {
					s = (SocialInfoAck) resp.ackBean;
				} else {
					s = new SocialInfoAck(resp);
				}

				// The social-info ack repeats the session ID, which is stored again below, so this
				// ack also refreshes Http.s_sessionId.
				System.err.println("userSocial sessionId = " + s.getSid());
				//登陆的信息
				getSocket();
				Http.s_sessionId = s.getSid();
				GameNetData.getMySelf().setGold(s.getGold());
				String usename = s.getName();
				System.err.println("userRegister name = " + usename);
				
				// updateInfo takes the whole ack for player fields; gold is already set separately
				// above.
				GameNetData.getMySelf().updateInfo(s);
				
				UI_MainMenu.updateTopMenuData();
				// Records the gap between local time and the server's current time. Case 8, type
				// 11, subtracts getSetimeDifference_cs() from local time when it restarts the
				// skill timer.
				GameNetData.getInstance().setimeDifference_cs(System.currentTimeMillis(),s.getCurTime());
				GameNetData.getInstance().setCardDimaondTimeByFree(s.getCardDimaondTime());
				GameNetData.getInstance().setCardGoldTimeByFree(s.getCardGoldTime());
				GameNetData.getInstance().setTreeGoldTime(s.getGetTreeGoldTime());
				
				
				// isCanStart becomes true only here, after the profile values above are stored.
				GameNetData.animaState = s.getAnimaState();
				GameNetData.isCanStart = true;

				GameNetData.dailyNum = s.getCheckCnt();
				// 能量
				System.out.println("s.getEner() = "+s.getEner());
				GameNetData.getMySelf().setEnergy(s.getEner());
				GameNetData.getMySelf().setEnergyTime(s.getRefeshEnerTime());
				System.out.println("s.getRefeshEnerTime() = "+s.getRefeshEnerTime());
				GameNetData.getInstance().timeofDaily = s.getCheckEndTime();
				GameNetData.getInstance().setVipExp(s.getVipExp());
				GameNetData.getInstance().setVipLevel(s.getVipLv());
				GameNetData.getInstance().setLimitBuyStr(s.getLimitBuyId());
				GameNetData.getInstance().setMonthCardEndTime(s.getEndMonthCardTime());
				// 离线经验
				GameNetData.getInstance().setExpUnline(s.getOfflineExp());

				GameNetData.getInstance().setSkillValue(s.getSkillValue());
				GameNetData.getInstance().setHelpHarvestState(s.getHelpHarvestState());
				// The skill value cap depends only on VIP: 20 for any VIP level above 0, otherwise
				// 10. Case 8, types 11 and 12, apply the same rule.
				if (GameNetData.getInstance().getVipLevel() > 0) {
					GameNetData.getInstance().setMaxSkillValue(20);
				} else {
					GameNetData.getInstance().setMaxSkillValue(10);
				}
				// The refresh timer is set only while below the cap. For example, skill 7 at VIP 0
				// (cap 10) sets the timer and turns adding on, while skill 10 at VIP 0 leaves both
				// untouched.
				if (GameNetData.getInstance().getSkillValue() < GameNetData
						.getInstance().getMaxSkillValue()) {
					GameNetData.getInstance().setSkillValueTime(
							s.getRefeshSkillTime());
					GameNetData.getInstance().setAddSkillValue(true);
				}

				// Teaching progress is checked against the course ID from the server before the
				// activity fields are copied.
				teachData.checkTeach(s.getNewCourseId());
				// The activity and reward state fields are copied verbatim. Later changes to them
				// arrive one at a time through cases 76, 40 and 8.
				GameNetData.awardState = s.getAwardState();
				GameNetData.setGrowType(s.getGrowType());
				GameNetData.setGrowAwardState(s.getGrowAwardState());
				GameNetData.serverOpenTime = s.getServerOpenTime();
				GameNetData.createTime = s.getCreateTime();
				
				GameNetData.lvAwardStateStr = s.getLvAwardStateStr();
				GameNetData.firstAwardState = s.getFirstAwardState();
				GameNetData.grandTotalMoney = s.getGrandTotalMoney();
				GameNetData.gtMoneyState = s.getGtMoneyState();
				GameNetData.grandTotalLogin = s.getGrandTotalLogin();
				GameNetData.gtLoginStateStr = s.getGtLoginStateStr();
				GameNetData.osAwardState = s.getOsAwardState();
				GameNetData.totalLoginCnt = s.getTotalLoginCnt();
				GameNetData.totalLoginStaStr = s.getTotalLoginStaStr();
				GameNetData.sRechState = s.getSRechState();
				GameNetData.bRechState = s.getBRechState();
				GameNetData.totalCostDia = s.getTotalCostDia();
				GameNetData.costDiaStateStr = s.getCostDiaStateStr();
				GameNetData.totalCardCnt = s.getTotalCardCnt();
				GameNetData.cardStateStr = s.getCardStateStr();
				GameNetData.totalRechCnt = s.getTotalRechCnt();
				GameNetData.totalRechStateStr = s.getTotalRechStateStr();
				GameNetData.totalRech = s.getTotalRech();
				GameNetData.dayRechStateStr = s.getDayRechStateStr();
				GameNetData.getInstance().mailState = s.getIsMailState();
				
				// 首次进入或跨天时重置每日数据
				if (GameNetData.TodyTime == 0 || !UI_Farm.checkSameDay()) {
					if (Config.isIos()) {
						GameNetData.adShow = true;
						GameNetData.adCount = 0;
					}
					GameNetData.TodyTime = System.currentTimeMillis();
					GameNetData.failStageHard.clear();
					GameNetData.failStageNormal.clear();
					GameNetData.getInstance().save();
				}
				
				// Purchase data is requested only when collection is on; its GetBuyDataAck is
				// handled in case 121. This case never calls resp.callBack.
				if(CollectData.useCollectData)
				{
				   	GetBuyDataReq.request(Netsender.getSocket(), true);
				}
				System.out.println("-------------P1_SocialInfo----- end-----------");
				break;
			}
			case 41: {
				CheckOperateAck checkOperateAck;
				if (GameConfig.danJi) {
					checkOperateAck = (CheckOperateAck) resp.ackBean;
				} else {
					checkOperateAck = new CheckOperateAck(resp);
				}
				// Only state 1 counts as a successful check-in; any other state leaves dailyNum
				// and the daily screen unchanged.
				if (checkOperateAck.getState() == 1) {
					GameNetData.dailyNum++;
					// 如果每日签到的天数小于28天
					if (GameNetData.dailyNum < 28) {
						if (GameNetData.dailyNum % 7 == 0) {
						  int poketPicNum = GameNetData.dailyNum / 7;
						}
					}
					// dailyNum is already incremented when the daily screen is flagged and
					// CollectData receives the new count.
					UI_daily2.updateGet = true;
					//签到数据回调
					CollectData.meiriqiandaoCollectData(GameNetData.dailyNum);
				} 
				break;
			}
			case 26: {
				// The ack is obtained but none of its fields are read; this protocol changes no
				// client state here.
				if (GameConfig.danJi) {
					ConsumeUseAck ackBean = (ConsumeUseAck) resp.ackBean;
					
				} else {
					new ConsumeUseAck(resp);
				}
				break;
			}
			case 51: {
				DayCountAck dayCountAck;
				if (GameConfig.danJi) {
					dayCountAck = (DayCountAck) resp.ackBean;
				} else {
					dayCountAck = new DayCountAck(resp);
				}
				// Sets all daily counters at once from one ack, unlike case 76, which changes a
				// single counter per ack.
				GameNetData.getInstance().setChoukaTimes(dayCountAck.getCardGoldCount());
				GameNetData.getInstance().setPvpNum(dayCountAck.getPvpNum());
				GameNetData.getInstance().setTimeofArena(dayCountAck.getPvpTime());
				GameNetData.getInstance().setExchangeCount(dayCountAck.getBuyGoldNum());
				GameNetData.getInstance().setArenaResetCount(dayCountAck.getResetAreanNum());
				GameNetData.getInstance().setBuyTiliTimes(dayCountAck.getBuyEnerNum());
				GameNetData.getInstance().setHardGuankaCount(dayCountAck.getResetHardAdvNum());
				GameNetData.getInstance().setHelpFriendNums(dayCountAck.getFriendHelpNum());
				GameNetData.getInstance().setrecieveFriendEnterNums(dayCountAck.getFriendEnerCount());
				GameNetData.loginState = dayCountAck.getLoginState();
				break;
			}
			case 76: {
				ChangeByteAck changeByteAck;
				if (GameConfig.danJi) {
					changeByteAck = (ChangeByteAck) resp.ackBean;
				} else {
					changeByteAck = new ChangeByteAck(resp);
				}
				// One counter changes per ack, chosen by type. Types 1 to 21 are handled except 7,
				// and an unknown type changes nothing.
				int temp = changeByteAck.getValue();
				switch (changeByteAck.getType()) {
				case 1:
					GameNetData.getInstance().setChoukaTimes(temp);
					break;
				case 2:// 金币副本挑战次数
					GameNetData.getInstance().setGoldAdvCount(temp);
					break;
				case 3:
					GameNetData.getInstance().setSeedAdvCount(temp);
					break;
				case 4:// 竞技场挑战次数
					GameNetData.getInstance().setPvpNum(temp);
					break;
				case 5:
					GameNetData.getInstance().setBuyTiliTimes(temp);
					break;
				case 6:
					GameNetData.getInstance().setHardGuankaCount(temp);
					break;
				case 8:
					GameNetData.getInstance().setHelpFriendNums(temp);
					break;
				case 9:
					GameNetData.getInstance().setrecieveFriendEnterNums(temp);
					break;
				case 10:
					GameNetData.getInstance().setHelpHarvestState(temp);
					break;
				case 11:
					// awardState and the activity state fields in types 14 to 16 are bytes, so the
					// int value is narrowed; only values that fit in a byte keep their number.
					GameNetData.awardState = (byte) temp;
					break;
				case 12:
					GameNetData.getInstance().mailState = temp;
					break;
				case 13:
					GameNetData.setGrowType(temp);
					// Besides storing the grow type, the activity screen is flagged so it rebuilds
					// with the new type.
					UI_Activity2.updateGrowType = true;

					break;
				case 14:
					GameNetData.firstAwardState = (byte) temp;
					// Each activity state change sets ActivityDetail.updateGet so the detail
					// screen refreshes its claim buttons. Types 19 to 21 store without raising any
					// flag.
					ActivityDetail.updateGet = true;
					break;
				case 15:
					GameNetData.gtMoneyState = (byte) temp;
					ActivityDetail.updateGet = true;
					break;
				case 16:
					GameNetData.osAwardState = (byte) temp;
					ActivityDetail.updateGet = true;
					break;
				
				case 17:
					GameNetData.sRechState = temp;
					ActivityDetail.updateGet = true;
					break;
				case 18:
					GameNetData.bRechState = temp;
					ActivityDetail.updateGet = true;
					break;
				case 19:
					GameNetData.loginState = temp;
					
					break;
				case 20:
					GameNetData.totalRechCnt = temp;
					break;
				case 21:
					GameNetData.totalCardCnt = temp;
					break;
				}
				break;
			}
			case 40: {
				ChangeValueStringAck changeValueStringAck;
				if (GameConfig.danJi) {
					changeValueStringAck = (ChangeValueStringAck) resp.ackBean;
				} else {
					changeValueStringAck = new ChangeValueStringAck(resp);
				}
				// String-valued fields are keyed by type 4 to 14. Unlisted types, including 1 to
				// 3, are ignored.
				int stringType = changeValueStringAck.getType();
				String value = changeValueStringAck.getValue();
				switch (stringType) {
				case 4:
					GameNetData.getInstance().setLimitBuyStr(value);
					// The limit-buy string also marks the gift screen for refresh.
					UI_gift.isFresh = true;
					break;
				case 5:
					GameNetData.getMySelf().setName(value);
					break;
				case 6:
					GameNetData.getMySelf().setHeadStr(value);
					break;
				case 7:
					GameNetData.setGrowAwardState(value);
					ActivityDetail.updateGet = true;
					
					break;
				case 8:
					GameNetData.lvAwardStateStr = value;
					ActivityDetail.updateGet = true;
				
					break;
				case 9:
					GameNetData.gtLoginStateStr = value;
					ActivityDetail.updateGet = true;
					break;
				case 10:
					GameNetData.costDiaStateStr = value;
					ActivityDetail.updateGet = true;
					break;
				case 11:
					GameNetData.totalLoginStaStr = value;
					ActivityDetail.updateGet = true;
					break;
				case 12:
					GameNetData.cardStateStr = value;
					ActivityDetail.updateGet = true;
					break;
				case 13:
					GameNetData.dayRechStateStr = value;
					ActivityDetail.updateGet = true;
					break;
					
				case 14:
					GameNetData.totalRechStateStr = value;
					// Unlike types 7 to 13, the total recharge state string is stored without
					// setting ActivityDetail.updateGet.
					break;
				}
	
				break;
			}
			case 39: {
				ChangeValueLongAck cl;
				if (GameConfig.danJi) {
					cl = (ChangeValueLongAck) resp.ackBean;
				} else {
					cl = new ChangeValueLongAck(resp);
				}
				// Time values arrive as longs keyed by type; types 4, 6 and 7 have no entry and
				// are ignored.
				switch (cl.getType()) {
				case 1:
					GameNetData.getInstance().setTreeGoldTime(cl.getValue());
					break;
				case 2:
					GameNetData.getInstance().setCardGoldTimeByFree(cl.getValue());
					// A new free gold-card time also clears UI_ChoukaNew.getCardForFree_gold.
					UI_ChoukaNew.getCardForFree_gold = false;
					break;
				case 3:
					GameNetData.getInstance().setCardDimaondTimeByFree(cl.getValue());
					break;
				
				case 5:
					GameNetData.getInstance().timeofDaily = cl.getValue();
					break;
				case 8:
					GameNetData.getInstance().setTimeofArena(cl.getValue());
					break;
				case 9:
					GameNetData.getInstance().getMySelf().setEnergyTime(cl.getValue());
					break;
				case 10:
					GameNetData.getInstance().setSkillValueTime(cl.getValue());
					break;
				case 11:
					GameNetData.getInstance().setMonthCardEndTime(cl.getValue());
					break;
				}
				// The top menu is refreshed after every long-value ack, even when the type matched
				// nothing.
				UI_MainMenu.updateTopMenuData();
				break;
			}
			case 8: {
				ChangeValueAck cv;
				if (GameConfig.danJi) {
					cv = (ChangeValueAck) resp.ackBean;
				} else {
					cv = new ChangeValueAck(resp);
				}
				
				// Integer player values keyed by type. Types 8 to 10 have no entry, and the top
				// menu is refreshed after the switch in every case.
				switch (cv.getType()) {
				case 1:
					GameNetData.getMySelf().setGem(cv.getValue());
					break;
				case 2:
					GameNetData.getMySelf().setGold(cv.getValue());
					break;
				case 3:
					GameNetData.getMySelf().setEnergy(cv.getValue());
					System.out.println("P8_ChangeValue = "+ cv.getValue());
					break;
				case 4:
					GameNetData.getMySelf().setKaixin(cv.getValue());
					break;
				case 5:
					GameNetData.getMySelf().setJingji(cv.getValue());
					break;
				case 6:
					GameNetData.getMySelf().setLevel(cv.getValue());
					break;
				case 7:
					GameNetData.getMySelf().setEXP(cv.getValue());
					break;
				case 11:
					// isAdd is worked out from the old value before the new one is stored. It is
					// true when the value rises, or when the old value sat exactly at the cap.
					boolean isAdd = false;
					if (GameNetData.getInstance().getSkillValue() < cv
							.getValue()
							|| GameNetData.getInstance().getSkillValue() == GameNetData
									.getInstance().getMaxSkillValue()) {
						isAdd = true;
					}
					GameNetData.getInstance().setSkillValue(cv.getValue());
					// The cap is set again from the current VIP level before the new value is
					// compared with it.
					if (GameNetData.getInstance().getVipLevel() > 0) {
						GameNetData.getInstance().setMaxSkillValue(20);
					} else {
						GameNetData.getInstance().setMaxSkillValue(10);
					}
					if (GameNetData.getInstance().getSkillValue() < GameNetData
							.getInstance().getMaxSkillValue()) {
						if (isAdd) {
							// The timer restarts at local time minus the stored server offset, but
							// only when isAdd holds. For example, with cap 10, going from 10 to 9
							// resets the timer, while going from 8 to 7 keeps the running one.
							GameNetData
									.getInstance()
									.setSkillValueTime(
											(System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs()));
						}
						GameNetData.getInstance().setAddSkillValue(true);
					} else {
						// At or above the cap, adding stops being turned on and the refresh flag
						// is raised instead.
						GameNetData.getInstance().setFrushSkillValue(true);
					}

					break;
				case 12:
					// Reports each VIP level gained, one at a time. Going from 2 to 5 calls
					// vipCollectData for 3, 4 and 5, and a drop or an unchanged level gives a size
					// of 0 or less, so no calls happen.
					int curVip = GameNetData.getInstance().getVipLevel();
					int size = cv.getValue() - curVip;
					for (int i = 1; i <= size; i++){
						CollectData.vipCollectData(curVip+i);
					}
					
					GameNetData.getInstance().setVipLevel(cv.getValue());
					if (GameNetData.getInstance().getVipLevel() > 0) {
						GameNetData.getInstance().setMaxSkillValue(20);
					} else {
						GameNetData.getInstance().setMaxSkillValue(10);
					}

					break;
				case 13:
					// On iOS only: when VIP experience grows by at least six times the VIP_EXP
					// constant in one ack, nevershowad is set once and saved. Integer.parseInt
					// throws if that constant is not numeric.
					if (Config.isIos()) {
						int oldVIPEXP = GameNetData.getInstance().getVipExp();
						int temp = cv.getValue() - oldVIPEXP;
						if (temp >= (Integer.parseInt(GameUtil
								.getConstantValue("VIP_EXP")) * 6)
								&& !GameNetData.nevershowad) {
							GameNetData.nevershowad = true;
							GameNetData.getInstance().save();
						}

					}

					// The new VIP experience is stored after the difference is computed, because
					// the difference needs the old value.
					GameNetData.getInstance().setVipExp(cv.getValue());
					break;
				case 14:
					GameNetData.getInstance().setExchangeCount(cv.getValue());
					// A new exchange count also marks UI_ChangeGold so it redraws the exchange
					// state.
					UI_ChangeGold.isExchange = true;
					break;
				case 15:
					GameNetData.getInstance().setFreshShopCount(cv.getValue());
					break;
				case 16:
					GameNetData.getInstance().setFreshHappyCount(cv.getValue());
					break;
				case 17:
					GameNetData.getInstance().setFreshArenaCount(cv.getValue());
					break;
				case 18:
					GameNetData.getInstance().setFarmFertility(cv.getValue());
					break;
				case 19:
					GameNetData.getMySelf().setPvpMaxRank(cv.getValue());
					break;
				case 20:
					GameNetData.getInstance().setExpUnline(cv.getValue());
					break;
				case 21:
					GameNetData.grandTotalMoney = (cv.getValue());
					break;
				case 22:
					GameNetData.grandTotalLogin = (cv.getValue());
					break;
				case 23:
					GameNetData.totalLoginCnt = (cv.getValue());
					break;
				case 24:
					GameNetData.totalCostDia = (cv.getValue());
					break;
				case 25:
					GameNetData.totalRech = (cv.getValue());
					break;
				case 26:
					// This is the only value in this switch that is saved to storage immediately.
					GameNetData.mobileGetCount = cv.getValue();
					GameNetData.getInstance().save();
					break;

				}
	
				UI_MainMenu.updateTopMenuData();
				break;
			}
			case 12: {

				PlayerConsumesAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerConsumesAck) resp.ackBean;
				} else {
					ack = new PlayerConsumesAck(resp);
				}

				int opType_consume = ack.getOpType();
				int consumeIdArry[] = ack.getConsumeIdArry();
				int numArry_consume[] = ack.getNumArry();
				int size_consume = ack.getArraySize();

				// opType 1 replaces the list with a fresh one. Types 2 and 4 add counts to an
				// existing entry or append a new one, and type 3 subtracts.
				if (opType_consume == 1) {
					GameNetData.consumeList = new ArrayList<BagUnit>();
				}

				for (int i = 0; i < size_consume; i++) {
					BagUnit b = new BagUnit(consumeIdArry[i]);

					b.setType(9);
					b.setNum(numArry_consume[i]);

					// Each entry's consume type is read from the local consume table by ID, so the
					// table must already be downloaded.
					byte type = (byte) Data_Load.readValueInt("data/localData/tbl_consume", (consumeIdArry[i]) + "", "type");
					b.setConsumeType(type);
					switch (opType_consume) {
					case 1:
						GameNetData.consumeList.add(b);
						UI_Package.isFlash = true;
						break;
					case 2:
						// Types 2 to 4 do nothing while the list is still null, so an update that
						// arrives before any full list is lost.
						if (GameNetData.consumeList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.consumeList.size(); k++) {
								if (b.getId() == GameNetData.consumeList.get(k).getId()) {
									GameNetData.consumeList.get(k).setNum(
											GameNetData.consumeList.get(k)
													.getNum() + b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.consumeList.add(b);
							}
							UI_Package.isFlash = true;
						}
					
						break;
					case 3:
						if (GameNetData.consumeList != null) {
							for (int k = 0; k < GameNetData.consumeList.size(); k++) {
								if (b.getId() == GameNetData.consumeList.get(k).getId()) {
									// Subtraction keeps the entry only while it has more than the
									// amount removed. For example, 5 minus 3 leaves 2, while 5
									// minus 5 removes the entry, and k-- keeps the loop on the
									// next element after the removal.
									if (b.getNum() < GameNetData.consumeList.get(k).getNum()) {
										GameNetData.consumeList
												.get(k)
												.setNum(GameNetData.consumeList.get(k).getNum()
														- b.getNum());
									} else {
										GameNetData.consumeList.remove(GameNetData.consumeList.get(k));
										k--;
									}
								}
							}
							UI_Package.isFlash = true;
						}
						break;
					case 4:
						if (GameNetData.consumeList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.consumeList.size(); k++) {
								if (b.getId() == GameNetData.consumeList.get(k).getId()) {
									GameNetData.consumeList.get(k).setNum(
											GameNetData.consumeList.get(k)
													.getNum() + b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.consumeList.add(b);
							}
							UI_Package.isFlash = true;
						}
						break;
					}
				}

				break;
			}
			case 13: {
				PlayerVegsAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerVegsAck) resp.ackBean;
				} else {
					ack = new PlayerVegsAck(resp);
				}

				int opType_vegs = ack.getOpType();
				int vegIdArry[] = ack.getVegIdArry();
				int starArry[] = ack.getStarArry();

				byte lvArry_vegs[] = ack.getLvArry();

				int veg_expArry[] = ack.getExpArry();

				byte veg_gradeArry[] = ack.getGradeArry();

				String veg_eqIdArry[] = ack.getEqIdArry();

				String veg_jewelIdArry[] = ack.getJewelIdArry();

				String veg_propertyArry[] = ack.getPropertyArry();

				String veg_skillAttrArry[] = ack.getSkillAttrArry();

				int size_veg = ack.getArraySize();

				// A full list (opType 1) starts from an empty card list. The card objects
				// themselves come from getCard, not from the ack.
				if (opType_vegs == 1) {
					GameNetData.cardArrayList = new ArrayList<Card>();
				}

				// isCheckCard is raised for every card ack, whatever its opType.
				GameNetData.isCheckCard = true;
				vegLoop:
				for (int i = 0; i < size_veg; i++) {
					Card c = GameNetData.getInstance().getCard(vegIdArry[i]);
					// 记录老数据
					Card oldOne = new Card(c.getId());
					oldOne.setStar(c.getStar());
					oldOne.setLevel(c.getLevel());
					oldOne.setOldMax_exp(c.getOldMax_exp());
					oldOne.setGrade(c.getGrade());
					oldOne.setPropertyArry(c.getPropertyArry());

					c.setStar(starArry[i]);

					c.setLevel(lvArry_vegs[i]);

					// Max experience comes from the veg experience table row for the new level.
					int maxExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", ""
							+ c.getLevel(), "exp");

					// When a level-up is pending, the old maximum comes from the row for the
					// card's old level, so a display can span both levels. Otherwise old and new
					// maxima are equal.
					if (c.needlevelUp) {
						int oldExp = Data_Load.readValueInt(
								"data/localData/tbl_veg_exp", "" + c.getOldLevel(), "exp");
						c.setOldMax_exp(oldExp);
					} else {
						c.setOldMax_exp(maxExp);
					}

					c.setMax_exp(maxExp);

					c.setCurrent_exp(veg_expArry[i]);

					c.setGrade(veg_gradeArry[i]);

					c.setEquip(veg_eqIdArry[i]);

					c.setJewelIdArry(veg_jewelIdArry[i]);

					c.setPropertyArry(veg_propertyArry[i]);

					c.setSkillAttrArry(veg_skillAttrArry[i]);
					// Cards 98 and 99 skip the sprite lookup. Other cards use the key ID_star, so
					// card 12 at star 3 reads row "12_3".
					if (c.getId() != 98 && c.getId() != 99) {
						int spriteID = Data_Load.readValueInt(
								"data/localData/tbl_vegetable_evolution", c.getId() + "_"
										+ c.getStar(), "spriteId");

						c.setSpriteID(spriteID);
					}

					// opType 1 appends to the reset list. Types 2 and 4 append only when no card
					// with that ID is present, flagging the hint, and type 3 removes matches.
					switch (opType_vegs) {
					case 1:
						GameNetData.cardArrayList.add(c);
						UI_CardStrength1.setUpdate(c);
						break;
					case 2:
						if (GameNetData.cardArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.cardArrayList.size(); k++) {
								if (c.getId() == GameNetData.cardArrayList.get(k).getId()) {

									isAdd = false;
								}
							}
							if (isAdd) {
								GameNetData.isHintList[1] = 1;
								GameNetData.cardArrayList.add(c);
							}

							UI_CardStrength1.setUpdate(c);
							UI_Skill.isFlash = true;
							UI_UseItem.isFlash = true;
						}
						break;
					case 3:
						if (GameNetData.cardArrayList != null) {
							for (int k = 0; k < GameNetData.cardArrayList.size(); k++) {
								if (c.getId() == GameNetData.cardArrayList.get(k).getId()) {

									GameNetData.cardArrayList.remove(GameNetData.cardArrayList.get(k));
									k--;
								}
							}
							UI_Skill.isFlash = true;
						}
						break;
					case 4:
						if (GameNetData.cardArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.cardArrayList.size(); k++) {
								if (c.getId() == GameNetData.cardArrayList.get(k).getId()) {
									isAdd = false;
								}
							}
							if (isAdd) {
								GameNetData.isHintList[1] = 1;
								GameNetData.cardArrayList.add(c);
							}
							// A pending level-up title on the strength screen sends the old and
							// new cards to the display code. A grade-up title does this and then
							// leaves the whole card loop, so any later cards in the same ack are
							// not processed.
							if (UI_CardStrength1.lvUpTitle > 0){
								// 判断进阶额外显示
								if(UI_CardStrength1.lvUpTitle == UI_CardLvUp.TITLE_GRADE_UP){
									UI_CardStrength1.setShowEffect(oldOne,c);
									UI_CardStrength.isFlash = true;
									UI_Skill.isFlash = true;
									UI_CardStrength1.setShowLevelUp(oldOne,c);
									break vegLoop;
								}else{
									UI_CardStrength1.setShowLevelUp(oldOne,c);
								}
								
							}
							UI_CardStrength.isFlash = true;
							UI_UseItem.isFlash = true;
							UI_Skill.isFlash = true;
							UI_CardStrength1.setUpdate(c);
						}
						
						break;
					}
				}

				break;
			}
			case 14: {

				PlayerVegMtsAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerVegMtsAck) resp.ackBean;
				} else {
					ack = new PlayerVegMtsAck(resp);
				}

				int opType_vegMts = ack.getOpType();
				int vegMtIdArry[] = ack.getVegMtIdArry();
				int numArry_vegMts[] = ack.getNumArry();
				int size_vegMts = ack.getArraySize();
				// Unlike the other bag lists, this one is created only when null and opType 1 does
				// not clear it, so a full list appends to whatever is already held.
				if (GameNetData.vegMtList == null) {
					GameNetData.vegMtList = new ArrayList<BagUnit>();
				}
				for (int i = 0; i < size_vegMts; i++) {
					BagUnit b = new BagUnit(vegMtIdArry[i]);

					b.setType(7);
					b.setNum(numArry_vegMts[i]);

					switch (opType_vegMts) {
					case 1:
						// The merge and subtract rules for types 2 to 4 match the consume list in
						// case 12.
						GameNetData.vegMtList.add(b);
						UI_Package.isFlash = true;
						UI_CardStrength.isFlash = true;
						break;
					case 2:
						if (GameNetData.vegMtList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.vegMtList.size(); k++) {
								if (b.getId() == GameNetData.vegMtList.get(k).getId()) {
									GameNetData.vegMtList.get(k).setNum(
											GameNetData.vegMtList.get(k).getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.vegMtList.add(b);
							}
							UI_Package.isFlash = true;
							UI_CardStrength.isFlash = true;
						}
					
						break;
					case 3:
						if (GameNetData.vegMtList != null) {
							for (int k = 0; k < GameNetData.vegMtList.size(); k++) {
								if (b.getId() == GameNetData.vegMtList.get(k).getId()) {
									if (b.getNum() < GameNetData.vegMtList.get(k).getNum()) {
										GameNetData.vegMtList
												.get(k)
												.setNum(GameNetData.vegMtList.get(k).getNum()
														- b.getNum());
									} else {
										GameNetData.vegMtList.remove(GameNetData.vegMtList.get(k));
										k--;
									}
								}
							}
							UI_Package.isFlash = true;
							UI_CardStrength.isFlash = true;
						}
						break;
					case 4:
						if (GameNetData.vegMtList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.vegMtList.size(); k++) {
								if (b.getId() == GameNetData.vegMtList.get(k).getId()) {
									GameNetData.vegMtList.get(k).setNum(
											GameNetData.vegMtList.get(k).getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.vegMtList.add(b);
							}
							UI_Package.isFlash = true;
							UI_CardStrength.isFlash = true;
						}
						break;
					}
				}
				break;
			}
			case 15: {
				PlayerNormalAdvsAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerNormalAdvsAck) resp.ackBean;
				} else {
					ack = new PlayerNormalAdvsAck(resp);
				}
				for (int i = 0; i < ack.getArraySize(); i++) {
					// Stage entries live in one map keyed by stage ID and are created on first
					// sight. The normal-stage ack sets the normal stars and marks the entry not
					// hard.
					StageData sd = GameNetData.allStageData.get(ack.getAdvIdArry()[i]);
					if (sd == null) {
						sd = new StageData();
						sd.setStageId(ack.getAdvIdArry()[i]);
						GameNetData.allStageData.put(sd.getStageId(), sd);
					}
					sd.setNormalStar(ack.getStarArry()[i]);
					sd.setIshard(false);
				}
				// Clears the pending-request flag so the stage selection screen knows the normal
				// stage data has arrived.
				UI_DaXuanGuan.reqestNormalStage = false;
				break;
			}
			case 16: {
				PlayerHardAdvsAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerHardAdvsAck) resp.ackBean;
				} else {
					ack = new PlayerHardAdvsAck(resp);
				}
				for (int i = 0; i < ack.getArraySize(); i++) {
					// The hard-stage ack reuses or creates the same entries, sets hard stars and
					// attack counts and marks them hard. A stage present in both acks ends with
					// the flag from whichever arrived last.
					StageData sd = GameNetData.allStageData.get(ack.getAdvIdArry()[i]);
					if (sd == null) {
						sd = new StageData();
						sd.setStageId(ack.getAdvIdArry()[i]);
						GameNetData.allStageData.put(sd.getStageId(), sd);
					}
					sd.setHardStar(ack.getStarArry()[i]);
					sd.setHardAtkNum(ack.getAtkNumArry()[i]);
					sd.setIshard(true);
				}
				UI_DaXuanGuan.reqestHardStage = false;
				// Unlike the normal-stage ack, this one is also passed back to the requester's
				// callback.
				resp.callBack(ack);
				break;
			}
			case 9: {
				PlayerEquipsAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerEquipsAck) resp.ackBean;
				} else {
					ack = new PlayerEquipsAck(resp);
				}

				int opType_equips = ack.getOpType();
				int equipIdArry[] = ack.getEquipIdArry();
				int numArry_equips[] = ack.getNumArry();
				int size_equips = ack.getArraySize();
				if (opType_equips == 1) {
					GameNetData.equipList = new ArrayList<BagUnit>();
				}
				// Removals (opType 3) leave isCheckCard alone; every other equipment ack raises
				// it.
				if (opType_equips != 3)
				   GameNetData.isCheckCard = true;
				
				for (int i = 0; i < size_equips; i++) {
					BagUnit b = new BagUnit(equipIdArry[i]);

					b.setType(4);
					b.setNum(numArry_equips[i]);

					// The per-opType rules match case 12. Equipment changes also flag the package,
					// compose and card strength screens.
					switch (opType_equips) {
					case 1:
						GameNetData.equipList.add(b);
						UI_Package.isFlash = true;
						UI_EquipCompose.isFlash = true;
						UI_CardStrength.isFlash = true;
						break;
					case 2:
						if (GameNetData.equipList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.equipList.size(); k++) {
								if (b.getId() == GameNetData.equipList.get(k).getId()) {
									GameNetData.equipList.get(k).setNum(
											GameNetData.equipList.get(k).getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.equipList.add(b);
							}
							UI_Package.isFlash = true;
							UI_EquipCompose.isFlash = true;
							UI_CardStrength.isFlash = true;
						}
					
						break;
					case 3:
						if (GameNetData.equipList != null) {
							for (int k = 0; k < GameNetData.equipList.size(); k++) {
								if (b.getId() == GameNetData.equipList.get(k).getId()) {
									if (b.getNum() < GameNetData.equipList.get(k).getNum()) {
										GameNetData.equipList
												.get(k)
												.setNum(GameNetData.equipList.get(k).getNum()
														- b.getNum());
									} else {
										GameNetData.equipList.remove(GameNetData.equipList.get(k));
										k--;
									}
								}
							}
							UI_Package.isFlash = true;
							UI_EquipCompose.isFlash = true;
							UI_CardStrength.isFlash = true;
						}
						break;
					case 4:
						if (GameNetData.equipList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.equipList.size(); k++) {
								if (b.getId() == GameNetData.equipList.get(k).getId()) {
									GameNetData.equipList.get(k).setNum(
											GameNetData.equipList.get(k).getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.equipList.add(b);
							}
							UI_Package.isFlash = true;
							UI_EquipCompose.isFlash = true;
							UI_CardStrength.isFlash = true;
						}
						break;
					}
				}

				break;
			}
			case 10: {

				PlayerEquipMtsAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerEquipMtsAck) resp.ackBean;
				} else {
					ack = new PlayerEquipMtsAck(resp);
				}

				int opType_eqMts = ack.getOpType();
				int eqMtIdArry[] = ack.getEqMtIdArry();
				int numArry_eqMts[] = ack.getNumArry();
				int size_eqMts = ack.getArraySize();
				// Equipment materials follow the same reset, merge and subtract rules as case 12,
				// refreshing the package and compose screens.
				if (opType_eqMts == 1) {
					GameNetData.equipMtList = new ArrayList<BagUnit>();
				}
				for (int i = 0; i < size_eqMts; i++) {
					BagUnit b = new BagUnit(eqMtIdArry[i]);

					b.setType(5);
					b.setNum(numArry_eqMts[i]);

					switch (opType_eqMts) {
					case 1:
						GameNetData.equipMtList.add(b);
						UI_Package.isFlash = true;
						UI_EquipCompose.isFlash = true;
						break;
					case 2:
						if (GameNetData.equipMtList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.equipMtList.size(); k++) {
								if (b.getId() == GameNetData.equipMtList.get(k).getId()) {
									GameNetData.equipMtList.get(k).setNum(
											GameNetData.equipMtList.get(k).getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.equipMtList.add(b);
							}
							UI_Package.isFlash = true;
							UI_EquipCompose.isFlash = true;
						}
				
						break;
					case 3:
						if (GameNetData.equipMtList != null) {
							for (int k = 0; k < GameNetData.equipMtList.size(); k++) {
								if (b.getId() == GameNetData.equipMtList.get(k).getId()) {
									if (b.getNum() < GameNetData.equipMtList.get(k).getNum()) {
										GameNetData.equipMtList
												.get(k)
												.setNum(GameNetData.equipMtList.get(k).getNum()
														- b.getNum());
									} else {
										GameNetData.equipMtList.remove(GameNetData.equipMtList.get(k));
										k--;
									}
								}
							}
							UI_Package.isFlash = true;
							UI_EquipCompose.isFlash = true;
						}
						
						
						break;
					case 4:
						if (GameNetData.equipMtList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.equipMtList.size(); k++) {
								if (b.getId() == GameNetData.equipMtList.get(k).getId()) {
									GameNetData.equipMtList.get(k).setNum(
											GameNetData.equipMtList.get(k).getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.equipMtList.add(b);
							}
							UI_Package.isFlash = true;
							UI_EquipCompose.isFlash = true;
						}
					
						break;
					}
				}
				break;
			}
			case 11: {
				PlayerJewelsAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerJewelsAck) resp.ackBean;
				} else {
					ack = new PlayerJewelsAck(resp);
				}

				int opType = ack.getOpType();
				int jewelIdArry[] = ack.getJewelIdArry();
				int numArry[] = ack.getNumArry();
				int size = ack.getArraySize();
				if (opType == 1) {
					GameNetData.jewelList = new ArrayList<BagUnit>();
				}
				for (int i = 0; i < size; i++) {
					BagUnit b = new BagUnit(jewelIdArry[i]);
					b.setType(6);
					b.setNum(numArry[i]);
					// Each jewel's level is read from the jewel table by ID before the list is
					// updated.
					int lv = Data_Load.readValueInt(
							"data/localData/tbl_jewel", String.valueOf(b.getId()),
							"lv");
					b.setLv(lv);

					switch (opType) {
					case 1:
						GameNetData.jewelList.add(b);
						UI_Package.isFlash = true;
						UI_Mixing.isFlash = true;
						break;
					case 2:
						if (GameNetData.jewelList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.jewelList.size(); k++) {
								if (b.getId() == GameNetData.jewelList.get(k).getId()) {
									GameNetData.jewelList.get(k).setNum(
											GameNetData.jewelList.get(k).getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.jewelList.add(b);
							}
							UI_Package.isFlash = true;
							UI_Mixing.isFlash = true;
						}
					
						break;
					case 3:
						if (GameNetData.jewelList != null) {
							for (int k = 0; k < GameNetData.jewelList.size(); k++) {
								if (b.getId() == GameNetData.jewelList.get(k).getId()) {
									if (b.getNum() < GameNetData.jewelList.get(k).getNum()) {
										GameNetData.jewelList
												.get(k)
												.setNum(GameNetData.jewelList.get(k).getNum()
														- b.getNum());
									} else {
										GameNetData.jewelList.remove(GameNetData.jewelList.get(k));
										k--;
									}
								}
							}
							UI_Package.isFlash = true;
							UI_Mixing.isFlash = true;
						}
						
						break;
					case 4:
						if (GameNetData.jewelList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.jewelList.size(); k++) {
								if (b.getId() == GameNetData.jewelList.get(k).getId()) {
									GameNetData.jewelList.get(k).setNum(
											GameNetData.jewelList.get(k).getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.jewelList.add(b);
							}
							UI_Package.isFlash = true;
							UI_Mixing.isFlash = true;
						}
						
						break;
					}
				}
				break;
			}
			case 64: {
				FriendShowListAck ack;
				if (GameConfig.danJi) {
					ack = (FriendShowListAck) resp.ackBean;
				} else {
					ack = new FriendShowListAck(resp);
				}
				int opType = ack.getOpType();
				long fuIdArry[] = ack.getFuidArry();
				String nickNameArry[] = ack.getNickNameArry();
				String iconArry[] = ack.getIconArry();
				int actIdArry[] = ack.getActIdArry();
				byte lvArry[] = ack.getLvArry();
				long sendTime[] = ack.getSendTimeArry();
				byte enerState[] = ack.getEnerStateArry();
				int size = ack.getArraySize();
				System.out.println("opType_friend = " + opType);
				// opType 1 resets the friend list, 5 the add-friend list and 8 the search list,
				// all before the loop, so each of these opTypes fills a fresh list.
				if (opType == 1) {
					GameNetData.friendArrayList = new ArrayList<Friend>();
				}
				if (opType == 5)
					GameNetData.AddFriendArrayList = new ArrayList<Friend>();
				if (opType == 8)
					GameNetData.seachFriendArrayList = new ArrayList<Friend>();
				for (int i = 0; i < size; i++) {
					// The Friend index is the entry's position within this ack, not within any
					// list.
					Friend f = new Friend(i);
					f.setUid(fuIdArry[i]);
					f.setNickName(nickNameArry[i]);
					f.setIconName(iconArry[i]);
					f.setPlayerID(actIdArry[i]);
					f.setLv(lvArry[i]);
					System.out.println("sendTime["+i+"]"+sendTime[i]);
					f.setSendTime(sendTime[i]);
					f.setEnerState(enerState[i]);

					switch (opType) {
					case 1:
						GameNetData.friendArrayList.add(f);
						UI_FriendList.isFlesh = true;
						break;
					case 2:
						if (GameNetData.friendArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.friendArrayList
									.size(); k++) {
								if (f.getUid() == GameNetData.friendArrayList
										.get(k).getUid()) {
									// An existing friend with the same UID is replaced in place at
									// index k, keeping list order; a new UID is appended.
									GameNetData.friendArrayList.remove(k);
									GameNetData.friendArrayList.add(k, f);
									isAdd = false;
								}
							}
							if (isAdd) {
								GameNetData.friendArrayList.add(f);
							}
							UI_FriendList.isFlesh = true;
						}
						break;
					case 3:
						if (GameNetData.friendArrayList != null) {
							for (int k = 0; k < GameNetData.friendArrayList
									.size(); k++) {
								if (f.getUid() == GameNetData.friendArrayList
										.get(k).getUid()) {
									GameNetData.friendArrayList
											.remove(GameNetData.friendArrayList
													.get(k));
									k--;
								}
							}
							UI_FriendList.isFlesh = true;
						}
						break;
					case 4:
						// The search list is recreated for every entry, so with several entries
						// only the last one remains.
						GameNetData.seachFriendArrayList = new ArrayList<Friend>();
						GameNetData.seachFriendArrayList.add(f);
						UI_FriendList.isFlesh = true;
						break;
					case 5:
						System.out.println("name = "+f.getNickName());
						GameNetData.AddFriendArrayList.add(f);
						UI_FriendList.isFlesh = true;
						break;
					case 6:
						if (GameNetData.friendArrayList != null) {
							for (int k = 0; k < GameNetData.friendArrayList
									.size(); k++) {
								if (f.getUid() == GameNetData.friendArrayList
										.get(k).getUid()) {
									// opType 6 updates only the energy state, and opType 7 only
									// the send time, of matching friends; unknown UIDs are
									// ignored.
									GameNetData.friendArrayList.get(k)
											.setEnerState(f.getEnerState());
								}
							}
							UI_FriendList.isFlesh = true;
						}
						break;
					case 7:
						if (GameNetData.friendArrayList != null) {
							for (int k = 0; k < GameNetData.friendArrayList
									.size(); k++) {
								if (f.getUid() == GameNetData.friendArrayList
										.get(k).getUid()) {
									GameNetData.friendArrayList.get(k).setSendTime(f.getSendTime());
								}
							}
							UI_FriendList.isFlesh = true;
						}
						break;
					case 8:
						GameNetData.seachFriendArrayList.add(f);
						UI_FriendList.isFlesh = true;
						break;
					case 9:
						if (GameNetData.AddFriendArrayList != null) {
							for (int k = 0; k < GameNetData.AddFriendArrayList
									.size(); k++) {
								if (f.getUid() == GameNetData.AddFriendArrayList
										.get(k).getUid()) {
									// opType 9 removes matching UIDs from the add-friend list
									// instead of the main list.
									GameNetData.AddFriendArrayList
											.remove(GameNetData.AddFriendArrayList
													.get(k));
									k--;
								}
							}
							UI_FriendList.isFlesh = true;
						}
						break;
					}
				}
				break;
			}
			case 65: {
				FriendLookForAck ackBean;
				if (GameConfig.danJi) {
					ackBean = (FriendLookForAck) resp.ackBean;
				} else {
					ackBean = new FriendLookForAck(resp);
				}
				break;

			}
			case 66: {
				FriendAddOrDeleteAck ack;
				if (GameConfig.danJi) {
					ack = (FriendAddOrDeleteAck) resp.ackBean;
				} else {
					ack = new FriendAddOrDeleteAck(resp);
				}
				// Only the status is read; friend lists change through case 64 instead.
				ack.getS();
				break;
			}
				
			case 37: {
				ShopBuyItemsAck buyItemsAck;
				if (GameConfig.danJi) {
					buyItemsAck = (ShopBuyItemsAck) resp.ackBean;
				} else {
					buyItemsAck = new ShopBuyItemsAck(resp);
				}

				// A successful purchase outside the gift screen marks the card info screen when
				// UI_MainMenu.isInCard is set, otherwise the shop. UI_shopBuy2 is marked in both
				// cases.
				if (buyItemsAck.getState() == 1) {
					if (!UI_gift.inGiftui) {
						if (UI_MainMenu.isInCard) {
							UI_CardInfo.buySuccess = true;
							UI_shopBuy2.buySuccess = true;
						} else {
							UI_shop_new.buySuccess = true;
							UI_shopBuy2.buySuccess = true;

						}
					}
				}
			
				break;
			}
			case 68: {
				DoRechargeAck doRecharge;
				if (GameConfig.danJi) {
					doRecharge = (DoRechargeAck) resp.ackBean;
				} else {
					doRecharge = new DoRechargeAck(resp);
				}

				if (doRecharge.getS() == 1) {

					// A successful recharge is reported to UI_gitSpecial when it is the current
					// module, otherwise to the shop.
					if (GameManager.getGameManager().getCurrentModule() instanceof UI_gitSpecial) {
						UI_gitSpecial.buysuccess = true;
					} else {
						UI_shop_new.rechargeSuccess = true;
					}

				}
				break;
			}
			case 69: {
				ExchangeGoldAck exchangeGoldAck;
				if (GameConfig.danJi) {
					exchangeGoldAck = (ExchangeGoldAck) resp.ackBean;
				} else {
					exchangeGoldAck = new ExchangeGoldAck(resp);
				}
				if (exchangeGoldAck.getS() == 1) {
					UI_ChangeGold.update = true;
				}
				break;
			}
			case 38: {
				ThatCardAck ack;
				if (GameConfig.danJi) {
					ack = (ThatCardAck) resp.ackBean;
				} else {
					ack = new ThatCardAck(resp);
				}

				int[] types = ack.getTypeArry();
				int[] ids = ack.getIdArry();
				int[] nums = ack.getNumArry();

				// Teaching steps 4 and 5 are logged to the server when the active step has that ID
				// and it is not yet recorded in TDRECORD.
				if (!teachData.TDRECORD[4] && teachData.TCH != null
						&& teachData.TCH.id == 4) {
					LogNewcourseReq.request(Netsender.getSocket(), 4, false);
				}
				if (!teachData.TDRECORD[5] && teachData.TCH != null
						&& teachData.TCH.id == 5) {
					LogNewcourseReq.request(Netsender.getSocket(), 5, false);
				}

				// Any entry of type 8 turns on the veg card display; the scan stops at the first
				// one.
				for (int i = 0; i < types.length; i++) {
					if (types[i] == 8) {
						UI_ChouKa1.showVegCard = true;
						break;
					}
				}
				// 判断如果是再来一次的话
				if (UI_ChouKa1.showRewardAgain) {
					// A repeat draw reuses the open UI_ChouKa1 instead of opening a new one.
					// reLoadArray must run first, because the quality, atlas and type arrays are
					// then sized from ucs.typeArray.length, and step goes back to 0 so the effect
					// starts over.
					UI_ChouKa1 ucs = UI_ChouKa1.self;
					ucs.reLoadArray(types, ids, nums);
					ucs.quality = new int[ucs.typeArray.length];
					ucs.atlasRegions = new TextureAtlas.AtlasRegion[ucs.typeArray.length];
					ucs.type = new int[ucs.typeArray.length];
					ucs.step = 0;
					ucs.initEffect();
					ucs.initAtlas();
					ucs.initQuality();

					// The box animation follows the draw type: gold, diamond, or the third box for
					// any other type.
					if (ucs.getChoukaType() == UI_ChouKa1.TYPE_GOLD) {
						ucs.spineBox.setAction(SpineDef.UI_drop_GBox_Down,
								false, null);
					} else if (ucs.getChoukaType() == UI_ChouKa1.TYPE_DIAMOND) {
						ucs.spineBox.setAction(SpineDef.UI_drop_DBox_Down,
								false, null);
					} else {
						ucs.spineBox.setAction(SpineDef.UI_drop_HBox_Down,
								false, null);
					}

					UI_ChouKa1.showRewardAgain = false;
				} else {
					// A first draw opens a new UI_ChouKa1 with the draw type from UI_ChoukaNew and
					// the three reward arrays.
					GameManager.ChangeModule(new UI_ChouKa1(
							UI_ChoukaNew.getChoukatype(), types, ids, nums));
				}
				break;
			}

			case 107: {
				UnLockCmdAck unlock;
				if (GameConfig.danJi) {
					unlock = (UnLockCmdAck) resp.ackBean;
				} else {
					unlock = new UnLockCmdAck(resp);
				}
				// The unlock ID is turned into a display index and queued as {2, index}. The
				// leading 2 separates it from the level-up entries {1, ...} queued in case 106.
				int showindex = UI_unlockCaution.getshowIndex(unlock.getLockId());
				GameNetData.addShowModule(new int[]{2, showindex});
				break;

			}
			case 106: {
				LvUpAck ack;
				if (GameConfig.danJi) {
					ack = (LvUpAck) resp.ackBean;
				} else {
					ack = new LvUpAck(resp);
				}

				byte oldLv = ack.getOldLv();
				byte nowLv = ack.getNowLv();
				int oldEner = ack.getOldEner();
				int nowEner = ack.getNowEner();
				System.out.println("oldEner = "+oldEner+" nowEner = "+nowEner);
				// New energy and level are stored first. The queued entry {1, oldEner, oldLv}
				// keeps the old values for the level-up display.
				GameNetData.getMySelf().setEnergy(nowEner);
				GameNetData.getMySelf().setLevel(nowLv);
				
				GameNetData.addShowModule(new int[]{1, oldEner,oldLv});
				break;
			}
			
			case 33: {
				HarvestAck ack;
				if (GameConfig.danJi) {
					ack = (HarvestAck) resp.ackBean;
				} else {
					ack = new HarvestAck(resp);
				}
				// Only a successful harvest builds the reward list; each entry keeps the type, ID
				// and count from the same position in the three arrays.
				if (ack.getS() == 1) {
					int[] typeArry_hav = ack.getTypeArry();
					int[] idArry_hav = ack.getIdArry();
					int[] numArry_hav = ack.getNumArry();
					int happy = ack.getHappy();

					int size_hav = ack.getArraySize();
					System.out.println("size_hav = "+size_hav);
					// All harvest results go to the one soil in UI_Farm.soilUnit, so that field
					// must point at the harvested soil before the ack arrives.
					UI_Farm.soilUnit.setEffLight(true);
					
					ArrayList<BagUnit> itemArray = new ArrayList<BagUnit>();
					for (int i = 0; i < size_hav; i++) {
						BagUnit item = new BagUnit(idArry_hav[i]);
						item.setType(typeArry_hav[i]);
						item.setNum(numArry_hav[i]);
						itemArray.add(item);
						System.out.println("item.type = "+item.getType()+" item.id = "+item.getId()+" item.id.num = "+item.getNum());
					}
					UI_Farm.soilUnit.setItemArray(itemArray);
					UI_Farm.soilUnit.setHappyValue(happy);
				}

				break;
			}
			case 98: {

				if (GameConfig.danJi) {
					NewcourseEndAck ackBean = (NewcourseEndAck) resp.ackBean;
				} else {
					new NewcourseEndAck(resp);
				}
				// canStart55 is set whether or not the ack reports success.
				teachData.canStart55 = true;
				break;
			}

			case 87: {// 帮助好友收获
				HelpFriendHarvestAck ack;
				if (GameConfig.danJi) {
					ack = (HelpFriendHarvestAck) resp.ackBean;
				} else {
					ack = new HelpFriendHarvestAck(resp);
				}
				if (ack.getS() == 1) {
					int[] typeArry_hav = ack.getTypeArry();
					int[] idArry_hav = ack.getIdArry();
					int[] numArry_hav = ack.getNumArry();
					int size_hav = ack.getArraySize();
					int happy = ack.getHappy();
					
					// Helping a friend harvest fills UI_Farm.soilUnit the same way as case 33,
					// including the happy value.
					UI_Farm.soilUnit.setEffLight(true);
					ArrayList<BagUnit> itemArray = new ArrayList<BagUnit>();
					for (int i = 0; i < size_hav; i++) {
						BagUnit item = new BagUnit(idArry_hav[i]);
						item.setType(typeArry_hav[i]);
						item.setNum(numArry_hav[i]);
						itemArray.add(item);
					}
					UI_Farm.soilUnit.setItemArray(itemArray);
					UI_Farm.soilUnit.setHappyValue(happy);
				}
				break;
			}
			case 88: {// 帮好友浇水
				HelpFriendPlantAck ack;
				if (GameConfig.danJi) {
					ack = (HelpFriendPlantAck) resp.ackBean;
				} else {
					ack = new HelpFriendPlantAck(resp);
				}
				if (ack.getS() == 1) {
					// A successful watering marks the current soil as watered and stores the new
					// happy value.
					UI_Farm.soilUnit.setWater(true);
					int happy = ack.getHappy();
					UI_Farm.soilUnit.setHappyValue(happy);
				}
				break;
			}
			case 35: {
				GetTreeGoldAck ack;
				if (GameConfig.danJi) {
					ack = (GetTreeGoldAck) resp.ackBean;
				} else {
					ack = new GetTreeGoldAck(resp);
				}
				if (ack.getS() == 1) {
					int gold = ack.getGold();
					// The gold amount is handed to the farm screen, which plays its gold
					// animation, and the sound is played here.
					UI_Farm.isActionGoldSpine = true;
					UI_Farm.getGold = gold;
					AudioUtil.PlaySound(AudioDef.Sound_T_goldS1_ogg);
				}

				break;
			}
			case 89: {
				FarmLogAck ack;
				if (GameConfig.danJi) {
					ack = (FarmLogAck) resp.ackBean;
				} else {
					ack = new FarmLogAck(resp);
				}
				int opType_farmLog = ack.getOpType();
				int lvArry_farmLog[] = ack.getLvArry();
				String iconArry_farmLog[] = ack.getIconArry();
				byte typeArry[] = ack.getTypeArry();
				String extraInfoArry[] = ack.getExtraInfoArry();
				String tarNameArry[] = ack.getTarNameArry();
				long timeArry[] = ack.getTimeArry();
				int size_farmLog = ack.getArraySize();

				// opType 1 resets the log list; each entry's index is its position in this ack.
				if (opType_farmLog == 1) {
					GameNetData.farmDateArrayList = new ArrayList<FarmDate>();
				}

				for (int i = 0; i < size_farmLog; i++) {
					FarmDate fd = new FarmDate();

					fd.setType(typeArry[i]);
					System.out.println("typeArry[i] = "+typeArry[i]);
					fd.setIcon(iconArry_farmLog[i]);
					fd.setLv(lvArry_farmLog[i]);
					fd.setExtraInfo(extraInfoArry[i]);
					fd.setTarName(tarNameArry[i]);
					fd.setTime(timeArry[i]);
					fd.setIndex(i);

					switch (opType_farmLog) {
					case 1:
						GameNetData.farmDateArrayList.add(fd);
						UI_FarmDateList.isFlesh = true;
						break;
					case 2:

						ArrayList<FarmDate> farmDateArrayList = GameNetData.farmDateArrayList;

						// opType 2 reads the list but changes nothing.
						break;
					}
				}

				break;
			}
			case 114: {
				NoticesShowAck ack;
				if (GameConfig.danJi) {
					ack = (NoticesShowAck) resp.ackBean;
				} else {
					ack = new NoticesShowAck(resp);
				}
				int size_114 = ack.getArraySize();
				System.out.println("size_114 = "+size_114);
				GameNetData.noticesOldTime = ack.getNoticeTime();
				System.out.println("GameNetData.noticesOldTime = "+GameNetData.noticesOldTime);
				// The notice list is always replaced. With notices, gongGaoTime is set to 0 and a
				// refresh is flagged; with none, gongGaoTime records the current local time.
				GameNetData.gongGaoList = new ArrayList<String>();
				String str[] = ack.getNoticeArry();
				if (size_114 > 0) {
					UI_MainMenu.gongGaoTime = 0;
					// Copies by the length of the notice array, not by getArraySize().
					for (int i = 0; i < str.length; i++) {
						GameNetData.gongGaoList.add(str[i]);
					}
					UI_MainMenu.isFreshGongGao = true;
				} else {
					UI_MainMenu.gongGaoTime = System.currentTimeMillis();
				}

				break;
			}
			case 32: {
				PlantSeedAck ack;
				if (GameConfig.danJi) {
					ack = (PlantSeedAck) resp.ackBean;
				} else {
					ack = new PlantSeedAck(resp);
				}
				if (ack.getS() == 1) {
					// Success closes the current module with ChangeModule(null); many success-only
					// cases below do the same.
					GameManager.ChangeModule(null);
				}
				break;
			}
			case 116: {
				OrderBuyResultAck ack;
				if (GameConfig.danJi) {
					ack = (OrderBuyResultAck) resp.ackBean;
				} else {
					ack = new OrderBuyResultAck(resp);
				}
				int type = ack.getType();
				int state = ack.getType();
				int giftID = ack.getGiftId();
				System.out.println("type = " + type + " state = "+ state + " giftID = "+ giftID);
				// On success, UI_gitSpecial is told when it is current. Otherwise the gift ID is
				// stored, and UI_gift's success flag is set only if the gift screen is current.
				if (type == 1 && state == 1) {
					if (GameManager.getGameManager().getCurrentModule() instanceof UI_gitSpecial) {
						UI_gitSpecial.buysuccess = true;
					} else {
						UI_gift.giftID = giftID;
						if (GameManager.getGameManager().getCurrentModule() instanceof UI_gift) {
							UI_gift.buySuccess = true;
						}
					}
				}

				break;
			}
			case 124: {
				OrderBuySuccessAck ack;
				// This ack is always parsed from the response, with no GameConfig.danJi branch.
				ack = new OrderBuySuccessAck(resp);
				UI_waitForSuccess.showReward(ack);
				break;
			}
			case 115: {
				OrderIdAck ack;
				if (GameConfig.danJi) {
					ack = (OrderIdAck) resp.ackBean;
				} else {
					ack = new OrderIdAck(resp);
				}
				String orderID = ack.getOrderId();
				// The RMB cost is reported first, and the order result is sent only when
				// getPayMsg() then returns true.
				GameNetData.sendPayMsg(ack.getRmbCost());
				if (GameNetData.getPayMsg()) {
					if (orderID != null && !orderID.equals("")) {
						// The order request is signed with the MD5 of the order ID followed by the
						// KEY_ORDER key from the local key table. An empty or null order ID sends
						// nothing.
						String key = Data_Load
								.readValueString("data/localData/tbl_md5_key",
										"KEY_ORDER", "key");
						String str = orderID + key;
						System.out.println("orderID = "+orderID);
						OrderBuyResultReq.request(Netsender.getSocket(),
								orderID, (byte) 1, MD5Util.getMD5Code(str), "",
								true);
					}

				}
				break;
			}
			case 123: {
				// Both of these acks are always parsed from the response and passed straight to
				// the requester's callback.
				OrderIdProduceAck orderIdProduceAck = new OrderIdProduceAck(resp);
				resp.callBack(orderIdProduceAck);
				break;
			}
			case 122:{
		
				PlatformToSocoAccountAck platformToSocoAccountAck = new PlatformToSocoAccountAck(resp);
				resp.callBack(platformToSocoAccountAck);
				break;
			}
			case 119: {
				GetRealUrlAck getRealUrlAck;
				if (GameConfig.danJi) {
					getRealUrlAck = (GetRealUrlAck) resp.ackBean;
				} else {
					getRealUrlAck = new GetRealUrlAck(resp);
				}
				resp.callBack(getRealUrlAck);
				break;
			}
			case 128: {
				JsonDataAck jsonDataAck;
				if (GameConfig.danJi) {
					jsonDataAck = (JsonDataAck) resp.ackBean;
				} else {
					jsonDataAck = new JsonDataAck(resp);
				}
				resp.callBack(jsonDataAck);
				break;
			}
			case 42: {
				OutPutSeedAck ack;
				if (GameConfig.danJi) {
					ack = (OutPutSeedAck) resp.ackBean;
				} else {
					ack = new OutPutSeedAck(resp);
				}

				if (ack.getS() == 1) {
					// Success closes the current module and asks the farm screen to rebuild its
					// soil.
					GameManager.ChangeModule(null);
					UI_Farm.isResetSoil = true;
				}
				break;
			}
			case 71: {
				ResetHardAdvAck resetHardAdvAck;
				if (GameConfig.danJi) {
					resetHardAdvAck = (ResetHardAdvAck) resp.ackBean;
				} else {
					resetHardAdvAck = new ResetHardAdvAck(resp);
				}
				if (resetHardAdvAck.getS() == 1) {
					// Clears the hard attack count of the stage stored as the current stage.
					StageData stageData = UI_FightPrepare.getHardStageData(GameNetData.getInstance()
							.getCurGuanka());
					stageData.setHardAtkNum(0);
					// The reset count itself arrives with ChangeByte 6.
				}
				break;
			}
			case 72: {
				ResetArenaAck resetArenaAck;
				if (GameConfig.danJi) {
					resetArenaAck = (ResetArenaAck) resp.ackBean;
				} else {
					resetArenaAck = new ResetArenaAck(resp);
				}
				if (resetArenaAck.getS() == 1) {
					// A successful arena reset zeroes the stored PvP count at once.
					GameNetData.getInstance().setPvpNum(0);
				}
		
				break;
			}
			case 24: {
				EquipSellAck ack;
				if (GameConfig.danJi) {
					ack = (EquipSellAck) resp.ackBean;
				} else {
					ack = new EquipSellAck(resp);
				}
				if (ack.getS() == 1) {
					GameManager.ChangeModule(null);
				}
		
				break;
			}
			case 30: {
				VegMtSellAck ack;
				if (GameConfig.danJi) {
					ack = (VegMtSellAck) resp.ackBean;
				} else {
					ack = new VegMtSellAck(resp);
				}
				if (ack.getS() == 1) {
					GameManager.ChangeModule(null);
				}
		
				break;
			}
			case 93: {
				EquipMtSellAck ack;
				if (GameConfig.danJi) {
					ack = (EquipMtSellAck) resp.ackBean;
				} else {
					ack = new EquipMtSellAck(resp);
				}
				if (ack.getS() == 1) {
					GameManager.ChangeModule(null);
				}
		
				break;
			}
			case 28: {
				JewelSellAck ack;
				if (GameConfig.danJi) {
					ack = (JewelSellAck) resp.ackBean;
				} else {
					ack = new JewelSellAck(resp);
				}
				if (ack.getS() == 1) {
					GameManager.ChangeModule(null);
				}
		
				break;
			}
			case 25: {
				ConsumeSellAck ack;
				if (GameConfig.danJi) {
					ack = (ConsumeSellAck) resp.ackBean;
				} else {
					ack = new ConsumeSellAck(resp);
				}
				if (ack.getS() == 1) {
					GameManager.ChangeModule(null);
				}
		
				break;
			}
			case 23: {
				EquipCompseAck ack;
				if (GameConfig.danJi) {
					ack = (EquipCompseAck) resp.ackBean;
				} else {
					ack = new EquipCompseAck(resp);
				}
				if (ack.getS() == 1) {
					 // The compose effect always plays on success. The module closes only when
					 // isGoBack was set, and the flag is cleared so the next compose does not
					 // close it.
					 UI_EquipCompose.isShowEffect = true;
					if (GameNetData.isGoBack) {
						GameNetData.isGoBack = false;
						GameManager.ChangeModule(null);
					}
				}
				break;
			}
			case 22: {
				VegCompseAck ack;
				if (GameConfig.danJi) {
					ack = (VegCompseAck) resp.ackBean;
				} else {
					ack = new VegCompseAck(resp);
				}
				if (ack.getS() == 1) {
					// Closes the compose module, then shows the new card by the ID stored in
					// UI_Compose1.ComposeCardId.
					GameManager.ChangeModule(null);
					//合成成功展示新卡
					GameManager.forbidModule(new UI_chouka_showVeg(UI_Compose1.ComposeCardId, -1));
				}
		
				break;
			}
			case 29: {
				JewelCompseAck ack;
				if (GameConfig.danJi) {
					ack = (JewelCompseAck) resp.ackBean;
				} else {
					ack = new JewelCompseAck(resp);
				}
				if (ack.getS() == 1) {
					GameManager.ChangeModule(null);
				}
		
				break;
			}
			case 48: {
				BuyPropAck Propack;
				if (GameConfig.danJi) {
					Propack = (BuyPropAck) resp.ackBean;
				} else {
					Propack = new BuyPropAck(resp);
				}
				if (Propack.getS() == 1) {
					// A successful purchase updates the fight UI's gold and item counts.
					// forbidModule(null) below runs even when the purchase failed.
					UI_fightBuy.buySccuess();
					GameFight.getInstance().ui_fight.flushGold(GameNetData
							.getmoney());
					GameFight.getInstance().ui_fight.flushItemNum();
				}
				GameManager.forbidModule(null);
		
				break;
			}
			case 17: {
				StartNormalAdvBattleAck startNormalAdvBattleAck;
				if (GameConfig.danJi) {
					startNormalAdvBattleAck = (StartNormalAdvBattleAck) resp.ackBean;
				} else {
					startNormalAdvBattleAck = new StartNormalAdvBattleAck(resp);
				}
				UI_FightPrepare.getInstance();
				UI_FightPrepare.startGame(startNormalAdvBattleAck);
				// The current stage is set to -1 right after the battle starts, for normal and
				// hard battles alike.
				GameNetData.getInstance().setCurGuanka(-1);
		
				break;
			}
			case 94: {
				StartHardAdvBattleAck startHardAdvBattleAck;
				if (GameConfig.danJi) {
					startHardAdvBattleAck = (StartHardAdvBattleAck) resp.ackBean;
				} else {
					startHardAdvBattleAck = new StartHardAdvBattleAck(resp);
				}
				UI_FightPrepare.getInstance();
				UI_FightPrepare.startGame(startHardAdvBattleAck);
				GameNetData.getInstance().setCurGuanka(-1);
		
				break;
			}
			case 49: {
				StartChallengeBattleAck challengeBattleAck;
				if (GameConfig.danJi) {
					challengeBattleAck = (StartChallengeBattleAck) resp.ackBean;
				} else {
					challengeBattleAck = new StartChallengeBattleAck(resp);
				}
				// The challenge, arena and award battle start acks are each handed to their own
				// screen, which starts the fight.
				UI_FightChallengeStandby.startGame(challengeBattleAck);
				break;
			}
			case 99: {
				ArenaBattleStartAck arenaBattleStartAck;
				if (GameConfig.danJi) {
					arenaBattleStartAck = (ArenaBattleStartAck) resp.ackBean;
				} else {
					arenaBattleStartAck = new ArenaBattleStartAck(resp);
				}
				ui_arenaNew.startPvpFight(arenaBattleStartAck);
				break;
			}
			case 104: {
				StartAwardBattleAck ack;
				if (GameConfig.danJi) {
					ack = (StartAwardBattleAck) resp.ackBean;
				} else {
					ack = new StartAwardBattleAck(resp);
				}
				UI_DaXuanGuan.startRewardGame(ack);
				break;
			}
			case 105: {
				if (GameConfig.danJi) {
					AwardBattleBuyItemAck ackBean = (AwardBattleBuyItemAck) resp.ackBean;
				} else {
					new AwardBattleBuyItemAck(resp);
				}
				// The buy flag is set whether or not the purchase reports success.
				UI_rewardBuyFanqie.buyfanie = true;
				break;
			}
			case 18: {
				EndAdvBattleAck ack;
				if (GameConfig.danJi) {
					ack = (EndAdvBattleAck) resp.ackBean;
				} else {
					ack = new EndAdvBattleAck(resp);
				}
				// getInstance() runs before the static result field is assigned; the fight code
				// reads the end-of-battle acks from these static fields.
				GameFight.getInstance();
				GameFight.advack = ack;
				break;
			}
			case 70: {
				BuyEnerAck ackBean;
				if (GameConfig.danJi) {
					ackBean = (BuyEnerAck) resp.ackBean;
				} else {
					ackBean = new BuyEnerAck(resp);
				}
				// The energy purchase ack is obtained but not read; energy itself changes through
				// case 8.
				break;
			}
			case 91: {
				ReqAddFriendAck ack;
				if (GameConfig.danJi) {
					ack = (ReqAddFriendAck) resp.ackBean;
				} else {
					ack = new ReqAddFriendAck(resp);
				}
				if (ack.getS() == 1) {
					// A successful add-friend request opens the confirmation screen in add-friend
					// mode.
					GameManager.forbidModule(new UI_addFriendConfirm(
							UI_addFriendConfirm.TYPE_ADDFRIEND));
				} 

				break;
			}
			case 92: {
				
				ReceiveEnerFriendAck ack;
				if (GameConfig.danJi) {
					ack = (ReceiveEnerFriendAck) resp.ackBean;
				} else {
					ack = new  ReceiveEnerFriendAck(resp);
				}
				if(ack.getS() == 1)
				{
			
					int num;
					ArrayList<Reward> rewardList = new ArrayList<Reward>();
					
					// The reward shown is the PHYSICAL_SEND_FRIEND amount read from the constant
					// table, wrapped in a single Reward of type 14.
					num = Data_Load.readValueInt("data/localData/tbl_constant", "PHYSICAL_SEND_FRIEND", "v");
					Reward r = new Reward(14, 0, num);
					rewardList.add(r);
					GameManager.forbidModule(new UI_ItemReword(rewardList));
				}
				break;
			}
			case 31: {
				PlayerFarmAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerFarmAck) resp.ackBean;
				} else {
					ack = new PlayerFarmAck(resp);
				}
				byte opType_farm = ack.getOpType();
				byte earthIdArry[] = ack.getEarthIdArry();
				byte lvArry[] = ack.getLvArry();
				int seedIdArry[] = ack.getSeedIdArry();
				long plantTimeArry[] = ack.getPlantTimeArry();
				int friendHelpArry[] = ack.getFriendHelpArry();
				int size_farm = ack.getArraySize();
				System.out.println("opType_farm = "+opType_farm);
				// An opType of 0 is handled as 1, so it also rebuilds the soil list from scratch.
				if (opType_farm == 0)
					opType_farm = 1;
				if (opType_farm == 1) {
					GameNetData.soilArrayList = new ArrayList<soil>();
				}

				for (int i = 0; i < size_farm; i++) {
					// Soil IDs are zero-based, while earth IDs are one-based: earth 1 becomes soil
					// 0.
					soil s1 = new soil(earthIdArry[i]-1);
					s1.setlv(lvArry[i]);
					s1.setSeedID(seedIdArry[i]);
					System.out.println("seedIdArry[i] = "+seedIdArry[i]);
					s1.setPlantTime(plantTimeArry[i]);
					s1.setFriendHelpTimes(friendHelpArry[i]);
					// Plant cooldown is looked up only for a planted seed (ID above 0). Level
					// cooldown and upgrade gold come from the earth level table for every entry.
					if (seedIdArry[i] > 0) {
						int cdTime = Data_Load.readValueInt("data/localData/tbl_consume",
								seedIdArry[i] + "", "cd");
						s1.setPlantCdTime(cdTime);
					}
					int lvCD = Data_Load.readValueInt("data/localData/tbl_earth_lv",
							lvArry[i] + "", "cd");
					s1.setLvCD(lvCD);
					int lvGold = Data_Load.readValueInt("data/localData/tbl_earth_lv",
							lvArry[i] + "", "gold");
					s1.setLvNeedGold(lvGold);

					switch (opType_farm) {
					case 1:
						GameNetData.soilArrayList.add(s1);
						UI_Farm.isFlash = true;
						break;
					case 2:
						if (GameNetData.soilArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.soilArrayList.size(); k++) {
								if (s1.getId() == GameNetData.soilArrayList.get(k).getId()) {
									// opType 2 updates the matching soil field by field, keeping
									// the object the farm screen holds. When GameConfig.danJi is
									// set, its speed effect follows whether a seed is planted.
									GameNetData.soilArrayList.get(k).setlv(lvArry[i]);
									GameNetData.soilArrayList.get(k).setSeedID(seedIdArry[i]);
									GameNetData.soilArrayList.get(k).setPlantTime(plantTimeArry[i]);
									GameNetData.soilArrayList.get(k).setFriendHelpTimes(friendHelpArry[i]);
									if (seedIdArry[i] > 0) {
										int cdTime = Data_Load.readValueInt("data/localData/tbl_consume",
												seedIdArry[i] + "", "cd");
										GameNetData.soilArrayList.get(k).setPlantCdTime(cdTime);
									}
									GameNetData.soilArrayList.get(k).setLvCD(lvCD);
									GameNetData.soilArrayList.get(k).setLvNeedGold(lvGold);
									if (GameConfig.danJi) {
										if (GameNetData.soilArrayList.get(k).getSeedID() > 0) {
											GameNetData.soilArrayList.get(k).setEffSpeed(true);
										} else { 
											GameNetData.soilArrayList.get(k).setEffSpeed(false);
										}
									}
									isAdd = false;
								}
							}
							if (isAdd) {
								GameNetData.soilArrayList.add(s1);
							}
							UI_Farm.isFlash = true;
						}

						break;
					case 3:
						if (GameNetData.soilArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.soilArrayList.size(); k++) {
								if (s1.getId() == GameNetData.soilArrayList.get(k).getId()) {
									// opType 3 updates the same fields without touching the speed
									// effect; a soil not yet in the list is appended with the
									// effect off.
									GameNetData.soilArrayList.get(k).setlv(lvArry[i]);
									GameNetData.soilArrayList.get(k).setSeedID(seedIdArry[i]);
									GameNetData.soilArrayList.get(k).setPlantTime(plantTimeArry[i]);
									GameNetData.soilArrayList.get(k).setFriendHelpTimes(friendHelpArry[i]);
									if (seedIdArry[i] > 0) {
										int cdTime = Data_Load.readValueInt("data/localData/tbl_consume",
												seedIdArry[i] + "", "cd");
										GameNetData.soilArrayList.get(k).setPlantCdTime(cdTime);
									}
									GameNetData.soilArrayList.get(k).setLvCD(lvCD);
									GameNetData.soilArrayList.get(k).setLvNeedGold(lvGold);
									isAdd = false;
								}

							}
							if (isAdd) {
								s1.setEffSpeed(false);
								GameNetData.soilArrayList.add(s1);
							}
							UI_Farm.isFlash = true;
						}
					
						break;
					}

				}

				break;
			}
			case 34: {
				UpEarthLvAck ack;
				if (GameConfig.danJi) {
					ack = (UpEarthLvAck) resp.ackBean;
				} else {
					ack = new UpEarthLvAck(resp);
				}

				if (ack.getS() == 1) {
					GameManager.ChangeModule(null);
					UI_Farm.isResetSoil = true;
				}
				break;
			}
			case 46: {
				SpeedHarvestAck ack;
				if (GameConfig.danJi) {
					ack = (SpeedHarvestAck) resp.ackBean;
				} else {
					ack = new SpeedHarvestAck(resp);
				}

				if (ack.getS() == 1) {
					// A successful speed-up plays its sound, closes the module and turns on the
					// speed effect of the current soil.
					AudioUtil.PlaySound(AudioDef.Sound_U_accel1_ogg);
					GameManager.ChangeModule(null);
					UI_Farm.soilUnit.setEffSpeed(true);
				}
				break;
			}
			case 47: {
				PlayerPropsAck ack;
				if (GameConfig.danJi) {
					ack = (PlayerPropsAck) resp.ackBean;
				} else {
					ack = new PlayerPropsAck(resp);
				}

				int opType_prop = ack.getOpType();
				int propIdArry[] = ack.getPropIdArry();
				int numArry_prop[] = ack.getNumArry();
				int size_prop = ack.getArraySize();

				// Fight items follow the bag list rules, except that opType 4 sets an existing
				// count to the new number instead of adding to it.
				if (opType_prop == 1) {
					GameNetData.fightItemList = new ArrayList<BagUnit>();
				}

				for (int i = 0; i < size_prop; i++) {
					Log.debug("propIdArry = " + propIdArry[i]);
					Log.debug("numArry_prop = " + numArry_prop[i]);
					BagUnit b = new BagUnit(propIdArry[i]);

					b.setType(11);
					b.setNum(numArry_prop[i]);

					// Fightinit runs for each item before it is stored.
					b.Fightinit();
					switch (opType_prop) {
					case 1:
						GameNetData.fightItemList.add(b);
						break;
					case 2:
						if (GameNetData.fightItemList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.fightItemList
									.size(); k++) {
								if (b.getId() == GameNetData.fightItemList
										.get(k).getId()) {
									GameNetData.fightItemList.get(k).setNum(
											GameNetData.fightItemList.get(k)
													.getNum()
													+ b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.fightItemList.add(b);
							}
						}
					
						break;
					case 3:
						if (GameNetData.fightItemList != null) {
							for (int k = 0; k < GameNetData.fightItemList
									.size(); k++) {
								if (b.getId() == GameNetData.fightItemList
										.get(k).getId()) {
									if (b.getNum() < GameNetData.fightItemList
											.get(k).getNum()) {
										GameNetData.fightItemList
												.get(k)
												.setNum(GameNetData.fightItemList
														.get(k).getNum()
														- b.getNum());
									} else {
										GameNetData.fightItemList
												.remove(GameNetData.fightItemList
														.get(k));
										k--;
									}
								}
							}
						}
					
						break;
					case 4:
						if (GameNetData.fightItemList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.fightItemList
									.size(); k++) {
								if (b.getId() == GameNetData.fightItemList
										.get(k).getId()) {
									GameNetData.fightItemList.get(k).setNum(
											b.getNum());
									isAdd = false;
								}

							}
							if (isAdd) {
								GameNetData.fightItemList.add(b);
							}
						}
				
						break;
					}
				}

				// canflushItem is raised after every props ack so the fight screen redraws its
				// items.
				GameFight.canflushItem = true;
				break;
			}
			case 78: {
				AdvBackLifeAck backlife;
				if (GameConfig.danJi) {
					backlife = (AdvBackLifeAck) resp.ackBean;
				} else {
					backlife = new AdvBackLifeAck(resp);
				}
				Log.debug("backlife.getS() = " + (int) backlife.getS());
				// A successful revive closes the module and revives the defence. The failure
				// screen's timer pause is lifted either way.
				if (backlife.getS() == 1) {
					GameManager.ChangeModule(null);
					GameFight.getInstance().gameDefence.revive();
				}
				UI_Failure.isPauseTime = false;
				break;
			}
			case 85: {
				HeadChangeAck headChangeAck;
				if (GameConfig.danJi) {
					headChangeAck = (HeadChangeAck) resp.ackBean;
				} else {
					headChangeAck = new HeadChangeAck(resp);
				}
				if (headChangeAck.getS() == 1) {
					// A successful head change marks the head screen so it shows the new head.
					UI_ChangePlayerHead.setHeadSuccess = true;
				}
				break;
			}
			case 86: {
				FriendFarmsAck ack;
				if (GameConfig.danJi) {
					ack = (FriendFarmsAck) resp.ackBean;
				} else {
					ack = new FriendFarmsAck(resp);
				}
				byte opType_farm = ack.getOpType();
				byte earthIdArry[] = ack.getEarthIdArry();
				byte lvArry[] = ack.getLvArry();
				int seedIdArry[] = ack.getSeedIdArry();
				long plantTimeArry[] = ack.getPlantTimeArry();
				int friendHelpArry[] = ack.getFriendHelpArry();
				int size_farm = ack.getArraySize();
				// The soil list is rebuilt on opType 1, or when no list exists yet, so later
				// updates always have a list.
				if (opType_farm == 1
						|| GameNetData.soilArrayList == null) {
					GameNetData.soilArrayList = new ArrayList<soil>();
					UI_Farm.isFlash = true;
				}
				
				for (int i = 0; i < size_farm; i++) {
					soil s1 = new soil(earthIdArry[i]-1);
					s1.setlv(lvArry[i]);
					System.out.println("seedIdArry[i] = "+seedIdArry[i]);
					s1.setSeedID(seedIdArry[i]);
					s1.setPlantTime(plantTimeArry[i]);
					s1.setFriendHelpTimes(friendHelpArry[i]);
					if (seedIdArry[i] > 0) {
						int cdTime = Data_Load.readValueInt("data/localData/tbl_consume",
								seedIdArry[i] + "", "cd");
						s1.setPlantCdTime(cdTime);
					}
					int lvCD = Data_Load.readValueInt("data/localData/tbl_earth_lv",
							lvArry[i] + "", "cd");
					s1.setLvCD(lvCD);
					int lvGold = Data_Load.readValueInt("data/localData/tbl_earth_lv",
							lvArry[i] + "", "gold");
					s1.setLvNeedGold(lvGold);
					switch (opType_farm) {
					case 1:
						GameNetData.soilArrayList.add(s1);
						UI_Farm.isFlash = true;
						break;
					case 2:
						if (GameNetData.soilArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.soilArrayList.size(); k++) {
								if (s1.getId() == GameNetData.soilArrayList
										.get(k).getId()) {
									// Unlike case 31, a matching soil is replaced by the new
									// object at the same index, and the search stops at the first
									// match.
									GameNetData.soilArrayList.remove(k);
									GameNetData.soilArrayList.add(k,s1);
									isAdd = false;
									break;
								}
							}
							if (isAdd) {
								GameNetData.soilArrayList.add(s1);
							}
							UI_Farm.isFlash = true;
						}
						
						break;
					case 3:
						if (GameNetData.soilArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.soilArrayList.size(); k++) {
								if (s1.getId() == GameNetData.soilArrayList
										.get(k).getId()) {
									GameNetData.soilArrayList.remove(k);
									GameNetData.soilArrayList.add(k, s1);
									isAdd = false;
									break;
								}

							}
							if (isAdd) {
								s1.setEffSpeed(false);
								GameNetData.soilArrayList.add(s1);
							}
							UI_Farm.isFlash = true;
						}
					
						break;
					}

				}

				break;
			}
			case 90: {
				FriendFarmListAck ack;
				if (GameConfig.danJi) {
					ack = (FriendFarmListAck) resp.ackBean;
				} else {
					ack = new FriendFarmListAck(resp);
				}
				int opType_friend = ack.getOpType();
				long fuIdArry[] = ack.getFuidArry();
				String nickNameArry[] = ack.getNickNameArry();
				int actIdArry[] = ack.getActIdArry();
				String iconArry[] = ack.getIconArry();
				byte lvArry[] = ack.getLvArry();
				byte isState[] = ack.getIsStateArry();
				int size_friend = ack.getArraySize();
				System.out.println("90opType_friend = "+opType_friend);
				// The friend farm list follows case 64's reset, replace and remove rules, with
				// each entry's state field added.
				if (opType_friend == 1) {
					GameNetData.friendArrayList = new ArrayList<Friend>();
					UI_FriendList.isFlesh = true;
				}
				for (int i = 0; i < size_friend; i++) {
					Friend f = new Friend(i);
					f.setUid(fuIdArry[i]);
					f.setPlayerID(actIdArry[i]);
					f.setNickName(nickNameArry[i]);
					f.setIconName(iconArry[i]);
					f.setLv(lvArry[i]);
					f.setIsState(isState[i]);

					switch (opType_friend) {
					case 1:
						GameNetData.friendArrayList.add(f);
						UI_FriendList.isFlesh = true;
						break;
					case 2:
						if (GameNetData.friendArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.friendArrayList
									.size(); k++) {
								if (f.getUid() == GameNetData.friendArrayList
										.get(k).getUid()) {
									GameNetData.friendArrayList.remove(k);
									GameNetData.friendArrayList.add(k, f);
									isAdd = false;
								}
							}
							if (isAdd) {
								GameNetData.friendArrayList.add(f);
							}
							UI_FriendList.isFlesh = true;
						}
					
						break;
					case 3:
						if (GameNetData.friendArrayList != null) {
							for (int k = 0; k < GameNetData.friendArrayList
									.size(); k++) {
								if (f.getUid() == GameNetData.friendArrayList
										.get(k).getUid()) {
									GameNetData.friendArrayList
											.remove(GameNetData.friendArrayList
													.get(k));
									k--;
								}
							}
							UI_FriendList.isFlesh = true;
						}
						

						break;
					}
				}

				break;
			}
			case 19: {
				VegPutEquipAck ack;
				if (GameConfig.danJi) {
					ack = (VegPutEquipAck) resp.ackBean;
				} else {
					ack = new VegPutEquipAck(resp);
				}

				// A successful equip marks the strength screen to show the equipment, then closes
				// the current module.
				if (ack.getS() == 1) {
					UI_CardStrength1.setShowEquipOn(true);
					GameManager.ChangeModule(null);
				}
		
				break;
			}
			case 20: {
				VegUpStarAck ack;
				if (GameConfig.danJi) {
					ack = (VegUpStarAck) resp.ackBean;
				} else {
					ack = new VegUpStarAck(resp);
				}
				if (ack.getS() == 1) {
					// A successful star-up closes the module unless UI_UseItem is the current
					// module.
					if (!(GameManager.getGameManager().getCurrentModule() instanceof UI_UseItem)) {
						GameManager.ChangeModule(null);
					}
				}
				break;
			}

			case 21: {
				VegAdvanceAck ack;
				if (GameConfig.danJi) {
					ack = (VegAdvanceAck) resp.ackBean;
				} else {
					ack = new VegAdvanceAck(resp);
				}
				// Only the status is read; the card changes themselves arrive through case 13.
				ack.getS();
		
				break;
			}
			case 62: {
				VegSkillUpAck ack;
				if (GameConfig.danJi) {
					ack = (VegSkillUpAck) resp.ackBean;
				} else {
					ack = new VegSkillUpAck(resp);
				}
				ack.getS();
			
				break;
			}
			case 63:{
				BuySkillValueAck ack;
				if(GameConfig.danJi){
					ack = (BuySkillValueAck)resp.ackBean;
				}else{
					ack = new BuySkillValueAck(resp);
				}
				ack.getS();
			
				break;
			}
			case 112: {
				VegOneKeyUpStarAck ack;
				if (GameConfig.danJi) {
					ack = (VegOneKeyUpStarAck) resp.ackBean;
				} else {
					ack = new VegOneKeyUpStarAck(resp);
				}
				ack.getS();
		
				break;
			}
			case 113: {
				VegOneKeyAdvanceAck ack;
				if (GameConfig.danJi) {
					ack = (VegOneKeyAdvanceAck) resp.ackBean;
				} else {
					ack = new VegOneKeyAdvanceAck(resp);
				}
				// A successful one-key advance marks the strength screen unless UI_UseItem is
				// current.
				if (ack.getS() == 1) {
					if (!(GameManager.getGameManager().getCurrentModule() instanceof UI_UseItem)) {
						UI_CardStrength1.isOneKeyAdvance = true;
					}
				
				}
	
				break;
			}
			case 27: {
				VegPutJewelAck ack;
				if (GameConfig.danJi) {
					ack = (VegPutJewelAck) resp.ackBean;
				} else {
					ack = new VegPutJewelAck(resp);
				}
				ack.getS();

				break;
			}
			case 118: {
				PrivilegeUseAck privilegeUseAck;
				if (GameConfig.danJi) {
					privilegeUseAck = (PrivilegeUseAck) resp.ackBean;
				} else {
					privilegeUseAck = new PrivilegeUseAck(resp);
				}
				if(privilegeUseAck.getS() == 1){
					ArrayList<Reward> rewards = new ArrayList<Reward>();
					// The reward string holds entries split by "|", and each entry holds three
					// integers split by "*" in Reward's argument order. For example
					// "1*0*50|2*0*100" gives two rewards, and a malformed entry makes parseInt or
					// the array access throw.
					String[] strs = privilegeUseAck.getItemStr().split("\\|");
					int i,rewardSize = strs.length;
					for(i = 0; i < rewardSize;i++)
					{
						String[] r = strs[i].split("\\*");
						Reward reward = new Reward(Integer.parseInt(r[0]),Integer.parseInt(r[1]),Integer.parseInt(r[2]));
						rewards.add(reward);
					}
					// The current forbid module is cleared before the reward screen is shown.
					GameManager.forbidModule(null);
					GameManager.forbidModule(new UI_ItemReword(rewards));
				}
		
				break;
			}
			case 75: {
				AdvRankAck advRankAck;
				if (GameConfig.danJi) {
					advRankAck = (AdvRankAck) resp.ackBean;
				} else {
					advRankAck = new AdvRankAck(resp);
				}
			
				// The rank list is rebuilt only for opType 1 with a non-null UID array; each Rank
				// gets its position in the ack as its index. The rank screen opens in every case.
				if(advRankAck.getOpType() == 1 && advRankAck.getUidArry() != null){
					GameNetData.ADRankArrayList.clear();
					int i = 0,advRankSize = advRankAck.getArraySize();
					Rank rank;
					for(i = 0;i < advRankSize;i++){
						rank = new Rank(advRankAck.getUidArry()[i],
								i,advRankAck.getLvArry()[i],advRankAck.getNameArry()[i],
								advRankAck.getAdvIdMaxArry()[i],advRankAck.getIcoArry()[i],"");
						GameNetData.ADRankArrayList.add(rank);
					}
					
				}
				GameManager.forbidModule(new UI_ranks());
		
				break;
			}
			case 77: {
				SweepAdvAck sweepAdvAck;
				if (GameConfig.danJi) {
					sweepAdvAck = (SweepAdvAck) resp.ackBean;
				} else {
					sweepAdvAck = new SweepAdvAck(resp);
				}
				// The sweep reward screen receives the reward arrays and the fight experience
				// unchanged.
				GameManager.forbidModule(new UI_sweepReward(sweepAdvAck
						.getTypeArry(), sweepAdvAck.getIdArry(), sweepAdvAck
						.getNumArry(), sweepAdvAck.getFightAddExp()));
				break;
			}
			case 97: {
				EndAwardBattleAck ack;
				if (GameConfig.danJi) {
					ack = (EndAwardBattleAck) resp.ackBean;
				} else {
					ack = new EndAwardBattleAck(resp);
				}
				int gold = 0, gem = 0;
				// Gold comes from entries of type 2 and gem from type 1, with the last matching
				// entry winning; all other types are ignored.
				for (int i = 0; i < ack.getArraySize(); i++) {
					if (ack.getR_typeArry()[i] == 2) {
						gold = ack.getR_numArry()[i];
					} else if (ack.getR_typeArry()[i] == 1) {
						gem = ack.getR_numArry()[i];
					}

				}

				GameManager.forbidModule(new UI_rewardCount(gold, gem));
				break;
			}
			case 100: {
				ArenaBattleEndAck arenaBattleEndAck;
				if (GameConfig.danJi) {
					arenaBattleEndAck = (ArenaBattleEndAck) resp.ackBean;
				} else {
					arenaBattleEndAck = new ArenaBattleEndAck(resp);
				}
				GameFight.getInstance();
				GameFight.arenaack = arenaBattleEndAck;
		
				break;
			}
			case 50: {
				EndChallengBattleAck ack;
				if (GameConfig.danJi) {
					ack = (EndChallengBattleAck) resp.ackBean;
				} else {
					ack = new EndChallengBattleAck(resp);
				}
				GameFight.getInstance();
				GameFight.challengeack = ack;
				break;
			}
			case 52: {
				InitAnimationAck ackBean;
				if (GameConfig.danJi) {
					ackBean = (InitAnimationAck) resp.ackBean;
				} else {
					ackBean = new InitAnimationAck(resp);
				}
				
				break;
			}
			case 60: {

				TaskShowListAck ack;
				if (GameConfig.danJi) {
					ack = (TaskShowListAck) resp.ackBean;
				} else {
					ack = new TaskShowListAck(resp);
				}
				byte opType_task = ack.getOpType();
				int taskIdArry[] = ack.getTaskIdArry();
				byte countArry[] = ack.getCountArry();
				int size_task = ack.getArraySize();
				// opType 1 starts a fresh task list. Type 2 replaces a task with the same ID in
				// place, and type 3 removes it.
				if (opType_task == 1) {
					GameNetData.taskArrayList = new ArrayList<task>();
				}
				for (int i = 0; i < size_task; i++) {
					task t = new task();
					t.setId(taskIdArry[i]);
					t.setCurrent(countArry[i]);

					// Every task field except the current count comes from the task table row
					// keyed by task ID; the description passes through LangUtil.
					int count = Data_Load.readValueInt("data/localData/tbl_task", t.getId()
							+ "", "count");
					t.setMax(count);
					int unLockLv = Data_Load.readValueInt("data/localData/tbl_task", t.getId()
							+ "", "unLockLv");
					t.setUnLockLv(unLockLv);

					String award = Data_Load.readValueString("data/localData/tbl_task", t.getId()
							+ "", "award");
					t.setAwradString(award);
					t.setAward(award);

					String title = Data_Load.readValueString("data/localData/tbl_task", t.getId()
							+ "", "title");
					t.setTitle(title);

					
					String des = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_task", t.getId()
							+ "", "des"));
					t.setIntro(des);

					int type_task = Data_Load.readValueInt("data/localData/tbl_task", t.getId()
							+ "", "Type");
					t.setType(type_task);

					int desId = Data_Load.readValueInt("data/localData/tbl_task", t.getId()
							+ "", "desId");
					t.setDesID(desId);

					String iconPath = Data_Load.readValueString("data/localData/tbl_task",
							t.getId() + "", "meta");
					t.setImgPath(iconPath);

					switch (opType_task) {
					case 1:
						GameNetData.taskArrayList.add(t);
						UI_Task.isFlesh = true;
						break;
					case 2:
						if (GameNetData.taskArrayList != null) {
							boolean isAdd = true;
							for (int k = 0; k < GameNetData.taskArrayList
									.size(); k++) {
								if (t.getId() == GameNetData.taskArrayList.get(k)
										.getId()) {
									GameNetData.taskArrayList.remove(k);
									GameNetData.taskArrayList.add(k, t);
									isAdd = false;
								}
							}
							if (isAdd) {
								GameNetData.taskArrayList.add(t);
							}
							UI_Task.isFlesh = true;
						}
						
						break;
					case 3:
						if (GameNetData.taskArrayList != null) {
							for (int k = 0; k < GameNetData.taskArrayList
									.size(); k++) {
								if (t.getId() == GameNetData.taskArrayList.get(k)
										.getId()) {
									GameNetData.taskArrayList
											.remove(k);
									k--;
								}
							}
							UI_Task.isFlesh = true;
						}
						break;
					}
				}
				break;
			}
			case 53: {
				DayTaskShowListAck ack;
				if (GameConfig.danJi) {
					ack = (DayTaskShowListAck) resp.ackBean;
				} else {
					ack = new DayTaskShowListAck(resp);
				}
				byte opType_daily = ack.getOpType();
				int dailyIdArry[] = ack.getTaskIdArry();
				byte countArryD[] = ack.getCountArry();
				byte stateArry[] = ack.getStateArry();
				int size_daily = ack.getArraySize();
				// The daily task list is built only once, from table rows 1 to getValueCount,
				// skipping rows whose ID reads as -1. Later acks update that list.
				if (GameNetData.dailyTaskArrayList == null) {

					GameNetData.dailyTaskArrayList = new ArrayList<task>();
					int arrayCount = Data_Load
							.getValueCount("data/localData/tbl_day_task");

					for (int i = 0; i < arrayCount; i++) {
						task t = new task();
						int id = Data_Load.readValueInt("data/localData/tbl_day_task", (i + 1)
								+ "", "id");
						if (id != -1) {
							t.setId(id);
							int count = Data_Load.readValueInt("data/localData/tbl_day_task",
									(i + 1) + "", "count");

							t.setMax(count);
							int unLockLv = Data_Load.readValueInt("data/localData/tbl_day_task",
									(i + 1) + "", "unLockLv");

							t.setUnLockLv(unLockLv);

							String award = Data_Load.readValueString("data/localData/tbl_day_task",
									(i + 1) + "", "award");

							t.setAwradString(award);
							t.setAward(award);

							String title = Data_Load
									.readValueString("data/localData/tbl_day_task", (i + 1)
											+ "", "title");
							t.setTitle(title);

							String des = LangUtil.getLangString(Data_Load
									.readValueString("data/localData/tbl_day_task", (i + 1)
											+ "", "des"));
							t.setIntro(des);

							int type_task = Data_Load.readValueInt("data/localData/tbl_day_task",
									(i + 1) + "", "Type");
							t.setType(type_task);

							int desId = Data_Load.readValueInt("data/localData/tbl_day_task",
									(i + 1) + "", "desId");
							t.setDesID(desId);

							String iconPath = Data_Load.readValueString("data/localData/tbl_day_task",
									(i + 1) + "", "meta");
							t.setImgPath(iconPath);
							
							String showTime = Data_Load.readValueString("data/localData/tbl_day_task",
									(i + 1) + "", "getTime");
							t.setTime(showTime);
							GameNetData.dailyTaskArrayList.add(t);
						}
					}
				}

				for (int i = 0; i < GameNetData.dailyTaskArrayList.size(); i++) {
					task t = GameNetData.dailyTaskArrayList.get(i);
					for (int j = 0; j < size_daily; j++) {

						if (t.getId() == dailyIdArry[j]) {
							// State 0 updates the count, except for tasks of type 601. Any other
							// state removes the task, and i-- keeps the outer loop on the element
							// that moved into its slot.
							if (stateArry[j] == 0) {
								// 等于0意为任务未完成
								if (t.getType() != 601)
									t.setCurrent(countArryD[j]);
							} else {
								// 任务完成
								GameNetData.dailyTaskArrayList.remove(t);
								i--;
							}

							UI_Task.isFlesh = true;
							UI_Achievement.isFlesh = true;
						}
					}
				}
				break;
			}
			case 80: {
				ExpOffLineAck ackBean;
				if (GameConfig.danJi) {
					ackBean = (ExpOffLineAck) resp.ackBean;
				} else {
					ackBean = new ExpOffLineAck(resp);
				}
				// The offline experience is marked as collected before the screen showing the
				// amount opens.
				GameNetData.getInstance().setGetExpOfOnline(true);
				GameManager.forbidModule(new UI_showEXP(ackBean.getExp()));
				break;
			}
			case 61: {
				TaskGetAwardAck ack;
				if (GameConfig.danJi) {
					ack = (TaskGetAwardAck) resp.ackBean;
				} else {
					ack = new TaskGetAwardAck(resp);
				}
				// Only the status is read; task progress changes through cases 60 and 53.
				ack.getS();
			
				break;
			}
			case 54: {
				DayTaskGetAwardAck ack;
				if (GameConfig.danJi) {
					ack = (DayTaskGetAwardAck) resp.ackBean;
				} else {
					ack = new DayTaskGetAwardAck(resp);
				}
				ack.getS();
	
				break;
			}

			case 109: {

				if (GameConfig.danJi) {
					GrowActivityJoinAck ackBean = (GrowActivityJoinAck) resp.ackBean;
				} else {
					new GrowActivityJoinAck(resp);
				}
				break;
			}
			case 110: {
				// No ack is read here; the rewards come from the activity screen's stored reward
				// ID.
				ArrayList<Reward> list = UI_Activity2
						.getRewardById(UI_Activity2.rewardId);
				UI_Activity2.updateItemState = true;
				GameManager.forbidModule(new UI_ItemReword(list));
				break;
			}
			case 117: {
				GenActToActAck genActToActAck;
				if (GameConfig.danJi) {
					genActToActAck = (GenActToActAck) resp.ackBean;
				} else {
					genActToActAck = new GenActToActAck(resp);
				}

				// A successful account bind closes the module, shows the registration message, and
				// saves the account and password typed into UI_ChangeAccount as the stored
				// credentials.
				if (genActToActAck.getS() == 1) {
					GameManager.ChangeModule(null);
					GameManager.popUpModule(new UI_Message(-5,StringConfig.msg_registSuccess));
					GameNetData.my_account = UI_ChangeAccount.inputlableAcounte.getText();
					GameNetData.my_passwd = UI_ChangeAccount.inputlableCode1.getPassWordText();
					GameNetData.getInstance().save();
					
				}
				break;
			}

			case 43: {
				MailShowMsgAck mailmsg;
				if (GameConfig.danJi) {
					mailmsg = (MailShowMsgAck) resp.ackBean;
				} else {
					mailmsg = new MailShowMsgAck(resp);
				}
				int mailsize = mailmsg.getArraySize();
				int mail_opType = mailmsg.getOpType();
				// opType 1 fills the mail list only when it is empty, so reopening the mailbox
				// does not duplicate mail. It then opens the mail screen.
				if (mail_opType == 1) {
					if (GameNetData.mailArrayList == null) {
						GameNetData.mailArrayList = new ArrayList<Mail>();
					}
					if (GameNetData.mailArrayList.size() == 0) {
						for (int i = 0; i < mailsize; i++) {
							Mail mail = new Mail(i, mailmsg.getPidArry()[i],
									mailmsg.getIdArry()[i],
									mailmsg.getTilteArry()[i],
									mailmsg.getSendNameArry()[i],
									mailmsg.getContentArry()[i],
									mailmsg.getAttachmentArry()[i],
									mailmsg.getIsReadArry()[i],
									mailmsg.getIsGetArry()[i], String
											.valueOf(mailmsg
													.getSendTimeArry()[i]));
							GameNetData.mailArrayList.add(mail);
						}
					}
					GameManager.forbidModule(new UI_Email());
				} else if (mail_opType == 2) {
					// opType 2 looks only at the first entry's PID. If it is new, every entry is
					// appended and the screen is flagged; if it exists, its index goes to
					// UI_Email.updateId.
					GameNetData.isHintList[0] = 1;
					if (GameNetData.mailArrayList != null) {
						boolean isAdd = true;
						int id = -1;
						for (int i = 0; i < GameNetData.mailArrayList.size(); i++) {
							if (GameNetData.mailArrayList.get(i).getPid()
									.equals(mailmsg.getPidArry()[0])) {
								isAdd = false;
								id = i;
								break;
							}
						}
						if (isAdd) {
							for (int i = 0; i < mailsize; i++) {
								Mail mail = new Mail(i, mailmsg.getPidArry()[i],
										mailmsg.getIdArry()[i],
										mailmsg.getTilteArry()[i],
										mailmsg.getSendNameArry()[i],
										mailmsg.getContentArry()[i],
										mailmsg.getAttachmentArry()[i],
										mailmsg.getIsReadArry()[i],
										mailmsg.getIsGetArry()[i], String
												.valueOf(mailmsg
														.getSendTimeArry()[i]));
								GameNetData.mailArrayList.add(mail);
							}
							UI_Email.isAdd = true;
						} else {
							UI_Email.updateId = id;
						}
					}
				} else if (mail_opType == 3) {
					// opType 3 finds the index of the mail whose PID matches the first entry and
					// leaves deletion to the mail screen through autoDeleteId.
					GameNetData.isHintList[0] = 1;
					for (int i = 0; GameNetData.mailArrayList != null && i < GameNetData.mailArrayList.size(); i++) {
						if (GameNetData.mailArrayList.get(i).getPid()
								.equals(mailmsg.getPidArry()[0])) {
							UI_Email.autoDeleteId = i;
							break;
						}
					}
				} else if (mail_opType == 4) {
					GameNetData.isHintList[0] = 1;
				}
				break;
			}
			case 44: {

				MailLookMsgAck mailLookMsgAck;
				if (GameConfig.danJi) {
					mailLookMsgAck = (MailLookMsgAck) resp.ackBean;
				} else {
					mailLookMsgAck = new MailLookMsgAck(resp);
				}
				if (mailLookMsgAck.getS() == 1) {
					UI_Email.isRead = true;
				}
				break;
			}
			case 45: {
				MailGetMsgAck maiGetMsgAck;
				if (GameConfig.danJi) {
					maiGetMsgAck = (MailGetMsgAck) resp.ackBean;
				} else {
					maiGetMsgAck = new MailGetMsgAck(resp);
				}
				if (maiGetMsgAck.getS() == 1) {
					UI_Email.isGet = true;
				}
				break;
			}
			
			case 121:{
				GetBuyDataAck getbuydataAck;
				if (GameConfig.danJi) {
					getbuydataAck = (GetBuyDataAck) resp.ackBean;
				} else {
					getbuydataAck = new GetBuyDataAck(resp);
				}
				// CollectData is initialised from the purchase data before the current VIP level
				// is reported to it.
				CollectData.init(getbuydataAck);
				CollectData.vipCollectData(GameNetData.getInstance().vipLevel);
				break;
			}
			
			default:
				break;
			}
		}
	}
	/**
	 * Accepts a downloaded table name only when it is non-empty, not absolute, and has no ".."
	 * segment between slashes of either kind. For example "tbl_a" passes, while "../tbl_a" and
	 * "x\..\y" fail.
	 */
	private static boolean isLocalDataName(String name) {
		if (name == null || name.length() == 0 || new File(name).isAbsolute()) {
			return false;
		}
		for (String part : name.split("[/\\\\]")) {
			if (part.equals("..")) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies six fields from tempRank into rank, keeping the same rank object.
	 */
	public void updateRank(Rank rank,Rank tempRank){
		rank.setUid(tempRank.getUid());
		rank.setHeadStr(tempRank.getHeadStr());
		rank.setPlayerLv(tempRank.getPlayerLv());
		rank.setPlayerName(tempRank.getPlayerName());
		rank.setBattleVeg(tempRank.getBattleVeg());
		rank.setPlayerScore(tempRank.getPlayerScore());
	}

	/**
	 * Creates the singleton on first call; later calls return the same instance.
	 */
	public static Netsender getInstance() {
		if (sender == null) {
			sender = new Netsender();
		}
		return sender;
	}

	/**
	 * getSocket() is called before the session ID is read, the same order used where the ID is
	 * stored.
	 */
	public String getSid() {
		getSocket();
		return Http.s_sessionId;
	}

	public void requestRegistration(String account, String nickName,
			String password) {
		// The random value may be 0 here, unlike in login. It goes into the request together with
		// its hash.
		int rand = MathUtils.random(Integer.MAX_VALUE);
		String MD5_key = Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_REGISTER", "key");
		// The security hash is the MD5 of account, password, random value and the KEY_REGISTER
		// key, concatenated in that order.
		String security = MD5Util.getMD5Code(account + password + rand
				+ MD5_key);
		UserRegisterReq.request(getSocket(), account, password, nickName,
				callBack.getChannelId(), callBack.getServerId(), rand,
				security, (byte)callBack.getLang(), callBack.getVersion(), true);
	}

	public void requestLogin(String account, String nickName, String password) {
		// The range shifts to 1 through Integer.MAX_VALUE, so the login random value is never 0.
		int rand = MathUtils.random(Integer.MAX_VALUE - 1) + 1;
		String MD5_key = Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_LOGIN", "key");
		String security = MD5Util.getMD5Code(account + password + rand
				+ MD5_key);
		UserLoginReq.request(getSocket(), account, password, nickName, rand,
				security, (byte)callBack.getLang(), callBack.getVersion(), true);
	}

	/**
	 * With no stored account, an account is requested from the server; otherwise the stored
	 * account, nickname and password are used to log in.
	 */
	public void requestLogin() {
		String account = GameNetData.my_account;
		String nickName = GameNetData.my_nickName;
		String password = GameNetData.my_passwd;
		if (account == null || account.length() == 0) {
			// 向服务器申请
			GenCounterReq.request(getSocket(), (byte)callBack.getLang(),callBack.getVersion(), true);
		} else {
			requestLogin(account, nickName, password);
		}
	}

	public void requstUseInfo() {
		SocialInfoReq.request(getSocket(), true);
	}

	public void requestCheckVersion(NetDelegate del) {
		// The version check goes over the game URL handle from getHttp, with the caller's delegate
		// receiving the result handled in case 4.
		CheckVersionReq.request(del, Netsender.getInstance().getHttp(),
				GameConfig.gameVersion, (byte)callBack.getLang(), false);
	}

	public void requestFileDownLoad(NetDelegate del, String tbl_name,
			boolean cache) {
		// Downloads go over the same game URL handle; the file arrives in case 5, which writes it
		// under data/localData.
		DownLoadFileReq.request(del, Netsender.getHttp(), tbl_name, false,
				cache);
	}

	/**
	 * The game URL handle uses port 0 with the singleton and callBack.
	 */
	public static Http getHttp() {
		return Start.getHttp(callBack.getGameUrl(), 0, getInstance(),
				callBack);
	}

	/**
	 * Same as getSocket(true).
	 */
	public static Http getSocket() {
		return getSocket(true);
	}
	
	public static Http getSocket(boolean checkReLogin) {
		// Socket handles use socketUrl and port, both read from system properties with defaults.
		return Start.getHttp(socketUrl, port, Netsender.getInstance(),
				callBack);
	}

	/**
	 * Opens a handle to any URL on port 0 with the same handler and callback.
	 */
	public static Http getHttp(String url) {
		return Start.getHttp(url, 0, getInstance(), callBack);
	}
}
