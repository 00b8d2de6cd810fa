// Stand-in for the device security SDK (emulator and root checks, device reports): it checks the
// build properties and the usual su paths on this device and reports the result to the callback.
package com.tencent.tme.security.tmesec;

import android.content.Context;
import android.os.Build;

import java.io.File;

import result.ReportInfo;
import result.ResultCallback;

public final class TMESec {
    private static volatile Context globalContext;

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"
    };

    private TMESec() {
    }

    public static void init(Context context) {
        globalContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getGlobalContext() {
        return globalContext;
    }

    public static boolean isEmu() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.HARDWARE).contains("goldfish")
                || String.valueOf(Build.HARDWARE).contains("ranchu");
    }

    public static boolean isRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return String.valueOf(Build.TAGS).contains("test-keys");
    }

    /** Reports the emulator check with the device fields that info gives. */
    public static void getEmua(ReportInfo info, ResultCallback callback) {
        report(info, callback, "emu=" + (isEmu() ? 1 : 0));
    }

    /** Reports the emulator and root checks with the device fields that info gives. */
    public static void getEmuaEx(ReportInfo info, ResultCallback callback) {
        report(info, callback, "emu=" + (isEmu() ? 1 : 0) + "&root=" + (isRoot() ? 1 : 0));
    }

    private static void report(ReportInfo info, ResultCallback callback, String checks) {
        if (callback == null) {
            return;
        }
        if (globalContext == null) {
            callback.onError(-1, "not initialized");
            return;
        }
        if (info == null || !info.isReady()) {
            callback.onError(-2, "report info not ready");
            return;
        }
        callback.onSuccess(checks + "&brand=" + info.getBrand() + "&model=" + info.getModel()
                + "&os=" + info.getOsVersion() + "&uid=" + info.getUid()
                + "&session=" + info.getSessionId() + "&trace=" + info.getTraceId());
    }
}
