package deeplink

/**
 * Holds the code of the deep link that led to the current page, for the login reports; 0 when no
 * deep link did.
 */
object DeepLinkCodeManager {
    @Volatile
    var deepLinkCode: Int = 0
}
