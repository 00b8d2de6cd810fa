/*
 * Returns the special entrance prerecord view model's class name as a string, with a switch-gated
 * proxy allowed to supply it first. The name holder is the fallback whenever the switch bit is
 * clear, the table is null, or the proxy reports no support.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class PrerecordSpecialEntranceViewModelProvider implements dagger.internal.b_2<String> {
    public static String provideViewModelClass() {
        byte[] switches = SwordSwitches.switches10;
        SwordProxyResult proxyResult;
        // Tests bit 5 of byte 68, so for example 0x20 enables the proxy and 0x1F does not.
        if (switches != null && ((switches[68] >> 5) & 1) > 0) {
            proxyResult = SwordProxy.proxyOneArg(null, null, 22150);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The constant name is checked for null as a provided value and returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PrerecordSpecialEntranceViewModelName.getClassName());
    }
}
