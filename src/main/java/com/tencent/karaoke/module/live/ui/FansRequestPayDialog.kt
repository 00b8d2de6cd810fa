/*
 * Runs a bottom-sheet dialog in which a live-room viewer pays for a song request with a gift. On
 * creation it fetches the gift the room wants, shows its price and picture, and enables the pay
 * button. A click asks the gift service for the user's balance through RingListener. If the
 * balance is too low it opens recharge; otherwise it places a one-gift order, receives the consume
 * voucher in showConsume and sends it with the song id to payForAddSong. Every method first checks
 * a bit in SwordSwitches.switches7 and returns early when SwordProxy reports the call as
 * supported.
 */
package com.tencent.karaoke.module.live.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.gift.ConsumeView
import app.gift.RingView
import app.gift2.GiftPayData
import app.login.LoginApi
import app.report2.LiveReporter
import app.share.api.ShareResultService
import app.url.EvvivoUrlConfig
import app.url.URLUtil2
import app.audio.GlobalRuntime
import app.live.model.GiftInfoHolder
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.AsyncImageView
import com.cynora.common_.gift.Gift
import com.cynora.interface_.pay_for_singing.PayForSingingOuterClass
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import fansrequest.FansRequestSuccessEvent
import service.ServiceLocator
import service.ServiceLocator2
import net.alrotra.ProtobufResponseHandler
import party.gift.QuadeLioView
import report.AppConfig2
import java.lang.ref.WeakReference
import meltezo.ConsumeInfo
import meltezo.ConsumeItem
import meltezo.ShowInfo
import ralroza.common.codes.Codes
import ralroza.common.pay_for_singing.PayForSinging
import lanlevik.QueryRsp

/**
 * The dialog also acts as the ConsumeView that the gift service calls back with the order result.
 * songMid is sent with the voucher, and songName only fills the prompt text.
 */
