/*
 * Runs the in-room PK feature around one nullable QuariDorPkDispatcher, whose sub-controllers are
 * looked up by the string keys "PkEntrance" and "PkProcess". onViewCreated builds the dispatcher,
 * hooks the room IM and game-state services, and may restore the PK entry. onRoomReinitialize
 * tears the dispatcher down and rebuilds it, and onRelease drops it. Incoming PK messages and
 * float-mode changes are forwarded to whichever dispatcher is current. For room owners, start()
 * moves the entrance view into the bottom bar, and canShow asks for confirmation before a PK is
 * ended.
 */
package com.ralroza.party.pk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.common.party.dialog.PkEndConfirmDialog
import com.ralroza.common.party.entrance.RoomPkEntranceController
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R
import roommessage.PkMessageBody
import party.room.api.PartyMenuService
import party.room.api.PartyPermissionService
import party.room.api.EvbeRoService
import party.room.api.RoomGameService
import app.account.AccountFacade
import app.live.guide.PkGuideView
import app.party2.EvbeRoHub
import displayutil.DisplayUtil

@MicroService(desc = "房内PK服务")
class QuariDorPkService : AbsEvbeRoService(), PkLifeService {

    /**
     * Null before setup and after releasePkDispatcher. Every caller goes through ?., so calls made
     * while it is null do nothing.
     */
    private var dispatcher: QuariDorPkDispatcher? = null
    /**
     * The entrance view that start() last attached. It is kept so the next start() can detach it
     * before building a new one.
     */
    private var entranceView: PkGuideView? = null


