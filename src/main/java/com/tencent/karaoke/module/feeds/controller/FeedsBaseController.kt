/*
 * An empty abstract base that adds nothing to FeedController.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class FeedsBaseController(feedContainer: FeedListHost) : FeedController(feedContainer) {

}
