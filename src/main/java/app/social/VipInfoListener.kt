/*
 * Receives VIP info results: a uid with a response that may be null, or an error that returns a
 * Boolean.
 */
package app.social

import com.tencent.karaoke.common.network.sender.Request
import com.cynora.interface_.vip.GetVIPInfoRsp

interface VipInfoListener {
  fun onSuccess(uid: String, data: GetVIPInfoRsp?)
  fun onError(request: Request?, errCode: Int, msg: String?): Boolean
}
