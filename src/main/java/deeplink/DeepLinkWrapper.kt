package deeplink

import android.app.Application
import android.content.Context
import app.referrer2.FacebookDeepLink

/**
 * Start-up's handle on the deferred deep link fetch, which FacebookDeepLink does.
 */
class DeepLinkWrapper private constructor() {
    fun fetchFacebookDeferredLink(context: Context) {
        FacebookDeepLink.fetchFacebookDeferredLink(context.applicationContext as Application)
    }

    companion object {
        @JvmField
        val instance = DeepLinkWrapper()
    }
}
