/*
 * Each public request builds its request from the data manager's room and show ids, with "" when a
 * value is missing, and sends it through the party network client on the main scope. Failures come
 * to catchResult, and answers come to the companion's handlers or the collectors of this package.
 * Taking a mike runs in this order: permission, then mike-on request (local state 3), then RTC
 * switch, then has-on state (local state 4). If any step fails, the local state goes back to 0 and
 * the mike is given up. The flags isOnMic and micApplied and the mike id are kept locally, and
 * resetMicState clears them.
 */
package com.ralroza.party.mike.operate

import android.app.Activity
import app.invite.InviteMicOnActUser
import app.party.report.PartyTechReport
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.lordaren.module.network.response.ResultException
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.createViewHolders
import com.ralroza.party.mike.holder.EvbeRoMikeOperateViewHolder
import com.ralroza.party.mike.wait.PartyMicWaitListDialog
import com.ralroza.party.mike.wait.RoomMicWaitListDialog
import com.ralroza.party.mike.wait.WaitMikeManageCallback
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.UserInfoDialogFactory
import com.tencent.ralroza.party.hostlist.PartyHostlistDialog
import app.account.AccountFacade
import ralvibex.RicherInfo
import ralvibex.UserInfo
import zenriza.FriendKtvMikeInfo
import zenriza.emFriendMikeType
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import kotlinx.coroutines.flow.Flow
import net.NetResponse
import party.room.api.PartyJoinService
import party.room.api.PartyMicListService
import party.room.api.PartyMikeService
import party.room.api.RtcService
import zenriza.FriendKtvApplyMikeReq
import zenriza.FriendKtvApplyMikeRsp
import zenriza.FriendKtvGameOprSongReq
import zenriza.FriendKtvGameOprSongRsp
import zenriza.FriendKtvMikeDisconnReq
import zenriza.FriendKtvMikeDisconnRsp
import zenriza.FriendKtvMikeHasOnReq
import zenriza.FriendKtvMikeHasOnRsp
import zenriza.FriendKtvMikeInviteReplyReq
import zenriza.FriendKtvMikeInviteReplyRsp
import zenriza.FriendKtvMikeInviteReq
import zenriza.FriendKtvMikeInviteRsp
import zenriza.FriendKtvMikeList
import zenriza.FriendKtvMikeReqOnReq
import zenriza.FriendKtvMikeReqOnRsp
import zenriza.FriendKtvRoomInfo
import zenriza.FriendKtvSetMikeStatReq
import zenriza.FriendKtvSetMikeStatRsp

/**
 * The party room's mike service: applies for a mike, takes it (request, RTC role, has-on state),
 * leaves it, invites users and answers invitations, deletes mikes, mutes all and operates the mike
 * song. The requests go through the app's party network client; the collectors, error handlers and
 * callbacks of this package take their answers.
 */
@MicroService(desc = "上下麦操作服务")
class EvbeRoMicOperateServiceImpl : AbsEvbeRoService(), PartyMikeService {

    /**
     * Only syncMikeState and resetMicState change this value.
     */
    override var isOnMic: Boolean = false
        private set

    /**
     * Set only after the server accepts an apply. An apply error, taking the mike or a reset
     * clears it again.
     */
    private var micApplied = false

    private var mikeIndex = 0

    /**
     * The id of the mike the user is on. It is null whenever isOnMic is false.
     */
    private var onMicMikeId: String? = null

    /**
     * updateMicStatusMap merges new entries into this map, so a later value replaces an earlier
     * one for the same key. Only resetMicState empties it.
     */
    private val micStatusMap = HashMap<String, Int>()

    // Sequence of the last invitation to the mike (its position), kept until the reply is answered.
    var inviteSeq: Long = 0L

    /**
     * Lazy, so onRelease creates the guide when it clears it if nothing had used it before.
     */
    val inviteSongGuide by lazy { roomPartyInviteSongControlFactory() }

    private val inviteMicGuide by lazy { RoomKtvInviteMicControlFactory() }

    /**
     * The invite guide message is prepared once the room's info has arrived.
     */
    override fun onEnterGetRoomInfo() {
        inviteMicGuide.prepareInviteGuideMsg()
    }

    override fun onRelease() {
        inviteMicGuide.clearGuide()
        inviteSongGuide.clearGuide()
        // After release the local mike flags start empty again, so a later room begins off the
        // mike.
        resetMicState()
    }

    override fun refreshMikeList() {
        getService(PartyMicListService::class.java)?.forceUpdateMicSequence()
    }

