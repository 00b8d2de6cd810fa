/*
 * Builds the web page URLs used for PK invitations and for the PK rank page of the current live
 * room. getPkInviteUrl chooses between a season rank invite page and PkInviteEvvivoConfig's invite
 * URL, based on the season status in the live controller's page info. getPkScoreSupportPageUrl
 * picks a season id from the current PK type and passes it to getPkRankPageUrl. Each URL comes
 * from a template whose %-placeholders are replaced. The rank invite template may be overridden by
 * a JSON value stored under the "Live"/"PkRankDialogUrl" config key.
 */
package com.tencent.karaoke.module.pk

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import room.pk.PkInviteEvvivoConfig
import org.json.JSONException
import org.json.JSONObject
import util.text.StringUtils

object PkUrlBuilder {
    /**
     * The JSONException comes from getRankInviteEvvivoUrl when the configured value is not valid
     * JSON; it is not caught here.
     */
    @Throws(JSONException::class)
    fun getPkInviteUrl(roomId: String, tabName: String): String {
        // Hot-fix hook: a loaded patch may supply the result instead
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[252].toInt() shr 0) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomId, tabName), this, 16417)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        var result: String
        LogUtil.i("LivePKMatchConfig", "getPKInviteUrl state:${LiveContext.liveController?.controllerInfo?.pageInfoRsp?.emSeasonStatus}")
        // Season status 1, 2 or 3 opens the rank invite page; any other value, including null when
        // no page info is loaded, uses PkInviteEvvivoConfig.
        when (LiveContext.liveController?.controllerInfo?.pageInfoRsp?.emSeasonStatus) {
            // For season statuses 1, 2 and 3, the tab "RECOMMENDED" is renamed "RANK" and other
            // tabs pass through unchanged. For example, ("r1", "RECOMMENDED") asks for a rank
            // invite page with tab RANK.
            1,
            3,
            2 -> {
                // 赛季排行榜
                result = getRankInviteEvvivoUrl("live", roomId, if(tabName == "RECOMMENDED") "RANK" else tabName)

            }
            else -> {
                // Every other status, including a null status when page info is not loaded, uses
                // the generic invite URL with the tab unchanged.
                result = PkInviteEvvivoConfig.buildPkInviteUrl("live", roomId, tabName)
            }
        }
        LogUtil.i("LivePKMatchConfig", "getPKInviteUrl url：$result")

        return result
    }

    fun getPkScoreSupportPageUrl(): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[254].toInt() shr 2) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 16435)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        var result: String
        LogUtil.i("LivePKMatchConfig", "getPKScoreSupportPageUrl state:${LiveContext.liveController?.controllerInfo?.pkInfo?.uPkType}")
        // Only PK type 1 uses the page info's season id. Any other type, or missing PK info, gives
        // "0".
        val seasonRoomId = if (LiveContext.liveController?.controllerInfo?.pkInfo?.uPkType == 1L) {
            LiveContext.liveController?.controllerInfo?.pageInfoRsp?.uSeasonId.toString()
        } else {
            "0"
        }
        result = getPkRankPageUrl(seasonRoomId)
        LogUtil.i("LivePKMatchConfig", "getPKScoreSupportPageUrl url：$result")

        return result
    }

    fun getPkRankPageUrl(seasonId: String): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[255].toInt() shr 2) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(seasonId, this, 16443)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        val defaultPkIntegralUrl = "https://www.singing.example/room-pk?evvivo=room-pk&r=/rank-pk&isPopLayer=true&_wv=4353&seasonId=%seasonId"
        // Every %seasonId occurrence is replaced. For example, seasonId "12" ends the URL with
        // seasonId=12.
        return defaultPkIntegralUrl.replace("%seasonId", seasonId)
    }

    @Throws(JSONException::class)
    fun getRankInviteEvvivoUrl(type: String, roomId: String, tab: String): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[253].toInt() shr 1) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, roomId, tab), this, 16426)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // An empty default means a missing config entry falls through to the built-in template.
        val url = KaraokeConfigManager.getInstance().getStringOrDefault("Live", "PkRankDialogUrl", "")
        LogUtil.i("LivePKMatchConfig", "getRankInviteEvvivoUrl paramConfigStr: $url")
        val invite = if (!StringUtils.isEmpty(url)) {
            // The JSONObject is parsed outside the try, so malformed config propagates as
            // JSONException. The try covers only optString.
            val jsonObject = JSONObject(url)
            try {
                // optString returns the built-in template when the "url" key is absent.
                jsonObject.optString(
                    "url",
                    "https://test.singing.example/room-pk?evvivo=rank-pk&type=%type&anchorId=%anchorId&isPopLayer=true&_wv=4097&tab=%tab&roomid=%roomId"
                )
            } catch (e: Exception) {
                LogUtil.i("PKInviteEvvivoConfig", "showPkEntryDialog ex: $e")
                "https://test.singing.example/room-pk?evvivo=rank-pk&type=%type&anchorId=%anchorId&isPopLayer=true&_wv=4097&tab=%tab&roomid=%roomId"
            }
        } else {
            "https://test.singing.example/room-pk?evvivo=rank-pk&type=%type&anchorId=%anchorId&isPopLayer=true&_wv=4097&tab=%tab&roomid=%roomId"
        }
        // The anchor id is taken from the live controller, not from the arguments. For example,
        // type "live", roomId "r1" and tab "RANK" give
        // ...type=live&anchorId=<uid>...&tab=RANK&roomid=r1.
        return invite.replace("%type", type).replace("%anchorId", LiveContext.liveController?.controllerInfo?.getAnchorUid().toString()).replace("%roomId", roomId).replace("%tab", tab)
    }
}
