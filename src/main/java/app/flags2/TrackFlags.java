/*
 * Static helpers that test, set and clear single bits in long flag words, plus one method that
 * picks an avatar URL for a mail session row. The isBitNSet methods name a bit by its index, so
 * isBit9Set tests the value 512. getAvatarUrl uses isBit9Set on the row's privMask to choose
 * between the stored image URL and a URL built from uid and timestamp.
 */
package app.flags2;

import com.tencent.karaoke.util.SafeValueUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.mail.cache.MailSessionRow;

public class TrackFlags {
    public static boolean isBit8Set(long flags) {
        return (flags & 256) != 0;
    }

    public static boolean isBit6Set(long flags) {
        return (flags & 64) != 0;
    }

    public static boolean isBit9Set(long flags) {
        return (flags & 512) != 0;
    }

    public static boolean isBit4Set(long flags) {
        return (flags & 16) != 0;
    }

    public static boolean isBit7Set(long flags) {
        return (flags & 128) != 0;
    }

    public static String getAvatarUrl(MailSessionRow mailSessionRow) {
        // A SwordProxy hook gated by bit 1 of entry 59 in switches12 can supply the URL before
        // privMask is consulted.
        byte[] switches = SwordSwitches.switches12;
        if (switches != null) {
            int bits = switches[59];
            if (((bits >> 1) & 1) > 0 && ((bits >> 1) & 1) == 1) {
                SwordProxyResult result = SwordProxy.proxyOneArg(mailSessionRow, null, 26874);
                if (result.isSupported) {
                    return (String) result.result;
                }
            }
        }
        // Example: a privMask of 512 returns imageUrl, while a privMask of 256 falls through to
        // getWsingHeadUrl.
        if (isBit9Set(mailSessionRow.privMask)) {
            return mailSessionRow.imageUrl;
        }
        return SafeValueUtil.getWsingHeadUrl(mailSessionRow.uid, mailSessionRow.timestamp);
    }

    /**
     * ORs in the value 4, which is bit index 2; setBit4 below yields the same result.
     */
    public static long setBit2(long flags) {
        return flags | 4;
    }

    public static long clearBit2(long flags) {
        // The int -5 widens to a long with every bit set except the value 4, so only that bit is
        // cleared and the high bits survive. For example, 7 becomes 3.
        return flags & (-5);
    }

    public static boolean isBit3Set(long flags) {
        return (flags & 8) != 0;
    }

    public static boolean isBit1Set(long flags) {
        return (flags & 2) != 0;
    }

    public static boolean isBit2Set(long flags) {
        return (flags & 4) != 0;
    }

    public static boolean isBit0Set(long flags) {
        return (flags & 1) != 0;
    }

    // The hasBitN, setBitN and clearBitN helpers below name a flag by its mask value N, not by its
    // bit index: hasBit16 tests the value 16 (bit 4), and setBit4 sets the value 4 (bit 2).
    public static boolean hasBit1(long flags) {
        return (flags & 1) != 0;
    }

    public static boolean hasBit2(long flags) {
        return (flags & 2) != 0;
    }

    public static boolean hasBit4(long flags) {
        return (flags & 4) != 0;
    }

    public static boolean hasBit8(long flags) {
        return (flags & 8) != 0;
    }

    public static boolean hasBit16(long flags) {
        return (flags & 16) != 0;
    }

    public static boolean hasBit64(long flags) {
        return (flags & 64) != 0;
    }

    public static boolean hasBit128(long flags) {
        return (flags & 128) != 0;
    }

    public static boolean hasBit256(long flags) {
        return (flags & 256) != 0;
    }

    public static boolean hasBit512(long flags) {
        return (flags & 512) != 0;
    }

    public static long setBit4(long flags) {
        return flags | 4;
    }

    public static long clearBit4(long flags) {
        // ~4L clears the same bit as clearBit2.
        return flags & ~4L;
    }
}
