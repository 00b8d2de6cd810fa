/*
 * Keeps the running build's version code in the current account's preferences under
 * APP_VERSION_CODE_FLAG and reports whether the stored code differs from the running one.
 * saveVersionCodeIfAbsent records a code, and hasVersionChanged compares against it, so before any
 * save hasVersionChanged reports false. Both methods first test a bit in SwordSwitches.switches23.
 * When that bit is set and SwordProxy reports the call supported, the proxied result replaces the
 * local logic.
 */
package com.tencent.karaoke.util;

import android.content.SharedPreferences;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.report.KaraokeConfig;

public class AppVersionUtil {

    static final String APP_VERSION_CODE_FLAG = "sp_app_version_code_flag";

    /* Check if the version has changed */
    public static boolean hasVersionChanged() {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[215] >> 3 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 54524);
            if (swordProxyResult.isSupported) {
                return (boolean) swordProxyResult.result;
            }
        }
        SharedPreferences prefs = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
        if (prefs != null) {
            // A value of -1 means no code was ever stored, such as on first run, and that counts
            // as unchanged. A stored 100 against a running 101 returns true, and a missing
            // preferences object also gives false.
            int oldVersionCode = prefs.getInt(APP_VERSION_CODE_FLAG, -1);
            if (oldVersionCode != -1 && oldVersionCode != KaraokeConfig.getInstance().getVersionCode()) {
                return true;
            }
        }

        return false;
    }

    /* Save Version Code to SharedPreferences if not exist */
    public static void saveVersionCodeIfAbsent() {
        byte[] bArray = SwordSwitches.switches23;
        if ( bArray != null && ((bArray[217] >> 0 & 1) > 0) ) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 54537);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        int newVersionCode = KaraokeConfig.getInstance().getVersionCode();
        SharedPreferences prefs = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
        if (prefs != null) {
            int oldVersionCode = prefs.getInt(APP_VERSION_CODE_FLAG, -1);
            // Only the first save writes. Once a code is stored, later calls leave it as it is,
            // even after the running version code changes.
            if (oldVersionCode == -1) {
                prefs.edit().putInt(APP_VERSION_CODE_FLAG, newVersionCode).apply();
            }
        }
    }

}
