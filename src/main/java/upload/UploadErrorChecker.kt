package upload

/**
 * Decides how a failed upload's message is shown in its feed.
 */
object UploadErrorChecker {
    /**
     * A failure without a message of its own is one to retry once the network is better.
     */
    fun shouldRetryLater(message: String?): Boolean = message.isNullOrBlank()
}
