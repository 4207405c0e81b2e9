/*
 * Exercises the list, expandable and spinner adapters under Robolectric. Each data change must
 * edit the caller's own list and fire the data-set observer and both change listeners. The
 * expandable adapter must count groups and children and notify on reset, and spinner rows must
 * show item text and reuse convert views. JUnit makes a fresh instance for each test, so the
 * shared counters start at zero.
 */
package com.android.toolkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.toolkit.util.view.spiner.CustemObject;
import com.android.toolkit.util.view.spiner.CustemSpinerAdapter;
import com.android.toolkit.util.view.spiner.NormalSpinerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	/**
	 * These count callbacks from the data-set observer, the newer change listener and the older
	 * change listener.
	 */
	private int observed, changed, deprecatedChanged;

	@SuppressWarnings("deprecation")
	@Test
	public void everyChangeUpdatesTheDataAndNotifiesBothListeners() {
		List<String> given = new ArrayList<String>(Arrays.asList("a", "b"));
		// getView is stubbed, since no row is drawn here.
		MyAdapter<String> adapter = new MyAdapter<String>(given) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return null;
			}
		};
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				observed++;
			}
		});
		// Keeps each list handed to the newer listener, so the last one can be compared with the
		// adapter's data.
		final List<List<?>> reported = new ArrayList<List<?>>();
		adapter.setOnDataChange(new MyAdapter.OnDataChange() {
			@Override
			public void onChange(List<?> data) {
				reported.add(data);
				changed++;
			}
		});
		adapter.setOnChangeData(new MyAdapter.onChangeData() {
			@Override
			public void dataChange() {
				deprecatedChanged++;
			}
		});

		// Trace: [a,b] becomes [a,b,c,d], then [z,a,b,c,d], then [z,a,b,c,d,e], then
		// [z,y,a,b,c,d,e]; x replaces z, and removing index 2 drops a, which leaves [x,y,b,c,d,e].
		adapter.add(Arrays.asList("c", "d"));
		adapter.add(0, Arrays.asList("z"));
		adapter.addItem("e");
		adapter.addItem(1, "y");
		adapter.replace(0, "x");
		adapter.removeItem(2);
		assertEquals(Arrays.asList("x", "y", "b", "c", "d", "e"), adapter.getData());
		// The caller's own list is the one changed.
		assertSame(given, adapter.getData());
		assertEquals(6, adapter.getCount());
		assertEquals("c", adapter.getItem(3));
		// The item id is the position itself.
		assertEquals(3, adapter.getItemId(3));

		// removeData brings the count to zero but leaves the caller's list with its six items.
		adapter.removeData();
		assertEquals(0, adapter.getCount());
		assertEquals(6, given.size());
		// formatData turns the varargs into the list that takes the place of the data.
		adapter.notifyDataSetChanged(adapter.formatData("m", "n"));
		assertEquals(Arrays.asList("m", "n"), adapter.getData());

		// The six edits, removeData and the replacing notify make eight notifications on every
		// channel, and the last report is the adapter's current list.
		assertEquals(8, observed);
		assertEquals(8, changed);
		assertEquals(8, deprecatedChanged);
		assertSame(adapter.getData(), reported.get(7));
	}

	@Test
	public void expandableAdapterCountsGroupsAndChildren() {
		// The fixture builds 3 groups of 8 children, 24 children in all.
		GroupAdapter adapter = new GroupAdapter(RuntimeEnvironment.getApplication());
		assertEquals(3, adapter.getGroupCount());
		assertEquals("G1", adapter.getGroup(1));
		assertEquals(8, adapter.getChildrenCount(1));
		assertEquals("G1-1", adapter.getChild(1, 1));
		assertEquals("G2-7", adapter.getChild(2).get(7));
		assertEquals(24, adapter.getCountChild());

		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				observed++;
			}
		});
		// Each null setter notifies once and leaves the counts at zero instead of failing.
		adapter.setGroupData(null);
		adapter.setChildData(null);
		assertEquals(2, observed);
		assertEquals(0, adapter.getGroupCount());
		assertEquals(0, adapter.getCountChild());
	}

	@Test
	public void spinnerAdaptersShowTheItemText() {
		NormalSpinerAdapter normal = new NormalSpinerAdapter(RuntimeEnvironment.getApplication());
		normal.notifyDataSetChanged(normal.formatData("红", "蓝"));
		assertEquals(2, normal.getCount());
		TextView first = (TextView) normal.getView(0, null, null);
		assertEquals("红", first.getText().toString());
		// The convert view is reused.
		assertSame(first, normal.getView(1, first, null));
		assertEquals("蓝", first.getText().toString());

		CustemSpinerAdapter custom = new CustemSpinerAdapter(RuntimeEnvironment.getApplication());
		CustemObject named = new CustemObject();
		named.data = "选项";
		custom.notifyDataSetChanged(custom.formatData(named, new CustemObject()));
		assertEquals("选项", ((TextView) custom.getView(0, null, null)).getText().toString());
		// A CustemObject with no data set shows empty text.
		assertTrue(((TextView) custom.getView(1, null, null)).getText().toString().isEmpty());
	}
}
