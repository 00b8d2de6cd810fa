/*
 * View for a chorus page that receives all chorus details, the singer profile and tags in one
 * call, and errors tagged with a download key, code and message.
 */
package app.task3

import base.ErrorListener

interface SingChorusView : ErrorListener {
    
    /**
     * 该方法为显示合唱正文
     */
    fun showChorusInfo(mainIdList: List<String>?, subIdList : List<String>?, title: String?, imageSrc: String?, timeStart: Long,
                       timeEnd: Long, status: Int, downloadCount: Int, noteCount : Int, nickname: String?,
                       userLevel: Int, userIcon: String?, tags: List<String>?, singerGender: Int)
    /**
     * 发送错误信息
     */
    fun sendErrorMessage(downloadKey: String?, errCode: Int, errMsg: String?)

}
