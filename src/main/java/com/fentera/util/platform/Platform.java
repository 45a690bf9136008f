package com.fentera.util.platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.fentera.support.ad.ADListener;
import com.fentera.support.pay.DialogListener;
import com.fentera.support.pay.PaymentListener;
import com.fentera.support.reward.RewardListener;

/**
 * What the game asks of the device it runs on (Android, iOS, TV, desktop). The launcher passes one
 * to SocoMain, which keeps it in platform. Every method that answers something is abstract; the
 * others are notifications that a platform without such a service ignores.
 */
public abstract class Platform
{
	public static Platform platform;

	/** Writes the map as a json object of strings, e.g. {"function":"isAppraise"}. */
	public static String hashMapToJson(HashMap<String, String> map)
	{
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, String> e : map.entrySet())
		{
			if (sb.length() > 1)
			{
				sb.append(',');
			}
			quote(sb, e.getKey());
			sb.append(':');
			quote(sb, e.getValue());
		}
		return sb.append('}').toString();
	}

	private static void quote(StringBuilder sb, String s)
	{
		if (s == null)
		{
			sb.append("null");
			return;
		}
		sb.append('"');
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '"' || c == '\\')
			{
				sb.append('\\').append(c);
			}
			else if (c < 0x20)
			{
				sb.append(String.format("\\u%04x", (int)c));
			}
			else
			{
				sb.append(c);
			}
		}
		sb.append('"');
	}

	/** 1 Android, 2 and 3 iOS. */
	public abstract int getPaltForm();

	/** 2 and 3 have no text-input dialog. */
	public abstract int getPlatform();

	public abstract int getChannelCode();

	/** 1 selects the alternate gift and shop screens. */
	public abstract int getUIConfig();

	/** Above 0 when the player signs in through the platform. */
	public abstract int getLoginType();

	public abstract String getClientVersion();

	public abstract String displayAvailMemory();

	public abstract String getSaveDataName();

	/** True when the game runs against its own in-process server. */
	public abstract boolean isDanji();

	public abstract boolean isChannelExit();

	public abstract boolean isMoreGame();

	public abstract boolean isRankEnable();

	public abstract boolean isRewardEnable();

	public abstract boolean isShareEnable();

	public abstract void exit();

	public abstract void channelExit(DialogListener listener);

	public abstract void pay(int index, String orderId, PaymentListener listener);

	public abstract void pay(int index, String orderId, PaymentListener listener, String extra);

	public abstract void pay(int index, String orderId, String uid, int type, PaymentListener listener);

	/** Shows a rewarded video; the listener hears whether it was watched to the end. */
	public abstract void TV_show(int type, PaymentListener listener);

	public abstract void freeMovieCount(freeMovieCountListener listener);

	public abstract void advertise(int id, ADListener listener);

	public abstract void share(int type, DialogListener listener, String text);

	public abstract void inputRewardKey(RewardListener listener);

	/** Rewards of a key entered through inputRewardKey, as rows of numbers. */
	public abstract int[][] getPrizeList(String key);

	public abstract void getYidong(BaoyueListener listener);

	/** Runs a platform function given as {"function": name}; the answer is {"result": ...}. */
	public abstract void jsonFunction(String json, PlatformJsonListener listener);

	public abstract void login(ConnectListener listener);

	public abstract void showReward(ConnectListener listener);

	public abstract void sendMail(ArrayList<String> friends, int type, ConnectListener listener);

	public abstract void getFriendList(PlatformFriendsInfoListener listener);

	public abstract void getMail(PlatformFriendMail listener);

	public abstract void socoLogin(SocoLoginListener listener);

	public abstract void socoLogout(SocoLogoutListener listener);

	public void activeTalkingDataAppcpa()
	{
	}

	public void collectUserData(String event, String[] values)
	{
	}

	public void clickMoreGame()
	{
	}

	public void showVedio(String name)
	{
	}

	public void kaipinglun()
	{
	}

	public void link()
	{
	}

	public void guanzhuWeiXin()
	{
	}

	public void isYidongSend(boolean send)
	{
	}

	public void helpFriendUnlock(String uid, String data)
	{
	}

	public void updateRank(int type, int score)
	{
	}

	public void updateScore(String score)
	{
	}
}
