/*
 * Wraps a caught throwable as the cause of a distinct Throwable subtype and hands it, with a
 * thread and a scene label, to the app service's handleCatchedThrowable. Each helper first checks
 * a SwordSwitches bit and SwordProxy, either of which can end the call before anything is
 * reported.
 */
package com.tencent.karaoke.reborn;

import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public class CatchedThrowable extends Throwable {
    public CatchedThrowable(Throwable throwable) {
        super(throwable);
    }

    public static void reportCatched(Thread thread, Throwable throwable, String scene) {
        byte[] switches = SwordSwitches.switches23;
        // The proxy is consulted only when the switch array exists and this bit is set. A
        // supported result returns early with no report.
        if (switches != null && (switches[215] >> 2 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{thread, throwable, scene}, null, 54523).isSupported) {
                return;
            }
        }
        Modular.getAppService().handleCatchedThrowable(thread, new CatchedThrowable(throwable), scene, null);
    }

    public static void reportLocalCatch(Throwable throwable) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[216] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(throwable, null, 54531).isSupported) {
                return;
            }
        }
        // Uses the calling thread and the fixed scene "local catch", so callers pass only the
        // throwable.
        Modular.getAppService().handleCatchedThrowable(Thread.currentThread(), new CatchedThrowable(throwable), "local catch", null);
    }
}
