/*
 * On setText, puts the url in a bundle under the key "url" and opens a web activity through the
 * WebBridge service.
 */
package com.tencent.karaoke.module.feeds.controller

import android.os.Bundle
import app.feed2.FeedListHost
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge

class FeedsWebController(feedContainer: FeedListHost) : PlayFeedController(feedContainer) {

    override fun setText(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        (ServiceLocator2.get(WebBridge::class) as WebBridge).startWebActivity(mFeedContainer.activity, bundle)
    }
}
