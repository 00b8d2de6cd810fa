/*
 * Reports a click on the bound feed item through FeedReporter, sending the album id for items of
 * type 1792 and the song mid and video URL otherwise.
 */
package com.tencent.karaoke.module.feeds.controller

import android.text.TextUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost
import com.tencent.karaoke.module.feeds.report.FeedReporter

class FeedClickReportController(mFeedContainer: FeedListHost) : ShareBaseController(mFeedContainer) {
    override fun clickReport() {
        val swordSwitches = SwordSwitches.switches12
        // If bit 2 of switches12[68] is set and SwordProxy says the call is supported, the method
        // returns without reporting.
        if (swordSwitches != null && (swordSwitches[68].toInt() shr 2 and 0x01) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 26947).isSupported) {
                return
            }
        }
        val fbData = mFeedData ?: return
        val song = fbData.song
        // actId is sent only when the song exists with a non-empty actName; otherwise 0 is sent.
        val actId = if (song != null && !TextUtils.isEmpty(song.actName)) song.actId else 0
        if (fbData.isType(1792)) {
            FeedReporter.reportFeedClick(
                mFeedContainer.getFromPage(),
                fbData.isType(1792),
                mPosition,
                fbData.userInfo.user.uin, "", "", fbData.album.albumId, actId, fbData.songFlags, false
            )
        } else {
            // Items not of type 1792 need common data; without it nothing is reported.
            if (fbData.common == null) {
                return
            }
            FeedReporter.reportFeedClick(
                mFeedContainer.getFromPage(),
                fbData.isType(1792),
                mPosition,
                fbData.userInfo.user.uin, fbData.songMid, fbData.videoUrl, "", actId, fbData.songFlags, false
            )
        }
    }

}
