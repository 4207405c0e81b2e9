/*
 * Plain JUnit checks, with no Android runtime, of rounding to a number of decimals, two-decimal
 * formatting, max and min over varargs, and membership in arrays and lists.
 */
package com.android.toolkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MathUtilTest {

	@Test
	public void roundsAndFormatsToTwoDecimals() {
		// 1.236 rounds half up to 1.24, and a delta of 0 demands exactly that double.
		assertEquals(1.24, MathUtil.getTwoDecimal(1.236), 0);
		assertEquals(1.24f, MathUtil.getTwoDecimal(1.236f), 0f);
		assertEquals(3.142, MathUtil.getDecimal(3.14159, 3), 0);
		// Half up from the value as written, not from its binary form just below it.
		assertEquals(1.01, MathUtil.getTwoDecimal(1.005), 0);
		assertEquals(1.01f, MathUtil.getTwoDecimal(1.005f), 0f);
		assertEquals("2.00", MathUtil.getTwoDecimalString(2f));
		assertEquals("1.50", MathUtil.getTwoDecimalString(1.5d));
		// Only an exact 0 gives "0".
		assertEquals("0", MathUtil.getTwoDecimalString(0d));
		// A tiny value that is not zero still gets two decimals.
		assertEquals("0.00", MathUtil.getTwoDecimalString(0.001d));
	}

	@Test
	public void maxAndMinWithTheirEmptySentinels() {
		assertEquals(9, MathUtil.getMaxNumber(3, 9, -2));
		assertEquals(-2, MathUtil.getMinNumber(3, 9, -2));
		// With no arguments, each returns the opposite extreme as its sentinel for empty input.
		assertEquals(Integer.MIN_VALUE, MathUtil.getMaxNumber());
		assertEquals(Integer.MAX_VALUE, MathUtil.getMinNumber());
	}

	@Test
	public void containsInArraysAndLists() {
		assertTrue(MathUtil.isContains(4, new int[] { 1, 4 }));
		assertFalse(MathUtil.isContains(5, new int[] { 1, 4 }));
		// A null element in the array is passed over without error.
		assertTrue(MathUtil.isContains("b", new Object[] { null, "b" }));
		assertTrue(MathUtil.isContains("b", Arrays.asList("a", "b")));
		assertFalse(MathUtil.isContains("c", Arrays.asList("a", "b")));
	}
}
