/*
 * Lets a view receive UGC detail results, or an error message with its code and retry title.
 */
package com.tencent.ralroza.ugcpreview

import BRIVERO.GetUgcDetailRsp
import base.ErrorListener

interface UgcDetailView : ErrorListener {
    fun setTopicContent(topicInfo: GetUgcDetailRsp?, ugcId: String?, rightAway: Boolean)

    fun sendErrorMessage(errMsg: String?, errCode: Int, retryTitle: String?)
}
