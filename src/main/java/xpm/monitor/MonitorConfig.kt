/*
 * Shared constants for the monitor: the mode ids that MonitorHandler checks, and a threshold
 * value.
 */
package xpm.monitor

import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.math.pow

object MonitorConfig {
    /**
     * Evaluates to (1000 / 60 × 10)² / 50, which is about 166.67² / 50, or about 555.56.
     */
    @JvmField
    val threshold: Double =
        (TimeUnit.SECONDS.toMillis(1L).toDouble() / 60 * 10).pow(2.0) / 50

    /**
     * Each mode serves as both a Message what code and a SparseArray key in MonitorHandler. The
     * list size also sets the runnable pool capacity.
     */
    val modes = Arrays.asList(1, 2, 4, 8)
}
