/*
 * Base for like controllers, which must report clicks and writes; onLikeUpdateFinished is an
 * optional no-op hook.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class FeedLikeControllerBase(feedContainer: FeedListHost) : FeedController(feedContainer) {

    open fun onLikeUpdateFinished() {}

    abstract fun clickReportR()
    abstract fun clickReportW(likeNum: Long)
}
