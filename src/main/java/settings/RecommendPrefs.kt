/*
 * Keeps recommendation and visibility switches in the current user's SharedPreferences. The
 * preferences object is resolved once in the init block, using the account uid at the time
 * RecommendPrefs is first touched, and every getter and setter works on it. Getters read a fixed
 * key with a default, and setters write one key through a fresh editor and call apply. Each
 * accessor first checks a bit in SwordSwitches.switches15, and when that bit is set and supported,
 * SwordProxy's result or early return takes over.
 */
package settings

import android.content.SharedPreferences
import app.account.AccountFacade
import app.audio.PrefsUtil
import com.tencent.karaoke.common.config.ReceiveConfigDbService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object RecommendPrefs {
    private val recommendSex: Int
    private val sharedPreferences: SharedPreferences

    @JvmStatic
    val recommendSexSetting: Int
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[170].toInt() shr 6 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, null, 34967)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            // Returns 3 when the key has never been written.
            return sharedPreferences.getInt("recommend_sex", 3)
        }

    @JvmStatic
    val showMeSetting: Boolean
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[169].toInt() shr 0 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, null, 34953)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // show_me and smart_photo both read as false until first saved.
            return sharedPreferences.getBoolean("show_me", false)
        }

    @JvmStatic
    val smartPhotoSetting: Boolean
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[170].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, null, 34962)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            return sharedPreferences.getBoolean("smart_photo", false)
        }

    @JvmStatic
    fun setRecommendSex(recommendSex: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[171].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(recommendSex, null, 34969).isSupported
        ) {
            return
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // getter called right after already sees the new value.
        editor.putInt("recommend_sex", recommendSex).apply()
    }

    @JvmStatic
    fun setShowMe(showMe: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[169].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(showMe, null, 34956).isSupported
        ) {
            return
        }
        editor.putBoolean("show_me", showMe).apply()
    }

    @JvmStatic
    fun setSmartPhoto(smartPhoto: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[170].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(smartPhoto, null, 34964).isSupported
        ) {
            return
        }
        editor.putBoolean("smart_photo", smartPhoto).apply()
    }

    /**
     * Each access calls edit and so yields a separate Editor. The setters chain put and apply on
     * the same one, since a put on an editor that is never applied or committed is not stored.
     */
    private val editor: SharedPreferences.Editor
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[168].toInt() shr 0 and 1) > 0) {
                // The static accessors pass null as the proxy receiver, while this getter and the
                // red-dot accessors pass the object itself.
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 34945)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as SharedPreferences.Editor
                }
            }
            return sharedPreferences.edit()
        }
    val showRedDotSetting: Boolean
        get() {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[168].toInt() shr 6 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 34951)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // Defaults to true, the only Boolean setting here that is on before it is first saved.
            return sharedPreferences.getBoolean("show_red_dot_setting", true)
        }

    fun setShowRedDotSetting(show: Boolean) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[168].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(show, this, 34948).isSupported
        ) {
            return
        }
        editor.putBoolean("show_red_dot_setting", show).apply()
    }

    /**
     * Runs after the declarations above. The getters have no backing fields, so only recommendSex
     * and sharedPreferences are assigned here. The uid read at this point fixes which user's
     * preferences are used for as long as this object lives.
     */
    init {
        val config = ReceiveConfigDbService.getInstance().cachedConfig
        recommendSex = config?.nearbyJumpDayLimit ?: 0
        sharedPreferences =
            PrefsUtil.getUserPreferences(AccountFacade.getCurrentStrUid())
    }
}
