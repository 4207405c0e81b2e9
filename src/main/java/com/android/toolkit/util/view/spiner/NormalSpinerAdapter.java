/*
 * Fixes the generic spinner adapter's item type to plain String; adds no behaviour.
 */
package com.android.toolkit.util.view.spiner;

import android.content.Context;

public class NormalSpinerAdapter extends AbstractSpinerAdapter<String> {

	public NormalSpinerAdapter(Context context) {
		super(context);
	}

}
