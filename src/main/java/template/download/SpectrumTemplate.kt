/*
 * Wraps an EffectThemeItem as a SPECTRUM DownloadTask whose unique id MvDownloadUtil builds, with
 * storage checked against the spectrum cache limit.
 */
package template.download

import app.model2.EffectThemeItem
import com.tencent.ralroza.audio.template.model.MVThemeType
import mv.template.download.MvDownloadUtil

class SpectrumTemplate(spectrum: EffectThemeItem) : DownloadTask(
    spectrum.fileUrl,
    spectrum.timestamp,
    spectrum.size,
    MvDownloadUtil.buildUniqueId(spectrum, MVThemeType.SPECTRUM),
    spectrum.id.toString(),
    MVThemeType.SPECTRUM
) {

    override fun hasEnoughStorage(): Boolean {
        return MvDownloadUtil.isSpectrumCacheWithinLimit
    }

}
