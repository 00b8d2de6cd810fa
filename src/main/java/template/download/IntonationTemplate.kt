/*
 * Wraps an EffectThemeItem as an INTONATION DownloadTask whose unique id MvDownloadUtil builds
 * from the item and type, with storage checked against the intonation cache limit.
 */
package template.download

import app.model2.EffectThemeItem
import com.tencent.ralroza.audio.template.model.MVThemeType
import mv.template.download.MvDownloadUtil

class IntonationTemplate (intonation: EffectThemeItem) : DownloadTask(
    intonation.fileUrl,
    intonation.timestamp,
    intonation.size,
    MvDownloadUtil.buildUniqueId(intonation, MVThemeType.INTONATION),
    intonation.id.toString(),
    MVThemeType.INTONATION
) {

    override fun hasEnoughStorage(): Boolean {
        return MvDownloadUtil.isIntonationCacheWithinLimit
    }
}
