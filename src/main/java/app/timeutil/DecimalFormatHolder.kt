/*
 * Holds four per-thread DecimalFormat slots, and a switch that is always off.
 */
package app.timeutil

import java.text.DecimalFormat

private val ENABLED = false

/** 线程级 DecimalFormat 缓存。 */
internal val decimalFormatCache: Array<ThreadLocal<DecimalFormat?>> = Array(4) { ThreadLocal() }
internal object DecimalFormatHolder {

    fun isEnabled(): Boolean {
        return ENABLED
    }
}
