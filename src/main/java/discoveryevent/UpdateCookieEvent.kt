package discoveryevent

/**
 * Tells the discovery page that the login cookie changed, so it sends the page the new config.
 */
class UpdateCookieEvent {
    override fun toString(): String = "UpdateCookieEvent"
}
