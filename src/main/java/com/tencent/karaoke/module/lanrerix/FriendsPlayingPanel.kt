/*
 * Shows friends' rooms, and on one page also games, in a horizontal RecyclerView that
 * FriendsPlayingGroupAdapter fills. The panel receives user and game lists through its listener
 * callbacks, turns UserInfo and GameInfoWithFriends records into RoomData, and hands the combined
 * list to the adapter. A static AppServices instance, shared by every panel, handles the reload
 * request in onError2 and supplies game statuses. bindRecyclerView attaches the adapter, and
 * setLoadCallback stores the callback that later load results are reported to. Each overridden
 * method first checks a SwordSwitches bit and may return early through SwordProxy instead of
 * running its own body.
 */
package com.tencent.karaoke.module.lanrerix

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.service.AppServices
import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ThreadUtils
import java.lang.ref.WeakReference
import sellerio.UserInfo
import evlenor.GameInfoWithFriends
import app.room2.ItemClickListener
import app.room2.LoadCallback
import app.room2.RoomData
import app.room2.RoomListener

/**
 * fromPage selects both the game-building branch in onUserListLoaded and the source code passed in
 * onError2; the other constructor arguments go only to the adapter.
 */
class FriendsPlayingPanel(
    context: Context,
    fragment: Fragment,
    private val fromPage: Int,
    operatoionPanelReportObserver: ItemClickListener?
) : RoomListener, CommonBusiness.FriendsListListener {
    companion object {
        /**
         * Companion-level state shared by all panels; while it is null, onError2 does nothing and
         * onUserListLoaded keeps every game unfiltered.
         */
        private var service: AppServices? = null

        fun setService(service: AppServices?) {
            val switches17 = SwordSwitches.switches17
            // When the bit is set and the proxy reports the call as supported, the method returns
            // without storing the service; the same guard pattern precedes every overridden method
            // below.
            if (switches17 != null && ((switches17[17].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(service, this, 38541)
                if (result.isSupported) {
                    return
                }
            }
            this.service = service
        }

        /** setService, under the name the feeds component hands its services on by. */
        fun setAdapter(adapter: AppServices?) = setService(adapter)
    }

    /**
     * Stays null until setLoadCallback runs, so results that arrive before then are not reported.
     */
    private var listener: LoadCallback? = null
    private val adapter = FriendsPlayingGroupAdapter(
        context, fragment, fromPage, operatoionPanelReportObserver
    )
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    override fun getPageIndex(): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[26].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38616)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // When the guard does not intercept, the page index is the adapter's current item count.
        return adapter.itemCount
    }

    override fun bindRecyclerView(view: RecyclerView?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[28].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(view, this, 38627)
            if (result.isSupported) {
                return
            }
        }
        view?.layoutManager = layoutManager
        view?.adapter = adapter
        // Each call adds a fresh decoration from the adapter on top of any decorations the view
        // already has.
        val itemDecoration = adapter.createItemDecoration()
        view?.addItemDecoration(itemDecoration)
    }

    override fun onRoomsLoaded(dataList: ArrayList<RoomData>) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[39].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(dataList, this, 38720)
            if (result.isSupported) {
                return
            }
        }
        // Replaces the adapter data directly in the calling context, while onUserListLoaded posts
        // its update through ThreadUtils.j.
        adapter.updateDataList(dataList)
    }

    override fun onError2(errorCode: Int, errorMessage: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[29].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMessage), this, 38639)
            if (result.isSupported) {
                return
            }
        }
        // The page maps to a source code, for example 2299 becomes 4. The panel, which implements
        // CommonBusiness.FriendsListListener, is passed as the listener inside a WeakReference, so
        // the service does not keep the panel alive.
        service?.requestUserInfo(
            mapPageToSource(fromPage),
            errorCode,
            errorMessage,
            WeakReference(this)
        )
    }

    override fun setLoadCallback(listener: LoadCallback) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[25].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(listener, this, 38604)
            if (result.isSupported) {
                return
            }
        }
        // The same callback serves as the adapter's select listener and as the target for load
        // results.
        adapter.setSelectListener(listener)
        this.listener = listener
    }

    override fun reportEvent(reportId: String?, reportSubId: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[26].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(reportId, reportSubId), this, 38609)
            if (result.isSupported) {
                return
            }
        }
        // Report ids are only forwarded; the adapter decides how they are used.
        adapter.setReportIds(reportId, reportSubId)
    }

    override fun onUserListLoaded(
        dataList: MutableList<UserInfo>?,
        gameDataList: MutableList<GameInfoWithFriends>?,
        uid: String?
    ) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[32].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(dataList, gameDataList, uid), this, 38661)
            if (result.isSupported) {
                return
            }
        }
        // Success means a non-null, non-empty user list; games have no effect on it. A null list
        // and an empty list both report false.
        listener?.onResult(dataList != null && dataList.size > 0, uid)
        val modelDataList = ArrayList<RoomData>()
        // Only page 2299 builds game entries, and they are added before any user entries, so games
        // come first in the list.
        if (fromPage == 2299) {
            gameDataList?.let {
                val size = gameDataList.size
                var modelGameDataList = ArrayList<RoomData>()
                // Index-aligned with gameDataList; each slot holds that game's app id as a string,
                // which is the key used for the status lookup.
                val mGameIds = Array(size) { "" }
                for (index in 0 until size) {
                    val gameInfo = gameDataList[index]
                    // A game reuses the room fields: roomId carries the logo URL, showId carries
                    // the jump URL, both uids are 0, and type 2 marks it as a game.
                    val roomData = RoomData(
                        nickName = gameInfo.strName,
                        uid = 0L,
                        roomId = gameInfo.strLogoUrl,
                        anchorUid = 0L,
                        showId = gameInfo.strJumpUrl,
                        gameUrl = gameInfo.strJumpUrl,
                        gameType = gameInfo.uGameAppId.toInt(),
                        gameAppId = gameInfo.uGameAppId,
                        gameJumpType = gameInfo.emJumpType,
                        gameId = gameInfo.uGameId,
                        gameLogo = gameInfo.strLogoUrl,
                        gameName = gameInfo.strName,
                        type = 2
                    )
                    mGameIds[index] = gameInfo.uGameAppId.toString()
                    modelGameDataList.add(roomData)
                }
                // Read the shared service once, so the null check and the status call use the same
                // instance.
                val gameStatusLine = service

                // keep only the games whose status is reported as false
                if (gameStatusLine != null) {
                    val tempList = ArrayList<RoomData>()
                    // Games missing from the returned map are dropped as well. For example, with
                    // statuses {"7": false, "8": true} and games 7, 8 and 9, only game 7 remains.
                    val gameStatuses = gameStatusLine.getGameStatuses(mGameIds)
                    modelGameDataList.forEach { item ->
                        gameStatuses[item.gameAppId.toString()]?.let { status ->
                            if (status == false) {
                                tempList.add(item)
                            }
                        }
                    }
                    // Without a service, this replacement is skipped and all built games are kept.
                    modelGameDataList = tempList
                }
                modelDataList.addAll(modelGameDataList)
            }
        }
        dataList?.forEach {
            // Each user becomes a room entry with convertRoomType applied. When stDataReportInfo
            // is null, its string fields become null and uRecommendType becomes 0.
            val roomData = RoomData(
                nickName = it.nickname,
                uid = it.uid,
                roomId = it.room_id,
                timeStamp = it.timestamp.toInt(),
                anchorUid = it.uid,
                showId = it.show_id,
                gameType = it.room_game_type,
                type = convertRoomType(it.room_type),
                recType = it.uRoomSource.toInt(),
                hasPassWord = it.has_password,
                strClickId = it.stDataReportInfo?.strClickId,
                uRecommendType = it.stDataReportInfo?.uRecommendType ?: 0L,
                strRecommendSource = it.stDataReportInfo?.strRecommendSource,
                strTraceId = it.stDataReportInfo?.strTraceId,
                strAlgorithm = it.stDataReportInfo?.strAlgorithm,
                strAlgorithmType = it.stDataReportInfo?.strAlgorithmType,
                mapAuth = it.mapAuth
            )
            modelDataList.add(roomData)
        }
        // The adapter update runs inside ThreadUtils.j, and the block has its own guard that
        // passes both the panel and the built list to the proxy.
        ThreadUtils.j {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && ((switches17[41].toInt() shr 3) and 1) > 0) {
                val tempResult = SwordProxy.proxyMoreArgs(arrayOf(this, modelDataList), null, 38732)
                if (tempResult.isSupported) {
                    return@j
                }
            }
            adapter.updateDataList(modelDataList)
        }
    }

    /**
     * Only room_type 1 maps to 1; every other value, including 0 and 2, maps to 0.
     */
    fun convertRoomType(roomType: Int): Int {
        return when (roomType) {
            1 -> 1
            else -> 0
        }
    }

    /**
     * 2299 maps to 4, 2499 maps to 5, and any other page maps to 0.
     */
    fun mapPageToSource(fromPage: Int): Int {
        return when (fromPage) {
            2299 -> {
                4
            }
            2499 -> {
                5
            }
            else -> {
                0
            }
        }
    }

    override fun sendErrorMessage(str: String?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && ((switches17[31].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(str, this, 38650)
            if (result.isSupported) {
                return
            }
        }
        // Reports a failed load to the callback; the incoming message itself is not passed on.
        listener?.onResult(false, "")
    }
}
