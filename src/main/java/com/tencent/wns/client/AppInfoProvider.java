package com.tencent.wns.client;

import app.device.DeviceInfos;

/**
 * The app info that the client process registers with WNS: this device's description.
 */
public class AppInfoProvider {

    public static String getAppInfo() {
        return DeviceInfos.getInstance().getDeviceInfo(false);
    }
}
