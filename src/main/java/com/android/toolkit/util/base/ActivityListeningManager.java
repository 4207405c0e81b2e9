/*
 * Holds an ordered list of BaseActivityListening objects and forwards each activity lifecycle call
 * to every one of them in the order they were added. The list is created on the first add, so the
 * forwarding methods expect at least one add beforehand; BaseActivity creates this manager only
 * inside its own add.
 */
package com.android.toolkit.util.base;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class ActivityListeningManager {
	private ArrayList<BaseActivityListening> mListenings;

	public void addBaseActivityListening(BaseActivityListening l) {
		if (mListenings == null) {
			mListenings = new ArrayList<BaseActivityListening>();
		}
		// Duplicates are kept, so a listener added twice gets every call twice; remove takes out
		// one occurrence.
		mListenings.add(l);
	}

	public boolean removeBaseActivityListening(BaseActivityListening l) {
		if (mListenings != null && mListenings.contains(l))
			return mListenings.remove(l);
		return false;
	}

	public void onCreate(Bundle savedInstanceState) {
		// Callbacks must not add or remove listeners on this manager, since changing the list
		// during this for-each loop makes its iterator throw ConcurrentModificationException.
		for (BaseActivityListening l : mListenings) {
			l.onCreate(savedInstanceState);
		}
	}

	public void onStart() {
		for (BaseActivityListening l : mListenings) {
			l.onStart();
		}
	}

	public void onRestart() {
		for (BaseActivityListening l : mListenings) {
			l.onRestart();
		}
	}

	public void onResume() {
		for (BaseActivityListening l : mListenings) {
			l.onResume();
		}
	}

	public void onDestroy() {
		for (BaseActivityListening l : mListenings) {
			l.onDestroy();
		}
	}

	public void onPause() {
		for (BaseActivityListening l : mListenings) {
			l.onPause();
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		for (BaseActivityListening l : mListenings) {
			l.onSaveInstanceState(outState);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (BaseActivityListening l : mListenings) {
			l.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onStop() {
		for (BaseActivityListening l : mListenings) {
			l.onStop();
		}
	}

	public void onFinish() {
		for (BaseActivityListening l : mListenings) {
			l.onFinish();
		}
	}

	public void onExit() {
		for (BaseActivityListening l : mListenings) {
			l.onExit();
		}
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		for (BaseActivityListening l : mListenings) {
			l.onWindowFocusChanged(hasFocus);
		}
	}

}
