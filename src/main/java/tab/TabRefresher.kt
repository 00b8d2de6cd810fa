package tab

/**
 * A main tab page that reloads its content when its tab is tapped again.
 */
interface TabRefresher {
    fun onFragmentRefresh()
}
