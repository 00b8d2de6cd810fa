/*
 * Checks whether a live room can be entered, stores its room info and, for a new broadcast, starts
 * the live show. checkAndJoinRoom sends a GetRoomInfoReq to enterRoomListener. That listener
 * handles the forced-logout and password cases and otherwise passes the reply to
 * mGetRoomInfoListener, which caches the reply in liveDataManager, rejects error scenes through
 * judgeErrorScene, then builds the AvData and logs into IM. attach sets needStartLive, and
 * onEnterRtcRoomSuccess consumes it to call startLive, whose reply arrives in startLiveListener.
 * enterTimeoutRunnable is shared by the entry paths, and the lifecycle overrides show notices,
 * report entry and apply IM room-info changes.
 */
package com.tencent.karaoke.module.live.service.enter

import app.account.AccountFacade
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.reporter.ReportState
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController as LiveChatController
import com.tencent.karaoke.module.live.base.businesslayer.controller.LiveLockPageController
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController
import com.tencent.karaoke.module.live.base.videolayer.controller.anchor.AnchorVideoController
import com.tencent.karaoke.module.live.business.MelviZo
import com.tencent.karaoke.module.live.business.LiveController
import com.tencent.karaoke.module.live.service.im.MivaRiaService
import com.tencent.karaoke.permission.RalroZaPermissionUtil
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.rif.framework.core.define.RoomProcessError
import com.lordaren.rtc.internal.RTCManagerHolder
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.module_partylive_common.data.AvData
import com.belrinor.singpal.R
import app.config4.AppConfig2
import live.controller.BaseController
import live.exit.LiveExitRoomService
import java.lang.ref.WeakReference
import app.jump.MainJumpUtil
import app.mivaria.MivaRiaMessage
import live.room.message.RoomDetailInfo
import live.room.message.RoomMessageBase
import app.live.model.CountLabelHolder
import app.ralroza.switches.NetworkUtil
import ralvibex.GetRoomInfoReq
import ralvibex.GetRoomInfoRsp
import ralvibex.LBS
import ralvibex.RoomInfo
import ralvibex.RoomStatInfo
import ralvibex.RoomUserInfo
import app.report2.LiveReporter
import app.chat.format.RightFlags
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2

/**
 * Component of the live controller: it reads and writes the shared liveDataManager and reaches
 * sibling components such as LiveExitRoomService and MivaRiaService through getComponent.
 */
class LiveEnterRoomService : BaseController() {

    companion object {
        /**
         * Message type that onImMessages compares with getType() to find room-info changes, and
         * the channel that onHidePanel unsubscribes from.
         */
        private const val EXIT_IM_CHANNEL = 6
        private const val TAG = "LiveEnterRoomService"
    }

    /**
     * Error dialog that onRoomErrorEvent builds once and reuses until onDetach dismisses it and
     * sets it to null.
     */
    private var liveDialog: KaraCommonDialog? = null

    /**
     * Set by attach for an ended, non-continued live. onEnterRtcRoomSuccess clears it before
     * calling startLive, so each set leads to at most one start request; setRoomInfo also passes
     * it to onModeChange.
     */
    @Volatile
    private var needStartLive: Boolean = false

    /**
     * Time in milliseconds from System.currentTimeMillis, recorded when the user confirms the
     * kicked dialog; it can be read from outside but is written only here.
     */
    @Volatile
    var kickedTime: Long = 0
        private set

    /**
     * Last emRtcSdkType read by the rtcAppId getter; it holds 1 until that getter first runs with
     * room info present.
     */
    private var rtcSdkType: Int = 1

    /**
     * 请注意, 这个listener主要是用来验证房间是否可进
     */
    private val enterRoomListener: MelviZo.RoomInfoListener = object : MelviZo.RoomInfoListener {
        // A reply is handled only when both stRoomOtherInfo and its mapExt are non-null; any other
        // reply, including a null rsp, is dropped and never reaches mGetRoomInfoListener.
        override fun setRoomInfo(rsp: GetRoomInfoRsp?, action: Int, result: Int, resultMsg: String?) {
            LogUtil.i(
                TAG,
                "checkRoomKickedListener result: $result  resultMsg: $resultMsg"
            )
            if (rsp?.stRoomOtherInfo != null) {
                val mapExt = rsp.stRoomOtherInfo.mapExt
                if (mapExt != null) {
                    // Flags in mapExt are compared with the string "1". A missing key gives null,
                    // which does not match, so the reply falls through to the next check.
                    val iNeedForceLogout = mapExt["iNeedForceLogout"]
                    val iNeedPassword = rsp.stRoomOtherInfo.mapExt["iNeedPassword"]
                    // 被踢
                    if (TextUtils.equals(iNeedForceLogout, "1")) {
                        LogUtil.e(TAG, "check room should force logout")
                        val strForceLogoutMsg = rsp.stRoomOtherInfo.mapExt["strForceLogoutMsg"]
                        // With a message the user chooses between leaving and retrying. With an
                        // empty or missing message the room info is fetched again at once through
                        // getRoomData, with no dialog.
                        if (!TextUtils.isEmpty(strForceLogoutMsg)) {
                            LogUtil.e(TAG, "check room should force logout $strForceLogoutMsg")
                            // 弹窗提示
                            postToIo {
                                // The dialog appears only while the fragment is ready.
                                // startEnterTimeout(false) posts enterTimeoutRunnable but does not
                                // schedule the 15 second delay.
                                if (isFragmentReady) {
                                    startEnterTimeout(false)
                                    KaraCommonDialog.Builder(fragment?.context)
                                        .setMessage(strForceLogoutMsg)
                                        .setNegativeButton(R.string.dating_room_enter_kicked_cancel) { _, _ ->
                                            onKickedCancel()
                                        }
                                        .setPositiveButton(R.string.dating_room_enter_kicked_sure) { _, _ ->
                                            handleKickedSureAction()
                                        }
                                        .show()
                                }
                            }
                        } else {
                            LogUtil.e(TAG, "check room notifyMessage is null")
                            // The retry goes straight to mGetRoomInfoListener, so its reply skips
                            // the kick and password checks; a missing anchor uid falls back to 0.
                            getRoomData(
                                liveDataManager.startParam?.mRoomId,
                                liveDataManager.startParam?.mAnchorUid ?: 0
                            )
                        }
                    } else if (TextUtils.equals(iNeedPassword, "1")) {
                        // 显示输入密码
                        getLiveController().getComponent(LiveLockPageController::class.java)?.showLockPageDeferred(rsp.stRoomInfo)
                        postToUiThread(enterTimeoutRunnable)
                        LogUtil.e(TAG, "check room failed, need password.")
                    } else {
                        LogUtil.i(TAG, "check room join room")
                        // Normal case: the reply, action, result and message are passed unchanged
                        // to the listener that stores the room info.
                        mGetRoomInfoListener.setRoomInfo(rsp, action, result, resultMsg)
                    }
                }
            }
        }

        // Any request error shows a toast, using the default string when errMsg is null or empty,
        // and leaves the room without finishing the page; nothing happens if the fragment is no
        // longer ready.
        override fun sendErrorMessage(errMsg: String?) {
            postToIo {
                LogUtil.e(TAG, "check room error, finish current room.")
                if (isFragmentReady) {
                    ToastUtils.showShort(
                        if (errMsg.isNullOrEmpty()) {
                            GlobalRuntime.getResources().getString(R.string.live_song_audience_list_error_tx)
                        } else {
                            errMsg
                        }
                    )
                    exitRoom(finish = false, showFinish = false)
                }
            }
        }
    }

