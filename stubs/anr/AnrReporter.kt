// Stand-in for the crash SDK's ANR reporter: records that ANR watching was asked for; no watchdog runs and nothing is uploaded.
package anr

import android.content.Context
import android.util.Log

object AnrReporter {
    @Volatile
    var started = false
        private set

    @JvmStatic
    fun start(context: Context) {
        started = true
        Log.i("AnrReporter", "ANR reporting requested for ${context.packageName}")
    }
}
