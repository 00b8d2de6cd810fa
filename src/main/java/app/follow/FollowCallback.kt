package app.follow

/**
 * Events of a feed card's preview player, told to the card that shows it (the listener that a
 * UgcPreviewConfig carries). A card reacts only to the events it overrides.
 *
 * The feed cards name the same events by their card state: a play begun (by a click or not) is
 * setLoading, playback running is onRetry, and a stop is onDismiss; the player's names hand on to
 * those.
 */
interface FollowCallback {
    fun onPlayStateChanged(isPlaying: Boolean) = setLoading(isPlaying)

    fun onPlayStarted() = onRetry()

    fun onPlayStopped() = onDismiss()

    fun setLoading(isPlayByClicked: Boolean) {}

    fun onRetry() {}

    fun onDismiss() {}
}
