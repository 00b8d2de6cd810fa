/*
 * Shows a local draft opus through a template effect preview that is kept in step with the audio
 * player, in place of the plain MV view. Effect setup runs through initEffect, which is started
 * when the lyric is applied, when the player is prepared, or when a TemplateChangeEvent arrives on
 * the event bus. initEffect builds PreviewData from the template dataset, the song's metadata and
 * an optional intonation config. That config waits on two deferreds: the note path, which the
 * StringCallback methods complete, and the parsed config, which is reused once complete. Player
 * callbacks pause, resume and seek the effect so it tracks playback, and the event bus
 * registration made in init is dropped in pausePlayback.
 */
package com.tencent.ralroza.record.module.local.ui

import VALLERIA.AudioToVideoInfo
import android.view.SurfaceHolder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.tencent.ralroza.record.module.publish.ui.SongPublishABTestController
import com.tencent.ralroza.record.module.publish.ui.widget.template.EffectPreviewView
import com.tencent.ralroza.record.module.publish.ui.widget.template.PreviewTemplateManager
import com.tencent.ralroza.record.module.publish.ui.widget.template.TemplateChangeEvent
import com.tencent.ralroza.record.module.recording.ui.common.RecordingPreviewNavigator
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.base.extension.setGone
import com.lordaren.base.extension.setRoundedCorner
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.report.OpusTypeUtil
import app.recording.bridge.RecordService2 as ScoreConfigService
import albera.MvTemplateDataSet
import app.driver.DriverConfigProvider
import app.driver.IntonationDriverConfig
import app.driver.RankLine
import service.ServiceLocator
import photo.picker.PhotoPickView
import app.device.JceCodec
import util.text.StringUtils
import karaoke.player.KaraokePlayerController
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.picture.PictureAssetConverter
import karaoke.songdownload.SongDownloadManager
import user.page.UserPageView as AudioDeviceService
import org.greenrobot.eventbus.ThreadMode
import bratarel.ScoreDetailV2
import org.greenrobot.eventbus.Subscribe
import notedata.StringCallback
import eventbus.dispatch.EventBusFacade
import performance.DowngradeService

/**
 * Subclass of DraftPlayerController that routes playback into EffectPreviewView and also acts as
 * the StringCallback for note loading.
 */
