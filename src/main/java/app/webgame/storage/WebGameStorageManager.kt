/*
 * Serves key-value storage requests from web games and keeps the values in one SharedPreferences
 * file per account name. handleStorageAction picks the file, dispatches on the action name and
 * answers with GameResultInfo JSON whose code is 0 on success and -1 otherwise. The multi-key read
 * goes through handleStorageArray. isStorageAction tells callers whether a name is one of the
 * actions handled here. Each method first yields to SwordProxy when its switches8 bit is set and
 * the proxy supports the call.
 */
package app.webgame.storage

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import app.account.AccountFacade
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.web.h5.game.GameResultInfo

class WebGameStorageManager {
    /**
     * Reads every key listed in the "keys" extra into a map, and a key with no stored string maps
     * to null. For example, keys [a, b] with only a stored as "1" give {a=1, b=null} and code 0.
     */
    private fun handleStorageArray(data: Intent?, preManager: SharedPreferences): String {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[245].toInt() shr 6) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, preManager), this, 18767)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        val keyList = data?.getStringArrayListExtra("keys")
        LogUtil.i("WebGameStorageManager", "handleGetStorageArray key: $keyList")
        val result = GameResultInfo<Any>()
        // The code stays -1 when data is null or carries no "keys" list, and no data is attached.
        result.setCode(-1)
        if (keyList != null) {
            val map = HashMap<String, String?>()
            for (key: String in keyList) {
                val value: String? = preManager.getString(key, null)
                map[key] = value
            }
            result.setCode(0)
            result.setData(map)
        }
        return result.toJsonString()
    }

    fun handleStorageAction(data: Intent?, actName: String?): String? {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[244].toInt() shr 6) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, actName), this, 18759)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        // Example: account name "u1" opens "pre_web_game_u1", so each account name has its own
        // file.
        val prefName: String = WEB_GAME_PREFS_PREFIX + AccountFacade.instance.getAccountName()
        val preManager: SharedPreferences = PrefsUtil.openPrefs(prefName, Context.MODE_PRIVATE)
        // The array action returns here, before the single "key" extra is read or logged.
        if (actName == ACT_GET_STORAGE_ARRAY) {
            return handleStorageArray(data, preManager)
        }
        val key = data?.getStringExtra("key")
        LogUtil.i("WebGameStorageManager", "handleWebGameStorage actName: $actName  key: $key")
        val result = GameResultInfo<Any>()
        // -1 remains the answer for a null or unknown actName and for a missing key or value.
        result.setCode(-1)
        when (actName) {
            ACT_SET_STORAGE -> {
                val value = data?.getStringExtra("value")
                // An empty value is rejected rather than stored, so removing a key must go through
                // the remove action.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // apply() updates the in-memory prefs at once and writes to disk in the
                    // background, so a following get already sees the value.
                    preManager.edit().putString(key, value).apply()
                    result.setCode(0)

                    LogUtil.i("WebGameStorageManager", "handleWebGameStorage setStorage key: $key  value: $value")
                }
            }
            ACT_GET_STORAGE ->
                if (!TextUtils.isEmpty(key)) {
                    val value: String? = preManager.getString(key, null)
                    LogUtil.i("WebGameStorageManager", "getValue: $value by key: $key")

                    // A key with nothing stored still succeeds, with null as its data.
                    result.setCode(0)
                    result.setData(value)
                }
            ACT_REMOVE_STORAGE ->
                if (!TextUtils.isEmpty(key)) {
                    preManager.edit().remove(key).apply()
                    result.setCode(0)
                }
            ACT_CLEAR_STORAGE -> {
                // Clears every key in this account's file and ignores the key extra.
                preManager.edit().clear().apply()
                result.setCode(0)
            }
            else -> {
            }
        }
        return result.toJsonString()
    }

    fun isStorageAction(actName: String?): Boolean {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[244].toInt() shr 3) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(actName, this, 18756)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Returns true for exactly the five action names that handleStorageAction acts on, and
        // false for null.
        return (actName == ACT_SET_STORAGE || actName == ACT_GET_STORAGE
                || actName == ACT_GET_STORAGE_ARRAY || actName == ACT_REMOVE_STORAGE
                || actName == ACT_CLEAR_STORAGE)
    }

    companion object {
        //游戏存储的本地存储分区
        private const val WEB_GAME_PREFS_PREFIX = "pre_web_game_"
        //游戏存储_写存储
        private const val ACT_SET_STORAGE = "wsgame_setStorage"
        //游戏存储_读存储
        private const val ACT_GET_STORAGE = "wsgame_getStorage"
        //游戏存储_读取多个存储
        private const val ACT_GET_STORAGE_ARRAY = "wsgame_getStorageArray"
        //游戏存储_移除存储
        private const val ACT_REMOVE_STORAGE = "wsgame_removeStorage"
        //游戏存储_清空存储
        private const val ACT_CLEAR_STORAGE = "wsgame_clearStorage"
    }
}
