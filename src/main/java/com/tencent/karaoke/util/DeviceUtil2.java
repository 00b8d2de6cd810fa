/*
 * Reads device and network facts: a device id and an open id from DeviceInfos, SIM operator and
 * carrier codes, network type codes, and lock-screen and screen-off state from system services.
 * Each method first checks one bit of SwordSwitches.switches23 and returns SwordProxy's result
 * when the proxy reports support; otherwise it runs the logic shown. The two id getters keep their
 * value in static fields, so DeviceInfos is queried again only while no non-null id has been
 * obtained.
 */
package com.tencent.karaoke.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.text.TextUtils;
import android.view.Display;

import app.device.DeviceInfos;
import app.audio.GlobalRuntime;
import app.ralroza.switches.NetworkUtil;
import com.tencent.base.os.info.NetworkType;
import com.tencent.base.os.info.ServiceProvider;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class DeviceUtil2 {
    /**
     * Volatile so that the double-checked lock in getDeviceId publishes the assigned id to other
     * threads.
     */
    public static volatile String deviceId;

    public static String getDeviceId() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[221] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54569);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Double-checked locking: the unsynchronized read skips the lock once the id is set, and
        // the second check stops two threads from both fetching it. If DeviceInfos returns null,
        // the field stays null and the id is fetched again on the next call.
        if (deviceId == null) {
            synchronized (DeviceUtil2.class) {
                if (deviceId == null) {
                    deviceId = DeviceInfos.getGoogleId();
                }
            }
        }
        return deviceId;
    }

    public static int getMccMnc() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[228] >> 4 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54629);
            if (proxyOneArg.isSupported) {
                return (Integer) proxyOneArg.result;
            }
        }
        String operator = NetworkUtil.getSimOperator();
        // Only the first five characters are parsed, so "12345678" gives 12345; empty, shorter or
        // non-numeric operator strings all yield 0.
        if (!TextUtils.isEmpty(operator) && operator.length() >= 5) {
            try {
                return Integer.parseInt(operator.substring(0, 5));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    public static String getOperatorType() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[221] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54575);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        ServiceProvider provider = NetworkUtil.getServiceProvider();
        // The three known providers map to "1", "2" and "3"; any other provider returns "0".
        switch (provider) {
            case CHINA_MOBILE:
                return "1";
            case CHINA_UNICOM:
                return "2";
            case CHINA_TELECOM:
                return "3";
            default:
                return "0";
        }
    }

    public static int getNetworkTypeCode() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[229] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54639);
            if (proxyOneArg.isSupported) {
                return (Integer) proxyOneArg.result;
            }
        }
        // This numeric code differs from the getNetworkType string: 4G is 5 here but "4" there,
        // and unknown types are 4 here but "0" there. Both methods put 3G at 2 and 2G at 3.
        switch (NetworkUtil.getNetworkState().getType()) {
            case WIFI:
                return 1;
            case MOBILE_2G:
                return 3;
            case MOBILE_3G:
                return 2;
            case MOBILE_4G:
                return 5;
            default:
                return 4;
        }
    }

    public static String getNetworkType() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[223] >> 2 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54587);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        NetworkType type = NetworkUtil.getNetworkType();
        switch (type) {
            case WIFI:
                return "1";
            case MOBILE_2G:
                return "3";
            case MOBILE_3G:
                return "2";
            case MOBILE_4G:
                return "4";
            default:
                return "0";
        }
    }

    /**
     * Cached id with hyphens removed; it is guarded by the class lock of the synchronized
     * getOpenUdid rather than by volatile.
     */
    public static String openUdid;

    public static synchronized String getOpenUdid() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[219] >> 3 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54556);
            if (proxyOneArg.isSupported) {
                return (String) proxyOneArg.result;
            }
        }
        // Hyphens are stripped, so "ab-cd" is cached as "abcd". If DeviceInfos returns null, the
        // field stays null, and the lookup and the log line repeat on every call.
        if (openUdid == null) {
            String googleId = DeviceInfos.getGoogleId();
            if (googleId != null) {
                openUdid = googleId.replace("-", "");
            }
            LogUtil.i("DeviceUtil", "getOpenUdid: " + openUdid);
        }
        return openUdid;
    }

    public static boolean isLockScreen() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[227] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54622);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }
        // Any exception while getting or querying the keyguard service is reported as not locked.
        try {
            return ((KeyguardManager) GlobalRuntime.getContext().getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
        } catch (Exception e) {
            LogUtil.d("DeviceUtil", "isLockScreen have a exception");
            return false;
        }
    }

    public static boolean isScreenOff() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[225] >> 6 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 54607);
            if (proxyOneArg.isSupported) {
                return (Boolean) proxyOneArg.result;
            }
        }
        Display[] displays;
        try {
            DisplayManager displayManager = (DisplayManager) GlobalRuntime.getContext().getSystemService(Context.DISPLAY_SERVICE);
            // A null or empty display array, or any exception, counts as screen on. A true result
            // needs every display to be off, so one display in another state makes it false.
            if ((displays = displayManager.getDisplays()) == null || displays.length <= 0) {
                return false;
            }
            boolean allOff = true;
            for (Display display : displays) {
                // 1 is Display.STATE_OFF
                if (display.getState() != 1) {
                    allOff = false;
                }
            }
            return allOff;
        } catch (Exception e) {
            return false;
        }
    }
}
