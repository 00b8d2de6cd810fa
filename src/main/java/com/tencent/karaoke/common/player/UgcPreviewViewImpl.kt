/*
 * Drives one preview tile for a recorded work: it inflates the tile's layout, binds a Config2
 * through setConfig, and mirrors a single shared UgcPlayerController into cover, play icon,
 * loading ring, countdown and one-line lyric. Player callbacks arrive through playerListener and
 * listenerCallback, are kept only when isMySong() matches the bound ugcId, and are moved onto a
 * main-thread coroutine scope. The actual playback surface is a PlayerProvider chosen by
 * setupProvider (video or audio, shared or fresh) and torn down on reconfiguration or destroy.
 * Window attach/detach and activity ON_START/ON_STOP both run onActivityStart/onActivityStop,
 * which register or drop player events and stop or resume the tile. Clicking the tile opens the
 * detail page and can hand its provider over to the next tile through lastProvider.
 */
package com.tencent.karaoke.common.player

import android.animation.ValueAnimator
import android.app.Activity
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.audio.PrefsUtil
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import app.model2.UgcPlayInfoLoader
import app.monitor.api.PerformanceMonitorWrapper
import app.ui.UiViewProvider
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.lyric.widget.LyricViewSingleLine
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.tencent.ralroza.record.module.preview.ui.widget.template.AudioTemplateProvider
import com.tencent.ralroza.record.module.preview.ui.widget.template.ShareAudioTemplateProvider
import com.tencent.ralroza.ugcpreview.MusicStateListener
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import com.tencent.ralroza.ugcpreview.UgcPreviewView
import com.tencent.ralroza.ugcpreview.UgcPreviewView2
import com.tencent.ralroza.ugcpreview.UgcPreviewView2.Config2
import com.tencent.ralroza.ugcpreview.UgcPreviewView2.PlayerProvider
import com.tencent.ralroza.ugcpreview.VideoPlayerListener
import com.lordaren.base.extension.setRoundedCorner
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.extension.spDelegate
import com.lordaren.base.util.ActivityUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import util.text.StringUtils

/**
 * Acts as the view provider, as the UgcPreviewView2 contract the hosting view calls into, and as a
 * lifecycle observer of the hosting activity; with tryPreloadXml the layout is inflated through
 * the shared controller instead of directly.
 */
