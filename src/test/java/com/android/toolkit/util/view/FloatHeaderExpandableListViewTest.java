package com.android.toolkit.util.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.toolkit.util.GroupAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatHeaderExpandableListViewTest {

	private static void scrollTo(ExpandableListView list, int position) {
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void floatingHeaderShowsTheTopExpandedGroupAndCollapsesIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FloatHeaderExpandableListView view = new FloatHeaderExpandableListView(activity);
		view.setAdapter(new GroupAdapter(activity));
		activity.setContentView(view, new ViewGroup.LayoutParams(480, 300));
		view.expandAllGroup();
		ExpandableListView list = view.getListView();
		scrollTo(list, 3);
		scrollTo(list, 4);

		assertEquals(2, view.getChildCount());
		TextView header = (TextView) view.getChildAt(1);
		assertEquals(View.VISIBLE, header.getVisibility());
		assertEquals("G0", header.getText().toString());

		// Group 1 starts at row 9.
		scrollTo(list, 12);
		assertEquals("G1", header.getText().toString());

		header.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(list.isGroupExpanded(1));
		assertTrue(list.isGroupExpanded(0));
		assertEquals(9, list.getFirstVisiblePosition());
		assertEquals(View.GONE, header.getVisibility());
	}
}
