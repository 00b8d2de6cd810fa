/*
 * Reads milliseconds since boot from SystemClock.elapsedRealtime, counting deep sleep.
 */
package effect.timing

import android.os.SystemClock

class RealtimeClock : TimeSource {
    override fun now() = SystemClock.elapsedRealtime()
}
