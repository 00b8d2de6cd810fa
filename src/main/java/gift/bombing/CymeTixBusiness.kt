/*
 * Sends gift-bombing requests (activity info, lucky-draw eligibility, the draw itself) through the
 * app's network sender, with itself as listener. It passes replies and errors to the
 * ResponseCallback, posted on the worker handler. Every method first checks a
 * SwordSwitches.switches13 bit and lets SwordProxy take over when it reports support. onReply
 * picks the callback from the request's class. A reply without busiRsp becomes onError with code
 * 1000001.
 */
package gift.bombing

import com.tencent.karaoke.KaraokeProvider
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import calsator.CanLuckydrawRsp
import calsator.GetActInfoRsp
import calsator.GetRankRsp
import calsator.LuckydrawRsp

/**
 * respCallback receives every result and error, always on the worker handler rather than on the
 * thread that delivered the reply.
 */
class CymeTixBusiness(val respCallback: ResponseCallback) : RequestListener2 {

    companion object {
        private const val TAG = "CymeTixBusiness"
    }

    fun requestActInfo(roomId: String, roomType: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[79].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomId, roomType), this, 29437).isSupported
        ) {
            return
        }
        // The reply comes back through onReply and reaches onGetActInfo because of this request
        // class.
        val request = GetActInfoRequest(roomId, roomType)
        KaraokeProvider.getNetworkSender().send(request, this)
    }

    /**
     * 查询是否满足抽奖条件
     */
    fun requestCanLuckydraw(actId: Long, roomId: String, roundId: Long) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[82].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(actId, roomId, roundId), this, 29463).isSupported
        ) {
            return
        }
        // The request object keeps actId and roundId, so onCanLuckydraw can read them along with
        // the reply.
        val request = CanLuckydrawRequest(actId, roomId, roundId)
        KaraokeProvider.getNetworkSender().send(request, this)
    }

    /**
     * 抽奖
     */
    fun requestLuckydraw(actId: Long, roomId: String, roundId: Long) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[80].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(actId, roomId, roundId), this, 29444).isSupported
        ) {
            return
        }
        // Routed back to onLuckydraw by its LuckydrawRequest type.
        val request = LuckydrawRequest(actId, roomId, roundId)
        KaraokeProvider.getNetworkSender().send(request, this)
    }

    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[85].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 29483)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A null request cannot be routed, so it is only logged and no callback fires.
        if (request == null) {
            LogUtil.i(TAG, "onReply, request: is null !!!")
            return false
        }
        // Posting defers the callback, so onError returns false before respCallback.onError has
        // run.
        KaraokeProvider.getWorkerHandler().post {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[89].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, request, errCode, errMsg), null, 29516).isSupported
            ) {
                return@post
            }
            respCallback.onError(request, errCode, errMsg)
        }
        return false
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[83].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 29470)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (request == null) {
            LogUtil.i(TAG, "onReply, request is null !!!!!")
            return false
        }
        KaraokeProvider.getWorkerHandler().post {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[86].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response, this), null, 29493).isSupported
            ) {
                return@post
            }
            LogUtil.i(
                TAG,
                "onReply, request: $request, response.getResultCode(): ${response?.resultCode}, response.getResultMsg(): ${response?.resultMsg}"
            )
            // Each cast assumes the body type matches the request type. A request of any other
            // class that has a body gets no callback at all, because the when has no else branch.
            if (response?.busiRsp != null) {
                when (request) {
                    is GetActInfoRequest -> respCallback.onGetActInfo(
                        response.busiRsp as GetActInfoRsp,
                        request
                    )
                    is LuckydrawRequest -> respCallback.onLuckydraw(
                        response.busiRsp as LuckydrawRsp,
                        request
                    )
                    is GetRankRequest -> respCallback.onGetRank(response.busiRsp as GetRankRsp, request)
                    is CanLuckydrawRequest -> respCallback.onCanLuckydraw(
                        response.busiRsp as CanLuckydrawRsp, request
                    )

                }
            } else {
                // Both a null response and a response without a body end up here, reported with
                // the fixed code 1000001.
                respCallback.onError(request, 1000001, "response is empty!!")
            }
        }

        // Returns false, like onError, whatever the posted work later does.
        return false
    }
}
