/*
 * Decoration holding only a background URL, which may be null.
 */
package chat.message

data class NinePatchBackground(
    val bubbleBgUrl: String?
) : BubbleDecoration
