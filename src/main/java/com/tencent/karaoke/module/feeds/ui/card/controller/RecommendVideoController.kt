/*
 * Controls the video area of a recommend feed card. It caches the display texture from the player
 * view and keeps start and end segment values behind the getter and setter overrides. Binding
 * hides the texture and resets its size. Showing then sets full or zero volume depending on
 * whether that display is visible, and keeps a weak reference to the player.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import feed.card.DisplayTextureView
import feed.card.VideoView2
import app.ui.click.ViewCallback
import java.lang.ref.WeakReference

@Suppress("DEPRECATION")
class RecommendVideoController(
    iPlayerView: VideoView2?, itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) : RecommendContentController(iPlayerView, itemType, innerEventDispatcher) {
    companion object {
        const val TAG = "RecommendVideoController"
    }

    /**
     * Both segment bounds stay -1 until setSegmentStart or setSegmentEnd assigns them.
     */
    private var videoStart = -1
    private var videoEnd = -1
    private var videoContent: DisplayTextureView? = null
    /**
     * Held weakly so this controller does not keep the player alive. It is replaced only when
     * onShow gets a non-null player; a null player leaves the old reference in place.
     */
    private var currentPlayer: WeakReference<RecommendMediaPlayer>? = null

    init {
        videoContent = iPlayerView?.getDisplayTextureView()
        // 将TextureView设置为非不透明，使其背景透明
        (videoContent as? TextureView)?.apply {
            isOpaque = false
        }
    }

    /**
     * needRefresh is ignored: the texture cached in init is always returned, and that is null if
     * the player view was null.
     */
    override fun getTextureView(needRefresh: Boolean): DisplayTextureView? {
        return videoContent
    }

    override fun getSegmentStart(): Int {
        return videoStart
    }

    override fun getSegmentEnd(): Int {
        return videoEnd
    }

    override fun setSegmentStart(segmentStart: Int) {
        videoStart = segmentStart
    }

    override fun setSegmentEnd(segmentEnd: Int) {
        videoEnd = segmentEnd
    }

    private fun setTextureViewSize() {
        // 重置TextureView的布局参数：宽高自适应并清除宽高比
        (videoContent as? TextureView)?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dimensionRatio = null
            }.let {
                // Assigning layoutParams back is what makes the view apply the edited sizes.
                layoutParams = it
            }
        }
    }

    override fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        index: Int,
        list: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        super.bindData(data, rootView, fragment, index, list, feedClickListener)
        LogUtil.i(TAG, "onShow -> position=$position,  name=[${feedData?.song?.name}], id=[${feedData?.videoUrl}]")
        // The texture starts hidden on every bind, so an onShow that follows straight after finds
        // it not visible and mutes the player.
        videoContent?.setTextureVisible(false)
        setTextureViewSize()
    }

    override fun onShow(
        index: Int,
        id: String?,
        player: RecommendMediaPlayer?,
        isScrolling: Boolean
    ) {
        super.onShow(index, id, player, isScrolling)
        // A null videoContent also counts as not visible, which leads to the mute branch.
        val displayVideoView = videoContent?.displayVisibility == View.VISIBLE
        if (!displayVideoView) {
            // 视频画面未显示时静音
            player?.setVolume(0.0f, 0.0f)
        } else {
            player?.setVolume(1f, 1f)
        }
        player?.let {
            currentPlayer = WeakReference(it)
        }
    }

}
