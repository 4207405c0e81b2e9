/*
 * Builds and drives the header of a pull-to-refresh view. getView lazily creates a collapsed row
 * with an arrow or spinner to the left of a column holding a tip label and a last-update label.
 * The state callbacks inherited from RefreshViewManger call super first, then swap the arrow and
 * spinner and set the texts. The arrow flips through two 250 ms rotations in onPrepare and
 * onPause, and changeBefore clears any rotation whenever the state really changes. mRefreshTimes
 * keeps the time of the last onFinish so later pulls can show how long ago it was; getView must
 * run before everything else.
 */
package com.android.toolkit.util.view.refreshView;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.android.toolkit.util.DisplayTools;
import com.android.toolkit.util.LayoutTools;
import com.android.toolkit.util.TimeTools;
import com.zenvivex.tools.R;

/**
 * A simple pull-to-refresh view
 * 
 */
public class RefreshHeaderView extends RefreshViewManger {
	/**
	 * This is the length in milliseconds of each arrow flip.
	 */
	private static final int ROTATE_DURATION = 250;

	private LinearLayout mRootLayout;
	private LinearLayout mHeader;
	private ImageView mArrow = null;
	private ProgressBar mProgressBar = null;
	private TextView mRefreshTips = null;
	private TextView mTimes = null;

	private RotateAnimation mRotateUp = null;
	private RotateAnimation mRotateDown = null;

	/**
	 * Holds the wall-clock millis of the last onFinish; 0 means no refresh has finished yet, which
	 * makes onStart and onPrepareStart show the plain label instead of an elapsed time.
	 */
	long mRefreshTimes = 0;

	public RefreshHeaderView(Context c) {
		super(c);
	}

	@Override
	public View getView() {
		if (mRootLayout == null) {
			mRootLayout = LayoutTools.getRootLinearLayout(getContext());
			mRootLayout.setBackgroundColor(Color.TRANSPARENT);
			// init header view
			mHeader = new LinearLayout(getContext());
			mHeader.setGravity(Gravity.BOTTOM);

			RelativeLayout root = new RelativeLayout(getContext());
			// The row gets a fixed height of getPID2PX(60), which is what measureHeight later
			// reports for mHeader.
			mHeader.addView(root, LayoutParams.MATCH_PARENT, getPID2PX(60));

			LinearLayout textlayout = new LinearLayout(getContext());
			root.addView(textlayout);
			// This id is the target of the LEFT_OF rules that place both the arrow and the spinner
			// left of the text column.
			textlayout.setId(0x1502001);
			textlayout.setGravity(Gravity.CENTER_HORIZONTAL);
			textlayout.setOrientation(LinearLayout.VERTICAL);
			((LayoutParams) textlayout.getLayoutParams())
					.addRule(RelativeLayout.CENTER_IN_PARENT);

			RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			arrowParams.addRule(RelativeLayout.LEFT_OF, textlayout.getId());
			arrowParams.addRule(RelativeLayout.CENTER_VERTICAL);
			// A right margin of getPID2PX(30) keeps the indicator apart from the text, and the
			// spinner's params copy this margin below.
			arrowParams.setMargins(0, 0, getPID2PX(30), 0);

			mArrow = new ImageView(getContext());
			mArrow.setScaleType(ImageView.ScaleType.FIT_XY);
			mArrow.setImageResource(R.drawable.refresh_arrow_down);
			root.addView(mArrow, arrowParams);
			mProgressBar = new ProgressBar(getContext());
			// The spinner sits in the arrow's slot to the left of the text, with layout params of
			// its own so that sizing it leaves the arrow alone; only one of the two is shown at a time.
			RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
					(android.view.ViewGroup.MarginLayoutParams) arrowParams);
			// The MarginLayoutParams copy carries over size and margins but not the RelativeLayout
			// rules, so both rules are added again.
			progressParams.addRule(RelativeLayout.LEFT_OF, textlayout.getId());
			progressParams.addRule(RelativeLayout.CENTER_VERTICAL);
			root.addView(mProgressBar, progressParams);
			mProgressBar.setVisibility(View.GONE);

			// The width is measured after the drawable is set, so the spinner becomes a square
			// matching the arrow's width.
			int width = LayoutTools.measureWidth(mArrow);

			((LayoutParams) mProgressBar.getLayoutParams()).width = width;
			((LayoutParams) mProgressBar.getLayoutParams()).height = width;

			mRefreshTips = new TextView(getContext());
			mRefreshTips.setGravity(Gravity.CENTER);
			mRefreshTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			mRefreshTips.setTextColor(DisplayTools.Color_BLACK);
			textlayout.addView(mRefreshTips);

			mTimes = new TextView(getContext());
			mTimes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			mTimes.setTextColor(DisplayTools.Color_GRAY);
			mTimes.setGravity(Gravity.CENTER);
			textlayout.addView(mTimes);

			((android.widget.LinearLayout.LayoutParams) mTimes
					.getLayoutParams()).setMargins(0, getPID2PX(4), 0, 0);

			android.widget.LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, 0);
			mRootLayout.addView(mHeader, lp);
			mRootLayout.setGravity(Gravity.BOTTOM);

