/*
 * Parses decimal strings into int or long values and falls back to a default when parsing throws.
 * toInt and toLong pass 0 as the default to parseIntOrDefault and parseLongOrDefault. Each method
 * first checks a bit in a shared switch array. When that bit is set and the proxy reports support,
 * the method returns the proxy's result instead of running its own body.
 */
package com.lordaren.base.util;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class FormatUtils {

    /**
     * Any input that parseIntOrDefault rejects, such as "abc", null or "", gives 0, so a caller
     * cannot tell a failed parse from a literal "0".
     */
    public static int toInt (String value){
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[204] & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(value, null, 56833);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        return parseIntOrDefault(value, 0);
    }

    /**
     * Any exception, including null input or an overflow such as "2147483648", returns defaultValue
     * instead.
     */
    public static int parseIntOrDefault(String value, int defaultValue){
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[205] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{value, defaultValue}, null, 56847);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        // Integer.parseInt does no trimming and accepts only an optional sign and decimal digits,
        // so " 7" or "7.0" go to the catch branch, are logged, and return defaultValue.
        int num = 0;
        try {
            num = Integer.parseInt(value);
        }catch (Exception e){
            LogUtil.e("FormatUtils","java.lang.NumberFormatException: For input string: " + value);
            num = defaultValue;
        }
        return num;
    }

    /**
     * Works like toInt but for 64-bit values: "9999999999" parses to 9999999999, while a failed
     * parse gives 0.
     */
    public static long toLong(String value){
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[206] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(value, null, 56855);
            if (proxyResult.isSupported) {
                return (Long) proxyResult.result;
            }
        }
        return parseLongOrDefault(value, 0);
    }

    public static long parseLongOrDefault(String value, int defaultValue){
        byte[] switches = SwordSwitches.switches24;
        if (switches != null && (switches[208] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{value, defaultValue}, null, 56867);
            if (proxyResult.isSupported) {
                return (Long) proxyResult.result;
            }
        }
        long res = 0L;
        try {
            // Long.parseLong follows the same rules as Integer.parseInt, so a value past the long
            // range such as "9223372036854775808" falls through to defaultValue.
            res = Long.parseLong(value);
        }catch (Exception e){
            LogUtil.e("FormatUtils","java.lang.NumberFormatException: For input string: " + value);
            res = defaultValue;
        }
        return res;
    }
}
