/*
 * Wraps a FontInfo as a FONT DownloadTask, using MvDownloadUtil to build its id, to check whether
 * the font file is already on disk and to check the font cache limit.
 */
package template.download

import app.model2.FontInfo
import com.tencent.ralroza.audio.template.model.MVThemeType
import mv.template.download.MvDownloadUtil

/**
 * Passes 0 where the other templates pass the item timestamp, and passes the same font id for both
 * id arguments.
 */
class FontTemplate(val fontInfo: FontInfo, timeoutSeconds: Long = 0L): DownloadTask(
    fontInfo.fileUrl,
    0,
    fontInfo.fileSize,
    MvDownloadUtil.getFontId(fontInfo),
    MvDownloadUtil.getFontId(fontInfo),
    MVThemeType.FONT,
    timeoutSeconds = timeoutSeconds
) {

    override fun isDownloaded(): Boolean {
        return MvDownloadUtil.isFontFileDownloaded(
            fontInfo.fontId.toString(),
            fontInfo.pathName
        )
    }

    override fun hasEnoughStorage(): Boolean {
        return MvDownloadUtil.isFontCacheWithinLimit
    }
}
