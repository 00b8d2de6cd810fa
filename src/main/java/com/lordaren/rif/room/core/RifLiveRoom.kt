/*
 * Turns the live session's enter, exit, first-frame and show-info callbacks into the base room's
 * perform calls. Volatile flags drop repeated callbacks with a log line, and nothing in this class
 * resets them, so each instance handles one enter and exit cycle. onEnterRoomStart must run first
 * because it stores liveParam, which the success and show-info callbacks read. Show info is
 * handled at most once, and only while entering has not finished.
 */
package com.lordaren.rif.room.core

import android.content.Context
import app.audio.GlobalRuntime
import app.debugdump.ArgsFactory
import app.device.LanguageUtil
import com.tencent.karaoke.common.live.StartLiveParam
import com.lordaren.rif.framework.core.data.BaseRoomManager
import com.lordaren.rif.framework.core.data.CustomLiveRoom
import com.lordaren.rif.framework.core.data.RifImInfo
import com.lordaren.rif.framework.core.data.RifRoomInfo
import com.lordaren.rif.framework.core.data.RifShowInfo
import com.lordaren.rif.framework.core.model.CreateArgs
import com.lordaren.rif.framework.core.model.FinishArgs
import com.lordaren.rif.framework.core.model.JoinArgs
import com.lordaren.rif.service.appinfo.LiveAppInfo
import logging2.AppLog
import ralvibex.RoomInfo

class RifLiveRoom(uuid: String, roomManager: BaseRoomManager) : CustomLiveRoom(uuid, roomManager) {

    companion object {
        private const val TAG = "RifLiveRoom"
    }

    @Volatile
    private var hasReceivedFirstFrame = false

    @Volatile
    private var hasReceivedShowInfo = false

    /**
     * Shared by the enter success and enter failure callbacks, so only the first of the two
     * reaches the base class; once set, it also blocks onShowInfoReceived.
     */
    @Volatile
    private var hasFinishEntering = false

    /**
     * Shared by exit success and exit failure in the same way, so only the first of them is
     * forwarded.
     */
    @Volatile
    private var hasFinishExiting = false

    /**
     * Read by onEnterRoomSuccessful and onShowInfoReceived; calling either before onEnterRoomStart
     * has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var liveParam: StartLiveParam

    override fun cmd(context: Context?, args: List<Any?>?): HashMap<Any, Any>? {
        return ArgsFactory.buildArgs(this, context, args)
    }

    override fun createShow(args: CreateArgs) {
        // createShow and joinShow differ only in the identity arguments, (1, true) here and (0,
        // false) in joinShow; both then pass args.params to the context.
        context.setupIdentity(1, true)
        context.setupParams(args.params)
    }

    override fun joinShow(args: JoinArgs) {
        context.setupIdentity(0,false)
        context.setupParams(args.params)
    }

    override fun quitShow(args: FinishArgs?) {
    }

    override fun destroyShow(args: FinishArgs?) {
    }

    /**
     * 开始进入直播间时回调
     */
    fun onEnterRoomStart(liveParam: StartLiveParam) {
        // Relies on the base class's started state, so a second call keeps the liveParam from the
        // first call.
        if (isStarted()) {
            AppLog.warn(TAG, "[onEnterRoomStart] is started, ignore.")
            return
        }
        AppLog.info(TAG, "[onEnterRoomStart] liveParam:$liveParam, liveType:${liveParam.mLiveType}")
        this.liveParam = liveParam
        // The IDs come from the launch parameters here. The success callback replaces them with
        // the server's RoomInfo IDs and keeps the title and cover.
        val start = RifRoomInfo().apply {
            roomTitle = liveParam.mLiveDescription.orEmpty()
            roomCover = liveParam.mCoverUrl.orEmpty()
            showId = liveParam.mShowId.orEmpty()
            roomId = liveParam.mRoomId.orEmpty()
        }
        performEnterRoomStart(start, 0)
    }

    /**
     * 进入直播间成功
     */
    fun onEnterRoomSuccessful(info: RoomInfo) {
        if (hasFinishEntering) {
            AppLog.warn(TAG, "[onEnterRoomSuccessful] is started, ignore.")
            return
        }
        hasFinishEntering = true
        AppLog.info(TAG, "[onEnterRoomSuccessful]")

        val roomInfo = RifRoomInfo().apply {
            roomTitle = liveParam.mLiveDescription.orEmpty()
            roomCover = liveParam.mCoverUrl.orEmpty()
            showId = info.strShowId.orEmpty()
            roomId = info.strRoomId.orEmpty()
        }

        performEnterRoomSuccessful(roomInfo)
    }