    /**
     * Stores a GetRoomInfoRsp in liveDataManager and completes entry. It is used after
     * enterRoomListener accepts a reply, and directly by getRoomData.
     */
    private val mGetRoomInfoListener = object : MelviZo.RoomInfoListener {
        // Only shows the message as a toast; unlike enterRoomListener it does not leave the room.
        override fun sendErrorMessage(msg: String?) {
            LogUtil.i(TAG, "mGetRoomInfoListener sendErrorMessage msg: $msg")
            ToastUtils.showShort(msg)
        }

        override fun setRoomInfo(rsp: GetRoomInfoRsp?, action: Int, result: Int, resultMsg: String?) {
            // A reply without stRoomInfo only calls setRoomId(null) on the IO path, through the
            // run block below.
            rsp?.stRoomInfo?.let { roomInfo ->
                val previousRoomInfo = liveDataManager.roomInfo
                liveDataManager.roomInfo = roomInfo
                // Only the room info is stored before this check, because the check reads it. A
                // false result reports onEnterRoomFailed and stops before anything else is updated.
                // A reply for another room puts the previous room info back.
                if (!judgeErrorScene(result, action, resultMsg)) {
                    if (!TextUtils.equals(roomInfo.strRoomId, liveDataManager.startParam?.mRoomId)) {
                        liveDataManager.roomInfo = previousRoomInfo
                    }
                    liveDataManager.rifLiveRoom?.onEnterRoomFailed(RoomProcessError(result, resultMsg, null))
                    return
                }
                // From here on the reply is accepted, so each part of it is cached for the other
                // components.
                liveDataManager.roomInfoRsp = rsp
                liveDataManager.roomOtherInfo = rsp.stRoomOtherInfo
                liveDataManager.roomCdnInfo = rsp.stRoomCDNInfo
                liveDataManager.roomNotify = rsp.stRoomNotify
                // mAudienceRole comes from strAVAudienceRole and is later used by reportRoomStatus
                // and AvData. liveActive is true only when isFreeHorn equals "1"; a missing key
                // gives false.
                if (rsp.stRoomOtherInfo?.mapExt != null) {
                    val mapExt = rsp.stRoomOtherInfo.mapExt
                    liveDataManager.startParam?.mAudienceRole = mapExt["strAVAudienceRole"]
                    liveDataManager.liveActive = "1" == mapExt["isFreeHorn"]
                }
                // The notification is shown before the mode checks below, so it also appears when
                // entry is then refused with -306 or -307.
                showLiveNotification(roomInfo)
                // isLiveEnded is read once into a local so that every branch below sees the same
                // value.
                val isLiveEnded = isLiveEnded
                if (!isLiveEnded) {
                    // Bit 0x40 of iRoomType selects the live type: iRoomType 0x41 gives mLiveType
                    // 1, and 0x01 gives 0. When isLiveEnded is true the type is left unchanged.
                    liveDataManager.startParam?.mLiveType = if ((roomInfo.iRoomType and 0x40) != 0) 1 else 0
                }
                // onShowInfoReceived gets 1 when isLiveEnded is true and 0 otherwise.
                liveDataManager.rifLiveRoom?.onShowInfoReceived(if (isLiveEnded) 1 else 0, roomInfo)
                reportRoomStatus()
                // When the anchor uid equals AccountFacade.lastLoginTime in mode 999, entry is
                // refused with -306: the room is exited with an error report and onEnterRoomFailed
                // is called.
                val anchorInfo = roomInfo.stAnchorInfo
                if (anchorInfo != null && AccountFacade.lastLoginTime == anchorInfo.uid &&
                    liveDataManager.startParam?.mMode == 999
                ) {
                    LogUtil.d(TAG, "Anchor enter as an audience.")
                    getLiveController().setRoomId(GlobalRuntime.getResources().getString(R.string.live_anchor_enter_audience))
                    // updatePartyInfo is sent only for a non-zero action, with status 20 when
                    // isLiveEnded is true and 21 otherwise; the other failure reports in this
                    // class follow the same pattern.
                    if (action != 0) {
                        Modular.getPartyService().updatePartyInfo(
                            liveDataManager.startParam?.mAnchorMuid,
                            if (isLiveEnded) 20 else 21,
                            -306,
                            "Anchor enter as an audience.",
                            1
                        )
                    }
                    getLiveController().getComponent(LiveExitRoomService::class.java).exitRoom(
                        finish = false,
                        showFinish = false,
                        errReport = true
                    )
                    liveDataManager.rifLiveRoom?.onEnterRoomFailed(
                        RoomProcessError(
                            -306,
                            "Anchor enter as an audience.",
                            null
                        )
                    )
                } else if (liveDataManager.startParam?.mMode == 666 && !RightFlags.isBit1SetBit64Clear(roomInfo.lRightMask)) {
                    LogUtil.d(TAG, "Anchor has no live right.")
                    getLiveController().setRoomId(GlobalRuntime.getResources().getString(R.string.can_not_create_live))
                    if (action != 0) {
                        Modular.getPartyService().updatePartyInfo(
                            liveDataManager.startParam?.mAnchorMuid,
                            if (isLiveEnded) 20 else 21,
                            -307,
                            "Anchor enter as an audience.",
                            1
                        )
                    }
                    liveDataManager.rifLiveRoom?.onEnterRoomFailed(
                        RoomProcessError(
                            -307,
                            "Anchor enter as an audience.",
                            null
                        )
                    )
                } else if (!isFragmentReady) {
                    LogUtil.d(TAG, "setRoomInfo -> activity = null || activity.isFinishing()")
                    return
                } else {
                    LogUtil.i(
                        TAG, "setRoomInfo status ${roomInfo.iStatus} roomId: ${roomInfo.strRoomId} showId: ${roomInfo.strShowId}"
                    )
                    // The password is logged only in debug builds, and only whether one is
                    // present.
                    if (GlobalRuntime.isDebug()) {
                        LogUtil.i(TAG, "getRoomInfo, hasPassword=${!TextUtils.isEmpty(roomInfo.strPassword)}")
                    }
                    // onModeChange receives needStartLive as it is at this moment; onRelease later
                    // calls it with false, 4 and false.
                    getLiveController().onModeChange(true, action, needStartLive)
                    // AvData is built on the main thread from the room info stored above. IM login
                    // happens only when isVisible is false.
                    ThreadUtils2.runOnMainThread {
                        LogUtil.i(TAG, "createCurrentAVData and login IM")
                        val avData = AvData(
                            0x1,
                            liveDataManager.startParam?.mAudienceRole,
                            liveDataManager.roomInfo
                        )
                        liveDataManager.roomData = avData
                        if (!isVisible) {
                            getLiveController().getComponent(MivaRiaService::class.java)?.loginIm()
                        }
                    }
                }
            } ?: run {
                postToIo {
                    getLiveController().setRoomId(null)
                }
            }
        }
    }

