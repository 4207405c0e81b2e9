/*
 * Formats and converts times for display. parseTime turns either a millisecond count or a string
 * in a given pattern into another pattern, and parseToRunTime turns a duration into Chinese day,
 * hour, minute and second text. getCurrentWeek yields a 0 to 6 weekday index that getWeekToChinese
 * maps to a Chinese label, and getNextDay shifts a date by whole days.
 */
package com.android.toolkit.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理类
 * 
 */
public class TimeTools {
	public static final String KEY_yyyyMMddHHmmss = "yyyyMMddHHmmss";

	/**
	 * 
	 * @param times
	 *            时间戳
	 * @param timeFormat
	 *            时间戳的格式 ，如"yyyyMMddHHmmss"。为空时times按毫秒数解析
	 * @param parseFormat
	 *            需要转换的格式，"yyyyMMddHHmmss"转换成"yyyy-MM-dd HH:mm:ss"
	 * @return 转换失败返回null。 正常返回一定格式的时间。
	 */
	public static String parseTime(String times, String timeFormat,
			String parseFormat) {
		SimpleDateFormat formatPase = new SimpleDateFormat(parseFormat,
				Locale.getDefault());
		String s = null;
		// With an empty pattern, times must be a decimal millisecond count; a non-numeric value
		// throws NumberFormatException here, while only a ParseException in the other branch is
		// caught and turns into a null result.
		if (TextUtils.isEmpty(timeFormat)) {
			Date nowTime = new Date();
			nowTime.setTime(Long.parseLong(times));
			s = formatPase.format(nowTime);
		} else {
			SimpleDateFormat format = new SimpleDateFormat(timeFormat,
					Locale.getDefault());
			try {
				s = formatPase.format(format.parse(times));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return s;
	}

	/**
	 * 将timeFormat="" 为的{@link TimeTools#parseTime(String, String, String)}重载方法
	 * 
	 * @param times
	 *            时间戳
	 * @param parseFormat
	 *            需要转换的格式，"yyyyMMddHHmmss"转换成"yyyy-MM-dd HH:mm:ss"
	 * @return 格式化后的时间
	 */
	public static String parseTime(String times, String parseFormat) {
		return parseTime(times, "", parseFormat);
	}

	/**
	 * 将timeFormat="" 为的{@link TimeTools#parseTime(String, String)}重载方法
	 * 
	 * @param times
	 *            时间戳
	 * @param parseFormat
	 *            需要转换的格式，"yyyyMMddHHmmss"转换成"yyyy-MM-dd HH:mm:ss"
	 * @return 格式化后的时间
	 */
	public static String parseTime(long times, String parseFormat) {
		return parseTime(String.valueOf(times), parseFormat);
	}

	/**
	 * <p>
	 * 将毫秒转换为时间格式
	 * </p>
	 * <p>
	 * 如1000毫秒，转换为 1秒
	 * </p>
	 * <p>
	 * 3661000毫秒，转换为1小时1分钟1秒
	 * </p>
	 * 以此类推..
	 * 
	 * @param times
	 *            毫秒
	 * @param isFill
	 *            是否填充格式，如“1” 填充为“01"
	 * @return 转换后的时间文本
	 */
	public static String parseToRunTime(long times, boolean isFill) {
		// Example: 3661000 ms is 3661 s, giving 0 days, 1 hour, 1 minute, 1 second, so "1小时1分钟1秒",
		// or "01小时01分钟01秒" with isFill. 90061000 ms gives "1天1小时1分钟1秒". The padded strings still
		// parse back to the same ints below.
		long totalSeconds = times / 1000;
		StringBuffer returnString = new StringBuffer();
		long day = totalSeconds / (24 * 60 * 60);
		long hours = (totalSeconds % (24 * 60 * 60)) / 3600;
		long minutes = (totalSeconds % (24 * 60 * 60) % 3600) / 60;
		long second = (totalSeconds % (24 * 60 * 60) % 3600) % 60;
		String dayStr, hoursStr, minutesStr, secondStr;
		dayStr = String.valueOf(day);
		hoursStr = String.valueOf(hours);
		minutesStr = String.valueOf(minutes);
		secondStr = String.valueOf(second);
		if (isFill) {
			dayStr = String.valueOf(day);
			hoursStr = timeStrFormat(String.valueOf(hours));
			minutesStr = timeStrFormat(String.valueOf(minutes));
			secondStr = timeStrFormat(String.valueOf(second));
		}
		int dayint = Integer.parseInt(dayStr);
		int hoursint = Integer.parseInt(hoursStr);
		int minutesint = Integer.parseInt(minutesStr);
		if (dayint > 0) {
			returnString.append(dayStr).append("天");
		}
		boolean isShowHour = false;
		// Once a day is shown, hours appear even when zero, e.g. "1天0小时0分钟5秒"; minutes appear
		// whenever hours do; seconds are always appended.
		if (hoursint > 0 || (hoursint == 0 && dayint > 0)) {
			isShowHour = true;
			returnString.append(hoursStr).append("小时");
		}
		if (isShowHour || minutesint > 0) {
			returnString.append(minutesStr).append("分钟");
		}
		returnString.append(secondStr).append("秒");
		return returnString.toString();
	}

	private static String timeStrFormat(String timeStr) {
		// Only single-digit values are padded; longer strings pass through unchanged.
		switch (timeStr.length()) {
		case 1:
			timeStr = "0" + timeStr;
			break;
		}
		return timeStr;
	}

	public static int getCurrentWeek() {
		return getCurrentWeek(System.currentTimeMillis());
	}

	public static int getCurrentWeek(long time) {
		int Week;
		Date today = new Date();
		today.setTime(time);

		Calendar c = Calendar.getInstance();
		c.setTime(today);
		// Calendar counts Sunday as 1 through Saturday as 7, so subtracting 1 gives 0 for Sunday,
		// matching the cases in getWeekToChinese; the default time zone applies.
		Week = c.get(Calendar.DAY_OF_WEEK) - 1;
		return Week;
	}

	public static String getWeekToChinese(int Week) {
		String s = "";
		switch (Week) {
		case 0:
			s = "周日";
			break;
		case 1:
			s = "周一";
			break;
		case 2:
			s = "周二";
			break;
		case 3:
			s = "周三";
			break;
		case 4:
			s = "周四";
			break;
		case 5:
			s = "周五";
			break;
		case 6:
			s = "周六";
			break;
		// Any value outside 0 to 6 is logged and yields an empty string.
		default:
			LogUtil.getLogger().e("Error week = " + Week);
			break;
		}

		return s;
	}

	public static Date getNextDay(Date date, int count) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// count may be negative; Calendar rolls over months and years, e.g. January 31 plus 1
		// gives February 1.
		calendar.add(Calendar.DATE, count);
		return calendar.getTime();
	}
}
