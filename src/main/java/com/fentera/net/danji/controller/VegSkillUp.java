/*
 * Provides a single execute method with an empty body, so calling it does nothing.
 */
package com.fentera.net.danji.controller;

public class VegSkillUp{

	public void execute() throws Exception {

	}

}