class FansRequestPayDialog(
    activity: Context,
    `songMid`: String,
    `songName`: String,
) : CommonBaseBottomSheetDialog(activity), ConsumeView {
    /**
     * Kept as a field so that goToRecharge can cast it to Activity, so the dialog must be built
     * with an Activity or that cast throws.
     */
    private var context: Context = activity
    /**
     * Null until the pay-gift response arrives. While it is null, a click only logs and no payment
     * starts.
     */
    private var giftInfo: Gift.GiftInfo? = null
    private var giftImageView: AsyncImageView? = null
    private var coinsTextView: TextView? = null
    /**
     * Disabled when the user clicks, and re-enabled on each failure or recharge path so the user
     * can retry.
     */
    private var payButton: AppAutoButton? = null
    private var payTextView: TextView? = null
    private var songMid = `songMid`
    private var songName = `songName`

    /**
     * Written from the ring-query callback and read by hasEnoughBalance and resumeRecharge; -1
     * means no balance has been received yet.
     */
    @Volatile
    private var balance = -1L

    /**
     * Handles the pay-gift query sent by requestPayGift. The dialog field keeps it reachable,
     * since the business layer only receives a WeakReference to it.
     */
    private val payGiftCallback = object : ProtobufResponseHandler<PayForSingingOuterClass.GetPayGiftRsp>() {
        // Prefers the 360-sized logo from sizedLogoMap and falls back to the plain logo when that
        // key is missing. It enables the pay button only after the price and image are shown.
        private fun updatePayGiftViews(dialog: FansRequestPayDialog) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[204].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(dialog, null, 16040).isSupported) {
                return
            }
            dialog.coinsTextView?.text = "${dialog.giftInfo?.price}"
            dialog.giftImageView?.setAsyncImage(URLUtil2.getGiftPicUrl(dialog.giftInfo?.sizedLogoMap?.get("logo360") ?: dialog.giftInfo?.logo))
            dialog.payButton?.isEnabled = true
        }

        // On a failed gift query, shows the mapped error toast and closes the dialog, because
        // there is no gift to pay with.
        override fun onError(request: Request, errCode: Int, errMsg: String): Boolean {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[204].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(request, errCode, errMsg), this, 16033)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            LogUtil.d("LiveSongFolderFragment", "getPayGift onError: $errCode; $errMsg")
            showErrorToast(errCode, errMsg)
            dismiss()
            return super.onError(request, errCode, errMsg)
        }

        // Stores the gift before moving to the UI thread, so a click after the views update always
        // finds giftInfo set. A null response or one without a gift only logs, and the button
        // stays in its initial state.
        override fun onResponse(request: Request?, data: PayForSingingOuterClass.GetPayGiftRsp?): Boolean {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[202].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(request, data), this, 16023)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            if (data != null && data.hasGift()) {
                LogUtil.d("FansRequestPayDialog", "getPayGift onResponse giftIDName = ${data.gift.giftId}:${data.gift.giftName}")
                setGiftInfo(data.gift)
                ThreadUtils.runOnUiThread { updatePayGiftViews(this@FansRequestPayDialog) }
            } else {
                LogUtil.w("FansRequestPayDialog", "getPayGift onResponse error")
            }
            return false
        }
    }
    /**
     * Handles the add-song request that carries the payment voucher, and is also kept alive by
     * this field.
     */
    private val addTelneNor = object : ProtobufResponseHandler<PayForSingingOuterClass.AddSongRsp>() {
        // Runs on the UI thread. It re-enables the button and then closes the dialog; the
        // unsupported-QQ-auth code gets its own toast, and every other code goes through
        // showErrorToast.
        private fun handleAddSongError(dialog: FansRequestPayDialog, code: Int, errMsg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[214].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(dialog, code, errMsg), null, 16119).isSupported) {
                return
            }
            dialog.payButton?.isEnabled = true
            if (code == Codes.Code.PayForSingingUnSupportQQAuthType.number) {
                ToastUtils.showToast(R.string.super_win_qq_tips)
            } else {
                dialog.showErrorToast(code, errMsg ?: "")
            }
            dismiss()
        }

        // Logs the failure and hands the UI work to handleAddSongError on the main thread.
        override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[214].toInt() shr 1) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(request, errCode, errMsg), this, 16114)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            LogUtil.d("FansRequestPayDialog", "payForAddSong onError errCode = $errCode +  ;ErrMsg = $errMsg")
            ThreadUtils.runOnUiThread { handleAddSongError(this@FansRequestPayDialog, errCode, errMsg) }
            return super.onError(request, errCode, errMsg)
        }

        // On success it reports the gift and then finishes the request. The report is skipped when
        // room info, gift info or the anchor is missing, but the success handling still runs.
        override fun onResponse(request: Request?, data: PayForSingingOuterClass.AddSongRsp?): Boolean {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[211].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(request, data), this, 16095)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            LogUtil.i("FansRequestPayDialog", "payForAddSong onResponse success: ${data?.singId}")
            val roomInfo = LiveContext.getLiveController().roomInfo
            val giftInfo = giftInfo
            // The report type depends on the room mode: mode 1 uses the mode-one type and any
            // other mode uses the default.
            if (roomInfo != null && giftInfo != null && roomInfo.stAnchorInfo != null) {
                KaraokeProvider.getReporter().giftReporter.reportGift2(
                    3, giftInfo.num, giftInfo.price.toLong(), giftInfo.giftId.toString(), roomInfo.stAnchorInfo.uid, 0L, 0L, "", "",
                    4397, -1L, 0L, roomInfo.strRoomId, roomInfo.strShowId, "0", giftInfo.comboFlag, 0, -1,
                    if (LiveContext.getLiveController().getRoomMode().getMode() == 1) AppConfig2.instance.getModeOneReportType() else AppConfig2.instance.getDefaultReportType(),
                    6, LiveReporter.getRoleType(roomInfo.lRightMask), roomInfo.stAnchorInfo?.uid ?: 0L
                )
            }
            handleAddSongSuccess()
            return false
        }

        // Posts a FansRequestSuccessEvent, then posts a GiftInfoHolder built from the paid gift
        // for other listeners, and closes the dialog.
        private fun handleAddSongSuccess() {
            ToastUtils.showToast(R.string.fans_request_success)
            EventBusFacade.postEvent(FansRequestSuccessEvent())
            val giftInfo1 = GiftInfo.fromGiftInfo(giftInfo)
            EventBusFacade.postEvent(GiftInfoHolder(giftInfo1))
            dismiss()
        }
    }
    /**
     * One listener instance is passed, weakly referenced, to the gift service; this field keeps it
     * alive for the dialog's lifetime.
     */
    private val ringListener = RingListener()

    /**
     * The views must exist before requestPayGift, because its response writes into them. The
     * exposure report is sent once per creation.
     */
    @Override
    override fun onCreate(session: Bundle?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[233].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(session, this, 16268).isSupported) {
            return
        }
        super.onCreate(session)
        setContentView(R.layout.live_fans_request_pay_layout)
        initViews()
        requestPayGift()
        LiveContext.getHelper().reporter.report(LiveReporter.ReportKeys.FANS_REQUEST_PAY_EXPOSURE)
    }

    /**
     * Queries which gift the current room requires. The room comes from the live controller, so
     * this needs an active room.
     */
    fun requestPayGift() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[234].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16279).isSupported) {
            return
        }
        val roomInfo = LiveContext.getLiveController().roomInfo
        LiveContext.getPayForSingingBusiness().getPayGift(roomInfo.strRoomId, WeakReference(payGiftCallback))
    }

    /**
     * Fills the prompt with songName and wires the pay button.
     */
    private fun initViews() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[234].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16275).isSupported) {
            return
        }
        payTextView = findViewById<TextView>(R.id.fans_pay_text)
        payTextView?.text = GlobalRuntime.getResources3().getString(R.string.fans_pay_text, songName)
        giftImageView = findViewById<AsyncImageView>(R.id.fans_request_pay_gift)
        coinsTextView = findViewById<TextView>(R.id.fans_request_pay_coins)
        payButton = findViewById<AppAutoButton>(R.id.fans_request_pay_button)
        payButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val switches7 = SwordSwitches.switches7
                if (switches7 != null && ((switches7[201].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(view, this, 16010).isSupported) {
                    return
                }
                LiveContext.getHelper().reporter.report(LiveReporter.ReportKeys.FANS_REQUEST_PAY_CLICK)
                // A null gift means the pay-gift query has not succeeded yet. The click is only
                // logged and the button stays enabled.
                if (giftInfo == null) {
                    LogUtil.d("FansRequestPayDialog", "GiftInfo is null")
                } else {
                    // Disabling first blocks repeat clicks while the balance query and order are
                    // in flight.
                    payButton?.isEnabled = false
                    LogUtil.d("FansRequestPayDialog", "SendGiftButtonClick")
                    showRingDialog(ringListener)
                }
            }
        })
    }

    private fun setGiftInfo(giftInfo: Gift.GiftInfo?) {
        this.giftInfo = giftInfo
    }

    /**
     * Compares the last received balance with the gift price. For example, a balance of 50 against
     * a price of 100 triggers a recharge and returns false, while a balance of 100 passes, since
     * only strictly lower fails. It returns false with no prompt when giftInfo is null.
     */
    private fun hasEnoughBalance(): Boolean {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[239].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 16319)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val giftInfo = giftInfo ?: return false
        val balance = this.balance
        if (balance < giftInfo.price) {
            promptRecharge(giftInfo.giftId.toLong(), giftInfo.price)
            return false
        }
        return true
    }

    /**
     * Moves the recharge flow to the UI thread, because it opens UI and touches the button.
     */
    private fun promptRecharge(giftId: Long, diffBalance: Int) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[240].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(giftId, diffBalance), this, 16327).isSupported) {
            return
        }
        ThreadUtils.runOnUiThread { resumeRecharge(this@FansRequestPayDialog, giftId, diffBalance) }
    }

    /**
     * The gift service calls this when the order could not be placed. It only logs and re-enables
     * the button, leaving the dialog open.
     */
    @Override
    override fun sendErrorMessage(errMsg: String?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[235].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 16286).isSupported) {
            return
        }
        LogUtil.d("FansRequestPayDialog", "setGiftPlaceOrder onerror errMsg = $errMsg")
        ThreadUtils.runOnUiThread { enablePayButton(this) }
    }

    /**
     * Receives the gift-order result. A non-zero errCode, or missing both consumeId and strSig,
     * counts as failure. Otherwise the first consume item is wrapped in a voucher and sent to
     * payForAddSong, whose reply goes to addTelneNor.
     */
    @Override
    override fun showConsume(
        bi: ConsumeInfo?,
        show: ShowInfo?,
        requestMessage: String?,
        consumeId: String?,
        strSig: String?,
        failMsg: String?,
        sendData: GiftSendData?,
        giftItem: GiftItem?,
        extraInfo: String?,
        errCode: Int
    ) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[236].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    bi,
                    show,
                    requestMessage,
                    consumeId,
                    strSig,
                    failMsg,
                    sendData,
                    giftItem,
                    extraInfo,
                    errCode
                ), this, 16292
            ).isSupported
        ) {
            return
        }
        LogUtil.d("FansRequestPayDialog", "setGiftPlaceOrder success errCode: $errCode  consumeId: $consumeId  strSig: ${if (strSig == null) "null" else "***"}")
        // For example, errCode 0 with a consumeId but a null strSig still continues; only both
        // being null fails.
        if (errCode != 0 || (consumeId == null && strSig == null)) {
            LogUtil.d("FansRequestPayDialog", "setGiftPlaceOrder null")
            ToastUtils.showFailToast(failMsg, GlobalRuntime.getResources3().getString(R.string.send_gift_fail))
            ThreadUtils.runOnUiThread { enablePayButton(this) }
            return
        }
        // If bi is null or its consume list is empty, no add-song request is sent.
        bi?.let { consumeInfo ->
            val value = if (consumeInfo.vctConsumeItem.size > 0) consumeInfo.vctConsumeItem[0] else return@let
            val midasInfo = ServiceLocator.getInstance().getService(LoginApi::class.java).getGiftMidasInfo("musicstardiamond.kg.android.onlivegiftview.1")
            // The voucher carries the consume id, the signature, midas info for the same pay scene
            // string used elsewhere, and the gift id, count and message from the first consume
            // item.
            val voucher = PayForSinging.Voucher.newBuilder().setUid(AccountFacade.instance.lastLoginTime).setCosumeId(consumeId).setSig(strSig).setMidasInfo(midasInfo).setConsumeInfo(
                Gift.ConsumeInfo.newBuilder()
                    .setGiftId(value.uGiftId.toInt())
                    .setNum(value.uNum.toInt())
                    .setMsg(consumeInfo.strMsg)).build()
            val roomInfo = LiveContext.getLiveController().roomInfo
            LogUtil.d("FansRequestPayDialog", "payForAddSong uid = ${AccountFacade.instance.lastLoginTime} ;consumeId = $consumeId ;strSig = ${if (strSig == null) "null" else "***"}")
            LiveContext.getPayForSingingBusiness().payForAddSong(roomInfo.strRoomId, roomInfo.strShowId, songMid, voucher, WeakReference<ProtobufResponseHandler<PayForSingingOuterClass.AddSongRsp>>(addTelneNor))
        }
    }

    /**
     * Maps known codes to local strings; any other code shows the server's errMsg as is.
     */
    private fun showErrorToast(errCode: Int, errMsg: String?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[235].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(errCode, errMsg), this, 16282).isSupported) {
            return
        }
        // 12101: QQ login not supported for paid requests, 12102: client version not supported
        when (errCode) {
            12101 -> ToastUtils.showToast(GlobalRuntime.getResources3().getString(R.string.super_win_qq_tips))
            12102 -> ToastUtils.showToast(GlobalRuntime.getAppContext().resources.getString(R.string.pay_to_sing_version_support_error))
            else -> ToastUtils.showToast(errMsg)
        }
    }

    /**
     * Builds the recharge pop-layer URL with the amounts appended as query fields, and passes the
     * same values in GiftPayData. For example, roomId 4, totalDiamond 100, presenterUid 7 and
     * balance 50 append "&str3=4&str5=100&str1=7&int1=50".
     */
    private fun goToRecharge(roomId: Int, presenterUid: Long, totalDiamond: Int, balance: Long) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[241].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(roomId, presenterUid, totalDiamond, balance), this, 16335).isSupported) {
            return
        }
        LogUtil.d("FansRequestPayDialog", "go to recharge")
        val url = EvvivoUrlConfig.getKCountPopLayerUrl(
            "musicstardiamond.kg.android.onlivegiftview.1",
            4399, true
        ) + "&str3=$roomId&str5=$totalDiamond&str1=$presenterUid&int1=$balance"
        val data = GiftPayData(
            roomId,
            totalDiamond,
            presenterUid,
            balance,
            "musicstardiamond.kg.android.onlivegiftview.1",
            4399
        )
        // Both the service lookup and the instance are null-checked, so if the share service is
        // absent nothing opens.
        ServiceLocator.getInstance()?.getService(ShareResultService::class.java)?.shareByChannel(context as Activity, data, url)
    }

    /**
     * Starts the balance query. The result arrives later on the listener's setRing or
     * sendErrorMessage.
     */
    private fun showRingDialog(listener: RingView) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[237].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 16302).isSupported) {
            return
        }
        (ServiceLocator2.getService(QuadeLioView::class) as QuadeLioView).notifyGiftResult(
            WeakReference(listener),
            "musicstardiamond.kg.android.onlivegiftview.1"
        )
    }

    /**
     * Orders exactly one unit of the current gift, without using the backpack, for the current
     * show and room. The result comes back through showConsume on this dialog. It does nothing
     * when giftInfo is null.
     */
    private fun placeGiftOrder() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && ((switches7[238].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16306).isSupported) {
            return
        }
        val roomInfo = LiveContext.getLiveController().roomInfo
        val uid = AccountFacade.instance.lastLoginTime
        val giftInfo = giftInfo
        if (giftInfo != null) {
            // The count is fixed at 1, so a gift id of 101 becomes ConsumeItem(101, 1).
            val consumeItem = ConsumeItem(giftInfo.giftId.toLong(), 1L)
            val consumeInfo = ConsumeInfo()
            val vctConsumeItem = ArrayList<ConsumeItem>()
            consumeInfo.vctConsumeItem = vctConsumeItem
            vctConsumeItem.add(consumeItem)
            consumeInfo.uUseBackpack = 0L
            val showInfo = ShowInfo(roomInfo.strShowId, roomInfo.strRoomId)
            LogUtil.d("FansRequestPayDialog", "placeGiftOrder ringnum = $balance ; giftprice = ${this.giftInfo?.price}")
            (ServiceLocator2.getService(QuadeLioView::class) as QuadeLioView).showGiftBroadcast(
                WeakReference<ConsumeView?>(this),
                uid, consumeInfo, showInfo, null, 0, null, null
            )
        }
    }

    /**
     * Inner class so that it can read and write the dialog's balance and giftInfo and call its
     * order methods.
     */
    inner class RingListener : RingView {
        override fun setRing(
            code: Int,
            msg: String?,
            rsp: QueryRsp?
        ) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[201].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(code, msg, rsp), this, 16015).isSupported) {
                return
            }
            LogUtil.d("FansRequestPayDialog", "setRing")
            // A non-zero code or an empty reply ends the attempt and only re-enables the button.
            if (code != 0 || rsp == null) {
                ThreadUtils.runOnUiThread { enablePayButton(this@FansRequestPayDialog) }
                return
            }
            LogUtil.d("FansRequestPayDialog", "setRing | ringnum=${rsp.num}")
            // Stored before the check, because hasEnoughBalance and the recharge path read the
            // field rather than a parameter.
            balance = rsp.num.toLong()
            if (hasEnoughBalance()) {
                placeGiftOrder()
            }
        }

        /**
         * When the balance query reports an error, this path goes straight to placeGiftOrder
         * without a balance check.
         */
        override fun sendErrorMessage(errMsg: String?) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[200].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 16007).isSupported) {
                return
            }
            LogUtil.d("FansRequestPayDialog", "RingListener sendErrorMessage")
            placeGiftOrder()
        }
    }

    companion object {
        /**
         * Opens the recharge page with the gift's id and price and the last known balance. It
         * re-enables the button so the user can pay again after recharging.
         */
        private fun resumeRecharge(dialog: FansRequestPayDialog, giftId: Long, diffBalance: Int) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[243].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(dialog, giftId, diffBalance), null, 16352).isSupported) {
                return
            }
            dialog.goToRecharge(
                4,
                giftId,
                diffBalance,
                dialog.balance
            )
            dialog.payButton?.isEnabled = true
        }

        /**
         * Shared by the failure paths; it is always posted to the UI thread before it runs.
         */
        private fun enablePayButton(dialog: FansRequestPayDialog) {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && ((switches7[243].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(dialog, null, 16347).isSupported) {
                return
            }
            dialog.payButton?.isEnabled = true
        }
    }
}
