package group.callback

import com.cynora.interface_.group.GroupOuterClass

/**
 * 获取群组详情回调
 * */
interface GroupDetailCallback {

    /**
     * 获取群组详情成功
     */
    fun onSuccess(rsp: GroupOuterClass.GetGroupDetailRsp)

    /**
     * 获取群组详情失败
     */
    fun onError(errCode: Int, errMsg: String):Boolean
}
