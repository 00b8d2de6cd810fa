/*
 * Manages one floating room window for a party room session. enterAVRoom (first entry) or
 * onReEnterRoom (return) creates the window through FloatWindowApi, attaches a RoomFloatListener
 * and a text listener, then resumes and positions it; the hide, show, update, release and destroy
 * calls then act on the held controller. The isEnterRoomed flag stops a second creation until
 * onDestroy or a failed start resets it. A companion map, shared by every instance, records room
 * ids whose window the user closed; re-entry skips creation for those rooms, while enterAVRoom
 * clears the map. Listener callbacks resize the chat list through PartyChatService and forward
 * exposure, click, close and text events to EvbeRoHub.
 */
package com.lordaren.ralroza.party.floating

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController
import com.tencent.ralroza.floatwindowservice_interface.interfaces.RoomFloatListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.TextEventListener
import com.lordaren.base.util.DisplayUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import displayutil.DisplayUtil
import app.floatwindow3.FloatWindowApi
import party.room.api.PartyChatService
import app.party2.EvbeRoHub
import service.ServiceLocator
import java.lang.ref.WeakReference

class QuariDorActiveFloatController {

    /**
     * The map is held at class level, so closed-room marks outlive any single controller instance.
     * It is nullable even though it is initialised, and addRoomCloseData recreates it if it is
     * null.
     */
    companion object {
        private const val TAG = "QuariDorActiveFloatWindowCtrl"

        // room ids whose float window was closed by the user
        private var roomCloseDataMap: HashMap<String, Boolean>? = HashMap()
    }

    /**
     * Created in startActiveFloat and set to null by releaseFloatView, so every call goes through
     * ?. and does nothing before creation.
     */
    private var floatWindow: FloatRoomController? = null

    /**
     * Computed once, at construction. Example: on a 1080px-wide screen at 3x density, 88dp is
     * 264px, which gives 816.
     */
    private var chatListWidthNoFloat: Int = DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx(88f)
    /**
     * Uses the same example as above: 16dp + 92dp = 108dp = 324px, so 1080 - 324 = 756. The chat
     * list is narrower while the float shows.
     */
    private var chatListWidthHaveFloat: Int = DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx(16f) - DisplayUtil.dipToPx(92f)
    /**
     * Uses the same formula as chatListWidthNoFloat; game rooms use this width whether or not the
     * float is showing.
     */
    private var chatListBaseWidth: Int = DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx(88f)

    /**
     * Set before startActiveFloat runs. It is reset by onDestroy and by startActiveFloat when the
     * activity or room id is missing, so a later entry call can try again.
     */
    var isEnterRoomed: Boolean = false // 已经进入过房间

    init {
        LogUtil.d(TAG, "mChatListWidthNoFloat=$chatListWidthNoFloat  mChatListWidthHaveFloat=$chatListWidthHaveFloat")
    }

    fun getChatListBaseWidth(): Int {
        return chatListBaseWidth
    }

    /**
     * Marks the current room as closed by the user. Nothing happens when no room id is available,
     * and exceptions are swallowed.
     */
    fun addRoomCloseData() {
        try {
            LogUtil.d(TAG, "addRoomCloseData")
            val roomid = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId()
            if (roomid != null) {
                if (roomCloseDataMap == null) {
                    roomCloseDataMap = HashMap()
                }
                roomCloseDataMap?.put(roomid, true)
            }
        } catch (e: Exception) {

        }
    }

    fun clearRoomCloseData() {
        LogUtil.d(TAG, "clearRoomCloseData")
        roomCloseDataMap?.clear()
    }

    /**
     * Only the presence of the key is checked; the stored value is always true. Returns false when
     * the current room id is null.
     */
    fun isRoomClosed(): Boolean {
        LogUtil.d(TAG, "getRoomCloseData")
        val roomid = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId()
        if (roomid != null) {
            return roomCloseDataMap?.containsKey(roomid) ?: false
        }
        return false
    }

