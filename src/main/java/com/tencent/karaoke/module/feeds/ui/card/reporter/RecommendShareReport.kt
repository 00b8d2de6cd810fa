/*
 * Reports share clicks on recommend cards by passing the source page, the card position and item
 * fields to FeedReporter.reportShare. Items of type 1792 are reported with their album id and
 * empty song fields. Other items are reported with song mid and video URL, but only when their
 * common part exists. When mFeedData is null, nothing is sent.
 */
package com.tencent.karaoke.module.feeds.ui.card.reporter

import android.text.TextUtils
import com.tencent.karaoke.module.feeds.controller.ShareBaseController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost
import com.tencent.karaoke.module.feeds.report.FeedReporter

class RecommendShareReport constructor(mFeedContainer: FeedListHost): ShareBaseController(mFeedContainer) {

    override fun clickReport() {
        if (SwordSwitches.switches12 != null && (SwordSwitches.switches12[102].toInt() shr 5 and 0x1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 27222).isSupported) {
                return
            }
        }
        mFeedData?.let {
            // actId comes from the song only when a song exists and its actUrl is non-empty;
            // otherwise it is 0.
            val actId = it.song.let { song ->
                if (song != null && !TextUtils.isEmpty(song.actUrl)) song.actId else 0
            }
            // Type 1792 items send albumId with empty song mid and video URL, and they need no
            // common part.
            if (it.isType(1792)) {
                FeedReporter.reportShare(mFeedContainer.getFromPage(),
                    it.isType(1792), mPosition,
                    it.userInfo.user.uin, "", "", it.album.albumId, actId, it.songFlags, true)
            } else {
                // Non-1792 items without a common part leave the method without any report.
                if (it.common == null) {
                    return
                }
                FeedReporter.reportShare(mFeedContainer.getFromPage(),
                    it.isType(1792), mPosition,
                    it.userInfo.user.uin, it.songMid, it.videoUrl, "", actId, it.songFlags, true)
            }
        }
    }
}
