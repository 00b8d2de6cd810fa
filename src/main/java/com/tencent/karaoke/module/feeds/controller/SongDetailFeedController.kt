package com.tencent.karaoke.module.feeds.controller

import android.os.Bundle
import android.text.TextUtils
import app.feed2.FeedListHost
import com.tencent.karaoke.module.feeds.report.FeedReporter
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellSong
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import router.Router

class SongDetailFeedController(mFeedContainer: FeedListHost) : AbstractFeedActionController(mFeedContainer) {
    override fun excute() {
        val swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[210].toInt() shr 4 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 37685).isSupported) {
            return
        }
        // Without bound data or a song, there is no navigation and no report.
        val mFeedData = mFeedData ?: return
        val cellSong: CellSong = mFeedData.song ?: return
        val bundle = Bundle()
        bundle.putString("kge_mid", cellSong.songId)
        bundle.putString("song_name", cellSong.name)
        bundle.putBoolean("is_all_data", false)
        bundle.putInt("from_page", mFeedContainer.getFromPage())
        // Navigation gets no context argument, unlike the album route that passes the host
        // activity.
        Router.getInstance().build("/vodpage/song").withBundle("extra_bundle", bundle).navigation()
        // The activity id is reported only when the song has an activity link, and the position is
        // sent one-based.
        val actId: Int = if (!TextUtils.isEmpty(cellSong.actUrl)) cellSong.actId else 0
        FeedReporter.reportSongDetail(
            mFeedContainer.getFromPage(),
            false,
            mPosition + 1,
            mFeedData.userInfo?.user?.uin,
            mFeedData.getSongMid(),
            mFeedData.getVideoUrl(),
            actId,
            mFeedData.songFlags
        )
    }
}
