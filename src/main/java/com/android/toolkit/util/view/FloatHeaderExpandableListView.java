/*
 * Overlays a copy of the header of the group at the list's top above an ExpandableListView, inside
 * a FrameLayout that holds both. The scroll listener does the work: it finds the group under the
 * list's top pixel and builds the floating header once from the adapter's getGroupView, adding it
 * after the list. It rebinds the header when the top group changes and shows it only while that
 * group is expanded. It pushes the header up as the group's last child scrolls away. Clicking the
 * header collapses its group and scrolls to it. updateFloatView and initFloatView let callers
 * force a rebind after data changes.
 */
package com.android.toolkit.util.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

/**
 * 带悬浮组头的 ExpandableListView
 */
public class FloatHeaderExpandableListView extends FrameLayout {
	/**
	 * Created in init and added as this frame's first child, so the floating header added later is
	 * drawn on top of it.
	 */
	private ExpandableListView mListView;
	/**
	 * Null until setAdapter; expandAllGroup reads its group count.
	 */
	private BaseExpandableListAdapter mAdapter;
	/**
	 * Null until a scroll callback finds a valid top row with at least one group; after that it is
	 * reused as the convertView for every rebind.
	 */
	private View mFloatLayout;
	
	/**
	 * Field initializers run before this body, so mListener already exists when init attaches it.
	 */
	public FloatHeaderExpandableListView(Context context) {
		super(context);
		init();
	}
	
	public ExpandableListView getListView(){
		return mListView;
	}
	
	/**
	 * Divider, selector and background are made transparent and the group indicator removed, so
	 * only the adapter's views show.
	 */
	private void init() {
		mListView = new ExpandableListView(getContext());
		mListView.setBackgroundColor(Color.TRANSPARENT);
		mListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
		mListView.setDividerHeight(0);
		mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mListView.setGroupIndicator(null);
		mListView.setOnScrollListener(mListener);
		this.addView(mListView);
	}
	
	public void setAdapter(BaseExpandableListAdapter adapter) {
		mListView.setAdapter(mAdapter=adapter);
	}
	
	/**
	 * Does nothing until a non-null adapter has been set.
	 */
	public void expandAllGroup() {
		if ( mAdapter != null ) {
			for(int i=0;i<mAdapter.getGroupCount();i++ )
				mListView.expandGroup(i);
		}
	}
	
	public int _groupIndex = -1;
	/**
	 * Group bound into the floating header; -1 means none is bound, so the next check rebinds.
	 */
	private int mCurrentIndex = -1;
	private AbsListView.OnScrollListener mListener = new AbsListView.OnScrollListener() {
		// 忽略第一次滚动回调
		private boolean mFirstScrollSkipped = false;

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			if (!mFirstScrollSkipped) {
				mFirstScrollSkipped = true;
			} else {

				// Flat position of the row covering the list's top-left pixel; INVALID_POSITION,
				// for example on an empty list, skips all header work.
				final int topPosition = view.pointToPosition(0, 0);
				if (topPosition != AbsListView.INVALID_POSITION) {
					final ExpandableListView listView = (ExpandableListView) view;
					final long pos = listView.getExpandableListPosition(topPosition);
					final int groupPos = ExpandableListView.getPackedPositionGroup(pos);
					// The child index is -1 when the top row is a group header rather than a
					// child.
					final int childPos = ExpandableListView.getPackedPositionChild(pos);

					// Visibility checks before each set avoid repeated setVisibility calls on
					// every scroll frame.
					if (mFloatLayout != null) {
						if (listView.isGroupExpanded(groupPos)){
							if (mFloatLayout.getVisibility() != View.VISIBLE ) 
								mFloatLayout.setVisibility(View.VISIBLE);
						} else if (mFloatLayout.getVisibility() != View.GONE)
							mFloatLayout.setVisibility(View.GONE);
					}

					if (mFloatLayout == null && listView.getExpandableListAdapter().getGroupCount() != 0) {
						mCurrentIndex = groupPos;
						// The list's parent is this FrameLayout, so the header is stacked over the
						// list.
						FrameLayout fl = (FrameLayout) listView.getParent();
						mFloatLayout = listView.getExpandableListAdapter().getGroupView(groupPos, true, mFloatLayout, null);
						// Starts hidden; the next callback's expanded check shows it.
						mFloatLayout.setVisibility(View.GONE);
						// Index getChildCount() appends the header after the list.
						fl.addView(mFloatLayout, fl.getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
						mFloatLayout.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								// Collapsing first means the current group's children are not
								// counted, and setSelection then brings its header to the top.
								listView.collapseGroup(mCurrentIndex);
								int count = 0;
								// Each earlier group counts as its header row plus its children when
								// expanded, e.g. groups of 2 and 3 children before group 2 give
								// 1+2+1+3 = 7, or 1+1+3 = 5 with the first one collapsed.
								for(int i=0;i<mCurrentIndex;i++)
									count += 1 + (listView.isGroupExpanded(i) ? listView.getExpandableListAdapter().getChildrenCount(i) : 0);
								listView.setSelection(count);
							}
						});
					}else if(mFloatLayout != null && groupPos != mCurrentIndex){
						mCurrentIndex = groupPos;
						mFloatLayout = listView.getExpandableListAdapter().getGroupView(groupPos, true, mFloatLayout, null);
					}

					// 组内最后一项滚出时，把悬浮头向上推
					if ((mFloatLayout != null && mFloatLayout.getVisibility() == View.VISIBLE) && (childPos == listView.getExpandableListAdapter().getChildrenCount(groupPos) - 1)) {
						// Here the first visible row is the group's last child. Example: header
						// height 60 and row bottom 40 give y = -20, so the header spans -20 to 40
						// and ends where the row does; at bottom 60 or more y stays 0.
						View firstView = listView.getChildAt(0);
						int bottom = firstView.getBottom();
						int y = 0;
						if (bottom < mFloatLayout.getMeasuredHeight())
							y = bottom - mFloatLayout.getMeasuredHeight();
						// Layout is only redone when the top actually changes.
						if (mFloatLayout.getTop() != y)
							mFloatLayout.layout(0, y, mFloatLayout.getMeasuredWidth(), y + mFloatLayout.getMeasuredHeight());
					}
				}
			}
		}
	};
	
	/**
	 * Only clears the index; the header is rebound on the next initFloatView or on a scroll onto a
	 * new group.
	 */
	public void updateFloatView() {
		mCurrentIndex = -1;
	}
	
	/**
	 * Does nothing before the header exists; with no groups it hides the header, otherwise it
	 * shows and rebinds it.
	 */
	public void initFloatView(){
		if (mFloatLayout != null){
			if (mListView.getExpandableListAdapter().getGroupCount() == 0){
				mFloatLayout.setVisibility(View.GONE);
			}
			else {
				mFloatLayout.setVisibility(View.VISIBLE);
				// After updateFloatView the index is -1, so the group at the top of the list is bound.
				if (mCurrentIndex == -1)
					mCurrentIndex = ExpandableListView.getPackedPositionGroup(mListView.getExpandableListPosition(mListView.getFirstVisiblePosition()));
				mFloatLayout = mListView.getExpandableListAdapter().getGroupView(mCurrentIndex, true, mFloatLayout, null);
			}
		}
	}
}
