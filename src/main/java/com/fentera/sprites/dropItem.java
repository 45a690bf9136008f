/*
 * Holds a dropped item's id, count and SpineUtil animation through getters and setters; update and
 * paint are empty.
 */
package com.fentera.sprites;

import com.fentera.util.libgdx.SpineUtil;

public class dropItem {
	SpineUtil spine;
	int itemId;
	int num;
	public int getItemId() {
		return itemId;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public SpineUtil getSpine() {
		return spine;
	}
	public void setSpine(SpineUtil spine) {
		this.spine = spine;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void update(){
		
	}
	
	public void paint(){
		
	}
}
