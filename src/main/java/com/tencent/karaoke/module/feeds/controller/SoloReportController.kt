/*
 * Abstract base requiring subclasses to report solo state as an Int and to report clicks.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class SoloReportController(feedContainer: FeedListHost) :
    FeedController(feedContainer) {

    abstract fun reportSoloState(isSolo: Boolean): Int

    abstract fun clickReport()
}
