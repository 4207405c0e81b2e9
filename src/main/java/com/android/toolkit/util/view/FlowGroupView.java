/*
 * Arranges children left to right and wraps to a new row when the width runs out, like text.
 * onMeasure and onLayout apply the same wrap test, so the rows they compute match. onMeasure also
 * finds the widest row and, for centered gravity, stores a left offset that onLayout adds to every
 * child. Children are measured UNSPECIFIED and keep their natural size, and GONE children are
 * skipped.
 */
package com.android.toolkit.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class FlowGroupView extends ViewGroup {
	/**
	 * Only CENTER and CENTER_HORIZONTAL change placement; any other value lays out from the left
	 * padding.
	 */
	private int mGravity = Gravity.LEFT;
	/**
	 * Computed in onMeasure and read in onLayout, so layout depends on a prior measure; one offset
	 * centers all rows as a block by the widest row.
	 */
	private int mOffsetLeft = 0;
	private int mHorizontalSpacing = 0;
	private int mVerticalSpacing = 0;

	public FlowGroupView(Context context) {
		super(context);
	}

	public FlowGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowGroupView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// 设置横间距、竖间距
	public void setSpcaing(int horizontalSpacing, int verticalSpacing) {
		mHorizontalSpacing = horizontalSpacing;
		mVerticalSpacing = verticalSpacing;
		// requestLayout makes the new spacing apply at once.
		requestLayout();
	}

	// 设置布局位置
	public void setGravity(int gravity) {
		// No layout is requested here; the new gravity applies on the next measure pass.
		mGravity = gravity;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// The width reported is always this spec size, whatever the spec mode.
		int MaxWidthSize = MeasureSpec.getSize(widthMeasureSpec);// 对父亲要求最大的宽度
		int MaxHeightSize = 0;// 对父亲要求最大的高度
		int lineWidth = 0;// 每行的宽度
		int lineHeight = 0;// 每行的高度
		int MaxlineWidth = 0;
		
		int P_L = getPaddingLeft();
		int P_T = getPaddingTop();
		int P_R = getPaddingRight();
		int P_B = getPaddingBottom();

		for (int index = 0; index < getChildCount(); index++) {
			final View child = getChildAt(index);
			if (child.getVisibility() == View.GONE)
				continue;
			child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();

			// Each child adds its width plus one trailing spacing.
			lineWidth += width + mHorizontalSpacing;

			// Example: width 300, no padding, spacing 10 and children 100 wide give 110, 220, then
			// 330 > 290, so the third wraps. The finished row is 330 - 100 - 20 = 210 wide. A
			// child too wide for the space wraps even when first, adding an empty row of height 0
			// plus the vertical spacing.
			if (lineWidth > MaxWidthSize - P_L - P_R - mHorizontalSpacing) {
				MaxlineWidth = Math.max(MaxlineWidth, lineWidth - width - 2 * mHorizontalSpacing);
				MaxHeightSize += lineHeight + mVerticalSpacing;
				lineWidth = width + mHorizontalSpacing;
				lineHeight = 0;
			}
			// The child that wrapped counts in its new line, not in the one it left.
			lineHeight = Math.max(height, lineHeight);
		}
		
		// The last line adds its own height.
		MaxHeightSize += P_T + lineHeight + P_B;

		mOffsetLeft = 0;
		if(mGravity == Gravity.CENTER || mGravity == Gravity.CENTER_HORIZONTAL ){
			// With a single row MaxlineWidth was never set. Example: two 100-wide children,
			// spacing 10 gives 220 - 10 = 210, and width 300 yields an offset of 45.
			if(MaxlineWidth == 0)
				MaxlineWidth = lineWidth - mHorizontalSpacing;
			mOffsetLeft = (MaxWidthSize - MaxlineWidth - P_L - P_R) / 2;
		}

		// Guards against negative totals from negative spacing or padding.
		if (MaxHeightSize < 0)
			MaxHeightSize = 0;
		setMeasuredDimension(MaxWidthSize, MaxHeightSize);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int P_L = getPaddingLeft();
		int P_R = getPaddingRight();
		int MaxWidthSize = r - l;
		
		int yOffset = 0;
		int xOffset = 0;
		int lineHeight = 0;
		for (int index = 0; index < getChildCount(); index++) {
			View child = getChildAt(index);
			if (child.getVisibility() == View.GONE)
				continue;
			// Re-measured with the same specs as onMeasure so widths, and thus the wrap points,
			// agree.
			child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

			int width = child.getMeasuredWidth();// 获取控件的宽度
			int height = child.getMeasuredHeight();// 获取控件的高度
			xOffset = xOffset + width + mHorizontalSpacing;// 设置控件宽度偏移量

			if (xOffset > MaxWidthSize - P_L - P_R - mHorizontalSpacing) {
				xOffset = width + mHorizontalSpacing;
				yOffset = yOffset + lineHeight + mVerticalSpacing;// 设置每行的偏移量
				lineHeight = 0;
			}
			lineHeight = Math.max(height, lineHeight);

			// xOffset holds this child's right edge plus its spacing. Example: the second 100-wide
			// child with spacing 10 has xOffset 220, so its left is 110 plus padding and offset.
			int R_L = xOffset + getPaddingLeft() + mOffsetLeft - width - mHorizontalSpacing;
			// Children are top-aligned in their row; lineHeight only moves the next row down.
			int R_T = yOffset + getPaddingTop();
			int R_R = R_L + width;
			int R_B = R_T + height;

			child.layout(R_L, R_T, R_R, R_B);
		}
	}
}
