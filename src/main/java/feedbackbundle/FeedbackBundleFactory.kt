package feedbackbundle

import android.os.Bundle
import app.url.URLUtil2

/**
 * The feedback page's web bundle: the caller's extras, the page address under "url" (the help
 * page, which is the feedback page, unless the caller gave one) and where the feedback goes under
 * "feedbackToWhere".
 */
object FeedbackBundleFactory {
    fun buildWebBundle(bundle: Bundle?, extra: String): Bundle {
        val webBundle = if (bundle != null) Bundle(bundle) else Bundle()
        if (webBundle.getString("url").isNullOrEmpty()) {
            webBundle.putString("url", URLUtil2.getHelpUrl())
        }
        webBundle.putString("feedbackToWhere", extra)
        return webBundle
    }
}
