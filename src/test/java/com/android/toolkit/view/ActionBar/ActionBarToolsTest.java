/*
 * Robolectric tests for the action bar container. The Bar subclass builds its TextViews in
 * onAttachmentActionBar. ActionBarTools must add the left, title and right views as children in
 * that order and skip any that are null. After an exact 480 by bar-height measure and layout, the
 * left view must be flush left, the right view flush right with ALIGN_PARENT_RIGHT, the title
 * centred, and all three vertically centred.
 */
package com.android.toolkit.view.ActionBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionBarToolsTest {

	/**
	 * The getters return null until onAttachmentActionBar runs. With sides false, left and right
	 * stay null for good.
	 */
	private static class Bar extends ActionBarInterface<Context> {
		TextView left, title, right;
		final boolean sides;

		Bar(Context context, boolean sides) {
			super(context);
			this.sides = sides;
		}

		private TextView text(String text) {
			TextView view = new TextView(getContext());
			view.setText(text);
			// Each view gets the interface's horizontal padding on both sides.
			view.setPadding(getPaddingPX(), 0, getPaddingPX(), 0);
			return view;
		}

		@Override
		public void onAttachmentActionBar(ActionBarTools actionBar) {
			title = text("标题");
			if (sides) {
				left = text("返回");
				right = text("更多");
			}
		}

		@Override
		public View getLeftView() {
			return left;
		}

		@Override
		public View getTitleView() {
			return title;
		}

		@Override
		public View getRightView() {
			return right;
		}
	}

	@Test
	public void viewsArePlacedByTheirRules() {
		Bar bar = new Bar(RuntimeEnvironment.getApplication(), true);
		// The constructor alone must fill the children, since the test asserts right after it with
		// no layout pass.
		ActionBarTools tools = new ActionBarTools(bar);
		assertEquals(3, tools.getChildCount());
		assertSame(bar.left, tools.getChildAt(0));
		assertSame(bar.title, tools.getChildAt(1));
		assertSame(bar.right, tools.getChildAt(2));

		int height = bar.getActionBarHeight();
		tools.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		tools.layout(0, 0, 480, height);

		assertEquals(0, bar.left.getLeft());
		assertEquals(480, bar.right.getRight());
		// The title's midpoint must be 240, half of 480, within 1 px of rounding.
		assertEquals(240, (bar.title.getLeft() + bar.title.getRight()) / 2, 1);
		for (View view : new View[] { bar.left, bar.title, bar.right }) {
			// Each view's vertical midpoint must be within 1 px of half the bar height.
			assertEquals(height / 2, (view.getTop() + view.getBottom()) / 2, 1);
		}
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) bar.right.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
	}

	@Test
	public void missingViewsLeaveTheirSlotsEmpty() {
		Bar bar = new Bar(RuntimeEnvironment.getApplication(), false);
		ActionBarTools tools = new ActionBarTools(bar);
		// With no side views, the title is the only child, at index 0.
		assertEquals(1, tools.getChildCount());
		assertSame(bar.title, tools.getChildAt(0));
	}
}
