/*
 * Handles the reply to an atmosphere purchase. Both outcomes report the order stored by
 * setPendingOrder through EvbeRoHub and then clear it; if no order was set, nothing is reported.
 * On success, it reloads the atmosphere list for the current bgm id after one second. Error code
 * -27131 takes a pay-listener path instead of the default error handling.
 */
package com.ralroza.party.business.top.atmosphere

import com.tencent.component.utils.LogUtil
import app.business.listener.BusinessNormalListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import party.gift.QuadeLioView
import service.ServiceLocator
import app.party2.EvbeRoHub
import zenriza.AtmosphereBuyReq
import zenriza.AtmosphereBuyRsp
import java.lang.ref.WeakReference

class BuyAtmosphereListener(val manager: AtmosphereTabManager, val callback: AtmosphereController) :
    BusinessNormalListener<AtmosphereBuyRsp, AtmosphereBuyReq>() {

    // 记录当前正在购买的订单信息
    @JvmField
    var pendingOrder: BaseAtmosphereInfo? = null

    override fun onSuccess(rsp: AtmosphereBuyRsp, req: AtmosphereBuyReq, msg: String?) {
        LogUtil.i("BusinessNormalListener", "buyAtmosphereListener onSuccess: ${rsp.uPlaceHold} ")
        
        // 购买成功上报
        pendingOrder?.let { order ->
            EvbeRoHub.reporter().reportAtmosphereBuy(
                order.uId,
                order.payInfo?.uPrice ?: 0L,
                when (order.type) {
                    // Maps order.type to the reporter's type code: 1 becomes 2, 2 becomes 3, 3
                    // becomes 1, and any other value becomes -1. The final argument 1 marks a
                    // successful purchase.
                    1 -> 2
                    2 -> 3
                    3 -> 1
                    else -> -1
                },
                1
            )
            // 清空记录
            pendingOrder = null
        }
        
        // Runs on the IO dispatcher after a one-second delay, so the callback thread is not
        // blocked. Passes forceRequestNet = true to the reload.
        GlobalScope.launch(Dispatchers.IO) {
            delay(1000L)
            manager.loadAtmosphereList(callback.getCurrentBgmId(), forceRequestNet = true)
        }
    }

    /**
     * Must be called before the purchase reply arrives, otherwise onSuccess and onError have no
     * order to report.
     */
    fun setPendingOrder(order: BaseAtmosphereInfo) {
        pendingOrder = order
    }

    override fun onError(code: Int, msg: String?) {
        LogUtil.i("BusinessNormalListener", "buyAtmosphereListener onError code: $code  msg: $msg")
        // Only this code passes the manager's pay listener to QuadeLioView and skips
        // super.onError. The report below then sends result 2, while every other code sends 3.
        if (code == -27131) {
            ServiceLocator.getInstance().getService(QuadeLioView::class.java).notifyGiftResult(
                WeakReference(AtmosphereTabManager.getPayListenerOf(manager)),
                "musicstardiamond.kg.android.other.1"
            )
        } else {
            super.onError(code, msg)
        }
        // 购买失败上报
        pendingOrder?.let { order ->
            EvbeRoHub.reporter().reportAtmosphereBuy(
                order.uId,
                order.payInfo?.uPrice ?: 0L,
                when (order.type) {
                    1 -> 2
                    2 -> 3
                    3 -> 1
                    else -> -1
                },
                if (code == -27131) 2 else 3
            )
            // 清空记录
            pendingOrder = null
        }
    }
}
