package app.tabs

/**
 * isSelected is a mutable var, so toggling it changes equals and hashCode.
 */
data class TabItem<T>(
    var isSelected: Boolean = false,
    val contentData: T
)
