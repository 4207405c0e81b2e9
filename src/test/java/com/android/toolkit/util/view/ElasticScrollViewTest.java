/*
 * Robolectric tests for the elastic scroll view. A 2000 px LinearLayout sits inside a 400 px high
 * scroll view, and touches go straight to dispatchTouchEvent. An observer writes each callback
 * into calls as a string, so the exact order and arguments can be compared. setUp attaches the
 * view and idles the main looper so layout has run before any touch. The tests cover a top stretch
 * ended by up or by cancel, and an edge that only stretches when opened, up to its set height.
 */
package com.android.toolkit.util.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.toolkit.util.view.elasticView.ElasticObserve;
import com.android.toolkit.util.view.elasticView.ElasticScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElasticScrollViewTest {
	/**
	 * JUnit makes a new instance for each test, so this log starts empty every time.
	 */
	private final List<String> calls = new ArrayList<String>();
	private ElasticScrollView scroll;
	private LinearLayout content;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		scroll = new ElasticScrollView(activity);
		content = new LinearLayout(activity);
		// The content is taller than the 400 px viewport, so the view can scroll, and its bottom
		// edge is reached at offset 1600.
		content.setMinimumHeight(2000);
		scroll.addView(content);
		scroll.addObserve(new ElasticObserve() {
			@Override
			public void onEnterUpwardScroll() {
				calls.add("enter");
			}

			@Override
			public void onScrollElasticUpward(int pullDistance) {
				calls.add("pull " + pullDistance);
			}

			@Override
			public void onElasticUpward(long movetime) {
				calls.add("release " + movetime);
			}

			@Override
			public void onElasticAnimationEndUpward() {
				calls.add("end");
			}
		});
		activity.setContentView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
		// Runs the pending layout so child positions are real before the first touch.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touch(int action, float y) {
		long now = SystemClock.uptimeMillis();
		// Both time stamps are equal and x is fixed at 50, because only y matters for these
		// vertical gestures.
		MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
		scroll.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Stretches from the top by 40 px, ends the gesture with the given action and lets the bounce run. */
	private void stretchAndEnd(int endAction) {
		// The top edge has to be opened first; the last test shows that a closed edge does not
		// stretch.
		scroll.openElasticUpward();
		touch(MotionEvent.ACTION_DOWN, 100);
		// The expected log shows that the first move, from 100 to 140, only gives "enter". Each
		// later 40 px move then adds 20 px of pull, giving "pull 20" and then "pull 40".
		touch(MotionEvent.ACTION_MOVE, 140);
		touch(MotionEvent.ACTION_MOVE, 180);
		touch(MotionEvent.ACTION_MOVE, 220);
		// Half the finger's way.
		assertEquals(40, content.getTop());
		touch(endAction, 220);
		// Fifty 20 ms steps advance 1000 ms of looper time, more than the 600 reported in "release
		// 600".
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		assertEquals(0, content.getTop());
		assertEquals(Arrays.asList("enter", "pull 20", "pull 40", "release 600", "end"), calls);
	}

	@Test
	public void dragAtTheTopStretchesTellsAndSpringsBack() {
		stretchAndEnd(MotionEvent.ACTION_UP);
	}

	@Test
	public void cancelledDragSpringsBackToo() {
		stretchAndEnd(MotionEvent.ACTION_CANCEL);
	}

	@Test
	public void onlyAnOpenedEdgeStretchesUpToItsLimit() {
		// Only the bottom edge is opened, and its stretch is capped at 30 px.
		scroll.openElasticDown();
		scroll.setElasticDownHeight(30);
		// At the top, pulling down does nothing while only the bottom edge is open.
		touch(MotionEvent.ACTION_DOWN, 100);
		touch(MotionEvent.ACTION_MOVE, 140);
		touch(MotionEvent.ACTION_MOVE, 180);
		assertEquals(0, content.getTop());
		touch(MotionEvent.ACTION_UP, 180);

		// 2000 - 400 = 1600 is the largest scroll offset, which puts the view at its bottom edge.
		scroll.scrollTo(0, 2000 - 400);
		touch(MotionEvent.ACTION_DOWN, 300);
		touch(MotionEvent.ACTION_MOVE, 260);
		touch(MotionEvent.ACTION_MOVE, 220);
		// After the first move, the next 40 px move up gives -20. A further 80 px would reach -60
		// but is held at the cap of -30.
		assertEquals(-20, content.getTop());
		touch(MotionEvent.ACTION_MOVE, 140);
		assertEquals(-30, content.getTop());
		// None of the observer's callbacks may fire for a bottom stretch.
		assertEquals(0, calls.size());
	}
}
