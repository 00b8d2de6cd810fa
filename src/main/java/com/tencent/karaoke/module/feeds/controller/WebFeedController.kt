/*
 * Opens a web activity from setText: the url is passed through appendFromPage with 1099, stored
 * under the url key, and handed with the host activity to the WebBridge service.
 */
package com.tencent.karaoke.module.feeds.controller

import android.os.Bundle
import app.feed2.FeedListHost
import app.ralroza.webservice.WebBridge
import com.tencent.karaoke.common.reporter.IntrinsicsUtil as FromPageUrlBuilder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator2

class WebFeedController(mFeedContainer: FeedListHost) : PlayFeedController(mFeedContainer) {
    override fun setText(url: String) {
        val swordSwitches = SwordSwitches.switches12
        // When bit 7 of switches12[65] is set and SwordProxy reports the call supported, no web
        // activity is started.
        if (swordSwitches != null && swordSwitches[65].toInt() shr 7 and 0x1 > 0 && SwordProxy.proxyOneArg(url, this, 26928).isSupported) {
            return
        }
        val args = Bundle()
        args.putString("url", FromPageUrlBuilder.appendFromPage(url, 1099))
        val bridge = ServiceLocator2.get(WebBridge::class)
        bridge.startWebActivity(mFeedContainer.getActivity(), args)
    }
}
