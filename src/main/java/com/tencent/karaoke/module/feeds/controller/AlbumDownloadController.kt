package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import com.tencent.karaoke.common.database.entity.feeds.FeedData

/**
 * Downloads works of an album as the album download page chose them (its result 108): the chosen
 * ugc ids, this month's counts and whether the monthly limit applies.
 */
interface AlbumDownloadController : FeedActionController {
    fun setUseNum(useNum: Boolean)

    fun setUgcIds(ugcIds: ArrayList<String>)

    fun setAlbumNum(albumNum: Long)

    fun setNewNum(newNum: Long)

    fun setLimitFlag(limitFlag: Boolean)

    fun setAlbumId(albumId: String?)

    fun setAlbumFeed(albumFeed: FeedData?)
}

/**
 * The download itself is SoloAlbumDownloadController's: the chosen ids, the counts shown in its
 * confirmation (when the monthly numbers are used) and the confirmation first (when limited).
 */
class AlbumDownloadControllerImpl(feedContainer: FeedListHost) : FeedController(feedContainer), AlbumDownloadController {
    private val download = SoloAlbumDownloadController(feedContainer)
    private var albumId: String? = null

    override fun setUseNum(useNum: Boolean) = download.setFollowed(useNum)

    override fun setUgcIds(ugcIds: ArrayList<String>) = download.setTags(ugcIds)

    override fun setAlbumNum(albumNum: Long) = download.setAlbumId(albumNum)

    override fun setNewNum(newNum: Long) = download.setTimestamp(newNum)

    override fun setLimitFlag(limitFlag: Boolean) = download.setSolo(limitFlag)

    override fun setAlbumId(albumId: String?) {
        this.albumId = albumId
    }

    override fun setAlbumFeed(albumFeed: FeedData?) {
        if (albumFeed != null) bindData(albumFeed, mPosition)
    }

    override fun bindData(model: FeedData, adapterPosition: Int) {
        super.bindData(model, adapterPosition)
        download.bindData(model, adapterPosition)
    }

    override fun excute() {
        download.excute()
    }
}
