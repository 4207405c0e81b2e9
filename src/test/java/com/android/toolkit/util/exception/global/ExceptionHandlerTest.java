/*
 * Checks that ExceptionHandler, installed as the default handler, gives an uncaught throwable to
 * its listener and then to the handler that was the default when it was built. It also checks that
 * exception2String renders a stack trace.
 */
package com.android.toolkit.util.exception.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandlerTest {

	@Test
	public void uncaughtThrowableReachesTheListenerThenThePreviousHandler() throws Exception {
		final List<Throwable> crashes = new ArrayList<Throwable>();
		final List<Throwable> passedOn = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
		// This recorder must be the default before ExceptionHandler is constructed, so that the
		// crash is passed on to it.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> passedOn.add(ex));
		try {
			Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(ex -> crashes.add(ex)));
			final IllegalStateException error = new IllegalStateException("boom");
			Thread thread = new Thread(() -> {
				throw error;
			});
			thread.start();
			// join returns only after the thread's uncaught handling has run, so both lists are
			// filled before the checks.
			thread.join();

			assertEquals(1, crashes.size());
			assertSame(error, crashes.get(0));
			assertEquals(crashes, passedOn);
		} finally {
			// Restores the previous default handler so later tests run without the recorders.
			Thread.setDefaultUncaughtExceptionHandler(original);
		}
	}

	@Test
	public void exception2StringHoldsTheTrace() {
		String text = ExceptionHandler.exception2String(new IllegalArgumentException("bad value"));
		assertTrue(text.startsWith("java.lang.IllegalArgumentException: bad value"));
		assertTrue(text.contains("at " + getClass().getName() + ".exception2StringHoldsTheTrace"));
	}
}
