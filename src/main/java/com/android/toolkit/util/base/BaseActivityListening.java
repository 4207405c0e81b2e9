/*
 * Callbacks that mirror the activity lifecycle, plus finish and exit; BaseActivity forwards each
 * of them through ActivityListeningManager to every registered listener.
 */
package com.android.toolkit.util.base;

import android.content.Intent;
import android.os.Bundle;

public interface BaseActivityListening {

	public void onCreate(Bundle savedInstanceState);

	public void onDestroy();

	public void onStart();

	public void onRestart();

	public void onResume();

	public void onPause();

	public void onSaveInstanceState(Bundle outState);

	public void onActivityResult(int requestCode, int resultCode, Intent data);

	public void onStop();

	public void onFinish();

	public void onExit();

	public void onWindowFocusChanged(boolean hasFocus);

}
