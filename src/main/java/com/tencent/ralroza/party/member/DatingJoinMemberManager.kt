/*
 * Runs the flow that makes the current user a member of a party room, paying the room's coin price
 * first when it is above zero. onHandleAddToMember records the request in fields and either asks
 * for confirmation and places an order, or sets the member right at once. The order result leads
 * to a payment request, and a successful payment leads to startSetMember. If setting the right
 * fails with unsetCode, the room price is fetched again and the flow restarts once. Each outcome
 * reaches the caller's StepCallback through onCallbackSuccess or onCallbackFailed, which also
 * clear the addProcessing guard.
 */
package com.tencent.ralroza.party.member

import app.account.AccountFacade
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Window
import app.callback9.StepCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.gift2.GiftPayData
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.business.listener.BusinessNormalListener
import ktv.party.PartyCreateBusiness
import zenriza.FriendKtvInfoReq
import zenriza.FriendKtvInfoRsp
import meltezo.ConsumeInfo
import meltezo.ConsumeItem
import meltezo.PlaceOrderRsp
import meltezo.ShowInfo
import ralvibex.SetRightReq
import ralvibex.SetRightRsp
import app.ktv.request.FlowerOrderRequest
import app.ktv.request.KtvRoomOrderRequest
import app.privorix.QuariDorBusiness
import app.audio.GlobalRuntime
import service.ServiceLocator
import app.share.api.ShareResultService
import app.url.EvvivoUrlConfig

/**
 * Holds the state of one join attempt at a time, so the fields below are overwritten by each
 * accepted onHandleAddToMember call and read by the listeners that follow.
 */
class DatingJoinMemberManager {

    /**
     * Held weakly, so if the caller is collected the step and error calls are skipped without
     * notice.
     */
    private var callbackRef: WeakReference<StepCallback>? = null

    private var roomId: String? = null

    private var showId: String? = null //演唱ID

    /**
     * Must be positive whenever a coin price is due, because it becomes the item id of the placed
     * order.
     */
    private var giftId: Long = 0 //礼物ID

    /**
     * Passed back through onStepChanged, sent with every join report and mapped to the source code
     * by getFromCode.
     */
    private var scene: Int = 0

    /**
     * Compared with the set-right error code to detect the case the comment describes, which
     * starts one price re-query instead of failing.
     */
    private val unsetCode =
        -23417 //已经设置成房间成员，无需再购买抠币

    /**
     * A one-shot guard: it is set back to false before the re-query, so a second unsetCode error
     * in the same attempt is reported as a failure rather than looping.
     */
    @Volatile
    private var autoRefresh: Boolean = true //处理成为成员后的自动检测

    /**
     * While true, any new onHandleAddToMember call is rejected with step 1, so two payments cannot
     * overlap.
     */
    @Volatile
    private var addProcessing = false

    private val orderManager = PartyCreateBusiness()

    /**
     * Receives the order result (step 3); a success moves on to payment using the consume id and
     * signature from the response.
     */
    private val orderListener = object : FlowerOrderRequest.PlaceOrderListener {
        override fun onPlaceOrderResult(
            placeOrderRsp: PlaceOrderRsp?,
            consumeInfo: ConsumeInfo?,
            resultCode: Int?,
            resultMsg: String?
        ) {
            // A null resultCode is also not 0, so it is treated as a failure.
            if (resultCode != 0) {
                onCallbackFailed(resultCode, 3, resultMsg)
                LogUtil.i(
                    TAG,
                    "quariDorOrderListener onQuariDorOrder resultCode=$resultCode  resultMsg: $resultMsg"
                )
            } else {
                LogUtil.i(TAG, "quariDorOrderListener onQuariDorOrder Success")
                handleRoomPay(consumeInfo, placeOrderRsp?.strConsumeId, placeOrderRsp?.strSig)
            }
        }

        override fun sendErrorMessage(resultMsg: String?) {
            LogUtil.e(TAG, "quariDorOrderListener sendErrorMessage resultMsg: $resultMsg")
            onCallbackFailed(-1, 3, resultMsg)
        }
    }

    /**
     * Receives the payment result (step 4) and passes the code on to handlePayResult.
     */
    private val payListener = object : KtvRoomOrderRequest.OrderListener {
        override fun onPayResult(resultCode: Long, tips: String?) {
            LogUtil.i(TAG, "datingMemberPayListener onQuariDorPay resultCode=$resultCode  strTips=$tips")
            // Narrowed to Int so the when in handlePayResult can match it against 0, 1 and 3.
            handlePayResult(resultCode.toInt(), tips)
        }

        override fun sendErrorMessage(strErrMsg: String?) {
            LogUtil.e(TAG, "datingMemberPayListener sendErrorMessage errMsg=$strErrMsg")
            onCallbackFailed(-1, 4, strErrMsg)
        }
    }