    /**
     * Also true if the data manager still lists the user as waiting. So a queue entry counts even
     * before this service has seen an apply answer.
     */
    override fun isMicApplied(): Boolean = micApplied || dataManager?.isSelfWaitingForMike() == true

    override fun updateMicStatusMap(map: Map<String, Int>) {
        // putAll adds the new entries to the map and keeps the old ones. It does not replace the
        // whole map.
        micStatusMap.putAll(map)
    }

    override fun syncMikeState(isOnMic: Boolean, mikeIndex: String?) {
        LogUtil.d(TAG, "syncMikeState isOnMic:$isOnMic mikeId:$mikeIndex")
        this.isOnMic = isOnMic
        // Leaving the mike drops the id whatever value is passed in. Taking the mike ends any
        // pending apply.
        onMicMikeId = if (isOnMic) mikeIndex else null
        if (isOnMic) {
            micApplied = false
        }
    }

    /**
     * Relies on the interface's default value for the mike id argument.
     */
    fun syncMikeStateWithDefaults(isOnMic: Boolean) = syncMikeState(isOnMic)

    /**
     * The KTV mike area's host head: the list of the room's users to put on that mike (others are
     * invited to it as its host, the user applies for it).
     */
    override fun setMikeIndex(index: Int) {
        mikeIndex = index
        val activity = requireFragmentActivity() ?: return
        val manager = dataManager ?: return
        PartyHostlistDialog(activity, manager, object : PartyHostlistDialog.OnActionListener {
            override fun onAction(action: Int, dialog: PartyHostlistDialog, userItem: RicherInfo, position: Int) {
                // If the user picks their own row, the mike at this index is applied for. Any
                // other user is invited to it as its host. The dialog closes in both cases.
                if (userItem.uid == AccountFacade.instance.getCurrentUid()) {
                    requestMicApplyForKtvMode(index)
                } else {
                    inviteUserMicOn(userItem.uid, index, emFriendMikeType._FRIEND_MIKE_TYPE_INVITE_HOST)
                }
                dialog.dismiss()
            }
        }).show()
    }

    /**
     * The room's mic sequence: the bottom bar's mic list button, a waiting user's own mike button and
     * the KTV mike area's detail open it.
     */
    override fun clearMicState() {
        // Nothing opens without a fragment activity. The dialog's rows report back through
        // waitMikeManageCallback.
        val activity = requireFragmentActivity() ?: return
        val dialog: RoomMicWaitListDialog = PartyMicWaitListDialog(activity, roomEventDispatcher, waitMikeManageCallback)
        dialog.showDialog()
    }

    /** The wait list's rows: the user's own leaves the queue (or takes the mike, with room rights), another is invited on, a click opens the user's card. */
    private val waitMikeManageCallback = object : WaitMikeManageCallback {
        override fun onWaitMikeOperated(mikeId: Int, mikeInfo: FriendKtvMikeInfo) {
            val manager = dataManager ?: return
            if (mikeInfo.uUid == AccountFacade.getLastLoginTime()) {
                // If the user may play, their own queue row takes the mike at once. Otherwise the
                // row withdraws the user from the queue, with the reason "cancelWaitMike".
                if (manager.hasPlayPermission()) {
                    requestMicOn(mikeInfo.strMikeId ?: "", mikeInfo.iMikeType)
                } else {
                    requestMicOffByMyself(mikeInfo.strMikeId ?: "", mikeInfo.iMikeType, "cancelWaitMike")
                }
            } else {
                // Other users are invited at position 0, with the mike type of their row.
                inviteUserMicOn(mikeInfo.uUid, 0, mikeInfo.iMikeType)
            }
        }

        // Operating on the user and clicking the row both open the same card.
        override fun onWaitMikeUserOperated(mikeInfo: FriendKtvMikeInfo, userInfo: UserInfo?) = showUserCard(mikeInfo)

        override fun onWaitMikeItemClicked(mikeId: Int, mikeInfo: FriendKtvMikeInfo) = showUserCard(mikeInfo)

        override fun onMikeSettingClicked() {
            val activity = requireFragmentActivity() ?: return
            // If the view holder is not there, the tap does nothing.
            mikeOperateHolder.obtainHolder()?.showMicApplyDialog(activity)
        }

        private fun showUserCard(mikeInfo: FriendKtvMikeInfo) {
            val fragment = roomEventDispatcher?.fragment ?: return
            val manager = dataManager ?: return
            // Without a fragment or a data manager, no card is shown.
            UserInfoDialogFactory.createDialogFromMike(QuariDorUserInfoDialog, fragment, mikeInfo, manager).show()
        }
    }

