/*
 * Returns the base prerecord view model's class name as a string, but first lets a switch-guarded
 * proxy answer instead. If the proxy runs and reports support, its result is returned cast to
 * String; otherwise the name comes from the matching name holder.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class BasePrerecordViewModelProvider implements dagger.internal.b_2<String> {
    public static String provideViewModelClass() {
        byte[] switches = SwordSwitches.switches10;
        SwordProxyResult proxyResult;
        // A null switch table skips the proxy entirely; otherwise bit 0 of byte 46 decides, so an
        // odd byte value such as 1 or 3 enables the proxy call.
        if (switches != null && ((switches[46] >> 0) & 1) > 0) {
            proxyResult = SwordProxy.proxyOneArg(null, null, 21969);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The fallback result passes the provides null check before being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(BasePrerecordViewModelName.getClassName());
    }
}
