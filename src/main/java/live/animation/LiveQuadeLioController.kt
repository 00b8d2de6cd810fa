/*
 * Runs the live-room gift panel and connects its callbacks to other controllers. On attach it
 * creates a display from the QuadeLioView service, subscribes it to LiveAnimDirectorController's
 * gift presenter, and registers itself as the send listener. A successful or failed gift schedules
 * a top-bar rank refresh and files a report. Choosing a user forwards to
 * BatterIconController.sendBatterGift, and the panel hooks show or hide the active float window.
 * The helpers reset, dismiss or expose the display and handle back presses. Each use of the
 * display is null-safe, so it has no effect before attach or after onDetach.
 */
package live.animation

import android.view.ViewGroup
import app.account.AccountFacade
import app.gift.QuadeLioCallback
import app.report2.LiveReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveActiveFloatWindowController
import com.tencent.karaoke.module.live.topbar.LiveTopBarController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import service.ServiceLocator
import java.lang.ref.WeakReference
import live.controller.BaseController as LiveBaseController
import meltezo.ConsumeItem
import report.AppConfig2

/**
 * 送礼面板的主要逻辑处理
 * 各个 Item 的点击回调接口
 */
class LiveQuadeLioController : LiveBaseController(),
    QuadeLioCallback {

    /**
     * Null before attach and after onDetach, and also when createGiftDisplay returns null.
     */
    private var quadeLio: QuadeLioView? = null

    override fun attach(
        isNewAttach: Boolean,
        fragment: WeakReference<KtvBaseFragment>,
        pageMain: WeakReference<ViewGroup>
    ) {
        super.attach(isNewAttach, fragment, pageMain)
        val quadeLioView =
            ServiceLocator.getInstance().getService(party.gift.QuadeLioView::class.java)
        // The context is null once the fragment is gone. Every later use of quadeLio is null-safe
        // for that case.
        quadeLio = quadeLioView.createGiftDisplay(this.fragment?.context)
        quadeLio?.let {
            // If the director controller is absent, null is subscribed in place of its presenter.
            val giftAnimController = liveController.getControllerOrNull(LiveAnimDirectorController::class.java)
            it.subscribe(giftAnimController?.giftPresenter)
        }
        quadeLio?.setPageIndex(1)
        quadeLio?.setOnSendListener(this)
        quadeLio?.setPayAid("musicstardiamond.kg.android.onlivegiftview.1")
        quadeLio?.setFromPage(4399)
        quadeLio?.setSoundEnabled(true)
    }

    /**
     * The rank refresh is scheduled 2000 ms later on every call, even when the report below is
     * skipped. With comboFlag 1 and uNum 5, the report passes 0 and 5. With any other flag it
     * passes 1 and 0. At price 20 the total is 5 × 20 = 100.
     */
    override fun onGiftConsumed(
        giftId: ConsumeItem?,
        data: GiftSendData?,
        item: GiftItem?
    ) {
        // 更新礼物值
        LiveContext.getLiveController().getControllerOrNull(LiveTopBarController::class.java)?.scheduleRankRefresh(
            2 * 1000
        )

        // 上报
        val roomInfo = LiveContext.getLiveController().roomInfo
        if (giftId == null || data == null || item == null || roomInfo == null) {
            return
        }
        KaraokeProvider.getReporter().globalPlayReport.apply{

            reportGift2(3,
                giftId.uNum.toInt(),
                giftId.uNum * item.price,
                item.giftId.toString(),
                data.giftId,
                data.amount.toLong(),
                0L,
                data.roomId,
                "",
                2899,
                -1L,
                0L,
                roomInfo.strRoomId ?: "",
                roomInfo.strShowId ?: "",
                "0",
                if (item.comboFlag == 1) 0 else 1,
                if (item.comboFlag == 1) giftId.uNum.toInt() else 0,
                item.position,
                if (LiveContext.getLiveController().roomData.roomType == 1) {
                    AppConfig2.primary()
                } else {
                    AppConfig2.fallback()
                },
                6,
                LiveReporter.lookRole(roomInfo.lRightMask),
                roomInfo.stAnchorInfo?.uid ?: 0L
            )
        }
    }

    /**
     * On failure the refresh is scheduled with no delay. Only data is needed to report. Missing
     * room info falls back to empty ids, room type 0, right mask 0 and anchor 0, and a missing
     * item reports 0 units.
     */
    override fun onGiftFailed(item: ConsumeItem?, data: GiftSendData?) {
        // 更新礼物值
        LiveContext.getLiveController().getControllerOrNull(LiveTopBarController::class.java)?.scheduleRankRefresh(0)

        if (data == null)
            return

        val roomInfo = LiveContext.getLiveController().roomInfo
        KaraokeProvider.getReporter().globalPlayReport.reportExperienceUp(
            3,
            AccountFacade.getLastLoginTime(),
            data.giftId,
            data.amount.toLong(),
            0L,
            data.roomId,
            "",
            4399,
            -1L,
            item?.uNum ?: 0L,
            0L,
            roomInfo?.strRoomId ?: "",
            roomInfo?.strShowId ?: "",
            roomInfo?.iRoomType ?: 0,
            if (LiveContext.getLiveController().roomData.roomType == 1) {
                AppConfig2.primary()
            } else {
                AppConfig2.fallback()
            },
            LiveReporter.lookRole(roomInfo?.lRightMask ?: 0L),
            roomInfo?.stAnchorInfo?.uid ?: 0L
        )
    }

    /**
     * This does nothing if BatterIconController is not registered or has not built its presenter.
     */
    override fun onUserSelected(userId: Long, data: GiftItem?) {
        val batterIconController =
            liveController.getControllerOrNull(BatterIconController::class.java)
        batterIconController?.sendBatterGift(userId, data)
    }

    /**
     * Despite the log text, this shows the float window; onDismiss3 hides it.
     */
    override fun onRefresh() {
        LogUtil.d(TAG, "onPanelClose")
        val controller =
            LiveContext.getLiveController().getControllerOrNull(LiveActiveFloatWindowController::class.java)
        controller?.showFloatWindow()
    }

    override fun onShowPanel() {
        super.onShowPanel()
        // The panel is reset before refresh, so the refresh starts from the initial state.
        resetPanelState()
        quadeLio?.refresh()
    }

    override fun onDismiss3() {
        LogUtil.d(TAG, "onPanelShow")
        val controller =
            LiveContext.getLiveController().getControllerOrNull(LiveActiveFloatWindowController::class.java)
        controller?.hideFloatWindow()
    }

    /**
     * 让礼物面板重置到初始状态
     */
    fun resetPanelState() {
        quadeLio?.reset()
    }

    fun dismissPanel() {
        quadeLio?.dismiss()
    }

    fun getQuadeLio() = quadeLio

    /**
     * The display is destroyed and then cleared, so every later helper call does nothing.
     */
    override fun onDetach() {
        super.onDetach()
        quadeLio?.onDestroy()
        quadeLio = null
    }

    /**
     * Returns true, consuming the press, only when a full-screen display is dismissed. Otherwise
     * it returns false and leaves the press to the caller.
     */
    fun onBackPressed(): Boolean {
        quadeLio?.let {
            if (it.isFullScreen()) {
                LogUtil.i(TAG, "onBackPressed mQuadeLio")
                it.dismiss()
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "LiveQuadeLioController"
    }
}
