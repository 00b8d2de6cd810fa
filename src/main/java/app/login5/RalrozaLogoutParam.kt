package app.login5

/**
 * disableQuickLogin, 禁用快捷登录
 */
data class RalrozaLogoutParam(val disableQuickLogin: Boolean = true)
