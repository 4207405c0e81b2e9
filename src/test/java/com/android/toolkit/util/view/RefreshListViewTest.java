/*
 * Robolectric tests for the pull-to-refresh list. It has a header whose onStart is counted, a
 * footer and three rows. Raw touch events drive it, and idle moves time forward in 16 ms frames. A
 * long pull must reach the prepare state, start exactly one refresh on release and settle at the
 * refresh height. Finishing must hold the header and then collapse it to normal. A short or
 * cancelled pull must collapse with no refresh, and stopHeaderRefresh must collapse after its
 * delay. The footer may only stretch on an upward drag while the header is idle.
 */
package com.android.toolkit.util.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.toolkit.util.view.refreshView.RefreshFooterView;
import com.android.toolkit.util.view.refreshView.RefreshHeaderView;
import com.android.toolkit.util.view.refreshView.RefreshListView;
import com.android.toolkit.util.view.refreshView.RefreshViewManger;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshListViewTest {
	private RefreshListView list;
	private RefreshHeaderView header;
	private RefreshFooterView footer;
	/**
	 * Counts calls to the header's onStart, which marks that a refresh has begun.
	 */
	private int starts;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		list = new RefreshListView(activity);
		header = new RefreshHeaderView(activity) {
			@Override
			public void onStart() {
				starts++;
				super.onStart();
			}
		};
		footer = new RefreshFooterView(activity);
		list.setHeaderView(header);
		list.setFooterView(footer);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "a", "b", "c" }));
		activity.setContentView(list);
		// With 0 ms, only pending messages run and no frames are drawn.
		idle(0);
	}

	/** Runs the looper for the given time, drawing the window every 16 ms frame as a screen would. */
	private void idle(long millis) {
		View window = list.getRootView();
		// Drawing the window after each step lets any work that runs during drawing keep pace with
		// the looper clock.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		shadowOf(Looper.getMainLooper()).idle();
		// Frames are counted in 16 ms steps and round up, so 400 ms runs 25 frames and 0 runs
		// none.
		for (long i = 0; i < millis; i += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			window.draw(canvas);
		}
	}

	private void touch(int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
		list.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Drags the finger from the first point through the others, 16 ms apart. */
	private void drag(float... ys) {
		touch(MotionEvent.ACTION_DOWN, ys[0]);
		for (int i = 1; i < ys.length; i++) {
			// Each move comes one frame after the one before.
			idle(16);
			touch(MotionEvent.ACTION_MOVE, ys[i]);
		}
	}

	private String tip() {
		// Reads the first child of the header's child with id 0x1502001 as a TextView; the tests
		// compare it with fixed tip strings for each state.
		return ((TextView) ((ViewGroup) header.getView().findViewById(0x1502001)).getChildAt(0)).getText().toString();
	}

	@Test
	public void pullPastTheRefreshHeightStartsARefresh() {
		int refreshHeight = header.getRefreshHeight();
		drag(100, 150, 200, 250, 300);
		// 200 px of finger travel, from 100 to 300, gives a 100 px header, half the distance.
		assertEquals(100, header.getHeight());
		assertEquals(RefreshViewManger.REFRESH_Prepare, header.getRefreshState());
		touch(MotionEvent.ACTION_UP, 300);
		idle(400);
		assertEquals(1, starts);
		assertEquals("正在刷新", tip());
		assertEquals(refreshHeight, header.getHeight());

		list.finishHeaderRefresh();
		assertEquals("完成刷新", tip());
		// After 700 ms the finished header must still be held at refresh height; by 1200 ms it
		// must be fully collapsed.
		idle(700);
		assertEquals(refreshHeight, header.getHeight());
		idle(500);
		assertEquals(0, header.getHeight());
		assertEquals(RefreshViewManger.REFRESH_Normal, header.getRefreshState());
	}

	@Test
	public void shortPullCollapsesWithoutRefreshing() {
		// 100 px of travel gives a 50 px header, which the test expects to stay in the pull-down
		// tip state.
		drag(100, 150, 200);
		assertEquals("下拉刷新", tip());
		touch(MotionEvent.ACTION_UP, 200);
		idle(400);
		assertEquals(0, starts);
		assertEquals(0, header.getHeight());
		assertEquals(RefreshViewManger.REFRESH_Normal, header.getRefreshState());
	}

	@Test
	public void cancelledPullCollapsesToo() {
		drag(100, 150, 200);
		touch(MotionEvent.ACTION_CANCEL, 200);
		idle(400);
		assertEquals(0, header.getHeight());
		assertEquals(RefreshViewManger.REFRESH_Normal, header.getRefreshState());
	}

	@Test
	public void stopCollapsesTheRefreshAfterItsDelay() {
		list.startHeaderRefresh();
		idle(400);
		assertEquals(header.getRefreshHeight(), header.getHeight());
		list.stopHeaderRefresh();
		assertEquals("停止刷新", tip());
		// 1200 ms must be long enough for the stop delay plus the collapse.
		idle(1200);
		assertEquals(0, header.getHeight());
	}

	@Test
	public void footerStretchesOnlyWhileTheHeaderIsIdle() {
		drag(300, 250, 200);
		// A 100 px upward drag, from 300 to 200, stretches the footer by half that distance.
		assertEquals(50, footer.getHeight());
		assertEquals(0, header.getHeight());
		touch(MotionEvent.ACTION_UP, 200);
		idle(400);
		assertEquals(0, footer.getHeight());

		list.startHeaderRefresh();
		idle(400);
		// While the header is refreshing, the same drag must leave the footer at 0 and in the
		// normal state.
		drag(300, 250, 200);
		assertEquals(0, footer.getHeight());
		assertEquals(RefreshViewManger.REFRESH_Normal, footer.getRefreshState());
	}
}
