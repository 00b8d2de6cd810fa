/*
 * Returns the chorus switch prerecord view model's class name as a string, unless a proxy gated by
 * a switch bit reports support, in which case its result is returned instead. The fallback reads
 * the name from the matching name holder.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class PrerecordChorusSwitchViewModelProvider implements dagger.internal.b_2<String> {
    public static String provideViewModelClass() {
        byte[] switches = SwordSwitches.switches10;
        SwordProxyResult proxyResult;
        // The shift by 3 isolates bit 3 of byte 55, so a byte value of 0x08 turns the proxy path
        // on while 0x07 leaves it off.
        if (switches != null && ((switches[55] >> 3) & 1) > 0) {
            proxyResult = SwordProxy.proxyOneArg(null, null, 22044);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Only reached when the switch is off or the proxy declines, and the name is null-checked
        // before return.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PrerecordChorusSwitchViewModelName.getClassName());
    }
}
