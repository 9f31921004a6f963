/*
 * True for any non-null string of length above zero, whitespace included.
 */
package com.tencent.common.sdk.base.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