    private val mikeOperateHolder by lazy { createViewHolders(EvbeRoMikeOperateViewHolder::class) }

    private fun resetMicState() {
        isOnMic = false
        micApplied = false
        onMicMikeId = null
        micStatusMap.clear()
    }

    /**
     * The remote list no longer holds the local mike: its local state is cleared.
     */
    override fun updateMikeInfo(index: Int, info: String) {
        // The mike is cleared locally only. Nothing is sent to the server.
        ClearLocalMikeStateAction(index, info, this).invokeSuspend()
    }

    override fun requestMicOn(type: String, id: Int, flag: Boolean, callback: ((Int, String) -> Unit)?) {
        LogUtil.d(TAG, "requestMicOn mikeId:$type mikeType:$id flag:$flag")
        // The mike id and the flag are only logged. Only the mike type and the callback go on to
        // the permission step.
        handleMicOnRequestPermission(id, callback)
    }

    override fun handleMicOnRequestPermission(id: Int, callback: ((Int, String) -> Unit)?) {
        val activity = requireFragmentActivity()
        if (activity == null) {
            // If there is no activity, the permission step cannot run, so the caller hears code
            // -110006 straight away.
            callback?.invoke(-110006, "handleMicOnRequestPermission no activity")
            return
        }
        launchOnMain {
            handleMicOnRequestPermissionFlow(activity, id, callback)
        }
    }

    /**
     * The mike is granted: asks the server to go on it (request-online state).
     */
    fun startMicOn(mikeType: Int, onRequestMicOnResult: ((Int, String) -> Unit)?) {
        val manager = dataManager
        val selfMike = manager?.getSelfMikeInfo(mikeType)
        val req = FriendKtvMikeReqOnReq().apply {
            strRoomId = manager?.getRoomId() ?: ""
            strShowId = manager?.getShowId() ?: ""
            strMikeId = selfMike?.strMikeId ?: ""
            iMikeType = mikeType
        }
        // The local state is set to 3 before the request is sent. On failure resetMicOnState sets
        // it back to 0.
        manager?.updateLocalMikeInfoState(mikeType, 3)
        // A null callback becomes a no-op, so every later step can call it without a null check.
        val callback = onRequestMicOnResult ?: { _, _ -> }
        launchOnMain {
            NetClientHolder.getClient().request(CMD_MIKE_REQ_ON, req)
                .responseFlow(FriendKtvMikeReqOnRsp::class.java)
                .catchResult { e: ResultException ->
                    LogUtil.e(TAG, "startMicOn catchResult:$e")
                    // The error path resets the state, reports the failed on-mic attempt with the
                    // server's code, and then tells the caller.
                    resetMicOnState(mikeType)
                    PartyTechReport.reporter.reportOnMic(req.strRoomId, req.strShowId, req.strMikeId, e.errorCode)
                    callback(e.errorCode, e.errorMsg)
                }
                .collectMicOnResult(this@EvbeRoMicOperateServiceImpl, req, mikeType, callback)
        }
    }

    /**
     * The mike-on was refused or failed: the local state goes back to off and the mike is given up.
     */
    fun resetMicOnState(mikeType: Int) {
        // This undoes the 3 that startMicOn set. The mike-off request that follows also clears the
        // local flags, whether the server answers or not.
        dataManager?.updateLocalMikeInfoState(mikeType, 0)
        requestMicOffByMyself(mikeType, "resetMicOnState")
    }

    override fun requestMicOffByMyself(id: Int, reason: String, flag: Boolean, retryCount: Int, callback: ((Int, String) -> Unit)?) {
        // The bit test picks which of the user's mikes to name. For example, id 384 (128 | 256)
        // has bit 128 set, so the singing mike's id is used. Id 256 does not, so type 0 is looked
        // up.
        val mikeId = dataManager?.getSelfMikeInfo(if (id and 128 > 0) 128 else 0)?.strMikeId
        requestMicOffByMyself(mikeId ?: "", id, reason, flag, retryCount, callback)
    }

