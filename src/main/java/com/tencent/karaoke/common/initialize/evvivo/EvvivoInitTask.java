/*
 * Runs Evvivo setup as a named init task, acting only in the main process; the engine is
 * initialised first, and its proxies are registered after it.
 */
package com.tencent.karaoke.common.initialize.evvivo;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;

import preload.AbstractInitTask;

/**
 * Only the main process initialises Evvivo; other processes do nothing.
 */
public class EvvivoInitTask extends AbstractInitTask {
    public EvvivoInitTask() {
        super("task_evvivo_init");
    }

    @Override
    public void runTask() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[60] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 482).isSupported) {
            return;
        }
        if (ProcessUtil2.isMainProcess()) {
            EvvivoInitController.INSTANCE.initEvvivoEngine();
            EvvivoInitController.INSTANCE.registerProxies();
            // The debug log is written only after both calls have returned, so its presence means
            // both steps completed.
            LogUtil.d("EvvivoInitTask", "EvvivoInitTask is Running");
        }
    }
}
