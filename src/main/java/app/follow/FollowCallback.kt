package app.follow

/**
 * Events of a feed card's preview player, told to the card that shows it (the listener that a
 * UgcPreviewConfig carries). A card reacts only to the events it overrides.
 */
interface FollowCallback {
    fun onPlayStateChanged(isPlaying: Boolean) {}

    fun onPlayStarted() {}

    fun onPlayStopped() {}
}
