package com.android.toolkit.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;

/**
 * Expandable List Adapter This is the implementation of a basic Expand Adapter
 * 
 * 可展开列表适配器，这是一个基本的展开适配器
 * 
 * 
 * @param <T>
 *            Group type, the type of data 分组的类型，即加载的过程中的数据类型
 * @param <X>
 *            Subgroup types, data types in subgroups 子组的类型，即子组中的数据类型
 * 
 */
public abstract class MyExpandableAdapter<T, X> extends BaseExpandableListAdapter {

	/** Packet data */
	private ArrayList<T> mGroupData = new ArrayList<T>();

	/** Subgroup data */
	private ArrayList<ArrayList<X>> mChildData = new ArrayList<ArrayList<X>>();

	/**
	 * @return Returns all sets of group data Sub
	 * 
	 *         返回所有组子集数据之和
	 */
	public int getCountChild() {
		// Sums the size of every child list, whether or not a group exists at that index.
		int count = 0;
		for (ArrayList<X> item : mChildData) {
			count += item.size();
		}
		return count;
	}

	@Override
	public X getChild(int groupPosition, int childPosition) {
		// mChildData is indexed by group position, so it needs a list for every group index that
		// is used.
		return mChildData.get(groupPosition).get(childPosition);
	}

	/**
	 * 
	 * @return Return all children
	 * 
	 *         返回所有子组
	 */
	public ArrayList<ArrayList<X>> getChild() {
		return mChildData;
	}

	/**
	 * @param groupPosition
	 *            Group Location
	 * @return Collection of data for the appointment of the child team
	 * 
	 *         数据 返回指定组位置的子组集合
	 */
	public ArrayList<X> getChild(int groupPosition) {
		return mChildData.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Unique only within a group, since the same child index repeats across groups.
		return childPosition;
	}

	/**
	 * 
	 * @param data
	 *            To modify a set of data
	 * 
	 *            set方法
	 * 
	 *            给一个组集合数据，设置时会自动调用{@link #notifyDataSetChanged()}
	 */
	public void setGroupData(ArrayList<T> data) {
		if (data == null) {
			this.mGroupData = new ArrayList<T>();
		} else {
			this.mGroupData = data;
		}
		notifyDataSetChanged();
	}

	/**
	 * set方法
	 * 
	 * Set the method; to a given set of sub-group data, set up, will automatic
	 * call {@link #notifyDataSetChanged()}
	 * 
	 * 给一给子组集合数据，设置的时候会自动调用{@link #notifyDataSetChanged()}
	 * 
	 * @param parent
	 *            Collection of sub-set of data
	 * 
	 *            子组集合数据
	 */
	public void setChildData(ArrayList<ArrayList<X>> parent) {
		if (parent == null) {
			this.mChildData = new ArrayList<ArrayList<X>>();
		} else {
			// Kept by reference. It must stay index-aligned with the group data for
			// getChildrenCount to work.
			this.mChildData = parent;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mChildData.get(groupPosition).size();
	}

	@Override
	public T getGroup(int groupPosition) {
		return mGroupData.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mGroupData.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Get the child view
	 */
	@Override
	public abstract View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent);

	/**
	 * Get the group view
	 */
	@Override
	public abstract View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

	/**
	 * 
	 * 
	 * Returns stable whether ID, some method implementation, can be empty return
	 * false
	 * 
	 * 返回是否稳定的ID，方法有些实现可空返回false
	 */
	@Override
	public abstract boolean hasStableIds();

	@Override
	public abstract boolean isChildSelectable(int groupPosition, int childPosition);

}
