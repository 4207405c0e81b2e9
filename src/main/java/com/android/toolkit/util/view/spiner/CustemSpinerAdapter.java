/*
 * Fixes the generic spinner adapter's item type to CustemObject; adds no behaviour.
 */
package com.android.toolkit.util.view.spiner;

import android.content.Context;

public class CustemSpinerAdapter extends AbstractSpinerAdapter<CustemObject> {

	public CustemSpinerAdapter(Context context) {
		super(context);
	}

}
