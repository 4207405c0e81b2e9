package com.android.toolkit.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import java.lang.reflect.Field;

/**
 * A tool class to display.
 */
public final class DisplayTools {

	/**
	 * The first Context passed is kept for the life of the process; later calls ignore their
	 * argument.
	 */
	private static DisplayTools mInstance;

	private Context mContext;

	public final static float DIP_Golden_Cut = 0.618f;

	public final static int DIP_Padding = 8;

	public final static int DIP_48 = 48;

	public final static int SP_12 = 12;

	public final static int SP_16 = 16;

	public final static int SP_14 = 14;

	public final static int SP_24 = 24;

	public final static int SP_20 = 20;

	public final static int SP_112 = 112;

	public final static int SP_56 = 56;

	public final static int SP_45 = 45;

	public final static int SP_34 = 34;

	public final static int SP_TextSizeNormal = 14;

	public final static int SP_TextSizePrompt = 12;

	public final static int SP_TextSizeSubtitle = 16;

	public final static int SP_TextSizeTitle = 20;

	public final static int SP_TextSize_18 = 18;

	/** Black */
	public final static int Color_BLACK = 0xff333333;

	public final static int Color_WHITE = 0xffffffff;

	public final static int Color_GRAY = 0xff888888;

	public final static int Color_Brown = 0xff978265;

	public final static int Color_Blue_Deepen = 0xff254d9f;

	public final static int Color_Green = 0xff4eda64;

	public final static int Color_Theme = 0xffae2526;

	public final static int Color_Orang = 0xfff8b02f;

	public final static int Color_Red_Orang = 0xfffc4a2d;

	public final static int Color_ContentBg = 0xfff4f4f4;

	public final static int Color_Blue = Color.BLUE;

	public final static int Color_GRAY_Shallow = 0xffdfdfdf;

	private DisplayTools(Context context) {
		this.mContext = context;
	}

	/**
	 * The check and the assignment are not synchronized; call this from one thread.
	 */
	public static DisplayTools getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new DisplayTools(context.getApplicationContext());
		}
		return mInstance;
	}

	/**
	 * @return Return width pixel
	 */
	public int getWidthPixels() {
		return mContext.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * @return Return the height of the pixels
	 */
	public int getHeightPixels() {
		return mContext.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * @return Screen resolution value (dpi)
	 */
	public int getDensityDPI() {
		return mContext.getResources().getDisplayMetrics().densityDpi;
	}

	/**
	 * @return Return the ratio of the current screen and standard resolutions
	 *         of the screen
	 */
	public float getDensity() {
		return mContext.getResources().getDisplayMetrics().density;
	}

	/**
	 * Converts units to pixel (px) according to the DIP screen resolution 1 DIP
	 * = 1 device-independent pixels = (pixels/160)
	 * 
	 * 根据DIP屏幕分辨率单位转像素（像素px）1DIP=1设备独立像素=（像素/160）1dpi分辨率
	 * 
	 * @param dpValue
	 * @return pixel 像素
	 */
	public int dip2px(float dpValue) {
		// Adding 0.5 before the int cast rounds positive values to nearest. Example: 10 dp at
		// density 1.5 gives 15.5, which casts to 15.
		return (int) (dpValue * getDensity() + 0.5f);
	}

	/**
	 * 根据像素和屏幕分辨率转DIP值
	 * 
	 * @param pxValue
	 * @return DIP值
	 */
	public int px2dip(float pxValue) {
		// Inverse of dip2px with the same rounding: 15 px at density 1.5 gives 10.5, which casts
		// to 10.
		return (int) (pxValue / getDensity() + 0.5f);
	}

	/**
	 * 根据像素及字体缩放比例算出SP尺寸
	 * 
	 * @param pxValue
	 * @return 算后的尺寸
	 */
	public int px2sp(float pxValue) {
		// scaledDensity includes the user's font-size setting, so the result changes with that
		// setting as well as the screen.
		final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * 根据SP值及字体缩放比例算出像素值
	 * 
	 * @param spValue
	 * @return 像素值
	 */
	public int sp2px(float spValue) {
		final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	/**
	 * 获取到状态栏的高度
	 * 
	 * @return 返回状态栏高度
	 */
	public int getStateBarHegiht() {
		// Stays 0 if the reflective lookup fails, so callers get 0 rather than an exception.
		int sbar = 0;
		try {
			// Reads the internal resource id by reflection because it is not in the public R
			// class.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			sbar = mContext.getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return sbar;
	}

	/**
	 * Background drawable: white normally, light gray while pressed
	 * 
	 * 背景：正常时白色，按下时浅灰色
	 * 
	 * @return the state list drawable
	 */
	public static StateListDrawable getStateDrawable_WhileGray_Press() {
		StateListDrawable bg = new StateListDrawable();
		// The unpressed state is added first. StateListDrawable uses the first matching entry, so
		// this order decides which colour shows.
		bg.addState(new int[] { -android.R.attr.state_pressed },
				new ColorDrawable(Color.WHITE));
		bg.addState(new int[] { android.R.attr.state_pressed },
				new ColorDrawable(0xffeeeeee));
		return bg;
	}

}
