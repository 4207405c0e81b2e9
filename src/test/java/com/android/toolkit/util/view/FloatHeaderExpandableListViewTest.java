/*
 * Robolectric tests for the floating group header over an expandable list. Each test places a
 * GroupAdapter in a 480 by 300 view, expands every group, can collapse some again, and scrolls
 * with setSelection followed by a looper idle. The header, the view's second child, must show the
 * title of the group at the top of the list. Clicking it must collapse that group, leave the
 * others expanded, move the list to that group's own row and hide the header. Another test checks
 * that initFloatView rebinds the header after updateFloatView.
 */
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
		// setSelection only takes effect once the looper has run the resulting layout.
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private FloatHeaderExpandableListView view;
	private ExpandableListView list;

	/** Shows the view with every group expanded and scrolls twice, the first scroll call being ignored. */
	private void show(int... collapsed) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new FloatHeaderExpandableListView(activity);
		view.setAdapter(new GroupAdapter(activity));
		activity.setContentView(view, new ViewGroup.LayoutParams(480, 300));
		view.expandAllGroup();
		list = view.getListView();
		// These collapses come after expandAllGroup, so they override it for the given groups.
		for (int group : collapsed) {
			list.collapseGroup(group);
		}
		scrollTo(list, 3);
		// The list ends at row 4, which is still inside group 0 when every group is expanded.
		scrollTo(list, 4);
	}

	@Test
	public void floatingHeaderShowsTheTopExpandedGroupAndCollapsesIt() {
		show();
		assertEquals(2, view.getChildCount());
		TextView header = (TextView) view.getChildAt(1);
		assertEquals(View.VISIBLE, header.getVisibility());
		assertEquals("G0", header.getText().toString());

		// Group 1 starts at row 9.
		scrollTo(list, 12);
		assertEquals("G1", header.getText().toString());

		header.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Only the clicked group may collapse.
		assertFalse(list.isGroupExpanded(1));
		assertTrue(list.isGroupExpanded(0));
		// The collapsed group 1 is now a single row at 9, and the list must start there.
		assertEquals(9, list.getFirstVisiblePosition());
		assertEquals(View.GONE, header.getVisibility());
	}

	@Test
	public void clickWithAnEarlierGroupCollapsedGoesToItsOwnRow() {
		// Group 0 is one row, so group 1 starts at row 1.
		show(0);
		TextView header = (TextView) view.getChildAt(1);
		// With group 0 collapsed, row 4 lies inside group 1, so the header shows G1.
		assertEquals("G1", header.getText().toString());
		header.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The target row is 1, not 9, so the position must come from the current rows rather than
		// the fully expanded ones.
		assertEquals(1, list.getFirstVisiblePosition());
	}

	@Test
	public void initAfterUpdateBindsTheTopGroup() {
		show();
		scrollTo(list, 12);
		view.updateFloatView();
		view.initFloatView();
		assertEquals("G1", ((TextView) view.getChildAt(1)).getText().toString());
	}
}
