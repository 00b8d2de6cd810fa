/*
 * Drives one external gift icon: it fetches an external gift list, shows the first gift's icon,
 * and on a tap queries the user's ring balance before sending one unit of the selected gift. A tap
 * enters through clearIconState, which registers a GiftSendCallback for the balance query. Its
 * reply runs handleGiftClick on the main thread, which throttles, checks the balance, and either
 * shows a payment confirmation dialog or sends at once, depending on a per-account preference.
 * Each accepted click calls updateView, whose list result comes back through setGifts and
 * prepareGiftDisplay. Send results arrive in showConsumeItem, and the animation callbacks keep the
 * inherited animating flag in step.
 */
package com.tencent.karaoke.module.quadelio.controller

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.gift.RingView
import app.gift2.GiftPayData
import app.report2.ExternalQuadeLioReporter
import service.ServiceLocator
import app.share.api.ShareResultService
import app.url.EvvivoUrlConfig
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.ProviderHolder
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.common.reporter.ReportInfo
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.util.StringUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.pay.PaymentConfirmDialog
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import meltezo.ConsumeItem
import meltezo.Gift
import util.throttle.Throttle
import lanlevik.QueryRsp

/**
 * showCallback runs 500 ms after each list display with the first gift (null when the list is
 * empty), and its flag is true only when that gift's icon was shown. clickCallback receives
 * selectedGift on each tap where one has been set.
 */
