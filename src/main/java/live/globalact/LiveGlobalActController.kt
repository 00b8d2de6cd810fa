/*
 * Connects a live room to a GlobalActManager and receives its GlobalActCallback events.
 * onShowPanel creates the manager once and requests market info for the current room. Each
 * onRecInfoReceived attaches the manager to the room's container and view stub, and only the first
 * one sends a read report. onLoadingChanged keeps the red-dot flag that setupManager reuses, IM
 * batches are forwarded to the manager on the main thread, and onDetach destroys the manager.
 */
package live.globalact

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.orDefault
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.worldBoss.mgr.GlobalActCallback
import com.ralroza.common.worldBoss.mgr.GlobalActManager
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.belrinor.singpal.R
import live.controller.BaseController
import app.mivaria.MivaRiaMessage
import reporting.ReportCodes
import java.lang.ref.WeakReference
import market.RecInfo

class LiveGlobalActController : BaseController(), GlobalActCallback {

    private var actManager: GlobalActManager? = null
    private var actContainer: FrameLayout? = null
    private var actViewStub: ViewStub? = null
    /**
     * Once set, later onRecInfoReceived calls skip the report; nothing in this class resets it,
     * not even onDetach.
     */
    @Volatile
    private var hasReported = false
    /**
     * Holds the last value from onLoadingChanged and is false before the first call; setupManager
     * passes this field to setShowRedDot, not its own parameter.
     */
    private var floatEnter = false

    override fun onWorldBossTip(title: String, content: String) {
        // Each tip sends one read report carrying the tip's title and content, sent through
        // reportOnShow.
        ReportCore.newReadReportBuilder(TAG, ReportCodes.ReadReportCodes.READ_REPORT_CODE248954599[2])
                .setStrValue(1, "liveroom")
                .setLongValue(1, 8)
                .setLongValue(3, 2)
                .setStrValue(5, "normal")
                .setStrValue(2, title.orEmpty())
                .setStrValue(3, content.orEmpty())
                .transformReport(::reportOnShow)
                .report()
    }

    /**
     * Looks up the container again on every call and makes it visible as a side effect; it returns
     * null while fragmentView is null.
     */
    private fun getActContainer(): FrameLayout? {
        actContainer = fragmentView?.findViewById(R.id.fl_global_act_container)
        actContainer?.visibility = View.VISIBLE
        return actContainer
    }

    private fun setupManager(floatEnter: Boolean) {
        // The error is also logged when there is no act manager yet
        LiveContext.getLiveController().getDataManager()?.roomInfo?.let { room ->
            LogUtil.i(TAG, "setupWorldBossManager floatEnter:$floatEnter roomId: ${room.strRoomId}")
            // The stub is looked up again on each call, so a recreated fragment view is picked up;
            // if onShowPanel has not created the manager yet, the attach and the game switch do
            // nothing.
            actViewStub = fragmentView?.findViewById(R.id.global_act_viewStub)
            actManager?.attachRoom(getActContainer(), actViewStub, 101, room.strRoomId)
            actManager?.onSwitchGame(101)
        } ?: LogUtil.e(TAG, "handleCymeTixManager ROOM_TYPE_KTV roomId is empty!!!!!!")
        // This also runs when roomInfo is missing, so the red dot is updated even when no attach
        // took place.
        actManager?.setShowRedDot(this.floatEnter)
    }

    override fun onActStateChanged(
            state: GlobalActManager.ActState,
            actIconUrl: String,
            startTime: Long,
            endTime: Long,
            actUrl: String?,
            progress: Long,
            targetValue: Long,
            serverTime: Long,
            showRedDot: Boolean
    ) {
    }

    override fun onLoadingChanged(loading: Boolean) {
        // The flag is stored before it is forwarded, so a manager attached later by setupManager
        // starts with the same red-dot state.
        floatEnter = loading
        actManager?.setShowRedDot(loading)
    }

    override fun onRecInfoReceived(recInfo: RecInfo) {
        // Every rec-info delivery re-attaches the manager to the room; only the first also reports
        // the activity id and jump URL through reportOnClick.
        setupManager(false)
        if (!hasReported) {
            hasReported = true
            ReportCore.newReadReportBuilder(TAG, ReportCodes.ReadReportCodes.READ_REPORT_CODE247954599[2])
                    .setStrValue(1, "liveroom")
                    .setLongValue(1, 8)
                    .setLongValue(3, 2)
                    .setStrValue(5, "normal")
                    .setStrValue(6, "null")
                    .setStrValue(2, recInfo.uActivityId.toString().orDefault())
                    .setStrValue(3, recInfo.strJumpUrl.orDefault())
                    .transformReport(::reportOnClick)
                    .report()
        }
    }

    override fun onShowPanel() {
        // The manager is created only once and holds the activity through a weak reference; every
        // show requests market info again, and a missing room id is passed on as null.
        actManager = actManager ?: GlobalActManager(this, 101, WeakReference(fragment?.activity))
        val room = LiveContext.getLiveController().getDataManager()?.roomInfo
        actManager?.obtainMarketInfo(room?.strRoomId, true)
    }

    override fun onHidePanel() {
        super.onHidePanel()
        // IM type 146 is unsubscribed only if the controller is still not visible after the base
        // class has handled the hide.
        if(!isVisible) {
            unsubscribeIm(arrayListOf(146))
        }
    }

    override fun onImMessages(list: List<MivaRiaMessage>?) {
        super.onImMessages(list)
        // Null or empty batches are dropped; otherwise the whole batch is posted to the main
        // thread as one block, which keeps the messages in order.
        if (!list.isNullOrEmpty()) {
            ToastUtils.runOnMainThread{
                dispatchActStates(list, this)
            }
        }
    }

    override fun onDetach() {
        // Setting it to null after destroy makes later dispatches skip their messages and lets the
        // next onShowPanel build a new manager.
        actManager?.destroy()
        actManager = null
    }

    companion object {
        private const val TAG = "LiveGlobalActController"

        private fun reportOnShow(report: AbstractClickReport) {
            LiveContext.getHelper().helper.sendReport(report)
        }

        private fun reportOnClick(report: AbstractClickReport) {
            LiveContext.getHelper().helper.sendReport(report)
        }

        /**
         * actManager is read again for each message, so each message is skipped while it is null;
         * the message fields are passed through unchanged.
         */
        private fun dispatchActStates(list: List<MivaRiaMessage>, controller: LiveGlobalActController) {
            for(msg in list) {
                controller.actManager?.roomMessageObserver(
                        msg.getType(),
                        msg.getSubType(),
                        msg.getTimestamp(),
                        msg.getMapExt()
                )
            }
        }
    }
}
