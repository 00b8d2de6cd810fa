package panel

/**
 * A tab page whose list its container can ask to load again.
 */
interface PanelContainer {
    /** Nothing by default, for pages without a list of their own. */
    fun refreshFeeds2() {
    }
}
