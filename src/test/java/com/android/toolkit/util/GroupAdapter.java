/*
 * Provides a test fixture whose data is all set in the constructor. Group rows and child rows
 * share one helper that reuses TextViews.
 */
package com.android.toolkit.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/** An app's expandable adapter: three groups "G0".."G2" of eight children "Gg-c", every row a 50 px TextView. */
public class GroupAdapter extends MyExpandableAdapter<String, String> {
	private final Context context;

	public GroupAdapter(Context context) {
		this.context = context;
		setGroupData(new ArrayList<String>(Arrays.asList("G0", "G1", "G2")));
		ArrayList<ArrayList<String>> children = new ArrayList<ArrayList<String>>();
		for (int g = 0; g < 3; g++) {
			ArrayList<String> group = new ArrayList<String>();
			for (int c = 0; c < 8; c++) {
				// Each child name joins its group and child index, so getChild(1, 1) is "G1-1".
				group.add("G" + g + "-" + c);
			}
			children.add(group);
		}
		setChildData(children);
	}

	// FloatHeaderExpandableListView asks for its header's group view with no parent.
	private View row(View convertView, String text) {
		// Any convert view that is not a TextView is replaced, and new rows are made with the
		// context stored by the constructor.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		// The fixed height gives every row the same size whatever its text.
		view.setHeight(50);
		view.setText(text);
		return view;
	}

	@Override
	public View getGroupView(int g, boolean expanded, View convertView, ViewGroup parent) {
		return row(convertView, getGroup(g));
	}

	@Override
	public View getChildView(int g, int c, boolean last, View convertView, ViewGroup parent) {
		return row(convertView, getChild(g, c));
	}

	@Override
	public boolean hasStableIds() {
		// Ids are not stable, so list views cannot rely on them across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int g, int c) {
		// Every child accepts selection.
		return true;
	}
}