class GiftExternalController3(
    fragment: Fragment?,
    externalView: GiftIconView?,
    iGiftExternalControllerInterface: GiftExternalControllerInterface,
    val showCallback: ((GiftInfo?, Boolean) -> Unit)?, // bool: exposure
    val clickCallback: ((GiftInfo) -> Unit)?
) : GiftExternalController(fragment, externalView, iGiftExternalControllerInterface), RingView {

    /**
     * handleGiftClick proceeds only when tryAcquire succeeds; otherwise the click is logged and
     * ignored.
     */
    val clickLimiter: Throttle = Throttle()

    // Holds the latest click callback strongly while its balance query is pending.
    private var pendingSendCallback: RingView? = null

    init {
        // Starts a balance query at construction with this controller as receiver, so that reply
        // lands in the controller's own setRing.
        registerRingCallback(this)
    }

    fun registerRingCallback(callback: RingView) {
        // The manager gets the receiver only through a WeakReference, so a receiver with no other
        // strong reference can be collected before the reply arrives; clearIconState keeps its
        // callback reachable through pendingSendCallback.
        ProviderHolder.getPlainManager()
            .getRing(WeakReference(callback), payAid)
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        // End and cancel both clear the flag, so an interrupted animation does not leave it set.
        animating = false
    }

    override fun onAnimationCancel(animation: Animator?) {
        animating = false
    }

    override fun onAnimationStart(animation: Animator?) {
        // An exposure is reported each time an animation starts, not once per controller.
        animating = true
        ExternalQuadeLioReporter.getInstance()
            .reportExternalGiftExpose(getAnimationType())
    }

    override fun showPayTipsDialog(giftInfo: GiftInfo) {

        // Without a context no dialog is built and no gift is sent.
        val context = mFragment?.context ?: return
        // The dialog shows the total cost; from handleGiftClick GiftNum is 1, so a price of 10
        // shows 10.
        val dialog = PaymentConfirmDialog(context, giftInfo.GiftPrice * giftInfo.GiftNum)
        val reportTransform = iGiftExternalControllerInterface.getReportTransform()
        dialog.setNeverRemindListener(object : PaymentConfirmDialog.NeverRemindListener {
            // Whatever isChecked is, firing this listener sends the gift. The flag only decides
            // whether the preference becomes 1, so later clicks skip the dialog, and which report
            // type is sent (1 checked, 2 unchecked).
            override fun onNeverRemindChanged(isChecked: Boolean) {
                if (isChecked) {
                    LogUtil.d("GiftExternalController", "pay affirm dialog click no longer")
                    setPayTipsSetting(1)
                }
                // Same two placing calls, in the same order, as the no-dialog path in
                // handleGiftClick.
                placeGiftWithUser(giftInfo, null)
                placeGift(giftInfo)
                dialog.dismiss()
                val reportType = if (isChecked) 1 else 2
                ExternalQuadeLioReporter.getInstance()
                    .reportPayDialogExposure(
                        getAnimationType(),
                        reportType,
                        reportTransform
                    )
            }
        })
        // Cancelling sends nothing and reports result type 3.
        dialog.setOnCancelListener {
            LogUtil.d("GiftExternalController", "pay affirm dialog click cancel")
            ExternalQuadeLioReporter.getInstance().reportPayDialogExposure(
                getAnimationType(),
                3,
                reportTransform
            )
        }
        dialog.show()
        // Reported once per display, separately from the result types 1 to 3 sent on confirm or
        // cancel.
        ExternalQuadeLioReporter.getInstance().reportPayDialogExposureSimple(
            getAnimationType(), reportTransform
        )
    }

    override fun getPayTipsSetting(): Int {
        // Stored per account; missing prefs or a missing key read as 0, which means the dialog is
        // shown. Here only setPayTipsSetting(1) from the dialog changes it.
        return PrefsUtil.getPrefs(AccountFacade.getAccountName())?.getInt(
            "sp_key_pay_tips", 0
        ) ?: 0
    }

    fun setPayTipsSetting(value: Int) {
        PrefsUtil.getPrefs(AccountFacade.getAccountName())?.edit()
            ?.putInt("sp_key_pay_tips", value)?.apply()
    }

    override fun checkCoinEnough(giftInfo: GiftInfo): Boolean {
        // Example: price 10 with GiftNum 2 needs 20; with currentPosition 15 the recharge flow is
        // tried and false is returned, so nothing is sent.
        if (currentPosition < giftInfo.GiftPrice * giftInfo.GiftNum) {
            goToRechargeIfNeeded(giftInfo)
            return false
        }
        return true
    }

    fun goToRechargeIfNeeded(giftInfo: GiftInfo) {
        val ac = mFragment?.activity
        // Recharge opens only for a live fragment attached to an activity; otherwise the false
        // result still stops the send, with no message.
        if (ActivityUtil.isFragmentAlive(mFragment) && ac != null) {
            goToRecharge(2, giftInfo.GiftId, giftInfo.GiftPrice * giftInfo.GiftNum, currentPosition.toLong())
        }
    }

    override fun clearIconState(position: Int) {
        // A fresh callback per tap carries the tapped position through the asynchronous balance
        // query. Replacing pendingSendCallback drops the strong reference to the previous tap's
        // callback.
        val sendCallback = GiftSendCallback(position)
        pendingSendCallback = sendCallback
        registerRingCallback(sendCallback)
        val giftInfo = selectedGift
        if (giftInfo != null) {
            // clickCallback fires right away, before the balance reply, and only after
            // prepareGiftDisplay has set selectedGift.
            clickCallback?.invoke(giftInfo)
        }
    }

    override fun updateView() {
        LogUtil.d("GiftExternalController", "request")
        // The list reply is expected through setGifts; like the ring query, the controller is
        // passed only weakly.
        ProviderHolder.getPlainManager()
            .getExternalGiftList(WeakReference(this), getGiftMask())
    }

    override fun setGifts(list: List<Gift>?) {
        super.setGifts(list)
        // Null or empty input sets giftList to null. Null entries are skipped, so input holding
        // only nulls leaves an empty list, which prepareGiftDisplay treats like null.
        if (list.isNullOrEmpty()) {
            giftList = null
        } else {
            giftList = ArrayList()
            for (gift in list) {
                if (gift != null) {
                    val giftInfo = GiftInfo.fromNewGift(gift)
                    giftList?.add(giftInfo)
                }
            }
        }
        // prepareGiftDisplay changes the icon view, so it is posted to the main thread.
        ToastUtils.runOnMainThread(::prepareGiftDisplay)
    }

    fun prepareGiftDisplay() {
        // Shows the first gift's icon, or hides the icon when there are no gifts
        if (giftList.isNullOrEmpty()) {
            externalView?.setIconUrl(false, null)
            // The callback is posted to the worker handler 500 ms later, not run on the calling
            // thread.
            KaraokeProvider.getWorkerHandler().postDelayed({
                showCallback?.invoke(null, false)
            }, 500)
        } else {
            val giftInfo = giftList?.get(0) ?: return
            @Suppress("LiftReturnOrAssignment")
            if (!StringUtil.isEmpty(giftInfo.GiftLogo)) {
                selectedGift = giftInfo
                externalView?.setIconUrl(
                    true, URLUtil2.getGiftPicUrl(giftInfo.GiftLogo)
                )
                KaraokeProvider.getWorkerHandler().postDelayed({
                    // The show report and showCallback with true happen only on this branch.
                    ExternalQuadeLioReporter.getInstance()
                        .reportExternalGiftShow(getAnimationType())
                    showCallback?.invoke(giftInfo, true)
                }, 500)
            } else {
                KaraokeProvider.getWorkerHandler().postDelayed({
                    showCallback?.invoke(giftInfo, false)
                }, 500)
            }
        }
    }

    fun handleGiftClick(position: Int) {
        //double click check:
        if (clickLimiter.tryAcquire()) {
            // A null gift skips sending, but the refresh and click report below still run.
            val tmpGiftInfo = getGiftAt(position)
            if (tmpGiftInfo != null) {
                if (checkCoinEnough(tmpGiftInfo)) {
                    LogUtil.d("GiftExternalController", "k coin is enough")
                    // One non-combo unit is sent; these fields are set on the copy rather than on
                    // tmpGiftInfo.
                    val copyGiftInfo = tmpGiftInfo.copy().apply { GiftNum = 1; IsCombo = false }
                    // The default value 0 shows the confirmation; any other value sends at once.
                    if (getPayTipsSetting() == 0) {
                        LogUtil.d("GiftExternalController", "pay tips setting is 0 show")
                        showPayTipsDialog(copyGiftInfo)
                    } else {
                        LogUtil.d("GiftExternalController", "pay tips setting is 1 no show")
                        placeGiftWithUser(copyGiftInfo, null)
                        placeGift(copyGiftInfo)
                    }
                } else {
                    LogUtil.d("GiftExternalController", "k coin is no enough")
                }
            }
            // Runs after every accepted click, even one that failed the balance check, to refetch
            // the gift list.
            updateView()
            ExternalQuadeLioReporter.getInstance().reportExternalGiftClick(getAnimationType())
        } else {
            LogUtil.e("GiftExternalController", "handlerClick position:$position ignore")
        }
    }

    override fun getAnimationType(): Int {
        return iGiftExternalControllerInterface.getShowType()
    }

    fun getGiftMask(): Int {
        return iGiftExternalControllerInterface.getMask()
    }

    fun reportInteraction() {
        // Both reporters get the same event name, each with the current time in milliseconds.
        val map = HashMap<String, Any>().apply { this["time_stamp"] = System.currentTimeMillis() }
        ReportInfo.getInstance().reportEvent("interactionv2", map)
        val bundle = Bundle().apply { putLong("fcm_time_stamp", System.currentTimeMillis()) }
        FirebaseReportManager.trackEvent("interactionv2", bundle)
    }

    override fun setRing(code: Int, msg: String?, rsp: QueryRsp?) {
        LogUtil.d("GiftExternalController", "setRing | ringNum=${rsp?.num}")
        // 1018 toasts the server message as given, and success stores the count. Any other code,
        // or code 0 with a null rsp, toasts msg or the get_k_fail text.
        if (code == 1018) {
            ToastUtils.showShort(msg)
        } else if (code == 0 && rsp != null) {
            LogUtil.d("GiftExternalController", "setRing | ringnum=${rsp.num}")
            updateRingNumber(rsp.num)
        } else {
            ToastUtils.showFirstNonEmpty(msg, GlobalRuntime.getContext().getString(R.string.get_k_fail))
        }
    }

    fun updateRingNumber(ringNumber: Long) {
        // The queried count is kept in the inherited lastUpdateTime field; no shown code here
        // reads it.
        lastUpdateTime = ringNumber
    }

    override fun showUserConsume(errorCode: Long, errMsg: String?, giftInfo: GiftItem?) {
        // Only logs; no user feedback or state change.
        LogUtil.d("GiftExternalController", "sendGiftOrderErrorCallBack errorCode=$errorCode")
    }

    override fun showConsumeItem(
        errorCode: Long,
        errMsg: String?,
        consumeItem: ConsumeItem?,
        showInfo: GiftSendData?,
        giftInfo: GiftItem?
    ) {
        LogUtil.d("GiftExternalController", "sendGiftResult code = $errorCode")
        // Success notifies panelState, when set, and reports the send. Failure passes errMsg to
        // sendErrorMessage, which here only logs.
        if (errorCode == 0L) {
            LogUtil.d("GiftExternalController", "sendGiftResult | success")
            panelState?.onGiftSent(consumeItem, showInfo, giftInfo)
            reportSendGift(consumeItem, showInfo, giftInfo)
        } else {
            LogUtil.d("GiftExternalController", "sendGiftResult | fail")
        }
        if (errorCode != 0L) {
            sendErrorMessage(errMsg)
        }
    }

    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.d("GiftExternalController", "errMsg=$errMsg")
    }

    override fun showReward(code: Int, rewardCount: Long, roomId: Long) {
        LogUtil.d("GiftExternalController", "sendGiftOrderErrorCallBack errorCode=$code")
    }

    fun goToRecharge(productId: Int, transactionId: Long, configPrice: Int, giftId: Long) {
        LogUtil.d("GiftExternalController", "go to recharge")
        val fragment = mFragment
        if (fragment != null && ActivityUtil.isFragmentAlive(
                fragment
            )
        ) {
            // The same fallback aid is used for both the URL and GiftPayData, so both carry the
            // same aid when payAid is null.
            val aid = payAid ?: "musicstardiamond.kg.android.onlivegiftview.1"
            // Example: productId 2, configPrice 20, transactionId 5 and giftId 7 append
            // &str3=2&str5=20&str1=5&int1=7 to the pop layer URL.
            val localURL = EvvivoUrlConfig.getKCountPopLayerUrl(
                aid, fromPage, true
            ) +
                    "&str3=" + productId +
                    "&str5=" + configPrice +
                    "&str1=" + transactionId +
                    "&int1=" + giftId
            val data = GiftPayData(
                productId,
                configPrice,
                transactionId,
                giftId,
                payAid ?: "musicstardiamond.kg.android.onlivegiftview.1",
                fromPage
            )
            // If the locator or the service is null, no recharge page opens and nothing is
            // reported.
            ServiceLocator.getInstance()?.getService(ShareResultService::class.java)?.shareByChannel(
                fragment.activity as Activity, data, localURL
            )
        }
    }

    fun getPaymentScene(): Int {
        // Show type 101 maps to payment scene 3 and every other type to 4. The same 101 check
        // selects "liveroom" or "evbero" in reportSendGift.
        return if (getAnimationType() == 101) 3 else 4
    }

    fun reportSendGift(consumeItem: ConsumeItem?, showInfo: GiftSendData?, giftItem: GiftItem?) {
        // Nothing is reported unless all three arguments are present.
        if (consumeItem != null && giftItem != null && showInfo != null) {
            // The amount is uNum times the item price, e.g. 3 × 10 = 30. The boolean argument is
            // true when the show type is not 101, and the source is game when avatarUrl is
            // non-empty, else normal.
            KaraokeProvider.getReporter().globalPlayReport.reportGiftSource(
                getPaymentScene(),
                consumeItem.uNum.toInt(),
                consumeItem.uNum.toLong() * giftItem.price,
                giftItem.giftId.toString(),
                (showInfo.giftId),
                showInfo.code.toLong(),
                0,
                showInfo.roomId,
                "",
                fromPage,
                -1,
                0,
                showInfo.showInfo?.strRoomId,
                showInfo.showInfo?.strShowId,
                "0",
                getPaymentScene() == 4,
                1,
                0,
                1,
                if (getAnimationType() == 101) "liveroom" else "evbero",
                if (StringUtil.isEmpty(showInfo.avatarUrl)) "normal" else "game",
                showInfo.avatarUrl,
                getAnimationType()
            )
        }
    }

    /**
     * Receives one tap's balance reply and, unlike the controller's own setRing, continues into
     * handleGiftClick for the stored position.
     */
    inner class GiftSendCallback(var position: Int) : RingView {
        override fun setRing(resultCode: Int, msg: String?, rsp: QueryRsp?) {
            LogUtil.d("GiftExternalController", "setRing | ringNum=${rsp?.num}")
            // 1018 toasts and stops. Success also reports an interaction before handling the click
            // on the main thread. Other codes end silently, with no toast.
            if (resultCode == 1018) {
                ToastUtils.showShort(msg)
            } else if (resultCode == 0 && rsp != null) {
                LogUtil.d("GiftExternalController", "setRing | ringnum=${rsp.num}")
                updateRingNumber(rsp.num)
                reportInteraction()
                ToastUtils.runOnMainThread {
                    handleGiftClick(position)
                }
            }
        }

        /**
         * An error still proceeds to handleGiftClick, where the balance check decides whether
         * anything is sent.
         */
        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.d("GiftExternalController", "sendErrorMessage")
            ToastUtils.runOnMainThread {
                handleGiftClick(position)
            }
        }
    }
}
