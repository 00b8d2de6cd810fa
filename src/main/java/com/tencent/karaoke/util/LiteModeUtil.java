package com.tencent.karaoke.util;

import com.tencent.base.Global;

/** Whether the app runs in its lite mode (the component SDK's Global holds it). */
public final class LiteModeUtil {
    private LiteModeUtil() {
    }

    public static boolean isLiteMode() {
        return Global.isLiteMode();
    }
}
