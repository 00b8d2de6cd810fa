/*
 * Abstract base class that passes its feed list host unchanged to FeedController.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class BaseFeedController4(feedContainer: FeedListHost):FeedController(feedContainer)
