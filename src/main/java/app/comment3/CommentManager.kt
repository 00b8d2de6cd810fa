/*
 * Sends two kinds of comment requests (judge tracking and comment-right queries) through the
 * shared network sender, registering itself as the listener for every reply. When no network is
 * available, nothing is sent and the caller's listener gets the localized no-network message
 * instead. onReply checks the request's runtime type to choose the response type and the callback,
 * while onError forwards errMsg through the request's errorListener. One lazily created instance
 * is shared by all callers.
 */
package app.comment3

import comment.callback.JudgeCommentListener
import comment.callback.QueryCommentRightListener
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.belrinor.singpal.R
import app.ralroza.switches.NetworkUtil
import bratarel.GetCommentRightRsp
import bratarel.TrackCommentRsp
import app.comment4.CommentRightRequest
import app.comment4.TrackCommentRequest
import app.audio.GlobalRuntime
import java.lang.ref.WeakReference

class CommentManager : RequestListener2 {

    companion object {

        /**
         * Double-checked creation: the outer check skips locking once the instance exists, and the
         * inner check under the class lock stops two threads that both passed the outer check from
         * creating two instances.
         */
        fun getInstance(): CommentManager {
            if (!::mInstance.isInitialized) {
                synchronized(CommentManager::class.java) {
                    if (!::mInstance.isInitialized) {
                        mInstance = CommentManager()
                    }
                }
            }
            return mInstance
        }

        /**
         * Unset until getInstance first assigns it, and reading a lateinit property before that
         * throws.
         */
        private lateinit var mInstance: CommentManager
    }

    fun getNoNetworkMessage(): String {
        return GlobalRuntime.getResources().getString(R.string.app_no_network)
    }

    /**
     * The listener rides inside TrackCommentRequest so onReply can reach it; with a null listener
     * and no network, the failure is dropped silently.
     */
    fun requestJudge(listener: JudgeCommentListener?, mid: String?, commentType: Int) {
        if (NetworkUtil.isNetworkAvailable()) {
            val request = TrackCommentRequest(listener, mid, commentType)
            KaraokeProvider.getNetworkSender().send(request, this)
        } else {
            if (listener != null) {
                listener.sendErrorMessage(getNoNetworkMessage())
            }
        }
    }

    /**
     * The listener is held weakly, so if its owner has been collected, neither the reply nor the
     * no-network message reaches anyone.
     */
    fun queryCommentRight(listener: WeakReference<QueryCommentRightListener>, currentMid: String?) {
        if (NetworkUtil.isNetworkAvailable()) {
            val request = CommentRightRequest(listener, currentMid)
            KaraokeProvider.getNetworkSender().send(request, this)
        } else {
            val realListener = listener.get()
            realListener?.sendErrorMessage(getNoNetworkMessage())
        }
    }

    /**
     * Returns true for every error, even a null request; errorListener is a weak reference, so a
     * collected listener is skipped.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        if (request != null) {
            val listener = request.errorListener
            if (listener != null) {
                val realListener = listener.get()
                realListener?.sendErrorMessage(errMsg)
            }
        }
        return true
    }

    /**
     * Returns true only for the two request types this class sends; any other request gets false.
     * The response is force-unwrapped and busiRsp is cast unchecked, so a null response or another
     * busiRsp type throws here.
     */
    override fun onReply(request: Request?, response: Response?): Boolean {
        if (request is TrackCommentRequest) {
            val rsp = response!!.busiRsp as TrackCommentRsp
            val listener = request.listener

            // commentType is read back from the request so the listener learns which judge type
            // finished.
            listener?.onJudgeFinish(rsp, request.commentType)
            return true
        } else if (request is CommentRightRequest) {
            val rsp = response!!.busiRsp as GetCommentRightRsp
            val listener = request.listener

            listener.get()?.onQueryFinish(rsp)
            return true
        }
        return false
    }
}
