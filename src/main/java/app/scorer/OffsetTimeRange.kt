/*
 * Holds a time range as a left and a right Long bound.
 */
package app.scorer

data class OffsetTimeRange(val left: Long, val right: Long)
