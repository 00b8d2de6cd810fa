/*
 * Abstract feed controller bound to a FeedListHost, adding nothing to FeedController.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class AbstractFeedActionController(feedContainer: FeedListHost) :
    FeedController(feedContainer)
