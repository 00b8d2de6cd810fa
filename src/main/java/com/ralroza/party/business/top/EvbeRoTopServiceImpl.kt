/*
 * Runs the top bar of a party room: it builds a view holder for the current game tab, sends that
 * holder's clicks to one handler, and pushes room data and live events into it. The events come
 * from RTC, mic-list, stage, user-permission and IM callbacks. All of them share the single
 * nullable roomTopViewHolder, and every update uses a null-safe call, so events that arrive before
 * a holder exists do nothing. onViewCreated registers the listeners, handleRoomGameTypeChanged
 * creates or replaces the holder, and onPageDestroy resets and then destroys it.
 */
package com.ralroza.party.business.top

import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.data.ClickThrottle
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.tencent.ralroza.party.member.JoinMemberUtil
import com.tencent.wesing.party.ui.page.PartyInfoFragment
import com.ralroza.party.channel.im.RoomMessageObserver
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.loadService
import com.ralroza.party.business.top.holder.EvbeRoNewTopViewHolder
import com.ralroza.party.business.top.holder.EvbeRoTopViewHolder
import com.ralroza.party.business.top.holder.RoomTopViewHolder
import com.ralroza.party.business.top.music.KtvStageService
import com.tencent.ralroza.uiframework.container.DispatchingFragmentJumper
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import app.layout3.RoomRightUtil
import party.room.api.PartyMicListService
import party.room.api.EvbeRoService
import party.room.api.RoomExitService
import party.room.api.RoomRefreshService
import party.room.api.RoomUserService
import party.room.api.RtcService
import roommessage.PkMessageBody

@MicroService(desc = "房内顶部框架服务", preLoad = true)
class EvbeRoTopServiceImpl : AbsEvbeRoService(), TopPanelService {

    /**
     * Stays null until handleRoomGameTypeChanged runs with isVisible true. A new instance replaces
     * it on each such call, and the reference is kept after onDestroy.
     */
    private var roomTopViewHolder: RoomTopViewHolder? = null

