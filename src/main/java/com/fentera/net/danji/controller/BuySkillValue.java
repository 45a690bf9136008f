/*
 * Has one execute method whose empty body does nothing when called.
 */
package com.fentera.net.danji.controller;

/**
 * 购买技能购买次数
 */
public class BuySkillValue {
	
	public void execute() throws Exception{
	}
}
