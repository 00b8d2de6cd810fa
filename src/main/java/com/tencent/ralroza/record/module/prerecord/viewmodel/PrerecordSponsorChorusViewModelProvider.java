/*
 * Returns the sponsor chorus prerecord view model's class name as a string, with a proxy gated on
 * one switch bit tried first. If that proxy is skipped or unsupported, the name comes from the
 * name holder.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class PrerecordSponsorChorusViewModelProvider implements dagger.internal.b_2<String> {
    public static String provideViewModelClass() {
        byte[] switches = SwordSwitches.switches10;
        SwordProxyResult proxyResult;
        // Bit 7 of byte 71 is its sign bit, so only a negative byte value enables the proxy path.
        if (switches != null && ((switches[71] >> 7) & 1) > 0) {
            proxyResult = SwordProxy.proxyOneArg(null, null, 22176);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The fallback name passes the provides null check before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PrerecordSponsorChorusViewModelName.getClassName());
    }
}
