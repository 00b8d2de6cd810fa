/*
 * Tracks the local user's singing-operation state and microphone-operation state in a party KTV
 * room, and pushes each change to registered observers. Room game info arrives through
 * handleGameInfoChanged and the user's own song pick through handleMyselfSelectSongChanged. Both
 * feed handleSongOperateAutoState, which picks a song state from the song state code, the chorus
 * role, on-mic singing and the pick flag. Microphone state is derived separately in
 * handleMyselfMicrophoneStateChanged from the user's mike infos and the cached game info. Both
 * paths end in a compare-and-set helper that records the new int and notifies observers only when
 * it differs from the last one.
 */
package com.ralroza.party.data

import app.account.AccountFacade
import party.ktv.game.CustomGameListener as OnRoomMicrophoneStateObserver
import party.ktv.game.CustomGameCallback as OnRoomSongOperateStateObserver
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvSongInfo
import java.util.concurrent.CopyOnWriteArrayList

class RoomMicrophoneSongOperateStateData(private val dataManager: QuariDorDataManager) : RoomMicrophoneSongOperateStateAccessor {
    companion object {
        const val TAG = "RoomMyselfStateAccessor"
    }

    /**
     * Last game info accepted by handleGameInfoChanged; it is null until the first one arrives and
     * again after clearState, and hasGameInfoChanged treats null as always changed.
     */
    @Volatile
    private var currentCustomGameInfo: RoomCustomGameInfo? = null

    /**
     * Null means not yet known; because both true and false differ from null, the first
     * handleMyselfSelectSongChanged call after start or after clearState always re-evaluates the
     * song state.
     */
    @Volatile
    private var hasSelectSongByMyself: Boolean? = null

    // 唱歌操作相关的所需变量
    @Volatile
    private var currentSongOperateState = -1
    /**
     * Copy-on-write list: forEach iterates a snapshot, so observers may register or unregister
     * during a notification without disturbing the running iteration.
     */
    private val songOperateStateObservers = CopyOnWriteArrayList<OnRoomSongOperateStateObserver>()

    // 麦位相关的所需变量
    @Volatile
    private var currentMicrophoneOperateState = -1

    /**
     * Cached from the last handleMyselfMicrophoneStateChanged call and returned by
     * isMyselfLocalMicrophoneOpenState; clearState does not reset it.
     */
    @Volatile
    private var localMicrophoneState = true // 默认开启
    private val microphoneStateObservers = CopyOnWriteArrayList<OnRoomMicrophoneStateObserver>()

    private fun compareAndSetMicrophoneOperateState(targetCustomGameInfo: RoomCustomGameInfo?, newMicrophoneOperateState: Int) {
        // The -1 start value never equals a computed state, so the first computed state is always
        // logged and broadcast; repeating the same state sends nothing.
        if (newMicrophoneOperateState != currentMicrophoneOperateState) {
            LogUtil.e(
                TAG,
                "compareAndSetMicrophoneOperateState currentMicrophoneOperateState:$currentMicrophoneOperateState " +
                    "to newMicrophoneOperateState:$newMicrophoneOperateState",
            )
            currentMicrophoneOperateState = newMicrophoneOperateState

            microphoneStateObservers.forEach {
                // Observers receive the game info passed in, which may be null.
                it?.onCustomGameUpdated(targetCustomGameInfo, newMicrophoneOperateState)
            }
        }
    }

    /**
     * 比较出唱歌/演唱操作状态状态，看是否需要刷新ui和响应
     */
    private fun compareAndSetSongOperateState(targetCustomGameInfo: RoomCustomGameInfo?, newSongOperateState: Int) {
        // Same rule as the microphone helper: -1, from the start or from clearState, guarantees
        // that the next computed state is delivered.
        if (newSongOperateState != currentSongOperateState) {
            LogUtil.e(
                TAG,
                "compareAndSetSongOperateState currentSongOperateState:$currentSongOperateState " +
                    "to newSongOperateState:$newSongOperateState",
            )
            currentSongOperateState = newSongOperateState

            songOperateStateObservers.forEach {
                it?.onCustomGameChanged(targetCustomGameInfo, newSongOperateState)
            }
        }
    }

