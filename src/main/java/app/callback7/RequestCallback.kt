/*
 * Receives a request's JSON result with a success flag, or its error code and message.
 */
package app.callback7

import com.tencent.karaoke.common.network.sender.Request

public interface RequestCallback {
    public fun onResult(json: String?, success: Boolean)
    public fun onError(request: Request?, errCode: Int, msg: String?): Boolean
}
