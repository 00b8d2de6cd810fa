/*
 * Routes room PK push messages and PK lifecycle callbacks to three sub-controllers registered
 * under the keys "PkReady", "PkEntrance" and "PkProcess", and drives the invite entrance view from
 * those callbacks. initController must run first. It creates the prepare and entrance controllers
 * once, registers them, and registers a process controller whose lifecycle callback is this
 * dispatcher; several methods later cast these lookups without a null check. Server playing state
 * flows through handlePkState to the process controller, the entrance controller and, when mask
 * value 4 is set, handleRoomPrepareState, while push messages are turned into StateMessage values
 * by parseState. Most methods open with a SwordSwitches/SwordProxy gate that can replace the whole
 * body with the proxy's result.
 */
package com.ralroza.party.pk

import android.view.View
import app.live.guide.ViewVisibilityListener
import app.message.StateMessage
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import roommessage.PkMessageBody
import party.room.api.PartyPermissionService
import zenriza.FriendKtvPkInfo
import zenriza.PlayingMethodInfo
import room.pk.AbsRoomPkDispatcher
import room.pk.PkRoomCallback
import com.ralroza.party.pk.QuariDorPkControllerFactory as QuariDorPkPrepareController

/**
 * QuariDorPkPrepareController is an import alias of QuariDorPkControllerFactory, so both the
 * listener interface implemented here and the prepare controller built in initController come from
 * that class.
 */
