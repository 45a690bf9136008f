/*
 * Shows a shop dialog that either takes a typed redeem code or reports a shortage, chosen by the
 * type given to the constructor. loadAssetManager must run before initialize, which hides one of
 * two panels and places a static InputLabel over the entry image. After that, paint and
 * onTouchEvent forward to both the layout and that label. A confirmed code goes one of two ways:
 * sendCode checks the typed text and sends it, while codeRewards lets the platform collect a key,
 * sends its prize list, and on a matching reply opens UI_ItemReword with the rows converted by
 * getlist.
 */
package com.fentera.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.JsonDataReq;
import com.renvatec.request.PrivilegeUseReq;
import com.renvatec.response.ack.JsonDataAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.net.danji.JsonDataDef;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.support.reward.RewardListener;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入框
 */
public class UI_InputPassWord extends com.fentera.GameEngine.Module implements NetDelegate {

	/**
	 * Loaded in loadAssetManager and null until then, so initialize, paint and release all depend
	 * on that call running first.
	 */
	private Component ui;
	/** 输入框*/
	public static InputLabel inputlable;
	/**
	 * Rows of [code id, count] from the platform. The field is static, so the network reply in
	 * codeRewards reads whatever list was stored last, not one tied to its own request.
	 */
	static int itemList[][];
	// 输入对话框类型
	private int type;
	//对话框类型常量表：0.兑换码 1.宝石不足 2.金币不足 3.体力不足 4.开心值不足
	public static final int InputPassWordType = 0;
	public static final int NoEnoughGemType = 1;
	public static final int NoEnoughMoneyType = 2;
	public static final int NoEnoughTiliType = 3;
	public static final int NoEnoughKaiXinType = 4;
	/**
	 * type should be one of the five constants above. Any other value matches no case in
	 * initialize, which leaves both panels visible, and makes confirm do nothing.
	 */
	public UI_InputPassWord(int type) {
		this.type = type;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_shop_Add_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Type 0 hides the pay-ask panel so the password panel shows; every shortage type hides
		// the password panel instead.
		switch (type) {
		case InputPassWordType:
		{
			CCPanel panel=(CCPanel) ui.getComponent("shop_add_payaskback");
			panel.setVisible(false);
			break;
		}
		case NoEnoughGemType:
		{
			CCPanel panel=(CCPanel) ui.getComponent("shop_add_passwordback");
			panel.setVisible(false);
			break;
		}
		case NoEnoughMoneyType:
		{
			CCPanel panel=(CCPanel) ui.getComponent("shop_add_passwordback");
			panel.setVisible(false);
			break;
		}
		case NoEnoughTiliType:
		{
			
			CCPanel panel=(CCPanel) ui.getComponent("shop_add_passwordback");
			panel.setVisible(false);
			break;
		}
		case NoEnoughKaiXinType:
		{
			CCPanel panel=(CCPanel) ui.getComponent("shop_add_passwordback");
			panel.setVisible(false);
			break;
		}
		}

		// 加载输入框
		CCImageView img = (CCImageView) ui.getComponent("shop_add_enter");
		// The entry image's bounds become the label's touch rectangle and position.
		Rectangle rectangle = new Rectangle(img.getX(), img.getY(),
				img.getWidth(), img.getHeight());

		// init inputString
		String title = LangUtil.getLangString(StringConfig.msg_code);

		// inputlable is static, so each initialize replaces the label that any earlier instance
		// created.
		inputlable = new InputLabel("name", title, "", 0.8F, img.getWidth(),
				0Xe7ab76);
		inputlable.setTouchRectangle(rectangle);
		inputlable.setX(img.getX());

		// Centres the label vertically in the image: an image 60 high with a label 30 high puts it
		// at the image's y plus 15.
		inputlable.setY(img.getY() + (img.getHeight() - inputlable.getHeight())
				/ 2);
		inputlable.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		// Drawn after the layout so the text sits over the entry image.
		inputlable.paint();
	}

