/*
 * Configures the game before the base class starts. It runs `Config.init`, enables standalone
 * networking when the platform asks for it, sets engine display flags and texture cache folders,
 * picks the loading screen via `Config.isIos`, and names the title screen as `startModule`.
 */
package com.fentera;

import com.net.Danji;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.lua.LuaEngine;
import com.fentera.net.Netsender;
import com.fentera.net.danji.SocoDanji;
import com.fentera.ui.UI_Loading;
import com.fentera.ui.UI_Logo;
import com.fentera.ui.UI_Title3;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;

public class V3Main extends SocoMain {

	public V3Main(Platform plat) {
		super(plat);
		// Runs after `super(plat)` because `init` calls `Platform.platform.showReward`, which
		// needs the field the base constructor sets.
		Config.init();
		//判断单机版本
		if(plat.isDanji()){
			GameConfig.danJi = true;
			Danji.setInstance(new SocoDanji());
		}
		GameConfig.USE_BLACK_BOARD = false;
		GameConfig.usePadAjust = false;
		if(GameConfig.USE_BLACK_BOARD) GameConfig.usePadAjust = false;

		GameConfig.SHOW_COCOUI_BOUNDING = false;
		GameConfig.SHOW_SPINE_BOUNDING = false;
		GameConfig.SHOW_PARTICAL_BOUNDING = false;
		GameConfig.SHOW_FPS = false;

		FontUtil.useHiero = true;

		ResourceManager.textureNameFromCache = new String []{"texture/equipment/",
				"texture/jewel/",
				"texture/role/",
				"texture/skill/",
				"texture/introduced/",
				"texture/bosshp/"
		};

		GameConfig.defalutLoadUI = "uijson/tips.json";     
		
		// Assigning `gameLoading` here means `SocoMain.create` keeps this screen instead of
		// building a default one.
		if(Config.isIos()){
			UI_Loading loading = new UI_Loading();
			gameLoading = loading;
		}else{
			UI_Logo logo = new UI_Logo();
			gameLoading = logo;
		}

		 startModule = new UI_Title3(false);
		 
		GameNetData.getInstance().init();
		 GameManager.responseHandler = Netsender.getInstance();
	}

	/** With Config.testLua the start shows the screen written in lua/title.lua in place of the title. */
	@Override
	public void create() {
		super.create();
		if (Config.testLua) {
			// Replacing `startModule` after `super.create` still works, because the base class
			// reads it only in `render` once loading finishes.
			startModule = LuaEngine.getLuaModule("title.lua");
		}
	}

}
