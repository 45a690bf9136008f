/*
 * Notice dialog with one button, built from the VIPcard_add1 layout, that shows one image, hides a
 * title image and closes when its button is pressed. loadAssetManager loads the layout and the
 * click sound, and release unloads both, so each load is paired with an unload.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_arena_cding extends Module 
{
	Component ui;
	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_VIPcard_add1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buttonS1_ogg);
	}

	@Override
	public boolean initialize() 
	{
		ui.init();
		ui.addUITouchListener(this);
		
		// Visibility is set here rather than taken from the layout: player_changeName_image05 is
		// shown and VIPcard_exp1_Image03 is hidden.
		Component imBuy = ui.getComponent("player_changeName_image05");
		imBuy.setVisible(true);
		
		Component imTitle = ui.getComponent("VIPcard_exp1_Image03");
		imTitle.setVisible(false);
		return false;
	}

	@Override
	public void run()
	{
		// No per-frame work beyond what Module.run does.
		super.run();
	}

	@Override
	public void paint() 
	{
		ui.paint();
	}

	@Override
	public void release()
	{
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(AudioDef.Sound_U_buttonS1_ogg);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) 
	{
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		// Only touch-up on this button closes the dialog, after the click sound has played.
		if (event.isUiACTION_UP(ui, "VIPcard_add1_Button1")) 
		{			
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			
		}

	}
	
}
