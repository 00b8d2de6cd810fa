/*
 * Downloads the effect files of a video template. getThemeItems gives the base
 * AbsTemplateDownloadTask each non-null effect of info.item, keyed by its MVThemeType. Progress,
 * failure and finished data go to every listener that is a TemplateDownloadListener, each call
 * tagged with the template id, info and strategy. isAvailable builds MvTemplateData, reports a
 * null result as a string message and returns false, and otherwise sends the data as an object
 * result.
 */
package template.download

import app.model2.EffectThemeItem
import app.model2.TemplateDownloadListener
import app.model2.TemplateInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.ralroza.audio.template.model.MVThemeType
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import com.tencent.ralroza.audio.template.model.TemplateDownloadType
import java.util.HashMap
import mv.template.download.MvDownloadUtil

class VideoTemplateDownloadTask(val info: TemplateInfo, strategy: TempDownloadStrategy) :
    AbsTemplateDownloadTask(
        TemplateDownloadType.VideoTemplate,
        strategy
    ) {
    companion object {
        private const val TAG = "VideoTemplateDownloadTask"
    }

    override fun getThemeItems(): HashMap<MVThemeType, EffectThemeItem> {
        val hashMap = hashMapOf<MVThemeType, EffectThemeItem>()
        // A null item yields an empty map, so no theme files are listed.
        val theme = info.item ?: return hashMap
        theme.animationEffect?.let {
            hashMap[MVThemeType.ANIMATION] = it
        }
        theme.lyricEffect?.let {
            hashMap[MVThemeType.LYRIC] = it
        }
        theme.captionEffect?.let {
            hashMap[MVThemeType.CAPTION] = it
        }
        theme.spectrumEffect?.let {
            hashMap[MVThemeType.SPECTRUM] = it
        }
        theme.noteEffect?.let {
            // The note effect is stored under the INTONATION key.
            hashMap[MVThemeType.INTONATION] = it
        }
        return hashMap
    }

    override fun getTemplateId(): Long {
        // Returns 0 when info.item is null.
        return info.item?.id ?: 0
    }

    override fun getTemplateName(): String? {
        return info.item?.name
    }

    override fun onDownloadFinished(reason: String) {
        val tempId = getTemplateId()
        LogUtil.i(TAG, "notifyDownloadFailed reason = $reason")
        // The safe cast skips listeners that are not TemplateDownloadListener.
        for (listener in listeners) {
            (listener as? TemplateDownloadListener)?.onStringResult(tempId, info, reason, strategy)
        }
    }

    override fun onDownloadProgress(progress: Float) {
        val tempId = getTemplateId()
        for (listener in listeners) {
            (listener as? TemplateDownloadListener)?.onIntResult(tempId, info, progress.toInt(), strategy)
        }
    }

    override fun isAvailable(): Boolean {
        val templateData = getTemplateData()
        if (templateData == null) {
            // A null result is reported through onDownloadFinished before returning false, so
            // listeners get a message rather than data.
            onDownloadFinished("download finish, but some files are not exist")
            return false
        }

        val tempId = getTemplateId()
        LogUtil.i(TAG, "${getUniId()} listenerList size = ${listeners.size}")
        for (listener in listeners) {
            (listener as? TemplateDownloadListener)?.onObjectResult(
                tempId,
                info,
                templateData,
                strategy
            )
        }
        return true
    }

    fun getTemplateData(): MvTemplateData? {
        // Builds the data again on each call from the current info.item and strategy.
        return MvDownloadUtil.buildTemplateData(info.item, strategy)
    }
}
