/*
 * Wraps an animation theme item as a DownloadTask. The item's URL, timestamp, size and id feed the
 * base constructor, and MvDownloadUtil builds the unique id for ANIMATION. Priority 1 makes
 * compareTo order it before tasks on the default 3.
 */
package template.download

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.audio.template.model.MVThemeType
import mv.template.download.MvDownloadUtil
import app.model2.EffectThemeItem

class AnimationDownloadTask(animationInfo: EffectThemeItem) : DownloadTask(
    animationInfo.getFileUrl(),
    animationInfo.getTimestamp(),
    animationInfo.getSize(),
    MvDownloadUtil.instance.buildUniqueId(animationInfo, MVThemeType.ANIMATION),
    animationInfo.getId().toString(),
    MVThemeType.ANIMATION,
    1
) {
    override fun hasEnoughStorage(): Boolean {
        val switches18 = SwordSwitches.switches18
        if(switches18 != null && (switches18[298].toInt() shr 1 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43186)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        // Storage check defers to MvDownloadUtil's animation cache limit.
        return MvDownloadUtil.instance.isAnimationCacheWithinLimit()
    }
}
