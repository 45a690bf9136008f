/*
 * Only execute is declared, and its empty body performs no action.
 */
package com.fentera.net.danji.controller;

/**
 * 查看邮件
 */
public class MailLookMsg {
	
	public void execute() throws Exception{
	}
}
