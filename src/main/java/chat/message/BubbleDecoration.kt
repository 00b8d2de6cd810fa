package chat.message

/**
 * The decoration of a chat bubble: a nine-patch background, or a background with footer icons and
 * a border colour.
 */
sealed interface BubbleDecoration
