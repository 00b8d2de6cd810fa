/*
 * Extends FeedController with abstract selection, exposure and removal callbacks and action
 * reporting queries that every concrete subclass must implement.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class BaseFeedController(
    feedContainer: FeedListHost
) : FeedController(feedContainer) {

    abstract fun onSelected()

    abstract fun onRemoved()

    abstract fun onExpose()

    abstract fun getActionType(): Int

    abstract fun getActionCount(): Int

    abstract fun clickReport()
}
