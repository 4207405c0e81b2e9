/*
 * Wraps one string value, returned as is by toString; empty by default.
 */
package com.android.toolkit.util.view.spiner;

/**-----------------------------------------
 
 对象支持声明为框架的泛型
 
 ----------------------------------------**/
public class CustemObject {
	public String data = "";

	@Override
	public String toString() {
		return data;
	}
}
