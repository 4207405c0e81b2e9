/*
 * Builds and drives the footer of a pull-to-refresh view. getView lazily creates a transparent
 * root holding an inner header that starts at zero height. The state callbacks inherited from
 * RefreshViewManger each call super first, then switch a spinner and one text label. setHeight and
 * getHeight read and write the inner header's layout height, which is what makes the footer grow
 * or shrink. getView must run before any callback or height method, since every view these touch
 * is created there.
 */
package com.android.toolkit.util.view.refreshView;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.android.toolkit.util.DisplayTools;
import com.android.toolkit.util.LayoutTools;
import com.zenvivex.tools.R;

/**
 * A simple pull-to-refresh view
 * 
 */
public class RefreshFooterView extends RefreshViewManger {

	private LinearLayout mRootLayout;
	private LinearLayout mHeader;
	private TextView mTextinfo;
	private ProgressBar mProgressBar = null;

	public RefreshFooterView(Context c) {
		super(c);
	}

	@Override
	public View getView() {
		// Views are built only once; later calls return the same root, so the fields set here are
		// the ones every callback below works on.
		if (mRootLayout == null) {
			mRootLayout = LayoutTools.getRootLinearLayout(getContext());
			mRootLayout.setBackgroundColor(Color.TRANSPARENT);
			// init header view
			mHeader = new LinearLayout(getContext());
			mHeader.setGravity(Gravity.TOP);
			RelativeLayout root = new RelativeLayout(getContext());
			// The inner RelativeLayout gets a fixed height of getPID2PX(60); this row is what
			// measureHeight later reports for mHeader.
			mHeader.addView(root, LayoutParams.MATCH_PARENT,
					getPID2PX(60));
			mTextinfo = new TextView(getContext());
			// The id exists so the spinner's LEFT_OF rule can point at this label.
			mTextinfo.setId(0x1502001);
			mTextinfo.setGravity(Gravity.CENTER);
			mTextinfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			mTextinfo.setTextColor(DisplayTools.Color_BLACK);
			root.addView(mTextinfo);
			((LayoutParams) mTextinfo.getLayoutParams())
					.addRule(RelativeLayout.CENTER_IN_PARENT);

			// only used to measure the indicator size
			ImageView arrow = new ImageView(getContext());
			arrow.setScaleType(ImageView.ScaleType.FIT_XY);
			arrow.setImageResource(R.drawable.refresh_arrow_down);

			// setting width and height
			int width = LayoutTools.measureWidth(arrow);
			RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(
					width, width);

			// The spinner sits just left of the centred label and is vertically centred, with a
			// right margin of getPID2PX(10) between them.
			progressParams.addRule(RelativeLayout.LEFT_OF, mTextinfo.getId());
			progressParams.addRule(RelativeLayout.CENTER_VERTICAL);
			progressParams.setMargins(0, 0, getPID2PX(10), 0);

			mProgressBar = new ProgressBar(getContext());
			root.addView(mProgressBar, progressParams);
			// The spinner stays hidden until onStart or onBackStart shows it.
			mProgressBar.setVisibility(View.GONE);
			((LayoutParams) mProgressBar.getLayoutParams()).width = width;
			((LayoutParams) mProgressBar.getLayoutParams()).height = width;

			android.widget.LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, 0);
			mRootLayout.addView(mHeader, lp);
			mRootLayout.setGravity(Gravity.BOTTOM);
			// This is measured after all children are added, so the refresh height covers the full
			// 60-unit row rather than the zero layout height.
			super.setRefreshHeight(LayoutTools.measureHeight(mHeader));
		}
		return mRootLayout;
	}

	public void onStart() {
		super.onStart();
		mProgressBar.setVisibility(View.VISIBLE);
		mTextinfo.setText("正在加载");
	}

	@Override
	public void reset() {
		super.reset();
		mProgressBar.setVisibility(View.GONE);
	}

	public void onPrepareStart() {
		super.onPrepareStart();
		mProgressBar.setVisibility(View.GONE);
		mTextinfo.setText("上拉加载");
	}

	@Override
	public void onPrepareStop() {
		super.onPrepareStop();
		mProgressBar.setVisibility(View.GONE);
		mTextinfo.setText("松开停止");
	}

	@Override
	public void onBackStart() {
		super.onBackStart();
		mProgressBar.setVisibility(View.VISIBLE);
		mTextinfo.setText("继续加载");
	}

	@Override
	public void onStop() {
		super.onStop();
		mProgressBar.setVisibility(View.GONE);
		mTextinfo.setText("停止加载");
	}

	public void onFinish() {
		super.onFinish();
		mProgressBar.setVisibility(View.GONE);
		mTextinfo.setText("完成加载");
	}

	/**
	 * Only the label changes here; the spinner keeps whatever visibility the previous callback
	 * gave it.
	 */
	public void onPause() {
		super.onPause();
		mTextinfo.setText("上拉加载");
	}

	public void onPrepare() {
		super.onPrepare();
		mTextinfo.setText("释放加载");
	}

	@Override
	public void changeBefore(int state) {
		// A request for the state that is already current stops here, so super.changeBefore runs
		// only on a real change.
		if (getRefreshState() != state) {
			super.changeBefore(state);
		}
	}

	public void onChangeState(int state) {
		super.onChangeState(state);
		// Any state other than REFRESH_Starteing hides the spinner; the hiding is skipped when it is already gone.
		if (state != REFRESH_Starteing) {
			if (mProgressBar.getVisibility() != View.GONE) {
				mProgressBar.setVisibility(View.GONE);
			}
		}
	}

	@SuppressWarnings("deprecation")
	public void setHeight(int height) {
		// Negative heights clamp to zero; for example, a pull offset of -15 becomes 0. Positive
		// values pass through with no upper limit.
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
		// until setHeight is called with a positive value.
		return lp.height;
	}

}
