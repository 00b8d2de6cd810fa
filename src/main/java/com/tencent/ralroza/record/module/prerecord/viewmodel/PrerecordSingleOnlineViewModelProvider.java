/*
 * Returns the single-online prerecord view model's class name as a string, letting a proxy gated
 * on one switch bit answer first. If the proxy does not run or reports no support, the name holder
 * supplies the string.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class PrerecordSingleOnlineViewModelProvider implements dagger.internal.b_2<String> {
    public static String provideViewModelClass() {
        byte[] switches = SwordSwitches.switches10;
        SwordProxyResult proxyResult;
        // Bit 5 of byte 66 gates the proxy, so a byte value of 0x20 enables it.
        if (switches != null && ((switches[66] >> 5) & 1) > 0) {
            proxyResult = SwordProxy.proxyOneArg(null, null, 22134);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The name is run through the provides null check on the fallback path.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PrerecordSingleOnlineViewModelName.getClassName());
    }
}
