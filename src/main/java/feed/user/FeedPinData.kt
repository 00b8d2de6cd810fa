/*
 * Wraps the single isPin flag as an immutable value with data-class equality.
 */
package feed.user

data class FeedPinData(val isPin: Boolean)
