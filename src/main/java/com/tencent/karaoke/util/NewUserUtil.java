package com.tencent.karaoke.util;

import app.account.AccountFacade;
import app.audio.PrefsUtil;

/**
 * Whether the signed-in account is new: the sign-in stores "pref_first_login" in the account's
 * preferences when the server marks its first login.
 */
public final class NewUserUtil {
    private NewUserUtil() {
    }

    public static boolean isNewUser() {
        return PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).getBoolean("pref_first_login", false);
    }
}
