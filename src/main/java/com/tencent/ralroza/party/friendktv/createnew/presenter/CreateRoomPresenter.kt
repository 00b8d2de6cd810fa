/*
 * Creates a new party room, or reuses an existing one and enters it, for the room-create screen.
 * New rooms go through one callback-style request whose listener switches to the main thread.
 * Existing rooms go through coroutines in a main-dispatcher scope, which wrap the game-switch and
 * room-modify callbacks as suspend calls. Every successful path ends in enterCreatedRoom, which
 * builds the enter parameters, asks the view to jump and records the last-used category tab. The
 * presenter observes the given lifecycle, and on destroy it cancels its scope and swaps
 * operateView for RoomCreateViewEmpty.
 */
package com.tencent.ralroza.party.friendktv.createnew.presenter

import app.account.AccountFacade
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.ralroza.party.friendktv.createnew.RoomCreateData
import com.tencent.ralroza.party.friendktv.createnew.RoomCreateView
import com.tencent.ralroza.party.friendktv.createnew.RoomCreateViewEmpty
import com.tencent.ralroza.party.reporter.PartyReporter
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.belrinor.singpal.R
import com.tencent.base.Global
import app.privorix.QuariDorBusiness
import device.DeviceCapability
import dating.room.view.DialogManager
import ktv.party.LanguageConfig
import ktv.party.PartyModify
import app.business.listener.BusinessNormalListener
import app.crypto.MainThread2
import net.ResponseCallback
import app.pagecategory.PageCategoryManager
import party.PartyPrefs
import app.party2.EvbeRoHub as PartyReporterHolder
import zenriza.FriendKtvCreateReq
import zenriza.FriendKtvCreateRsp
import zenriza.FriendKtvModifyReq
import zenriza.FriendKtvModifyRsp
import zenriza.FriendKtvRoomInfo
import welvomex.GameBeginReq
import welvomex.GameBeginRsp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * operateView is a var only so onDestroy can replace it. createRoomData is read at call time, so
 * edits to it before a request starts are picked up.
 */
