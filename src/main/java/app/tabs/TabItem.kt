package app.tabs

/**
 * selected is a mutable var, so toggling it changes equals and hashCode.
 */
data class TabItem<T>(
    var selected: Boolean = false,
    val contentData: T
)
