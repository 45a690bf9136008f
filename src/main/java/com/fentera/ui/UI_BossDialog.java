/*
 * Shows a boss intro dialog chosen by the boss sprite id passed in. loadAssetManager maps the id
 * to a voice clip and a dialog texture and queues them with the shared teaching layout and atlas.
 * initialize then shows the portrait and dialog image for the same id. run plays the voice once,
 * any touch-up ends the dialog, and release unloads everything loadAssetManager queued and stops
 * the voice.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_BossDialog extends com.fentera.GameEngine.Module
{

	/**
	 * Set once the voice has started, so run starts it only on the first frame that has a sound.
	 */
	private boolean playSound;
	String sound;
	Component ui;
	int id;
	String dialogText;
	
	public UI_BossDialog(int monSpriteId)
	{
		
		this.id = monSpriteId;
	}
	@Override
	public void loadAssetManager()
	{
		// boss sprite id -> boss voice
		switch(id)
		{
		// Only ids 4, 17, 18, 19 and 26–29 get a voice; for 47–51 sound stays null, and run and
		// release then skip it.
		case 4:
		case 26:
			sound = AudioDef.Sound_boss03_ogg;
			break;
		case 17:
		case 29:
			sound = AudioDef.Sound_boss02_ogg;
			break;
		case 18:
		case 28:
			sound = AudioDef.Sound_boss01_ogg;
			break;
		case 19:
		case 27:
			sound = AudioDef.Sound_boss04_ogg;
			break;
		}
		ResourceManager.addMusic(sound);
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_teaching_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.TeachingTexture_atlas);
		String text=null;
		// boss sprite id -> dialog texture
		switch(id)
		{
		case 4:
		case 26:
			text="texture/teach/ui_teaching81.png";
			break;
		case 17:
		case 29:
			text="texture/teach/ui_teaching82.png";
			break;
		case 18:
		case 28:
			text="texture/teach/ui_teaching83.png";
			break;
		case 19:
		case 27:
			text="texture/teach/ui_teaching84.png";
			break;
		case 47:
			text="texture/teach/ui_teaching92.png";
			break;
		case 48:
		case 49:
			text="texture/teach/ui_teaching94.png";
			break;
		case 50:
		case 51:
			text="texture/teach/ui_teaching93.png";
			break;
		}
		ResourceManager.addTexture(text);
		// Kept so release unloads exactly the texture path queued here.
		dialogText = text;
		// Called last, after every asset for this dialog has been queued.
		ResourceManager.waitLoadFinsh();
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);
		// The five portrait images listed below are hidden first, so the switch then makes only
		// the one for this id visible.
		ui.getComponent("teaching_back1").setVisible(true);
		ui.getComponent("teaching_nameback1").setVisible(false);
		ui.getComponent("teaching_nameback2").setVisible(true);
		
		ui.getComponent("teaching_mm").setVisible(false);
		ui.getComponent("teaching_ggj").setVisible(false);
		ui.getComponent("teaching_pzl").setVisible(false);
		ui.getComponent("teaching_tlm").setVisible(false);
		ui.getComponent("teaching_zdm").setVisible(false);
		String text=null;
		CCImageView icon=null;
		TextureAtlas.AtlasRegion ar;
		// Uses the same id groups and texture paths as the switch in loadAssetManager. Both must
		// change together, or initialize looks up a dialog texture that was never queued.
		switch(id)
		{
		case 4:
		case 26:
			icon=(CCImageView)ui.getComponent("teaching_tlm");
			ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_tlm_png);
			icon.setAtlasRegion(ar);
			icon.setVisible(true);
			text="texture/teach/ui_teaching81.png";
			break;
		case 17:
		case 29:
			icon=(CCImageView)ui.getComponent("teaching_zdm");
			ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_zdm_png);
			icon.setAtlasRegion(ar);
			icon.setVisible(true);
			text="texture/teach/ui_teaching82.png";
			break;
		case 18:
		case 28:
			icon=(CCImageView)ui.getComponent("teaching_ggj");
			ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_ggj_png);
			icon.setAtlasRegion(ar);
			icon.setVisible(true);
			text="texture/teach/ui_teaching83.png";
			break;
		case 19:
		case 27:
			icon=(CCImageView)ui.getComponent("teaching_pzl");
			ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_pzl_png);
			icon.setAtlasRegion(ar);
			icon.setVisible(true);
			text="texture/teach/ui_teaching84.png";
			break;
			
			
		case 47:
			icon=(CCImageView)ui.getComponent("teaching_nian");
			ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_nian_png);
			icon.setAtlasRegion(ar);
			icon.setVisible(true);
			text="texture/teach/ui_teaching92.png";//年
			break;
		case 48:
		case 49:
			icon=(CCImageView)ui.getComponent("teaching_hua");
			ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_hyl_png);
			icon.setAtlasRegion(ar);
			icon.setVisible(true);
			text="texture/teach/ui_teaching94.png";//花
			break;
		case 50:
		case 51:
			icon=(CCImageView)ui.getComponent("teaching_jiche");
			ar=ResourceManager.getTextureAtlasRegionFromCache(TextureDef.Teaching_Teaching_jcm_png);
			icon.setAtlasRegion(ar);
			icon.setVisible(true);
			text="texture/teach/ui_teaching93.png";//机车
			break;
		}
		CCImageView showarea=(CCImageView)ui.getComponent("teaching_dialog");
		// For an id outside the switch, text stays null and the dialog image keeps the layout's
		// own region.
		if(text!=null&&!text.equals(""))
		{
			ar=ResourceManager.getAtlasRegionByTexture(text);
			showarea.setAtlasRegion(ar);
		}
		// Reset here so the voice plays on the first run after initialize.
		playSound=false;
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
		if(!playSound)
		{
			if(sound!=null&&!sound.equals(""))
			{
				AudioUtil.PlayMusic2(sound, false);
				playSound = true;
			}		
		}
		super.run();
	}

	@Override
	public void release()
	{
		// Unloads in reverse: the layout's atlases, the teaching atlas, the dialog texture, then
		// the voice, which is stopped before it is unloaded.
		ui.unLoadAllTextureAtlas();
		ui = null;
		ResourceManager.unload(OtherImageDef.TeachingTexture_atlas);
		if(dialogText!=null)
		{
			ResourceManager.unload(dialogText);
		}
		if(sound!=null)
		{
			AudioUtil.StopMusic(sound);
			ResourceManager.unload(sound);
		}
		super.release();
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		// close the dialog on touch up
		if(event.getAction()==1)
		{
			// The raw event is checked rather than a named button, so a touch-up anywhere on
			// screen ends the dialog.
			GameManager.forbidModule(null);
		}
		 
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		super.onUITouchEvent(ui, event);
	}

	
	
}
