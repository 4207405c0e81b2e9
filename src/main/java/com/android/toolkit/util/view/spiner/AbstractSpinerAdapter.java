/*
 * Shows each spinner row as a plain TextView holding the item's toString().
 */
package com.android.toolkit.util.view.spiner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.toolkit.util.MyAdapterStrengthening;

/**
 * A spinner adapter that shows each item by its toString() in a TextView.
 */
public abstract class AbstractSpinerAdapter<T> extends MyAdapterStrengthening<T> {

	public AbstractSpinerAdapter(Context context) {
		// Passes null as the data list, so the items come in later.
		super(context, null);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled TextView is reused and only its text is set; any other kind of convert view
		// is dropped.
		TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
		textView.setText(getItem(position).toString());
		return textView;
	}
}
