package com.fentera.desktop;

import java.util.ArrayList;
import java.util.Arrays;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.fentera.support.ad.ADListener;
import com.fentera.support.pay.DialogListener;
import com.fentera.support.pay.PaymentListener;
import com.fentera.support.reward.RewardListener;
import com.fentera.util.platform.BaoyueListener;
import com.fentera.util.platform.ConnectListener;
import com.fentera.util.platform.Platform;
import com.fentera.util.platform.PlatformFriendMail;
import com.fentera.util.platform.PlatformFriendsInfoListener;
import com.fentera.util.platform.PlatformJsonListener;
import com.fentera.util.platform.SocoLoginListener;
import com.fentera.util.platform.SocoLogoutListener;
import com.fentera.util.platform.freeMovieCountListener;

/**
 * The desktop: the game runs against its own in-process server. The desktop has no store, no ad
 * network, no channel account and no social platform; the methods marked "stand-in" answer as such
 * a service would when it is absent, so the game goes on.
 */
public class DesktopPlatform extends Platform {

	@Override
	public int getPaltForm() {
		return 1;
	}

	@Override
	public int getPlatform() {
		return 1;
	}

	@Override
	public int getChannelCode() {
		return 0;
	}

	@Override
	public int getUIConfig() {
		return 0;
	}

	/** 0 (the title's own accounts) unless the system property soco.loginType sets the channel login's type. */
	@Override
	public int getLoginType() {
		return Integer.getInteger("soco.loginType", 0);
	}

	@Override
	public String getClientVersion() {
		return "1.0.0";
	}

	@Override
	public String displayAvailMemory() {
		return Runtime.getRuntime().freeMemory() / 1024 / 1024 + "M";
	}

	@Override
	public String getSaveDataName() {
		return "data/save.bin";
	}

	/** Offline unless the system property soco.online is true: then the game server's stand-in serves it. */
	@Override
	public boolean isDanji() {
		return !Boolean.getBoolean("soco.online");
	}

	@Override
	public boolean isChannelExit() {
		return false;
	}

	@Override
	public boolean isMoreGame() {
		return false;
	}

	@Override
	public boolean isRankEnable() {
		return false;
	}

	@Override
	public boolean isRewardEnable() {
		return false;
	}

	@Override
	public boolean isShareEnable() {
		return false;
	}

	@Override
	public void exit() {
		Gdx.app.exit();
	}

	@Override
	public void channelExit(DialogListener listener) {
		exit();
	}

	/** Stand-in for the store: there is none, so nothing is paid. */
	@Override
	public void pay(int index, String orderId, PaymentListener listener) {
		listener.payNotify(false, orderId);
	}

	/** Stand-in for the store: there is none, so nothing is paid. */
	@Override
	public void pay(int index, String orderId, PaymentListener listener, String extra) {
		listener.payNotify(false, orderId);
	}

	/** Stand-in for the store: there is none, so nothing is paid. */
	@Override
	public void pay(int index, String orderId, String uid, int type, PaymentListener listener) {
		listener.payNotify(false, orderId);
	}

	/** Stand-in for the video ads: no video was shown. */
	@Override
	public void TV_show(int type, PaymentListener listener) {
		listener.payNotify(false, null);
	}

	/** Stand-in for the video ads: none are left to show. */
	@Override
	public void freeMovieCount(freeMovieCountListener listener) {
		listener.notify(true, 0);
	}

	/** Stand-in for the ad network: no ad was shown. */
	@Override
	public void advertise(int id, ADListener listener) {
		listener.cancel(id);
	}

	/** Stand-in for the social platforms: nothing was shared. */
	@Override
	public void share(int type, DialogListener listener, String text) {
		listener.cancel();
	}

	/** Stand-in for the reward-key dialog: no key was entered. */
	@Override
	public void inputRewardKey(RewardListener listener) {
		listener.notify(false, null, 0);
	}

	@Override
	public int[][] getPrizeList(String key) {
		return new int[0][];
	}

	/** Stand-in for the operator's monthly package: not subscribed. */
	@Override
	public void getYidong(BaoyueListener listener) {
		listener.notify(false, false);
	}

	/**
	 * Stand-in for the launcher's remote switches: each answers the system property soco.<name>
	 * (e.g. -Dsoco.updateResFromNet=1 -Dsoco.netResDir=v4/soco/1/), "0" when it is not set.
	 */
	@Override
	public void jsonFunction(String json, PlatformJsonListener listener) {
		String function = new JsonReader().parse(json).getString("function");
		listener.callBack(json, "{\"result\":\"" + System.getProperty("soco." + function, "0") + "\"}");
	}

	/** Stand-in for the analytics service: the desktop has none, so the start is written to the log. */
	@Override
	public void activeTalkingDataAppcpa() {
		Gdx.app.log("Analytics", "activated");
	}

	/** Stand-in for the analytics service: each CollectData event is written to the log. */
	@Override
	public void collectUserData(String event, String[] values) {
		Gdx.app.log("Analytics", event + " " + Arrays.toString(values));
	}

	/** Stand-in for the social platforms: a guest with no friends. */
	@Override
	public void login(ConnectListener listener) {
		listener.loginNotify(false, null, new ArrayList<String>());
	}

	@Override
	public void showReward(ConnectListener listener) {
		listener.loginNotify(false, null, new ArrayList<String>());
	}

	/** Stand-in for the social platforms: no mail was sent. */
	@Override
	public void sendMail(ArrayList<String> friends, int type, ConnectListener listener) {
		listener.loginNotify(false, null, friends);
	}

	/** Stand-in for the social platforms: no friends. */
	@Override
	public void getFriendList(PlatformFriendsInfoListener listener) {
		listener.notify(true, new String[0][]);
	}

	/** Stand-in for the social platforms: no mail. */
	@Override
	public void getMail(PlatformFriendMail listener) {
		listener.notify(true, null, new String[0][]);
	}

	/** Stand-in for the channel account: with a login type set, the desktop's user is its user id; else the player stays a guest. */
	@Override
	public void socoLogin(SocoLoginListener listener) {
		listener.loginNotify(getLoginType() > 0, System.getProperty("user.name"));
	}

	/** Stand-in for the channel account: the guest is signed out at once. */
	@Override
	public void socoLogout(SocoLogoutListener listener) {
		listener.logoutNotify(true, null);
	}
}