    /**
     * 处理唱歌状态自动扭转
     */
    private fun handleSongOperateAutoState(newCustomGameInfo: RoomCustomGameInfo?, hasSelectSongByMyself: Boolean?) {
        // With game info, song state codes 1 and 2 go to the singing check and codes 3 and 0 go to
        // the no-song path; any other code matches no branch and leaves the song state unchanged.
        // Null game info is handled as the initial state.
        newCustomGameInfo?.run {
            // 根据歌曲状态区分演唱中与无歌曲
            when (uSongState) {
                1L,
                2L,
                -> {
                    handleSongOperateStateInSinging(this, hasSelectSongByMyself)
                }

                3L,
                0L,
                -> {
                    handleSongOperateStateNoSong(hasSelectSongByMyself, "handleSongOperateAutoState no song state")
                }
            }
        } ?: run {
            // 初始状态
            handleSongOperateStateNoSong(hasSelectSongByMyself, "handleSongOperateAutoState init state")
        }
    }

    /**
     * sing中的自动扭转状态
     */
    private fun handleSongOperateStateInSinging(roomCustomGameInfo: RoomCustomGameInfo, hasSelectSongByMyself: Boolean?) {
        // 条件二:合唱首发或者嘉宾为自身
        val isMyselfMajorSinger = roomCustomGameInfo.isChorusMajorSinger()
        val isMyselfApplySinger = roomCustomGameInfo.isChorusApplySinger()
        // Parsed as (neither major nor applying singer) or not singing on mic, so a chorus role
        // alone is not enough: dataManager must also report the user singing on the mic.
        if (!isMyselfMajorSinger && !isMyselfApplySinger || !dataManager.isSelfSingingOnMic()) {
            handleSongOperateStateNoSong(
                hasSelectSongByMyself,
                "handleSongOperateStateInSinging not singing by myself",
            )
            return
        }
        LogUtil.e(
            TAG,
            "handleSongStateStartSong " +
                "isMyselfMajorSinger:$isMyselfMajorSinger " +
                "isMyselfApplySinger:$isMyselfApplySinger",
        )

        // 条件三:自己演唱麦位的状态
        val myOnMicStatus = dataManager.getSingMikeStateByUid(AccountFacade.instance.lastLoginTime)
        // Kotlin's infix and binds tighter than >, so this tests bit value 2, with a null mike
        // state read as 0; e.g. status 3 gives 3 and 2 = 2 > 0 and state 2, while status 1 gives 0
        // and state 1.
        if ((myOnMicStatus?.toInt() ?: 0) and 2 > 0) {
            // 演唱幕后
            compareAndSetSongOperateState(roomCustomGameInfo, 2)
        } else {
            // 正在演唱
            compareAndSetSongOperateState(roomCustomGameInfo, 1)
        }
    }

    /**
     * 非演唱模式下操作
     */
    private fun handleSongOperateStateNoSong(hasSelectSongByMyself: Boolean?, invokeSource: String) {
        // 点完歌不在演唱中 -> 已点歌状态，其余非演唱状态为无正在演唱
        val songOperateState = if (hasSelectSongByMyself == true) {
            3
        } else {
            0
        }
        LogUtil.e(
            TAG,
            "handleSongOperateStateNoSong songOperateState:$songOperateState\r\n" +
                "invokeSource:$invokeSource",
        )
        // No game info is passed on this path, so song observers get null even when a game info is
        // cached.
        compareAndSetSongOperateState(null, songOperateState)
    }

    /**
     * 判断游戏信息是否有实际变化
     */
    private fun hasGameInfoChanged(newCustomGameInfo: RoomCustomGameInfo): Boolean {
        var bOldUpdate = false
        // With nothing cached, any incoming info counts as changed.
        val temp = currentCustomGameInfo ?: return true
        if (temp.uUid != newCustomGameInfo.uUid) {
            bOldUpdate = true // 歌曲的拥有者发生变化
        }
        if (temp.uSongState != newCustomGameInfo.uSongState) {
            bOldUpdate = true // 歌曲状态发生变化
        }
        if (temp.isDuet != newCustomGameInfo.isDuet) {
            bOldUpdate = true // 是否是合唱歌曲
        }
        if (temp.iDuetStatus != newCustomGameInfo.iDuetStatus) {
            bOldUpdate = true // 合唱状态
        }
        if (temp.strSongMid != newCustomGameInfo.strSongMid) {
            bOldUpdate = true // 歌曲id
        }
        if (temp.currentSongStrMikeId != newCustomGameInfo.currentSongStrMikeId) {
            bOldUpdate = true // 当前歌曲的麦位
        }
        if (temp.strMikeSongId != newCustomGameInfo.strMikeSongId) {
            bOldUpdate = true // 麦序歌曲标识
        }
        // Only these seven fields are compared; a new object that differs only elsewhere is
        // reported unchanged, so it is not stored and no state is recomputed.
        return bOldUpdate
    }

