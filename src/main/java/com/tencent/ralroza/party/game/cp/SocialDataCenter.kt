/*
 * Holds the state of a CP game on top of a room's QuariDorDataManager and hands it to the game's
 * controllers. updateCpInfo takes each server push: it decodes the CPMSG carried in GameInfo,
 * reports a state transfer when the play id is unchanged, derives the flow and writes it into the
 * data manager, then rebuilds the mike caches through updatePositionItems. Those caches group each
 * mike's decoded CPMikeItem by the mike it chose and are published through a live data, while
 * match state travels in a second live data. Most other getters read straight through to the data
 * manager.
 */
package com.tencent.ralroza.party.game.cp

import app.account.AccountFacade
import app.party.report.PartyTechReport
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.ralroza.party.life.CompareLiveData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import jce.JceEncoder
import kotlin.experimental.and
import zenriza.FriendKtvMikeInfo
import zenriza.GameInfo
import welvomex.CPMSG
import welvomex.CPMikeItem
import welvomex.CPPositionItem

/**
 * The data manager passed in is kept in dataManager and answers the room and mike lookups below.
 */
class SocialDataCenter(mDataManager: QuariDorDataManager) {
    private var dataManager: QuariDorDataManager = mDataManager
    /**
     * Last decoded CPMSG; updateCpInfo reads its gameStatus as the previous state before replacing
     * it, and clear sets it back to null.
     */
    private var cpMsg: CPMSG? = null
    private var gameInfo: GameInfo? = null
    private var chosenMikeId: String? = null
    /**
     * Starts at FLOW_TYPE_ENROLL; updateCurrentFlow and clear keep it equal to the value last
     * passed to the data manager's setRoomState.
     */
    private var gameFlow = FLOW_TYPE_ENROLL

    //匹配状态
    @Volatile
    private var matchState: CompareLiveData<Int> = CompareLiveData<Int>()

    /**
     * Decoded CPMikeItem keyed by the choosing mike's id, holding only items whose chosedMikeId is
     * non-empty; getPositionItem reads status and gender from it.
     */
    @Volatile
    private var mikeItemMap: ConcurrentHashMap<String, CPMikeItem> = ConcurrentHashMap<String, CPMikeItem>()

    //key:被选择的mikeid, value: 选择该麦位的用户麦序列表
    @Volatile
    private var coupleChooseMikeInfoMap: ConcurrentHashMap<String, CopyOnWriteArrayList<FriendKtvMikeInfo>> = ConcurrentHashMap()

    /**
     * Receives coupleChooseMikeInfoMap itself, not a copy, so observers hold the same map that
     * later clear and rebuild calls change.
     */
    @Volatile
    private var coupleChooseMikeInfoLiveData: CompareLiveData<ConcurrentHashMap<String, CopyOnWriteArrayList<FriendKtvMikeInfo>>> = CompareLiveData()

    //更新麦位信息
    fun updatePositionItems(list: ArrayList<FriendKtvMikeInfo>) {
        // Both caches are rebuilt from scratch on each call, so a mike missing from list loses its
        // entries.
        mikeItemMap.clear()
        coupleChooseMikeInfoMap.clear()
        for (it in list) {
            if (!it.strMikeId.isNullOrEmpty()) {
                // mike_game_info carries the encoded CPMikeItem; a null result or one with an
                // empty chosedMikeId goes to the error log and that mike is left out of both maps.
                val mikeItem = JceEncoder.decodeStruct(CPMikeItem::class.java, it.mike_game_info)
                val choseMikeId = mikeItem?.chosedMikeId
                if (!choseMikeId.isNullOrEmpty()) {
                    // 加入缓存
                    mikeItemMap[it.strMikeId] = mikeItem!!
                    //同时加入cp选中的缓存集合
                    var choseMikeInfoList = coupleChooseMikeInfoMap[mikeItem.chosedMikeId] ?: CopyOnWriteArrayList()
                    // Groups choosers by target: if mikes A and B both chose mike C, the entry for
                    // C ends as [A, B] in list order.
                    choseMikeInfoList.add(it)
                    coupleChooseMikeInfoMap[mikeItem.chosedMikeId] = choseMikeInfoList
                    LogUtil.d("SocialDataCenter", "updatePositionItems mikeItem => status:${mikeItem.status}，choseUserId: ${it.uUid}, chosePosId:${mikeItem.chosedPosId}, choseMikeId:${mikeItem.chosedMikeId}")
                } else {
                    LogUtil.e("SocialDataCenter", "updatePositionItems mikeItem is null")
                }
            }
        }
        coupleChooseMikeInfoLiveData.postValue(coupleChooseMikeInfoMap)
        LogUtil.d("SocialDataCenter", "after updatePositionItems coupleChooseMikeInfoMap.size => ${coupleChooseMikeInfoMap.size}")
    }