    override fun requestMicOffByMyself(mikeId: String, id: Int, reason: String, flag: Boolean, retryCount: Int, callback: ((Int, String) -> Unit)?) {
        LogUtil.d(TAG, "requestMicOffByMyself mikeId:$mikeId mikeType:$id reason:$reason retryCount:$retryCount")
        val manager = dataManager
        val req = FriendKtvMikeDisconnReq().apply {
            strRoomId = manager?.getRoomId() ?: ""
            strShowId = manager?.getShowId() ?: ""
            strMikeId = mikeId
            strReason = reason
            iMikeType = id
        }
        val onResult = callback ?: { _, _ -> }
        launchOnMain {
            NetClientHolder.getClient().request(CMD_MIKE_DISCONN, req)
                .responseFlow(FriendKtvMikeDisconnRsp::class.java)
                .catchResult { e: ResultException ->
                    LogUtil.e(TAG, "requestMicOffByMyself catchResult:$e")
                    // Each retry sends a new request with one retry fewer. A count of 2 sends at
                    // most three requests before giving up.
                    if (retryCount > 0) {
                        requestMicOffByMyself(mikeId, id, reason, flag, retryCount - 1, callback)
                    } else {
                        // The server is not reached: the mike is still left locally.
                        ClearLocalMikeStateAction(id, reason, this@EvbeRoMicOperateServiceImpl).invokeSuspend()
                        // The caller hears the last error only after the local mike state has been
                        // cleared.
                        onResult(e.errorCode, e.errorMsg)
                    }
                }
                .collectMicOffByMyselfResult(this@EvbeRoMicOperateServiceImpl, onResult)
        }
    }

    override fun requestMicApply(id: Int, type: String?, retryCount: Int, callback: ((Int, String) -> Unit)?) {
        // A null callback becomes a no-op before the shared apply path.
        doRequestMicApply(id, null, retryCount, callback ?: { _, _ -> }, type)
    }

    fun requestMicApplyWithDefaults(id: Int, type: String?, retryCount: Int) = requestMicApply(id, type, retryCount)

    /**
     * The KTV room's apply goes through the membership check first.
     */
    override fun requestMicApplyForKtvMode(id: Int, retryCount: Int, callback: ((Int, String) -> Unit)?) {
        val join = getService(PartyJoinService::class.java)
        val onResult = callback ?: { _, _ -> }
        if (join == null) {
            // Without a join service the apply is sent straight away, with no membership step.
            doRequestMicApply(id, null, retryCount, onResult)
            return
        }
        // With the join service, the apply goes out only after the user has become a member.
        join.invokeAfterJoinMember(retryCount, id, requestMicApplyForKtvModeCallback(this, id, retryCount, onResult))
    }

    override fun requestApplyAndOnMic(type: String, id: Int, callback: ((Int, String) -> Unit)?) {
        // The string passed as type becomes the request's mike song id.
        doRequestMicApply(id, null, 0, callback ?: { _, _ -> }, type)
    }

    /**
     * Applies for a mike of micType at position in the room (the current room when roomInfo is
     * null), for the mike song mikeSongId when one is given.
     */
    fun doRequestMicApply(
        micType: Int,
        roomInfo: FriendKtvRoomInfo?,
        position: Int,
        onRequestMicApplyResult: (Int, String) -> Unit,
        mikeSongId: String? = null,
    ) {
        val manager = dataManager
        val room = roomInfo ?: manager?.getRoomInfo()
        val req = FriendKtvApplyMikeReq().apply {
            // Each id comes from the given room info first, then from the data manager, then falls
            // back to "".
            strRoomId = room?.strRoomId ?: manager?.getRoomId() ?: ""
            strShowId = room?.strShowId ?: manager?.getShowId() ?: ""
            iMikeType = micType
            uPosition = position.toLong()
            strMikeSongId = mikeSongId ?: ""
        }
        LogUtil.d(TAG, "doRequestMicApply micType:$micType position:$position mikeSongId:$mikeSongId")
        launchOnMain {
            NetClientHolder.getClient().request(CMD_APPLY_MIKE, req)
                .responseFlow(FriendKtvApplyMikeRsp::class.java)
                .catchResult { e: ResultException ->
                    LogUtil.e(TAG, "doRequestMicApply catchResult:$e")
                    handleMicApplyError(e, onRequestMicApplyResult)
                }
                .collectMicApplyResult(this@EvbeRoMicOperateServiceImpl, req, onRequestMicApplyResult)
        }
    }

    private fun handleMicApplyError(e: ResultException, onRequestMicApplyResult: (Int, String) -> Unit) {
        // A failed apply always clears the applied flag, so isMicApplied depends only on the data
        // manager.
        micApplied = false
        if (e.errorMsg.isNotEmpty()) {
            ToastUtils.showShort(e.errorMsg)
        }
        // When the server says membership is needed, the join flow starts. The caller still hears
        // the error afterwards.
        if (e.errorCode == ERROR_NEED_MEMBER) {
            getService(PartyJoinService::class.java)?.invokeAfterJoinMember(0, 0, MicApplyErrorHandler)
        }
        onRequestMicApplyResult(e.errorCode, e.errorMsg)
    }

