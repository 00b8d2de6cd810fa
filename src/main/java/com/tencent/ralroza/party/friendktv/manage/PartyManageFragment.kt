/*
 * Drives the friend KTV party management page, where the room owner edits the party name,
 * announcement, cover, member logo, password, location switch and game mode, or disbands the room,
 * and other users see most of these controls disabled or hidden. Every edit goes out as a
 * PartyModify request sharing modifyCallback, which moves to the UI thread and applies the result
 * by the first field-mask bit it finds set. Room data has two sources: roomInfo from the fragment
 * arguments, used for ownership checks and refetching, and roomInfoRsp from the shared data
 * manager, replaced by each info response and returned in the back result. onCreate registers the
 * fragment and a game-type listener with QuariDorEventDispatcher, and onDestroy undoes both.
 */
package com.tencent.ralroza.party.friendktv.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonEditDescDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonEditDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.base.AbsOperatePartyFragment
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.party.member.MemberManageFragment
import com.tencent.ralroza.party.reporter.PartyReporter
import com.tencent.ralroza.party.ui.page.QuariDorActivity
import com.tencent.ralroza.party.widgets.PartyCoverLayout
import com.tencent.ralroza.party.widgets.PartyItemLayout
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.applyPressAlpha
import com.lordaren.base.util.setViewEnabled
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.party.business.bottom.chatbox.EvbeRoInputController
import com.ralroza.party.business.top.music.KtvStageService
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.party2.EvbeRoHub
import ktv.party.PartyModify
import net.ResponseCallback
import party.room.api.KaraokeSongService
import party.room.api.PartyPermissionService
import party.room.api.RoomExitService
import party.room.api.RoomEvvivoService
import service.ServiceLocator
import poi.info.PoiInfoProvider
import zenriza.FriendKtvDestoryReq
import zenriza.FriendKtvDestoryRsp
import zenriza.FriendKtvInfoReq
import zenriza.FriendKtvInfoRsp
import zenriza.FriendKtvModifyReq
import zenriza.FriendKtvModifyRsp
import zenriza.FriendKtvRoomInfo
import ralvibex.LBS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Most methods and property getters below open with the same guard: when the named bit of a
 * SwordSwitches table is set and SwordProxy reports the call as supported, the method returns at
 * once and none of its body runs, and value-returning members return the proxy's result instead.
 */
class PartyManageFragment : AbsOperatePartyFragment() {

    /**
     * counterC is the value written under "destroy" in the back result by both back paths, so both
     * currently send 0.
     */
    object StaticCounters {
        var counterB = 1
        var counterC = 0
    }

    /**
     * Latest room info response; seeded from the data manager in loadArguments, replaced in
     * onFriendKtvRspReceived, and written back to the data manager and the result Intent on back.
     */
    private var roomInfoRsp: FriendKtvInfoRsp? = null
    /**
     * Room info passed in the arguments; isRoomOwner, fetchRoomInfo, the disband request and the
     * member manage page all read it, and nothing here replaces it after loadArguments.
     */
    private var roomInfo: FriendKtvRoomInfo? = null
    /**
     * Current announcement text, compared against the dialog input to skip unchanged commits;
     * updated from info responses and from a successful notification modify.
     */
    private var notification: String? = null
    var quariDorDataManager: QuariDorDataManager? = null
    /**
     * Set by the location toggle and by handleLocationError; the LBS branch of
     * applyModifyRoomResult shows a success toast only while it is true, then clears it.
     */
    private var lbsChanged = false
    /**
     * Set to this fragment in onCreate; handleBackClick reports its isAlive, so before onCreate it
     * reports false.
     */
    private var hostFragment: KtvBaseFragment? = null
    /**
     * The member logo dialog and the text it submitted are held across the async modify so the
     * success branch can apply the text and dismiss the dialog; on failure the dialog stays open.
     */
    private var memberLogDialog: CommonEditDescDialog? = null
    private var pendingMemberLogo: String = ""

    override fun getPartyType(): Int {
        // Fixed party type for this page, returned to the base class.
        return 1
    }

