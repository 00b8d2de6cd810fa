/*
 * Keeps one preview player in step with three progress bars (the main control bar, the optional
 * effect bar and the slide card's bar) and with the card's lyric views on the publish screen. The
 * constructor connects the seek and thumb-tap listeners of every bar to the player, and the
 * player's progress and finish callbacks are sent back out to all bars. The paused flag holds the
 * play/pause state: updatePauseState writes it and copies it to every bar and card button, and
 * togglePlayPause reads it. setEffectTime starts playback and onHostDestroy releases the player,
 * lyrics and audio focus, with every coroutine launched in the host's scope.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.player

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.AudioFocusManager
import app.audio.GlobalRuntime
import app.driver.IntonationDriverConfig
import app.driver.RankLine
import app.recording.bridge.RecordService2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.NoteItem
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.lyric.widget.LyricViewController
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.tencent.ralroza.record.module.prerecord.ui.LyricListAdapter
import com.tencent.ralroza.record.module.publish.business.RecordNewPreviewPlayer
import com.tencent.ralroza.record.module.publish.model.SongPublishBasePresenter
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewPlaySeekBar
import com.tencent.ralroza.record.module.publish.ui.widget.playcard.SlideCardCallback
import com.tencent.ralroza.record.module.publish.ui.widget.playcard.SongPublishSlideCardController
import com.tencent.ralroza.record.module.publish.ui.widget.vip.PreviewPublishVipController
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.preview.EffectController
import karaoke.preview.PreviewBarController
import karaoke.preview.ShowStateListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import albera.MvTemplateDataSet
import publish.actionbar.PublishActionBar
import karaoke.preview.controlBar
import sing.data.LyricSentenceItem
import sing.data.SingNote
import karaoke.songdownload.SongDownloadManager

/**
 * 新的歌曲预览播放控制器
 */
