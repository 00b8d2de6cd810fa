package app.login5

/** disableQuickLogin under the getter name that its Kotlin callers use. */
fun LogoutParam.getDisableQuickLogin(): Boolean = disableQuickLogin
