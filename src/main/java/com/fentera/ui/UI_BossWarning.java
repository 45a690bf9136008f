/*
 * Plays a centred warning animation, then after more than 3000 ms adds the held Monster to the
 * fight's monster list. The static isShow flag is true from construction until the boss is
 * released. When the boss is added, run may stop fight movement and reset defence state, start the
 * rabbit boss routine for id 34, and switch to boss music for adventure type 2.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.fight.GameFight;
import com.fentera.fight.monster.BossTuzi;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Monster;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

public class UI_BossWarning extends com.fentera.GameEngine.Module
{
	SpineUtil spine;
	/**
	 * Set when the object is built, so the 3000 ms count starts at construction, not at
	 * initialize.
	 */
	long time = System.currentTimeMillis();
	Monster mon;
	boolean valid = true;
	public static boolean isShow;
	
	public UI_BossWarning(Monster mon)
	{
		this.mon = mon;
		isShow = true;
	}
	@Override
	public void loadAssetManager()
	{
		SpineData.load(SpineDef.spine_WARNING_WARNING_json);
		
	}

	@Override
	public boolean initialize()
	{
		spine = new SpineUtil();
		spine.init(SpineDef.spine_WARNING_WARNING_json, "std");
		return false;
	}

	@Override
	public void paint()
	{
		spine.draw();
	}

	@Override
	public void run()
	{
		spine.update(GameConfig.SW/2, GameConfig.SH/2, 1, 1, 0, false, false, null);
		// The countdown only fires while this module or no module is current; valid keeps the
		// release block from running twice.
		if(valid && (GameManager.getGameManager().getCurrentModule() == this||GameManager.getGameManager().getCurrentModule()==null))
		{
			// after 3 seconds of warning, release the boss into the fight
			if(System.currentTimeMillis()-time>3000)
			{
				GameManager.ChangeModule(null);
				isShow = false;
				valid = false;
				GameFight.getInstance().spriteManager.monsterList.add(mon);
				// Bosses with ids 50 and 51 are left out of the movement stop and defence reset.
				if(GameFight.runMode(GameFight.getInstance().adventure_type)&&mon.isBoss()&&mon.getID() != 50&&mon.getID() != 51)
				{
					GameFight.getInstance().moveSpeed = 0;
					GameFight.getInstance().gameDefence.setState(0);
					
				}
				if(mon.getID() == 34)//如果是boss兔子
				{
					BossTuzi.start(mon);
				}
				if(GameFight.getInstance().getAdventure_type()==2)
				{
					GameFight.getInstance().musicFile=AudioDef.Music_boss_ogg;
					GameFight.getInstance().playDefalutMusic();
				}
				
			}
		}
	}

	@Override
	public void release()
	{
		SpineData.unload(SpineDef.spine_WARNING_WARNING_json);
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		
	}

}
