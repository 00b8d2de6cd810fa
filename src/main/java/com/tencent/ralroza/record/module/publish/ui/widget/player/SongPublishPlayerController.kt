/*
 * Runs the preview playback on the song publish screen. It builds one RecordPreviewPlayer for the
 * recorded audio or video, connects the progress bar, play button and video view to it, and shows
 * either a synced two-line lyric or a scrolling plain-text lyric list. As an EffectController it
 * takes template data sets, turns them into preview data (with an intonation config when the
 * template has text) and hands them to the player on an IO coroutine. Every launch uses the
 * injected scope's context, so cancelling that scope also cancels any play, pause or effect work
 * still pending. setEffectTime starts playback, pause and resume toggle it, and onHostDestroy
 * releases the player and gives up audio focus.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.player

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import app.audio.AudioFocusManager
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.NoteItem
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.lyric.widget.LyricViewController
import com.tencent.lyric.widget.LyricViewSingleLine
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.tencent.ralroza.record.module.prerecord.ui.LyricListAdapter
import com.tencent.ralroza.record.module.publish.business.RecordPreviewPlayer
import com.tencent.ralroza.record.module.publish.model.SongPublishBasePresenter
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.util.hasTemplateText
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.lordaren.base.extension.setVisibleOrGone
import com.belrinor.singpal.R
import karaoke.songdownload.SongDownloadManager
import performance.DowngradeService
import app.driver.IntonationDriverConfig
import app.driver.RankLine
import karaoke.preview.EffectController
import sing.data.LyricSentenceItem
import sing.data.SingNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import albera.MvTemplateDataSet
import app.recording.bridge.RecordService2
import app.recording.bridge.ThreeValueSource as VoiceScoreLevelConfig
import service.ServiceLocator
import service.ServiceLocator2
import user.page.UserPageView
import kotlin.coroutines.CoroutineContext

/**
 * The controller is its own CoroutineScope but borrows the caller's context, and the fragment
 * passed in also handles clicks on the picture chooser.
 */
