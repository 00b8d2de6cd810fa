/*
 * Abstract feed controller base storing an integer mode that setMode writes; subclasses define
 * getMode.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class AbstractModeFeedController(feedContainer: FeedListHost) :
    FeedController(feedContainer) {
    @JvmField
    var mode = 0
    abstract fun getMode(): Int
    open fun setMode(mode: Int) {
        this.mode = mode
    }

    companion object
}
