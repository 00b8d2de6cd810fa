package chat.message

/**
 * Colours of the clickable parts of public-screen texts, in the "#RRGGBB" form the UBB action tags
 * take: a user link and a highlighted action (such as "play the requested song").
 */
object TextColors {
    const val LINK_COLOR = "#8EC5FF"

    @JvmField
    val highlightColor = "#FFD54F"
}