class QuariDorPkDispatcher : AbsRoomPkDispatcher<PkMessageBody>(),
    QuariDorPkPrepareController.PkPrepareListener,
    PkRoomCallback {
    /**
     * Created lazily in initController and reused on later calls; it stays null until then, so
     * every use goes through a null check or ?. and becomes a no-op.
     */
    private var prepareController: QuariDorPkPrepareController? = null
    /**
     * Built in initController with entranceListener, so visibility changes of the entrance view
     * are delivered to the listener below.
     */
    private var entranceController: PkInviteEntranceController? = null
    /**
     * Treats an entrance visibility event as a click with three outcomes. If the view became
     * visible while the entrance is active, it asks PkLifeService and reports code 2. Otherwise,
     * if PkLifeService is allowed by the permission service, it opens the entry dialog and reports
     * 1 or 3. In every other case it only logs.
     */
    private val entranceListener: ViewVisibilityListener = object : ViewVisibilityListener {
        override fun onVisibilityChanged(view: View, isVisibility: Boolean) {
            // If bit 0 of switches6[25] is set and SwordProxy reports call 12201 as supported, the
            // proxy handles the event and the body is skipped. The same gate shape, with its own
            // index, bit and id, opens the methods below.
            val swordMiniRuntime = SwordSwitches.switches6
            if (swordMiniRuntime != null && swordMiniRuntime[25].toInt() shr 0 and 1 > 0) {
                val proxyOneArg = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(
                        view,
                        isVisibility
                    ), this, 12201
                )
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // Becomes true only when the prepare controller's wait controller is counting down,
            // which selects report code 1 instead of 3.
            var handled = false
            // This branch returns before the permission lookup, so an active entrance never opens
            // the entry dialog and never reports codes 1 or 3.
            if (isVisibility && entranceController != null && entranceController!!.isEntranceActive()) {
                val proxy =
                    QuariDorEventDispatcher.getInstance()?.getService(PkLifeService::class.java)
                if (proxy != null) {
                    proxy.canShow(view.context)
                }
                EvbeRoHub.getReporter().reportEntranceClick(2)
                return
            }
            // Without a QuariDorEventDispatcher instance or a PartyPermissionService,
            // runnableDorleNix stays false and the click only logs.
            var permissionService: PartyPermissionService? = null
            val proxy2 =
                QuariDorEventDispatcher.getInstance()
            if (proxy2 != null) {
                permissionService =
                    proxy2.getService(PartyPermissionService::class.java)
            }
            var runnableDorleNix = false
            if (proxy2 != null && permissionService != null) {
                runnableDorleNix =
                    permissionService.isTypeAllowed(PkLifeService::class.java)
            }
            if (runnableDorleNix) {
                val pkInviteEntranceController = entranceController
                // The guide-click report is sent before the dialog is requested, while the guide
                // is still showing.
                if (pkInviteEntranceController?.entranceView?.isGuideShowing() == true) {
                    EvbeRoHub.getReporter().reportGuideEntranceClick()
                }
                // The dialog is requested before the countdown state is read. With a null
                // prepareController, no dialog opens, handled stays false and code 3 is reported.
                prepareController?.showPkEntryDialog()
                val readyController = prepareController
                if (readyController != null) {
                    val pkWaitController = readyController.pkWaitController
                    if (pkWaitController != null && pkWaitController.isRoomPkWaitingForCountDown()) {
                        handled = true
                    }
                }
                val gameUseReporter = EvbeRoHub.getReporter()
                if (handled) {
                    gameUseReporter.reportEntranceClick(1)
                } else {
                    gameUseReporter.reportEntranceClick(3)
                }
            } else {
                LogUtil.d(TAG, "onClickEntrance isRunnableDorleNix true")
            }
        }
    }

    /**
     * True only when the entrance controller exists and its view's guide is showing; a null
     * entranceView compares unequal to true, which gives false.
     */
    override fun isShowInviteCount(): Boolean {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime != null && swordMiniRuntime[49].toInt() shr 6 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12399)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }
        val pkInviteEntranceController = this.entranceController
        return pkInviteEntranceController != null && pkInviteEntranceController.entranceView?.isGuideShowing() == true
    }

    /**
     * Does nothing before initController has created the entrance controller.
     */
    fun switchToFloatMode() {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime != null && swordMiniRuntime[49].toInt() shr 1 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12394)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        val pkInviteEntranceController = this.entranceController
        if (pkInviteEntranceController != null) {
            pkInviteEntranceController.changeToFloatMode()
        }
    }

    fun updateProcessTime(value: Long) {
        val swordMiniRuntime = SwordSwitches.switches6
        // This gate is the inverted form: the body runs when the switch array is missing, the bit
        // is clear, or the proxy does not support the call.
        if (swordMiniRuntime == null || swordMiniRuntime[48].toInt() shr 0 and 1 <= 0 || !SwordProxy.proxyOneArg(
                value,
                this,
                12385
            ).isSupported
        ) {
            // The time is forwarded only if "PkProcess" is a QuariDorPkProcessController. If
            // nothing is registered, the call is silently dropped.
            val processDispatcher = getDispatcher("PkProcess")
            if (processDispatcher is QuariDorPkProcessController) {
                processDispatcher.onServiceTimeChanged(value)
            }
        }
    }

    /**
     * Logs the status mask and emStatus, printing "null" for any missing part, then updates the
     * process controller first and the entrance controller second. The prepare state is handled
     * last, and only when mask value 4 is set.
     */
    fun handlePkState(info: PlayingMethodInfo?) {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[41].toInt() shr 7 and 1 <= 0 || !SwordProxy.proxyOneArg(
                info,
                this,
                12336
            ).isSupported
        ) {
            LogUtil.d(
                TAG,
                "handleQuariDorPkState statusMask:" + (if (info != null) java.lang.Long.valueOf(
                    info.uPlayingStatusMask
                ) else null) + " emStatus:" + (if (info == null) null else {
                    val stFriendKtvPkInfo = info.stFriendKtvPkInfo
                    if (stFriendKtvPkInfo == null) null else stFriendKtvPkInfo.emStatus
                })
            )
            if (info != null) {
                val processDispatcher = getDispatcher("PkProcess")
                if (processDispatcher is QuariDorPkProcessController) {
                    processDispatcher.updatePkStateByMicSeq(info)
                }
                val pkInviteEntranceController = this.entranceController
                pkInviteEntranceController?.updateEntranceFromPlayingInfo(info)
                // Example: a mask of 5 (binary 101) has value 4 set and reaches
                // handleRoomPrepareState, while a mask of 3 (binary 011) does not.
                if (info.uPlayingStatusMask and 4L > 0L) {
                    handleRoomPrepareState(info.stFriendKtvPkInfo)
                }
            }
        }
    }

    /**
     * Requires initController to have registered "PkReady": the unchecked cast throws if that key
     * is absent or holds another type.
     */
    fun handleRoomPrepareState(info: FriendKtvPkInfo?) {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[43].toInt() shr 2 and 1 <= 0 || !SwordProxy.proxyOneArg(
                info,
                this,
                12347
            ).isSupported
        ) {
            val prepareDispatcher = getDispatcher("PkReady")
            val controller = prepareDispatcher as QuariDorPkPrepareController
            // A null info, or any emStatus other than 1, ends the wait state and returns without
            // replaying an invite.
            if (info == null || info.emStatus != 1) {
                LogUtil.d(
                    TAG,
                    "handleRoomPrepareState emStatus:" + info + "?.emStatus"
                )
                controller.recycleWaitState()
                return
            }
            val micList = QuariDorEventDispatcher.dispatcher?.dataManager?.getMicList()
            // A missing mic list or a non-positive uNowTime becomes 0, which makes diff negative
            // for any positive uInviteTime, so no invite is replayed.
            val nowTime =
                if (micList == null || micList.uNowTime <= 0L) 0L else micList.uNowTime
            LogUtil.d(
                TAG,
                "handleRoomPrepareState  emStatus:" + info.emStatus + " uBeginTime:" + info.uBeginTime + " uInviteTime:" + info.uInviteTime + " uNowTime:" + nowTime
            )
            // Example: uNowTime 1000 and uInviteTime 980 give diff 20, which becomes the event's
            // uPassDuration, with uTimeOutSeconds as its uDuration.
            val diff = nowTime - info.uInviteTime
            // Skipped while a countdown already runs, so repeated state pushes do not restart it.
            // A negative diff (invite time after now) is also ignored.
            if (diff >= 0L && !controller.isPkWaitingForCountDown()) {
                val inviteEvent =
                    RoomPkInviteEvent(-1, 1, info.uOtherSideUid, info.strOtherSideFaceUrl)
                inviteEvent.uPassDuration = diff
                inviteEvent.uDuration = info.uTimeOutSeconds
                inviteEvent.strPKId = info.strPkId
                controller.onInviteResult(inviteEvent, 1, "")
            }
        }
    }

    /**
     * Safe to call more than once for the prepare and entrance controllers, which are reused. A
     * new QuariDorPkProcessController is built on every call and added under "PkProcess".
     */
    fun initController() {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[37].toInt() shr 1 and 1 <= 0 || !SwordProxy.proxyOneArg(
                null,
                this,
                12298
            ).isSupported
        ) {
            if (prepareController == null) {
                prepareController = QuariDorPkPrepareController(this)
            }
            addDispatcher("PkReady", prepareController)
            if (entranceController == null) {
                entranceController = PkInviteEntranceController(entranceListener)
            }
            LogUtil.d(
                TAG,
                "initController roomPkReadyController:$prepareController entranceController:$entranceController"
            )
            addDispatcher("PkEntrance", entranceController)
            val controller = QuariDorPkProcessController()
            // The callback is set before registration so the process controller's lifecycle
            // notifications reach this dispatcher's PkRoomCallback methods.
            controller.setPKLifecycleCallback(this)
            addDispatcher("PkProcess", controller)
        }
    }

    /**
     * Reads the "PkProcess" controller from the registry; the unchecked cast requires
     * initController to have run.
     */
    override fun isPkActive(): Boolean {
            val swordMiniRuntime = SwordSwitches.switches6
            if (swordMiniRuntime != null && swordMiniRuntime[47].toInt() shr 0 and 1 > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12377)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            return (getDispatcher("PkProcess") as QuariDorPkProcessController).isRunningPK()
        }

    /** Inviting: the prepare countdown of a sent invitation is running. */
    override fun isPkInviting(): Boolean = isPkReady

    /**
     * Combines waiting and running. Because || short-circuits, isPkActive is not evaluated while
     * the prepare countdown runs.
     */
    val isPkActive2: Boolean
        get() {
            val swordMiniRuntime = SwordSwitches.switches6
            if (swordMiniRuntime != null && swordMiniRuntime[46].toInt() shr 3 and 1 > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12372)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            return isPkReady || isPkActive()
        }

    /**
     * Reads the prepare controller from the registry rather than from the prepareController field,
     * so it needs "PkReady" registered and throws on a missing entry.
     */
    val isPkReady: Boolean
        get() {
            val swordMiniRuntime = SwordSwitches.switches6
            if (swordMiniRuntime != null && swordMiniRuntime[46].toInt() shr 5 and 1 > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 12374)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            return (getDispatcher("PkReady") as QuariDorPkPrepareController).isPkWaitingForCountDown()
        }

    /**
     * Does nothing before initController has created the prepare controller.
     */
    fun showPkEntry() {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[48].toInt() shr 3 and 1 <= 0 || !SwordProxy.proxyOneArg(
                null,
                this,
                12388
            ).isSupported
        ) {
            prepareController?.showPkEntryDialog()
        }
    }

    /**
     * Maps subtypes 1 to 7 to fixed StateMessage pairs. Every other path returns StateMessage(-1,
     * null): a missing dispatcher or data manager, a solo game type, a null message, an unknown
     * subtype, and subtype 8 as well.
     */
    override fun parseState(message: PkMessageBody?): StateMessage<PkMessageBody> {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime != null && swordMiniRuntime[35].toInt() shr 2 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(message, this, 12283)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as StateMessage<PkMessageBody>
            }
        }
        val proxy = QuariDorEventDispatcher.getInstance()
        val dataManager = proxy?.dataManager
        if (proxy == null || dataManager == null) {
            LogUtil.e(
                TAG,
                "transformMessage subType:" + message?.header?.subType + " dataManager is null"
            )
        } else {
            var handled = false
            if (!dataManager.isSoloGameType()) {
                LogUtil.d(
                    TAG,
                    "transformMessage subType:" + message?.header?.subType + " timestamp:" + message?.header?.timestamp
                )
                if (message != null) {
                    // Example: subtype 5 yields StateMessage(4, 3, message), and subtype 2 yields
                    // StateMessage(1, 4, message). The pairs are used exactly as listed.
                    when (message.header.subType) {
                        1 -> return StateMessage(1, 0, message)
                        2 -> return StateMessage(1, 4, message)
                        3 -> return StateMessage(1, 7, message)
                        4 -> return StateMessage(3, 1, message)
                        5 -> return StateMessage(4, 3, message)
                        6 -> return StateMessage(3, 2, message)
                        7 -> return StateMessage(1, 8, message)
                        // Subtype 8 is consumed only as a side effect on the entrance controller.
                        // Even when handled, control falls through to the final StateMessage(-1,
                        // null).
                        8 -> {
                            if (entranceController != null) {
                                handled = true
                                entranceController!!.handleDatingPkRedPoint(message)
                            }
                        }
                    }
                }
                if (!handled) {
                    return StateMessage(-1, null)
                }
            } else {
                LogUtil.d(
                    TAG,
                    "transformMessage subType:" + message?.header?.subType + " isCPType:" + dataManager.isSoloGameType()
                )
            }
            return StateMessage(-1, null)
        }
        return StateMessage(-1, null)
    }

    /**
     * Only logs; no controller state is changed when the PK ends.
     */
    override fun onPkEnd() {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[50].toInt() shr 6 and 1 <= 0 || !SwordProxy.proxyOneArg(
                null,
                this,
                12407
            ).isSupported
        ) {
            LogUtil.d(TAG, "onEndPK")
        }
    }

    /**
     * Only logs; no controller state is changed when the PK starts.
     */
    override fun onPkStart() {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[50].toInt() shr 2 and 1 <= 0 || !SwordProxy.proxyOneArg(
                null,
                this,
                12403
            ).isSupported
        ) {
            LogUtil.d(TAG, "onStartPk")
        }
    }

    /**
     * Shows or hides the entrance guide at Center_Down according to showTips. It does nothing
     * before the entrance controller and its view exist.
     */
    override fun onShowWaitAcceptedTips(showTips: Boolean) {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[38].toInt() shr 1 and 1 <= 0 || !SwordProxy.proxyOneArg(
                showTips,
                this,
                12306
            ).isSupported
        ) {
            LogUtil.d(
                TAG,
                "onShowWaitAcceptedTips showTips:$showTips"
            )
            val guideView =
                if (entranceController == null) null else entranceController!!.entranceView
            if (guideView != null) {
                guideView.showGuide(showTips, GuideType.Center_Down)
            }
        }
    }

    /**
     * updateCount takes the maximum first and the current value second, both truncated from Long
     * with toInt. Example: value 3 and maxValue 10 become updateCount(10, 3).
     */
    override fun onPkWaitProgress(value: Long, maxValue: Long) {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[39].toInt() shr 0 and 1 <= 0 || !SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(value, maxValue),
                this,
                12313
            ).isSupported
        ) {
            LogUtil.d(
                TAG,
                "onPkWaitProgress value: $value maxValue:$maxValue"
            )
            val guideView =
                if (entranceController == null) null else entranceController!!.entranceView
            if (guideView != null) {
                guideView.updateCount(maxValue.toInt(), value.toInt())
            }
        }
    }

    /**
     * Passes 0 to the same setStateImage that onNotifyPkWaitNumber feeds with the wait count.
     */
    override fun onClearPkRedTips() {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[39].toInt() shr 3 and 1 <= 0 || !SwordProxy.proxyOneArg(
                null,
                this,
                12316
            ).isSupported
        ) {
            LogUtil.d(TAG, "onClearPkRedTips")
            val guideView =
                if (entranceController == null) null else entranceController!!.entranceView
            guideView?.setStateImage(0)
        }
    }

    /**
     * The value is truncated to Int and passed as the position argument of showGuideAt.
     */
    override fun onNotifyPkWaitTips(value: Long) {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[40].toInt() shr 2 and 1 <= 0 || !SwordProxy.proxyOneArg(
                value,
                this,
                12323
            ).isSupported
        ) {
            LogUtil.d(TAG, "onNotifyPkWaitTips value:$value")
            val guideView =
                if (entranceController == null) null else entranceController!!.entranceView
            if (guideView != null) {
                guideView.showGuideAt(value.toInt(), GuideType.Center_Down)
            }
        }
    }

    /**
     * The show report fires only when the guide is hidden and the number is positive.
     * setStateImage is still called for any value, including 0 or a negative number.
     */
    override fun onNotifyPkWaitNumber(value: Long) {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[40].toInt() shr 5 and 1 <= 0 || !SwordProxy.proxyOneArg(
                value,
                this,
                12326
            ).isSupported
        ) {
            LogUtil.d(TAG, "onNotifyPkWaitNumber value:$value")
            val guideView =
                if (entranceController == null) null else entranceController!!.entranceView
            if (guideView != null && !guideView.isGuideShowing() && value > 0) {
                EvbeRoHub.getReporter().reportWaitNumberShow()
            }
            guideView?.setStateImage(value.toInt())
        }
    }

    override fun onPkWaitStart() {
        val swordMiniRuntime = SwordSwitches.switches6
        if (swordMiniRuntime == null || swordMiniRuntime[37].toInt() shr 6 and 1 <= 0 || !SwordProxy.proxyOneArg(
                null,
                this,
                12303
            ).isSupported
        ) {
            LogUtil.d(TAG, "onPkWaitStart")
        }
    }

    companion object {
        /**
         * Log tag used by every LogUtil call in this class.
         */
        private const val TAG = "QuariDorPKDispatcher"
    }
}
