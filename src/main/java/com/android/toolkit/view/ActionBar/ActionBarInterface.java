/*
 * Describes an action bar's three optional views (left, title, right) and the RelativeLayout rules
 * that place them, for ActionBarTools to assemble. Subclasses implement onAttachmentActionBar and
 * override the view getters, which return null by default. Each layout getter starts from fresh
 * wrap-content params and adds its own rules. The held context also turns dip sizes into pixels
 * through DisplayTools.
 */
package com.android.toolkit.view.ActionBar;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.android.toolkit.util.DisplayTools;

public abstract class ActionBarInterface<T extends Context> {

	private T mContext;
	
	public ActionBarInterface(T context) {
		mContext = context;
	}

	/** 设置Title */
	public View getTitleView() {
		return null;
	}

	/** 左边键 */
	public View getLeftView() {
		return null;
	}

	/** 右边键 */
	public View getRightView() {
		return null;
	}

	/** 获得Titler的 Layout属性 */
	public LayoutParams getTitleLayoutParams() {
		// A new params object per call, so rules added here never leak into another view's params.
		LayoutParams layoutParams = getActionLayoutParamsRoot();
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		return layoutParams;
	}

	/** 获得Left键的Layout属性 */
	public LayoutParams getLeftLayoutParams() {
		LayoutParams layoutParams = getActionLayoutParamsRoot();
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		return layoutParams;
	}

	/** 获得Right键的Layout属性 */
	public LayoutParams getRightLayoutParams() {
		LayoutParams layoutParams = getActionLayoutParamsRoot();
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		return layoutParams;
	}

	/** 获得Action的Root Layout属性 */
	protected LayoutParams getActionLayoutParamsRoot() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	/**
	 * -1 marks the padding as not yet computed; the first getPaddingPX call converts the default
	 * dip padding and caches it here.
	 */
	private int mPadding = -1;

	/** 获取默认的 padding 以PX为单位 */
	public int getPaddingPX() {
		if (mPadding == -1) {
			mPadding = DisplayTools.getInstance(mContext).dip2px(DisplayTools.DIP_Padding);
		}
		return mPadding;
	}

	/** 构造ActionBar */
	public abstract void onAttachmentActionBar(ActionBarTools actionBar);

	/** 获取高度 */
	public int getActionBarHeight() {
		// 48 dip converted to pixels on every call, not cached like the padding.
		return DisplayTools.getInstance(getContext()).dip2px(48);
	}

	public final T getContext() {
		return mContext;
	}
	
}
