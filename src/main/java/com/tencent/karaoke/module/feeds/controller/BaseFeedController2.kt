/*
 * An abstract FeedController subtype that declares no members of its own.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class BaseFeedController2(
    feedContainer: FeedListHost
) : FeedController(feedContainer) {

}
