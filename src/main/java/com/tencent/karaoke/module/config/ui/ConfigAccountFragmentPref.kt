/*
 * Lazily opens a private preference file named from the last login time, fixed at first access.
 */
package com.tencent.karaoke.module.config.ui

import app.account.AccountFacade
import android.content.Context
import android.content.SharedPreferences
import app.audio.PrefsUtil

internal val pref: SharedPreferences by lazy {
    PrefsUtil.openPrefs("user_config_${AccountFacade.lastLoginTime}", Context.MODE_PRIVATE)
}
