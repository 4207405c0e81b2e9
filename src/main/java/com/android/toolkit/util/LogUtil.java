package com.android.toolkit.util;

import android.util.Log;

public class LogUtil {
	private static String TAG = "ToolKit";
	/**
	 * logLevel=Log.Debug \ Log.Warn 等值
	 */
	public static int logLevel = Log.VERBOSE;
	private static LogUtil logger = new LogUtil();
	/**
	 * Defaults to false, so nothing is logged until setDebug(true) is called.
	 */
	private static boolean isDebug = false;

	public static LogUtil getLogger() {
		return logger;
	}

	private LogUtil() {
		setDebug(false);
	}

	/**
	 * Default "ToolKit" TAG
	 * 
	 * @param tag
	 */
	public void setTag(String tag) {
		LogUtil.TAG = tag;
	}

	/**
	 * Set is allowed to print
	 * 
	 * @param isDebug
	 *            true If allowed to print or NO allowed
	 */
	public static void setDebug(boolean isDebug) {
		LogUtil.isDebug = isDebug;
	}

	/**
	 * Whether the print is allowed to return the result
	 */
	public static boolean isDebug() {
		return isDebug;
	}

	/**
	 * Print long text in chunks
	 * 
	 * @param longStr
	 *            Please input string
	 */
	public void longStr(String longStr) {
		int index = 0;
		// Splits the text into chunks of at most 4250 chars. Example: a 10000-char string logs
		// 4250, 4250 and 1500.
		int pagerSzie = 4250;
		while (longStr.length() - index > 0) {
			int end = index + pagerSzie;
			if (end >= longStr.length()) {
				end = longStr.length();
			}
			String text = longStr.substring(index, end);
			// Goes through e(), so chunks appear only when debug is on and logLevel allows ERROR.
			LogUtil.getLogger().e(text);
			index += pagerSzie;
		}
	}

	/**
	 * Walks the stack to the first frame outside Thread and LogUtil, so the prefix names the
	 * caller's file and line.
	 */
	private String getFunctionName() {
		StackTraceElement[] sts = Thread.currentThread().getStackTrace();

		if (sts == null) {
			return null;
		}

		for (StackTraceElement st : sts) {
			if (st.isNativeMethod()) {
				continue;
			}

			if (st.getClassName().equals(Thread.class.getName())) {
				continue;
			}

			if (st.getClassName().equals(this.getClass().getName())) {
				continue;
			}

			return "[ " + Thread.currentThread().getName() + ": "
					+ st.getFileName() + ":" + st.getLineNumber() + " ]";
		}

		return null;
	}

	/**
	 * Log
	 * 
	 * @param message
	 *            Please input a string of information
	 */
	public void i(Object message) {
		if (isDebug() && logLevel <= Log.INFO) {
			String name = getFunctionName();
			if (name != null) {
				Log.i(TAG, name + " - " + message);
			} else {
				Log.i(TAG, message.toString());
			}
		}
	}

	/**
	 * 
	 * Log
	 * 
	 * @param message
	 *            Please input a string of information
	 */
	public void v(Object message) {
		if (isDebug() && logLevel <= Log.VERBOSE) {
			String name = getFunctionName();
			if (name != null) {
				Log.v(TAG, name + " - " + message);
			} else {
				Log.v(TAG, message.toString());
			}
		}
	}

	/**
	 * Log
	 * 
	 * @param message
	 *            Please input a string of information
	 */
	public void w(Object message) {
		if (isDebug() && logLevel <= Log.WARN) {
			String name = getFunctionName();
			if (name != null) {
				Log.w(TAG, name + " - " + message);
			} else {
				Log.w(TAG, message.toString());
			}
		}
	}

	/**
	 * Log
	 * 
	 * @param message
	 *            Please input a string of information
	 */
	public void e(Object message) {
		// Both conditions must hold. logLevel filters by the android.util.Log priority order
		// VERBOSE < DEBUG < INFO < WARN < ERROR.
		if (isDebug() && logLevel <= Log.ERROR) {
			String name = getFunctionName();
			if (name != null) {
				Log.e(TAG, name + " - " + message);
			} else {
				Log.e(TAG, message.toString());
			}
		}
	}

	/**
	 * Log
	 * 
	 * @param ex
	 *            Please enter an exception tracing print information
	 */
	public void e(Exception ex) {
		if (isDebug() && logLevel <= Log.ERROR) {
			Log.e(TAG, "error", ex);
		}
	}

	/**
	 * Log
	 * 
	 * @param message
	 *            Please input a string of information
	 */
	public void d(Object message) {
		if (isDebug() && logLevel <= Log.DEBUG) {
			String name = getFunctionName();
			if (name != null) {
				Log.d(TAG, name + " - " + message);
			} else {
				Log.d(TAG, message.toString());
			}
		}
	}
}
