/*
 * Builds the gift_bombing.luckydraw request and keeps roundId readable afterwards.
 */
package gift.bombing

import com.tencent.karaoke.common.network.sender.Request
import calsator.LuckydrawReq

class LuckydrawRequest(actId: Long, roomId: String, val roundId: Long) :
    Request("gift_bombing.luckydraw") {

    init {
        req = LuckydrawReq(actId, roomId, roundId)
    }

}
