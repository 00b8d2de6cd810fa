package app.login5

/**
 * 登录的流程和结果回调
 */
interface LoginFragmentListener {
    /**
     * 登录页隐藏
     */
    fun onLoginFragmentHide()
}