    /**
     * Hides the window but keeps the controller, so showFloatView can bring it back.
     */
    fun hideFloatView() {
        try {
            LogUtil.d(TAG, "hideFloatView")
            floatWindow?.hide()
        } catch (e: Exception) {

        }
    }

    /**
     * Resets the entry flag so the next enter call starts a window again; floatWindow keeps its
     * reference, and releaseFloatView is the call that drops it.
     */
    @Synchronized
    fun onDestroy() {

        try {
            LogUtil.d(TAG, "onDestroy")
            isEnterRoomed = false
            floatWindow?.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike enterAVRoom, this keeps the close marks. If the user closed this room's window, no
     * window is created, but the flag stays true, so later entry calls return early until
     * onDestroy.
     */
    fun onReEnterRoom() {
        try {
            LogUtil.d(TAG, "onReEnterRoom | mIsEnterRoomed=$isEnterRoomed")
            if (isEnterRoomed) {
                return
            }
            isEnterRoomed = true

            if (isRoomClosed()) {
                LogUtil.d(TAG, "onReEnterRoom float closed no show")
            } else {
                startActiveFloat()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * After this call, show, hide, update and setFloatImpl do nothing until startActiveFloat
     * creates a new window.
     */
    fun releaseFloatView() {
        floatWindow?.onRelease()
        floatWindow = null
    }

    /**
     * Clearing every close mark first means a fresh entry shows the window even for rooms the user
     * closed earlier.
     */
    fun enterAVRoom() {
        try {
            LogUtil.d(TAG, "enterAVRoom | mIsEnterRoomed=$isEnterRoomed")

            if (isEnterRoomed) {
                return
            }
            isEnterRoomed = true

            clearRoomCloseData()

            startActiveFloat()

        } catch (e: Exception) {

        }
    }

    /**
     * Has no effect when no window exists, so it must run after startActiveFloat has created one.
     */
    fun setFloatImpl(impl: () -> Boolean) {
        floatWindow?.setKeepAlive(impl)
    }

    /**
     * The width is in pixels. If PartyChatService cannot be obtained, the call is skipped.
     */
    private fun setupChatListWidth(newWidth: Int) {
        LogUtil.d(TAG, "setupChatListWidth | newWidth=$newWidth")

        QuariDorEventDispatcher.getService(PartyChatService::class.java)?.setMaxChatCell(
            newWidth
        )
    }

    fun showFloatView() {
        try {
            LogUtil.d(TAG, "showFloatView")
            floatWindow?.show()
        } catch (e: Exception) {

        }
    }


    @Synchronized
    private fun startActiveFloat() {
        LogUtil.d(TAG, "startActiveFloat")

        // With no activity there is nothing to attach the window to. Clearing the flag lets a
        // later enter call retry.
        val currentContext = QuariDorEventDispatcher.dispatcher?.currentFragment()?.activity
        if (currentContext == null) {
            LogUtil.d(TAG, "enterAVRoom | cur activity is null")
            isEnterRoomed = false
            return
        }

        val roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId()
        if (roomId == null) {
            LogUtil.d(TAG, "enterAVRoom | cur roomid is null")
            isEnterRoomed = false
            return
        }

        // A uGameType of 1 in the room info marks a game room.
        val isGameRoom = QuariDorEventDispatcher.getInstance()?.getRoomInfo()?.uGameType == 1L

        floatWindow =
            if (isGameRoom) {
                ServiceLocator.getInstance().getService(FloatWindowApi::class.java)
                    .createActivityWindow(WeakReference(currentContext), roomId)
            } else {
                ServiceLocator.getInstance().getService(FloatWindowApi::class.java)
                    .createActivityWindow(WeakReference(currentContext), roomId)
            }

        floatWindow?.setRoomListener(object : RoomFloatListener {
            // Game rooms always fall back to the base width; other rooms shrink while shown.
            override fun onPlayingChanged(isShowing: Boolean) {
                LogUtil.d(TAG, "notifyActiveFloatStatusChange | isShowing=$isShowing")

                // The room type is read again on each callback, so a change made after creation is
                // picked up.
                val isGameRoom = QuariDorEventDispatcher.getInstance()?.getRoomInfo()?.uGameType == 1L

                if (isGameRoom) {
                    setupChatListWidth(getChatListBaseWidth())
                } else {
                    // Using the widths from the example above, the chat list gets 756px while the
                    // float is showing and 816px once it is hidden.
                    setupChatListWidth(if (isShowing) chatListWidthHaveFloat else chatListWidthNoFloat)
                }
            }

            override fun onRoomUpdate(ids: String, roomType: Int, playerNum: Int, url: String) {
                LogUtil.d(TAG, "notifyReportSigleActiveExposure id=$roomType  ids=$ids")

                EvbeRoHub.getInstance().reportSingleActiveExposure(ids, roomType, playerNum, url)
            }

            override fun onTextEvent(ids: String, urls: String) {
                LogUtil.d(TAG, "notifyReportActiveExposure ids=$ids")

                EvbeRoHub.getInstance().reportActiveExposure(ids)
            }

            // Recording the room here makes a later onReEnterRoom skip creating the window for
            // this room.
            override fun onRoomClosed() {
                LogUtil.d(TAG, "notifyFloatClose")

                addRoomCloseData()

                EvbeRoHub.getInstance().reportFloatClose()
            }

            override fun onStatusChanged(id: Int, status: Int, url: String) {
                LogUtil.d(TAG, "notifyReportActiveClick id=$id")
                EvbeRoHub.getInstance().reportActiveClick(id, status, url)

                val isGameRoom = QuariDorEventDispatcher.getInstance()?.getRoomInfo()?.uGameType == 1L

                // This extra report is sent only for game rooms. Field 5 is "game" when PvP game
                // info exists and "normal" otherwise; field 6 carries that game's appid, which may
                // be null.
                if (isGameRoom) {
                    ReportCore.newReadReportBuilder(
                        "EvbeRoSocialActiveZalmeNo",
                        248954599
                    )
                        .setStrValue(1, "evbero")
                        .setLongValue(1, 4)
                        .setLongValue(2, 3)
                        .setStrValue(
                            5,
                            if (QuariDorEventDispatcher.dispatcher?.dataManager
                                    ?.getPvpGameInfo() != null
                            ) "game" else "normal"
                        )
                        .setStrValue(
                            6,
                            QuariDorEventDispatcher.dispatcher?.dataManager?.getPvpGameInfo()
                                ?.getGameAppid()
                        )
                        .transformReport { report ->
                            EvbeRoHub.getInstance().decorateReport(report)
                        }
                        .report()
                }

            }

            // This reads the data manager's game info, not the room info. The mapping is 3→3, 2→2,
            // 1→4, and anything else, including null, becomes 2.
            override val status: Int get() {
                return when (QuariDorEventDispatcher.dispatcher?.dataManager?.getGameInfo()?.uGameType) {
                    3L -> {
                        3
                    }

                    2L -> {
                        2
                    }

                    1L -> {
                        4
                    }

                    else -> {
                        2
                    }
                }
            }
        })
        floatWindow?.setTextListener(FloatReportListener())
        floatWindow?.resume()
        // Position 2 matches the value that updateData applies again.
        floatWindow?.setPosition(2)
    }


    /**
     * Reapplies position 2 and does nothing if no window exists.
     */
    @Synchronized
    fun updateData() {
        try {
            LogUtil.d(TAG, "updateData")
            floatWindow?.setPosition(2)
        } catch (e: Exception) {

        }
    }

    /**
     * Forwards text events with the fixed codes 5 and 4, passing extra before text.
     */
    private class FloatReportListener : TextEventListener {
        override fun onTextChanged(text: String?, extra: String?) {
            EvbeRoHub.getInstance().reportTextChanged(5, 4, extra, text)
        }

        override fun onTextSubmitted(text: String?, extra: String?) {
            EvbeRoHub.getInstance().reportTextSubmitted(5, 4, extra, text)
        }
    }

}
