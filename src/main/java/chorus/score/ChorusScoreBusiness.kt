/*
 * Fetches the chorus score record for one mike song ID and hands the result to a caller-supplied
 * listener. getChorusScore first checks the network, then builds a ChorusScoreRequest that carries
 * the listener and sends it with this object as the callback. The network sender later calls
 * onReply or onError with that same request, and both cast it back to reach the listener. The
 * object keeps no fields of its own, so the weak listener inside each request is the only state
 * that links a call to its reply. Each public method begins with a SwordProxy check that can
 * return the proxy's result instead of running the body.
 */
package chorus.score

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import app.ralroza.switches.NetworkUtil
import zenriza.FriendKtvGetSongScoreRecordRsp
import app.audio.GlobalRuntime

object ChorusScoreBusiness : RequestListener2 {
    private const val TAG = "ChorusScoreBusiness"

    /**
     * The listener is held weakly, so a receiver that has been collected is skipped without error;
     * a null listener still sends the request when online, but its reply reaches no one.
     */
    fun getChorusScore(mikeSongId: String, listener: WeakReference<ChorusScoreListener>?) {
        // When this switch bit is set and SwordProxy reports the call supported, the method
        // returns at once and none of the logic below runs.
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[26].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(mikeSongId, listener), this, 9811).isSupported
        ) {
            return
        }

        // With no network nothing is sent, and the localized no-network string goes to the
        // listener only if it is still alive.
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.d(TAG, "无网络")
            if (listener == null) {
                LogUtil.w(TAG, "null == listener")
            } else {
                val scoreListener = listener.get()
                if (scoreListener != null) {
                    scoreListener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network))
                } else {
                    LogUtil.w(TAG, "null == listener.get()")
                }
            }
            return
        }

        val request = ChorusScoreRequest(mikeSongId, listener)
        // Passing this as the callback routes the reply to onReply or onError below, each
        // receiving the request built on the line above.
        KaraokeProvider.getNetworkSender().sendRequest(request, this)
        LogUtil.d(TAG, "getChorusScore: mikeSongId = $mikeSongId")
    }

    /**
     * Always returns true after forwarding errMsg, and relies on every request routed here being a
     * ChorusScoreRequest, since the listener lives on it.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[31].toInt() shr 1 and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 9850).run {
                if (isSupported) {
                    return result as Boolean
                }
            }
        }

        LogUtil.d(TAG, "onError: errCode = $errCode, ErrMsg = $errMsg")
        val listener = (request as ChorusScoreRequest).listener
        listener?.get()?.sendErrorMessage(errMsg)

        return true
    }

    /**
     * Returns false for a null response, a non-zero resultCode, or a body of the wrong type, and
     * true only after onScoreLoaded has been called.
     */
    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[27].toInt() shr 4 and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 9821).run {
                if (isSupported) {
                    return result as Boolean
                }
            }
        }

        val chorusScoreRequest = request as ChorusScoreRequest
        if (null == response) {
            LogUtil.d(TAG, "onReply: response == null")

            if (null != chorusScoreRequest.listener?.get()) {
                chorusScoreRequest.listener?.get()?.sendErrorMessage("response is null!")
            }

            return false
        } else if (response.resultCode != 0) {
            LogUtil.d(TAG, "onReply: resultCode != 0")

            if (null != chorusScoreRequest.listener?.get()) {
                chorusScoreRequest.listener?.get()?.sendErrorMessage("resultCode is ${response.resultCode}")
            }

            return false
        }

        (response.busiRsp as? FriendKtvGetSongScoreRecordRsp)?.run {
            // A missing stDetail or vec_score becomes an empty list, so the total still arrives;
            // for example, iTotalScore 85 with stDetail null gives ScoreDetail(85, []).
            ScoreDetail(iTotalScore, stDetail?.vec_score ?: emptyList()) to chorusScoreRequest.listener
        }?.also { (detail, listener) ->
            listener?.get()?.onScoreLoaded(detail)
        } ?: (response.busiRsp as? FriendKtvGetSongScoreRecordRsp).run {
            // This branch runs only when busiRsp is not a FriendKtvGetSongScoreRecordRsp, because
            // the pair built above is never null, even when its listener is.
            LogUtil.d(TAG, "onReply: scoreRecordRsp == null")

            if (null != chorusScoreRequest.listener?.get()) {
                chorusScoreRequest.listener?.get()?.sendErrorMessage("scoreRecordRsp is null!")
            }

            return false
        }

        return true
    }
}
