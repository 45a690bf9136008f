/*
 * Builds and draws one recharge-shop entry from a layout file and from rows of the tbl_recharge
 * table, keyed by the item id. Callers run loadAssetManager first, then initialize. initialize
 * names the touchable buttons, resolves the month-card id, and then fills in the icon,
 * description, diamond count, price and reward slots in that order. paint, setXY and the size
 * getters all work through imgBack, the background image. release unloads the atlases that
 * loadAssetManager loaded, and update re-reads the first-purchase flags to refresh the bonus badge
 * and the description.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class ChongzhiItem {
	Component ui;
	CCImageView imgBack, imgIcon, imgDouble;
	CCLabel detail;
	CCButton btnBuy, btnIOSAd;
	int id;
	/**
	 * Prefix for buy-button names; the id is appended so that a touch handler can tell the items
	 * apart, e.g. id 3 gives "btnBuyStr_c3".
	 */
	static final String btnBuyStr = "btnBuyStr_c";
	int MonthID;

	public ChongzhiItem(int _id) {
		this.id = _id;
	}

	/**
	 * Picks one of three layouts: the tablet layout wins, then the UI-config-1 layout, then the
	 * default. The atlases must be loaded here before initialize uses the components.
	 */
	public void loadAssetManager() {
		if (Config.ispad()) {
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop2_ios_json));
		} else if (Platform.platform.getUIConfig() == 1) {
			ui = Component.load(ResourceManager.getFile("uijson/new_shop2_1.json"));
		} else {
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop2_json));
		}
		ui.loadAllTextureAtlas(false);
	}

	public void initUI() {
		ui.getComponent("newshop2_gem1").setVisible(false);
		ui.getComponent("newshop2_gold1").setVisible(false);
		ui.getComponent("new_shop2_have1").setVisible(false);
	}

	public void initialize(com.fentera.GameEngine.Module module) {
		ui.init();
		ui.addUITouchListener(module);
		btnBuy = (CCButton) ui.getComponent("newshop2_But01");
		btnBuy.setName(btnBuyStr + "" + this.id);
		// Under UI config 1 the icon button gets the same name as the buy button, so a touch on
		// either one reports the same name.
		if (Platform.platform.getUIConfig() == 1) {
			((CCButton) ui.getComponent("icon_button")).setName(btnBuyStr + id);
		}
		imgBack = (CCImageView) ui.getComponent("newshop2_bd01");
		imgIcon = (CCImageView) ui.getComponent("newshop2_item01");
		imgDouble = (CCImageView) ui.getComponent("newshop2_fanbei");
		imgDouble.setVisible(true);
		btnIOSAd = (CCButton) ui.getComponent("newshop2_movie");
		btnIOSAd.setName("ad" + id);

		// The month-card id is read from a different column on each platform. It must be set here
		// because initDetail compares it with id.
		if (Config.isIos()) {
			MonthID = Data_Load.readValueInt("data/localData/tbl_constant", "MONTH_CARD_ID", "platformIos");
			// The ad button shows only on iOS, only for item 5, and only while GameNetData.adShow
			// is set.
			if (id == 5 && GameNetData.adShow) {
				btnIOSAd.setVisible(true);
			} else {
				btnIOSAd.setVisible(false);
			}
		} else {
			MonthID = Data_Load.readValueInt("data/localData/tbl_constant", "MONTH_CARD_ID", "v");
			btnIOSAd.setVisible(false);
		}
		// Order matters: initDetail reads MonthID, imgIcon and imgBack, which are all assigned
		// above.
		initUI();
		initIcon();
		initDetail();
		initPrice();
		initItem();
	}

	public void initItem() {
		// The drop field holds entries separated by "|", and each entry has three "*"-separated
		// fields. The first two fields select the icon, and the third is passed to getAtlasRegion
		// and also shown as the count.
		String[] temp = Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id), "drop").split("\\|");
		int size = temp.length;
		CCImageView[] imgItems = new CCImageView[4];
		CCLabelAtlas[] labels = new CCLabelAtlas[4];
		for (int i = 0; i < imgItems.length; i++) {
			imgItems[i] = (CCImageView) ui.getComponent("new_shop2_gemword_item" + (i + 1));
			labels[i] = (CCLabelAtlas) ui.getComponent("new_shop2_gemword_num" + (i + 1));
			// A slot is filled only when an entry exists for it and there is more than one entry,
			// so a single-entry drop hides all four slots. Entries past the fourth are ignored.
			// Example: two entries fill slots 1 and 2 and hide slots 3 and 4.
			if (size > i && size != 1) {
				String[] data = temp[i].split("\\*");
				// The argument order is field 1 first, then field 0, then field 2.
				TextureAtlas.AtlasRegion atlasRegion = ActivityRewardItem.getAtlasRegion(Integer.parseInt(data[1]), Integer.parseInt(data[0]), Integer.parseInt(data[2]));
				imgItems[i].setVisible(true);
				imgItems[i].setAtlasRegion(atlasRegion);
				labels[i].setNumber(data[2]);
			} else {
				imgItems[i].setVisible(false);
			}
		}
	}

	public void setADvisible(boolean boo) {
		btnIOSAd.setVisible(boo);
	}

	public void initIcon() {
		ui.getComponent("newshop2_word1").setVisible(false);
		imgIcon.setVisible(true);
		ui.getComponent("newshop2_item02").setVisible(false);
		// The meta field names the region inside cocoUI/Recharge_main.
		String tblDataStr = Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id), "meta");
		String path = "cocoUI/Recharge_main/" + tblDataStr;
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);

	}

	public void initDetail() {
		String str = Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id), "des");
		str = LangUtil.getLangString(str);
		FontUtil.getDefalutFont(str);
		// The label is half the background's width and getHeight() tall. It is placed 10 zoomed
		// pixels right of the icon, offset by a twelfth of the icon height, and added as a child
		// of the icon.
		detail = new CCLabel("detail" + id, str, TextBox.LEFT, 0.5f, imgBack.getWidth() / 2, getHeight(), -1);
		detail.setX(imgIcon.getX() + imgIcon.getWidth() + 10 * GameConfig.f_zoom);
		detail.setY(imgIcon.getY() + imgIcon.getHeight() / 12);
		imgIcon.add(detail);

		int diamond = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(id), "buyDiamond");
		ui.getComponent("new_shop2_gemword").setVisible(true);
		CCLabelAtlas diamondAtlas = (CCLabelAtlas) ui.getComponent("new_shop2_gemword2");
		diamondAtlas.setNumber(String.valueOf(diamond), 2);

		// The month card keeps its description, hides the bonus badge and diamond count, and shows
		// the second word image instead. Other items show the description and badge only while
		// their first-purchase flag is set.
		if (id == MonthID) {
			detail.setVisible(true);
			imgDouble.setVisible(false);
			ui.getComponent("new_shop2_gemword").setVisible(false);
			ui.getComponent("newshop2_word1").setVisible(false);
			ui.getComponent("newshop2_word2").setVisible(true);
		} else {
			// firstBuys is indexed from zero while ids start at 1, so item 1 reads firstBuys[0].
			if (GameNetData.firstBuys[id - 1]) {
				detail.setVisible(true);
				imgDouble.setVisible(true);
			} else {
				detail.setVisible(false);
				imgDouble.setVisible(false);
			}
		}
		
		// These two checks run last, so a sendOnly of 0 hides the badge and Config.chongzhiReward
		// hides the description, whatever the branches above chose.
		int d = Data_Load.readValueInt("data/localData/tbl_recharge", "" + id, "sendOnly");
		if(d == 0){
			imgDouble.setVisible(false);
		}
		
		if (Config.chongzhiReward) {
			detail.setVisible(false);
		}
	}

	/**
	 * Re-applies the first-purchase rule from initDetail to non-month items, so it can be called
	 * after GameNetData.firstBuys changes.
	 */
	public void update() {
		if (id != MonthID) {
			if (GameNetData.firstBuys[id - 1]) {
				detail.setVisible(true);
				imgDouble.setVisible(true);
			} else {
				detail.setVisible(false);
				imgDouble.setVisible(false);
			}
		}
	}

	public void initPrice() {
		CCLabelAtlas priceAtlas = (CCLabelAtlas) ui.getComponent("newshop2_butnum");
		CCImageView imgRmb = (CCImageView) ui.getComponent("newshop2_rmb");
		CCButton component = (CCButton) ui.getComponent("newshop2_But01");
		CCImageView imgTemp = (CCImageView) ui.getComponent("newshop2_picbuy");
		imgRmb.setVisible(true);
		int price = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(id), "rmb");

		// In the English build the price is split by 100 into two labels, e.g. 699 shows "6" and
		// "99". Otherwise the whole number is shown 2 zoomed pixels right of the picbuy image.
		if (Config.config_en) {
			int price_1 = price / 100;
			int price_2 = price % 100;
			CCLabelAtlas labelAtlas1 = (CCLabelAtlas) ui.getComponent("newshop2_butnum");
			CCLabelAtlas labelAtlas2 = (CCLabelAtlas) ui.getComponent("newshop2_butnum2");
			labelAtlas1.setNumber(String.valueOf(price_1), 2);
			labelAtlas2.setNumber(String.valueOf(price_2));

		} else {
			priceAtlas.setX(imgTemp.getX() + imgTemp.getWidth() + 2 * GameConfig.f_zoom);
			priceAtlas.setNumber(String.valueOf(price), 1);
		}

	}

	public void run() {
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void paint(float x, float y) {
		setXY(x, y);
		imgBack.paint();
	}

	public void setXY(float x, float y) {
		imgBack.setXYWithChilds(x, y, imgBack.getX(), imgBack.getY());
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	/**
	 * Half the background height plus the icon height, e.g. 200 and 80 give 180. initDetail also
	 * uses this value as the description label's height.
	 */
	public float getHeight() {
		return imgBack.getHeight() / 2 + imgIcon.getHeight();
	}

	public float getX() {
		return imgBack.getX();
	}

	public float getY() {
		return imgBack.getY();
	}

	public float getBtnBuyY() {
		return btnBuy.getY();
	}

	public float getBtnBuyHeight() {
		return btnBuy.getHeight();
	}

}
