package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.PageOpener
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter

/** A click on a KTV room feed: enters the room the feed shows. */
interface FeedKtvController : FeedActionController

/** Reports entering a room from the feed, with the row and the room's ids and owner. */
class FeedKtvDelegate(private val feedContainer: FeedListHost) {
    fun reportRoomEnter(data: FeedData, position: Int) {
        val ktv = data.ktv ?: return
        FeedsUIReporter.reportRoomEnterFromFeed(position, data.userInfo?.user?.uin, ktv.roomId, ktv.showId, ktv.gameType, ktv.anchorUid)
    }
}

class FeedKtvControllerImpl(feedContainer: FeedListHost, private val delegate: FeedKtvDelegate) :
    FeedController(feedContainer), FeedKtvController {
    /** A feed without a KTV cell or room id enters nothing. */
    override fun excute() {
        val data = mFeedData ?: return
        val roomId = data.ktv?.roomId
        if (roomId.isNullOrEmpty()) return
        delegate.reportRoomEnter(data, mPosition)
        PageOpener.openRoom(mFeedContainer.getFragment(), QuariDorEnterParam(roomId))
    }
}
