package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import meltezo.BuyKTVRoomVoucherReq
import meltezo.ConsumeInfo

/**
 * Pays for a KTV room voucher (request type 1847, answered with BuyKTVRoomVoucherRsp): the order's
 * consume id and signature from FlowerOrderRequest's reply, where the payment comes from, and the
 * room it is for.
 */
class KtvRoomOrderRequest @JvmOverloads constructor(
    listener: WeakReference<OrderListener>,
    uid: Long,
    consumeInfo: ConsumeInfo?,
    consumeId: String?,
    sig: String?,
    from: Long,
    refer: Short,
    roomId: String? = null,
) : Request(CMD, 1847) {

    @JvmField
    val listener: WeakReference<OrderListener> = listener

    init {
        setErrorListener(WeakReference(listener.get()))
        req = BuyKTVRoomVoucherReq(uid, consumeInfo, consumeId, sig, null, from, refer, roomId)
    }

    interface OrderListener : ErrorListener {
        fun onPayResult(resultCode: Long, tips: String?)
    }

    companion object {
        const val CMD = "flower.buy_ktv_room_voucher"
    }
}
