/*
 * Keeps an audio feed card's effect rendering in step with a RecommendMediaPlayer. onPrepare
 * resets per-playback state, opens a preview scope, points the player's effect controller at this
 * card's texture view, requests ugc info and starts the render coroutine. The render coroutine
 * waits for the preview state, starts rendering and, if the player is playing while the effect
 * transform is not, seeks the transform to the last synced progress and resumes it. onProgress
 * keeps the transform near the player's position and records a progress/time pair, which onPause
 * advances. onPause, onPageScrollHide and onDetach cancel the render job and stop rendering, and
 * onDetach also drops the preview scope and render target.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.os.SystemClock
import android.view.TextureView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.model2.UgcPlayInfoLoader
import app.ui.click.ViewCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.karaoke.module.feeds.ui.card.report.RecommendAudioReport
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.tencent.ralroza.ugcpreview.UgcInfoLoader
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.tencent.ralroza.ugcpreview.UgcPreviewScope
import com.tencent.ralroza.ugcpreview.adapterWrapper
import com.tencent.ralroza.ugcpreview.effectPreviewState
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import displayutil.DisplayUtil
import feed.card.DisplayTextureView
import feed.card.VideoView2
import service.ServiceLocator2
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RecommendAudioController(
    iPlayerView: VideoView2,
    itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) :
    RecommendContentController(iPlayerView, itemType, innerEventDispatcher), CoroutineScope {
    companion object {
        /**
         * Shared by all instances. Each instance takes the current value and increments it, so log
         * tags read #1, #2 and so on.
         */
        private var TAG_ID = 1
    }

    /**
     * The class's own coroutine context comes from here. doPlayAsync asks for the main thread
     * itself, so its render steps never race onPause or onDetach.
     */
    private val delegate = CoroutineScope(Dispatchers.Default)
    private val logTag = "RecommendAudioController#${TAG_ID++}"
    /**
     * -1 until setSegmentStart or setSegmentEnd runs; the getters return the stored values
     * unchanged.
     */
    private var mAudioStart = -1
    private var mAudioEnd = -1
    /**
     * Fetched again in onPrepare, so each playback asks the current presenter for ugc info.
     */
    private var lyricGetter: UgcInfoLoader = ServiceLocator2[UgcPreviewPresenter::class].adapterWrapper
    /**
     * Runs with the play info and a position from the loader. It creates a fresh report
     * timestamped now and passes the info on to the preview scope. After onDetach, mDataLoader is
     * null, so nothing is launched.
     */
    private val infoLoader: UgcPlayInfoLoader = UgcPlayInfoLoader { info, position ->
        LogUtil.d(logTag, "onLoadInfo")
        mAudioReport = RecommendAudioReport(getFeedData()?.ugcId, System.currentTimeMillis())
        mDataLoader?.launchPlayback(info, position)
    }
    private var mAudioContent: DisplayTextureView? = null
    private var mPlayer: RecommendMediaPlayer? = null
    private var mAudioReport: RecommendAudioReport? = null
    private var mTemplateId: String? = null
    private var mDataLoader: UgcPreviewScope? = null
    private var mEffectController: EffectPreviewController? = null
    /**
     * Player progress in ms, sampled by onProgress at most once every 3 s and advanced by onPause.
     * doPlayAsync seeks the transform here on resume.
     */
    private var mLastSyncProgress: Long = 0
    /**
     * elapsedRealtime of the last sample. 0 means no sample since onPrepare or the last onPause.
     */
    private var mLastSyncTime: Long = 0
    // 做音效渲染的异步协程任务
    @Volatile
    var doPlayAsyncJob: Deferred<Boolean>? = null
    /**
     * Runs on the main thread within this class's own scope. It returns false if there is no
     * preview scope, if the preview state is missing, or if startRender reports false. A null
     * effect controller makes startRender null, not false, so the coroutine goes on until the
     * effectManager check. Example: the player is playing, the transform is paused and
     * mLastSyncProgress is 12000, so the transform seeks to 12000 and resumes.
     */
    private fun doPlayAsync(): Deferred<Boolean> {
        return async(Dispatchers.Main) {
            val dataLoader = mDataLoader ?: run {
                LogUtil.w(logTag, "data null, exit")
                return@async false
            }
            // Suspends until the preview is ready. Cancelling the job while it waits here means
            // rendering never starts.
            val preview = dataLoader.effectPreviewState?.await() ?: run {
                LogUtil.w(logTag, "data null, exit")
                return@async false
            }
            mAudioReport?.setDownloadCostTime(getFeedData()?.ugcId)
            val startRenderTime = SystemClock.elapsedRealtime()
            LogUtil.i(logTag, "song name: ${preview.songName}, start render...")
            val startRenderSuccess = mEffectController?.startRender(preview)
            if (startRenderSuccess == false) {
                LogUtil.w(logTag, "song name: ${preview.songName}, isApplySuccess = false")
                return@async false
            }
            mAudioReport?.setRenderCostTime(getFeedData()?.ugcId, startRenderSuccess)
            LogUtil.i(logTag, "song name: ${preview.songName}, render complete, cost: ${SystemClock.elapsedRealtime() - startRenderTime}")
            // 播放
            val effectManager = mEffectController?.effectManager
            if (effectManager == null) {
                LogUtil.w(logTag, "effectManager null")
                return@async false
            } else {
                // 更新变速播放的进度
                if (mPlayer?.isPlaying == true && !effectManager.isTransformPlaying) {
                    effectManager.seekTo(mLastSyncProgress)
                    effectManager.resumeTransform()
                }
            }
            return@async true
        }
    }

    /**
     * Unqualified async calls use this context, so doPlayAsync's Deferred belongs to the
     * delegate's job rather than to the main scope below.
     */
    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext


    /**
     * Main-thread scope for info requests and for scheduling the render job. getCoroutineScope
     * replaces it when it is no longer active.
     */
    @Volatile
    private var coroutineScope: CoroutineScope = MainScope()

    /**
     * Double-checked creation. The volatile field makes a replacement scope visible to other
     * threads, and the lock stops two threads from each creating one.
     */
    private fun getCoroutineScope(): CoroutineScope {
        if (!coroutineScope.isActive) {
            synchronized(this) {
                // double check
                if (!coroutineScope.isActive) {
                    coroutineScope = MainScope()
                }
            }
        }
        return coroutineScope
    }

    /**
     * As a member function, this wins over the CoroutineScope.launch extension, so unqualified
     * launch calls in this class run on the main scope, not on the delegate.
     */
    private fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        getCoroutineScope().launch(context, block = block)
    }

    init {
        // The texture view is taken once and reused for every feed bound to this controller.
        mAudioContent = iPlayerView.getDisplayTextureView()
        // 背景透明
        (mAudioContent as TextureView).isOpaque = false
    }

    /**
     * The result is applied only if the card still shows the same ugcId, because the card may be
     * rebound while loading. The stored template id is later sent with the hide report.
     */
    private fun requestUgcTopicAndLyric(ugcId: String) {
        LogUtil.i(logTag, "requestUgcTopicAndLyric")
        launch {
            val ugcInfo: UgcPlayInfo? = lyricGetter.loadUgcInfo(ugcId, true)
            if (ugcInfo == null) {
                LogUtil.w(logTag, "getTopicAndLyric failed")
                return@launch
            }
            LogUtil.i(
                logTag,
                "requestUgcTopicAndLyric finish, has lyric " + (ugcInfo.lyricPack?.primaryLyric != null) + ", language: " + ugcInfo.songLanguageEnum
            )
            if (ugcId == getFeedData()?.ugcId) {
                mTemplateId = ugcInfo.ugcTopic.stAudioToVideoInfo.uTemplateID.toString()
                infoLoader.setPlayInfo(ugcInfo)
            }
        }
    }

    /**
     * Width fills the parent and height is set to 0 with ratio 1:1, so ConstraintLayout takes
     * height from width. A 1080 px wide card gets a 1080 px tall texture.
     */
    private fun setTextureViewSize() {
        val textureView = mAudioContent as TextureView
        val lp = textureView.layoutParams as? ConstraintLayout.LayoutParams
        lp?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        lp?.height = DisplayUtil.dpToPx(0) // 宽度撑满，高度按照1：1
        lp?.dimensionRatio = "1:1"
        textureView.layoutParams = lp
    }

    /**
     * After the base binding, the texture is made visible and resized to a square for every new
     * feed.
     */
    override fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        position: Int,
        payloads: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        super.bindData(data, rootView, fragment, position, payloads, feedClickListener)
        LogUtil.i(logTag, "onBindData, song name: ${data.song.name}, ugcId: ${data.ugcId}")
        mAudioContent?.setTextureVisible(true)
        setTextureViewSize()
    }

    override fun getTextureView(needRefresh: Boolean): DisplayTextureView? {
        return mAudioContent
    }

    override fun setSegmentStart(startTime: Int) {
        mAudioStart = startTime
    }

    override fun getSegmentStart(): Int {
        return mAudioStart
    }

    override fun setSegmentEnd(endTime: Int) {
        mAudioEnd = endTime
    }

    override fun getSegmentEnd(): Int {
        return mAudioEnd
    }

    /**
     * mTemplateId stays null if the ugc info never arrived for this playback.
     */
    override fun onHide(recommendMediaPlayer: RecommendMediaPlayer?, isActualHide: Boolean) {
        super.onHide(recommendMediaPlayer, isActualHide)
        mAudioReport?.reportAudioUgcCostTime(getFeedData()?.ugcId, mTemplateId)
    }

    /**
     * The preview scope is nulled so a late info callback launches nothing. The render job is
     * cancelled before render stops, and previewRef is cleared so the player's effect controller
     * no longer refers to this card's texture.
     */
    override fun onDetach(playerView: RecommendMediaPlayer?) {
        super.onDetach(playerView)
        LogUtil.i(logTag, "onDetach, song name: ${getFeedData()?.song?.name}, ugcId: ${getFeedData()?.ugcId}")
        mDataLoader?.cancel()
        mDataLoader = null
        doPlayAsyncJob?.cancel()
        mEffectController?.stopRender()
        mEffectController?.audioFftProvider?.release()
        mEffectController?.previewRef = WeakReference(null)
    }

    /**
     * Rendering stops and the transform rewinds to 0, but the preview scope is kept, so a later
     * onPlay can run doPlayAsync again.
     */
    override fun onPageScrollHide() {
        LogUtil.i(logTag, "onPageScrollHide， song name: ${getFeedData()?.song?.name}, ugcId: ${getFeedData()?.ugcId}")
        super.onPageScrollHide()
        doPlayAsyncJob?.cancel()
        mEffectController?.stopRender()
        mEffectController?.effectManager?.seekTo(0)
    }

    /**
     * Cancel and replace run inside one main-thread coroutine, so two calls cannot interleave and
     * leave two render jobs running.
     */
    override fun onPlay(data: FeedData?, position: Int?) {
        super.onPlay(data, position)
        LogUtil.i(logTag, "onPlay")
        getCoroutineScope().launch {
            doPlayAsyncJob?.cancel()
            doPlayAsyncJob = doPlayAsync()
        }
    }

    /**
     * If a sample exists, the time since it is added to the progress. Example: sampled at 5000 ms
     * with elapsedRealtime 100000 and paused at 101500 gives 6500, and the time resets to 0. This
     * runs only when an effect manager exists.
     */
    override fun onPause(data: FeedData?, position: Int?) {
        super.onPause(data, position)
        LogUtil.i(logTag, "onPause")
        doPlayAsyncJob?.cancel()
        mEffectController?.effectManager?.let {
            if (it.isTransformPlaying) {
                LogUtil.i(logTag, "effect manager is playing")
                it.pauseTransform()
                mEffectController?.stopRender()

            }
            if (mLastSyncTime > 0) {
                mLastSyncProgress += SystemClock.elapsedRealtime() - mLastSyncTime
                mLastSyncTime = 0
            }
        }

    }

    /**
     * mPlayer must be set before mEffectController is read from it. The report, sync pair,
     * template id and preview scope all start fresh here, before the info request and the render
     * job that depend on them.
     */
    override fun onPrepare(playerView: RecommendMediaPlayer?) {
        LogUtil.i(logTag, "onPrepare， name: ${playerView?.data?.song?.name}")
        mPlayer = playerView
        super.onPrepare(playerView)

        infoLoader.reset()
        lyricGetter = ServiceLocator2[UgcPreviewPresenter::class].adapterWrapper

        mAudioReport = null
        mLastSyncProgress = 0
        mLastSyncTime = 0
        mDataLoader = ServiceLocator2[UgcPreviewPresenter::class].createPreviewScope(logTag)
        mTemplateId = null
        mEffectController = mPlayer?.mEffectPreviewController
        // 更新渲染目标
        mEffectController?.updatePreview(WeakReference(mAudioContent as TextureView))

        // The song duration is what goes to the loader's setPosition.
        getFeedData()?.song?.duration?.let {
            infoLoader.setPosition(it.toLong())
        }
        getFeedData()?.ugcId?.let {
            requestUgcTopicAndLyric(it)
        }

        // 开始渲染
        getCoroutineScope().launch {
            doPlayAsyncJob?.cancel()
            doPlayAsyncJob = doPlayAsync()
        }
    }

    /**
     * The report exists only after play info has loaded, so an earlier show is not recorded.
     */
    override fun onShow(loop: Int, videoUrl: String?, playerView: RecommendMediaPlayer?, isActualShow: Boolean) {
        super.onShow(loop, videoUrl, playerView, isActualShow)
        mAudioReport?.setShowTime(getFeedData()?.ugcId)
        LogUtil.i(logTag, "onShow， song name: ${getFeedData()?.song?.name}, ugcId: ${getFeedData()?.ugcId}")
    }

    /**
     * Example: transform at 8400 and player at 8000 gives a gap of 400, above 300. If the last
     * sample is older than 3 s, the transform seeks to 8000. The sample is taken after the check,
     * so the next corrective seek waits at least 3 s.
     */
    override fun onProgress(data: FeedData?, position: Int?, now: Int, duration: Int) {
        super.onProgress(data, position, now, duration)
        mEffectController?.effectManager?.let {
            // 同步进度
            val effectPosition = it.transformPosition
            val gap = abs(effectPosition - now)
            if (it.isTransformPlaying && it.transformPosition > 0
                && gap > 300
                && SystemClock.elapsedRealtime() - mLastSyncTime > 3000
            ) {
                val isPlaying = mEffectController?.effectManager?.isTransformPlaying
                LogUtil.i(
                    logTag,
                    "onProgress need sync, gap $effectPosition - $now = $gap, isPlaying: $isPlaying"
                )
                it.seekTo(now.toLong())
            }
            if (SystemClock.elapsedRealtime() - mLastSyncTime > 3000) {
                mLastSyncProgress = now.toLong()
                mLastSyncTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Seeks only the effect transform; mLastSyncProgress is left as it was.
     */
    fun seekToTime(timeMS: Long) {
        mEffectController?.effectManager?.seekTo(timeMS)
    }
}
