package discoveryevent

/**
 * Posted once a shadow (visitor) account has been bound to a real account.
 */
class ShadowAccountBindEvent {
    override fun toString(): String = "ShadowAccountBindEvent"
}
