package group.callback

import com.cynora.interface_.group_feed.GroupFeedOuterClass

/**获取群组 Feed 回调*/
interface GroupFeedCallback {

    /**
     * 获取群组 Feed 成功
     */
    fun onSuccess(rsp: GroupFeedOuterClass.GetGroupFeedRsp)

    /**
     * 获取群组 Feed 失败
     */
    fun onError(errCode: Int, errMsg: String):Boolean
}
