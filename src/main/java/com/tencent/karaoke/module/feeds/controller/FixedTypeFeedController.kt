/*
 * Mode controller whose getMode always returns the fixed value 62.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

/**
 * 固定type处理的Feed控制器
 */
class FixedTypeFeedController(mFeedContainer: FeedListHost) : AbstractModeFeedController(mFeedContainer) {

    override fun getMode(): Int = 62
}
