/*
 * View for a topic page that receives the UGC detail response with its topic id, and errors tagged
 * with a type.
 */
package app.task3

import BRIVERO.GetUgcDetailRsp
import base.ErrorListener

interface TopicView : ErrorListener {
    /**
     * 设置主题内容
     */
    fun setTopicContent(detail: GetUgcDetailRsp?, topicId: String?, fromWeb: Boolean)

    /**
     * 发送错误信息
     */
    fun sendErrorMessage(type: String?, errCode: Int, errMsg: String?)
}
