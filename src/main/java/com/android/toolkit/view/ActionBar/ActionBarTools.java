/*
 * Builds an action-bar row from an ActionBarInterface. The action's construction hook runs first,
 * then each non-null view is added with its matching layout params: left, then title, then right.
 */
package com.android.toolkit.view.ActionBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ActionBarTools extends RelativeLayout {

	public ActionBarTools(ActionBarInterface<?> action) {
		super(action.getContext());
		// Runs before the getters, so they see whatever the hook prepared.
		action.onAttachmentActionBar(this);
		if (action.getLeftView() != null) {
			addView(action.getLeftView(), action.getLeftLayoutParams());
		}
		if (action.getTitleView() != null) {
			addView(action.getTitleView(), action.getTitleLayoutParams());
		}
		if (action.getRightView() != null) {
			addView(action.getRightView(), action.getRightLayoutParams());
		}
	}

	private ActionBarTools(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
