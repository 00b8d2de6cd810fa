/*
 * Keeps the audience RecyclerView's mic slots in step with the room's mic list. onCreate registers
 * a LiveData observer and a room-user listener, and onDestroy must remove both, since neither is
 * bound to a lifecycle. On each mic list update, entries without a mic id are dropped and the rest
 * are sorted by status update time. The uid-to-position index is then rebuilt, an apply slot may
 * be appended, and the list is handed to the recycler view. When a user's rights change, the index
 * finds that user's row so only that row is redrawn. The remaining phase callbacks only log.
 */
package com.tencent.ralroza.party.game.cp

import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.adapter.QuariDorGameAreaAdapter
import dating.room.view.QuariDorViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import party.room.api.RoomUserService
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvMikeList
import ralvibex.RoomUserInfo
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * 麦位管理
 */
class PartySocialOnMicController constructor(micAudienceRecyclerView: PartySocialMicAudienceRecyclerView?) :
    QuariDorGameAreaAdapter(),
    PartyGameListener {
    /**
     * Set in onCreate and nulled in onDestroy; both observers are unregistered through it, so it
     * must still be set when onDestroy runs.
     */
    private var eventDispatcher: QuariDorEventDispatcher? = null
    /**
     * Captured in onCreate; until then appendApplyMicSlot falls back to its defaults.
     */
    private var dataManager:QuariDorDataManager? = null
    /**
     * Written by the LiveData observer and read from a Main-dispatcher coroutine in
     * onUserRightMaskChanged, hence a concurrent map.
     */
    private val uidPositionMap = ConcurrentHashMap<Long, Int>()
    private var micList = LinkedList<FriendKtvMikeInfo>()

    private var audienceRecyclerView:PartySocialMicAudienceRecyclerView? = micAudienceRecyclerView
    private var gameHost:QuariDorViewHolder? = QuariDorEventDispatcher.dispatcher?.currentHolder()
    private val micListObserver = initMicListObserver()
    private fun initMicListObserver(): Observer<FriendKtvMikeList> {
        return Observer<FriendKtvMikeList> { micList ->
            val t1 = System.currentTimeMillis()
            val newMicList = ArrayList<FriendKtvMikeInfo>()
            micList?.vecMikeInfo?.let {
                for (micInfo in it) {
                    // Entries with a null or empty strMikeId never reach the displayed list or the
                    // uid index.
                    if (!micInfo.strMikeId.isNullOrEmpty()) {
                        newMicList.add(micInfo)
                        // Sorting after each add keeps the list ordered by ascending
                        // iMikeStatusUpdateTime. The sort is stable, so entries with equal times
                        // keep their arrival order.
                        sortMicList(newMicList)
                    }
                }
            }
            // The index is built before the apply slot is appended, so real entries map to their
            // list positions and the apply slot gets no entry.
            rebuildUidIndex(newMicList)
            appendApplyMicSlot(newMicList)
            LogUtil.d("PartySocialOnMicController", "onMicListChangedObserver newMicList = ${newMicList.size}")

            audienceRecyclerView?.refreshMicList(newMicList)
        }
    }


    private val userRoleObserver = initUserListObserver()
    private var emptyHolder = EmptyHolder()

    /**
     * 插入申请麦位
     */
    private fun appendApplyMicSlot(danceMicList: java.util.ArrayList<FriendKtvMikeInfo>) {
        val micSize = danceMicList.size
        // A slot is considered only while there are fewer entries than the maximum, which defaults
        // to 9 without a data manager. For example, 8 entries against 9 allows a slot, but 9
        // entries does not.
        if (micSize < (dataManager?.getMaxOnlineMikeNum() ?: 9L)) {
            // Because the test is != false, a null data manager or a null answer also suppresses
            // the slot; it is added only when the data manager reports false.
            if (dataManager?.isSelfOnNormalMic() != false) {
                // 自己已经在线上麦位,不显示申请麦位
                return
            }

            val applyMikeInfo = FriendKtvMikeInfo("FLAG_APPLY_MIKE_ID")
            // Position -1 marks this entry as the apply slot rather than a real mic position.
            applyMikeInfo.uOnMikePosition = -1
            danceMicList.add(applyMikeInfo)
        }
    }

    private fun sortMicList(danceMicList: java.util.ArrayList<FriendKtvMikeInfo>) {
        danceMicList.sortWith(Comparator<FriendKtvMikeInfo> { p0, p1 ->
            when {
                // Returning -1 when p0 is older puts earlier status updates first.
                p0.iMikeStatusUpdateTime < p1.iMikeStatusUpdateTime -> -1
                p0.iMikeStatusUpdateTime > p1.iMikeStatusUpdateTime -> 1
                else -> 0
            }
        })
    }

    /**
     * Clearing the index first drops any positions left over from an earlier session before new
     * updates rebuild it.
     */
    override fun onCreate() {
        uidPositionMap.clear()
        LogUtil.d("EvbeRoSocialMicListAdapter", "onAttachedToRecyclerView")
        this.eventDispatcher = QuariDorEventDispatcher.dispatcher
        this.dataManager = eventDispatcher?.dataManager
        eventDispatcher?.dataManager?.let {
            // observeForever has no lifecycle owner, so the observer stays registered until
            // onDestroy removes it.
            it.getMicListLiveData().observeForever(micListObserver)
        }

        eventDispatcher?.getService(RoomUserService::class.java)?.let {
            it.addUserListener(userRoleObserver)
        }

    }

    override fun onDestroy() {
        LogUtil.d("PartySocialOnMicController", "onDestroy")
        uidPositionMap.clear()

        eventDispatcher?.dataManager?.let {
            it.getMicListLiveData().removeObserver(micListObserver)
        }
        eventDispatcher?.getService(RoomUserService::class.java)?.let {
            it.removeUserListener(userRoleObserver)
        }
        // With the dispatcher cleared, a second onDestroy skips both unregister calls; dataManager
        // keeps its reference.
        eventDispatcher = null
    }

    override fun onStart() {
        LogUtil.d("PartySocialOnMicController", "onStart")
    }

    override fun onStop() {
        LogUtil.d("PartySocialOnMicController", "onStop")
    }

    override fun onPrepare() {
        LogUtil.d("PartySocialOnMicController", "onPrepare")
    }

    override fun onProgress() {
        LogUtil.d("PartySocialOnMicController", "onProgress")
    }

    override fun onResult() {
        LogUtil.d("PartySocialOnMicController", "onResult")
    }

    private fun initUserListObserver(): RoomUserService.UserListener {
        return object : RoomUserService.UserListener {
            override fun onUserRightMaskChanged(roomUserInfo: RoomUserInfo?) {
                // Switches to the main thread before touching the adapter, because the listener
                // may be called from another thread.
                GlobalScope.launch(Dispatchers.Main) {
                    // A null user looks up uid 0. A uid with no index entry ends the coroutine
                    // without redrawing anything.
                    val targetHolderIndex = uidPositionMap[roomUserInfo?.uid ?: 0L] ?: return@launch
                    LogUtil.d("EvbeRoSocialMicListAdapter", "onUserRightMaskChanged roomUser:${roomUserInfo?.nick}")
                    audienceRecyclerView?.mRecyclerView?.adapter?.notifyItemChanged(targetHolderIndex)
                }
            }
        }
    }



    /**
     * Positions follow list order. With duplicate uids the later position wins: uids [5, 7, 5]
     * give 5→2 and 7→1.
     */
    private fun rebuildUidIndex(danceMicList: ArrayList<FriendKtvMikeInfo>) {
        var index = 0
        uidPositionMap.clear()
        danceMicList.forEach {
            uidPositionMap[it.uUid] = index
            index++
        }
    }

    class EmptyHolder
}
