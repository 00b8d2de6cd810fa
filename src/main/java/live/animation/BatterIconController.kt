/*
 * Builds a gift presenter around the live room's bottom-bar gift icon and reports each gift chosen
 * through it. On attach it inflates an extra view from the QuadeLioView service into a view stub
 * and gives it a 16dp square bounds. It then builds the presenter in bindBatterView from parts
 * owned by LiveAnimDirectorController and LiveBottomBarController. sendBatterGift, which
 * LiveQuadeLioController.onUserSelected calls, passes the target and gift to that presenter and
 * does nothing until the presenter exists. onDetach drops both the view and the presenter, so the
 * next attach rebuilds them.
 */
package live.animation

import android.view.ViewGroup
import app.gift.QuadeLioListener
import app.report2.LiveReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.module.quadelio.controller.QuadeLioPresenter
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.QuadeLioLayoutListener
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController
import com.tencent.karaoke.module.live.bottombar.ui.PopupButton
import com.tencent.karaoke.module.live.business.GiftAnimationHelper
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import service.ServiceLocator
import java.lang.ref.WeakReference
import live.controller.BaseController as LiveBaseController
import party.gift.QuadeLioView
import meltezo.ConsumeItem
import meltezo.ShowInfo
import report.AppConfig2

class BatterIconController : LiveBaseController(), QuadeLioListener {

    /**
     * View inflated in attach; null before attach and after onDetach.
     */
    private var batterView: QuadeLioLayoutListener? = null
    /**
     * Set only by bindBatterView, and only when the user bar, the director's presenter and the
     * bottom-bar icon all exist; while it is null, sendBatterGift does nothing.
     */
    private var giftPresenter: QuadeLioPresenter? = null

    /**
     * Runs as the presenter's report listener, registered in bindBatterView. It reports nothing
     * without an item, send data or room info.
     */
    override fun onGiftSelected(item: GiftItem?, count: Int, data: GiftSendData?) {
        LogUtil.d(TAG, "reportSendGift | giftCount = $count")

        val roomInfo = LiveContext.getLiveController().roomInfo
        if (item == null || data == null || roomInfo == null) {
            return
        }
        KaraokeProvider.getReporter().globalPlayReport.apply {

            // The total value is count times unit price, so 3 gifts priced 10 report 30. The
            // configuration argument is primary() only when the room type is 1, and fallback() for
            // every other type.
            reportGift2(3,
                count,
                (count * item.price).toLong(),
                item.giftId.toString(),
                data.giftId,
                data.amount.toLong(),
                0L,
                data.roomId,
                "",
                2899,
                -1L,
                0L,
                roomInfo.strRoomId,
                roomInfo.strShowId,
                "0",
                0,
                count,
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

    override fun onQuadeLioSent(
        giftId: ConsumeItem?,
        data: GiftSendData?,
        item: GiftItem?
    ) {

    }

    override fun attach(isNewAttach: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        super.attach(isNewAttach, fragment, pageMain)
        // The stub is looked up only while pageMain still holds its view; otherwise null is passed
        // to inflateGiftExtraView.
        val quadeLio = ServiceLocator.getInstance().getService(QuadeLioView::class.java)
        batterView =
            quadeLio.inflateGiftExtraView(pageMain.get()?.findViewById(R.id.batter_view_stub))
        batterView?.onBoundsChanged(0, 0, DisplayUtil.dipToPx(16f), DisplayUtil.dipToPx(16f))
        // Needs the director and bottom-bar controllers to be registered already, or no presenter
        // is built.
        bindBatterView(batterView)
    }

    fun sendBatterGift(userId: Long, item: GiftItem?) {
        LogUtil.d(TAG, "onClickBatterGift")
        val info = liveRoomData.roomInfo
        // A missing anchor skips only the target setup. The current gift is still set, against
        // whatever target the presenter held before.
        if (giftPresenter != null && item != null && info != null) {
            info.stAnchorInfo?.let { anchorInfo ->
                val sendData = GiftSendData(anchorInfo.uid, 9)
                sendData.setShowInfo(ShowInfo(info.strShowId, info.strRoomId))
                giftPresenter!!.setQuadeLioInfo(sendData)
            }
            giftPresenter!!.setCurrentGift(item, userId)
        }
    }

    fun bindBatterView(
        batterView: QuadeLioLayoutListener?
    ) {
        // Any missing part returns early and leaves an earlier giftPresenter as it was.
        val animDirectorController =
            LiveContext.getLiveController().getControllerOrNull(LiveAnimDirectorController::class.java)
        val presenter = animDirectorController?.giftPresenter
        val userBar = animDirectorController?.userBar
        if (userBar == null || batterView == null || presenter == null)
            return
        var iconView: PopupButton? = null
        var externalView: GiftIconView? = null

        val bottomBarController =
            LiveContext.getLiveController().getControllerOrNull(LiveBottomBarController::class.java)
        // The external view may stay null and is passed on as is. Only the icon view is required.
        if (bottomBarController?.bottomView != null) {
            iconView = bottomBarController.bottomView!!.giftIconView
            externalView = bottomBarController.bottomView!!.giftExternalView
        }

        if (iconView == null) return

        val quadeLio = ServiceLocator.getInstance().getService(QuadeLioView::class.java)
        // fragment and isLiveEnded come from the base controller as of this call.
        giftPresenter = quadeLio.createGiftController(fragment, userBar, externalView, iconView, GiftAnimationHelper(presenter, isLiveEnded, iconView))
        giftPresenter?.apply {
            // Uses the same pay id and source page that LiveQuadeLioController sets on its panel.
            setPayAid("musicstardiamond.kg.android.onlivegiftview.1")
            setFromPage(4399)
            setReportTransform(BatterGiftReportTransform())
            setReportListener(this@BatterIconController)
        }
    }

    override fun onDetach() {
        super.onDetach()
        batterView = null
        // The presenter's state is reset before the reference is dropped, while it can still be
        // reached.
        giftPresenter?.resetState()
        giftPresenter = null
    }

    /**
     * Sends every click report from the presenter through the helper's remark factory before it is
     * sent.
     */
    class BatterGiftReportTransform : ReportTransform {
        override fun transform(abstractClickReport: AbstractClickReport): AbstractClickReport {
            return LiveContext.getHelper().remarkUtilFactory.transform(
                abstractClickReport
            )
        }
    }

    companion object {
        private const val TAG = "LiveBatterIconController"
    }

}
