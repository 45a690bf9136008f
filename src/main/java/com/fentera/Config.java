/*
 * Holds the game's global switches as static fields and fills them from the platform layer. `init`
 * sets engine and teaching flags, sets the language, and registers a listener that keeps
 * `shiwujiangli` in step with the platform's reward login state. `loadInTitle` sends one JSON
 * request per switch name through `Platform.platform.jsonFunction`. Each request is `{function:
 * name}`, and each reply's `result` string turns the matching field true only when it equals "1".
 * Until those callbacks run, the fields keep their declared defaults. Other code reads them later,
 * as `getBottomUIJson` does with `isXiaoMiUI` and `checkBigIapOpen` does with `bigIap`.
 */
package com.fentera;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.localData.Data_Stage;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.lang.NetConfig;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.platform.ConnectListener;
import com.fentera.util.platform.Platform;
import com.fentera.util.platform.PlatformJsonListener;

import java.util.ArrayList;
import java.util.HashMap;

public class Config {

	/**
	 * When true, `init` turns teaching off after first enabling it.
	 */
	public static boolean stageAllOpen = false;
	//是否显示影片
	public static boolean showMovie = false;

	/**
	 * Set only by the `loadInTitle` callback; when true, `getBottomUIJson` picks the xiaomi layout
	 * before the pad check is made.
	 */
	public static boolean isXiaoMiUI = false;
	public static boolean enableSecIap = false;

	//appstore 评价
	public static boolean isAppraise = false;

	/**
	 * Both values are overwritten by platform replies in `loadInTitle`; `netResDir` takes the
	 * reply string as it comes.
	 */
	public static boolean updateResFromNet = false;
	public static String netResDir = "v4/soco/1/";

	//正式包补单
	public static boolean budan = false;

	//正式包买大包
	public static boolean bigIap = false;

	//移动包月10元
	public static boolean yiDongBaoyue10 = true;

	//移动有消费点
	public static boolean isYiDongConsumer = false;

	//测试模式下有效期，默认30 天
	public static int testDay = 30;
	//是否测试Lua
	public static boolean testLua = false;	
	public static boolean isZYW = false;

	/**
	 * `init` sets this true when `NetConfig.lang` is 1, but never sets it back to false.
	 */
	public static boolean config_en = false;
	public static boolean isTuShang = false;
	public static boolean weixin = true;

	public static boolean yuekan = false;
	//好友排行，默认不显示
	public static boolean showFriendsRank = false;
	public static boolean chongzhiReward = true;
	/**
	 * `openTeaching` is set true first so that the `stageAllOpen` check can override it.
	 * `setLanId` runs before `NetConfig.lang` is read so that the language check sees the current
	 * id.
	 */
	public static void init(){
		GameConfig.logLevel = 0;
		CollectData.useCollectData = true;
		teachData.openTeaching=true;
		Data_Stage.useLocal=false;
		if(stageAllOpen){
			teachData.openTeaching=false;
		}
		FontUtil.hieroFontHeight = 34;
		LangUtil.setLanId();
		
		if (NetConfig.lang ==1) {
			config_en=true;
		}
		// Each `loginNotify` call overwrites `shiwujiangli` with `isLogin`, so the latest
		// notification wins.
		Platform.platform.showReward(new ConnectListener() {
			
			@Override
			public void loginNotify(boolean isLogin, String msg,ArrayList<String> arg) {
					if (isLogin) {
						Config.shiwujiangli = true;
					}else {
						Config.shiwujiangli = false;
					}
				}
		});
	}
	//实物奖励
	public static  boolean shiwujiangli = false;

