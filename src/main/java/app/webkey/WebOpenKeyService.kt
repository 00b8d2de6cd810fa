package app.webkey

import com.lordaren.micro.service.ISimpleService

interface WebOpenKeyService : ISimpleService {
    val appId: String

    val openKey: String

    /** The open id that goes with openKey in the web cookie. */
    val openId: String

    val webUrl: String

    fun isKeyExpired(): Boolean

    /**
     * from (the caller's tag) has no default, so a caller that keeps the listener and refresh
     * defaults must pass it by name.
     */
    fun tryRefreshWebOpenKey(listener: RefreshListener? = null, refresh: Boolean = false, from: String?)

    interface RefreshListener {
        /** The refresh ended with [code] (0 on success) and the new key. */
        fun onRefreshOpenKeyResult(code: Int, newOpenKey: String)

        fun onRefreshOpenKeyCancel()
    }
}