class SongPublishPlayerController(
    fragment: SongPublishFragment,
    private val rootView: ViewGroup,
    private val scope: CoroutineScope
) : EffectController, CoroutineScope {
    // 播放器相关
    private val fragment: SongPublishFragment = fragment
    /**
     * Read once at construction; isAudio, songId, recordDuration and the mab bounds are all read
     * through this reference later.
     */
    private val presenter: SongPublishBasePresenter = fragment.presenter
    /**
     * Assigned in init because building it needs the views and presenter looked up above.
     */
    private val player: RecordPreviewPlayer
    /**
     * Focus is requested in setEffectTime and resume and is released only in onHostDestroy.
     */
    private val focusManager: AudioFocusManager = AudioFocusManager()

    // UI 引用
    private val controlBar = rootView.findViewById<PreviewControlBar>(R.id.karaoke_songedit_controlBar)
    /**
     * Nullable, so a layout without this view just skips the click and RTL setup through safe
     * calls.
     */
    private val videoView: View? = rootView.findViewById(R.id.songedit_preview_video_view)
    private val videoContainer: ViewGroup = rootView.findViewById(R.id.video_preview_container)
    private val playButton = rootView.findViewById<ImageView>(R.id.play_btn)
    private val twoLineLyric: LyricViewSingleLine = rootView.findViewById(R.id.preview_video_two_line_lyric)
    private val lyricListView: ListView = rootView.findViewById(R.id.preview_video_lyric_txt)
    private val choosePicImageView = rootView.findViewById<ImageView>(R.id.choosePicImageView)

    /**
     * Drives the two-line lyric view and is filled in setNoteData once the lyric type is known.
     */
    private val lyricController: LyricViewController = LyricViewController(twoLineLyric)

    // 内部状态
    private var paused: Boolean = false
    private var showing: Boolean = false
    /**
     * Holds the last template id sent to the report, so a template is reported once per change;
     * null means nothing has been reported yet.
     */
    private var lastTemplateId: Long? = null

    init {
        // Both lyric views start hidden until setNoteData chooses which one to show.
        twoLineLyric.visibility = View.GONE
        lyricListView.visibility = View.GONE
        // 创建播放器
        LogUtil.i(TAG, "createPlayer")
        player = RecordPreviewPlayer(
            fragment.requireContext(),
            videoContainer,
            presenter.isVideo,
            fragment.activity,
            this
        ).apply {
            audioEffect.setVoiceType(0)
            audioEffect.setRecordMaxVolumeScale(presenter.maxVolumeScale)
            onProgress = { current: Long, _: Long ->
                controlBar?.updateProgress(current)
            }
            // When playback ends, the bar is reset and the player seeks to 0 and plays again, so
            // the preview loops until it is paused.
            onFinish = {
                controlBar?.reset()
                launch(Dispatchers.Main) {
                    seekTo(0)
                    play()
                }
            }
        }
        // A drag on the progress bar becomes a seek on the main dispatcher.
        controlBar?.setListener { time: Long ->
            onSeekRequested(time)
        }
        videoView?.setOnClickListener(createClickListener())
        // The video surface and the play button share the same toggle, so a tap on either one
        // pauses or resumes.
        playButton?.setOnClickListener(createClickListener())
        initLayoutByObbLanguage()

        val ugcPreviewPresenter: UgcPreviewPresenter = ServiceLocator2.get(UgcPreviewPresenter::class)
        val hasPreviewCards = ugcPreviewPresenter.hasPreviewCards()
        // An audio-only work with no preview cards goes straight to the fallback effect with a
        // null url, which resolves to the song image in applyEffectFailed.
        if (presenter.isAudio && !hasPreviewCards)
            applyEffectFailed()

        // The picture chooser is hidden completely (GONE) under serious downgrade, and is
        // INVISIBLE when pictures are not allowed, which keeps its layout space.
        if (isPictureAllowed()) {
            choosePicImageView.setOnClickListener(fragment)
            val downgradeService: DowngradeService = ServiceLocator2.get(DowngradeService::class)
            if (downgradeService.getLevelSync(DowngradeModuleDefine.SelectPictureInTemplate) == DowngradeConst.Level.Downgrade_Level_Serious) {
                choosePicImageView.visibility = View.GONE
            }
        } else {
            choosePicImageView.visibility = View.INVISIBLE
        }
    }

    private fun onPlayClick(view: View) {
        // Reported before toggling: 1 means the player was paused and is about to resume, 0 means
        // it is about to pause.
        RecordReport.PUBLISH.reportPlayState(if (isPause()) 1 else 0)
        if (isPause()) resume() else pause()
    }

    private fun onLyricTouch(view: View, event: MotionEvent): Boolean {
        // Stops parents such as a scroll container from taking the gesture, and returning false
        // lets the ListView still handle the event and scroll.
        view.getParent().requestDisallowInterceptTouchEvent(true)
        return false
    }

    private fun disableClickOnShow(view: ImageView) {
        view.setClickable(false)
    }

    private fun enableClickOnShow(view: ImageView) {
        view.setClickable(true)
    }

    private fun disableClickOnHide(view: ImageView) {
        view.setClickable(false)
    }

    private fun enableClickOnHide(view: ImageView) {
        view.setClickable(true)
    }

    private fun onSeekRequested(positionMs: Long) {
        launch(Dispatchers.Main) {
            player.seekTo(positionMs)
        }
    }

    private fun createClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View ->
            onPlayClick(view)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private fun initLayoutByObbLanguage() {
        // The song pack is looked up on IO and the layout is changed on Main. Only an Arabic song
        // on a left-to-right device flips the video view to RTL, and a missing pack leaves the
        // layout as it is.
        launch(Dispatchers.IO) {
            val songDownloadManager = ServiceLocator.get().get(SongDownloadManager::class.java)
            val musicInfoData = songDownloadManager.getPack(presenter.songId)
            launch(Dispatchers.Main) {
                if (musicInfoData != null) {
                    if ((musicInfoData.iLanguage) == SongLanguageEnum.Arabic.value) {
                        if (!RtlUtil.isLayoutRtl()) {
                            videoView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                        }
                    }
                }
            }
        }
    }

    fun attachLyricView(lrcController: LyricViewController) {
        // Hands the lyric controller to the audio effect so the lyrics can follow the preview
        // playback.
        player.audioEffect.setLyricView(lrcController)
    }

    private fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    private fun startPlayingAudio() {
        launch {
            LogUtil.i(TAG, "startPlayingAudio")
            player.play()
        }
    }

    private fun startPlayingVideo() {
        launch {
            LogUtil.i(TAG, "startPlayingVideo")
            // An empty path is passed when the publish info has no video path. Width and height
            // come from the real camera preview size and duration from the recorded length.
            val videoPath = presenter.buildPublishInfo().videoPath ?: ""
            val realCameraConfig = RecordConfigHelper.realCameraConfig
            val prevData = EffectPreviewController.VideoData(
                videoPath = videoPath,
                width = realCameraConfig.previewSize.width,
                height = realCameraConfig.previewSize.height,
                duration = presenter.recordDuration.toLong(),
                fps = 30
            )
            player.applyVideo(prevData)
            player.play()
        }
    }

    private fun isPictureAllowed(): Boolean {
        // Checked again on each call, so the answer follows the current preview card state and is
        // not fixed at construction.
        return presenter.isAudio && ServiceLocator2.get(UgcPreviewPresenter::class).hasPreviewCards()
    }

    /**
     * true fades the button in and false fades it out, both over 500 ms. Clicks are turned off
     * while the fade runs and back on at its end, so taps during the animation do nothing.
     */
    private fun animatePlayButton(isShowByClick: Boolean) {
        val target = playButton ?: return
        val animation = if (isShowByClick) {
            target.animate()
                .alpha(1f)
                .setDuration(500)
                .withStartAction(Runnable {
                    disableClickOnShow(target)
                })
                .withEndAction((Runnable {
                    enableClickOnShow(target)
                }))
        } else {
            target.animate()
                .alpha(0f)
                .setDuration(500)
                .withStartAction(Runnable {
                    disableClickOnHide(target)
                })
                .withEndAction(Runnable {
                    enableClickOnHide(target)
                })
        }
        animation.start()
    }

    /**
     * Paused shows the seek thumb and fades the play button in; playing hides the thumb and fades
     * the button out.
     */
    private fun applyPauseState(isPause: Boolean) {
        setPaused(isPause)
        if (isPause) controlBar.showThumb() else controlBar.hideThumb()
        animatePlayButton(isPause)
    }

    override fun clearEffects() {
    }

    /**
     * Runs on IO and returns the Job so the caller can wait for it or cancel it. The visualizer is
     * attached before the effect is applied, so the effect has the FFT source from the start.
     */
    override fun applyEffect(dataSet: MvTemplateDataSet): Job {
        return launch(Dispatchers.IO) {
            val ugcPreviewPresenter: UgcPreviewPresenter = ServiceLocator2.get(UgcPreviewPresenter::class)
            LogUtil.i(TAG, "applyEffect ${ugcPreviewPresenter.hasPreviewCards()}")

            // Note and score data are only needed when the template draws text, so other templates
            // get a null config.
            val intonationDriverConfig = if (dataSet.hasTemplateText()) buildIntonationConfig() else null
            val (width, height) = ugcPreviewPresenter.getSizeRange()
            // The MAB bounds make the play range.
            val prevData = EffectPreviewController.PreviewData(
                CameraSize(width, height),
                ugcPreviewPresenter.getPreviewPosition(),
                dataSet.template,
                intonationDriverConfig,
                dataSet.fontData,
                dataSet.assets,
                RecordFlowState.recordDownloadData.lyricPack?.primaryLyric,
                presenter.mabStart..presenter.mabEnd,
                ServiceLocator2.get(UserPageView::class).userIdString,
                RecordFlowState.songInfo.strSongName,
                RecordFlowState.songInfo.strSingerName,
                ServiceLocator.get().get(SongDownloadManager::class.java)
                    .getSongLanguage(presenter.songId),
            )
            player.audioEffect.setVisualizer(player.getFftDataProvider())
            player.applyEffect(prevData)

            // A data set with no template counts as id -1. For templates 5, 5, 7 in a row, only
            // the first and the third are reported.
            val currentId: Long = dataSet.template?.templateId ?: -1
            val prevId = lastTemplateId
            if (prevId == null || prevId != currentId) {
                lastTemplateId = currentId
                RecordReport.PUBLISH.reportTemplate(dataSet)
            }
        }
    }

    override fun setEffectEnabled(enable: Boolean) {
        // Only while paused does the play button react: enabling the effect fades it out and
        // disabling it fades it back in.
        if (isPause()) {
            animatePlayButton(!enable)
        }

        if (isPictureAllowed()) {
            // The picture chooser is visible only while the effect is disabled.
            choosePicImageView.setVisibleOrGone(!enable)
        }

        val downgradeService: DowngradeService = ServiceLocator2.get(DowngradeService::class)
        // This runs after setVisibleOrGone, so serious downgrade still hides the chooser even if
        // that call had just shown it.
        if (downgradeService.getLevelSync(DowngradeModuleDefine.SelectPictureInTemplate) == DowngradeConst.Level.Downgrade_Level_Serious) {
            choosePicImageView.visibility = View.GONE
        }
    }

    override fun setEffectVisible(visible: Boolean) {
    }

    override fun setEffectLevel(level: Int) {
    }

    override fun setEffectTime(time: Long) {
        // Clears the paused flag first so the UI matches the playback that starts below.
        applyPauseState(false)
        // The segment runs from the given time to an open end. For example, time 3000 gives 3000
        // to Long.MAX_VALUE, which plays to the end of the recording.
        val prevRange = time to Long.MAX_VALUE
        player.playSegment = prevRange
        // 重新播放
        if (presenter.isAudio) startPlayingAudio() else startPlayingVideo()
        // 初始化播放条
        controlBar?.setStartTime(0)
        // The bar always covers 0 to the full recorded length, whatever start time was given.
        controlBar?.setDuration(presenter.recordDuration)
        // 申请播放焦点
        focusManager.requestFocusWithHint(GlobalRuntime.getContext())
    }

    /**
     * Does nothing when the bundle has no song id. An explicit image url wins over the song image
     * from the download manager.
     */
    override fun applyEffectFailed(imageUrl: String?) {
        launch {
            val songId = presenter.bundleData.mSongId ?: return@launch
            val resourcePath = imageUrl ?: ServiceLocator.get().get(SongDownloadManager::class.java).getImageUrl(songId)
            player.applyEffectFailed(resourcePath)
        }
    }

    override fun pause() {
        launch {
            // Pause state and the button animation change only after the player has paused inside
            // the coroutine.
            player.pause()
            applyPauseState(true)
        }
    }

    /**
     * Focus is requested at once, before the coroutine that starts the player has run.
     */
    override fun resume() {
        launch {
            player.play()
            applyPauseState(false)
        }
        // 申请音频焦点
        focusManager.requestFocusWithHint(GlobalRuntime.getContext())
    }

    override fun stop() {
        launch {
            // Releases the player but keeps audio focus, and leaves the paused flag cleared.
            player.release()
            lyricController.N()
            applyPauseState(false)
        }
    }

    /**
     * Suspends in the caller's coroutine, not through launch. Voice settings are reset before the
     * player is released, and focus is given up last.
     */
    override suspend fun onHostDestroy() {
        player.audioEffect.resetVoiceSettings()
        lyricController.N()
        player.release()
        focusManager.abandonAudioFocus()
    }

    override fun isPause(): Boolean {
        return paused
    }

    override fun setNoteData(pack: LyricPack) {
        // Lyrics are not shown at all when the picture chooser is active.
        if (isPictureAllowed()) return
        // The plain-text list is used only when there is neither a primary nor a fallback lyric
        // and some text is present; otherwise the two-line view is used. For example, text "a\nb"
        // gives a list of two rows.
        if (pack.primaryLyric == null && pack.fallbackLyric == null) {
            val txt = pack.mTxt
            if (txt != null) {
                LogUtil.i(TAG, "afterLyric show Txt lric")
                lyricListView.visibility = View.VISIBLE
                // 加载歌词
                val lyrics = txt.split("\n")
                lyricListView.setAdapter(LyricListAdapter(lyrics.size, lyrics))
                // 禁止父布局拦截触摸事件，否则影响ListView本身的滚动
                lyricListView.setOnTouchListener { view: View, event: MotionEvent ->
                    onLyricTouch(
                        view,
                        event
                    )
                }
            }
        } else {
            LogUtil.i(PREVIEW_TAG, "afterLyric show Qrc or Lrc")
            twoLineLyric.visibility = View.VISIBLE
            lyricController.C(pack.primaryLyric, pack.fallbackLyric, pack.translationLyric)
            // The two-line lyric is limited to the mab start and end, cut down to Int.
            lyricController.I(presenter.mabStart.toInt(), presenter.mabEnd.toInt())
            lyricController.i(false)
            lyricController.J(4)
            attachLyricView(lyricController)
        }
    }

    /**
     * Collects the note, sentence, score and rank data that the intonation display needs for a
     * template with text.
     */
    private fun buildIntonationConfig(): IntonationDriverConfig {
        // The note file path, or an empty string when the bundle has none.
        val noteData = fragment.presenter.bundleData.groveFilePath ?: ""
        val noteItemList = with((KaraPreviewController.instance?.service?.getAllNoteItem() ?: emptyArray())) {
            mapIndexed { _, note: NoteItem ->
                var end: Long = note.endTime.toLong()
                // A note with an end of 0 but a positive start gets start plus duration: start
                // 1000 and duration 250 give end 1250. A note that starts at 0 keeps end 0.
                if (note.startTime > 0 && end == 0L) end = (note.startTime + note.duration).toLong()
                SingNote(startTime = note.startTime.toLong(), endTime = end, pitch = note.height)
            }
        }
        LogUtil.i(PREVIEW_TAG, "createIntonationConfig noteItemList  size = ${noteItemList.size}")

        val noteScoreList = ArrayList<LyricSentenceItem>()
        // Each lyric sentence becomes one range from its start to start plus duration. A missing
        // lyric pack leaves the list empty.
        RecordFlowState.recordDownloadData.lyricPack?.primaryLyric?.sentences?.map { sentence ->
            LyricSentenceItem(startTime = sentence.startTime, endTime = sentence.startTime + sentence.duration)
        }?.toCollection(noteScoreList)
        val mAllScore = fragment.presenter.bundleData.mAllScore
        val highPitchList = mutableListOf<Int>()
        if (mAllScore != null) {
            // The per-sentence scores are copied as they are, and the list stays empty when there
            // are none.
            highPitchList.addAll(mAllScore.toList())
        }
        LogUtil.i(PREVIEW_TAG, "createIntonationConfig scoreList = $highPitchList")

        // Slots 0, 1 and 2 get the first, second and third values of the score level config.
        val rankLine = RankLine().apply {
            val levelConfig: VoiceScoreLevelConfig = ServiceLocator2.get(RecordService2::class).scoreLevelConfig
            setScore(0, levelConfig.getFirstValue())
            setScore(1, levelConfig.getSecondValue())
            setScore(2, levelConfig.getThirdValue())
        }
        return IntonationDriverConfig(
            noteItemList,
            noteData,
            noteScoreList,
            highPitchList,
            rankLine
        )
    }

    override fun isPlaying(): Boolean {
        // Read from the player's current state, not from the paused flag, so the two can differ
        // while a play or pause coroutine is still pending.
        return player.curState.isPlaying
    }

    override fun isShowing(): Boolean {
        return showing
    }

    companion object {
        private const val TAG: String = "SongPublishFragment"
        private const val PREVIEW_TAG: String = "SongPreviewPlayerController"
    }
}
