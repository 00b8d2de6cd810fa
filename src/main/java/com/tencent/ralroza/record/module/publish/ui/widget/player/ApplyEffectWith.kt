/*
 * Builds preview data for a chosen MV template, applies it to the player, then reports the
 * template when it changes. Camera size and position come from the preview presenter, while lyric,
 * song name and singer come from the recording flow state. The time range and song id come from
 * the publish presenter, and the user id and language come from registered services. The player's
 * audio effect gets the FFT provider as its visualizer before the data is applied.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.player

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import albera.MvTemplateDataSet
import service.ServiceLocator as ServiceRegistry
import service.serviceOf as serviceLocator
import karaoke.songdownload.SongDownloadManager
import user.page.UserPageView

suspend fun NewSongPublishPlayerController.applyEffectWith(template: MvTemplateDataSet) {
    val presenter = serviceLocator(UgcPreviewPresenter::class) as UgcPreviewPresenter
    LogUtil.i("NewSongPreviewPlayerController", "applyEffect ${presenter.hasPreviewCards()}")

    val preViewData = presenter.run {
        val cameraSize = getSizeRange().let { (width, height) -> CameraSize(width, height) }
        val position = getPreviewPosition()
        val mvTemplateDataSet = template
        val mvTemplateData = mvTemplateDataSet.template
        // The intonation config is passed only when the template has a non-empty intonation pack
        // path; a null template, a null path or an empty path all give null.
        val intonationDriverConfig = mvTemplateData?.intonationPackPath?.let {
            if (it.isNotEmpty()) {
                this@applyEffectWith.intonationConfig
            } else {
                null
            }
        }
        val fontData = mvTemplateDataSet.fontData
        val albeRaData = mvTemplateDataSet.assets

        val lyric = RecordFlowState.recordDownloadData.lyricPack?.primaryLyric

        val startEndTimeRange = run {
            val startTime = this@applyEffectWith.publishPresenter.getStartTime()
            val endTime = this@applyEffectWith.publishPresenter.getEndTime()

            // Millisecond times, e.g. start 1000 and end 61000 give 1000..61000.
            LongRange(startTime, endTime)
        }
        val userId = (serviceLocator(UserPageView::class) as UserPageView).userIdString
        val songName: String? = RecordFlowState.songInfo.strSongName
        val singerName: String? = RecordFlowState.songInfo.strSingerName

        val language =
            ServiceRegistry.getInstance().getService(SongDownloadManager::class.java)
                .getSongLanguage(this@applyEffectWith.publishPresenter.getSongId())
        EffectPreviewController.PreviewData(
            cameraSize, position, mvTemplateData, intonationDriverConfig, fontData, albeRaData, lyric,
            startEndTimeRange, userId, songName, singerName,language
        )
    }
    // Both calls are skipped when player is null, but the preview data is still built and the
    // report below still runs.
    player?.audioEffect?.setVisualizer(player?.getFftDataProvider())
    player?.applyEffect(preViewData)

    // 模板变化时上报
    val templateId = template.template?.templateId ?: -1L
    // lastPosition holds the last reported template id, and null means nothing has been reported
    // yet; a missing id maps to -1, so two templates in a row without ids are reported only once.
    val lastIdValue = this@applyEffectWith.lastPosition
    if (lastIdValue == null || lastIdValue != templateId) {
        this@applyEffectWith.lastPosition = templateId
        RecordReport.PUBLISH.reportTemplate(template)
    }
}
