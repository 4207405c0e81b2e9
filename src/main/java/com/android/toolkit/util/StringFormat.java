package com.android.toolkit.util;

/**
 * 文本格式化
 */
public class StringFormat {

	/**
	 * Fills {0}, {1}, … in the pattern with the arguments at those indexes.
	 */
	public static String Format(String pattern, Object... args) {
		String text = pattern;
		for (int i = 0; i < args.length; i++) {
			// Every occurrence is replaced, a null argument becomes "null", and placeholders past
			// the last argument stay as written.
			text = text.replace("{" + i + "}", String.valueOf(args[i]));
		}
		return text;
	}
}