class DraftTemplatePlayerController(
    fragment: LocalDraftEditFragment,
    songInfo: LocalOpusInfoCacheData,
    mLocalInfo: LocalInfo?,
    abTestController: SongPublishABTestController
) : DraftPlayerController(fragment, songInfo, mLocalInfo, abTestController), StringCallback {
    /**
     * Lyric kept from onLyricApplied so that reinitEffect and doSwitchTemplate can rebuild the
     * effect with it later.
     */
    private var lyric: LyricPack? = null
    private var progress = 0
    private var seekPosition: Long? = null

    // 音高导航的配置
    private val intonationConfigResult = CompletableDeferred<IntonationDriverConfig?>()

    // 音高导航中谱面的本地路径，用于await
    private val notePathResult = CompletableDeferred<String?>()

    /**
     * Template preview view found in init; when it is null, every effect call below does nothing
     * through the safe calls.
     */
    private var previewView: EffectPreviewView? = null
    private var addVideoButton: View? = null

    init {
        with(rootView) {
            // The plain MV view is hidden but keeps its space, and the template view is shown with
            // its loading state until an effect is applied.
            mvView.visibility = View.INVISIBLE

            previewView = rootView.findViewById<EffectPreviewView>(R.id.single_local_mv_view_template)?.apply {
                visibility = View.VISIBLE
                setLoadingVisible(true)
                // Full-screen style clears the horizontal margins; the windowed style gets rounded
                // corners of radius 20 instead.
                if (abTestController.isFullScreenStyle()) {
                    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                        it.leftMargin = 0
                        it.rightMargin = 0
                        // The layout params are assigned back to the view so that the changed
                        // margins take effect.
                        layoutParams = it
                    }
                } else {
                    setRoundedCorner(20)
                }
            }

            addVideoButton = rootView.findViewById<View>(R.id.karaoke_songedit_btn_add_video)?.apply {
                // The add-video button's visibility is set from whether the opus type is video.
                setGone(OpusTypeUtil.isVideo(songInfo.opusType))
            }

            addVideoButton?.setOnClickListener { onAddVideoClick(songInfo, fragment, it) }
            rootView.findViewById<View>(R.id.karaoke_songedit_btn_save)?.setVisibility(View.GONE)
        }

        // This is the only registration; it is paired with the unregister in pausePlayback.
        EventBusFacade.register(this)
    }

    // 加载歌词
    override fun loadLyric() {
        // The instance is passed as the note callback only when needUploadGrove is set, which is
        // also the only case in which initEffect waits on notePathResult.
        val downloadSongQrcTaskWithId = ServiceLocator.get(SongDownloadManager::class).createQrcLoadWithVersionCommand(
            songInfo.songId, this, songInfo.versionQrc, if (songInfo.needUploadGrove) this else null
        )
        ServiceLocator.get(SongDownloadManager::class)
            .cancelLoad(downloadSongQrcTaskWithId)
        LogUtil.i("DraftPlayerContoller", "开始加载歌词")
    }

    // 按播放器状态同步特效
    override fun openPlayer() {
        super.openPlayer()
        // The effect transform is touched only in interactive mode, switched against the player's
        // current playing state.
        if (this.interactive) {
            if (ServiceLocator.get(KaraokePlayerController::class).isPlaying()) {
                getEffectController()?.getEffectManager()?.pauseTransform()
            } else {
                getEffectController()?.getEffectManager()?.resumeTransform()
            }
        }
    }

    // 注销事件并停止渲染
    override fun pausePlayback() {
        super.pausePlayback()
        // Once unregistered, this instance gets no more TemplateChangeEvents, because nothing
        // shown registers it again.
        EventBusFacade.unregister(this)
        getEffectController()?.stopRender()
    }

    // 歌词初始化完成
    override fun onLyricApplied(lyric: LyricPack) {
        // Without preview cards the normal lyric views stay visible and no effect is built.
        if (ServiceLocator.get(UgcPreviewPresenter::class).hasPreviewCards().not()) return
        // Both lyric views are hidden because the primary lyric is passed into the effect through
        // PreviewData.
        lyricListView.visibility = View.INVISIBLE
        twoLineLyric.visibility = View.INVISIBLE
        this.lyric = lyric
        reinitEffect()
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        // Freezes the effect animation at the end of playback so it does not run on past the
        // audio.
        getEffectController()?.getEffectManager()?.pauseTransform()
    }

    // 播放器初始化完成
    override fun onPrepared(seekPos: Int) {

        if (ServiceLocator.get(UgcPreviewPresenter::class).hasPreviewCards().not()) return

        // Stored before the effect is rebuilt; the rebuild itself does not read it.
        seekPosition = seekPos.toLong()
        reinitEffect()
    }

    // 播放器进度更新
    override fun onProgress(position: Int, duration: Int) {
        super.onProgress(position, duration)

        progress = position

        // 特效进度与播放器相差超过100ms时重新对齐
        getEffectController()?.getEffectManager()?.let { mgr ->
            val mvPosition = mgr.transformPosition
            val gap = abs(mvPosition - position.toLong())
            // Example: the effect is at 5300 ms and the player at 5150 ms, so the gap of 150 is
            // over 100 and the effect seeks to 5150; a gap of 80 is left alone. A transform
            // position of 0 skips this check before the effect has started.
            if (mgr.isTransformPlaying && mgr.transformPosition > 0L && gap > 100L) {
                LogUtil.i(
                    "DraftPlayerContoller",
                    "onProgress need sync, gap $mvPosition - $position = $gap"
                )
                mgr.seekTo(position.toLong())
            }
        }
    }

    override fun onSeekComplete(position: Int) {
        // The effect always follows a seek, but it resumes afterwards only in full-screen style.
        getEffectController()?.getEffectManager()?.seekTo(position.toLong())
        if (abTestController.isFullScreenStyle().not()) return
        getEffectController()?.getEffectManager()?.resumeTransform()
    }

    override fun setPanelHeight(height: Int) {
        super.setPanelHeight(height)
        (previewView?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.height = height
            previewView?.layoutParams = it
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // 模板预览由EffectPreviewView渲染，此处无需处理
    }

    // The note loader's StringCallback: onSuccess carries the load error, onFailure the note path (as LyricGetter reads them).
    override fun onSuccess(errorString: String) {
        LogUtil.w("DraftPlayerContoller", "onLoadNoteError: $errorString")
        // Completing with null lets createIntonationConfig go on with no note path instead of
        // suspending. A second completion of a CompletableDeferred returns false and is ignored.
        notePathResult.complete(null)
    }

    override fun onFailure(notePath: String) {
        LogUtil.i("DraftPlayerContoller", "onLoadNoteSuccess: $notePath")
        notePathResult.complete(notePath)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doSwitchTemplate(event: TemplateChangeEvent) {

        LogUtil.i("DraftPlayerContoller", "doSwitchTemplate: $event")

        // The draft's audioToVideo is rebuilt first, so initEffect reads the pictures and template
        // ID that are current at this moment.
        fillVideoInfo(songInfo)

        val downgradeManager = ServiceLocator.get(DowngradeService::class)
        // The downgrade level is looked up with the template's ID, or 0 when there is no template.
        val downgradeLevel = downgradeManager.getDowngradeLevel(
            DowngradeModuleDefine.AudioTemplate,
            hashMapOf<String, Any>().apply {
                put(
                    "templateId",
                    event.templateData.template?.templateId ?: 0L
                )
            }
        )

        // The effect is applied when the assets are already loaded or when the device is at the
        // normal level; otherwise the song cover is shown instead.
        if (event.templateData.loadedAssets || downgradeLevel == DowngradeConst.Level.Downgrade_Level_Normal) {
            LogUtil.i("DraftPlayerContoller", "doSwitchTemplate Success")
            initEffect(
                lyric = lyric,
                song = songInfo
            )
        } else {
            applyEffectFailed()
            LogUtil.e("DraftPlayerContoller", "doSwitchTemplate Error: $event")
        }
    }

    private fun applyEffectFailed() {
        // Runs as a coroutine on this controller and shows the song's cover image as the fallback
        // preview.
        launch {
            val song = songInfo ?: return@launch
            val cover = ServiceLocator.get(SongDownloadManager::class).getImageUrl(song.songId)
            getPreviewView()?.setCoverImage(cover)
        }
    }

    private suspend fun createIntonationConfig(lyric: LyricPack?): IntonationDriverConfig? {
        // Returns null without a lyric, and initEffect then builds the preview with no intonation.
        if (lyric == null) return null

        // After the first success the cached config is returned, so the decode and parse below run
        // at most once for each complete result.
        if (intonationConfigResult.isCompleted) return intonationConfigResult.getCompleted()

        return withContext(Dispatchers.IO) {
            val groveFilePath = songInfo.groveFilePath

            // The stored score detail is decoded from JCE bytes; a missing vec_score becomes an
            // empty score array.
            val songScoreDetailV2 =
                JceCodec.decodeJce(
                    ScoreDetailV2::class.java,
                    songInfo.scoreDetail
                )

            val scoreArray =
                songScoreDetailV2.vec_score?.toIntArray() ?: intArrayOf() // vec_score 是保存得分的数组

            val scoreLevelConfig = ServiceLocator.get(ScoreConfigService::class).scoreLevelConfig
            // The three score thresholds from the score level config fill rank slots 0 to 2.
            val rankLine = RankLine().apply {
                setScore(0, scoreLevelConfig.getFirstValue())
                setScore(1, scoreLevelConfig.getSecondValue())
                setScore(2, scoreLevelConfig.getThirdValue())
            }

            // Suspends until onSuccess or onFailure completes the note path.
            val notePaperPath = notePathResult.await()

            DriverConfigProvider(
                groveFilePath,
                notePaperPath,
                scoreArray,
                lyric,
                rankLine
            ).parseNoteItem {
                intonationConfigResult.complete(it)
            }

            // Waits for the parse callback; if an earlier call already completed the deferred,
            // that earlier result is returned.
            intonationConfigResult.await()
        }
    }

    fun getEffectController(): EffectPreviewController? {
        return previewView?.getController()
    }

    fun getPreviewView(): EffectPreviewView? {
        return previewView
    }

    /**
     * Returns the launched Job; nothing in this controller keeps it, so a rebuild started before
     * an earlier one finishes runs alongside it.
     */
    fun initEffect(lyric: LyricPack?, song: LocalOpusInfoCacheData): Job = launch {

        LogUtil.i("DraftPlayerContoller", "initEffect")

        // For an audio opus with no audioToVideo data, only a template fetch is started and no
        // effect is applied in this call.
        if (
            OpusTypeUtil.isAudio(songInfo.opusType) &&
            songInfo.audioToVideo == null &&
            ServiceLocator.get(UgcPreviewPresenter::class).hasPreviewCards()
        ) {
            LogUtil.i("DraftPlayerContoller", "音频转视频信息为空，拉取模板数据")
            PreviewTemplateManager.fetchTemplates()
            return@launch
        }

        // 加载最新模板资源
        val previewPresenter = ServiceLocator.get(UgcPreviewPresenter::class)
        val templateData = previewPresenter.getMvTemplateDataSet(
            templateId = song.audioToVideo.uTemplateID,
            assetsPath = song.audioToVideo.vctPicture,
            language = song.iLanguage,
            lyricPack = lyric
        ) as MvTemplateDataSet

        // Without a template the lyric list is shown again and the cover fallback is used.
        if (templateData.template == null) {
            lyricListView.visibility = View.VISIBLE
            applyEffectFailed()
            return@launch
        }

        // 加载音高导航，需要配置和谱面路径

        val needShowIntonation =
            songInfo.groveFilePath.isNullOrEmpty().not() && songInfo.needUploadGrove

        LogUtil.i(
            "DraftPlayerContoller",
            "needShowIntonation = $needShowIntonation needUploadGrove = ${songInfo.needUploadGrove}"
        )
        val intonationDriverConfig = if (needShowIntonation) {
            createIntonationConfig(lyric)
        } else {
            null
        }

        LogUtil.i("DraftPlayerContoller", "intonationDriverConfig is null: ${intonationDriverConfig == null}")

        val microphoneSource = ServiceLocator.get(AudioDeviceService::class).userIdString

        // The segment range runs from segmentStart to segmentEnd inclusive; for example, 30000 and
        // 90000 give 30000..90000.
        val previewData = EffectPreviewController.PreviewData(
            previewPresenter.getSizeRange().let {
                CameraSize(it.first, it.second)
            },
            previewPresenter.getPreviewPosition(),
            templateData.template,
            intonationDriverConfig,
            templateData.fontData,
            templateData.assets,
            lyric?.primaryLyric,
            LongRange(song.segmentStart.toLong(), song.segmentEnd.toLong()),
            microphoneSource,
            songInfo.songName,
            songInfo.actName,
            SongLanguageEnum.fromValue(song.iLanguage)
        )

        getPreviewView()?.applyEffect(previewData)

        // Starts the effect animation right after the new effect is applied.
        getEffectController()?.getEffectManager()?.resumeTransform()
    }

    private fun reinitEffect() {
        initEffect(lyric = lyric, song = songInfo)
    }

    fun fillVideoInfo(data: LocalOpusInfoCacheData) {

        // A fresh AudioToVideoInfo replaces the old one, so the earlier pictures and template ID
        // are discarded on every call.
        data.audioToVideo = AudioToVideoInfo().apply {
            vctPicture = ArrayList<String>()
        }

        val photoPickView = ServiceLocator.get(PhotoPickView::class)

        val iterable = photoPickView.getPictures()
        val vctPicture = iterable.map { PictureAssetConverter.toAnuAsset(it) }
        for (picture in vctPicture) {
            // A picture's remote URL is preferred, and its local path is used only when the URL is
            // empty.
            val imgUrlOrPath: String =
                if (!StringUtils.isEmpty(picture.remoteUrl)) {
                    picture.remoteUrl!!
                } else {
                    picture.localPath
                }

            data.audioToVideo.vctPicture.add(imgUrlOrPath)
        }

        val manager = PreviewTemplateManager
        val template = manager.templateInfo
        // With no current template, uTemplateID keeps the default value of the new
        // AudioToVideoInfo.
        if (template != null) {
            data.audioToVideo.uTemplateID = template.templateId
        }
    }

    companion object {
        /**
         * Reports the click; a valid opus stops the player, opens the recording preview and
         * finishes the fragment, while an invalid one only shows a toast.
         */
        fun onAddVideoClick(data: LocalOpusInfoCacheData, fragment: LocalDraftEditFragment, view: View) {
            RecordReport.LOCAL.reportAddVideoClick()
            if (RecordingPreviewNavigator.isOpusValid(data)) {
                RecordReport.PUBLISH.reportAddVideoEntry()
                ServiceLocator.get(KaraokePlayerController::class).stop(101)
                RecordingPreviewNavigator.navigateFromLocalOpus(
                    fragment,
                    data
                )
                fragment.finish()
            } else {
                ToastUtils.showShortRes(R.string.song_lost_no_video)
            }
        }
    }
}