    override fun initAnnouncementView(stub: ViewStub?) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[16].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(stub, this, 4934).isSupported) {
            return
        }
        // A null stub leaves the announcement row absent; otherwise the manage layout is inflated
        // and the whole row opens the edit dialog.
        stub?.apply {
            layoutResource = R.layout.party_stub_announcement_manage_layout
            inflate().setOnClickListener {
                showAnnouncementDialog(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[290].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 4723).isSupported) {
            return
        }
        // Order matters: the data manager must be taken from the dispatcher before loadArguments
        // reads roomInfoRsp from it.
        super.onCreate(savedInstanceState)
        hostFragment = this
        QuariDorEventDispatcher.getInstance()?.setManageFragment(this)
        quariDorDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        loadArguments()
        LogUtil.d(TAG, "data initialized true")
        // Paired with removeTypeListener in onDestroy so the song service holds no listener past
        // this fragment's life.
        QuariDorEventDispatcher
            .getService(KaraokeSongService::class.java)?.addTypeListener(roomGameTypeListener)
    }

    /**
     * Runs after quariDorDataManager is assigned in onCreate, so roomInfoRsp is read from the
     * data manager. roomInfo comes from the fragment arguments instead.
     */
    private fun loadArguments() {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[293].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 4751).isSupported) {
            return
        }
        roomInfoRsp = quariDorDataManager?.getRoomInfoRsp()
        roomInfo = arguments?.get(ROOM_INFO_KEY) as FriendKtvRoomInfo?
    }

    /**
     * Forwards only the new game type; the isChange and isJoin flags are not used here.
     */
    private val roomGameTypeListener: KaraokeSongService.SongTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(gameType: Int, isChange: Boolean, isJoin: Boolean) {
            val switches = SwordSwitches.switches2
            if (switches != null && (switches[253].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(gameType, isChange, isJoin), this, 4427).isSupported) {
                return
            }
            handleGameTypeChange(gameType)
        }
    }

    private fun handleGameTypeChange(gameType: Int) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[38].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(gameType, this, 5110).isSupported) {
            return
        }
        // Stores the type in the inherited gameType before switching, so the base class and the
        // switchGameMode override below see the same value.
        this.gameType = gameType
        switchGameMode(this.gameType)
    }

    override fun onEnterTypeChanged(enterType: Int) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[21].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(enterType, this, 4973).isSupported) {
            return
        }
        super.onEnterTypeChanged(enterType)
        LogUtil.d(TAG, "handleEnterChanged enterType=$enterType")
        // Maps the enter type to a report value: enterType 2 reports 1, and any other value, for
        // example 0 or 1, reports 0.
        val type = if (enterType == 2) 1 else 0
        EvbeRoHub.getPartyReporter().reportWithType(PartyReporter.enterTypeChange, type)
    }

    override fun handleCommitPassword(password: String?, isFriendOnly: Boolean) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[19].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(password, isFriendOnly), this, 4957).isSupported) {
            return
        }
        LogUtil.d(TAG, "handleCommitPassword")
        // The reply comes back through modifyCallback, where the field mask 32 branch shows the
        // password toast and refreshes the password view.
        PartyModify.newBuilder()
            .setPassword(password, isFriendOnly)
            .setRoomId(this.roomId)
            .send(modifyCallback)
    }

    override fun handleLocationChanged(locationOn: Boolean) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[6].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(locationOn, this, 4855).isSupported) {
            return
        }
        super.handleLocationChanged(locationOn)
        // Turning location off runs the location error path with no detected position, which
        // recomputes lbsChanged from any pending background state.
        if (!locationOn) {
            handleLocationError(null)
        }
        // Assigned after handleLocationError, so this toggle's value wins over whatever that call
        // set.
        lbsChanged = locationOn
    }

    override fun onGameModeSelected(gameType: Int) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[20].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(gameType, this, 4965).isSupported) {
            return
        }
        super.onGameModeSelected(gameType)
        LogUtil.d(TAG, "handleSwitchGameMode gameType=$gameType")
        // Game type 1 reports 201; every other type, for example 3, reports 202.
        val type = if (gameType == 1) 201 else 202
        EvbeRoHub.getPartyReporter().reportWithType(PartyReporter.gameModeChange, type)
        // The selected game type is passed through to the song service as its song index.
        QuariDorEventDispatcher
            .getService(KaraokeSongService::class.java)?.setSongIndex(gameType)
    }

    override fun handleLocationConfig(turnOn: Boolean) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[7].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(turnOn, this, 4863).isSupported) {
            return
        }
        // When the state loaded from the server is known and already equals the local switch, the
        // base handler is skipped and only a log is written; otherwise the base class applies the
        // change.
        if (mBackgroundLbsOpenState != null && mBackgroundLbsOpenState == mLbsTurnOn) {
            LogUtil.d(TAG, "handlePermissionGranted turnOn=$turnOn")
        } else {
            LogUtil.d(TAG, "handlePermissionGranted mBackgroundLbsOpenState=$mBackgroundLbsOpenState" + " mLbsTurnOn=$mLbsTurnOn")
            super.handleLocationConfig(turnOn)
        }
        // A switch-off always goes through the error path as well, whichever branch ran above.
        if (!turnOn) {
            handleLocationError(null)
        }
    }

    override fun setupFriendKtvRsp(response: FriendKtvInfoRsp?) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[1].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(response, this, 4816).isSupported) {
            return
        }
        // The base class gets every response, including null; the owner-only location handling
        // below needs both a response and its room info.
        super.setupFriendKtvRsp(response)
        if (response == null) {
            return
        }
        val ktvRoomInfo = response.stKtvRoomInfo ?: return
        notification = ktvRoomInfo.strNotification
        // Location controls are handled only for the owner and only when the flavor check for
        // ROOM_PARTY_LOCATION returns false.
        if (isRoomOwner() &&
            !CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_LOCATION)
        ) {
            // TextUtils.equals treats null as unequal to "1", so a missing mapExt or a missing
            // "iUseLBS" key hides the location row.
            val lbsVisible = TextUtils.equals(
                response.stKtvRoomOtherInfo?.mapExt?.get("iUseLBS"), "1")
            locationLayout?.setVisibleOrGone(lbsVisible)
            if (lbsVisible) {
                if (response.stKtvRoomInfo?.bOpenLbs == true) {
                    // Recording the server state here lets handleLocationConfig skip redundant
                    // work and lets handleLocationError compute lbsChanged against it later.
                    mBackgroundLbsOpenState = true
                    LogUtil.d(TAG, "setupFriendKtvRsp showLBS=$lbsVisible bOpenLbs=true")
                    requestLocationPermission(false, false)
                } else {
                    LogUtil.d(TAG, "setupFriendKtvRsp showLBS=$lbsVisible bOpenLbs=false")
                    handleLocationConfig(false)
                }
            } else {
                LogUtil.d(TAG, "setupFriendKtvRsp showLBS=$lbsVisible")
            }
        }
    }

    override fun initMemberLogoView(memberLogoLayout: PartyItemLayout?) {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[295].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(memberLogoLayout, this, 4768).isSupported) {
            return
        }
        // Only the owner gets the click that opens the member logo dialog; others get a disabled
        // row.
        if (isRoomOwner()) {
            memberLogoLayout?.apply {
                setOnClickListener { firstItemClick(it) }
            }
        } else {
            memberLogoLayout?.apply {
                isEnabled = false
            }
        }
    }

    override fun initCoverLayout(coverLayout: PartyCoverLayout) {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[297].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(coverLayout, this, 4784).isSupported) {
            return
        }
        val isOwner = isRoomOwner()
        // The cover is shown only to the owner and the name cannot be typed into in place; owners
        // edit it through the name dialog, and others get a name field sized to its text.
        coverLayout.setCoverVisible(isOwner)
        coverLayout.setNameFocusable(false)
        coverLayout.setNameLengthVisible(false)
        if (isOwner) {
            coverLayout.setPartyNameClickListener {
                showPartyNameDialog(it)
            }
        } else {
            coverLayout.fitNameEditWidth()
        }
    }

    private fun showPartyNameDialog(view: View) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[13].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 4908).isSupported) {
            return
        }
        // Dialogs are not built once the fragment is no longer active.
        if (!isFragmentActive) {
            return
        }
        val dialog = CommonEditDialog.Builder(activity)
            .titleRes(R.string.dialog_party_edit_name)
            .maxLength(MAX_NAME_LENGTH)
            .text(this.getCoverText())
            .create()
        // The listener passes the dialog along so commitPartyName decides whether to dismiss it,
        // leaving it open when the name is empty.
        dialog.setListener { commitPartyName(it, dialog) }
        dialog.show()
        EvbeRoHub.getPartyReporter().report(PartyReporter.partyNameDialogExposure)
    }

    private fun showAnnouncementDialog(view: View) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[22].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 4981).isSupported) {
            return
        }
        if (!isFragmentActive) {
            return
        }
        val dialog = CommonEditDialog.Builder(activity)
            .titleRes(R.string.dialog_party_edit_announcement)
            .maxLength(MAX_ANNOUNCEMENT_LENGTH)
            .text(notification)
            .create()
        dialog.setListener { commitAnnouncement(it, dialog) }
        dialog.show()
        EvbeRoHub.getPartyReporter().report(PartyReporter.announcementDialogExposure)
    }

    private fun firstItemClick(view: View?) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[47].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 5181).isSupported) {
            return
        }
        // Both the report and the dialog use the room id and owner uid from the dispatcher's room
        // info, not from roomInfo.
        EvbeRoHub.getPartyReporter().reportMemberLogoClick(roomId, ownerUid)
        showEditMemberLogoDialog()
    }

    override fun onMemberLogoEditCancelled() {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[33].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5068).isSupported) {
            return
        }
        EvbeRoHub.getPartyReporter().reportMemberLogoCancel(roomId, ownerUid)
    }

    override fun onMemberLogoDialogShown() {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[33].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5065).isSupported) {
            return
        }
        EvbeRoHub.getPartyReporter().reportMemberLogoExposure(roomId, ownerUid)
    }

    override fun onMemberLogoEdited(dialog: CommonEditDescDialog, content: String) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[31].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, content), this, 5056).isSupported) {
            return
        }
        LogUtil.d(TAG, "handlerMemberLogSetupCallBack -> content=$content curMemberlogo=$memberLogo")
        // An unchanged logo closes the dialog at once with no request; a changed one keeps the
        // dialog open until the modify result arrives, where success dismisses it and failure
        // reports a failed result.
        if (!TextUtils.equals(memberLogo, content)) {
            memberLogDialog = dialog
            pendingMemberLogo = content
            PartyModify.newBuilder()
                .setMemberLogo(content)
                .setRoomId(roomId)
                .send(modifyCallback)
        } else {
            dialog.dismiss()
        }
    }

    override fun onGetKtvRoomError2(errCode: Int, errMsg: String?, req: FriendKtvInfoReq?) {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[288].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg, req), this, 4705).isSupported) {
            return
        }
        // Any non-empty server message is shown, whatever the error code.
        val isNotEmpty = !TextUtils.isEmpty(errMsg)
        if (isNotEmpty) {
            ToastUtils.showShort(errMsg)
        }
        // For this code the room is cleared through RoomExitService on the main thread and the
        // room is closed through the dispatcher; the clear is launched, so it may run after
        // closeRoom has been called.
        if (errCode == -23920) {
            GlobalScope.launch(Dispatchers.Main) {
                QuariDorEventDispatcher.getService(RoomExitService::class.java)?.clearRoom()
            }
            QuariDorEventDispatcher.getInstance()?.closeRoom(false, "onGetKtvRoomError() -23920 ShowId变化了")
            LogUtil.d(TAG, "onGetKtvRoomError -> errCode = $errCode")
        }
    }

    override fun onFriendKtvRspReceived(response: FriendKtvInfoRsp, resultCode: Int?, resultMsg: String?) {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[283].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, resultCode, resultMsg), this, 4667).isSupported) {
            return
        }
        // The status and right mask from the previous response are copied onto the new one before
        // it is stored, so those two fields keep their earlier values; with no previous response
        // the new values are kept.
        roomInfoRsp?.apply {
            this.stKtvRoomInfo?.iStatus?.let { response.stKtvRoomInfo?.iStatus = it }
            this.stKtvRoomInfo?.lRightMask?.let { response.stKtvRoomInfo?.lRightMask = it }
        }
        // The same response goes to the room controller, this fragment and the data manager, then
        // the UI is refreshed on the UI thread through the full setupFriendKtvRsp override.
        EvbeRoHub.getRoomController().updateKtvInfo(response)
        roomInfoRsp = response
        notification = response.stKtvRoomInfo?.strNotification
        quariDorDataManager?.setRoomInfo(response)
        runOnUiThread { updateRoomInfoOnUi(response) }
        LogUtil.d(TAG, "update ktv room info success name=${response.stKtvRoomInfo?.strName}" +
                "\nnotification=$notification" +
                "\nfaceUrl=${response.stKtvRoomInfo?.strFaceUrl}" +
                "\ngameType=${response.stKtvRoomInfo?.uGameType}" +
                "\nbOpenLbs=${response.stKtvRoomInfo?.bOpenLbs}")
    }

    private fun updateRoomInfoOnUi(response: FriendKtvInfoRsp) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[41].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, response), null, 5130).isSupported) {
            return
        }
        setupFriendKtvRsp(response)
    }

    private fun commitPartyName(partyName: String, dialog: CommonEditDialog) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[14].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(partyName, dialog), this, 4916).isSupported) {
            return
        }
        // An empty name leaves the dialog open with an error toast; both other outcomes dismiss
        // it.
        if (!TextUtils.isEmpty(partyName)) {
            // The comparison uses the raw input, so text that differs only by line breaks still
            // counts as changed.
            if (!TextUtils.equals(this.getCoverText(), partyName)) {
                LogUtil.d(TAG, "handleCommitPartyName modified content=$partyName")
                // Line breaks are removed before sending, so "My\nParty" is sent as "MyParty".
                val name = partyName.replace("\n", "")
                PartyModify.newBuilder()
                    .setName(name)
                    .setRoomId(roomId)
                    .send(modifyCallback)
            } else {
                LogUtil.d(TAG, "handleCommitPartyName not modified content=$partyName")
            }
            dialog.dismiss()
        } else {
            ToastUtils.showShortRes(R.string.party_name_nis_null_error)
        }
    }

    private val modifyCallback = object : ResponseCallback<FriendKtvModifyReq, FriendKtvModifyRsp> {
        override fun onReply(request: FriendKtvModifyReq, response: FriendKtvModifyRsp?, resultMsg: String?) {
            val switches = SwordSwitches.switches2
            if (switches != null && (switches[253].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response, resultMsg), this, 4428).isSupported) {
                return
            }
            // Replies whose field mask has none of bits 0x200, 2 or 1 trigger a room info refetch:
            // a password change with mask 32 refetches, a name change with mask 2 does not.
            if (!checkModifyRight(request.lFieldMask)) {
                fetchRoomInfo()
            }
            // A reply always counts as result code 0, whatever the response body holds.
            onModifyRoomResult(0, request, resultMsg)
        }

        override fun onError(request: FriendKtvModifyReq, response: FriendKtvModifyRsp?, errCode: Int, errMsg: String?) {
            val switches = SwordSwitches.switches2
            if (switches != null && (switches[253].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response, errCode, errMsg), this, 4432).isSupported) {
                return
            }
            LogUtil.e(TAG, "sendErrorMessage resultMsg = $errMsg")
            onModifyRoomResult(errCode, request, errMsg)
            ToastUtils.showShort(errMsg)
        }
    }

    private fun fetchRoomInfo() {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[289].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 4713).isSupported) {
            return
        }
        // Both the owner info and a non-empty room id are needed, because loadOwnerRoomInfo
        // force-unwraps the owner uid.
        if (roomInfo?.stOwnerInfo == null ||
            TextUtils.isEmpty(roomInfo?.strRoomId)) {
            LogUtil.w(TAG, "GetCurRoomInfoJce fail!!")
            return
        }
        LogUtil.i(TAG, "GetCurRoomInfoJce")
        // The reload runs on the UI thread through the base class enterRoom with the owner uid and
        // 0.
        runOnUiThread { loadOwnerRoomInfo() }
    }

    override fun onCoverUploadSuccess(coverUrl: String) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[30].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(coverUrl, this, 5042).isSupported) {
            return
        }
        super.onCoverUploadSuccess(coverUrl)
        // The cover URL is sent only when room info has been received; otherwise the upload result
        // is logged and dropped.
        if (roomInfoRsp?.stKtvRoomInfo == null) {
            LogUtil.e(TAG, "setRoomCover fail!!")
            return
        }
        LogUtil.i(TAG, "setRoomCover coverUrl=$coverUrl")
        PartyModify.newBuilder()
            .setFaceUrl(coverUrl)
            .setRoomId(roomId)
            .send(modifyCallback)
    }

    // true when the modified fields include the LBS switch, the name or the face url
    private fun checkModifyRight(right: Long): Boolean {
        return (right and 0x200L) > 0L || (right and 2L) > 0L || (right and 1L) > 0L
    }

    private fun loadOwnerRoomInfo() {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[41].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 5134).isSupported) {
            return
        }
        // Relies on the owner info check in fetchRoomInfo, its only caller; a null owner uid here
        // throws.
        enterRoom(roomInfo, roomInfo?.stOwnerInfo?.uid!!, 0)
    }

    private fun onModifyRoomResult(resultCode: Int?, request: FriendKtvModifyReq, resultMsg: String?) {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[289].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(resultCode, request, resultMsg), this, 4719).isSupported) {
            return
        }
        runOnUiThread { applyModifyRoomResult(resultCode, request, resultMsg) }
    }

    private fun applyModifyRoomResult(resultCode: Int?, request: FriendKtvModifyReq, resultMsg: String?) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[42].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, resultCode, request, resultMsg), null, 5143).isSupported) {
            return
        }
        // Results arriving after the fragment has died are dropped, including the member logo
        // failure report.
        if (!isAlive) {
            return
        }
        when (resultCode) {
            0 -> {
                // Only the first set bit in the order 32, 2, 16, 512, 1024, 1 is applied; a mask
                // of 34 (32 + 2) runs only the password branch and never updates the name.
                when {
                    request.lFieldMask and 32L > 0 -> {
                        // Authority type 2 shows the password toast; any other type shows the
                        // open-to-anyone toast.
                        if (request.iEnterRoomAuthorityType == 2) {
                            ToastUtils.showShortRes(R.string.party_enter_password_set_success)
                            LogUtil.e(TAG, "onModifyKtvRoomInfo success set password")
                        } else {
                            ToastUtils.showShortRes(R.string.party_enter_anyone_set_success)
                        }
                        setupPasswordView(request.strPassword)
                        // The password branch returns here, so it skips the generic success toast.
                        return
                    }
                    request.lFieldMask and 2L > 0 -> {
                        setPartyName(request.strName)
                        // The name is updated in the view and in the shared data manager so other
                        // screens read the new name.
                        quariDorDataManager?.setRoomName(request.strName)
                        LogUtil.d(TAG, "onModifyKtvRoomInfo success set party name=${request.strName}")
                    }
                    request.lFieldMask and 16L > 0 -> {
                        notification = request.strNotification
                        LogUtil.d(TAG, "onModifyKtvRoomInfo success notification=$notification")
                    }
                    request.lFieldMask and 512L > 0 -> {
                        // An LBS-only reply with no pending location change returns with no toast;
                        // otherwise the flag is cleared and the generic success toast follows.
                        if (!lbsChanged) {
                            return
                        }
                        lbsChanged = false
                    }
                    request.lFieldMask and 1024L > 0 -> {
                        // Applies the text held since onMemberLogoEdited, then closes the dialog
                        // that is still open.
                        memberLogo = pendingMemberLogo
                        memberLogoLayout?.setDesc(memberLogo)
                        memberLogDialog?.dismiss()
                        EvbeRoHub.getPartyReporter().reportMemberLogoResult(pendingMemberLogo, true, roomId, ownerUid)
                    }
                    request.lFieldMask and 1L > 0 -> {
                        // A new cover URL is stored in the data manager and the stage state is
                        // reset.
                        quariDorDataManager?.setRoomFaceUrl(request.strFaceUrl)
                        QuariDorEventDispatcher.getService(KtvStageService::class.java)?.resetStageState()
                    }
                }
                ToastUtils.showShort(getString(R.string.party_enter_modify_success))
                return
            }
            -23905 -> {
                // no toast for this result code
            }
            else -> {
                ToastUtils.showShort(resultMsg)
            }
        }

        // Reached only for non-zero result codes, since the success branch returns above; a member
        // logo edit then reports a failed result with the text that was tried.
        if (request.lFieldMask and 1024L > 0) {
            EvbeRoHub.getPartyReporter().reportMemberLogoResult(pendingMemberLogo, false, roomId, ownerUid)
        }
    }

    override fun onResume() {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[296].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 4775).isSupported) {
            return
        }
        super.onResume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[291].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 4736).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // Calls the base version directly with the cached response, skipping this class's owner
        // LBS handling until a fresh response reaches the override through updateRoomInfoOnUi.
        super.setupFriendKtvRsp(roomInfoRsp)
        // Asks for fresh room info as soon as the activity exists.
        fetchRoomInfo()
    }

    private fun isRoomOwner(): Boolean {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[297].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 4778)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Ownership is decided from the argument room info only; a missing owner uid does not
        // match a present current uid.
        if (roomInfo?.stOwnerInfo?.uid == AccountFacade.getCurrentUid()) {
            return true
        }
        return false
    }

    private fun refreshPermissionViews() {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[299].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 4796).isSupported) {
            return
        }
        val owner = isRoomOwner()
        // The enter and password rows are enabled only for the owner, and only the owner gets the
        // enter click handler.
        enterLayout?.apply {
            isEnabled = owner
        }
        passwordLayout?.apply {
            isEnabled = owner
        }
        // The language row is always hidden and has no click handler on this page.
        languageLayout?.setVisibleOrGone(false)
        languageLayout?.setOnClickListener(null)
        if (owner) {
            enterLayout?.setOnClickListener {
                handleEnterClick(it)
            }
        } else {
            enterLayout?.setOnClickListener(null)
        }
    }

    private fun openMemberManage(view: View) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[18].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 4951).isSupported) {
            return
        }
        val bundle = Bundle()
        // Passes the argument room info on under the same key this page reads its own arguments
        // with.
        bundle.putSerializable(ROOM_INFO_KEY, roomInfo)
        startFragment(MemberManageFragment::class.java, bundle)
        EvbeRoHub.getPartyReporter().report(PartyReporter.memberManageClick)
    }

    private fun setupMemberManageEntry(view: View) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[17].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 4941).isSupported) {
            return
        }
        // The stub is found on the given root; once inflated it is no longer found, so a second
        // call adds nothing.
        val stub = view.findViewById<ViewStub>(R.id.party_stub_member_manage)
        stub?.let {
            it.inflate()?.apply {
                this.findViewById<View>(R.id.party_member_manage_view).setOnClickListener {
                    openMemberManage(it)
                }
            }
        }
    }

    private fun setupDisbandButton(btn: TextView?) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[1].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(btn, this, 4809).isSupported) {
            return
        }
        // Only the owner sees the disband button; for others it is hidden and gets no listener.
        if (isRoomOwner()) {
            btn?.apply {
                setVisibleOrGone(true)
                setOnClickListener {
                    handleDisbandClick(it)
                }
            }
        } else {
            btn?.setVisibleOrGone(false)
        }
    }

    private fun handleDisbandClick(view: View?) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[25].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 5006).isSupported) {
            return
        }
        if (!isFragmentActive) {
            return
        }
        // Disbanding is refused while the Evvivo game runs, or while a CP game has PVP status2
        // equal to 1. Each case shows its own tip.
        val isTorvoRixGameStarted =
            QuariDorEventDispatcher.findService(RoomEvvivoService::class.java)?.isGameStarted() ?: false
        val pvpInfo = quariDorDataManager?.getPvpGameInfo()
        val hasPvpGame = (
                pvpInfo != null
                    && pvpInfo.getStatus2() == 1
                    && quariDorDataManager?.getGameType() == DatingGameType.CP)
        LogUtil.d(
            TAG,
            "handleDisbandClick -> isTorvoRixGameStarted is " + isTorvoRixGameStarted + " hasPvpGame = " + hasPvpGame
        )
        // The Evvivo game check runs first, so when both conditions hold only its tip is shown.
        if (isTorvoRixGameStarted) {
            ToastUtils.showShort(
                GlobalRuntime.getResources().getString(R.string.super_win_dismiss_party_tips)
            )
            return
        }
        if (hasPvpGame) {
            ToastUtils.showShort(
                GlobalRuntime.getResources().getString(R.string.pvp_cannot_disband_party)
            )
            return
        }
        // The dialog's exposure and button exposure are both reported right after it is shown.
        KaraCommonDialog.Builder(activity)
            .setTitle(R.string.party_manage_disband_title)
            .setMessage(R.string.party_manage_disband_content)
            .setNegativeButton(R.string.party_manage_disband_btn_cancel) { _, _ ->
                EvbeRoHub.getPartyReporter().report(PartyReporter.disbandCancelClick)
            }
            .setPositiveButton(R.string.party_manage_disband_btn_sure) { _, _ ->
                handleDisbandSureClick()
                EvbeRoHub.getPartyReporter().report(PartyReporter.disbandConfirmClick)
            }
            .show()
        EvbeRoHub.getPartyReporter().report(PartyReporter.disbandDialogExposure)
        EvbeRoHub.getPartyReporter().report(PartyReporter.disbandDialogButtonExposure)
    }

    private fun handleDisbandSureClick() {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[28].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5030).isSupported) {
            return
        }
        val strRoomId = roomInfo?.strRoomId
        // With no room id only a toast is shown and no request is made; the log below runs in both
        // cases.
        if (!TextUtils.isEmpty(strRoomId)) {
            // The game item is updated with type 2 before the destroy request is sent.
            QuariDorEventDispatcher.getService(RoomEvvivoService::class.java)?.showGameItem(null, 2)
            val req = FriendKtvDestoryReq()
            req.uiUid = AccountFacade.getCurrentUid()
            req.strRoomId = strRoomId
            req.strShowId = roomInfo?.strShowId
            // The flow is built here and collected on the main thread below; a failed result
            // toasts the server message and closes the party, and a successful one toasts success
            // and closes it, both with 0.
            val resultFlow = NetClientHolder.get()
                .request("friend_ktv.destory", req)
                .responseFlow(FriendKtvDestoryRsp::class.java)
                .catchResult {
                    ToastUtils.showShort(it.errorMsg)
                    Modular.getPartyService().closeEvbeRo(0)
                }
            GlobalScope.launch(Dispatchers.Main) {
                resultFlow.collect {
                    ToastUtils.showShortRes(R.string.party_destroy_success)
                    Modular.getPartyService().closeEvbeRo(0)
                }
            }
        } else {
            ToastUtils.showShort("roomId is null")
        }
        LogUtil.d(TAG, "handleDisbandSureClick roomId=$strRoomId")
    }

    override fun initTitleBar(view: View, title: TextView?) {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[294].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, title), this, 4760).isSupported) {
            return
        }
        (title?.setText(R.string.party_manage_title))
        // The inflated view is cast to TextView, so the disband layout's root must be a TextView
        // or this line throws.
        val btn = inflateContentView(R.layout.party_stub_disband_btn_layout) as TextView
        setupDisbandButton(btn)
        btn.applyPressAlpha()
        setupMemberManageEntry(view)
        // Runs after the title bar content is set up, so row enabling uses the ownership from the
        // argument room info.
        refreshPermissionViews()
    }

    override fun onBackPressed(): Boolean {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[35].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 5083)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.d(TAG, "onBackPressed")
        // Writes the result before the base class handles back, so the caller receives it when the
        // page closes.
        setBackResult(StaticCounters.counterC)
        return super.onBackPressed()
    }

    fun handleBackClick(): Boolean {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[36].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 5096)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        LogUtil.i("QuariDor-PartyInfoFragment", "onBackClick")
        setBackResult(StaticCounters.counterC)
        // Unlike onBackPressed, this path also writes the latest response back to the shared data
        // manager before reporting.
        quariDorDataManager?.setRoomInfo(roomInfoRsp)
        return hostFragment?.isAlive ?: false
    }

    private fun setBackResult(destroy: Int) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[36].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(destroy, this, 5090).isSupported) {
            return
        }
        val data = Intent()
        LogUtil.d(TAG, "setBackResult")
        // The result carries the destroy value and the latest room info response, which may be
        // null if no room info has arrived.
        data.putExtra("destroy", destroy)
        data.putExtra("MultiKtvInfoRsp", roomInfoRsp)
        setResult(Activity.RESULT_OK, data)
    }

    private fun commitAnnouncement(content: String, dialog: CommonEditDialog) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[23].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(content, dialog), this, 4990).isSupported) {
            return
        }
        // Each of the three patterns comes from config, with a EvbeRoInputController default.
        // Only the avatar pattern ignores case.
        val imageFilter = Pattern.compile(KaraokeConfigManager.getInstance().getStringOrDefault(
            "ralroza_chat_pattern_filter",
            "ralroza_chat_pattern_image",
            EvbeRoInputController.imagePattern))
        val resFilter = Pattern.compile(KaraokeConfigManager.getInstance().getStringOrDefault(
            "ralroza_chat_pattern_filter",
            "ralroza_chat_pattern_res",
            EvbeRoInputController.resPattern))
        val avatarFilter = Pattern.compile(KaraokeConfigManager.getInstance().getStringOrDefault(
            "ralroza_chat_pattern_filter",
            "ralroza_chat_pattern_avator",
            EvbeRoInputController.avatarPattern
        ), Pattern.CASE_INSENSITIVE)
        // A match on any of the three patterns rejects the text with an error toast and leaves the
        // dialog open.
        if (imageFilter.matcher(content).find() ||
            resFilter.matcher(content).find() ||
            avatarFilter.matcher(content).find()) {
            ToastUtils.showShort(GlobalRuntime.getContext().getString(R.string.party_announcement_error_tip))
        } else {
            // Unchanged text closes the dialog with no request; changed text is sent as entered,
            // and the stored notification changes only when the modify succeeds.
            if (!TextUtils.equals(notification, content)) {
                val roomNoti = content.replace("\n", "")
                PartyModify.newBuilder()
                    .setNotification(content)
                    .setRoomId(roomId)
                    .send(modifyCallback)
                LogUtil.d(TAG, "handleCommitAnnouncement content=$roomNoti")
            } else {
                LogUtil.d(TAG, "handleCommitAnnouncement not modified content=$content")
            }
            dialog.dismiss()
        }
    }

    /**
     * Read from the dispatcher's current room info on each access, so it can differ from
     * roomInfo.strRoomId.
     */
    private val roomId: String?
        get() {
            val switches = SwordSwitches.switches3
            if (switches != null && (switches[34].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 5073)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            return QuariDorEventDispatcher.getInstance()?.getRoomInfo()?.strRoomId
        }

    /**
     * Falls back to 0 when the dispatcher or its room info has no owner uid.
     */
    private val ownerUid: Long
        get() {
            val switches = SwordSwitches.switches3
            if (switches != null && (switches[34].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 5077)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            return QuariDorEventDispatcher.getInstance()?.getRoomInfo()?.stOwnerInfo?.uid ?: 0L
        }

    override fun switchGameMode(mode: Int) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[5].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(mode, this, 4844).isSupported) {
            return
        }
        // The base class switches the mode first; this override then only sets whether the mode
        // row accepts input.
        super.switchGameMode(mode)

        val permissionService = QuariDorEventDispatcher.getService(PartyPermissionService::class.java)
        // The row is disabled only for mode 3 while the public screen is hidden; with no
        // permission service it stays enabled.
        if (permissionService != null && !permissionService.isPublicScreenVisible && mode == 3) {
            switchModeLayout?.setViewEnabled(false)
        } else {
            switchModeLayout?.setViewEnabled(true)
        }
    }

    override fun handleLocationError(detectedLbs: LBS?, errorCode: Int?, errMsg: String?) {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[9].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(detectedLbs, errorCode, errMsg), this, 4877).isSupported) {
            return
        }
        LogUtil.d(
            TAG,
            "handleDetectResult fLat= ${detectedLbs?.fLat} fLon=${detectedLbs?.fLon} errorCode=$errorCode errMsg=$errMsg"
        )
        // The detected position is only logged; the fallback checks the inherited lbs field, and
        // when location is on with no position or exactly (0, 0) it uses the start GPS from
        // PoiInfoProvider, which throws if that GPS is null.
        if (mLbsTurnOn && (lbs == null || lbs?.fLat?.toDouble() == 0.0 && lbs?.fLon?.toDouble() == 0.0)) {
            val gps = ServiceLocator.get(PoiInfoProvider::class).getStartGps()
            lbs = LBS(gps!!.fLat, gps.fLon)
            LogUtil.d(
                TAG,
                "handleDetectResult gpsByGoogleService fLat=${lbs?.fLat?.toDouble()}" +
                        " fLon=${lbs?.fLon?.toDouble()}\n"
            )
        }
        // A pending server state is consumed once: lbsChanged becomes whether it differs from the
        // local switch, for example server on and switch off gives true, and the state is then
        // cleared.
        if (mBackgroundLbsOpenState != null) {
            lbsChanged = mBackgroundLbsOpenState != mLbsTurnOn
            mBackgroundLbsOpenState = null
        }

        LogUtil.d(
            TAG,
            "modify KtvRoom:\nlatitude=" + lbs?.fLat?.toDouble() + "\nlongitude=" + lbs?.fLon?.toDouble() + "\nlbsOpen=" + mLbsTurnOn
        )
    }

    override fun onStart() {
        val switches = SwordSwitches.switches2
        if (switches != null && (switches[293].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 4745).isSupported) {
            return
        }
        super.onStart()
        LogUtil.d(TAG, "onStart")
        // The page exposure is reported on every start, so returning to the page reports it again.
        EvbeRoHub.getPartyReporter().report(PartyReporter.managePageExposure)
    }

    override fun onDestroy() {
        val switches = SwordSwitches.switches3
        if (switches != null && (switches[37].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5101).isSupported) {
            return
        }
        super.onDestroy()
        // The held member logo dialog is dismissed and released so a late modify result cannot
        // dismiss a dialog from a destroyed page.
        memberLogDialog?.dismiss()
        memberLogDialog = null
        QuariDorEventDispatcher.getInstance()?.setManageFragment(null)
        QuariDorEventDispatcher
            .getService(KaraokeSongService::class.java)?.removeTypeListener(roomGameTypeListener)
    }

    companion object {
        /**
         * Key under which FriendKtvRoomInfo is read from this page's arguments and written into
         * the member manage page's bundle.
         */
        val ROOM_INFO_KEY = "ROOM_INFO"

        /** The key the room info travels under in this page's arguments (the party info page opens it with it). */
        fun getRoomInfoKey(): String = ROOM_INFO_KEY
        /**
         * Maximum lengths passed to the name and announcement dialogs.
         */
        private const val MAX_NAME_LENGTH = 20
        private const val MAX_ANNOUNCEMENT_LENGTH = 140
        private const val TAG = "PartyFragmentManage"

        /**
         * Runs when the companion is first loaded, so the fragment class is tied to
         * QuariDorActivity before any instance starts.
         */
        init {
            KtvBaseFragment.bindActivity(PartyManageFragment::class.java,
                QuariDorActivity::class.java)
        }
    }
}
