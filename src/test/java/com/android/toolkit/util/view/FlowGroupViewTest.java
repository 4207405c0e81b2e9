/*
 * Robolectric tests for a wrapping flow layout. Children are plain Views whose size comes from
 * their minimum width and height. The flow is measured with an exact width and an unspecified
 * height, then laid out at its measured size. The checks cover wrapping when the width runs out,
 * horizontal and vertical spacing, centre gravity shifting whole lines, line heights taken from
 * each line's own children, and placement of a child added after an earlier layout.
 */
package com.android.toolkit.util.view;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlowGroupViewTest {

	private static View child(int width, int height) {
		View child = new View(RuntimeEnvironment.getApplication());
		child.setMinimumWidth(width);
		child.setMinimumHeight(height);
		return child;
	}

	private static void layOut(FlowGroupView flow, int width) {
		// A spec of 0 means UNSPECIFIED with size 0, so the flow chooses its own height.
		flow.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), 0);
		flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
	}

	/** Four children of 100 x 40 in a 330 px wide flow, spaced 10 across and 5 down. */
	private static FlowGroupView layOut(int gravity) {
		FlowGroupView flow = new FlowGroupView(RuntimeEnvironment.getApplication());
		flow.setSpcaing(10, 5);
		flow.setGravity(gravity);
		for (int i = 0; i < 4; i++) {
			flow.addView(child(100, 40));
		}
		layOut(flow, 330);
		return flow;
	}

	private static void assertAt(View child, int left, int top) {
		assertEquals(left, child.getLeft());
		assertEquals(top, child.getTop());
		assertEquals(100, child.getWidth());
	}

	@Test
	public void childrenWrapWhenTheWidthRunsOut() {
		FlowGroupView flow = layOut(Gravity.LEFT);
		// Two lines of 40 px with 5 px between them give 85.
		assertEquals(85, flow.getMeasuredHeight());
		assertAt(flow.getChildAt(0), 0, 0);
		// The second child starts at 100 + 10 spacing = 110.
		assertAt(flow.getChildAt(1), 110, 0);
		// The second line starts 40 + 5 = 45 px down.
		assertAt(flow.getChildAt(2), 0, 45);
		assertAt(flow.getChildAt(3), 110, 45);
	}

	@Test
	public void centreGravityOffsetsTheLines() {
		FlowGroupView flow = layOut(Gravity.CENTER);
		// Lines of 210 px in 330 px leave 60 px on each side.
		assertAt(flow.getChildAt(0), 60, 0);
		// The last child sits at 60 + 110 = 170 on the second line, the same offset as the first
		// line.
		assertAt(flow.getChildAt(3), 170, 45);
	}

	@Test
	public void eachLineIsAsHighAsItsOwnChildren() {
		FlowGroupView flow = new FlowGroupView(RuntimeEnvironment.getApplication());
		flow.addView(child(200, 30));
		flow.addView(child(200, 80));
		flow.addView(child(200, 30));
		// Two 200 px children do not fit in 320 px, so each child gets its own line; no spacing is
		// set here.
		layOut(flow, 320);
		assertEquals(0, flow.getChildAt(0).getTop());
		assertEquals(30, flow.getChildAt(1).getTop());
		// The tops add up line by line: 0, then 30, then 30 + 80 = 110, and 110 + 30 gives the
		// total of 140.
		assertEquals(110, flow.getChildAt(2).getTop());
		assertEquals(140, flow.getMeasuredHeight());
	}

	@Test
	public void aChildAddedAfterLayoutGetsItsPlace() {
		FlowGroupView flow = new FlowGroupView(RuntimeEnvironment.getApplication());
		flow.addView(child(100, 40));
		layOut(flow, 330);
		flow.addView(child(100, 40));
		layOut(flow, 330);
		// With no spacing set, the new child goes right after the first, at 100, instead of being
		// left unplaced.
		assertAt(flow.getChildAt(1), 100, 0);
	}
}
