package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

/**
 * Declares no members of its own. It only makes FeedController an abstract base for subclasses.
 */
abstract class AbstractFeedController3(feedContainer: FeedListHost) : FeedController(feedContainer)
