/*
 * Key handler that BaseActivity consults first; returning true consumes the key.
 */
package com.android.toolkit.util.base;

import android.view.KeyEvent;

public interface OnKeyDown {
	public boolean onKeyDown(int keyCode, KeyEvent event);
}
