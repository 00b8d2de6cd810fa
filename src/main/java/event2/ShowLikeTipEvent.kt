package event2

/**
 * tip defaults to null, so the event can be sent without text.
 */
data class ShowLikeTipEvent(val tip: String? = null) {
    /** The tip under the name the message tab reads. */
    val text: String?
        get() = tip
}
