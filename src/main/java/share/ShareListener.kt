package share

/**
 * Told the outcome of a share: the result code and the channel that was shared to.
 */
fun interface ShareListener {
    fun onShareResult(result: Int, channel: Int)
}
