package com.android.toolkit.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvivex.tools.R;

/**
 * ToastUtil
 * 
 */
@SuppressLint("ShowToast")
public class ToastUtil {
	private static ToastUtil mInstance;
	private Toast mToast;
	private TextView mTV;

	/**
	 * The application Context of the first Context passed is kept for the whole process; later
	 * calls ignore their argument.
	 */
	public static ToastUtil getInstace(Context c) {
		if (mInstance == null) {
			mInstance = new ToastUtil(c.getApplicationContext());
		}
		return mInstance;
	}

	public void show(String text) {
		LogUtil.getLogger().d("Toast.show:" + text);
		mTV.setText(text);
		mToast.show();
	}

	public void show(int textResouceid) {
		mTV.setText(textResouceid);
		LogUtil.getLogger().d("Toast.show:" + mTV.getText().toString());
		mToast.show();
	}

	private ToastUtil(Context c) {
		if (mToast == null) {
			// The text is set on the custom view, not through makeText.
			mToast = Toast.makeText(c, "", Toast.LENGTH_SHORT);
			mTV = new TextView(c);
			mTV.setGravity(Gravity.CENTER);
			mTV.setBackgroundResource(R.drawable.ico_toast_bg);
			mTV.setTextColor(DisplayTools.Color_BLACK);
			// 8 dp of padding on every side around the toast text.
			int pad = DisplayTools.getInstance(c).dip2px(DisplayTools.DIP_Padding);
			mTV.setPadding(pad, pad, pad, pad);
			mToast.setView(mTV);
		}
	}

	public View getView() {
		return mTV;
	}
}
