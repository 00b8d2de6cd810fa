package kt

import android.content.Context
import android.os.SystemClock

/**
 * Starts a cost record for this process: the first record names the package, version and the
 * uptime at which recording began; records go to ActionRegistry.
 */
object CostRecorder {
    fun setup(context: Context, version: String?) {
        ActionRegistry.add("cost record of ${context.packageName} $version from ${SystemClock.uptimeMillis()} ms")
    }
}