	/**
	 * Guard so the platform queries are sent only on the first `loadInTitle` call; later calls do
	 * nothing.
	 */
	private static boolean isLoadInTitle = false;
	public static void loadInTitle(){
		if(!isLoadInTitle){
			isLoadInTitle = true;
			// Two-step check: `secIapSwitch` is asked only when the `enableSecIap` reply is "1".
			// Any other reply leaves `enableSecIap` unchanged, false by default.
			Platform.platform.jsonFunction(getJsonFormFuction("enableSecIap"),new PlatformJsonListener() {
				@Override
				public void callBack(String function, String resultJson) {
					if(getResultFormJson(resultJson).equals("1")){
						Platform.platform.jsonFunction(getJsonFormFuction("secIapSwitch"),new PlatformJsonListener() {
							@Override
							public void callBack(String function, String resultJson) {
								if(getResultFormJson(resultJson).equals("1")){
									enableSecIap = true;
								}else{
									enableSecIap = false;
								}
							}
						});

					}
				}
			});
			Platform.platform.jsonFunction(getJsonFormFuction("isXiaoMiUI"),new PlatformJsonListener() {
				@Override
				public void callBack(String function, String resultJson) {
					if(getResultFormJson(resultJson).equals("1")){
						isXiaoMiUI = true;
					}else{
						isXiaoMiUI = false;
					}
				}
			});

			Platform.platform.jsonFunction(getJsonFormFuction("isAppraise"),new PlatformJsonListener() {
				@Override
				public void callBack(String function, String resultJson) {
					if(getResultFormJson(resultJson).equals("1")){
						isAppraise = true;
					}else{
						isAppraise = false;
					}
				}
			});

			Platform.platform.jsonFunction(getJsonFormFuction("updateResFromNet"),new PlatformJsonListener() {
				@Override
				public void callBack(String function, String resultJson) {
					if(getResultFormJson(resultJson).equals("1")){
						updateResFromNet = true;
					}else{
						updateResFromNet = false;
					}
				}
			});
			Platform.platform.jsonFunction(getJsonFormFuction("netResDir"),new PlatformJsonListener() {
				@Override
				public void callBack(String function, String resultJson) {
					String result = getResultFormJson(resultJson);
					netResDir = result;
				}
			});
			Platform.platform.jsonFunction(getJsonFormFuction("budan"),new PlatformJsonListener() {
				@Override
				public void callBack(String function, String resultJson) {
					if(getResultFormJson(resultJson).equals("1")){
						budan = true;
					}else{
						budan = false;
					}
				}
			});
			Platform.platform.jsonFunction(getJsonFormFuction("bigIap"),new PlatformJsonListener() {
				@Override
				public void callBack(String function, String resultJson) {
					if(getResultFormJson(resultJson).equals("1")){
						bigIap = true;
					}else{
						bigIap = false;
					}
				}
			});
			Platform.platform.jsonFunction(getJsonFormFuction("yiDongBaoyue10"),new PlatformJsonListener() {
				@Override
				public void callBack(String function, String resultJson) {
					if(getResultFormJson(resultJson).equals("1")){
						yiDongBaoyue10 = true;
					}else{
						yiDongBaoyue10 = false;
					}
				}
			});
		}
		
	}
	
	
	/**
	 * Parses the reply with libGDX `JsonReader` and returns the string child `result`; `getString`
	 * throws if that key is absent.
	 */
	public static String getResultFormJson(String json) {
		JsonReader jsonReader = new JsonReader();
		JsonValue value = jsonReader.parse(json);
		String result = value.getString("result");
		return result;
	}
	/**
	 * Builds a request holding the single entry "function" set to the given name, serialised by
	 * `Platform.hashMapToJson`.
	 */
	public static String getJsonFormFuction(String function){
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("function", function);
		String json = Platform.hashMapToJson(hashMap);
		return json;
	}

	/**
	 * True when `getPaltForm` returns 2 or 3; `getPaltForm` is called a second time only when the
	 * first call does not return 3.
	 */
	public static boolean isIos(){
		return Platform.platform.getPaltForm() == 3||Platform.platform.getPaltForm() == 2;
	}

	public static String getBottomUIJson(){
		return (isXiaoMiUI )?
				CocoUIDef.uijson_MainInterface_2xiaomi_json
				:(ispad()?CocoUIDef.uijson_MainInterface_2_ios_json:CocoUIDef.uijson_MainInterface_2_json);
	}
	/**
	 * The float cast avoids integer division. For example, 1024/768 gives 1.333 rather than 1, and
	 * that value is then compared with `checkPadScale`. Letterboxing forces false.
	 */
	public static boolean ispad(){
		return  !GameConfig.USE_BLACK_BOARD && (float)GameConfig.SW/GameConfig.SH > GameConfig.checkPadScale;
	}

	// 判断大包是否开启
	public static boolean checkBigIapOpen(int iapIndex) {
		// With `bigIap` off, only indices 13 to 17 are refused; any other index, or any index once
		// `bigIap` is on, returns true.
		if (!bigIap) {
			if (iapIndex == 13) {
				return false;
			} else if (iapIndex == 14) {
				return false;
			} else if (iapIndex == 15) {
				return false;
			} else if (iapIndex == 16) {
				return false;
			} else if (iapIndex == 17) {
				return false;
			}
		}
		return true;
	}
}