    /**
     * im 消息消费
     **/
    private val imObserver: RoomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(message: PkMessageBody) {
            LogUtil.d(TAG, "onHandleIMMessage roomIMMessage:$message")
            // Only type 127 reaches the dispatcher. Every other message type is logged and
            // dropped.
            when (message.msgInfo.type) {
                //type=127，PK消息类型（0x7F）
                127 -> {
                    dispatchMessageAsync(message)
                }
            }
        }
    }

    private fun dispatchMessageAsync(message: PkMessageBody) {
        // The dispatcher field is read inside the main-thread block. A message queued before a
        // release therefore finds null and is ignored.
        ThreadUtils.runOnMainThread {
            LogUtil.i(TAG, "onReceiveRoomPkMessage PK: ${message.msgInfo?.type}  ${message.msgInfo?.subType}")
            dispatcher?.onHandleMessage(message)
        }
    }

    /**
     * 画中画悬浮窗监听
     ***/
    private val floatingListener = object : RoomGameService.GameListener {
        override fun onGameStateChanged(floatMode: Boolean) {
            LogUtil.d(TAG, "onRoomFloatingChanged floatMode:$floatMode")
            // Only entering float mode does anything. Leaving float mode is deliberately a no-op.
            when (floatMode) {
                true -> {
                    getDispatcher()?.switchToFloatMode()
                }
                false -> {}
            }
        }

    }

    /**
     * The menu is dismissed before the click is forwarded. A missing permission service or a null
     * answer counts as not allowed, because of the == true check.
     */
    override fun bindView(view: View) {
        val partyMenuService: PartyMenuService? =
            getService(PartyMenuService::class.java)
        partyMenuService?.dismissMenu()
        LogUtil.i(TAG, "onPartyPkClick uid=${AccountFacade.lastLoginTime} dorleNix")
        if (getService(PartyPermissionService::class.java)?.isTypeAllowed(PkLifeService::class.java) == true) {
            (getDispatcher()?.getDispatcher(
                "PkEntrance"
            ) as? RoomPkEntranceController<*>)?.onClickEntrance(view)
        }
    }

    /**
     * 恢复pk
     */
    fun recoverPkState() {
        val info = dataManager?.getEnterParam()
        // Restores the entry only when the enter param's liveOn is true. A missing dataManager or
        // param skips the restore.
        if (info?.liveOn == true) {
            LogUtil.d(TAG, "recoverRoomPkState load room pk dialog")
            dispatcher?.showPkEntry()
        }
    }

    override fun isEnabledForPk(): Boolean {
        // Returns false when there is no dispatcher. Note that this reads isPkActive2, while
        // isShowing reads isPkActive().
        return dispatcher?.isPkActive2 == true
    }

    /**
     * 【释放】
     */
    fun releasePkDispatcher() {
        LogUtil.d(TAG, "releasePkDispatcher")
        // Destroys with true before the reference is cleared. setupPkDispatcher uses false
        // instead, to reset a dispatcher it keeps.
        dispatcher?.onPageDestroy(true)
        dispatcher = null
    }

    override fun setCountdown(serviceTime: Long) {
        LogUtil.d(TAG, "dispatcherServiceTimeChanged serviceTime:$serviceTime")
        // Forwards the server time to the dispatcher, so the PK progress timer follows the server
        // clock.
        dispatcher?.updateProcessTime(serviceTime)
    }


    private fun registerFloatingListener() {
        val serviceFloat = getService(RoomGameService::class.java)
        serviceFloat?.addGameListener(floatingListener)
    }

    private fun registerImObserver() {
        val roomService = getService(
            EvbeRoService::class.java
        )
        // 127 is the same message type that imObserver filters on.
        roomService?.removeRoomMessageObservers(imObserver, 127)
    }

    fun setupPkDispatcher() {
        // The local copy means the rest of the method works on a single instance. A brand-new
        // dispatcher still gets onPageDestroy(false) before initController, so both paths run the
        // same steps.
        var curDispatcher = dispatcher
        if (curDispatcher == null) {
            dispatcher =
                QuariDorPkDispatcher()
                    .also { curDispatcher = it }
        }
        curDispatcher?.onPageDestroy(false)
        curDispatcher?.initController()

        // Without an activity, the dispatcher is initialised but onPageCreate never runs.
        requireFragmentActivity()?.let {
            curDispatcher?.onPageCreate(it)
        }
        LogUtil.i(TAG, "setupQuariDorPkDispatcher!!")
    }

    override fun release() {
        LogUtil.d(TAG, "handleQuariDorPkState")
        // Passes the current playing-method info to the dispatcher. That info is null when there
        // is no dataManager or game info.
        dispatcher?.handlePkState(dataManager?.getGameInfo()?.stPlayingMethodInfo)
    }

    fun getDispatcher(): QuariDorPkDispatcher? {
        return dispatcher
    }

    /**
     * 【页面销毁】
     */
    override fun onPageDestroy() {
        // Only drops the reference. The view stays attached to its parent.
        entranceView = null
    }

    override fun onRelease() {
        releasePkDispatcher()
    }

    /**
     * 房间重连
     */
    override fun onRoomReinitialize() {
        LogUtil.d(TAG, "onRoomReinitialize")
        // Releasing first nulls the field, so setup builds a fresh dispatcher instead of resetting
        // the old one.
        releasePkDispatcher()
        setupPkDispatcher()
    }

    /**
     * 【页面创建】
     */
    override fun onViewCreated(recover: Boolean) {
        // 1. 初始化Dispatcher
        setupPkDispatcher()
        // 2.im消息接收
        registerImObserver()
        // 3.悬浮窗监听注册
        registerFloatingListener()
        // 4.恢复pk状态
        if (recover) {
            recoverPkState()
        }
    }

    override fun isShowing(): Boolean {
        // Null dispatcher means not showing.
        return dispatcher?.isPkActive() == true
    }

    override fun start() {
        // Nothing happens unless both an activity and a dataManager are present.
        requireFragmentActivity()?.let {
            // 入口显示
            dataManager?.let { data ->
                if (data.isOwner() && !data.isSoloGameType()) {
                    //主播进入
                    val pkEntranceController = (
                            getDispatcher()?.getDispatcher(
                                "PkEntrance"
                            ) as? RoomPkEntranceController<Any?>)
                    pkEntranceController?.let { pkEntrance ->
                        ViewUtils.removeFromParent(this@QuariDorPkService.entranceView?.getView())
                        // Builds a new entrance view in the controller. The old view is detached
                        // first, so two entrance views are never left in the layout.
                        pkEntrance.initEntranceView(
                            it,
                            1
                        )
                        val entranceView = pkEntrance.entranceView
                        this@QuariDorPkService.entranceView = entranceView
                        // A fixed id lets other views look up the entrance view inside the bottom
                        // bar.
                        entranceView?.getView()?.id = R.id.party_icon_pk_entrance
                        val livingIconView: View? =
                            getService(PartyBottomViewService::class.java)?.chatIconView
                        val pkEntranceContainer =
                            livingIconView?.findViewById<ViewGroup>(R.id.pk_icon_container)

                        val pkEntranceView = entranceView?.getView()
                        // The view needs both a container and itself to exist. It is first removed
                        // from any current parent, because Android refuses to add a view that
                        // already has one. It is then added wrap-content with an 8dp end margin.
                        // Otherwise the container is cleared.
                        if (pkEntranceContainer != null && pkEntranceView != null) {
                            val lp: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                                ViewGroup.MarginLayoutParams.WRAP_CONTENT
                            )
                            lp.marginEnd = DisplayUtil.dipToPx(8f)

                            (pkEntranceView.parent as? ViewGroup)?.removeView(pkEntranceView)
                            pkEntranceContainer.addView(
                                pkEntranceView,
                                lp
                            )
                        } else {
                            pkEntranceContainer?.removeAllViews()
                        }
                        ViewUtils.applyPressAlpha(this@QuariDorPkService.entranceView?.getView())
                    }
                    // Runs even when no entrance controller was found. It then shows whatever view
                    // is stored, or does nothing if that is null.
                    ViewUtils.setVisibleOrGone(this@QuariDorPkService.entranceView?.getView(), true)
                } else {
                    //仅观众进入，移除入口
                    ViewUtils.setVisibleOrGone(this@QuariDorPkService.entranceView?.getView(), false)
                    // Audiences and solo-game rooms get the entrance hidden and detached.
                    ViewUtils.removeFromParent(this@QuariDorPkService.entranceView?.getView())
                }
            }
        }

    }


    override fun canShow(context: Context): Boolean {
        val inviteEntranceController =
            dispatcher?.getDispatcher("PkEntrance") as? PkInviteEntranceController
        // Without a PkInviteEntranceController under "PkEntrance", nothing is shown.
        if (inviteEntranceController == null) {
            return false
        }
        // An active entrance returns true even when the dialog cannot be built. The dialog needs
        // both the process controller and its PK info.
        if (inviteEntranceController.isEntranceActive()) {
            // pk邀请存在
            val pkProcess =
                dispatcher?.getDispatcher("PkProcess") as? QuariDorPkProcessController
            val pkInfo = pkProcess?.getPkProcessInfo()
            if (pkProcess != null && pkInfo != null) {
                // 结束pk弹框确认
                var pkEndDialog: PkEndConfirmDialog? = null
                // The var is declared first so the confirm callback can refer to the dialog. That
                // callback quits the PK, dismisses the dialog and clears the reference.
                pkEndDialog = PkEndConfirmDialog(
                    context,
                    pkInfo.ownerRoom?.strRoomCoverUrl,
                    pkInfo.otherRoom?.strRoomCoverUrl,
                ) {
                    pkProcess.onQuitPkBtnClick()
                    pkEndDialog?.dismiss()
                    pkEndDialog = null
                }
                // 弹框展示时上报
                pkEndDialog?.setOnShowListener {
                    // Reports the PK id and the other room's uid each time the dialog is shown.
                    EvbeRoHub.getReporter().reportPkEndConfirmShow(pkInfo.pkId, pkInfo.otherRoom?.uUid)
                }
                pkEndDialog?.show()
                //加文字提示
                pkEndDialog?.setTipText(R.string.party_room_pk_failed_warn)
            }
            return true
        }
        // An inactive invite entrance means no confirmation is needed.
        return false
    }

    companion object {
        /**
         * The log tag differs from the class name, so search logs for this string.
         */
        private const val TAG = "EvbeRoPkService"
    }
}
