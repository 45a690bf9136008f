/*
 * Tracks one special boss fight in static fields: start records the monster and opens the fight,
 * then loss or win closes it, and win only counts for the recorded monster.
 */
package com.fentera.fight.monster;

import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.sprites.Monster;

public class BossTuzi {
	public static Monster mon;
	public static boolean open = false;
	public static boolean win = false;
	public static void start(Monster m)
	{
		GameFight.getInstance().dance.startTuzi();
		GameSlingshot.autoSlingshot = false;
		open = true;
		mon = m;
		GameFight.getInstance().gameDefence.slingshot.fireVegetable = null;
	}
	public static boolean isOpen(){
		return open;
	}
	public static void loss()
	{
		if(open){
			// Only acts while open, so a repeated loss leaves the monster unchanged.
			mon.setState(18);
			open = false;
			win = false;
		}
	}
	public static void win(Monster m){
			if(mon == m)
			{
				win = true;
				open = false;
				GameFight.getInstance().spriteManager.addGoldDrop(10000000,m);
			}
	}
}
