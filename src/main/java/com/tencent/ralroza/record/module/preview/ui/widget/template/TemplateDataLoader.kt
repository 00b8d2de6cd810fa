/*
 * Turns one ugc's play info into preview data on an IO coroutine. launchPlayback starts a job that
 * runs load. Load fetches the template data set, fills missing parts from the default set, waits
 * for the note file's pitch line and builds the PreviewData. The one CompletableDeferred is all
 * the state the paths share. It is filled by a finished load, by a failed load (with null), or by
 * the scope's job ending, whichever comes first; any later fill is ignored.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import albera.MvTemplateDataSet
import android.os.SystemClock
import app.driver.DriverConfigProvider
import app.driver.IntonationDriverConfig
import app.driver.RankLine
import app.template.level.TemplateParamHelper
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.ralroza.ugcpreview.UgcPreviewScope
import com.tencent.wesing.record.module.preview.ui.widget.template.AudioTemplateDownloader
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Loads what a ugc's template preview needs (template, assets, font, lyric, intonation) once its
 * play info arrives, and hands it out as the effect preview state. Cancelling the scope ends the
 * load, and the state then completes with null, so no waiter is left hanging.
 */
class TemplateDataLoader(private val logTag: String) : UgcPreviewScope {

    /**
     * A SupervisorJob, so a child that fails does not cancel the scope; its completion is what the
     * init block listens for.
     */
    private val job = SupervisorJob()

    /**
     * Every coroutine launched by this scope runs on Dispatchers.IO, off the main thread.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.IO

    /**
     * Completed at most once: CompletableDeferred.complete returns false and changes nothing after
     * the first call.
     */
    private val previewState = CompletableDeferred<EffectPreviewController.PreviewData?>()

    init {
        // If a load has already filled the state, this null is ignored; it only matters when the
        // job ends with nothing delivered.
        job.invokeOnCompletion { previewState.complete(null) }
    }

    override fun getEffectPreviewState(): Deferred<EffectPreviewController.PreviewData?> = previewState

    /** The first play info wins; later calls find the state complete and load nothing. */
    override fun launchPlayback(ugcPlayInfo: UgcPlayInfo, duration: Long): Job? {
        // Only a finished state stops a launch. A second call while the first load is still
        // running passes this check and starts another load, and whichever completes first is the
        // one waiters see.
        if (previewState.isCompleted) {
            LogUtil.i(logTag, "launchPlayback: already loaded")
            return null
        }
        return launch {
            // Any exception from load is logged and turned into null, so waiters on the state are
            // still released.
            val data = try {
                load(ugcPlayInfo, duration)
            } catch (e: Exception) {
                LogUtil.e(logTag, "launchPlayback: load failed", e)
                null
            }
            previewState.complete(data)
        }
    }

    private suspend fun load(info: UgcPlayInfo, duration: Long): EffectPreviewController.PreviewData? {
        val topic = info.ugcTopic
        val audioToVideo = topic.stAudioToVideoInfo
        val language = info.songLanguageEnum.value
        LogUtil.i(logTag, "load ugc ${topic.ugc_id}, template ${audioToVideo?.uTemplateID}, duration $duration")
        val startTime = SystemClock.elapsedRealtime()
        // A template id of 0 or less and an empty picture list are passed as null rather than as
        // empty values.
        val dataSet: MvTemplateDataSet = AudioTemplateDownloader.getMvTemplateDataSet(
            audioToVideo?.uTemplateID?.takeIf { it > 0 },
            audioToVideo?.vctPicture?.takeIf { it.isNotEmpty() },
            language,
            info.lyricPack
        )
        // Times only the data set fetch. elapsedRealtime keeps wall-clock changes out of the
        // measure.
        TemplateLoadReporter.reportTemplateLoad(dataSet, SystemClock.elapsedRealtime() - startTime)
        // Without a template or pictures the built-in template and background stand in.
        val defaults = if (dataSet.templateData == null || dataSet.assetsData?.resources.isNullOrEmpty()) {
            // Defaults are fetched only when something is missing. For example, a template with an
            // empty asset list still fetches the whole default set, but only its assetsData is
            // used below.
            AudioTemplateDownloader.getDefaultMvTemplateDataSet(language, info.lyricPack)
        } else {
            null
        }
        // Output size and fps come from the shared template state, not from the ugc.
        val state = TemplateParamHelper.getTemplateState()
        // Each part comes from the ugc's own data set first and from the defaults second.
        // playRange is inclusive, from 0 to duration.
        return EffectPreviewController.PreviewData(
            outputSize = CameraSize(state.audioTemplatePreviewSize.first, state.audioTemplatePreviewSize.second),
            fps = state.audioTemplateFps,
            templateData = dataSet.templateData ?: defaults?.templateData,
            intonationDriverConfig = loadIntonation(info),
            fontData = dataSet.fontData ?: defaults?.fontData,
            assetsData = dataSet.assetsData?.takeIf { !it.resources.isNullOrEmpty() } ?: defaults?.assetsData,
            qrc = info.lyricPack?.primaryLyric,
            playRange = 0L..duration,
            userName = topic.user?.nick,
            songName = topic.song_info?.name,
            singerName = topic.song_info?.strSingerName,
            language = info.songLanguageEnum,
        )
    }

    /** The note file's pitch line for the intonation effect; null without a note file. */
    private suspend fun loadIntonation(info: UgcPlayInfo): IntonationDriverConfig? {
        // A null or empty note path skips parsing, and the preview gets no intonation.
        if (info.notePath.isNullOrEmpty()) return null
        // Suspends until parseNoteItem calls back. The isActive check stops a callback that
        // arrives after cancellation, or a second callback, from resuming the continuation again,
        // which would throw.
        return suspendCancellableCoroutine { cont ->
            DriverConfigProvider(null, info.notePath, null, info.lyricPack, RankLine()).parseNoteItem {
                if (cont.isActive) cont.resume(it)
            }
        }
    }
}
