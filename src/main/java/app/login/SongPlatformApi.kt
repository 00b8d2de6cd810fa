package app.login

import android.content.Context
import android.os.Bundle
import app.cache.PayTokenCache
import services.Service2

interface SongPlatformApi : Service2 {
    fun findSongByUid(uid: Long): PayTokenCache?
    fun recordSongUid(uid: Long, source: String?)
    /**
     * type and errorCode are nullable, so an error can be reported with either unknown;
     * transactionId may be null too.
     */
    fun reportTransactionError(type: Int?, errorCode: Int?, transactionId: String?)
    fun getCachedBytes(): ByteArray?
    fun getLocalSongCount(): Int

    fun launchWithBundle(context: Context, bundle: Bundle?)

    /** A request started from WeChat (WXEntryActivity): opens the app as launchWithBundle does. */
    fun onWeChatRequest(context: Context, bundle: Bundle?) = launchWithBundle(context, bundle)

    /** WeChat's response (its type, error code and transaction): reportTransactionError, the share callback. */
    fun onWeChatResponse(type: Int?, errorCode: Int?, transactionId: String?) =
        reportTransactionError(type, errorCode, transactionId)

    /** The pay token cached for the account uid: findSongByUid under the pay-token manager's name. */
    fun queryPayToken(uid: Long): PayTokenCache? = findSongByUid(uid)

    /** Caches payToken for the account uid: recordSongUid under the pay-token manager's name. */
    fun savePayToken(uid: Long, payToken: String?) = recordSongUid(uid, payToken ?: "")
}
