/*
 * Script console output reaches the native log through four bridge methods that share one guard.
 * Each reads SwordSwitches.switches9 and tests one bit. When that bit is set and SwordProxy
 * reports the call as supported, the method returns without logging anything. Otherwise the
 * message is written at the matching level.
 */
package com.tencent.ralroza.web.evvivo.modules.consol;

import com.tencent.component.utils.LogUtil;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

/**
 * Bridges script console calls to native logging. Each method maps one console level to a LogUtil
 * level under the tag "evvivo_console".
 */
@HippyNativeModule(name = "KGConsoleModule")
public class KGConsoleModule extends HippyNativeModuleBase {

    public KGConsoleModule(HippyEngineContext context) {
        super(context);
    }

    @HippyMethod(name = "error")
    public void error(String message) {
        byte[] switches9 = SwordSwitches.switches9;
        // The test shifts the byte right and masks the low bit. With switches9[11] equal to 2, 2
        // >> 1 is 1 and 1 & 1 is 1, so the proxy is consulted. A null array skips the proxy
        // entirely and the message is logged.
        if (switches9 != null && (switches9[11] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 19290).isSupported) {
            return;
        }
        LogUtil.e("evvivo_console", message);
    }

    @HippyMethod(name = "info")
    public void info(String message) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[10] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 19286).isSupported) {
            return;
        }
        LogUtil.i("evvivo_console", message);
    }

    @HippyMethod(name = "log")
    public void log(String message) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[9] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 19280).isSupported) {
            return;
        }
        // Plain console log output goes to the debug level, not to info.
        LogUtil.d("evvivo_console", message);
    }

    @HippyMethod(name = "warn")
    public void warn(String message) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[10] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 19283).isSupported) {
            return;
        }
        LogUtil.w("evvivo_console", message);
    }

}
