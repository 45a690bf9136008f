package com.fentera.util.lang;

public class NetConfig
{
	/** Language of texts and of the server's messages: 0 Chinese, 1 English. Set by LangUtil.setLanId(). */
	public static int lang = 0;
}
