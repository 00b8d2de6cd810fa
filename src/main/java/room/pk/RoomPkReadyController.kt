/*
 * Coordinates the steps before a room PK: the entry page, settings, invites, the wait-for-accept
 * countdown and rank matching. Subclasses supply the five collaborators through factory methods,
 * which onPageCreate calls after registering on the event bus; onPageDestroy unregisters,
 * dismisses them and, on release, drops them. Event-bus events, incoming state messages and dialog
 * clicks drive the flow. Messages refresh the cached sync state and go to the entry presenter and
 * wait controller. A successful invite opens the wait dialog, and clicks hop between the entry,
 * settings and invite dialogs. onPageCreate must run first, since every show method returns early
 * until activityRef is set.
 */
package room.pk

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import app.evvivo.EvvivoLauncher
import pkinvite.RoomPkInviteEntrance as PkInviteDialog
import app.message.StateMessage
import app.pk.dialog.PkSettingsDialogCallback as PkSettingsDialog
import app.room.pk.PkEntryPresenter
import pkcontract.RoomPkWaitContract as PkWaitController
import app.ralroza.webservice.WebBridge
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.event.RoomPkEntryEvent
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.karaoke.common.event.RoomPkMatchEvent
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.RoomPkPreparePlugin
import com.ralroza.common.party.bean.RoomPkBeInvitedInfo
import com.ralroza.common.party.bean.RoomPkSyncState
import com.ralroza.common.party.dialog.RoomPkEntryDialog
import com.ralroza.common.party.dialog.RoomPkSettingsDialog
import org.greenrobot.eventbus.Subscribe
import eventbus.dispatch.EventBusFacade
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import service.ServiceLocator
import util.text.StringUtils

/**
 * Description: 派对PK前置处理功能抽象
 */
