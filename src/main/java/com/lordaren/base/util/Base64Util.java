/*
 * Each method passes straight to android.util.Base64 with the caller's flags.
 */
package com.lordaren.base.util;

import android.util.Base64;

/** Base64 with android.util.Base64's flags. */
public final class Base64Util {
    private Base64Util() {
    }

    /**
     * Bad Base64 input makes android.util.Base64 throw IllegalArgumentException.
     */
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }

    public static byte[] decode(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }

    /**
     * Returns the encoded ASCII bytes rather than a String.
     */
    public static byte[] encode(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    /**
     * Encodes only the len bytes starting at offset.
     */
    public static String encodeToString(byte[] input, int offset, int len, int flags) {
        return Base64.encodeToString(input, offset, len, flags);
    }
}
