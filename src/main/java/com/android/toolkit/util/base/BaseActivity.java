/*
 * Activity base that forwards its lifecycle, finish, exit and focus events to listeners through an
 * ActivityListeningManager, and lets a single OnKeyDown handler claim key presses first. A static
 * list shared by all instances tracks every created, not yet destroyed activity so exitApp can
 * finish them all and then end the process. Listeners are notified before the superclass call in
 * each callback.
 */
package com.android.toolkit.util.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.android.toolkit.util.SDKVersion;

import java.util.LinkedList;
import java.util.List;

public class BaseActivity extends Activity {
	private ActivityListeningManager mListening;
	private OnKeyDown mOnKeyDown;

	public void addBaseActivityListening(BaseActivityListening l) {
		if (mListening == null) {
			mListening = new ActivityListeningManager();
		}
		mListening.addBaseActivityListening(l);
	}

	public boolean removeBaseActivityListening(BaseActivityListening l) {
		if (mListening != null)
			return mListening.removeBaseActivityListening(l);
		return false;
	}

	/** 仅用于Activity退出 */
	private static List<Activity> mExitInstace = new LinkedList<Activity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mExitInstace.add(this);
		// A listener added after this point misses onCreate, so it must be added before
		// super.onCreate runs in a subclass.
		if (mListening != null) {
			mListening.onCreate(savedInstanceState);
		}
	}

	@Override
	public void finish() {
		if (mListening != null) {
			mListening.onFinish();
		}
		super.finish();

	}

	protected BaseActivity getActivity() {
		return this;
	}

	/**
	 * Android3.0+才支持开启硬件加速
	 */
	@SuppressLint("InlinedApi")
	public void openHardwareAcceleration() {
		if (SDKVersion.has(Build.VERSION_CODES.HONEYCOMB)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		}
	}

	public void exitApp() {
		if (mListening != null) {
			// Only this activity's listeners get onExit; the others are just finished.
			mListening.onExit();
		}
		// Walks from the newest activity back to the oldest.
		for (int i = mExitInstace.size() - 1; i >= 0; i--) {
			mExitInstace.get(i).finish();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (mListening != null) {
			mListening.onWindowFocusChanged(hasFocus);
		}
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onStart() {
		if (mListening != null) {
			mListening.onStart();
		}
		super.onStart();
	}

	@Override
	protected void onRestart() {
		if (mListening != null) {
			mListening.onRestart();
		}
		super.onRestart();
	}

	@Override
	protected void onResume() {
		if (mListening != null) {
			mListening.onResume();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if (mListening != null) {
			mListening.onDestroy();
		}

		/** 同步于onCreate添加 **/
		mExitInstace.remove(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (mListening != null) {
			mListening.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (mListening != null) {
			mListening.onSaveInstanceState(outState);
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (mListening != null) {
			mListening.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStop() {
		if (mListening != null) {
			mListening.onStop();
		}
		super.onStop();

	}

	public void setOnKeyDwon(OnKeyDown l) {
		mOnKeyDown = l;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A handler that returns true consumes the key, and the default handling is skipped.
		if (mOnKeyDown != null && mOnKeyDown.onKeyDown(keyCode, event))
			return true;
		else
			return super.onKeyDown(keyCode, event);
	}
}
