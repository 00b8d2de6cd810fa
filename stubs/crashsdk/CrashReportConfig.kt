// Stand-in for the Bugly crash SDK's settings: the listeners and switches the app sets before starting it.
package crashsdk

import upload.UploadHandleListener

/**
 * Only stores the listeners and switches, so turning native or ANR capture on starts no such
 * capture here, unlike Bugly.
 */
class CrashReportConfig {
    var crashHandleListener: CrashHandleListener? = null
        private set
    var uploadHandleListener: UploadHandleListener? = null
        private set
    var isNativeEnabled = false
        private set
    var isAnrEnabled = false
        private set
    var isLogEnabled = false
        private set

    fun setCrashHandleListener(listener: CrashHandleListener?) {
        crashHandleListener = listener
    }

    fun setUploadHandleListener(listener: UploadHandleListener?) {
        uploadHandleListener = listener
    }

    fun setNativeEnabled(enabled: Boolean) {
        isNativeEnabled = enabled
    }

    fun setAnrEnabled(enabled: Boolean) {
        isAnrEnabled = enabled
    }

    fun setLogEnabled(enabled: Boolean) {
        isLogEnabled = enabled
    }
}
