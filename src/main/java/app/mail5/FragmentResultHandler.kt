package app.mail5

import android.content.Intent

/**
 * Service that receives the activity results the container activities hand on
 * (looked up through ServiceLocator).
 */
interface FragmentResultHandler {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** The outcome of a WeChat share's transaction; errorCode and type may be unknown. */
    fun onWechatShareCallback(type: Int?, errorCode: Int?, transactionId: String?)

    /** The large size of a cover, as the feed shows it after the cover changed. */
    fun getLargeCoverUrl(coverId: String?): String? = app.url.URLUtil2.getLargeCoverUrl(coverId)

    /** onWechatShareCallback under the name the login service's adapter calls. */
    fun onTransactionError(type: Int?, errorCode: Int?, transactionId: String?) =
        onWechatShareCallback(type, errorCode, transactionId)
}
