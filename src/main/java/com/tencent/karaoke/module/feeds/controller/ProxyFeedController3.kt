/*
 * Controls activity feeds. It binds data and views both to itself and to an optional
 * proxyController, and on execute resolves the activity URL and hands it to the proxy. excute
 * needs a song with a non-zero actId. It then sends a detail exposure report, falls back to a URL
 * built from the actId when the song's actUrl is empty, and calls setText. Every method first
 * checks a bit in SwordSwitches.switches16 and stops when SwordProxy reports the call as
 * supported.
 */
package com.tencent.karaoke.module.feeds.controller

import android.view.View
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.karaoke.module.feeds.report.WebContestReporter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import android.text.TextUtils
import app.feed2.FeedListHost
import app.url.EvvivoUrlConfig

/**
 * 处理活动动态的点击，并代理本身逻辑到proxyController
 */
class ProxyFeedController3(mFeedContainer: FeedListHost, val proxyController: PlayFeedController?) : PlayFeedController(mFeedContainer) {
    override fun bindData(model: FeedData, position: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[198].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(model, position), this, 37591).isSupported) return
        // The superclass binds first, so this controller's own state is set before the proxy
        // receives the same model and position.
        super.bindData(model, position)
        proxyController?.bindData(model, position)
    }

    override fun bindView(contentView: View?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[200].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(contentView, this, 37603).isSupported) return
        // Same order as bindData: own view binding first, then the proxy's, which is skipped when
        // proxyController is null.
        super.bindView(contentView)
        proxyController?.bindView(contentView)
    }

    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[201].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37610).isSupported) return

        val feedData = mFeedData ?: return
        val songData = feedData.song ?: return
        val activityId = songData.actId
        var strActUrl = songData.actUrl
        if (activityId == 0){
            return
        }

        // The exposure report is sent before the URL is resolved, so it goes out even when actUrl
        // is empty.
        FeedReporters.exposureReporter.report(WebContestReporter.buildDetailReport(activityId.toLong()))
        if (TextUtils.isEmpty(strActUrl)) {
            // Only an empty actUrl is replaced; a non-empty one is used as is.
            strActUrl = EvvivoUrlConfig.getDasaiActUrl(activityId)
        }
        setText(strActUrl)
    }

    override fun setText(url: String) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[202].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(url, this, 37623).isSupported) return
        // Does not call super, so the text goes only to proxyController and is dropped when it is
        // null.
        proxyController?.setText(url)
    }
}
