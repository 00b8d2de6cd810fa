/*
 * Works out the current user's role and rights mask in a party room and passes changes on to
 * registered listeners. When room info is applied, setRoomInfo picks a role from the owner, the
 * rights mask and the host mic, and enterAVRoom then moves the RTC SDK into multi-audience mode.
 * Outside live mode it instead subscribes roomMessageObserver to IM messages of sub-type
 * MSG_SUB_TYPE. Each such message updates either the current user's role, blacklist status and
 * mask, or only another user's rights. Listeners live in one copy-on-write list, which onRelease
 * empties.
 */
package com.ralroza.party.business.role

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.im.bean.RoomMessage
import com.lordaren.base.util.ToastUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R
import app.floatwindow3.FloatWindowApi
import roommessage.PkMessageBody as RoomSysMessage
import service.ServiceLocator
import party.room.api.EvbeRoService
import party.room.api.RoomUserService
import party.room.api.RtcService
import ralvibex.UserInfo
import app.layout3.RoomRightUtil
import app.audio.GlobalRuntime
import java.util.concurrent.CopyOnWriteArrayList

@MicroService(desc = "歌房权限管理服务")
class EvbeRoUserRolePermissionServiceImpl : RoomUserService, AbsEvbeRoService() {

    private var roomId = 0L

    /**
     * A copy-on-write list lets every forEach below walk a snapshot, so listeners that add or
     * remove themselves inside a callback do not disturb the loop in progress.
     */
    private var rolePermissionObservers = CopyOnWriteArrayList<RoomUserService.UserListener>()

    /**
     * In live mode only the role and AV setup run and no message observer is registered. Otherwise
     * only the subscription is made, and role setup comes through onEnterGetRoomInfo.
     */
    override fun onViewCreated(isLive: Boolean) {
        if (isLive) {
            setRoomInfo()
            enterAVRoom()
        } else {
            getService(EvbeRoService::class.java)?.addRoomMessageObserver(
                roomMessageObserver,
                MSG_SUB_TYPE
            )
        }
    }

    /**
     * Only the listener list is emptied, so updates after this reach no listener.
     */
    override fun onRelease() {
        rolePermissionObservers.clear()
    }

    /**
     * A null listener is only logged at error level. Removing a listener that was never added
     * leaves the list unchanged.
     */
    override fun removeUserListener(listener: RoomUserService.UserListener?) {
        if (listener != null) {
            LogUtil.d(
                "EvbeRoRolePermissionService",
                "registerOnRolePermissionChangeObserver :$listener"
            )
            rolePermissionObservers.remove(listener)
        } else {
            LogUtil.e(
                "EvbeRoRolePermissionService",
                "registerOnRolePermissionChangeObserver :$listener"
            )
        }
    }

    /**
     * The contains check keeps each listener in the list at most once, so adding the same listener
     * twice still gives one callback per change.
     */
    override fun addUserListener(listener: RoomUserService.UserListener?) {
        if (listener != null) {
            LogUtil.d(
                "EvbeRoRolePermissionService",
                "registerOnRolePermissionChangeObserver :$listener"
            )
            if (!rolePermissionObservers.contains(listener)) {
                rolePermissionObservers.add(listener)
            }
        } else {
            LogUtil.e(
                "EvbeRoRolePermissionService",
                "registerOnRolePermissionChangeObserver :$listener"
            )
        }
    }

    /**
     * Listeners hear onRightMaskChanged only when compareAndSetMyselfRightMask returns true. With
     * no dataManager, nothing happens.
     */
    override fun updateMyselfRightMask(rightMask: Long) {
        dataManager?.let {
            if (it.compareAndSetMyselfRightMask(rightMask)) {
                rolePermissionObservers.forEach { observer ->
                    observer?.onRightMaskChanged(rightMask)
                }
            }
        }
    }

    override fun onEnterGetRoomInfo() {
        setRoomInfo()
        enterAVRoom()
    }

