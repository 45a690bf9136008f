/*
 * Holds one skill's data (its id, level, upgrade price, and base and per-level values) and wraps
 * its button for touch, placement and drawing. The position methods forward to buttonUI and move
 * its children with it. getValue turns the level and values into a scaled number.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class Skill {
	private int id;
	private String name;
	private String des;// 描述
	private int lv; // 当前等级
	private int upPrice;// 升级所需要的费用
	Component ButtonUI;
	CCImageView image;
	CCLabel label_name;
	CCButton btnAdd;
	/**
	 * Every touch, size, position and paint call goes through this button, so it must be set
	 * before any of them is used.
	 */
	CCButton buttonUI;
	private int index; //序号
	private int baseValue;
	private int upValue;
	public int getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(int baseValue) {
		this.baseValue = baseValue;
	}

	public int getUpValue() {
		return upValue;
	}

	public void setUpValue(int upValue) {
		this.upValue = upValue;
	}

	public static String buttonStr = "skill";

	public static String buttonAddStr = "sk1_buttom";

	public Skill(int index) {
		this.index = index;
	}
	public static void initialize() {
		
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getButtonName() {
		return buttonUI.getName();
	}

	public void onTouchEvent(MotionEvent event) {
		buttonUI.onTouchEvent(event);
	}

	public float getButtonWidth() {
		return buttonUI.getWidth();
	}

	public float getButtonHeight() {
		return buttonUI.getHeight();
	}

	public float getY() {
		return buttonUI.getY();
	}
	
	public float getX() {
		return buttonUI.getX();
	}

	public void setWorldXY(float x, float y) {
		buttonUI.setWorldXY(x, y);
	}

	public void setXYWithChilds(float x, float y) {
		buttonUI.setXYWithChilds(x, y);
	}

	/**
	 * Passes the button's current position along with the new one, so its children move with it.
	 */
	public void setXY(float X, float Y) {
		buttonUI.setXYWithChilds(X, Y, buttonUI.getX(), buttonUI.getY());
	}

	/**
	 * 设置x坐标
	 */
	public void setX(float x) {
		buttonUI.setXYWithChilds(x, 0, 0, 0);
		buttonUI.setX(x);
	}
	
	public CCButton getButtonUI() {
		return buttonUI;
	}

	/**
	 * 设置Y坐标
	 */
	public void setY(float y) {
		buttonUI.setY(y);
		// Sets y first, then moves the children to the button's x and the new y.
		buttonUI.setXYWithChilds(buttonUI.getX(), y);
	}

	/**
	 * 绘制
	 * 
	 * @param x x坐标
	 * @param y y坐标
	 */
	public void paint(float x, float y) {
		setXY(x, y);
		buttonUI.paint();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getLv() {
		return lv;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setLv(int lv) {
		this.lv = lv;
	}

	public int getUpPrice() {
		return upPrice;
	}

	public void setUpPrice(int upPrice) {
		this.upPrice = upPrice;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Adds upValue for each level above 1, so lv 1 gives baseValue. With baseValue 500, upValue
	 * 100 and lv 3, the value is 700: ids 16, 5, 7, 22, 40 and 70 return 0.7, and other ids return
	 * 70.0. For other ids, a value of 1000 or more is divided by 1000, so 1500 gives 1.5.
	 */
	public float getValue() {
		float value =baseValue + (getLv()-1) * upValue;
		System.out.println("1value = "+value);
		float f;
		if(id==16  || id==5 || id==7
				|| id==22 || id==40 || id==70)
			f=value/1000f;
		else{
			if(value >= 1000){
				System.out.println("2value = "+(baseValue + (getLv() - 1) * upValue) / 1000);
				f= (baseValue + (getLv() - 1) * upValue) / 1000f;
			}
			else{
				System.out.println("3value = "+value / 10f);
				f=value / 10f;
			}	
		}
		return f;
	}

}