    private fun invokeMicrophoneStateCallback(action: (observer: OnRoomMicrophoneStateObserver) -> Unit) {
        // Runs the action on each microphone observer over a snapshot of the list.
        microphoneStateObservers.forEach {
            action(it)
        }
    }

    private fun invokeSongOperateStateCallback(action: (observer: OnRoomSongOperateStateObserver) -> Unit) {
        // Runs the action on each song observer over a snapshot of the list.
        songOperateStateObservers.forEach {
            action(it)
        }
    }

    /**
     * 清空状态
     */
    override fun clearState() {
        LogUtil.d(TAG, "clearState")
        // Resets only the cached game info and the song-side state; microphone state, the local
        // mic flag and both observer lists are kept.
        currentCustomGameInfo = null
        currentSongOperateState = -1
        hasSelectSongByMyself = null
    }

    /**
     * 判断游戏信息是否发生变化，刷新演唱操作状态
     */
    override fun handleGameInfoChanged(newCustomGameInfo: RoomCustomGameInfo) {
        if (hasGameInfoChanged(newCustomGameInfo)) {
            LogUtil.d(
                TAG,
                "handleGameInfoChanged targetCustomGameInfo:$newCustomGameInfo",
            )
            // Stored before recomputing, so that later song-pick changes are evaluated against
            // this info.
            this.currentCustomGameInfo = newCustomGameInfo

            handleSongOperateAutoState(newCustomGameInfo, hasSelectSongByMyself)
            // The self mic refresh is requested after the song state update, on every accepted
            // change.
            dataManager.updateSelfMicInfo("gameInfoChanged")
        } else {
            LogUtil.d(
                TAG,
                "handleGameInfoChanged ignore targetCustomGameInfo:$newCustomGameInfo",
            )
        }
    }

    /**
     * 处理麦位状态信息
     * 注意，目前没有做比较，请注意传入上下文判断
     */
    override fun handleMyselfMicrophoneStateChanged(
        myselfCustomMikeInfo: FriendKtvMikeInfo?,
        myselfSingMikeInfo: FriendKtvMikeInfo?,
        localMicrophoneState: Boolean,
    ) {
        LogUtil.d(
            TAG,
            "handleMyselfMikeInfoChanged myselfCustomMikeInfo:$myselfCustomMikeInfo" +
                "\r\nmyselfSingMikeInfo:$myselfSingMikeInfo" +
                "\r\nlocalMicrophoneState:$localMicrophoneState",
        )

        // 缓存本地开麦状态
        this.localMicrophoneState = localMicrophoneState
        // The sing-mike branch is checked first: a non-empty sing mike id with status 4, while
        // song state is 1 and the user is on a normal mic, yields microphone state 5 and returns
        // before the custom-mike checks. If any condition fails, evaluation falls through.
        if (myselfSingMikeInfo?.strMikeId.isNullOrEmpty().not() &&
            myselfSingMikeInfo?.iMikeStatus == 4.toShort()
        ) {
            if (currentCustomGameInfo?.uSongState == 1L &&
                dataManager.isSelfOnNormalMic()
            ) {
                // 一切检测正常，该演唱幕后了
                compareAndSetMicrophoneOperateState(currentCustomGameInfo, 5)
                return
            }
        }
        if (myselfCustomMikeInfo != null && myselfCustomMikeInfo.strMikeId.isNullOrEmpty().not()) {
            // 用户在麦上
            when {
                dataManager.isSelfOnNormalMic() -> {
                    // Priority order: the mute-all check from isMikeInfoActive wins over the local
                    // flag, e.g. active mike info with the mic open still gives 2; otherwise the
                    // local flag picks 4 or 3.
                    val newMicrophoneOperateState = when {
                        dataManager.isMikeInfoActive(myselfCustomMikeInfo) -> {
                            LogUtil.d(TAG, "updateMikeViewState is mute all")
                            2 // 全员禁麦
                        }

                        localMicrophoneState -> {
                            LogUtil.d(TAG, "updateMikeViewState is open mike")
                            4 // 麦已开启
                        }

                        else -> {
                            LogUtil.d(TAG, "updateMikeViewState is close mike")
                            3 // 麦已关闭
                        }
                    }
                    compareAndSetMicrophoneOperateState(currentCustomGameInfo, newMicrophoneOperateState)
                }

                // If neither the normal-mic nor the waiting case applies, no state is set, but the
                // method still returns and does not fall through to 0.
                dataManager.isSelfWaitingForMike() -> {
                    compareAndSetMicrophoneOperateState(currentCustomGameInfo, 1) // 排麦中
                }
            }
            return
        }
        // 麦位空，表示用户不在麦上
        compareAndSetMicrophoneOperateState(currentCustomGameInfo, 0)
    }

