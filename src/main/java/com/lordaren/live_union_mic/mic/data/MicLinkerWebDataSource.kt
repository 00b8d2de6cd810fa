/*
 * Builds the query URL for a mic-link web page and relays commands and mic events between native
 * code and that page. buildWebUrl reads the current mic state from MicLinkStatus and the room and
 * user data from RoomInfoProvider, then picks a route and list tab from them. CheckMikeRsp updates
 * are stored by mic id in a concurrent map and forwarded to the web side through the replaceable
 * webProvider. The query methods read from that map, and web start callbacks are re-emitted on the
 * events flow.
 */
package com.lordaren.live_union_mic.mic.data

import android.net.Uri
import android.text.TextUtils

import mic.contract.CommandSender
import mic.contract.RoomInfoProvider
import mic.contract.ScopeHolder
import com.lordaren.live_union_mic.mic.contract.controller.WebSayMicListener
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.service.MicLinkStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

import ralvora.CheckMikeRsp
import ralvora.QueryMikeDetailRsp

class MicLinkerWebDataSource(
    private var webProvider: CommandSender?,
    private val userProvider: RoomInfoProvider,
    private val dataService: MicLinkStatus,
    private val scopeProvider: ScopeHolder
) :
    WebSayMicListener,
    CommandSender {
    /**
     * One extra buffer slot with DROP_OLDEST means emit never suspends. If a collector falls
     * behind, the older pending event is discarded in favour of the newer one.
     */
    private val mutableEvents = MutableSharedFlow<MicEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<MicEvent> = mutableEvents.asSharedFlow()

    override fun buildWebUrl(baseUrl: String, routeType: String?, invitedUserId: String?): String {
        // A waiting mic id wins over the current one; an empty waiting id falls back to mikeId.
        var mikeId = dataService.waitingMicId
        if (TextUtils.isEmpty(mikeId)) {
            mikeId = dataService.mikeId
        }
        val uid = userProvider.roomType
        val anchorId = userProvider.anchorId
        // The user is treated as the anchor when the anchor id equals the value read from
        // roomType.
        val isAnchor = anchorId == uid
        val role = if (isAnchor) "anchor" else "audience"
        // A null or empty routeType falls back to defaultRoute, which is derived from the mic
        // status.
        val newRoute = routeType.takeUnless { it.isNullOrEmpty() } ?: defaultRoute
        // Without a status in the mic detail, any positive invite count is treated as status 1.
        // With no invites either, the status is null.
        val mikeStatus =
            dataService.mikeDetail?.stDetail?.stMikeStatus?.uStatus ?: if (dataService.inviteCount > 0 || dataService.inviteMikeCount > 0) 1L else null
        LogProvider.i(
            "MicLinkerWebDataSource",
            "mikeStatus: $mikeStatus route: $newRoute"
        )
        val newBuilder: Uri.Builder = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("_hwv", "1")
            .appendQueryParameter("_hwvbg", "transparent") // 设置背景透明
            .appendQueryParameter("_hwvhg", routeCodes[newRoute])
            .appendQueryParameter("anchorId", anchorId.toString())
            .appendQueryParameter("roomId", userProvider.roomId)
            .appendQueryParameter("showId", userProvider.showId)
            .appendQueryParameter("mikeId", mikeId)
            .appendQueryParameter(
                "multiMicType",
                when {
                    dataService.isAnchor2Audience -> 1
                    dataService.isAnchor2Anchor -> 0
                    else -> -1
                }.toString()
            )
            .appendQueryParameter("from", getFromRole())
            .appendQueryParameter("audienceId", if (isAnchor) invitedUserId else "$uid")
            .appendQueryParameter(
                "fromButton",
                "0"
            )
            .appendQueryParameter("authTypeAnchor", "")
            .appendQueryParameter("mikeNumber", (dataService.micUserInfo?.stStatus?.uMikeNum ?: "").toString())
            .appendQueryParameter("role", role)
            .appendQueryParameter("mikeOrder", (dataService.micUserInfo?.stStatus?.uMikeOrder ?: "").toString())
            .appendQueryParameter("playType", dataService.playType.toString())
            .appendQueryParameter("autoInviteUid", invitedUserId ?: "")
            .appendQueryParameter("route", newRoute)
        // For example, an anchor with status 1 or 2 gets listTab=call, and any other status gives
        // online. Non-anchors always send an empty listTab.
        if (isAnchor) {
            when {
                mikeStatus == 2L -> newBuilder.appendQueryParameter("listTab", "call")
                mikeStatus == 1L -> newBuilder.appendQueryParameter("listTab", "call")
                else -> newBuilder.appendQueryParameter("listTab", "online")
            }
        } else {
            newBuilder.appendQueryParameter("listTab", "")
        }

        return newBuilder.toString()
    }

    /**
     * Waiting on the mic takes precedence over a pending invite. When neither holds, the result is
     * an empty string.
     */
    private fun getFromRole(): String {
        return when {
            dataService.isWaitingOnMic -> "anchor"
            dataService.hasPendingInvite() -> "audience"
            else -> ""
        }
    }

    /**
     * This uses userProvider.isAnchor rather than the id comparison in buildWebUrl. While waiting
     * on the mic the route is always inviting.
     */
    private val defaultRoute: String
        get() {
            val isAnchor = userProvider.isAnchor
            if (!dataService.isWaitingOnMic) {
                when (val mikeStatus = dataService.mikeDetail?.stDetail?.stMikeStatus?.uStatus) {
                    2L -> return "calling"
                    // For example, status 1 for a non-anchor with a pending invite gives
                    // "invited". Every other status-1 case gives "inviting".
                    1L -> {
                        if (!dataService.isWaitingOnMic) {
                            if (dataService.hasPendingInvite()) {
                                if (!isAnchor) return "invited"
                            } else LogProvider.i(
                                "MicLinkerWebDataSource",
                                "waiting link status, use default route=inviting"
                            )
                        }
                        return "inviting"
                    }
                    // Status 0 and 3, like any unknown or null status below, send the anchor to
                    // list and others to start.
                    3L, 0L -> {
                        if (isAnchor) return "list"
                        return "start"
                    }
                    else -> {
                        // 非等待状态，非主播状态的所有更新都设置为观众进入的初始页面
                        LogProvider.w(
                            "MicLinkerWebDataSource",
                            "Unknown mike status: $mikeStatus， use default route=start"
                        )
                        if (isAnchor) return "list"
                        return "start"
                    }
                }
            }
            return "inviting"
        }

    /**
     * When no web provider is set, the command is silently dropped.
     */
    override suspend fun sendCommand(cmd: String, data: Any?) {
        webProvider?.sendCommand(cmd, data)
    }

    fun setWebProvider(provider: CommandSender?) {
        this.webProvider = provider
    }

    /**
     * A newer response for the same strMikeId replaces the older one before it is pushed to the
     * page on the IO dispatcher.
     */
    suspend fun updateMicDetail(micDetail: CheckMikeRsp) {
        details[micDetail.stDetail.strMikeId] = micDetail
        withContext(Dispatchers.IO) {
            sendCommand("checkMikeRspEvent", micDetail)
        }
    }

    override fun onWebSayMicStart(detailRsp: QueryMikeDetailRsp) {
        LogProvider.i(
            "MicLinkerWebDataSource",
            "onWebSayMicStart ${detailRsp.stDetail.strMikeId}"
        )
        // The emit runs in a coroutine on the scope holder so that this non-suspending callback
        // can reach the flow.
        scopeProvider.launch {
            mutableEvents.emit(MicEvent.OnMicStart(detailRsp))
        }
    }

    /** The mic details the poller handed on, by mic id, each with its server time. */
    private val details = java.util.concurrent.ConcurrentHashMap<String, CheckMikeRsp>()

    /**
     * Keys are string mic ids, so the numeric id is converted before the lookup.
     */
    fun getMicDetailByMicId(micId: Long): ralvora.MikeDetail? = details[micId.toString()]?.stDetail

    /**
     * Picks the entry with the largest llCurTs and returns null when the map is empty.
     */
    fun getLatestMicLinkDetail(): ralvora.MikeStatusDetail? = details.values.maxByOrNull { it.llCurTs }?.stDetail?.stMikeStatus

    /**
     * The timestamp bound is inclusive. When nothing matches, an empty list is returned rather
     * than null.
     */
    fun getLinkMicListByTs(ts: Long): List<ralvora.MikeDetail>? = details.values.filter { it.llCurTs >= ts }.map { it.stDetail }

    /**
     * The list is ordered newest first by llCurTs.
     */
    fun getLatestMicListFromUpdated(): List<ralvora.MikeDetail>? =
        details.values.sortedByDescending { it.llCurTs }.map { it.stDetail }

    fun reset() {
        details.clear()
    }

    /**
     * Unlike reset, this also detaches the web provider, so sendCommand does nothing until
     * setWebProvider is called again.
     */
    fun onCleared() {
        details.clear()
        webProvider = null
    }

    sealed class MicEvent {
        object OnMicEnd : MicEvent()
        data class OnMicStart(val detailRsp: QueryMikeDetailRsp) : MicEvent()
    }

    companion object {
        // Value of the _hwvhg query parameter for each route
        private val routeCodes: HashMap<String, String> = hashMapOf(
            "list" to "75",
            "invited" to "36",
            "start" to "36",
            "calling" to "32",
            "inviting" to "32"
        )
    }
}
