/*
 * Polls a room rank list on the main thread and publishes each response through LiveData.
 * launchRankListTask posts a delayed message to an inner Handler, unless the previous launch was
 * under ten seconds ago. Each handled message builds a request from the room's data manager,
 * collects the repository flow in a coroutine, and re-posts itself every ten seconds.
 * onRoomDestroy cancels pending messages, while onRoomRelease also drops the handler so that later
 * launches do nothing.
 */
package com.ralroza.party.ranklist.viewmodel

import TelsaTix.KtvRoomRankReq
import TelsaTix.KtvRoomRankRsp
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ranklist.RankListRepositoryImpl
import com.tencent.component.utils.LogUtil
import com.lordaren.module.network.core.catchResult
import com.ralroza.party.base.MicroRoomViewModel
import com.ralroza.party.base.viewModelScope
import com.ralroza.party.ranklist.repository.RoomRankListRepository
import kotlinx.coroutines.launch

/**
 * 定时拉取房间榜单
 */
class EvbeRoRankListViewModel : MicroRoomViewModel() {

    companion object {
        private const val TAG = "EvbeRoRankListViewModel"
    }

    /**
     * Fetch errors are passed to catchResult, which here only logs them.
     */
    private val repository: RoomRankListRepository = RankListRepositoryImpl()

    // 主动发起补更新时记录的时间戳
    private var lastLaunchTime: Long = 0L

    /**
     * Used both as the polling period and as the minimum gap between non-forced launches, in
     * elapsedRealtime milliseconds.
     */
    private val refreshInterval = 10000L

    private var handler: RankListHandler? = RankListHandler()

    private inner class RankListHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            scheduleRankList()
            // 连续
            handler?.removeCallbacksAndMessages(null)
            handler?.sendEmptyMessageDelayed(0, refreshInterval)
        }
    }

    /**
     * @param delayDuration 指定的延迟时间 默认为 [refreshInterval]
     * @param forceRefresh 是否强制刷新，默认为 false，如果周期小于 [refreshInterval]，不会走网络请求
     */
    fun launchRankListTask(delayDuration: Long = refreshInterval, forceRefresh: Boolean = false) {
        val currentTime = SystemClock.elapsedRealtime()
        // 未超过更新周期 refreshInterval
        if (!forceRefresh && currentTime - lastLaunchTime < refreshInterval) {
            LogUtil.d(TAG, "launchRankListTask delayDuration:$delayDuration")
            return
        }

        lastLaunchTime = currentTime

        // Replaces any pending tick, so the new delay restarts the cycle.
        handler?.removeCallbacksAndMessages(null)
        handler?.sendEmptyMessageDelayed(0, delayDuration)
        LogUtil.d(TAG, "launchRankListTask delayDuration:$delayDuration forceRefresh:$forceRefresh")
    }

    /**
     * 榜单数据更新通知
     */
    private val rankListData: MutableLiveData<KtvRoomRankRsp> by lazy {
        MutableLiveData<KtvRoomRankRsp>()
    }

    /**
     * 榜单数据更新通知
     */
    val rankListLiveData: LiveData<KtvRoomRankRsp>
        get() = rankListData

    private fun scheduleRankList() {
        LogUtil.d(TAG, "scheduleRankList")
        // Missing room data falls back to empty strings, an owner of -1 and a type of 0.
        val req = KtvRoomRankReq(
            dataManager?.getShowId() ?: "",
            0L,
            24,
            dataManager?.getRoomId() ?: "",
            "",
            dataManager?.getOwnerUid() ?: -1L,
            dataManager?.getRoomInfo()?.iKTVRoomType?.toShort() ?: 0
        )
        val rankListFlow = repository.fetchRankList(req).catchResult {
            LogUtil.d(TAG, "catchResult")
        }
        viewModelScope?.launch {
            rankListFlow.collect { rankList ->
                rankListData.value = rankList.response
            }
        }
    }

    override fun onRoomDestroy() {
        LogUtil.d(TAG, "onRoomDestroy $this")
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onRoomRelease() {
        LogUtil.d(TAG, "onRoomRelease")
        handler?.removeCallbacksAndMessages(null)
        // With the handler null, every later handler call is a no-op, so polling cannot restart.
        handler = null
    }
}
