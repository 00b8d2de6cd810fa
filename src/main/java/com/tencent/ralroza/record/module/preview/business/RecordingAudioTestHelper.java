/*
 * Reads once, during class initialisation, whether effect debug saving is enabled, and keeps the
 * answer in a public static flag.
 */
package com.tencent.ralroza.record.module.preview.business;

import app.account.AccountFacade;
import app.audio.PrefsUtil;

public class RecordingAudioTestHelper {
    public static final String EFFECT_DEBUG_SAVE_ENABLE = "effect_debug_save_enable";
    public static boolean mIsEnableEffectSave;

    static {
        // The prefs file name ends in the last login time, so a different time reads a different
        // file; a missing key gives false.
        boolean enabled = PrefsUtil.openPrefs("user_config_" + AccountFacade.INSTANCE.getLastLoginTime(), 0).getBoolean(EFFECT_DEBUG_SAVE_ENABLE, false);
        mIsEnableEffectSave = enabled;
    }
}
