/*
 * Sends a protobuf PbRequest and relays its outcome to a weakly held ProtobufResponseHandler. send
 * checks the network first. If it is up, the request goes to the network sender with the listener
 * object below, which forwards onError and onReply unchanged. If not, the handler's onError is
 * called at once with PartyRequest's no-network code. A null or collected handler drops every
 * result.
 */
package app.business.listener

import com.google.protobuf.GeneratedMessageV3
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import app.ralroza.switches.NetworkUtil
import pb.PbRequest
import net.alrotra.ProtobufResponseHandler
import app.audio.GlobalRuntime
import java.lang.ref.WeakReference

class RequestDispatcher<T : GeneratedMessageV3>(
    private val request: PbRequest,
    private val listener: WeakReference<ProtobufResponseHandler<T>>?
) {
    /**
     * Both callbacks return true after forwarding, unlike PartyRequest's ReplyCallback, which
     * returns false.
     */
    private val sender = object : RequestListener2 {
        override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[93].toInt() shr 1) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 29546)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // The request, code and message pass straight through, with no mapping of codes.
            listener?.get()?.onError(request, errCode, errMsg)
            return true
        }

        override fun onReply(request: Request?, response: Response?): Boolean {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[91].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 29534)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            listener?.get()?.onReply(request, response)
            return true
        }
    }

    fun send() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[92].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29538).isSupported
        ) {
            return
        }
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(request, sender)
        } else {
            // Passes the PbRequest itself as the request and reads the code from PartyRequest, so
            // both senders report the same no-network value.
            listener?.get()?.onError(
                request,
                PartyRequest.getNoNetworkCode(),
                GlobalRuntime.getResources().getString(R.string.app_no_network)
            )
        }
    }
}
