package com.android.toolkit.util;

import android.os.Handler;

import com.android.toolkit.util.exception.global.ExceptionHandler;

/**
 * This is a count-down tool class, not for time only component timeout (numbers) next
 * 
 * 这是一个倒计时的工具类，只不过不是用于时间计件而已
 */
@Deprecated
public abstract class CountdownUtil {
	/**
	 * Set in start() and cleared in stop(); start() only launches a new thread while this is null.
	 * A worker loops only while it is this thread.
	 */
	private Thread mThread;

	private long countdownTime = 0;

	private long startTime = 0;
	private long fixedTime = 0;

	/**
	 * Read by the worker thread every loop; stop() clearing it on the handler thread is what ends
	 * the loop.
	 */
	private boolean isStart = false;

	private int mStyle = Style_Ms;

	/** Frequency in seconds countdown */
	public static final int Style_Seconds = 1;

	/** Frequency in milliseconds countdown. limited precision */
	public static final int Style_Ms = 2;

	// Worker loop: ticks once per second or every 20 ms depending on the style
	private Runnable mRunnable = new Runnable() {

		@Override
		public void run() {

			while (isStart && mThread == Thread.currentThread()) {
				switch (mStyle) {
				case Style_Seconds:
					// Seconds
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							// Reports the value before the decrement, so a count of 3 reports 3,
							// 2, 1, 0 and then stops.
							onRun(countdownTime);

							// Whether it is running to 0
							if (countdownTime == 0) {
								stop();
							} else {
								// Only a running count goes down, so stop() keeps the restored one.
								countdownTime--;
							}
						}
					});
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						LogUtil.getLogger()
								.e(ExceptionHandler.exception2String(e));
					}
					break;
				case Style_Ms:
					try {
						Thread.sleep(20);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// milliseconds elapsed since start
					final long afterTime = System.currentTimeMillis() - startTime;

					mHandler.post(new Runnable() {

						@Override
						public void run() {
							// A tick posted as the countdown stopped is dropped, so onStop comes once.
							if (!isStart)
								return;
							final long time = countdownTime - afterTime;
							onRun(time);

							// Whether it is running to 0
							if (time <= 0) {
								stop();
							}
						}
					});

					break;
				}
			}
		}
	};

	private Handler mHandler;

	/**
	 * Initialize with a preset with the style countdown unlimited time precision
	 * 
	 * 初始化一个预置好的以毫秒为单位的无限制时间精度的倒计时
	 * 
	 * @param countdownTime
	 *            Appointed countdown time 指定倒计时时间 时间单位是毫秒
	 * 
	 */
	public CountdownUtil(long countdownTime) {
		this(countdownTime, Style_Ms);
	}

	/**
	 * Initialize a countdown
	 * 
	 * 初始化一个倒计时
	 * 
	 * @param countdownTime
	 *            Appointed countdown time 指定倒计时间 时间单位是毫秒
	 * @param style
	 *            The style of the number of seconds or 1000 ms | (1 |
	 *            {@link #Style_Seconds} second, 2 | {@link #Style_Ms} 1/1000 sec)
	 */
	public CountdownUtil(long countdownTime, int style) {
		this.countdownTime = countdownTime;
		this.fixedTime = countdownTime;
		this.mStyle = style;
		// A no-arg Handler binds to the calling thread's Looper, so construct this on a thread
		// that has one, such as the main thread.
		this.mHandler = new Handler();
	}

	/**
	 * Start countdown
	 * 
	 * 开始倒计时
	 */
	public void start() {
		if (mThread == null) {
			mThread = new Thread(mRunnable);
			isStart = true;
			startTime = System.currentTimeMillis();
			mThread.start();
		}
	}

	/**
	 * To detect whether the stop-down!
	 * 
	 * 检测是否停止 倒计时！
	 * 
	 * @return Return true if stopped! else return false
	 */
	public boolean isStop() {
		return !isStart;
	}

	/**
	 * End event and at the time of stop countdown! after the time of a call to
	 * this function is stopped
	 * 
	 * 结束倒计时并事件发全停止！一般在时间停止后调用此函数
	 */
	public void stop() {
		isStart = false;
		mThread = null;
		onStop();
		// Restores the starting count so a later start() begins from the full time again.
		countdownTime = fixedTime;
	}

	/**
	 * A call to this method is run
	 * 
	 * 执行方法回调
	 * 
	 * @param time
	 *            Current time
	 */
	public abstract void onRun(long time);

	/**
	 * This function is called when you stop countdown! at this time! time has
	 * stopped!
	 * 
	 * 停止倒计时时调用此函数！此时，时间已经停止！
	 */
	public abstract void onStop();

}
