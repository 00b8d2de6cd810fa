/*
 * Builds the click report and solo-state code for a feed row from the bound FeedData, the assigned
 * source id and whether the host page has more data.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

class SourceSoloFeedController(mFeedContainer: FeedListHost) : SoloReportController(mFeedContainer) {

    /**
     * Reported as-is by clickReport, so it stays 0 unless assigned before a click.
     */
    var sourceId = 0L

    override fun clickReport() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[262].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 2100).isSupported
        ) return
        mFeedData?.let {
            // 1 by default; type 1792 gives 2, else type 2048 gives 3, with 1792 checked first.
            var fNum = 1
            if (it.isType(1792))
                fNum = 2
            else if (it.isType(2048))
                fNum = 3

            var albumId = ""
            var roomId = ""
            var showId = ""
            var mid = 0
            var maskFlag = false
            it.album?.let {
                albumId = it.albumId
            }
            it.cellLive?.let {
                roomId = it.roomId
                showId = it.showId
            }
            it.song?.let {
                // A non-empty actUrl both sends the song's actId and sets the mask flag, reported
                // as 1; otherwise both are 0.
                if (!StringUtils.isEmpty(it.actUrl)) {
                    mid = it.actId
                    maskFlag = true
                }
            }

            // The page flag is 1 while more data exists and 2 at the end.
            KaraokeProvider.getReporter().feedsReporter.reportFeedClick(
                fNum,
                if (maskFlag) 1 else 0,
                sourceId,
                if (mFeedContainer.hasMoreData()) 1 else 2,
                it.songMid,
                it.videoUrl,
                mid,
                it.songFlags,
                0L,
                albumId,
                roomId,
                showId
            )
        }
    }

    override fun reportSoloState(isSolo: Boolean): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[261].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(isSolo, this, 2095)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Four codes: a solo feed with more data gives 1205, and a non-solo one at the list's end
        // gives 1204.
        return if (mFeedContainer.hasMoreData()) {
            if (isSolo) 1205 else 1203
        } else {
            if (isSolo) 1206 else 1204
        }
    }
}
