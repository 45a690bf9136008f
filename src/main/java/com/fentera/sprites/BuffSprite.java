/*
 * Integer codes for slow, stun, burn and shield buffs, plus a spine field.
 */
package com.fentera.sprites;

import com.fentera.util.libgdx.SpineUtil;

public class BuffSprite {
	//1:眩晕，0:减速
	public static final int SLOW = 0;
	public static final int STUN = 1;
	public static final int BURN = 3;
	public static final int SHILD = 4;
	
	SpineUtil spine;
}
