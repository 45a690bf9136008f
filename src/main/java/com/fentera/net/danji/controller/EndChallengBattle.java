/*
 * Has one execute method; its body is empty, so calls do nothing.
 */
package com.fentera.net.danji.controller;

/**
 * 竞技结束
 */
public class EndChallengBattle {
	
	public void execute() throws Exception{
	}
	
}
