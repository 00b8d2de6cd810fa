/*
 * Builds the gift_bombing.can_luckydraw request and keeps actId and roundId readable afterwards.
 */
package gift.bombing

import com.tencent.karaoke.common.network.sender.Request
import calsator.CanLuckydrawReq

class CanLuckydrawRequest(val actId: Long, roomId: String, val roundId: Long) :
    Request("gift_bombing.can_luckydraw") {

    init {
        req = CanLuckydrawReq(actId, roomId, roundId)
    }
}
