/*
 * Wraps a caption theme item as a DownloadTask with the base defaults for priority and timeout.
 * The unique id comes from MvDownloadUtil for CAPTION, and the item id string serves as commonId
 * in every path and key.
 */
package template.download

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.audio.template.model.MVThemeType
import mv.template.download.MvDownloadUtil
import app.model2.EffectThemeItem

class CaptionDownloadTask(captionInfo: EffectThemeItem) : DownloadTask(
    captionInfo.getFileUrl(),
    captionInfo.getTimestamp(),
    captionInfo.getSize(),
    MvDownloadUtil.instance.buildUniqueId(captionInfo, MVThemeType.CAPTION),
    captionInfo.getId().toString(),
    MVThemeType.CAPTION
) {
    override fun hasEnoughStorage(): Boolean {
        val switches18 = SwordSwitches.switches18
        if(switches18 != null && (switches18[299].toInt() shr 3 and 1) > 0) {
            val swordTestPtr = SwordProxy.proxyOneArg(null, this, 43196)
            if(swordTestPtr.isSupported) {
                return swordTestPtr.result as Boolean
            }
        }
        // Storage check defers to MvDownloadUtil's caption cache limit.
        return MvDownloadUtil.instance.isCaptionCacheWithinLimit()
    }
}
