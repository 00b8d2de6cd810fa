/*
 * Wraps an EffectThemeItem as an MP4 DownloadTask with an MvDownloadUtil-built unique id, with
 * storage checked against the MP4 cache limit.
 */
package template.download

import app.model2.EffectThemeItem
import com.tencent.ralroza.audio.template.model.MVThemeType
import mv.template.download.MvDownloadUtil

class Mp4Template(mp4Info: EffectThemeItem) : DownloadTask(
    mp4Info.fileUrl,
    mp4Info.timestamp,
    mp4Info.size,
    MvDownloadUtil.buildUniqueId(mp4Info, MVThemeType.MP4),
    mp4Info.id.toString(),
    MVThemeType.MP4
) {

    override fun hasEnoughStorage(): Boolean {
        return MvDownloadUtil.isMp4CacheWithinLimit
    }

}
