/*
 * Base for cells that carry a timestamp, readable as a property or a method.
 */
package app.scorer

abstract class TimedCell(val timeStamp: Long) {
    fun timeStamp() = timeStamp
}
