/*
 * Sends a JceStruct request by command name and returns a typed Result through a callback.
 */
package mic.contract

import com.qq.taf.jce.JceStruct
import com.lordaren.live_union_mic.mic.data.Result

interface RequestSender {
    fun <Req : JceStruct, Rsp : JceStruct> sendRequest(cmd: String, req: Req, callback: (Result<Rsp>) -> Unit)
    fun destroy() {

    }
}
