/*
 * Shows room celebration pop windows through an AnnualCelebrationDialogManager that is created on
 * first use. Pop info reaches the manager by two paths: the room info's stPopInfo when the panel
 * is shown, and IM messages of type 128, which also write their info back into the room info. On
 * both paths the info is forwarded only when uCreateTime is positive. The panel path passes 3000L
 * and the IM path passes 1000L. Pending shows are cancelled on a room switch and on detach.
 */
package com.tencent.karaoke.module.live.base.businesslayer.controller

import android.view.ViewGroup
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveFloatScreenHornController
import com.tencent.karaoke.util.FlavorUtil
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.module_partylive_common.manager.AnnualCelebrationDialogManager
import live.animation.LiveQuadeLioController
import live.controller.BaseController
import app.mivaria.MivaRiaMessage
import ralvibex.PopMsgRoomHorn
import java.lang.ref.WeakReference

class LivePopWindowController : BaseController() {

    private var popManager: AnnualCelebrationDialogManager? = null

    override fun attach(firstAttach: Boolean, fragment: WeakReference<KtvBaseFragment>, root: WeakReference<ViewGroup>) {
        super.attach(firstAttach, fragment, root)

        // The listener routes horn messages to LiveFloatScreenHornController. Before a web page
        // opens, it dismisses LiveQuadeLioController's panel. If either component lookup returns
        // null, that step is skipped.
        getPopManager()?.setListener(object : AnnualCelebrationDialogManager.Listener {
            override fun onPopMsgRoomHorn(hornMsg: PopMsgRoomHorn) {
                LiveContext.getLiveController().getComponent(LiveFloatScreenHornController::class.java)?.let {
                    it.onReceivePopMsgRoomHorn(hornMsg)
                }
            }

            override fun onBeforeWebOpen() {
                if (this@LivePopWindowController.fragment != null) {
                    liveController.getComponent(LiveQuadeLioController::class.java)?.let {
                        it.dismissPanel()
                    }
                }
            }
        })
    }

    /**
     * The manager is built lazily here. onRoomSwitch and onDetach read popManager directly, so
     * they do nothing if the manager was never created.
     */
    fun getPopManager(): AnnualCelebrationDialogManager? {
        if (popManager == null) {
            popManager = AnnualCelebrationDialogManager()
        }
        return popManager
    }

    override fun onShowPanel() {
        super.onShowPanel()
        val roomInfo = liveDataManager.roomInfo
        // The celebration pop is skipped for the Joox flavor. If there is no room info or no
        // stPopInfo, the method returns early.
        if (!FlavorUtil.isJooxFlavor(FlavorAlienationPoint.ROOM_CELEBRATION)) {
            roomInfo?.let {
                val popInfo = it.stPopInfo ?: return
                if (popInfo.uCreateTime > 0) {
                    getPopManager()?.onReceiveCelebrationDialog(it.strRoomId, popInfo, 2, 3000L)
                }
            }
        }
    }

    override fun onHidePanel() {
        super.onHidePanel()
        // Type 128 messages are unsubscribed only when the controller is no longer visible after
        // the panel hides.
        if (!isVisible) {
            // 128: room pop window message type
            unsubscribeIm(arrayListOf(128))
        }
    }

    override fun onImMessages(msgs: List<MivaRiaMessage>?) {
        super.onImMessages(msgs)
        // A null or empty batch returns before any work is posted to the IO thread.
        if (msgs == null || msgs.size == 0) return

        // The loop runs on an IO thread. A message is skipped with continue if it is not type 128,
        // if room info or pop info is missing, or if uCreateTime is not positive.
        postToIo {
            // 网红大促弹窗
            for (msg in msgs) {
                //网红大促弹窗
                if (msg.getType() == 128) {
                    val roomData = liveDataManager.roomInfo ?: continue
                    val popInfo = msg.getMPopWindowInfo() ?: continue
                    if (popInfo.uCreateTime <= 0) {
                        continue
                    } else {
                        // Because the info is stored in room info, a later onShowPanel reads it
                        // again as stPopInfo.
                        roomData.stPopInfo = msg.getMPopWindowInfo()
                        roomData.stPopInfo = msg.getMPopWindowInfo()
                        getPopManager()?.let {
                            val popInfo = msg.getMPopWindowInfo()
                            // The room id here comes from the live controller's room info, not
                            // from roomData above.
                            val roomId = LiveContext.getLiveController().roomInfo.strRoomId
                            it.onReceiveCelebrationDialog(roomId, popInfo!!, 2, 1000L)
                        }
                    }
                }
            }
        }
    }

    override fun onRoomSwitch(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        super.onRoomSwitch(oldParam, newParam)
        popManager?.cancelShow()
    }

    override fun onDetach() {
        super.onDetach()
        popManager?.cancelShow()
    }

}
