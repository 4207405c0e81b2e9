/*
 * Checks that the toast helper shows text, from a string or a resource id, on its own TextView
 * with the toast background, with one toast shown per call.
 */
package com.android.toolkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.zenvivex.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

	@Test
	public void showPutsTextOnTheCustomView() {
		Application app = RuntimeEnvironment.getApplication();
		ToastUtil toast = ToastUtil.getInstace(app);

		toast.show("已保存");
		TextView view = (TextView) ShadowToast.getLatestToast().getView();
		// The shown toast uses the helper's own view.
		assertSame(toast.getView(), view);
		assertEquals("已保存", view.getText().toString());
		// The background bitmap must come from the toast background resource.
		assertEquals(R.drawable.ico_toast_bg,
				shadowOf(((BitmapDrawable) view.getBackground()).getBitmap()).getCreatedFromResId());

		toast.show(android.R.string.ok);
		// The same view is reused and now holds the resource's text.
		assertEquals(app.getString(android.R.string.ok), view.getText().toString());
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