    /**
     * Receives the reply to startLive. Only action 2 is handled; any other action returns without
     * posting anything.
     */
    private val startLiveListener: CommonBusiness.LiveStartListener = object : CommonBusiness.LiveStartListener {
        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.i(TAG, "mStartLiveListener sendErrorMessage msg: $errMsg")
            // On an error, the room id is cleared on the IO path.
            postToIo {
                getLiveController().setRoomId(null)
            }
        }

        override fun onLiveStarted(action: Int, result: Int, resultMsg: String?, roomId: String?, strShowId: String?, info: RoomStatInfo?) {
            LogUtil.i(
                TAG,
                "mStartLiveListener action: " + action + "  start :" + result + "  roomId: " + roomId + " showId:" + strShowId
            )

            if (action != 2) {
                return
            }
            // 启动失败，直接退出房间
            val runnable = if (result != 0) {
                LogUtil.i(TAG, "live start fail.$result")
                LiveContext.getHelper().reporter.reportEnterResult(true, -50305, "resultCode:$result resultMsg:$resultMsg")
                Runnable {
                    LiveContext.getLiveController().logout()
                    LiveContext.getLiveController().setRoomId(resultMsg)
                }
            } else { // 启动成功，需要记录用户当前的roomId,showId等状态
                // With an empty strShowId nothing is updated or reported, but onPauseLive still
                // runs.
                if (!TextUtils.isEmpty(strShowId)) {
                    val roomInfo = LiveContext.getLiveController().controllerInfo.roomInfo
                    if (roomInfo != null) {
                        // 1. 更新信息
                        LogUtil.i(TAG, "setShowInfo update showId " + roomInfo.strShowId + "  ->  " + strShowId)
                        // The controller's room info is updated in place with the new show id and
                        // the start parameters. strName is replaced only by a non-empty
                        // description, while the cover and password are copied even when null.
                        roomInfo.strShowId = strShowId
                        val roomData = liveDataManager.roomData
                        roomData?.showId = strShowId
                        val startParam = liveDataManager.startParam
                        if (!TextUtils.isEmpty(startParam?.mLiveDescription)) {
                            roomInfo.strName = startParam?.mLiveDescription
                        }
                        roomInfo.strFaceUrl = startParam?.mCoverUrl
                        roomInfo.strPassword = startParam?.mPassword

                        // 2. 主播上报开播的房间和showId
                        if (isLiveEnded) {
                            LiveContext.getHelper().reporter.reportStartLive(
                                startParam?.mIsContinueLive ?: false, roomInfo.strRoomId, strShowId,
                                AccountFacade.lastLoginTime, (roomInfo.iRoomType and 1) > 0,
                                startParam?.mPoiLatitude ?: 0.0, startParam?.mPoiLongitude ?: 0.0
                            )
                        }
                        // The updated room info is written back through the controller's setter,
                        // and reportStartLiveIfNeed then applies its own checks.
                        LiveContext.getLiveController().roomInfo = roomInfo
                        reportStartLiveIfNeed()
                    }
                }
                Runnable {
                    val liveController = LiveContext.getLiveController()
                    // onPauseLive is called only when the controller is the concrete
                    // LiveController type.
                    if (liveController is LiveController) {
                        liveController.onPauseLive()
                    }
                }
            }
            postToIo(runnable)
        }
    }

    /**
     * Pushes the current status and audience role to the live starter; each value is skipped on
     * its own when its holder is null.
     */
    private fun reportRoomStatus() {
        val roomInfo = liveDataManager.roomInfo
        if (roomInfo != null) {
            Modular.getLiveService().getLiveStarter().setLiveStatus(roomInfo.iStatus)
        }
        val startParam = liveDataManager.startParam
        if (startParam != null) {
            Modular.getLiveService().getLiveStarter().setAudienceRole(startParam.mAudienceRole)
        }
    }

    /**
     * Shared timeout task. When it runs and isLiveEnded is false, setRoomId gets the enter-failure
     * string; when isLiveEnded is true it only logs.
     */
    private val enterTimeoutRunnable = Runnable {
        LogUtil.i(TAG, "run mEnterTimeOutRunnable!!")
        if (!isLiveEnded) {
            getLiveController().setRoomId(GlobalRuntime.getResources().getString(R.string.live_enter_room_fail))
        }
    }

    /**
     * Joins only when isVisible is false and IM is not logged in yet. When isLiveEnded is true,
     * checkRecordPermission runs first and a false result blocks the join; a later
     * handlePermissionsResult with every permission granted then calls checkAndJoinRoom.
     */
    override fun onStart3() {
        super.onStart3()
        val canAttach = LiveContext.getLiveController().getComponent(MivaRiaService::class.java)?.isLoggedIn ?: false
        if (!isVisible && !canAttach && !(isLiveEnded && !checkRecordPermission())) {
            checkAndJoinRoom()
        }
    }

    fun handlePermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A result that arrives after the fragment is no longer ready is ignored, so it cannot
        // start a join.
        if (!isFragmentReady) {
            return
        }
        LogUtil.i(TAG, "onRequestPermissionsResult code: $requestCode")
        when (requestCode) {
            // Request codes 3 and 5 lead to checkAndJoinRoom. checkRecordPermission uses code 3
            // when mLiveType is 1 and code 5 otherwise.
            3, 5 -> {
                for (i in permissions.indices) {
                    LogUtil.i(
                        TAG,
                        "onRequestPermissionsResult: permission[i]=" + permissions[i]
                    )
                }
                for (i in grantResults.indices) {
                    LogUtil.i(
                        TAG,
                        "onRequestPermissionsResult: grantResult[i]=" + grantResults[i]
                    )
                }
                // RalroZaPermissionUtil decides whether every permission was granted, using the
                // fragment's activity. Only a full grant continues; otherwise nothing more happens
                // here.
                val isAllPermissionsGranted = RalroZaPermissionUtil.onRequestPermissionsResult(
                    fragment?.activity,
                    requestCode, permissions, grantResults, true
                )
                if (isAllPermissionsGranted) {
                    LogUtil.i(
                        TAG,
                        "onRequestPermissionsResult: record permission has all granted"
                    )
                    checkAndJoinRoom()
                }
            }
            else -> {
            }
        }
    }

    /**
     * needStartLive is only set here, never cleared. Setting it needs isVisible false, isLiveEnded
     * true and mIsContinueLive exactly false, so a null start parameter does not set it.
     */
    override fun attach(
        isFirst: Boolean, fragmentRef: WeakReference<KtvBaseFragment>,
        pageMainRef: WeakReference<ViewGroup>
    ) {
        super.attach(isFirst, fragmentRef, pageMainRef)
        LogUtil.i(TAG, "onRoomViewCreated mIsContinueLive: ${liveDataManager.startParam?.mIsContinueLive}")
        if (!isVisible && isLiveEnded && liveDataManager.startParam?.mIsContinueLive == false) {
            LogUtil.i(TAG, "onRoomViewCreated isNeedStartLive!!")
            needStartLive = true
        }
    }

    /**
     * Delegates to LiveExitRoomService with errReport true. The ?. skips the exit when the
     * component lookup returns null.
     */
    private fun exitRoom(finish: Boolean, showFinish: Boolean) {
        LiveContext.getLiveController().getComponent(LiveExitRoomService::class.java)?.exitRoom(finish, showFinish, true)
    }

    /**
     * Reports start-live details only for a new start. It returns without reporting when the start
     * parameter is null, when isLiveEnded is false, or when mIsContinueLive is true.
     */
    private fun reportStartLiveIfNeed() {
        LogUtil.d(TAG, "reportStartLiveIfNeed")
        val mData: StartLiveParam? = liveDataManager.startParam
        if (mData == null) {
            LogUtil.d(TAG, "reportStartLiveIfNeed enter data is null no report")
            return
        }
        if (!isLiveEnded) {
            LogUtil.d(TAG, "reportStartLiveIfNeed current is audience no report")
            return
        }
        if (mData.mIsContinueLive) {
            LogUtil.d(TAG, "reportStartLiveIfNeed is continue live no report")
            return
        }
        LogUtil.d(TAG, "reportStartLiveIfNeed start report")
        val videoController: LiveBaseVideoController? =
            LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)
        val facing =
            if (videoController == null) null else videoController.cameraFacing
        // facingType is 2 only for the back camera and 1 otherwise, including when there is no
        // video controller or no facing.
        val facingType =
            if (facing != null && facing === Facing.Back) 2 else 1
        val roomInfo: RoomInfo? = LiveContext.getLiveController().roomInfo
        // Without room info, empty room and show ids are reported; audioQuality is the constant 0.
        val roomId: String =
            if (roomInfo == null) "" else roomInfo.strRoomId
        val showId: String =
            if (roomInfo == null) "" else roomInfo.strShowId
        val isAuth: Boolean = mData.mIsPoiEnable
        val mFormType: Int = mData.mCoverSource
        val audioQuality: Int = 0
        LiveContext.getHelper().reporter.reportStartLiveInfo(
            roomId,
            showId,
            isAuth,
            mFormType,
            facingType,
            audioQuality,
            mData.mPassword
        )
    }

    /**
     * Uses request code 3 for live type 1 and 5 otherwise, so a null start parameter gives 5. It
     * returns false at once when that code was already denied; otherwise it returns the result of
     * requestPermissionsOn for RECORD_AUDIO.
     */
    private fun checkRecordPermission(): Boolean {
        val startParam = liveDataManager.startParam
        val permissionCode = if (startParam != null && startParam.mLiveType == 1) 3 else 5
        return !RalroZaPermissionUtil.isRequestCodeDenied(permissionCode) &&
                RalroZaPermissionUtil.requestPermissionsOn(
                fragment?.activity, arrayOf("android.permission.RECORD_AUDIO"),
                permissionCode
            )
    }

    /**
     * Returns early when the fragment is not ready, the event is null or there is no activity.
     */
    fun onRoomErrorEvent(errorEvent: CountLabelHolder?) {
        LogUtil.i(TAG, "onRoomErrorEventMessage: code= $${errorEvent?.count}  msg: ${errorEvent?.label}")
        val activity = fragment?.activity
        if (!isFragmentReady || errorEvent == null || activity == null) {
            return
        }
        // The dialog is built only once, so a later event still shows the first event's label. It
        // is shown only when it is not already showing.
        if (liveDialog == null) {
            val builder = KaraCommonDialog.Builder(activity)
            builder.setTitle(R.string.stop_live_title)
            builder.setMessage(errorEvent.label)
            builder.setPositiveButton(
                R.string.finish
            ) { dialog, _ ->
                dialog?.dismiss()
                // Confirming clears anchorLeaveTip before exiting with showFinish true and an
                // error report.
                val exitLiveService = LiveContext.getLiveController().getComponent(LiveExitRoomService::class.java)
                exitLiveService.anchorLeaveTip = false
                exitLiveService.exitRoom(finish = false, showFinish = true, errReport = true)
            }
            liveDialog = builder.create()
        }
        if (!liveDialog!!.isShowing) {
            liveDialog!!.show()
        }
    }

    /**
     * Starts the entry check. The reply goes to enterRoomListener, and startEnterTimeout(true)
     * then arms the 15 second timeout. Without start parameters the activity is finished instead.
     */
    private fun checkAndJoinRoom() {
        LogUtil.i(TAG, "checkAndJoinRoom roomId: ${liveDataManager.startParam?.mRoomId}  anchorUid: ${liveDataManager.startParam?.mAnchorUid}")
        val startParam = liveDataManager.startParam
        if (startParam != null) {
            // The request uses the start room id and anchor uid; the other two arguments are the
            // same constants that getRoomData passes.
            val req = GetRoomInfoReq(startParam.mRoomId, startParam.mAnchorUid, 4, 268435455L)
            req.strPassword = startParam.mPassword
            // iOtherActionMask is set to 0x1 only when mIsContinueLive is false.
            if (liveDataManager.startParam?.mIsContinueLive == false) {
                req.iOtherActionMask = 0x1
            }
            // The network category and SIM operator are read once and attached to the request.
            val networkCategory = networkCategory
            val providerName = providerName
            LogUtil.i(TAG, "checkAndJoinRoom -> currentNetworkCategory is $networkCategory   providerName = $providerName")
            req.iNetType = networkCategory
            req.strOperatorCode = providerName
            // The listener is passed in a WeakReference, so it is kept alive by this service's
            // field rather than by the request.
            LiveContext.getMelviZo().getRoomInfoByReq(req, WeakReference(enterRoomListener))
            startEnterTimeout(true)
        } else {
            LogUtil.e(TAG, "checkAndJoinRoom mEnterLiveData error!!")
            fragment?.activity?.finish()
        }
    }

    /**
     * Builds one system-notice chat message per non-empty tip and sends the list to both the chat
     * controller and MivaRiaService. A null or empty list returns early. Null or empty tips are
     * skipped, so the list that is sent can be empty.
     */
    fun showRoomNotification(tips: List<String?>?) {
        if (tips == null || tips.isEmpty()) {
            LogUtil.i(TAG, "no notification to show.")
            return
        }
        // One user info object is shared by every notice in the batch.
        val userInfo = RoomUserInfo()
        userInfo.uid =
            1000000
        userInfo.nick =
            GlobalRuntime.getContext().getString(R.string.live_system_notice)
        userInfo.lRight =
            256
        val messages: MutableList<RoomMessageBase> = ArrayList()
        for (i in tips.indices) {
            if (!TextUtils.isEmpty(tips[i])) {
                val msg: RoomMessageBase =
                    MivaRiaMessage()
                msg.setActUser(userInfo)
                // Each message gets type 7 and the tip text. The !! holds because
                // TextUtils.isEmpty already skipped null tips.
                msg.setType(7)
                msg.setText(tips[i]!!)
                messages.add(msg)
                LogUtil.d(
                    TAG,
                    "showRoomNotification text: " + msg.getText()
                )
            }
        }
        val chatController: LiveChatController? =
            LiveContext.getLiveController().getComponent(LiveChatController::class.java)
        // insertChats receives only the MivaRiaMessage entries, which here means every message
        // that was built.
        chatController?.insertChats(messages.filterIsInstance<MivaRiaMessage>(), false)
        val mivaRiaService: MivaRiaService? =
            LiveContext.getLiveController().getComponent(MivaRiaService::class.java)
        mivaRiaService?.dispatchChatMessages(messages)
    }

    /**
     * Handles the login conflict from judgeErrorScene. Without a ready fragment or a room id, the
     * message goes to setRoomId. Otherwise, when AccountFacade.isLoggedIn is true or the package
     * com.tencent.mm is enabled, a dialog offers to cancel or switch login type; in every other
     * case showErrorDialog is used.
     */
    private fun showLoginTypeDialog(errorMsg: String?) {
        val roomInfo: RoomInfo? = liveDataManager.roomInfo
        val roomId: String? = roomInfo?.strRoomId
        if (!isFragmentReady || TextUtils.isEmpty(roomId)) {
            getLiveController().setRoomId(errorMsg)
        } else {
            //  未安装微信, 并且当前不是qq登录, 弹出温馨提示
            if (AccountFacade.isLoggedIn || AppUtils.isAppEnabled("com.tencent.mm")) {
                val activity = fragment?.activity
                val builder = KaraCommonDialog.Builder(activity)
                builder.setMessage(errorMsg)
                builder.setCancelable(false)
                // Cancel reports -302, goes to the feed and leaves the room without finishing.
                builder.setNegativeButton(
                    R.string.cancel
                ) { _, _ ->
                    Modular.getPartyService().updatePartyInfo(
                        liveDataManager.startParam?.mAnchorMuid,
                        if (isLiveEnded) 20 else 21,
                        -302, "LeaveFromLoginDialog", 1
                    )
                    MainJumpUtil.toFeed2(activity, null)
                    exitRoom(false, false)
                }
                builder.setPositiveButton(
                    R.string.switch_login_type
                ) { _, _ ->
                    LogUtil.d(TAG, "click to switch login type.")
                    // Switching stores a VIEW intent, built from AppConfig2.schemePrefix with the
                    // room id, as the pending intent, shows a toast and only then asks the login
                    // service to log out.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(AppConfig2.schemePrefix)
                    intent.putExtra("action", "live")
                    intent.putExtra("roomid", roomId)
                    KaraokeProvider.setPendingIntent(intent)
                    // The toast text depends on AccountFacade.isLoggedIn as it is at click time.
                    ToastUtils.showWithResId(
                        1,
                        if (AccountFacade.isLoggedIn) R.string.live_switch_to_qq else R.string.live_switch_to_wechat
                    )
                    Modular.getLoginService().logout("live", app.login5.LogoutParam())
                }
                if (!isFragmentReady) { // 当前页面不在前台, 显示错误吐司
                    ToastUtils.showShort(errorMsg)
                    exitRoom(
                        finish = false,
                        showFinish = true
                    )
                } else {
                    builder.show()
                }
            } else {
                showErrorDialog(
                    GlobalRuntime.getResources().getString(R.string.live_2c_uninstall_wechat),
                    GlobalRuntime.getResources().getString(R.string.live_i_know)
                )
            }
        }
    }

    /***
     * 进入房间 超时处理
     */
    private fun startEnterTimeout(force: Boolean) {
        if (isLiveEnded) {
            return
        }
        if (force) {
            postToUiThread(enterTimeoutRunnable)
            postDelayed3(enterTimeoutRunnable, 15000L)
        } else {
            postToUiThread(enterTimeoutRunnable)
        }
    }

    /**
     * On the main thread, shows resultMsg, or the default create or enter failure text, in a
     * dialog whose only button leaves the room without finishing. Without an activity it only logs
     * a warning.
     */
    private fun showFrequencyLimit(resultMsg: String?) {
        ThreadUtils2.runOnMainThread {
            val errorMessage = getEnterErrorMessage(resultMsg)
            val activity = fragment?.activity
            if (activity != null) {
                KaraCommonDialog.Builder(activity).setMessage(errorMessage).setPositiveButton(
                        R.string.live_i_know
                ) { _, _ ->
                    exitRoom(
                        finish = false,
                        showFinish = false
                    )
                }.show()
            } else {
                LogUtil.w(TAG, "frequencyLimit show dialog fail, activity is null")
            }
        }
    }

    /**
     * Network category sent with GetRoomInfoReq: 2 for Wi-Fi, 3 for mobile and 1 for any other
     * state. Wi-Fi is checked first.
     */
    private val networkCategory: Int
        get() {
            return if (NetworkUtil.isWifi()) {
                2
            } else if (NetworkUtil.isMobile()) {
                3
            } else {
                1
            }
        }

    /**
     * Shows a non-cancelable dialog whose button goes to the feed, exits with showFinish true and
     * reports -301. When the fragment is not ready, the message is shown as a toast and the room
     * is exited at once instead.
     */
    private fun showErrorDialog(msg: String?, buttonStr: String?) {
        if (isFragmentReady) {
            val activity = fragment?.activity
            val builder = KaraCommonDialog.Builder(activity)
            builder.setMessage(msg)
            builder.setCancelable(false)
            builder.setConfirmButton(buttonStr) { _, _ ->
                MainJumpUtil.toFeed2(
                    activity, null
                )
                exitRoom(
                    finish = false,
                    showFinish = true
                )
                Modular.getPartyService().updatePartyInfo(
                    liveDataManager.startParam?.mAnchorMuid,
                    if (isLiveEnded) 20 else 21,
                    -301, "LeaveFromDialog", 1
                )
            }
            if (isFragmentReady) {
                builder.show()
                return
            }
        }
        ToastUtils.showShort(msg)
        exitRoom(
            finish = false,
            showFinish = true
        )
    }

    /**
     * Read again from NetworkUtil on every access.
     */
    private val providerName: String?
        get() {
            return NetworkUtil.getSimOperator()
        }

    /**
     * Requests room info with the same constants as checkAndJoinRoom, but without the password,
     * network fields or timeout, and sends the reply straight to mGetRoomInfoListener.
     */
    fun getRoomData(roomId: String?, uid: Long) {
        LogUtil.i(TAG, "getRoomDataImpl $roomId  $uid")
        LiveContext.getMelviZo().getRoomInfo(roomId, uid, 4, 268435455, WeakReference(mGetRoomInfoListener))
    }

    /**
     * A non-empty errMsg is returned as it is; otherwise the default text is chosen by
     * isLiveEnded.
     */
    private fun getEnterErrorMessage(errMsg: String?): String {
        return if (!TextUtils.isEmpty(errMsg)) {
            errMsg!!
        } else {
            val strId: Int = if (isLiveEnded) R.string.live_create_room_fail else R.string.live_enter_room_fail
            GlobalRuntime.getContext().getString(strId)
        }
    }

    /**
     * Sends the start-live request, whose reply goes to startLiveListener; nothing happens when
     * startParam is null. The location comes from the POI fields, and transcodingType falls back
     * to 3 when there is no anchor video controller.
     */
    private fun startLive() {
        liveDataManager.startParam?.let {
            LogUtil.i(TAG, "startLive")
            val lbs = LBS()
            lbs.fLat = it.mPoiLatitude
            lbs.fLon = it.mPoiLongitude
            lbs.strPoiId = it.mPoiId
            val anchorController: AnchorVideoController? =
                LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)?.asAnchorController()
            val transcodingType = anchorController?.getPushTranscodingType() ?: 3
            val info: RoomInfo? = LiveContext.getLiveController().controllerInfo.roomInfo
            LogUtil.i(
                TAG,
                "startLive request start live roomId: ${info?.strRoomId} transcodingType is $transcodingType sdkType : ${getLiveController().getComponent(LiveBaseVideoController::class.java)?.getSdkType()} "
            )
            // Without room info, an empty room id is sent.
            LiveContext.getMelviZo().startLiveExtended(
                if (info == null) "" else info.strRoomId,
                AccountFacade.lastLoginTime,
                2,
                it.mCoverUrl,
                it.mLiveDescription,
                lbs,
                LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java).getSdkType(),
                rtcAppId,
                it.mPassword,
                transcodingType, it.mLiveType, WeakReference(startLiveListener)
            )
        }
    }

    /**
     * Returns null before any room info exists, and stores emRtcSdkType into rtcSdkType each time
     * it is read. The room's strRtcAppId is used only when identity is 1 and equals
     * RtcTypeHelper.getTMERtcType of that type. In every other case RTCManagerHolder supplies the
     * id for identity, which falls back to 1 without a video controller.
     */
    private val rtcAppId: String?
        get() {
            if (liveDataManager.roomInfo == null) {
                return null
            }
            val identity =
                LiveContext.getLiveController().getComponent(LiveBaseVideoController::class.java)?.getIdentity() ?: 1
            rtcSdkType = liveDataManager.roomInfo!!.emRtcSdkType
            return if (identity == RtcTypeHelper.getTMERtcType(rtcSdkType) && identity == 1) {
                liveDataManager.roomInfo!!.strRtcAppId
            } else {
                RTCManagerHolder.getAppIdBySdkType(identity)
            }
        }

    /**
     * Returns when isLiveEnded is true. reportEnterResult with ReportState.flag is sent before the
     * null checks, so it goes out even when the room-entry report below is skipped.
     */
    private fun reportAudienceEnter() {
        if (isLiveEnded) {
            LogUtil.i(TAG, "handleAudienceReport() >>> isAnchor")
            return
        }
        val roomInfo: RoomInfo? = LiveContext.getLiveController().controllerInfo.roomInfo

        LiveContext.getHelper().reporter.reportEnterResult(false, ReportState.flag, "")

        val startParam = liveDataManager.startParam
        if (startParam == null) {
            LogUtil.w(TAG, "handleAudienceReport() >>> mEnterData is null!")
            return
        }
        if (roomInfo == null) {
            LogUtil.w(TAG, "handleAudienceReport() >>> mRoomInfo is null!")
            return
        }
        val from: Int = startParam.mFromReportID
        LogUtil.d(
            TAG,
            "handleAudienceReport() >>> from:" + from
                    + " roomID:" + roomInfo.strRoomId
        )

        // A negative mFromReportID skips the entry report; a missing anchor gives anchorUid -1.
        if (from < 0) {
            LogUtil.w(TAG, "handleAudienceReport() >>> from id is invalid! from:$from")
            return
        }
        var anchorUid: Long = -1
        if (roomInfo.stAnchorInfo != null) {
            anchorUid = roomInfo.stAnchorInfo.uid
        }
        LiveContext.getHelper().reporter.reportEnterRoom(
            from, roomInfo.strRoomId, anchorUid,
            LiveReporter.getRoomAuthType(roomInfo)
        )
    }

    /**
     * A null anchor nick, cover or room id is replaced by an empty string before the notification
     * is built.
     */
    private fun showLiveNotification(info: RoomInfo) {
        val nick: String = info.stAnchorInfo?.nick ?: ""
        val cover: String = info.strFaceUrl ?: ""
        val roomId: String = info.strRoomId ?: ""
        Modular.pushService?.showNotification(
            GlobalRuntime.getResources().getString(R.string.notification_is_live, nick),
            GlobalRuntime.getResources().getString(R.string.notification_join_me),
            1, cover,
            roomId
        )
    }

    /**
     * 被踢后，点击取消
     */
    private fun onKickedCancel() {
        if (isFragmentReady) {
            exitRoom(false, false)
        }
        Modular.getPartyService().updatePartyInfo(
            liveDataManager.startParam?.mAnchorMuid,
            if (isLiveEnded) 20 else 21,
            -300,
            "LiveKickedCancel", 1
        )
        LogUtil.e(TAG, "check room success, click cancel finish this page")
    }

    /**
     * 被踢后，点击确定
     */
    private fun handleKickedSureAction() {
        LogUtil.d(TAG, "handleNotifyKickedSure!!")
        getRoomData(liveDataManager.startParam?.mRoomId, liveDataManager.startParam?.mAnchorUid ?: 0)
        startEnterTimeout(true)
        kickedTime = System.currentTimeMillis()
        LogUtil.i(TAG, "check room success, handle get real room info ")
    }

    /**
     * Action 4 counts as a start-live action; judgeErrorScene also tests action == 4 directly to
     * report -50300.
     */
    private fun isStartLiveAction(actionType: Int): Boolean {
        return actionType == 4
    }

    /**
     * Returns true only when result is 0, the stored room info has a non-empty room id, and that
     * id equals the start room id. Each specific error code schedules its own UI and returns
     * false: -23212 the login dialog, -23213 and -23211 the error dialog, -23230 the lock page,
     * and -32725 the frequency dialog.
     */
    private fun judgeErrorScene(result: Int, action: Int, resultMsg: String?): Boolean {
        LogUtil.i(
            TAG,
            "judgeErrorScene setRoomInfo result: $result resultMsg: $resultMsg action: $action"
        )

        //  登录冲突 弹窗提示
        if (result == -23212) {
            LogUtil.d(TAG, " judgeErrorScene setRoomInfo -> -23212")
            postToWorker { showLoginTypeDialog(resultMsg) }
            return false
        } else if (result == -23213 || result == -23211) {
            LogUtil.d(TAG, "setRoomInfo -> $result")
            postToWorker {
                showErrorDialog(
                    resultMsg,
                    GlobalRuntime.getResources().getString(R.string.live_go_feed)
                )
            }
            return false
        } else if (result == -23230) {
            LogUtil.d(TAG, "setRoomInfo -> password input error, result=$result")
            postToWorker {
                getLiveController().getComponent(LiveLockPageController::class.java)?.showLockPageDeferred(liveDataManager.roomInfo, true)
            }
            return false
        } else if (result == -32725) {
            //  开播/进房频繁，弹窗提示
            showFrequencyLimit(resultMsg)
            return false
        }

        // Example: result 0 with stored room id A and start room id B reports -304 for a non-zero
        // action and returns false; matching ids return true.
        if (liveDataManager.roomInfo != null && !TextUtils.isEmpty(liveDataManager.roomInfo?.strRoomId) && result == 0) {
            if (!TextUtils.equals(liveDataManager.startParam?.mRoomId, liveDataManager.roomInfo?.strRoomId)) {
                if (action != 0) {
                    Modular.getPartyService().updatePartyInfo(
                        liveDataManager.startParam?.mAnchorMuid,
                        if (isLiveEnded) 20 else 21,
                        -304,
                        "roomId is different",
                        1
                    )
                }
                LogUtil.i(TAG, "switch room, different room info!")
                return false
            }
            return true
        }

        // Every other case lands here, such as a non-zero result not matched above, or a missing
        // or empty room id.
        LogUtil.d(
            TAG,
            "setRoomInfo:null or enter data is null. result :$result"
        )
        // 直播开始, 需要直接走关闭直播流程
        if (isStartLiveAction(action)) {
            getLiveController().setRoomId(resultMsg)
        }

        // isStartLiveAction(action) and action == 4 are the same test, so a start action both
        // passes resultMsg to setRoomId and reports -50300.
        if (action == 4) {
            LiveContext.getHelper().reporter.reportEnterResult(isLiveEnded, -50300, "result:$result resultMsg:$resultMsg")
        }
        // Any non-zero action also reports -303 before the method returns false.
        if (action != 0) {
            Modular.getPartyService().updatePartyInfo(
                liveDataManager.startParam?.mAnchorMuid,
                if (isLiveEnded) 20 else 21,
                -303,
                "roomId is null", 1
            )
        }
        return false
    }

    /**
     * On release the mode change is reported as off, with action 4 and no start.
     */
    override fun onRelease() {
        super.onRelease()
        getLiveController().onModeChange(false, 4, false)
    }

    /**
     * When isVisible is false, shows the cached global notices. When isLiveEnded is also false, it
     * reports the stat duration and peak member count with mFromReportID, which is 0 when missing.
     */
    override fun onShowPanel() {
        super.onShowPanel()
        if (!isVisible) {
            liveDataManager.roomInfoRsp?.stRoomNotify?.vecGlobalNotify?.let { showRoomNotification(it) }
            val statInfo = liveDataManager.roomInfoRsp?.stRoomStatInfo
            if (statInfo != null && !isLiveEnded) {
                LiveContext.getHelper().reporter.reportLiveEndWithPage(
                    statInfo.iDuration,
                    statInfo.iMaxMemberNum,
                    liveDataManager.startParam?.mFromReportID ?: 0
                )
            }
        }
    }

    /**
     * Posts enterTimeoutRunnable through postToUiThread and hides the video loading view on the IO
     * path. When isVisible is false, it also reports audience entry (only when isLiveEnded is
     * false) and unsubscribes from EXIT_IM_CHANNEL.
     */
    override fun onHidePanel() {
        super.onHidePanel()
        LogUtil.i(TAG, "onIMLoginSuccess")
        postToUiThread(enterTimeoutRunnable)

        postToIo {
            getLiveController().getComponent(LiveBaseVideoController::class.java)?.videoLayer?.setLoadingVisible(false)
        }

        if (!isVisible && !isLiveEnded) {
            reportAudienceEnter()
        }

        if (!isVisible) {
            unsubscribeIm(arrayListOf(EXIT_IM_CHANNEL))
        }
    }

    /**
     * Of the messages with type EXIT_IM_CHANNEL and non-null change info, only the last one in the
     * list is applied. For example, two such messages in one batch apply only the second; a null
     * or empty list does nothing.
     */
    override fun onImMessages(imMessage: List<MivaRiaMessage>?) {
        if (imMessage?.isNotEmpty() == true) {
            var msg: RoomMessageBase? = null
            imMessage.forEach {
                if (it.getType() == EXIT_IM_CHANNEL) {
                    if (it.getChangeRoomInfo() != null) {
                        msg = it
                    }
                }
            }
            msg?.let {
                if (it.getChangeRoomInfo() != null) {
                    onRecIMUpdateRoomInfo(it.getChangeRoomInfo()!!)
                }
            }
        }
    }

    /**
     * Starts the live only when isLiveEnded is true and attach set needStartLive. The flag is
     * cleared first, so a second success call does not start it again.
     */
    fun onEnterRtcRoomSuccess() {
        LogUtil.i(TAG, "onEnterRtcRoomSuccess")
        if (isLiveEnded && needStartLive) {
            needStartLive = false
            startLive()
        }
    }

    /**
     * When the room switches, the timeout task is posted and the entry check runs again.
     */
    override fun onRoomSwitch(old: StartLiveParam?, new: StartLiveParam?) {
        super.onRoomSwitch(old, new)
        postToUiThread(enterTimeoutRunnable)
        checkAndJoinRoom()
    }

    /**
     * Dismisses and drops the cached error dialog, so onRoomErrorEvent builds a new one next time.
     */
    override fun onDetach() {
        super.onDetach()
        liveDialog?.let {
            it.dismiss()
            liveDialog = null
        }
    }

    /**
     * Applies an IM room change. A non-empty title sets strFaceUrl and a non-empty subtitle sets
     * strName; both are skipped when no room info is stored. Non-empty content is shown as a
     * single notice on the IO path, even when there is no room info.
     */
    private fun onRecIMUpdateRoomInfo(detailInfo: RoomDetailInfo) {
        val info = liveDataManager.roomInfo

        // 房间信息更改
        if (!TextUtils.isEmpty(detailInfo.title)) {
            LogUtil.d(TAG, "onRecIMUpdateRoomInfo -> cover: ${detailInfo.title}")
            info?.strFaceUrl = detailInfo.title
        }
        if (!TextUtils.isEmpty(detailInfo.subtitle) && info != null) {
            LogUtil.d(TAG, "onRecIMUpdateRoomInfo -> name: ${detailInfo.subtitle}")
            info.strName = detailInfo.subtitle
        }
        if (!TextUtils.isEmpty(detailInfo.content)) {
            LogUtil.d(TAG, "onRecIMUpdateRoomInfo -> notification: ${detailInfo.content}")
            val notifications: MutableList<String?> = arrayListOf()
            notifications.add(detailInfo.content)
            postToIo {
                showRoomNotification(notifications)
            }
        }
    }
}
