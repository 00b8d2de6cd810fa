package app.feed2

/** Told when the feed list it belongs to is shown or hidden; items that don't care keep the empty default. */
interface VisibleChangeListener {
    fun onVisibleChange(isVisible: Boolean) {
    }
}
