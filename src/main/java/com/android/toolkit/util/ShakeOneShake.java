/*
 * Detects a shake from accelerometer readings. start registers this object with the sensor
 * service, and onSensorChanged compares each accepted reading with the previous one to get a
 * speed. When that speed reaches the threshold, callShake vibrates the device and then notifies
 * the listener. pause and resume only toggle a flag that makes readings ignored while the sensor
 * stays registered; stop unregisters it. setOnShakeListener also calls start.
 */
package com.android.toolkit.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇。根据加速度传感器前后两次数值的变化幅度判断是否发生抖动
 * 
 */
public class ShakeOneShake implements SensorEventListener {
	public static interface OnShakeListener {
		void onShake();
	}

	public static final int Action_Stop = 0;
	public static final int Action_Start = 1;
	public static final int Action_Pause = 2;
	private Context mContext;
	private long lastUpdateTime;
	private SensorManager sensorManager;
	private Sensor sensor;
	private float lastX;
	private float lastY;
	private float lastZ;
	private OnShakeListener onShakeListener;
	/** 摇晃的速度阈值 */
	private static int SPEED_SHRESHOLD = 2000;

	private static final int UPTATE_INTERVAL_TIME = 70;

	public ShakeOneShake(Context c) {
		mContext = c;
	}

	public void setSpeed(int speed) {
		LogUtil.getLogger().d("setSpeed:" + speed);
		// The threshold is static, so a value set through any instance applies to every instance.
		SPEED_SHRESHOLD = speed;
	}

	private boolean pause = false;
	private int action_state = Action_Stop;

	public int getCurrentState() {
		return action_state;
	}

	public void pause() {
		LogUtil.getLogger().d("pause()");
		if (!pause) {
			pause = true;
			action_state = Action_Pause;
		}
	}

	public void resume() {
		LogUtil.getLogger().d("resume()");
		if (pause) {
			pause = false;
			// After a stop the detector stays stopped, so start() registers it again.
			if (action_state == Action_Pause)
				action_state = Action_Start;
		}
	}

	public void function() {
		VibrateUtil.getInstance().vibrateNotify(mContext);
	}

	public void start() {
		if (action_state != Action_Start) {
			LogUtil.getLogger().d("start()");
			action_state = Action_Start;
			// 获取传感器管理服务
			sensorManager = (SensorManager) mContext
					.getSystemService(Context.SENSOR_SERVICE);
			if (sensorManager != null) {
				sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			}
			// sensor stays null if the service or accelerometer is unavailable, yet the state is
			// still marked started.
			if (sensor != null) {
				sensorManager.registerListener(this, sensor,
						SensorManager.SENSOR_DELAY_GAME);
			}
		}

	}

	public void stop() {
		if (action_state != Action_Stop) {
			LogUtil.getLogger().d("stop()");
			action_state = Action_Stop;
			sensorManager.unregisterListener(this);
		}
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
		start();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The pause flag is separate from start and stop, so after stop and start while paused,
		// readings stay ignored until resume.
		if (!pause) {
			long currentUpdateTime = System.currentTimeMillis();
			long timeInterval = currentUpdateTime - lastUpdateTime;
			// Readings closer than 70 ms to the last accepted one are dropped without updating the
			// stored values, so each delta spans at least 70 ms.
			if (timeInterval < UPTATE_INTERVAL_TIME)
				return;
			lastUpdateTime = currentUpdateTime;

			// 传感器信息
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];

			// 手机抖动的幅度,然后除以时间差，并放大10000倍
			float deltaX = x - lastX;
			float deltaY = y - lastY;
			float deltaZ = z - lastZ;
			lastX = x;
			lastY = y;
			lastZ = z;
			// Example: a change of (3, 4, 0) over 100 ms gives 5 / 100 * 10000 = 500, below the
			// default 2000; a change of magnitude 20 over 100 ms gives exactly 2000 and fires. On
			// the first reading lastUpdateTime is 0, so the interval is the whole clock value and
			// the speed is near zero.
			double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
					* deltaZ)
					/ timeInterval * 10000;
			// 达到速度阀值，发出提示
			if (speed >= SPEED_SHRESHOLD) {
				callShake();
			}
		}
	}

	public void callShake() {
		function();
		onShakeListener.onShake();
	}

}
