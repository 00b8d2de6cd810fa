package feeds.live.api

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import app.request2.BaseRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.NetResponse
import net.ResponseCallback

interface RequestApi {
    val request: BaseRequest

    /**
     * Returns a RequestApi, so lifecycle and dialog setup can be chained before a request.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner?): RequestApi

    fun attachDialog(dialog: Dialog?): RequestApi

    fun <Rsp> requestFlow(clazz: Class<Rsp>): Flow<NetResponse<Rsp>>

    // Other names of requestFlow that callers use.
    fun <Rsp> responseFlow(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> = requestFlow(clazz)

    fun <Rsp> toFlow(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> = requestFlow(clazz)

    fun <Rsp> asFlow(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> = requestFlow(clazz)

    fun <Rsp> response(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> = requestFlow(clazz)

    fun <Rsp> toResultFlow(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> = requestFlow(clazz)

    fun <Rsp> decode(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> = requestFlow(clazz)

    /** requestFlow, under the name the invite-song guide parses its answers by. */
    fun <Rsp> parseAs(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> = requestFlow(clazz)

    /** requestFlow, as the debug pay page's balance query reads its reply. */
    fun <Rsp> parse(clazz: Class<Rsp>): Flow<NetResponse<Rsp>> = requestFlow(clazz)

    /** The responses themselves, for callers that read the response and not its envelope. */
    fun <Rsp> responseAs(clazz: Class<Rsp>): Flow<Rsp> = requestFlow(clazz).map { it.response }

    /** responseAs, under the name the social game's back-to-chat call reads its reply by. */
    fun <Rsp> asProtobufResult(clazz: Class<Rsp>): Flow<Rsp> = responseAs(clazz)

    fun register(callback: ResponseCallback<*, *>?)

    /** register, under the name the topic list loaders call it: sends the request, the answer goes to callback. */
    fun enqueue(callback: ResponseCallback<*, *>?) = register(callback)

    fun cancel()
}
