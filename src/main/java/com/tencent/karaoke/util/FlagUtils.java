/*
 * Tests single bits of a long flags value: bit 10, worth 1024, and bit 1, worth 2.
 */
package com.tencent.karaoke.util;

public class FlagUtils {

    public static boolean hasBit10(long flags) {
        int Bit10 = 0x1 << 10;
        // For example, flags 1026 has both bits set, so both methods return true, while 1024
        // passes only this one.
        return (flags & Bit10) > 0;
    }

    public static boolean hasBit1(long flags) {
        int Bit1 = 0x1 << 1;
        return (flags & Bit1) > 0;
    }
}
