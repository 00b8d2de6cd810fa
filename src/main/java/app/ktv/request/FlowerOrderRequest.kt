/*
 * Sends a place-order request under the flower.order command and holds the caller's listener only
 * weakly. Results arrive through onPlaceOrderResult, where every argument may be null.
 */
package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import meltezo.ConsumeInfo
import meltezo.PlaceOrderReq
import meltezo.PlaceOrderRsp
import meltezo.ShowInfo

class FlowerOrderRequest(Listener: WeakReference<PlaceOrderListener>, uid: Long, consumeInfo: ConsumeInfo, showInfo: ShowInfo?, sRefer: Short) : Request(CMD, 1846) {

    var listener: WeakReference<PlaceOrderListener> = Listener
        private set

    init {
        // Wraps the same listener in a new weak reference; if the listener was already collected,
        // the error listener reference holds nothing.
        setErrorListener(WeakReference(listener.get()))
        req = PlaceOrderReq(
            uid,
            consumeInfo,
            showInfo,
            null,
            sRefer
        )
    }

    interface PlaceOrderListener : ErrorListener {
        fun onPlaceOrderResult(placeOrderRsp: PlaceOrderRsp?, consumeInfo: ConsumeInfo?, resultCode: Int?, resultMsg: String?)
    }

    companion object {
        const val CMD = "flower.order"
    }
}