	@Override
	public void run() {
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		inputlable.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		inputlable.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// 点击取消按钮
		if (event.isUiACTION_UP(ui, UIStr.json_inputPassWord_cancel)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, UIStr.json_inputPassWord_confirm)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch(type)
			{
				case InputPassWordType:
				{
					// Online the game server checks the typed code; offline the platform asks for a key.
					if (GameConfig.danJi) {
						codeRewards();
					} else {
						sendCode();
					}
					break;
				}
				case NoEnoughGemType:
				{
					break;
				}
				case NoEnoughMoneyType:
				{
					// Only a gold shortage has a confirm action; the gem, stamina and happiness
					// types do nothing here.
					GameManager.forbidModule(new UI_ChangeGold(-1));
					break;
				}
				case NoEnoughTiliType:
				{
					break;
				}
				case NoEnoughKaiXinType:
				{
					break;
				}
			}
				
		}

	}

	/**
	 * Builds a random item code from a row of RandList, which holds a leading type number and an
	 * upper bound for the id. The id is zero-padded to three digits. For row {4, 98} and id 7 the
	 * string is "4"+"00"+"7", parsed as 4007; id 45 gives 4045.
	 */
	public static int RandStr() {
		int RandList[][] = { { 1, 1 }, { 2, 1 }, { 3, 1 }, { 4, 98 },
				{ 5, 19 }, { 7, 21 }, { 8, 21 }, { 9, 8 }, { 11, 3 } };
		int rand = Library2.throwDice(0, 8);
		int type = RandList[rand][0];
		int id = Library2.throwDice(1, RandList[rand][1]);
		String result = String.valueOf(type);
		if (String.valueOf(id).length() == 1) {
			result += "00";
			result += id;
		} else if (String.valueOf(id).length() == 2) {
			result += "0";
			result += id;
		}
		return Integer.parseInt(result);
	}

	/**
	 * Six random rows in the same [code, count] shape as itemList, with counts drawn between 1 and
	 * 100.
	 */
	public static int[][] RandRewards() {

		int[][] result = new int[6][2];
		for (int i = 0; i < result.length; i++) {
			result[i][0] = RandStr();
			result[i][1] = Library2.throwDice(1, 100);
		}
		return result;

	}

	/**
	 * A failed key only shows the wrong-code message. A successful key stores its prize list and
	 * sends it via JsonDataDef.getCodeRequst; the rewards screen opens only when the reply's
	 * action is "code" and its result is "1".
	 */
	public static void codeRewards() {
		Platform.platform.inputRewardKey(new RewardListener() {
			@Override
			public void notify(boolean success, String inputString, int index) {
				if (!success)
					GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_wrongCode));
				else {
					itemList = Platform.platform.getPrizeList(inputString);
					JsonDataReq.request(new NetDelegate() {

						@Override
						public boolean callBackFailure(int protocalIndex) {
							return false;
						}

						@Override
						public boolean callBackFailure(Request req) {
							return false;
						}

						@Override
						public boolean callBack(AckBean ack) {
							JsonDataAck _ack = (JsonDataAck) ack;

							String msg = _ack.getData();
							JsonReader reader = new JsonReader();

							JsonValue json = reader.parse(msg);
							// libGDX getString(name) throws when the key is absent, so the reply
							// must carry both action and result.
							if (json.getString("action")
									.equals("code")
									&& json.getString("result")
											.equals("1")) {

								GameManager
										.forbidModule(new UI_ItemReword(
												getlist(itemList)));
							}
							return false;
						}

					}, Netsender.getSocket(),
							JsonDataDef.getCodeRequst(itemList), false);
					// Runs right after the request is sent, without waiting for the reply. index
					// is 1-based: index 3 checks slot 2. If that slot is still 0, it is set to 3,
					// the exchange count rises by one and the data is saved, so each index is
					// counted once.
					if (index != 0) {

						if (GameNetData.codeType[index - 1] == 0) {
							GameNetData.codeType[index - 1] = index;
							GameNetData.exchangeCounte += 1;
							GameNetData.getInstance().save();
						}
					}
				}
			}
		});

	}

	/**
	 * Each code id is looked up in tbl_codeItemList for its type and item_id. For row {4007, 12},
	 * the row keyed "4007" supplies both values and 12 becomes num. Type 15 rows are dropped, so
	 * the result can be shorter than the input.
	 */
	public static ArrayList<Reward> getlist(int[][] its) {
		ArrayList<Reward> rewards = new ArrayList<Reward>();
		for (int i = 0; i < its.length; i++) {
			int id = its[i][0];
			int num = its[i][1];
			String tableName = "data/localData/tbl_codeItemList";

			int type = Data_Load.readValueInt(tableName, String.valueOf(id),
					"type");
			if (type != 15)// 类型 15 不显示
			{

				int trueid = Data_Load.readValueInt(tableName,
						String.valueOf(id), "item_id");

				Reward reward = new Reward(type, trueid, num);

				rewards.add(reward);
			}
		}
		return rewards;
	}

	/***
	 * 发送兑换码
	 */
	public void sendCode() {
		// Text that fails check is never sent; only the wrong-code message appears.
		if (check(inputlable.getText())) {
			PrivilegeUseReq.request(Netsender.getSocket(), inputlable.getText(),
					true);
		} else {
			GameManager.popUpModule(new UI_Message(
					-5, StringConfig.msg_wrongCode));
		}
	}

	/***
	 * 检查兑换码
	 */
	public boolean check(String str) {
		String pass = str;
		String regex = "^[A-HJ-NP-Z1-9]{10}$";

		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(pass);
		return (m.matches());
	}

	@Override
	public boolean callBack(AckBean ack) {
		return false;
	}

	@Override
	public boolean callBackFailure(Request req) {
		return false;
	}

	@Override
	public boolean callBackFailure(int protocalIndex) {
		return false;
	}

}
