package com.android.toolkit.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs {@link #onFinishDelay()} on the main thread once the delay has passed.
 */
public abstract class DelayTask {
	private final long mDelayMillis;

	public DelayTask(long delayMillis) {
		mDelayMillis = delayMillis;
	}

	public void execute() {
		// The handler is bound to the main looper, so onFinishDelay runs on the main thread
		// whichever thread calls execute.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				onFinishDelay();
			}
		}, mDelayMillis);
	}

	public abstract void onFinishDelay();
}
