/*
 * Reads entries of an auth map keyed by small integers, either as strings or parsed as ints. The
 * fixed-key getters either repeat the null-or-empty check inline or delegate to getAuthStringByKey
 * and getAuthIntByKey, which hold the shared logic. Every method first checks its own bit in
 * SwordSwitches.switches23. When that bit is set and SwordProxy reports the call supported, the
 * proxied result is returned instead of the local lookup.
 */
package com.tencent.karaoke.util;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

public class AuthMapUtils {
    private static final String TAG = "AuthMapUtils";

    /**
     * Returns null for a null or empty map and also when key 2 is absent. The emptiness check only
     * short-cuts the lookup, while the null check keeps get from being called on null.
     */
    public static String getAuthStringKey2(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[220] >> 5 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54566);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        if (authMap == null || authMap.isEmpty()) {
            return null;
        }
        return authMap.get(2);
    }

    /**
     * Same lookup as getAuthStringKey2 for key 3, with the checks written inline rather than
     * through getAuthStringByKey.
     */
    public static String getAuthStringKey3(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[221] >> 5 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54574);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        if (authMap == null || authMap.isEmpty()) {
            return null;
        }
        return authMap.get(3);
    }

    /**
     * Reads key 4 as text. getAuthIntKey4 reads the same key parsed as an int.
     */
    public static String getAuthStringKey4(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[225] >> 1 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54602);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        if (authMap == null || authMap.isEmpty()) {
            return null;
        }
        return authMap.get(4);
    }

    /**
     * Inline null-or-empty check, then the raw value under key 5, or null.
     */
    public static String getAuthStringKey5(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[223] >> 0 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54585);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        if (authMap == null || authMap.isEmpty()) {
            return null;
        }
        return authMap.get(5);
    }

    /**
     * Inline null-or-empty check, then the raw value under key 6, or null.
     */
    public static String getAuthStringKey6(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[223] >> 6 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54591);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        if (authMap == null || authMap.isEmpty()) {
            return null;
        }
        return authMap.get(6);
    }

    /**
     * Delegates to getAuthStringByKey, so null and empty maps are handled exactly as in the inline
     * getters above.
     */
    public static String getAuthStringKey9(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[226] >> 0 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54609);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        return getAuthStringByKey(authMap, 9);
    }

    /**
     * Key 27 through the shared string lookup. A null or empty map gives null.
     */
    public static String getAuthStringKey27(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[231] >> 2 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54651);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        return getAuthStringByKey(authMap, 27);
    }

    /**
     * Parses key 4 with a fallback of 0. A stored "0", a missing value, an empty value and a
     * non-numeric value all come back as 0 and cannot be told apart.
     */
    public static int getAuthIntKey4(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[227] >> 3 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54620);
            if (swordProxyResult.isSupported) {
                return (int) swordProxyResult.result;
            }
        }
        int DEFAULT_VALUE = 0;
        return getAuthIntByKey(authMap, 4, DEFAULT_VALUE);
    }

    /**
     * Key 5 parsed as an int, defaulting to 0 when the map is null, the value is absent or the
     * text does not parse.
     */
    public static int getAuthIntKey5(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[230] >> 0 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54641);
            if (swordProxyResult.isSupported) {
                return (int) swordProxyResult.result;
            }
        }
        int DEFAULT_VALUE = 0;
        return getAuthIntByKey(authMap, 5, DEFAULT_VALUE);
    }

    /**
     * Key 23 parsed as an int, with the same fallback of 0 as the other int getters.
     */
    public static int getAuthIntKey23(Map<Integer, String> authMap) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[228] >> 2 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(authMap, null, 54627);
            if (swordProxyResult.isSupported) {
                return (int) swordProxyResult.result;
            }
        }
        int DEFAULT_VALUE = 0;
        return getAuthIntByKey(authMap, 23, DEFAULT_VALUE);
    }

    /**
     * Returns the parsed value of authMap.get(key), and defaultValue in every other case. For
     * example "23" gives 23. In contrast, "abc", " 23" with a leading space, or "3000000000"
     * (beyond int range) each make parseInt throw, which is logged and yields defaultValue.
     */
    public static int getAuthIntByKey(Map<Integer, String> authMap, int key, int defaultValue) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[217] >> 6 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{authMap,key,defaultValue}, null, 54543);
            if (swordProxyResult.isSupported) {
                return (int) swordProxyResult.result;
            }
        }
        if (authMap != null) {
            String keyString = authMap.get(key);
            // Values that StringUtils.isEmpty rejects skip parsing and fall through to
            // defaultValue.
            if (!StringUtils.isEmpty(keyString)) {
                try {
                    return Integer.parseInt(keyString);
                } catch (NumberFormatException e) {
                    // The exception is caught here so a malformed entry never escapes the method.
                    // The key is logged to identify the bad entry.
                    LogUtil.w(TAG, "getIntByAuthKey: key = " + key + ", error = " + e, e);
                }
            }
        }
        return defaultValue;
    }

    /**
     * Shared string lookup: null for a null or empty map, otherwise whatever the map holds for
     * key. That value is also null when the key is absent.
     */
    public static String getAuthStringByKey(Map<Integer, String> authMap, int key) {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[218] >> 6 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{authMap,key}, null, 54551);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        if (authMap == null || authMap.isEmpty()) {
            return null;
        }

        return authMap.get(key);
    }
}
