/*
 * On setText, passes the url and 1099 through appendFromPage, then opens a web activity through
 * the WebBridge service.
 */
package com.tencent.karaoke.module.feeds.controller

import android.os.Bundle
import com.tencent.karaoke.common.reporter.IntrinsicsUtil as FromPageUrlBuilder
import app.feed2.FeedListHost
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge

class FeedsWebUrlController(feedContainer: FeedListHost) : PlayFeedController(feedContainer) {
    override fun setText(url: String) {
        val bundle = Bundle()
        // The bundle holds the rewritten url, not the raw one passed in.
        bundle.putString("url", FromPageUrlBuilder.appendFromPage(url, 1099))
        (ServiceLocator2.get(WebBridge::class) as WebBridge).startWebActivity(mFeedContainer.activity,bundle)
    }
}
