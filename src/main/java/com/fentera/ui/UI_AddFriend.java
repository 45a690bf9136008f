/*
 * Shows an add-friend popup for one Friend passed to the constructor. loadAssetManager must run
 * first: it builds the layout from its UI JSON and loads its atlases, which initialize then fills
 * with the friend's head icon, level and nickname. Touches reach onUITouchEvent through ui, which
 * this module registers itself with. The close button switches to no module, and the confirm
 * button sends an add-friend request with the friend's uid. release unloads the same atlases.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ReqAddFriendReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_AddFriend extends com.fentera.GameEngine.Module
{
	private Friend f;
	private Component ui;
	CCLabel labName;

	public UI_AddFriend(Friend f)
	{
		this.f = f;
	}

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_Add_friends1_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize()
	{
		 ui.init();
		 ui.addUITouchListener(this);
		 
		 CCImageView imgIcon = (CCImageView) ui.getComponent("Addfri1_fri1");
		 // The head image is looked up by the friend's icon name under a fixed folder, so that
		 // name must match a region already in a loaded atlas.
		 String headPath = "otherImage/head/"+f.getIconName();
		 TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(headPath);
		 imgIcon.setAtlasRegion(atlasRegion);
		 
		 CCLabelAtlas labLv = (CCLabelAtlas)ui.getComponent("Addfri1_level2");
		 labLv.setNumber(f.getLv()+"");
		 
		 String text = f.getNickName();
		 // getNickName must not return null here, because equals is called on it; an empty name is
		 // swapped for a fixed fallback before the LangUtil lookup.
		 if(text.equals(""))
			 text = "王尼玛";
		text = LangUtil.getLangString(text);
		 FontUtil.getDefalutFont(text);
		labName=new CCLabel("label_name", text, TextBox.LEFT, 0.8f,
					GameConfig.SW*2, GameConfig.SH,
					-1);
			labName.setUseHiero(false);
			labName.setCheckStr(true);
			labName.setText(text);
		// Centres the label under the icon: x = iconX + (iconWidth - labelWidth) / 2, so a
		// 100-wide icon and a 60-wide label give an offset of 20. y puts the label's top 5 scaled
		// units below the icon.
		labName.setX(imgIcon.getX() + (imgIcon.getWidth() - labName.getWidth()) / 2.0f);
		labName.setY(imgIcon.getY() - labName.getHeight()-5*GameConfig.f_zoomy);
		imgIcon.add(labName);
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
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg)
	{
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if (event.isUiACTION_UP(ui, "Addfri1_btclose"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui, "Addfri1_button01"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The popup stays open after the request is sent; only the close button leaves it.
			ReqAddFriendReq.request(Netsender.getSocket(), f.getUid(), true);
		}
	}
	
}
