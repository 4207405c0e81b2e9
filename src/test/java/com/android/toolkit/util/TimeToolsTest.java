/*
 * Checks the time helpers with the default zone set to UTC for each test and restored afterwards,
 * so results built from epoch millis do not depend on the machine. The tests cover formatting,
 * parsing, run-time text, weekday numbers and names, and stepping by days.
 */
package com.android.toolkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeToolsTest {
	private TimeZone zone;

	@Before
	public void utc() {
		zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
	}

	@After
	public void restore() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void parseTimeFromMillisOrAFormat() {
		// 86400000 ms is exactly one day after the epoch.
		assertEquals("1970-01-02 00:00", TimeTools.parseTime(86400000L, "yyyy-MM-dd HH:mm"));
		assertEquals("2024-01-02 03:04:05",
				TimeTools.parseTime("20240102030405", TimeTools.KEY_yyyyMMddHHmmss, "yyyy-MM-dd HH:mm:ss"));
		// Text that does not match the input format yields null.
		assertNull(TimeTools.parseTime("not a date", TimeTools.KEY_yyyyMMddHHmmss, "yyyy-MM-dd"));
	}

	@Test
	public void parseToRunTimeShowsUnitsFromTheLargestOn() {
		// 90061000 ms is 1 day, 1 hour, 1 minute and 1 second; true pads hours, minutes and
		// seconds to two digits.
		assertEquals("1天01小时01分钟01秒", TimeTools.parseToRunTime(90061000, true));
		assertEquals("1天1小时1分钟1秒", TimeTools.parseToRunTime(90061000, false));
		// Once days show, hours and minutes show too, even at zero.
		assertEquals("1天00小时00分钟05秒", TimeTools.parseToRunTime(86405000, true));
		assertEquals("1分钟1秒", TimeTools.parseToRunTime(61000, false));
		// Anything under a second shows as 0秒.
		assertEquals("0秒", TimeTools.parseToRunTime(999, false));
	}

	@Test
	public void weekNumberAndName() {
		// 1970-01-04 was a Sunday.
		int sunday = TimeTools.getCurrentWeek(3 * 86400000L + 3600000L);
		assertEquals(0, sunday);
		assertEquals("周日", TimeTools.getWeekToChinese(sunday));
		// Two days after the epoch was a Saturday.
		assertEquals("周六", TimeTools.getWeekToChinese(TimeTools.getCurrentWeek(2 * 86400000L)));
		// 7 has no weekday name and gives an empty string.
		assertEquals("", TimeTools.getWeekToChinese(7));
	}

	@Test
	public void nextDayRollsOverMonths() {
		Calendar next = Calendar.getInstance();
		next.setTime(TimeTools.getNextDay(new GregorianCalendar(2024, Calendar.JANUARY, 31).getTime(), 1));
		assertEquals(Calendar.FEBRUARY, next.get(Calendar.MONTH));
		assertEquals(1, next.get(Calendar.DAY_OF_MONTH));
		next.setTime(TimeTools.getNextDay(new GregorianCalendar(2024, Calendar.MARCH, 1).getTime(), -1));
		// 2024 is a leap year, so the day before March 1 is the 29th.
		assertEquals(29, next.get(Calendar.DAY_OF_MONTH));
	}
}
