/*
 * Drives a floating activity view through one controller by forwarding room and page lifecycle
 * callbacks that show, hide, refresh or tear it down. The controller is nullable: onRelease
 * releases it and sets it to null, so every later call through the safe calls does nothing. An IM
 * observer refreshes the float through releaseResources. A game-type listener resets the
 * controller when the room's game type changes. onViewCreated either re-enters the room or wires
 * these observers.
 */
package com.lordaren.ralroza.party.floating

import com.tencent.component.utils.LogUtil
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import party.room.api.KaraokeSongService
import party.room.api.PartyLifecycleService
import party.room.api.EvbeRoService
import party.room.api.PartyStatusService
import roommessage.PkMessageBody

@MicroService(desc = "房内活动浮窗服务")
class EvbeRoActiveFloatServiceImpl : AbsEvbeRoService(), PartyLifecycleService {
    /**
     * Shared by all callbacks and both observers, and set to null only in onRelease.
     */
    private var activeFloatController: QuariDorActiveFloatController? =
        QuariDorActiveFloatController()

    override fun prepareForJoin() {
        LogUtil.d(TAG, "showActiveFloatView")
        activeFloatController?.showFloatView()
    }

    /**
     * Despite its name, this only asks the controller to update its data; the IM observer also
     * calls it to refresh the float.
     */
    override fun releaseResources() {
        LogUtil.d(TAG, "updateActiveFloat")
        activeFloatController?.updateData()
    }

    override fun onRoomPageResume() {
        activeFloatController?.showFloatView()
    }

    override fun onRoomClosed() {
        LogUtil.d(TAG, "hideActiveFloatView")
        activeFloatController?.hideFloatView()
    }

    override fun onPageDestroy() {
        activeFloatController?.onDestroy()
    }

    /**
     * Releases the view before dropping the reference; nothing in this class creates a new
     * controller afterwards.
     */
    override fun onRelease() {
        activeFloatController?.releaseFloatView()
        activeFloatController = null
    }

    /**
     * True hides the float and false shows it again, as onRoomPageResume does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        LogUtil.d(TAG, "onHiddenChanged hidden = $hidden")
        if (hidden) {
            activeFloatController?.hideFloatView()
        } else {
            activeFloatController?.showFloatView()
        }
    }

    override fun onViewCreated(isCreated: Boolean) {
        if (isCreated) {
            activeFloatController?.onReEnterRoom()
        } else {
            // A false flag registers both observers; the 121 here matches the type the IM
            // observer filters on.
            this.getService(EvbeRoService::class.java)?.run {
                removeRoomMessageObservers(imObserver, 121)
            }
            getService(KaraokeSongService::class.java)?.addTypeListener(gameStateObserver)
        }
    }

    /**
     * Although onViewCreated uses it, as a property it is initialised at construction, before any
     * callback can run.
     */
    private val imObserver =
        object : RoomMessageObserver {
            override fun onHandleIMMessage(roomIMMessage: PkMessageBody) {
                val message = roomIMMessage.roomMessage
                // Message type 121 with sub type 1 refreshes the floating view
                if (message.type == 121 && message.subType == 1) {
                    releaseResources()
                }
            }
        }

    private val gameStateObserver: KaraokeSongService.SongTypeListener =
        object : KaraokeSongService.SongTypeListener {
            override fun onRoomGameTypeChanged(
                gameType: Int,
                isLocal: Boolean,
                isForced: Boolean
            ) {
                // Resets the controller by destroying it and re-entering the AV room. It then
                // installs a lambda that reads the room-open status each time it runs, giving
                // false when PartyStatusService is unavailable.
                activeFloatController?.onDestroy()
                activeFloatController?.enterAVRoom()
                activeFloatController?.setFloatImpl {
                    getService(PartyStatusService::class.java)?.isRoomOpen() ?: false
                }
            }
        }

    companion object {
        const val TAG = "EvbeRoActiveFloatService"
    }
}
