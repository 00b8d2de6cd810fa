/*
 * ErrorListener callback receiving a nullable GetUgcDetailRsp with a share URL and ad flag, or an
 * error message with two more values.
 */
package ugc.callback

import BRIVERO.GetUgcDetailRsp
import base.ErrorListener

interface TopicDetailListener : ErrorListener {
    fun setTopicContent(
        detail: GetUgcDetailRsp?,
        relayShareKdUrl: String?,
        isAd: Boolean
    )

    fun sendErrorMessage(msg: String?, hasMore: Int, isHateUser: String?)
}