    override fun requestMikeOnWithStateByMyself(id: String, retryCount: Int, isHost: Boolean, callback: ((Int, String) -> Unit)?) {
        val activity = requireFragmentActivity()
        val onResult = callback ?: { _, _ -> }
        if (activity == null) {
            // Without an activity the request is handled as a refused permission, so the caller
            // gets -110006 and no request is sent.
            handleRequestMikeOnWithState(this, false, id, retryCount, isHost, onResult)
            return
        }
        launchOnMain {
            // The permission kind is 2 when the user is host and 3 otherwise.
            RalroZaPermissionUtilK.checkAndQuestPermissionFlow(if (isHost) 2 else 3, activity)
                .collect(mikeOnWithStateByMyselfCollector(this@EvbeRoMicOperateServiceImpl, id, retryCount, isHost, onResult))
        }
    }

    /**
     * Tells the server the user is on the mike (has-on state), with the camera on or off.
     */
    fun innerRequestMikeOnWithState(
        strMikeId: String,
        mikeType: Int,
        isCameraOrNot: Int,
        onMikeOnWithStateInvoke: ((code: Int, errMsg: String?) -> Unit)?,
    ) {
        val manager = dataManager
        val req = FriendKtvMikeHasOnReq().apply {
            strRoomId = manager?.getRoomId() ?: ""
            strShowId = manager?.getShowId() ?: ""
            this.strMikeId = strMikeId
            iMikeType = mikeType
            // The camera flag is 1 for on and 0 for off. The companion's handleRequestMicOnResult
            // always passes 0.
            iOpenCameraOrNot = isCameraOrNot
        }
        launchOnMain {
            val flow = NetClientHolder.getClient().request(CMD_MIKE_HAS_ON, req)
                .responseFlow(FriendKtvMikeHasOnRsp::class.java)
                .catchResult { e: ResultException ->
                    handleMikeOnStateError(e, strMikeId, mikeType, isCameraOrNot, req, onMikeOnWithStateInvoke)
                }
            collectMikeOnState(flow, strMikeId, mikeType, isCameraOrNot, req, onMikeOnWithStateInvoke)
        }
    }

    override fun roomRequestMikeOffOrStopSing(args: String, ignoreError: Boolean) {
        val manager = dataManager ?: return
        var mikeType = 0
        // Each mike the user is on adds its bit. Singing and on a normal mike gives 128 | 256 =
        // 384, so one request covers both.
        if (manager.isSelfSingingOnMic()) {
            mikeType = mikeType or 128
        }
        if (manager.isSelfOnNormalMic()) {
            mikeType = mikeType or 256
        }
        if (mikeType == 0) {
            LogUtil.d(TAG, "roomRequestMikeOffOrStopSing not on mike, reason:$args")
            return
        }
        // With ignoreError the callback is null, so nothing is shown. Otherwise the server's
        // message is shown as a toast only for a non-zero code with text.
        requestMicOffByMyself(mikeType, args, callback = if (ignoreError) null else { code, msg ->
            if (code != 0 && msg.isNotEmpty()) {
                ToastUtils.showShort(msg)
            }
        })
    }

    override fun deleteMike(userId: Long, mikeId: String?, forceDelete: Int) {
        LogUtil.d(TAG, "deleteMike uid:$userId mikeId:$mikeId forceDelete:$forceDelete")
        val manager = dataManager
        val req = FriendKtvMikeDisconnReq().apply {
            strRoomId = manager?.getRoomId() ?: ""
            strShowId = manager?.getShowId() ?: ""
            strMikeId = mikeId ?: ""
            // The deleted user's uid goes only into the reason text. The mike is named by its id,
            // and forceDelete fills the disconnect type.
            strReason = "deleteMike uid:$userId"
            eDisconnType = forceDelete
        }
        launchOnMain {
            val flow = NetClientHolder.getClient().request(CMD_MIKE_DISCONN, req)
                .responseFlow(FriendKtvMikeDisconnRsp::class.java)
                .catchResult { e: ResultException -> handleDeleteMikeError(e) }
            collectDeleteMikeResult(flow)
        }
    }

