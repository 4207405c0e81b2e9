/*
 * Holds the refresh state and pull threshold for one header or footer row, and gives
 * RefreshListView a common handle over that row's view and height. RefreshListView requests each
 * transition through changeBefore, which logs it with the TAG prefix and calls the matching hook.
 * Each hook's default body stores the state via onChangeState, so an override that skips super and
 * onChangeState leaves getRefreshState unchanged. Subclasses supply getView, getHeight and
 * setHeight, and may change the threshold and the two delays.
 */
package com.android.toolkit.util.view.refreshView;

import android.content.Context;
import android.view.View;

import com.android.toolkit.util.DisplayTools;
import com.android.toolkit.util.LogUtil;

public abstract class RefreshViewManger {

	/**
	 * States of the row; RefreshListView moves through them in upDataView while dragging and in
	 * calculate on release.
	 */
	public static final int REFRESH_Prepare = 0;

	public static final int REFRESH_Pull = 1;

	public static final int REFRESH_Starteing = 2;

	public static final int REFRESH_Normal = 3;

	public static final int REFRESH_PrepareStart = 4;

	public static final int REFRESH_PrepareStop = 5;

	public static final int REFRESH_Stop = 6;

	public static final int REFRESH_BackStarteing = 7;

	public static final int REFRESH_Finish = 8;

	private Context mContext;

	/**
	 * Starts as REFRESH_Normal and changes only through onChangeState.
	 */
	private int mCurrentState = REFRESH_Normal;

	protected String TAG = "";

	public abstract View getView();

	public abstract int getHeight();

	public abstract void setHeight(int value);

	public RefreshViewManger(Context c) {
		this.mContext = c;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * 重置状态
	 */
	public void reset() {
		onChangeState(REFRESH_Normal);
	}

	/**
	 * 准备中
	 */
	public void onPrepare() {
		onChangeState(REFRESH_Prepare);
	}

	/**
	 * 暂停中
	 */
	public void onPause() {
		onChangeState(REFRESH_Pull);
	}

	/**
	 * 回弹初始化
	 */
	public void onBackStart() {
		onChangeState(REFRESH_BackStarteing);
	}

	/**
	 * 刷新中
	 */
	public void onStart() {
		onChangeState(REFRESH_Starteing);
	}

	/**
	 * 停止刷新中
	 */
	public void onStop() {
		onChangeState(REFRESH_Stop);
	}

	/**
	 * 准备停止刷新中
	 */
	public void onPrepareStop() {
		onChangeState(REFRESH_PrepareStop);
	}

	/**
	 * 准备开始刷新中
	 */
	public void onPrepareStart() {
		onChangeState(REFRESH_PrepareStart);
	}

	/**
	 * 完成刷新中
	 */
	public void onFinish() {
		onChangeState(REFRESH_Finish);
	}

	/**
	 * 获取当前状态
	 */
	public final int getRefreshState() {
		return mCurrentState;
	}

	/**
	 * 立即改变状态
	 */
	public void onChangeState(int value) {
		mCurrentState = value;
	}

	/**
	 * 改变状态
	 */
	public void changeBefore(int value) {
		// A value outside the nine constants matches no case and leaves the state as it is.
		switch (value) {
		case REFRESH_BackStarteing:
			LogUtil.getLogger().d(TAG + "onBackStart");
			onBackStart();
			break;
		case REFRESH_Finish:
			LogUtil.getLogger().d(TAG + "onFinish");
			onFinish();
			break;
		case REFRESH_Normal:
			LogUtil.getLogger().d(TAG + "reset");
			reset();
			break;
		case REFRESH_Pull:
			LogUtil.getLogger().d(TAG + "onPause");
			onPause();
			break;
		case REFRESH_Prepare:
			LogUtil.getLogger().d(TAG + "onPrepare");
			onPrepare();
			break;
		case REFRESH_PrepareStart:
			LogUtil.getLogger().d(TAG + "onPrepareStart");
			onPrepareStart();
			break;
		case REFRESH_PrepareStop:
			LogUtil.getLogger().d(TAG + "onPrepareStop");
			onPrepareStop();
			break;
		case REFRESH_Starteing:
			LogUtil.getLogger().d(TAG + "onStart");
			onStart();
			break;
		case REFRESH_Stop:
			LogUtil.getLogger().d(TAG + "onStop");
			onStop();
			break;
		}
	}

	/**
	 * Zero means unset: getRefreshHeight then fills in 80 dp, so setRefreshHeight(0) restores the
	 * default on the next read.
	 */
	private int RefreshHeight = 0;

	/**
	 * 获取刷新判断高度
	 */
	public int getRefreshHeight() {
		if (RefreshHeight == 0) {
			RefreshHeight = DisplayTools.getInstance(getContext())
					.dip2px(80);
		}
		return RefreshHeight;
	}

	public int getPID2PX(int pid) {
		return DisplayTools.getInstance(getContext()).dip2px(pid);
	}

	/**
	 * 设置刷新判断高度
	 */
	public void setRefreshHeight(int height) {
		RefreshHeight = height;
	}

	/**
	 * 获取停止的offset
	 */
	public int getRefreshStopOffset() {
		// Takes a fifth of the threshold, truncated, so 160 px gives 32 px; a threshold at or
		// below 0 gives 0.
		return getRefreshHeight() <= 0 ? 0 : (int) (getRefreshHeight() * 0.2);
	}

	/**
	 * RefreshListView.calculate reads this as the wait before collapsing a refresh that was
	 * dragged away.
	 */
	public long getDelayByStop() {
		return 250;
	}

	/**
	 * The finish and stop methods of RefreshListView read this as the wait before collapsing.
	 */
	public long getDelayByFinish() {
		return 800;
	}
}
