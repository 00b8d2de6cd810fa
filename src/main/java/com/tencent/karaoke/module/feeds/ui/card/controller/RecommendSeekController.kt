/*
 * Drives a recommend card's SeekView from the media player and turns user drags into seeks.
 * bindData fills the view from the feed's extra info, onPrepare zeroes both bars, and
 * onPrepareReady shows the total time and installs the seek listener, which captures the player
 * and its duration at that moment. While the user drags, isProgressByUser makes onProgress ignore
 * player updates. On release, the chosen time in milliseconds is sent through the dispatcher and
 * reported. Both bars use progress as a 0–100 percentage of the duration.
 */
package com.tencent.karaoke.module.feeds.ui.card.controller

import android.view.View
import android.widget.SeekBar
import app.feed.convert.FeedExtraMapper
import app.ui.click.ViewCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feed.recommend.player.RecommendMediaPlayer
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import feed.card.SeekView

class RecommendSeekController(
    private val iCardPlaySeekView: SeekView,
    itemType: Int,
    innerEventDispatcher: CardEventDispatcher
) : RecommendBaseController(iCardPlaySeekView.view, itemType, innerEventDispatcher) {

    companion object {
        private const val TAG = "RecommendSeekController"
    }


    /**
     * True from onStartTrackingTouch until onStopTrackingTouch, so onProgress does not move the
     * back bar while the user holds it.
     */
    private var isProgressByUser = false
    /**
     * startTime is kept in seconds and endTime in milliseconds; endTime is divided by 1000 only
     * for the report.
     */
    private var startTime = 0
    private var endTime = 0


    override fun bindData(
        data: FeedData,
        rootView: View,
        fragment: KtvBaseFragment,
        position: Int,
        extraInfo: List<Any>?,
        feedClickListener: ViewCallback
    ) {
        super.bindData(data, rootView, fragment, position, extraInfo, feedClickListener)
        iCardPlaySeekView.bindData(
            FeedExtraMapper.buildExtraInfo(data),
            this.position,
            null,
            feedClickListener
        )
    }


    override fun onPrepare(player: RecommendMediaPlayer?) {
        super.onPrepare(player)
        iCardPlaySeekView.setSeekBackProgress(0)
        iCardPlaySeekView.setSeekProgress(0)

    }


    override fun onPrepareReady(player: RecommendMediaPlayer?) {
        super.onPrepareReady(player)
        // A null player gives a duration of 0, so every time shown below reads 00:00.
        val duration = player?.duration ?: 0
        LogUtil.i(TAG, " onPrepareReady  ${feedData?.songName} duration ${duration} ")

        // Example: a duration of 185000 ms gives 185 s, shown as 03:05.
        val durationSec = duration / 1000
        val allTime =
            String.format("%1\$02d:%2\$02d", durationSec / 60, durationSec % 60)
        iCardPlaySeekView.setAllTime(allTime)
        // Seek bar progress is a percentage of the track duration
        iCardPlaySeekView.setSeekBackChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The front seek bar mirrors the dragged back bar.
                iCardPlaySeekView.setSeekProgress(progress)
                // Example: progress 50 with a duration of 185000 gives 0.5 * 185000 = 92500 ms,
                // which is 92 s and is shown as 01:32.
                val currentTimeSec = ((seekBar?.progress ?: 0) / 100.0f * duration).toInt() / 1000
                val currentTime = String.format(
                    "%1\$02d:%2\$02d",
                    currentTimeSec / 60,
                    currentTimeSec % 60
                )
                iCardPlaySeekView.setCurrentTime(currentTime)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                LogUtil.d(TAG, "onStartTrackingTouch ")
                // Starting a drag swaps the back bar for the front bar and notifies the dispatcher
                // with false. onStopTrackingTouch reverses both.
                iCardPlaySeekView.setSeekBackVis(false)
                iCardPlaySeekView.setSeekVis(true)
                isProgressByUser = true
                startTime = ((seekBar?.progress ?: 0) / 100.0f * duration).toInt() / 1000
                val currentTime =
                    String.format("%1\$02d:%2\$02d", startTime / 60, startTime % 60)
                iCardPlaySeekView.setCurrentTime(currentTime)
                innerEventDispatcher.notifyOtherVisible(false, position)

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                LogUtil.d(TAG, "onStopTrackingTouch ")
                iCardPlaySeekView.setSeekBackVis(true)
                iCardPlaySeekView.setSeekVis(false)
                isProgressByUser = false
                innerEventDispatcher.notifyOtherVisible(true, position)
                // Example: progress 50 of 185000 ms gives 92500. The seek gets this value in
                // milliseconds, while the report gets startTime in seconds and endTime / 1000.
                endTime = ((seekBar?.progress ?: 0) / 100.0f * duration).toInt()
                innerEventDispatcher.notifyOnSeekToTime(feedData, endTime, position, player)
                feedData?.let {
                    FeedReporters.feedPageReporter.reportSeek(
                        it.userInfo.user.uin, it.songMid,
                        it.videoUrl, it.song.actId, it.song.ugcMask, startTime, endTime / 1000
                    )
                }

            }

        })

    }


    override fun onProgress(data: FeedData?, position: Int?, progress: Int, duration: Int) {
        super.onProgress(data, position, progress, duration)
        if (isProgressByUser) {
            LogUtil.i(TAG, "isProgressByUser 正在手动滑动")
            return
        }
        // Converts the player position to a percentage. Example: progress 30000 of a duration of
        // 120000 gives 25.
        iCardPlaySeekView.setSeekBackProgress((progress * 1.0f / duration * 100).toInt())
    }

    override fun onSeekVisible(isVisible: Boolean) {
        super.onSeekVisible(isVisible)
        // true gives the idle layout: back bar shown, front bar and status layout hidden. false
        // gives the same layout as onStartTrackingTouch.
        if (isVisible) {
            iCardPlaySeekView.setSeekBackVis(true)
            iCardPlaySeekView.setSeekVis(false)
            iCardPlaySeekView.setSeekStatusLayoutVis(false)
        } else {
            iCardPlaySeekView.setSeekBackVis(false)
            iCardPlaySeekView.setSeekVis(true)
            iCardPlaySeekView.setSeekStatusLayoutVis(true)
        }
    }
}
