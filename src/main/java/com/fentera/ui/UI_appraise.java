/*
 * Rating prompt with a close button and a yes button, each of which plays a click and dismisses
 * the dialog. The yes button also starts the platform's review action through kaipinglun and saves
 * hadAppraise as true. The layout is loaded in loadAssetManager and must exist before initialize,
 * paint or touch handling.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.Component;

public class UI_appraise extends Module 
{
	Component  ui ;
	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_ios_json));
		ui.loadAllTextureAtlas(false);
	}
	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);
		return false;
	}
	@Override
	public void run() {}

	@Override
	public void paint() 
	{
		ui.paint();
	}

	@Override
	public void release()
	{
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
		if (event.isUiACTION_UP(ui, "ios_btclose")) 
		{					
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}
		else if (event.isUiACTION_UP(ui, "ios_btyes")) 
		{	
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			
			Platform.platform.kaipinglun();
			// Only the yes path sets the flag, and it is saved at once so the choice survives a
			// restart of the game data.
			GameNetData.hadAppraise=true;
			GameNetData.getInstance().save();
		}
	}
}
