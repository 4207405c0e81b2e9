/*
 * Drives the shake detector with fake accelerometer readings under Robolectric. A small change is
 * ignored, while a large one calls the listener and starts a one-shot vibration pattern. Readings
 * sent while paused are not counted, and after resume the next reading is compared with the one
 * from before the pause. stop unregisters the detector. The vibrate helper is also checked for a
 * duration, and for a pattern with and without repeat.
 */
package com.android.toolkit.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class ShakeOneShakeTest {
	private Application app;
	private ShadowSensorManager sensors;
	private Sensor accelerometer;
	private ShadowVibrator vibrator;
	private int shakes;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// The shadow sensor manager lets the test add a sensor and push events to its registered
		// listeners.
		sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
	}

	/** Sends one reading after more than the 70 ms update interval. */
	private void send(float x) throws InterruptedException {
		// The thread sleeps in real time so that the gap between readings exceeds that interval.
		Thread.sleep(100);
		sensors.sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, 0, 0 }).build());
	}

	@Test
	public void fastChangeShakesAndVibratesSlowOneDoesNot() throws Exception {
		ShakeOneShake shake = new ShakeOneShake(app);
		shake.setOnShakeListener(new ShakeOneShake.OnShakeListener() {
			@Override
			public void onShake() {
				shakes++;
			}
		});
		assertTrue(sensors.hasListener(shake, accelerometer));
		assertEquals(ShakeOneShake.Action_Start, shake.getCurrentState());

		send(0);
		// A change of 1 on x is below the shake threshold.
		send(1);
		assertEquals(0, shakes);
		assertFalse(vibrator.isVibrating());

		// A jump from 1 to 101 counts as one shake.
		send(101);
		assertEquals(1, shakes);
		assertArrayEquals(new long[] { 100, 400 }, vibrator.getPattern());
		// Repeat -1 means the pattern plays once.
		assertEquals(-1, vibrator.getRepeat());

		shake.pause();
		// While paused, the jump of 201 from 101 to -100 is not counted.
		send(-100);
		assertEquals(1, shakes);
		shake.resume();
		// Compared with the reading before the pause.
		send(-100);
		assertEquals(2, shakes);

		shake.stop();
		assertFalse(sensors.hasListener(shake));
	}

	@Test
	public void vibratesForATimeOrAPattern() {
		VibrateUtil.getInstance().vibrate(app, 500);
		assertEquals(500, vibrator.getMilliseconds());

		long[] pattern = { 0, 200, 100, 300 };
		VibrateUtil.getInstance().vibrate(app, pattern, true);
		assertArrayEquals(pattern, vibrator.getPattern());
		// Passing true repeats from index 1, and passing false gives -1.
		assertEquals(1, vibrator.getRepeat());
		VibrateUtil.getInstance().vibrate(app, pattern, false);
		assertEquals(-1, vibrator.getRepeat());
	}
}
