package com.android.toolkit.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 基础工具类，主要进行简单的数学实现
 */
public class MathUtil {

	/**
	 * 获取到两位小数点
	 * 
	 * @param val
	 *            值
	 * @return 两位小数点
	 */
	public static float getTwoDecimal(float val) {
		// From the value as written, so x.xx5 rounds up.
		BigDecimal b = new BigDecimal(Float.toString(val));
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}

	/**
	 * 获取到两位小数点的字符串
	 * 
	 * @param val
	 *            值
	 * @return 两位小数点的值
	 */
	public static String getTwoDecimalString(float val) {
		DecimalFormat decimalFormat = new DecimalFormat("0.00");    
		return decimalFormat.format(val);
	}
	
	/**
	 * 获取到两位小数点的字符串,如果是0则返回"0"
	 */
	public static String getTwoDecimalString(double d){
		String val;
		// Only exact zero gives "0". Any other value, including a tiny nonzero one, is formatted
		// as "0.00" or similar.
		if(d==0){
			val = "0";
		}else{
			DecimalFormat df = new DecimalFormat("0.00");
			val = df.format(d);
		}
		return val;
	}

	/**
	 * 获取到两位小数点
	 * 
	 * @param val
	 *            值
	 * @return 两位小数点
	 */
	public static double getTwoDecimal(double val) {
		BigDecimal b = BigDecimal.valueOf(val);
		return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 自定义小数点
	 * 
	 * @param val
	 *            值
	 * @param decimal
	 *            小数点位数
	 * @return 返回小数点值
	 */
	public static double getDecimal(double val, int decimal) {
		BigDecimal b = BigDecimal.valueOf(val);
		return b.setScale(decimal, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 获取集合中最大的数
	 * 
	 * @param numbers
	 *            数的集合
	 * @return 返回最大的数
	 */
	public static int getMaxNumber(int... numbers) {
		// With no arguments, Integer.MIN_VALUE is returned unchanged.
		int num = Integer.MIN_VALUE;
		for (int value : numbers) {
			if (value > num) {
				num = value;
			}
		}
		return num;
	}

	/**
	 * 获取集合中最小的数
	 * 
	 * @param numbers
	 *            数的集合
	 * @return 返回最小的数
	 */
	public static int getMinNumber(int... numbers) {
		// With no arguments, Integer.MAX_VALUE is returned unchanged.
		int num = Integer.MAX_VALUE;
		for (int value : numbers) {
			if (value < num) {
				num = value;
			}
		}
		return num;
	}

	/**
	 * 集合中是否包含当前的值
	 * 
	 * @param value
	 *            值
	 * @param array
	 *            集合
	 */
	public static boolean isContains(int value, int[] array) {
		boolean is = false;
		for (int subValue : array) {
			if (value == subValue) {
				is = true;
				break;
			}
		}
		return is;
	}

	/**
	 * 集合中是否包含当前的值
	 * 
	 * @param value
	 *            值
	 * @param array
	 *            集合
	 */
	public static boolean isContains(Object value, Object[] array) {
		boolean is = false;
		for (Object op : array) {
			// equals is called on value, so value must be non-null. Null entries in the array are
			// allowed.
			if (value.equals(op)) {
				is = true;
				break;
			}
		}
		return is;
	}

	/**
	 * 集合中是否包含当前的值
	 * 
	 * @param value
	 *            值
	 * @param list
	 *            集合
	 */
	public static boolean isContains(Object value, List<?> list) {
		return isContains(value, list.toArray());
	}
}
