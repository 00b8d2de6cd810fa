package com.tencent.ralroza.record.util;

import android.os.Build;

public class VivoDetector {
    public static boolean isVivoDevice() {
        // Any model name containing "vivo" in any letter case counts.
        String lowerModel = Build.MODEL.toLowerCase();
        if (lowerModel.contains("vivo")) {
            return true;
        }
        return false;
    }
}
