/*
 * Declares the contract of a preview view for a UGC work: two config data classes, the view's own
 * members, PlayerProvider and PlaybackController for the player behind it, and a listener for play
 * events. A caller builds a Config, and setConfig(Config) turns it into a Config2 with the copying
 * constructor before calling the abstract setConfig(Config2?). Both configs offer isEqualTo, which
 * treats configs that differ only in setActive or the event listener as equal. Most PlayerProvider
 * members have empty defaults, so an implementation must supply only onBindData, onPlay and
 * release.
 */
package com.tencent.ralroza.ugcpreview

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.ui.UiViewProvider
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask

interface UgcPreviewView2 : UiViewProvider {
    /**
     * enableJump2Detail is the only var here, so it can change after creation, and because it is a
     * constructor property the new value counts in equals and isEqualTo.
     */
    data class Config(
        val ugcID: String,
        val isVideo: Boolean = true,
        val radius: Int = 0,
        val showTimeCountDown: Boolean = false,
        var enableJump2Detail: Boolean = false,
        val showLyric: Boolean = false,
        val setActive: Boolean = false,
        val showPlayIcon: Boolean = false,
        @DrawableRes val playIconResource: Int? = null,
        val fromPage: Int = 0,
        val coverUrl: String? = null,
        val defaultCoverScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
        /**
         * 对封面 url 的规格做动态 SizeType
         */
        val isCoverUrlFitViewSizeEnable: Boolean = true,

        /**
         * 在第一次可见的时候才展示封面
         */
        val hideCoverUntilVisible: Boolean = false,

        val playerViewEventListener: PlayerViewEventListener? = null,

        /**
         * 是否是卡片展示
         */
        val isShareView: Boolean = false,

        /**
         * 是否在播放停止后显示封面
         */
        val isShowCoverOnStop: Boolean = true,

        /**
         * 开始播放时是否需要淡入
         */
        val isNeedFadeIn: Boolean = false,

        /**
         * 播放预览的起始点ms（不传就是默认0）
         */
        val seekToPrelude: Int = 0,
    ) {
        /**
         * Short form for callers with these eight values; every other field keeps its default, for
         * example radius 0, showLyric false and defaultCoverScaleType FIT_CENTER.
         */
        constructor(
            ugcID2: String,
            setActive: Boolean,
            coverUrl: String?,
            isVideo: Boolean,
            hideCoverUntilVisible: Boolean,
            isShareView: Boolean,
            fromPage: Int,
            isShowCoverOnStop: Boolean
        ) : this(
            ugcID = ugcID2,
            isVideo = isVideo,
            setActive = setActive,
            fromPage = fromPage,
            coverUrl = coverUrl,
            hideCoverUntilVisible = hideCoverUntilVisible,
            isShareView = isShareView,
            isShowCoverOnStop = isShowCoverOnStop,
        )

        // Compares two configs ignoring setActive and the event listener
        fun isEqualTo(config: Config): Boolean {
            // copy clears setActive and the listener on both sides before the data-class equals
            // runs, so one ugcID with setActive true and the same config with setActive false
            // compare true, while any other differing field, such as radius 0 against 8, gives
            // false.
            return this.copy(setActive = false, playerViewEventListener = null) ==
                config.copy(setActive = false, playerViewEventListener = null)
        }
    }

    /**
     * The config that UgcPreviewViewImpl and its PlayerProviders read: Config's fields under the
     * name ugcId, with a nullable cover scale type. autoReplay and hideDiscoveryOnPlay are set by
     * callers only.
     */
    data class Config2(
        val ugcId: String,
        val isVideo: Boolean = true,
        val radius: Int = 0,
        val showTimeCountDown: Boolean = false,
        var enableJump2Detail: Boolean = false,
        val showLyric: Boolean = false,
        val setActive: Boolean = false,
        val showPlayIcon: Boolean = false,
        @DrawableRes val playIconResource: Int? = null,
        val fromPage: Int = 0,
        val coverUrl: String? = null,
        val defaultCoverScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER,
        val isCoverUrlFitViewSizeEnable: Boolean = true,
        val hideCoverUntilVisible: Boolean = false,
        val playerViewEventListener: PlayerViewEventListener? = null,
        val isShareView: Boolean = false,
        val isShowCoverOnStop: Boolean = true,
        val isNeedFadeIn: Boolean = false,
        val seekToPrelude: Int = 0,
        val autoReplay: Boolean = false,
        val hideDiscoveryOnPlay: Boolean = false,
    ) {
        // The same short form as Config's.
        constructor(
            ugcId2: String,
            setActive: Boolean,
            coverUrl: String?,
            isVideo: Boolean,
            hideCoverUntilVisible: Boolean,
            isShareView: Boolean,
            fromPage: Int,
            isShowCoverOnStop: Boolean
        ) : this(
            ugcId = ugcId2,
            isVideo = isVideo,
            setActive = setActive,
            fromPage = fromPage,
            coverUrl = coverUrl,
            hideCoverUntilVisible = hideCoverUntilVisible,
            isShareView = isShareView,
            isShowCoverOnStop = isShowCoverOnStop,
        )

        // A Config set on a preview view reaches it as this config.
        constructor(config: Config) : this(
            config.ugcID, config.isVideo, config.radius, config.showTimeCountDown, config.enableJump2Detail,
            config.showLyric, config.setActive, config.showPlayIcon, config.playIconResource, config.fromPage,
            config.coverUrl, config.defaultCoverScaleType, config.isCoverUrlFitViewSizeEnable,
            config.hideCoverUntilVisible, config.playerViewEventListener, config.isShareView,
            config.isShowCoverOnStop, config.isNeedFadeIn, config.seekToPrelude,
        )

        // Compares two configs ignoring setActive and the event listener, as Config.isEqualTo does.
        fun isEqualTo(config: Config2): Boolean {
            // Unlike Config's check, this one also compares autoReplay and hideDiscoveryOnPlay,
            // and a null defaultCoverScaleType is not equal to FIT_CENTER.
            return this.copy(setActive = false, playerViewEventListener = null) ==
                config.copy(setActive = false, playerViewEventListener = null)
        }
    }

