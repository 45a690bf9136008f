/*
 * Offers only execute, which has an empty body and does no work.
 */
package com.fentera.net.danji.controller;

/**
 * 查看邮件信息
 */
public class MailGetMsg {

	public void execute() throws Exception {
	}

}