class UgcPreviewViewImpl(
    override val uiView: UgcPreviewView,
    tryPreloadXml: Boolean = false
) : UiViewProvider, UgcPreviewView2, LifecycleObserver {

    /**
     * State here is process-wide and shared by every tile: one player controller, the provider
     * left behind by the last click, and the share-animation switch.
     */
    companion object {
        private const val TAG = "UgcP"

        /**
         * Only globalPlayerHolder writes this; registerPlayEvent and unregisterPlayEvent read it
         * directly.
         */
        @JvmStatic
        private var globalPlayer: UgcPlayerController? = null

        /**
         * Set in onShareClick and read by the next setupProvider that builds a share-view
         * provider; held weakly so a released tile does not keep its provider reachable.
         */
        private var lastProvider: WeakReference<PlayerProvider?>? = null

        private val shareAnimationPref = spDelegate(
            preferences = PrefsUtil.getGlobalPreferences()
        )

        /**
         * Each instance takes the next value starting at 0; it is used only to tell instances
         * apart in logTag.
         */
        private var counter = 0
        private fun nextInstanceId() = counter++

        /**
         * 启动详情页时是否用共享元素动画
         */
        var enableShareAnimation: Boolean
            get() {
                // When the delegate has no key name the fixed key "enableShareAnimation" is used,
                // so the getter and setter always agree on one stored Boolean.
                val currKey = shareAnimationPref.keyName ?: "enableShareAnimation"
                return shareAnimationPref.getValue(currKey, Boolean::class.java) as Boolean
            }
            set(value) {
                val currKey = shareAnimationPref.keyName ?: "enableShareAnimation"
                shareAnimationPref.setValue(currKey, Boolean::class.java, value)
            }

        /**
         * Plain pass-through to globalPlayer; callers outside this class install the controller
         * here before tiles can play.
         */
        var globalPlayerHolder: UgcPlayerController?
            get() = globalPlayer
            set(value) {
                globalPlayer = value
            }

        fun getPlayerController(): UgcPlayerController? = globalPlayerHolder

        /**
         * Runs once when the companion is first touched, so the stored switch is brought in line
         * with the remote config before any tile reads it.
         */
        init {
            val wnsSwitch = KaraokeProvider.getConfigStore().getString(
                "CrashFix",
                "UgcDetailShareAnimation",
                null
            )
            // "open" maps to true, "close" to false, and any other value, including a missing key
            // (null), also maps to true.
            val wnsState = when (wnsSwitch) {
                "open" -> {
                    true
                }
                "close" -> {
                    false
                }
                else -> {
                    true
                }
            }
            LogUtil.d(
                TAG,
                "isWnsOpenShareAnimationConfig $wnsSwitch, isOpenShareAnimation $enableShareAnimation"
            )
            // The preference is written only when it differs, so after this block it always equals
            // the config-derived value.
            if (wnsState != enableShareAnimation) {
                enableShareAnimation = wnsState
            }
        }
    }

    private val textureView: TextureView

    private val countDownView: TextView

    private val touchZone: View

    private val playIcon: ImageView

    override val cover: CornerAsyncImageViewWithMask

    /**
     * Stays null until ensureLoadingBar inflates loadingViewStub, which is why every use goes
     * through a safe call.
     */
    private var loadingBar: ProgressBar? = null
    private val loadingViewStub: ViewStub

    /**
     * Both stay null until ensureLyricView inflates the lyric stub; only this class may set them.
     */
    var lyricLine: LyricViewSingleLine? = null
        private set
    var lyricController: LyricViewControllerAdv? = null
        private set
    /**
     * Cleared after the one inflation, so a non-null value means the lyric line has not been
     * created yet.
     */
    private var lyricViewStub: ViewStub? = null

    /**
     * Set by onShareClick when the detail page is opened with the shared-element path;
     * onActivityStop then skips its stop, and the next onActivityStart re-syncs with the player
     * and clears it.
     */
    private var shareAnimationPending: Boolean = false
    private val infoLoader: UgcPlayInfoLoader
    /**
     * Written by setPlayState and consumed once by onPlaySuspend, which on the next play applies
     * the optional fade-in and prelude seek and then resets it.
     */
    @Volatile
    private var autoPlayPending: Boolean = false
    /**
     * False means the next successful play is the first, which makes changeCoverVisibility fade
     * the cover instead of hiding it at once; onStop and resetState clear it.
     */
    private var hasPlayedBefore: Boolean = false
    /**
     * Tracks what the tile shows, not what the player does; onPause and onPlaySuspend use it to
     * skip repeated work.
     */
    private var isUiPlaying: Boolean = false
    private var isActivityStopped: Boolean = false
    /**
     * Set by showCover; together with data.isShareView it lets onActivityStop leave the tile as it
     * is.
     */
    private var isShareViewExited: Boolean = false
    /**
     * Last position from onProgressListener, used to resync the lyric when lyrics arrive mid-play;
     * setConfig resets it to 0.
     */
    private var currentProgress = 0

    /**
     * 外部传入的参数数据
     */
    @Volatile
    private var data: Config2 = Config2("123456789012345678901_null")

    /**
     * Guards registerPlayEvent and unregisterPlayEvent so each listener is added and removed at
     * most once per pairing.
     */
    private var playEventRegistered = false

    private val instanceId: Int = nextInstanceId()

    /**
     * Cancelled in onActivityDestroy; getCoroutineScope swaps in a new MainScope on next use, so
     * launches after destroy still run.
     */
    @Volatile
    private var mainScope: CoroutineScope = MainScope()

    override val timeCountDown: TextView
        get() = countDownView

    /**
     * Includes the instance id and current ugcId, so log lines from several tiles showing
     * different works stay apart.
     */
    private val logTag: String
        get() = "${TAG}_${instanceId}_${data.ugcId}"

    /**
     * Shared-element name built from the bound ugcId; setupProvider applies it to uiView and
     * onShareClick passes the same string.
     */
    private val transitionName: String
        get() = "UgcP${data.ugcId}"

    private val context2: Context
        get() = uiView.context

    /**
     * Replaced with a fresh instance in setConfig, so lyric state loaded for an earlier ugcId is
     * never reused.
     */
    private var lyricGetter: LyricGetter = LyricGetter()

    /**
     * Null until the first setConfig with a changed config; every use is a safe call, so calls
     * before binding do nothing.
     */
    private var provider: PlayerProvider? = null

    private var circleProgressSize: Int = 0

    /**
     * Shared-player state events; each handler acts only for this tile's work and moves to the
     * main dispatcher before touching views.
     */
    private val playerListener: MusicStateListener = object : MusicStateListener {

        private fun currentUgcId(): String? = globalPlayerHolder?.getCurrentUgcId()

        override fun onMusicPause(sceneType: Int) {
            if (isMySong()) {
                LogUtil.i(logTag, "onMusicPause ${currentUgcId()}")
                launchInCurrentScope(Dispatchers.Main) {
                    this@UgcPreviewViewImpl.onMusicPause()
                }
            }
        }

        override fun onMusicPlay(sceneType: Int) {
            if (isMySong()) {
                LogUtil.i(logTag, "onMusicPlay ${currentUgcId()}, isMySong ${isMySong()}")
                launchInCurrentScope(Dispatchers.Main) {
                    this@UgcPreviewViewImpl.onMusicPlay()
                }
            }
        }

        // Preparing needs no UI change here; the loading ring is driven by setPlayState instead.
        override fun onMusicPreparing(sceneType: Int) {
        }

        override fun onMusicStop(sceneType: Int, isNormalExit: Boolean) {
            if (isMySong()) {
                LogUtil.i(logTag, "onMusicStop ${currentUgcId()}")
                launchInCurrentScope(Dispatchers.Main) {
                    this@UgcPreviewViewImpl.onMusicStop()
                }
            }
        }
    }
    /**
     * Per-frame player callbacks; the untouched overrides only delegate to the interface defaults.
     */
    private val listenerCallback: VideoPlayerListener = object : VideoPlayerListener {
        // Starts at Int.MIN_VALUE so the first progress, even 0, counts as a new second: 0 / 1000
        // = 0 differs from Int.MIN_VALUE / 1000 = -2147483.
        var lastTime = Int.MIN_VALUE

        // Compares whole seconds and records the position only when the second changes, so
        // lastTime holds the first tick seen in each second.
        private fun isNewSecond(time: Int): Boolean = if (time / 1000 == lastTime / 1000) {
            false
        } else {
            lastTime = time
            true
        }

        override fun onBufferingUpdateListener(percent: Int, cachePosition: Int) {
            super.onBufferingUpdateListener(percent, cachePosition)
        }

        override fun onComplete() {
            super.onComplete()
        }

        // Errors for another work are ignored; for this work onErrorListener runs on the main
        // dispatcher.
        override fun onErrorListener(what: Int, extra: Int, errorMessage: String?) {
            if (!isMySong()) {
                return
            }
            LogUtil.w(logTag, "onErrorListener what: $what, extra: $extra, errorMessage: $errorMessage")
            launchInCurrentScope(Dispatchers.Main) {
                this@UgcPreviewViewImpl.onErrorListener()
            }
        }

        override fun onOccurDecodeFailOr404() {
            super.onOccurDecodeFailOr404()
        }

        override fun onPreparedListener(duration: Int) {
            if (!isMySong()) {
                return
            }
            LogUtil.i(logTag, "onPreparedListener $duration")
            // The prepared duration is handed to infoLoader as its position value, which
            // onPlaySuspend also refreshes from the controller.
            infoLoader.setPosition(duration.toLong())
        }

        // Views are updated at most once per second while the provider still gets every tick;
        // updateProgress feeds this same path.
        override fun onProgressListener(progress: Int, duration: Int) {
            if (!isMySong()) {
                return
            }
            if (isNewSecond(progress)) {
                lyricController?.y(progress)
                // Remaining whole seconds; e.g. progress 61500 and duration 125000 give 63, shown
                // as "01:03".
                val remain = (duration - progress) / 1000
                timeCountDown.text = StringUtils.format("%02d:%02d", remain / 60, remain % 60)
            }
            currentProgress = progress
            provider?.onProgress(progress, duration)
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
        }

        // Forwards the player's completed seek position to the provider so its surface follows the
        // shared player.
        override fun onSeekCompleteListener(curPos: Int) {
            if (!isMySong()) {
                return
            }
            seekTo(curPos.toLong())
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            super.onVideoSizeChanged(width, height)
        }
    }
    /**
     * The controller receives only this weak reference; the strong reference in listenerCallback
     * keeps the listener alive for as long as this tile exists.
     */
    private val listenerRef = WeakReference<VideoPlayerListener>(listenerCallback)

    /**
     * Layout must be inflated before any findViewById below, or every view lookup would find
     * nothing.
     */
    init {
        LogUtil.i(TAG, "UgcPreviewViewImpl init")
        // With preloading the shared controller inflates into uiView with a 500 timeout argument;
        // without it the layout is inflated directly and attached to uiView.
        if (tryPreloadXml) {
            globalPlayerHolder?.inflateView(
                LayoutInflater.from(context2),
                layoutRes = R.layout.ugc_preview_view,
                parent = uiView,
                attachToRoot = true,
                timeOutTime = 500
            )
        } else {
            LayoutInflater.from(context2)
                .inflate(R.layout.ugc_preview_view, uiView, true)
        }
        // Attach and detach reuse the activity start/stop handlers, so a tile scrolled off screen
        // stops like a stopped activity.
        uiView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                LogUtil.d(logTag, "onViewAttachedToWindow")
                onActivityStart()
            }

            override fun onViewDetachedFromWindow(v: View?) {
                LogUtil.d(logTag, "onViewDetachedFromWindow")
                onActivityStop()
            }
        })
        // Loaded play info and its progress are passed to whatever provider is current when the
        // callback fires.
        infoLoader = UgcPlayInfoLoader({ info, progress ->
            LogUtil.d(logTag, "onLoadInfo")
            provider?.onPlayInfo(info, progress)
        })
        textureView = findViewByIdTyped(R.id.ugc_preview_texture_view)
        countDownView = findViewByIdTyped(R.id.count_down)
        touchZone = uiView.findViewById(R.id.touch_zone)
        // Report tag starts as "icon_pause"; setPlayState rewrites it on each play-state change.
        touchZone.setTag(R.id.report_view_tag, "icon_pause")
        touchZone.setOnClickListener {
            onPlayClick(it)
        }
        cover = uiView.findViewById(R.id.ugc_preview_cover)
        cover.setMaskDrawable(ContextCompat.getDrawable(context2, R.drawable.mask_bottom))
        cover.setAsyncDefaultImage(R.drawable.song_default)
        cover.setAsyncFailImage(R.drawable.song_default)
        playIcon = findViewByIdTyped(R.id.play_icon)
        loadingViewStub = findViewByIdTyped(R.id.play_loading_view_stub)
        lyricViewStub = findViewByIdTyped(R.id.ugc_preview_view_lyric_view_stub)
        // Clicks on the tile outside the touch zone open the detail page; clicks on the touch zone
        // go to onPlayClick.
        uiView.setOnClickListener(::onShareClick)
        // Default ring size of 40 dp; setCircleProgressBarSize can change it only before
        // ensureLoadingBar first inflates the bar.
        circleProgressSize = DisplayUtil.dipToPx(40.0f)
    }

    /**
     * Run at the end of a fade: hiding first and then restoring alpha 1 means a later show is
     * fully opaque.
     */
    private fun showCoverAfterFade() {
        cover.setVisibleOrInvisible(false)
        cover.alpha = 1.0f
    }

    /**
     * isVisible true shows the cover at full opacity; false hides it, fading only when
     * firstTimePlay is true.
     */
    private fun changeCoverVisibility(
        isVisible: Boolean,
        firstTimePlay: Boolean
    ) {
        LogUtil.d(logTag, "changeCoverVisibility isVisible: $isVisible, firstTimePlay: $firstTimePlay")
        // Drops any running view animation before the cover state is changed again.
        cover.clearAnimation()
        if (isVisible) {
            cover.alpha = 1.0f
            cover.setVisibleOrInvisible(true)
        } else {
            // First play fades the cover over 200 ms for video and 1000 ms for audio; later hides
            // are instant.
            if (firstTimePlay) {
                val duration = if (data.isVideo) {
                    200L
                } else {
                    1000L
                }
                cover.alpha = 1.0f
                cover.animate()
                    .alpha(0.0f)
                    .setDuration(duration)
                    .withEndAction {
                        showCoverAfterFade()
                    }
            } else {
                cover.setVisibleOrInvisible(false)
                cover.alpha = 1.0f
            }
        }
    }

    /**
     * Does nothing unless the config shows lyrics; the bottom margin is reapplied on every call
     * because isVideo can change between configs.
     */
    private fun ensureLyricView(isVideo: Boolean) {
        if (data.showLyric) {
            // Inflates at most once, since the stub reference is cleared inside the block.
            lyricViewStub?.let {
                (it.inflate() as LyricViewSingleLine).also { view ->
                    lyricViewStub = null
                    lyricController = LyricViewControllerAdv(
                        view
                    )
                    lyricLine = view
                }
            }
            // The lyric sits 18 dp above the bottom for video and 128 dp for audio.
            val constraintSet = ConstraintSet()
            constraintSet.clone(uiView)
            constraintSet.connect(
                R.id.ugc_preview_view_lyric,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                if (isVideo) {
                    DisplayUtil.dipToPx(18f)
                } else {
                    DisplayUtil.dipToPx(128f)
                }
            )
            constraintSet.applyTo(uiView)
        }
    }

    /**
     * Unchecked typed lookup: a wrong T fails at the assignment, not here.
     */
    private fun <T : View> findViewByIdTyped(@IdRes id: Int): T = uiView.findViewById(id)

    // Recreates the scope once it has been cancelled
    private fun getCoroutineScope(): CoroutineScope {
        // Double-checked so concurrent callers create at most one replacement scope.
        if (!mainScope.isActive) {
            synchronized(this) {
                if (!mainScope.isActive) {
                    mainScope = MainScope()
                }
            }
        }
        return mainScope
    }

    /**
     * Launches in the current (possibly recreated) scope; without a context argument the block
     * runs on the scope's main dispatcher.
     */
    private fun launchInCurrentScope(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        getCoroutineScope().launch(
            context = context,
            block = block
        )
    }

    /**
     * 是否是当前ui的歌曲
     */
    fun isMySong(): Boolean = globalPlayerHolder?.isUgcCached(data.ugcId) ?: false

    /**
     * 判断正在播放的id是否是当前的id
     */
    private fun isPlayingMySong(): Boolean = if (isMySong()) {
        // Requires both that the shared controller holds this work and that its player is ready;
        // with no controller the result is false.
        globalPlayerHolder?.isPlayerReady() ?: false
    } else {
        false
    }

    /**
     * Inflates the ring lazily and sizes it once to circleProgressSize; later size changes do not
     * reach an inflated bar.
     */
    private fun ensureLoadingBar() {
        if (loadingBar == null) {
            loadingBar = (loadingViewStub.inflate() as ProgressBar)
            loadingBar?.layoutParams?.apply {
                width = circleProgressSize
                height = circleProgressSize
                loadingBar?.layoutParams = this
            }
        }
    }

    /**
     * isPlay is stored as the pending auto-play request, while the branch below follows the
     * current UI state, not isPlay.
     */
    @MainThread
    private fun setPlayState(isPlay: Boolean) {
        autoPlayPending = isPlay
        val reportTagName: String
        // A playing tile shows the play icon and reports play started; an idle tile shows the
        // loading ring and reports the requested state.
        if (isUiPlaying) {
            LogUtil.d(logTag, "performClickPlay -> pause")
            playIcon.setVisibleOrInvisible(true)
            loadingBar?.setVisibleOrInvisible(false)
            data.playerViewEventListener?.onPlayStarted()
            reportTagName = "icon_pause"
        } else {
            LogUtil.d(logTag, "performClickPlay -> play")
            playIcon.setVisibleOrInvisible(false)
            ensureLoadingBar()
            // The reporter is pointed at this work only when the shared player does not already
            // hold it.
            if (!isMySong()) {
                LogUtil.d(logTag, "set UgcPlayerReporter ugcId ${data.ugcId}")
                UgcPlayerReporter.setUgcId(data.ugcId)
            }
            loadingBar?.setVisibleOrInvisible(true)
            data.playerViewEventListener?.onPlayStateChanged(isPlay)
            reportTagName = "icon_play"
        }
        touchZone.setTag(R.id.report_view_tag, reportTagName)
        // Only when the shared player is already ready on this work does the tile move straight to
        // its playing state.
        if (isPlayingMySong()) {
            launchInCurrentScope {
                onPlaySuspend()
            }
        }
    }

    /**
     * Ignores null configs and empty ugcIds; otherwise the new config replaces data before the
     * comparison, so all later reads see it.
     */
    @SuppressLint("SetTextI18n")
    @MainThread
    override fun setConfig(config: Config2?) {
        if (config == null || TextUtils.isEmpty(config.ugcId)) {
            LogUtil.w(logTag, "bindData invalid config")
            return
        }
        val oldData = data
        data = config
        // isEqualTo against the previous config decides whether this is a full rebind or only a
        // re-registration of the lifecycle observer.
        val isUiChangeOnly = oldData.isEqualTo(config)
        LogUtil.d(logTag, "bindData data is same: $isUiChangeOnly,")
        // A different work rebuilds the provider if needed, rebinds it, clears loaded info, lyric
        // state and progress, then resets the views.
        if (!isUiChangeOnly) {
            LogUtil.i(logTag, "bindData $config to")
            setupProvider(oldData, config)
            provider?.bindData(config)
            infoLoader.reset()
            lyricGetter = LyricGetter()
            currentProgress = 0
            data.apply {
                resetState()
                // Syncs with the shared player only while the activity is started and the config
                // marks the tile active.
                if (!isActivityStopped && setActive) {
                    launchInCurrentScope {
                        handleCurrentPlayState()
                    }
                }
            }
        }
        // Runs on every call; adding the same observer again is ignored by the lifecycle registry,
        // so repeat binds do not double lifecycle events.
        registerLifecycleObserver()
    }

    /** The pause that the player's pause event runs, with onPause's defaults. */
    @MainThread
    internal fun pauseDefault() = onPause()

    /** The stop that the player's stop and error events run, with onStop's defaults. */
    @MainThread
    internal fun stopDefault() = onStop()

    /**
     * No-op when the tile is not shown as playing, so repeated pause or stop calls do not re-touch
     * the provider.
     */
    @MainThread
    private fun onPause(needCheckShareView: Boolean = false) {
        LogUtil.i(logTag, "onPause isUiPlaying: $isUiPlaying")
        if (!isUiPlaying) {
            return
        }
        isUiPlaying = false
        provider?.onPause(needCheckShareView)
        loadingBar?.setVisibleOrInvisible(false)
        // After a pause the play icon follows the config's showPlayIcon flag rather than being
        // forced visible.
        playIcon.setVisibleOrInvisible(data.showPlayIcon)
        lyricLine?.setVisibleOrInvisible(false)
        countDownView.setVisibleOrInvisible(false)
        if (data.showLyric) {
            lyricController?.N()
        }
    }

    /**
     * isExitWindow is forwarded to onPause as the provider's needCheckShareView flag.
     */
    @MainThread
    private fun onStop(isExitWindow: Boolean = false) {
        LogUtil.i(logTag, "onStop")
        onPause(isExitWindow)
        // Clearing this makes the next successful play count as a first play, so the cover fades
        // again.
        hasPlayedBefore = false
        if (data.isShowCoverOnStop) {
            changeCoverVisibility(true, false)
        }
    }

    /**
     * Finds the ComponentActivity either as the context itself or as the base context of one
     * wrapper level; otherwise no observer is added.
     */
    private fun registerLifecycleObserver() {
        val lifecycle = ((context2 as? ComponentActivity)?.lifecycle
            ?: ((context2 as? ContextWrapper)?.baseContext as? ComponentActivity)?.lifecycle)
        lifecycle?.addObserver(this)
    }

    /**
     * Adds both the state callback and the weak progress listener to the shared player in one
     * step.
     */
    fun registerPlayEvent() {
        if (playEventRegistered) {
            return
        }
        playEventRegistered = true
        LogUtil.i(logTag, "registerPlayEvent")
        globalPlayer?.registerNotifyCallback(playerListener)
        globalPlayer?.addPlayerListener(listenerRef)
    }

    /**
     * Mirror of registerPlayEvent; called on stop, on share-view exit and after a detail-page
     * click.
     */
    fun unregisterPlayEvent() {
        if (!playEventRegistered) {
            return
        }
        playEventRegistered = false
        LogUtil.i(logTag, "unregisterPlayEvent")
        globalPlayer?.unregisterNotifyCallback(playerListener)
        globalPlayer?.removePlayerListener(listenerRef)
    }

    /**
     * Brings the tile in line with the shared player: if it is ready on this work, the provider is
     * moved to the player's position and the tile plays, otherwise the tile pauses.
     */
    @MainThread
    private suspend fun handleCurrentPlayState() {
        LogUtil.d(logTag, "handleCurrentPlayState isMySong: ${isMySong()}, isPlayingMySong ${isPlayingMySong()}")
        if (isPlayingMySong()) {
            // A missing controller or position falls back to 0.
            seekTo(globalPlayerHolder?.getCurrentPosition()?.toLong() ?: 0L)
            onPlaySuspend()
        } else {
            onPause()
        }
    }

    /**
     * Loads topic and lyric in the tile's scope; a null result is only logged and leaves
     * infoLoader untouched.
     */
    fun requestUgcTopicAndLyric(ugcId: String) {
        LogUtil.d(logTag, "requestUgcTopicAndLyric")
        launchInCurrentScope {
            val result = lyricGetter.loadUgcInfo(ugcId, true)
            if (result == null) {
                LogUtil.w(logTag, "getTopicAndLyric failed")
                return@launchInCurrentScope
            }
            LogUtil.d(logTag, "requestUgcTopicAndLyric finish, has lyric ${result.lyricPack?.primaryLyric != null}, language: ${result.songLanguageEnum}")
            // Drops results that arrive after setConfig switched to another work.
            if (ugcId != data.ugcId) {
                return@launchInCurrentScope
            }

            if (data.showLyric) {
                ensureLyricView(data.isVideo)
                lyricController?.showTopicLyric(result.ugcTopic, result.lyricPack)
                // If playback is already shown, the lyric is synced to the last progress and its
                // line made visible right away.
                if (isUiPlaying) {
                    lyricController?.y(currentProgress)
                    lyricController?.L()
                    lyricLine?.setVisibleOrInvisible(true)
                }
            }

            infoLoader.setPlayInfo(result)
        }
    }

    /**
     * Moves only the provider's surface; the shared player's position is not changed here.
     */
    private fun seekTo(curPos: Long) {
        LogUtil.i(logTag, "seekTo $curPos")
        provider?.seekTo(curPos)
    }

    /**
     * Releases the provider and cancels pending coroutines; a later launch gets a fresh scope from
     * getCoroutineScope.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Suppress("unused")
    fun onActivityDestroy() {
        LogUtil.d(logTag, "onActivityDestroy")
        provider?.release()
        mainScope.cancel()
    }

    /**
     * Runs on activity ON_START and on window attach, so it can run twice per start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActivityStart() {
        LogUtil.d(logTag, "onActivityStart")
        isActivityStopped = false
        // Inactive tiles never listen to the shared player.
        if (data.setActive) {
            registerPlayEvent()
        }
        // Coming back from the detail page: if the player moved to another work the tile stops,
        // otherwise it re-syncs with the player's current position.
        if (shareAnimationPending) {
            if (!isMySong()) {
                onStop(false)
            } else {
                launchInCurrentScope {
                    handleCurrentPlayState()
                }
            }
            shareAnimationPending = false
        }
        // Both this and the branch above may launch a play; the isUiPlaying guard in onPlaySuspend
        // makes the second a no-op.
        if (isPlayingMySong() && data.setActive) {
            LogUtil.d(logTag, "isPlayingMySong")
            launchInCurrentScope {
                onPlaySuspend()
            }
        }
    }

    /**
     * Runs on activity ON_STOP and on window detach.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityStop() {
        LogUtil.d(logTag, "onActivityStop")
        isActivityStopped = true
        if (data.setActive) {
            unregisterPlayEvent()
        }
        // The tile keeps its state while a shared-element transition is in flight, or when it is a
        // share view that showCover already marked as exited.
        if (!shareAnimationPending && !(data.isShareView && isShareViewExited)) {
            onStop(true)
        }
    }

    /**
     * Moves the tile into its playing state; isUiPlaying makes repeated calls return at once.
     */
    @MainThread
    internal suspend fun onPlaySuspend() {
        LogUtil.i(logTag, "onPlay, isPlaying: $isUiPlaying")
        if (isUiPlaying) {
            return
        }
        // A pending auto-play applies its one-time extras: a 2000 ms fade-in when configured, and
        // a seek to seekToPrelude when it is above 0.
        if (autoPlayPending) {
            if (data.isNeedFadeIn) {
                // Each animation frame passes the fraction from 0 to 1 to onShareAnimationUpdate.
                ValueAnimator.ofFloat(0f, 1.0f).apply {
                    addUpdateListener(this@UgcPreviewViewImpl::onShareAnimationUpdate)
                    duration = 2000
                    start()
                }
            }
            val seekToPos = data.seekToPrelude
            if (seekToPos > 0) {
                globalPlayerHolder?.seekTo(seekToPos)
            }
            autoPlayPending = false
        }
        playIcon.setVisibleOrInvisible(false)
        globalPlayerHolder?.let {
            infoLoader.setPosition(it.getDuration().toLong())
        }
        // Lyrics are requested when the tile shows lyrics or plays audio, and only while none are
        // loaded yet.
        if ((data.showLyric || !data.isVideo) && !lyricGetter.isLyricLoaded()) {
            requestUgcTopicAndLyric(data.ugcId)
        }
        // Read before hasPlayedBefore is set later, so the cover fade applies only to the first
        // successful play.
        val isFirstTimePlay = !hasPlayedBefore
        // Set before the suspending play so calls made while it runs see the tile as playing and
        // return early.
        isUiPlaying = true
        // A missing provider counts as a failed play.
        val playSuccess = provider?.play(isFirstTimePlay) ?: false
        LogUtil.d(logTag, "onPlay playSuccess $playSuccess")
        if (!playSuccess) {
            LogUtil.w(logTag, "onPlay failed or canceled, exit")
            isUiPlaying = false
            loadingBar?.setVisibleOrInvisible(false)
            return
        }

        // Checked again after play because the shared player may have moved to another work while
        // play was suspended.
        if (!isPlayingMySong()) {
            LogUtil.w(logTag, "onPlay isPlayingMySong false, exit")
            isUiPlaying = false
            loadingBar?.setVisibleOrInvisible(false)
            playIcon.setVisibleOrInvisible(true)
            return
        }

        loadingBar?.setVisibleOrInvisible(false)
        if (lyricGetter.isLyricLoaded()) {
            lyricLine?.setVisibleOrInvisible(data.showLyric)
        }
        countDownView.setVisibleOrInvisible(data.showTimeCountDown)
        hasPlayedBefore = true
        // playSuccess is true here, so this always hides the cover, fading it on the first play.
        changeCoverVisibility(!playSuccess, isFirstTimePlay)
        if (data.showLyric) {
            lyricController?.y(currentProgress)
            lyricController?.L()
        }
    }

    /**
     * Skips a null URL, and skips reloading once playback has started and the cover has been
     * hidden.
     */
    fun loadCover(coverUrl: String?) {
        if (coverUrl == null) {
            return
        }
        if (hasPlayedBefore) {
            return
        }
        // The default image is shown while the real cover loads.
        cover.setImageResource(cover.asyncDefaultImageId)
        // a config without a cover scale type (the duet lists give none) keeps the cover's own
        data.defaultCoverScaleType?.let { cover.scaleType = it }
        // Preloads through ImageLoader and sets the drawable by hand, so stale results can be
        // checked against the current config first.
        ImageLoader.getInstance().preloadImage(
            context2,
            coverUrl,
            null,
            object : ImageLoader.ImageLoadListener {
                override fun onImageLoadCancel(
                    uniqueKey: String?,
                    cancelReason: ImageOptions?
                ) {
                    super.onImageLoadCancel(uniqueKey, cancelReason)
                }

                override fun onImageLoadFail(
                    url: String?,
                    exception: ImageLoader.ImageException?,
                    cancelReason: ImageOptions?
                ) {
                    LogUtil.w(logTag, "onImageLoadFail, url: $url")
                }

                override fun onImageLoaded(
                    url: String?,
                    drawable: Drawable?,
                    options: ImageOptions?,
                    targetKey: Any?
                ) {
                    LogUtil.d(logTag, "onImageLoaded $url")
                    // A result for a URL no longer in the bound config is dropped, so a slow load
                    // cannot overwrite a newer cover.
                    if (data.coverUrl != url) {
                        LogUtil.w(
                            logTag,
                            "config url changed, origin: $url, now: ${data.coverUrl}, exit."
                        )
                        return
                    }
                    // The earlier request tagged on the cover is cancelled, and the new target and
                    // URL are stored so the next load can cancel this one.
                    val preTag = cover.getTag(R.id.async_image_view_target)
                    ImageLoader.getInstance().cancelByTag(preTag)
                    cover.scaleType = ImageView.ScaleType.CENTER_CROP
                    cover.setImageDrawable(drawable)
                    cover.setTag(R.id.async_image_view_target, targetKey)
                    cover.setTag(R.id.async_image_view_url, url)
                    // A cover hidden until loaded is shown now, unless playback has started
                    // meanwhile.
                    if (data.hideCoverUntilVisible) {
                        if (!hasPlayedBefore) {
                            changeCoverVisibility(true, false)
                        }
                    }
                }

                override fun onImageProgress(url: String?, progress: Float, options: ImageOptions?) {
                    super.onImageProgress(url, progress, options)
                }

                override fun onImageStarted(url: String?, options: ImageOptions?) {
                    super.onImageStarted(url, options)
                }
            }
        )
        // With hideCoverUntilVisible the cover stays hidden until the loaded callback reveals it;
        // otherwise the default image shows right away.
        if (data.hideCoverUntilVisible) {
            changeCoverVisibility(false, false)
        } else {
            changeCoverVisibility(true, false)
        }
    }

    /**
     * Rebuilds the provider only when there is none yet or the video or share-view kind changed;
     * the old one is released first.
     */
    private fun setupProvider(old: Config2, config: Config2) {
        if (provider == null || (old.isVideo != config.isVideo || old.isShareView != config.isShareView)) {
            provider?.release()
            provider = if (config.isVideo) {
                // A share view wraps the provider left by the last click when it is of the
                // matching kind and still reachable; otherwise a fresh provider uses this tile's
                // texture view.
                val hasProvider = lastProvider?.get() as? WSVideoPlayerProvider
                LogUtil.d(logTag, "setProvider isShareView ${config.isShareView}, hasProvider ${hasProvider != null}")
                if (config.isShareView && hasProvider != null) {
                    ShareWSVideoPlayerProvider(hasProvider, textureView)
                } else {
                    WSVideoPlayerProvider(textureView)
                }
            } else {
                val hasProvider = lastProvider?.get() as? AudioTemplateProvider
                LogUtil.d(logTag, "setProvider isShareView ${config.isShareView}, hasProvider ${hasProvider != null}")
                if (config.isShareView && hasProvider != null) {
                    ShareAudioTemplateProvider(hasProvider, textureView)
                } else {
                    AudioTemplateProvider(textureView)
                }
            }
            // The transition name is set only when the provider is rebuilt; a rebind of the same
            // kind keeps the name set earlier.
            ViewCompat.setTransitionName(uiView, transitionName)
        } else {
            LogUtil.d(logTag, "setProvider provider type not change")
        }
    }

    /**
     * Returns the views to their idle layout for the newly bound config, then starts the cover
     * load.
     */
    @MainThread
    private fun resetState() {
        hasPlayedBefore = false
        isUiPlaying = false
        uiView.setRoundedCorner(data.radius)
        touchZone.setVisibleOrInvisible(data.showPlayIcon)
        countDownView.setVisibleOrInvisible(false)
        playIcon.setVisibleOrInvisible(data.showPlayIcon)
        loadingBar?.setVisibleOrInvisible(false)
        lyricLine?.setVisibleOrInvisible(false)
        // The cover starts hidden; loadCover then shows it or keeps it hidden until the image
        // arrives.
        changeCoverVisibility(false, false)
        data.playIconResource?.let {
            playIcon.setImageResource(it)
        }
        if (data.coverUrl != null) {
            loadCover(data.coverUrl)
        }
    }

    /**
     * Marks the share view as exited so onActivityStop leaves it alone, and for share views drops
     * player events and releases the provider.
     */
    override fun showCover() {
        isShareViewExited = true
        val isShareView = data.isShareView
        LogUtil.d(logTag, "resetShareViewOnExit, isShareView: $isShareView")
        if (isShareView) {
            unregisterPlayEvent()
            provider?.release()
        }
    }

    /**
     * Runs the full stop, which also clears hasPlayedBefore and may show the cover.
     */
    override fun hideCountDown() {
        onStop(false)
    }

    /**
     * Launches onPlaySuspend, so this moves the tile into its playing state.
     */
    override fun pausePlayer() {
        launchInCurrentScope {
            onPlaySuspend()
        }
    }

    /**
     * Launches onPause on the tile's scope.
     */
    override fun resetPlayer() {
        launchInCurrentScope {
            onPause()
        }
    }

    /**
     * Takes effect only if the loading ring has not been inflated yet.
     */
    override fun setCircleProgressBarSize(size: Int) {
        circleProgressSize = size
    }

    /**
     * Ignored when the config has no event listener; otherwise setPlayState runs on the main
     * dispatcher with isPause as the requested state.
     */
    override fun setCoverVisible(isPause: Boolean) {
        LogUtil.i(logTag, "performClickPlay")
        // Without a listener the click has nowhere to report and no state change happens.
        if (data.playerViewEventListener == null) {
            return
        }
        launchInCurrentScope {
            setPlayState(isPause)
        }
    }

    /**
     * Points the reporter at this work when the shared player does not hold it, then forwards the
     * state to the listener.
     */
    override fun setLoading(isPause: Boolean) {
        if (!isMySong()) {
            LogUtil.d(logTag, "set UgcPlayerReporter ugcId ${data.ugcId}")
            UgcPlayerReporter.setUgcId(data.ugcId)
        }
        data.playerViewEventListener?.onPlayStateChanged(isPause)
    }

    /**
     * External progress goes through the same filtering and once-per-second view updates as player
     * callbacks.
     */
    override fun updateProgress(progress: Int, duration: Int) {
        listenerCallback.onProgressListener(progress, duration)
    }

    /**
     * The same fraction is given for both channels, so the fade from 0 to 1 is applied evenly.
     */
    private fun onShareAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        globalPlayerHolder?.setStereoBalance(value, value)
    }

    /**
     * The listener hears onPlayStopped on every click, even when opening the detail page is turned
     * off.
     */
    private fun onShareClick(v: View) {
        data.playerViewEventListener?.onPlayStopped()
        if (!data.enableJump2Detail) {
            return
        }
        LogUtil.i(logTag, "onClick enableJump2Detail enableShareAnimation ${enableShareAnimation}, hasPlayedBefore: $hasPlayedBefore")
        PerformanceMonitorWrapper.startPage(Page.DETAIL)
        val activity = ActivityUtil.getTopActivity()
        // The shared-element path sets the pending flag and stores the provider for reuse; a
        // temporary cover URL is passed only if playback never started.
        if (enableShareAnimation) {
            shareAnimationPending = true
            // Held weakly in the companion so the next share-view tile can take it over in
            // setupProvider.
            lastProvider = WeakReference(provider)
            globalPlayerHolder?.showUgcPreview(
                activityContext = activity,
                shareElementView = uiView,
                shareElementName = transitionName,
                ugcId = data.ugcId,
                fromPage = data.fromPage,
                tempCoverUrl = if (hasPlayedBefore) null else data.coverUrl,
                showVideo = data.isVideo
            )
        } else {
            globalPlayerHolder?.openUgcDetail(activity, data.ugcId, "", 0)
        }
        // Active tiles stop listening once the detail page takes over the player.
        if (data.setActive) {
            unregisterPlayEvent()
        }
    }

    /**
     * A touch-zone click calls setCoverVisible(true), which leads to setPlayState(true).
     */
    private fun onPlayClick(v: View) {
        setCoverVisible(true)
    }
}

/**
 * Opens the detail page of a clicked preview, called with the shared element's names. No
 * shared-element transition is built here, so it opens the page as openUgcDetail does.
 */
private fun UgcPlayerController.showUgcPreview(
    activityContext: Activity?,
    shareElementView: View,
    shareElementName: String,
    ugcId: String,
    fromPage: Int,
    tempCoverUrl: String?,
    showVideo: Boolean
) = openUgcDetail(activityContext, ugcId, "", fromPage)
