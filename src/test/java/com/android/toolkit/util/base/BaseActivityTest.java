/*
 * Checks the base activity's listeners and key handling. Lifecycle, result, finish and exit events
 * must reach registered listeners in order, and a removed listener must hear nothing more. A key
 * handler decides whether a key is consumed, and exitApp must finish every activity and kill the
 * process. A dynamic proxy records the name of each listener method called in a list shared by the
 * test.
 */
package com.android.toolkit.util.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.lang.reflect.Proxy;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
	private final List<String> calls = new ArrayList<String>();

	/**
	 * Every interface call except equals is logged by name, and equals is answered by identity, so
	 * a proxy matches only itself.
	 */
	private BaseActivityListening recorder() {
		return (BaseActivityListening) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { BaseActivityListening.class }, (proxy, method, args) -> {
					if (method.getName().equals("equals")) {
						return proxy == args[0];
					}
					calls.add(method.getName());
					return null;
				});
	}

	@Test
	public void listenersGetEachLifecycleCallInOrder() {
		ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
		BaseActivity activity = controller.get();
		activity.addBaseActivityListening(recorder());

		// visible() and windowFocusChanged bring onWindowFocusChanged after onResume.
		controller.create().start().resume().visible().windowFocusChanged(true);
		Intent request = new Intent("pick");
		activity.startActivityForResult(request, 7);
		// The shadow delivers a result for the pending request, which gives onActivityResult.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
		// restart calls onRestart and then onStart, which is why onStart appears twice.
		controller.pause().saveInstanceState(new Bundle()).stop().restart();
		activity.finish();
		controller.destroy();

		assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onWindowFocusChanged", "onActivityResult",
				"onPause", "onSaveInstanceState", "onStop", "onRestart", "onStart", "onFinish", "onDestroy"), calls);
	}

	@Test
	public void removedListenerHearsNothingMore() {
		ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
		BaseActivityListening listener = recorder();
		controller.get().addBaseActivityListening(listener);
		controller.create();
		// The first removal reports true, and a second reports false because the listener is
		// already gone.
		assertTrue(controller.get().removeBaseActivityListening(listener));
		assertFalse(controller.get().removeBaseActivityListening(listener));
		// Only onCreate was recorded, from before the removal.
		controller.start().destroy();
		assertEquals(Arrays.asList("onCreate"), calls);
	}

	@Test
	public void keyHandlerCanTakeAKey() {
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		final List<Integer> keys = new ArrayList<Integer>();
		activity.setOnKeyDwon((keyCode, event) -> {
			keys.add(keyCode);
			// Returning true consumes the key, so dispatchKeyEvent reports it handled; false lets
			// dispatch go on, and it reports false.
			return keyCode == KeyEvent.KEYCODE_VOLUME_UP;
		});
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(Arrays.asList(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_A), keys);
	}

	@SuppressWarnings("removal")
	@Test
	public void exitAppFinishesEveryActivityAndKillsTheProcess() {
		BaseActivity first = Robolectric.buildActivity(BaseActivity.class).setup().get();
		BaseActivity second = Robolectric.buildActivity(BaseActivity.class).setup().get();
		second.addBaseActivityListening(recorder());

		// exitApp ends with System.exit: the test refuses that one call and lets everything else through.
		SecurityManager previous = System.getSecurityManager();
		// Allows every permission check, including the one for putting the old manager back, but
		// turns exit into an exception the test can catch.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			second.exitApp();
			fail("System.exit was not called");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// Restoring in finally keeps the replacement manager from outliving this test.
			System.setSecurityManager(previous);
		}

		// Only the second activity has a listener, and it records onExit and then onFinish.
		assertEquals(Arrays.asList("onExit", "onFinish"), calls);
		assertTrue(first.isFinishing());
		assertTrue(second.isFinishing());
		// The shadow records the kill instead of ending the test process.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
