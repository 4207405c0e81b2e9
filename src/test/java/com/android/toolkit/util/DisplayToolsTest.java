/*
 * Checks the display singleton on an hdpi 320×480 dp screen: its density figures, its dp, sp and
 * px conversions, its status bar height against the system dimension, and its pressed-state
 * drawable. The instance is fetched with the application context between two resets of the static
 * field, so every test reads values from this configuration.
 */
package com.android.toolkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-hdpi")
public class DisplayToolsTest {
	private Context context;
	private DisplayTools tools;

	/** The singleton keeps the first Context of the process: this test starts and ends as a fresh process would. */
	@Before
	@After
	public void resetInstance() throws Exception {
		// The private static field is reached by reflection and cleared before and after
		// getInstance, so tools holds a fresh object and no later test inherits it.
		Field instance = DisplayTools.class.getDeclaredField("mInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		context = RuntimeEnvironment.getApplication();
		tools = DisplayTools.getInstance(context);
		instance.set(null, null);
	}

	@Test
	public void convertsWithTheScreenDensity() {
		// hdpi means density 1.5 and 240 dpi, so 320×480 dp becomes 480×720 px.
		assertEquals(1.5f, tools.getDensity(), 0f);
		assertEquals(240, tools.getDensityDPI());
		assertEquals(480, tools.getWidthPixels());
		assertEquals(720, tools.getHeightPixels());
		// 10 dp is 15 px; 11 dp is 16.5 px, rounded to 17.
		assertEquals(15, tools.dip2px(10));
		assertEquals(17, tools.dip2px(11));
		// 16 px is 10.67 dp, rounded to 11.
		assertEquals(11, tools.px2dip(16));
		// sp gives the same numbers as dp in this configuration.
		assertEquals(17, tools.sp2px(11));
		assertEquals(11, tools.px2sp(16));
	}

	@Test
	public void statusBarHeightIsTheSystemDimension() {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		int expected = context.getResources().getDimensionPixelSize(id);
		// A positive size shows the dimension exists here, so the equality below is not just 0 ==
		// 0.
		assertTrue(expected > 0);
		assertEquals(expected, tools.getStateBarHegiht());
	}

	@Test
	public void stateDrawableIsWhiteAndGrayWhilePressed() {
		StateListDrawable drawable = DisplayTools.getStateDrawable_WhileGray_Press();
		// An empty state array selects the default, unpressed layer.
		drawable.setState(new int[0]);
		assertEquals(Color.WHITE, ((ColorDrawable) drawable.getCurrent()).getColor());
		drawable.setState(new int[] { android.R.attr.state_pressed });
		assertEquals(0xffeeeeee, ((ColorDrawable) drawable.getCurrent()).getColor());
	}
}
