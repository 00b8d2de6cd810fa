package com.tencent.karaoke.common.initialize;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import injector.AdapterHolder;
import kc.l_2;

public abstract class InitializeTask extends l_2 {
    public InitializeTask(String id) {
        super(id);
    }

    public InitializeTask(String id, int threadPriority, boolean inUiThread) {
        super(id);
        this.c = inUiThread;
        this.b = threadPriority;
    }

    @Override
    public void p() {
        byte[] switches20 = SwordSwitches.switches20;
        if (switches20 != null && (switches20[123] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 46590).isSupported) {
            return;
        }

        // The listener's setTitle runs before doExecute and its setSubtitle after it; if doExecute
        // throws, setSubtitle is not reached. A null listener skips only the notifications, never doExecute.
        if (AdapterHolder.INSTANCE.getListener() != null) {
            AdapterHolder.INSTANCE.getListener().setTitle(id);
        }

        doExecute();

        if (AdapterHolder.INSTANCE.getListener() != null) {
            AdapterHolder.INSTANCE.getListener().setSubtitle(id);
        }
    }

    public abstract void doExecute();
}
