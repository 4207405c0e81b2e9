/*
 * Tests the countdown and run timers on Robolectric's main looper. The countdown counts on a
 * worker thread and delivers its ticks on the main looper. So the helpers pump the looper with
 * real sleeps until enough onStop calls arrive or the time runs out. The tick list and the stop
 * counter are shared with the anonymous timers and read after pumping.
 */
package com.android.toolkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimersTest {
	private final List<Long> ticks = new ArrayList<Long>();
	private int stops;

	private CountdownUtil countdown(long time, int style) {
		return new CountdownUtil(time, style) {
			@Override
			public void onRun(long t) {
				// Fails unless every tick arrives on the main thread.
				assertSame(Looper.getMainLooper(), Looper.myLooper());
				ticks.add(t);
			}

			@Override
			public void onStop() {
				stops++;
			}
		};
	}

	/** Runs the main looper until onStop has been called the given number of times. */
	private void awaitStops(int count) throws InterruptedException {
		idleFor(10000, count);
		assertTrue("onStop calls: " + stops, stops >= count);
	}

	/** Runs the main looper for the given time, or until onStop has been called the given number of times. */
	private void idleFor(long millis, int untilStops) throws InterruptedException {
		// The loop is bounded by the wall clock because the worker sleeps in real time; the 10 ms
		// pause gives it a chance to post.
		for (long end = System.currentTimeMillis() + millis; stops < untilStops && System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	@Test
	public void secondsCountdownTicksToZeroAndStopRestoresTheCount() throws Exception {
		CountdownUtil countdown = countdown(1, CountdownUtil.Style_Seconds);
		countdown.start();
		awaitStops(1);
		// A one-second count ticks 1, then 0, then stops once.
		assertEquals(Arrays.asList(1L, 0L), ticks);
		assertTrue(countdown.isStop());

		// Started again at once, while the first worker still sleeps: one countdown from the full count.
		ticks.clear();
		countdown.start();
		awaitStops(2);
		// Pumping for 1.5 s more with no stop target shows that no late ticks or stops arrive.
		idleFor(1500, Integer.MAX_VALUE);
		assertEquals(Arrays.asList(1L, 0L), ticks);
		assertEquals(2, stops);
	}

	@Test
	public void millisecondCountdownRunsDownToZero() throws Exception {
		countdown(100, CountdownUtil.Style_Ms).start();
		awaitStops(1);
		idleFor(200, Integer.MAX_VALUE);
		assertEquals(1, stops);
		assertTrue(ticks.size() >= 2);
		// Millisecond style reports the remaining time: under 100 at the first tick, never rising,
		// and ending at or below 0.
		assertTrue(ticks.get(0) < 100);
		assertTrue(ticks.get(ticks.size() - 1) <= 0);
		for (int i = 1; i < ticks.size(); i++) {
			assertTrue(ticks.get(i) <= ticks.get(i - 1));
		}
	}

	@Test
	public void runTimerTicksTheElapsedTimeUntilCancelled() {
		final List<String> calls = new ArrayList<String>();
		RunTimer timer = new RunTimer(1000) {
			@Override
			public void onTick(long elapsed) {
				// Fails if ticks fire without waiting for the interval.
				assertTrue("ticks came too fast", calls.size() < 5);
				calls.add("tick " + elapsed);
			}

			@Override
			public void onStart() {
				calls.add("start");
			}

			@Override
			public void onFinish() {
				calls.add("finish");
			}
		};
		timer.start();
		// In 2.5 s of looper time, a 1000 ms timer ticks twice, at 1000 and at 2000.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		timer.cancel();
		// After cancel, 3 s more brings only onFinish and no further ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(Arrays.asList("start", "tick 1000", "tick 2000", "finish"), calls);
		assertTrue(timer.isCancel());
	}
}
