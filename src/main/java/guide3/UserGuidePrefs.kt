/*
 * Keeps guide flags in a preferences file named after AccountFacade.lastLoginTime. Each value is
 * therefore tied to that login time and falls back to its default once the time changes.
 */
package guide3

import app.account.AccountFacade
import app.audio.PrefsUtil

object UserGuidePrefs {
    @JvmStatic
    fun setFirstOpenMessage(z: Boolean) {
        PrefsUtil.getPrefs(
            AccountFacade.lastLoginTime.toString()
        ).edit().putBoolean("key_first_open_message", z).apply()
    }

    @JvmStatic
    fun isFirstOpenMessage(): Boolean {
        return PrefsUtil.getPrefs(
            AccountFacade.lastLoginTime.toString()
        ).getBoolean("key_first_open_message", true)
    }

    @JvmStatic
    fun setFirstOpenMessageValue(i: Int) {
        // This shares its key with the Boolean accessors, so the key holds only one of the two
        // types at a time.
        PrefsUtil.getPrefs(
            AccountFacade.lastLoginTime.toString()
        ).edit().putInt("key_first_open_message", i).apply()
    }

    @JvmStatic
    fun getFirstOpenMessageValue(): Int {
        // Returns -1 when nothing has been stored for the current login time.
        return PrefsUtil.getPrefs(
            AccountFacade.lastLoginTime.toString()
        ).getInt("key_first_open_message", -1)
    }

    @JvmStatic
    fun setStrangerGuideTip(z: Boolean) {
        PrefsUtil.getPrefs(
            AccountFacade.lastLoginTime.toString()
        ).edit().putBoolean("stranger_guide_tip", z).apply()
    }

    @JvmStatic
    fun isStrangerGuideTip(): Boolean {
        // Defaults to false, whereas the first-open flag defaults to true.
        return PrefsUtil.getPrefs(
            AccountFacade.lastLoginTime.toString()
        ).getBoolean("stranger_guide_tip", false)
    }
}