    private val addMemberCallback: BusinessNormalListener<SetRightRsp, SetRightReq> =
        object : BusinessNormalListener<SetRightRsp, SetRightReq>() {
            override fun onSuccess(
                response: SetRightRsp,
                request: SetRightReq,
                errMsg: String?
            ) {
                LogUtil.i(
                    "BusinessNormalListener",
                    "mAddMemberRespCallback onSuccess response.strRoomId: ${response.strRoomId} rightMask: ${response.lRightMask}"
                )
                onCallbackSuccess()
            }

            override fun onError(code: Int, errMsg: String?) {
                super.onError(code, errMsg)
                LogUtil.e("BusinessNormalListener", "mAddMemberRespCallback ->code: $code  errMsg: $errMsg")
                // Only the first unsetCode error of an attempt re-queries the room price; any
                // other code, or a repeat, fails at step 5.
                if (code == unsetCode && autoRefresh) { //已经是房间成员
                    autoRefresh = false
                    queryRoomMemberKbCount()
                } else { //其他错误
                    onCallbackFailed(code, 5, errMsg)
                }
            }
        }

    private val roomInfoCallback =
        object : BusinessNormalListener<FriendKtvInfoRsp, FriendKtvInfoReq>() {
            override fun onSuccess(
                response: FriendKtvInfoRsp,
                request: FriendKtvInfoReq,
                errMsg: String?
            ) {
                LogUtil.i(
                    "BusinessNormalListener",
                    "mRoomInfoListener onSuccess oldKbCont: ${QuariDorEventDispatcher.getInstance()?.dataManager?.roomInfo?.uMemberNeedKbNum}  memberCount: ${response.stKtvRoomInfo.uMemberNeedKbNum}"
                )
                QuariDorEventDispatcher.getInstance()?.dataManager?.roomInfo?.uMemberNeedKbNum =
                    response.stKtvRoomInfo.uMemberNeedKbNum
                // Must be cleared before calling onHandleAddToMember again, or its guard would
                // reject the retry with step 1.
                addProcessing = false
                // Passing true for autoRefresh leaves the field false. For example, if the server
                // now reports 0 coins, startSetMember runs directly, and a second unsetCode error
                // then fails instead of querying again.
                onHandleAddToMember(
                    scene,
                    roomId,
                    showId,
                    response.stKtvRoomInfo.uMemberNeedKbNum.toInt(),
                    giftId,
                    callbackRef,
                    true
                )
            }

            override fun onError(code: Int, errMsg: String?, request: FriendKtvInfoReq?) {
                LogUtil.i("BusinessNormalListener", "mRoomInfoListener onError errCode=$code errMsg=$errMsg")
                onCallbackFailed(code, 6, errMsg)
            }
        }

    /**
     * Maps scene 1 to "6", 2 to "7", 3 to "3" and 4 to "5"; any other scene falls back to "6".
     */
    private fun getFromCode(): String {
        var from = "6"
        when (scene) {
            1 -> from = "6"
            2 -> from = "7"
            3 -> from = "3"
            4 -> from = "5"
        }
        return from
    }

    private fun onCallbackSuccess() {
        // Launched on the main dispatcher so the callback, the reset of addProcessing and the
        // toast all run on the main thread, whichever thread reports success.
        GlobalScope.launch(Dispatchers.Main) {
            KaraokeProvider.getReporter().quariDorReporter.reportJoinMember(true, scene)
            callbackRef?.get()?.onStepChanged(scene)
            addProcessing = false
            ToastUtils.showShort(
                GlobalRuntime.getContext().getString(R.string.tip_join_party_member_success)
            )
        }
    }

