package com.android.toolkit.util.exception.global;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 全局异常处理: the app's handler for crashes it did not catch.
 * <p>
 * Installed with {@code Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(listener))}, it hands each
 * uncaught throwable to {@link ExceptionListener#onCrashException(Throwable)}, then to the handler that was the
 * default before it.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
	private final ExceptionListener mListener;
	private final Thread.UncaughtExceptionHandler mDefaultHandler;

	public ExceptionHandler(ExceptionListener listener) {
		mListener = listener;
		// The default is read here, so install only one instance. A second instance would take the
		// first as its default, and the listener would run twice per crash.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (mListener != null) {
			mListener.onCrashException(ex);
		}
		// Handing on afterwards lets the earlier handler finish the usual crash handling once the
		// listener has run.
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * 异常转文本
	 * 
	 * @return the throwable's stack trace as text
	 */
	public static String exception2String(Throwable ex) {
		StringWriter writer = new StringWriter();
		ex.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}
}
