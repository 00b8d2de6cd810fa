/*
 * Takes over fan-club Evvivo URLs that the caller would otherwise open as given. intercept decides
 * whether the URL needs filling and renames fromreport to frompage. It then opens the page at
 * once, or, when FansStarPendantCtrl has no fan club info yet, stores the URL in a listener and
 * opens it on the next onUpdate. startFansClubWebPage appends the role, isNewGuide and isFollow
 * values that are missing, then unregisters the listener.
 */
package com.tencent.karaoke.module.live.service.enter

import android.app.Activity
import android.os.Bundle
import app.live.fanstar.FansStarListener
import app.live.fanstar.FansStarPendantCtrl
import app.live.fanstar.LiveFansClubController
import app.log4.Logger2
import app.ralroza.webservice.WebBridge
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.live.guide.LiveGuideHelper
import service.ServiceLocator2
import java.lang.ref.WeakReference

/**
 * Takes over fan-club Evvivo URLs that lack role or isFollow. It fills those in and opens the page
 * itself.
 */
class LiveEnterFansClubAction(
    private val activity: Activity?,
    private val isAnchor: Boolean,
) : LiveEnterAction {
    /**
     * Kept so startFansClubWebPage can remove the same reference that intercept registered; the
     * listener is itself a field, so it stays reachable while this action lives.
     */
    private var fansClubWeakRef: WeakReference<FansStarListener>? = null

    private val fansClubListener = object : FansStarListener {
        // The URL to open when onUpdate fires; a second intercept before then overwrites it.
        var url = ""

        override fun onQuadeLioAction(giftItem: GiftItem?) {
        }

        override fun onUpdate() {
            Logger2.info(TAG, "onFanClubInfoUpdate, start fans club")
            startFansClubWebPage(url)
        }
    }

    override fun intercept(evvivoUrl: String): Boolean {
        val needsFansClubPage = needsFansClubPage(evvivoUrl)
        val url = normalizeFansClubUrl(evvivoUrl)
        // The normalized URL is used only here; when this returns false, the caller opens its
        // original evvivoUrl.
        if (needsFansClubPage) {
            val fansClubInfo = LiveContext.getLiveController()
                .getModule(FansStarPendantCtrl::class.java)
                ?.fanClubInfo
            if (fansClubInfo == null) {
                Logger2.info(TAG, "fansClubInfo is null, register fansClubInfo listener")
                fansClubListener.url = url
                fansClubWeakRef = WeakReference(fansClubListener)
                LiveContext.getLiveController()
                    .getModule(FansStarPendantCtrl::class.java)
                    ?.addListener(fansClubWeakRef!!)
            } else {
                Logger2.info(TAG, "fansClubInfo is not null, start fans club")
                startFansClubWebPage(url)
            }
        }
        return needsFansClubPage
    }

    private fun normalizeFansClubUrl(url: String): String {
        if (!url.contains("evvivo=fan-club")) {
            return url
        }

        return url.replace("fromreport", "frompage")
    }

    private fun needsFansClubPage(url: String): Boolean {
        if (!url.contains("evvivo=fan-club")) {
            return false
        }

        // Example: "evvivo=fan-club&role=1" lacks isFollow, so it is taken over; with both role=
        // and isFollow= present it is left to the caller.
        return !(url.contains("role=") && url.contains("isFollow="))
    }

    private fun startFansClubWebPage(url: String) {
        val fansClub = LiveContext.getLiveController().getModule(LiveFansClubController::class.java)
        val isFansClubMember = fansClub?.isFan() ?: false

        // Role is 0 for isAnchor, 1 for a fan club member and 2 otherwise; the guide helpers are
        // called only for roles 0 and 1, and role 2 always sends isNewGuide 0.
        val (role, isNewGuide) = if (isAnchor) {
            Pair(0, LiveGuideHelper.consumeAnchorNewGuide())
        } else {
            if (isFansClubMember) {
                Pair(1, LiveGuideHelper.consumeFansNewGuide())
            } else {
                Pair(2, 0)
            }
        }
        val isFollow = LiveContext.getLiveController().getLiveRoom().isFollowed

        val newUrl = StringBuilder(url)
        // Values already in the URL are kept, and each missing one is appended with '&', so
        // "...evvivo=fan-club&role=1" for a member who does not follow gains "&isNewGuide=" with
        // the member guide value, then "&isFollow=0".
        if (!url.contains("role=")) {
            newUrl.append("&role=$role")
        }
        if (!url.contains("isNewGuide=")) {
            newUrl.append("&isNewGuide=$isNewGuide")
        }
        if (!url.contains("isFollow=")) {
            newUrl.append("&isFollow=${if (isFollow) 1 else 0}")
        }
        val bundle = Bundle().apply { putString("url", newUrl.toString()) }
        ServiceLocator2.get<WebBridge>(WebBridge::class).startWebActivity(activity, bundle)

        // page is opened
        LiveContext.getLiveController()
            .getModule(FansStarPendantCtrl::class.java)
            ?.removeListener(fansClubWeakRef)
    }

    companion object {
        private const val TAG = "LiveEnterFansClubAction"
    }
}
