package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import meltezo.BuyKTVRoomVoucherReq
import meltezo.ConsumeInfo

/**
 * Buys the KTV room voucher (request type 1847) for the order that FlowerOrderRequest placed: the
 * order's consume id and signature, where it was paid from and the scene, and the room the tip goes
 * to. PartyCreateBusiness answers its listener with the reply's result and tips.
 */
class KtvRoomOrderRequest @JvmOverloads constructor(
    listener: WeakReference<OrderListener>,
    uid: Long,
    consumeInfo: ConsumeInfo?,
    consumeId: String?,
    sig: String?,
    from: Long,
    sRefer: Short,
    roomId: String? = null,
) : Request(CMD, 1847) {

    @JvmField
    val listener: WeakReference<OrderListener> = listener

    init {
        setErrorListener(WeakReference(listener.get()))
        req = BuyKTVRoomVoucherReq(uid, consumeInfo, consumeId ?: "", sig ?: "", null, from, sRefer, roomId ?: "")
    }

    interface OrderListener : ErrorListener {
        fun onPayResult(resultCode: Long, tips: String?)
    }

    companion object {
        const val CMD = "flower.buy_ktv_room_voucher"
    }
}
