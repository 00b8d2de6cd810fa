/*
 * Tracks a download's progress and the template ids still tied to it; removeTemplate shrinks that
 * set.
 */
package app.model2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

data class DownloadTaskInfo(var progress: Float, private val mTemplateUniInfoSet: HashSet<String>) {

    /**
     * Returns the same set object, not a copy, so changes made through it reach this instance.
     */
    val templateUniInfoSet: HashSet<String>
        get() = mTemplateUniInfoSet

    fun removeTemplate(templateUniId: String): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[131].toInt() and 1) > 0) {
            val statFake = SwordProxy.proxyOneArg(templateUniId, this, 44249)
            if (statFake.isSupported) {
                return statFake.result as Int
            }
        }
        // An absent id leaves the set as is: removing c from {a, b} still returns 2.
        mTemplateUniInfoSet.remove(templateUniId)
        return mTemplateUniInfoSet.size
    }
}
