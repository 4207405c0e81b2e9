/*
 * Declares an empty class with no fields or methods.
 */
package com.android.toolkit.util;

public class PhoneNumberTools {
}
