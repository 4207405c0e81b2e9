package com.android.toolkit.util;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;

/**
 * 布局工具
 */
public class LayoutTools {

	/**
	 * A vertical LinearLayout with no LayoutParams of its own, so that the parent it is added to gives them.
	 */
	public static LinearLayout getRootLinearLayout(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}

	/** The view's width, measured with no limits */
	public static int measureWidth(View view) {
		// Each call measures the view again. The size ignores any parent's limits, so it can be
		// larger than the space the view is later given.
		measure(view);
		return view.getMeasuredWidth();
	}

	/** The view's height, measured with no limits */
	public static int measureHeight(View view) {
		measure(view);
		return view.getMeasuredHeight();
	}

	private static void measure(View view) {
		// In UNSPECIFIED mode the view takes the size it wants, and the size value 0 is ignored.
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		view.measure(unspecified, unspecified);
	}
}
