package app.callback9

/**
 * 流程回调结果
 */
interface StepCallback {

    /**
     * 当前流程所处的步骤
     */
    fun onStepChanged(step: Int)

    /**
     * 错误信息
     * @param errCode 错误码
     */
    fun onError(errCode: Int?, step: Int, errMsg: String?)
}
