/*
 * Loads one page of party rooms for the party tab and shows it in the party list. A refresh clears
 * the stored paging token first, so the server starts from the first page. A later call sends the
 * token saved from the previous response, so the next page is added to the list. pendingBytes is
 * the only state carried between calls, and it is replaced after each response that is not null.
 */
package com.tencent.karaoke.module.search.ui

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import poi.info.PoiInfoProvider
import sellerio.UserGPS
import evlenor.GetSearchTabRoomListReq
import evlenor.GetSearchTabRoomListRsp
import service.ServiceLocator2

/**
 * 派对房间Tab
 */
internal suspend fun SearchRecommendController.requestKtvTabData(
    isRefresh: Boolean
) {
    //[com.tencent.karaoke.module.search.ui.SearchRecommendController.requestKtvTabData(boolean)]
    val switches16 = SwordSwitches.switches16
    // When this switch bit is set and the proxy reports the call as supported, the function
    // returns at once and sends no request.
    if (switches16 != null && switches16[36].toInt() shr 0 and 1 > 0) {
        var result: SwordProxyResult = SwordProxy.proxyOneArg(
            Unit,
            this@requestKtvTabData,
            36289
        )
        if (result.isSupported) {
            return result.result as Unit
        }
    }
    if (isRefresh) {
        // An empty token asks for the first page. Without this line, a refresh would carry on from
        // the last loaded page.
        pendingBytes = byteArrayOf()
        partyRefreshLayout.finishRefresh(0)
    }
    val req: GetSearchTabRoomListReq = GetSearchTabRoomListReq()
    req.vctPassback = pendingBytes
    req.uNum = 20
    // The `!!` throws if no start position is available, and then no request is sent.
    val pos = ServiceLocator2.getService(PoiInfoProvider::class).getStartGps()!!
    req.stUserGPS = UserGPS(pos.fLat, pos.fLon)
    val rsp = RequestKt("discovery_v2.get_search_tab_room_list", req)
        .sendDataAndGetJce() as GetSearchTabRoomListRsp?
    if (rsp == null) {
        LogUtil.w(
            "SearchRecommendHelper", "requestKtvTabData failed null"
        )
        // A null response stops further paging and shows the list as empty. The stored token is
        // left unchanged.
        partyRefreshLayout.setHasMoreData(false)
        refreshContentView(partyRefreshLayout, partyRecyclerView, true)
        return
    }
    partyRefreshLayout.setHasMoreData(rsp.bHasMore)
    refreshContentView(partyRefreshLayout, partyRecyclerView, rsp.vctSearchTabRoomInfo.isEmpty())
    //pass back
    pendingBytes = rsp.vctPassback ?: byteArrayOf()
    if (isRefresh) {
        // A refresh replaces the whole list. Paging appends the new rooms and then redraws the
        // entire adapter.
        partyAdapter.setRoomList(rsp.vctSearchTabRoomInfo ?: arrayListOf())
    } else {
        partyAdapter.dataList.addAll(rsp.vctSearchTabRoomInfo ?: arrayListOf())
        partyAdapter.notifyDataSetChanged()
    }
}
