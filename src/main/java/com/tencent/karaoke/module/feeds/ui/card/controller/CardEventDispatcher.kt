/*
 * Declares the callbacks through which a feed card's controllers report playback, seeking,
 * progress, visibility and gesture events to one receiver. Most callbacks carry the card's
 * FeedData and a position, both nullable, so an implementation has to cope with either being
 * missing. The seek-to-time callback also passes the player.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer

/**
 * An instance is passed to the recommend controllers when they are built, and they hand it on to
 * their base class. The interface itself holds no state.
 */
interface CardEventDispatcher {

    /**
     * 自动上滑切换
     * @param nextPosition 下一个要播放的视频
     */
    fun notifyAutoFlip(nextPosition: Int)

    /**
     * Seek开始事件回调
     */
    fun notifyOnSeekStart(data: FeedData?, position: Int?, state: Int)

    /**
     * Seek到指定时间的事件回调
     */
    fun notifyOnSeekToTime(data: FeedData?, time: Int, position: Int?, player: RecommendMediaPlayer?)

    /**
     * 播放器开始播放的事件回调
     */
    fun notifyOnPlay(data: FeedData?, position: Int?, clickByUser: Boolean)

    /**
     * 播放器恢复播放的事件回调
     */
    fun notifyOnResume(data: FeedData?, position: Int?)

    /**
     * 播放器暂停播放的事件回调
     */
    fun notifyOnPause(data: FeedData?, position: Int?)

    /**
     * 播放器停止播放的事件回调
     */
    fun notifyOnStop(data: FeedData?, position: Int?)

    /**
     * 播放完毕
     */
    fun notifyOnPlayComplete()

    /**
     * 通知其他控件显示/隐藏
     */
    fun notifyOtherVisible(show: Boolean, position: Int?)

    /**
     * 推荐流播放器的播放进度事件回调
     */
    fun notifyOnProgress(data: FeedData?, position: Int?, now: Int, duration: Int)

    /**
     * 推荐流触发引导关注布局展示
     */
    fun notifyFollowGuide()

    /**
     * 卡片双击点赞事件
     */
    fun notifyDoubleClickLike(data: FeedData?, position: Int?)

}
