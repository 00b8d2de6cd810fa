// Stand-in for the store billing SDK's log (billing is not rebuilt here): hands on to the app's log.
package com.vallera.comm;

import com.tencent.component.utils.LogUtil;

public final class CTILog {
    private CTILog() {
    }

    public static void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtil.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtil.e(tag, msg);
    }
}