class NewSongPublishPlayerController(
    songPublishFragment: SongPublishFragment,
    rootView: ViewGroup,
    /**
     * 用于监听生命周期和协程
     */
    coroutineScope: CoroutineScope,
    /**
     * 特效预览条控制器
     */
    internal val effectController: PreviewBarController?,
    /**
     * 底层工具栏控制器
     */
    private val actionBarController: PublishActionBar?,
    /**
     * 处理用户或者VIP的歌曲预览的Presenter
     */
    private val vipController: PreviewPublishVipController?,
) :
    EffectController, SlideCardCallback, ShowStateListener, CoroutineScope {
    /**
     * Written only through setPause. It starts false, so isPause reports false until a pause, a
     * playback finish or setPause(true).
     */
    private var paused = false
    /**
     * Set by the drag listener of any of the three bars to the same value that is passed to
     * player.seekTo.
     */
    internal var lastPosition: Long? = null
    /**
     * Null until initPlayer finds a preview container. Every use goes through ?., so calls made
     * before then do nothing.
     */
    internal var player: RecordNewPreviewPlayer? = null
    private val fragment: SongPublishFragment = songPublishFragment
    private val rootView: ViewGroup = rootView
    private val coroutineScope: CoroutineScope = coroutineScope
    private var baselineView: View = rootView.findViewById(R.id.baseline_view_for_controlbar)
    internal val publishPresenter: SongPublishBasePresenter = songPublishFragment.presenter
    internal val controlBar = rootView.findViewById<PreviewControlBar>(R.id.karaoke_songedit_controlBar)
    /**
     * Audio focus is requested when playback starts or resumes and is abandoned in onHostDestroy.
     */
    private var tipHelper: AudioFocusManager = AudioFocusManager()
    /**
     * This controller is passed in two argument positions here, and init also sets the card's
     * playerController back to it.
     */
    private val slideCardController: SongPublishSlideCardController =
        SongPublishSlideCardController(songPublishFragment, this, publishPresenter.isVideo(), vipController, this)
    /**
     * Wraps the card's lyricView. setNoteData configures it, and both stop and onHostDestroy stop
     * it.
     */
    private var lyricController: LyricViewController = LyricViewController(slideCardController.lyricView)

    /**
     * Field initializers run first, so the card controller and its bars already exist when
     * listeners are attached below. initPlayer runs before the listeners so that a player exists
     * when the container is already available.
     */
    init {
        LogUtil.i(TAG, "createPlayer")
        this.slideCardController.playerController = this
        this.effectController?.setOnShowListener(this)

        if (this.publishPresenter.isVideo()) {
            // 需要下移上部分
            val rawLayoutParams = this.baselineView.layoutParams
            (rawLayoutParams as? ConstraintLayout.LayoutParams)?.let {
                // For video publishes the baseline gets a 14dp top margin. If the params are not
                // ConstraintLayout params, the layout is left unchanged.
                it.topMargin = DisplayUtil.dipToPx(14f)
                this.baselineView.layoutParams = it
            }

        }

        this.initPlayer()
        this.controlBar.setPreviewStyle(true)
        // 进度条 拖动事件
        this.controlBar?.setListener { progress ->
            launch(Dispatchers.Main) {
                // The three drag listeners are identical, so dragging any bar seeks the same
                // player on the main thread. The other bars catch up through onProgress.
                this@NewSongPublishPlayerController.lastPosition = progress
                this@NewSongPublishPlayerController.player?.seekTo(progress)
            }
        }
        this.effectController?.controlBar?.setListener { progress ->
            launch(Dispatchers.Main) {
                this@NewSongPublishPlayerController.lastPosition = progress
                this@NewSongPublishPlayerController.player?.seekTo(progress)
            }
        }
        this.slideCardController.previewControlBar.setListener { progress ->
            launch(Dispatchers.Main) {
                this@NewSongPublishPlayerController.lastPosition = progress
                this@NewSongPublishPlayerController.player?.seekTo(progress)
            }
        }

        // 演唱界面 点击事件
        this.controlBar?.setOnThumbClickListener(object : PreviewPlaySeekBar.ThumbClickListener {
            override fun onThumbClick() {
                // A tap on the thumb of any bar flips play/pause through the shared paused flag.
                this@NewSongPublishPlayerController.togglePlayPause()
            }
        })
        // 仙女棒的 界面 点击事件
        this.effectController?.controlBar?.setOnThumbClickListener(
            object : PreviewPlaySeekBar.ThumbClickListener {
                override fun onThumbClick() {
                    this@NewSongPublishPlayerController.togglePlayPause()
                }
            }
        )
        // 卡片的 界面 点击事件
        this.slideCardController.previewControlBar.setOnThumbClickListener(object : PreviewPlaySeekBar.ThumbClickListener {
            override fun onThumbClick() {
                this@NewSongPublishPlayerController.togglePlayPause()
            }
        })

        // Both lyric views stay hidden until setNoteData chooses which one to show.
        this.slideCardController.lyricView.setVisibility(View.GONE)
        this.slideCardController.lyricListView.setVisibility(View.GONE)
    }

    /** The intonation config built for a template that shows intonation (applyEffectWith reads it). */
    internal val intonationConfig: IntonationDriverConfig
        get() = buildIntonationConfig()

    /**
     * Runs again on every read of intonationConfig, so each read gathers notes, lyrics and scores
     * anew. Notes come from the preview service (an empty array if the instance or service is
     * null) and become SingNotes with Long times. Each lyric sentence becomes a start/end pair: a
     * sentence starting at 1000 with duration 2500 gives 1000 to 3500. A missing lyric pack or
     * score array leaves that list empty.
     */
    private fun buildIntonationConfig(): IntonationDriverConfig {
        val noteFilePath = this.fragment.presenter.bundleData.groveFilePath.orEmpty()
        val sourceNotes = KaraPreviewController.instance?.service?.getAllNoteItem() ?: emptyArray<NoteItem>()
        val nodeItems = sourceNotes.map { item ->
            SingNote(item.startTime.toLong(), item.endTime.toLong(), item.height)
        }.toList()
        val lyrics = ArrayList<LyricSentenceItem>()
        RecordFlowState.recordDownloadData.lyricPack?.primaryLyric?.sentences?.mapTo(lyrics) { sentence ->
            LyricSentenceItem(sentence.startTime, sentence.startTime + sentence.duration)
        }
        val scores = ArrayList<Int>()
        this.fragment.presenter.bundleData.mAllScore?.toCollection(scores)

        LogUtil.i(TAG, "createIntonationConfig scoreList = $scores")
        // RankLine slots 0, 1 and 2 get the first, second and third values of the service's score
        // level config.
        val rankLine = RankLine()
        val configValues =
            (ServiceLocator.get(RecordService2::class) as RecordService2).scoreLevelConfig
        rankLine.setScore(0, configValues.getFirstValue())
        rankLine.setScore(1, configValues.getSecondValue())
        rankLine.setScore(2, configValues.getThirdValue())

        return IntonationDriverConfig(nodeItems, noteFilePath, lyrics, scores, rankLine)
    }

    /**
     * Does nothing when the card has no preview container. The first successful call builds the
     * player, binds the container with true and installs the callbacks. Later calls from
     * onSelectedChanged and onRefresh only rebind the texture with false and keep the same player.
     */
    fun initPlayer() {
        LogUtil.i(TAG, "initPlayer")

        val container = this.slideCardController.previewContainer
        if (container != null) {
            if (this.player == null) {
                LogUtil.i(TAG, "player == null, init")
                val player =
                    RecordNewPreviewPlayer(this.fragment.requireContext(), this.fragment.activity, this)

                player.onTextureViewChange(container, true)
                player.audioEffect.voiceType = 0
                player.audioEffect.setRecordMaxVolumeScale(this.publishPresenter.maxVolumeScale)
                // Sends each progress update to all three bars. The second callback argument is
                // ignored.
                player.onProgress = { progress, _ ->
                    this@NewSongPublishPlayerController.effectController?.controlBar?.updateProgress(progress)
                    this@NewSongPublishPlayerController.controlBar?.updateProgress(progress)
                    this@NewSongPublishPlayerController.slideCardController.previewControlBar.updateProgress(progress)
                }
                // The bars are reset right away. The seek to 0 and the paused state then run on
                // the main thread through the player's own scope, so the next tap plays from the
                // start.
                player.onFinish = {
                    // 进度条重置
                    this@NewSongPublishPlayerController.controlBar?.reset()
                    this@NewSongPublishPlayerController.effectController?.controlBar?.reset()
                    // 卡片进度条重置
                    this@NewSongPublishPlayerController.slideCardController.previewControlBar.reset()
                    player.launch(Dispatchers.Main) {
                        this@NewSongPublishPlayerController.player?.seekTo(0L)
                        this@NewSongPublishPlayerController.updatePauseState(true)
                    }
                }
                this.player = player
            } else {
                LogUtil.i(TAG, "player != null, set Texture")
                player?.onTextureViewChange(container, false)
            }
        }
    }

    fun isCardExpanded(): Boolean {

        return this.slideCardController.isMoreCardSelected()
    }

    /**
     * The report is sent with the state before the toggle: 1 when paused (about to resume), 0 when
     * playing.
     */
    private fun togglePlayPause() {
        RecordReport.PUBLISH.reportPreviewPlayClick(if (this.isPause()) 1 else 0)

        if (this.isPause()) {
            this.resume()
        } else {
            this.pause()
        }
    }

    /**
     * Has no effect while the player has not been created.
     */
    fun bindLyricController(lyricViewController: LyricViewController) {
        this.player?.audioEffect?.setLyricView(lyricViewController)
    }

    fun setPause(pause: Boolean) {
        this.paused = pause
    }

    /**
     * Always restarts from position 0 before play, inside a coroutine in the host scope.
     */
    fun startPlayingAudio() {
        launch {
            val logTag = TAG
            LogUtil.i(logTag, "startPlayingAudio")
            this@NewSongPublishPlayerController.player?.seekTo(0L)
            this@NewSongPublishPlayerController.player?.play()
        }
    }

    /**
     * Builds VideoData from the publish file path ("" when null), the camera preview size and the
     * recorded duration. The video is applied before seeking and playing.
     */
    fun startPlayingVideo() {
        launch {
            LogUtil.i(TAG, "startPlayingVideo")

            val videoData = EffectPreviewController.VideoData(
                (this@NewSongPublishPlayerController.publishPresenter.buildPublishInfo().filePath ?: ""),
                RecordConfigHelper.realCameraConfig.previewSize.width,
                RecordConfigHelper.realCameraConfig.previewSize.height,
                this@NewSongPublishPlayerController.publishPresenter.recordDuration.toLong(), 30
            )
            this@NewSongPublishPlayerController.player?.applyVideo(videoData)

            this@NewSongPublishPlayerController.player?.seekTo(0L)
            this@NewSongPublishPlayerController.player?.play()
        }
    }

    /**
     * True only for audio publishes whose UgcPreviewPresenter has preview cards. It decides
     * whether setNoteData is skipped and whether the chooser images are shown.
     */
    fun isVipPreviewing(): Boolean {
        return this.publishPresenter.isAudio() && (ServiceLocator.get(UgcPreviewPresenter::class) as UgcPreviewPresenter).hasPreviewCards()
    }

    /**
     * 同步所有进度条及卡片的暂停/播放状态
     */
    private fun updatePauseState(pause: Boolean) {
        // The flag is set first, so isPause already returns the new state while the bars update.
        this.setPause(pause)
        val bar = this.controlBar
        if (pause) {
            bar.setPauseState()
            this.effectController?.controlBar?.setPauseState()
            this.slideCardController.previewControlBar.setPauseState()
        } else {
            bar.setPlayState()
            this.effectController?.controlBar?.setPlayState()
            this.slideCardController.previewControlBar.setPlayState()
        }
        this.slideCardController.setAllPlayBtnStatus(pause)
    }

    override fun clearEffects() {
        this.slideCardController.closeTemplateFragment()
    }

    /**
     * Calls initPlayer so that the player is created or rebound to the current container. The
     * action bar stays locked while the card is expanded, and its callback closes the template
     * fragment.
     */
    override fun onSelectedChanged(expand: Boolean) {
        LogUtil.i(TAG, "onCardExpand Expand:" + expand)
        this.initPlayer()
        this.actionBarController?.setActionsLocked(expand) {
            this.slideCardController.closeTemplateFragment()
        }
    }

    /**
     * Runs applyEffectWith on the Default dispatcher and returns the Job, so callers can wait for
     * it or cancel it.
     */
    override fun applyEffect(dataSet: MvTemplateDataSet): Job {
        return launch(Dispatchers.Default) {
            this@NewSongPublishPlayerController.applyEffectWith(dataSet)
        }
    }

    /**
     * Only while paused, the card play buttons show the inverse of enabled. Only during VIP
     * preview, the choose images are visible only when effects are disabled.
     */
    override fun setEffectEnabled(enabled: Boolean) {
        if (this.isPause()) {
            slideCardController.setAllPlayBtnStatus(enabled.not())
        }

        if (this.isVipPreviewing()) {
            slideCardController.setAllChooseImageViewVisible(enabled.not())
        }
    }

    /**
     * 监听卡片播放按钮事件
     */
    override fun onRelease() {
        LogUtil.i(TAG, "onPlayClick")
        this.togglePlayPause()
    }

    /**
     * Skipped during VIP preview. With neither a primary nor an lrc lyric, plain text is split on
     * newlines into list rows, so "a\nb" gives two rows; without text, nothing is shown. Otherwise
     * the lyric view gets the lyrics and the presenter's segment, touch is disabled, and the view
     * is bound to the player's audio effect.
     */
    override fun setNoteData(pack: LyricPack) {
        if (this.isVipPreviewing()) {
            return
        }
        if (pack.primaryLyric == null && pack.lrcLyric == null) {
            if (pack.mTxt != null) {
                LogUtil.i(TAG, "afterLyric show Txt lric")
                val text: String = pack.mTxt
                val lines = text.split("\n").toTypedArray().toList()
                this.slideCardController.lyricListView.setAdapter(LyricListAdapter(lines.size, lines))
                this.slideCardController.lyricListView.setVisibility(View.VISIBLE)
                // 让歌词列表自己处理滑动，不被父布局拦截
                this.slideCardController.lyricListView.setOnTouchListener { view, _ ->
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    // Returning false lets the list still handle the touch itself.
                    false
                }
            }
        } else {
            LogUtil.i(TAG, "afterLyric show Qrc or Lrc")
            this.slideCardController.lyricView.setVisibility(View.VISIBLE)
            this.lyricController.setLyric(pack.primaryLyric, pack.lrcLyric, pack.pronounceLyric)
            this.lyricController.setSegment(
                this.publishPresenter.segmentStartTime.toInt(),
                this.publishPresenter.segmentEndTime.toInt()
            )
            this.lyricController.setTouchEnabled(false)
            this.lyricController.setLyricMode(4)
            // Binding goes through the player, so the lyric view is linked only if initPlayer has
            // already created the player.
            this.bindLyricController(this.lyricController)
        }
    }

    /**
     * Voice settings are reset through the player's audio effect before the player is released.
     * After that, lyrics stop, the control bar's preview pauses and audio focus is given up.
     */
    override suspend fun onHostDestroy() {
        LogUtil.i(TAG, "onHostDestroy")
        this.player?.audioEffect?.resetVoiceSettings()
        this.lyricController.stop()
        this.player?.release()
        this.controlBar?.pausePreview()
        this.tipHelper.abandonAudioFocus()
    }

    /**
     * Every launch in this class runs in the host scope, so cancelling that scope also cancels
     * pending seeks, plays and pauses.
     */
    override val coroutineContext: CoroutineContext
        get() = this.coroutineScope.coroutineContext

    override fun setEffectVisible(show: Boolean) {
        this.slideCardController.backFromAlbumEdit(show)
    }

    override fun onRefresh() {
        LogUtil.i(TAG, "onCardSlide")
        this.initPlayer()
    }

    override fun isPause(): Boolean {
        return paused
    }

    /**
     * Reads the player's own state, which is separate from the paused flag, and returns false when
     * there is no player.
     */
    override fun isPlaying(): Boolean {
        return this.player?.curState?.isPlaying ?: false
    }

    override fun isShowing(): Boolean {
        return this.slideCardController.isInEditMode()
    }

    /**
     * Progress scheduling is switched on or off on all three bars together.
     */
    override fun onVisibilityChanged(visibility: Boolean) {
        this.controlBar.scheduleProgressUpdate(visibility)
        this.effectController?.controlBar?.scheduleProgressUpdate(visibility)
        this.slideCardController.previewControlBar.scheduleProgressUpdate(visibility)
    }

    override fun setEffectLevel(height: Int) {
        this.slideCardController.adjustCardHeight(height)
    }

    /**
     * Marks the state as playing and sets the segment from startTime with no upper bound (5000
     * gives 5000 to Long.MAX_VALUE). It then starts the audio or video path, sets every bar to 0
     * through recordDuration and requests audio focus.
     */
    override fun setEffectTime(startTime: Long) {
        this.updatePauseState(false)
        this.player?.playSegment = startTime to Long.MAX_VALUE
        if (this.publishPresenter.isAudio()) {
            this.startPlayingAudio()
        } else {
            this.startPlayingVideo()
        }
        this.controlBar?.setStartTime(0)
        this.controlBar?.setDuration(this.publishPresenter.recordDuration)
        this.effectController?.controlBar?.setStartTime(0)
        this.effectController?.controlBar?.setDuration(this.publishPresenter.recordDuration)
        this.slideCardController.previewControlBar.setStartTime(0)
        this.slideCardController.previewControlBar.setDuration(this.publishPresenter.recordDuration)
        this.tipHelper.requestFocus(GlobalRuntime.getContext())
    }

    /**
     * Does nothing when the song id is null. It prefers the given image URL and otherwise asks the
     * download manager for the song's image URL.
     */
    override fun applyEffectFailed(imageUrl: String?) {
        launch {
            val songId = this@NewSongPublishPlayerController.publishPresenter.bundleData.mSongId ?: return@launch
            val url = imageUrl
                ?: ServiceLocator2.getInstance().getService(SongDownloadManager::class.java).getImageUrl(songId)
            this@NewSongPublishPlayerController.player?.applyEffectFailed(url)
        }
    }

    /**
     * Ignored while the player is applying an effect, so the state stays playing. Otherwise it
     * pauses, hides loading and marks the state as paused.
     */
    override fun pause() {
        launch {
            if (this@NewSongPublishPlayerController.player?.isApplying == true) {
                return@launch
            }
            this@NewSongPublishPlayerController.player?.pause()
            this@NewSongPublishPlayerController.player?.hideLoading()
            this@NewSongPublishPlayerController.updatePauseState(true)
        }
    }

    /**
     * Audio focus is requested outside the coroutine, so the request does not wait for play to
     * run.
     */
    override fun resume() {
        launch {
            this@NewSongPublishPlayerController.player?.play()
            this@NewSongPublishPlayerController.updatePauseState(false)
        }
        this.tipHelper.requestFocus(GlobalRuntime.getContext())
    }

    /**
     * Releases the player and stops the lyrics, then puts the bars in play state, since
     * updatePauseState gets false.
     */
    override fun stop() {
        launch {
            this@NewSongPublishPlayerController.player?.release()
            this@NewSongPublishPlayerController.lyricController.stop()
            this@NewSongPublishPlayerController.updatePauseState(false)
        }
    }

    companion object {
        private val TAG = "NewSongPreviewPlayerController"
    }
}