    /**
     * The only abstract setter; the Config overload below always passes it a non-null value.
     */
    fun setConfig(config: Config2?)

    /**
     * The player behind a preview view (video on a TextureView, or an audio template). The view
     * calls bindData, play and onPlayInfo; they hand on to the members the providers implement.
     */
    interface PlayerProvider {
        // Reached through bindData, which forwards the config unchanged.
        fun onBindData(config: Config2)

        // Suspends until the provider returns its Boolean; play passes firstPlay straight through.
        suspend fun onPlay(firstPlay: Boolean): Boolean

        // Empty default, like the other optional hooks, so a provider overrides only the ones it
        // needs.
        fun onPause(stopRender: Boolean) {}

        fun seekTo(position: Long) {}

        fun onProgress(position: Long, duration: Long) {}

        // Widens both values and calls the Long overload, so a provider that overrides only that
        // overload gets both forms; (1500, 200000) arrives as 1500L and 200000L.
        fun onProgress(position: Int, duration: Int) = onProgress(position.toLong(), duration.toLong())

        fun onLoadPlayInfo(ugcPlayInfo: UgcPlayInfo, position: Long) {}

        // Forwards both values unchanged, so providers override onLoadPlayInfo instead.
        fun onPlayInfo(ugcPlayInfo: UgcPlayInfo, eTotalTime: Long) = onLoadPlayInfo(ugcPlayInfo, eTotalTime)

        fun cancelRenderWait(cancel: Boolean) {}

        fun onTimeUpdate(time: Long) {}

        // Abstract, so every provider must implement its own release.
        fun release()

        // Overriding bindData or play would skip onBindData or onPlay, because these defaults are
        // the only path to them.
        fun bindData(config: Config2) = onBindData(config)

        suspend fun play(firstPlay: Boolean): Boolean = onPlay(firstPlay)
    }

    /**
     * Goes through Config2's copying constructor, so autoReplay and hideDiscoveryOnPlay always
     * stay false for a Config set this way.
     */
    fun setConfig(config: Config) = setConfig(Config2(config))

    val cover: CornerAsyncImageViewWithMask

    val timeCountDown: TextView

    fun updateProgress(positionMs: Int, durationMs: Int)

    fun showCover()

    fun pausePlayer()

    fun resetPlayer()

    fun hideCountDown()

    fun setCircleProgressBarSize(size: Int)

    // 设置封面是否可见
    fun setCoverVisible(visible: Boolean)

    // 设置加载中状态
    fun setLoading(loading: Boolean)

    /**
     * Separate from PlayerProvider: bind takes a Config, not a Config2, and only onProgress has a
     * default body, so the other five members must be implemented.
     */
    interface PlaybackController {
        // 根据配置配置初始化
        fun bind(config: Config)

        fun start(info: UgcPlayInfo, volume: Long)

        fun seekTo(position: Long)

        fun setPlaying(playing: Boolean)

        fun release()

        // Suspends, like PlayerProvider.onPlay, and returns a Boolean to the caller.
        suspend fun prepare(firstPlay: Boolean): Boolean


        fun onProgress(position: Long, duration: Long) {}
    }

    /**
     * Held in both configs but ignored by isEqualTo, so replacing the listener does not make two
     * configs differ under that check.
     */
    interface PlayerViewEventListener {

        fun onPlayStarted()

        fun onPlayStateChanged(isPlaying: Boolean)

        fun onPlayStopped()
    }
}
