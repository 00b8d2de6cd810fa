/*
 * One sung slice: its times, sung pitch, note value and hit flag.
 */
package karaoke.scoring

data class VocalSliceItem(
    var startTime: Long,
    var endTime: Long,
    val singPitch: Int,
    val noteValue: Int,
    val isHit: Boolean
)