    /**
     * 进入直播间失败
     */
    fun onEnterRoomFailed(throwable: Throwable?) {
        // If success has already arrived, a later failure is dropped; only
        // performEnterRoomSuccessful will have run.
        if (hasFinishEntering) {
            AppLog.warn(TAG, "[onEnterRoomFailed] is started, ignore.")
            return
        }
        hasFinishEntering = true
        AppLog.info(TAG, "[onEnterRoomFailed] $throwable")
        performEnterRoomFailed(throwable)
    }

    /**
     * 准备退出直播间
     */
    fun onExitRoomStart() {
        // Both checks use base-class state: exiting starts only after entering has started and
        // before the room is marked exited.
        if (!isStarted()) {
            AppLog.warn(TAG, "[onExitRoomStart] is not started, ignore.")
            return
        }
        if (isExited()) {
            AppLog.info(TAG, "[onExitRoomStart] is exited, ignore.")
            return
        }
        AppLog.info(TAG, "[onExitRoomStart]")
        performExitRoomStart()
    }

    /**
     * 退出直播间成功时回调该方法
     */
    fun onExitRoomSuccessful() {
        if (hasFinishExiting) {
            AppLog.info(TAG, "[onExitRoomSuccessful] is exited, ignore.")
            return
        }
        hasFinishExiting = true
        AppLog.info(TAG, "[onExitRoomSuccessful]")
        performExitRoomSuccessful(true)
    }

    /**
     * 退出直播间失败
     */
    fun onExitRoomFailed(throwable: Throwable?) {
        if (hasFinishExiting) {
            AppLog.info(TAG, "[onExitRoomFailed] is exited, ignore.")
            return
        }
        hasFinishExiting = true
        AppLog.info(TAG, "[onExitRoomFailed] $throwable")
        performExitRoomFailed(throwable)
    }

    /**
     * 首帧视频加载成功
     */
    fun onFirstFrameReceived(caller: String) {
        if (hasReceivedFirstFrame) {
            AppLog.warn(TAG, "[onFirstFrameReceived] is started, ignore.")
            return
        }
        hasReceivedFirstFrame = true
        AppLog.info(TAG, "[onFirstFrameReceived] $caller")
        setupFirstFrame(caller)
    }

    /**
     * 收到房间信息，只在进房完成前处理一次
     */
    fun onShowInfoReceived(type: Int, info: RoomInfo) {
        // This check comes first, so show info that arrives after entering has succeeded or failed
        // is ignored, even if none was received before.
        if (hasFinishEntering) {
            AppLog.warn(TAG, "[onShowInfoReceived] enter finished, ignore.")
            return
        }
        if (hasReceivedShowInfo) {
            AppLog.warn(TAG, "[onShowInfoReceived] is started, ignore.")
            return
        }
        hasReceivedShowInfo = true
        AppLog.info(TAG, "[onShowInfoReceived] liveType:${liveParam.mLiveType}")

        val showInfo = RifShowInfo(info.strShowId.orEmpty(), info.strRoomId.orEmpty()).apply {
            liveType = liveParam.mLiveType
            // roomType copies the liveType value set on the line above.
            roomType = liveType
            platformId = LiveAppInfo.getPlatformId()
            tsStart = info.iShowStartTime.toLong()
            tsEnd = info.iShowEndTime.toLong()
            // Falls back to 0 when the room carries no anchor info; null strings elsewhere become
            // "".
            anchorUid = info.stAnchorInfo?.uid ?: 0L
            title = liveParam.mLiveDescription.orEmpty()
            cover = liveParam.mCoverUrl.orEmpty()
            // Uses the country of the device user's locale, not anything from the room.
            region = LanguageUtil.getUserLocale(GlobalRuntime.getContext()).country
        }
        // 主动调用功能模块Module初始化
        performPrepareModules(showInfo)

        // Built after the modules are prepared, so the modules exist before
        // performShowInfoReceived receives this IM info (group ID and cmd, empty if null).
        val roomImInfo = RifImInfo(info.strKGroupId.orEmpty(), info.strCmd.orEmpty())
        performShowInfoReceived(type, showInfo, roomImInfo, null)
    }

}
