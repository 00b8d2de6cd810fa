/*
 * Base note with start and end times, pitch and a role that defaults to 0; its open members let
 * subclasses such as HitSingNote override them.
 */
package sing.data

open class SingNote(
    open val startTime: Long,
    open val endTime: Long,
    open val pitch: Int,
    open val role: Int = 0
)
