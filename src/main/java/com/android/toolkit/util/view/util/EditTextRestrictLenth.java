package com.android.toolkit.util.view.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 限制文本长度: cuts the text to the maximum length after each change. A maximum of 0 or less sets no limit.
 */
public abstract class EditTextRestrictLenth implements TextWatcher {
	private final int mMaxLength;

	public EditTextRestrictLenth(int maxLength) {
		mMaxLength = maxLength;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Deleting inside afterTextChanged calls this watcher again. The second pass finds the
		// length within the limit and stops.
		if (mMaxLength > 0 && s.length() > mMaxLength) {
			s.delete(mMaxLength, s.length());
		}
	}
}
