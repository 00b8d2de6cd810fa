/*
 * Returns the prerecord container view model's class name as a string, giving a switch-gated proxy
 * the first chance to supply the value. When the proxy is skipped or unsupported, the name holder
 * supplies it.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class PrerecordContainerViewModelProvider implements dagger.internal.b_2<String> {
    public static String provideViewModelClass() {
        byte[] switches = SwordSwitches.switches10;
        SwordProxyResult proxyResult;
        // Bit 7 is the sign bit of byte 61, so only negative byte values such as -128 enable the
        // proxy.
        if (switches != null && ((switches[61] >> 7) & 1) > 0) {
            proxyResult = SwordProxy.proxyOneArg(null, null, 22096);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Fallback path: the constant name, passed through the provides null check.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PrerecordContainerViewModelName.getClassName());
    }
}