abstract class RoomPkReadyController<Message> : RoomPkPreparePlugin<StateMessage<Message>>,
    RoomPkSettingsDialog.OnPkSettingsBackClickListener, RoomPkEntryDialog.OnPkEntryViewClickListener,
    PkInviteDialog.InviteCallback, PkWaitController.OnRoomPkWaitListener {
    /**
     * Held weakly so this controller does not keep the page alive. It is set in onPageCreate, and
     * every show method returns early while it is null or its context has been collected.
     */
    protected var activityRef: WeakReference<Context>? = null
    /**
     * Optional. When it is null, the PK-active checks in showPkEntryDialog and onInviteResult are
     * skipped, and the dialogs open regardless.
     */
    private val pkStateObserver: PkStateObserver?
    private var pkRoomController: PkEntryPresenter<StateMessage<Message>>? = null
    private var pkSettingsDialog: PkSettingsDialog? = null
    private var pkInviteDialog: PkInviteDialog? = null
    protected var pkMatchController: EvvivoLauncher? = null
    /**
     * Readable from outside so callers can reach the wait dialog, but only this class assigns it.
     */
    var pkWaitController: PkWaitController<StateMessage<Message>?>? = null
        private set
    /**
     * The invite event from the last onInviteResult; onEndPkState and resetPrepareState clear it.
     */
    private var inviteEvent: RoomPkInviteEvent? = null
    /**
     * The last state/subState pair seen in onHandleMessage, returned by getRoomPkState. It is
     * reset to null on page destroy, PK end and prepare reset.
     */
    private var syncState: RoomPkSyncState? = null
    /**
     * The source of the last first-time invite, reused by re-invites. It starts at 0, so a
     * re-invite before any first invite gets source 0.
     */
    private var pkSource = 0

    /**
     * Without an observer, the PK-active checks are skipped.
     */
    constructor() : this(null)

    constructor(pkStateObserver: PkStateObserver?) {
        this.pkStateObserver = pkStateObserver
    }

    /**
     * Each factory is called once in onPageCreate, and any may return null, which leaves that step
     * unhandled. A null wait controller also makes every invite event be dropped.
     */
    abstract fun createPkInviteDialog(context: Context?): PkInviteDialog?

    abstract fun createPkRoomController(context: Context?): PkEntryPresenter<StateMessage<Message>>?

    abstract fun createPkSettingsDialog(context: Context?): PkSettingsDialog?

    abstract fun createPkWaitController(context: Context?): PkWaitController<StateMessage<Message>?>?

    abstract fun createPkMatchController(context: Context?): EvvivoLauncher?

    @Throws(JSONException::class)
    abstract fun getPkInviteUrl(): String?
    override fun onPageCreate(context: Context) {
        // Registers on the event bus before building the collaborators. The wait controller gets
        // this object as its listener at once, so wait-dialog callbacks come back here.
        LogUtil.d(TAG, "onPageCreate context:$context")
        EventBusFacade.register(this)
        activityRef = WeakReference(context)
        pkRoomController = createPkRoomController(context)
        pkInviteDialog = createPkInviteDialog(context)
        pkSettingsDialog = createPkSettingsDialog(context)
        pkWaitController = createPkWaitController(context)
        pkWaitController?.setOnRoomPkWaitListener(this)
        pkMatchController = createPkMatchController(context)
    }

    override fun onPageDestroy(onPageRelease: Boolean) {
        LogUtil.d(TAG, "onPageDestroy onPageRelease:$onPageRelease")
        // The cached state is dropped even when the collaborators are kept, so getRoomPkState
        // returns null until the next message arrives.
        syncState = null
        EventBusFacade.unregister(this)
        if (pkRoomController != null) {
            pkRoomController!!.dismissDialog()
        }
        if (pkSettingsDialog != null) {
            pkSettingsDialog!!.dismissDialog()
        }
        if (pkWaitController != null) {
            pkWaitController!!.dismissDialog()
        }
        if (pkMatchController != null) {
            pkMatchController!!.onDestroy()
        }
        // Without release, the four collaborators stay for reuse by the next page cycle; the
        // invite dialog is kept in both cases.
        if (onPageRelease) {
            pkRoomController = null
            pkSettingsDialog = null
            pkWaitController = null
            pkMatchController = null
        }
    }

    override fun onHandleMessage(msg: StateMessage<Message>?) {
        LogUtil.d(TAG, "onHandleMessage pkMessage:$msg")
        // A null message leaves the cached state unchanged but is still forwarded to both
        // receivers.
        if (msg != null) {
            syncState = RoomPkSyncState(msg.state, msg.subState)
        }
        if (pkRoomController != null) {
            pkRoomController!!.onReceiveRoomPkMessage(msg)
        }
        if (pkWaitController != null) {
            pkWaitController!!.onReceiveRoomPkMessage(msg)
        }
    }

    /**
     * The PK id comes only from the invite dialog, and is null when that dialog was never created.
     */
    override fun obtainPkId(): String? {
        return if (pkInviteDialog != null) {
            pkInviteDialog!!.obtainPkId()
        } else null
    }

    override fun getRoomPkState(): RoomPkSyncState?
        = syncState

    /**
     * Returns false when there is no wait controller. showPkEntryDialog reads this to resume a
     * pending wait instead of opening the entry page.
     */
    override fun isRoomPkWaitingState(): Boolean
        = if (pkWaitController != null) {
            pkWaitController!!.isRoomPkWaitingForCountDown()
        } else false

    /**
     * Gives the same answer as isRoomPkWaitingState, but is open, so a subclass can change it
     * without affecting the check in showPkEntryDialog.
     */
    open fun isPkWaitingForCountDown(): Boolean {
        return if (pkWaitController != null) {
            pkWaitController!!.isRoomPkWaitingForCountDown()
        } else false
    }

    /**
     * The entry dialog closes before settings opens, so only one is visible. Back from settings
     * runs the entry flow again.
     */
    override fun onPkEntrySettingsClick(view: View?) {
        LogUtil.d(TAG, "onPkEntrySettingsClick")
        if (pkRoomController != null) {
            pkRoomController!!.dismissDialog()
        }
        showPkSettingsDialog()
    }

    /**
     * Passes null, since showPkInviteDialog takes its context from activityRef.
     */
    override fun onPkEntryInviteClick(view: View?) {
        LogUtil.d(TAG, "onPkEntryInviteClick")
        if (pkRoomController != null) {
            pkRoomController!!.dismissDialog()
        }
        showPkInviteDialog(null)
    }

    /**
     * Does nothing here; a subclass can override it.
     */
    override fun onPkEntryMoreMenuClick(
        view: View?,
        info: RoomPkBeInvitedInfo?,
        sceneType: Int
    ) {
    }

    /**
     * Uses the clicked view's context rather than activityRef, and skips the isContextActive check
     * that showPkInviteDialog applies.
     */
    override fun onInviteOtherClick(view: View) {
        LogUtil.d(TAG, "onRoomPkWaitInviteOtherClick")
        if (pkInviteDialog != null) {
            pkInviteDialog!!.showPkInviteDialog(view.context)
        }
    }

    /**
     * Back from settings returns to the entry flow, which may open Evvivo instead of the native
     * entry dialog.
     */
    override fun onPkSettingsBackPressClick(view: View) {
        LogUtil.d(TAG, "onPkSettingsBackPressClick")
        if (pkSettingsDialog != null) {
            pkSettingsDialog!!.dismissDialog()
        }
        showPkEntryDialog()
    }

    /**
     * Entering a PK clears the entry state, then stops the countdown timer before closing the wait
     * dialog.
     */
    override fun onEnterPkState() {
        LogUtil.d(TAG, "onEnterPkState")
        if (pkRoomController != null) {
            pkRoomController!!.clearRoomPkState()
        }
        if (pkWaitController != null) {
            pkWaitController!!.recycleCountTimer()
        }
        if (pkWaitController != null) {
            pkWaitController!!.dismissDialog()
        }
    }

    /**
     * Only drops the cached invite and state; resetPrepareState adds the collaborator cleanup on
     * top of this.
     */
    override fun onEndPkState() {
        LogUtil.d(TAG, "onEndPkState")
        inviteEvent = null
        syncState = null
    }

    /**
     * A subclass returns true during a rank match; showPkEntryDialog then reopens the match page
     * instead of anything else.
     */
    open val isPkRankMatching: Boolean
        get() = false

    /**
     * Does the same cleanup as onEnterPkState, plus the cache reset from onEndPkState.
     */
    override fun resetPrepareState() {
        LogUtil.d(TAG, "clearRoomPkState")
        onEndPkState()
        if (pkRoomController != null) {
            pkRoomController!!.clearRoomPkState()
        }
        if (pkWaitController != null) {
            pkWaitController!!.recycleCountTimer()
        }
        if (pkWaitController != null) {
            pkWaitController!!.dismissDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleRoomPkEntryEvent(roomPkEntryEvent: RoomPkEntryEvent) {
        LogUtil.d(TAG, "onHandleRoomPkInviteEvent quariDorPkEntryEvent:$roomPkEntryEvent")
        // If the web bridge service is not found, the retry-count step is skipped and only the
        // entry flow runs.
        val bridge =
            ServiceLocator.getServiceSafe(WebBridge::class)
        bridge?.setRetryCount(roomPkEntryEvent.instanceId)
        showPkEntryDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleRoomPkInviteEvent(quariDorPkInviteEvent: RoomPkInviteEvent) {
        LogUtil.d(TAG, "onHandleRoomPkInviteEvent quariDorPkInviteEvent:$quariDorPkInviteEvent")
        // 如果倒计时还没结束,不接受邀请
        if (pkWaitController == null || pkWaitController!!.isRoomPkWaitingForCountDown()) {
            LogUtil.e(
                TAG,
                "onHandleRoomPkInviteEvent isCountTimerRunning quariDorPkInviteEvent:$quariDorPkInviteEvent"
            )
            return
        }
        //如果重新邀请，重复使用第一次的source
        if (quariDorPkInviteEvent.inviteAgain) {
            quariDorPkInviteEvent.source = pkSource
        } else {
            pkSource = quariDorPkInviteEvent.source
        }
        if (pkInviteDialog != null) {
            pkInviteDialog!!.inviteRoomPk(quariDorPkInviteEvent, this)
        }
        // The entry page's red invite count is cleared after the invite is forwarded.
        if (pkRoomController != null) {
            pkRoomController!!.clearRedInviteCount()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandleRoomRankPkMatchEvent(pkMatchEvent: RoomPkMatchEvent) {
        // Any match event, whatever its content, triggers the close check.
        LogUtil.d(TAG, "onHandleRoomRankPkMatchEvent: $pkMatchEvent")
        // Posted to the main thread; closeEvvivoActivity only finishes the top activity if it is
        // the Evvivo page.
        ToastUtils.runOnMainThread(Runnable {
            closeEvvivoActivity()
        })
    }

    override fun showPkEntryDialog() {
        if (activityRef != null) {
            val context = activityRef!!.get()
            if (context != null) {
                // The decision order is: a rank match reopens the match page, a pending wait
                // resumes its dialog, and an active PK does nothing. Only after these does the
                // config choose between the native dialog and the web page.
                if (isPkRankMatching) {
                    // 当前正在匹配中
                    LogUtil.d(TAG, "isPKRankMatching true")
                    pkMatchController?.startEvvivo(context, false)
                    return
                }
                if (isRoomPkWaitingState) {
                    // 当前有PK待开始流程
                    LogUtil.d(TAG, "showPkEntryDialog resume")
                    pkWaitController?.resumePkWaitForAcceptDialog()
                    return
                }
                if (pkStateObserver != null && pkStateObserver.isPkActive()) {
                    // 当前有PK处理流程
                    LogUtil.d(TAG, "showPkEntryDialog ignore")
                    return
                }
                LogUtil.d(TAG, "showPkEntryDialog start")
                val paramConfigStr = KaraokeConfigManager.getInstance().getStringOrDefault(
                    "Live",
                    "PkInviteDialogUrl",
                    ""
                )
                // Evvivo is used unless the config sets "switch" to something other than 1; an
                // empty config or a missing key keeps Evvivo.
                var isUsedEvvivo = true
                if (!StringUtils.instance.isEmpty(paramConfigStr)) {
                    // The parse is outside the try, so invalid JSON throws out of this method.
                    // Example: {"switch":0} picks the native dialog, while {"switch":1} or {}
                    // keeps the web page.
                    val paramConfig = JSONObject(paramConfigStr)
                    try {
                        val switch = paramConfig.optInt("switch", 1)
                        isUsedEvvivo = switch == 1
                    } catch (e: Exception) {
                        LogUtil.i(TAG, "showPkEntryDialog ex: $e")
                    }
                }
                // Fetched even on the native path, where it is only logged. getPkInviteUrl may
                // throw JSONException out of here.
                val url = getPkInviteUrl()
                LogUtil.i(TAG, "showPkEntryDialog isUsedEvvivo: " + isUsedEvvivo + " url: " + url)
                if (!isUsedEvvivo) {
                    if (pkRoomController != null) {
                        // The listener is set each time the dialog is shown, so settings and
                        // invite clicks come back to this object.
                        pkRoomController!!.setOnPkEntryViewClickListener(this)
                        pkRoomController!!.showPkEntryDialog(context)
                    }
                } else {
                    if (!StringUtils.instance.isEmpty(url)) {
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        val bridge =
                            ServiceLocator.getServiceSafe(WebBridge::class)
                        // Started from the current top activity, not the stored context. The
                        // bundle carries only the url.
                        bridge?.startWebActivity(ActivityUtil.getTopActivity(), bundle)
                    } else {
                        LogUtil.i(TAG, "showPkEntryDialog url is empty!!")
                    }
                }
            }
        }
    }

    override fun showPkSettingsDialog() {
        LogUtil.d(TAG, "showPkSettingsDialog")
        if (activityRef == null) {
            return
        }
        // Silently does nothing if the page context is gone or no longer active.
        val context = activityRef!!.get() ?: return
        if (!isContextActive(context)) {
            return
        }
        if (pkSettingsDialog != null) {
            pkSettingsDialog!!.showPkSettingsDialog(context, this)
        }
    }

    /**
     * Treats the context as a KtvBaseFragment first, then as an Activity that is not finishing.
     * Any other Context, such as an application context, counts as inactive, so no dialog is
     * shown.
     */
    fun isContextActive(context: Context): Boolean {
        val target: Any = context
        if (target is KtvBaseFragment) {
            return target.isFragmentActive
        } else if (context is Activity) {
            return !context.isFinishing
        }
        return false
    }

    open fun showPkInviteDialog(context: Context?) {
        LogUtil.d(TAG, "showPkInviteDialog")
        if (activityRef == null) {
            return
        }
        // Opens the invite dialog only on the stored page context, and only while it is still
        // active.
        val context = activityRef!!.get() ?: return
        if (!isContextActive(context)) {
            return
        }
        if (pkInviteDialog != null) {
            pkInviteDialog!!.showPkInviteDialog(context)
        }
    }

    /**
     * The same timer-then-dismiss pair as in onEnterPkState, without touching the entry presenter
     * or the cached state.
     */
    open fun recycleWaitState() {
        if (pkWaitController != null) {
            pkWaitController!!.recycleCountTimer()
        }
        if (pkWaitController != null) {
            pkWaitController!!.dismissDialog()
        }
    }

    override fun onInviteResult(
        inviteEvent: RoomPkInviteEvent?,
        pkSubState: Int,
        errMsg: String?
    ) {
        LogUtil.d(
            TAG,
            "onRoomInviteResult roomPkInviteEvent:" + inviteEvent + " pkSubState:" + pkSubState + " errMsg:" + errMsg
        )
        // Stored before the active check, so it is kept even when no wait dialog opens.
        this.inviteEvent = inviteEvent
        // 如果当前有PK流程,不需要弹PK邀请等待弹窗
        if (pkStateObserver != null && pkStateObserver.isPkActive()) {
            return
        }
        // The wait dialog is shown through the main thread, with this controller passed explicitly
        // to the static helper.
        ToastUtils.runOnMainThread(Runnable {
            showWaitForAcceptDialog(
                this@RoomPkReadyController,
                inviteEvent,
                pkSubState
            )
        })
    }

    /**
     * Supplied by the owner; this class reads isPkActive to suppress the entry flow and the wait
     * dialog while a PK runs.
     */
    interface PkStateObserver {
        fun isPkInviting(): Boolean
        fun isPkActive(): Boolean
    }

    companion object {
        private const val TAG = "RoomPkReadyController"

        // 如果顶部是Hippy页面则关闭
        private fun closeEvvivoActivity() {
            // If there is no top activity, simpleName stays null and nothing is finished.
            val activity = ActivityUtil.getTopActivity()
            LogUtil.i(TAG, "topActivity: " + getSimpleClassName(activity))
            val simpleName = activity?.let { getSimpleClassName(it) }
            // Only an activity whose simple class name is exactly EvvivoInstanceActivity is
            // finished; otherwise nothing happens.
            val isEvvivo = activity != null && simpleName != null && simpleName.equals(
                "EvvivoInstanceActivity"
            )
            if (isEvvivo && activity != null) {
                activity.finish()
            }
        }

        private fun <Message> showWaitForAcceptDialog(
            ref: RoomPkReadyController<Message>,
            inviteEvent: RoomPkInviteEvent?,
            pkSubState: Int
        ) {
            // Does nothing without a wait controller; otherwise the invite event and subState are
            // passed on unchanged.
            if (ref.pkWaitController != null) {
                ref.pkWaitController!!.showPkWaitForAcceptDialog(inviteEvent, pkSubState)
            }
        }
    }
}