    /**
     * When a stage song finishes, the theme is refreshed through refreshThemeInfo. That only
     * changes the view for game types two and three, and it runs directly rather than through
     * launchOnMain.
     */
    private val musicListener = object : KtvStageService.StageFinishListener {
        override fun onFinish() {
            // Reads one bit of SwordSwitches.switches4. When the bit is set and the SwordProxy
            // call reports isSupported, the callback returns without running its body. Every
            // method in this class, and the report lambda, opens with the same check using its own
            // index, bit and id.
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[232].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 9059).isSupported) {
                return
            } else {
                refreshThemeInfo()
            }
        }
    }

    /**
     * Routes room IM messages by type and subtype. Type 3 with subtype 4 or 5 updates the audience
     * count. Type 114 with subtype 12 changes the level icon, and with subtype 9 renames the room.
     * Every other type or subtype is ignored.
     */
    private val imObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomIMMessage: PkMessageBody) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[242].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(roomIMMessage, this, 9137).isSupported) {
                return
            } else {
            val message = roomIMMessage.roomMessage
            when (message.getType()) {
                3 -> {
                    val subType = message.getSubType()
                    if (subType == 4 || subType == 5) {
                        handleOnlineAudienceNum(message)
                    }
                }
                114 -> {
                    if (message.getSubType() == 12) {
                        LogUtil.i(TAG, "rec SUB_FRIEND_KTV_MSG_ROOM_LEVEL_CHANGE")
                        handleLevelChangedMessage(roomIMMessage)
                    } else if (message.getSubType() == 9) {
                        LogUtil.i(TAG, "rec SUB_FRIEND_KTV_MSG_ROOM_CHANGE_NAME")
                        handleRoomNameChangedMessage(roomIMMessage)
                    }
                }
            }
            }
        }
    }

    /**
     * Any mic-list message, whether forceUpdate is true or false, re-runs the role check, which
     * recomputes menu visibility.
     */
    private val micSeqObserver = object : PartyMicListService.MicListCallback {
        override fun onMicMessage(seqNo: PkMessageBody?, forceUpdate: Boolean) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[233].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(seqNo, forceUpdate), this, 9067).isSupported) {
                return
            } else {
                LogUtil.d(TAG, "onMicSeqNoUpdated forceUpdate:$forceUpdate")
                onRoleChange()
            }
        }
    }

    private val rtcObserver = object : RtcService.RtcRemoteAudioListener {
        override fun onRtcJoined() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[238].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 9105).isSupported) {
                return
            } else {
                onEnterRtcRoom()
            }
        }
    }

    /**
     * Only writes a log entry. It is reached from the RTC join callback and from
     * handleRoomGameTypeChanged when room info is already present.
     */
    private fun onEnterRtcRoom() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[267].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9342).isSupported) {
            return
        } else {
            LogUtil.d(TAG, "onEnterRtcRoom")
        }
    }

    /**
     * Shows the join-member view when the new right mask does not mark the user as a room member,
     * and hides it otherwise.
     */
    private val onRolePermissionChangeObserver = object : RoomUserService.UserListener {
        override fun onMyselfRightMaskChanged(rightMask: Long) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[235].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(rightMask, this, 9081).isSupported) {
                return
            } else {
            // The view change is posted through launchOnMain instead of touching the holder
            // directly in the callback.
            launchOnMain {
                roomTopViewHolder?.showOrGoneJoinMemberView(!RoomRightUtil.isRoomMember(rightMask))
            }
            }
        }
    }

    companion object {
        private const val TAG = "EvbeRoTopService"
    }

    private fun handleLevelChangedMessage(message: PkMessageBody) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[270].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(message, this, 9362).isSupported) {
            return
        } else {
        launchOnMain {
            // Each step of the chain is null-safe, so a message without changeRoomInfo or
            // levelInfo passes null to setupLevelIcon.
            roomTopViewHolder?.setupLevelIcon(message.roomMessage?.changeRoomInfo?.levelInfo?.strCurLevelSmallIcon)
        }
        }
    }

    /**
     * Set as the click listener on each new holder. Only the close button, the detail area and the
     * join button are handled, and each one reports a click tag: 4, 1 and 2 respectively.
     */
    private fun handleOnClick(v: View) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[264].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 9314).isSupported) {
            return
        } else if (ClickThrottle.isClickTooFast(v.id)) {
            LogUtil.e(TAG, "onClick too fast")
            return
        }
        when (v.id) {
            R.id.party_room_main_party_close -> {
                LogUtil.d(TAG, "onClick -> 点击关闭!")
                // Exit goes through the RoomExitService found via cyteFen. If either is null
                // nothing exits, but tag 4 is still reported.
                val roomExitService = cyteFen?.findService(RoomExitService::class.java)
                roomExitService?.tryExitEvbeRo()
                reportEvbeRoClick(4)
            }
            R.id.party_room_main_top_detail_warp -> {
                // The info page opens only once roomInfo is loaded and a fragment is available.
                // Tag 1 is reported either way.
                if (dataManager?.roomInfo != null) {
                    with(EvbeRoHub.getReporter()) {
                        reportTopDetailClick()
                    }
                    requireFragment()?.let { fragment ->
                        val fragmentJumper = DispatchingFragmentJumper(fragment)
                        fragmentJumper.startFragment(PartyInfoFragment::class.java, null)
                    }
                }
                reportEvbeRoClick(1)
            }
            R.id.join_bt -> {
                LogUtil.d(TAG, "join member click")
                // Scene 1 reaches JoinMemberUtil as the string "1".
                openJoinMemberPage(1)
                with(EvbeRoHub.getReporter()) {
                    reportJoinMemberClick()
                }
                reportEvbeRoClick(2)
            }
        }
    }

    private fun handleOnlineAudienceNum(message: RoomMessage) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[271].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(message, this, 9369).isSupported) {
            return
        } else {
        // -1 works as a "not present" marker here. The update goes out when memberNum is set, or
        // when both pvNumber and isUsePVNumber are set. For example, memberNum=-1, pv=120, usePv=1
        // updates the view, while memberNum=-1, pv=120, usePv=-1 is dropped.
        val memberNum = message.getMemberNum()
        val pvNumber = message.getLPVNum().toInt()
        val isUsePVNumber = message.getIUsePVNum()
        val newOnLineText = message.getStrNumText()
        if (memberNum != -1 || (pvNumber != -1 && isUsePVNumber != -1)) {
            launchOnMain {
                roomTopViewHolder?.updateOnlineAudienceNum(memberNum, isUsePVNumber, pvNumber, newOnLineText)
            }
        }
        }
    }

    private fun reportEvbeRoClick(clickTag: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[263].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(clickTag, this, 9306).isSupported) {
            return
        } else {
        // Reports are sent only for the solo game type; other rooms send nothing. The long slot 1
        // holds the click tag. Slot 2 holds "game" when PVP game info exists and "normal"
        // otherwise, and slot 3 holds that game's app id, or null.
        if (dataManager?.isSoloGameType() == true) {
            ReportCore.newReadReportBuilder(TAG, 248954400)
                    .setLongValue(1, clickTag.toLong())
                    .setStrValue(1, "evbero")
                    .setStrValue(2, if (dataManager?.getPvpGameInfo() != null) "game" else "normal")
                    .setStrValue(3, dataManager?.getPvpGameInfo()?.getGameAppid())
                    .transformReport { report ->
                        val lambdaSwitches4 = SwordSwitches.switches4
                        if (lambdaSwitches4 != null && (lambdaSwitches4[271].toInt() shr 6 and 1) > 0 &&
                            SwordProxy.proxyOneArg(report, null, 9375).isSupported) {
                            return@transformReport
                        } else {
                            EvbeRoHub.getReporter().reportClick(report)
                        }
                    }
                    .report()
        }
        }
    }

    private fun handleRoomNameChangedMessage(message: PkMessageBody) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[269].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(message, this, 9359).isSupported) {
            return
        } else {
        launchOnMain {
            // A message without changeRoomInfo passes null to updateRoomName.
            roomTopViewHolder?.updateRoomName(message.roomMessage?.changeRoomInfo?.subtitle)
        }
        }
    }

    private fun openJoinMemberPage(scene: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[265].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(scene, this, 9326).isSupported) {
            return
        } else {
        // The activity can be null, for example when the fragment is finishing; the request is
        // then logged and skipped.
        val context = requireFragmentActivity()
        if (context != null) {
            LogUtil.d(TAG, "openJoinMemberPage scene: $scene")
            JoinMemberUtil.requestOpen(context, scene.toString())
        } else {
            LogUtil.e(TAG, "openJoinMemberPage mFragment.activity is finish!!!")
        }
        }
    }

    private fun updateMenuView() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[268].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9346).isSupported) {
            return
        } else {
        // Nothing happens unless both the holder and dataManager are present.
        roomTopViewHolder?.also { viewHolder ->
            dataManager?.also {
                with(it) {
                    // The menu shows for the owner or for anyone with play permission, and stays
                    // hidden only when both are false.
                    val showMenu = isOwner() || hasPlayPermission()
                    LogUtil.d(
                        TAG,
                        "onRoleChange isOwner=${isOwner()} " +
                                "isAuthManager=${hasPlayPermission()}"
                    )
                    viewHolder.showOrGoneMenuView(showMenu)
                }
            }
        }
        }
    }

    private fun refreshThemeInfo() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[262].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9298).isSupported) {
            return
        } else {
            // Other game types keep their current theme. This call also runs on whatever thread
            // invoked it.
            if (dataManager?.isGameTypeTwo() == true || dataManager?.isGameTypeThree() == true) {
                roomTopViewHolder?.updateThemeInfo()
            }
        }
    }

    override fun handleRoomGameTypeChanged(tabType: Int, isVisible: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[260].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(tabType, isVisible), this, 9284).isSupported) {
            return
        } else {
        // When isVisible is false nothing happens and the current holder stays. When it is true,
        // the old holder is destroyed before the replacement is built: tabType 1 gives the new
        // layout, and any other value gives EvbeRoTopViewHolder.
        if (isVisible) {
            roomTopViewHolder?.onDestroy()
            roomTopViewHolder = if (tabType == 1) {
                EvbeRoNewTopViewHolder()
            } else {
                EvbeRoTopViewHolder()
            }.apply {
                setupViewClickListener { this@EvbeRoTopServiceImpl.handleOnClick(it) }
            }
            // After the swap, the room is refreshed and the menu and join-member visibility are
            // reapplied, because the new holder starts without them.
            loadService(RoomRefreshService::class.java)?.refreshRoom()
            updateMenuView()
            // A null dataManager counts as not a member, so the join-member view is shown.
            roomTopViewHolder?.showOrGoneJoinMemberView(!(dataManager?.isRoomMember() ?: false))
            // Without room info this step is skipped. onEnterGetRoomInfo fills the holder once the
            // info arrives.
            if (dataManager?.hasRoomInfo() == true) {
                updateRoomInfo()
                onEnterRtcRoom()
            }
        }
        }
    }

    override fun onRoleChange() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[269].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9356).isSupported) {
            return
        } else {
        // The menu update is posted through launchOnMain, because this method is also called from
        // the mic-list callback.
        launchOnMain {
            updateMenuView()
        }
        }
    }

    override fun updateRoomInfo() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[267].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9344).isSupported) {
            return
        } else {
        launchOnMain {
            // roomInfo may be null here; the holder receives it as is.
            roomTopViewHolder?.updateRoomInfo(dataManager?.roomInfo)
        }
        }
    }

    override fun onEnterGetRoomInfo() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[267].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9339).isSupported) {
            return
        } else {
        LogUtil.d(TAG, "onEnterGetRoomInfo")
        // Fills the holder once room info has been fetched on entering. It does nothing while no
        // holder exists.
        updateRoomInfo()
        }
    }

    override fun onPageDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[270].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9366).isSupported) {
            return
        } else {
        // The holder is reset first and then destroyed, so the destroy step always works on a
        // cleared holder.
        onRoomReinitialize()
        roomTopViewHolder?.onDestroy()
        }
    }

    override fun onRoomReinitialize() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[270].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 9364).isSupported) {
            return
        } else {
        // Clears the holder's state but keeps the same instance for reuse.
        roomTopViewHolder?.reset()
        }
    }

    override fun onViewCreated(isViewCreated: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[259].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(isViewCreated, this, 9275).isSupported) {
            return
        } else {
        // Each service is looked up through getService. A missing service is skipped silently, so
        // its events never reach this class.
        getService(RtcService::class.java)?.addRtcListener(rtcObserver)
        getService(PartyMicListService::class.java)?.addMicListCallback(micSeqObserver)
        getService(EvbeRoService::class.java)?.removeRoomMessageObservers(
            imObserver, 3,
            11,
            114
        )
        getService(KtvStageService::class.java)?.setStageListener(musicListener)
        getService(RoomUserService::class.java)?.addUserListener(onRolePermissionChangeObserver)
        }
    }
}
