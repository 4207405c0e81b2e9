/*
 * Reports whether the device's platform API level reaches a given minimum.
 */
package com.android.toolkit.util;

import android.os.Build;

public class SDKVersion {

	public static boolean has(int lv) {
		// Inclusive: a level equal to the device's also returns true.
		return Build.VERSION.SDK_INT >= lv;
	}
}