    override fun inviteUserMicOn(userId: Long, mikeIdx: Int, inviteType: Int) {
        val manager = dataManager
        val req = FriendKtvMikeInviteReq().apply {
            strRoomId = manager?.getRoomId() ?: ""
            strShowId = manager?.getShowId() ?: ""
            uUid = userId
            uPosition = mikeIdx.toLong()
            iMikeType = inviteType
        }
        launchOnMain {
            val flow = NetClientHolder.getClient().request(CMD_MIKE_INVITE, req)
                .responseFlow(FriendKtvMikeInviteRsp::class.java)
                .catchResult { e: ResultException ->
                    LogUtil.e(TAG, "inviteUserMicOn catchResult:$e")
                    // A failed invitation only shows the server's message. InviteUserMicOnAction
                    // handles the flow's answers.
                    ToastUtils.showShort(e.errorMsg)
                }
            InviteUserMicOnAction(flow, this@EvbeRoMicOperateServiceImpl, inviteType).invokeSuspend()
        }
    }

    fun onInviteMicSuccess(mikeType: Int, uid: Long) {
        LogUtil.d(TAG, "onInviteMicSuccess mikeType:$mikeType uid:$uid")
    }

    override fun handleReplyInviteMicOn(accepted: Boolean, inviteType: Int, anchor: InviteMicOnActUser) {
        // The sequence is stored before the reply is sent, so it is already set while the answer
        // is awaited.
        inviteSeq = anchor.invitePosition
        val manager = dataManager
        val req = FriendKtvMikeInviteReplyReq().apply {
            strRoomId = manager?.getRoomId() ?: ""
            strShowId = manager?.getShowId() ?: ""
            // An accepted invitation is sent as 1 and a declined one as 0.
            uAccept = if (accepted) 1L else 0L
            iMikeType = inviteType
        }
        launchOnMain {
            val flow = NetClientHolder.getClient().request(CMD_MIKE_INVITE_REPLY, req)
                .responseFlow(FriendKtvMikeInviteReplyRsp::class.java)
                .catchResult { e: ResultException -> handleReplyInviteMicOnError(e) }
            collectReplyInviteMicOn(flow)
        }
    }

    override fun handleChooseSongIntercept(song: Boolean, callback: (Activity) -> Unit) {
        // Without an activity the callback is never called.
        val activity = requireFragmentActivity() ?: return
        val join = getService(PartyJoinService::class.java)
        // If this is not a song choice or there is no join service, the callback runs at once.
        // Otherwise it waits until the user has become a member.
        if (!song || join == null) {
            callback(activity)
            return
        }
        join.invokeAfterJoinMember(0, 0, ChooseSongInterceptListener(callback, activity))
    }

    override fun submitGameOprSong(gameOprSong: FriendKtvGameOprSongReq, callback: (Int, String) -> Unit) {
        // A null message reaches the caller as "".
        val onResult: (Int, String?) -> Unit = { code, msg -> callback(code, msg ?: "") }
        val onSuccess = OperateSongResultCallback(onResult)
        val onError = OperateSongResultErrorCallback(onResult)
        launchOnMain {
            NetClientHolder.getClient().request(CMD_OPR_SONG, gameOprSong)
                .responseFlow(FriendKtvGameOprSongRsp::class.java)
                .catchResult { code: Int, msg: String -> onError(code, msg) }
                .collect { onSuccess(it.response) }
        }
    }

    /**
     * The ear-phone button of the KTV mike area: an open mike (4) is muted, a closed one (3)
     * opened; with all mikes muted (2) or off the mike nothing changes.
     */
    override fun closeMicPanel(onDismiss: Int) {
        LogUtil.d(TAG, "closeMicPanel microphoneState:$onDismiss")
        // Only states 4 and 3 change anything. For example, 2 (all muted) or any other value does
        // nothing.
        when (onDismiss) {
            4 -> cyteFen?.updateMicState(true, true, true)
            3 -> cyteFen?.updateMicState(true, false, true)
        }
    }

    /**
     * The room's mikes are all muted in the single-show mode: the switch unmutes them, else mutes.
     */
    override fun switchMuteAll() {
        // In single-show mode this call unmutes with action 4. Outside that mode it mutes with
        // action 3.
        requestMuteAllUser(dataManager?.isSingleShowMode() != true)
    }

