/*
 * Shows a farm confirmation dialog whose title and confirm action depend on wordID: a gold prompt,
 * a remove/harvest prompt, or a paid speed-up priced in gems. initialize picks the visible title
 * image and, for the gem case, computes the price from the soil's remaining grow time.
 * onUITouchEvent reads the same wordID, and the stored gem price, when the confirm button is
 * released. The remove and gem cases read the soil, so they need the two-argument constructor; the
 * one-argument form leaves sl null.
 */
package com.fentera.ui;

import com.renvatec.request.OutPutSeedReq;
import com.renvatec.request.SpeedHarvestReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_farmWorkshop3 extends com.fentera.GameEngine.Module {

	Component ui;
	/**
	 * Selects the dialog variant and is compared against the TYPE_ constants in both initialize
	 * and onUITouchEvent; any other value shows no title and makes confirm do nothing.
	 */
	int wordID;
	soil sl;
	public static final int TYPE_GOLD = 0;//铜钱
	public static final int TYPE_DESTROY = 1;//铲除、收获
	public static final int TYPE_GEM = 2;//钻石
	/**
	 * Gem price computed in initialize for TYPE_GEM and checked against the player's gems on
	 * confirm; it stays 0 for the other types.
	 */
	int gem;

	public UI_farmWorkshop3(int wordID) {
		this.wordID = wordID;
	}
	public UI_farmWorkshop3(int wordID,soil sl){
		this.wordID=wordID;
		this.sl = sl;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_Workshop3_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCImageView imgZiGold=(CCImageView) ui.getComponent("farm_Workshop3_Image_gold");
		CCImageView imgZiDestroy=(CCImageView) ui.getComponent("farm_Workshop3_Image_ destroy");
		CCImageView imgZiGem=(CCImageView) ui.getComponent("farm_Workshop3_Image_gem");
		// All three titles are hidden first so the switch below shows exactly one for a known
		// wordID, and none otherwise.
		imgZiGold.setVisible(false);
		imgZiDestroy.setVisible(false);
		imgZiGem.setVisible(false);

		switch (wordID) {
		case TYPE_GOLD:
			imgZiGold.setVisible(true);
			break;
		case TYPE_DESTROY:
			imgZiDestroy.setVisible(true);
			break;
		case TYPE_GEM:
			imgZiGem.setVisible(true);
			int x1=Data_Load.readValueInt("data/localData/tbl_expression", "FARM_SPEED_HARVEST", "X1");
			int x2=Data_Load.readValueInt("data/localData/tbl_expression", "FARM_SPEED_HARVEST", "X2");
			long plantTime=sl.getPlantTime();
			long curTime=System.currentTimeMillis();
			// Elapsed grow time in seconds: local time minus the stored client/server time offset
			// minus the plant time, divided by 1000.
			long time=(curTime-GameNetData.getInstance().getSetimeDifference_cs()-plantTime)/1000;
			// Grow time reduced by lvCD percent, e.g. 7200 with lvCD 10 gives 7200 - 720 = 6480.
			long cdTime=sl.getPlantCdTime()-(sl.getPlantCdTime()*sl.getLvCD()/100);
			// Remaining whole hours, truncated by integer division: 6480 - 1000 elapsed = 5480 s,
			// /60 = 91, /60 = 1; less than an hour left gives 0.
			int hour=(int)((cdTime-time)/60/60);
			// Price is x2 per remaining whole hour plus the base x1 from the expression table, so
			// one hour left costs x2 + x1.
			gem=x2*hour+x1;
			CCLabelAtlas gemNum=(CCLabelAtlas) ui.getComponent("farm_Workshop3_AtlasLabel_34");
			gemNum.setNumber(""+gem,1);
			gemNum.setVisible(true);
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void run() {

	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "farm_Workshop3_Button_9_0_0"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if(event.isUiACTION_UP(ui, "farm_Workshop3_Button_9_1"))
		{
			switch (wordID) {
			case TYPE_GOLD:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
				GameManager.forbidModule(new UI_ChangeGold(-1));
				break;
			case TYPE_DESTROY:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
				// Sends the soil id plus one, narrowed to a byte.
				OutPutSeedReq.request(Netsender.getSocket(), (byte)(sl.getId()+1), true);
				break;
			case TYPE_GEM:
				// Only a strictly smaller balance fails, so gems equal to the price are enough; on
				// failure ChangeModule is not called and UI_LACKGOLDGEM(1) is opened instead.
				if(GameNetData.getMySelf().getGem()<gem)
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
				else
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
					GameManager.ChangeModule(null);
					SpeedHarvestReq.request(Netsender.getSocket(), (byte)(sl.getId()+1), true);
					// Records gem spending under category 2 after the request is sent.
					CollectData.zuanshixiaohaoCollectData(2);
				}

				break;
			default:
				break;
			}


		}
	}
}
