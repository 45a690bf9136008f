/*
 * Shows a confirm popup for buying skill points with gems. initialize reuses the player_back
 * layout: it hides its 13 caption images except one and shows a price of max skill value times
 * BUY_SKILL_DIAMOND from tbl_constant. On confirm, the local gem count is checked against that
 * price, leading to either a lack-of-gems module or a buy request sent over the socket. Both
 * purchase sounds are loaded here and unloaded in release.
 */
package com.fentera.ui;

import com.renvatec.request.BuySkillValueReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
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

public class UI_BuySkillPoint extends com.fentera.GameEngine.Module
{
	Component ui;
	int price;

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);

		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);

		// Index 0 is the refresh caption, 1–11 the W1–W11 captions and 12 the more-gem caption;
		// all are hidden, then only W11 is shown.
		CCImageView[] imgZi = new CCImageView[13];
		imgZi[0] = (CCImageView) ui.getComponent("playerback_reflesh");
		int i;
		for (i = 1; i < 12; i++)
		{
			imgZi[i] = (CCImageView) ui.getComponent("player_changeName_W" + i);
		}
		imgZi[12] = (CCImageView) ui.getComponent("playerMoreGem_W1");

		for (i = 0; i < 13; i++)
		{
			imgZi[i].setVisible(false);
		}

		imgZi[11].setVisible(true);
		
		int BUY_SKILL_DIAMOND = Data_Load.readValueInt("data/localData/tbl_constant",
				"BUY_SKILL_DIAMOND", "v");

		// For example, a max skill value of 5 and a BUY_SKILL_DIAMOND of 10 gives a price of 50
		// gems.
		price = GameNetData.getInstance().getMaxSkillValue()
				* BUY_SKILL_DIAMOND;
		CCLabelAtlas labGam = (CCLabelAtlas) ui
				.getComponent("player_changeNa_num21");
		labGam.setNumber(price + "", 1);
		return false;
	}

	@Override
	public void paint()
	{
		ui.paint();
	}

	@Override
	public void run()
	{
	}

	@Override
	public void release()
	{
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if (event.isUiACTION_UP(ui, "player_back_buttomC"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui, "player_back_buttomok"))
		{
			// Only the locally known gem count is compared here; the request itself carries no
			// price.
			if (GameNetData.getMySelf().getGem() < price)
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
			else
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
				// The popup is closed before the request is sent, so nothing here waits for the
				// server's reply.
				GameManager.ChangeModule(null);
				BuySkillValueReq.request(Netsender.getSocket(), true);
			}
		}
	}
	
	
}
