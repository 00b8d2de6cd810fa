package app.login5

/**
 * Both callbacks receive a RalrozaLogoutParam. Its disableQuickLogin defaults to true.
 */
interface LogoutListener {

    /**
     * 开始退登操作，此时还没退登
     */
    fun onLogout(param: RalrozaLogoutParam)

    /**
     * 在退登之后的流程，此时退登操作已经执行完毕。
     */
    fun onLogoutFinished2(param: RalrozaLogoutParam)
}
