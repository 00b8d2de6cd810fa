/*
 * Reads a value by key from an Android Intent's string extras, a HippyMap or a HashMap<String,
 * String> and converts it to an int, a long or a non-null String, giving a default instead of
 * throwing. Every method first tests one bit of a SwordSwitches byte array. When the bit is set
 * and SwordProxy reports the call as supported, the proxy's result is returned and the local logic
 * is skipped. Otherwise a null container or a value that fails to parse yields 0, or "" for the
 * string reader. Parse failures are logged with the key and the raw text.
 */
package com.tencent.karaoke.util;

import android.content.Intent;

import com.tencent.component.utils.LogUtil;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;

public class ParseUtil {
    /**
     * Returns the int held as a string extra under key str, or 0; only extras stored as a String
     * are read, since getStringExtra is used.
     */
    public static int getIntExtra(Intent intent, String str) {
        byte[] bArr = SwordSwitches.switches9;
        // Gate: bit 2 of switches9[0] sends the arguments to SwordProxy with this method's fixed
        // id; the local code below runs when the bit is clear or the proxy reports isSupported as
        // false.
        if (bArr != null && ((bArr[0] >> 2) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{intent, str}, null, 19203);
            if (proxyMoreArgs.isSupported) {
                return ((Integer) proxyMoreArgs.result).intValue();
            }
        }
        int i = 0;
        if (intent == null) {
            return 0;
        }
        // A missing key gives null here; Integer.parseInt then throws, so that case is logged and
        // 0 is returned.
        String stringExtra = intent.getStringExtra(str);
        try {
            // Text such as "12a", "" or "3000000000" (above Integer.MAX_VALUE) throws and leaves i
            // at 0.
            i = Integer.parseInt(stringExtra);
        } catch (Exception unused) {
            LogUtil.e("ParseUtil", "parseInt have exception, origin key&string=" + str + "&" + stringExtra);
        }
        return i;
    }

    /**
     * Same contract as getIntExtra, read from a HippyMap; a null from getString is logged as a
     * parse failure and gives 0.
     */
    public static int getIntFromMap(HippyMap evvivoMap, String str) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[0] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{evvivoMap, str}, null, 19208);
            if (proxyMoreArgs.isSupported) {
                return ((Integer) proxyMoreArgs.result).intValue();
            }
        }
        int i = 0;
        if (evvivoMap == null) {
            return 0;
        }
        String string = evvivoMap.getString(str);
        try {
            i = Integer.parseInt(string);
        } catch (Exception unused) {
            LogUtil.e("ParseUtil", "parseInt have exception, origin key&string=" + str + "&" + string);
        }
        return i;
    }

    public static int getIntFromHashMap(HashMap<String, String> hashMap, String str) {
        byte[] bArr = SwordSwitches.switches8;
        if (bArr != null && ((bArr[299] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{hashMap, str}, null, 19199);
            if (proxyMoreArgs.isSupported) {
                return ((Integer) proxyMoreArgs.result).intValue();
            }
        }
        int i = 0;
        if (hashMap == null) {
            return 0;
        }
        String str2 = hashMap.get(str);
        // Unlike the Intent and HippyMap readers, an absent key returns 0 here without a log line.
        if (str2 == null) {
            return 0;
        }
        try {
            i = Integer.parseInt(str2);
        } catch (Exception unused) {
            LogUtil.e("ParseUtil", "parseInt have exception, origin key&string=" + str + "&" + str2);
        }
        return i;
    }

    /**
     * Long counterpart of getIntExtra with the same 0 default, but values up to Long.MAX_VALUE
     * parse, so "3000000000" gives 3000000000.
     */
    public static long getLongExtra(Intent intent, String str) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[1] >> 7) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{intent, str}, null, 19216);
            if (proxyMoreArgs.isSupported) {
                return ((Long) proxyMoreArgs.result).longValue();
            }
        }
        long j = 0;
        if (intent == null) {
            return 0;
        }
        String stringExtra = intent.getStringExtra(str);
        try {
            j = Long.parseLong(stringExtra);
        } catch (Exception unused) {
            LogUtil.e("ParseUtil", "parseLong have exception, origin key&string=" + str + "&" + stringExtra);
        }
        return j;
    }

    public static long getLongFromMap(HippyMap evvivoMap, String str) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[1] >> 6) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{evvivoMap, str}, null, 19215);
            if (proxyMoreArgs.isSupported) {
                return ((Long) proxyMoreArgs.result).longValue();
            }
        }
        long j = 0;
        if (evvivoMap == null) {
            return 0;
        }
        String string = evvivoMap.getString(str);
        try {
            j = Long.parseLong(string);
        } catch (Exception unused) {
            LogUtil.e("ParseUtil", "parseLong have exception, origin key&string=" + str + "&" + string);
        }
        return j;
    }

    /**
     * Long counterpart of getIntFromHashMap; an absent key again returns 0 without logging.
     */
    public static long getLongFromHashMap(HashMap<String, String> hashMap, String str) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[2] >> 0) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{hashMap, str}, null, 19217);
            if (proxyMoreArgs.isSupported) {
                return ((Long) proxyMoreArgs.result).longValue();
            }
        }
        long j = 0;
        if (hashMap == null) {
            return 0;
        }
        String str2 = hashMap.get(str);
        if (str2 == null) {
            return 0;
        }
        try {
            j = Long.parseLong(str2);
        } catch (Exception unused) {
            LogUtil.e("ParseUtil", "parseLong have exception, origin key&string=" + str + "&" + str2);
        }
        return j;
    }

    /**
     * Never returns null from the local path: a null map or a null value gives the empty string,
     * so callers can test with isEmpty.
     */
    public static String getStringFromMap(HippyMap evvivoMap, String str) {
        byte[] bArr = SwordSwitches.switches9;
        if (bArr != null && ((bArr[1] >> 1) & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{evvivoMap, str}, null, 19210);
            if (proxyMoreArgs.isSupported) {
                return (String) proxyMoreArgs.result;
            }
        }
        if (evvivoMap == null) {
            return "";
        }
        String string = evvivoMap.getString(str);
        return string == null ? "" : string;
    }
}
