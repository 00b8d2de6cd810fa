package share

/** Told the result of a share: the result code and the channel it went to. */
fun interface ShareListener {
    fun onShareResult(result: Int, channel: Int)
}
