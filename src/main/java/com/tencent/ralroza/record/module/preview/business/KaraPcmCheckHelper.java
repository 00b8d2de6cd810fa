/*
 * Checks a sing info object and stores a completeness flag back onto that same object. Its s field
 * is compared against two accepted values, and the boolean result is written to its C field and
 * logged, unless a switch-gated proxy takes over the call first.
 */
package com.tencent.ralroza.record.module.preview.business;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class KaraPcmCheckHelper {
    private static final String TAG = "KaraPcmCheckHelper";

    public static void checkObbPcmIntegrity(KaraServiceSingInfo singInfo) {
        byte[] switches = SwordSwitches.switches20;
        // When bit 5 of byte 238 is set and the proxy reports support, the method returns at once
        // and the check never runs.
        if (switches != null && ((switches[238] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(singInfo, null, 47510).isSupported) {
            return;
        }
        // A null input is only logged; nothing is written, so any earlier value of the flag is
        // left as it was.
        if (singInfo == null) {
            LogUtil.w(TAG, "checkObbPcmIntegrity fail, singInfo is null");
            return;
        }
        boolean isObbComplete = true;
        // Only s equal to 30 or 31 keeps the flag true, so for example 29 or 32 sets it false.
        if (singInfo.s != 30 && singInfo.s != 31) {
            isObbComplete = false;
        }
        LogUtil.i(TAG, "checkObbPcmIntegrity -> isObbComplete:" + isObbComplete);
        // Mutates the caller's object, so readers of C must run after this call.
        singInfo.C = isObbComplete;
    }
}
