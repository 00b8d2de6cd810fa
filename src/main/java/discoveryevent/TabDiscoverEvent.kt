package discoveryevent

/**
 * Asks the discovery tab to open one of its sub tabs: priority is the tab index (-1 keeps the
 * current one), title a schema url and detail a campaign name, each sent on to the evvivo page.
 */
data class TabDiscoverEvent(
    val priority: Int = -1,
    val title: String? = null,
    val detail: String? = null
)
