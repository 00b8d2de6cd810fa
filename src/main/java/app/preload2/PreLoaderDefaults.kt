/*
 * Shared log tag, debug logging switch and a counter that numbers preloader instances.
 */
package app.preload2

import java.util.concurrent.atomic.AtomicInteger

object PreLoaderDefaults {
    const val TAG = "PreLoader"
    const val DEBUG = false
    val instanceCounter = AtomicInteger(0)
}
