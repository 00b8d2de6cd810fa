package com.tencent.ralroza.ugcpreview

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.ui.UiViewProvider
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask

interface UgcPreviewView2 : UiViewProvider {
    /**
     * enableJump2Detail is the only var, so changing it after construction changes what isEqualTo
     * returns.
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
         * Fields not taken here keep their defaults, e.g. radius 0 and showTimeCountDown false.
         * ugcID2 becomes ugcID.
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
            // Data class equality covers every constructor property, so setActive and the listener
            // are reset on both copies first; configs differing only in those two then compare
            // equal.
            return this.copy(setActive = false, playerViewEventListener = null) ==
                config.copy(setActive = false, playerViewEventListener = null)
        }
    }

    fun setConfig(config: Config)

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

    interface PlaybackController {
        // 根据配置配置初始化
        fun bind(config: Config)

        fun start(info: UgcPlayInfo, volume: Long)

        fun seekTo(position: Long)

        fun setPlaying(playing: Boolean)

        fun release()

        suspend fun prepare(firstPlay: Boolean): Boolean


        // Default is a no-op, so controllers override it only when they use progress.
        fun onProgress(position: Long, duration: Long) {}
    }

    interface PlayerViewEventListener {

        fun onPlayStarted()

        fun onPlayStateChanged(isPlaying: Boolean)

        fun onPlayStopped()
    }
}
