/*
 * Wraps an EffectThemeItem as a LYRIC DownloadTask, with the unique id built by MvDownloadUtil and
 * storage tied to the lyric cache limit.
 */
package template.download

import app.model2.EffectThemeItem
import com.tencent.ralroza.audio.template.model.MVThemeType
import mv.template.download.MvDownloadUtil

/**
 * timeoutSeconds defaults to 0 and is passed by name to the base constructor.
 */
class LyricTemplate(lyricInfo: EffectThemeItem, timeoutSeconds: Long = 0L) : DownloadTask(
    lyricInfo.fileUrl,
    lyricInfo.timestamp,
    lyricInfo.size,
    MvDownloadUtil.buildUniqueId(lyricInfo, MVThemeType.LYRIC),
    lyricInfo.id.toString(),
    MVThemeType.LYRIC,
    timeoutSeconds = timeoutSeconds
) {

    override fun hasEnoughStorage(): Boolean {
        return MvDownloadUtil.isLyricCacheWithinLimit
    }
}
