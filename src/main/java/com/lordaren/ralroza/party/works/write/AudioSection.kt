package com.lordaren.ralroza.party.works.write

/**
 * One singer's stretch of a duet, in ms from the start of that singer's PCM file. isMyTurn tells
 * whether it is the local singer's part. An endTime of 0 marks the last stretch, left open.
 */
internal data class AudioSection(
    var startTime: Long,
    var endTime: Long,
    val isMyTurn: Boolean
)

/**
 * A point of the remote singer's PCM: its offset in ms from the first remote frame, and the bytes
 * received up to and including that frame.
 */
internal data class CalibrationPoint(
    val time: Long,
    val length: Int
)
