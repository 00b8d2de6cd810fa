/*
 * An abstract FeedController subclass that adds no members of its own.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class FeedBaseController(feedContainer: FeedListHost) : FeedController(feedContainer) {

}
