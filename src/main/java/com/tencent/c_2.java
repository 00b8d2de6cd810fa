package com.tencent;

import upload5.UploadConfig;

/**
 * The upload component's device info source: a() is the shared instance, b() the device info of
 * the environment that the upload manager was initialised with ("" before that).
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }

    public String b() {
        return UploadConfig.getDeviceInfo();
    }
}
