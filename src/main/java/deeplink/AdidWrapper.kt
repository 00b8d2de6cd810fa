package deeplink

import app.referrer2.GoogleAdIdFetcher

/**
 * Start-up's handle on the advertising id fetch, which GoogleAdIdFetcher does.
 */
class AdidWrapper private constructor() {
    fun startAdIdFetch() {
        GoogleAdIdFetcher.startAdIdFetch()
    }

    companion object {
        @JvmField
        val instance = AdidWrapper()
    }
}
