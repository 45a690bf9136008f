package com.fentera.util.lang;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.badlogic.gdx.utils.JsonValue;
import com.fentera.data.localData.Data_Load;

/**
 * Texts by language. A key is "@Client@name" (LangDefineClient, StringConfig) or "@Server@name"
 * (LangDefineServer). The texts are in the table data/localData/tbl_lang, read like the other
 * tables: one row per key, named by the whole key, with a column per language ("zh", "en").
 */
public class LangUtil
{
	private static final String TABLE = "data/localData/tbl_lang";
	/** Prefix of the client's keys; the rest of a key is a name from the tables. */
	public static final String Client = "@Client@";

	private static final String[] COLUMNS = { "zh", "en" };
	private static final Pattern KEY = Pattern.compile("@(Client|Server)@\\w+");

	/** Chooses English when the system language is English, Chinese otherwise. */
	public static void setLanId()
	{
		NetConfig.lang = "en".equals(Locale.getDefault().getLanguage()) ? 1 : 0;
	}

	/**
	 * Replaces every key in str by its text in the current language. A key without a text, and
	 * anything that is not a key, stays as it is, so a text can be passed again.
	 */
	public static String getLangString(String str)
	{
		Matcher m = KEY.matcher(str);
		if (!m.find())
		{
			return str;
		}
		StringBuffer sb = new StringBuffer();
		do
		{
			m.appendReplacement(sb, Matcher.quoteReplacement(getText(m.group())));
		}
		while (m.find());
		m.appendTail(sb);
		return sb.toString();
	}

	private static String getText(String key)
	{
		JsonValue table = Data_Load.getJsonValue(TABLE);
		JsonValue row = table == null ? null : table.get(key);
		if (row == null)
		{
			return key;
		}
		String text = row.getString(COLUMNS[NetConfig.lang], null);
		if (text == null)
		{
			text = row.getString(COLUMNS[0], key);
		}
		return text;
	}
}
