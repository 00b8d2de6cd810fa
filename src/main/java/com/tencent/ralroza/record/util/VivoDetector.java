/*
 * Reports whether the device model string contains "vivo", ignoring case.
 */
package com.tencent.ralroza.record.util;

import android.os.Build;

import java.util.Locale;

public class VivoDetector {
    public static boolean isVivoDevice() {
        String lowerModel = Build.MODEL.toLowerCase(Locale.ROOT);
        if (lowerModel.contains("vivo")) {
            return true;
        }
        return false;
    }
}
