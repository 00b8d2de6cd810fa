/*
 * Bridges the request-sender contract to NetworkCase: sendRequest builds a case for the command,
 * subscribes with the request, and routes the outcome through the two companion helpers. Each
 * helper logs and then invokes the caller's callback once with a Result. On success it carries the
 * response with zero codes and an empty message; on failure it carries null plus error codes and a
 * message.
 */
package app.live.pk2

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.live_union_mic.mic.data.Result
import com.lordaren.rif.service.network.NetworkCase
import com.lordaren.rif.service.network.NetworkError
import mic.contract.RequestSender

class LinkPKNetworkProvider : RequestSender {

    override fun <Req : JceStruct, Rsp : JceStruct> sendRequest(
        cmd: String,
        req: Req,
        callback: (Result<Rsp>) -> Unit
    ) {
        NetworkCase<Req, Rsp>(cmd).create(req)
            .subscribe({ rsp -> onResponse(callback, rsp) },
                { e -> onError(callback, e) })
    }

    companion object {

        @JvmStatic
        fun <Rsp : JceStruct>onResponse(callback: (Result<Rsp>) -> Unit, rsp: Rsp) {
            LogUtil.i("LinkPKNetworkProvider", "[call] LinkPKCase - rsp:$rsp ")
            callback(Result(rsp, 0, 0, ""))
        }

        @JvmStatic
        fun <Rsp : JceStruct>onError(callback: (Result<Rsp>) -> Unit, e: Throwable) {
            LogUtil.i("LinkPKNetworkProvider", "[call] LinkPKCase - err:$e ")
            // Errors that are not a NetworkError fall back to -1 for both codes and an empty
            // message.
            var networkError = e as? NetworkError
            callback(
                Result(
                    null,
                    networkError?.wnsCode ?: -1,
                    networkError?.bizCode ?: -1,
                    networkError?.msg ?: ""
                )
            )
        }
    }

}
