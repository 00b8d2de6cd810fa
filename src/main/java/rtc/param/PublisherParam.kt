package rtc.param

/**
 * One stream to publish: its id, whether it keeps to the network time, and the publish channel.
 * Stopping needs only the channel.
 */
data class PublisherParam(
    val streamID: String?,
    val forceSynchronousNetworkTime: Boolean,
    val channel: Int
) {
    constructor(channel: Int) : this(null, false, channel)
}
