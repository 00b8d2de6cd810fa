// Stand-in for the Bugly crash SDK's native crash handler: keeps the app version that native crash reports carry (no native library is loaded).
package com.tencent.bugly.crashreport.crash.jni;

public final class NativeCrashHandler {

    private static final NativeCrashHandler INSTANCE = new NativeCrashHandler();

    private volatile String nativeAppVersion;

    public static NativeCrashHandler getInstance() {
        return INSTANCE;
    }

    public void setNativeAppVersion(String appVersion) {
        nativeAppVersion = appVersion;
    }

    public String getNativeAppVersion() {
        return nativeAppVersion;
    }
}
