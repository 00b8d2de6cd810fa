package app.login5

/**
 * disableQuickLogin, 禁用快捷登录
 */
data class LogoutParam(val disableQuickLogin: Boolean = true)

/** The same logout parameter under its other name. */
typealias RalrozaLogoutParam = LogoutParam