    fun updateCurrentFlow(flow: Int) {
        LogUtil.d("SocialDataCenter", "updateCurrentFlow -> gameFlow = $flow")
        gameFlow = flow
        // The same flow value goes to the data manager so its room state matches gameFlow.
        dataManager.setRoomState(flow)
    }

    fun updateMatchState(newMatchState: Int) {
        LogUtil.d("SocialDataCenter", "updateMatchState newMatchState:$newMatchState")
        matchState.postValue(newMatchState)
    }

    fun isMuidOnMic(strMuid: String): Boolean {
        if (strMuid.isEmpty()) return false
        val mikeInfo = dataManager.getMikeInfoByStrMUid(strMuid)
        // Bit 0 of uMikeState decides: a state of 3 gives 3 and 1 = 1 and returns true, a state of
        // 2 gives 0 and returns false; a muid unknown to the data manager also returns false.
        return mikeInfo?.run { (uMikeState and 1.toShort()) > 0 } ?: false
    }

    fun clear() {
        LogUtil.d("SocialDataCenter", "clear")
        cpMsg = null
        gameFlow = FLOW_TYPE_ENROLL
        // Only the game state is reset here; gameInfo and matchState keep their values.
        dataManager.setRoomState(gameFlow)
        chosenMikeId = null
        mikeItemMap.clear()
        coupleChooseMikeInfoMap.clear()
    }

    /**
     * Returns the live map, so a caller's later reads reflect every rebuild.
     */
    fun getCoupleChooseMikeInfoMap(): ConcurrentHashMap<String, CopyOnWriteArrayList<FriendKtvMikeInfo>> {
        return coupleChooseMikeInfoMap
    }

    fun getCoupleChooseMikeInfoLiveData(): CompareLiveData<ConcurrentHashMap<String, CopyOnWriteArrayList<FriendKtvMikeInfo>>> {
        return coupleChooseMikeInfoLiveData
    }

    fun getCpMsg(): CPMSG? {
        return cpMsg
    }

    fun getGameFlow(): Int {
        return gameFlow
    }

    fun getRoomId(): String {
        return dataManager.getSelfMikeId()
    }

    fun getGameId(): String {
        // A single space, not an empty string, is returned while no GameInfo has arrived.
        return gameInfo?.strGameId ?: " "
    }

    fun getMatchState(): CompareLiveData<Int> {
        return matchState
    }

    fun getChosenMikeId(): String? {
        return chosenMikeId
    }

    fun getMyMikeInfo(): FriendKtvMikeInfo? {
        return dataManager.mySelfMikeInfo
    }

    fun getMicList(): ArrayList<FriendKtvMikeInfo> {
        return dataManager.getOnMikeListCopy()
    }

    fun getMicUserSize(): Int {
        LogUtil.d("SocialDataCenter", "onMicUserSize: ${dataManager.getRealMikeCount()}")
        return dataManager.getRealMikeCount()
    }

    fun getPlayId(): String {
        return  gameInfo?.strPlayId ?: " "
    }