class CreateRoomPresenter(
    private var operateView: RoomCreateView,
    private val createRoomData: RoomCreateData,
    lifecycleOwner: LifecycleOwner
) : CoroutineScope, LifecycleObserver {

    /**
     * Coroutines launched here start on the main thread, so view and toast calls inside them need
     * no thread switch; onDestroy cancels this scope's job through coroutineContext.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Guards every continuation resume: once the scope is cancelled, a late network callback
     * neither resumes nor throws into the coroutine, and is only logged.
     */
    private fun runIfActive(block: () -> Unit) {
        if (!isActive) {
            LogUtil.d("RoomCreatePresenter", "cancel block executed.")
            return
        }
        block()
    }

    /**
     * Carries the server code and message out of an error callback, so the try* wrappers can catch
     * it and turn it into a toast or a result code.
     */
    class RequestError(val errorCode: Int, val errMsg: String?) : Exception()

    interface OverrideListener {
        fun onOverrideResult(code: Int)
    }

    /**
     * Returns the launched Job; a null room does nothing and never calls the listener. The
     * listener hears only a failed game switch (non-zero code). On success the room is modified
     * and entered with createRoomData's game type, not the room's stored uGameType.
     */
    fun requestOverrideRoom(ktvRoomInfo: FriendKtvRoomInfo?, lis: OverrideListener) = launch {
        ktvRoomInfo ?: return@launch

        val curRoomId = ktvRoomInfo.strRoomId
        val gameType = createRoomData.gameType
        trySwitchGameType(gameType, ktvRoomInfo).also {
            if (it != 0) {
                lis.onOverrideResult(it)
                return@launch
            }
        }

        // Runs only after the game switch returned 0, so a failed switch never changes name,
        // password or cover.
        val needClearAudience = createRoomData.needClearAudience
        if (tryModifyRoomInfo(curRoomId, needClearAudience)) {
            // Copies the new values into the room object so the enter parameters built from it
            // match what the server accepted.
            ktvRoomInfo.strEnterRoomPassword = createRoomData.password
            ktvRoomInfo.strName = createRoomData.partyName
            ktvRoomInfo.strFaceUrl = createRoomData.validateCoverUrl()
            enterCreatedRoom(ktvRoomInfo, gameType.toLong())
        } else {
            // Shown on any false result; when the server sent an error, tryModifyRoomInfo has
            // already toasted its message, so two toasts appear.
            operateView.showToast(R.string.changed_room_info_failed_toast)
        }
    }

    /**
     * True only for a non-null response. A RequestError becomes a toast and false; any other
     * exception, such as cancellation, propagates to the caller's coroutine.
     */
    private suspend fun tryModifyRoomInfo(curRoomId: String, needClearAudience: Boolean): Boolean {
        try {
            val rsp = requestModifyRoomInfo(curRoomId, needClearAudience)
            LogUtil.i("RoomCreatePresenter", "safeModifyRoomInfo onSuccess: curRoomId = $curRoomId")
            return rsp != null
        } catch (e: RequestError) {
            operateView.showToast(e.errMsg)
        }
        return false
    }

    private suspend fun requestModifyRoomInfo(curRoomId: String, needClearAudience: Boolean): FriendKtvModifyRsp? {
        // Resumes with the reply (possibly null) or throws RequestError from onError, both only
        // while the scope is still active.
        return suspendCancellableCoroutine { cont ->
            val data = createRoomData
            var coverUrl = data.validateCoverUrl()
            PartyModify.newBuilder()
                .setFaceUrl(coverUrl)
                .setName(data.partyName)
                .setPassword(data.password, needClearAudience)
                .setRoomId(curRoomId)
                .send(object : ResponseCallback<FriendKtvModifyReq, FriendKtvModifyRsp> {
                    override fun onReply(
                        modifyReq: FriendKtvModifyReq,
                        response: FriendKtvModifyRsp?,
                        resultMsg: String?
                    ) {
                        runIfActive {
                            cont.resume(response)
                        }
                    }

                    override fun onError(
                        request: FriendKtvModifyReq,
                        response: FriendKtvModifyRsp?,
                        errCode: Int,
                        resultMsg: String?
                    ) {
                        runIfActive {
                            cont.resumeWithException(RequestError(errCode, resultMsg))
                        }
                    }
                })
        }
    }

    /**
     * Returns 0 on success, otherwise the server code. Every error is toasted except -23996, which
     * the caller still receives. Example: onError(-23996, msg) shows no toast and returns -23996,
     * which requestOverrideRoom hands to the listener.
     */
    private suspend fun trySwitchGameType(gameType: Int, ktvRoomInfo: FriendKtvRoomInfo): Int {
        try {
            val rsp = requestSwitchGameType(gameType, ktvRoomInfo)
            LogUtil.i("RoomCreatePresenter", "switchGameType onSuccess")
            val gameInfo = rsp.gameInfo
            return 0
        } catch (e: RequestError) {
            if (e.errorCode != -23996) {
                ToastUtils.showShort(e.errMsg)
            }
            return e.errorCode
        }
    }

    private suspend fun requestSwitchGameType(gameType: Int, ktvRoomInfo: FriendKtvRoomInfo): GameBeginRsp {
        // Uses suspendCoroutine, so this call resumes only from the listener below. A null room id
        // is sent as an empty string.
        return suspendCoroutine { continuation ->
            QuariDorBusiness.startGame("RoomCreatePresenter", ktvRoomInfo.strShowId, ktvRoomInfo.iKTVRoomType, gameType, ktvRoomInfo.strRoomId ?: "", object: BusinessNormalListener<GameBeginRsp, GameBeginReq>() {
                override fun onSuccess(response: GameBeginRsp, request: GameBeginReq, resultMsg: String?) {
                    runIfActive {
                        continuation.resume(response)
                    }
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    runIfActive {
                        continuation.resumeWithException(RequestError(errCode, errMsg))
                    }
                }
            })
        }
    }

    /**
     * Without changes, enters immediately with the room's own uGameType. With changes, it tries
     * the modify first but enters either way; after a failed modify, the room keeps its old name,
     * password and cover.
     */
    fun requestEnterExistedQuariDor(ktvRoomInfo: FriendKtvRoomInfo?, roomInfoChanged: Boolean) = launch {
        val info = ktvRoomInfo ?: return@launch
        val curRoomId = info.strRoomId
        if (!roomInfoChanged) {
            enterCreatedRoom(info, info.uGameType.toLong())
            return@launch
        }

        val data = createRoomData
        val needClearAudience = data.needClearAudience
        val changed = tryModifyRoomInfo(curRoomId, needClearAudience)
        if (changed) {
            val roomName = data.partyName
            val password = data.password
            info.strEnterRoomPassword = password
            info.strName = roomName
            info.strFaceUrl = data.validateCoverUrl()
        }
        enterCreatedRoom(info, info.uGameType.toLong())
    }

    /**
     * l becomes roomState. strRoomId must be non-null or this throws. ready mirrors isCreating, so
     * it is true only after createRoom ran on this presenter.
     */
    private fun enterCreatedRoom(info: FriendKtvRoomInfo, l: Long) {
        val roomId = info.strRoomId!!
        val param = QuariDorEnterParam(roomId).apply {
            this.password = info.strEnterRoomPassword
            this.roomName = info.strName
            this.notice = info.strNotification
            this.ownerName = info.strShowId
            this.background = info.strFaceUrl
            this.roomState = l.toInt()
            ready = isCreating
            // getSocialGameInfo is queried once per field; when it returns null, the id, name and
            // passback are null and activeTime falls back to 0.
            this.activityId = operateView.getSocialGameInfo()?.gameId
            this.activeTime = operateView.getSocialGameInfo()?.gameConfig ?: 0
            this.extraData = operateView.getSocialGameInfo()?.gameName
            this.source = operateView.getSocialGameInfo()?.webViewPassback
            this.muted = true
            this.privateRoom = operateView.isFromPvpGameMatch()
        }
        info.stOwnerInfo?.let {
            param.ownerUid = it.uid
        }
        // Cleared before the jump; the tab is recorded after the view was asked to navigate.
        PartyPrefs.setCreateFlag(false)
        operateView.jumpCreatedRoom(param)
        updateCategoryTab()
    }

    /**
     * Maps game type 1 to "social", 2 to "ktv" and 3 to "solo"; any other value, such as 0, is
     * recorded as "ktv".
     */
    private fun updateCategoryTab() {
        val gameType = createRoomData.gameType
        val tab = when (gameType) {
            1 -> "social"
            2 -> "ktv"
            3 -> "solo"
            else -> "ktv"
        }
        PageCategoryManager.getRoomCreateCategory()?.setLastRoomCreateTab(tab)
    }

    /**
     * Shared by every createRoom call. Both branches hop to the main thread and end by re-enabling
     * the create button that createRoom disabled. A reply with no stKtvRoomInfo shows nothing and
     * only re-enables the button.
     */
    private val createRoomListener = object : ResponseCallback<FriendKtvCreateReq, FriendKtvCreateRsp> {
        override fun onReply(reqCustom: FriendKtvCreateReq, response: FriendKtvCreateRsp?, resultMsg: String?) {
            MainThread2.runOnMain {
                response?.stKtvRoomInfo?.let {
                    ToastUtils.showShortRes(R.string.party_create_success_notify)
                    // The request's game type, not one from the response, is passed as the room
                    // state.
                    enterCreatedRoom(it, reqCustom.uGameType.toLong())
                    // 上报房间创建耗时
                    if (createRoomData.timeCreateRoom > 0L) {
                        // Elapsed milliseconds since the recorded start, e.g. a start of 1000 and
                        // a now of 3500 reports 2500. A start of 0 or below skips reporting.
                        val costTime = System.currentTimeMillis() - createRoomData.timeCreateRoom
                        val ownerUid = it?.stOwnerInfo?.uid
                        // Unlike updateCategoryTab, type 2 has no case of its own and falls into
                        // the default ktvType along with every unknown type.
                        val roomGame =
                            when (createRoomData.gameType) {
                                1 -> {
                                    PartyReporter.socialType
                                }

                                3 -> {
                                    PartyReporter.soloType
                                }

                                else -> {
                                    PartyReporter.ktvType
                                }
                            }
                        PartyReporterHolder.reporter().reportCreateRoom(
                            costTime,
                            it.strRoomId,
                            it.strShowId,
                            PartyReporter.roomType,
                            roomGame,
                            1,
                            ownerUid,
                        )
                    }
                }
                LogUtil.d("KtvCreateFragment", "onCreateFriendKtv success=${response?.stKtvRoomInfo?.strName}")
                operateView.setCreateBtnEnable(true)
            }

        }

        override fun onError(
            request: FriendKtvCreateReq?,
            response: FriendKtvCreateRsp?,
            errorCode: Int,
            resultMsg: String?
        ) {
            LogUtil.d("KtvCreateFragment", "sendErrorMessage errMsg=$resultMsg")
            MainThread2.runOnMain {
                // Only a tips type of 2 can lead to the dialog; a missing type or any other value
                // falls back to a plain toast of the server message.
                val tipsTypeStr = response?.stKtvRoomOtherInfo?.mapExt?.get("iTipsType")
                if (!TextUtils.isEmpty(tipsTypeStr)) {
                    val tipsType = tipsTypeStr?.toInt()
                    if (tipsType == 2) {
                        val strCancel = response?.stKtvRoomOtherInfo?.mapExt?.get("strCancel")
                        val strConfirm = response?.stKtvRoomOtherInfo?.mapExt?.get("strConfirm")
                        val strConfirmUrl = response?.stKtvRoomOtherInfo?.mapExt?.get("strConfirmUrl")

                        // The dialog needs cancel text, confirm text and a message; the confirm
                        // URL may be empty.
                        if (!TextUtils.isEmpty(strCancel) &&
                            !TextUtils.isEmpty(strConfirm) &&
                            !TextUtils.isEmpty(resultMsg)
                        ) {
                            operateView.showCreateRoomFailedDialog(
                                strCancel, strConfirm, strConfirmUrl, errorCode, resultMsg
                            )
                        } else {
                            ToastUtils.showShort(resultMsg)
                        }
                        LogUtil.d(
                            "KtvCreateFragment",
                            "strCancel=$strCancel\nstrConfirm=$strConfirm\nresultMsg=$resultMsg" + "\nstrConfirmUrl=$strConfirmUrl"
                        )
                    } else {
                        ToastUtils.showShort(resultMsg)
                    }
                } else {
                    ToastUtils.showShort(resultMsg)
                }
                LogUtil.d("KtvCreateFragment", "tipsTypeStr=$tipsTypeStr")
                operateView.setCreateBtnEnable(true)
            }
        }
    }

    /**
     * Low-end devices get a toast and return before isCreating is set or the button is disabled.
     * Otherwise the button stays disabled until createRoomListener re-enables it in either
     * outcome.
     */
    fun createRoom(lifecycleOwner: LifecycleOwner, roomInfo: FriendKtvRoomInfo?) {
        if (!DeviceCapability.canCreateRoom()) {
            // 过低端机不能创建房间
            LogUtil.w("RoomCreatePresenter", "cannot create room cause low phone.")

            val ktvLowMahineCreateRoomTips = Global.getResources().getString(R.string.ktv_low_machine_create_room_tips)
            DialogManager.showToast(ktvLowMahineCreateRoomTips)
            return
        }

        isCreating = true
        val data = createRoomData
        val roomName = data.partyName
        val password = data.password

        val gameType: Int = data.gameType
        val memberLogo = data.memberLogo
        val createNeedKbNum = data.uMemberNeedKbNum
        val coverUrl = data.validateCoverUrl()
        // An empty password means authority type 1 and any password means 2; the same emptiness
        // check drives the masking below.
        val enterAuthorityType = if (TextUtils.isEmpty(password)) {
            1
        } else {
            2
        }
        operateView.setCreateBtnEnable(false)
        // Only whether a password exists reaches the log, never its text.
        val maskedPassword = if (TextUtils.isEmpty(password)) "" else "***"
        val msg = "gameType=$gameType\npassword=$maskedPassword\npartyName$roomName" +
            "\nenterType=$enterAuthorityType\nmMemberLogo=$memberLogo" +
            "\nucreateNeedKbNum=$createNeedKbNum\n"

        LogUtil.d("KtvCreateFragment", msg)
        val reqMsg =
            FriendKtvCreateReq().apply {
                uiUid = AccountFacade.uid
                uGameType = gameType.toLong()
                iKTVRoomType = 16
                iMikeTriggerType = 2
                strPassword = password
                strFaceUrl = coverUrl
                strName = roomName
                // Without a room to copy from, the notification is sent as an empty string.
                strNotification = roomInfo?.strNotification ?: ""
                strLang = LanguageConfig.currentLanguageCode()
                iKtvThemeId = 0 // 房间主题
                iEnterRoomAuthorityType = enterAuthorityType
                lbs = null
                bOpenLbs = false
                strMemberLogo = memberLogo
                uMemberNeedKbNum = createNeedKbNum
                // Assigned after the constant set above, so createRoomData's value is the one
                // sent.
                iMikeTriggerType = createRoomData.iMikeTriggerType
                eApplyMikeType = createRoomData.eApplyMikeType
            }
        // The request is tied to the given lifecycle owner, which may differ from the one observed
        // in init.
        NetClientHolder.getClient().newRequest("friend_ktv.create", reqMsg).bindLifecycle(lifecycleOwner).enqueue(createRoomListener)
    }

    /**
     * Public; the only assignment in this class sets it to true in createRoom, and
     * enterCreatedRoom reads it as the ready flag.
     */
    var isCreating = false

    init {
        // Registering here makes ON_DESTROY reach onDestroy without the owner calling it.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Cancels the shared scope: suspended coroutines stop and runIfActive drops any later
        // callback. The view is then replaced, so remaining calls such as setCreateBtnEnable go to
        // RoomCreateViewEmpty instead of the original view.
        cancel()
        operateView = RoomCreateViewEmpty()
    }

    companion object
}
