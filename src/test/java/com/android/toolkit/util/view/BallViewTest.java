/*
 * Checks BallView, a row of BallItem children built from text. Clicks toggle a ball and its text
 * colour, and a maximum either drops the oldest choice or refuses the click with a toast.
 * Selections can be set by text, by index or at random, and miss info sits under each ball. The
 * anonymous subclass counts onChangeBallView calls to show that each click reports one change.
 */
package com.android.toolkit.util.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.toolkit.util.view.BallView.BallItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BallViewTest {
	private BallView balls;
	private int changes;

	@Before
	public void setUp() {
		balls = new BallView(RuntimeEnvironment.getApplication()) {
			@Override
			public void onChangeBallView() {
				changes++;
			}
		};
		balls.setBall(BallView.BallType_Red, "01", "02", "03", "04", "05");
	}

	private void click(int... indexes) {
		for (int index : indexes) {
			balls.getChildAt(index).performClick();
		}
	}

	/**
	 * A BallItem holds the ball's text at child 0 and its miss info at child 1.
	 */
	private static TextView text(View ball) {
		return (TextView) ((BallItem) ball).getChildAt(0);
	}

	@Test
	public void ballsFromTextToggleOnClick() {
		assertEquals(5, balls.getChildCount());
		assertEquals("03", ((BallItem) balls.getChildAt(2)).getBallText());
		assertEquals(Color.RED, text(balls.getChildAt(0)).getCurrentTextColor());

		// Ball 2 is clicked twice and ends unselected, leaving 0 and 4; four clicks give four
		// changes.
		click(0, 2, 2, 4);
		assertEquals(Arrays.asList("01", "05"), balls.getSelectedBallText());
		assertEquals(Arrays.asList(0, 4), balls.getSelectedItemIndex());
		assertEquals(2, balls.getSelectedItemCount());
		// A selected red ball's text turns white; unselected, it is red.
		assertEquals(Color.WHITE, text(balls.getChildAt(0)).getCurrentTextColor());
		assertEquals(4, changes);
	}

	@Test
	public void floatMaxReplacesTheFirstSelectedBall() {
		balls.setBallSelectMax(2, "最多选2个");
		// With no model set, the third pick at a maximum of 2 drops ball 0, the first chosen, and
		// keeps 1 and 3.
		click(0, 1, 3);
		assertEquals(Arrays.asList(1, 3), balls.getSelectedItemIndex());
	}

	@Test
	public void fixedMaxKeepsTheSelectionAndShowsTheToast() {
		balls.setBallSelectMax(2, "最多选2个");
		balls.setBallSelectMaxModel(BallView.MaxSelectState_Fixed);
		click(0, 1, 3);
		// Under the fixed model the click on ball 3 is refused, so 0 and 1 stay selected.
		assertEquals(Arrays.asList(0, 1), balls.getSelectedItemIndex());
		assertEquals("最多选2个", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
		// A selected ball can still be cleared at the maximum.
		click(1);
		assertEquals(Arrays.asList(0), balls.getSelectedItemIndex());
	}

	@Test
	public void selectsByTextIndexOrAtRandom() {
		// 09 matches no ball and is ignored; the index call then adds ball 4 to the selection
		// instead of replacing it.
		balls.setBallSelectedItemText(new String[] { "02", "09" });
		balls.setBallSelectedItemIndex(new ArrayList<Integer>(Arrays.asList(4)));
		assertEquals(Arrays.asList("02", "05"), balls.getSelectedBallText());
		balls.clearSelectedBallItem();
		assertEquals(0, balls.getSelectedItemCount());

		balls.random(3);
		assertEquals(3, balls.getSelectedItemCount());
		// random replaces the selection: 3 and then 2 leaves 2 selected, not 5.
		balls.random(2);
		assertEquals(2, balls.getSelectedItemCount());

		BallView digits = new BallView(RuntimeEnvironment.getApplication());
		digits.setBall(BallView.BallType_Blue, "1", "2", "3");
		// Each char of the array is matched as one ball text, so 1 and 3 are selected.
		digits.setBallSelectedItemText("13".toCharArray());
		assertEquals(Arrays.asList("1", "3"), digits.getSelectedBallText());
		assertEquals(Color.BLUE, text(digits.getChildAt(1)).getCurrentTextColor());
	}

	@Test
	public void missInfoShowsUnderTheBallsWhenAskedFor() {
		// There are three entries for five balls; the null entry shows a dash.
		balls.setBallMissInfo(new ArrayList<String>(Arrays.asList("7", null, "12")));
		TextView first = (TextView) ((BallItem) balls.getChildAt(0)).getChildAt(1);
		assertEquals("7", first.getText().toString());
		assertEquals("-", ((TextView) ((BallItem) balls.getChildAt(1)).getChildAt(1)).getText().toString());

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(balls);
		// Once laid out in an activity, the miss info is hidden by default.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, first.getVisibility());
		// Switched on once the view is shown, the miss info shows on the next layout.
		balls.setBallIsShowBallItemMissinfo(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, first.getVisibility());
		// A non-zero height shows that a new layout took place, not just the visibility change.
		assertTrue(first.getHeight() > 0);
	}
}