    fun getPositionItem(strMikeId: String): CPPositionItem? {
        // Position, mike id and uid come from the data manager; status and gender come from
        // mikeItemMap and fall back to 0 for an uncached mike, while a mike unknown to the data
        // manager yields null.
        var infoItem: FriendKtvMikeInfo? = dataManager.getNormalMikeInfoByMikeId(strMikeId)
        return if (infoItem != null) {
            CPPositionItem(
                infoItem.uOnMikePosition.toLong(),
                infoItem.strMikeId,
                infoItem.uUid,
                mikeItemMap[strMikeId]?.status ?: 0.toShort(),
                mikeItemMap[strMikeId]?.gender ?: 0.toByte()
            )
        } else {
            null
        }
    }

    fun getUidByMuid(strMuid: String?): String? {
        return dataManager.getStreamIdByMuid(strMuid)
    }

    fun getRoomName(): String {
        return dataManager.getRoomId() ?: " "
    }

    fun getKtvRoomType(): Int {
        return dataManager.getRoomInfo()?.iKTVRoomType ?: 0
    }

    fun getRoomCode(): String {
        return dataManager.getShowId() ?: " "
    }

    /**
     * The default argument is read at each call, so it is the signed-in user at that moment; the
     * answer comes from isHostUser, not from any mike state.
     */
    fun isUidOnMic(uid: Long = AccountFacade.getCurrentUid()): Boolean {
        return dataManager.isHostUser(uid)
    }

    /** Whether this user sees the players' names and genders: the host of the match does. */
    fun canShowNick(): Boolean = isUidOnMic()

    fun isOwnerInRoom(): Boolean {
        return dataManager.isLocalMicOn()
    }

    fun isSelfOnMic(): Boolean {
        val mikeInfo = dataManager.getNormalMikeInfoByUid(AccountFacade.getCurrentUid())
        // True whenever the data manager has a normal mike entry for the signed-in user.
        return !(mikeInfo == null)
    }

    fun isInGameRoom(): Boolean {
        return dataManager.isOwner() || dataManager.isLoveAlbumOwner()
    }

    fun setChosenMikeId(mikeId: String?) {
        LogUtil.d("SocialDataCenter", "updateChosenMikeId mikeID:$mikeId")
        chosenMikeId = mikeId
    }

