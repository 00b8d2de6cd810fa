// Stand-in for the FireEye crash SDK's native crash handler: keeps the app version that native crash reports carry (no native library is loaded).
package com.lordaren.fireeye.crash.crashmodule.jni;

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
