package app.account

/** The signed-in account's token under the getter name that its Kotlin callers use (AccountFacade.getToken()). */
fun AccountFacade.Companion.getToken(): String? = token
