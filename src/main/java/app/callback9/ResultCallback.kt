package app.callback9

/**
 * 统一登录的流程和结果回调
 */
interface ResultCallback {

    /**
     * 错误信息
     * @param errCode 错误码
     */
    fun onFailure(errCode:Int, errMsg: String?)

    /**
     * 流程结果：成功
     * @param loginType 登录类型
     */
    fun onSuccess(loginType: String?)
}
