package loading

/** Told when a list starts loading its next page or refreshing its first. */
interface LoadingStateListener {
    fun loading()

    fun refreshing()
}