    fun updateCpInfo(gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>, imType: Int? = 0) {
        // diff is true when the incoming play id equals the stored one, so the same play
        // continues; only then is a state transfer reported below.
        val diff = gameInfo?.strPlayId == gameData.strPlayId
        gameInfo = gameData
        LogUtil.d("SocialDataCenter", "updateCpInfo, mBaseGameInfo.strPlayId = ${gameInfo?.strPlayId}")
        val cpMsg = JceEncoder.decodeStruct(CPMSG::class.java, gameData.game_info)
        if (cpMsg != null) {
            LogUtil.d("SocialDataCenter", "updateCpInfo,CPMSG:  gameIntroduction = ${cpMsg.gameIntroduction}，cpUsers.size = ${cpMsg?.cpUsers?.size}，popUsers.uid = ${cpMsg?.popUsers?.uid}，cpMsg.timeNow = ${cpMsg.timeNow}，cpMsg.timeEnd = ${cpMsg.timeEnd}，status = ${cpMsg.gameStatus}  GameInfo:  strGameId = ${gameInfo?.strGameId}，strPlayId = ${gameInfo?.strPlayId}, flowerNum = ${this.cpMsg?.uFlowers}")
            if (diff) {
                var errorCode = 0
                // flowType is the previous message's status, read before this.cpMsg is replaced
                // further down; it is null on the first message.
                var flowType = this.cpMsg?.gameStatus?.toInt()
                // Previous status 2 with new status 1 gives REPORT_ERROR_MATCH_SHUTDOWN; previous
                // 3 with new 1 or 2 gives the CP_ENROLL or CP_MATCH code, and with any other new
                // status the CP_SHUTDOWN code; every other pair keeps errorCode 0.
                when (flowType) {
                    USER_FORCE_FLOW_MATCH -> {
                        if (cpMsg.gameStatus.toInt() == FLOW_TYPE_ENROLL) {
                            errorCode = REPORT_ERROR_MATCH_SHUTDOWN
                        }
                    }

                    USER_FORCE_FLOW_CP -> {
                        errorCode = when (cpMsg.gameStatus.toInt()) {
                            FLOW_TYPE_ENROLL, FLOW_TYPE_MATCH -> {
                                if (cpMsg.gameStatus.toInt() == FLOW_TYPE_ENROLL) {
                                    REPORT_ERROR_CP_ENROLL
                                } else REPORT_ERROR_CP_MATCH
                            }

                            else -> {
                                REPORT_ERROR_CP_SHUTDOWN
                            }
                        }
                    }
                }

                // Sent for every message within the same play, including those where errorCode
                // stays 0.
                PartyTechReport.reportPrivoRixStateTransfer(
                    dataManager.getRoomId(),
                    dataManager.getShowId(),
                    dataManager.mySelfMuid,
                    this.cpMsg?.gameStatus?.toInt(),
                    dataManager.mySelfMuid,
                    cpMsg.gameStatus.toInt(),
                    imType,
                    errorCode
                )
            }

            this.cpMsg = cpMsg
            // Above -4 keeps the server status: timeEnd 100 with timeNow 103 gives -3 and keeps
            // it, while timeNow 105 gives -5 and forces FLOW_TYPE_ENROLL.
            val timeCost = cpMsg.timeEnd - cpMsg.timeNow
            LogUtil.d("SocialDataCenter", "updateCpInfo, timeEnd:${cpMsg.timeEnd} timeNow:${cpMsg.timeNow} timeCost:$timeCost")
            val game_status = if (timeCost> -4) {
                this.cpMsg?.gameStatus?.toInt()
            } else {
                FLOW_TYPE_ENROLL
            }
            // 1 is the value of FLOW_TYPE_ENROLL, used if no status could be read.
            updateCurrentFlow(game_status ?: 1)
        } else {
            LogUtil.d("SocialDataCenter", "updateCpInfo, null CPMSG")
        }
        // Mike caches are rebuilt even when the CPMSG failed to decode.
        updatePositionItems(micList)
    }

    /** The getters above, as the social game's controllers read them. */
    val roomCode: String
        /**
         * JvmName renames each property getter on the JVM, since its default name, such as
         * getRoomCode, would clash with the method of the same signature above.
         */
        @JvmName("roomCodeValue") get() = getRoomCode()
    val ktvRoomType: Int
        @JvmName("ktvRoomTypeValue") get() = getKtvRoomType()
    val gameId: String
        @JvmName("gameIdValue") get() = getGameId()
    val roomName: String
        @JvmName("roomNameValue") get() = getRoomName()
    val micUserSize: Int
        @JvmName("micUserSizeValue") get() = getMicUserSize()
    val playId: String
        @JvmName("playIdValue") get() = getPlayId()
    val roomId: String
        @JvmName("roomIdValue") get() = getRoomId()
    val micList: ArrayList<FriendKtvMikeInfo>
        @JvmName("micListValue") get() = getMicList()

    /** The room's own id, that the back-to-chat and choose requests send as their room. */
    val targetRoomId: String
        get() = getRoomName()

    /** The uid of the user on the host mike, 0 without one. */
    val hostUid: Long
        get() = dataManager.getCurrentHostMikeInfo()?.uUid ?: 0L

    /**
     * FLOW_TYPE and USER_FORCE_FLOW values are both compared against gameStatus, so status 2
     * matches both FLOW_TYPE_MATCH and USER_FORCE_FLOW_MATCH.
     */
    companion object {
        private const val FLOW_TYPE_ENROLL = 1
        private const val FLOW_TYPE_MATCH = 2

        private const val USER_FORCE_FLOW_MATCH = 2
        private const val USER_FORCE_FLOW_CP = 3

        private const val REPORT_ERROR_MATCH_SHUTDOWN = -10021
        private const val REPORT_ERROR_CP_ENROLL = -10031
        private const val REPORT_ERROR_CP_MATCH = -10032
        private const val REPORT_ERROR_CP_SHUTDOWN = -10031
    }
}
