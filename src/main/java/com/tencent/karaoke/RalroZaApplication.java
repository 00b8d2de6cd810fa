package com.tencent.karaoke;

import android.content.Context;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ProcessUtil2;
import com.lordaren.base.util.ReflectUtils;

public class RalroZaApplication extends HiltKaraokeApplication {

    @Override
    public void attachBaseContext(Context base) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[1] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(base, this, 12).isSupported) {
            return;
        }
        super.attachBaseContext(base);
    }

    /**
     * Picks the task class by process name. Any name containing "webview" gets
     * KaraokeApplicationTaskWebImpl, all others get RalrozaApplicationTaskImpl. Both classes are
     * loaded by name, so they must keep those names and a no-arg constructor. Any failure,
     * including a null process name, is logged and returns null, leaving the application without a
     * task.
     */
    @Override
    public IKaraokeApplicationTask createApplicationTask(Context base) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[2] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(base, this, 20);
            if (swordProxyResult.isSupported) {
                return (IKaraokeApplicationTask) swordProxyResult.result;
            }
        }
        String currProcessName = ProcessUtil2.getCurrentProcessName(base);
        LogUtil.i("RalroZaApplication", "createApplicationTask, applicationTask is null ,will create it, process: " + currProcessName);
        try {
            Class<?> taskClazz = null;
            if (currProcessName.contains("webview")) {
                taskClazz = (Class<?>) ReflectUtils.reflect("com.tencent.karaoke.KaraokeApplicationTaskWebImpl").get();
            } else {
                taskClazz = (Class<?>) ReflectUtils.reflect("com.tencent.karaoke.impl.RalrozaApplicationTaskImpl").get();
            }
            LogUtil.i("RalroZaApplication", "createApplicationTask, applicationTaskClazz = " + taskClazz);

            return (IKaraokeApplicationTask) taskClazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("RalroZaApplication", "createApplicationTask, exception = " + e.getMessage());
        }
        return null;
    }
}
