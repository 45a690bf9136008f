/*
 * Builds the brace-wrapped key:value strings for each action named by the constants. Each Requst
 * builder puts "action" and that action's parameters into a HashMap, each Success builder puts
 * "result" as "1", and getJsonDataFailure puts "0"; all of them hand the map to hashMapToJson,
 * which joins the pairs without quotes. The order of pairs in the output follows HashMap
 * iteration, not the order of the put calls. Several Success builders carry no action and yield
 * only the result pair.
 */
package com.fentera.net.danji;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonDataDef {
	/**
	 * The constant's value, not its field name, is the action text written out; the two can
	 * differ, as buDan sends "budan" and buy_mobileGift sends "buy_mobile_gift".
	 */
	public static final String code = "code";

	public static final String tuZiGold = "tuZiGold";

	public static final String petSeed = "petSeed";

	public static final String use_diamond = "use_diamond";// 钻石消耗

	public static final String ad_gold = "ad_gold";

	public static final String en_addMail = "en_addMail";

	public static final String gift_zyw = "gift_zyw";

	public static final String upstar = "upstar";

	public static final String ad_dia = "ad_dia";

	public static final String ad_tili = "ad_tili";

	public static final String ad_seed = "ad_seed";

	public static final String buy_lianou = "buy_lianou";

	public static final String buy_mobileGift = "buy_mobile_gift";

	public static final String reSet = "reSet";

	public static final String buDan = "budan";

	/**
	 * LandCDAction sends "landCD" and FarmUnlock sends "farmUnlock"; each is shared by one request
	 * and one success builder that take a plot index.
	 */
	public static final String LandCDAction = "landCD";
	public static final String FarmUnlock = "farmUnlock";

	public static final String worldBossMail = "worldBossMail";

	public static final String petskillUP = "petskillUP";// 宠物

	public static final String feverGold = "feverGold";

	public static final String sendFood = "sendFood";

	public static final String yidongxufei = "yidongxufei";

	public static final String petTansuo = "petTansuo";

	public static final String prop_luanwu = "prop_luanwu";

	public static final String advEnd_nianshou = "advEnd_nianshou";

	public static final String addReward = "addReward";

	public static final String addGold = "addGold";

	public static final String addtili = "addtili";

	public static final String buyVeg = "buyVeg";

	public static final String movieSweep = "movieSweep";

	public static final String addVipEXP = "addVipEXP";

	/**
	 * 将hashMap封装为json数据
	 */
	public static String hashMapToJson(HashMap<String, String> map) {
		// Keys and values are copied as raw text with no quotes or escaping: action=landCD and
		// index=2 give {action:landCD,index:2}, or the same pairs in the other order.
		String json = "{";
		Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> e = it.next();
			json += e.getKey() + ":";
			// Every pair ends with a comma, and a null value is written as the text null by string
			// concatenation.
			json += e.getValue() + ",";
		}

		// The last comma is always the one added after the final value, so commas inside values
		// survive; with no entries lastIndexOf gives -1 and substring throws, and each builder in
		// this class adds at least one entry.
		json = json.substring(0, json.lastIndexOf(","));

		json += "}";

		return json;
	}

	public static String getJsonDataFailure(String action) {
		HashMap<String, String> map = new HashMap<String, String>();
		// Failure replies carry result 0: getJsonDataFailure("reSet") gives the pairs action:reSet
		// and result:0 in hash order.
		map.put("action", action);
		map.put("result", "0");

		return hashMapToJson(map);
	}

	public static String getLandCDRequst(String index) {
		HashMap<String, String> map = new HashMap<String, String>();
		// The index text is written exactly as given, so the caller decides whether it counts from
		// 0 or 1.
		map.put("action", LandCDAction);
		map.put("index", index);

		return hashMapToJson(map);
	}

	public static String getLandCDSuccess(String index) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", LandCDAction);
		map.put("index", index);
		// The success reply repeats the action and index and adds result 1, so the reply can be
		// matched to its plot.
		map.put("result", "1");

		return hashMapToJson(map);
	}

	public static String getFarmUnlockRequst(String index) {
		HashMap<String, String> map = new HashMap<String, String>();
		// Same shape as the land-CD request, with farmUnlock as the action.
		map.put("action", FarmUnlock);
		map.put("index", index);

		return hashMapToJson(map);
	}

	public static String getFarmUnlockSuccess(String index) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", FarmUnlock);
		map.put("index", index);
		// Confirms the unlock of the given index with result 1.
		map.put("result", "1");

		return hashMapToJson(map);
	}

	public static String getCodeRequst(int[][] itemList) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", code);

		// Each row contributes its first two elements joined by a dash, rows are joined by '#':
		// {{3,5},{7,1}} becomes 3-5#7-1. Rows need at least two elements; any further ones are
		// ignored.
		String value = "";
		for (int i = 0; i < itemList.length; i++) {
			value += itemList[i][0] + "-" + itemList[i][1];
			if (i < itemList.length - 1) {
				value += "#";
			}
		}
		// An empty itemList leaves value empty, so the value key is left out and only the action
		// pair is sent.
		if (value.length() > 0) {
			map.put("value", value);
		}
		return hashMapToJson(map);
	}

	public static String getCodeSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The code confirmation takes no parameters.
		map.put("action", code);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getADiaRequst() {
		// This and the next three ad requests carry nothing but the action.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", ad_dia);
		return hashMapToJson(map);
	}

	public static String getADTiLiRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", ad_tili);
		return hashMapToJson(map);
	}

	public static String getADSeedRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", ad_seed);
		return hashMapToJson(map);
	}

	public static String getADGoldRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", ad_gold);
		return hashMapToJson(map);
	}

	public static String getADiaSuccess() {
		// This and the next three ad replies add result 1 to the same action.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", ad_dia);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getADTiliSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", ad_tili);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getADSeedSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", ad_seed);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getADGoldSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", ad_gold);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getBuyLianouRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The lianou purchase request and its reply take no parameters.
		map.put("action", buy_lianou);
		return hashMapToJson(map);
	}

	public static String getBuyLianouSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", buy_lianou);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getBuyMobileRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Sends buy_mobile_gift, the constant's value.
		map.put("action", buy_mobileGift);
		return hashMapToJson(map);
	}

	public static String getBuyMobileSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", buy_mobileGift);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getRetSetRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The reSet request and reply hold no other data.
		map.put("action", reSet);
		return hashMapToJson(map);
	}

	public static String getRetSetSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", reSet);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getBuDanRequst(int buyId, int type) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", buDan);
		// Integers become decimal text by concatenation: buyId 12 and type 3 give buyId:12 and
		// type:3.
		map.put("buyId", buyId + "");
		map.put("type", type + "");
		return hashMapToJson(map);
	}

	public static String getBuDanSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", buDan);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getWorldBossMailRequst(int index, int lv) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", worldBossMail);
		// Both the boss index and level go out as decimal text.
		map.put("index", index + "");
		map.put("lv", lv + "");
		return hashMapToJson(map);
	}

	public static String getWorldBossMailSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", worldBossMail);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getTuZiGoldRequst(int gold) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", tuZiGold);
		// The gold amount is written as decimal text.
		map.put("gold", gold + "");
		return hashMapToJson(map);
	}

	public static String getTuZiGoldSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", tuZiGold);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getpetskillUPRequst(int gold, int bookNum, int id) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", petskillUP);
		// The gold, the book count and the id are each turned into decimal text under their own
		// keys.
		map.put("gold", gold + "");
		map.put("bookNum", bookNum + "");
		map.put("id", id + "");
		return hashMapToJson(map);
	}

	public static String getpetskillUPSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", petskillUP);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getpetSeedRequst(int seedNum) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", petSeed);
		// The seed count is sent under key seedNum.
		map.put("seedNum", seedNum + "");
		return hashMapToJson(map);
	}

	public static String getpetSeedSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", petSeed);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getsendFoodRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The sendFood request carries only the action.
		map.put("action", sendFood);
		return hashMapToJson(map);
	}

	public static String getsendFoodSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", sendFood);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getyidongxufeiRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The yidongxufei request carries only the action.
		map.put("action", yidongxufei);
		return hashMapToJson(map);
	}

	public static String getyidongxufeiSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", yidongxufei);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getFeverGoldRequst(int gold) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", feverGold);
		// The gold amount goes under key gold, as in the tuZiGold request.
		map.put("gold", gold + "");
		return hashMapToJson(map);
	}

	public static String getFeverGoldSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", feverGold);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getpetTansuoRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The petTansuo request carries only the action.
		map.put("action", petTansuo);
		return hashMapToJson(map);
	}

	public static String getpetTansuoSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", petTansuo);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getprop_luanwuRequst() {
		HashMap<String, String> map = new HashMap<String, String>();
		// The prop_luanwu request carries only the action.
		map.put("action", prop_luanwu);
		return hashMapToJson(map);
	}

	public static String getprop_luanwuSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", prop_luanwu);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getupstarRequst(int consumeId, int vegId) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", upstar);
		// String.valueOf gives the same decimal text as the + "" conversion used by the other
		// builders.
		map.put("consumeId", String.valueOf(consumeId));
		map.put("vegId", String.valueOf(vegId));

		return hashMapToJson(map);
	}

	public static String getupstarSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", upstar);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getgift_zywRequst(int needDia) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", gift_zyw);
		// The needed diamond count is written under key needDia.
		map.put("needDia", String.valueOf(needDia));
		return hashMapToJson(map);
	}

	public static String getgift_zywSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", gift_zyw);
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getadvEnd_nianshouRequst(String vegId, String reward) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", advEnd_nianshou);
		// vegId must be non-null because toString is called on it; reward is written as given.
		map.put("vegId", vegId.toString());

		map.put("reward", reward);
		return hashMapToJson(map);
	}

	public static String getadvEnd_nianshouSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// This reply has no action key, so it is just {result:1}.
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String geten_addMailRequst(String fbnames, String type,
			String mailId) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", en_addMail);
		map.put("mailId", mailId);
		map.put("type", type);
		// The fbnames argument is written under the singular key fbname.
		map.put("fbname", fbnames);
		return hashMapToJson(map);
	}

	public static String geten_addMailSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Result only, with no action key.
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getuse_diamondRequst(String num) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", use_diamond);
		// The amount arrives as text and is passed through unchanged.
		map.put("num", num);
		return hashMapToJson(map);
	}

	public static String getuse_diamondSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Result only, with no action key.
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getaddGoldRequst(String num) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", addGold);
		// The amount is written as given under key num.
		map.put("num", num);
		return hashMapToJson(map);
	}

	public static String getaddGoldSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Result only, with no action key.
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getaddtiliRequst(String num) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", addtili);
		// The amount is written as given under key num.
		map.put("num", num);
		return hashMapToJson(map);
	}

	public static String getaddtiliSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Result only, with no action key.
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getbuyRequst(String vegStr) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("action", buyVeg);
		// The vegetable string is sent under key str.
		map.put("str", vegStr);
		return hashMapToJson(map);
	}

	public static String getVegSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Result only, with no action key.
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getmovieSweepRequst(String info) {
		HashMap<String, String> map = new HashMap<String, String>();
		// The info text goes out unchanged next to the movieSweep action.
		map.put("info", info);
		map.put("action", movieSweep);
		return hashMapToJson(map);
	}

	public static String getmovieSweepSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Result only, with no action key.
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getaddRewardRequst(String dropStr) {
		HashMap<String, String> map = new HashMap<String, String>();
		// The drop string is sent under key list.
		map.put("list", dropStr);
		map.put("action", addReward);

		return hashMapToJson(map);
	}

	public static String getaddRewardSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Result only, with no action key.
		map.put("result", "1");
		return hashMapToJson(map);
	}

	public static String getaddVipEXPRequst(String price) {
		HashMap<String, String> map = new HashMap<String, String>();
		// The price text goes out unchanged next to the addVipEXP action.
		map.put("price", price);
		map.put("action", addVipEXP);
		return hashMapToJson(map);
	}

	public static String getaddVipEXPSuccess() {
		HashMap<String, String> map = new HashMap<String, String>();
		// Result only, with no action key.
		map.put("result", "1");
		return hashMapToJson(map);
	}

}
