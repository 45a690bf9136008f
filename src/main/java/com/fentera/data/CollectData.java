/*
 * Turns game events into named analytics events with string labels and passes them to
 * Platform.platform.collectUserData. Labels come from the static name tables, looked up by the int
 * constants that match their positions. Several events are logged only once per player. For those,
 * a prefixed key is kept in a static map and also sent with SaveBuyDataReq, and init rebuilds the
 * maps from a GetBuyDataAck by the same prefixes. init needs to run before the once-only methods;
 * otherwise the maps start empty and those events are logged again. Each method returns at once
 * when useCollectData is false.
 */
package com.fentera.data;

import com.renvatec.request.SaveBuyDataReq;
import com.renvatec.response.ack.GetBuyDataAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.net.Netsender;
import com.fentera.ui.Card;
import com.fentera.util.platform.Platform;

import java.util.HashMap;

public class CollectData {

	//设置数据采集可否
	public static boolean useCollectData=true;
	//用于统计每个玩家初次充值时所在关卡
	private static boolean firstBuyStage=false;
	/**
	 * Keys are "firstStage" plus the stage number, and the value is that number; having the key
	 * means the first entry to that stage was already logged.
	 */
	private static HashMap<String,String> firstStageRecord = new HashMap<String,String>();
	/**
	 * Keys are "firstjifei" plus the item name from jifeipro, so first-purchase tracking is per
	 * name, not per index.
	 */
	private static HashMap<String,String> firstjifeiRecord = new HashMap<String,String>();
	/**
	 * Keys are "activity" plus the activity name from canyuhuodongPro; the value is "false" once
	 * it has been clicked and "true" once it has been joined.
	 */
	private static HashMap<String,String> activityRecord = new HashMap<String,String>();
	private static HashMap<String,String> youxigongnengRecord = new HashMap<String,String>();
	/**
	 * Keys are "huodongchaping" plus the array index, so they stay distinct from the name-based
	 * keys above.
	 */
	private static HashMap<String,String> huodongchaping = new HashMap<String,String>();
	/**
	 * Keys are "vip" plus a viptongjiPro label, e.g. "vipvip3", which still starts with "vip", so
	 * init files it here.
	 */
	private static HashMap<String,String> vips = new HashMap<String,String>();
	/**
	 * Clears all session state and refills it from the acknowledgement's parallel key and value
	 * arrays. Each key goes to the first branch whose test matches, and keys matching none are
	 * dropped. When useCollectData is false nothing is reset, so any earlier maps and flag stay as
	 * they were.
	 */
	public static void init(GetBuyDataAck ack)
	{
		if(useCollectData)
		{
			firstBuyStage=false;
			//首次进入的关卡
			firstStageRecord= new HashMap<String,String>();
			//第一次购买的档位
			firstjifeiRecord= new HashMap<String,String>();
			//活动数据
			activityRecord= new HashMap<String,String>();
			
			// huodongchaping and vips are recreated here as well, so entries from any earlier
			// call do not carry over.
			youxigongnengRecord = new HashMap<String,String>();
			huodongchaping = new HashMap<String,String>();
			vips = new HashMap<String,String>();
			
			// Key and value are paired by position up to getArraySize; if either array is shorter
			// than that size, the lookup throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < ack.getArraySize(); i++) {
				String key=ack.getKeyArry()[i];
				String value=ack.getValueArry()[i];
				// The exact key is tested before the prefix tests. Its value is ignored: only its
				// presence marks the first payment's stage as already logged.
				if(key.equals("shoucijifeiStage"))
				{
					firstBuyStage=true;
				}
				else if(key.startsWith("firstStage"))
				{
					firstStageRecord.put(key, value);
				}
				else if(key.startsWith("firstjifei"))
				{
					firstjifeiRecord.put(key, value);
				}
				else if(key.startsWith("activity"))
				{
					activityRecord.put(key, value);
				}
				else if(key.startsWith("youxigongneng"))
				{
					youxigongnengRecord.put(key, value);
				}
				else if(key.startsWith("huodongchaping"))
				{
					huodongchaping.put(key, value);
				}
				else if(key.startsWith("vip"))
				{
					// "vip" is tested last, so a key that also starts with an earlier prefix is
					// filed under that earlier prefix instead.
					vips.put(key, value);
				}
			}
		}
	}
	
	//计费项名称
	public static final String [] jifeipro={"50钻石",
		"250钻石",
		"畅玩礼包促销",
		"钻石月度礼包",
		"体验礼包",
		"新手包",
		"新鲜战队礼包",
		"畅玩礼包",
		"一键进阶",
		"一键四星",
		"60钻石",
		"188钻石",
		"300钻石",
		"658钻石",
		"1380钻石",
		"2880钻石",
		"畅玩礼包促销",
		"钻石月度礼包",
		"新手礼包",
		"新鲜战队礼包",
		"畅玩礼包",
		"一键进阶",
		"一键四星",
		"180钻石",
		"超值道具礼包",
		"666钻石",
		"1580钻石",
		"3288钻石",
		"8888钻石",
		"21888钻石",
		"移动专属"
				};
	
	/**
	 * Positions match the zuanshixiaohao_ constants, e.g. zuanshixiaohao_ouyulianou = 26 selects
	 * "偶遇莲藕", which zuanshixiaohaoCollectData routes to its own event.
	 */
	public static final String [] zuanshixiaohaoPro={
		"钻石代替扫荡",//扫荡
		"重置无尽花园CD",//花园
		"一键成熟",
		"复活",
		
		"钻石单抽",
		"钻石十抽",
		"体力购买",
		
		"钻石兑换金币",
		
		"购买乱舞",
		"购买地雷",
		"购买导弹",
		"购买番茄子弹",
		
		"更换昵称",
		
		//蔬菜
		"小洋葱", 
		"豌豆妈妈",
		"火辣辣",
		"史蒂芬笋",
		
		"小花花", 
		"小莲藕",
		"小茄子",
		"小呆瓜",
		
		"小南瓜",
		"小青菜",
		"金针菇",
		
		"小人参",
		"购买竞技次数",
		//陪护
		"偶遇莲藕",
		"宠物探索CD",
		"宠物喂食CD",
		"宠物饰品购买",
		"宠物食物购买",
		"宠物技能书购买"
	};
	
	/**
	 * Positions 0 to 7 match the jinbixiaohao_ constants.
	 */
	public static final String [] jinbixiaohaoPro={
		"金币单抽",
		"金币十抽",
		"蔬菜进化", 
		"技能升级",
		"蔬菜合成",
		"宠物技能升级",
		"宠物技能学习",
		"宠物进化"
	};
	
	/**
	 * Slot 0 is blank, then each vegetable takes four slots for 1 to 4 stars, e.g. index 5 is
	 * "花菜1星".
	 */
	public static final String [] xiedaishucaiPro={"",
		"番茄1星", 
		"番茄2星", 
		"番茄3星", 
		"番茄4星", 
		
		"花菜1星", 
		"花菜2星", 
		"花菜3星", 
		"花菜4星", 
		
		"辣椒1星", 
		"辣椒2星", 
		"辣椒3星", 
		"辣椒4星", 
		
		"莲藕1星", 
		"莲藕2星", 
		"莲藕3星", 
		"莲藕4星",

		"萝卜1星", 
		"萝卜2星", 
		"萝卜3星", 
		"萝卜4星", 
		
		"蘑菇1星", 
		"蘑菇2星", 
		"蘑菇3星", 
		"蘑菇4星", 

		"南瓜1星", 
		"南瓜2星", 
		"南瓜3星", 
		"南瓜4星",
		
		"茄子1星", 
		"茄子2星", 
		"茄子3星", 
		"茄子4星",
		
		"笋尖1星", 
		"笋尖2星", 
		"笋尖3星", 
		"笋尖4星",
		
		"土豆1星", 
		"土豆2星", 
		"土豆3星", 
		"土豆4星",
		
		"豌豆1星", 
		"豌豆2星", 
		"豌豆3星", 
		"豌豆4星",
		
		"洋葱1星", 
		"洋葱2星", 
		"洋葱3星", 
		"洋葱4星",
		
		"冬瓜1星", 
		"冬瓜2星", 
		"冬瓜3星", 
		"冬瓜4星",
		
		"青菜1星", 
		"青菜2星", 
		"青菜3星", 
		"青菜4星",
		
		"金针菇1星", 
		"金针菇2星", 
		"金针菇3星", 
		"金针菇4星",
		
		"人参1星", 
		"人参2星", 
		"人参3星", 
		"人参4星",
		
		"地栗1星", 
		"地栗2星", 
		"地栗3星", 
		"地栗4星",
		
		"菠菜1星", 
		"菠菜2星", 
		"菠菜3星", 
		"菠菜4星",
		
		"红豆1星", 
		"红豆2星", 
		"红豆3星", 
		"红豆4星",
		
		"韭菜1星", 
		"韭菜2星", 
		"韭菜3星", 
		"韭菜4星",
		
		"紫薯1星", 
		"紫薯2星", 
		"紫薯3星", 
		"紫薯4星"
	};
	
	/**
	 * Slot 0 is blank, then each item takes four slots: 1, 2 and 3 stars followed by a blank. The
	 * last two groups are the wall and the slingshot.
	 */
	public static final String [] shucaishengxingPro={"",
		"番茄1星", 
		"番茄2星", 
		"番茄3星", 
		"", 
		"花菜1星", 
		"花菜2星", 
		"花菜3星", 
		"",
		"辣椒1星", 
		"辣椒2星", 
		"辣椒3星",
		"", 
		"莲藕1星", 
		"莲藕2星", 
		"莲藕3星", 
		"",
		"萝卜1星", 
		"萝卜2星", 
		"萝卜3星", 
		"",
		"蘑菇1星", 
		"蘑菇2星", 
		"蘑菇3星",
		"",
		"南瓜1星", 
		"南瓜2星", 
		"南瓜3星", 
		"",
		"茄子1星", 
		"茄子2星", 
		"茄子3星", 
		"",
		"笋尖1星", 
		"笋尖2星", 
		"笋尖3星", 
		"",
		"土豆1星", 
		"土豆2星", 
		"土豆3星", 
		"",
		"豌豆1星", 
		"豌豆2星", 
		"豌豆3星", 
		"",
		"洋葱1星", 
		"洋葱2星", 
		"洋葱3星", 
		"",
		"冬瓜1星", 
		"冬瓜2星", 
		"冬瓜3星", 
		"",
		"金针菇1星", 
		"金针菇2星", 
		"金针菇3星",
		"",
		"青菜1星", 
		"青菜2星", 
		"青菜3星", 
		"",
		"人参1星", 
		"人参2星", 
		"人参3星", 
		"",
		"小地栗1星", 
		"小地栗2星", 
		"小地栗3星",
		"", 
		"小菠菜1星", 
		"小菠菜2星", 
		"小菠菜3星", 
		"",
		"小红豆1星", 
		"小红豆2星", 
		"小红豆3星",
		"", 
		"小韭菜1星", 
		"小韭菜2星", 
		"小韭菜3星",
		"", 
		"小紫薯1星", 
		"小紫薯2星", 
		"小紫薯3星",
		"",
		"城墙1星", 
		"城墙2星", 
		"城墙3星",
		"",
		"弹弓1星", 
		"弹弓2星", 
		"弹弓3星",
		""
	};
	//蔬菜
	public static final String [] shucai={ 
				"小番番",//1
				"洋葱美媚",//2
				"萝卜特",//3
				"小胖豆",//4
				"豌豆妈妈",//5
				"小小菇",//6
				"火辣辣",//7
				"史蒂芬·笋",//8
				"小花花", //9
				"小莲藕",//10
				"小茄子",//11
				"小呆瓜",//12 
				"小南瓜",//13
				"小青菜",//14
				"金针菇",//15
				"小人参",//16
				"小地栗",//17
				"小菠菜",//18
				"小红豆",//19
				"小韭菜",//20
				"小紫薯",//21
				};
	/**
	 * shucaishengxingCollectData and xiedaishucaiCollectData use these labels for vegetable ids 98
	 * and 99, which fall outside shucai's range of 1 to 21.
	 */
	public static String shucai98="弹弓";
	public static String shucai99="城墙";

	//活动参加
	public static final String [][] canyuhuodongPro={{"碎片金币任性拿","7"},
		{"首冲即送新蔬菜","4"},
		{"三星辣椒等你拿","5"},
		{"七天冲级送钻石","2"},
		{"蔬菜成长计划启动","1"},
		{"VIP特权大回馈","6"},
		{"超级英雄疯狂抢","22"},
		{"消费大回馈","20"},
	};
	
	//每日任务
	public static final String [] meirirenwuPro={"兑换金币",
		"抽取宝箱",
		"豪华午餐",
		"豪华晚餐",
		"普通关卡",
		"困难关卡",
		"竞技为王",
		"挑战模式",
		"农场种植"
	};
	
	//使用的功能
	public static final String [] youxigongnengPro={"普通关卡",
		"困难关卡",
		"奖励关卡",
		"种植蔬菜",
		"传送带关卡",
		"战队小屋领奖",
		"财宝秘窟",
		"无尽花园",
		"普通商店",
		"任务领取",
		"进阶卡片", 
		"进化卡片",
		"技能升级",
		"金币一抽",
		"金币十抽",
		"钻石1抽",
		"钻石10抽",
		"签到",
		"每日活动",
		"使用自动攻击",
		"使用扫荡",
		"购买体力",
		"宠物功能"
	};
	
	//活动插屏
	public static String huodongchaping1="超级英雄疯狂抢";
	public static String huodongchaping2="豪奖任性拿";
	public static String huodongchaping3="消费大回馈";
	public static String huodongchaping4="万圣节送礼";
	public static String huodongchaping5="双11";
	/**
	 * huodongchapingCollectData reads its labels from this array by index 0 to 4. It does not use
	 * the separate huodongchaping1 to huodongchaping5 strings above.
	 */
	public static final String [] huodongchapingP={"超级英雄疯狂抢","登录豪奖任性拿","消费大回馈","万圣节送礼","双11"};
	/**
	 * Entry n is "vipn", so the vip0 to vip15 constants index it directly.
	 */
	public static final String [] viptongjiPro={"vip0","vip1","vip2","vip3","vip4","vip5",
		"vip6","vip7","vip8","vip9","vip10","vip11","vip12","vip13","vip14","vip15"};
	
	/**
	 * Each JIFEI_ value is a position in jifeipro, e.g. JIFEI_MOBILE = 30 selects "移动专属". Some
	 * names occur twice, such as indices 2 and 16, and those indices share one first-purchase
	 * record.
	 */
	public static final int JIFEI_50ZUAN=0;
	public static final int JIFEI_250ZUAN=1;
	//畅玩礼包促销
	public static final int JIFEI_changwanlibaochuxiao=2;
	//月度礼包
	public static final int JIFEI_MONTHGIFT=3;
	//体验礼包
	public static final int JIFEI_TIYANGIFT=4;
	//新手礼包
	public static final int JIFEI_XINSHOUGIFT=5;
	//新鲜战队礼包
	public static final int JIFEI_xinxianzhandui=6;
	//畅玩礼包
	public static final int JIFEI_changwanlibao=7;
	//一键进阶
	public static final int JIFEI_YIJIANJINJIE=8;
	//一键四星
	public static final int JIFEI_YIJIANsixing=9;

	public static final int JIFEI_IOS60ZUAN=10;
	public static final int JIFEI_IOS188ZUAN=11;
	public static final int JIFEI_IOS300ZUAN=12;
	public static final int JIFEI_IOS658ZUAN=13;
	public static final int JIFEI_IOS1380ZUAN=14;
	public static final int JIFEI_IOS2880ZUAN=15;
	public static final int JIFEI_IOSchangwanlibaochuxiao=16;
	public static final int JIFEI_IOSMONTHGIFT=17;
	public static final int JIFEI_IOSXINSHOUGIFT=18;
	public static final int JIFEI_IOSxinxianzhandui=19;
	public static final int JIFEI_IOSchangwanlibao=20;
	public static final int JIFEI_IOSYIJIANJINJIE=21;
	public static final int JIFEI_IOSYIJIANsixing=22;
	
	public static final int JIFEI_180ZUAN=23;
	public static final int JIFEI_chaozhidaoju=24;
	public static final int JIFEI_666ZUAN=25;
	public static final int JIFEI_1580ZUAN=26;
	public static final int JIFEI_3288ZUAN=27;
	public static final int JIFEI_8888ZUAN=28;
	public static final int JIFEI_21888ZUAN=29;
	public static final int	JIFEI_MOBILE=30;

	/**
	 * The trailing numbers are each position plus one.
	 */
	public static final int zuanshixiaohao_SAODANG=0;//1
	public static final int zuanshixiaohao_WUJIN=1;//2
	public static final int zuanshixiaohao_yijianchengshu=2;//3
	public static final int zuanshixiaohao_fuhuo=3;//4
	public static final int zuanshixiaohao_danchou=4;//5
	public static final int zuanshixiaohao_shichou=5;//6
	public static final int zuanshixiaohao_tiligoumai=6;//7
	public static final int zuanshixiaohao_changgold=7;//8
	public static final int zuanshixiaohao_luanwu=8;//9
	public static final int zuanshixiaohao_dilei=9;//10
	public static final int zuanshixiaohao_daodan=10;//11
	public static final int zuanshixiaohao_fanqiezidan=11;//12
	public static final int zuanshixiaohao_changenicheng=12;//13

	public static final int zuanshixiaohao_yangcong=13;//14
	public static final int zuanshixiaohao_wandou=14;//15
	public static final int zuanshixiaohao_lajiao=15;//16
	public static final int zuanshixiaohao_sunjian=16;//17
	public static final int zuanshixiaohao_huacai=17;//18
	public static final int zuanshixiaohao_lianou=18;//19
	public static final int zuanshixiaohao_qiezi=19;//20
	public static final int zuanshixiaohao_donggua=20;//21
	public static final int zuanshixiaohao_nangua=21;//22
	public static final int zuanshixiaohao_qingcai=22;//23
	public static final int zuanshixiaohao_jinzhengu=23;//24
	public static final int zuanshixiaohao_rensheng=24;//25
	public static final int zuanshixiaohao_buyjjcCount=25;//26

	public static final int zuanshixiaohao_ouyulianou=26;//27
	public static final int zuanshixiaohao_chongwutansuocd=27;//28
	public static final int zuanshixiaohao_chongwuweishicd=28;//29
	public static final int zuanshixiaohao_chongwushipingoumai=29;//30
	public static final int zuanshixiaohao_chongwushiwugoumai=30;//31
	public static final int zuanshixiaohao_chongwujinengshugoumai=31;//32
	
	public static final int jinbixiaohao_danchou=0;
	public static final int jinbixiaohao_shichou=1;
	public static final int jinbixiaohao_shucaijinhua=2;
	public static final int jinbixiaohao_jinengup=3;
	public static final int jinbixiaohao_shucaihecheng=4;
	public static final int jinbixiaohao_chongwujinengshengji=5;
	public static final int jinbixiaohao_chongwujinengxuexi=6;
	public static final int jinbixiaohao_chongwujinhua=7;
	
	/**
	 * Each value is a row of canyuhuodongPro. The declarations are out of order, but each one
	 * still matches its row, e.g. canyuhuodong_VIP = 5 is "VIP特权大回馈".
	 */
	public static final int canyuhuodong_renxingna=0;
	public static final int canyuhuodong_shouchongsong=1;
	public static final int canyuhuodong_sanxinglaji=2;
	public static final int canyuhuodong_7tianchongji=3;
	public static final int canyuhuodong_VIP=5;
	public static final int canyuhuodong_shucaichengzhang=4;
	
	/**
	 * Positions 0 to 8 in meirirenwuPro.
	 */
	public static final int meirirenwu_changegold=0;
	public static final int meirirenwu_choubaoxiang=1;
	public static final int meirirenwu_haohuawucan=2;
	public static final int meirirenwu_haohuawancan=3;
	public static final int meirirenwu_putongguanka=4;
	public static final int meirirenwu_kunnanguanka=5;
	public static final int meirirenwu_jjc=6;
	public static final int meirirenwu_tiaozhan=7;
	public static final int meirirenwu_nongchangzhongzhi=8;
	
	/**
	 * Positions 0 to 22 in youxigongnengPro. youxigongnengCollectData builds its once-only keys
	 * from these numbers, not from the names.
	 */
	public static final int youxigongneng_putongguanka=0;
	public static final int youxigongneng_kunnanguanka=1;
	public static final int youxigongneng_jiangliguanka=2;
	public static final int youxigongneng_zhongzhi=3;
	public static final int youxigongneng_chuansongdai=4;
	public static final int youxigongneng_zhanduixiaowu=5;
	public static final int youxigongneng_caibaomiku=6;
	public static final int youxigongneng_wujinhuayuan=7;
	public static final int youxigongneng_putongshangdian=8;
	public static final int youxigongneng_renwulingqu=9;
	public static final int youxigongneng_cardjinjie=10;
	public static final int youxigongneng_cardjinhua=11;
	public static final int youxigongneng_skillup=12;
	public static final int youxigongneng_jinbiyichou=13;
	public static final int youxigongneng_jinbishichou=14;
	public static final int youxigongneng_zuanshiyichou=15;
	public static final int youxigongneng_zuanshishichou=16;
	public static final int youxigongneng_qiandao=17;
	public static final int youxigongneng_meirihuodong=18;
	public static final int youxigongneng_zidonggongji=19;
	public static final int youxigongneng_saodang=20;
	public static final int youxigongneng_goumaitili=21;
	public static final int youxigongneng_chognwu=22;

	public static final int vip0=0;
	public static final int vip1=1;
	public static final int vip2=2;
	public static final int vip3=3;
	public static final int vip4=4;
	public static final int vip5=5;
	public static final int vip6=6;
	public static final int vip7=7;
	public static final int vip8=8;
	public static final int vip9=9;
	public static final int vip10=10;
	public static final int vip11=11;
	public static final int vip12=12;
	public static final int vip13=13;
	public static final int vip14=14;
	public static final int vip15=15;
	
	//购买记录
	public static void jifeiCollectData(int index) throws Exception
	{
		if(!useCollectData)return;
		// Every purchase sends two events: the item name alone, and the current stage together
		// with the item name. index must be 0 to 30, or the array lookup throws.
		Platform.platform.collectUserData("jifei", new String []{jifeipro[index]});	
		//购买时所在关卡及档位
		Platform.platform.collectUserData("fufeiguankamingxi", new String []{String.valueOf(GameNetData.getCurStage(false)),jifeipro[index]});
		
		//第一次购买该档位
		if(!firstjifeiRecord.containsKey("firstjifei"+jifeipro[index]))
		{
			// Runs only for the first purchase of this name. Example: buying index 16 after index
			// 2 skips this block, because both build the key "firstjifei畅玩礼包促销".
			Platform.platform.collectUserData("shoucijifei", new String []{jifeipro[index]});	
			firstjifeiRecord.put("firstjifei"+jifeipro[index], jifeipro[index]);
			SaveBuyDataReq.request(Netsender.getSocket(), "firstjifei"+jifeipro[index], jifeipro[index],true);
		}
		//初次付费时所在关卡
		if(firstBuyStage==false)
		{
			// The flag is set before sending, so only the first purchase logs its stage. If init
			// saw "shoucijifeiStage", no purchase in this session logs it.
			firstBuyStage=true;
			Platform.platform.collectUserData("shoucifufeiguanka", new String []{String.valueOf(GameNetData.getCurStage(false))});
			SaveBuyDataReq.request(Netsender.getSocket(), "shoucijifeiStage", String.valueOf(GameNetData.getCurStage(false)),true);
		}
	}
	
	//VIP升级统计
	public static void vipCollectData(int index)
	{
		if(!useCollectData)return;
		//每个VIP等级只记一次
		if(!vips.containsKey("vip"+viptongjiPro[index]))
		{
			// Logged once per level. The saved key carries the "vip" prefix, so init restores it.
			Platform.platform.collectUserData("vipdengji",new String[]{viptongjiPro[index]});
			vips.put("vip"+viptongjiPro[index], viptongjiPro[index]);
			SaveBuyDataReq.request(Netsender.getSocket(), "vip"+viptongjiPro[index], viptongjiPro[index],true);
		}
	}
	
	//钻石消耗
	public static void zuanshixiaohaoCollectData(int index)
	{
		if(!useCollectData)return;
		//偶遇莲藕单独统计
		if(index==26)
		{
			// "偶遇莲藕" (index 26) is counted under its own event name. Every other index goes to the
			// general diamond-spending event.
			Platform.platform.collectUserData("ouyulixianji",new String[]{zuanshixiaohaoPro[index]});
		}
		else
		{
			Platform.platform.collectUserData("zuanshixiaohao",new String[]{zuanshixiaohaoPro[index]});
		}
	}
	
	//金币消耗
	public static void jinbixiaohaoCollectData(int index)
	{
		if(!useCollectData)return;
		// Not deduplicated: each call sends one event.
		Platform.platform.collectUserData("jinbixiaohao",new String[]{jinbixiaohaoPro[index]});
	}
	//关卡数据采集
	
	//关卡开始
	public static void guankakaishiCollectData(int stage)
	{
		if(!useCollectData)return;
		// Reads the "type" column of this stage's row in the local adventure table. Type 4 is also
		// counted as the conveyor-belt feature, in addition to the normal or hard stage feature
		// below.
		int adventure_type = Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stage), "type");
		
		if(adventure_type==4)
		{
			youxigongnengCollectData(youxigongneng_chuansongdai);
		}
		// isHardModel picks both the event name and which feature counts as used.
		if(GameNetData.isHardModel)
		{
			Platform.platform.collectUserData("kunnanguankakaishi", new String[]{String.valueOf(stage)});
			youxigongnengCollectData(youxigongneng_kunnanguanka);
		}
		else
		{
			Platform.platform.collectUserData("guankakaishi", new String[]{String.valueOf(stage)});
			youxigongnengCollectData(youxigongneng_putongguanka);
		}
		// Runs after the feature events. Its key holds only the stage number, so normal and hard
		// runs of the same stage share one first-entry record.
		guankaliushiCollectData(stage);//首次进入关卡记录
	}
	
	//关卡成功  
	public static void guankachenggongCollectData(int stage)
	{
		if(!useCollectData)return;
		if(GameNetData.isHardModel)
		{
			Platform.platform.collectUserData("kunnanguankachenggong", new String[]{String.valueOf(stage)});
		}
		else
		{
			Platform.platform.collectUserData("guankachenggong", new String[]{String.valueOf(stage)});
		}
		// With no braces, only the next call depends on this test. A reviveCount of 0 means the
		// stage was cleared without reviving.
		if(GameFight.getInstance().reviveCount==0)//复活次数 0无复活
		fuhuotongguanCollectData(stage);
	}
	
	//关卡失败
	public static void guankashibaiCollectData(int stage)
	{
		if(!useCollectData)return;
		if(GameNetData.isHardModel)
		{
			// Chooses between hard and normal events the same way as the start and success
			// methods.
			Platform.platform.collectUserData("kunnanguankashibai", new String[]{String.valueOf(stage)});
		}
		else
		{
			Platform.platform.collectUserData("guankashibai", new String[]{String.valueOf(stage)});
		}
	}
	
	//关卡留失
	public static void guankaliushiCollectData(int stage)
	{
		if(!useCollectData)return;
		// Logged once per stage number, whether it was recorded in this session or restored by
		// init.
		if(!firstStageRecord.containsKey("firstStage"+String.valueOf(stage)))
		{
			Platform.platform.collectUserData("guankaliushi", new String[]{String.valueOf(stage)});
			firstStageRecord.put("firstStage"+String.valueOf(stage), String.valueOf(stage));
			SaveBuyDataReq.request(Netsender.getSocket(), "firstStage"+String.valueOf(stage), String.valueOf(stage),true);
		}
	}
	
	//关卡失败后
	public static void guankashibaihouCollectData(boolean isfuhuo)
	{
		if(!useCollectData)return;
		if(!isfuhuo)
		{
			// Logs "退出" when the player did not revive after failing, and "复活" when they did.
			Platform.platform.collectUserData("guankashibaihou", new String[]{String.valueOf("退出")});
		}
		else
		{
			Platform.platform.collectUserData("guankashibaihou", new String[]{String.valueOf("复活")});
		}
	}
	
	//未复活通关
	public static void fuhuotongguanCollectData(int stage)
	{
		if(!useCollectData)return;
		Platform.platform.collectUserData("fuhuotongguan", new String[]{String.valueOf(stage)});
	}
	
	//关卡内道具使用情况，只记首次使用
	public static void guankadaojuCollectData(int stage)
	{
		if(!useCollectData)return;
		// GameFight.useItem is the only guard, and stage plays no part in it. After the first
		// logged use, later calls send nothing while the flag stays true.
		if(!GameFight.useItem)
		{
			GameFight.useItem=true;
			Platform.platform.collectUserData("guankadaoju", new String[]{String.valueOf(stage)});
		}
	}
	
	//签到采集
	public static void meiriqiandaoCollectData(int days)
	{
		if(!useCollectData)return;
		Platform.platform.collectUserData("meiriqiandao", new String[]{String.valueOf(days)});
	}
	
	//道具消耗
	public static void daojuxiaohaoCollectData(int itemIndex)
	{
		if(!useCollectData)return;
		// Only item indices 1 to 3 have names. Any other index sends an empty label.
		String s="";
		switch(itemIndex)
		{
		case 1:s="导弹";break;
		case 2:s="地雷";break;
		case 3:s="乱舞";break;
		}
		Platform.platform.collectUserData("daojuxiaohao", new String[]{s});
	}
	
	//携带蔬菜分布情况，采集星级
	public static void xiedaishucaiCollectData(int[] vegList)
	{
		if(!useCollectData)return;
		
		// Each entry scans the whole card list and logs one event per card with a matching id.
		// Example: vegList {7, -1} with card 7 at 3 stars sends "火辣辣3星" once and skips the -1.
		for (int i = 0; i < vegList.length; i++) 
		{
			// Negative entries are skipped.
			if(vegList[i]>-1)
			{
				for (Card card : GameNetData.cardArrayList) 
				{
					if(vegList[i]==card.getId())
					{
						int vegId=card.getId();
						int xingji =card.getStar();
						String str="";
						if(vegId==98)str=shucai98+xingji+"星";
						else if(vegId==99)str=shucai99+xingji+"星";
						else if(vegId>0&&vegId<(shucai.length+1)) str=shucai[vegId-1]+xingji+"星";
						else str="携带"+vegId+"_"+xingji;
						Platform.platform.collectUserData("xiedaishucai", new String[]{str});
					}
				}
			}
		}
	}
	
	//活动点击，只记首次
	public static void dianjihuodongCollectData(int index)
	{
		if(!useCollectData)return;
		// Only a missing key logs a click and stores "false". Once an activity has been clicked or
		// joined, later clicks log nothing.
		if(!activityRecord.containsKey("activity"+canyuhuodongPro[index][0]))
		{
			activityRecord.put("activity"+canyuhuodongPro[index][0],"false");
			Platform.platform.collectUserData("dianjihuodong", new String [] {canyuhuodongPro[index][0]});
			SaveBuyDataReq.request(Netsender.getSocket(), "activity"+canyuhuodongPro[index][0], "false",true);
		}
	}
	
	//活动参加，只记首次
	public static void canyuhuodongCollectData(int index)
	{
		if(!useCollectData)return;
		// A stored "false" is raised to "true" and logs a join. A stored "true" means the join was
		// already logged, so nothing is sent.
		if(activityRecord.containsKey("activity"+canyuhuodongPro[index][0]))
		{
			if(!activityRecord.get("activity"+canyuhuodongPro[index][0]).equals("true"))
			{
				activityRecord.put("activity"+canyuhuodongPro[index][0], "true");
				Platform.platform.collectUserData("canyuhuodong", new String [] {canyuhuodongPro[index][0]});
				SaveBuyDataReq.request(Netsender.getSocket(), "activity"+canyuhuodongPro[index][0], "true",true);
			}
		}
		else
		{
			//未记录过点击时同时补记点击
			activityRecord.put("activity"+canyuhuodongPro[index][0], "true");
			Platform.platform.collectUserData("dianjihuodong", new String [] {canyuhuodongPro[index][0]});
			Platform.platform.collectUserData("canyuhuodong", new String [] {canyuhuodongPro[index][0]});
			SaveBuyDataReq.request(Netsender.getSocket(), "activity"+canyuhuodongPro[index][0], "true",true);
		}
		
	}
	
	//新手引导采集
	public static void xinshouyindaoCollectData(int id)
	{
		if(!useCollectData)return;
		// Sends the guide step id as a string, with no deduplication.
		Platform.platform.collectUserData("xinshouyindao", new String [] {String.valueOf(id)});
	}
	
	//每日任务采集
	public static void meirirenwuCollectData(int index)
	{
		if(!useCollectData)return;
		// Logs every call. index must be 0 to 8.
		Platform.platform.collectUserData("meirirenwu", new String [] {meirirenwuPro[index]});
	}
	
	//游戏功能使用情况，每项只记首次
	public static void youxigongnengCollectData(int index)
	{
		if(!useCollectData)return;
		// The key check accepts any index, but an index outside 0 to 22 throws at the
		// youxigongnengPro lookup.
		if(!youxigongnengRecord.containsKey("youxigongneng"+index))
		{
			Platform.platform.collectUserData("youxigongneng", new String[]{youxigongnengPro[index]});
			youxigongnengRecord.put("youxigongneng"+index, youxigongnengPro[index]);
			SaveBuyDataReq.request(Netsender.getSocket(), "youxigongneng"+index, youxigongnengPro[index],true);
		}
	}

	//活动插屏，点击了哪些活动的插屏
	public static void huodongchapingCollectData(int index)
	{
		if(!useCollectData)return;
		// Logged once per index 0 to 4, and the saved key lets init restore it.
		if(!huodongchaping.containsKey("huodongchaping"+index))
		{
			Platform.platform.collectUserData("huodongchaping", new String[]{huodongchapingP[index]});
			huodongchaping.put("huodongchaping"+index, huodongchapingP[index]);
			SaveBuyDataReq.request(Netsender.getSocket(), "huodongchaping"+index, huodongchapingP[index],true);
		}
	}

	//蔬菜升星
	public static void shucaishengxingCollectData(int vegId, int star)
	{
		if(!useCollectData)return;
		String str="";
		// Uses the same id mapping as xiedaishucaiCollectData but a different fallback, e.g. vegId
		// 120 at star 2 sends "升星120_2". vegId 7 at star 3 sends "火辣辣3星".
		if(vegId==98)str=shucai98+star+"星";
		else if(vegId==99)str=shucai99+star+"星";
		else if(vegId>0&&vegId<(shucai.length+1)) str=shucai[vegId-1]+star+"星";
		else str="升星"+vegId+"_"+star;
		Platform.platform.collectUserData("shucaishengxing", new String[]{str});
	}

}
