/*
 * Bit-mask tests on a user's rights value, each checking fixed low bits.
 */
package app.chat.format;

public class RightFlags {


    /**
     * True only when 0x01 is set and 0x40 is clear; 0x41, for example, gives false.
     */
    public static boolean isBit1SetBit64Clear(long rightFlag) {
        return (rightFlag & 0x01) > 0 && (rightFlag & 0x40) == 0;
    }

    public static boolean isBit256Clear(long rightFlag) {
        return (rightFlag & 0x100) == 0;
    }

    public static boolean isBit16Set(long rightFlag) {
        return (rightFlag & 0x10) > 0;
    }

    public static boolean isBit8Clear(long rightFlag) {
        return (rightFlag & 0x08) == 0;
    }

    public static boolean isBit4Set(long rightFlag) {
        return (rightFlag & 0x04) > 0;
    }
}