			// This rotates the arrow about its centre from 0 to -180 degrees; fillAfter keeps the
			// flipped angle after it ends, until changeBefore calls clearAnimation.
			mRotateUp = new RotateAnimation(0, -180,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			mRotateUp.setDuration(ROTATE_DURATION);
			mRotateUp.setFillAfter(true);
			// This is the reverse turn from -180 back to 0, so the pose mRotateUp leaves behind is
			// exactly where onPause starts from.
			mRotateDown = new RotateAnimation(-180, 0,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			mRotateDown.setDuration(ROTATE_DURATION);
			mRotateDown.setFillAfter(true);
			// This is measured after all children are added, so the refresh height reflects the
			// full row, not the zero layout height.
			super.setRefreshHeight(LayoutTools.measureHeight(mHeader));
		}
		return mRootLayout;
	}

	public void onStart() {
		super.onStart();
		mProgressBar.setVisibility(View.VISIBLE);
		mArrow.setVisibility(View.GONE);
		mRefreshTips.setText("正在刷新");
		// Shows the time since the last finish; for example, a finish 90000 ms ago passes 90000 to
		// TimeTools.parseToRunTime. With no finish yet, the generic label shows instead.
		if (mRefreshTimes != 0) {
			long time = System.currentTimeMillis() - mRefreshTimes;
			mTimes.setText("最近更新：" + TimeTools.parseToRunTime(time, false)
					+ " 之前");
		} else {
			mTimes.setText("更新时间");
		}
	}

	@Override
	public void reset() {
		super.reset();
		mProgressBar.setVisibility(View.GONE);
		// Both indicators are hidden here; onChangeState shows the arrow again for any state other
		// than REFRESH_Starteing.
		mArrow.setVisibility(View.GONE);

	}

	public void onPrepareStart() {
		super.onPrepareStart();
		mArrow.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.GONE);
		mRefreshTips.setText("下拉刷新");

		if (mRefreshTimes != 0) {
			long time = System.currentTimeMillis() - mRefreshTimes;
			mTimes.setText("最近更新：" + TimeTools.parseToRunTime(time, false)
					+ " 之前");
		} else {
			mTimes.setText("更新时间");
		}

	}

	@Override
	public void onPrepareStop() {
		super.onPrepareStop();
		mProgressBar.setVisibility(View.GONE);
		mArrow.setVisibility(View.GONE);
		mRefreshTips.setText("确定停止刷新");

	}

	@Override
	public void onBackStart() {
		super.onBackStart();
		mProgressBar.setVisibility(View.VISIBLE);
		mArrow.setVisibility(View.GONE);
		mRefreshTips.setText("继续刷新");
	}

	@Override
	public void onStop() {
		super.onStop();
		mProgressBar.setVisibility(View.GONE);
		mArrow.setVisibility(View.GONE);
		mRefreshTips.setText("停止刷新");
	}

	public void onFinish() {
		super.onFinish();
		mProgressBar.setVisibility(View.GONE);
		mArrow.setVisibility(View.GONE);
		mRefreshTips.setText("完成刷新");

		// The time is stamped here so the next onStart or onPrepareStart measures the elapsed time
		// from this finish.
		mRefreshTimes = System.currentTimeMillis();

	}

	public void onPause() {
		super.onPause();
		// mRotateDown always starts at -180, matching the angle that mRotateUp in onPrepare holds
		// through fillAfter.
		mArrow.startAnimation(mRotateDown);
		mRefreshTips.setText("下拉刷新");
	}

	public void onPrepare() {
		super.onPrepare();
		mArrow.startAnimation(mRotateUp);
		mRefreshTips.setText("释放立即刷新");
	}

	@Override
	public void changeBefore(int state) {
		if (getRefreshState() != state) {
			// Clearing drops any held rotation, so the arrow returns to its drawable's own
			// direction on each real state change; a repeated request for the same state keeps the
			// current pose.
			mArrow.clearAnimation();
			super.changeBefore(state);
		}
	}

	public void onChangeState(int state) {
		super.onChangeState(state);
		// Leaving REFRESH_Starteing always restores the arrow and hides the spinner, whatever the
		// earlier callback showed.
		if (state != REFRESH_Starteing) {
			if (mProgressBar.getVisibility() != View.GONE) {
				mProgressBar.setVisibility(View.GONE);
			}
			if (mArrow.getVisibility() != View.VISIBLE) {
				mArrow.setVisibility(View.VISIBLE);
			}

		}
	}

	@SuppressWarnings("deprecation")
	public void setHeight(int height) {
		// Negative heights clamp to zero; for example, -15 becomes 0. Positive values are applied
		// unchanged.
		if (height <= 0) {
			height = 0;
		}
		android.widget.LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) mHeader
				.getLayoutParams();
		lp.height = height;
		mHeader.setLayoutParams(lp);
		mRootLayout.invalidate();
	}

	@SuppressWarnings("deprecation")
	public int getHeight() {
		android.widget.LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeader
				.getLayoutParams();
		// This returns the layout height last set, not the measured on-screen height; it stays 0
		// until setHeight is given a positive value.
		return lp.height;
	}

}
