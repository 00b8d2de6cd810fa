package prefs

import android.content.SharedPreferences
import app.account.AccountFacade
import app.audio.PrefsUtil

/**
 * One-time tips and guides of the party room, kept per account: the apply-for-mic bubble, the
 * manage guide, the mic notice, the new user gift and the first PK-wait dismissal.
 */
object PkTipsPrefs {
    private const val KEY_APPLY_MIKE_GUIDE_SHOWN = "pk_tips_apply_mike_guide_shown"
    private const val KEY_NEED_SHOW_MANAGE_GUIDE = "pk_tips_need_show_manage_guide"
    private const val KEY_MIKE_NOTIFY_SHOWN = "pk_tips_mike_notify_shown"
    private const val KEY_SHOW_NEW_USER_GIFT = "pk_tips_show_new_user_gift"
    private const val KEY_DISMISS_FIRST_TIME = "pk_tips_dismiss_first_time"

    private fun prefs(): SharedPreferences = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName())

    @JvmStatic
    fun needShowApplyMikeGuide(): Boolean = !prefs().getBoolean(KEY_APPLY_MIKE_GUIDE_SHOWN, false)

    @JvmStatic
    fun setApplyMikeGuideShown(shown: Boolean) {
        prefs().edit().putBoolean(KEY_APPLY_MIKE_GUIDE_SHOWN, shown).apply()
    }

    @JvmStatic
    fun setNeedShowManageGuide(need: Boolean) {
        prefs().edit().putBoolean(KEY_NEED_SHOW_MANAGE_GUIDE, need).apply()
    }

    @JvmStatic
    fun setMikeNotifyShown(shown: Boolean) {
        prefs().edit().putBoolean(KEY_MIKE_NOTIFY_SHOWN, shown).apply()
    }

    /** True until the new user gift has been taken once. */
    @JvmStatic
    val showNewUserGift: Boolean
        get() = prefs().getBoolean(KEY_SHOW_NEW_USER_GIFT, true)

    @JvmStatic
    fun disableShowNewUserGift() {
        prefs().edit().putBoolean(KEY_SHOW_NEW_USER_GIFT, false).apply()
    }

    @JvmStatic
    fun isDismissFirstTime(): Boolean = prefs().getBoolean(KEY_DISMISS_FIRST_TIME, true)

    @JvmStatic
    fun setDismissFirstTime(first: Boolean) {
        prefs().edit().putBoolean(KEY_DISMISS_FIRST_TIME, first).apply()
    }
}
