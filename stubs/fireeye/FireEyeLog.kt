// Stand-in for the FireEye crash SDK's log, which keeps lines for crash reports: hands each line to android.util.Log at the named level.
package fireeye

import android.util.Log

object FireEyeLog {
    @JvmStatic
    fun log(level: String, tag: String?, msg: String?) {
        val t = tag ?: ""
        val m = msg ?: ""
        when (level) {
            "verbose" -> Log.v(t, m)
            "debug" -> Log.d(t, m)
            "info" -> Log.i(t, m)
            "warn" -> Log.w(t, m)
            else -> Log.e(t, m)
        }
    }
}
