package com.android.toolkit.util;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Timer that calls {@link #onTick(long)} at a fixed interval with the time
 * elapsed since {@link #start()}
 * 
 * 定时器 按固定间隔调用onTick()，传入自开始以来经过的时间
 * 
 */
public abstract class RunTimer {

	/**
	 * The interval between ticks
	 */
	private final long mCountdownInterval;

	/**
	 * Holds the start time from start(), so now minus this value is the elapsed time.
	 */
	private long mStartTime;

	private boolean mCancelled = true;

	private static final int MSG = 1;

	/**
	 * @param countDownInterval
	 *            The interval between the intervals 计时间隔
	 */
	public RunTimer(long countDownInterval) {
		this.mCountdownInterval = countDownInterval;
	}

	/**
	 * Cancel the countdown
	 */
	public final void cancel() {
		// Calls onFinish even if start() was never called.
		this.mHandler.removeMessages(MSG);
		this.mCancelled = true;
		this.onFinish();
	}

	/**
	 * Determining whether the end of the count down after cancel
	 * 
	 * @return True is already over false or have not yet finished
	 */
	public boolean isCancel() {
		return mCancelled;
	}

	/**
	 * Start the countdown
	 * 
	 * @return this timer
	 */
	public synchronized final RunTimer start() {
		if (mCancelled) {
			mCancelled = false;
			onStart();
			// Uses elapsedRealtime, so wall-clock changes do not affect the elapsed time.
			mStartTime = SystemClock.elapsedRealtime();
			mHandler.sendMessage(mHandler.obtainMessage(MSG));
		}

		return this;
	}

	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {

			// Shares the lock with start(), so a start cannot interleave with a tick calculation.
			synchronized (RunTimer.this) {

				final long millisElapsed = SystemClock.elapsedRealtime() - mStartTime;

				if (millisElapsed >= mCountdownInterval) {

					final long lastTickStart = SystemClock.elapsedRealtime();
					RunTimer.this.onTick(millisElapsed);

					// take into account the time spent on functions ontick
					// and how late this tick came after its interval;
					// rectify the time
					long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime()
							- (millisElapsed % mCountdownInterval);

					// Special cases: the function of the onTick length than the
					// interval
					while (delay < 0)
						delay += mCountdownInterval;

					if (!mCancelled) {
						sendMessageDelayed(obtainMessage(MSG), delay);
					}
				} else {
					// Before the first full interval has passed, waits only for the remainder of
					// that interval.
					sendMessageDelayed(obtainMessage(MSG), mCountdownInterval - millisElapsed);
				}
			}
		}
	};

	/**
	 * Tick callback
	 * 
	 * 计时方法回调
	 * 
	 * @param millisElapsed
	 *            Time elapsed since start 自开始以来经过的时间
	 */
	public abstract void onTick(long millisElapsed);

	/**
	 * Start countdown
	 * 
	 * 开始倒计时
	 */
	public void onStart() {
	}

	/**
	 * End countdown
	 * 
	 * 倒计时结束
	 */
	public void onFinish() {
	}
}
