/*
 * Declares a feed controller base whose subclasses supply a report id and a click report.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class BaseClickController(feedContainer: FeedListHost) : FeedController(feedContainer) {
    abstract val reportId: Int

    abstract fun clickReport()
}
