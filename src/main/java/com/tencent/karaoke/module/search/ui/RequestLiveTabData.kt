/*
 * Loads one page of live items for the live tab. It builds a protobuf request that carries a limit
 * of 20, the paging token, the start GPS position and the live sub-tab. The reply arrives as raw
 * bytes, which are parsed here. A refresh resets pendingByteString to empty, so the first page is
 * fetched. Later calls send the token from the last parsed response. A missing reply and an
 * unparsable reply take the same path: paging stops, the list is shown as empty, and the token is
 * left as it was.
 */
package com.tencent.karaoke.module.search.ui

import com.google.protobuf.ByteString
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.cynora.common_.app_init_info.Tabs
import com.cynora.common_.search_tab.User
import com.cynora.interface_.search_tab.SearchTabOuterClass
import netconfig.CommandNameConverter as CommandHelper
import poi.info.PoiInfoProvider
import service.ServiceLocator2

/**
 * 直播Tab
 */
internal suspend fun SearchRecommendController.requestLiveTabData(
    isRefresh: Boolean
) {
    //[com.tencent.karaoke.module.search.ui.SearchRecommendController.requestLiveTabData(boolean)]
    val switches16 = SwordSwitches.switches16
    if (switches16 != null && switches16[38].toInt() shr 3 and 1 > 0) {
        var result: SwordProxyResult = SwordProxy.proxyOneArg(
            Unit,
            this@requestLiveTabData,
            36308
        )
        if (result.isSupported) {
            return result.result as Unit
        }
    }
    if (isRefresh) {
        // ByteString.EMPTY is the protobuf empty token. A refresh needs it so that it does not
        // continue from the previous page.
        pendingByteString = ByteString.EMPTY
        liveRefreshLayout.finishRefresh(0)
    }
    val req = SearchTabOuterClass.GetSearchTabItemsReq.newBuilder()
        .setLimit(20)
        .setToken(pendingByteString)
        .setUserGps(
            User.UserGPS.newBuilder().apply {
                // This runs inside the builder's apply block, so lat and lon are set on the
                // UserGPS builder. The `!!` throws if there is no start position.
                val pos = ServiceLocator2.getService(PoiInfoProvider::class).getStartGps()!!
                lat = pos.fLat
                lon = pos.fLon
            }.build()
        )
        .setTab(Tabs.SearchTabSubType.SEARCH_TAB_SUB_TYPE_LIVE)
        .build()
    val rspBytes = RequestKt(
        CommandHelper.toInterfaceName("SearchTab.GetSearchTabItems"),
        req
    ).sendDataAndGetPbbytes()
    if (rspBytes == null) {
        LogUtil.i("SearchRecommendHelper", "requestLiveTabData rspBytes == null !!")
        liveRefreshLayout.setHasMoreData(false)
        refreshContentView(liveRefreshLayout, liveRecyclerView, true)
        return
    }
    // A parse exception is logged and turned into null, so bad bytes are handled like a missing
    // response.
    val rsp: SearchTabOuterClass.GetSearchTabItemsRsp? = try {
        SearchTabOuterClass.GetSearchTabItemsRsp.parseFrom(rspBytes)
    } catch (e: Exception) {
        LogUtil.i("SearchRecommendHelper", "requestLiveTabData parseFrom ex: $e")
        null
    }
    if (rsp == null) {
        LogUtil.i("SearchRecommendHelper", "requestLiveTabData rsp == null !!")
        liveRefreshLayout.setHasMoreData(false)
        refreshContentView(liveRefreshLayout, liveRecyclerView, true)
        return
    }
    liveRefreshLayout.setHasMoreData(rsp.hasMore)
    // A null anywhere in the item, live or list chain gives null. Because null != false is true,
    // the view is marked empty. Only a non-empty list yields false.
    refreshContentView(liveRefreshLayout, liveRecyclerView, rsp.item?.live?.liveItemsList?.isNullOrEmpty() != false)
    // The next call that is not a refresh sends this token through setToken to fetch the following
    // page.
    pendingByteString = rsp.token
    if (isRefresh) {
        liveAdapter.setLiveItems(rsp.item?.live?.liveItemsList ?: arrayListOf())
    } else {
        // This appends to the adapter's existing list and then redraws everything. A refresh
        // instead replaces the list through setLiveItems.
        liveAdapter.getLiveItems().addAll(rsp.item?.live?.liveItemsList ?: arrayListOf())
        liveAdapter.notifyDataSetChanged()
    }
}
