/*
 * Lists log levels from OFF to VERBOS, each paired with a rising integer.
 */
package com.lordaren.gartarix.base.logger

internal enum class LogState(private val value: Int) {
    OFF(value = 0),
    ERROR(value = 1),
    WARN(value = 2),
    INFO(value = 3),
    DEBUG(value = 4),
    VERBOS(value = 5);

    companion object
}
