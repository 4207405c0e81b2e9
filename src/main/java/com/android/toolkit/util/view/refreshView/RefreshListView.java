/*
 * Extends ListView with a pull-to-refresh header and a push-to-load footer, each driven by a
 * RefreshViewManger that holds a height and a state. onTouchEvent turns finger movement into
 * height changes through upDataView, which also steps the state machine. On release, calculate
 * picks a resting height, and resetAutoScrollView or resetScrollView start a Scroller whose
 * positions computeScroll copies into the view height when the view is drawn. The start, finish
 * and stop methods drive the same path from code. The view registers itself as its own scroll
 * listener to record the total item count and relays both scroll callbacks to the listeners added
 * through setOnScrollListener.
 */
package com.android.toolkit.util.view.refreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.SimpleAdapter;

import com.android.toolkit.util.DelayTask;

import java.util.ArrayList;
import java.util.HashMap;

public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * Animates the header height; created once in the first setHeaderView call and reused when the
	 * header is replaced.
	 */
	private Scroller mScrollerHeader;

	private RefreshViewManger mRefreshViewHeader;

	private Scroller mScrollerFooter;

	private RefreshViewManger mRefreshViewFooter;

	/**
	 * Selectors telling resetScrollView and resetAutoScrollView which Scroller to start.
	 */
	private static final int SCROLL_HEADER = 0;

	private static final int SCROLL_FOOTER = 1;

	/**
	 * Serves both as the Scroller duration for every settle animation and as the delay before
	 * resetAutoScrollView marks a closed view Normal.
	 */
	private int DelayAnimation = 250;// 还原动画执行的时间

	/**
	 * Ratio of height change to finger travel: a 40 px drag changes the height by 20 px.
	 */
	private float Rate = 0.5f;// 拉伸的速度，数值越小，拉的越慢

	public RefreshListView(Context context) {
		this(context, null, 0);
		initView(context);
	}

	public RefreshListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		initView(context);
	}

	public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);

	}

	/**
	 * Registers through the superclass because the overridden setOnScrollListener only adds to the
	 * relay list.
	 */
	private void initView(Context context) {
		super.setOnScrollListener(this);
	}

	/**
	 * Listeners that onScroll and onScrollStateChanged relay to, in the order added; the list is
	 * created on the first add.
	 */
	public ArrayList<OnScrollListener> mOnScrollListeners;

	/**
	 * Adds rather than replaces, so several listeners can observe scrolling at once, while the
	 * ListView itself keeps this view as its only direct listener.
	 */
	public void setOnScrollListener(OnScrollListener l) {
		if (mOnScrollListeners == null)
			mOnScrollListeners = new ArrayList<OnScrollListener>();
		mOnScrollListeners.add(l);
	}

	public void removeOnScrollListener(OnScrollListener l) {
		if (mOnScrollListeners.contains(l))
			mOnScrollListeners.remove(l);
	}

	/**
	 * Item count from the last onScroll, which includes the header and footer rows; onTouchEvent
	 * compares the last visible position with it to tell that the footer row is on screen.
	 */
	private int mTotalItemCount;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		mTotalItemCount = totalItemCount;
		if (mOnScrollListeners != null) {
			for (OnScrollListener l : mOnScrollListeners) {
				l.onScroll(view, firstVisibleItem, visibleItemCount,
						totalItemCount);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mOnScrollListeners != null) {
			for (OnScrollListener l : mOnScrollListeners) {
				l.onScrollStateChanged(view, scrollState);
			}
		}
	}

	/**
	 * Swaps in a new header row, added as non-selectable, and gives it full-width, wrap-content
	 * layout params when it has none; initAdapter then makes sure an adapter exists so the row is
	 * shown before the caller sets one.
	 */
	public void setHeaderView(RefreshViewManger refresh) {
		if (mRefreshViewHeader != null)
			removeHeaderView(mRefreshViewHeader.getView());
		mRefreshViewHeader = refresh;
		addHeaderView(mRefreshViewHeader.getView(), null, false);
		LayoutParams params = (LayoutParams) getHeaderView().getView()
				.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			getHeaderView().getView().setLayoutParams(params);
		}
		if (mScrollerHeader == null)
			mScrollerHeader = new Scroller(getContext(),
					new DecelerateInterpolator());
		initAdapter();
	}

	/**
	 * Installs an adapter with empty data only when none is set, so the list still wraps its
	 * header and footer rows; with no data rows the resource id 0 is never inflated.
	 */
	private void initAdapter() {
		if (getAdapter() == null)
			setAdapter(new SimpleAdapter(getContext(),
					new ArrayList<HashMap<String, Object>>(), 0, null, null));
	}

	public void setFooterView(RefreshViewManger refresh) {
		if (mRefreshViewFooter != null)
			removeFooterView(mRefreshViewFooter.getView());
		mRefreshViewFooter = refresh;
		addFooterView(mRefreshViewFooter.getView(), null, false);
		LayoutParams params = (LayoutParams) getFooterView().getView()
				.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			getFooterView().getView().setLayoutParams(params);
		}
		if (mScrollerFooter == null)
			mScrollerFooter = new Scroller(getContext(),
					new DecelerateInterpolator());
		initAdapter();
	}

	public RefreshViewManger getHeaderView() {
		return mRefreshViewHeader;
	}

	public RefreshViewManger getFooterView() {
		return mRefreshViewFooter;
	}

	private float mLastY;

	/**
	 * Returns true when id equals any value in source; an empty source gives false.
	 */
	private boolean isContains(int id, int... source) {
		boolean isHas = false;
		for (int sid : source) {
			if (id == sid) {
				isHas = true;
				break;
			}
		}
		return isHas;
	}

	/**
	 * On a move, deltaY is positive when the finger goes down. The header grows only while its
	 * Scroller is idle, it is not in REFRESH_Finish, the footer is absent or Normal, and the list
	 * shows its first row with either a downward drag or the header already open; the break then
	 * skips the footer, so only one view changes per move. The footer mirrors this at the last row
	 * with an upward drag. Any open opposite view is sent to REFRESH_Stop. The event always
	 * reaches the ListView, so ordinary scrolling continues.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			mLastY = ev.getY();
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			float deltaY = ev.getY() - mLastY;
			mLastY = ev.getY();
			// Idle means absent or REFRESH_Normal; a busy view blocks dragging of the other one.
			boolean footerIdle = true;
			if (getFooterView() != null) {
				footerIdle = isContains(getFooterView().getRefreshState(),
						RefreshViewManger.REFRESH_Normal);
			}
			boolean headerIdle = true;
			if (getHeaderView() != null) {
				headerIdle = isContains(getHeaderView().getRefreshState(),
						RefreshViewManger.REFRESH_Normal);
			}
			if (getHeaderView() != null
					&& !mScrollerHeader.computeScrollOffset()) {
				if (getHeaderView().getRefreshState() != RefreshViewManger.REFRESH_Finish
						&& footerIdle) {
					if (getFirstVisiblePosition() == 0
							&& (deltaY > 0 || getHeaderView().getHeight() > 0)) {
						abortHeaderScrollAnimation();
						if (getFooterView() != null
								&& getFooterView().getRefreshState() != RefreshViewManger.REFRESH_Normal)
							getFooterView().changeBefore(
									RefreshViewManger.REFRESH_Stop);
						upDataView(deltaY * Rate, getHeaderView());
						// While the header shrinks on an upward drag, keep the list pinned to its
						// top instead of scrolling the content.
						if (deltaY < 0)
							setSelection(0);
						break;
					}
				}
			}
			if (getFooterView() != null
					&& !mScrollerFooter.computeScrollOffset()) {
				if (getFooterView().getRefreshState() != RefreshViewManger.REFRESH_Finish
						&& headerIdle) {
					if (getLastVisiblePosition() == mTotalItemCount - 1
							&& (deltaY < 0 || getFooterView().getHeight() > 0)) {
						abortFooterScrollAnimation();
						if (getHeaderView() != null
								&& getHeaderView().getRefreshState() != RefreshViewManger.REFRESH_Normal)
							getHeaderView().changeBefore(
									RefreshViewManger.REFRESH_Stop);
						upDataView(-deltaY * Rate, getFooterView());
						// Same for the footer: a downward drag shrinks it while the selection
						// jumps to the end of the list.
						if (deltaY > 0)
							setSelection(mTotalItemCount + 1);
					}
				}
			}
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL: {
			// Release and cancel both settle the views.
			calculate();
			break;
		}
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Runs on release or cancel (and from the start methods) to decide where each open view settles: a pull
	 * past getRefreshHeight() turns into REFRESH_Starteing, otherwise it collapses.
	 */
	private void calculate() {
		if (getHeaderView() != null) {
			if (getHeaderView().getRefreshState() != RefreshViewManger.REFRESH_Normal) {
				switch (getHeaderView().getRefreshState()) {
				case RefreshViewManger.REFRESH_Starteing:
					resetAutoHeader();
					break;
				case RefreshViewManger.REFRESH_PrepareStart:
					// The pull never reached the threshold, so the header collapses at once.
					resetHeader(0);
					break;
				// In REFRESH_Pull the height is usually below the threshold, so resetAutoHeader
				// collapses it and sets Normal.
				case RefreshViewManger.REFRESH_Pull:
					if (getHeaderView().getHeight() > getHeaderView()
							.getRefreshHeight()) {
						getHeaderView().changeBefore(
								RefreshViewManger.REFRESH_Starteing);
					}
					resetAutoHeader();
					break;
				// A running refresh was dragged below the stop line: reopen to the refresh height
				// as REFRESH_Stop, then collapse after getDelayByStop.
				case RefreshViewManger.REFRESH_PrepareStop:
					getHeaderView().changeBefore(
							RefreshViewManger.REFRESH_Stop);
					resetAutoHeader();
					resetHeader(getHeaderView().getDelayByStop());
					break;
				case RefreshViewManger.REFRESH_BackStarteing:
					getHeaderView().changeBefore(
							RefreshViewManger.REFRESH_Starteing);
					resetAutoHeader();
					break;
				case RefreshViewManger.REFRESH_Prepare:
					// The comparison is strict: a header released at exactly getRefreshHeight()
					// stays REFRESH_Prepare and resetAutoHeader closes it. With a 160 px
					// threshold, a release at 170 starts a refresh and settles back to 160, while
					// a release at 160 closes the header.
					if (getHeaderView().getHeight() > getHeaderView()
							.getRefreshHeight()) {
						getHeaderView().changeBefore(
								RefreshViewManger.REFRESH_Starteing);
					}
					resetAutoHeader();
					break;
				default:
					if (getHeaderView().getHeight() > getHeaderView()
							.getRefreshHeight()) {
						getHeaderView().changeBefore(
								RefreshViewManger.REFRESH_Starteing);
					}
					resetAutoHeader();
					break;
				}
			}
		}
		if (getFooterView() != null) {
			if (getFooterView().getRefreshState() != RefreshViewManger.REFRESH_Normal) {
				switch (getFooterView().getRefreshState()) {
				case RefreshViewManger.REFRESH_Starteing:
					resetAutoFooter();
					break;
				case RefreshViewManger.REFRESH_PrepareStop:
					getFooterView().changeBefore(
							RefreshViewManger.REFRESH_Stop);
					resetAutoFooter();
					resetFooter(getFooterView().getDelayByStop());
					break;
				case RefreshViewManger.REFRESH_BackStarteing:
					getFooterView().changeBefore(
							RefreshViewManger.REFRESH_Starteing);
					resetAutoFooter();
					break;
				// The footer has no REFRESH_PrepareStart or REFRESH_Pull case; those states land
				// here, so a short footer pull collapses through resetAutoFooter.
				default:
					if (getFooterView().getHeight() > getFooterView()
							.getRefreshHeight()) {
						getFooterView().changeBefore(
								RefreshViewManger.REFRESH_Starteing);
					}
					resetAutoFooter();
					break;
				}
			}
		}
	}

	/**
	 * Assumes a header was set. Starting from height 0 in REFRESH_Starteing, calculate makes
	 * resetAutoHeader open the header to getRefreshHeight(); the footer branch of calculate also
	 * runs.
	 */
	public void startHeaderRefresh() {
		setSelection(0);
		getHeaderView().changeBefore(RefreshViewManger.REFRESH_Starteing);
		calculate();
	}

	/**
	 * Assumes a footer was set; it opens the same way as startHeaderRefresh but does not move the
	 * selection.
	 */
	public void startFooterRefresh() {
		getFooterView().changeBefore(RefreshViewManger.REFRESH_Starteing);
		calculate();
	}

	/**
	 * Only a running refresh becomes REFRESH_Finish, but the collapse is scheduled in every state,
	 * after getDelayByFinish().
	 */
	public void finishHeaderRefresh() {
		if (getHeaderView() != null) {
			if (getHeaderView().getRefreshState() == RefreshViewManger.REFRESH_Starteing)
				getHeaderView().changeBefore(RefreshViewManger.REFRESH_Finish);
			resetHeader(getHeaderView().getDelayByFinish());
		}
	}

	public void finishFooterRefresh() {
		if (getFooterView() != null) {
			if (getFooterView().getRefreshState() == RefreshViewManger.REFRESH_Starteing)
				getFooterView().changeBefore(RefreshViewManger.REFRESH_Finish);
			resetFooter(getFooterView().getDelayByFinish());
		}
	}

	/**
	 * Works like finishHeaderRefresh but marks REFRESH_Stop; it waits the same finish delay.
	 */
	public void stopHeaderRefresh() {
		if (getHeaderView() != null) {
			if (getHeaderView().getRefreshState() == RefreshViewManger.REFRESH_Starteing)
				getHeaderView().changeBefore(RefreshViewManger.REFRESH_Stop);
			resetHeader(getHeaderView().getDelayByFinish());
		}
	}

	public void stopFooterRefresh() {
		if (getFooterView() != null) {
			if (getFooterView().getRefreshState() == RefreshViewManger.REFRESH_Starteing)
				getFooterView().changeBefore(RefreshViewManger.REFRESH_Stop);
			resetFooter(getFooterView().getDelayByFinish());
		}
	}

	/**
	 * Adds deltaY to the height, truncating toward zero (10 + 1.5 gives 11, 10 - 1.5 gives 8),
	 * then steps the state by the new height. Normal goes to PrepareStart on the first move,
	 * PrepareStart or Pull reach Prepare at getRefreshHeight(), and Prepare drops back to Pull
	 * below it. A running refresh uses a lower line, getRefreshHeight() minus
	 * getRefreshStopOffset(), for example 160 - 32 = 128: at or under it, Starteing or
	 * BackStarteing become PrepareStop, and above it PrepareStop becomes BackStarteing.
	 */
	private void upDataView(float deltaY, final RefreshViewManger refreshView) {
		int oldHeight = refreshView.getHeight();
		int newHeight = (int) (oldHeight + deltaY);
		refreshView.setHeight(newHeight);
		switch (refreshView.getRefreshState()) {
		case RefreshViewManger.REFRESH_Prepare:
			if (newHeight < refreshView.getRefreshHeight()) {
				refreshView.changeBefore(RefreshViewManger.REFRESH_Pull);
			}
			break;
		case RefreshViewManger.REFRESH_Pull:
		case RefreshViewManger.REFRESH_PrepareStart:
			if (newHeight >= refreshView.getRefreshHeight()) {
				refreshView.changeBefore(RefreshViewManger.REFRESH_Prepare);
			}
			break;
		case RefreshViewManger.REFRESH_Starteing:
			if (newHeight <= (refreshView.getRefreshHeight() - refreshView
					.getRefreshStopOffset())) {
				refreshView.changeBefore(RefreshViewManger.REFRESH_PrepareStop);
			}
			break;
		case RefreshViewManger.REFRESH_Normal:
			refreshView.changeBefore(RefreshViewManger.REFRESH_PrepareStart);
			break;
		case RefreshViewManger.REFRESH_PrepareStop:
			if (newHeight > (refreshView.getRefreshHeight() - refreshView
					.getRefreshStopOffset())) {
				refreshView.changeBefore(RefreshViewManger.REFRESH_BackStarteing);
			}
			break;
		case RefreshViewManger.REFRESH_BackStarteing:
			if (newHeight <= (refreshView.getRefreshHeight() - refreshView
					.getRefreshStopOffset())) {
				refreshView.changeBefore(RefreshViewManger.REFRESH_PrepareStop);
			}
			break;
		}
	}

	public void abortHeaderScrollAnimation() {
		if (!mScrollerHeader.isFinished()) {
			mScrollerHeader.abortAnimation();
		}
	}

	public void abortFooterScrollAnimation() {
		if (!mScrollerFooter.isFinished()) {
			mScrollerFooter.abortAnimation();
		}
	}

	/**
	 * Defers the collapse through a DelayTask; a delay of 0 still goes through the task.
	 */
	public void resetHeader(long delay) {
		new DelayTask(delay) {
			@Override
			public void onFinishDelay() {
				RefreshListView.this.resetHeader();
			}
		}.execute();
	}

	public void resetFooter(long delay) {
		new DelayTask(delay) {
			@Override
			public void onFinishDelay() {
				RefreshListView.this.resetFooter();
			}
		}.execute();
	}

	public void resetHeader() {
		resetScrollView(getHeaderView(), SCROLL_HEADER);
	}

	public void resetFooter() {
		resetScrollView(getFooterView(), SCROLL_FOOTER);
	}

	/**
	 * Animates the height from its current value down to 0 over DelayAnimation, and invalidate
	 * leads to computeScroll applying the Scroller positions. The state turns Normal right away,
	 * before the animation ends, but onTouchEvent still ignores drags on this view until its
	 * Scroller finishes.
	 */
	public void resetScrollView(RefreshViewManger layout, int scrollWhich) {
		int height = layout.getHeight();
		if (height == 0) {
			layout.changeBefore(RefreshViewManger.REFRESH_Normal);
		} else {
			if (scrollWhich == SCROLL_HEADER)
				mScrollerHeader.startScroll(0, height, 0, -height,
						DelayAnimation);
			else
				mScrollerFooter.startScroll(0, height, 0, -height,
						DelayAnimation);
			invalidate();
			layout.changeBefore(RefreshViewManger.REFRESH_Normal);
		}
	}

	public void resetAutoHeader() {
		resetAutoScrollView(getHeaderView(), SCROLL_HEADER);
	}

	public void resetAutoFooter() {
		resetAutoScrollView(getFooterView(), SCROLL_FOOTER);
	}

	/**
	 * Picks the resting height. Above getRefreshHeight() it snaps to getRefreshHeight(). Below it,
	 * REFRESH_Starteing and REFRESH_Stop open to getRefreshHeight(). REFRESH_Starteing at exactly
	 * that height returns with no animation, and every other case closes to 0 and becomes Normal
	 * at once. A closed view in PrepareStart or Finish is only marked Normal after DelayAnimation.
	 * With a 160 px threshold, REFRESH_Stop at 100 animates +60 to 160, and REFRESH_Pull at 100
	 * animates -100 to 0.
	 */
	protected void resetAutoScrollView(RefreshViewManger layout,
			int scrollWhich) {
		int height = layout.getHeight();
		int state = layout.getRefreshState();
		if (height == 0
				&& (state == RefreshViewManger.REFRESH_PrepareStart || state == RefreshViewManger.REFRESH_Finish)) {
			if (state != RefreshViewManger.REFRESH_Normal)
				new DelayTask(DelayAnimation) {
					@Override
					public void onFinishDelay() {
						layout.changeBefore(RefreshViewManger.REFRESH_Normal);
					}
				}.execute();
		} else {
			int finalHeight = 0;
			if (height > layout.getRefreshHeight()) {
				finalHeight = layout.getRefreshHeight();
			} else {
				if (layout.getRefreshState() == RefreshViewManger.REFRESH_Starteing) {
					if (height < layout.getRefreshHeight()) {
						finalHeight = layout.getRefreshHeight();
					} else {
						return;
					}
				} else {
					if (height < layout.getRefreshHeight()
							&& state == RefreshViewManger.REFRESH_Stop) {
						finalHeight = layout.getRefreshHeight();
					}
				}

			}
			if (scrollWhich == SCROLL_HEADER)
				mScrollerHeader.startScroll(0, height, 0, finalHeight - height,
						DelayAnimation);
			else
				mScrollerFooter.startScroll(0, height, 0, finalHeight - height,
						DelayAnimation);
			invalidate();
			if (finalHeight == 0)
				layout.changeBefore(RefreshViewManger.REFRESH_Normal);
		}
	}

	/**
	 * Runs when the view is drawn; while a Scroller is still running, its current Y becomes the
	 * view height. A Scroller exists only after the matching set method, so the get call has a
	 * view to size.
	 */
	@Override
	public void computeScroll() {
		if (mScrollerHeader != null && mScrollerHeader.computeScrollOffset()) {
			getHeaderView().setHeight(mScrollerHeader.getCurrY());
		}
		if (mScrollerFooter != null && mScrollerFooter.computeScrollOffset()) {
			getFooterView().setHeight(mScrollerFooter.getCurrY());
		}
		super.computeScroll();
	}
}
