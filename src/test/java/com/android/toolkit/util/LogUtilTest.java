/*
 * Checks the logger through Robolectric's log capture. It must write nothing unless debug is on,
 * drop levels below logLevel, prefix each message with the caller's file and line, and split long
 * text into 4250-character entries. The static settings are restored after each test, and the
 * captured logs are cleared before it.
 */
package com.android.toolkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

	@Before
	public void clearLog() {
		ShadowLog.clear();
	}

	@After
	public void restore() {
		LogUtil.setDebug(false);
		LogUtil.logLevel = Log.VERBOSE;
	}

	@Test
	public void logsOnlyInDebugAndFromTheChosenLevelUp() {
		// With debug off, even an error is dropped.
		LogUtil.getLogger().e("hidden");
		assertTrue(ShadowLog.getLogsForTag("ToolKit").isEmpty());

		LogUtil.setDebug(true);
		// With the threshold at WARN, debug and info are dropped, which leaves two entries.
		LogUtil.logLevel = Log.WARN;
		LogUtil.getLogger().d("debug");
		LogUtil.getLogger().i("info");
		LogUtil.getLogger().w("warn");
		LogUtil.getLogger().e("error");

		List<LogItem> logs = ShadowLog.getLogsForTag("ToolKit");
		assertEquals(2, logs.size());
		assertEquals(Log.WARN, logs.get(0).type);
		// The prefix names the caller's file and line.
		assertTrue(logs.get(0).msg, logs.get(0).msg.matches("\\[ .*: LogUtilTest\\.java:\\d+ \\] - warn"));
		assertEquals(Log.ERROR, logs.get(1).type);
	}

	@Test
	public void longStrLogsChunksOf4250() {
		LogUtil.setDebug(true);
		StringBuilder text = new StringBuilder();
		// The 10000 characters should split into entries of 4250, 4250 and the remaining 1500.
		for (int i = 0; i < 10000; i++) {
			text.append((char) ('a' + i % 26));
		}
		LogUtil.getLogger().longStr(text.toString());

		List<LogItem> logs = ShadowLog.getLogsForTag("ToolKit");
		assertEquals(3, logs.size());
		StringBuilder joined = new StringBuilder();
		int[] sizes = { 4250, 4250, 1500 };
		for (int i = 0; i < 3; i++) {
			// The text after " - " in each entry is the chunk, and joined together the chunks must
			// give back the input unchanged.
			String chunk = logs.get(i).msg.substring(logs.get(i).msg.indexOf(" - ") + 3);
			assertEquals(sizes[i], chunk.length());
			joined.append(chunk);
		}
		assertEquals(text.toString(), joined.toString());
	}
}
