/*
 * Wraps one EffectTheme with its download status, download strategy and display flags, as passed
 * to TemplateDownloadListener callbacks. Only downloadStatus and isSelected can change after
 * construction. toString, hashCode and equals each cover all five properties. Like the status
 * setter, each can be taken over by SwordProxy when its bit of SwordSwitches.switches19 is set.
 */
package app.model2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.audio.template.model.DownloadTaskStatus
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy

class TemplateInfo(
    downloadStatus: DownloadTaskStatus,
    val item: EffectTheme,
    val strategy: TempDownloadStrategy,
    isPreDisplay: Boolean,
    var isSelected: Boolean = false,
) {
    /**
     * The initializer stores the constructor value straight into the backing field, so the setter
     * and its proxy check run only on later assignments.
     */
    var downloadStatus: DownloadTaskStatus = downloadStatus
        set(value) {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && ((switches19[132].toInt() shr 7) and 1) > 0) {
                if (SwordProxy.proxyOneArg(value, this, 44264).isSupported) {
                    return
                }
            }
            // Reached only when the proxy does not claim the call; if it does, the assignment is
            // dropped and the old status stays.
            field = value
        }

    /**
     * Fixed at construction from isPreDisplay; unlike isSelected it cannot change later.
     */
    val isPriorityShow: Boolean = isPreDisplay

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[136].toInt() shr 0) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 44289)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as String
            }
        }
        return "TemplateInfo(downloadStatus=$downloadStatus, item=$item, strategy=$strategy, isPriorityShow=$isPriorityShow, isSelected=$isSelected)"
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[136].toInt() shr 4) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 44293)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Int
            }
        }
        // Both mutable properties, downloadStatus and isSelected, feed the hash, so its value
        // changes whenever either is reassigned; each boolean adds 1 or 0 after a multiplication
        // by 31.
        var result = downloadStatus.hashCode()
        result = 31 * result + item.hashCode()
        result = 31 * result + strategy.hashCode()
        result = 31 * result + (if (isPriorityShow) 1 else 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[137].toInt() shr 3) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(other, this, 44300)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is TemplateInfo) return false

        // downloadStatus and strategy are compared by reference identity with !==, while item uses
        // equals; hashCode calls hashCode on all three.
        if (downloadStatus !== other.downloadStatus) return false
        if (item != other.item) return false
        if (strategy !== other.strategy) return false
        if (isPriorityShow != other.isPriorityShow) return false
        return isSelected == other.isSelected
    }


}
