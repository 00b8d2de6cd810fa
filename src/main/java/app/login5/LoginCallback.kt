package app.login5

/**
 * 流程回调结果
 */
interface LoginCallback {
    /**
     * 当前流程所处的步骤
     */
    fun onProgress(step: Int)

    /**
     * 错误信息
     * @param errCode 错误码
     */
    fun onErrorWithStep(errCode:Int, step: Int, errMsg: String)

    /**
     * 流程结果：成功
     * @param loginType 登录类型
     */
    fun onSuccess(loginType: Int)
}
