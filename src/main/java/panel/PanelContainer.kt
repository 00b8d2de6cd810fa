package panel

/**
 * A tab page whose list its container can ask to load again.
 */
interface PanelContainer {
    fun refreshFeeds2()
}