    /**
     * Mutes (action 3) or unmutes every mike of the room.
     */
    fun requestMuteAllUser(muteAll: Boolean) {
        val manager = dataManager
        val req = FriendKtvSetMikeStatReq().apply {
            strRoomId = manager?.getRoomId() ?: ""
            strShowId = manager?.getShowId() ?: ""
            iActionType = if (muteAll) ACTION_MUTE_ALL else ACTION_UNMUTE_ALL
            // iChangeAll 1 applies the action to the whole room rather than to one mike.
            iChangeAll = 1
        }
        launchOnMain {
            val flow = NetClientHolder.getClient().request(CMD_SET_MIKE, req)
                .responseFlow(FriendKtvSetMikeStatRsp::class.java)
                .catchResult { e: ResultException -> e.requestMuteAllUserCatchResult() }
            RequestMuteAllUserAction(flow, this@EvbeRoMicOperateServiceImpl).invokeSuspend()
        }
    }

    fun onMuteAllUserChanged(isMuteAll: Boolean) {
        LogUtil.d(TAG, "onMuteAllUserChanged isMuteAll:$isMuteAll")
        // The mute change is not applied locally. The mike list is fetched again instead.
        refreshMikeList()
    }

    private fun applyMikeList(list: FriendKtvMikeList?) {
        // A list that comes with an answer is applied without waiting. When there is none, a fresh
        // list is forced.
        if (list != null) {
            getService(PartyMicListService::class.java)?.updateMicListWithoutWait(list, true)
        } else {
            refreshMikeList()
        }
    }

