/*
 * Chooses between the JOIN and SPONSOR chorus types for a song, based on whether a list request
 * returns any items. loadHcSingleRank sends at most one request per view model to the
 * VodCacheCallback service, passing this object as the ContentListView that receives the answer.
 * showContents sets SPONSOR for a null or empty list. For a non-empty list it sets JOIN, stores
 * rows built by PelraRoData.buildList, and keeps the paging fields. sendErrorMessage changes only
 * errorMsg. The full state lives in uiStateInner, exposed as chorusState, while chorusTypeFlow
 * mirrors just the chorus type and is refreshed only at the end of showContents.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import app.recommend.cache.VodCacheCallback
import app.view.callback.ContentListView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.extension.updateState
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.vodservice_interface.model.PelraRoData
import service.ServiceLocator
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import billboard.BillboardItem

class PrerecordChorusSwitchViewModel(
    recordFlowState: RecordFlowState,
) : BasePrerecordViewModel(recordFlowState), ContentListView {
    companion object { const val TAG = "PrerecordChorusSwitchViewModel" }

    /**
     * Starts from ChorusSwitchState's defaults; every change goes through updateState with a copy
     * of the current value.
     */
    private val uiStateInner = MutableStateFlow(ChorusSwitchState())

    /**
     * Starts UNKNOWN, and an error alone never moves it, so observers can wait on this flow for
     * the choice alone.
     */
    private val chorusTypeState = MutableStateFlow(ChorusType.UNKNOWN)
    val chorusTypeFlow = chorusTypeState.asStateFlow()

    /**
     * Each read wraps the same uiStateInner, so every collector sees the same updates.
     */
    val chorusState: StateFlow<ChorusSwitchState> get() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[53].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 22026)
            if (proxyResult.isSupported) {
                return proxyResult.result as StateFlow<ChorusSwitchState>
            }
        }
        return uiStateInner.asStateFlow()
    }

    /**
     * Set before the request and never reset here, so a later call, even with another songId,
     * sends nothing.
     */
    private var songRequested: Boolean = false

    fun loadHcSingleRank(songId: String) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[55].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(songId, this, 22048).isSupported
        ) {
            return
        }
        // The chorus list is requested only once per view model.
        if (!songRequested) {
            songRequested = true
            val type = 20
            // The view is held weakly, so the service's reference alone does not keep this view
            // model reachable.
            ServiceLocator.getInstance().getService<VodCacheCallback>(VodCacheCallback::class.java)
                .onVodSongSelected(WeakReference(this), songId, 0, 0, type, false)
        }
    }

    /**
     * For example, a null or empty list gives chorusType SPONSOR and leaves dataList, hasMore and
     * nextIndex as they were; a non-empty list with hasMore true gives JOIN and stores the built
     * rows with that hasMore and nextIndex.
     */
    override fun showContents(list: List<BillboardItem>?, total: Int, nextIndex: Int, hasMore: Boolean) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[57].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(list, total, nextIndex, hasMore), this, 22059).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "setHcSingleRankData dataList size=${list?.size}, hasMore:$hasMore, nextIndex:$nextIndex")
        if (list.isNullOrEmpty()) {
            uiStateInner.updateState {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[52].toInt() shr 1 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(it, this, 22018)
                    if (proxyResult.isSupported) {
                        // When the proxy handles the update, its returned state replaces the copy
                        // below, and chorusTypeFlow then mirrors whatever type that state holds.
                        return@updateState proxyResult.result as ChorusSwitchState
                    }
                }
                it.copy(chorusType = ChorusType.SPONSOR)
            }
        } else {
            uiStateInner.updateState {
                val switches10 = SwordSwitches.switches10
                if (switches10 != null && (switches10[51].toInt() shr 2 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(it, this, 22011)
                    if (proxyResult.isSupported) {
                        return@updateState proxyResult.result as ChorusSwitchState
                    }
                }
                // Song title, id and singer are read from recordFlowState at the moment the list
                // arrives.
                it.copy(
                    chorusType = ChorusType.JOIN,
                    dataList = PelraRoData.buildList(
                        list,
                        enterRecordingData.songTitle,
                        enterRecordingData.songId,
                        enterRecordingData.songSingerName,
                    ),
                    hasMore = hasMore,
                    nextIndex = nextIndex,
                )
            }
        }
        // Copies from the state after the update, so both flows agree on the chosen type.
        chorusTypeState.value = uiStateInner.value.chorusType
    }

    /**
     * Only errorMsg changes; chorusType and chorusTypeFlow keep their current values.
     */
    override fun sendErrorMessage(errMsg: String?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[56].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(errMsg, this, 22052).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "sendErrorMessage errMsg=$errMsg")
        uiStateInner.updateState {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[50].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(it, this, 22008)
                if (proxyResult.isSupported) {
                    return@updateState proxyResult.result as ChorusSwitchState
                }
            }
            it.copy(errorMsg = errMsg)
        }
    }
}
