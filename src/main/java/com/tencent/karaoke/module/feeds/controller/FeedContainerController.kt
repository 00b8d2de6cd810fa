/*
 * Abstract FeedController subtype that only passes the host up.
 */
package com.tencent.karaoke.module.feeds.controller

import app.feed2.FeedListHost

abstract class FeedContainerController(feedContainer: FeedListHost): FeedController(feedContainer){

}
