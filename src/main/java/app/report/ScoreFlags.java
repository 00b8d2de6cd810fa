/*
 * Reads and writes single bits of an int flags word, and converts between that int layout and a
 * packed long layout. Most helpers are plain mask operations. Bit 4 is tied to bit 3: setBit4
 * always sets bit 3, and both isBit4Set and isBit4Clear require it. packFlags builds the packed
 * form with the read helpers, and expandFlags maps a packed value back to int bits. Some methods
 * first check a SwordSwitches bit and, when SwordProxy reports the call supported, return its
 * result instead of computing one.
 */
package app.report;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class ScoreFlags {

    // 清除高 4 位（保留低 28 位flags）
    public static int clearTopNibble(int flags) {
        // Also clears the sign bit, so the result is never negative; for example, 0xFFFFFFFF gives
        // 0x0FFFFFFF.
        return flags & 0x0FFFFFFF;
    }

    // 将 flags 置为符号位 1（若已是负数，不影响）
    public static int withSignBit(int flags) {
        // The result is always negative; for example, 0x18 gives 0x80000018.
        return flags | 0x80000000;
    }

    // 设置/清除 bit0
    public static int setBit0(int flags, boolean v) {
        // Each setBitN returns a new word and leaves every other bit as it was; the caller's
        // variable does not change, because an int is passed by value.
        return v ? flags | (1 << 0) : flags & ~(1 << 0);
    }

    // 设置/清除 bit1
    public static int setBit1(int flags, boolean v) {
        return v ? flags | (1 << 1) : flags & ~(1 << 1);
    }

    // 设置/清除 bit2
    public static int setBit2(int flags, boolean v) {
        return v ? flags | (1 << 2) : flags & ~(1 << 2);
    }

    // 设置/清除 bit3
    public static int setBit3(int flags, boolean v) {
        return v ? flags | (1 << 3) : flags & ~(1 << 3);
    }

    // 置位 bit3，并设置/清除 bit4
    public static int setBit4(int flags, boolean v) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[83] >> 4 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyMoreArgs(new Object[]{flags, v}, null, 53469);
            if (_result.isSupported) {
                return (int) _result.result;
            }
        }
        // Bit 3 is set first and stays set even when v is false, so setBit4(0, false) returns 8
        // and setBit4(0, true) returns 0x18.
        flags = ScoreFlags.setBit3(flags, true);
        return v ? flags | (1 << 4) : flags & ~(1 << 4);
    }

    /**
     * Returns false whenever bit 3 is clear, so 0 gives false while 8 gives true.
     */
    public static boolean isBit4Clear(int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[82] >> 5 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(flags, null, 53462);
            if (_result.isSupported) {
                return (boolean) _result.result;
            }
        }
        // bit3 置位且 bit4 清除
        return (ScoreFlags.isBit3Set(flags)) && (flags & (1 << 4)) == 0;
    }

    // 设置/清除 bit5
    public static int setBit5(int flags, boolean v) {
        return v ? flags | (1 << 5) : flags & ~(1 << 5);
    }

    // 设置/清除 bit6
    public static int setBit6(int flags, boolean v) {
        return v ? flags | (1 << 6) : flags & ~(1 << 6);
    }

    // 设置/清除 bit7
    public static int setBit7(int flags, boolean v) {
        return v ? flags | (1 << 7) : flags & ~(1 << 7);
    }

    // 设置/清除 bit8
    public static int setBit8(int flags, boolean v) {
        return v ? flags | (1 << 8) : flags & ~(1 << 8);
    }

    // 设置/清除 bit9
    public static int setBit9(int flags, boolean v) {
        return v ? flags | (1 << 9) : flags & ~(1 << 9);
    }

    // 设置/清除 bit10
    public static int setBit10(int flags, boolean v) {
        return v ? flags | (1 << 10) : flags & ~(1 << 10);
    }

    // 设置/清除 bit11
    public static int setBit11(int flags, boolean v) {
        return v ? flags | (1 << 11) : flags & ~(1 << 11);
    }

    // 设置/清除 bit12
    public static int setBit12(int flags, boolean v) {
        return v ? flags | (1 << 12) : flags & ~(1 << 12);
    }

    // 设置/清除 bit18
    public static int setBit18(int flags, boolean v) {
        return v ? flags | (1 << 18) : flags & ~(1 << 18);
    }

    // 读取 bit1
    public static boolean isBit1Set(int flags) {
        return (flags & (1 << 1)) > 0;
    }

    // 读取 bit2
    public static boolean isBit2Set(int flags) {
        return (flags & (1 << 2)) > 0;
    }

    /**
     * Bits 28 and 29 form a two-bit field, and these three checks let packFlags tell apart 28
     * alone, 29 alone and both together.
     */
    public static boolean isBit28Only(int v) {
        return (v & (1 << 28)) != 0 && (v & (1 << 29)) == 0;
    }

    public static boolean hasBit28Or29(int v) {
        return (v & ((1 << 28) | (1 << 29))) != 0;
    }

    public static boolean isBit29Only(int v) {
        return (v & (1 << 29)) != 0 && (v & (1 << 28)) == 0;
    }

    // 读取 bit3
    public static boolean isBit3Set(int flags) {
        return (flags & (1 << 3)) > 0;
    }

    /**
     * For example, 0x10 gives false because bit 3 is clear, while 0x18 gives true.
     */
    public static boolean isBit4Set(int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[81] >> 3 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(flags, null, 53452);
            if (_result.isSupported) {
                return (boolean) _result.result;
            }
        }
        // bit3 与 bit4 均置位
        return (ScoreFlags.isBit3Set(flags)) && (flags & (1 << 4)) > 0;
    }

    // 读取 bit5
    public static boolean isBit5Set(int flags) {
        return (flags & (1 << 5)) > 0;
    }

    // 读取 bit6
    public static boolean isBit6Set(int flags) {
        return (flags & (1 << 6)) > 0;
    }

    // 读取 bit0
    public static boolean isBit0Set(int flags) {
        return (flags & (1 << 0)) > 0;
    }

    /** A work sung on the song's hook (its highlight part): bit 0, the segment bit (RecordType.fromOpusType). */
    public static boolean isHook(int flags) {
        return isBit0Set(flags);
    }

    // 读取 bit7
    public static boolean isBit7Set(int flags) {
        return (flags & (1 << 7)) > 0;
    }

    // 读取 bit8
    public static boolean isBit8Set(int flags) {
        return (flags & (1 << 8)) > 0;
    }

    // 读取 bit9
    public static boolean isBit9Set(int v) {
        return (v & (1 << 9)) > 0;
    }

    // 读取 bit10
    public static boolean isBit10Set(int flags) {
        return (flags & (1 << 10)) > 0;
    }

    // 读取 bit11
    public static boolean isBit11Set(int flags) {
        return (flags & (1 << 11)) > 0;
    }

    // 读取 bit12
    public static boolean isBit12Set(int flags) {
        return (flags & (1 << 12)) > 0;
    }

    // 读取 bit18
    public static boolean isBit18Set(int flags) {
        return (flags & (1 << 18)) > 0;
    }

    // 负数判定：用于检测符号位
    public static boolean isNegative(int v) {
        // True exactly when bit 31, the sign bit, is set.
        return v < 0;
    }

    public static boolean isNonNegative(int v) {
        return v >= 0;
    }

    public static boolean isBit30Sign(int v) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[85] >> 1 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(v, null, 53482);
            if (_result.isSupported) {
                return (boolean) _result.result;
            }
        }
        // Needs both bit 31 and bit 30: 0x40000000 gives false because it is positive, while
        // 0xC0000000 gives true.
        return isNegative(v) && (v & (1 << 30)) > 0;
    }

    /** isBit30Sign under the name that the upload and video-frame callers use. */
    public static boolean hasBit30Sign(int v) {
        return isBit30Sign(v);
    }

    public static long toIntFlag(int flags) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[91] >> 5 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(flags, null, 53534);
            if (_result.isSupported) {
                return (long) _result.result;
            }
        }
        // Returns 1 only when bits 12 and 3 are both set; for example, 0x1008 gives 1 and 0x1000
        // gives 0.
        return ScoreFlags.isBit12Set(flags) && ScoreFlags.isBit3Set(flags) ? 0x01L : 0x00L;
    }

    public static boolean isLongBit27Set(long v) {
        // Tests bit 27 of a long, a bit that packFlags never writes.
        return (v & (1L << 27)) > 0;
    }

    // 将 int flags 打包为 long 位域
    public static long packFlags(int flags) {
        // The read helpers below include isBit30Sign and isBit4Set, which run their own SwordProxy
        // checks, so the packed result can depend on those hooks too. Another example: 0x30000001
        // (bits 0, 28 and 29) gives 0x04000008, with bit 3 for the pair and bit 26 for bit 0.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[90] >> 2 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(flags, null, 53523);
            if (_result.isSupported) {
                return (long) _result.result;
            }
        }
        // Mapping: bit 31 goes to 0, and bits 31+30 go to 10. Bit 11 stays at 11, bits 28+29 go to
        // 3 (29 alone to 2, 28 alone to 1), and bit 3 goes to 15 with bit 4 or to 13 without it. Bit 5 goes to 16, bit 6 to 17,
        // and bit 0 or 9 to 26. Example: 0x80000018 gives 0x8001.
        long flagsLong = 0;
        if (ScoreFlags.isNegative(flags)) {
            flagsLong = flagsLong | (1L << 0);
        }
        if (ScoreFlags.isNonNegative(flags)) {
            flagsLong = flagsLong | (0 << 0);
        }
        if (ScoreFlags.isBit30Sign(flags)) {
            flagsLong = flagsLong | (1L << 10);
        }
        if (ScoreFlags.isBit1Set(flags)) {
            flagsLong = flagsLong | (0L << 1);
        }
        if (ScoreFlags.isBit2Set(flags)) {
            flagsLong = flagsLong | (0L << 2);
        }
        if (ScoreFlags.isBit11Set(flags)) {
            flagsLong = flagsLong | (1L << 11);
        }
        // Bits 28 and 29 both set land here.
        if (ScoreFlags.hasBit28Or29(flags) && !ScoreFlags.isBit28Only(flags) && !ScoreFlags.isBit29Only(flags)) {
            flagsLong = flagsLong | (1L << 3);
        } else if (ScoreFlags.isBit29Only(flags)) {
            flagsLong = flagsLong | (1L << 2);
        } else if (ScoreFlags.isBit28Only(flags)) {
            flagsLong = flagsLong | (1L << 1);
        }
        if (ScoreFlags.isBit3Set(flags)) {
            if (ScoreFlags.isBit4Set(flags)) {
                flagsLong = flagsLong | (1L << 15);
            } else {
                flagsLong = flagsLong | (1L << 13);
            }
        }
        if (ScoreFlags.isBit5Set(flags)) {
            flagsLong = flagsLong | 0b1_0000_0000_0000_0000;
        }
        if (ScoreFlags.isBit6Set(flags)) {
            flagsLong = flagsLong | 0b10_0000_0000_0000_0000;
        }

        // Bits 0 and 9 share packed bit 26, so expandFlags cannot tell which one was set and
        // restores bit 0.
        if (ScoreFlags.isBit0Set(flags) || ScoreFlags.isBit9Set(flags)) {
            flagsLong = flagsLong | (0b1L << 26);
        }
        return flagsLong;
    }

    // 将打包的位域展开为 int flags
    public static int expandFlags(int flagsLong) {
        // Takes an int, so only bits 0 to 31 of a packed value reach it; every bit packFlags
        // writes is below 27. Worked example: 0x8401 (bits 0, 10 and 15) starts from 0, bit 10
        // gives 0xC0000000, and bit 15 adds bits 3 and 4, so the result is 0xC0000018, which
        // packFlags maps back to 0x8401.
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[94] >> 3 & 1) > 0) {
            SwordProxyResult _result = SwordProxy.proxyOneArg(flagsLong, null, 53556);
            if (_result.isSupported) {
                return (int) _result.result;
            }
        }
        int flagsLong2 = 0;
        boolean isNeg = (flagsLong & (1L << 0)) != 0;
        if (isNeg) {
            flagsLong2 = ScoreFlags.clearTopNibble(flagsLong2);
        } else {
            flagsLong2 = ScoreFlags.withSignBit(flagsLong2);
        }

        if ((flagsLong & (1L << 10)) > 0) {
            // withSignBit is applied here too, so bit 30 never comes back without the sign bit,
            // which is what isBit30Sign expects.
            flagsLong2 = ScoreFlags.withSignBit(flagsLong2) | (1 << 30);
        }
        if ((flagsLong & (1L << 11)) > 0) {
            flagsLong2 = flagsLong2 | (1 << 11);
        }
        // The else-if order mirrors packFlags, which writes at most one of packed bits 3, 2 and 1;
        // if more than one is set anyway, bit 3 takes precedence.
        if ((flagsLong & (1L << 3)) > 0) {
            flagsLong2 = flagsLong2 | (1 << 28) | (1 << 29);
        } else if ((flagsLong & (1L << 2)) > 0) {
            flagsLong2 = flagsLong2 | (1 << 29);
        } else if ((flagsLong & (1L << 1)) > 0) {
            flagsLong2 = flagsLong2 | (1 << 28);
        }
        // Packed bit 15 takes precedence over bit 13, and both restore bit 3, so isBit4Set and
        // isBit4Clear hold again on the result.
        if ((flagsLong & (1L << 15)) > 0) {
            flagsLong2 = flagsLong2 | (1 << 3) | (1 << 4);
        } else if ((flagsLong & (1L << 13)) > 0) {
            flagsLong2 = setBit3(flagsLong2, true);
        }
        // Packed bit 16 restores bit 5 and also sets bit 3.
        if ((flagsLong & (0b1_0000_0000_0000_0000)) > 0) {
            flagsLong2 = setBit3(flagsLong2, true);
            flagsLong2 = setBit5(flagsLong2, true);
        }
        if ((flagsLong & (0b10_0000_0000_0000_0000)) > 0) {
            flagsLong2 = setBit6(flagsLong2, true);
        }
        if ((flagsLong & (0b1L << 26)) > 0) {
            flagsLong2 = setBit0(flagsLong2, true);
        }
        // packFlags never writes packed bits 25 or 23, so these two branches act only on packed
        // values that were built some other way.
        if ((flagsLong & (0b1L << 25)) > 0) {
            flagsLong2 = setBit12(flagsLong2, true);
        }
        // bit23 置位时设置高 4 位
        if ((flagsLong & (0b1L << 23)) > 0) {
            flagsLong2 = flagsLong2 | 0xF0000000;
        }
        return flagsLong2;
    }

}
