/*
 * Wraps an optional BaseClickController to open the recording entry for a feed's song and to
 * delegate the click report to it. excute uses the bound feed's song and common data to build a
 * solo recording request through the RecordService2 resolved by ServiceLocator2. It then calls
 * clickReport, which forwards to the wrapped controller. Binding updates this controller first and
 * then the wrapped one, and reportId comes from the wrapped controller or is 0 without one. Each
 * method yields to the Sword proxy when its switch bit is set and the proxy reports support.
 */
package com.tencent.karaoke.module.feeds.controller

import android.view.View
import app.feed2.FeedListHost
import app.recording.bridge.RecordService2
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator2

/**
 * 录制入口点击控制器
 */
class RecordEntryProxyController(
    mFeedContainer: FeedListHost,
    private val proxyController: BaseClickController?
) : BaseClickController(mFeedContainer) {

    override val reportId: Int
        get() {
            val switches = SwordSwitches.switches16
            if (switches != null && ((switches[201].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 37612)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // 0 when there is no wrapped controller; excute passes this value as the recording
            // request's from page.
            return proxyController?.reportId ?: 0
        }


    override fun clickReport() {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[202].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37618).isSupported) {
            return
        }
        proxyController?.clickReport()
    }

    override fun bindData(data: FeedData, position: Int) {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[199].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 37594).isSupported) {
            return
        }
        super.bindData(data, position)
        // The wrapped controller is bound to the same data and position, so the clickReport that
        // excute forwards to it reports the same feed.
        proxyController?.bindData(data, position)
    }

    override fun bindView(view: View?) {
        val switches = SwordSwitches.switches16
        if (switches != null && (switches[200].toInt() and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 37601).isSupported) {
            return
        }
        super.bindView(view)
        proxyController?.bindView(view)
    }

    override fun excute() {
        val switches = SwordSwitches.switches16
        if (switches != null && ((switches[200].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 37606).isSupported) {
            return
        }
        mFeedData?.run {
            // Feeds that lack common or song open no recording entry.
            if (common == null || song == null) {
                return
            }
            val reportId = reportId
            val builder = ServiceLocator2.resolve(RecordService2::class)
                .enterRecord().setSongInfo(song.songId, common.feedId, song.name, songFlags).setFromPage(reportId)
            // The song's activity id and name are set on the request before buildSolo, and the
            // click is reported only after the request has been built.
            builder.setActId(song.actId).setActName(song.actName).buildSolo()
            clickReport()
        }
    }
}
