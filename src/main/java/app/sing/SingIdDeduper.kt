/*
 * Records every non-empty sing id passed to isDuplicate in a shared HashMap, so a later call with
 * the same id reports a duplicate. For example, the first call with "a" stores it and returns
 * false, and the second call with "a" returns true.
 */
package app.sing

import android.text.TextUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object SingIdDeduper {
    val seenIds = HashMap<String, Boolean>()

    // 空 id 或已出现过的 id 返回 true；首次出现的 id 会被记录并返回 false
    fun isDuplicate(strSingId: String?): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[134].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(strSingId, this, 15475)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (TextUtils.isEmpty(strSingId)) {
            return true
        }
        var isDuplicated = false
        // isEmpty has already handled null, so this block always runs here. Only the key matters,
        // and the stored value is always true.
        strSingId?.let {
            if (seenIds.containsKey(it)) {
                isDuplicated = true
            } else {
                seenIds.put(it, true)
            }
        }
        return isDuplicated
    }
}