    companion object {
        private const val TAG = "EvbeRoMicOperateService"

        // friend_ktv.apply_mike, set_mike and oprsong are the commands the party business sends;
        // the other mike commands follow their naming (friend_ktv.mike_switch).
        private const val CMD_APPLY_MIKE = "friend_ktv.apply_mike"
        private const val CMD_MIKE_REQ_ON = "friend_ktv.mike_reqon"
        private const val CMD_MIKE_HAS_ON = "friend_ktv.mike_hason"
        private const val CMD_MIKE_DISCONN = "friend_ktv.mike_disconn"
        private const val CMD_MIKE_INVITE = "friend_ktv.mike_invite"
        private const val CMD_MIKE_INVITE_REPLY = "friend_ktv.mike_invite_reply"
        private const val CMD_SET_MIKE = "friend_ktv.set_mike"
        private const val CMD_OPR_SONG = "friend_ktv.oprsong"

        /**
         * These are the iActionType values of a set_mike request.
         */
        private const val ACTION_MUTE_ALL = 3
        private const val ACTION_UNMUTE_ALL = 4

        // The apply answer that asks the user to join the room's members first.
        private const val ERROR_NEED_MEMBER = 16

        fun handleRequestMicApplyResult(
            impl: EvbeRoMicOperateServiceImpl,
            req: FriendKtvApplyMikeReq,
            netResponse: NetResponse<*>,
            onRequestMicApplyResult: (Int, String) -> Unit,
        ) {
            if (netResponse.errorCode != 0) {
                // A non-zero code in the answer is turned into a ResultException, so it takes the
                // same path as a thrown error.
                impl.handleMicApplyError(ResultException(netResponse.errorCode, netResponse.errorMsg ?: "", req), onRequestMicApplyResult)
                return
            }
            val rsp = netResponse.response as? FriendKtvApplyMikeRsp
            LogUtil.d(TAG, "handleRequestMicApplyResult mikeType:${req.iMikeType} mikeId:${rsp?.strMikeId}")
            // A successful apply sets the flag and refreshes the list before the caller hears code
            // 0.
            impl.micApplied = true
            impl.refreshMikeList()
            onRequestMicApplyResult(0, "")
        }

        fun handleRequestMicOffResult(
            impl: EvbeRoMicOperateServiceImpl,
            netResponse: NetResponse<*>,
            onRequestMicOffResult: (Int, String) -> Unit,
        ) {
            val req = netResponse.reqStruct as? FriendKtvMikeDisconnReq
            val mikeType = req?.iMikeType ?: 0
            LogUtil.d(TAG, "handleRequestMicOffResult code:${netResponse.errorCode} mikeType:$mikeType")
            // The local mike state is cleared whatever the code. The list from the answer is
            // applied only on success.
            ClearLocalMikeStateAction(mikeType, req?.strReason ?: "", impl).invokeSuspend()
            if (netResponse.errorCode == 0) {
                impl.applyMikeList((netResponse.response as? FriendKtvMikeDisconnRsp)?.stFriendKtvMikeList)
            }
            // The caller always hears the server's code, which is 0 on success.
            onRequestMicOffResult(netResponse.errorCode, netResponse.errorMsg ?: "")
        }

        /**
         * The server took the mike-on request: the RTC role is switched to the mike, then the
         * has-on state is told.
         */
        fun handleRequestMicOnResult(
            impl: EvbeRoMicOperateServiceImpl,
            req: FriendKtvMikeReqOnReq,
            netResponse: NetResponse<*>,
            micType: Int,
            onRequestMicOnResult: (Int, String) -> Unit,
        ) {
            if (netResponse.errorCode != 0) {
                LogUtil.e(TAG, "handleRequestMicOnResult code:${netResponse.errorCode}")
                // A refused mike-on undoes the local state 3 and gives the mike up before the
                // caller hears the code.
                impl.resetMicOnState(micType)
                onRequestMicOnResult(netResponse.errorCode, netResponse.errorMsg ?: "")
                return
            }
            val rsp = netResponse.response as? FriendKtvMikeReqOnRsp
            // The mike id comes from the answer when it is not empty, and from the request
            // otherwise.
            val mikeId = rsp?.strMikeId?.takeIf { it.isNotEmpty() } ?: req.strMikeId ?: ""
            impl.applyMikeList(rsp?.stFriendKtvMikeList)
            // After the RTC switch the caller hears the result first. The has-on state is then
            // told with the camera off and no callback.
            val onSwitched: (Int, String?) -> Unit = { code, msg ->
                onRequestMicOnResult(code, msg ?: "")
                impl.innerRequestMikeOnWithState(mikeId, micType, 0, null)
            }
            val rtc = impl.getService(RtcService::class.java)
            if (rtc == null) {
                // Without an RTC service the switch counts as done, with code 0.
                onSwitched(0, null)
                return
            }
            rtc.switchMic(true, SwitchRtcRoleCallback(onSwitched, impl)) { code ->
                LogUtil.e(TAG, "handleRequestMicOnResult switchMic error:$code")
                // If the switch fails, the local state is undone and the mike given up. The caller
                // hears the RTC error code.
                impl.resetMicOnState(micType)
                onRequestMicOnResult(code, "switchMic error")
            }
        }

        fun handleMikeOnResult(impl: EvbeRoMicOperateServiceImpl, req: FriendKtvMikeHasOnReq, value: NetResponse<*>) {
            if (value.errorCode != 0) {
                handleMikeOnFailure(impl, req, ResultException(value.errorCode, value.errorMsg ?: "", req))
                return
            }
            val rsp = value.response as? FriendKtvMikeHasOnRsp
            // Local state 4 marks the mike as held. isOnMic and the mike id follow from
            // syncMikeState.
            impl.dataManager?.updateLocalMikeInfoState(req.iMikeType, 4)
            impl.syncMikeState(true, rsp?.strMikeId?.takeIf { it.isNotEmpty() } ?: req.strMikeId)
            impl.applyMikeList(rsp?.stFriendKtvMikeList)
        }

        fun handleMikeOnFailure(impl: EvbeRoMicOperateServiceImpl, req: FriendKtvMikeHasOnReq, e: ResultException) {
            LogUtil.e(TAG, "handleMikeOnFailure mikeId:${req.strMikeId} $e")
            // A failed has-on state is reported and the list is refreshed. The local mike state is
            // left as it was.
            PartyTechReport.reporter.reportOnMic(req.strRoomId, req.strShowId, req.strMikeId, e.errorCode)
            impl.refreshMikeList()
        }

        fun notifyMikeTypeChanged(impl: EvbeRoMicOperateServiceImpl, mikeType: Int) {
            LogUtil.d(TAG, "notifyMikeTypeChanged mikeType:$mikeType")
            // A change of mike type is passed on as a change of the user's role.
            impl.cyteFen?.onUserRoleChange()
        }

        /**
         * The permission for the has-on state: granted, the state is told with the camera on when
         * asked for; refused, the caller hears the failure.
         */
        fun handleRequestMikeOnWithState(
            impl: EvbeRoMicOperateServiceImpl,
            grantPermission: Boolean,
            userId: String,
            micType: Int,
            flag: Boolean,
            onRequestMikeOnResult: (Int, String) -> Unit,
        ) {
            if (!grantPermission) {
                // A refused permission never reaches the server. The caller hears -110006.
                onRequestMikeOnResult(-110006, "requestMikeOnWithStateByMyself no permission")
                return
            }
            impl.innerRequestMikeOnWithState(userId, micType, if (flag) 1 else 0) { code, msg ->
                onRequestMikeOnResult(code, msg ?: "")
            }
        }
    }
}
