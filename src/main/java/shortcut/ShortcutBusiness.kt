package shortcut

import com.lordaren.module.network.core.NetClientHolder
import com.tencent.component.utils.LogUtil
import net.ResponseCallback
import ralvibex.GetCommentShortcutsReq
import ralvibex.GetCommentShortcutsRsp
import ralvibex.ShortcutsInfo

/**
 * Fetches the chat input's quick-message shortcuts of one view position from the server; the
 * callback gets them on success (the network thread), nothing on failure. Built with a position,
 * it asks at once.
 */
class ShortcutBusiness(private val callback: (List<ShortcutsInfo>) -> Unit) {

    constructor(viewPos: Int, callback: (List<ShortcutsInfo>) -> Unit) : this(callback) {
        request(viewPos)
    }

    fun request(viewPos: Int) {
        NetClientHolder.getClient().request(CMD, GetCommentShortcutsReq(viewPos))
            .enqueue(object : ResponseCallback<GetCommentShortcutsReq, GetCommentShortcutsRsp> {
                override fun onReply(req: GetCommentShortcutsReq?, rsp: GetCommentShortcutsRsp?, traceId: String?) {
                    callback(rsp?.vecShortcutsInfo ?: emptyList())
                }

                override fun onError(req: GetCommentShortcutsReq?, rsp: GetCommentShortcutsRsp?, code: Int, message: String?) {
                    LogUtil.e(TAG, "get shortcuts of view $viewPos failed: $code $message")
                }
            })
    }

    private companion object {
        const val TAG = "ShortcutBusiness"
        const val CMD = "room.get_comment_shortcuts"
    }
}
