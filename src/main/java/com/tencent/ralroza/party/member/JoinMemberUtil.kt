/*
 * Builds a web page URL for joining a party room's membership and opens it in a web activity.
 * Callers go through requestJoin or requestOpen, which wait on LoginApi.runAfterLogin before
 * calling openEvvivo; openEvvivo can also be called directly. Any argument the caller leaves empty
 * is filled from the room info and room level info held by QuariDorEventDispatcher's data manager,
 * so the result depends on that shared state at call time. Each public method first checks a
 * SwordSwitches bit and returns early when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.party.member

import android.app.Activity
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import app.login.LoginApi
import service.ServiceLocator
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge
import java.net.URLEncoder

object JoinMemberUtil {
    private const val TAG = "JoinMemberUtil"

    /** requestOpen, under the name the party info page's join button calls. */
    fun requestJoin(
        activity: Activity,
        scene: String,
        cover: String = "",
        intro: String = "",
        kbcount: String = "",
        level: String = "",
        memberMaxCount: String = "",
        memberCount: String = ""
    ) = requestOpen(activity, scene, cover, intro, kbcount, level, memberMaxCount, memberCount)

    /**
     * Only defers to openEvvivo; any field left empty here is filled from room data there.
     */
    fun requestOpen(
        activity: Activity,
        scene: String,
        cover: String = "",
        intro: String = "",
        kbcount: String = "",
        level: String = "",
        memberMaxCount: String = "",
        memberCount: String = ""

    ) {
        // When this bit of switches3 is set and SwordProxy handles the call, both the login step
        // and the page opening are skipped.
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[110].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    activity,
                    scene,
                    cover,
                    intro,
                    kbcount,
                    level,
                    memberMaxCount,
                    memberCount
                ), this, 5682
            ).isSupported
        ) {
            return
        }
        // openEvvivo is called only from the callback handed to runAfterLogin, never directly from
        // here.
        ServiceLocator.getInstance().get(LoginApi::class.java).runAfterLogin(open@{
            // The switch is read again inside the callback because the callback may run at a
            // different time than the outer check; returning here skips only openEvvivo.
            val lambdaSwitches = SwordSwitches.switches3
            if (lambdaSwitches != null && (lambdaSwitches[117].toInt() and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(
                        activity,
                        scene,
                        cover,
                        intro,
                        kbcount,
                        level,
                        memberMaxCount,
                        memberCount
                    ), null, 5737
                ).isSupported
            ) {
                return@open
            }
            openEvvivo(
                activity,
                scene,
                cover,
                intro,
                kbcount,
                level,
                memberMaxCount,
                memberCount
            )
        }, false, 2, 1129)

    }

    /**
     * Merges caller values with room data and launches the page. A non-empty argument is always
     * used as given. An empty one stays empty when the dispatcher, the data manager or the
     * matching info object is null. requestOpen never passes explicitRoomId, so on that path the
     * room number comes only from room info.
     */
    fun openEvvivo(
        activity: Activity,
        scene: String,
        cover: String = "",
        intro: String = "",
        kbcount: String = "",
        level: String = "",
        memberMaxCount: String = "",
        memberCount: String = "",
        explicitRoomId: String = ""
    ) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[111].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    activity,
                    scene,
                    cover,
                    intro,
                    kbcount,
                    level,
                    memberMaxCount,
                    memberCount,
                    explicitRoomId
                ), this, 5692
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            TAG,
            "openEvvivo -> scene=$scene  cover=$cover  intro=$intro  kbcount=$kbcount  level=$level" +
                    " memberMaxCount=$memberMaxCount memberCount=$memberCount"
        )
        // The copies start as the caller's values, which go into the URL without encoding; only
        // the cover, name and room id taken from room info are URL-encoded below.
        var newCover = cover
        var newIntro = intro
        var newkbcount = kbcount
        var newlevel = level
        var newMemberCount = memberCount
        var newRoomId = explicitRoomId
        var newMemberMaxCount = memberMaxCount

        QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomInfo()?.let {
            LogUtil.d(TAG, "openEvvivo -> current roominfo no is null")
            if (cover.isEmpty()) {
                newCover = URLEncoder.encode(it.strFaceUrl, "UTF-8")
            }
            if (intro.isEmpty()) {
                // URLEncoder turns spaces into '+', so they are swapped for '%20': "My Room"
                // becomes "My+Room" and then "My%20Room". The face URL and the room id do not get
                // this swap.
                newIntro = URLEncoder.encode(it.strName, "UTF-8").replace("+", "%20")
            }
            if (kbcount.isEmpty()) {
                newkbcount = it.uMemberNeedKbNum.toString()
            }
            if (memberCount.isEmpty()) {
                newMemberCount = it.uCurMemberNum.toString()
            }
            if (explicitRoomId.isEmpty()) {
                // A null strExplicitRoomId leaves roomNumber empty in the URL.
                it.strExplicitRoomId?.let {
                    newRoomId = URLEncoder.encode(it, "UTF-8")
                }
            }
        }
        // Level and member limit come from a separate level info object, so they can be filled
        // even when room info is null, and the reverse.
        QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomLevelInfo()?.let {
            LogUtil.d(TAG, "openEvvivo -> current level info no is null")
            if (level.isEmpty()) {
                newlevel = it.uCurLevel.toString()
            }
            if (memberMaxCount.isEmpty()) {
                newMemberMaxCount = it.uCurMaxMemberNum.toString()
            }
        }
        // Every parameter is appended with a leading '&' in a fixed order, and an empty value
        // still appears, for example as "&level=".
        val url = EvvivoUrlConfig.joinMemberNoLevelUrl +
                "&scene=" + scene +
                "&cover=" + newCover +
                "&intro=" + newIntro +
                "&kbcount=" + newkbcount +
                "&level=" + newlevel +
                "&memberMaxCount=" + newMemberMaxCount +
                "&memberCount=" + newMemberCount +
                "&roomNumber=" + newRoomId
        LogUtil.d(TAG, " openEvvivo url=$url")

        val bundle = Bundle()
        bundle.putString("url", url)
        ServiceLocator.get<WebBridge>(
            WebBridge::class
        ).startWebActivity(activity, bundle)
        // The open is reported after the web activity is requested, once for each call that gets
        // past the guard.
        KaraokeProvider.getReporter().seltaLix.reportOpen()
    }
}
