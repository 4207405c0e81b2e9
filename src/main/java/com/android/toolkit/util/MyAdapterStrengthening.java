package com.android.toolkit.util;

import android.content.Context;

import java.util.List;

/**
 * A function to strengthen and perfect the basic package Adapter
 * Implementation
 * 
 * 完成一个加强和完善基本的Adapter封装的功能
 * 
 */
public abstract class MyAdapterStrengthening<T> extends MyAdapter<T> {

	private Context mContext;

	/**
	 * Initialize with parameters to adapt to
	 * 
	 * 初始化有参数据的适配器
	 * 
	 * @param data
	 *            List data
	 */
	public MyAdapterStrengthening(Context context, List<T> data) {
		// MyAdapter turns a null list into an empty one.
		super(data);
		this.mContext = context;
	}

	/**
	 * Get the Context
	 * 
	 * 获取到初始化所在的上下文
	 * 
	 * @return Return Context
	 */
	public Context getContext() {
		// Returns the Context given to the constructor, which this class keeps a reference to.
		return mContext;
	}

}