    /**
     * Only roomId and the role are reset here; registered listeners stay in place.
     */
    override fun onRoomReinitialize() {
        LogUtil.i("EvbeRoRolePermissionService", "onRoomReinitialize")
        roomId = 0
        QuariDorEventDispatcher.dispatcher?.dataManager?.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_NORMAL)
    }

    /**
     * Roles are checked in a fixed order: an owner uid match wins, then the admin bit, then the
     * member bit, then holding the host mic (compere), else normal. For example, an owner whose
     * mask also has the admin bit becomes OWNER. With no room info, no role is set and
     * setSwitching is skipped.
     */
    private fun setRoomInfo() {

        LogUtil.i("EvbeRoRolePermissionService", "setRoomInfo : ")

        dataManager?.getRoomInfo()?.also { roomInfo ->

            LogUtil.i(
                "EvbeRoRolePermissionService",
                "setRoomInfo -> lRightMask =" + roomInfo.lRightMask +
                        "\r\nisAdmin:" + RoomRightUtil.isAdmin(roomInfo.lRightMask) +
                        "\r\nisMember:" + RoomRightUtil.isMember(roomInfo.lRightMask) +
                        "\nisHost:" + RoomRightUtil.isHost(roomInfo.lRightMask)
            )

            // 角色
            val uid = AccountFacade.getCurrentUid()

            val owner: UserInfo? = roomInfo.stOwnerInfo
            if (owner != null && owner.uid == uid) {
                LogUtil.i("EvbeRoRolePermissionService", "I am owner.")
                dataManager?.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_OWNER)
            } else if (RoomRightUtil.isAdmin(roomInfo.lRightMask)) {
                LogUtil.d("EvbeRoRolePermissionService", "I am Room-Admin.")
                dataManager?.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_ADMIN)
            } else if (RoomRightUtil.isMember(roomInfo.lRightMask)) {
                LogUtil.d("EvbeRoRolePermissionService", "I am Member.")
                dataManager?.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_MEMBER)
            } else {
                if (dataManager?.getCurrentHostMikeInfo()?.uUid == AccountFacade.getCurrentUid()) {
                    LogUtil.d("EvbeRoRolePermissionService", "I am Room-COMPERE.")
                    dataManager?.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_COMPERE)
                } else {
                    LogUtil.d(
                        "EvbeRoRolePermissionService",
                        "I am Room-CommAud. lRightMask: " + roomInfo.lRightMask
                    )
                    dataManager?.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_NORMAL)
                }
            }

            // This runs after whichever role branch was taken.
            dataManager?.setSwitching(true)

        }
    }

    /**
     * Nothing happens if the RTC service or its SDK manager is missing. The success callback
     * ignores both of its arguments and always calls updateAvState(false, false).
     */
    private fun enterAVRoom() {
        LogUtil.i("EvbeRoRolePermissionService", "enterAVRoom : ")
        cyteFen?.getRoomService(RtcService::class.java)?.let { rtcService ->
            rtcService.getSdkManager()?.changeToMultiAudience { _, _ ->
                LogUtil.i("EvbeRoRolePermissionService", "setRoomInfo changeToMultiAudience onChangeSuccess")
                QuariDorEventDispatcher.getInstance()?.updateAvState(false, false)
            }
        }
    }

    // Right changes of the current user or of other users in the room
    private val roomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomSysMessage: RoomSysMessage) {
            val message = roomSysMessage.message
            if (message.type == MSG_SUB_TYPE) {
                // Messages whose rightMask is -1 are dropped entirely, for the current user and
                // for others alike.
                if (message.rightMask != -1L) {
                    val isMyself = message.effectUser?.uid == AccountFacade.getCurrentUid()
                    // The current user's own updates also end in updateRoomUserRight (called at
                    // the end of updateMyselfRight), so listeners get onUserUpdated on both paths.
                    if (isMyself) {
                        updateMyselfRight(message)
                    } else {
                        updateRoomUserRight(message)
                    }
                }
            }
        }
    }

    private fun updateMyselfRight(message: RoomMessage?) {
        // A null message falls back to mask 0, which takes the normal-role branch below.
        var lRightMask = message?.rightMask ?: 0L

        // 房间权限
        LogUtil.i(
            "EvbeRoRolePermissionService",
            "updateMyselfRight -> lRightMask updateRight =" + lRightMask +
                    "\r\nisAdmin:" + RoomRightUtil.isAdmin(lRightMask) +
                    "\r\nisMember:" + RoomRightUtil.isMember(lRightMask) +
                    "\r\nisHost:" + RoomRightUtil.isHost(lRightMask)
        )

        val dispatcher = QuariDorEventDispatcher.getInstance()
        // This local dataManager, taken from the dispatcher instance, shadows the inherited one
        // for the rest of the method.
        val dataManager = dispatcher?.dataManager

        // Without room info, the method returns before role, blacklist, mask or user-list
        // handling.
        if (dataManager == null || dataManager.getRoomInfo() == null) {
            LogUtil.i("EvbeRoRolePermissionService", "roomInfo is null.")
            return
        }
        // 角色
        val userRole = dataManager.getUserRole()
        // The order here differs from setRoomInfo: host mic first, then admin, member, else
        // normal. No branch lists USER_ROLE_OWNER, so an owner's role is never changed here. Each
        // branch acts only when the current role is one of the other three, so a repeated message
        // for an unchanged role sends no notifications. Example: a user whose role is ADMIN gets a
        // mask with only the member bit, becomes MEMBER, notifyRoleChanged fires, and each
        // listener gets onRoleChanged.
        if (dataManager.getCurrentHostMikeInfo()?.uUid == AccountFacade.getCurrentUid()) {
            if (userRole == QuariDorDataManager.UserRole.USER_ROLE_ADMIN
                || userRole == QuariDorDataManager.UserRole.USER_ROLE_MEMBER
                || userRole == QuariDorDataManager.UserRole.USER_ROLE_NORMAL
            ) {
                LogUtil.i("EvbeRoRolePermissionService", "change myself to COMPERE")
                dataManager.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_COMPERE)
                QuariDorEventDispatcher.getInstance()?.notifyRoleChanged()
                rolePermissionObservers.forEach { it?.onRoleChanged() }
            }
        } else if (RoomRightUtil.isAdmin(lRightMask)) {
            if (userRole == QuariDorDataManager.UserRole.USER_ROLE_COMPERE
                || userRole == QuariDorDataManager.UserRole.USER_ROLE_MEMBER
                || userRole == QuariDorDataManager.UserRole.USER_ROLE_NORMAL
            ) {
                LogUtil.i("EvbeRoRolePermissionService", "change myself from audience or superadmin to admin")
                dataManager.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_ADMIN)
                QuariDorEventDispatcher.getInstance()?.notifyRoleChanged()
                rolePermissionObservers.forEach { it?.onRoleChanged() }
            }
        } else if (RoomRightUtil.isMember(lRightMask)) {
            if (userRole == QuariDorDataManager.UserRole.USER_ROLE_ADMIN
                || userRole == QuariDorDataManager.UserRole.USER_ROLE_COMPERE
                || userRole == QuariDorDataManager.UserRole.USER_ROLE_NORMAL
            ) {
                LogUtil.i("EvbeRoRolePermissionService", "change myself from audience or normal to member")
                dataManager.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_MEMBER)
                QuariDorEventDispatcher.getInstance()?.notifyRoleChanged()
                rolePermissionObservers.forEach { it?.onRoleChanged() }
            }
        } else {
            if (userRole == QuariDorDataManager.UserRole.USER_ROLE_COMPERE
                || userRole == QuariDorDataManager.UserRole.USER_ROLE_ADMIN
                || userRole == QuariDorDataManager.UserRole.USER_ROLE_MEMBER
            ) {
                LogUtil.i("EvbeRoRolePermissionService", "change myself from admin to audience")
                dataManager.setUserRole(QuariDorDataManager.UserRole.USER_ROLE_NORMAL)
                QuariDorEventDispatcher.getInstance()?.notifyRoleChanged()
                rolePermissionObservers.forEach { it?.onRoleChanged() }
            }
        }

        // The blacklist check is separate from the role change above. It exits the room, closes
        // the float window and shows a toast, and then the method still goes on to the mask and
        // user-list updates.
        if (RoomRightUtil.isInBlacklist(lRightMask)) {
            LogUtil.i("EvbeRoRolePermissionService", "I am in blacklist")
            QuariDorEventDispatcher.getInstance()?.exitRoom(false, "被踢黑名单导致退房间")

            ServiceLocator.getInstance().getService(FloatWindowApi::class.java).closeWindow(4)

            ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.you_are_kickout).format(""))
        }

        // As in updateMyselfRightMask, mask listeners fire only when the compare-and-set reports
        // true.
        if (dataManager.compareAndSetMyselfRightMask(lRightMask)) {
            rolePermissionObservers.forEach {
                it?.onRightMaskChanged(lRightMask)
            }
        }

        updateRoomUserRight(message)
    }

    /**
     * Used for the current user's messages as well as for others'.
     */
    private fun updateRoomUserRight(message: RoomMessage?) {
        var lRightMask = message?.rightMask ?: 0L

        // 房间权限
        LogUtil.i(
            "EvbeRoRolePermissionService",
            "updateRoomUserRight -> lRightMask updateRight =" + lRightMask + "\r\neffectUser:" + message?.effectUser?.nick +
                    "\r\nisAdmin:" + RoomRightUtil.isAdmin(lRightMask) +
                    "\r\nisMember:" + RoomRightUtil.isMember(lRightMask) +
                    "\r\nisHost:" + RoomRightUtil.isHost(lRightMask)
        )

        // The affected user, possibly null, goes to the data manager. Each listener then gets
        // onUserUpdated with the same object, whether or not anything changed.
        dataManager?.updateRightMask(message?.effectUser)
        rolePermissionObservers.forEach {
            it?.onUserUpdated(message?.effectUser)
        }
    }

    companion object {
        /**
         * The same value is used for the subscription in onViewCreated and for the type filter in
         * roomMessageObserver.
         */
        const val MSG_SUB_TYPE = 9
    }
}
