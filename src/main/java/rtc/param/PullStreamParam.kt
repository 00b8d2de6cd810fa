package rtc.param

/**
 * Buffer settings of one pulled stream: the stream and the least and most it keeps buffered, in ms.
 */
data class PullStreamParam(
    val streamID: String?,
    val minBufferInterval: Int,
    val maxBufferInterval: Int
)
