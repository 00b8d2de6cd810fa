package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import meltezo.BuyKTVRoomVoucherReq
import meltezo.ConsumeInfo

/**
 * Buys a KTV room voucher (the party's paid join and create orders, request type 1847): the host
 * uid, the consume info with its id and signature, where it came from and its refer, and the room.
 */
class KtvRoomOrderRequest @JvmOverloads constructor(
    listener: WeakReference<OrderListener>?,
    uid: Long,
    consumeInfo: ConsumeInfo?,
    consumeId: String?,
    sig: String?,
    from: Long,
    sRefer: Short,
    roomId: String? = null
) : Request(CMD, 1847) {

    @JvmField
    var listener: WeakReference<OrderListener>? = listener

    init {
        setErrorListener(WeakReference(listener?.get()))
        req = BuyKTVRoomVoucherReq(uid, consumeInfo, consumeId ?: "", sig ?: "", null, from, sRefer, roomId ?: "")
    }

    interface OrderListener : ErrorListener {
        fun onPayResult(resultCode: Long, tips: String?)
    }

    companion object {
        const val CMD = "friend_ktv.buy_voucher"
    }
}
