/*
 * Abstract FeedController that takes an album, its owner and related display state such as tags,
 * follow and solo flags through setters, leaving storage and use to subclasses.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost
import obmelin.UserInfo
import obmelin.WebappSoloAlbumInfo
import java.util.ArrayList

abstract class LikeFeedController(
    feedContainer: FeedListHost
) : FeedController(feedContainer) {

    abstract fun setSolo(isSolo: Boolean)

    /**
     * 设置tag
     */
    abstract fun setTags(tags: ArrayList<String>)

    abstract fun setAlbumInfo(albumInfo: WebappSoloAlbumInfo)

    abstract fun setUserInfo(userInfo: UserInfo)

    abstract fun setAlbumId(albumId: Long)

    abstract fun setFollowed(followed : Boolean)

    abstract fun setTimestamp(timestamp_ms : Long)
}
