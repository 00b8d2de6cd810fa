/*
 * A SingNote with a hit flag; its overrides make the start and end times writable, while pitch
 * stays read-only.
 */
package sing.data

class HitSingNote(
    _startTime: Long,
    _endTime: Long,
    _pitch: Int,
    val isHit: Boolean
) : SingNote(_startTime, _endTime, _pitch) {
    override var startTime = _startTime
    override var endTime = _endTime
    override val pitch = _pitch
}
