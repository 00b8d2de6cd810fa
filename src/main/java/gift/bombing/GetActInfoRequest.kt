package gift.bombing

import com.tencent.karaoke.common.network.sender.Request
import calsator.GetActInfoReq

class GetActInfoRequest(roomId: String, roomType: Int) :
    Request("gift_bombing.get_act_info") {

    init {
        // CymeTixBusiness.onReply routes the reply to onGetActInfo by this class.
        req = GetActInfoReq(roomId, roomType)
    }
}
