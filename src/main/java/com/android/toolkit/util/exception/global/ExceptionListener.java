package com.android.toolkit.util.exception.global;

/**
 * Callback for a crash the app did not handle; receives the throwable that caused it.
 */
public interface ExceptionListener {
	/**
	 * 系统崩溃异常
	 * @param ex 异常类
	 */
	void onCrashException(Throwable ex);
}
