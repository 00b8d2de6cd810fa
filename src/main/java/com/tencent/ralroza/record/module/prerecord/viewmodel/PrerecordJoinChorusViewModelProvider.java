/*
 * Returns the join chorus prerecord view model's class name as a string, first trying a proxy
 * gated on one switch bit. Without a supporting proxy result, the name holder provides the string.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class PrerecordJoinChorusViewModelProvider implements dagger.internal.b_2<String> {
    public static String provideViewModelClass() {
        byte[] switches = SwordSwitches.switches10;
        SwordProxyResult proxyResult;
        // Bit 1 of byte 64 gates the proxy, so a byte of 2 turns it on and a byte of 1 does not.
        if (switches != null && ((switches[64] >> 1) & 1) > 0) {
            proxyResult = SwordProxy.proxyOneArg(null, null, 22114);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The constant name is null-checked as a provided value before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PrerecordJoinChorusViewModelName.getClassName());
    }
}
