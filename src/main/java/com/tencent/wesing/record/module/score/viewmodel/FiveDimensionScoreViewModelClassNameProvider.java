/*
 * Supplies the fully qualified FiveDimensionScoreViewModel class name as a String, read from
 * FiveDimensionScoreViewModelNames.
 */
package com.tencent.wesing.record.module.score.viewmodel;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class FiveDimensionScoreViewModelClassNameProvider implements dagger.internal.b_2<String> {
    public static String provideClassName() {
        byte[] switches11 = SwordSwitches.switches11;
        if (switches11 != null && (switches11[120] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 24967);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // checkNotNullFromProvides throws NullPointerException on a null value. getClassName
        // returns a constant, so the check always passes.
        return dagger.internal.Preconditions.checkNotNullFromProvides(FiveDimensionScoreViewModelNames.getClassName());
    }
}
