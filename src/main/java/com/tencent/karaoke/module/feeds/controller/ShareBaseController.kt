/*
 * Base for share controllers that keeps the page and family id a share comes from, plus an
 * optional RecReport, for subclasses to use. Despite their names, getFromPage and getFamilyId
 * store their argument, unless the switch-guarded SwordProxy call handles it first. clickReport
 * does nothing by default.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.karaoke.common.reporter.RecReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.feed2.FeedListHost

abstract class ShareBaseController(feedContainer: FeedListHost) :
    FeedController(feedContainer) {

    open var shareFromPage: Int = 0

    open var shareFamilyId: Int = 0

    /**
     * Starts null and is never assigned here, so subclasses must set it before reading it.
     */
    open var recReport: RecReport? = null

    open fun getFromPage(fromPage: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[205].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(fromPage, this, 37647).isSupported) return
        shareFromPage = fromPage
    }

    open fun getFamilyId(familyId: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[205].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(familyId, this, 37642).isSupported) return
        shareFamilyId = familyId
    }

    open fun clickReport() {

    }
}
