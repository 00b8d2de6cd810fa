/*
 * Callback that receives a finished judge response and mask; errors come through ErrorListener.
 */
package app.comment

import base.ErrorListener
import bratarel.TrackCommentRsp

interface JudgeListener : ErrorListener {
    fun onJudgeFinish(rsp: TrackCommentRsp, mask: Int)
}
