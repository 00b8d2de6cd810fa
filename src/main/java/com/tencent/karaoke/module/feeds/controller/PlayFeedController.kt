/*
 * Abstract FeedController whose subclasses receive the song play-times text through setText.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class PlayFeedController(
    feedContainer: FeedListHost
) : FeedController(feedContainer) {

    abstract fun setText(songPlayTimes: String)
}
