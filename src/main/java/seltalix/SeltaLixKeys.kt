/*
 * Collects string tags and failure reason codes in a companion object, which other code can use as
 * shared keys. Because each one is a var, any caller can reassign it for the whole process.
 * getProjectNameSafe returns the proxy's string when the switch bit is set and the proxy reports
 * support. Otherwise it returns the current projectNameNull value.
 */
package seltalix

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class SeltaLixKeys {
    companion object {
        var downloadTag = "download"
        var nextTag = "next"
        var immediateTag = "immediate"
        var everyTag = "every"
        var shareTag = "share"
        var onceTag = "once"
        var baseDownloadCanceled = "base_download_canceled"
        var baseDownloadFailed = "base_download_failed"
        var baseHookFailed = "base_hook_failed"
        var projectDownloadCanceled = "project_download_canceled"
        var projectDownloadFailed = "project_download_failed"
        /**
         * Starts with the same text as baseHookFailed.
         */
        var hookFailedReason = "base_hook_failed"
        var engineInitFailed = "engine_init_failed"
        var bundleLoadFailed = "bundle_load_failed"
        var evvivoEngineCrash = "evvivo_engin_crash"
        var soLoadFailed = "so_load_failed"
        var projectUrlNull = "project_url_null"
        var projectNameNull = "project_name_null"
        var jsCall = "js_call"
        var invalidActivity = "invalid_activity"

        fun getProjectNameSafe(): String {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[244].toInt() shr 0) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 42753)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return projectNameNull
        }
    }
}
