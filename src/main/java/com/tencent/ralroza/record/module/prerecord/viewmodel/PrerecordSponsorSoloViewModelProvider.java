/*
 * Returns the sponsor solo prerecord view model's class name as a string, trying a switch-gated
 * proxy first. If the proxy is not supported, the name holder supplies the string.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class PrerecordSponsorSoloViewModelProvider implements dagger.internal.b_2<String> {
    public static String provideViewModelClass() {
        byte[] switches = SwordSwitches.switches10;
        SwordProxyResult proxyResult;
        // Shifting by 0 leaves the value unchanged, so this is the lowest bit of byte 73 and any
        // odd byte enables the proxy.
        if (switches != null && ((switches[73] >> 0) & 1) > 0) {
            proxyResult = SwordProxy.proxyOneArg(null, null, 22185);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The fallback name is null-checked as a provided value.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PrerecordSponsorSoloViewModelName.getClassName());
    }
}
