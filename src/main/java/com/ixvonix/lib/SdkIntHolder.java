/*
 * Reads android.os.Build.VERSION.SDK_INT once by reflection when the class loads, so there is no
 * compile-time link to the Android class.
 */
package com.ixvonix.lib;

import java.lang.reflect.Field;

public abstract class SdkIntHolder {
	public static final Integer sdkInt;

	static {
		Integer result = null;
		Integer candidate = null;
		try {
			Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
			Object value = field.get(null);
			if (value instanceof Integer) {
				candidate = (Integer) value;
			}
		} catch (Throwable throwable) {
			// not running on Android: leave the value unset
		}
		// Any failure, a non-Integer value or a value of 0 or less leaves sdkInt null.
		if (candidate != null && candidate.intValue() > 0) {
			result = candidate;
		}
		sdkInt = result;
	}
}
