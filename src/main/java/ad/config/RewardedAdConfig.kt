/*
 * Extends the base rules for rewarded ads. isEnable also requires a positive remaining count (10
 * when unset) and a non-empty ad ID, which setAdId writes to the same prefs.
 */
package ad.config

import android.text.TextUtils

open class RewardedAdConfig(bizConfigPrefix: String) : BaseAdConfig("${bizConfigPrefix}_rewarded") {
    private val adIdKey = "${configPrefix}ad_id"
    private val remainingCountKey = "${configPrefix}rewarded_remaining_count"
    private val flowerCountKey = "${configPrefix}rewarded_flower_count"

    val adId: String
        get() {
            return prefs.getString(adIdKey, "") ?: ""
        }

    val remainingCount: Int
        get() {
            return prefs.getInt(remainingCountKey, 10)
        }

    override fun isEnable(curVersion: String): Boolean {
        return super.isEnable(curVersion) && remainingCount > 0 && !TextUtils.isEmpty(adId)
    }

    fun setAdId(value: String) {
        prefs.edit().putString(adIdKey, value).apply()
    }

}
