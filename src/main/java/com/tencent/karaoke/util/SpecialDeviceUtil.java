/*
 * Flags devices whose model string appears on a list tied to one API level: one list is checked
 * only on API 27 and the other only on API 28. After a possible SwordProxy override gated by a bit
 * of SwordSwitches.switches23, matching uses exact, case-sensitive equals, and any other API level
 * returns false.
 */
package com.tencent.karaoke.util;

import android.os.Build;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class SpecialDeviceUtil {
    public static final String[] sdk27Models = {
        "Redmi 6A", "vivo 1726", "vivo 1802", "vivo 1808",
        "vivo 1812", "vivo 1814", "vivo 1816", "vivo 1820",
        "vivo Y83", "vivo 1808i", "V1818CA",
    };

    public static final String[] sdk28Models = {
        "CPH2083", "RMX1941",
    };

    public static boolean isSpecialDevice() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[230] >> 1 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54642);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            for (String item : sdk27Models) {
                // A model from the API 28 list running on API 27, or the reverse, is not flagged,
                // because each list is consulted only at its own level.
                if (item.equals(Build.MODEL)) {
                    return true;
                }
            }
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            for (String item : sdk28Models) {
                if (item.equals(Build.MODEL)) {
                    return true;
                }
            }
        }

        return false;
    }
}
