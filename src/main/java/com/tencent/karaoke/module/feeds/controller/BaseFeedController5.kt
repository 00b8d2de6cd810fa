/*
 * Abstract base for feed controllers that adds nothing to FeedController's own behaviour.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class BaseFeedController5(feedContainer: FeedListHost) :
    FeedController(feedContainer) {

}
