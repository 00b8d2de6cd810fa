/*
 * Receives the parsed reply for each gift-bombing request type, together with the request that
 * produced it. It also receives errors from sends and from replies that lack a body.
 */
package gift.bombing

import com.tencent.karaoke.common.network.sender.Request
import calsator.CanLuckydrawRsp
import calsator.GetActInfoRsp
import calsator.GetRankRsp
import calsator.LuckydrawRsp

interface ResponseCallback {

    fun onCanLuckydraw(rsp: CanLuckydrawRsp, request: CanLuckydrawRequest)

    fun onLuckydraw(rsp: LuckydrawRsp, request: LuckydrawRequest)

    fun onGetRank(rsp: GetRankRsp, request: GetRankRequest)

    fun onGetActInfo(rsp: GetActInfoRsp, request: GetActInfoRequest)

    fun onError(request: Request?, errCode: Int, errMsg: String?)
}