    /**
     * 处理自己点歌状态的变化
     */
    override fun handleMyselfSelectSongChanged(selectSongByMyself: FriendKtvSongInfo?) {
        // Only presence matters; replacing one non-null song with another yields true both times
        // and triggers nothing.
        val hasSelectSongByMyself = selectSongByMyself != null
        if (this.hasSelectSongByMyself != hasSelectSongByMyself) {
            this.hasSelectSongByMyself = hasSelectSongByMyself
            LogUtil.d(TAG, "handleMyselfSelectSongChanged hasSelectSong:$hasSelectSongByMyself")
            // Uses the cached game info, which may be null and then leads to the initial no-song
            // path.
            handleSongOperateAutoState(currentCustomGameInfo, hasSelectSongByMyself)
        }
    }

    /**
     * 获取当前用户本地开麦状态，默认开启
     */
    override fun isMyselfLocalMicrophoneOpenState(): Boolean {
        return localMicrophoneState
    }

    /**
     * 注册麦位应用通知
     */
    override fun registerOnRoomMicrophoneStateObserver(onRoomMicrophoneStateObserver: OnRoomMicrophoneStateObserver) {
        // A duplicate registration is ignored; a new observer immediately receives the current
        // game info and microphone state, which is -1 before any state has been computed.
        if (microphoneStateObservers.contains(onRoomMicrophoneStateObserver).not()) {
            LogUtil.d(TAG, "registerOnRoomMicrophoneStateObserver $onRoomMicrophoneStateObserver")
            microphoneStateObservers.add(onRoomMicrophoneStateObserver)
            // 立刻同步刷新当前应用状态
            onRoomMicrophoneStateObserver.onCustomGameUpdated(
                currentCustomGameInfo,
                currentMicrophoneOperateState,
            )
        } else {
            LogUtil.e(TAG, "registerOnRoomMicrophoneStateObserver ignore")
        }
    }

    /**
     * 注册自身状态监听
     *
     * [onRoomMyselfStateObserver]注册的回调
     */
    override fun registerOnRoomSongOperateStateObserver(onRoomMyselfStateObserver: OnRoomSongOperateStateObserver) {
        // Unlike microphone observers, a new song observer gets no immediate callback and only
        // hears about the next state change.
        if (songOperateStateObservers.contains(onRoomMyselfStateObserver).not()) {
            LogUtil.d(TAG, "registerOnRoomMyselfStateObserver $onRoomMyselfStateObserver")
            songOperateStateObservers.add(onRoomMyselfStateObserver)
        } else {
            LogUtil.e(TAG, "registerOnRoomMyselfStateObserver ignore")
        }
    }

    /**
     * 反注册麦位监听
     * [onRoomMicrophoneStateObserver]注册的回调
     */
    override fun unRegisterOnRoomMicrophoneStateObserver(onRoomMicrophoneStateObserver: OnRoomMicrophoneStateObserver) {
        LogUtil.d(TAG, "unRegisterOnRoomMicrophoneStateObserver $onRoomMicrophoneStateObserver")
        // Removing an observer that was never registered has no effect.
        microphoneStateObservers.remove(onRoomMicrophoneStateObserver)
    }

    /**
     * 反注册自身状态监听
     * [onRoomMyselfStateObserver]注册的回调
     */
    override fun unRegisterOnRoomSongOperateStateObserver(onRoomMyselfStateObserver: OnRoomSongOperateStateObserver) {
        LogUtil.d(TAG, "unRegisterOnRoomMyselfStateObserver $onRoomMyselfStateObserver")
        songOperateStateObservers.remove(onRoomMyselfStateObserver)
    }
}
