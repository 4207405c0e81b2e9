package com.android.toolkit.util;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A basic function of the Adapter
 * 
 * 完成一些Adapter基本功能的成装
 * 
 */
public abstract class MyAdapter<T> extends BaseAdapter {

	/**
	 * Holds the caller's list itself, so add, remove and replace also change the list that was
	 * passed in.
	 */
	private List<T> mData;

	private onChangeData mOnChangeData;

	/**
	 * @deprecated change to {@link #setOnDataChange(OnDataChange)}   转移到
	 *             {@link #setOnDataChange(OnDataChange)}
	 * @param onChangeData
	 */
	@Deprecated
	public void setOnChangeData(onChangeData onChangeData) {
		this.mOnChangeData = onChangeData;
	}

	protected OnDataChange mOnDataChange;

	public void setOnDataChange(OnDataChange onDataChange) {
		this.mOnDataChange = onDataChange;
	}

	/**
	 * Both the deprecated and the current listener are notified, after notifyDataSetChanged has
	 * run.
	 */
	protected void onDataChange() {
		if (mOnChangeData != null) {
			mOnChangeData.dataChange();
		}
		if (mOnDataChange != null) {
			mOnDataChange.onChange(getData());
		}
	}

	/**
	 * Nonparametric adapter initialization data
	 * 
	 * 无参构造器初始化数据
	 */
	public MyAdapter() {
		this(null);
	}

	/**
	 * Initialize data adapter
	 * 
	 * 初始化有参数据的适配器
	 * 
	 * @param data
	 *            List data
	 */
	public MyAdapter(List<T> data) {
		if (data == null) {
			// A null input becomes a mutable empty list, so the add and remove methods work
			// without a null check.
			mData = new ArrayList<T>(0);
		} else {
			mData = data;
		}
	}

	/**
	 * Get the data set
	 * 
	 * 获取到所有的数据
	 * 
	 * @return Return data
	 */
	public List<T> getData() {
		return mData;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids shift whenever items are inserted or removed.
		return position;
	}

	/**
	 * Update the data and call the {@link #notifyDataSetChanged()} refresh set
	 * 
	 * 更新数据及调用{@link #notifyDataSetChanged()}刷新集合
	 * 
	 * @param data
	 *            Need to update data
	 */
	public void notifyDataSetChanged(List<T> data) {
		if (data == null) {
			this.mData = new ArrayList<T>();
		} else {
			this.mData = data;
		}
		notifyDataSetChanged();
		onDataChange();
	}

	/**
	 * Format the data to list
	 * 
	 * 数据格式化成数据集合
	 * 
	 * @param data
	 *            Need to format the data
	 * 
	 * @return list
	 */
	public List<T> formatData(T... data) {
		// Returns a new list, so later changes do not touch the varargs array.
		List<T> datas = new ArrayList<T>();

		if (data == null) {
			return datas;
		}

		for (T s : data) {
			datas.add(s);
		}
		return datas;
	}

	/**
	 * Dynamic update the data on the basis of the load, and call the
	 * {@link #notifyDataSetChanged()} refresh set
	 * 
	 * 在已有基础上动态加载更新数据，并调用{@link #notifyDataSetChanged()}刷新集合
	 * 
	 * @param data
	 *            Need update data list
	 */
	public void add(List<T> data) {
		getData().addAll(data);
		notifyDataSetChanged();
		onDataChange();
	}

	/**
	 * Dynamic update the data on the basis of the load, and call the
	 * {@link #notifyDataSetChanged()} refresh set
	 * 
	 * 在已有基础上动态加载更新数据，并调用{@link #notifyDataSetChanged()}刷新集合
	 * 
	 * @param data
	 *            Need update data list
	 */
	public void add(int position, List<T> data) {
		getData().addAll(position, data);
		notifyDataSetChanged();
		onDataChange();
	}

	/**
	 * 替换某一个item
	 * 
	 * @param position
	 *            位置
	 * @param data
	 *            数据
	 */
	public void replace(int position, T data) {
		// Removes first and then inserts at the same index. The position must be below the current
		// size.
		getData().remove(position);
		getData().add(position, data);
		notifyDataSetChanged();
		onDataChange();
	}

	/**
	 * 清除所有的数据
	 */
	public void removeData() {
		// Replaces the list rather than clearing it, so a list passed in earlier keeps its items.
		this.mData = new ArrayList<T>();
		notifyDataSetChanged();
		onDataChange();
	}

	/**
	 * 添加数据到集合
	 * 
	 * @param data
	 *            data
	 */
	public void addItem(int position, T data) {
		getData().add(position, data);
		notifyDataSetChanged();
		onDataChange();
	}

	/**
	 * 添加数据到集合 序列号最后
	 * 
	 * @param data
	 *            数据
	 */
	public void addItem(T data) {
		getData().add(data);
		notifyDataSetChanged();
		onDataChange();
	}

	/**
	 * 在集合中移除当前的item
	 * 
	 * @param postion
	 *            序列号
	 */
	public void removeItem(int postion) {
		getData().remove(postion);
		notifyDataSetChanged();
		onDataChange();
	}

	/**
	 * @deprecated change to {@link #setOnDataChange(OnDataChange)}
	 */
	@Deprecated
	public interface onChangeData {
		public void dataChange();
	}

	public interface OnDataChange {
		public void onChange(List<?> data);
	}
}
