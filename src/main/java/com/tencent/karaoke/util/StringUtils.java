/*
 * Null-tolerant string checks and small formatters: emptiness and blankness, null-aware equality,
 * version ordering, a minutes:seconds duration, a width that counts characters above 0xff twice,
 * and an all-digits test. Several helpers build on isEmpty. Every method except isEqual first
 * returns a SwordProxy result when its switch bit is set and the proxy reports the call as
 * supported.
 */
package com.tencent.karaoke.util;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class StringUtils {
    public static boolean isEmpty(String s) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[236] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(s, null, 54691);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (s == null || s.length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isBlank(String s) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[245] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(s, null, 54762);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (isEmpty(s)) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Both tests are used so that characters such as the no-break space U+00A0, which
            // isSpaceChar accepts but isWhitespace rejects, also count as blank.
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsNullable(String s1, String s2) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[242] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{s1, s2}, null, 54743);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (s1 == null && s2 == null) {
            return true;
        }
        // Reached with at most one null: a null s1 against a non-null s2 gives false, and a null
        // s2 fails equals.
        if (s1 == null || !s1.equals(s2)) {
            return false;
        }
        return true;
    }

    /** equalsNullable, under the name the party room's callers use. */
    public static boolean isEqual(String s1, String s2) {
        return equalsNullable(s1, s2);
    }

    public static String substringFromIndex7(String url) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[239] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(url, null, 54720);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        if (isEmpty(url) || url.length() <= 7) {
            return null;
        }
        return url.substring(7);
    }

    public static String formatDuration(int durationMs) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[243] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(durationMs), null, 54751);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Milliseconds are truncated to whole seconds: 125999 gives 125 s, or 2 min 5 s, shown as
        // 02:05. From 100 minutes up the minutes are not padded, so 6000000 gives 100:00.
        int secondsFull = durationMs / 1000;
        int minutes = secondsFull / 60;
        int seconds = secondsFull % 60;
        if (minutes < 100) {
            return util.text.StringUtils.instance.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
        }
        return util.text.StringUtils.instance.format("%d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
    }

    public static int compareVersions(String version1, String version2) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[238] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{version1, version2}, null, 54707);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        String[] tokens1 = version1.split("\\.");
        String[] tokens2 = version2.split("\\.");
        int i = 0;
        // Equal leading parts are skipped by string comparison, and the first differing part is
        // compared as an integer. So 1.10 vs 1.9 gives 1, and 1.02 vs 1.2 gives 0 because 02
        // equals 2. A non-numeric differing part throws NumberFormatException.
        while (i < tokens1.length && i < tokens2.length && tokens1[i].equals(tokens2[i])) {
            i++;
        }
        if (i < tokens1.length && i < tokens2.length) {
            return Integer.signum(Integer.valueOf(tokens1[i]).compareTo(Integer.valueOf(tokens2[i])));
        }
        // Here one version is a prefix of the other, so the longer one wins: 1.2 vs 1.2.0 gives
        // -1, and identical strings give 0.
        return Integer.signum(tokens1.length - tokens2.length);
    }

    public static boolean contentEquals(CharSequence c1, CharSequence c2) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[240] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{c1, c2}, null, 54725);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // The identity test also covers the case where both are null.
        if (c1 == c2) {
            return true;
        }
        if (c1 == null || c2 == null) {
            return false;
        }
        int c1Length = c1.length();
        if (c1Length != c2.length()) {
            return false;
        }
        // Two Strings use String.equals; any other pair is compared char by char.
        if ((c1 instanceof String) && (c2 instanceof String)) {
            return c1.equals(c2);
        }
        for (int i = 0; i < c1Length; i++) {
            if (c1.charAt(i) != c2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static int getDisplayLength(String str) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[233] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str, null, 54669);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // Each char outside 0x00-0xff is replaced by two, so it counts as 2: 'ab' plus one CJK
        // character gives 4, and a surrogate pair counts as 4. A null string throws.
        return str.replaceAll("[^\\x00-\\xff]", "**").length();
    }

    public static boolean isNumeric(String str) {
        if (SwordSwitches.switches23 != null && ((SwordSwitches.switches23[241] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str, null, 54735);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (isEmpty(str)) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            // Character.isDigit also accepts non-ASCII digits, while a sign or decimal point
            // fails, so '-1' and '1.5' give false; null or empty also gives false.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
