/*
 * Runs paid room creation in two steps: handleRoomOrder places an order for one gift and disables
 * the create button. When the order succeeds, its listener passes the consume info, consume id and
 * signature to handleRoomPay. handleRoomPay submits the room order, and the pay listener then acts
 * on the payment result code on the main thread. Any error at either step shows a toast and
 * enables the button again. Both listeners are passed as WeakReference, but the fields below hold
 * them strongly, so they stay reachable as long as this presenter is.
 */
package com.tencent.ralroza.party.friendktv.createnew.presenter

import app.account.AccountFacade
import ktv.party.PartyCreateBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.party.friendktv.createnew.RoomCreateData
import com.tencent.ralroza.party.friendktv.createnew.RoomCreateView
import com.lordaren.base.util.ToastUtils
import java.lang.ref.WeakReference
import meltezo.ConsumeInfo
import meltezo.ConsumeItem
import meltezo.PlaceOrderRsp
import app.ktv.request.KtvRoomOrderRequest
import app.ktv.request.FlowerOrderRequest
import app.crypto.MainThread2 as MainThread

class Paid4CreatePresenter(
    private val operateView: RoomCreateView,
    private val createRoomData: RoomCreateData,
    private val roomCreateDelegate: () -> Unit
) {
    /**
     * One business instance serves both the order call and the payment call.
     */
    private var payService = PartyCreateBusiness()

    /** 下单返回结果的监听 **/
    private val quariDorOrderListener = object : FlowerOrderRequest.PlaceOrderListener {
        override fun onPlaceOrderResult(
            placeOrderRsp: PlaceOrderRsp?,
            consumeInfo: ConsumeInfo?,
            resultCode: Int?,
            resultMsg: String?,
        ) {
            // resultCode is nullable, so a null code also takes the failure branch. The consume id
            // and signature are null-safe reads, so a null response forwards nulls to the payment
            // step.
            if (resultCode != 0) {
                // 下单失败直接返回
                sendErrorMessage(resultMsg)
            } else {
                // 下单成功去请求支付
                handleRoomPay(consumeInfo = consumeInfo, strConsumeId = placeOrderRsp?.strConsumeId, strSig = placeOrderRsp?.strSig)
            }

            LogUtil.d("KtvCreateFragment", "onQuariDorOrder resultCode=$resultCode")
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.d("KtvCreateFragment", "onQuariDorOrder errMsg=$errMsg")
            MainThread.runOnMain {
                ToastUtils.showShort(errMsg)
                operateView.setCreateBtnEnable(true)
            }
        }
    }

    /** 扣费返回结果的监听 **/
    private val quariDorPayListener = object : KtvRoomOrderRequest.OrderListener {
        override fun onPayResult(resultCode: Long, strTips: String?) {
            LogUtil.d("KtvCreateFragment", "onQuariDorPay resultCode=$resultCode strTips=$strTips")
            // The result is handled on the main thread because it touches views. The button is
            // enabled again after every payment result, success included.
            MainThread.runOnMain {
                // 根据支付结果处理创房
                handleCreateRoom(resultCode.toInt(), strTips)
                operateView.setCreateBtnEnable(true)
            }
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.d("KtvCreateFragment", "sendErrorMessage errMsg=$errMsg")
            MainThread.runOnMain {
                ToastUtils.showShort(errMsg)
                operateView.setCreateBtnEnable(true)
            }
        }
    }

    /**
     * 处理房间下单
     */
    fun handleRoomOrder() {
        // 1.增加组件信息
        val consumeItem = ConsumeItem(createRoomData.uGiftId, 1L)
        // The consumption list always holds exactly one item: the selected gift id with a count of
        // 1.
        val consumeInfo = ConsumeInfo()
        consumeInfo.vctConsumeItem = arrayListOf<ConsumeItem>().apply {
            add(consumeItem)
        }
        LogUtil.d("KtvCreateFragment", "handleRoomOrder uGiftId=${createRoomData.uGiftId}")

        // The button stays disabled from here until one of the listener callbacks enables it
        // again. This blocks repeat taps while the order is in flight.
        payService.placeOrder(
            WeakReference(quariDorOrderListener),
            AccountFacade.lastLoginTime,
            consumeInfo,
            null,
            3
        )
        // 按钮置灰
        operateView.setCreateBtnEnable(false)
    }

    /**
     * 处理创房结果
     */
    private fun handleCreateRoom(resultCode: Int?, resultMsg: String?) {
        LogUtil.d("KtvCreateFragment", "handleCreateRoom resultCode=$resultCode resultMsg=$resultMsg")
        // Only 0 triggers the creation delegate. A code of 1 shows the low-balance dialog, and 3
        // shows the logout dialog with the message. Any other code, for example 2, only shows a
        // toast.
        when (resultCode) {
            0 -> {
                roomCreateDelegate.invoke()
            }
            1 -> {
                operateView.showBalanceInsufficientDialog()
            }
            3 -> {
                operateView.showLogoutDialog(resultMsg)
            }
            else -> {
                ToastUtils.showShort(resultMsg)
            }
        }
    }

    /**
     * 处理房间付款
     */
    private fun handleRoomPay(consumeInfo: ConsumeInfo?, strConsumeId: String?, strSig: String?) {
        LogUtil.d("KtvCreateFragment", "handleRoomPay strConsumeId=$strConsumeId strSig=$strSig")
        // Forwards the consume id and signature returned by the order step, together with its
        // consume info.
        payService.createKtvRoomOrder(
            WeakReference(quariDorPayListener),
            AccountFacade.lastLoginTime,
            consumeInfo,
            strConsumeId,
            strSig,
            16L,
            3
        )
    }

    companion object
}