    private fun onCallbackFailed(errCode: Int?, step: Int, errMsg: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            callbackRef?.get()?.onError(errCode, step, errMsg)
            addProcessing = false
            // Empty messages and step 1 errors never produce a toast; the caller still gets
            // onError.
            if (!TextUtils.isEmpty(errMsg) && step != 1) {
                ToastUtils.showShort(errMsg.orEmpty())
            }
            KaraokeProvider.getReporter().quariDorReporter.reportJoinMember(false, scene)
        }
    }

    /**
     * Second payment stage: the consume id and signature from the placed order are sent back with
     * the same consume info to settle the order.
     */
    private fun handleRoomPay(consumeInfo: ConsumeInfo?, consumeId: String?, sig: String?) {
        LogUtil.d(TAG, "handleRoomPay strConsumeId=$consumeId strSig=$sig")
        orderManager.createKtvRoomOrderWithTip(
            WeakReference(payListener),
            AccountFacade.instance.lastLoginTime,
            consumeInfo,
            consumeId,
            sig,
            16L,
            3,
            roomId
        )
    }

    // 会员充值弹窗
    private fun handleRechargePage() {
        LogUtil.i(TAG, "handleRechargePage url")
        // The recharge page opens only when a top activity exists; otherwise nothing happens here.
        val topActivity = ActivityUtil.getTopActivity()
        if (topActivity != null) {
            var strUrl = EvvivoUrlConfig.getKCountPopLayerUrl(
                "musicstardiamond.kg.android.mine.1",
                6599,
                true
            )
            // The extra query parameter is appended after the configured URL is built.
            strUrl = "$strUrl&str3=12"
            val giftPayData = GiftPayData(
                12,
                null,
                null,
                null,
                "musicstardiamond.kg.android.mine.1",
                6599
            )
            ServiceLocator.getInstance()?.get(ShareResultService::class.java)
                ?.shareByChannel(topActivity, giftPayData, strUrl)
        }
    }

    //支付结果处理
    private fun handlePayResult(resultCode: Int?, resultMsg: String?) {
        // Code 0 continues to setting the member right; codes 1, 3 and any other value end the
        // flow at step 4.
        LogUtil.i(TAG, "handlePayResult resultCode=$resultCode resultMsg=$resultMsg")
        when (resultCode) {
            0 -> {
                LogUtil.i(TAG, "handlePayResult Success")
                //成为成员后房间的最新抠币值
                QuariDorEventDispatcher.getInstance()?.dataManager?.roomInfo?.uMemberNeedKbNum = 0L
                //开始成为成员
                startSetMember()
            }
            // Code 1 opens the recharge page when a live activity is on top. Either way the flow
            // fails at step 4.
            1 -> {
                if (ActivityUtil.getTopActivity()?.isFinishing == false) {
                    handleRechargePage()
                    onCallbackFailed(resultCode, 4, resultMsg)
                } else {
                    LogUtil.i(TAG, "handlePayResult _BALANCE_NOT_ENOUGH activity == null")
                    onCallbackFailed(resultCode, 4, resultMsg)
                }
            }
            3 -> {
                // The login dialog is posted to the main thread, while the failure is reported
                // right away without waiting for the user's answer.
                GlobalScope.launch(Dispatchers.Main) {
                    showLoginDialog(resultMsg)
                }
                onCallbackFailed(resultCode, 4, resultMsg)
            }
            else -> onCallbackFailed(resultCode, 4, resultMsg) //其他错误
        }
    }

    //开始成为成员
    private fun startSetMember() {
        // The login value from AccountFacade is passed and logged as the uid for the right
        // request.
        val uidLoginTime = AccountFacade.instance.lastLoginTime
        val String = getFromCode()
        LogUtil.i(
            TAG,
            "开始设置成Member!!!! uid: $uidLoginTime  roomId: $roomId scene: $scene  strFrom: $String"
        )
        // The listener is passed weakly, but it stays alive because this manager holds it in a
        // field.
        QuariDorBusiness.setRightWithName(
            roomId,
            uidLoginTime,
            32768L,
            0,
            0,
            String,
            WeakReference(addMemberCallback)
        )
    }

    //查询房间应付抠币，判断是否可以直接设置房间成员
    private fun queryRoomMemberKbCount() {
        LogUtil.i(
            TAG,
            "queryRoomInfoMemberKbCount!!!! uMemberNeedKbNum: ${QuariDorEventDispatcher.getInstance()?.dataManager?.roomInfo?.uMemberNeedKbNum}"
        )
        // Re-reads the price using the cached room info from the dispatcher; without cached info
        // the flow fails at step 6.
        QuariDorEventDispatcher.getInstance()?.dataManager?.roomInfo?.let {
            QuariDorBusiness.getFriendKtvInfo(
                it.strRoomId,
                it.strShowId,
                it.stOwnerInfo?.uid,
                it.strEnterRoomPassword,
                0,
                0,
                WeakReference(roomInfoCallback)
            )
        } ?: onCallbackFailed(-1, 6, "queryRoomInfo roomInfo is null")
    }

    private fun showLoginDialog(strTips: String?) {
        val topActivity = ActivityUtil.getTopActivity()

        // Falls back to a stock re-login message when the server gives no tip.
        val msg = if (TextUtils.isEmpty(strTips)) {
            GlobalRuntime.getResources()
                .getString(com.belrinor.singpal.R.string.login_again_use_K)
        } else {
            strTips
        }
        // Without a top activity only a toast is shown, so no logout can be triggered from here.
        if (topActivity != null) {
            val builder = KaraCommonDialog.Builder(topActivity)
            builder.setMessage(msg)
            builder.setNegativeButton(R.string.cancel, null)
            builder.setPositiveButton(R.string.confirm, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // Confirming the dialog logs the account out through the login service.
                    openLogoutDialog(dialog, which)
                }
            })
            val singerListDialog: KaraCommonDialog = builder.create()
            singerListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            singerListDialog.show()
        } else {
            ToastUtils.showShort(msg)
        }
    }

    /**
     * Public entry point. needKbCount is the coin price to pay first, and autoRefresh is true only
     * for the internal retry from roomInfoCallback.
     */
    fun onHandleAddToMember(
        scene: Int,
        roomId: String?,
        showId: String?,
        needKbCount: Int,
        giftId: Long,
        callbackRef: WeakReference<StepCallback>?,
        autoRefresh: Boolean = false
    ) {

        LogUtil.i(
            TAG,
            "onHandleAddToMember scene: $scene roomId: $roomId  uid: ${AccountFacade.instance.lastLoginTime} " +
                    "mNeedKbCount: $needKbCount  giftId: $giftId mAddProcessing: $addProcessing  showId: $showId"
        )
        // Rejects overlapping attempts before any field is overwritten, so the running attempt
        // keeps its own state.
        if (addProcessing) {
            callbackRef?.get()?.onError(-1, 1, "mAddProcessing is true!!!")
            return
        }
        this.scene = scene
        addProcessing = true
        this.roomId = roomId
        this.showId = showId
        this.giftId = giftId
        this.callbackRef = callbackRef
        // An external call resets the one-shot retry guard, while the internal retry keeps it
        // spent.
        if (!autoRefresh) {
            this.autoRefresh = true
        }

        // Validation failures report step 2; the guard flag is cleared by onCallbackFailed.
        if (TextUtils.isEmpty(roomId)) {
            onCallbackFailed(-1, 2, "roomId is empty!!!")
            return
        }
        if (needKbCount > 0 && this.giftId <= 0) {
            onCallbackFailed(-1, 2, "mGiftId <= 0 !!!")
            return
        }
        //购买抠币
        if (needKbCount > 0) {
            val activity = ActivityUtil.getTopActivity()
            // With no usable activity the attempt ends quietly: the guard is cleared but the
            // caller gets no callback.
            if (activity == null || activity.isFinishing) {
                LogUtil.i(TAG, "onHandleAddToMember activity == null || activity.isFinishing!!!!")
                addProcessing = false
                return
            }

            val msg =
                GlobalRuntime.getResources().getString(R.string.tip_cost_kb_to_join_member, needKbCount)
            // Cancel only clears the guard, and confirm places the order with the price shown in
            // the message.
            KaraCommonDialog.Builder(activity)
                .setMessage(msg)
                .setNegativeButton(R.string.party_manage_disband_btn_cancel) { dialog, which ->
                    onAddToMemberCancel(dialog, which)
                }
                .setPositiveButton(R.string.party_manage_disband_btn_sure) { dialog, which ->
                    onAddToMemberConfirm(needKbCount, showId, dialog, which)
                }.show()
        } else {
            // A price of zero or below skips payment and sets the member right directly.
            startSetMember()
        }
    }

    private fun onAddToMemberCancel(dialog: DialogInterface?, which: Int) {
        addProcessing = false
        LogUtil.i(TAG, "onHandleAddToMember KaraCommonDialog cancel!!!")
    }

    private fun onAddToMemberConfirm(
        needKbCount: Int,
        showId: String?,
        dialog: DialogInterface?,
        which: Int
    ) {
        LogUtil.i(TAG, "onHandleAddToMember KaraCommonDialog ok!!!")
        // Builds a single order item of needKbCount units of giftId; for example, a price of 50
        // gives ConsumeItem(giftId, 50).
        val oneItem = ConsumeItem(giftId, needKbCount.toLong())
        val consumeInfo = ConsumeInfo()
        consumeInfo.vctConsumeItem = ArrayList()
        consumeInfo.vctConsumeItem.add(oneItem)
        val showInfo = ShowInfo()
        showInfo.strRoomId = roomId
        showInfo.strShowId = showId
        //扣抠币
        orderManager.placeOrder(
            WeakReference(orderListener),
            AccountFacade.instance.lastLoginTime,
            consumeInfo,
            showInfo,
            3
        )
    }

    companion object {
        private const val TAG = "DatingMemberManager"

        /**
         * Does nothing when no activity is on top, so the logout runs only while the app has a
         * visible screen.
         */
        fun openLogoutDialog(dialog: DialogInterface?, which: Int) {
            if (ActivityUtil.getTopActivity() != null) {
                LogUtil.d(TAG, "openLogoutDialog performLogout")
                Modular.getLoginService().handleAccountLogout("quariDor")
            }
        }
    }
}
